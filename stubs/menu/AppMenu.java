// Stand-in for androidx.appcompat.view.menu.MenuBuilder, as ActionMenuView passes it.
package menu;

public class AppMenu {
}
