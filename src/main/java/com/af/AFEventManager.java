package com.af;

import android.util.Log;

import com.GlobeSetting;

/**
 * Hands the push token to the attribution SDK, which is not part of this source.
 */
public class AFEventManager {
    private static final String TAG = "AFEventManager";
    private static String mPushToken;

    public static void installNewToken(String token) {
        mPushToken = token;
        Log.d(GlobeSetting.TAG + TAG, "installNewToken:" + token);
    }
}
