// Stand-in for Firestore's DocumentReference, as the callbacks name it (a = its key).
package B2;

import com.google.firebase.firestore.FirebaseFirestore;

import firestoreapi.DocumentRef;

public class e_2 extends DocumentRef {
    public final G2.i_2 a;

    public e_2(G2.i_2 key, FirebaseFirestore firestore) {
        super(key, firestore);
        this.a = key;
    }
}
