/*
 * Logs out through Home's menu and checks that the stored token is cleared, so that a new
 * LoginActivity stays on its form.
 */
package ixbelio.com.answerme.views.activity;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ixbelio.com.answerme.Fixtures;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.helper.Data;

import static ixbelio.com.answerme.Fixtures.next;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Logging out from the home screen's menu.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void logoutForgetsTheSavedUser() throws Exception {
        Fixtures.me("Luis");
        // checked is set so that, with the token still there, the login screen would skip to Home;
        // the final check therefore shows the logout took effect.
        Data.get(RuntimeEnvironment.getApplication()).getUser().checked = true;
        HomeActivity home = Fixtures.home();
        assertTrue(shadowOf(home).clickMenuItem(R.id.menu_logout));
        assertTrue(home.isFinishing());
        Intent login = next(home, LoginActivity.class);
        assertNull(Data.get(home).getUser().apiToken);
        LoginActivity start = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        // The login screen built from the logout intent must start nothing.
        assertNull(shadowOf(start).getNextStartedActivity());
    }
}
