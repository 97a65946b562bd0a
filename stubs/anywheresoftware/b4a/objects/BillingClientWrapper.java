// Stands in for B4A's GooglePlayBilling library over Play Billing: no Play Store, so it answers unpaid.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;

/**
 * Connects at once; knows no product and no purchase. Only a test's own calls add them:
 * {@link #RegisterProductForTest} and {@link #HandInPurchaseForTest}. Each call that B4A answers with an
 * event returns the event's sender and raises EventName_X on the main looper, on the ba it was given.
 */
public class BillingClientWrapper {
    private static final HashMap<String, ProductDetails> products = new HashMap<>();
    private static final java.util.List<Purchase> owned = new ArrayList<>();
    private static BillingClientWrapper last;
    private BA ba;
    private String event;

    public void Initialize(BA ba, String eventName) { this.ba = ba; event = eventName.toLowerCase(); last = this; }

    /** Test only: a product that QuerySkuDetails will then find. */
    public static void RegisterProductForTest(String productId, String formattedPrice) {
        products.put(productId, new ProductDetails(formattedPrice));
    }
    /** Test only: a purchase Play would report; raises EventName_PurchasesUpdated on the client's ba. */
    public static void HandInPurchaseForTest(Purchase p) {
        owned.add(p);
        last.ba.raiseEventFromUI(last, last.event + "_purchasesupdated", result(0), list(java.util.Collections.singletonList(p)));
    }
    /** Test only: forget products and purchases. */
    public static void ResetForTest() { products.clear(); owned.clear(); }

    /**
     * Reports a successful connection at once without reaching Google Play, whereas B4A's client
     * binds to the Play Store service and that can fail.
     */
    public Object ConnectIfNeeded(BA ba) { return raise(ba, "_connected", result(0)); }
    public Object QueryPurchases(BA ba, String type) { return raise(ba, "_purchasesquerycompleted", result(0), list(owned)); }
    public Object QuerySkuDetails(BA ba, String type, List ids) {
        // The type argument is ignored, so in-app and subscription queries search the same
        // registered products, where Play keeps the two kinds apart.
        java.util.List<Object> found = new ArrayList<>();
        for (int i = 0; i < ids.getSize(); i++)
            if (products.containsKey(String.valueOf(ids.Get(i)))) found.add(products.get(String.valueOf(ids.Get(i))));
        return raise(ba, "_skuquerycompleted", result(0), list(found));
    }
    /** The flow starts, but nobody can pay here: PurchasesUpdated reports USER_CANCELED with no purchase. */
    public BillingResultWrapper LaunchBillingFlow(BA ba, SkuDetailsWrapper sku) {
        this.ba.raiseEventFromUI(this, event + "_purchasesupdated", result(1), list(new ArrayList<>()));
        return result(0);
    }
    public Object AcknowledgePurchase(BA ba, String token, String developerPayload) {
        // Code 8 is Play Billing's ITEM_NOT_OWNED; the stored purchase's acknowledged flag stays
        // as it was, while Play marks an acknowledged purchase so later queries report it
        // acknowledged.
        return raise(ba, "_acknowledgecompleted", result(find(token) != null ? 0 : 8));
    }
    public Object Consume(BA ba, String token, String developerPayload) {
        Purchase p = find(token);
        owned.remove(p);
        return raise(ba, "_consumecompleted", result(p != null ? 0 : 8));
    }
    /** SHA1withRSA check of the purchase JSON against its signature with the Base64 public key. */
    public boolean VerifyPurchase(PurchaseWrapper purchase, String base64PublicKey) {
        try {
            Signature s = Signature.getInstance("SHA1withRSA");
            s.initVerify(KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.getMimeDecoder().decode(base64PublicKey))));
            s.update(purchase.getOriginalJson().getBytes(StandardCharsets.UTF_8));
            return s.verify(Base64.getMimeDecoder().decode(purchase.getObject().getSignature()));
        } catch (Exception e) {
            return false;
        }
    }

    private Object raise(BA ba, String name, Object... params) {
        Object sender = new Object();
        ba.raiseEventFromUI(sender, event + name, params);
        return sender;
    }
    private static Purchase find(String token) {
        for (Purchase p : owned) if (p.getPurchaseToken().equals(token)) return p;
        return null;
    }
    private static BillingResultWrapper result(int code) {
        BillingResultWrapper r = new BillingResultWrapper();
        r.setObject(new BillingResult(code));
        return r;
    }
    private static List list(java.util.Collection<?> items) {
        List l = new List();
        l.Initialize();
        for (Object o : items) l.Add(o);
        return l;
    }

    public static class BillingResultWrapper extends AbsObjectWrapper<BillingResult> {
        public boolean getIsSuccess() { return getObject().getResponseCode() == 0; }
    }

    public static class PurchaseWrapper extends AbsObjectWrapper<Purchase> {
        public String getSku() { return getObject().getProducts().isEmpty() ? "" : getObject().getProducts().get(0); }
        public int getPurchaseState() { return getObject().getPurchaseState(); }
        public String getOrderId() { return getObject().getOrderId(); }
        public boolean getIsAcknowledged() { return getObject().isAcknowledged(); }
        public String getPurchaseToken() { return getObject().getPurchaseToken(); }
        public String getOriginalJson() { return getObject().getOriginalJson(); }
    }

    public static class SkuDetailsWrapper extends AbsObjectWrapper<ProductDetails> {
        public String getPrice() { return getObject().getOneTimePurchaseOfferDetails().getFormattedPrice(); }
    }
}
