/*
 * Exercises one post row of the home feed: the like button, the popup menu's remove, edit and hide
 * entries, and the image. Each test creates posts through Fixtures, opens Home, waits for the
 * titled row, acts on its binding, then checks both the backend's copy, through Fixtures.postsOf
 * or Fixtures.feed, and what the list shows. Two cases cover edge conditions: a post whose isLiked
 * was left null, and a delete tried with no active network.
 */
package ixbelio.com.answerme.views.activity;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import ixbelio.com.answerme.Backend;
import ixbelio.com.answerme.Fixtures;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.adapters.HomeAdapter;
import ixbelio.com.answerme.databinding.ActivityAddPostBinding;
import ixbelio.com.answerme.databinding.ItemHomePostBinding;
import ixbelio.com.answerme.helper.CustomDialogClass;
import ixbelio.com.answerme.models.Post;
import ixbelio.com.answerme.models.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What a post row of the home feed does: like, its popup menu, its image.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class HomePostActionsTest {

    private User me;
    private HomeActivity activity;
    private RecyclerView rv;

    @Before
    public void setUp() throws Exception {
        me = Fixtures.me("Sami");
    }

    /**
     * Waits for both the total row count and the titled row being laid out, then returns that
     * row's binding for the test to click on.
     */
    private ItemHomePostBinding launch(int rows, String title) {
        activity = Fixtures.home();
        rv = activity.findViewById(R.id.rv);
        Backend.await(() -> rv.getAdapter().getItemCount() == rows && Fixtures.shownRow(rv, title) != null);
        return Fixtures.row(rv, title);
    }

    /**
     * Ends every title with a semicolon, so a single post titled Kept question gives "Kept
     * question;" and any extra or missing post changes the string.
     */
    private static String titles(List<Post> posts) {
        StringBuilder out = new StringBuilder();
        for (Post post : posts)
            out.append(post.title).append(';');
        return out.toString();
    }

    @Test
    public void tappingLikeLikesThePostAndTappingAgainUnlikesIt() throws Exception {
        Fixtures.post(me, 1, "Liked question");
        ItemHomePostBinding row = launch(2, "Liked question");
        // imageView8 is the like button and textView23 its counter; the first tap must bring the
        // counter and the stored noLikes to 1, the second back to 0.
        row.imageView8.performClick();
        Backend.await(() -> "1".equals(row.textView23.getText().toString()));
        assertEquals(1, Fixtures.postsOf(me, 0).get(0).noLikes);
        row.imageView8.performClick();
        Backend.await(() -> "0".equals(row.textView23.getText().toString()));
        assertEquals(0, Fixtures.postsOf(me, 0).get(0).noLikes);
    }

    @Test
    public void deletingOwnPostRemovesItOnTheServerAndFromTheFeed() throws Exception {
        Fixtures.post(me, 1, "Kept question");
        Fixtures.post(me, 1, "Deleted question");
        // button13 opens the row's popup menu, and Fixtures.choose picks an entry by its text.
        launch(3, "Deleted question").button13.performClick();
        Fixtures.choose(activity.getString(R.string.Remove_topic));
        Backend.await(() -> activity.getString(R.string.delete_post).equals(ShadowToast.getTextOfLatestToast()));
        // The server must have dropped the post; the list then falls from three rows to two, the
        // header and the kept post.
        assertEquals("Kept question;", titles(Fixtures.postsOf(me, 0)));
        Backend.await(() -> rv.getAdapter().getItemCount() == 2);
        assertTrue(Fixtures.texts(rv).contains("Kept question"));
        assertFalse(Fixtures.texts(rv).contains("Deleted question"));
    }

    @Test
    public void editingOwnPostSavesItOnTheServerAndOpensHome() throws Exception {
        int id = Fixtures.post(me, 1, "Draft question");
        launch(2, "Draft question").button13.performClick();
        Fixtures.choose(activity.getString(R.string.ui_edit_post));
        Intent edit = shadowOf(activity).getNextStartedActivity();
        // Editing reuses AddPostActivity, with catagory set to -1 and the post's id in postID.
        assertEquals(-1, edit.getIntExtra("catagory", 0));
        assertEquals(id, edit.getIntExtra("postID", 0));
        AddPostActivity add = Robolectric.buildActivity(AddPostActivity.class, edit).setup().get();
        ActivityAddPostBinding binding = Backend.binding(add);
        // The form opens already filled with the post's current text.
        assertEquals("About Draft question", binding.post.getText().toString());
        binding.title.setText("Final question");
        binding.button2.performClick();
        Backend.await(add::isFinishing);
        Post saved = Fixtures.postsOf(me, 0).get(0);
        assertEquals("Final question", saved.title);
        // Only the title changed, so the saved content stays as it was.
        assertEquals("About Draft question", saved.content);
        Intent home = shadowOf(add).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("main", home.getStringExtra("ToHome"));
    }

    @Test
    public void hidingAnotherUsersPostRemovesItFromTheFeed() throws Exception {
        User other = Fixtures.other("Omar");
        // The follow is made first so that the other user's posts are part of the feed under test.
        Fixtures.act(me, other, "follow");
        Fixtures.post(other, 1, "Shown question");
        Fixtures.post(other, 1, "Hidden question");
        launch(3, "Hidden question").button13.performClick();
        Fixtures.choose(activity.getString(R.string.hide_post));
        Backend.await(() -> activity.getString(R.string.hiden_post).equals(ShadowToast.getTextOfLatestToast()));
        // Hiding is checked against this user's feed from the server, which must keep only the
        // shown post.
        assertEquals("Shown question;", titles(Fixtures.feed(me)));
        Backend.await(() -> rv.getAdapter().getItemCount() == 2);
        assertTrue(Fixtures.texts(rv).contains("Shown question"));
        assertFalse(Fixtures.texts(rv).contains("Hidden question"));
    }

    @Test
    public void tappingThePostImageEnlargesIt() throws Exception {
        Fixtures.postWithImage(me, "Pictured question");
        launch(2, "Pictured question").imageView7.performClick();
        // The enlarged image must appear in a CustomDialogClass dialog that is the latest one and
        // is showing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof CustomDialogClass);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void likingAPostWhoseLikeStateTheServerLeftOutCountsItOnce() throws Exception {
        Fixtures.post(me, 1, "Unmarked question");
        launch(2, "Unmarked question");
        // the post as Home holds it, without the like state
        Field posts = HomeAdapter.class.getDeclaredField("posts");
        // The posts list is private to HomeAdapter, so reflection is used to reach it.
        posts.setAccessible(true);
        ((List<Post>) posts.get(rv.getAdapter())).get(0).isLiked = null;
        // Index 0 of the list is the first post, which sits at adapter position 1 below the
        // header, hence notifyItemChanged(1).
        rv.getAdapter().notifyItemChanged(1);
        ItemHomePostBinding row = Fixtures.row(rv, "Unmarked question");
        row.imageView8.performClick();
        Backend.await(() -> "1".equals(row.textView23.getText().toString()));
        // A full rebind redraws the row from its model, so the counter must still read 1
        // afterwards, and the server must count the like once.
        row.invalidateAll();
        row.executePendingBindings();
        assertEquals("1", row.textView23.getText().toString());
        assertEquals(1, Fixtures.postsOf(me, 0).get(0).noLikes);
    }

    @Test
    public void deletingOwnPostWhileOfflineKeepsItInTheFeed() throws Exception {
        Fixtures.post(me, 1, "Offline question");
        ItemHomePostBinding row = launch(2, "Offline question");
        // From here on the Robolectric shadow reports no active network, after the feed has
        // already loaded.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        row.button13.performClick();
        Fixtures.choose(activity.getString(R.string.Remove_topic));
        Backend.await(() -> Fixtures.shows(activity, R.string.check_the_internet));
        // The delete is refused with the check-internet message, so both rows, header and post,
        // stay.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertTrue(Fixtures.shownRow(rv, "Offline question") != null);
    }
}
