/*
 * Exercises sign-up against the test backend: the form's checks, the round trip through
 * GhostImageActivity to pick a photo, the terms screen and its result, and the hand-off to
 * VerificationCodeActivity. setUp starts the backend and replaces the saved user with an empty
 * User. launch rebuilds both the activity and its binding, so after returning from the picker
 * every helper acts on the new instance. fill always ends with a register click, so each call is
 * one submission.
 */
package ixbelio.com.answerme.views.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ixbelio.com.answerme.Backend;
import ixbelio.com.answerme.Fixtures;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.databinding.ActivityRegistrationBinding;
import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.LoginRequest;
import ixbelio.com.answerme.webServices.requests.TermsRequests;

import static ixbelio.com.answerme.Fixtures.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign-up: the form, the ghost photo picker, the terms and the hand-off to code verification.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationActivityTest {

    private RegistrationActivity activity;
    private ActivityRegistrationBinding form;

    @Before
    public void setUp() {
        Backend.start();
        // An empty saved user stands for a visitor who has not logged in.
        Data.get(RuntimeEnvironment.getApplication()).setUser(new User());
    }

    /**
     * Both fields are reassigned together, so fill and the asserts never touch a binding of an
     * earlier activity.
     */
    private void launch(Intent intent) {
        activity = Robolectric.buildActivity(RegistrationActivity.class, intent).setup().get();
        form = Backend.binding(activity);
    }

    /** As LoginVM.onRegestClick starts it. */
    private void launchFromLogin() {
        launch(new Intent(RuntimeEnvironment.getApplication(), RegistrationActivity.class)
                .putExtra("image", "").putExtra("backfromghost", "").putExtra("ghostId", ""));
    }

    /**
     * Name and ghost name are fixed; only the e-mail, the password and the terms checkbox vary
     * between submissions.
     */
    private void fill(String email, String password, boolean terms) {
        form.username.setText("Sara");
        form.ghost.setText("Shadow");
        form.email.setText(email);
        form.password.setText(password);
        form.appCompatCheckBox7.setChecked(terms);
        form.buttonRegister.performClick();
    }

    @Test
    public void signUpWithAGhostPhotoOpensVerification() {
        launchFromLogin();
        form.username.setText("Sara");
        form.ghost.setText("Shadow");
        // Tapping the photo starts the picker, which next() then reads off the started intents.
        form.imageView.performClick();
        GhostImageActivity picker = Robolectric.buildActivity(GhostImageActivity.class,
                next(activity, GhostImageActivity.class)).setup().get();
        RecyclerView grid = (RecyclerView) ((ViewGroup) Backend.binding(picker).getRoot()).getChildAt(0);
        // The grid fills from the backend asynchronously, so the wait must end before any tile is
        // tapped.
        Backend.await(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        // Picking a tile finishes the picker, and the picker starts a new RegistrationActivity
        // that launch takes over.
        assertTrue(picker.isFinishing());

        launch(next(picker, RegistrationActivity.class));
        // The username typed before the picker must come back in the new form.
        assertEquals("Sara", form.username.getText().toString());
        String email = Fixtures.email("sara");
        fill(email, "secret123", true);
        // peek leaves the intent in place so that next can check and read it.
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent verify = next(activity, VerificationCodeActivity.class);
        assertEquals(email, verify.getStringExtra("email"));
        assertEquals("secret123", verify.getStringExtra("password"));
        assertEquals("registration", verify.getStringExtra("typeActivity"));
        // The backend keeps the code it mailed, so a non-null code proves the registration request
        // reached it.
        assertNotNull(Backend.start().lastCode(email));
    }

    @Test
    public void invalidFormsShowTheirMessagesAndSendNothing() {
        launchFromLogin();
        // "sara@test" fails the mail check, "12345" fails the password check and an unchecked box
        // fails the terms check; each failure stops before any request.
        fill("sara@test", "secret123", true);
        assertEquals(activity.getString(R.string.invalid_mail), ShadowToast.getTextOfLatestToast());
        fill(Fixtures.email("sara"), "12345", true);
        assertEquals(activity.getString(R.string.password_length), ShadowToast.getTextOfLatestToast());
        fill(Fixtures.email("sara"), "secret123", false);
        Backend.await(() -> Fixtures.shows(activity, R.string.trim));
        // No dialog at all means no request was started for any of the three attempts.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withoutAGhostPhotoNoAccountIsMade() throws Exception {
        launchFromLogin();
        String email = Fixtures.email("sara");
        // No photo was picked in this test, so the form must refuse with the ghost_id message.
        fill(email, "secret123", true);
        String message = activity.getString(R.string.ghost_id);
        Backend.await(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A failed login, status 400, proves that no account exists for this e-mail.
        assertEquals(400, RetrofitWebService.getService().createlogin(new LoginRequest(email, "secret123")).execute().body().status);
    }

    @Test
    public void termsShowTheServerTextAndReturnDeal() throws Exception {
        launchFromLogin();
        form.textView4.performClick();
        Intent open = next(activity, TermsActivity.class);
        TermsActivity terms = Robolectric.buildActivity(TermsActivity.class, open).setup().get();
        // The terms text is fetched directly so the screen can be compared with the server's own
        // reply.
        String text = RetrofitWebService.getService().createTerms(new TermsRequests("en")).execute().body().terms;
        Backend.await(() -> Fixtures.shows(terms, text));
        terms.findViewById(R.id.back_arrow).performClick();
        assertTrue(terms.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(terms).getResultCode());
        Intent result = shadowOf(terms).getResultIntent();
        // The back arrow returns "Deal" under "what" with RESULT_OK.
        assertEquals("Deal", result.getStringExtra("what"));
        // Passing the terms result back must keep registration open.
        shadowOf(activity).receiveResult(open, Activity.RESULT_OK, result);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void termsErrorReplyClosesTheWaitingDialog() throws Exception {
        launchFromLogin();
        form.textView4.performClick();
        // Refusing only after the click but before the terms screen is built makes its terms
        // request the one that fails. answerAll in finally restores the backend for later tests.
        Fixtures.refuse(500, "policyTerms");
        try {
            TermsActivity terms = Robolectric.buildActivity(TermsActivity.class, next(activity, TermsActivity.class)).setup().get();
            Backend.await(() -> Fixtures.shows(terms, R.string.check_the_internet));
            // After the error reply, the waiting dialog must be gone, not just left behind the
            // message.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            Fixtures.answerAll();
        }
    }
}
