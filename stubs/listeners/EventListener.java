// Stand-in for Firestore's EventListener.
package listeners;

public interface EventListener {
    void deliver(Object value, EventError error);
}
