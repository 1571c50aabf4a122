/*
 * Exercises three paths: blocking from a post's popup menu, unblocking from the blocked list
 * behind a confirm dialog, and paging through that list. Each is checked on screen and against the
 * server's answers.
 */
package ixbelio.com.answerme.views.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.PopupMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import ixbelio.com.answerme.Backend;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.adapters.UnBlockAdapter;
import ixbelio.com.answerme.databinding.ActivityBlockPeopleBinding;
import ixbelio.com.answerme.databinding.ItemBlockBinding;
import ixbelio.com.answerme.helper.CustomDialogClass;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.webServices.requests.BlockRequest;
import ixbelio.com.answerme.webServices.requests.UserPostRequest;

import static ixbelio.com.answerme.Fixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BlockPeopleActivityTest {

    private User me;

    @Before
    public void setUp() throws Exception {
        me = me("Mia");
    }

    @Test
    public void blockFromAPostThenUnblockFromTheBlockedList() throws Exception {
        User omar = other("Omar");
        post(omar, 1, "Best tea in town");
        // The post is taken from the server's own listing of Omar's posts, so the activity gets
        // the same object the app passes under the "MyClass" extra.
        Intent intent = new Intent().putExtra("MyClass", service().createUserPost(
                new UserPostRequest(me.apiToken, String.valueOf(omar.id), 1, 0, "en")).execute().body().posts.get(0));
        NotificationPostActivity post = Robolectric.buildActivity(NotificationPostActivity.class, intent).setup().get();
        // The first Button in the post's view opens the popup menu.
        find(Backend.binding(post).getRoot(), Button.class).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Item index 1 blocks the author. Choosing it a second time must report the user as
        // already blocked rather than block again.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(1));
        Backend.await(() -> post.getString(R.string.user_blocked).equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(1));
        Backend.await(() -> post.getString(R.string.already_blocked).equals(ShadowToast.getTextOfLatestToast()));

        HomeActivity home = home();
        shadowOf(home).clickMenuItem(R.id.menu_blocked);
        BlockPeopleActivity blocked = Robolectric.buildActivity(BlockPeopleActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ActivityBlockPeopleBinding binding = Backend.binding(blocked);
        ItemBlockBinding row = row(binding.recyclerView, "Omar");
        // A row on the blocked list offers unblocking, as its button label shows.
        assertEquals(blocked.getString(R.string.unBlock), row.button.getText().toString());

        row.button.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof CustomDialogClass);
        // Answering no must only dismiss the dialog. The row stays, and the click is repeated to
        // reach yes.
        ask.findViewById(R.id.no).performClick();
        assertTrue(!ask.isShowing());
        row.button.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        // The row disappears only after the server has accepted the unblock.
        Backend.await(() -> shownRow(binding.recyclerView, "Omar") == null);
        // With Omar unblocked the blocked list is empty, which the server reports as status 300.
        assertEquals(300, service().createGetBlock(new BlockRequest(me.apiToken, 1)).execute().body().status);
    }

    @Test
    public void blockedListPagesThroughEveryBlockedUser() throws Exception {
        // Eleven separate users are blocked. The wait below passes only once all 11 reach the
        // adapter, so every page of the list must be fetched.
        for (int i = 0; i < 11; i++)
            act(me, other("Blocked"), "block");
        BlockPeopleActivity blocked = Robolectric.buildActivity(BlockPeopleActivity.class).setup().get();
        ActivityBlockPeopleBinding binding = Backend.binding(blocked);
        // Also requires that no shown row has the text "?".
        Backend.await(() -> shownRow(binding.recyclerView, "?") == null
                && ((UnBlockAdapter) binding.recyclerView.getAdapter()).getData().size() == 11);
    }
}
