// Stand-in for androidx.appcompat.app.WindowDecorActionBar, on the window's android.app.ActionBar.
package support;

import core.ActionBar;

public final class WindowActionBar extends ActionBar {
    public final android.app.ActionBar frameworkBar;

    public WindowActionBar(android.app.ActionBar frameworkBar) {
        this.frameworkBar = frameworkBar;
    }

    @Override
    public final void j0(float elevation) {
        frameworkBar.setElevation(elevation);
    }
}
