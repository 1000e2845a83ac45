// Stand-in for com.android.billingclient.api.BillingFlowParams: the product and offer to buy.
package com.android.billingclient.api;

public final class BillingFlowParams {
    public final ProductDetails productDetails;
    public final String offerToken;

    public BillingFlowParams(ProductDetails productDetails, String offerToken) {
        this.productDetails = productDetails;
        this.offerToken = offerToken;
    }
}
