// Stand-in for kotlinx.coroutines.Dispatchers.
package coroutines;

import scheduling.DefaultDispatcher;

public final class DispatcherHolder {
    public static final DefaultDispatcher DEFAULT = new DefaultDispatcher();
}
