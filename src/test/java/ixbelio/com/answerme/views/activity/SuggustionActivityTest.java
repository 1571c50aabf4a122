/*
 * Tests the complaint screen reached from the home menu. setUp fetches the contact details
 * straight from the server, opens the screen the way a user would, and waits until its email and
 * phone fields match that reply, so every test starts after the contact request has finished. The
 * error tests refuse one endpoint and restore the backend with answerAll in finally.
 */
package ixbelio.com.answerme.views.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import ixbelio.com.answerme.Backend;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.databinding.ActivitySuggustionBinding;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.webServices.requests.ContactUsRequest;
import ixbelio.com.answerme.webServices.response.ContactUsResponse;

import static ixbelio.com.answerme.Fixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SuggustionActivityTest {

    private SuggustionActivity activity;
    private ActivitySuggustionBinding binding;

    @Before
    public void setUp() throws Exception {
        User me = me("Mia");
        ContactUsResponse contact = service().createContactUs(new ContactUsRequest(me.apiToken)).execute().body();
        HomeActivity home = home();
        shadowOf(home).clickMenuItem(R.id.menu_suggestions);
        activity = Robolectric.buildActivity(SuggustionActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        binding = Backend.binding(activity);
        Backend.await(() -> contact.email.equals(binding.email.getText().toString()));
        // The phones from the reply are shown one per line.
        assertEquals(TextUtils.join("\n", contact.phones), binding.phone.getText().toString());
    }

    @Test
    public void sentComplaintIsConfirmedAndClosesTheScreen() {
        binding.editText12.setText("The app logs me out");
        binding.button10.performClick();
        Backend.await(activity::isFinishing);
        assertEquals("Message Sent", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyComplaintShowsItsErrorAndSendsNothing() {
        // The number of dialogs before the click is recorded, so the check after it proves that an
        // empty message opens no waiting dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();
        binding.button10.performClick();
        assertEquals(activity.getString(R.string.message_empty), binding.editText12.getError().toString());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        Backend.await(() -> true);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void complaintErrorRepliesCloseTheWaitingDialog() throws Exception {
        // A real temp file stands in as the picked image's path, and deleteOnExit removes it after
        // the run.
        File photo = File.createTempFile("photo", ".jpg");
        photo.deleteOnExit();
        Uri picked = Uri.parse("content://gallery/images/1");
        // The fake cursor answers the content resolver's query for the picked URI: every column
        // index is 0, and that column holds the temp file's path.
        shadowOf(activity.getContentResolver()).setCursor(picked, new BaseCursor() {
            @Override public boolean moveToFirst() { return true; }
            @Override public int getColumnIndex(String column) { return 0; }
            @Override public String getString(int column) { return photo.getPath(); }
            @Override public void close() { }
        });
        refuse(500, "addComplain");
        try {
            binding.editText12.setText("The app logs me out");
            binding.button10.performClick();
            // The first refused send has no photo attached. The dialog must close after the error.
            Backend.await(() -> !ShadowDialog.getLatestDialog().isShowing());
            binding.imageButton.performClick();
            // The picker's result is fed back with the fake URI as its data, as a gallery would
            // return it.
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
            // urlTextView showing the file path proves that the URI was resolved through the
            // cursor.
            Backend.await(() -> photo.getPath().equals(binding.urlTextView.getText().toString()));
            binding.button10.performClick();
            // The second refused send has the photo attached, and its dialog must close too.
            Backend.await(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertFalse(activity.isFinishing());
        } finally {
            answerAll();
        }
    }

    @Test
    public void contactErrorReplyClosesTheWaitingDialog() throws Exception {
        refuse(500, "contactUs");
        try {
            // A second screen built from the same intent sends its own contact request, which now
            // meets the refusal.
            Robolectric.buildActivity(SuggustionActivity.class, activity.getIntent()).setup();
            Backend.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        } finally {
            answerAll();
        }
    }
}
