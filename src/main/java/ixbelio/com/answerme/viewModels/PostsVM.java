/*
 * Drives the posts screens in two roles, chosen by constructor. Built per row with a post, like
 * button, position and the row adapter, it feeds data-binding getters and sends like, hide,
 * delete, block and unfollow requests through Retrofit. It then updates the post, the shared list
 * and the adapter only from the server's status code. Built with a context and section id, it
 * instead backs the list screen: its static binding adapters create the RecyclerView adapter and
 * rebuild it whenever the search text changes. Row methods read post and mUser, which only the row
 * constructor sets, so they must not be used on the list-level instance.
 */
package ixbelio.com.answerme.viewModels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.like.LikeButton;
import com.like.OnLikeListener;

import java.util.ArrayList;
import java.util.List;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.adapters.RecyclerViewPostsAdapter;
import ixbelio.com.answerme.helper.CustomDialogClass;
import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.helper.Utils;
import ixbelio.com.answerme.helper.WaitingDialog;
import ixbelio.com.answerme.models.Post;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.views.activity.AddPostActivity;
import ixbelio.com.answerme.views.activity.CommentActivity;
import ixbelio.com.answerme.views.activity.ProfilePersonActivity;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.DeletePostRequest;
import ixbelio.com.answerme.webServices.requests.HidePostRequest;
import ixbelio.com.answerme.webServices.requests.PostActionsRequest;
import ixbelio.com.answerme.webServices.requests.UserActionRequest;
import ixbelio.com.answerme.webServices.response.PostActionsResponse;
import ixbelio.com.answerme.webServices.response.StatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostsVM extends BaseObservable {

    /**
     * List shared with the row adapter; hide, delete and unfollow remove the item at position from
     * it, so it must be the same list the adapter displays.
     */
    private  List<Post> posts = new ArrayList<>();
    /**
     * List-level adapter, replaced with a new instance each time setResycleAdabter runs.
     */
    private RecyclerViewPostsAdapter postAdapter;

    /**
     * Row-level adapter; the row constructor overwrites it with the adapter that owns this row,
     * and the remove notifications go to it.
     */
    private RecyclerViewPostsAdapter adapter = new RecyclerViewPostsAdapter(this.mContext, posts);
    private Post post;
    private User mUser;
    private Context mContext;
    private LikeButton mLike;
    /**
     * conFrom is handed back to adapter.retrofitPosts after a block so the list reloads for the
     * same source; apiToken signs like requests.
     */
    private String conFrom, apiToken;
    private int sectionID;
    /**
     * counter is the like count shown by getLikeNumbers, kept apart from post.noLikes but moved in
     * step with it; position indexes this row in posts.
     */
    private int postID, counter, numberOfComment, position;
    private boolean isLiked;
    private CustomDialogClass cdd;
   /**
    * Current search term; when empty or null, the list pages with getposts instead of search.
    */
   private String wordSearch;
    /**
     * Kept so onTextChanged can rebuild the adapter on the same RecyclerView; set only by
     * setResycleAdabter.
     */
    RecyclerView rv;
    /**
     * Backing list for the list-level adapter; cleared before every rebuild so results from a
     * previous term do not mix in.
     */
    private final ArrayList<Post> mlist = new ArrayList<>();


    /**
     * List-level constructor: only the context and section id are set, so post and mUser stay null
     * here.
     */
    public PostsVM(Context context, int secID){

        sectionID =secID;
        this.mContext = context;
    }

    /**
     * Copies the user's token, the post id and its counts at construction; later changes to
     * post.noLikes are mirrored into counter by retrofitLiked itself.
     */
    public PostsVM(Context context, Post mpost, LikeButton likeButton,int mposition, String from, RecyclerViewPostsAdapter m_adapter, List<Post> posts) {
        this.post = mpost;
        this.posts=posts;
        conFrom = from;
        position=mposition;
        mContext= context;
        mLike = likeButton;
        adapter=m_adapter;
        mUser = Data.get(context).getUser();
        apiToken = mUser.apiToken;
        postID = post.postID;
        counter = post.noLikes;

        numberOfComment = post.noComments;
        // A missing isLiked counts as not liked, so a reused view never keeps the previous state.
        if (post.isLiked == null)
            post.isLiked = 0;
        if (post.isLiked != null) {
            // Only the value 1 means liked; 0 or any other number leaves the button unliked, and
            // the button is set so it matches the post on every bind.
            if (post.isLiked == 1)
                isLiked = true;
            else isLiked = false;
            mLike.setLiked(isLiked);
        }
    }

    /**
     * Passes the post and its row position so the comment screen receives both.
     */
    public void onItemClick(View vie) {

        Intent intent = new Intent(mContext, CommentActivity.class);
        intent.putExtra("post", post);
        intent.putExtra("position", position);
        mContext.startActivity(intent);
    }

    @Bindable
    public String getUserImage() {
        return post.getPhotoPost();
    }

    @Bindable
    public int getImageVisibaity() {
        // GONE when postImage is null or empty, so the image view takes no space for text-only
        // posts.
        return (TextUtils.isEmpty(post.postImage)) ? View.GONE : View.VISIBLE;

    }

    @Bindable
    public String getPostImage() {
        return post.getImagePost();

    }

    @Bindable
    public TextUtils.TruncateAt getEllipsize() {
        return TextUtils.TruncateAt.END;

    }

    @Bindable
    public String getName() {
        // For username "user" and catName "cat" this yields "user @ cat".
        return post.username + " @ " + post.catName;

    }

    @Bindable
    public String getTime() {
        // Formatting is delegated to the post and given the current user.
        return post.formateTime(mUser);

    }

    @Bindable
    public String getTitle() {
        return post.title;

    }

    @Bindable
    public String getTopic() {
        return post.content;

    }

    @Bindable
    public String getCommentNumbers() {
        return String.valueOf(post.noComments);

    }

    @Bindable
    public String getShareNumbers() {

        return String.valueOf(post.noShare);
    }

    public void onShareClick(View view) {

        // Sends a fixed plain-text subject and body through the system chooser; nothing from the
        // post is included.
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = "Now Learn Android with AndroidSolved click here to visit ";
        String shareSub = "AndroidSolved";
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSub);
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        mContext.startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    public void onImageClick(View view) {
        // The context is cast to Activity, so this handler needs a row built with an Activity
        // context.
        cdd = new CustomDialogClass((Activity) mContext, post.getImagePost(), 0);
        cdd.show();
    }

    /**
     * Both callbacks send the same "like" action. The local state then flips according to
     * post.isLiked when the response arrives, not according to which callback fired.
     */
    public OnLikeListener onClickLike() {
        return new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                retrofitLiked();

            }

            @Override
            public void unLiked(LikeButton likeButton) {
                retrofitLiked();
            }
        };
    }

    private void retrofitLiked() {
        RetrofitWebService.getService()
                .postActions(new PostActionsRequest(apiToken, postID, "like", mUser.isGhost)).enqueue(new Callback<PostActionsResponse>() {
            @Override
            public void onResponse(Call<PostActionsResponse> call, Response<PostActionsResponse> response) {
                // A response without a body is a failure: the button goes back to post.isLiked.
                if (response.body() == null) {
                    onFailure(call, new Throwable("Empty response"));
                    return;
                }
                // On 200 the post flips: if it was liked (1), it becomes 0 and both noLikes and
                // counter drop by one. For example, counter 5 becomes 4; otherwise both rise by
                // one. notifyPropertyChanged then refreshes the bound like count.
                if (response.body().status == 200) {
                    if (post.isLiked == 1) {
                        mLike.setLiked(false);
                        post.isLiked = 0;
                        post.noLikes--;
                        counter--;

                    } else {
                        mLike.setLiked(true);
                        post.noLikes++;
                        post.isLiked = 1;
                        counter++;
                    }
                    notifyPropertyChanged(BR.likeNumbers);
                } else if(response.body().status == 402) {
                    mLike.setLiked(post.isLiked == 1);
                    Toast.makeText(mContext, R.string.user_blocked, Toast.LENGTH_LONG).show();
                } else {
                    // Any other status silently reverts the button, since the server did not
                    // confirm the change.
                    mLike.setLiked(post.isLiked == 1);
                }


            }

            @Override
            public void onFailure(Call<PostActionsResponse> call, Throwable t) {
                // Network errors and bodiless responses end here, reverting the button to
                // post.isLiked so it never shows an unconfirmed state.
                mLike.setLiked(post.isLiked == 1);
                Toast.makeText(mContext, R.string.toast_internet_error, Toast.LENGTH_SHORT).show();

                Log.e("Error", t.toString());

            }
        });
    }

    /**
     * The value starts at the post's noLikes and moves by one on each confirmed like or unlike;
     * reading it changes nothing.
     */
    @Bindable
    public String getLikeNumbers() {
        return Integer.toString(counter);
    }

    /**
     * The menu depends on isOwner: 0 gives the hide/block menu; any other value gives the
     * remove/edit menu. Items are matched by comparing their titles with string resources, so
     * renaming a menu title without the matching string changes which branch runs.
     */
    public void onEditPostClick(View view) {
        Context wrapper = new ContextThemeWrapper(mContext, R.style.popupMenuStyle);
        PopupMenu popup = new PopupMenu(wrapper, view);

        if (post.isOwner == 0) {

            popup.getMenuInflater().inflate(R.menu.popup_menu1, popup.getMenu());

            popup.setOnMenuItemClickListener(item -> {
                // Any item whose title is not the hide string falls through to block.
                if (item.getTitle().equals(mContext.getString(R.string.hide_post))) {

                    if (Utils.isNetworkAvailable(mContext))
                        hidePost();
                    else
                        Utils.snackbar(mContext, R.string.check_the_internet);
                } else {
                    onBlock();
                }
                return true;
            });
            popup.show();

        } else {

            PopupMenu messagePopup = new PopupMenu(wrapper, view);
            messagePopup.getMenuInflater().inflate(R.menu.poupup_menu, messagePopup.getMenu());

            messagePopup.setOnMenuItemClickListener(item -> {
                if (item.getTitle().toString().equals(mContext.getString(R.string.Remove_topic))) {
                    // The row is removed only when the server answers 200 to the delete request.
                    if (Utils.isNetworkAvailable(mContext))
                        deletePostWs();
                    else
                        Utils.snackbar(mContext, R.string.check_the_internet);

                } else {
                    // Editing opens AddPostActivity with catagory -1 plus the post's id, title,
                    // content and image.
                    Intent intent = new Intent(mContext, AddPostActivity.class);
                    intent.putExtra("catagory", -1);
                    intent.putExtra("postID", post.postID);
                    intent.putExtra("postTitle", post.title);
                    intent.putExtra("postContent", post.content);
                    intent.putExtra("postImage", post.postImage);
                    mContext.startActivity(intent);


                }
                return true;
            });
            messagePopup.show();
        }
    }

    /**
     * Deletes the post on the server. The shared list is only changed inside the 200 case.
     */
    public void deletePostWs() {
        RetrofitWebService
                .getService()
                .createdeletePost(
                        new DeletePostRequest(mUser.apiToken, postID))
                .enqueue(new Callback<StatusResponse>() {
                    @Override
                    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {

                        try {
                            int status = response.body().status;
                            switch (status) {
                                case 200:
                                    // After removal, the range change rebinds later rows so they
                                    // hold the shifted positions. For example, deleting position 2
                                    // of 5 leaves 4 items and notifies from 2 with count 4.
                                    posts.remove(position);
                                    adapter.notifyItemRemoved(position);
                                    adapter.notifyItemRangeChanged(position, posts.size());
                                    Toast.makeText(mContext, R.string.delete_post, Toast.LENGTH_SHORT).show();
                                    break;
                                // 400 shows the owner message; other statuses do nothing, and an
                                // exception such as a null body is only logged.
                                case 400:
                                    Toast.makeText(mContext, R.string.owner_post, Toast.LENGTH_SHORT).show();
                                    break;
                            }
                        } catch (Exception e) {
                            Log.e("onResponse: ", e.toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<StatusResponse> call, Throwable t) {
                        Toast.makeText(mContext, R.string.toast_internet_error, Toast.LENGTH_SHORT).show();
                    }


                });
    }

    public void hidePost() {
        // The waiting dialog is dismissed on every outcome: success, any other status, an
        // exception inside onResponse, and network failure.
        WaitingDialog.show(mContext);
        RetrofitWebService
                .getService()
                .createhidenPost(
                        new HidePostRequest(mUser.apiToken, postID, "hide_post"))
                .enqueue(new Callback<StatusResponse>() {
                    @Override
                    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {

                        try {
                            int status = response.body().status;
                            if (status == 200) {
                                // As with delete, the row is removed only after the server answers
                                // 200, so a failed hide leaves the list as it was.
                                posts.remove(position);
                                adapter.notifyItemRemoved(position);
                                adapter.notifyItemRangeChanged(position, posts.size());
                                Toast.makeText(mContext, R.string.hiden_post, Toast.LENGTH_SHORT).show();
                            }
                            WaitingDialog.dismiss();
                        } catch (Exception e) {
                            Log.e("onResponse: ", e.toString());
                            WaitingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<StatusResponse> call, Throwable t) {
                        WaitingDialog.dismiss();

                    }
                });
    }

    public void onGetProfileClick(View view) {
        // Only posts with is_ghost 0 open the author's profile; the user id is passed as a string.
        if (post.is_ghost == 0) {
            Intent Profile = new Intent(mContext, ProfilePersonActivity.class);
            Profile.putExtra("userID", Integer.toString(post.userID));
            Profile.putExtra("name", post.username);
            Profile.putExtra("photo", post.photo);
            Profile.putExtra("isFollowing", post.isFollowing);
            Profile.putExtra("getProfile", "getProfile");
            mContext.startActivity(Profile);
        } else {
            Toast.makeText(mContext, R.string.this_ghost, Toast.LENGTH_SHORT).show();
        }
    }

    @Bindable
    public int getBlockAppear() {
        // The block option shows only for posts the user does not own, matching the branch in
        // onEditPostClick.
        return (post.isOwner == 0) ? View.VISIBLE : View.GONE;

    }

    /**
     * action is sent as given. On 200, "unfollow" removes just this row; any other action, as sent
     * by onBlock, asks the adapter to reload posts for conFrom instead of removing one row.
     */
    public void unfollowuser(String action) {
        WaitingDialog.show(mContext);
        RetrofitWebService
                .getService()
                .createUnFollowUser(
                        new UserActionRequest(mUser.apiToken, Integer.toString(post.userID), action))
                .enqueue(new Callback<StatusResponse>() {
                    @Override
                    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {

                        try {
                            // A null body throws here and is logged; the dialog is still dismissed
                            // below because the dismiss call sits after the try block.
                            int status = response.body().status;
                            if (status == 200) {

                                if (action.equals("unfollow")) {
                                    posts.remove(position);
                                    adapter.notifyItemRemoved(position);
                                    adapter.notifyItemRangeChanged(position, posts.size());
                                    Toast.makeText(mContext, R.string.unfollow_person, Toast.LENGTH_SHORT).show();

                                } else {
                                    adapter.retrofitPosts(conFrom, 1,null);
                                    Toast.makeText(mContext, R.string.user_blocked, Toast.LENGTH_SHORT).show();
                                }

                            }else if(status == 406)
                                Toast.makeText(mContext, R.string.already_blocked, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            Log.e("onResponse: ", e.toString());
                        }
                        WaitingDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call<StatusResponse> call, Throwable t) {
                        WaitingDialog.dismiss();

                    }
                });
    }


    public void onBlock() {

        // The request is sent only when a network is available; otherwise a snackbar asks the user
        // to check the connection.
        if (Utils.isNetworkAvailable(mContext))
            unfollowuser("block");
        else
            Utils.snackbar(mContext, R.string.check_the_internet);
    }

    /**
     * Runs when the binding sets "adabter". It stores the RecyclerView, gives it a vertical linear
     * layout, and builds a fresh adapter over mlist using sectionID and wordSearch. Load-more
     * calls getposts when wordSearch is empty, or search with the term otherwise, so the same view
     * switches between plain paging and search.
     */
    @BindingAdapter("adabter")
    public static void setResycleAdabter(RecyclerView recyclerView, PostsVM viewModel){

        viewModel.rv = recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(viewModel.mContext));
        viewModel.postAdapter = new RecyclerViewPostsAdapter(viewModel.mContext,viewModel.sectionID,viewModel.mlist, viewModel.wordSearch);
        recyclerView.setAdapter(viewModel.postAdapter);
        if(TextUtils.isEmpty(viewModel.wordSearch)) {
            viewModel.postAdapter.setOnLoadMoreListener(viewModel.postAdapter::getposts, recyclerView);
        }else
            viewModel.postAdapter.setOnLoadMoreListener(() -> viewModel.postAdapter.search(viewModel.wordSearch),recyclerView);

        // Load-more is enabled after the listener is attached.
        viewModel.postAdapter.setEnableLoadMore(true);

    }
    @BindingAdapter("onTextChanged")
    public static void onTextChanged(EditText editText, PostsVM viewModel) {
        // Every text change triggers a full rebuild, with no delay between keystrokes.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The term is stored before the rebuild, so setResycleAdabter picks the right
                // load-more mode. Clearing mlist empties the list the new adapter starts from.
                // This relies on setResycleAdabter having run first, since rv is set only there.
                viewModel.wordSearch = s.toString();
                viewModel.mlist.clear();
                setResycleAdabter(viewModel.rv, viewModel);

            }
        });
    }


    @Bindable
    public int getMaxTextNum() {
       // Fixed line limit for bound text, used together with the END ellipsize value.
       return 3;
    }

}
