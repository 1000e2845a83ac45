// Stand-in for FirebaseFirestoreException.
package listeners;

public class EventError extends Exception {
}
