/*
 * Reaches Discover People from the button on the user's own profile. It checks that following or
 * hiding a suggested user removes its row, shows a toast and changes what the server returns.
 */
package ixbelio.com.answerme.views.activity;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ixbelio.com.answerme.Backend;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.databinding.ActivityDiscoverPeopleBinding;
import ixbelio.com.answerme.databinding.ActivityProfilePersonlyBinding;
import ixbelio.com.answerme.databinding.ItemBlockPeopleBinding;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.webServices.requests.FollowersRequest;
import ixbelio.com.answerme.webServices.requests.SearchUserRequest;

import static ixbelio.com.answerme.Fixtures.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiscoverPeopleActivityTest {

    private User me;
    private String name;
    private DiscoverPeopleActivity activity;
    private ActivityDiscoverPeopleBinding binding;

    @Before
    public void setUp() throws Exception {
        me = me("Mia");
        // The unique name keeps the row lookups from matching users made by other tests.
        name = unique("Omar");
        other(name);
        // imageButton3 is pressed on the user's own profile, and the intent it starts opens the
        // activity under test.
        Intent own = new Intent().putExtra("userID", String.valueOf(me.id)).putExtra("getProfile", "");
        ProfilePersonActivity profile = Robolectric.buildActivity(ProfilePersonActivity.class, own).setup().get();
        ((ActivityProfilePersonlyBinding) Backend.binding(profile)).imageButton3.performClick();
        activity = Robolectric.buildActivity(DiscoverPeopleActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        binding = Backend.binding(activity);
    }

    @Test
    public void followFromASuggestionRemovesItsRow() throws Exception {
        // Following from the row must remove it once the server has answered and show the
        // item_follow toast.
        ItemBlockPeopleBinding row = row(binding.recyclerView, name);
        row.follow.performClick();
        Backend.await(() -> shownRow(binding.recyclerView, name) == null);
        assertEquals(activity.getString(R.string.item_follow), ShadowToast.getTextOfLatestToast());
        // The followed user becomes the first entry of the server's following list.
        assertEquals(name, service().createFollowering(new FollowersRequest(me.apiToken, null, 1, me.id))
                .execute().body().following.get(0).name);
    }

    @Test
    public void hiddenSuggestionIsGoneFromTheListAndTheServer() throws Exception {
        ItemBlockPeopleBinding row = row(binding.recyclerView, name);
        row.hide.performClick();
        Backend.await(() -> shownRow(binding.recyclerView, name) == null);
        assertEquals(activity.getString(R.string.item_hiden), ShadowToast.getTextOfLatestToast());
        // After hiding, a search for the name and the following list both answer with status 300,
        // the status these tests expect when nothing is found.
        assertEquals(300, service().createSearchUser(new SearchUserRequest(me.apiToken, 1, name)).execute().body().status);
        assertEquals(300, service().createFollowering(new FollowersRequest(me.apiToken, null, 1, me.id)).execute().body().status);
    }
}
