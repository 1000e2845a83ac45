// Stand-in for Firestore's SetOptions: a merge, b field mask; c = OVERWRITE.
package B2;

public class D_2 {
    public static final D_2 c = new D_2(false, null);

    public final boolean a;
    public final H2.f_2 b;

    public D_2(boolean merge, H2.f_2 fieldMask) {
        this.a = merge;
        this.b = fieldMask;
    }
}
