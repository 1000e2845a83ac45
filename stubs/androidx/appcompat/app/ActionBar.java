// Stand-in for androidx.appcompat.app.ActionBar.
package androidx.appcompat.app;

public abstract class ActionBar {
    /**
     * Abstract here; androidx gives it a body that rejects non-zero elevation.
     */
    public abstract void setElevation(float elevation);

    public void onDestroy() {
    }
}
