// Stand-in for androidx ViewCompat's static view map.
package insets;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static WeakHashMap views = new WeakHashMap();
}
