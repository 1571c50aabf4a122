/*
 * Backs the data-bound views of a post's comment screen: one instance serves either the post
 * header (the four-argument constructor) or a single comment row (the eight-argument constructor).
 * @Bindable getters feed text, images and counters to the layout. Click handlers send Retrofit
 * requests to add, delete, like or dislike comments, like the post or block a user. The Retrofit
 * callbacks then update local counts, like buttons and the shared comment list. Post changes are
 * published on EventBus, and two static binding adapters wire the swipe-to-refresh and the
 * RecyclerView.
 */
package ixbelio.com.answerme.viewModels;

import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import ixbelio.com.answerme.adapters.RecyclerViewCommentAdapter;
import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.helper.Utils;
import ixbelio.com.answerme.helper.WaitingDialog;
import ixbelio.com.answerme.models.Comment;
import ixbelio.com.answerme.models.Post;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.views.activity.CommentActivity;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.CommentActionRequest;
import ixbelio.com.answerme.webServices.requests.DeleteCommentRequest;
import ixbelio.com.answerme.webServices.requests.PostActionsRequest;
import ixbelio.com.answerme.webServices.requests.UserActionRequest;
import ixbelio.com.answerme.webServices.response.PostActionsResponse;
import ixbelio.com.answerme.webServices.response.StatusResponse;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentVM extends BaseObservable {

    private Post post = null;
    private CommentActivity mActivity;
    private Comment comment;
    private User mUser;
    /**
     * Shared with the row adapter: rows hold the adapter's list, and setResycleAdabter clears it
     * in place and hands it to a new adapter, so both always see the same list. position indexes
     * into it.
     */
    private List<Comment> comments = new ArrayList<>();
    private RecyclerView recyclerView;
    //like Button
    private LikeButton mLike;
    /**
     * Set only by the post constructor and used once, to seed mLike's state.
     */
    private boolean isLiked;
    /**
     * postID and counter are assigned only by the post constructor.
     */
    private int postID;
    private String apiToken;
    /**
     * Displayed post like count; starts at post.noLikes and moves by one on each confirmed toggle
     * in retrofitLiked.
     */
    private int counter;
    /**
     * Local copy of post.noComments; changeNumberOfComment adjusts it and writes it back to the
     * post.
     */
    private int numberOfComment;
    private RecyclerViewCommentAdapter adapter;
    /**
     * Row index for a comment instance; for the post instance it is copied into post.position
     * before the post is sent on EventBus.
     */
    private int position;
    //comment like
    private LikeButton commentLikeButton;
    private LikeButton commentDisLikeButton;
    /**
     * Parsed from the comment's string counts; retrofitCommentAction changes them only after a 200
     * answer.
     */
    private int commentLikeCount;
    private int commentDislikeCount;


    /**
     * Builds a comment-row instance. Integer.parseInt throws NumberFormatException if noLikes or
     * noUnlike is null or not numeric, and post.noComments is read, so post must not be null.
     */
    public CommentVM(CommentActivity mActivity, Comment comment, Post post, LikeButton commentLike,
                     LikeButton commentDisLike, int p, List<Comment> comments, RecyclerViewCommentAdapter adapter) {
        this.mActivity = mActivity;
        this.post = post;
        this.comment = comment;
        this.numberOfComment = post.noComments;
        mUser = Data.get(mActivity).getUser();
        apiToken = mUser.apiToken;
        commentLikeButton = commentLike;
        position = p;
        this.comments = comments;
        this.adapter = adapter;
        commentDisLikeButton = commentDisLike;
        commentLikeCount = Integer.parseInt(comment.noLikes);
        commentDislikeCount = Integer.parseInt(comment.noUnlike);
        // A null likeStatus counts as 0, neither liked nor disliked.
        if (comment.likeStatus == null)
            comment.likeStatus = 0;
        // The three branches keep at most one of the two buttons on: status 1 turns on like, 2
        // turns on dislike, and any other value turns both off.
        if (comment.likeStatus == 1) {
            commentLikeButton.setLiked(true);
            commentDisLikeButton.setLiked(false);
        } else if (comment.likeStatus == 2) {
            commentLikeButton.setLiked(false);
            commentDisLikeButton.setLiked(true);
        } else {
            commentLikeButton.setLiked(false);
            commentDisLike.setLiked(false);
        }
    }

    /**
     * Builds the post-header instance; the like button passed in is the one retrofitLiked later
     * resets or flips.
     */
    public CommentVM(CommentActivity mActivity, Post post, LikeButton like, int position) {
        this.mActivity = mActivity;
        this.post = post;
        this.position = position;
        mUser = Data.get(mActivity).getUser();
        mLike = like;
        apiToken = mUser.apiToken;
        postID = post.postID;
        counter = post.noLikes;
        numberOfComment = post.noComments;
        // A null isLiked counts as not liked, as does any value other than 1.
        if (post.isLiked == null)
            post.isLiked = 0;
        if (post.isLiked != null) {
            if (post.isLiked == 1)
                isLiked = true;
            else
                isLiked = false;
            mLike.setLiked(isLiked);
        }
        // notifyChange asks data binding to re-read every @Bindable getter, so the header shows
        // the values just loaded.
        notifyChange();
    }

    /**
     * true adds one comment and false removes one; for example 5 with false gives 4. The new value
     * goes into the post and the bound text, and the post goes on EventBus so other subscribers
     * can show the same count.
     */
    public void changeNumberOfComment(boolean b) {
        int n;
        if (b) n = 1;
        else n = -1;

        numberOfComment += n;
        post.noComments = numberOfComment;
        notifyPropertyChanged(BR.commentNumbers);
        // The whole Post object is posted, carrying the updated noComments.
        EventBus.getDefault().post(post);
    }

    /**
     * Bound through the "swipe" attribute; a pull-to-refresh recreates the activity, which reloads
     * the post and its comments from scratch.
     */
    @BindingAdapter({"swipe"})
    public static void setSwipe(SwipeRefreshLayout swipeRefreshLayout, CommentVM commentVM) {
        swipeRefreshLayout.setOnRefreshListener(() -> commentVM.mActivity.recreate());
    }

    /**
     * Opens the system share chooser with fixed text. noShare is increased locally with no request
     * and no property notice, so the share text changes only when the view is rebound.
     */
    public void onShareClick(View view) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Here is the share content body");
        post.noShare++;
        mActivity.startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    @Bindable
    public String getUserImage() {
        return post.getPhotoPost();
    }

    @Bindable
    public String getUserImageComment() {
        return comment.getPhoto();
    }

    /**
     * The image view is hidden only when postImage is null; any non-null value shows it.
     */
    @Bindable
    public int getImageVisibaity() {
        if (post.postImage == null)
            return View.GONE;
        else
            return View.VISIBLE;
    }

    @Bindable
    public String getPostImage() {
        return post.getImagePost();
    }

    @Bindable
    public String getName() {
        return post.username;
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

    /**
     * A null TruncateAt given to a TextView means no ellipsizing, so the bound text is shown in
     * full.
     */
    @Bindable
    public TextUtils.TruncateAt getEllipsize() {
        return null;
    }

    @Bindable
    public String getCommentNumbers() {
        return String.valueOf(numberOfComment);
    }

    @Bindable
    public String getShareNumbers() {
        return String.valueOf(post.noShare);
    }

    @Bindable
    public String getNameComment() {
        return comment.userName;
    }

    @Bindable
    public String getCommentTime() {
        return comment.formateTime(mUser);
    }

    @Bindable
    public String getCommentTopic() {
        return comment.content;
    }

    /**
     * Reads the commentID at the stored position when the request is built. Only a 200 status
     * removes that index and lowers the comment count. The waiting dialog closes on every response
     * and on failure.
     */
    public void deletComment() {
        WaitingDialog.show(mActivity);
        RetrofitWebService.getService().deleteComment(new DeleteCommentRequest(mUser.apiToken,
                comments.get(position).commentID)).enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                if (response.body() != null) {
                    if (response.body().status == 200) {
                        comments.remove(position);
                        adapter.notifyDataSetChanged();
                        mActivity.changeNumberOfComments(false);
                    }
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
     * Text that is empty or exactly one space is ignored; any other text is sent. Offline, only a
     * snackbar is shown, but the field is still cleared, and the keyboard is hidden in every case.
     */
    public void onClickSend(View view, EditText comment) {
        String s = comment.getText().toString();
        if (!s.equals("") && !s.equals(" ")) {
            Comment myComment;
            // Ghost users get their ghost name and photo; isGhost 0 uses the real name and photo.
            // The timestamp is in seconds.
            if (mUser.isGhost == 0)
                myComment = new Comment(mUser.name, System.currentTimeMillis() / 1000L, s, mUser.photo, 1);
            else
                myComment = new Comment(mUser.ghostName, System.currentTimeMillis() / 1000L, s, mUser.ghostPhoto, 1);

            if (Utils.isNetworkAvailable(mActivity)) {
                retrofitAddComment(myComment, s);
            } else {
                Utils.snackbar(mActivity, R.string.check_the_internet);
            }
            comment.setText("");
        }
        Utils.hideKeyboard(view);
    }

    /**
     * Sends the text as a "comment" action with the user's ghost flag. A 200 status rebuilds the
     * list so the new comment comes from the server, and 402 shows the blocked-comment toast. A
     * null body does nothing.
     */
    private void retrofitAddComment(Comment myComment, String s) {
        RetrofitWebService.getService().postActions(new PostActionsRequest(apiToken, postID,
                mUser.isGhost, s, "comment")).enqueue(new Callback<PostActionsResponse>() {
            @Override
            public void onResponse(Call<PostActionsResponse> call, Response<PostActionsResponse> response) {
                if (response.body() == null) {
                    return;
                } else {
                    if (response.body().status == 200) {
                        // Relies on recyclerView having been stored earlier by the "adabter"
                        // binding adapter; the rebuild clears the list and reloads it.
                        CommentVM.setResycleAdabter(recyclerView, CommentVM.this);
                        mActivity.changeNumberOfComments(true);
                    }else if (response.body().status == 402) {
                        Toast.makeText(mActivity, R.string.blocked_comment, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<PostActionsResponse> call, Throwable t) {
                Toast.makeText(mActivity, R.string.toast_internet_error, Toast.LENGTH_SHORT).show();
                Log.e("Error", t.toString());
            }
        });
    }

    /**
     * Both callbacks send the same request, because the server toggles the like; the direction is
     * settled in retrofitLiked's response handling.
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
     * By the time this runs, LikeButton has already flipped its own state on tap. Every path other
     * than a 200 status sets it back to post.isLiked, so the button never stays out of step with
     * the stored value.
     */
    private void retrofitLiked() {

        RetrofitWebService.getService().postActions(new PostActionsRequest(apiToken, postID, "like", mUser.isGhost)).enqueue(new Callback<PostActionsResponse>() {
            @Override
            public void onResponse(Call<PostActionsResponse> call, Response<PostActionsResponse> response) {

                if (response.body() == null) {
                    // A null body is routed through onFailure, so the button is reset and the
                    // network toast is shown.
                    onFailure(call, new Throwable("Empty response"));
                    return;
                } else {
                    if (response.body().status == 200) {
                        // The state is flipped from post.isLiked only after the server confirms
                        // the toggle. The request itself does not say whether this is a like or an
                        // unlike, so the local value decides the direction; null counts as not
                        // liked.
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
                        // Stores the row index on the post so EventBus subscribers can tell which
                        // list item changed.
                        post.position = position;
                        notifyPropertyChanged(BR.likeNumbers);
                        EventBus.getDefault().post(post);
                    }else if (response.body().status == 402) {
                        // 402 means the user is blocked; the tap is undone and a toast explains
                        // why.
                        mLike.setLiked(post.isLiked == 1);
                        Toast.makeText(mActivity, R.string.user_blocked, Toast.LENGTH_SHORT).show();
                    } else {
                        mLike.setLiked(post.isLiked == 1);
                    }
                }
            }

            @Override
            public void onFailure(Call<PostActionsResponse> call, Throwable t) {
                mLike.setLiked(post.isLiked == 1);
                Toast.makeText(mActivity, R.string.toast_internet_error, Toast.LENGTH_SHORT).show();
                Log.e("Error", t.toString());
            }
        });
    }

    @Bindable
    public String getLikeNumbers() {
        // counter moves once per confirmed like or unlike in retrofitLiked; reading it changes
        // nothing.
        return Integer.toString(counter);
    }

    /**
     * Both tap directions send "like"; retrofitCommentAction decides from the stored likeStatus
     * whether that adds or removes the like.
     */
    public OnLikeListener onClickCommentLike() {
        return new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                if (Utils.isNetworkAvailable(mActivity))
                    retrofitCommentAction("like");
                else {
                    Utils.snackbar(mActivity, R.string.check_the_internet);
                }
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                if (Utils.isNetworkAvailable(mActivity))
                    retrofitCommentAction("like");
                else {
                    Utils.snackbar(mActivity, R.string.check_the_internet);
                }
            }
        };
    }

    /**
     * Mirrors onClickCommentLike with "dislike": a second dislike clears it, and a dislike on a
     * liked comment switches it.
     */
    public OnLikeListener onClickCommentDisLike() {
        return new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                if (Utils.isNetworkAvailable(mActivity))
                    retrofitCommentAction("dislike");
                else {
                    Utils.snackbar(mActivity, R.string.check_the_internet);
                }
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                if (Utils.isNetworkAvailable(mActivity))
                    retrofitCommentAction("dislike");
                else {
                    Utils.snackbar(mActivity, R.string.check_the_internet);
                }
            }
        };
    }

    /**
     * Sends the action for the comment at the stored position along with the ghost flag; the
     * server reply decides whether the local state moves.
     */
    private void retrofitCommentAction(String act) {
        RetrofitWebService.getService().createCommentActions(new CommentActionRequest(apiToken,
                comments.get(position).commentID, act, mUser.isGhost)).enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                if (response.body() == null) {
                    // A null body goes through onFailure, which resets both buttons and shows the
                    // network toast.
                    onFailure(call, new Throwable("Empty response"));
                    return;
                } else {
                    // The buttons and counters change only after the server answers 200. Any other
                    // status, and a failed call, put both buttons back to the stored likeStatus.
                    if (200 == response.body().status) {
                        // The like status is 0 for none, 1 for liked and 2 for disliked. Each
                        // branch sets the new status, the buttons and the counts. Example: status
                        // 2 with "like" gives a like count of +1, a dislike count of -1 and
                        // status 1.
                        if (comments.get(position).likeStatus == 0 && act.equals("like")) {
                            commentLikeCount++;
                            comment.likeStatus = 1;
                            commentLikeButton.setLiked(true);
                            commentDisLikeButton.setLiked(false);
                        } else if (comment.likeStatus == 1 && act.equals("like")) {
                            commentLikeCount--;
                            comment.likeStatus = 0;
                            commentLikeButton.setLiked(false);
                            commentDisLikeButton.setLiked(false);
                        } else if (comment.likeStatus == 2 && act.equals("like")) {
                            commentLikeCount++;
                            commentDislikeCount--;
                            comment.likeStatus = 1;
                            commentLikeButton.setLiked(true);
                            commentDisLikeButton.setLiked(false);
                        } else if (comment.likeStatus == 0 && act.equals("dislike")) {
                            commentDislikeCount++;
                            comment.likeStatus = 2;
                            commentLikeButton.setLiked(false);
                            commentDisLikeButton.setLiked(true);
                        } else if (comment.likeStatus == 1 && act.equals("dislike")) {
                            commentLikeCount--;
                            commentDislikeCount++;
                            comment.likeStatus = 2;
                            commentLikeButton.setLiked(false);
                            commentDisLikeButton.setLiked(true);
                        } else if (comment.likeStatus == 2 && act.equals("dislike")) {
                            commentDislikeCount--;
                            comment.likeStatus = 0;
                            commentLikeButton.setLiked(false);
                            commentDisLikeButton.setLiked(false);
                        }

                        // Both counts are notified because a switch between like and dislike
                        // changes both at once.
                        notifyPropertyChanged(BR.commentLikedNumber);
                        notifyPropertyChanged(BR.commentUnLikedNumber);
                    } else {
                        commentLikeButton.setLiked(comment.likeStatus == 1);
                        commentDisLikeButton.setLiked(comment.likeStatus == 2);
                    }
                }
            }

            // A failed comment action puts both buttons back to the stored likeStatus.
            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                commentLikeButton.setLiked(comment.likeStatus == 1);
                commentDisLikeButton.setLiked(comment.likeStatus == 2);
                Toast.makeText(mActivity, R.string.toast_internet_error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Bound through the "adabter" attribute and also called after a comment is added. It stores
     * the view, sets a vertical layout, empties the shared list and attaches a new adapter over
     * that same list. Load-more then fetches through retrofitComment(0, null), so the list refills
     * from the server.
     */
    @BindingAdapter({"adabter"})
    public static void setResycleAdabter(RecyclerView recyclerView, CommentVM commentVM) {
        commentVM.recyclerView = recyclerView;
        commentVM.recyclerView.setLayoutManager(new LinearLayoutManager(commentVM.mActivity));
        commentVM.comments.clear();
        commentVM.adapter = new RecyclerViewCommentAdapter(commentVM.mActivity,
                commentVM.comments, commentVM.post.postID, commentVM.post, recyclerView);
        commentVM.recyclerView.setAdapter(commentVM.adapter);
        commentVM.adapter.setOnLoadMoreListener(() -> commentVM.adapter.retrofitComment(0, null), commentVM.recyclerView);
        commentVM.adapter.setEnableLoadMore(true);
    }

    @Bindable
    public String getCommentLikedNumber() {
        // Like getLikeNumbers, the count moves once per confirmed comment action; reading it
        // changes nothing.
        return Integer.toString(commentLikeCount);
    }

    @Bindable
    public String getCommentUnLikedNumber() {
        // Goes with getCommentLikedNumber; it changes only in the 200 branch of
        // retrofitCommentAction.
        return Integer.toString(commentDislikeCount);
    }

    /**
     * The comment's owner is checked first and gets a remove-only menu, even when they also own
     * the post. Otherwise the post's owner gets remove plus block. Anyone else gets no menu.
     */
    public void onRemoveCommentClick(View view) {

        ContextThemeWrapper wrapper = new ContextThemeWrapper(mActivity, R.style.popupMenuStyle);
        PopupMenu popupMenuSend = new PopupMenu(wrapper, view);
        if (comment.isOwner == 1) {
            popupMenuSend.getMenuInflater().inflate(R.menu.remove_comment, popupMenuSend.getMenu());
            popupMenuSend.setOnMenuItemClickListener(item -> {
                // The tapped item is matched by its title text against the remove_comment string,
                // not by its menu id.
                if (item.getTitle().toString().equals(mActivity.getString(R.string.remove_comment))) {
                    deletComment();
                } else {
                    // Any other item shows the connection snackbar.
                    Utils.snackbar(mActivity, R.string.check_the_internet);
                }
                return true;
            });
            popupMenuSend.show();
        } else if (post.isOwner == 1) {
            popupMenuSend.getMenuInflater().inflate(R.menu.remove_block_user_comment, popupMenuSend.getMenu());
            popupMenuSend.setOnMenuItemClickListener(item -> {
                // In the post-owner menu, any item whose title is not remove_comment blocks the
                // comment's author.
                if (item.getTitle().toString().equals(mActivity.getString(R.string.remove_comment))) {
                    deletComment();
                } else {
                    blockUser();
                }
                return true;
            });
            popupMenuSend.show();
        }
    }


    /**
     * Sends a "block" action through createUnFollowUser. A 200 status reloads comments through the
     * adapter with retrofitComment(1, null) so the blocked author's comments can drop out, and 406
     * reports the user as already blocked.
     */
    public void blockUser() {
        WaitingDialog.show(mActivity);
        // The block targets the comment's author.
        UserActionRequest userActionRequest = new UserActionRequest(mUser.apiToken, comment.userID, "block");
        Call<StatusResponse> call = RetrofitWebService.getService().createUnFollowUser(userActionRequest);
        call.enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                // A null body throws a NullPointerException on .status. It is caught and logged,
                // so the dialog below still closes.
                try {
                    if (response.body().status == 200) {
                        adapter.retrofitComment(1, null);
                        Toast.makeText(mActivity, R.string.user_blocked, Toast.LENGTH_SHORT).show();
                    } else if (response.body().status == 406) {
                        Toast.makeText(mActivity, R.string.already_blocked, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.e("onResponse: ", e.toString());
                }
                // The dialog closes after every response, whatever its status.
                WaitingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                WaitingDialog.dismiss();
            }
        });
    }

}
