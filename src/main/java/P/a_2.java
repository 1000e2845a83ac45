/*
 * Acts as a task continuation or a product-details listener, depending on kind. then ignores the
 * task, returns the stored owner for kind 11 and returns null for any other kind.
 * onProductDetailsResponse takes the activity from the owner and launches one purchase flow for
 * every product it receives, each with the token of that product's first offer.
 */
package P;

import app.horoscope.SubscriptionBillingListener;
import app.horoscope.SubscriptionCallback;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.weltatia.drikmatchsubs.getSub7;

import java.util.List;

/** Merged callbacks by kind. 11: Firestore's add() continuation, which gives back the new document's reference. 18 (yearly) / 19 (monthly): launch the purchase flow of the product found, for getSub7. */
public final class a_2 implements Continuation, ProductDetailsResponseListener {
    public final Object owner;
    public final int kind;

    public a_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object then(Task task) {
        switch (kind) {
            case 11:
                return owner;
            default:
                return null;
        }
    }

    @Override
    public final void onProductDetailsResponse(r0.k_2 result, List list) {
        // Any kind other than 18 takes the SubscriptionCallback cast, so an owner of another type
        // throws ClassCastException.
        getSub7 activity = kind == 18 ? ((SubscriptionBillingListener) owner).activity : ((SubscriptionCallback) owner).activity;
        // An empty list launches no flow, and several products launch several flows in turn.
        for (Object item : list) {
            ProductDetails details = (ProductDetails) item;
            // Only the first offer is used, so an empty offer list throws
            // IndexOutOfBoundsException.
            String offerToken = details.getSubscriptionOfferDetails().get(0).getOfferToken();
            activity.billingClient.launchBillingFlow(activity, new BillingFlowParams(details, offerToken));
        }
    }
}
