// Stand-in for Firestore's v1 MapValue proto.
package protos;

import java.util.Map;

public class MapValue {
    public final Map<String, FirestoreValue> fields;

    public MapValue(Map<String, FirestoreValue> fields) {
        this.fields = fields;
    }

    public FirestoreValue getFieldOrNull(String key) {
        return fields.get(key);
    }

    public FirestoreValue getFieldOrThrow(String key) {
        FirestoreValue value = fields.get(key);
        if (value == null) {
            throw new IllegalArgumentException(key);
        }
        return value;
    }
}
