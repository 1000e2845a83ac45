// Stand-in for ActionMenuView.OnMenuItemClickListener, as a marker.
package widget;

public interface MenuItemClickListener {
}
