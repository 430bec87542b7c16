// Stand-in for the maker's SDK: the paid prime membership; billing here answers unpaid, so no one is a member.
package com.garbelix.primemembership;

import android.app.Activity;
import android.app.AlertDialog;

public class PrimeMembership {
    public void setUnreadMessageCountCallback(PrimeMembershipUnreadMessageCallback callback) {
        callback.onResult(false, false);
    }

    public void showPanel(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Prime membership")
                .setMessage("You are not a prime member.")
                .setPositiveButton("OK", null)
                .show();
    }
}
