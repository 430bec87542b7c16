/*
 * Tests the translation, in-game report and notification-permission functions of
 * IGGSDKOhterFuntion. Each test signs in and then clears the log, so that the sign-in callbacks
 * are not mixed into the results. Results are read from the game callbacks logged by InvokeHelper
 * and from the "IGGSDKOhterFuntion" tag.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;

public class OtherFunctionTest extends GameTest {
    @Test
    public void translationComesBackToTheGame() {
        signIn();
        ShadowLog.clear();
        // A translation with target "fr" comes back as onTranslateResult with the id parsed from
        // "42".
        IGGSDKOhterFuntion.translateMessage("42", "hello", "fr");
        assertEquals(Collections.singletonList("onTranslateResult(42, hello)"), game());
        // An empty target language gives no callback. Its error is expected as the second line
        // under the "IGGSDKOhterFuntion" tag.
        IGGSDKOhterFuntion.translateMessage("43", "hello", "");
        assertEquals(1, game().size());
        assertTrue(logged("IGGSDKOhterFuntion").get(1).startsWith("ErrorCode:"));
    }

    @Test
    public void reportIsAcceptedOnceThenRefused() {
        signIn();
        ShadowLog.clear();
        // The first report is expected to succeed with code 0. The identical second report gets
        // code 1 and false, and a report with an empty reason gets code 2 and false.
        IGGSDKOhterFuntion.onReportingInGame("cheating", "20002", "nick", "1", "");
        IGGSDKOhterFuntion.onReportingInGame("cheating", "20002", "nick", "1", "");
        IGGSDKOhterFuntion.onReportingInGame("", "20003", "nick", "1", "");
        // Report results are posted to the main looper and appear only after idle.
        idle();
        assertEquals(Arrays.asList("onReportResultCallBack(0, , true)", "onReportResultCallBack(1, , false)",
                "onReportResultCallBack(2, , false)"), game());
    }

    @Test
    public void notificationPermissionIsAskedThroughTheGame() {
        signIn();
        ShadowLog.clear();
        assertFalse(IGGSDKOhterFuntion.hasPostNotificationsPermission());
        // Asking for the permission first goes to the game as a dialog callback carrying the
        // title, text and button labels.
        IGGSDKOhterFuntion.onRequestPostNotificationsPermission();
        assertEquals(Collections.singletonList("onShowRequestPermissionDialogCallBack(Notifications, "
                + "Allow the game to send you notifications., Cancel, Allow)"), game());
        // A false answer logs the denial without a system request. A true answer then makes the
        // activity request POST_NOTIFICATIONS.
        IGGSDKOhterFuntion.setRequestPostNotificationsPermissionState(false);
        assertEquals("========onPermissionDenied", logged("IGGSDKOhterFuntion").get(0));
        IGGSDKOhterFuntion.setRequestPostNotificationsPermissionState(true);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        shadowOf(activity).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The result goes through the activity's onRequestPermissionsResult, which forwards it to
        // IGGSDKOhterFuntion. That method logs the grant as the second line.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("========onPermissionGranted", logged("IGGSDKOhterFuntion").get(1));
        assertTrue(IGGSDKOhterFuntion.hasPostNotificationsPermission());
    }
}
