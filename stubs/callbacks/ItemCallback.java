// Stand-in for the fragment attach/detach callback of the DelegateHolder delegate.
package callbacks;

import androidx.fragment.app.f_2;

public interface ItemCallback {
    void onAttachFragment(f_2 fragment);

    void onDetachFragment(f_2 fragment);
}
