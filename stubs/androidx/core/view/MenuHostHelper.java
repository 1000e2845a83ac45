// Stand-in for androidx.core.view.MenuHostHelper, holding no menu providers: none takes the item.
package androidx.core.view;

public final class MenuHostHelper {
    public boolean b0() {
        return false;
    }
}
