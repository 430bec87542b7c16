// Stand-in for the maker's SDK: the payload of a subscription; nothing reads it.
package com.garbelix.sdk.payment.bean;

public class GPCSubscriptionPayload {
}
