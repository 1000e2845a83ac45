// Stand-in for Play Billing's QueryPurchasesParams.Builder.
package r0;

import androidx.emoji2.text.q_2;

public final class a_2 {
    // product type
    public String a;

    // build
    public final q_2 a() {
        q_2 params = new q_2(0);
        params.a = a;
        return params;
    }
}
