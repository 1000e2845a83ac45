// Stand-in for kotlinx.coroutines StandaloneCoroutine (launch).
package coroutines;

import contexts.TaskContext;

public class StandaloneTask extends BaseTask {
    public StandaloneTask(TaskContext parentContext, boolean active) {
        super(parentContext, active);
    }
}
