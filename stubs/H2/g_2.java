// Stand-in for Firestore's FieldTransform (a = the field it changes).
package H2;

public class g_2 {
    public final G2.l_2 a;

    public g_2(G2.l_2 field) {
        this.a = field;
    }
}
