/*
 * Robolectric tests for the support-ticket entry points of the game. Each panel test signs in,
 * calls a static IGGTSHTicket method, and compares the message of the newest alert dialog with the
 * expected text. One test closes the activity first and expects no dialog at all. The push test
 * posts a notification and reads it back from the NotificationManager shadow.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.syvitia.castleclash.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;
import java.util.Map;

public class TicketTest extends GameTest {
    /**
     * Calls idle() first, then reads the message of the most recently shown AlertDialog, so each
     * test checks only the last panel that was opened.
     */
    private static String panelText() {
        idle();
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void supportPanelIsForTheSignedInUser() {
        signIn();
        IGGTSHTicket.showTSHTicket();
        assertEquals("Support for user 10001", panelText());
    }

    @Test
    public void accountDeletionShowsTheClosingPanel() {
        signIn();
        IGGTSHTicket.onAccountDeletion();
        assertEquals("Account deletion is not available here.", panelText());
    }

    @Test
    public void panelsAskedForAfterTheGameClosesAreNotShown() {
        signIn();
        // Walks the activity through pause, stop and destroy, so the three panel calls below run
        // after the game has closed.
        controller.pause().stop().destroy();
        IGGTSHTicket.onAccountDeletion();
        IGGTSHTicket.showTSHTicket();
        IGGTSHTicket.onShowPrimeMemberShip();
        // idle() runs before the check, so a panel queued by any of the three calls would have a
        // chance to appear; without it the null check could pass too early.
        idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void primeMembershipShowsItsPanel() {
        signIn();
        IGGTSHTicket.onShowPrimeMemberShip();
        assertEquals("You are not a prime member.", panelText());
    }

    @Test
    public void operationsPushPostsANotification() {
        // Only the title entry is asserted below; it should become the notification's content
        // title.
        Map<String, String> message = new HashMap<>();
        message.put("title", "Event");
        message.put("body", "Starts now");
        IGGTSHTicket.FCMMessageReceived(activity.getApplication(), message);
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Takes the first posted notification, so no other notification may be posted earlier in
        // this test.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Event", shadowOf(notification).getContentTitle());
        assertEquals(R.drawable.push_icon, notification.getSmallIcon().getResId());
    }
}
