/*
 * Handles the results of purchase and product queries for the getSub7 screen. Method a checks each
 * purchase's signature through AngleFormatter.verifyPurchase. Purchased ones show their order id
 * and count as a subscription, and unacknowledged ones are sent for acknowledgment. The outcome is
 * stored as the drikmatch_1m flag in MatchPref. Method b starts a product query for drikmatch_y1,
 * and method c acknowledges signed, purchased entries that are not yet acknowledged. The results
 * of acknowledgment reach SubscriptionCallback, whose mode picks the status text.
 */
package app.horoscope;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.weltatia.drikmatchsubs.getSub7;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import astro.AngleFormatter;

public final class SubscriptionBillingListener
implements r0.s_2, r0.e_2, r0.r_2 {

    public final getSub7 activity;

    public SubscriptionBillingListener(getSub7 activity) {
        this.activity = activity;
    }

    /**
     * A nonzero a on the result logs b and leaves both the status text and the stored flag
     * unchanged. On success, list is iterated with no null check, unlike in c.
     */
    @Override
    public final void a(r0.k_2 billingResult, List list) {
        if (billingResult.a != 0) {
            String errorMessage = "Error querying subscriptions: " + billingResult.b;
            Log.e("Billing",errorMessage);
        } else {
            activity.binding.statusText.setText("handle purchasing");

            // Becomes true once any purchase passes verification with state 1, and it decides
            // which flag value is written after the loop.
            boolean isSub = false;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase pur = (Purchase)it.next();
                // A purchase that fails verification is skipped entirely, so it neither counts nor
                // gets acknowledged. A later valid purchase overwrites this status text.
                if (!hasValidSignature(pur)) {
                    activity.binding.statusText.setText("Not a Valid Purchase");
                    continue;
                }
                // state 1: purchased
                if (pur.b() == 1) {
                    isSub = true;
                    JSONObject json = pur.c;
                    String jTxt = json.optString("orderId");
                    // An empty or missing orderId becomes null, which setText shows as empty text.
                    if (TextUtils.isEmpty(jTxt)) {
                        jTxt = null;
                    }

                    this.activity.binding.orderIdText.setText(jTxt);
                }
                // optBoolean defaults to true, so JSON that lacks acknowledged counts as already
                // acknowledged. This check runs for every verified purchase, whatever its state.
                JSONObject json = pur.c;
                if (!json.optBoolean("acknowledged", true)) {
                    String acknow = pur.c();
                    // A null token throws out of the loop, so later purchases go unprocessed and
                    // no flag is written.
                    if(acknow == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }

                    androidx.emoji2.text.q_2 acknowPurchaseParams = new androidx.emoji2.text.q_2(1);
                    acknowPurchaseParams.b = acknow;
                    // Mode 3 makes SubscriptionCallback.d show "Acknowledged" when the
                    // acknowledgment succeeds.
                    this.activity.billingClient.a(acknowPurchaseParams, new SubscriptionCallback(this.activity, 3));

                }
                else
                {
                    activity.binding.statusText.setText("Already Acknowledged..");
                    // For the same purchase, this overwrites any order id set above with pur.a().
                    activity.binding.orderIdText.setText(pur.a().toString());
                }
            }

            // commit writes synchronously. The flag becomes false whenever no verified purchased
            // entry was found, including when the list is empty, and the status text set here
            // replaces the earlier ones.
            if(isSub) {
                SharedPreferences sp = activity.getSharedPreferences("MatchPref", Context.MODE_PRIVATE);
                SharedPreferences.Editor ed = sp.edit();
                ed.putBoolean("drikmatch_1m", true);
                ed.commit();
                activity.binding.statusText.setText("Already");
                Log.d("SubscriptionStatus", "User is already subscribed.");
            } else {
                SharedPreferences sp = activity.getSharedPreferences("MatchPref", Context.MODE_PRIVATE);
                SharedPreferences.Editor ed = sp.edit();
                ed.putBoolean("drikmatch_1m", false);
                ed.commit();
                activity.binding.statusText.setText("***");
                // Handle non-subscription state
                Log.d("SubscriptionStatus", "User is not subscribed.");
            }
        }
    }

    /**
     * Builds a single-product subs query for drikmatch_y1 and passes it to billingClient.e with a
     * P.a_2 made from this listener and 18. The incoming result is not checked.
     */
    @Override
    public final void b(r0.k_2 billingResult) {
        r0.t_2 product = new r0.t_2();
        product.a = "drikmatch_y1";
        product.b = "subs";
        List list = List.of(product.a());
        f.Q_2 paramsBuilder = new f.Q_2();
        paramsBuilder.r(list);
        r0.v_2 qpParams = paramsBuilder.m();

        activity.billingClient.e(qpParams, new P.a_2(this, 18));
    }

    /**
     * Any result with a nonzero a, or a null list, is ignored. Only state 1 purchases are verified
     * and, if still unacknowledged, acknowledged with a mode 1 callback, and the stored flag is
     * not touched.
     */
    @Override
    public final void c(r0.k_2 billingResult, List list) {
        if(billingResult.a != 0) {
            return;
        }
        if(list==null)
            return;

        Iterator purList = list.iterator();

        while(purList.hasNext())
        {
            Purchase pur = (Purchase)purList.next();
            // state 1: purchased
            if (pur.b() == 1) {
                if (!hasValidSignature(pur)) {
                    this.activity.binding.statusText.setText("Not a Valid Purchase");
                    continue;
                }
                if (!pur.c.optBoolean("acknowledged", true)) {
                    String acknow = pur.c();
                    if(acknow == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    androidx.emoji2.text.q_2 acknowPurchaseParams = new androidx.emoji2.text.q_2(1);
                    acknowPurchaseParams.b = acknow;
                    this.activity.billingClient.a(acknowPurchaseParams, new SubscriptionCallback(this.activity, 1));
                }
            }
        }
    }

    private static boolean hasValidSignature(Purchase pur) {
        try {
            // Passes the purchase's a and b fields to AngleFormatter.verifyPurchase, so the caller
            // skips any purchase that yields false.
            return AngleFormatter.verifyPurchase(pur.a, pur.b);
        } catch (IOException e) {
            // an unreadable signature counts as invalid
            return false;
        }
    }
}
