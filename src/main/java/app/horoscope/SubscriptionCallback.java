/*
 * Callback used across the subscription flow, whose mode picks the reaction. b either queries
 * existing subs purchases into a new SubscriptionBillingListener (mode 0, on success only) or
 * starts a drikmatch_1m product query. d shows an acknowledgment message on getSub7's status text
 * when the result's a is 0.
 */
package app.horoscope;

import com.weltatia.drikmatchsubs.getSub7;

import java.util.List;

public final class SubscriptionCallback
implements r0.e_2, r0.b_2 {

    public final getSub7 activity;
    public final int mode;

    public SubscriptionCallback(getSub7 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void b(r0.k_2 billingResult) {
        // Mode 0 acts only on success, while any other mode ignores the result and always issues
        // the product query.
        switch (mode) {
            case 0: {
                if (billingResult.a == 0) {
                    r0.a_2 queryBuilder = new r0.a_2();
                    queryBuilder.a = "subs";
                    androidx.emoji2.text.q_2 qpParams_monthly = queryBuilder.a();
                    this.activity.billingClient.f(qpParams_monthly, new SubscriptionBillingListener(this.activity));
                }
                break;
            }
            default: {
                r0.t_2 product = new r0.t_2();
                product.a = "drikmatch_1m";
                product.b = "subs";
                List list = List.of(product.a());
                f.Q_2 paramsBuilder = new f.Q_2();
                paramsBuilder.r(list);
                r0.v_2 qpParams = paramsBuilder.m();
                this.activity.billingClient.e(qpParams, new P.a_2(this, 19));
            }
        }
    }

    @Override
    public final void d(r0.k_2 billingResult) {
        // Mode 1 comes from SubscriptionBillingListener.c, and other modes, such as 3 from its
        // method a, show the shorter text. On failure the status text is left unchanged.
        switch (mode) {
            case 1: {
                if (billingResult.a == 0) {
                    this.activity.binding.statusText.setText("** Acknowledged Now **");
                }
                break;
            }
            default: {
                if (billingResult.a == 0) {
                    this.activity.binding.statusText.setText("Acknowledged");
                }
            }
        }
    }
}
