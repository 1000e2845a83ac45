// Stand-in for androidx.fragment.app.BackStackRecord (FragmentTransaction), on android.app.FragmentTransaction.
package androidx.fragment.app;

import android.app.FragmentTransaction;

public final class BackStackRecord {
    public final FragmentTransaction transaction;

    public BackStackRecord(FragmentManager manager) {
        transaction = manager.fm.beginTransaction();
    }

    /**
     * Takes a framework android.app.Fragment; the library's replace takes an androidx Fragment.
     */
    public final void replace(int containerId, android.app.Fragment fragment, String tag) {
        transaction.replace(containerId, fragment, tag);
    }

    public final void addToBackStack(String name) {
        transaction.addToBackStack(name);
    }

    public final int commitInternal(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
