/*
 * Opens MostPostsActivity with a comeFrom extra and checks two things: that the like variant lists
 * the server's posts in non-increasing like order, and that a submitted search opens
 * SearchPostActivity with the query.
 */
package ixbelio.com.answerme.views.activity;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ixbelio.com.answerme.Backend;
import ixbelio.com.answerme.Fixtures;
import ixbelio.com.answerme.adapters.RecyclerViewPostsAdapter;
import ixbelio.com.answerme.databinding.ActivityPostsBinding;
import ixbelio.com.answerme.models.Post;
import ixbelio.com.answerme.models.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MostPostsActivityTest {

    private MostPostsActivity activity;
    private ActivityPostsBinding binding;

    @Before
    public void setUp() throws Exception {
        Fixtures.me("Yara");
    }

    private void launch(String comeFrom) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MostPostsActivity.class).putExtra("comeFrom", comeFrom);
        activity = Robolectric.buildActivity(MostPostsActivity.class, intent).setup().get();
        binding = Backend.binding(activity);
    }

    @Test
    public void mostLikedListsTheServersPostsByLikes() throws Exception {
        User author = Fixtures.other("Ziad");
        int popular = Fixtures.post(author, 1, "Popular question");
        int liked = Fixtures.post(author, 1, "Liked question");
        // Three fans each act on popular and the last two also on liked, so popular gets three
        // actions and liked two.
        for (int i = 0; i < 3; i++) {
            User fan = Fixtures.other("Fan");
            Fixtures.postAction(fan, popular, null);
            if (i > 0)
                Fixtures.postAction(fan, liked, null);
        }
        launch("like");
        // The adapter's data list is read once here, and the await below watches that same list
        // until it fills.
        List<Post> shown = ((RecyclerViewPostsAdapter) binding.rv.getAdapter()).getData();
        Backend.await(() -> !shown.isEmpty());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < shown.size(); i++) {
            titles.add(shown.get(i).title);
            // Each post must have no more likes than the one before it.
            assertTrue(i == 0 || shown.get(i - 1).noLikes >= shown.get(i).noLikes);
        }
        assertTrue(titles.contains("Liked question"));
        // Other posts on the server may be listed too; only the relative order of these two is
        // checked.
        assertTrue(titles.indexOf("Popular question") < titles.indexOf("Liked question"));
        // The first post must also be drawn in the list, not only held by the adapter.
        assertTrue(Fixtures.texts(binding.rv).contains(shown.get(0).title));
    }

    @Test
    public void searchOpensTheSearchScreenWithTheQuery() {
        launch("latest");
        // Passing true submits the query, as pressing search would.
        binding.search.setQuery("sky", true);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchPostActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("sky", next.getStringExtra("wordsearch"));
    }
}
