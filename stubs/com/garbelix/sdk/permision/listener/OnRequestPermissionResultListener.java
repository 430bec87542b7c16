// Stand-in for the maker's SDK: how a permission request ended.
package com.garbelix.sdk.permision.listener;

public interface OnRequestPermissionResultListener {
    void onPermissionGranted();

    void onPermissionDenied();

    void onPermissionDeniedAndNoAsked();

    void onGotoPermissionSettingPage();
}
