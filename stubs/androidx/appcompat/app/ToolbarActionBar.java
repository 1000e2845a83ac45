// Stand-in for androidx.appcompat.app.ToolbarActionBar: a Toolbar acting as the activity's action bar.
package androidx.appcompat.app;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarActionBar extends ActionBar {
    public final Toolbar toolbar;
    public final AppCompatWindowCallback windowCallback;
    // mMenuCallback
    public final MenuCallback menuCallback = new MenuCallback();

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, AppCompatWindowCallback windowCallback) {
        this.toolbar = toolbar;
        this.windowCallback = windowCallback;
        toolbar.setTitle(title);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return menuCallback.onMenuItemSelected(item);
            }
        });
    }

    public final void populateMenu(Activity activity) {
        Menu menu = toolbar.getMenu();
        menu.clear();
        // This stub asks the activity directly; AppCompat asks the window callback's panel
        // methods.
        if (!activity.onCreateOptionsMenu(menu) || !activity.onPrepareOptionsMenu(menu)) {
            menu.clear();
        }
    }

    @Override
    public final void setElevation(float elevation) {
        toolbar.setElevation(elevation);
    }

    @Override
    public final void onDestroy() {
        // AppCompat only removes its pending menu rebuild here; this stub drops the click listener
        // instead.
        toolbar.setOnMenuItemClickListener(null);
    }

    public final class MenuCallback {
        public final boolean onMenuItemSelected(MenuItem item) {
            return windowCallback.onMenuItemSelected(0, item);
        }
    }
}
