/*
 * Lists post search results for one search word, fetching pages from the search service with type
 * "posts" and binding each post to a data-bound item layout. getItemView inflates each row through
 * data binding and stores the binding in the row's tag. FollowerItems.getBinding reads that tag
 * back so convert can set a SectionPostVM. searchPostWs appends one page per call and reports the
 * outcome to the base adapter's load-more state, so calling it again loads the next page.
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

import java.util.List;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.helper.Utils;
import ixbelio.com.answerme.models.Post;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.viewModels.SectionPostVM;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.SearchRequest;
import ixbelio.com.answerme.webServices.response.SearchResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostAdapter extends BaseQuickAdapter<Post, PostAdapter.FollowerItems> {

    private Context mContext;
    /**
     * Page to request next: 1 at the start, moved on only after a 200 response.
     */
    private int page;
    private String wordSearch, apiToken;
    private User mUser;
    private String typeFragmentSearshPost;

    public PostAdapter(Context mContext, String data, List<Post> posts) {
        super(R.layout.item_search_post, posts);
        this.mContext = mContext;
        this.wordSearch = data;
        mUser = Data.get(mContext).getUser();
        apiToken = mUser.apiToken;
        page = 1;
        typeFragmentSearshPost = "posts";
        if (Utils.isNetworkAvailable(mContext)) {
            searchPostWs();
        } else {
            Utils.snackbar(mContext, R.string.check_the_internet);
        }
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Data binding returns null when the layout has no binding root; the base adapter's own
        // inflation is then used and no binding is stored in the tag.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutResId,
                parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    @Override
    protected void convert(FollowerItems holder, Post item) {
        ViewDataBinding binding = holder.getBinding();
        // executePendingBindings applies the new view model at once, so a recycled row does not
        // keep showing the previous post's values.
        binding.setVariable(BR.vm, new SectionPostVM(mContext, item));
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


    public void searchPostWs() {
        RetrofitWebService.getService().createSearch(new SearchRequest(apiToken, wordSearch, typeFragmentSearshPost, page)).enqueue(new Callback<SearchResponse>() {
            @Override
            public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
                // An empty body is handled like a network failure, which shows the snackbar and
                // marks load-more as failed.
                if (response.body() == null) {
                    onFailure(call, new Throwable("Empty response"));
                    return;
                }
                try {
                    switch (response.body().status) {

                        case 200: {
                            // addData appends the page and loadMoreComplete lets the base adapter
                            // ask for more; page then moves on, e.g. from 1 to 2.
                            addData(response.body().posts);
                            loadMoreComplete();
                            page++;

                            notifyDataSetChanged();


                        }
                        break;
                        case 300: {

                            // Status 300 ends paging; other statuses leave the load-more state as
                            // it is.
                            loadMoreEnd();

                        }
                        break;
                    }
                } catch (Exception e) {
                    // Any exception while handling the body is logged and routed to onFailure.
                    Log.e("onResponse: ", e.toString());
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<SearchResponse> call, Throwable t) {
                Utils.snackbar(mContext, R.string.check_the_internet);
                loadMoreFail();
            }
        });
    }
}
