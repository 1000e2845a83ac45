// Stand-in for the listen call inside Firestore's Query.get(): starts listening on the client.
package firestoreapi;

import app.firestore.query.ExecutorCallback;
import core.QueryClient;
import core.QueryOptions;

public class QueryFunction {
    public final FirestoreQuery query;
    public final QueryOptions options;
    public final ExecutorCallback callback;

    public QueryFunction(FirestoreQuery query, QueryOptions options, ExecutorCallback callback) {
        this.query = query;
        this.options = options;
        this.callback = callback;
    }

    public QueryResult apply(QueryClient client) {
        return client.listen(query.query, options, callback);
    }
}
