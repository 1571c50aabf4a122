/*
 * Shows a paged, data-bound list of the followers of the user given by userId, each row with a
 * follow or unfollow button label. The constructor empties the rows and requests page 1 when
 * online, and each followersRetrofit call then loads one more page. A status-200 reply is copied
 * entry by entry into new Followers rows and the page counter advances, while status 300 ends
 * load-more. The optional callback is told when a request finishes, whether it succeeds or fails.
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
import ixbelio.com.answerme.webServices.response.FollowersResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FollowersAdapter extends BaseQuickAdapter<Followers, FollowersAdapter.FollowerItems> {

    /**
     * Entry count of the most recent status-200 page; it is only used as the bound of the copy
     * loop.
     */
    private int sizeoffollowing;
    private List<Followers> followeringlist = new ArrayList<>();
    private Context mContext;
    private int page, type;
    private String wordSearch, typeFragmentSearshPost, typeActivity;
    private String apiToken;
    private User mUser;
    /**
     * Id of the user whose followers are listed; it is sent with every request alongside the
     * search word and page.
     */
    private final int userId;

    public FollowersAdapter(Context context, List<Followers> data, int type, String wordSearch, int id) {
        super(R.layout.item_follow_unfollow, data);
        mContext = context;
        this.type = type;
        userId = id;
        page = 1;
        this.wordSearch = wordSearch;
        mUser = Data.get(context).getUser();
        apiToken = mUser.apiToken;
        // Discards the list given to super, so rows come only from server replies.
        setNewData(new ArrayList<Followers>());
        if (Utils.isNetworkAvailable(context))
            followersRetrofit(0, null);
        else
            Utils.snackbar(context, R.string.check_the_internet);
    }


    /**
     * Uses the same binding-as-tag scheme as the other adapters: the binding is stored under
     * BaseQuickAdapter_databinding_support so that FollowerItems.getBinding can retrieve it.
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
        // Each bind creates a fresh FollowingVM with the row position, this adapter and the live
        // list.
        binding.setVariable(BR.vm, new FollowingVM(mContext, item, viewHolder.getPosition(), this, getData()));
        binding.executePendingBindings();
    }

    // loads the next page of followers; update == 1 restarts from the first page
    public void followersRetrofit(final int update, @Nullable final OnRefreshFinishCallback callback) {
        // Any other value, such as the constructor's 0, keeps the current rows and page, so the
        // reply is appended.
        if (update == 1) {
            page = 1;
            setNewData(new ArrayList<Followers>());
        }
        Call<FollowersResponse> call = RetrofitWebService.
                getService().createFollowers(new FollowersRequest(apiToken, wordSearch, page,userId));

        call.enqueue(new Callback<FollowersResponse>() {
            @Override
            public void onResponse(Call<FollowersResponse> call, Response<FollowersResponse> response) {
                if (response.body() == null) {
                    onFailure(call, new Throwable("Empty response"));
                    return;
                }
                // The callback runs before the body is parsed, so a pull-to-refresh spinner stops
                // even when parsing fails.
                if (callback != null)
                    callback.onFinish();
                try {
                    switch (response.body().status) {
                        case 200:
                            sizeoffollowing = response.body().followers.size();
                            // Each server entry is copied into a new Followers object rather than
                            // added directly, so that the button label mbtn can be filled in: an
                            // entry whose isFollowing is true gets the unfollow string, and one
                            // whose isFollowing is false gets follow.
                            for (int i = 0; i < sizeoffollowing; i++) {
                                Followers followers = new Followers();
                                if (response.body().followers.get(i).isFollowing)
                                    followers.mbtn = mContext.getString(R.string.unfollow);
                                else
                                    followers.mbtn = mContext.getString(R.string.follow);
                                followers.name = response.body().followers.get(i).name;
                                followers.userID = response.body().followers.get(i).userID;
                                followers.photo = response.body().followers.get(i).photo;
                                followers.isFollowing = response.body().followers.get(i).isFollowing;
                                addData(followers);
                            }
                            // The counter advances only on status 200, so a page that failed is
                            // requested again by the next call.
                            page++;
                            loadMoreComplete();
                            notifyDataSetChanged();
                            break;
                        // Status 300 marks the end of the list; other statuses leave the data and
                        // the load-more state unchanged.
                        case 300:
                            loadMoreEnd();
                            break;
                    }

                } catch (Exception e) {
                    Log.e("onResponse: ", e.toString());
                    // onFailure also calls the callback, so when applying a reply throws, onFinish
                    // runs a second time for that request.
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<FollowersResponse> call, Throwable t) {
                if (callback != null) {
                    callback.onFinish();
                }
                Utils.snackbar(mContext, R.string.check_the_internet);
                loadMoreFail();
            }
        });

    }

}
