/*
 * Extends the push SDK's Firebase messaging service. Each incoming message goes to the parent
 * first; a non-empty data map is then passed to SDKManager as a user level property, and the
 * notification body is logged. New tokens are forwarded to the parent, the push notification
 * singleton, the event manager and SDKManager, in that order. The handler it supplies uses the app
 * name as the title and picks the small icon by API level.
 */
package com;

import android.os.Build;
import android.util.Log;

import com.af.AFEventManager;
import com.fcm.CCFCMPushNotification;
import com.google.firebase.messaging.RemoteMessage;
import com.garbelix.sdk.push.GPCFCMMessagingService;
import com.garbelix.sdk.push.GPCPushMessageHandler;
import com.syvitia.castleclash.R;

public class IGGCCFCMMessagingService extends GPCFCMMessagingService{
    private final String TAG = "IGGCCFCMMessaging";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.d(GlobeSetting.TAG + TAG,"From:" + remoteMessage
                + ", Content:" + remoteMessage.getData().toString());
        // An empty data map is skipped, so SDKManager only receives maps with at least one entry.
        if (remoteMessage.getData().size() > 0) {
           SDKManager.getInstance().setAdmobUserLevelProperty(getApplication(),remoteMessage.getData());
        }

        if (remoteMessage.getNotification() != null) {
            Log.d(GlobeSetting.TAG + TAG,"Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    @Override
    public GPCPushMessageHandler getGPCPushMessageHandler() {
        return new GPCPushMessageHandler(getApplicationContext(), R.drawable.ic_launcher) {

            @Override
            public String notificationTitle() {
                return IGGCCFCMMessagingService.this.getApplicationContext()
                        .getString(com.garbelix.sdk.kit.R.string.app_name);
            }

            @Override
            public int notificationIcon() {
                return getSDKINT29SmallIcon();
            }

            @Override
            public boolean areNotificationsEnabledInGame() {
                // Returns true without consulting any game setting.
                return true;
            }

        };
    }

    @Override
    public void onNewToken(String token) {
        // The parent runs first, then each consumer below receives the same token.
        super.onNewToken(token);
        CCFCMPushNotification.sharedInstance().onNewToken();

        AFEventManager.installNewToken(token);
        SDKManager.getInstance().saveAdmobToken(token);
    }

    /**
     * Uses the push icon on Android 10 (API 29) and newer, the launcher icon otherwise.
     */
    private int getSDKINT29SmallIcon() {
        final boolean isSDKINT29 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        return isSDKINT29 ? R.drawable.push_icon : R.drawable.ic_launcher;
    }

}
