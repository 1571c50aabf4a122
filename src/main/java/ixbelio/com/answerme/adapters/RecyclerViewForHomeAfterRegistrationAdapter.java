/*
 * Lists suggested users, loaded page by page from the user-search service, with each row bound to
 * a SuggestVM. getItemView keeps each row's data binding in its tag so FollowerItems.getBinding
 * can hand it to convert. The constructor starts the first request without checking the network.
 * Every reply or failure dismisses the waiting dialog and updates the base adapter's load-more
 * state.
 */
package ixbelio.com.answerme.adapters;

import android.content.Context;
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
import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.helper.Utils;
import ixbelio.com.answerme.helper.WaitingDialog;
import ixbelio.com.answerme.models.Followers;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.viewModels.SuggestVM;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.SearchUserRequest;
import ixbelio.com.answerme.webServices.response.SearchUserResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecyclerViewForHomeAfterRegistrationAdapter extends BaseQuickAdapter<Followers, RecyclerViewForHomeAfterRegistrationAdapter.FollowerItems> {
    private List<Followers> followers = new ArrayList<>();
    /**
     * Next page to request; it goes up after each 200 response.
     */
    private int page = 1;
    private Context mContext;
    private User mUser;

    public RecyclerViewForHomeAfterRegistrationAdapter(Context context, List<Followers> followers) {
        super(R.layout.item_followers_home_rv, followers);
        this.mContext = context;
        mUser = Data.get(context).getUser();
        searchUserRetorfit();

    }


    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutResId,
                parent, false);
        // A null binding means a plain layout, so the base inflation is used and no tag is set.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    @Override
    protected void convert(FollowerItems helper, Followers item) {
        ViewDataBinding binding = helper.getBinding();
        // SuggestVM gets this adapter, the live data list and the row's layout position, so it can
        // change the list from inside a row.
        binding.setVariable(BR.vm, new SuggestVM(mContext, item, this, getData(), helper.getLayoutPosition()));
        binding.executePendingBindings();

    }

    public class FollowerItems extends BaseViewHolder {

        public FollowerItems(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }


    public void searchUserRetorfit() {
        // Only the page changes between calls, so each call fetches the page after the last
        // successful one; the third request argument is always null here.
        RetrofitWebService.getService().createSearchUser(new SearchUserRequest(mUser.apiToken, page, null)).enqueue(new Callback<SearchUserResponse>() {
            @Override
            public void onResponse(Call<SearchUserResponse> call, Response<SearchUserResponse> response) {
                // An empty body is handled as a failure: the dialog is dismissed, a snackbar is
                // shown and load-more fails.
                if (response.body() == null) {
                    onFailure(call, new Throwable("Empty response"));
                    return;
                }

                try {
                    switch (response.body().status) {
                        case 200: {
                            // Example: page 1 returns 200, its users are appended, page becomes 2,
                            // and loadMoreComplete allows the next request.
                            addData(response.body().users);
                            page++;
                            loadMoreComplete();
                        }
                        break;

                        case 300: {
                            loadMoreEnd();
                        }
                        break;

                    }
                    // The dialog is dismissed for every status, including ones the switch ignores.
                    WaitingDialog.dismiss();
                } catch (Exception e) {
                    // Errors while handling the body are logged and then treated as a failure.
                    Log.e("error: ", e.toString());
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<SearchUserResponse> call, Throwable t) {
                WaitingDialog.dismiss();
                Utils.snackbar(mContext, R.string.check_the_internet);
                loadMoreFail();
            }
        });
    }


}
