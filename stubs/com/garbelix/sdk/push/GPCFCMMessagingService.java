// Stand-in for the maker's SDK: the push service that shows a message's notification through the game's handler.
package com.garbelix.sdk.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Shows a message's notification, if it has one and the handler allows it, titled and iconed by
 * the handler; each gets a new id from a static counter.
 */
public abstract class GPCFCMMessagingService extends FirebaseMessagingService {
    private static final String TAG = "GPCPush";
    private static final String CHANNEL_ID = "gpc_push";
    private static int nextNotificationId = 1;

    public abstract GPCPushMessageHandler getGPCPushMessageHandler();

    @Override
    public void onMessageReceived(RemoteMessage message) {
        GPCPushMessageHandler handler = getGPCPushMessageHandler();
        if (message.getNotification() == null || !handler.areNotificationsEnabledInGame()) {
            return;
        }
        Context context = handler.context;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setContentTitle(handler.notificationTitle())
                .setContentText(message.getNotification().getBody())
                .setSmallIcon(handler.notificationIcon());
        manager.notify(nextNotificationId++, builder.build());
    }

    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "new token " + token);
    }
}
