// Stand-in for androidx.fragment.app.DialogFragment, on android.app.Fragment.
package androidx.fragment.app;

import android.app.Dialog;
import android.view.View;

/**
 * Never creates or shows a Dialog, unlike the androidx DialogFragment.
 */
public class DialogFragment extends Fragment {
    // mShowsDialog
    public boolean h0 = true;
    // mDialog
    public Dialog l0;

    // requireView
    public final View R() {
        View view = getView();
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }
}
