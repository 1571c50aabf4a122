package ixbelio.com.answerme.views.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Small shared steps of the account screen tests.
 */
final class Accounts {

    private Accounts() {
    }

    /** A fresh e-mail address that the app's own e-mail rule accepts. */
    static String email(String name) {
        return name + System.nanoTime() + "@test.com";
    }

    /** The next screen the activity started, checked to be the given one. */
    static Intent next(Activity activity, Class<? extends Activity> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Whether a text view on the screen (a snackbar included) shows the string. */
    static boolean shows(Activity activity, int text) {
        return shows(activity, activity.getString(text));
    }

    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()))
            return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text))
                    return true;
            }
        }
        return false;
    }
}
