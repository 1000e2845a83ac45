// Stand-in for Firestore's UserDataWriter (kind 15): j turns a stored value back into a plain Java value.
package S0;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import protos.FirestoreValue;

public class g_2 {
    public final int kind;
    public final FirebaseFirestore firestore;
    public final B2.f_2 behavior;

    public g_2(int kind, FirebaseFirestore firestore, B2.f_2 behavior) {
        this.kind = kind;
        this.firestore = firestore;
        this.behavior = behavior;
    }

    public Object j(FirestoreValue value) {
        Object plain = value.value;
        if (plain instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List) plain) {
                list.add(j((FirestoreValue) item));
            }
            return list;
        }
        if (plain instanceof Map) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<String, FirestoreValue> entry : ((Map<String, FirestoreValue>) plain).entrySet()) {
                map.put(entry.getKey(), j(entry.getValue()));
            }
            return map;
        }
        // Returned as stored; Firestore's writer converts timestamps and references and applies
        // the server-timestamp behavior, which is ignored here.
        return plain;
    }
}
