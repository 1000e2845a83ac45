// Stand-in for CoordinatorLayout.LayoutParams, as ActionHandler names it: the gravity one plus the child's behavior.
package layout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ChildLayoutParams extends coordinator.ChildLayoutParams {
    public CoordinatorLayout.Behavior behavior;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
