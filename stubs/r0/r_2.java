// Stand-in for Play Billing's PurchasesUpdatedListener.
package r0;

import java.util.List;

public interface r_2 {
    // onPurchasesUpdated
    void c(k_2 result, List list);
}
