// Stand-in for Play Billing's BillingClient.Builder.
package r0;

import android.content.Context;

public final class BillingClientBuilder {
    public final Context context;
    // purchases-updated listener
    public r_2 c;
    // pending purchases params
    public BillingParams a;

    public BillingClientBuilder(Context context) {
        this.context = context;
    }

    // build
    public final d_2 a() {
        return new d_2(context, c);
    }
}
