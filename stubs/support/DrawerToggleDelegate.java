// Stand-in for androidx.appcompat.app.ActionBarDrawerToggle.Delegate.
package support;

import android.content.Context;

import drawable.ArrowDrawable;

public interface DrawerToggleDelegate {
    void setActionBarUpIndicator(ArrowDrawable indicator, int contentDescription);

    Context getActionBarThemedContext();

    boolean isNavigationVisible();

    void setActionBarDescription(int contentDescription);
}
