// Stand-in for Firestore's QueryDocumentSnapshot: a database, b key, c document; b() is its data.
package B2;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;

import protos.FirestoreValue;

public class z_2 {
    public final FirebaseFirestore a;
    public final G2.i_2 b;
    public final G2.g_2 c;

    public z_2(FirebaseFirestore firestore, G2.i_2 key, G2.g_2 doc) {
        this.a = firestore;
        this.b = key;
        this.c = doc;
    }

    // getData
    public Map<String, Object> b() {
        Map<String, Object> data = new HashMap<>();
        S0.g_2 writer = new S0.g_2(15, a, f_2.a);
        // Only documents of class m_2 are read here; any other g_2 throws ClassCastException,
        // unlike Firestore's getData.
        for (Map.Entry<model.FieldPath, FirestoreValue> field : ((G2.m_2) c).f.fields.entrySet()) {
            data.put(field.getKey().toString(), writer.j(field.getValue()));
        }
        return data;
    }
}
