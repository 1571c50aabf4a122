/*
 * Backs one post row in a notification-related list. It exposes the post's display fields for data
 * binding and handles taps on the post, its image, its author, sharing, liking, hiding and
 * blocking. The like count is kept in counter and in post.noLikes, and both change only after the
 * server confirms a like action. Hide and block are reached through a popup menu, and each calls
 * the web service with the logged-in user's api token from the stored user data.
 */
package ixbelio.com.answerme.viewModels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.like.LikeButton;
import com.like.OnLikeListener;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.helper.CustomDialogClass;
import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.helper.Utils;
import ixbelio.com.answerme.helper.WaitingDialog;
import ixbelio.com.answerme.models.Post;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.views.activity.CommentActivity;
import ixbelio.com.answerme.views.activity.ProfilePersonActivity;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.HidePostRequest;
import ixbelio.com.answerme.webServices.requests.PostActionsRequest;
import ixbelio.com.answerme.webServices.requests.UserActionRequest;
import ixbelio.com.answerme.webServices.response.PostActionsResponse;
import ixbelio.com.answerme.webServices.response.StatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationPostVM extends BaseObservable {

    private String apiToken;
    private Post post;
    private LikeButton mLike;
    private User mUser;
    private Context mContext;
    private CustomDialogClass cdd;
    /**
     * Mirrors post.noLikes and is the value shown by getLikeNumbers.
     */
    private int counter;
    private int postID;
    private int sectionID;
    private boolean isLiked;


    public NotificationPostVM(Context mContext, Post post, LikeButton mLike) {
        this.mContext = mContext;
        this.post = post;
        this.mLike = mLike;
        counter = post.noLikes;

        // A null isLiked counts as not liked.
        if (post.isLiked == null) post.isLiked = 0;
        // The like button starts in the liked state only when the post says 1; any other value
        // leaves the button's default state.
        if (post.isLiked == 1) mLike.setLiked(true);
        this.mUser = Data.get(mContext).getUser();

    }

    /**
     * Opens the comments screen with the whole post and its list position as extras.
     */
    public void onItemClick(View view) {
        Intent intent = new Intent(mContext, CommentActivity.class);
        intent.putExtra("post", post);
        intent.putExtra("position", post.position);
        mContext.startActivity(intent);

    }

    public void onImageClick(View view) {
        // The context must be an Activity for this cast; the dialog shows the post image at full
        // size.
        cdd = new CustomDialogClass((Activity) mContext, post.getImagePost(), 0);
        cdd.show();
    }

    @Bindable
    public String getUserImage() {
        return post.getPhotoPost();
    }

    @Bindable
    public int getImageVisibaity() {
        // The image view is hidden when postImage is null or empty.
        return TextUtils.isEmpty(post.postImage) ? View.GONE : View.VISIBLE;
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
        // For example, username "sam" and category "Tech" give "sam @ Tech".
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
        return String.valueOf(post.noComments);
    }

    @Bindable
    public String getShareNumbers() {
        return String.valueOf(post.noShare);
    }

    /**
     * Builds a plain-text ACTION_SEND intent and wraps it in a chooser so the user picks the
     * target app.
     */
    public void onShareClick(View view) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Here is the share content body");
        mContext.startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    /**
     * Both the like and the unlike callbacks send the same "like" action, so the server decides
     * whether it is a like or an unlike. Local state is changed only in retrofitLiked's response.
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

    /**
     * Uses post.isLiked, not the button's state, as the source of truth. On status 200 the local
     * state flips; every other result, including failure, resets the button to match post.isLiked
     * and undoes the user's tap.
     */
    private void retrofitLiked() {
        RetrofitWebService.getService().postActions(new PostActionsRequest(mUser.apiToken, post.postID, "like", mUser.isGhost))
                .enqueue(new Callback<PostActionsResponse>() {
                    @Override
                    public void onResponse(Call<PostActionsResponse> call, Response<PostActionsResponse> response) {
                        if (response.body() == null) {
                            onFailure(call, new Throwable("Empty response"));
                            return;
                        }
                        if (response.body().status == 200) {
                            // Example: with noLikes 4 and isLiked 0, a 200 response makes noLikes
                            // 5, isLiked 1 and counter 5; a second 200 brings them back to 4 and
                            // 0.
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
                            // Tells the binding to call getLikeNumbers again so the shown count
                            // updates.
                            notifyPropertyChanged(BR.likeNumbers);
                        } else if (response.body().status == 402) {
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

    @Bindable
    public String getLikeNumbers() {
        return Integer.toString(counter);
    }

    /**
     * Inflates the post's popup menu using a themed wrapper context. Items are told apart by title
     * text: the item whose title equals the hide_post string hides the post, and any other item
     * blocks the author. Both paths check the network first and return true to consume the click.
     */
    public void onEditPostClick(View view) {
        Context wrapper = new ContextThemeWrapper(mContext, R.style.popupMenuStyle);
        PopupMenu popup = new PopupMenu(wrapper, view);
        popup.getMenuInflater().inflate(R.menu.popup_menu1, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getTitle().equals(mContext.getString(R.string.hide_post))) {
                    if (!Utils.isNetworkAvailable(mContext)) {
                        Utils.snackbar(mContext, R.string.check_the_internet);
                        return true;
                    }
                    hidePost();

                } else {
                    if (!Utils.isNetworkAvailable(mContext)) {
                        Utils.snackbar(mContext, R.string.check_the_internet);
                        return true;
                    }
                    onBlock();
                }
                return true;
            }
        });
        popup.show();
    }

    /**
     * Shows the waiting dialog and asks the server to hide this post. A toast appears only on
     * status 200, but the dialog is dismissed on every path; a null body is handed to onFailure.
     */
    public void hidePost() {
        WaitingDialog.show(mContext);
        RetrofitWebService.getService().createhidenPost(new HidePostRequest(mUser.apiToken,
                post.postID, "hide_post"))
                .enqueue(new Callback<StatusResponse>() {
                    @Override
                    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                        if (response.body() == null) {
                            onFailure(call, new Throwable("Empty response"));
                            return;
                        }
                        try {
                            if (response.body().status == 200) {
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
                        Toast.makeText(mContext, R.string.toast_internet_error, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Ghost posts (is_ghost not 0) never open a profile; only a toast is shown. Otherwise the
     * author's id is passed as a string along with name, photo and follow state.
     */
    public void onGetProfileClick(View view) {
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
    public int getMaxTextNum() {
        return 3;
    }

    @Bindable
    public int getBlockAppear() {
        // The block option is shown only on posts the current user does not own, that is, when
        // isOwner is 0.
        return post.isOwner == 0 ? View.VISIBLE : View.GONE;
    }

    //block
    public void unfollowuser(String state_block) {
        // Sends the given state (onBlock passes "block") for the post's author. Status 200 shows
        // the blocked toast and any other status shows the already-blocked toast. A null body
        // throws inside the try, is only logged, and shows no toast. The dialog is dismissed after
        // every response and on failure.
        WaitingDialog.show(mContext);

        RetrofitWebService.getService().createUnFollowUser(new UserActionRequest(mUser.apiToken,
                Integer.toString(post.userID), state_block))
                .enqueue(new Callback<StatusResponse>() {
                    @Override
                    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                        try {
                            if (response.body().status == 200) {
                                Toast.makeText(mContext, R.string.user_blocked, Toast.LENGTH_SHORT).show();
                            } else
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

    /**
     * Checks the network again before blocking, because it can be called directly as well as from
     * the menu.
     */
    public void onBlock() {
        if (!Utils.isNetworkAvailable(mContext)) {
            Utils.snackbar(mContext, R.string.check_the_internet);
            return;
        }
        unfollowuser("block");
    }

    public void onOpenPostNotificationClick(View view) {

    }
}
