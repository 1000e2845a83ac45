// Stand-in for androidx.appcompat.app.ActionBar.
package core;

public abstract class ActionBar {
    // setElevation
    public abstract void j0(float elevation);

    public void onDestroy() {
    }
}
