// Stand-in for the maker's SDK: the callback of the guardian verification panel.
package com.garbelix.sdk.agreementsigning.auth;

public interface GPCGuardianVerificationPanelListener {
    void onShow();

    void onClosed();
}
