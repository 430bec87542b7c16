package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.garbelix.sdk.account.GPCSession;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

/**
 * Tests sign-in through IGGSDKHelper and what it sets up: the session, payment, push, events, and
 * the EU and guardian checks. It also tests how createSession reuses sessions, and how web links
 * gain an SSO token once a user is signed in.
 */
public class SignInTest extends GameTest {
    @Test
    public void signInPreparesEveryService() {
        signIn();
        assertEquals("10001", InvokeHelper.GetIggId());
        assertTrue(IGGSDKPaymentUtil.paymentReady);
        assertEquals("$0.99", IGGSDKPaymentUtil.getGPCurrencyPrice(1));
        // Sign-in is expected to report the ticket red-dot state and the membership state, in that
        // order.
        assertEquals(Arrays.asList("onTSHRedStateCallBack(false)", "onPrimeMemberShipStateCallBack(false, false)"), game());
        assertTrue(logged("GPCPush").contains("initialize for user 10001"));
        IGGSDKECEvent.IGGEventTrack("login", "");
        assertTrue(logged("GPCEventCollection").contains("push login {version=1.0}"));
    }

    @Test
    public void sessionIsKeptForTheSameAccountOnly() {
        // The same user and key return the same session object. A new key, or a new user, gives a
        // new session.
        GPCSession first = IGGSDKHelper.createSession("10001", "key-1");
        assertSame(first, IGGSDKHelper.createSession("10001", "key-1"));
        GPCSession other = IGGSDKHelper.createSession("10001", "key-2");
        assertNotSame(first, other);
        assertNotSame(other, IGGSDKHelper.createSession("10002", "key-2"));
        // With an empty key the session is never reused, so a second call gives a new object.
        IGGSDKHelper.createSession("10003", "");
        assertNotSame(IGGSDKHelper.getSession(), IGGSDKHelper.createSession("10003", ""));
    }

    @Test
    public void pushIsRegisteredOnlyWhenAsked() {
        // Passing false skips push registration.
        IGGSDKHelper.onIGGSDKFunctionInit("10001", "key-1", false);
        assertFalse(logged("GPCPush").contains("initialize for user 10001"));
    }

    @Test
    public void euAgreementIsCheckedAtSignIn() {
        // When the EU check state is on, sign-in reports the agreement as checked and signed.
        IGGSDKOhterFuntion.setCheckEUProtocolState(true);
        signIn();
        assertTrue(game().contains("onEUProtocolResultCallBack(true, true)"));
    }

    @Test
    public void guardianVerifiesThroughThePanel() {
        IGGSDKOhterFuntion.setCheckAsapState(true);
        signIn();
        // At sign-in the guardian check reports "not passed". Confirming the panel's positive
        // button then reports it as passed.
        assertTrue(game().contains("onGuardianVerificationResultCallBack(true, false)"));
        IGGSDKOhterFuntion.onShowGuardianVerification();
        idle();
        AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(panel.isShowing());
        panel.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(game().contains("onGuardianVerificationResultCallBack(true, true)"));
    }

    @Test
    public void webSsoReplacesTheSignedKey() {
        // Before sign-in the link opens unchanged.
        IGGSDKHelper.onConvertAccessKeyToSSOToken(false, "https://web.example/p?a=1");
        assertEquals("https://web.example/p?a=1", shadowOf(activity).getNextStartedActivity().getDataString());
        signIn();
        IGGSDKHelper.onConvertAccessKeyToSSOToken(false, "https://web.example/p?signed_key=abc&uid=7");
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // After sign-in the signed_key parameter is replaced in place by sso_token, which holds 32
        // lowercase hex digits, and the other parameters are kept.
        assertTrue(browser.getDataString().matches("https://web\\.example/p\\?sso_token=[0-9a-f]{32}&uid=7"));
        // A link without signed_key still opens unchanged after sign-in.
        IGGSDKHelper.onConvertAccessKeyToSSOToken(false, "https://web.example/p?a=1");
        assertEquals("https://web.example/p?a=1", shadowOf(activity).getNextStartedActivity().getDataString());
        // An empty link starts no activity.
        IGGSDKHelper.onConvertAccessKeyToSSOToken(false, "");
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
