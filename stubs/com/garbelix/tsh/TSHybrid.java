// Stand-in for the maker's SDK: the support (ticket) service; no support replies exist here.
package com.garbelix.tsh;

import android.app.Activity;
import android.app.AlertDialog;

import com.garbelix.operations.OperationsSDK;
import com.garbelix.sdk.payment.GPCRepayment;

/**
 * Always reports zero unread replies, keeps one registered repayment until destroy clears it, and
 * shows plain alert dialogs for both panels.
 */
public class TSHybrid {
    private GPCRepayment repayment;
    private boolean destroyed;

    public void setUnreadMessageCountCallback(TSHUnreadMessageCountCallback callback) {
        callback.onResult(0);
    }

    public void registerRepayment(GPCRepayment repayment) {
        this.repayment = repayment;
    }

    public GPCRepayment getRepayment() {
        return repayment;
    }

    public void showPanel(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Support")
                .setMessage("Support for user " + OperationsSDK.sharedInstance().getProxy().getUserId())
                .setPositiveButton("OK", null)
                .show();
    }

    public void showClosingAccount(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Delete account")
                .setMessage("Account deletion is not available here.")
                .setPositiveButton("OK", null)
                .show();
    }

    public void destroy() {
        repayment = null;
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
