// Stand-in for Play Billing's BillingResult: a response code and a debug message.
package r0;

public final class k_2 {
    // responseCode
    public int a;
    // debugMessage
    public String b = "";

    public k_2() {
    }

    public k_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
