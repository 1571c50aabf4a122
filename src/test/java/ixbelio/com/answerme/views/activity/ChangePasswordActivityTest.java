/*
 * Opens the password form the way the profile editor does and submits it with the right and then
 * the wrong old password. Each test checks the screen and which password the server accepts
 * afterwards.
 */
package ixbelio.com.answerme.views.activity;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ixbelio.com.answerme.Backend;
import ixbelio.com.answerme.Fixtures;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.databinding.ActivityChangePasswordBinding;
import ixbelio.com.answerme.databinding.ActivityEditProfileBinding;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.LoginRequest;

import static ixbelio.com.answerme.Fixtures.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Changing the password of the signed-in user, opened from the profile editor.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

    private String email;
    private ChangePasswordActivity activity;
    /**
     * Binding of the form under test, filled and submitted by save.
     */
    private ActivityChangePasswordBinding form;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        email = Fixtures.email("cleo");
        Backend.signIn("Cleo", email);
        EditProfileActivity editor = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        ((ActivityEditProfileBinding) Backend.binding(editor)).textView17.performClick();
        activity = Robolectric.buildActivity(ChangePasswordActivity.class, next(editor, ChangePasswordActivity.class)).setup().get();
        form = Backend.binding(activity);
    }

    /**
     * New password and confirmation always match, so only the old password decides the outcome.
     */
    private void save(String oldPassword) {
        form.oldpassword.setText(oldPassword);
        form.newpassword.setText("newsecret1");
        form.confirm.setText("newsecret1");
        form.button6.performClick();
    }

    @Test
    public void rightOldPasswordChangesItAndGoesHome() throws Exception {
        // "secret123" is the password left by the sign-in, as the login check in the other test
        // shows.
        save("secret123");
        Backend.await(activity::isFinishing);
        Intent home = next(activity, HomeActivity.class);
        // The home screen is opened with ToHome set to "login".
        assertEquals("login", home.getStringExtra("ToHome"));
        // Logging in with the new password now succeeds with status 200.
        assertEquals(200, RetrofitWebService.getService().createlogin(new LoginRequest(email, "newsecret1")).execute().body().status);
    }

    @Test
    public void wrongOldPasswordIsReported() throws Exception {
        save("wrongpass1");
        Backend.await(() -> Fixtures.shows(activity, R.string.Old_Password_not_correct));
        // A wrong old password starts no other screen and leaves the old password working.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(200, RetrofitWebService.getService().createlogin(new LoginRequest(email, "secret123")).execute().body().status);
    }
}
