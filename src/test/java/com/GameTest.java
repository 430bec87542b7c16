/*
 * Shared Robolectric base class for the tests. Before each test it clears the log and sets up the
 * real launcher activity, which runs create, start and resume. After each test it destroys the
 * activity if it is still alive and resets the store answer and the two check states, so one
 * test's settings do not leak into the next. Tests switch activities through start, or through
 * startWithGameId to use another game id. They read results through the log helpers, after idle
 * has run the main-looper work.
 */
package com;

import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.os.Looper;

import com.garbelix.sdk.payment.Store;
import com.syvitia.castleclash.CastleClashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Starts the real launcher activity before each test, as Android does, and shuts it down after. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    protected ActivityController<? extends CastleClashActivity> controller;
    protected CastleClashActivity activity;

    /** The launcher activity with another game id in its resources. */
    public static class OtherGameActivity extends CastleClashActivity {
        /**
         * Static so that the anonymous Resources subclass reads whatever value startWithGameId set
         * just before the build.
         */
        static String gameId;

        @Override
        public Resources getResources() {
            Resources base = super.getResources();
            // Wraps the real assets, display metrics and configuration, and overrides only the
            // game_id lookup. Context.getString(int) goes through getResources(), so
            // InvokeHelper.GetGameId sees the substituted id.
            return new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                @Override
                public String getString(int id) {
                    return id == com.syvitia.castleclash.R.string.game_id ? gameId : super.getString(id);
                }
            };
        }
    }

    @Before
    public void startGame() {
        ShadowLog.clear();
        start(Robolectric.buildActivity(CastleClashActivity.class));
    }

    @After
    public void stopGame() {
        // Teardown is skipped when the test has already destroyed the activity itself, as
        // StartTest.shutDownReleasesTheSdk does.
        if (!activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
        // Resets the store answer to null state and 0 limit, undoing whatever PaymentTest set.
        Store.answer(null, 0);
        IGGSDKOhterFuntion.setCheckAsapState(false);
        IGGSDKOhterFuntion.setCheckEUProtocolState(false);
    }

    protected void start(ActivityController<? extends CastleClashActivity> next) {
        // The old activity is destroyed first, so its onDestroy teardown runs before the new
        // activity's onCreate.
        if (controller != null && !activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
        // Cleared again so that assertions see only the log lines from the new start.
        ShadowLog.clear();
        controller = next.setup();
        activity = controller.get();
    }

    protected void startWithGameId(String gameId) {
        OtherGameActivity.gameId = gameId;
        start(Robolectric.buildActivity(OtherGameActivity.class));
    }

    protected static void signIn() {
        IGGSDKHelper.onIGGSDKFunctionInit("10001", "key-1", true);
        // The sign-in callbacks are posted to the main looper, so they appear in the log only
        // after idle.
        idle();
    }

    protected static void idle() {
        // Runs every task already queued on the main looper before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The callbacks InvokeHelper logged to the game, in order. */
    protected static List<String> game() {
        return logged(GlobeSetting.TAG + "InvokeHelper");
    }

    protected static List<String> logged(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // Keeps only the message text, in the order it was logged.
            lines.add(item.msg);
        }
        return lines;
    }
}
