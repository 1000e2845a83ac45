// Stand-in for Play Billing's QueryProductDetailsParams.Product (and its Builder).
package r0;

public final class t_2 {
    // product id
    public String a;
    // product type
    public String b;

    // build
    public final t_2 a() {
        return this;
    }
}
