// Stand-in for kotlinx.coroutines' default dispatcher: an interceptor element.
package scheduling;

import contexts.InterceptorKey;
import contexts.TaskContext;

public class DefaultDispatcher extends TaskContext {
    public DefaultDispatcher() {
        elements.put(InterceptorKey.KEY, this);
    }
}
