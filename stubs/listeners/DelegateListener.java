// Stand-in for the Firestore event listener that ExecutorCallback forwards to.
package listeners;

public interface DelegateListener extends EventListener {
}
