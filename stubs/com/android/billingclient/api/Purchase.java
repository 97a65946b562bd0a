// Stands in for Play Billing's Purchase: the purchase JSON and its signature, read as the real class reads them.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public static final class PurchaseState { public static final int UNSPECIFIED_STATE = 0, PURCHASED = 1, PENDING = 2; }
    private final String json, signature;
    private final JSONObject o;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        json = jsonPurchaseInfo;
        this.signature = signature;
        o = new JSONObject(jsonPurchaseInfo);
    }
    public String getOriginalJson() { return json; }
    public String getSignature() { return signature; }
    public String getOrderId() { return o.optString("orderId", null); }
    public String getPurchaseToken() { return o.optString("token", o.optString("purchaseToken")); }
    public boolean isAcknowledged() { return o.optBoolean("acknowledged", true); }
    /** The JSON's purchaseState 0 is PURCHASED, 4 PENDING. */
    public int getPurchaseState() {
        int s = o.optInt("purchaseState", 1);
        // Any other value, or a missing field, gives UNSPECIFIED_STATE in this stub; Play
        // Billing's Purchase reports every value but 4 as PURCHASED.
        return s == 0 ? PurchaseState.PURCHASED : s == 4 ? PurchaseState.PENDING : PurchaseState.UNSPECIFIED_STATE;
    }
    public List<String> getProducts() {
        List<String> l = new ArrayList<>();
        JSONArray a = o.optJSONArray("productIds");
        if (a != null) for (int i = 0; i < a.length(); i++) l.add(a.optString(i));
        else if (o.has("productId")) l.add(o.optString("productId"));
        return l;
    }
}
