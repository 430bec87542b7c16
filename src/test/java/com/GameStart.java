package com;

import com.syvitia.castleclash.CastleClashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: launches the game's activity and signs an account in, as the game does first.
 * Run with `mvn -q test -Dtest=GameStart`; the plain test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
    @Test
    public void start() {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(CastleClashActivity.class).setup();
        IGGSDKHelper.onIGGSDKFunctionInit("10001", "access-key", true);
    }
}
