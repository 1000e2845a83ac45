// Stand-in for com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener.
package navigation;

import android.view.MenuItem;

public interface SelectionListener {
    boolean onNavigationItemSelected(MenuItem item);
}
