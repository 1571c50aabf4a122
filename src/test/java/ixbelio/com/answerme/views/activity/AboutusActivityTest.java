/*
 * Checks that About us, opened from Home's menu, shows the message the server returns for an
 * English about-us request.
 */
package ixbelio.com.answerme.views.activity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ixbelio.com.answerme.Backend;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.webServices.requests.AboutUsRequest;

import static ixbelio.com.answerme.Fixtures.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutusActivityTest {

    @Test
    public void aboutUsShowsTheServersText() throws Exception {
        User me = me("Mia");
        // Fetches the expected text from the server first, so the check does not depend on its
        // wording.
        String text = service().createAboutus(new AboutUsRequest(me.apiToken, "en")).execute().body().message;
        HomeActivity home = home();
        shadowOf(home).clickMenuItem(R.id.menu_about);
        AboutusActivity activity = Robolectric.buildActivity(AboutusActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Polls until the text appears, since the screen loads it asynchronously.
        Backend.await(() -> texts(Backend.binding(activity).getRoot()).contains(text));
    }
}
