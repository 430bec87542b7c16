// Stand-in for the maker's SDK: the buttons of the game's own permission prompt.
package com.garbelix.sdk.permision.listener;

public interface OnPermissionCustomUIOperationListener {
    void onPositiveClick();

    void onNegativeClick();
}
