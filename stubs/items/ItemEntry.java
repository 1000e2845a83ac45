// Stand-in for the item type the DelegateHolder delegate returns.
package items;

public class ItemEntry {
}
