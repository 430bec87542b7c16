// Stand-in for the older offer-wall SDK: gives the intent that opens the offer wall.
package com.sponsorpay.sdk.android.publisher;

import android.content.Context;
import android.content.Intent;

import com.sponsorpay.sdk.android.SponsorPay;

public class SponsorPayPublisher {
    public static Intent getIntentForOfferWallActivity(Context context, boolean flag) {
        return SponsorPay.offerWallIntent(flag);
    }
}
