// Stand-in for Firestore's v1 ArrayValue proto.
package protos;

import java.util.List;

public class ArrayValue {
    public final List<FirestoreValue> values;

    public ArrayValue(List<FirestoreValue> values) {
        this.values = values;
    }

    public List<FirestoreValue> getValuesList() {
        return values;
    }
}
