// Stand-in for androidx.appcompat.app.AppCompatDelegateImpl.AppCompatWindowCallback, over the activity's Window.Callback.
package androidx.appcompat.app;

import android.view.MenuItem;
import android.view.Window;

public final class AppCompatWindowCallback {
    public final Window.Callback wrapped;
    // mActionBarCallback
    public ToolbarActionBar.MenuCallback actionBarCallback;

    public AppCompatWindowCallback(Window.Callback wrapped) {
        this.wrapped = wrapped;
    }

    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        return wrapped.onMenuItemSelected(featureId, item);
    }
}
