// Stand-in for kotlinx.coroutines DispatchedCoroutine: decision 0 undecided, 1 suspended, 2 resumed.
package coroutines;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import contexts.Resumable;
import contexts.TaskContext;

public class DispatchedTask extends BaseTask {
    public static final AtomicIntegerFieldUpdater<DispatchedTask> DECISION = AtomicIntegerFieldUpdater.newUpdater(DispatchedTask.class, "decision");
    public volatile int decision;
    public final Resumable uCont;

    public DispatchedTask(Resumable uCont, TaskContext context) {
        super(context, true);
        this.uCont = uCont;
    }
}
