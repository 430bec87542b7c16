// Stand-in for the offer-wall SDK: its start builder, which keeps the app id and user id for the offer wall.
package com.fyber;

import android.app.Activity;
import android.content.Intent;

public class Fyber {
    private static String startedAppId;
    private static String startedUserId;
    private static boolean started;
    private final String appId;
    private String userId;

    private Fyber(String appId) {
        this.appId = appId;
    }

    public static Fyber with(String appId, Activity activity) {
        return new Fyber(appId);
    }

    public Fyber withUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public Fyber withSecurityToken(String securityToken) {
        // No server checks the token here.
        return this;
    }

    public Settings start() {
        startedAppId = appId;
        startedUserId = userId;
        started = true;
        return new Settings();
    }

    // The offer-wall intent for the last start(), or null before any start().
    public static Intent offerWallIntent(boolean closeOnRedirect) {
        if (!started) {
            return null;
        }
        Intent intent = new Intent("com.fyber.OFFER_WALL");
        intent.putExtra("appId", startedAppId);
        intent.putExtra("userId", startedUserId);
        intent.putExtra("closeOnRedirect", closeOnRedirect);
        return intent;
    }

    public static class Settings {
        private boolean notifyUserOnReward;
        private boolean closeOfferWallOnRedirect;

        private Settings() {
        }

        public Settings notifyUserOnReward(boolean notify) {
            notifyUserOnReward = notify;
            return this;
        }

        public Settings closeOfferWallOnRedirect(boolean close) {
            closeOfferWallOnRedirect = close;
            return this;
        }
    }
}
