// Stand-in for the maker's SDK: registers the signed-in user for push messages (logged only).
package com.garbelix.sdk.push;

import android.app.Activity;
import android.util.Log;

public class GPCFCMPushNotification {
    private static final String TAG = "GPCPush";

    public GPCFCMPushNotification(Activity activity) {
    }

    public void initialize(String userId) {
        Log.d(TAG, "initialize for user " + userId);
    }

    public void uninitialize() {
        Log.d(TAG, "uninitialize");
    }
}
