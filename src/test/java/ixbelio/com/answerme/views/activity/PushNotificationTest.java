/*
 * Hands RemoteMessage objects straight to MyFirebaseMessagingService and inspects the notification
 * it posts, through Robolectric's NotificationManager shadow. The data map set in setUp carries
 * the sender's fields. When a test adds a JSON Post under "value", the notification must open
 * NotificationPostActivity; without it, the sender's profile. push sends one message, asserts its
 * channel, title and body, and returns the intent that tapping would fire.
 */
package ixbelio.com.answerme.views.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import ixbelio.com.answerme.Backend;
import ixbelio.com.answerme.databinding.ActivityPostsNotificationBinding;
import ixbelio.com.answerme.models.Post;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.notification.MyFirebaseMessagingService;
import ixbelio.com.answerme.webServices.requests.UserPostRequest;

import static ixbelio.com.answerme.Fixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A push message handed to the messaging service, as Firebase delivers it.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    private User me, omar;
    /**
     * JUnit makes a new instance for each test, so each test starts from a fresh map that holds
     * only setUp's entries.
     */
    private final Map<String, String> data = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        me = me("Mia");
        omar = other("Omar");
        data.put("username", "Omar");
        data.put("userID", String.valueOf(omar.id));
        data.put("photo", "");
        // Sent as the string "1" and expected back as the boolean extra true on the profile
        // intent.
        data.put("isFollowing", "1");
    }

    @Test
    public void pushShowsANotificationThatOpensThePost() throws Exception {
        post(omar, 1, "Is tea better than coffee");
        // The post is fetched through the server so that its JSON has the same fields the app
        // parses from a real push.
        Post post = service().createUserPost(new UserPostRequest(me.apiToken, String.valueOf(omar.id), 1, 0, "en"))
                .execute().body().posts.get(0);
        // Gson turns the Post into the JSON payload that the service reads back.
        data.put("value", new Gson().toJson(post));
        Intent open = push("Omar", "Omar added a new post");
        assertEquals(NotificationPostActivity.class.getName(), open.getComponent().getClassName());

        NotificationPostActivity activity = Robolectric.buildActivity(NotificationPostActivity.class, open).setup().get();
        ActivityPostsNotificationBinding binding = Backend.binding(activity);
        assertEquals("Is tea better than coffee", binding.textView21.getText().toString());
        // include9.t shows the sender's name taken from the push data.
        assertEquals("Omar", binding.include9.t.getText().toString());
    }

    @Test
    public void pushWithoutAPostOpensTheSendersProfile() {
        Intent open = push("Omar", "Omar followed you");
        assertEquals(ProfilePersonActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(String.valueOf(omar.id), open.getStringExtra("userID"));
        assertEquals("Omar", open.getStringExtra("name"));
        assertTrue(open.getBooleanExtra("isFollowing", false));
        assertEquals("getProfile", open.getStringExtra("getProfile"));
    }

    /**
     * Hands the message to the service and returns the intent of the notification it posts.
     */
    private Intent push(String title, String body) {
        Robolectric.setupService(MyFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage(data, new RemoteMessage.Notification(title, body)));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Only one message is sent per test, so the first posted notification is the one under
        // test.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // From Android 8 a notification needs a created channel, so the service must register the
        // channel it posts to.
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        assertEquals(title, shadowOf(notification).getContentTitle().toString());
        assertEquals(body, shadowOf(notification).getContentText().toString());
        // The shadow of the PendingIntent gives back the Intent it wraps, whose component and
        // extras the tests check.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void dataOnlyPushStillShowsANotification() {
        // A null notification part makes the message data-only, as sent when the server supplies
        // no title or body.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data, null));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }
}
