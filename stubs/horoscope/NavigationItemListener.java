// Stand-in for com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener (as the home screen names it).
package horoscope;

public interface NavigationItemListener extends navigation.SelectionListener {
}
