// Stand-in for Kotlin's CoroutineSingletons.
package intrinsics;

public enum SuspendState {
    COROUTINE_SUSPENDED
}
