// Stand-in for kotlinx.coroutines UndispatchedCoroutine.
package coroutines;

import contexts.Resumable;
import contexts.TaskContext;

public class UndispatchedTask extends BaseTask {
    public final Resumable uCont;

    public UndispatchedTask(Resumable uCont, TaskContext context) {
        super(context, true);
        this.uCont = uCont;
    }
}
