// Stand-in for kotlinx.coroutines.CoroutineScope.
package coroutines;

import contexts.TaskContext;

public interface Scope {
    TaskContext getContext();
}
