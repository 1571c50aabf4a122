package ixbelio.com.answerme.views.activity;

import android.text.TextUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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
        int dialogs = ShadowDialog.getShownDialogs().size();
        binding.button10.performClick();
        assertEquals(activity.getString(R.string.message_empty), binding.editText12.getError().toString());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        Backend.await(() -> true);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
