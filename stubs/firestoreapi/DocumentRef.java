// Stand-in for Firestore's DocumentReference, as the sign-in screen names it.
package firestoreapi;

import com.google.firebase.firestore.FirebaseFirestore;

import model.DocumentKey;

public class DocumentRef {
    public final DocumentKey key;
    public final FirebaseFirestore firestore;

    public DocumentRef(DocumentKey key, FirebaseFirestore firestore) {
        this.key = key;
        this.firestore = firestore;
    }
}
