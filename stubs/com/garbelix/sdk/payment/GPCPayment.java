// Stand-in for the maker's SDK: billing, whose store declines every purchase (unpaid).
package com.garbelix.sdk.payment;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.garbelix.sdk.error.GPCException;
import com.garbelix.sdk.payment.bean.GPCGameItem;
import com.garbelix.sdk.payment.bean.GPCPaymentClientPurchase;
import com.garbelix.sdk.payment.bean.GPCPaymentGatewayResult;
import com.garbelix.sdk.payment.bean.GPCPaymentPayload;
import com.garbelix.sdk.payment.bean.GPCPaymentPurchaseLimitation;
import com.garbelix.sdk.payment.bean.GPCSubscriptionPayload;
import com.garbelix.sdk.payment.service.GPCPaymentDeliveryState;

import java.util.ArrayList;
import java.util.List;

public class GPCPayment {
    private static final String TAG = "GPCSDK";
    private static final List<GPCGameItem> CATALOGUE = List.of(
            new GPCGameItem(1, "gems_100", 1, "$0.99"),
            new GPCGameItem(2, "gems_600", 1, "$4.99"),
            new GPCGameItem(3, "monthly_pass", 2, "$9.99"),
            new GPCGameItem(4, "gems_100_points", 16, "100 points"));

    // Only tests in this package set these two fields.
    static GPCPaymentDeliveryState paidState;
    static int purchaseLimit = GPCPaymentPurchaseLimitation.GPCPaymentPurchaseLimitationNone.getValue();

    private final String gameId;
    private final String userId;
    private GPCPurchaseListener listener;
    private boolean multipleRoles;

    public interface GPCPurchaseListener {
        void onGPCPurchaseFinished(GPCException err, GPCPaymentClientPurchase purchase, GPCPaymentGatewayResult gatewayResult);

        void onGPCSubscriptionShouldMakeRecurringPaymentsInstead(GPCGameItem oldItem, GPCGameItem newItem, GPCSubscriptionPayload payload);

        void onGPCPurchasePreparingFinished(GPCException err);

        void onGPCPurchaseFailed(GPCException err, GPCPurchaseFailureType failureType, GPCPaymentClientPurchase purchase);

        void onGPCPurchaseStartingFinished(GPCException err, GPCGameItem gameItem, GPCSubscriptionPayload payload);

        void OnGPCPurchaseFailedDueToThePendingPurchaseOfTheSameItem(GPCException err, String sku);
    }

    public interface GPCPaymentItemsListener {
        void onPaymentItemsLoadFinished(GPCException err, List<GPCGameItem> items);
    }

    public enum GPCPurchaseFailureType { GPC_GATEWAY, IAB_PURCHASE, IAB_CANCELED }

    public GPCPayment(Activity activity, String gameId, String userId) {
        this.gameId = gameId;
        this.userId = userId;
    }

    public void initialize(GPCPurchaseListener listener) {
        this.listener = listener;
        if (TextUtils.isEmpty(userId)) {
            listener.onGPCPurchasePreparingFinished(GPCException.exception("120303", "no user id"));
            return;
        }
        Log.d(TAG, "payment ready for game " + gameId + ", user " + userId);
        listener.onGPCPurchasePreparingFinished(GPCException.noneException());
    }

    public void setGameSupportMultipleRoles(boolean multipleRoles) {
        this.multipleRoles = multipleRoles;
        Log.d(TAG, "game supports multiple roles: " + multipleRoles);
    }

    public int getPurchaseLimit() {
        return purchaseLimit;
    }

    public void loadItems(String platform, GPCPaymentItemsListener listener) {
        Log.d(TAG, "items for " + platform + ": " + CATALOGUE.size());
        listener.onPaymentItemsLoadFinished(GPCException.noneException(), new ArrayList<>(CATALOGUE));
    }

    public void pay(String sku, GPCPaymentPayload payload) {
        purchase("pay", sku);
    }

    public void subscribeTo(String sku, GPCPaymentPayload payload) {
        purchase("subscribe", sku);
    }

    public void destroy() {
        Log.d(TAG, "payment destroyed");
    }

    private void purchase(String kind, String sku) {
        GPCGameItem item = null;
        for (GPCGameItem each : CATALOGUE) {
            if (each.getSku().equals(sku)) {
                item = each;
                break;
            }
        }
        if (item == null) {
            listener.onGPCPurchaseStartingFinished(GPCException.exception("120302", "unknown sku: " + sku), null, null);
            return;
        }
        GPCPaymentClientPurchase purchase = new GPCPaymentClientPurchase(sku);
        if (paidState == null) {
            Log.d(TAG, kind + " " + sku + ": declined by the store, unpaid");
            listener.onGPCPurchaseFailed(GPCException.exception("120401", "the store declined the purchase"),
                    GPCPurchaseFailureType.IAB_PURCHASE, purchase);
            return;
        }
        Log.d(TAG, kind + " " + sku + ": " + paidState);
        listener.onGPCPurchaseFinished(GPCException.noneException(), purchase, new GPCPaymentGatewayResult(item, paidState));
    }
}
