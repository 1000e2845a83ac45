// Stand-in for androidx.appcompat.app.AppCompatDelegateImpl, on the framework window and action bar.
package androidx.appcompat.app;

import android.app.Activity;
import android.view.MenuInflater;

public final class AppCompatDelegateImpl {
    public final Object host;
    public ActionBar actionBar;
    public MenuInflater menuInflater;
    public CharSequence title;
    public final AppCompatWindowCallback windowCallback;

    public AppCompatDelegateImpl(Activity host) {
        this.host = host;
        this.title = host.getTitle();
        this.windowCallback = new AppCompatWindowCallback(host);
    }

    public final void initWindowDecorActionBar() {
        if (actionBar != null) {
            return;
        }
        // This stub wraps the framework bar and leaves the action bar null without one; AppCompat
        // builds its own whenever its theme asks for an action bar.
        android.app.ActionBar frameworkBar = ((Activity) host).getActionBar();
        if (frameworkBar != null) {
            actionBar = new WindowDecorActionBar(frameworkBar);
        }
    }

    public final void invalidateOptionsMenu() {
        if (actionBar instanceof ToolbarActionBar) {
            ((ToolbarActionBar) actionBar).populateMenu((Activity) host);
        } else {
            ((Activity) host).invalidateOptionsMenu();
        }
    }
}
