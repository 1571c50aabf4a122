/*
 * Creates posts through AddPostActivity and checks what the backend stored. The full case goes
 * from Home's new-post menu through SectionPostActivity's category tiles to the form and back to
 * Home; the others open the form directly with a category and cover the hidden-name switch and the
 * empty-field checks.
 */
package ixbelio.com.answerme.views.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ixbelio.com.answerme.Backend;
import ixbelio.com.answerme.Fixtures;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.databinding.ActivityAddPostBinding;
import ixbelio.com.answerme.databinding.ActivitySectionPostBinding;
import ixbelio.com.answerme.databinding.ItemPostSectionBinding;
import ixbelio.com.answerme.models.Post;
import ixbelio.com.answerme.models.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A new post: Home's menu, the category picker, the post form, back to Home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class NewPostTest {

    private User me;
    private AddPostActivity add;

    @Before
    public void setUp() throws Exception {
        me = Fixtures.me("Nour");
    }

    /**
     * Asserts that the intent names the expected activity before building it, so a wrong screen
     * fails at this point.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Opens the form from an intent carrying the catagory extra, skipping Home and the picker, and
     * keeps the activity in add for the later waits.
     */
    private ActivityAddPostBinding form(int category) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddPostActivity.class).putExtra("catagory", category);
        add = open(AddPostActivity.class, intent);
        return Backend.binding(add);
    }

    @Test
    public void postInAPickedCategoryIsPublishedAndHomeOpens() throws Exception {
        HomeActivity home = Fixtures.home();
        shadowOf(home).clickMenuItem(R.id.menu_new_post);
        SectionPostActivity picker = open(SectionPostActivity.class, shadowOf(home).getNextStartedActivity());
        RecyclerView tiles = ((ActivitySectionPostBinding) Backend.binding(picker)).rv;
        // Eight category tiles must be laid out and the latest dialog closed before a tile is
        // tapped.
        Backend.await(() -> tiles.getChildCount() == 8 && !ShadowDialog.getLatestDialog().isShowing());
        // Tapping the tile's root view picks Science.
        Fixtures.<ItemPostSectionBinding>row(tiles, "Science").getRoot().performClick();
        add = open(AddPostActivity.class, shadowOf(picker).getNextStartedActivity());
        ActivityAddPostBinding form = Backend.binding(add);
        form.title.setText("Why is the sky blue?");
        form.post.setText("Asking for a friend.");
        form.button2.performClick();
        Backend.await(add::isFinishing);
        Post saved = Fixtures.postsOf(me, 0).get(0);
        assertEquals("Why is the sky blue?", saved.title);
        assertEquals("Asking for a friend.", saved.content);
        // The category chosen on the picker must arrive with the post.
        assertEquals("Science", saved.catName);
        Intent next = shadowOf(add).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Home is opened with both comeFrom and ToHome set to main.
        assertEquals("main", next.getStringExtra("comeFrom"));
        assertEquals("main", next.getStringExtra("ToHome"));
    }

    @Test
    public void hiddenNameSwitchPostsAsTheGhost() throws Exception {
        ActivityAddPostBinding form = form(1);
        // With the switch on, the post must be found under postsOf(me, 1) and none under
        // postsOf(me, 0).
        form.switch1.performClick();
        form.title.setText("Anonymous question");
        form.post.setText("Nobody knows it is me.");
        form.button2.performClick();
        Backend.await(add::isFinishing);
        assertEquals("Anonymous question", Fixtures.postsOf(me, 1).get(0).title);
        assertTrue(Fixtures.postsOf(me, 0).isEmpty());
    }

    @Test
    public void emptyTitleOrTextShowsAMessageAndSendsNothing() throws Exception {
        ActivityAddPostBinding form = form(1);
        form.post.setText("Text without a title");
        form.button2.performClick();
        // A missing title is reported on the field itself, with this literal text.
        assertEquals("invalid title", String.valueOf(form.title.getError()));
        form.title.setText("Title without text");
        form.post.setText("");
        form.button2.performClick();
        // A missing text is reported by a toast instead; both checks are read right after the
        // click.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.post), ShadowToast.getTextOfLatestToast());
        Backend.await(() -> true);
        assertNull(ShadowDialog.getLatestDialog());
        // No dialog and no stored post show that neither click sent anything.
        assertTrue(Fixtures.postsOf(me, 0).isEmpty());
    }
}
