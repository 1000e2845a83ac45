// Stand-in for kotlinx.coroutines' start helpers; blocks run at once on the calling thread.
package coroutines;

import functions.Func2;

public final class TaskStarter {
    public static void startCancellable(Func2 block, Object receiver, DispatchedTask completion) {
        completion.start(0, receiver, block);
        DispatchedTask.DECISION.compareAndSet(completion, 0, 2);
    }

    public static Object unboxState(Object state) {
        return state;
    }
}
