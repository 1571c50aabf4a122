/*
 * Checks what LoginActivity does on launch and on submit: stay on the form, go straight to Home
 * for a remembered user, log a registered user in, reject an empty password on the spot, and close
 * the waiting dialog when the posts request after login fails. Each test resets the stored user
 * first and opens a fresh activity through launch().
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

import ixbelio.com.answerme.Backend;
import ixbelio.com.answerme.Fixtures;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.databinding.ActivityLoginBinding;
import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.models.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity activity;
    private ActivityLoginBinding binding;

    @Before
    public void setUp() {
        // A fresh User starts each test, so no token or checked flag left by another test sends
        // the screen onwards.
        Backend.start();
        Data.get(RuntimeEnvironment.getApplication()).setUser(new User());
    }

    private void launch() {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        binding = Backend.binding(activity);
    }

    @Test
    public void appStartsOnTheLoginScreen() {
        launch();
        // The binding's login model must be set and nothing started.
        assertNotNull(binding.getLogin());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rememberedUserGoesStraightHome() {
        // The stored user is changed before launch, so the screen already sees a token with
        // checked set while starting.
        User user = Data.get(RuntimeEnvironment.getApplication()).getUser();
        user.apiToken = "token";
        user.checked = true;
        launch();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Home is told it came from login, and the login screen finishes.
        assertEquals("login", next.getStringExtra("ToHome"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginWithRegisteredUserOpensHome() throws Exception {
        Backend.register("Lina", "lina@test.com", "secret123");
        launch();
        binding.email.setText("lina@test.com");
        binding.password.setText("secret123");
        // Ticking the box is what sets checked on the saved user, the flag
        // rememberedUserGoesStraightHome depends on.
        binding.checkBox.setChecked(true);
        binding.loginButton.performClick();
        Backend.await(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        User saved = Data.get(activity).getUser();
        assertNotNull(saved.apiToken);
        assertTrue(saved.checked);
    }

    @Test
    public void emptyPasswordShowsItsErrorAndSendsNothing() {
        launch();
        binding.email.setText("lina@test.com");
        binding.loginButton.performClick();
        // The error is set on the password field and read right after the click, without waiting.
        assertEquals(activity.getString(R.string.invalid_password), binding.password.getError().toString());
        Backend.await(() -> true);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void postsErrorAfterLoginClosesTheWaitingDialog() throws Exception {
        String email = Fixtures.email("lina");
        Backend.register("Lina", email, "secret123");
        launch();
        binding.email.setText(email);
        binding.password.setText("secret123");
        // Login itself succeeds; only the posts request that follows is refused, so the error path
        // is reached after a successful login.
        Fixtures.refuse(500, "posts");
        try {
            binding.loginButton.performClick();
            Backend.await(() -> Fixtures.shows(activity, R.string.error_internet));
            // The waiting dialog must be closed on this error path too, not left showing.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // In finally, so it runs even when an assertion or the await fails.
            Fixtures.answerAll();
        }
    }
}
