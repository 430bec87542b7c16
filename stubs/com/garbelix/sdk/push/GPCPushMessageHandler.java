// Stand-in for the maker's SDK: the game's say on how a push message is shown.
package com.garbelix.sdk.push;

import android.content.Context;

public abstract class GPCPushMessageHandler {
    final Context context;

    public GPCPushMessageHandler(Context context, int defaultIcon) {
        this.context = context;
    }

    public abstract String notificationTitle();

    public abstract int notificationIcon();

    public abstract boolean areNotificationsEnabledInGame();
}
