// Stand-in for the maker's SDK: the game shows its own prompts before and after the system permission dialog.
package com.garbelix.sdk.permision.listener;

public interface OnShowPermissionCustomNotificationUI {
    void showRequestNotificationUI(OnPermissionCustomUIOperationListener operationListener);

    void showNoAskedNotificationUI(OnPermissionCustomUIOperationListener operationListener);
}
