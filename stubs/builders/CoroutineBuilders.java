// Stand-in for kotlinx.coroutines' builder helpers.
package builders;

import contexts.TaskContext;
import functions.Func2;

public final class CoroutineBuilders {
    public static TaskContext newContext(TaskContext context, TaskContext added, boolean isNewCoroutine) {
        // isNewCoroutine is ignored; the contexts are just added.
        return context.plus(added);
    }

    public static Object startUndispatched(Object completion, Object receiver, Func2 block) {
        return block.invoke(receiver, completion);
    }
}
