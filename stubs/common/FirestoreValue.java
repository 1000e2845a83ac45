// Stand-in for Firestore's v1 Value, as the sign-in screen names it.
package common;

public class FirestoreValue extends protos.FirestoreValue {
    public FirestoreValue(Object value) {
        super(value);
    }
}
