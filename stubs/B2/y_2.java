// Stand-in for Firestore's CollectionReference: a (its core query) and b (its database).
package B2;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Collections;

import core.Query;
import firestoreapi.FirestoreQuery;

public class y_2 extends FirestoreQuery {
    public final Query a;
    public final FirebaseFirestore b;

    public y_2(G2.o_2 path, FirebaseFirestore firestore) {
        super(new Query(path, Collections.emptyList()), firestore);
        this.a = query;
        this.b = firestore;
    }
}
