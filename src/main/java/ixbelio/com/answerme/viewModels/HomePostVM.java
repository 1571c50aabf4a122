/*
 * View model for the home feed, with two constructors. The SearchView constructor sends each
 * submitted query to SearchPostActivity. The per-row constructor binds one Post held by a
 * HomeAdapter, together with its position and the posts list passed in. Bindable getters supply
 * the row's text, images and visibility. Click handlers open the comments, profile, edit and
 * most-posts screens. Like, delete, hide, unfollow and block go to the server through Retrofit,
 * and the post, counter, list or adapter change only when the body reports status 200.
 */
package ixbelio.com.answerme.viewModels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.like.LikeButton;
import com.like.OnLikeListener;

import java.util.ArrayList;
import java.util.List;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.adapters.HomeAdapter;
import ixbelio.com.answerme.adapters.RecyclerViewPostsAdapter;
import ixbelio.com.answerme.helper.CustomDialogClass;
import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.helper.Utils;
import ixbelio.com.answerme.helper.WaitingDialog;
import ixbelio.com.answerme.models.Post;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.views.activity.AddPostActivity;
import ixbelio.com.answerme.views.activity.CommentActivity;
import ixbelio.com.answerme.views.activity.MostPostsActivity;
import ixbelio.com.answerme.views.activity.ProfilePersonActivity;
import ixbelio.com.answerme.views.activity.SearchPostActivity;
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

public class HomePostVM extends BaseObservable {
    private Context mContext;
    private Post post;
    /**
     * Like button of this row, set from post.isLiked in the constructor and after each like
     * response.
     */
    private LikeButton mLike;
    private boolean isLiked;
    private User mUser;
    private int postID;
    /**
     * Displayed like count, starting from post.noLikes and moved by one on each confirmed like or
     * unlike.
     */
    private int counter;
    private String apiToken;
    private CustomDialogClass cdd;
    /**
     * Row position given by the adapter, used for the list removals and adapter notifications
     * below.
     */
    private int position;
    private int numberOfComment;
    private HomeAdapter adapter;
    private final ArrayList<Post> mlist = new ArrayList<Post>();
    private RecyclerViewPostsAdapter postAdapter;
    /**
     * Passed back to adapter.retrofitPosts when a block reloads the feed.
     */
    private String conFrom;
    private int sectionID;

    private SearchView wordsearch;
    private List<Post> posts = new ArrayList<>();


    /**
     * Both listener callbacks return true, marking the event handled. A text change does nothing;
     * only a submit opens the search screen with the query.
     */
    public HomePostVM(Context mContext,SearchView wordsearch) {
        this.mContext = mContext;
        this.wordsearch=wordsearch;
        wordsearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Intent intent=new Intent(mContext, SearchPostActivity.class);
                intent.putExtra("wordsearch",query);
                mContext.startActivity(intent);
                return true;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                return true;
            }
        });

    }

    public HomePostVM(Context mContext, Post post, LikeButton mLike, int position, String conFrom, HomeAdapter adapter, List<Post> posts) {
        this.post = post;
        this.posts = posts;
        this.conFrom = conFrom;
        this.position = position;
        this.mContext = mContext;
        this.mLike = mLike;
        this.adapter = adapter;
        // Requires a stored user; its apiToken is cached here and used in the like request.
        this.mUser = Data.get(mContext).getUser();
        this.apiToken = this.mUser.apiToken;
        this.postID = post.postID;
        this.counter = post.noLikes;
        this.numberOfComment = post.noComments;

        // A null isLiked counts as not liked, so a recycled view never keeps the previous post's
        // like.
        if (post.isLiked == null)
            post.isLiked = 0;
        if (post.isLiked != null) {
            // Only the value 1 counts as liked; any other number shows the button unliked.
            if (post.isLiked == 1) {
                this.isLiked = true;
            } else
                this.isLiked = false;
            this.mLike.setLiked(isLiked);
        }
    }

    /**
     * Together with getMaxTextNum, long content is cut at the end after three lines.
     */
    @Bindable
    public TextUtils.TruncateAt getEllipsize() {
        return TextUtils.TruncateAt.END;
    }

    public void onItemClick(View view) {
        Intent intent = new Intent(mContext, CommentActivity.class);
        intent.putExtra("post", post);
        // Position goes with the post so the comments screen knows which row it came from.
        intent.putExtra("position", position);
        mContext.startActivity(intent);
    }

    @Bindable
    public int getMaxTextNum() {
        return 3;
    }


    public void onViewClick(View view)
    {
        openMostPosts("view");
    }
    public void onLikeClick(View view)
    {
        openMostPosts("like");
    }
    public void onlastClick(View view)
    {
        openMostPosts("latest");
    }

    /**
     * comeFrom is "view", "like" or "latest", depending on which of the three handlers above
     * called it.
     */
    public void openMostPosts(String cominfrom)
    {
        Intent intent=new Intent(mContext, MostPostsActivity.class);
        intent.putExtra("comeFrom",cominfrom);
        mContext.startActivity(intent);
    }

    @Bindable
    public String getUserImage() {
        return post.getPhotoPost();
    }

    @Bindable
    public int getImageVisibaity() {
        // TextUtils.isEmpty is true for null and for "", so a post with no image hides the image
        // view.
        return TextUtils.isEmpty(post.postImage) ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public String getPostImage() {
        return post.getImagePost();
    }

    @Bindable
    public String getName() {
        // For example, username "sam" and catName "Tech" give "sam @ Tech".
        return post.username + " @ " + post.catName;
    }

    @Bindable
    public String getTime() {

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
        // Reads post.noComments on each call, not the numberOfComment copied in the constructor.
        return String.valueOf(post.noComments);
    }

    @Bindable
    public String getShareNumbers() {
        return String.valueOf(post.noShare);
    }

    public void onShareClick(View view) {
        Intent sendIntent = new Intent();

        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "AndroidSolved");
        // The shared subject and text are fixed and include nothing from this post.
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Now Learn Android with AndroidSolved click here to visit ");

        mContext.startActivity(Intent.createChooser(sendIntent, "Share via"));
    }


    public void onImageClick(View view) {
        // Casts the context to Activity and shows the post image in a dialog.
        cdd = new CustomDialogClass((Activity) mContext, post.getImagePost(), 0);

        cdd.show();
    }

    /**
     * Both liked and unliked send the same "like" action, so the server toggles the like. The
     * local state flips only after a 200, based on post.isLiked and not on the button's state;
     * on any other answer the button goes back to that state.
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
        // Sends the user's isGhost flag with the "like" action.
        Call<PostActionsResponse> call = RetrofitWebService.getService().postActions(new PostActionsRequest(apiToken, postID, "like", mUser.isGhost));
        call.enqueue(new Callback<PostActionsResponse>() {
            @Override
            public void onResponse(Call<PostActionsResponse> call, Response<PostActionsResponse> response) {
                // A missing body is handled as a failure, which puts the button back to
                // post.isLiked and shows the internet toast.
                if (response.body() == null) {
                    onFailure(call, new Throwable("Empty response"));
                    return;
                }
                if (response.body().status == 200) {
                    // For example, with isLiked 0 and noLikes 4, a 200 sets the button liked,
                    // isLiked to 1, and both noLikes and counter to 5.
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
                    // Makes the bound like count read getLikeNumbers again and show the new
                    // counter.
                    notifyPropertyChanged(BR.likeNumbers);

                } else if (response.body().status == 402) {
                    // Status 402 puts the button back to post.isLiked and tells the user they are
                    // blocked.
                    mLike.setLiked(post.isLiked == 1);
                    Toast.makeText(mContext, R.string.user_blocked, Toast.LENGTH_LONG).show();
                } else {
                    mLike.setLiked(post.isLiked == 1);
                }
            }

            @Override
            public void onFailure(Call<PostActionsResponse> call, Throwable t) {
                mLike.setLiked(post.isLiked == 1);
                Toast.makeText(mContext, R.string.toast_internet_error, Toast.LENGTH_SHORT).show();
                Log.e("Error", t.toString());

            }
        });
    }

    /**
     * counter moves once per confirmed like or unlike, so reading it again shows the same value.
     */
    @Bindable
    public String getLikeNumbers() {
        return Integer.toString(counter);
    }

    /**
     * Non-owners get a menu with hide and block; owners get a menu with remove and edit. Items are
     * matched by comparing their titles with string resources, so the menu titles must equal those
     * strings.
     */
    public void onEditPostClick(View view) {
        final ContextThemeWrapper ctw = new ContextThemeWrapper(mContext, R.style.popupMenuStyle);
        final PopupMenu menu = new PopupMenu(ctw, view);
        if (post.isOwner == 0) {
            menu.getMenuInflater().inflate(R.menu.popup_menu1, menu.getMenu());
            // Any item whose title is not the hide string is treated as block.
            menu.setOnMenuItemClickListener(item -> {
                if (item.getTitle().equals(mContext.getString(R.string.hide_post))) {
                    if (Utils.isNetworkAvailable(mContext)) {
                        hidePost();
                    } else
                        Utils.snackbar(mContext, R.string.check_the_internet);
                } else {
                    onBlock();
                }
                return true;
            });
            menu.show();
        } else {
            final PopupMenu menu2 = new PopupMenu(ctw, view);
            menu2.getMenuInflater().inflate(R.menu.poupup_menu, menu2.getMenu());

            menu2.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                public boolean onMenuItemClick(MenuItem item) {
                    if (item.getTitle().toString().equals(mContext.getString(R.string.Remove_topic))) {
                        // The row is removed only once the server has deleted the post.
                        if (Utils.isNetworkAvailable(mContext)) {
                            deletePostWs();
                        } else {
                            Utils.snackbar(mContext, R.string.check_the_internet);
                        }

                    } else {
                        // Opens the post editor with category -1 and the post's id, title, content
                        // and image.
                        Intent intent = new Intent(mContext, AddPostActivity.class);
                        intent.putExtra("catagory", -1);
                        intent.putExtra("postID", post.postID);
                        intent.putExtra("postTitle", post.title);
                        intent.putExtra("postContent", post.content);
                        intent.putExtra("postImage", post.postImage);
                        mContext.startActivity(intent);

                    }
                    return true;
                }
            });
            menu2.show();
        }
    }

    /**
     * On status 200, removes the list entry at position - 1 and notifies the adapter at position
     * and for the range after it. Status 400 shows the owner message, and other statuses show
     * nothing.
     */
    public void deletePostWs() {
        Call<StatusResponse> call = RetrofitWebService.getService().createdeletePost(new DeletePostRequest(mUser.apiToken, postID));
        call.enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                // The catch covers everything that handles the body and only logs, so an exception
                // here shows the user no message.
                try {
                    switch (response.body().status) {
                        case 200:
                            posts.remove(position - 1);
                            adapter.notifyItemRemoved(position);
                            adapter.notifyItemRangeChanged(position, posts.size());
                            Toast.makeText(mContext, R.string.delete_post, Toast.LENGTH_SHORT).show();

                            break;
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

    /**
     * Sends the "hide_post" action under a waiting dialog that is dismissed on success, on error
     * status, on exception and on failure. On 200 the row is removed the same way as after a
     * delete.
     */
    public void hidePost() {
        WaitingDialog.show(mContext);
        Call<StatusResponse> call = RetrofitWebService.getService().createhidenPost(new HidePostRequest(mUser.apiToken, postID, "hide_post"));
        call.enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                try {
                    if (response.body().status == 200) {
                        posts.remove(position - 1);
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
        // Only posts with is_ghost 0 open a profile; the user id is sent as a string, along with
        // the name, photo and follow state.
        if (post.is_ghost == 0) {
            Intent intent = new Intent(mContext, ProfilePersonActivity.class);
            intent.putExtra("userID", Integer.toString(post.userID));
            intent.putExtra("name", post.username);
            intent.putExtra("photo", post.photo);
            intent.putExtra("isFollowing", post.isFollowing);
            intent.putExtra("getProfile", "getProfile");
            mContext.startActivity(intent);
        } else {
            Toast.makeText(mContext, R.string.this_ghost, Toast.LENGTH_SHORT).show();
        }
    }


    @Bindable
    public int getBlockAppear() {
        // The block option is shown only on posts the user does not own.
        return post.isOwner == 0 ? View.VISIBLE : View.GONE;
    }

    /**
     * Sends the given action for the post's author. On 200, "unfollow" removes the list entry at
     * position, while any other action reloads page 1 of the feed through the adapter instead of
     * removing a single row.
     */
    public void unfollowuser(String action) {
        WaitingDialog.show(mContext);
        Call<StatusResponse> call = RetrofitWebService.getService().createUnFollowUser(new UserActionRequest(mUser.apiToken, Integer.toString(post.userID), action));
        call.enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                if (response.body() == null) {
                    onFailure(call, new Throwable("Empty response"));
                    return;
                }
                try {
                    if (response.body().status == 200) {
                        if (action.equals("unfollow")) {

                            posts.remove(position);
                            adapter.notifyItemRemoved(position);
                            adapter.notifyItemRangeChanged(position, posts.size());
                            Toast.makeText(mContext, R.string.unfollow_person, Toast.LENGTH_SHORT).show();
                        } else {
                            adapter.retrofitPosts(conFrom, 1, null);
                            Toast.makeText(mContext, R.string.user_blocked, Toast.LENGTH_SHORT).show();
                        }

                    } else if (response.body().status == 406) {
                        // Status 406 reports that the user is already blocked.
                        Toast.makeText(mContext, R.string.already_blocked, Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception e) {
                    Log.e("onResponse: ", e.toString());
                }
                // Placed after the try block so the dialog closes even when handling the body
                // throws.
                WaitingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                WaitingDialog.dismiss();
                Toast.makeText(mContext, R.string.toast_internet_error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Blocking is sent through unfollowuser with the "block" action, and only when a network is
     * available.
     */
    public void onBlock() {
        if (Utils.isNetworkAvailable(mContext)) {
            unfollowuser("block");
        } else {
            Utils.snackbar(mContext, R.string.check_the_internet);
        }
    }
}
