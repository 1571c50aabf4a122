package ixbelio.com.answerme;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.LoginRequest;
import ixbelio.com.answerme.webServices.requests.RegistrationRequest;
import ixbelio.com.answerme.webServices.requests.ValidationCodeRequest;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The backend stand-in, started once in the test JVM with the app pointed at it, and a wait that
 * runs the main looper until the server's answer has been handled.
 */
public final class Backend {

    private static BackendServer server;

    public static BackendServer start() {
        if (server == null) {
            // Port 0 lets the system pick a free port. The property must be set before the first
            // getService, which reads it only once.
            server = BackendServer.start(0);
            System.setProperty("api.base.url", "http://localhost:" + server.port() + "/");
        }
        return server;
    }

    public static void await(BooleanSupplier condition) {
        // A 10 second limit for the whole wait, not for each pass.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Retrofit callbacks are posted to the main looper. Without idling it they never run
            // and the condition never turns true.
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            // fail throws, so this ends the loop.
            if (System.currentTimeMillis() > end)
                fail("no answer in time");
            try {
                // Gives OkHttp's threads time to finish between checks.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Registers and verifies an account through the app's own service, as the sign-up screens do.
     */
    public static String register(String name, String email, String password) throws IOException {
        start();
        // execute is synchronous on the test thread, so no looper is needed. The ghost name for
        // "Ann" is "ghost Ann".
        RetrofitWebService.getService().createRegistration(new RegistrationRequest(name, "ghost " + name, email, password, 1)).execute();
        // The server's last code for this e-mail confirms the account. The null token is omitted,
        // as in a reset.
        return RetrofitWebService.getService().createValidation(new ValidationCodeRequest(null, email, server.lastCode(email))).execute().body().apiToken;
    }

    /**
     * Registers an account with the password "secret123" and keeps it as the app's saved user, as
     * a login does.
     */
    public static User signIn(String name, String email) throws IOException {
        register(name, email, "secret123");
        User user = RetrofitWebService.getService().createlogin(new LoginRequest(email, "secret123")).execute().body().user;
        // Saved where LoginActivity and the other screens read the current user.
        Data.get(RuntimeEnvironment.getApplication()).setUser(user);
        return user;
    }

    /**
     * The binding of an activity that was set up with DataBindingUtil.setContentView.
     */
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        // setContentView puts the layout root as the first child of android.R.id.content.
        return DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }
}
