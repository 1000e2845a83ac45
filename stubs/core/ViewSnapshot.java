// Stand-in for Firestore's ViewSnapshot: a query and the documents that match it (b).
package core;

import model.DocumentSet;

public class ViewSnapshot {
    public final Query a;
    public final DocumentSet b;

    public ViewSnapshot(Query query, DocumentSet documents) {
        this.a = query;
        this.b = documents;
    }
}
