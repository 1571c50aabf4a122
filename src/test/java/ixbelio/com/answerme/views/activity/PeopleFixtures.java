package ixbelio.com.answerme.views.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;

import ixbelio.com.answerme.Backend;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.webServices.RetrofitService;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.AddPostRequest;
import ixbelio.com.answerme.webServices.requests.LoginRequest;
import ixbelio.com.answerme.webServices.requests.UserActionRequest;

/**
 * Accounts and their actions made through the app's own service, and lookups in the views shown.
 */
final class PeopleFixtures {

    static RetrofitService service() {
        return RetrofitWebService.getService();
    }

    /**
     * Signs up an account under a unique e-mail and keeps it as the app's saved user.
     */
    static User me(String name) throws IOException {
        return Backend.signIn(name, email(name));
    }

    private static String email(String name) {
        return name.replaceAll("\\W", "").toLowerCase() + System.nanoTime() + "@test.com";
    }

    static String unique(String name) {
        return name + " " + System.nanoTime() % 1000000;
    }

    /**
     * Signs up and logs in another account, leaving the saved user as it is.
     */
    static User other(String name) throws IOException {
        String email = email(name);
        Backend.register(name, email, "secret123");
        return service().createlogin(new LoginRequest(email, "secret123")).execute().body().user;
    }

    static int post(User author, String title) throws IOException {
        return service().createAddPost(new AddPostRequest(author.apiToken, 0, 1, title, "")).execute().body().postID;
    }

    static int act(User actor, User target, String action) throws IOException {
        return service().createUserAction(new UserActionRequest(actor.apiToken, String.valueOf(target.id), action))
                .execute().body().status;
    }

    /**
     * Every text shown under the view, one per line.
     */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE)
            out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view))
            return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    /**
     * Waits until the list shows a row with the text, and returns that row.
     */
    static View row(RecyclerView list, String text) {
        View[] row = new View[1];
        Backend.await(() -> (row[0] = shownRow(list, text)) != null);
        return row[0];
    }

    /**
     * The row with the text after laying the list out on a tall screen, or null.
     */
    static View shownRow(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text))
                return list.getChildAt(i);
        }
        return null;
    }
}
