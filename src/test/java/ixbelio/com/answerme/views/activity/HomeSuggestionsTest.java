/*
 * Opens Home as it is opened right after registration, with ToHome set to Registration, where the
 * list holds people to follow instead of posts. One test follows a suggested person and expects
 * the list to switch to the post feed and the backend to record the follow; the other refuses the
 * next page of suggestions and expects a failure message.
 */
package ixbelio.com.answerme.views.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ixbelio.com.answerme.Backend;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.adapters.HomeAdapter;
import ixbelio.com.answerme.databinding.ItemFollowersHomeRvBinding;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.webServices.requests.FollowersRequest;

import static ixbelio.com.answerme.Fixtures.*;
import static org.junit.Assert.assertEquals;

/**
 * Home right after sign-up: suggested people until the new user follows one.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSuggestionsTest {

    @Test
    public void followingASuggestionSwitchesHomeToTheFeed() throws Exception {
        User me = me("Mia");
        String name = unique("Omar");
        other(name);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("ToHome", "Registration")).setup().get();
        RecyclerView list = home.findViewById(R.id.rv);
        // The row for the created person shows a follow button.
        ItemFollowersHomeRvBinding row = row(list, name);
        assertEquals(home.getString(R.string.follow), row.button8.getText().toString());

        row.button8.performClick();
        // The list has become the feed once its adapter is a HomeAdapter.
        Backend.await(() -> list.getAdapter() instanceof HomeAdapter);
        // The backend's first page of people this user follows must start with the person just
        // followed.
        assertEquals(name, service().createFollowering(new FollowersRequest(me.apiToken, null, 1, me.id))
                .execute().body().following.get(0).name);
    }

    @Test
    public void aNextPageOfSuggestionsThatFailsSaysSoBelowTheList() throws Exception {
        me("Mia");
        String name = unique("Sami");
        // Ten people are created before Home opens, giving the suggestions list enough rows to
        // scroll to its end.
        for (int i = 0; i < 10; i++)
            other(name);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("ToHome", "Registration")).setup().get();
        RecyclerView list = home.findViewById(R.id.rv);
        Backend.await(() -> list.getChildCount() > 0);
        // The refusal is set only after the first rows have shown, so it meets the following page
        // request.
        refuse(0, "suggests");
        try {
            list.scrollBy(0, 100000);
            Backend.await(() -> shows(home, "Loading failed"));
        } finally {
            // In finally, so it runs even when the scroll or the await throws.
            answerAll();
        }
    }
}
