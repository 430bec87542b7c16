package com.fcm;

import com.IGGSDKHelper;
import com.InvokeHelper;

public class CCFCMPushNotification {
    private static final CCFCMPushNotification mInstance = new CCFCMPushNotification();

    public static CCFCMPushNotification sharedInstance() {
        return mInstance;
    }

    /**
     * A new token registers push again for the signed-in account; with no session there is no one
     * to register.
     */
    public void onNewToken() {
        if (IGGSDKHelper.getSession() != null) {
            IGGSDKHelper.onIGGFCMRegister(InvokeHelper.GetIggId());
        }
    }
}
