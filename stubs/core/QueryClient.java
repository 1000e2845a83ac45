// Stand-in for Firestore's FirestoreClient, as the sign-in screen names it: listen answers from the in-memory store.
package core;

import java.util.ArrayList;
import java.util.List;

import app.firestore.query.ExecutorCallback;
import firestoreapi.QueryResult;
import model.DocumentSet;

public class QueryClient extends D2.u_2 {
    // Delivers the documents that match now, as the first snapshot.
    public QueryResult listen(Query query, QueryOptions options, ExecutorCallback callback) {
        List<G2.m_2> found = new ArrayList<>();
        synchronized (documents) {
            for (G2.m_2 doc : documents.values()) {
                if (query.matches(doc)) {
                    found.add(doc);
                }
            }
        }
        callback.deliver(new ViewSnapshot(query, new DocumentSet(found)), null);
        return new QueryResult(callback);
    }
}
