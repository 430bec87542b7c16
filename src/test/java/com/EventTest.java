/*
 * Tests event reporting through IGGSDKECEvent by reading the pushed events back from the
 * "GPCEventCollection" log tag. A parameter string is a set of "key:value" pairs joined by "&",
 * and each pushed map begins with version=1.0. Ad events also carry the signed-in user id. Ad
 * video results arrive on another thread, so those tests poll the log instead of reading it at
 * once.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syvitia.android.wegamers.auth.PreferencesUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

public class EventTest extends GameTest {
    private static List<String> events() {
        return logged("GPCEventCollection");
    }

    /** Video results are pushed from a thread of their own. */
    private static String awaitEvent() throws InterruptedException {
        // Polls up to 200 times, 10 ms apart, which is about two seconds. If nothing arrives,
        // get(0) throws and the test fails.
        for (int i = 0; i < 200 && events().isEmpty(); i++) {
            Thread.sleep(10);
        }
        return events().get(0);
    }

    @Test
    public void eventIsPushedWithVersionAndPairs() throws Exception {
        // Uses reflection to set the private static mECPreInit to false, so the event tracked
        // before sign-in is expected to push nothing.
        java.lang.reflect.Field preInit = IGGSDKECEvent.class.getDeclaredField("mECPreInit");
        preInit.setAccessible(true);
        preInit.set(null, false);
        IGGSDKECEvent.IGGEventTrack("early", "lv:1");
        assertTrue(events().isEmpty());
        signIn();
        IGGSDKECEvent.IGGEventTrack("level_up", "lv:5&gem:10");
        // The pairs follow version in the order they were given: "lv:5&gem:10" becomes
        // {version=1.0, lv=5, gem=10}.
        assertEquals("push level_up {version=1.0, lv=5, gem=10}", events().get(0));
    }

    @Test
    public void eventParametersAreParsedPairByPair() {
        signIn();
        // "k:v:w" is expected to keep only k=v. "broken" has no colon and pushes no event at all,
        // so only one event is logged.
        IGGSDKECEvent.IGGEventTrack("a", "k:v:w");
        IGGSDKECEvent.IGGEventTrack("b", "broken");
        assertEquals(1, events().size());
        assertEquals("push a {version=1.0, k=v}", events().get(0));
    }

    @Test
    public void adVideoResultIsPushedUnderTheSceneName() throws Exception {
        signIn();
        IGGSDKECEvent.adsOnVideoRequestResult(1, true);
        // Scene 1 with a true result is expected under the name "1.0:Gem_ad_load", and scene 99
        // with false under "none".
        assertEquals("push 1.0:Gem_ad_load {userid=10001, version=1.0}", awaitEvent());
        // Clearing the log makes awaitEvent wait for the second push instead of returning the
        // first one again.
        ShadowLog.clear();
        IGGSDKECEvent.adsOnVideoRequestResult(99, false);
        assertEquals("push none {userid=10001, version=1.0}", awaitEvent());
    }

    @Test
    public void adClickAndImpressionCarryUserSceneAndFirstArg() {
        signIn();
        // A click carries adsScene and only the first extra argument, so "ignored" is dropped. An
        // impression has no adsArg.
        IGGSDKECEvent.onTrackAdsEvent(GlobeSetting.AdsEventType.Click, 4, "reward", "ignored");
        IGGSDKECEvent.onTrackAdsEvent(GlobeSetting.AdsEventType.Impression, 5);
        assertEquals("push AdClick {userid=10001, version=1.0, adsScene=4, adsArg=reward}", events().get(0));
        assertEquals("push AdImpression {userid=10001, version=1.0, adsScene=5}", events().get(1));
    }

    @Test
    public void storedUserIdIsRewrittenToTheSignedInOne() {
        signIn();
        // A different stored id (20002) is overwritten with the signed-in id on the next event.
        // Both events report 10001.
        PreferencesUtils.putString(activity, "appsflyer_u_id", "20002");
        IGGSDKECEvent.onTrackAdsEvent(GlobeSetting.AdsEventType.Click, 1);
        assertTrue(events().get(0).contains("userid=10001"));
        assertEquals("10001", PreferencesUtils.getString(activity, "appsflyer_u_id"));
        IGGSDKECEvent.onTrackAdsEvent(GlobeSetting.AdsEventType.Click, 1);
        assertTrue(events().get(1).contains("userid=10001"));
    }
}
