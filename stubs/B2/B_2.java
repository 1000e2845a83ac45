// Stand-in for Firestore's QuerySnapshot: iterates the found documents.
package B2;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import core.ViewSnapshot;
import firestoreapi.FirestoreQuery;

public class B_2 implements Iterable<z_2> {
    public final FirestoreQuery a;
    public final ViewSnapshot b;
    public final FirebaseFirestore c;

    public B_2(FirestoreQuery query, ViewSnapshot snapshot, FirebaseFirestore firestore) {
        this.a = query;
        this.b = snapshot;
        this.c = firestore;
    }

    @Override
    public Iterator<z_2> iterator() {
        // Builds every snapshot at once, whereas Firestore's iterator wraps each document as it is
        // reached.
        List<z_2> documents = new ArrayList<>();
        for (G2.m_2 doc : b.b.a) {
            documents.add(new z_2(c, doc.key, doc));
        }
        return documents.iterator();
    }
}
