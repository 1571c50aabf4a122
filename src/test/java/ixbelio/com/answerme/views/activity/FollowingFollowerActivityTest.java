/*
 * Tests the followers and following lists: opening them from the own profile's counters, following
 * back from the Followers tab, filtering with the search box, and checking tab labels and title in
 * Arabic. The followers and following helpers wait until both tab fragments are attached and take
 * them by index. The button helpers pick the first Button in a user's row.
 */
package ixbelio.com.answerme.views.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ixbelio.com.answerme.Backend;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.databinding.ActivityFollowingFolloersBinding;
import ixbelio.com.answerme.databinding.ActivityProfilePersonlyBinding;
import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.views.fregment.FolloersFragment;
import ixbelio.com.answerme.views.fregment.FollowingFragment;
import ixbelio.com.answerme.webServices.requests.FollowersRequest;

import static ixbelio.com.answerme.Fixtures.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FollowingFollowerActivityTest {

    /**
     * Mia is the signed-in user; Noor and Sami are other accounts.
     */
    private User me, noor, sami;

    @Before
    public void setUp() throws Exception {
        me = me("Mia");
        noor = other("Noor");
        sami = other("Sami");
        // Noor follows Mia and Mia follows Sami, so each list starts with one user.
        act(noor, me, "follow");
        act(me, sami, "follow");
    }

    @Test
    public void ownProfileCountersOpenTheTwoLists() {
        HomeActivity home = home();
        shadowOf(home).clickMenuItem(R.id.menu_profile);
        ProfilePersonActivity profile = Robolectric.buildActivity(ProfilePersonActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ActivityProfilePersonlyBinding binding = Backend.binding(profile);
        // Waits for the counters to load; with one follower and one followed user, both read 1.
        Backend.await(() -> "1".equals(binding.textView11.getText().toString()));
        assertEquals("1", binding.textView7.getText().toString());
        assertEquals("Mia", binding.textView12.getText().toString());
        // The own profile shows an edit button that opens the editor, and its discover button is
        // visible.
        assertEquals(profile.getString(R.string.edit_profile), binding.button4.getText().toString());
        assertEquals(View.VISIBLE, binding.imageButton3.getVisibility());
        binding.button4.performClick();
        assertEquals(EditProfileActivity.class.getName(),
                shadowOf(profile).getNextStartedActivity().getComponent().getClassName());

        // Clicking the counter opens the lists screen for the same user.
        binding.textView11.performClick();
        FollowingFollowerActivity lists = open(shadowOf(profile).getNextStartedActivity());
        // Noor follows Mia but is not followed back, so her button offers follow. Sami is
        // followed, so his offers unfollow.
        assertEquals(profile.getString(R.string.follow), button(followers(lists), "Noor").getText().toString());
        assertEquals(profile.getString(R.string.unfollow), button(following(lists), "Sami").getText().toString());
    }

    @Test
    public void followBackFromTheFollowersTabFlipsItsButton() throws Exception {
        FollowingFollowerActivity lists = open(new Intent().putExtra("userId", me.id));
        button(followers(lists), "Noor").performClick();
        Backend.await(() -> button(followers(lists), "Noor").getText().toString().equals(lists.getString(R.string.unfollow)));
        // Following back raises the server's following count from 1 to 2, and unfollowing lowers
        // it back to 1.
        assertEquals(2, service().createFollowering(new FollowersRequest(me.apiToken, null, 1, me.id)).execute().body().following.size());

        button(followers(lists), "Noor").performClick();
        Backend.await(() -> button(followers(lists), "Noor").getText().toString().equals(lists.getString(R.string.follow)));
        assertEquals(1, service().createFollowering(new FollowersRequest(me.apiToken, null, 1, me.id)).execute().body().following.size());
    }

    @Test
    public void searchWordFiltersTheFollowersTab() throws Exception {
        // Sami also follows Mia, so the Followers tab holds two rows before filtering.
        act(sami, me, "follow");
        FollowingFollowerActivity lists = open(new Intent().putExtra("userId", me.id));
        // Looking up both buttons waits until both rows are shown.
        button(followers(lists), "Sami");
        button(followers(lists), "Noor");
        ActivityFollowingFolloersBinding binding = Backend.binding(lists);
        // "Noo" matches only Noor, and clearing the search brings Sami back.
        binding.search.setText("Noo");
        Backend.await(() -> shownRow(followers(lists).getView().findViewById(R.id.rv), "Noor") != null
                && shownRow(followers(lists).getView().findViewById(R.id.rv), "Sami") == null);
        binding.search.setText("");
        button(followers(lists), "Sami");
        button(followers(lists), "Noor");
    }

    private static FollowingFollowerActivity open(Intent intent) {
        // The tests build intents without a target, so the class is set here.
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), FollowingFollowerActivity.class);
        return Robolectric.buildActivity(FollowingFollowerActivity.class, intent).setup().get();
    }

    private static FolloersFragment followers(FollowingFollowerActivity activity) {
        // The pager attaches both tab fragments; index 0 is the followers tab.
        Backend.await(() -> activity.getSupportFragmentManager().getFragments().size() == 2);
        return (FolloersFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private static FollowingFragment following(FollowingFollowerActivity activity) {
        Backend.await(() -> activity.getSupportFragmentManager().getFragments().size() == 2);
        // Index 1 is the following tab.
        return (FollowingFragment) activity.getSupportFragmentManager().getFragments().get(1);
    }

    /**
     * Two overloads are needed because the two tab fragments have different types.
     */
    private static Button button(FolloersFragment fragment, String name) {
        return find(row(fragment.getView().findViewById(R.id.rv), name).getRoot(), Button.class);
    }

    private static Button button(FollowingFragment fragment, String name) {
        return find(row(fragment.getView().findViewById(R.id.rv), name).getRoot(), Button.class);
    }

    @Test
    public void tabLabelsAndTitleMatchTheirPagesInArabicAndAfterTyping() {
        // The user is stored with lang "ar" before the screen opens.
        me.lang = "ar";
        Data.get(RuntimeEnvironment.getApplication()).setUser(me);
        FollowingFollowerActivity lists = open(new Intent().putExtra("userId", me.id));
        ActivityFollowingFolloersBinding binding = Backend.binding(lists);
        followers(lists);
        assertEquals(lists.getString(R.string.followers), ((TextView) binding.tabLayout.getTabAt(0).getCustomView()).getText().toString());
        // Typing into the search box twice checks that the title still follows the tabs after
        // search changes.
        binding.search.setText("N");
        binding.search.setText("No");
        followers(lists);
        TextView title = lists.findViewById(R.id.t);
        // The title must follow the selected tab in both directions.
        binding.tabLayout.getTabAt(1).select();
        assertEquals(lists.getString(R.string.following), title.getText().toString());
        binding.tabLayout.getTabAt(0).select();
        assertEquals(lists.getString(R.string.followers), title.getText().toString());
    }
}
