// Stand-in for the older offer-wall SDK: keeps the app id, user id and security token it was started with.
package com.sponsorpay.sdk.android;

import android.content.Context;
import android.content.Intent;

public class SponsorPay {
    private static String appId;
    private static String userId;
    private static String securityToken;

    public static void start(String appId, String userId, String securityToken, Context context) {
        SponsorPay.appId = appId;
        SponsorPay.userId = userId;
        SponsorPay.securityToken = securityToken;
    }

    // The offer-wall intent for the kept app id and user id.
    public static Intent offerWallIntent(boolean flag) {
        Intent intent = new Intent("com.sponsorpay.OFFER_WALL");
        intent.putExtra("appId", appId);
        intent.putExtra("userId", userId);
        intent.putExtra("flag", flag);
        return intent;
    }
}
