// Stand-in for CoordinatorLayout.LayoutParams: the child's gravity.
package coordinator;

import android.view.ViewGroup;

public class ChildLayoutParams extends ViewGroup.MarginLayoutParams {
    public int gravity;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
