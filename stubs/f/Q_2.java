// Stand-in for Play Billing's QueryProductDetailsParams.Builder.
package f;

import java.util.List;

public final class Q_2 {
    public List products;

    // setProductList
    public final void r(List products) {
        this.products = products;
    }

    // build
    public final r0.v_2 m() {
        return new r0.v_2(products);
    }
}
