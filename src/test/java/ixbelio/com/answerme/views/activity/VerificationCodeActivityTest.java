/*
 * Drives the code-entry screen after a real registration on the test backend. setUp registers
 * Vera, saves a ghost user holding only her e-mail, and opens the screen with the extras the
 * sign-up form sends, so each test starts where registration leaves off. The tests cover the
 * mailed code, a wrong code, and the resend countdown, which TimerBroadCast drives on the main
 * looper and the test advances with idleFor.
 */
package ixbelio.com.answerme.views.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import ixbelio.com.answerme.Backend;
import ixbelio.com.answerme.Fixtures;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.adapters.RecyclerViewForHomeAfterRegistrationAdapter;
import ixbelio.com.answerme.databinding.ActivityVerificationCodeBinding;
import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.helper.TimerBroadCast;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.RegistrationRequest;

import static android.os.Looper.getMainLooper;
import static ixbelio.com.answerme.Fixtures.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The code screen as the sign-up form opens it: a registered, not yet verified account whose
 * e-mail the form kept as the saved user.
 */
@RunWith(RobolectricTestRunner.class)
public class VerificationCodeActivityTest {

    private String email;
    private VerificationCodeActivity activity;
    private ActivityVerificationCodeBinding binding;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        email = Fixtures.email("vera");
        RetrofitWebService.getService().createRegistration(new RegistrationRequest("Vera", "Owl", email, "secret123", 1)).execute();
        User user = new User();
        user.email = email;
        // isGhost starts at 1; a successful confirmation must leave the saved user at 0 with an
        // api token.
        user.isGhost = 1;
        Data.get(RuntimeEnvironment.getApplication()).setUser(user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerificationCodeActivity.class)
                .putExtra("email", email).putExtra("password", "secret123").putExtra("typeActivity", "registration");
        activity = Robolectric.buildActivity(VerificationCodeActivity.class, intent).setup().get();
        binding = Backend.binding(activity);
    }

    private void confirm(String code) {
        binding.code.setText(code);
        binding.button12.performClick();
    }

    @Test
    public void mailedCodeOpensHomeWithSuggestedPeople() {
        // lastCode reads the code the backend mailed for this e-mail, the same one a user would
        // type.
        confirm(Backend.start().lastCode(email));
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent home = next(activity, HomeActivity.class);
        // The "Registration" extra is what makes home show the after-registration adapter checked
        // below.
        assertEquals("Registration", home.getStringExtra("ToHome"));
        User saved = Data.get(activity).getUser();
        assertNotNull(saved.apiToken);
        assertEquals(0, saved.isGhost);
        HomeActivity screen = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv);
        assertTrue(list.getAdapter() instanceof RecyclerViewForHomeAfterRegistrationAdapter);
    }

    @Test
    public void wrongCodeShowsCodeError() {
        // "99999" is not the mailed code, so the screen must show code_error and stay open.
        confirm("99999");
        String message = activity.getString(R.string.code_error);
        Backend.await(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void resendWaitsForTheCountdownThenMailsANewCode() {
        // The screen starts the timer service when it is created. Robolectric only records that
        // start, so the test builds the service from the recorded intent.
        Intent timer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(TimerBroadCast.class.getName(), timer.getComponent().getClassName());
        Robolectric.buildService(TimerBroadCast.class, timer).create();
        assertFalse(binding.imageButton.isEnabled());
        // After 20 seconds the countdown still shows "00:…" and resend stays disabled. After 11
        // more, 31 in all, it has ended, so it finishes somewhere between 20 and 31 seconds.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertTrue(binding.time.getText().toString().startsWith("00:"));
        assertFalse(binding.imageButton.isEnabled());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals("try again", binding.time.getText().toString());
        assertTrue(binding.imageButton.isEnabled());

        // Once enabled, resend must mail a code and confirm it with the resend_code toast.
        binding.imageButton.performClick();
        String message = activity.getString(R.string.resend_code);
        Backend.await(() -> message.equals(ShadowToast.getTextOfLatestToast()));
    }
}
