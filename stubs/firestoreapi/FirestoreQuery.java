// Stand-in for Firestore's Query (the public one): a core query on a database.
package firestoreapi;

import com.google.firebase.firestore.FirebaseFirestore;

import core.Query;

public class FirestoreQuery {
    public final Query query;
    public final FirebaseFirestore firestore;

    public FirestoreQuery(Query query, FirebaseFirestore firestore) {
        this.query = query;
        this.firestore = firestore;
    }
}
