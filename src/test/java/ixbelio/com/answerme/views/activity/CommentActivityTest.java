/*
 * Covers the comment screen of a post: opening it from the Home feed, listing, sending and
 * deleting comments, liking and disliking, blocking a commenter, and liking when the server left
 * like states unset. Each test posts through Fixtures and drives the screen through its data
 * binding. It waits with Backend.await for the asynchronous result, then checks the server's copy
 * through Fixtures.comments or the block list. open stores the binding in a field that the tests
 * read after it returns.
 */
package ixbelio.com.answerme.views.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import ixbelio.com.answerme.Backend;
import ixbelio.com.answerme.Fixtures;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.adapters.RecyclerViewCommentAdapter;
import ixbelio.com.answerme.databinding.ActivityCommentBinding;
import ixbelio.com.answerme.databinding.CommentRvItemBinding;
import ixbelio.com.answerme.databinding.ItemHomePostBinding;
import ixbelio.com.answerme.models.Comment;
import ixbelio.com.answerme.models.Post;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.webServices.requests.BlockRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall screen lets the RecyclerViews lay out enough rows for the lookups by text to find them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CommentActivityTest {

    private User me;
    private int postID;
    private ActivityCommentBinding binding;

    @Before
    public void setUp() throws Exception {
        me = Fixtures.me("Dana");
        // Each test starts from a fresh question posted by Dana, and the opened screen must carry
        // its id.
        postID = Fixtures.post(me, 1, "Commented question");
    }

    /**
     * Opens the post from its row on Home, as a user does, and waits for the comments.
     */
    private RecyclerView open(int comments) {
        HomeActivity home = Fixtures.home();
        RecyclerView feed = home.findViewById(R.id.rv);
        Fixtures.<ItemHomePostBinding>row(feed, "Commented question").constraintLayout2.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Clicking the row must start CommentActivity with the post under "post" and its feed
        // position under "position", which is 1 here.
        assertEquals(CommentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(postID, ((Post) intent.getSerializableExtra("post")).postID);
        assertEquals(1, intent.getIntExtra("position", -1));
        binding = Backend.binding(Robolectric.buildActivity(CommentActivity.class, intent).setup().get());
        // Waits for two things: the adapter holding the expected number of comments and the
        // RecyclerView having laid out as many rows. Both are needed because rows are found among
        // laid-out children.
        Backend.await(() -> binding.commentRv.getAdapter().getItemCount() >= comments && binding.commentRv.getChildCount() >= comments);
        return binding.commentRv;
    }

    /**
     * Opens the More menu of the comment saying text and picks its item at index, checked to be title.
     */
    private static void chooseFromMore(RecyclerView rv, String text, int index, int title) {
        Fixtures.<CommentRvItemBinding>row(rv, text).more.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The title is checked before clicking, so a shifted menu fails here rather than running
        // the wrong action.
        assertEquals(RuntimeEnvironment.getApplication().getString(title), menu.getMenu().getItem(index).getTitle());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(index));
    }

    @Test
    public void commentsOfThePostAreListedOldestFirst() throws Exception {
        User other = Fixtures.other("Rami");
        Fixtures.postAction(other, postID, "First answer");
        Fixtures.postAction(me, postID, "Second answer");
        // Rami's comment is posted first, so it must appear above Dana's.
        List<String> shown = Fixtures.texts(open(2));
        assertTrue(shown.contains("First answer"));
        assertTrue(shown.indexOf("First answer") < shown.indexOf("Second answer"));
        // textView24 shows the comment count.
        assertEquals("2", binding.textView24.getText().toString());
    }

    @Test
    public void sendingACommentAddsItAndRaisesTheCount() throws Exception {
        RecyclerView rv = open(0);
        assertEquals("0", binding.textView24.getText().toString());
        binding.editComment.setText("My answer");
        binding.sendBtn.performClick();
        // The sent comment appears, the count goes from 0 to 1 and the input field is cleared.
        Backend.await(() -> Fixtures.texts(rv).contains("My answer"));
        assertEquals("1", binding.textView24.getText().toString());
        assertEquals("", binding.editComment.getText().toString());
        assertEquals("My answer", Fixtures.comments(me, postID).get(0).content);
    }

    @Test
    public void deletingOwnCommentRemovesItAndLowersTheCount() throws Exception {
        Fixtures.postAction(me, postID, "Regretted answer");
        RecyclerView rv = open(1);
        chooseFromMore(rv, "Regretted answer", 0, R.string.remove_comment);
        // Index 0 of the More menu removes the comment. The count drops from 1 to 0 and the server
        // keeps no comment for the post.
        Backend.await(() -> "0".equals(binding.textView24.getText().toString()));
        assertTrue(Fixtures.comments(me, postID).isEmpty());
        Backend.await(() -> !Fixtures.texts(rv).contains("Regretted answer"));
    }

    @Test
    public void likingThenDislikingACommentMovesTheCounts() throws Exception {
        Fixtures.postAction(Fixtures.other("Lama"), postID, "Debated answer");
        CommentRvItemBinding row = Fixtures.row(open(1), "Debated answer");
        row.commentLikeButton.performClick();
        Backend.await(() -> "1".equals(row.textLikeNumber.getText().toString()));
        // A likeStatus of 1 is what the server stores after a like.
        assertEquals(1, (int) Fixtures.comments(me, postID).get(0).likeStatus);
        // Disliking after a like moves the counts from 1 like and 0 dislikes to 0 and 1, and the
        // stored likeStatus becomes 2.
        row.commentDiLikeButton.performClick();
        Backend.await(() -> "1".equals(row.textUnLikeNumber.getText().toString()));
        assertEquals("0", row.textLikeNumber.getText().toString());
        Comment saved = Fixtures.comments(me, postID).get(0);
        assertEquals(2, (int) saved.likeStatus);
        assertEquals("0", saved.noLikes);
        assertEquals("1", saved.noUnlike);
    }

    @Test
    public void postOwnerBlocksTheCommenterFromTheCommentsMenu() throws Exception {
        User rami = Fixtures.other("Rami");
        Fixtures.postAction(rami, postID, "Rude answer");
        Fixtures.postAction(me, postID, "Kind answer");
        RecyclerView rv = open(2);
        // Index 1 of the More menu blocks the commenter. Afterwards Rami heads the server's block
        // list, and his comment leaves the list while Dana's stays.
        chooseFromMore(rv, "Rude answer", 1, R.string.ui_block_user);
        String blocked = RuntimeEnvironment.getApplication().getString(R.string.user_blocked);
        Backend.await(() -> blocked.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(String.valueOf(rami.id), Fixtures.service().createGetBlock(new BlockRequest(me.apiToken, 1))
                .execute().body().blocked.get(0).userID);
        Fixtures.row(rv, "Kind answer");
        assertFalse(Fixtures.texts(rv).contains("Rude answer"));
    }

    @Test
    public void likingThePostAndACommentWhoseLikeStatesTheServerLeftOutLikesThem() throws Exception {
        Fixtures.postAction(Fixtures.other("Lama"), postID, "Unmarked answer");
        Post post = Fixtures.postsOf(me, 0).get(0);
        // Clearing isLiked models a post the server sent without its like state. The intent is
        // built by hand so that this copy is what the screen receives.
        post.isLiked = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class).putExtra("post", post).putExtra("position", 1);
        binding = Backend.binding(Robolectric.buildActivity(CommentActivity.class, intent).setup().get());
        binding.imageViewLike.performClick();
        // textView23 shows the post's like count, which must go from 0 to 1.
        Backend.await(() -> "1".equals(binding.textView23.getText().toString()));
        RecyclerViewCommentAdapter adapter = (RecyclerViewCommentAdapter) binding.commentRv.getAdapter();
        // The row is looked up first so the comment is known to be bound before its likeStatus is
        // cleared and the adapter rebinds.
        Fixtures.row(binding.commentRv, "Unmarked answer");
        adapter.getData().get(0).likeStatus = null;
        adapter.notifyDataSetChanged();
        CommentRvItemBinding row = Fixtures.row(binding.commentRv, "Unmarked answer");
        row.commentLikeButton.performClick();
        Backend.await(() -> "1".equals(row.textLikeNumber.getText().toString()));
        assertEquals(1, (int) Fixtures.comments(me, postID).get(0).likeStatus);
    }
}
