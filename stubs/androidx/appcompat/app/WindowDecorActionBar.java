// Stand-in for androidx.appcompat.app.WindowDecorActionBar, on the window's android.app.ActionBar.
package androidx.appcompat.app;

public final class WindowDecorActionBar extends ActionBar {
    public final android.app.ActionBar frameworkBar;

    public WindowDecorActionBar(android.app.ActionBar frameworkBar) {
        this.frameworkBar = frameworkBar;
    }

    @Override
    public final void setElevation(float elevation) {
        frameworkBar.setElevation(elevation);
    }
}
