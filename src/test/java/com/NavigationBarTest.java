/*
 * Checks NavigationBar.checkDeviceHasNavigationBar with the "qemu.hw.mainkeys" system property
 * overridden. With "0" it reports a bar and sets the immersive-sticky, hide-navigation and
 * translucent-navigation window flags. With "1", or with a null activity, it reports false and
 * leaves navigation shown.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowSystemProperties;

public class NavigationBarTest extends GameTest {
    @Test
    public void overrideZeroFindsAndHidesTheBar() {
        ShadowSystemProperties.override("qemu.hw.mainkeys", "0");
        assertTrue(NavigationBar.checkDeviceHasNavigationBar(activity, "Game"));
        // Masks out only the two flags under test, so other visibility bits set on the decor view
        // do not affect the comparison.
        assertEquals(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION,
                activity.getWindow().getDecorView().getSystemUiVisibility()
                        & (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION));
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) != 0);
    }

    @Test
    public void answerComesFromConfigUnlessOverriddenByOne() {
        // With a null activity the call returns false.
        assertFalse(NavigationBar.checkDeviceHasNavigationBar(null, "Game"));
        ShadowSystemProperties.override("qemu.hw.mainkeys", "1");
        assertFalse(NavigationBar.checkDeviceHasNavigationBar(activity, "Game"));
        // No hide-navigation bit is set when the property says there are hardware keys.
        assertEquals(0, activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
