// Stand-in for kotlinx.coroutines AbstractCoroutine: a job and continuation that runs its block and keeps the result (a Failure if it threw).
package coroutines;

import contexts.Resumable;
import contexts.TaskContext;
import functions.Func2;

public class BaseTask extends JobBase implements Resumable {
    public final TaskContext context;

    public BaseTask(TaskContext parentContext, boolean active) {
        super(active);
        this.context = parentContext.plus(this);
    }

    @Override
    public TaskContext getContext() {
        return context;
    }

    public void start(int mode, Object receiver, Func2 block) {
        try {
            state = block.invoke(receiver, this);
        } catch (Throwable thrown) {
            state = new Failure(thrown);
        }
        active = false;
    }
}
