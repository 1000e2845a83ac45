// Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter: makes the fragment of a page and puts it into the pager through the activity's android.app.FragmentManager.
package androidx.viewpager2.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class FragmentStateAdapter {
    public final FragmentActivity activity;

    public FragmentStateAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    public abstract int getItemCount();

    public abstract Fragment createFragment(int position);

    public final void showPage(int containerId, int position) {
        Fragment fragment = createFragment(position);
        activity.getFragmentManager().beginTransaction()
                .replace(containerId, fragment, "f" + position)
                .commitAllowingStateLoss();
    }
}
