// Stand-in for the snapshot listener inside Firestore's Query.get(): turns a view snapshot into a QuerySnapshot.
package firestoreapi;

import core.ViewSnapshot;
import listeners.DelegateListener;
import listeners.EventError;

public class QueryListener implements DelegateListener {
    public final FirestoreQuery query;
    public final ResultListener listener;

    public QueryListener(FirestoreQuery query, ResultListener listener) {
        this.query = query;
        this.listener = listener;
    }

    @Override
    public void deliver(Object value, EventError error) {
        if (error != null) {
            listener.deliver(null, error);
        } else {
            listener.deliver(new B2.B_2(query, (ViewSnapshot) value, query.firestore), null);
        }
    }
}
