// Stand-in for Kotlin's EmptyCoroutineContext.
package contexts;

public final class EmptyContext extends TaskContext {
    public static final EmptyContext INSTANCE = new EmptyContext();
}
