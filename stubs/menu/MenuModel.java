// Stand-in for androidx MenuBuilder.
package menu;

public class MenuModel {
}
