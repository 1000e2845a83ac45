// Stand-in for CoordinatorLayout.Behavior: by default a behavior takes no part.
package coordinator;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ChartTimeInfo {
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
