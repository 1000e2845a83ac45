// Stand-in for Play Billing's QueryProductDetailsParams.
package r0;

import java.util.List;

public final class v_2 {
    public final List products;

    public v_2(List products) {
        this.products = products;
    }
}
