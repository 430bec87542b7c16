/*
 * Tests SDK startup and shutdown through IGGSDKHelper, using the shipped game id and ids
 * substituted by startWithGameId. It checks which language each game id selects, how the app
 * config is posted, and that destroying the activity releases the SDK, the session, payment, the
 * ticket service and push. It also checks that the guideline object is cached and how LangType ids
 * map.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.garbelix.operations.OperationsSDK;
import com.garbelix.tsh.TSHybrid;

import org.junit.Test;

public class StartTest extends GameTest {
    @Test
    public void startInitialisesTheSdkForTheShippedGameId() {
        assertTrue(IGGSDKHelper.getIGGSDKInitState());
        // Setting up the activity alone initialises the SDK for the game id in the resources, with
        // English as the language.
        assertEquals("1030019902", IGGSDKHelper.getIGGConfigurationManager().getGameId());
        assertTrue(logged("GPCSDK").contains("i18n 1030019902: en"));
        assertTrue(logged("GPCSDK").contains("external config xData=, raw="));
    }

    @Test
    public void noSdkForGameIdZeroOrEmpty() {
        // Game id "0" leaves the SDK uninitialised, and an empty id creates no instance either.
        startWithGameId("0");
        assertFalse(IGGSDKHelper.getIGGSDKInitState());
        assertNull(IGGSDKHelper.getIGGSDKInstance());
        startWithGameId("");
        assertNull(IGGSDKHelper.getIGGSDKInstance());
    }

    @Test
    public void languageIsChosenFromTheGameId() {
        // Each id is expected to select one language. The two SDKs spell it differently: for
        // example, "zh-tw" in one and "zh-rTW" in the other.
        startWithGameId("1030069902");
        signIn();
        assertTrue(logged("GPCSDK").contains("i18n 1030069902: ja"));
        assertTrue(logged("OperationsSDK").contains("i18n 1030069902: ja"));
        startWithGameId("1030029907");
        signIn();
        assertTrue(logged("GPCSDK").contains("i18n 1030029907: zh-tw"));
        assertTrue(logged("OperationsSDK").contains("i18n 1030029907: zh-rTW"));
    }

    @Test
    public void appConfigIsPostedWithItsRawPart() {
        // Each call follows a destroy, so the config is posted afresh. "v3" is wrapped as
        // {"_":"v3"}, and an empty raw part stays empty.
        IGGSDKHelper.onIGGSDKDestroy();
        IGGSDKHelper.onIGGCreateAppconfig("x-1", "v3");
        assertTrue(logged("GPCSDK").contains("external config xData=x-1, raw={\"_\":\"v3\"}"));
        IGGSDKHelper.onIGGSDKDestroy();
        IGGSDKHelper.onIGGCreateAppconfig("x-2", "");
        assertTrue(logged("GPCSDK").contains("external config xData=x-2, raw="));
        IGGSDKHelper.onIGGSDKDestroy();
        // With both parts empty the call is only expected to complete without throwing.
        IGGSDKHelper.onIGGCreateAppconfig("", "");
    }

    @Test
    public void shutDownReleasesTheSdk() {
        signIn();
        TSHybrid tickets = OperationsSDK.sharedInstance().ticketService();
        // Destroying the activity runs its onDestroy, which releases everything checked below.
        controller.pause().stop().destroy();
        assertFalse(IGGSDKHelper.getIGGSDKInitState());
        assertNull(IGGSDKHelper.getSession());
        assertNull(IGGSDKPaymentUtil.paymentManager);
        assertTrue(tickets.isDestroyed());
        assertTrue(logged("GPCSDK").contains("onDestroy"));
        assertTrue(logged("GPCPush").contains("uninitialize"));
    }

    @Test
    public void guidelineIsMadeOnceAndReused() {
        assertNotNull(IGGSDKHelper.getGuideline());
        // Repeated calls return the same cached object.
        assertSame(IGGSDKHelper.getGuideline(), IGGSDKHelper.getGuideline());
    }

    @Test
    public void langTypeMatchesTheExplicitId() {
        // Conversion goes by each constant's explicit id: 2 gives EN, 16 gives VN, and 0 matches
        // none, giving null.
        assertEquals(GlobeSetting.LangType.EN, GlobeSetting.LangType.convertLangType(2));
        assertEquals(GlobeSetting.LangType.VN, GlobeSetting.LangType.convertLangType(16));
        assertNull(GlobeSetting.LangType.convertLangType(0));
    }
}
