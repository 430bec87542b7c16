// Stand-in for the maker's SDK: the icons of the notifications that OperationsSDK posts.
package com.garbelix.operations;

public class OperationsSDKNotificationConfig {
    int smallIcon;
    int largeIcon;

    public void setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
    }

    public void setLargeIcon(int largeIcon) {
        this.largeIcon = largeIcon;
    }
}
