// Stands in for Play Billing's ProductDetails: an in-app product's id and price.
package com.android.billingclient.api;

public class ProductDetails {
    public static final class OneTimePurchaseOfferDetails {
        private final String price;
        OneTimePurchaseOfferDetails(String price) { this.price = price; }
        public String getFormattedPrice() { return price; }
    }
    private final String productId;
    private final OneTimePurchaseOfferDetails offer;

    public ProductDetails(String productId, String formattedPrice) {
        this.productId = productId;
        offer = new OneTimePurchaseOfferDetails(formattedPrice);
    }
    public String getProductId() { return productId; }
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() { return offer; }
}
