// Stand-in for Material's R.styleable.FloatingActionButton_Behavior_Layout: behavior_autoHide at index 0.
package com.google.android.material;

public final class R {
    public static final class styleable {
        public static final int[] FloatingActionButton_Behavior_Layout = {com.weltatia.drikmatchsubs.R.attr.behavior_autoHide};
    }
}
