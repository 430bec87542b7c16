/*
 * Tests the two offer-wall paths. FyberUtil must be registered with a user before a request opens
 * the wall. The publisher activity opens its wall for the "iggId" extra as soon as it is set up
 * and finishes when paused.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tapjoy.EasyAppPublisher;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

public class OfferWallTest extends GameTest {
    @Test
    public void fyberOfferWallStartsAfterRegistering() {
        FyberUtil.OfferWallRequest();
        // An unregistered request logs an error under "~~~ CC Activity Tag ~~~" and starts no
        // activity.
        assertTrue(logged("~~~ CC Activity Tag ~~~").get(0).startsWith("Something went wrong with the request"));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        FyberUtil.registerSDKUid(activity, "fyber-app", "token", 42);
        FyberUtil.OfferWallRequest();
        ShadowActivity.IntentForResult wall = shadowOf(activity).getNextStartedActivityForResult();
        // The wall is expected with request code 1234, and the numeric user 42 is passed as the
        // string "42".
        assertEquals(1234, wall.requestCode);
        assertEquals("42", wall.intent.getStringExtra("userId"));
        // Pausing and resuming runs CastleClashActivity.onResume, and so FyberUtil.onResume.
        // Afterwards the registered user still reaches the next request.
        controller.pause().resume();
        FyberUtil.OfferWallRequest();
        assertEquals("42", shadowOf(activity).getNextStartedActivityForResult().intent.getStringExtra("userId"));
    }

    @Test
    public void sponsorPayOfferWallOpensForTheGivenUser() {
        Intent start = new Intent(activity, EasyAppPublisher.class).putExtra("iggId", "10001");
        ActivityController<EasyAppPublisher> publisher = Robolectric.buildActivity(EasyAppPublisher.class, start).setup();
        ShadowActivity.IntentForResult wall = shadowOf(publisher.get()).getNextStartedActivityForResult();
        // The publisher is expected to use request code 0xff, which is 255.
        assertEquals(0xff, wall.requestCode);
        assertEquals("10001", wall.intent.getStringExtra("userId"));
        publisher.pause();
        // Pausing the publisher finishes it.
        assertTrue(publisher.get().isFinishing());
    }
}
