// Stand-in for the maker's SDK: the payload the game attaches to a purchase; nothing reads it.
package com.garbelix.sdk.payment.bean;

public class GPCPaymentPayload {
    public GPCPaymentPayload(String data, int type) {
    }
}
