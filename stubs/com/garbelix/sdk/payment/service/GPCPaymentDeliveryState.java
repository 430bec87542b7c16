// Stand-in for the maker's SDK: the delivery state of a paid item.
package com.garbelix.sdk.payment.service;

public enum GPCPaymentDeliveryState { DELIVERED, REQUEST_ACK, PROCESSING }
