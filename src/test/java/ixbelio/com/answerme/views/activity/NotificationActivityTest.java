/*
 * Drives the notification list and the single-post screen it opens, against the test backend under
 * Robolectric. setUp seeds one post by Mia and three actions by Omar aimed at her: a follow, a
 * post action without text and one with text, which the list is expected to show as a like and a
 * comment. Each test reaches NotificationActivity either through the home menu or directly, finds
 * rows by the text they show, and checks what a click starts or toasts.
 */
package ixbelio.com.answerme.views.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ixbelio.com.answerme.Backend;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.databinding.ActivityNotifcationBinding;
import ixbelio.com.answerme.databinding.ActivityPostsNotificationBinding;
import ixbelio.com.answerme.models.Post;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.webServices.requests.DeletePostRequest;

import static ixbelio.com.answerme.Fixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    private User me, omar;
    /**
     * Id of Mia's post, compared with the Post that the started intent carries.
     */
    private int postID;

    @Before
    public void setUp() throws Exception {
        me = me("Mia");
        omar = other("Omar");
        postID = post(me, 1, "Where to learn Java");
        act(omar, me, "follow");
        postAction(omar, postID, null);
        postAction(omar, postID, "Try the docs");
    }

    @Test
    public void notificationsListWhatOthersDidAndOpenThePost() {
        HomeActivity home = home();
        // Opening through the menu and then building the activity from the intent that home
        // started tests the real route in, extras included.
        shadowOf(home).clickMenuItem(R.id.menu_notifications);
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = ((ActivityNotifcationBinding) Backend.binding(activity)).rv;
        // Each row call names the text that a row must show. All three rows are looked up, but
        // only the like row is clicked.
        row(list, "Omar " + activity.getString(R.string.comment));
        row(list, "Omar " + activity.getString(R.string.follow_you));
        row(list, "Omar " + activity.getString(R.string.like)).getRoot().performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        // The opened post travels as a Serializable extra under the key "MyClass", so the id must
        // survive serialization.
        assertEquals(postID, ((Post) next.getSerializableExtra("MyClass")).postID);
        NotificationPostActivity post = Robolectric.buildActivity(NotificationPostActivity.class, next).setup().get();
        ActivityPostsNotificationBinding binding = Backend.binding(post);
        assertEquals("Where to learn Java", binding.textView21.getText().toString());
        // textView23 is the count that the last test raises by a like click. Omar's one earlier
        // action makes it "1" here.
        assertEquals("1", binding.textView23.getText().toString());
    }

    @Test
    public void rowsWithoutAPostOpenNothing() throws Exception {
        // Deleting the post first leaves the like notification pointing at a post that no longer
        // exists.
        service().createdeletePost(new DeletePostRequest(me.apiToken, postID)).execute();
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = ((ActivityNotifcationBinding) Backend.binding(activity)).rv;
        row(list, "Omar " + activity.getString(R.string.like)).getRoot().performClick();
        assertEquals(activity.getString(R.string.post_deleted), ShadowToast.getTextOfLatestToast());
        // Resetting the toast record makes the next null check see only what the follow-row click
        // does.
        ShadowToast.reset();
        row(list, "Omar " + activity.getString(R.string.follow_you)).getRoot().performClick();
        // A follow row has no post, so clicking it must neither toast nor start a screen.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void likingTheNotifiedPostCountsItOnceThoughItsLikeStateWasLeftOut() throws Exception {
        Post post = postsOf(me, 0).get(0);
        // Clearing isLiked mimics a reply that leaves out the like state. The click must still
        // count exactly once, taking Omar's 1 to 2.
        post.isLiked = null;
        NotificationPostActivity activity = Robolectric.buildActivity(NotificationPostActivity.class,
                NotificationPostActivity.getIntent(RuntimeEnvironment.getApplication(), post, "Omar", null, null, "Omar", false)).setup().get();
        ActivityPostsNotificationBinding binding = Backend.binding(activity);
        binding.imageView8.performClick();
        Backend.await(() -> "2".equals(binding.textView23.getText().toString()));
        // Forcing a full rebind after the wait proves the "2" is held in the model, not just set
        // on the view, and is not counted again.
        binding.invalidateAll();
        binding.executePendingBindings();
        assertEquals("2", binding.textView23.getText().toString());
    }
}
