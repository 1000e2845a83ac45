// Stand-in for CoordinatorLayout.LayoutParams, as ActionHandler names it: the gravity one plus the child's behavior.
package layout;

import coordinator.ChartTimeInfo;

public class ChildLayoutParams extends coordinator.ChildLayoutParams {
    public ChartTimeInfo behavior;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
