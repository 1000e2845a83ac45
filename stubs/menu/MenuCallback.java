// Stand-in for androidx MenuBuilder.Callback; its implementers each answer a different pair of calls, so every call has a default.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    default boolean onNavigationItemSelected(MenuModel menu, MenuItem item) {
        return false;
    }

    default void onDrawerSlide(MenuModel menu) {
    }

    default boolean onMenuItemSelected(AppMenu menu, MenuItem item) {
        return false;
    }

    default void onMenuModeChange(AppMenu menu) {
    }
}
