// Stand-in for Firestore's model Values helpers.
package model;

import protos.ArrayValue;
import protos.FirestoreValue;

public final class Values {
    public static final FirestoreValue NULL_VALUE = new FirestoreValue(null);

    public static common.FirestoreValue referenceValue(String databaseId, DocumentKey key) {
        return new S2.k0_2(databaseId + "/documents/" + key.path);
    }

    public static boolean isArray(FirestoreValue value) {
        return value != null && value.value instanceof java.util.List;
    }

    public static boolean contains(ArrayValue array, FirestoreValue value) {
        return array.getValuesList().contains(value);
    }
}
