// Stand-in for kotlinx.coroutines DeferredCoroutine (async).
package coroutines;

import contexts.TaskContext;

public class DeferredTask extends BaseTask {
    public DeferredTask(TaskContext parentContext, boolean active) {
        super(parentContext, active);
    }
}
