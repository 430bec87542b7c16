// Stand-in for the maker's SDK: a purchase as the store reports it.
package com.garbelix.sdk.payment.bean;

public class GPCPaymentClientPurchase {
    private final String sku;

    public GPCPaymentClientPurchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
