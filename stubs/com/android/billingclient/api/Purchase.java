// Stand-in for com.android.billingclient.api.Purchase: a purchase's JSON and signature.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    // originalJson
    public final String a;
    // signature
    public final String b;
    // parsed purchase
    public final JSONObject c;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        a = jsonPurchaseInfo;
        b = signature;
        c = new JSONObject(jsonPurchaseInfo);
    }

    // getProducts
    public final List<String> a() {
        ArrayList<String> products = new ArrayList<>();
        JSONArray ids = c.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (c.has("productId")) {
            products.add(c.optString("productId"));
        }
        return products;
    }

    // getPurchaseState: 1 purchased, 2 pending (stored state 4)
    public final int b() {
        return c.optInt("purchaseState", 1) != 4 ? 1 : 2;
    }

    // getPurchaseToken
    public final String c() {
        return c.optString("token", c.optString("purchaseToken"));
    }
}
