/*
 * Lists the user's blocked accounts page by page and binds each row to an UnBlockVM. The
 * constructor loads page 1 right away when the network is up. Later calls to blockedRetrofit
 * either append the next page or, with isRefresh set to 1, clear the list and start again at page
 * 1. Rows are inflated through data binding in getItemView, which stores the binding as a view
 * tag; FollowerItems.getBinding reads it back for convert. Server entries are copied into
 * Followers objects and added through the BaseQuickAdapter data methods, which also drive its
 * load-more states.
 */
package ixbelio.com.answerme.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import ixbelio.com.answerme.helper.WaitingDialog;
import ixbelio.com.answerme.models.Followers;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.viewModels.UnBlockVM;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.BlockRequest;
import ixbelio.com.answerme.webServices.response.BlockResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnBlockAdapter extends BaseQuickAdapter<Followers, UnBlockAdapter.FollowerItems> {
    private Context mContext;
    private User mUser;
    private String apiToken;
    private List<Followers> followerslist = new ArrayList<>();
    /**
     * Holds the next page to request. It starts at 1 and goes up by one after each status 200
     * reply.
     */
    private int page;

    public UnBlockAdapter(Context mContext, List<Followers> followerslist) {
        // The list passed in becomes the adapter's data through the superclass.
        super(R.layout.item_block, followerslist);
        this.mContext = mContext;
        mUser = Data.get(mContext).getUser();
        apiToken = mUser.apiToken;

        page = 1;

        if (Utils.isNetworkAvailable(mContext)) {
            blockedRetrofit(0, null);
        } else {
            Utils.snackbar(mContext, R.string.check_the_internet);
        }
    }

    @Override
    protected void convert(FollowerItems helper, Followers item) {
        ViewDataBinding binding = helper.getBinding();

        // Passing getData() hands the VM the live adapter list, together with this item's position.
        binding.setVariable(BR.vm, new UnBlockVM(mContext, item, helper.getLayoutPosition(), this, getData()));
        // Applies the new variable at once, so the row shows this item straight away instead of
        // waiting for a later rebind.
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutResId, parent, false);
        // DataBindingUtil returns null for a layout without data binding. In that case the base
        // class inflates the view without a tag, so getBinding finds no binding for that row.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // FollowerItems.getBinding finds the binding again through this tag.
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


    /**
     * An isRefresh value of 1 restarts from the first page; any other value adds the current page
     * to the existing rows. If a callback is given, it gets onFinish once a body arrives or the
     * call fails.
     */
    public void blockedRetrofit(final int isRefresh, @Nullable final OnRefreshFinishCallback callback) {

        if (isRefresh == 1) {
            page = 1;
            // The data is cleared and page reset before the request is sent, so the reply fills an
            // empty list starting again at page 1.
            setNewData(new ArrayList<>());
        }

        BlockRequest request = new BlockRequest(apiToken, page);

                RetrofitWebService.getService().createGetBlock(request).enqueue(new Callback<BlockResponse>() {
            @Override
            public void onResponse(Call<BlockResponse> call, Response<BlockResponse> response) {
                if (response.body() == null) {
                    onFailure(call, new Throwable("Empty response"));
                    return;
                }
                if (callback != null) {
                    // This runs before the status is checked, so the finish signal is sent for
                    // every response with a body, including status 300.
                    callback.onFinish();
                }

                try {
                    switch (response.body().status) {

                        case 200: {
                            int size =response.body().blocked.size();
                            for (int i = 0; i <size ; i++) {
                                Followers data = new Followers();
                                // Each blocked entry becomes a Followers row whose button text is
                                // the unBlock string, carrying over the entry's name, user ID and
                                // photo.
                                data.mbtn =mContext.getString(R.string.unBlock);
                                data.name =response.body().blocked.get(i).name;
                                data.userID =response.body().blocked.get(i).userID;
                                data.photo =response.body().blocked.get(i).photo;

                                addData(data);
                                // loadMoreComplete and notifyDataSetChanged run once for each
                                // added row, not once per page.
                                loadMoreComplete();
                               notifyDataSetChanged();

                            }
                            // For example, a status 200 reply for page 1 leaves page at 2, so the
                            // next call without refresh asks for page 2.
                            page ++;

                        }
                        break;
                        case 300: {

                            // Status 300 ends paging: loadMoreEnd tells the adapter there are no
                            // more pages to load.
                            loadMoreEnd();
                        }
                        break;

                    }
                } catch (Exception e) {
                    Log.e("error: ", e.toString());
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<BlockResponse> call, Throwable t) {
                if (callback != null) {
                    callback.onFinish();
                }
                WaitingDialog.dismiss();
                Utils.snackbar(mContext, R.string.check_the_internet);
                // loadMoreFail puts the load-more state into failure after the snackbar is shown.
                loadMoreFail();

            }
        });
    }
}
