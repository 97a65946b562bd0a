// Stands in for Play Billing's ProductDetails: an in-app product's price.
package com.android.billingclient.api;

public class ProductDetails {
    public static final class OneTimePurchaseOfferDetails {
        private final String price;
        OneTimePurchaseOfferDetails(String price) { this.price = price; }
        public String getFormattedPrice() { return price; }
    }
    private final OneTimePurchaseOfferDetails offer;

    /**
     * Takes the formatted price itself, whereas the real class is built from the product's JSON.
     */
    public ProductDetails(String formattedPrice) {
        offer = new OneTimePurchaseOfferDetails(formattedPrice);
    }
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() { return offer; }
}
