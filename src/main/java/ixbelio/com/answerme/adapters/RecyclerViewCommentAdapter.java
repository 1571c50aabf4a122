/*
 * Drives the comment list for one post, loading comments page by page from the comment service and
 * binding each one to a CommentVM. The constructor loads the first page at once. retrofitComment
 * appends later pages or, with refresh 1, restarts from an empty list. getComment and
 * removeComment let other code add a newly posted comment at the end or drop one by index. Each
 * CommentVM receives the data list, its position and this adapter so it can do the same.
 */
package ixbelio.com.answerme.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.helper.OnRefreshFinishCallback;
import ixbelio.com.answerme.models.Comment;
import ixbelio.com.answerme.models.Post;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.viewModels.CommentVM;
import ixbelio.com.answerme.views.activity.CommentActivity;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.CommentRequest;
import ixbelio.com.answerme.webServices.response.CommentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecyclerViewCommentAdapter extends BaseQuickAdapter<Comment, RecyclerViewCommentAdapter.CommentItem> {
    private CommentActivity mActivity;
    private Post post;
    private int postID;
    private User mUser;
    private Context mContext;
    private int page;
    private String apiToken;
    /**
     * Layout position of the row bound most recently; each convert call overwrites it.
     */
    private int positoin;

    public RecyclerViewCommentAdapter(CommentActivity commentActivity, List<Comment> data, int id, Post post, RecyclerView recyclerView) {
        super(R.layout.comment_rv_item, data);
        this.mActivity = commentActivity;
        this.postID = id;
        this.post = post;
        mUser = Data.get(mContext).getUser();
        page = 1;
        apiToken = mUser.apiToken;
        // The first page loads without a network check and without a refresh callback.
        retrofitComment(0, null);

    }

    /**
     * Needs a non-empty list: the current last comment gets lastId as its commentID before the new
     * comment is appended. Example: with three comments, index 2 receives lastId, the new one
     * lands at index 3, and the list is notified and scrolled to 3.
     */
    public void getComment(Comment comment, RecyclerView recyclerView, int lastId) {
        Comment lastComment = getData().get(getData().size() - 1);
        lastComment.commentID = lastId;
        getData().add(comment);
        notifyItemInserted(getData().size() - 1);
        recyclerView.scrollToPosition(getData().size() - 1);
    }

    /**
     * The same index is used for the data list and for the adapter notification.
     */
    public void removeComment(int positoin) {
        getData().remove(positoin);
        notifyItemRemoved(positoin);
    }

    public void retrofitComment(int refresh, @Nullable OnRefreshFinishCallback callback) {
        // When refresh is 1 the list is replaced with an empty one and paging restarts at 1;
        // otherwise the next page is appended.
        if (refresh == 1) {
            page = 1;
            setNewData(new ArrayList<Comment>());
        }

        RetrofitWebService.getService().createCommentPost(new CommentRequest(apiToken, postID, page)).enqueue(new Callback<CommentResponse>() {
            @Override
            public void onResponse(Call<CommentResponse> call, Response<CommentResponse> response) {
                // The refresh callback runs before the body is examined, so a refresh indicator
                // stops even when the body is null.
                if (callback != null)
                    callback.onFinish();
                CommentResponse commentResponse = response.body();
                // A null body returns without touching the load-more state.
                if (commentResponse == null) {
                    return;
                }

                // Example: page 1 returns 200, its comments are appended, and page becomes 2
                // before loadMoreComplete; 300 ends paging and any other status does nothing.
                if (commentResponse.status == 200) {
                    addData(commentResponse.comments);
                    page++;
                    loadMoreComplete();
                } else if (commentResponse.status == 300) {
                    loadMoreEnd();
                }

            }

            @Override
            public void onFailure(Call<CommentResponse> call, Throwable t) {
                if (callback != null)
                    callback.onFinish();
                // Failures are only logged; the load-more state is left unchanged.
                RetrofitWebService.log(t);
            }
        });

    }


    @Override
    protected void convert(CommentItem helper, Comment item) {


        ViewDataBinding binding = helper.getBinding();
        // The position is read at bind time, so a CommentVM keeps the index its row had when it
        // was bound.
        positoin = helper.getLayoutPosition();
        binding.setVariable(BR.vm, new CommentVM(mActivity, item, post, binding.getRoot().findViewById(R.id.commentLikeButton), binding.getRoot().findViewById(R.id.commentDiLikeButton), positoin, getData(), this));
        binding.executePendingBindings();

    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), layoutResId,
                parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public class CommentItem extends BaseViewHolder {
        public CommentItem(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
