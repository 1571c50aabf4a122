/*
 * Drives LoginActivity into each non-success answer to a login: no such user, wrong password, and
 * an account still waiting for its mailed code. setUp opens the screen with a fresh stored user,
 * logIn fills the form and submits, and awaitToast waits for the matching message and asserts that
 * no screen started. The unverified case goes on through VerificationCodeActivity to Home.
 */
package ixbelio.com.answerme.views.activity;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ixbelio.com.answerme.Backend;
import ixbelio.com.answerme.Fixtures;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.databinding.ActivityLoginBinding;
import ixbelio.com.answerme.databinding.ActivityVerificationCodeBinding;
import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.RegistrationRequest;

import static ixbelio.com.answerme.Fixtures.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The statuses of a login answer that LoginVM switches on, other than success.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginStatusTest {

    private LoginActivity activity;

    @Before
    public void setUp() {
        Backend.start();
        Data.get(RuntimeEnvironment.getApplication()).setUser(new User());
        // The activity is built once per test here, so logIn and awaitToast both act on it.
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void logIn(String email, String password) {
        ActivityLoginBinding binding = Backend.binding(activity);
        binding.email.setText(email);
        binding.password.setText(password);
        binding.loginButton.performClick();
    }

    private void awaitToast(int text) {
        String message = activity.getString(text);
        Backend.await(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        // A failing status must leave the user on this screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void unknownUserShowsNoUser() {
        logIn(Fixtures.email("nobody"), "secret123");
        awaitToast(R.string.no_user);
    }

    @Test
    public void wrongPasswordShowsInvalidPassword() throws Exception {
        String email = Fixtures.email("lena");
        Backend.register("Lena", email, "secret123");
        logIn(email, "wrong-password");
        awaitToast(R.string.invalid_password);
    }

    @Test
    public void unverifiedAccountIsVerifiedWithTheMailedCode() throws Exception {
        String email = Fixtures.email("otto");
        // The account is registered straight through the service and never verified before the
        // login.
        RetrofitWebService.getService().createRegistration(new RegistrationRequest("Otto", "Fox", email, "secret123", 2)).execute();
        logIn(email, "secret123");
        // peek keeps the intent queued for Fixtures.next to read.
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent open = next(activity, VerificationCodeActivity.class);
        assertEquals(email, open.getStringExtra("email"));

        VerificationCodeActivity verify = Robolectric.buildActivity(VerificationCodeActivity.class, open).setup().get();
        ActivityVerificationCodeBinding binding = Backend.binding(verify);
        // The code entered is the last one the backend issued for this address.
        binding.code.setText(Backend.start().lastCode(email));
        binding.button12.performClick();
        Backend.await(() -> shadowOf(verify).peekNextStartedActivity() != null);
        // A verified account reaches Home with ToHome set to Registration.
        assertEquals("Registration", next(verify, HomeActivity.class).getStringExtra("ToHome"));
    }
}
