// Stand-in for Kotlin's Continuation.
package contexts;

public interface Resumable {
    TaskContext getContext();
}
