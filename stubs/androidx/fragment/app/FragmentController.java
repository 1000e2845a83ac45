// Stand-in for androidx.fragment.app.FragmentController (FragmentActivity.mFragments), on the activity's android.app.FragmentManager.
package androidx.fragment.app;

import android.app.Activity;

public final class FragmentController {
    public final Activity host;
    public FragmentManager manager;

    public FragmentController(Activity host) {
        this.host = host;
    }

    public final FragmentManager getSupportFragmentManager() {
        if (manager == null) {
            // Lazily wraps the platform manager, where androidx keeps its own FragmentManager.
            manager = new FragmentManager(host.getFragmentManager());
        }
        return manager;
    }
}
