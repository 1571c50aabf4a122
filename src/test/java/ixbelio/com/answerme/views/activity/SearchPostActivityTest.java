/*
 * Checks the search screen, whose section results and post results sit in two fragments, and the
 * section post list it leads to. tab picks an attached fragment by type, and shown collects the
 * texts in its view, so most checks wait for text to appear. Config runs every test on a
 * 1200dp-tall screen, which sets how many rows the lists lay out at once. Error cases refuse the
 * "posts" call and restore the backend with answerAll in finally.
 */
package ixbelio.com.answerme.views.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import ixbelio.com.answerme.Backend;
import ixbelio.com.answerme.Fixtures;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.adapters.RecyclerViewPostsAdapter;
import ixbelio.com.answerme.adapters.SectionsAdapter;
import ixbelio.com.answerme.databinding.FregmentSectionBinding;
import ixbelio.com.answerme.databinding.ItemBinding;
import ixbelio.com.answerme.databinding.ItemRvPostsBinding;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.views.fregment.PostFregment;
import ixbelio.com.answerme.views.fregment.SectionFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Search from the home header: matching sections and posts, then a section's posts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class SearchPostActivityTest {

    private User me;
    private SearchPostActivity activity;

    @Before
    public void setUp() throws Exception {
        me = Fixtures.me("Lina");
    }

    private void launch(Intent intent) {
        activity = Robolectric.buildActivity(SearchPostActivity.class, intent).setup().get();
    }

    private Fragment tab(Class<?> type) {
        // get() throws if no fragment of that type is attached, which fails the test at once.
        return activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    private List<String> shown(Class<?> type) {
        return Fixtures.texts(tab(type).getView());
    }

    @Test
    public void headerQueryShowsMatchingSectionsAndPosts() throws Exception {
        Fixtures.post(me, 1, "Techno music question");
        HomeActivity home = Fixtures.home();
        RecyclerView feed = home.findViewById(R.id.rv);
        // The search field lives in the first row of the home feed, so the feed must have laid out
        // a row before the query is typed.
        Backend.await(() -> feed.getChildCount() > 0);
        ((ItemBinding) DataBindingUtil.getBinding(feed.getChildAt(0))).wordsearch.setQuery("techno", true);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchPostActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("techno", intent.getStringExtra("wordsearch"));
        launch(intent);
        // "techno" must match the Technology section and the techno post, and must not match
        // Science.
        Backend.await(() -> shown(SectionFragment.class).contains("Technology") && shown(PostFregment.class).contains("Techno music question"));
        assertFalse(shown(SectionFragment.class).contains("Science"));
    }

    @Test
    public void sectionTileOpensThePostsOfThatSection() throws Exception {
        Fixtures.post(me, 2, "Which laptop to buy?");
        Fixtures.post(me, 3, "Why do stars shine?");
        launch(new Intent(RuntimeEnvironment.getApplication(), SearchPostActivity.class).putExtra("wordsearch", "techno"));
        Backend.await(() -> shown(SectionFragment.class).contains("Technology"));
        ((FregmentSectionBinding) DataBindingUtil.getBinding(tab(SectionFragment.class).getView())).odd.getRoot().performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchPostFromSectionActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("catagory", 0));
        SearchPostFromSectionActivity section = Robolectric.buildActivity(SearchPostFromSectionActivity.class, intent).setup().get();
        RecyclerView rv = Fixtures.find(section.findViewById(android.R.id.content), RecyclerView.class);
        Backend.await(() -> Fixtures.texts(rv).contains("Which laptop to buy?"));
        // The stars post, filed under category 3, must stay out of category 2's list.
        assertFalse(Fixtures.texts(rv).contains("Why do stars shine?"));
    }

    @Test
    public void loadingMorePostResultsKeepsTheEarlierOnes() throws Exception {
        // A unique word keeps posts from other tests out of the results, so the count is exactly
        // eleven.
        String word = Fixtures.unique("Zebra");
        for (int i = 1; i <= 11; i++)
            Fixtures.post(me, 1, word + " question " + i);
        launch(new Intent(RuntimeEnvironment.getApplication(), SearchPostActivity.class).putExtra("wordsearch", word));
        RecyclerView rv = Fixtures.find(tab(PostFregment.class).getView(), RecyclerView.class);
        // Waiting for question 1 and then requiring all eleven in the adapter shows that a later
        // page is appended, not swapped in.
        Backend.await(() -> Fixtures.shownRow(rv, word + " question 1") != null);
        assertEquals(11, ((RecyclerViewPostsAdapter) rv.getAdapter()).getData().size());
    }

    @Test
    public void aNewWordWithAnOddCountOfSectionsCentresItsLastOne() throws Exception {
        launch(new Intent(RuntimeEnvironment.getApplication(), SearchPostActivity.class).putExtra("wordsearch", "techno"));
        Backend.await(() -> shown(SectionFragment.class).contains("Technology"));
        // Typing "t" starts a new search from within the screen, replacing the "techno" results.
        activity.mbinding.search.setText("t");
        FregmentSectionBinding sections = DataBindingUtil.getBinding(tab(SectionFragment.class).getView());
        Backend.await(() -> Fixtures.texts(sections.odd.getRoot()).contains("Education"));
        // For "t" the test expects Education in the odd tile and four sections in the grid's
        // adapter.
        assertEquals(4, ((SectionsAdapter) sections.rv.getAdapter()).getData().size());
    }

    @Test
    public void sectionPostsThatCannotBeLoadedSaySo() throws Exception {
        Fixtures.refuse(0, "posts");
        try {
            SearchPostFromSectionActivity section = Robolectric.buildActivity(SearchPostFromSectionActivity.class,
                    new Intent().putExtra("catagory", 2)).setup().get();
            Backend.await(() -> Fixtures.shows(section, R.string.check_the_internet));
        } finally {
            Fixtures.answerAll();
        }
    }

    @Test
    public void likingAFoundPostWhoseLikeStateTheServerLeftOutCountsItOnce() throws Exception {
        String title = Fixtures.unique("Unmarked question");
        Fixtures.post(me, 1, title);
        launch(new Intent(RuntimeEnvironment.getApplication(), SearchPostActivity.class).putExtra("wordsearch", title));
        RecyclerView rv = Fixtures.find(tab(PostFregment.class).getView(), RecyclerView.class);
        Fixtures.row(rv, title);
        RecyclerViewPostsAdapter adapter = (RecyclerViewPostsAdapter) rv.getAdapter();
        // Clearing isLiked in the adapter's own item and rebinding mimics a reply that leaves out
        // the like state.
        adapter.getData().get(0).isLiked = null;
        adapter.notifyDataSetChanged();
        // The row is looked up again after the rebind so the click lands on the binding now on
        // screen.
        ItemRvPostsBinding row = Fixtures.row(rv, title);
        row.imageView8.performClick();
        Backend.await(() -> "1".equals(row.textView23.getText().toString()));
        // A full rebind after the wait shows the count of 1 is kept in the item and is not raised
        // a second time.
        row.invalidateAll();
        row.executePendingBindings();
        assertEquals("1", row.textView23.getText().toString());
    }
}
