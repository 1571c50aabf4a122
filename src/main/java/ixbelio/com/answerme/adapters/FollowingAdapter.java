/*
 * Shows a paged, data-bound list of the users that the user given by userId follows, with every
 * row labelled unfollow. Unlike the followers list, the constructor does not empty the rows, so
 * whatever list was passed in stays and the first page is appended to it. followingRetrofit reuses
 * FollowersRequest with the same token, word, page and user id. On status 200 it copies each entry
 * into a new Followers row and advances the page; status 300 ends load-more. Any failure shows a
 * connectivity snackbar, marks the load failed and tells the optional callback.
 */
package ixbelio.com.answerme.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.util.Log;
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
import ixbelio.com.answerme.helper.Utils;
import ixbelio.com.answerme.models.Followers;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.viewModels.FollowingVM;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.FollowersRequest;
import ixbelio.com.answerme.webServices.response.FollowingResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FollowingAdapter extends BaseQuickAdapter<Followers, FollowingAdapter.FollowerItems> {

    /**
     * Size of the latest status-200 page, kept only as the copy loop's bound.
     */
    private int sizeoffollowing;
    private List<Followers> followerslist = new ArrayList<>();
    private Context mContext;
    private int page, type;
    private String wordSearch, typeFragmentSearshPost, typeActivity;
    private String apiToken;
    private User mUser;
    /**
     * Id of the user whose followed users are listed; it is fixed for this adapter's lifetime.
     */
    private final int userId;

    public FollowingAdapter(Context context, List<Followers> data, int type, String wordSearch, int userId) {
        super(R.layout.item_follow_unfollow, data);
        mContext = context;
        this.type = type;
        this.userId = userId;
        page = 1;
        this.wordSearch = wordSearch;
        mUser = Data.get(context).getUser();
        apiToken = mUser.apiToken;
        // When offline, no request is made and the rows stay as passed in until followingRetrofit
        // is called again.
        if (Utils.isNetworkAvailable(context))
            followingRetrofit(0, null);
        else
            Utils.snackbar(context, R.string.check_the_internet);
    }

    /**
     * Stores each row's binding as a view tag so that FollowerItems.getBinding can find it;
     * layouts without a binding fall back to plain inflation.
     */
    @Override
    protected View getItemView(@LayoutRes int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public class FollowerItems extends BaseViewHolder {

        public FollowerItems(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }


    @Override
    protected void convert(FollowerItems viewHolder, Followers item) {
        ViewDataBinding binding = viewHolder.getBinding();
        // Builds a fresh FollowingVM on each bind, holding the row's layout position, this adapter
        // and the live list.
        binding.setVariable(BR.vm, new FollowingVM(mContext, item, viewHolder.getLayoutPosition(), this, getData()));
        binding.executePendingBindings();
    }

    // loads the next page of followed users; update == 1 restarts from the first page
    public void followingRetrofit(final int update, @Nullable final OnRefreshFinishCallback callback) {

        // With any other value, the reply is appended to the current rows at the current page.
        if (update == 1) {
            page = 1;
            setNewData(new ArrayList<Followers>());
        }
        Call<FollowingResponse> call = RetrofitWebService.
                getService().createFollowering(new FollowersRequest(apiToken, wordSearch, page,userId));

        call.enqueue(new Callback<FollowingResponse>() {
            @Override
            public void onResponse(Call<FollowingResponse> call, Response<FollowingResponse> response) {
                // A missing body is treated as a failure, which also signals the callback.
                if (response.body() == null) {
                    onFailure(call, new Throwable("Empty response"));
                    return;
                }
                // The callback is signalled before the body is parsed, so it runs at least once per
                // response.
                if (callback != null)
                    callback.onFinish();
                try {
                    switch (response.body().status) {
                        case 200:
                            sizeoffollowing = response.body().following.size();
                            for (int i = 0; i < sizeoffollowing; i++) {
                                Followers followers = new Followers();
                                // The label is unfollow for every entry, whatever isFollowing
                                // holds.
                                followers.mbtn = mContext.getString(R.string.unfollow);
                                followers.name = response.body().following.get(i).name;
                                followers.userID = response.body().following.get(i).userID;
                                followers.photo = response.body().following.get(i).photo;
                                followers.isFollowing = response.body().following.get(i).isFollowing;
                                addData(followers);
                            }
                            // Only a status-200 reply advances the page; for example, after page 1
                            // loads, the next call requests page 2.
                            page++;
                            loadMoreComplete();
                            notifyDataSetChanged();
                            break;
                        // Status 300 means there are no more pages; other statuses change nothing.
                        case 300:
                            loadMoreEnd();
                            break;
                    }

                } catch (Exception e) {
                    Log.e("onResponse: ", e.toString());
                    // onFailure calls the callback too, so a reply that throws here signals
                    // onFinish twice.
                    onFailure(call, e);
                }
            }

            // Runs for network errors, missing bodies and exceptions thrown while applying a
            // reply.
            @Override
            public void onFailure(Call<FollowingResponse> call, Throwable t) {
                if (callback != null) {
                    callback.onFinish();
                }
                Utils.snackbar(mContext, R.string.check_the_internet);
                loadMoreFail();
            }

        });
    }


}
