/*
 * Shows one user's posts in a data-bound profile list, loading them page by page from the
 * user-post service for the given user id. The constructor starts the first request and then swaps
 * in an empty list, so the asynchronous response fills that list. getItemView stores each row's
 * binding in its tag. The holder's getBinding reads it back for convert and also wires the row's
 * open button to a post screen. Status 200 appends and advances the page, 300 ends paging, and a
 * failure dismisses the waiting dialog and marks load-more as failed.
 */
package ixbelio.com.answerme.adapters;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import ixbelio.com.answerme.databinding.ItemProfileBinding;
import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.helper.Utils;
import ixbelio.com.answerme.helper.WaitingDialog;
import ixbelio.com.answerme.models.Post;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.viewModels.ProfilePersonlyVM;
import ixbelio.com.answerme.views.activity.NotificationPostActivity;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.UserPostRequest;
import ixbelio.com.answerme.webServices.response.UserPostResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfilePostAdapter extends BaseQuickAdapter<Post, ProfilePostAdapter.profilepostholder> {

    /**
     * Next page to request; it moves on only after a 200 response.
     */
    private int page = 1;
    private String userId;
    private User mUser;
    private Context mContext;

    public ProfilePostAdapter(Context context, List<Post> posts, String userId) {

        super(R.layout.item_profile, posts);
        this.mContext = context;
        this.userId = userId;
        mUser = Data.get(context).getUser();
        if (Utils.isNetworkAvailable(context))
            userPostRetrofit();
        else Utils.snackbar(context, R.string.error_internet);
        // Replacing the data after enqueuing drops the list the caller passed; because the
        // Retrofit callback runs later, the first page is appended to this empty list.
        setNewData(new ArrayList<Post>());

    }

    @Override
    protected void convert(profilepostholder helper, Post item) {
        ViewDataBinding binding = helper.getBinding();
        // This layout's binding variable is itmeProfile, not vm as in the other adapters; a fresh
        // ProfilePersonlyVM is set on each bind.
        binding.setVariable(BR.itmeProfile, new ProfilePersonlyVM(mContext, item));
        binding.executePendingBindings();

    }


    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutResId,
                parent, false);
        // Null means the layout is not a data-binding layout, so the base inflation is used and
        // nothing is stored in the tag.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }


    public class profilepostholder extends BaseViewHolder {
        ItemProfileBinding mbinding;

        public profilepostholder(View view) {
            super(view);

        }

        /**
         * Runs on every bind, so the click listener is replaced each time. The post is looked up
         * by the holder's position when clicked, not when bound, and is sent under the "MyClass"
         * extra.
         */
        public ViewDataBinding getBinding() {
            itemView.findViewById(R.id.openUserPost).setOnClickListener((View view) -> {
                Intent intent = new Intent(mContext, NotificationPostActivity.class);
                intent.putExtra("MyClass", getItem(getPosition()));
                mContext.startActivity(intent);
            });
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }


    public void userPostRetrofit() {
        // The request carries the signed-in user's token, ghost flag and language along with the
        // profile owner's id and the page.
        RetrofitWebService.getService().createUserPost(new UserPostRequest(mUser.apiToken, userId, page, mUser.isGhost, mUser.lang)).enqueue(new Callback<UserPostResponse>() {
            @Override
            public void onResponse(Call<UserPostResponse> call, Response<UserPostResponse> response) {
                // An empty body goes through onFailure, which dismisses the dialog and fails
                // load-more.
                if (response.body() == null) {
                    onFailure(call, new Throwable("Empty response"));
                    return;
                }
                try {

                    switch (response.body().status) {

                        case 200: {
                            // Example: with page 1, a 200 response sets page to 2 and appends the
                            // posts before loadMoreComplete allows the next load.
                            page++;
                            addData(response.body().posts);
                            loadMoreComplete();
                        }
                        break;
                        case 300: {
                            loadMoreEnd();
                        }
                        break;
                    }
                } catch (Exception e) {
                    // Exceptions while reading the body are logged and then handled as a failure.
                    Log.e("onResponse: ", e.toString());
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<UserPostResponse> call, Throwable t) {
                WaitingDialog.dismiss();
                loadMoreFail();
            }
        });

    }


}
