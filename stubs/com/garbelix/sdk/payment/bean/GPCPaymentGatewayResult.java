// Stand-in for the maker's SDK: the billing gateway's answer for a paid item.
package com.garbelix.sdk.payment.bean;

import com.garbelix.sdk.payment.service.GPCPaymentDeliveryState;

public class GPCPaymentGatewayResult {
    private final GPCGameItem item;
    private final GPCPaymentDeliveryState deliveryState;

    public GPCPaymentGatewayResult(GPCGameItem item, GPCPaymentDeliveryState deliveryState) {
        this.item = item;
        this.deliveryState = deliveryState;
    }

    public GPCGameItem getItem() {
        return item;
    }

    public GPCPaymentDeliveryState deliveryState() {
        return deliveryState;
    }
}
