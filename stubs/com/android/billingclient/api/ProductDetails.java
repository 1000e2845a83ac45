// Stand-in for com.android.billingclient.api.ProductDetails: a subscription with one offer.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    public final String productId;
    public final String productType;
    public final List<SubscriptionOfferDetails> offers;

    public ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
        // Always one offer, its token built from the id, even for non-subscription types, where
        // the billing library gives null.
        offers = Collections.singletonList(new SubscriptionOfferDetails(productId + ":base"));
    }

    public String getProductId() {
        return productId;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return offers;
    }

    public static final class SubscriptionOfferDetails {
        public final String offerToken;

        public SubscriptionOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }

        public String getOfferToken() {
            return offerToken;
        }
    }
}
