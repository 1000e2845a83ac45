// Stand-in for Play Billing's PendingPurchasesParams.
package r0;

public final class BillingParams {
    // one-time products enabled
    public boolean a;
    // prepaid plans enabled
    public boolean b;
}
