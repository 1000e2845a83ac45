// Stand-in for Play Billing's BillingClientStateListener.
package r0;

public interface e_2 {
    // onBillingSetupFinished
    void b(k_2 result);
}
