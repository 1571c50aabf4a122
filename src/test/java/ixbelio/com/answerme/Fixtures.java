package ixbelio.com.answerme;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.models.Comment;
import ixbelio.com.answerme.models.Post;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.webServices.RetrofitService;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.AddPostRequest;
import ixbelio.com.answerme.webServices.requests.CommentRequest;
import ixbelio.com.answerme.webServices.requests.PostActionsRequest;
import ixbelio.com.answerme.webServices.requests.PostsRequest;
import ixbelio.com.answerme.webServices.requests.UserActionRequest;
import ixbelio.com.answerme.webServices.requests.UserPostRequest;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static org.robolectric.Shadows.shadowOf;

/**
 * Posts, likes, comments and follows made through the app's own RetrofitService, and look-ups in
 * the views of a screen.
 */
public final class Fixtures {

    private static RetrofitService api() {
        return RetrofitWebService.getService();
    }

    public static String email(String name) {
        return name + System.nanoTime() + "@test.com";
    }

    /**
     * Another account, registered and logged in without touching the app's saved user.
     */
    public static User user(String name) throws IOException {
        User saved = Data.get(RuntimeEnvironment.getApplication()).getUser();
        User user = Backend.signIn(name, email(name));
        Data.get(RuntimeEnvironment.getApplication()).setUser(saved);
        return user;
    }

    public static int post(User author, int category, String title) throws IOException {
        return api().createAddPost(new AddPostRequest(author.apiToken, 0, category, title, "About " + title)).execute().body().postID;
    }

    public static void postWithImage(User author, String title) throws IOException {
        RequestBody png = RequestBody.create(MediaType.parse("image/png"), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        api().createAddPost(MultipartBody.Part.createFormData("image", "a.png", png), text(author.apiToken), text("0"),
                text("1"), text(title)).execute();
    }

    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    public static void postAction(User user, int postID, String comment) throws IOException {
        PostActionsRequest request = comment == null ? new PostActionsRequest(user.apiToken, postID, "like", 0)
                : new PostActionsRequest(user.apiToken, postID, 0, comment, "comment");
        api().postActions(request).execute();
    }

    public static List<Comment> comments(User user, int postID) throws IOException {
        return api().createCommentPost(new CommentRequest(user.apiToken, postID, 1)).execute().body().comments;
    }

    public static void follow(User user, User other) throws IOException {
        api().createUserAction(new UserActionRequest(user.apiToken, String.valueOf(other.id), "follow")).execute();
    }

    /**
     * Page 1 of user's feed as the server lists it.
     */
    public static List<Post> feed(User user) throws IOException {
        return api().createHomePost(new PostsRequest(user.apiToken, "en", 1)).execute().body().posts;
    }

    /**
     * The posts of author as the server lists them to him, under his name or as his ghost.
     */
    public static List<Post> postsOf(User author, int ghost) throws IOException {
        return api().createUserPost(new UserPostRequest(author.apiToken, String.valueOf(author.id), 1, ghost, "en")).execute().body().posts;
    }

    /**
     * Does what a pull on the SwipeRefreshLayout does once it is let go.
     */
    public static void pull(SwipeRefreshLayout srl) throws ReflectiveOperationException {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        srl.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(srl)).onRefresh();
    }

    /**
     * Picks the item titled title in the popup menu shown last (support library PopupMenu).
     */
    public static void choose(String title) {
        ListView list = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (title.equals(String.valueOf(((MenuItem) list.getAdapter().getItem(i)).getTitle())))
                list.performItemClick(null, i, 0);
    }

    /**
     * The text of every visible TextView under root, in layout order.
     */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE)
            return out;
        if (root instanceof TextView)
            out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
        return out;
    }

    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root))
            return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null)
                    return found;
            }
        return null;
    }

    /**
     * The binding of the shown row of rv that has a TextView saying text, or null.
     */
    public static <B extends ViewDataBinding> B row(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getChildCount(); i++)
            if (texts(rv.getChildAt(i)).contains(text))
                return DataBindingUtil.getBinding(rv.getChildAt(i));
        return null;
    }
}
