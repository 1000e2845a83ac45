// Stand-in for Play Billing's PurchasesResponseListener.
package r0;

import java.util.List;

public interface s_2 {
    // onQueryPurchasesResponse
    void a(k_2 result, List list);
}
