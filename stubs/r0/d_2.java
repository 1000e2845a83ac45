// Stand-in for Play Billing's BillingClient. There is no Play service: the user owns only the purchases a test adds to
// `purchases`; a product query answers the products asked for, and a purchase flow ends cancelled, buying nothing.
package r0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.q_2;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public static final List<Purchase> purchases = new ArrayList<>();

    public final Context context;
    public final r_2 listener;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public d_2(Context context, r_2 listener) {
        this.context = context;
        this.listener = listener;
    }

    // startConnection
    public final void g(final e_2 stateListener) {
        // Setup always reports code 0 (OK) here, unlike Play Billing, which can report the billing
        // service as unavailable.
        handler.post(() -> stateListener.b(new k_2(0, "")));
    }

    // endConnection
    public final void b() {
        handler.removeCallbacksAndMessages(null);
    }

    // queryPurchasesAsync
    public final void f(q_2 params, final s_2 responseListener) {
        final List<Purchase> owned = new ArrayList<>(purchases);
        handler.post(() -> responseListener.a(new k_2(0, ""), owned));
    }

    // queryProductDetailsAsync
    public final void e(v_2 params, final ProductDetailsResponseListener responseListener) {
        final List<ProductDetails> details = new ArrayList<>();
        for (Object product : params.products) {
            details.add(new ProductDetails(((t_2) product).a, ((t_2) product).b));
        }
        handler.post(() -> responseListener.onProductDetailsResponse(new k_2(0, ""), details));
    }

    // acknowledgePurchase
    public final void a(q_2 params, final b_2 responseListener) {
        // Acknowledging only flips the local "acknowledged" flag on purchases whose token matches
        // and always answers OK, unlike Play Billing, which sends the acknowledgement to Google
        // Play.
        for (Purchase purchase : purchases) {
            if (params.b.equals(purchase.c())) {
                try {
                    purchase.c.put("acknowledged", true);
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        handler.post(() -> responseListener.d(new k_2(0, "")));
    }

    public final k_2 launchBillingFlow(Activity activity, BillingFlowParams params) {
        handler.post(() -> {
            if (listener != null) {
                listener.c(new k_2(1, "User canceled"), null);
            }
        });
        return new k_2(0, "");
    }
}
