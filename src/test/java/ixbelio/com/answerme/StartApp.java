/*
 * Runs the launcher activity under Robolectric on a fixed 360 by 640 dp xhdpi screen with native
 * graphics, so drawing the decor view yields real pixels. The port of the backend it starts first
 * is printed. The laid-out window is then rendered into a bitmap and saved as PNG, and printTexts
 * walks the view tree to print each visible text.
 */
package ixbelio.com.answerme;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import ixbelio.com.answerme.views.activity.LoginActivity;

/**
 * The README's start command: starts the backend stand-in, runs the launcher activity, writes a
 * screenshot of the first screen to target/start-screen.png and prints the texts on it. Its name
 * keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in on port " + Backend.start().port());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Backend.await(() -> true);
        View root = activity.getWindow().getDecorView();
        // At xhdpi each dp is 2 pixels, so the 360 by 640 dp screen comes to about 720 by 1280.
        // The bitmap size comes from the decor view as setup() laid it out, and a zero width or
        // height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start-screen.png");
        printTexts(root);
    }

    /**
     * Walks the tree depth first and prints a parent before its children. isShown requires the
     * view and every ancestor to be visible. Buttons and edit fields are TextView subclasses, so
     * they print too, and the hint is appended only when one is set.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown()) {
            TextView text = (TextView) view;
            String hint = text.getHint() == null ? "" : "  (hint: " + text.getHint() + ")";
            System.out.println(text.getText() + hint);
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printTexts(((ViewGroup) view).getChildAt(i));
    }
}
