/*
 * Tests IGGCCFCMMessagingService with a service created by Robolectric. A message with a
 * notification body shows a notification titled "Game" with the push icon. A data-only message
 * shows none, and in both cases the data pairs are stored in preferences. A new token re-registers
 * push only for a signed-in account, and the token also goes to AFEventManager and SDKManager.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.syvitia.android.wegamers.auth.PreferencesUtils;
import com.syvitia.castleclash.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;
import java.util.List;

public class PushTest extends GameTest {
    /**
     * Created as a field, so JUnit's new instance for each test gives each test a fresh service.
     */
    private final IGGCCFCMMessagingService service = Robolectric.buildService(IGGCCFCMMessagingService.class).create().get();

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void pushMessageIsShownAndItsDataKept() {
        // The data pair user_level=12 is expected in preferences under its own key.
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("user_level", "12"), "Your troops are ready"));
        Notification notification = notifications().get(0);
        assertEquals("Game", shadowOf(notification).getContentTitle());
        assertEquals("Your troops are ready", shadowOf(notification).getContentText());
        assertEquals(R.drawable.push_icon, notification.getSmallIcon().getResId());
        assertEquals("12", PreferencesUtils.getString(service, "user_level"));
    }

    @Test
    public void dataOnlyMessageShowsNothing() {
        // A null body means a data-only message, so no notification is posted.
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("user_level", "13"), null));
        assertTrue(notifications().isEmpty());
        assertEquals("13", PreferencesUtils.getString(service, "user_level"));
    }

    @Test
    public void newTokenRegistersPushAgainForTheAccount() {
        service.onNewToken("token-1");
        // Before sign-in the new token registers nothing.
        assertEquals(0, Collections.frequency(logged("GPCPush"), "initialize for user 10001"));
        signIn();
        service.onNewToken("token-2");
        // Two registrations in total: one from signIn and one from the new token.
        assertEquals(2, Collections.frequency(logged("GPCPush"), "initialize for user 10001"));
        assertTrue(logged(GlobeSetting.TAG + "AFEventManager").contains("installNewToken:token-2"));
        assertTrue(logged(GlobeSetting.TAG + "SDKManager").contains("saveAdmobToken:token-2"));
    }
}
