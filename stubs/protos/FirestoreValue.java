// Stand-in for Firestore's v1 Value proto: one plain value (null, Boolean, Long, Double, String, Timestamp, List or Map of values).
package protos;

import java.util.List;
import java.util.Map;

import com.google.protobuf.E0_2;

public class FirestoreValue {
    public final Object value;

    public FirestoreValue(Object value) {
        this.value = value;
    }

    public ArrayValue getArrayValue() {
        return new ArrayValue(value instanceof List ? (List<FirestoreValue>) value : java.util.Collections.<FirestoreValue>emptyList());
    }

    public MapValue getMapValue() {
        return new MapValue(value instanceof Map ? (Map<String, FirestoreValue>) value : java.util.Collections.<String, FirestoreValue>emptyMap());
    }

    public E0_2 getTimestampValue() {
        return value instanceof E0_2 ? (E0_2) value : null;
    }

    public String getStringValue() {
        return value instanceof String ? (String) value : "";
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FirestoreValue)) {
            return false;
        }
        Object other = ((FirestoreValue) o).value;
        if (value instanceof Number && other instanceof Number) {
            return ((Number) value).doubleValue() == ((Number) other).doubleValue();
        }
        return value == null ? other == null : value.equals(other);
    }

    @Override
    public int hashCode() {
        return value instanceof Number ? Double.hashCode(((Number) value).doubleValue()) : java.util.Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
