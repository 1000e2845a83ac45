// Stand-in for Firestore's ListenerRegistration: remove() mutes the listener.
package firestoreapi;

import app.firestore.query.ExecutorCallback;

public class QueryResult {
    public final ExecutorCallback callback;

    public QueryResult(ExecutorCallback callback) {
        this.callback = callback;
    }

    public void remove() {
        callback.dispatched = true;
    }
}
