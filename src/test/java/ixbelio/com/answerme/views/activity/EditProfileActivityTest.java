package ixbelio.com.answerme.views.activity;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ixbelio.com.answerme.Backend;
import ixbelio.com.answerme.Fixtures;
import ixbelio.com.answerme.databinding.ActivityEditProfileBinding;
import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.LoginRequest;

import static org.junit.Assert.assertEquals;

/**
 * Editing the signed-in user's profile, opened as the own profile opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {

    @Test
    public void changedNameIsSavedOnTheServerAndOnTheDevice() throws Exception {
        String email = Fixtures.email("emil");
        Backend.signIn("Emil", email);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class).putExtra("updatePhoneOk", "");
        EditProfileActivity activity = Robolectric.buildActivity(EditProfileActivity.class, intent).setup().get();
        ActivityEditProfileBinding form = Backend.binding(activity);
        assertEquals("Emil", form.username.getText().toString());
        form.username.setText("Emil Berg");
        form.button11.performClick();
        Backend.await(activity::isFinishing);
        assertEquals("Emil Berg", Data.get(activity).getUser().name);
        assertEquals(email, Data.get(activity).getUser().email);
        assertEquals("Emil Berg", RetrofitWebService.getService().createlogin(new LoginRequest(email, "secret123")).execute().body().user.name);
    }
}
