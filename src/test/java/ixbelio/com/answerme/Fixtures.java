package ixbelio.com.answerme;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ixbelio.com.answerme.models.Comment;
import ixbelio.com.answerme.models.Post;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.views.activity.HomeActivity;
import ixbelio.com.answerme.webServices.RetrofitService;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.AddPostRequest;
import ixbelio.com.answerme.webServices.requests.CommentRequest;
import ixbelio.com.answerme.webServices.requests.LoginRequest;
import ixbelio.com.answerme.webServices.requests.PostActionsRequest;
import ixbelio.com.answerme.webServices.requests.PostsRequest;
import ixbelio.com.answerme.webServices.requests.UserActionRequest;
import ixbelio.com.answerme.webServices.requests.UserPostRequest;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Accounts, posts, likes, comments and follows made through the app's own RetrofitService, and
 * look-ups in the views of a screen.
 */
public final class Fixtures {

    /**
     * The same cached service the app uses, so refuse and answerAll affect the app too.
     */
    public static RetrofitService service() {
        return RetrofitWebService.getService();
    }

    /**
     * From now on the app's calls to the given paths ("login", "posts", ...) fail: with this HTTP
     * code and no body, or at the network when code is 0. The other paths reach the server as
     * before. answerAll() undoes it; a test that calls this calls that after.
     */
    public static void refuse(int code, String... paths) throws ReflectiveOperationException {
        List<String> refused = Arrays.asList(paths);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            // Only the last path segment is compared: ".../api/posts" matches "posts". A path
            // ending in "/" has "" as its last segment and never matches.
            if (!refused.contains(request.url().pathSegments().get(request.url().pathSize() - 1)))
                return chain.proceed(request);
            // An IOException reaches Retrofit callbacks as onFailure, not as a response.
            if (code == 0)
                throw new IOException("offline");
            // A non-2xx code with an empty body makes the response unsuccessful, and its error
            // body is empty.
            return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code)
                    .message("refused").body(ResponseBody.create(null, "")).build();
        }).build();
        // Needs Backend.start() first, since the base URL comes from its property.
        setService(new Retrofit.Builder().baseUrl(System.getProperty("api.base.url"))
                .addConverterFactory(GsonConverterFactory.create()).client(client)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post).build().create(RetrofitService.class));
    }

    public static void answerAll() throws ReflectiveOperationException {
        // With null, the next getService builds a fresh service without the interceptor.
        setService(null);
    }

    private static void setService(RetrofitService service) throws ReflectiveOperationException {
        // Tied to the private field's name; renaming it makes this throw NoSuchFieldException.
        Field field = RetrofitWebService.class.getDeclaredField("service");
        field.setAccessible(true);
        field.set(null, service);
    }

    /**
     * A fresh e-mail address that the app's own e-mail rule accepts.
     */
    public static String email(String name) {
        // Non-word characters are dropped: "Mary Ann" gives "maryann" plus nanoTime plus
        // "@test.com". Digits and underscores stay.
        return name.replaceAll("\\W", "").toLowerCase() + System.nanoTime() + "@test.com";
    }

    public static String unique(String name) {
        // Appends the last six digits of nanoTime, as in "Post 123456".
        return name + " " + System.nanoTime() % 1000000;
    }

    /**
     * Signs up an account under a unique e-mail and keeps it as the app's saved user.
     */
    public static User me(String name) throws IOException {
        return Backend.signIn(name, email(name));
    }

    /**
     * Signs up and logs in another account, leaving the saved user as it is.
     */
    public static User other(String name) throws IOException {
        String email = email(name);
        Backend.register(name, email, "secret123");
        return service().createlogin(new LoginRequest(email, "secret123")).execute().body().user;
    }

    /**
     * Home as a signed-in user reaches it from the login screen.
     */
    public static HomeActivity home() {
        // The same extra LoginActivity sends. setup runs create, start and resume.
        return Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("ToHome", "login")).setup().get();
    }

    public static int post(User author, int category, String title) throws IOException {
        return service().createAddPost(new AddPostRequest(author.apiToken, 0, category, title, "About " + title)).execute().body().postID;
    }

    public static void postWithImage(User author, String title) throws IOException {
        RequestBody png = RequestBody.create(MediaType.parse("image/png"), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        service().createAddPost(MultipartBody.Part.createFormData("image", "a.png", png), text(author.apiToken), text("0"),
                text("1"), text(title)).execute();
    }

    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    public static void postAction(User user, int postID, String comment) throws IOException {
        // A null comment means a like; otherwise the text is posted as a comment.
        PostActionsRequest request = comment == null ? new PostActionsRequest(user.apiToken, postID, "like", 0)
                : new PostActionsRequest(user.apiToken, postID, 0, comment, "comment");
        service().postActions(request).execute();
    }

    public static List<Comment> comments(User user, int postID) throws IOException {
        // Page 1 only.
        return service().createCommentPost(new CommentRequest(user.apiToken, postID, 1)).execute().body().comments;
    }

    /**
     * The status the server answers to actor's action ("follow", "block", ...) on target.
     */
    public static int act(User actor, User target, String action) throws IOException {
        return service().createUserAction(new UserActionRequest(actor.apiToken, String.valueOf(target.id), action))
                .execute().body().status;
    }

    /**
     * Page 1 of user's feed as the server lists it.
     */
    public static List<Post> feed(User user) throws IOException {
        return service().createHomePost(new PostsRequest(user.apiToken, "en", 1)).execute().body().posts;
    }

    /**
     * The posts of author as the server lists them to him, under his name or as his ghost.
     */
    public static List<Post> postsOf(User author, int ghost) throws IOException {
        return service().createUserPost(new UserPostRequest(author.apiToken, String.valueOf(author.id), 1, ghost, "en")).execute().body().posts;
    }

    /**
     * Does what a pull on the SwipeRefreshLayout does once it is let go.
     */
    public static void pull(SwipeRefreshLayout srl) throws ReflectiveOperationException {
        // Tied to the support library's private field name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Set first, as a real pull does, so the listener's callback has a spinner to stop.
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
     * The next screen the activity started, checked to be the given one.
     */
    public static Intent next(Activity activity, Class<? extends Activity> screen) {
        // Robolectric removes the intent from its queue, so a second call returns the screen
        // started after it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Whether a visible TextView on the screen (a snackbar included) says text.
     */
    public static boolean shows(Activity activity, int text) {
        return shows(activity, activity.getString(text));
    }

    public static boolean shows(Activity activity, String text) {
        return texts(activity.getWindow().getDecorView()).contains(text);
    }

    /**
     * The text of every visible TextView under root, in layout order.
     */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // A view that isn't VISIBLE hides its whole subtree. The visibility of the root's own
        // ancestors isn't checked.
        if (root.getVisibility() != View.VISIBLE)
            return out;
        // Buttons and EditTexts are TextViews too, so their text counts.
        if (root instanceof TextView)
            out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
        return out;
    }

    public static <T extends View> T find(View root, Class<T> type) {
        // Depth-first, so the first match in layout order wins, and that can be root itself.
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
     * Waits until rv shows a row that has a TextView saying text, and returns that row's binding.
     */
    public static <B extends ViewDataBinding> B row(RecyclerView rv, String text) {
        // An array because the lambda can only write through an effectively final variable.
        View[] row = new View[1];
        // await idles the main looper on each pass, so server answers can arrive between layouts.
        Backend.await(() -> (row[0] = shownRow(rv, text)) != null);
        return DataBindingUtil.getBinding(row[0]);
    }

    /**
     * The row of rv that has a TextView saying text after laying rv out on a tall screen, or null.
     */
    public static View shownRow(RecyclerView rv, String text) {
        // RecyclerView only binds rows that fit. At 1080 by 4000 px, rows beyond that height are
        // not found.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        for (int i = 0; i < rv.getChildCount(); i++)
            if (texts(rv.getChildAt(i)).contains(text))
                return rv.getChildAt(i);
        return null;
    }
}
