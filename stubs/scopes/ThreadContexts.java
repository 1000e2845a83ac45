// Stand-in for kotlinx.coroutines ThreadContextKt; this model keeps no thread-context elements, so there is nothing to swap.
package scopes;

import contexts.TaskContext;

public final class ThreadContexts {
    public static Object update(TaskContext context, Object countOrElement) {
        return null;
    }

    public static void restore(TaskContext context, Object oldState) {
    }
}
