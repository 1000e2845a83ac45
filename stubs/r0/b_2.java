// Stand-in for Play Billing's AcknowledgePurchaseResponseListener.
package r0;

public interface b_2 {
    // onAcknowledgePurchaseResponse
    void d(k_2 result);
}
