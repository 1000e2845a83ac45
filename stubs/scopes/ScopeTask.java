// Stand-in for kotlinx.coroutines ScopeCoroutine.
package scopes;

import contexts.Resumable;
import contexts.TaskContext;
import coroutines.BaseTask;

/**
 * Unlike kotlinx's ScopeCoroutine, nothing here resumes uCont when the task completes or resumes.
 */
public class ScopeTask extends BaseTask {
    public final Resumable uCont;

    public ScopeTask(Resumable uCont, TaskContext context) {
        super(context, true);
        this.uCont = uCont;
    }
}
