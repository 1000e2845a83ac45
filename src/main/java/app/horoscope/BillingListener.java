/*
 * Receives billing-client callbacks for a SubscriptionFragment through four single-letter methods.
 * b, on result code 0, prepares two subscription product entries and starts a query for "subs"
 * purchases on the fragment's billing client. a scans a purchase list, asks for acknowledgement of
 * any purchase marked unacknowledged, and stores whether any purchase counts as subscribed. c
 * treats result code 7 as an active subscription, and d only touches its argument.
 */
package app.horoscope;

import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

public final class BillingListener implements r0.e_2, r0.r_2, r0.s_2, r0.b_2 {
    public final SubscriptionFragment owner;

    public BillingListener(SubscriptionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(r0.k_2 result, List purchases) {
        // Result code 0 is treated as success; any other code only logs the message held in
        // result.b.
        if (result.a == 0) {
            int mode = SubscriptionFragment.MODE_DEFAULT;
            SubscriptionFragment owner = this.owner;
            owner.getClass();
            boolean subscribed = false;
            for (Purchase purchase : (List<Purchase>) purchases) {
                // One purchase whose b() returns 1 is enough to mark the user subscribed.
                if (purchase.b() == 1) {
                    subscribed = true;
                }

                // A missing "acknowledged" key defaults to true, so only purchases explicitly
                // marked false get an acknowledge request.
                if (!purchase.c.optBoolean("acknowledged", true)) {
                    String token = purchase.c();
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }

                    androidx.emoji2.text.q_2 params = new androidx.emoji2.text.q_2(1);
                    params.b = token;
                    owner.billingClient.a(params, new BillingListener(owner));
                }
            }

            // An empty purchase list saves false.
            if (subscribed) {
                owner.saveOneMonthSubscription(true);
                Log.d("SubscriptionStatus", "Already subscribed.");
            }
            else {
                owner.saveOneMonthSubscription(false);
                Log.d("SubscriptionStatus", "Not subscribed.");
            }
        }
        else {
            Log.e("Billing", "Error querying subscriptions: " + result.b);
        }
    }

    @Override
    public void b(r0.k_2 result) {
        // Other result codes are ignored without logging.
        if (result.a == 0) {
            ArrayList products = new ArrayList();
            r0.t_2 monthly = new r0.t_2();
            monthly.a = "drikmatch_1m";
            monthly.b = "subs";
            products.add(monthly.a());
            r0.t_2 yearly = new r0.t_2();
            yearly.a = "drikmatch_y1";
            yearly.b = "subs";
            products.add(yearly.a());
            f.Q_2 productQuery = new f.Q_2();
            productQuery.r(products);
            productQuery.m();
            r0.d_2 billingClient = this.owner.billingClient;
            r0.a_2 purchaseQuery = new r0.a_2();
            purchaseQuery.a = "subs";
            billingClient.f(purchaseQuery.a(), new G0.b_2(this, 22));
        }
    }

    @Override
    public void c(r0.k_2 result, List purchases) {
        // Only code 7 shows the user id between dots and saves an active subscription; the
        // purchases list is not read.
        if (result.a == 7) {
            SubscriptionFragment owner = this.owner;
            owner.statusText.setText(".." + owner.userId + "..");
            owner.saveOneMonthSubscription(true);
        }
    }

    @Override
    public void d(r0.k_2 result) {
        // Only dereferences result, so a null argument throws NullPointerException.
        result.getClass();
    }
}
