/*
 * Drives the three reset screens against the test backend, building each next activity from the
 * intent the previous one started, and then checks that the new password works in a real login
 * request. Two shorter cases stop early: an unknown address ends at a toast on the first screen,
 * and a mismatching confirmation ends at a toast on the last one, with no dialog and no screen
 * started.
 */
package ixbelio.com.answerme.views.activity;

import android.content.Intent;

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
import ixbelio.com.answerme.databinding.ActivityLoginBinding;
import ixbelio.com.answerme.databinding.ForgetPasswordCodeBinding;
import ixbelio.com.answerme.databinding.ForgetPasswordEmailBinding;
import ixbelio.com.answerme.databinding.ForgetPasswordNewPasswordBinding;
import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.LoginRequest;

import static ixbelio.com.answerme.Fixtures.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Resetting a forgotten password: e-mail, mailed code, new password, back to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

    /**
     * Each test starts from a fresh stored User, so LoginActivity shows its form instead of moving
     * to Home as it does for a user with a token and checked set.
     */
    @Before
    public void setUp() {
        Backend.start();
        Data.get(RuntimeEnvironment.getApplication()).setUser(new User());
    }

    /**
     * Clicks the login screen's forgot-password link and builds the e-mail screen from the intent
     * that click started, so the flow begins where a user would enter it.
     */
    private ForgetPasswordEmailActivity openFromLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding binding = Backend.binding(login);
        binding.forgetPassword.performClick();
        return Robolectric.buildActivity(ForgetPasswordEmailActivity.class, next(login, ForgetPasswordEmailActivity.class)).setup().get();
    }

    /**
     * Uses peek rather than get so the started intent stays queued for Fixtures.next to read
     * afterwards; the start only appears once the backend has answered, hence the await.
     */
    private static void awaitStart(android.app.Activity activity) {
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
    }

    @Test
    public void resetWithTheMailedCodeSetsANewPassword() throws Exception {
        String email = Fixtures.email("rosa");
        Backend.register("Rosa", email, "secret123");
        ForgetPasswordEmailActivity first = openFromLogin();
        ForgetPasswordEmailBinding emailForm = Backend.binding(first);
        emailForm.email.setText(email);
        emailForm.next.performClick();
        awaitStart(first);
        Intent toCode = next(first, ForgetPasswordCodeActivity.class);
        // The code screen receives the address as the email extra.
        assertEquals(email, toCode.getStringExtra("email"));

        ForgetPasswordCodeActivity second = Robolectric.buildActivity(ForgetPasswordCodeActivity.class, toCode).setup().get();
        ForgetPasswordCodeBinding codeForm = Backend.binding(second);
        // The code typed in is the one the backend last issued for this address, read back from
        // the backend itself.
        codeForm.code.setText(Backend.start().lastCode(email));
        codeForm.confirm.performClick();
        awaitStart(second);
        Intent toNew = next(second, ForgetPasswordNewPasswordActivity.class);
        // The code screen passes on a tmpToken extra rather than the code, and the new-password
        // screen is opened with it.
        assertNotNull(toNew.getStringExtra("tmpToken"));

        ForgetPasswordNewPasswordActivity third = Robolectric.buildActivity(ForgetPasswordNewPasswordActivity.class, toNew).setup().get();
        ForgetPasswordNewPasswordBinding passwordForm = Backend.binding(third);
        passwordForm.newPassword.setText("newsecret1");
        passwordForm.confirmPassword.setText("newsecret1");
        passwordForm.confirm.performClick();
        awaitStart(third);
        next(third, LoginActivity.class);
        // Reaching Login is not enough: logging in with the new password through the real service
        // must answer status 200.
        assertEquals(200, RetrofitWebService.getService().createlogin(new LoginRequest(email, "newsecret1")).execute().body().status);
    }

    @Test
    public void unknownEmailShowsMailError() {
        ForgetPasswordEmailActivity first = openFromLogin();
        ForgetPasswordEmailBinding emailForm = Backend.binding(first);
        emailForm.email.setText(Fixtures.email("nobody"));
        emailForm.next.performClick();
        String message = first.getString(R.string.mail_error);
        // The toast only comes after the backend answers, hence the wait, and no next screen may
        // have been started.
        Backend.await(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(first).getNextStartedActivity());
    }

    @Test
    public void mismatchingConfirmationShowsItsMessageAndSendsNothing() {
        // Built directly with a tmpToken extra, skipping the earlier screens, because the mismatch
        // is caught on this screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgetPasswordNewPasswordActivity.class).putExtra("tmpToken", "token");
        ForgetPasswordNewPasswordActivity screen = Robolectric.buildActivity(ForgetPasswordNewPasswordActivity.class, intent).setup().get();
        ForgetPasswordNewPasswordBinding form = Backend.binding(screen);
        form.newPassword.setText("newsecret1");
        form.confirmPassword.setText("newsecret2");
        form.confirm.performClick();
        // The toast is read without waiting, so the mismatch must be reported synchronously on the
        // click; no dialog and no started screen show the flow stopped there.
        assertEquals(screen.getString(R.string.invalid_confirm_password), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
