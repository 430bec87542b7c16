// Stand-in for the maker's SDK: the guardian verification state of a young player, and its panel.
package com.garbelix.sdk.agreementsigning.bean;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import com.garbelix.sdk.agreementsigning.auth.GPCGuardianVerificationPanelListener;

public class GPCGuardianVerificationChildhood {
    private static final String TAG = "GPCSDK";
    private static boolean verified;
    private final int status = verified ? 1 : 0;

    public int getStatus() {
        return status;
    }

    public void showGuardianVerificationPanel(Activity activity, GPCGuardianVerificationPanelListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Guardian verification")
                .setMessage("A guardian confirms that this player may play.")
                .setPositiveButton("Verify", (d, which) -> {
                    verified = true;
                    Log.d(TAG, "guardian verified");
                })
                .setNegativeButton("Close", null)
                .create();
        dialog.setOnShowListener(d -> listener.onShow());
        dialog.setOnDismissListener(d -> listener.onClosed());
        dialog.show();
    }
}
