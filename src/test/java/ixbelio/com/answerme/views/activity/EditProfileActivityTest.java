/*
 * Signs a user in, opens the profile editor with the updatePhoneOk extra and saves it. It then
 * compares the user stored on the device through Data and, for the name, the server's login
 * answer. The second test also feeds a gallery pick through a content resolver cursor to set a new
 * photo.
 */
package ixbelio.com.answerme.views.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import ixbelio.com.answerme.Backend;
import ixbelio.com.answerme.Fixtures;
import ixbelio.com.answerme.databinding.ActivityEditProfileBinding;
import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.LoginRequest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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
        // The form starts filled with the signed-in user's name.
        assertEquals("Emil", form.username.getText().toString());
        form.username.setText("Emil Berg");
        form.button11.performClick();
        // The editor closes itself once saving succeeds, so isFinishing marks the end of the
        // request.
        Backend.await(activity::isFinishing);
        assertEquals("Emil Berg", Data.get(activity).getUser().name);
        assertEquals(email, Data.get(activity).getUser().email);
        // Logging in again shows the name was stored on the server, not only on the device.
        assertEquals("Emil Berg", RetrofitWebService.getService().createlogin(new LoginRequest(email, "secret123")).execute().body().user.name);
    }

    @Test
    public void fieldLeftEmptyKeepsItsSavedValueWithAndWithoutANewPhoto() throws Exception {
        String email = Fixtures.email("emil");
        Backend.signIn("Emil", email);
        EditProfileActivity activity = open();
        ActivityEditProfileBinding form = Backend.binding(activity);
        // An emptied email field must not overwrite the saved email.
        form.email.setText("");
        form.button11.performClick();
        Backend.await(activity::isFinishing);
        assertEquals(email, Data.get(activity).getUser().email);

        File png = File.createTempFile("photo", ".png");
        // A small temporary file whose first bytes start like a PNG, removed when the JVM exits.
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        png.deleteOnExit();
        RoboCursor picked = new RoboCursor();
        // The cursor answers the query for the picked uri with one row whose DATA column holds the
        // file's path. The editor takes the photo path from there.
        picked.setColumnNames(Collections.singletonList(MediaStore.Images.Media.DATA));
        picked.setResults(new Object[][]{{png.getPath()}});
        Uri uri = Uri.parse("content://gallery/1");
        EditProfileActivity second = open();
        shadowOf(second.getContentResolver()).setCursor(uri, picked);
        form = Backend.binding(second);
        form.imageView6.performClick();
        // Answers the picker the editor started with the gallery uri, as a user's choice would.
        shadowOf(second).receiveResult(shadowOf(second).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(uri));
        // The ghost name is emptied too, so it must keep the value the sign-in stored.
        form.hidnename.setText("");
        form.button11.performClick();
        Backend.await(second::isFinishing);
        // The saved photo is the path read through the cursor.
        assertEquals(png.getPath(), Data.get(second).getUser().photo);
        assertEquals("ghost Emil", Data.get(second).getUser().ghostName);
    }

    /**
     * Builds a fresh editor with the same extra as the first test.
     */
    private static EditProfileActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class).putExtra("updatePhoneOk", "");
        return Robolectric.buildActivity(EditProfileActivity.class, intent).setup().get();
    }
}
