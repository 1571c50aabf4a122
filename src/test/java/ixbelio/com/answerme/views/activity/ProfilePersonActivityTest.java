/*
 * Opens another user's profile with the extras the app sends and checks the name, counts, posts
 * and hidden controls, then toggles follow twice. Each toggle is checked both on the button label
 * and by asking the server for Omar's followers as Mia sees them, through followersOf.
 */
package ixbelio.com.answerme.views.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ixbelio.com.answerme.Backend;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.databinding.ActivityProfilePersonlyBinding;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.webServices.requests.FollowersRequest;

import static ixbelio.com.answerme.Fixtures.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ProfilePersonActivityTest {

    private User me;

    @Before
    public void setUp() throws Exception {
        me = me("Mia");
    }

    @Test
    public void anotherUsersProfileShowsThemAndFollowsThenUnfollows() throws Exception {
        User omar = other("Omar");
        post(omar, 1, "Why is the sky blue");
        // These are the same extras that a follow push puts on the profile intent in
        // PushNotificationTest, with the id passed as a string.
        Intent intent = new Intent().putExtra("userID", String.valueOf(omar.id)).putExtra("name", omar.name)
                .putExtra("photo", omar.photo).putExtra("isFollowing", false).putExtra("getProfile", "getProfile");
        ProfilePersonActivity activity = Robolectric.buildActivity(ProfilePersonActivity.class, intent).setup().get();
        ActivityProfilePersonlyBinding binding = Backend.binding(activity);
        // Waiting for "1", Omar's single post, shows that the profile reply has arrived before the
        // other fields are read.
        Backend.await(() -> "1".equals(binding.textView10.getText().toString()));
        assertEquals("Omar", binding.textView12.getText().toString());
        assertEquals("0", binding.textView11.getText().toString());
        // The control in imageButton3 stays hidden when the profile is not the saved user's own.
        assertEquals(View.GONE, binding.imageButton3.getVisibility());
        row(find(binding.getRoot(), RecyclerView.class), "Why is the sky blue");

        assertEquals(activity.getString(R.string.follow), binding.button4.getText().toString());
        binding.button4.performClick();
        Backend.await(() -> binding.button4.getText().toString().equals(activity.getString(R.string.unfollow)));
        // 200 means the followers page now has a row, Mia's.
        assertEquals(200, followersOf(omar));

        binding.button4.performClick();
        Backend.await(() -> binding.button4.getText().toString().equals(activity.getString(R.string.follow)));
        // 300 after unfollowing means the page is empty again, so the second click really reversed
        // the first.
        assertEquals(300, followersOf(omar));
    }

    /**
     * The status of the first page of the user's followers as the saved user sees them: 200 with
     * rows, 300 with none.
     */
    private int followersOf(User user) throws Exception {
        // Only the status is read. Page 1 is enough because Mia is the only user who follows Omar
        // in this test.
        return service().createFollowers(new FollowersRequest(me.apiToken, null, 1, user.id)).execute().body().status;
    }
}
