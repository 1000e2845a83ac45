// Stand-in for Firestore's ObjectValue: a document's top-level fields; f(path) reads one.
package G2;

import java.util.LinkedHashMap;
import java.util.Map;

import model.FieldPath;
import protos.FirestoreValue;

public class n_2 {
    public final Map<FieldPath, FirestoreValue> fields = new LinkedHashMap<>();

    public S2.k0_2 f(l_2 path) {
        return (S2.k0_2) fields.get(path);
    }
}
