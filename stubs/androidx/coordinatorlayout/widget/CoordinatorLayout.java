// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout, on LinearLayout: children are stacked vertically; behaviors are not run.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import coordinator.ChildLayoutParams;

public class CoordinatorLayout extends LinearLayout {
    // mLastInsets
    public Object u;
    // mDrawStatusBarBackground
    public boolean v;

    public CoordinatorLayout(Context context) {
        this(context, null);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    // Behavior: by default a behavior takes no part
    public static class Behavior {
        // getInsetDodgeRect
        public boolean e(View child) {
            return false;
        }

        // onAttachedToLayoutParams
        public void g(ChildLayoutParams params) {
        }

        // onDependentViewChanged
        public boolean h(CoordinatorLayout parent, View child, View dependency) {
            return false;
        }

        // onLayoutChild
        public boolean l(CoordinatorLayout parent, View child, int layoutDirection) {
            return false;
        }
    }
}
