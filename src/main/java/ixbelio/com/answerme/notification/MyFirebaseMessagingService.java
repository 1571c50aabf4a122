/*
 * Turns each incoming FCM message into a system notification that opens NotificationPostActivity
 * for the post it carries. onMessageReceived takes the optional title and body from the
 * notification part and hands them, with the data map, to makeNotification. That method parses the
 * post JSON, builds the target intent and the notification, makes sure the "miscellaneous" channel
 * exists, and posts it. The follow flag lives on the service instance, so its value can carry over
 * from one message to the next.
 */
package ixbelio.com.answerme.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.util.Map;

import ixbelio.com.answerme.R;
import ixbelio.com.answerme.models.Post;
import ixbelio.com.answerme.views.activity.NotificationPostActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Starts false and changes only when a message has a non-empty isFollowing entry; otherwise
     * the last value seen is reused.
     */
    private boolean follow;

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from FCM.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // A data-only message has no notification part; it is shown without a title or text.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // A data-only message has no notification part, so title and body both stay null here.
        String title = notification == null ? null : notification.getTitle();
        String body = notification == null ? null : notification.getBody();
        makeNotification(remoteMessage.getData()
                , title
                , body);

        Log.e("onMessageReceived: ", remoteMessage.getData().toString());
        Log.e("onMessageReceived: ", String.valueOf(body));
        Log.e("onMessageReceived: ", String.valueOf(title));

    }

    /**
     * Reads the payload keys value, username, userID, photo and isFollowing; a missing key gives
     * null.
     */
    private void makeNotification(Map<String, String> data, String title, String body) {
        String value = data.get("value");
        String username = data.get("username");
        String userID = data.get("userID");
        String photo = data.get("photo");
        String isFollowing = data.get("isFollowing");

        // "0" means not following, and any other non-empty text, such as "1", means following; an
        // empty or missing entry leaves follow as it was.
        if (!TextUtils.isEmpty(isFollowing)) {
            if (isFollowing.equals("0")) {
                follow = false;
            } else {
                follow = true;
            }
        }
        // The value entry holds the post as JSON; Gson returns null when that entry is absent, and
        // the null post is still passed on to the intent.
        Post post = new Gson().fromJson(value, Post.class);
        Intent intent = NotificationPostActivity.getIntent(this
                ,post
                ,username
                ,userID
                ,photo
                ,title
                ,follow);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The notification is posted on the "miscellaneous" channel. generateViewId gives each
        // PendingIntent a new request code, so each notification gets its own PendingIntent with
        // its own extras instead of matching an earlier one, and FLAG_ONE_SHOT lets it fire once.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, "miscellaneous")
                        .setSmallIcon(R.drawable.ic_notification)
                        .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_notification))
                        .setContentTitle(title)
                        .setContentText(body)
                        .setColor(ContextCompat.getColor(this, R.color.loginbackground))
                        .setAutoCancel(true)
                        .setVibrate(new long[]{0, 100, 200, 300})
                        .setSound(defaultSoundUri)
                        .setContentIntent(PendingIntent.getActivity(this, View.generateViewId(), intent, PendingIntent.FLAG_ONE_SHOT));

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // from Android 8 a notification shows only on a channel the app has created
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            notificationManager.createNotificationChannel(new NotificationChannel("miscellaneous",
                    getString(R.string.menu_notifications), NotificationManager.IMPORTANCE_DEFAULT));
        TaskStackBuilder.create(this).addNextIntentWithParentStack(intent);

        // The id comes from title plus body. Two messages that both have title "Hi" and body
        // "there" share the id "Hithere".hashCode(), so the newer one replaces the older.
        // Data-only messages all join as "nullnull", so they also replace each other.
        notificationManager.notify((title + body).hashCode(), notificationBuilder.build());
    }
}
