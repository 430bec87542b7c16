package com.garbelix.sdk.payment;

import com.garbelix.sdk.payment.service.GPCPaymentDeliveryState;

/** Lets tests, and only tests, make the billing stand-in answer paid or report a purchase limit. */
public class Store {
    public static void answer(GPCPaymentDeliveryState paid, int limit) {
        GPCPayment.paidState = paid;
        GPCPayment.purchaseLimit = limit;
    }
}
