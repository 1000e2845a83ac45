// Stand-in for androidx.fragment.app.BackStackRecord (FragmentTransaction), on android.app.FragmentTransaction.
package androidx.fragment.app;

import android.app.FragmentTransaction;

public final class BackStackRecord {
    public final FragmentTransaction transaction;

    public BackStackRecord(FragmentManager manager) {
        transaction = manager.fm.beginTransaction();
    }

    // replace(containerId, fragment, tag)
    public final void j(int containerId, android.app.Fragment fragment, String tag) {
        transaction.replace(containerId, fragment, tag);
    }

    // addToBackStack(null)
    public final void c() {
        transaction.addToBackStack(null);
    }

    // commitInternal(allowStateLoss)
    public final int e(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
