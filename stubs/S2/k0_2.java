// Stand-in for Firestore's v1 Value, as the callbacks name it.
package S2;

public class k0_2 extends common.FirestoreValue {
    public k0_2(Object value) {
        super(value);
    }
}
