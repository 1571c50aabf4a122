/*
 * Fills a paged, data-bound list of users matching a search word through Retrofit. The constructor
 * takes the signed-in user's API token, empties the rows and starts the first request if the
 * network is up; each later searchUserRetorfit call asks for the next page. Status 200 appends
 * users and advances the page, status 300 ends load-more, and failures show a connectivity
 * snackbar and mark the load failed.
 */
package ixbelio.com.answerme.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.text.TextUtils;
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
import ixbelio.com.answerme.models.Followers;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.viewModels.DiscoverVM;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.SearchUserRequest;
import ixbelio.com.answerme.webServices.response.SearchUserResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiscoverAdapter extends BaseQuickAdapter<Followers, DiscoverAdapter.FollowerItems> {

    private List<Followers> followerslist = new ArrayList<>();
    private Context mContext;
    /**
     * Next page to request; it starts at 1 and rises by one after each status-200 reply, so after
     * two successful loads the next call asks for page 3.
     */
    private int page;
    private String wordSearch, typeActivity;
    private String apiToken;
    private User mUser;


    public DiscoverAdapter(Context context, List<Followers> data, String wordSearch) {
        super(R.layout.item_block_people, data);
        mContext = context;
        this.typeActivity = typeActivity;
        page = 1;
        this.wordSearch = wordSearch;
        mUser = Data.get(context).getUser();
        apiToken = mUser.apiToken;
        // The list passed to super is replaced by an empty one, so rows only ever come from search
        // replies.
        setNewData(new ArrayList<Followers>());
        if (Utils.isNetworkAvailable(context))
            searchUserRetorfit();
        else
            Utils.snackbar(context, R.string.check_the_internet);
    }

    /**
     * Inflates rows through data binding and stores the binding as a view tag under
     * BaseQuickAdapter_databinding_support, where FollowerItems.getBinding reads it back; a layout
     * without a binding falls back to plain inflation.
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
        // A new view model is built on every bind and given the row's layout position, this
        // adapter and getData(), so it can act on the list itself.
        binding.setVariable(BR.vm, new DiscoverVM(mContext, item, viewHolder.getLayoutPosition(), this, getData()));
        binding.executePendingBindings();
    }

    // loads the next page of users matching the search word
    public void searchUserRetorfit() {

        // An empty search word is sent as null, so empty and absent words produce the same
        // request.
        if (TextUtils.isEmpty(wordSearch))
            wordSearch = null;
        Call<SearchUserResponse> call = RetrofitWebService.
                getService().createSearchUser(new SearchUserRequest(apiToken, page, wordSearch));

        call.enqueue(new Callback<SearchUserResponse>() {
            @Override
            public void onResponse(Call<SearchUserResponse> call, Response<SearchUserResponse> response) {
                // A reply without a body goes through onFailure, giving the same snackbar and
                // failed load-more state as a network error.
                if (response.body() == null) {
                    onFailure(call, new Throwable("Empty response"));
                    return;
                }
                try {
                    // Statuses other than 200 and 300 fall through without touching the data or
                    // the load-more state.
                    switch (response.body().status) {
                        case 200:
                            addData(response.body().users);
                            notifyDataSetChanged();
                            page++;
                            loadMoreComplete();
                            break;
                        case 300:
                            loadMoreEnd();
                            break;
                    }

                } catch (Exception e) {
                    Log.e("error: ", e.toString());
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<SearchUserResponse> call, Throwable t) {
                Utils.snackbar(mContext, R.string.check_the_internet);
                loadMoreFail();
            }
        });

    }


}
