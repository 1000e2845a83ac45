// Stand-in for Material's R.styleable.FloatingActionButton_Behavior_Layout: behavior_autoHide at index 0.
package res;

import com.weltatia.drikmatchsubs.R;

public final class SunTimes {
    public static final int[] styleableAttrs = {R.attr.behavior_autoHide};
}
