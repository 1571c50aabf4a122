/*
 * Checks the home feed of a signed-in user against the test backend: post order, paging on scroll,
 * pull-to-refresh, and the header's three shortcuts. Adapter counts are one more than the posts,
 * because position 0 holds a header with a SearchView. The h1200dp qualifier gives the screen a
 * tall height so several rows lay out at once.
 */
package ixbelio.com.answerme.views.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import ixbelio.com.answerme.Backend;
import ixbelio.com.answerme.Fixtures;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.databinding.ItemBinding;
import ixbelio.com.answerme.models.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class HomeActivityTest {

    private User me;
    private HomeActivity activity;
    private RecyclerView rv;

    @Before
    public void setUp() throws Exception {
        // Fixtures.me supplies the user whose posts each test creates before opening Home.
        me = Fixtures.me("Hala");
    }

    /**
     * Waits for the expected row count and for at least one child beyond the header, so rows are
     * laid out before any view is read.
     */
    private void launch(int rows) {
        activity = Fixtures.home();
        rv = activity.findViewById(R.id.rv);
        Backend.await(() -> rv.getAdapter().getItemCount() == rows && rv.getChildCount() > 1);
    }

    @Test
    public void feedShowsTheHeaderAndThePostsNewestFirst() throws Exception {
        Fixtures.post(me, 1, "First question");
        Fixtures.post(me, 2, "Second question");
        // Two posts plus the header make three rows.
        launch(3);
        assertNotNull(Fixtures.find(rv.getChildAt(0), SearchView.class));
        List<String> shown = Fixtures.texts(rv);
        assertTrue(shown.contains("First question"));
        // The later post must appear above the earlier one.
        assertTrue(shown.indexOf("Second question") < shown.indexOf("First question"));
    }

    @Test
    public void scrollingToTheEndLoadsPagesUntilTheServerAnswers300() throws Exception {
        for (int i = 1; i <= 12; i++)
            Fixtures.post(me, 1, "Question " + i);
        // Twelve posts exist but the first load gives 11 rows, the header plus ten posts, so the
        // other two must come from a further page.
        launch(11);
        View noMore = activity.findViewById(R.id.noMore);
        rv.scrollBy(0, 100000);
        // One scroll to the far end brings in the remaining two posts: 11 rows become 13.
        Backend.await(() -> rv.getAdapter().getItemCount() == 13);
        assertEquals(View.GONE, noMore.getVisibility());
        // A second scroll finds nothing more: noMore shows, the progress bar is hidden and the
        // count stays at 13.
        rv.scrollBy(0, 100000);
        Backend.await(() -> noMore.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        assertEquals(13, rv.getAdapter().getItemCount());
    }

    @Test
    public void pullToRefreshReloadsTheFeed() throws Exception {
        Fixtures.post(me, 1, "Old question");
        launch(2);
        Fixtures.post(me, 1, "New question");
        SwipeRefreshLayout srl = activity.findViewById(R.id.srl);
        // A post made after the first load only appears if the pull asks the server again.
        Fixtures.pull(srl);
        Backend.await(() -> !srl.isRefreshing() && rv.getAdapter().getItemCount() == 3);
        Backend.await(() -> Fixtures.texts(rv).contains("New question"));
        assertTrue(Fixtures.texts(rv).indexOf("New question") < Fixtures.texts(rv).indexOf("Old question"));
    }

    @Test
    public void headerCirclesOpenMostLikedViewedAndLatest() throws Exception {
        Fixtures.post(me, 1, "Any question");
        launch(2);
        // The header is the first child; its three circle images must each open MostPostsActivity
        // with its own comeFrom value, in the order like, view, latest.
        ItemBinding header = DataBindingUtil.getBinding(rv.getChildAt(0));
        View[] circles = {header.circleImageView, header.circleImageView2, header.circleImageView3};
        String[] comeFrom = {"like", "view", "latest"};
        for (int i = 0; i < 3; i++) {
            circles[i].performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(MostPostsActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(comeFrom[i], next.getStringExtra("comeFrom"));
        }
    }

    @Test
    public void scrollingBeforeARefreshIsAnsweredKeepsTheFeed() throws Exception {
        for (int i = 1; i <= 10; i++)
            Fixtures.post(me, 1, "Question " + i);
        launch(11);
        SwipeRefreshLayout srl = activity.findViewById(R.id.srl);
        Fixtures.pull(srl);
        // The scroll happens while the refresh is still out; the list must settle at ten posts
        // plus the header, neither emptied nor doubled.
        rv.scrollBy(0, 300);
        Backend.await(() -> !srl.isRefreshing() && rv.getAdapter().getItemCount() == 11);
    }
}
