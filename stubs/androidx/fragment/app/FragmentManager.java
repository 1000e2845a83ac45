// Stand-in for androidx.fragment.app.FragmentManager, on android.app.FragmentManager.
package androidx.fragment.app;

public final class FragmentManager {
    public final android.app.FragmentManager fm;

    public FragmentManager(android.app.FragmentManager fm) {
        this.fm = fm;
    }

    public final android.app.Fragment findFragmentById(int id) {
        // Finds only platform fragments, through the wrapped manager.
        return fm.findFragmentById(id);
    }
}
