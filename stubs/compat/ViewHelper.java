// Stand-in for androidx.core.view.ViewCompat's per-view map.
package compat;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
