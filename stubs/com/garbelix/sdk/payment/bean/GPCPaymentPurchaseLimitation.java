// Stand-in for the maker's SDK: the purchase limits billing can report.
package com.garbelix.sdk.payment.bean;

public enum GPCPaymentPurchaseLimitation {
    GPCPaymentPurchaseLimitationNone(0),
    GPCPaymentPurchaseLimitationUser(1),
    GPCPaymentPurchaseLimitationDevice(2),
    GPCPaymentPurchaseLimitationBoth(3);

    private final int value;

    GPCPaymentPurchaseLimitation(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
