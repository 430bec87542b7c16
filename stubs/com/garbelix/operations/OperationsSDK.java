// Stand-in for the maker's SDK: the operations entry, which holds the support service, the membership and posts pushes.
package com.garbelix.operations;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import com.garbelix.operations.compact.OperationsCompatProxy;
import com.garbelix.operations.migrate.error.GPCException;
import com.garbelix.primemembership.PrimeMembership;
import com.garbelix.tsh.TSHybrid;

import java.util.Map;

public class OperationsSDK {
    private static final String TAG = "OperationsSDK";
    private static final String CHANNEL_ID = "operations";
    private static final OperationsSDK INSTANCE = new OperationsSDK();
    private final I18N i18n = new I18N();
    private boolean intentModel;
    private OperationsCompatProxy proxy;
    private TSHybrid ticketService;
    private PrimeMembership primeMembership;
    private int nextNotificationId = 1;

    public static class I18N {
        private String gameId;
        private String language;

        public void add(String gameId, String language) {
            this.gameId = gameId;
            this.language = language;
            Log.d(TAG, "i18n " + gameId + ": " + language);
        }
    }

    public static OperationsSDK sharedInstance() {
        return INSTANCE;
    }

    public void setIntentModel(boolean intentModel) {
        this.intentModel = intentModel;
        Log.d(TAG, "intent model " + intentModel);
    }

    public void init(OPSOnPreparedListener listener) {
        listener.onPrepared(GPCException.noneException());
    }

    public I18N getI18N() {
        return i18n;
    }

    public void setProxy(OperationsCompatProxy proxy) {
        this.proxy = proxy;
    }

    public OperationsCompatProxy getProxy() {
        return proxy;
    }

    public TSHybrid ticketService() {
        if (ticketService == null || ticketService.isDestroyed()) {
            ticketService = new TSHybrid();
        }
        return ticketService;
    }

    public PrimeMembership primeMembership() {
        if (primeMembership == null) {
            primeMembership = new PrimeMembership();
        }
        return primeMembership;
    }

    public void didReceiveRemoteNotifications(Application application, Map<String, String> data,
                                              OperationsSDKNotificationConfig config) {
        NotificationManager manager = (NotificationManager) application.getSystemService(Application.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(application, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(application);
        }
        builder.setSmallIcon(config.smallIcon)
                .setLargeIcon(BitmapFactory.decodeResource(application.getResources(), config.largeIcon))
                .setContentTitle(data.get("title"))
                .setContentText(data.get("body"));
        manager.notify(nextNotificationId++, builder.build());
    }
}
