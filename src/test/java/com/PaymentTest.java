/*
 * Tests buying and subscribing through IGGSDKPaymentUtil against a Store whose answer a test sets.
 * Store.answer takes a delivery state and a purchase-limit code, and GameTest resets it to (null,
 * 0) after each test. The buy helper clears the log and toasts, starts the purchase for user
 * 10001, and idles the main looper. Each case then checks the toast, the "GPCSDK" log and the
 * callbacks the game receives.
 */
package com;

import static com.garbelix.sdk.payment.service.GPCPaymentDeliveryState.DELIVERED;
import static com.garbelix.sdk.payment.service.GPCPaymentDeliveryState.PROCESSING;
import static com.garbelix.sdk.payment.service.GPCPaymentDeliveryState.REQUEST_ACK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garbelix.sdk.payment.Store;
import com.garbelix.sdk.payment.service.GPCPaymentDeliveryState;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

public class PaymentTest extends GameTest {
    private static void buy(String sku) {
        ShadowLog.clear();
        // Resetting the toasts makes getTextOfLatestToast reflect only this purchase.
        ShadowToast.reset();
        IGGSDKPaymentUtil.buyItem(sku, "10001");
        idle();
    }

    @Test
    public void buyIsAnsweredUnpaid() {
        signIn();
        buy("gems_100");
        // With the default answer the store declines and nothing is paid, which the game receives
        // as message 225 with code 120401.
        assertTrue(logged("GPCSDK").contains("pay gems_100: declined by the store, unpaid"));
        assertEquals(Collections.singletonList("showClientMsgCallback(225, 120401)"), game());
        // A second identical buy gives the same single callback, since buy cleared the log first.
        buy("gems_100");
        assertEquals(Collections.singletonList("showClientMsgCallback(225, 120401)"), game());
    }

    @Test
    public void buyPaidIsVerified() {
        signIn();
        // A delivered state with limit 0 shows the success toast and verifies the purchase for the
        // sku.
        Store.answer(DELIVERED, 0);
        buy("gems_100");
        assertEquals("Payment succeeded.", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList("onVerifyPurchaseBack(true, gems_100)"), game());
    }

    @Test
    public void subscribeGoesThroughSubscribeTo() {
        signIn();
        IGGSDKPaymentUtil.SubscribeItem("monthly_pass", "10001");
        idle();
        assertTrue(logged("GPCSDK").contains("subscribe monthly_pass: declined by the store, unpaid"));
        assertTrue(game().contains("showClientMsgCallback(225, 120401)"));
    }

    @Test
    public void priceIsLookedUpById() {
        signIn();
        // Prices are looked up by numeric id: 2 gives "$4.99", and the unknown id 99 gives an
        // empty string.
        assertEquals("$4.99", IGGSDKPaymentUtil.getGPCurrencyPrice(2));
        assertEquals("", IGGSDKPaymentUtil.getGPCurrencyPrice(99));
    }

    @Test
    public void deliveryStateDecidesToastAndResult() {
        signIn();
        // Each row is sku, delivery state, expected toast and expected verify result. For a plain
        // sku, REQUEST_ACK counts as success and PROCESSING does not. For a "_points" sku the
        // toast is always the Play Points one, while the result still follows the state.
        Object[][] cases = {
                {"gems_100", REQUEST_ACK, "Payment succeeded.", true},
                {"gems_100", PROCESSING, "Payment is processing; the goods will arrive soon.", false},
                {"gems_100_points", DELIVERED, "Paid with Play Points.", true},
                {"gems_100_points", PROCESSING, "Paid with Play Points.", false},
        };
        for (Object[] c : cases) {
            Store.answer((GPCPaymentDeliveryState) c[1], 0);
            buy((String) c[0]);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            assertEquals(Collections.singletonList("onVerifyPurchaseBack(" + c[3] + ", " + c[0] + ")"), game());
        }
    }

    @Test
    public void purchaseLimitsStopThePurchase() {
        signIn();
        String[] toasts = {"Purchases are limited for this account.", "Purchases are limited on this device.",
                "Purchases are limited for this account and this device."};
        // Limit codes 1, 2 and 3 give account, device and account-plus-device toasts respectively,
        // and none of them sends a game callback.
        for (int limit = 1; limit <= 3; limit++) {
            Store.answer(DELIVERED, limit);
            buy("gems_100");
            assertEquals(toasts[limit - 1], ShadowToast.getTextOfLatestToast());
            assertEquals(Collections.emptyList(), game());
        }
    }

    @Test
    public void notReadyPreparesPaymentInstead() {
        // Without sign-in, the first buy only prepares payment, setting paymentReady, and sends no
        // callback. A later unknown sku shows the generic error toast.
        buy("gems_100");
        assertTrue(IGGSDKPaymentUtil.paymentReady);
        assertEquals(Collections.emptyList(), game());
        buy("unknown_sku");
        assertEquals("Something went wrong. Please try again later.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noUserIdShowsMessageOnlyForSubscribe() {
        // With an empty user id, buying gives no callback, but subscribing sends message 225 with
        // code 120303.
        IGGSDKPaymentUtil.buyItem("gems_100", "");
        assertEquals(Collections.emptyList(), game());
        IGGSDKPaymentUtil.SubscribeItem("monthly_pass", "");
        assertEquals(Collections.singletonList("showClientMsgCallback(225, 120303)"), game());
    }
}
