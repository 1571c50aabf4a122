/*
 * Feeds a RecyclerView whose first row is a search header and whose other rows are posts fetched
 * page by page from the home-post web service. The constructor starts the first fetch when the
 * network is up. retrofitPosts then appends each page into the shared posts list and toggles the
 * progress bar, loading row and text view the caller supplied. Because row 0 is the header, the
 * post row at adapter position p shows posts.get(p - 1). The page counter moves on only after a
 * 200 status, so the next call requests the following page.
 */
package ixbelio.com.answerme.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ixbelio.com.answerme.R;
import ixbelio.com.answerme.databinding.ItemBinding;
import ixbelio.com.answerme.databinding.ItemHomePostBinding;
import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.helper.OnRefreshFinishCallback;
import ixbelio.com.answerme.helper.Utils;
import ixbelio.com.answerme.helper.WaitingDialog;
import ixbelio.com.answerme.models.Post;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.viewModels.HomePostVM;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.PostsRequest;
import ixbelio.com.answerme.webServices.response.PostsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Replaced by the constructor's list, so retrofitPosts clears and appends to the caller's list
     * in place, and the HomePostVM instances see the same list.
     */
    private List<Post> posts = new ArrayList<>();
    /**
     * Next page to request: it starts at 1, goes up after each 200 response and goes back to 1 on
     * a refresh.
     */
    private int page = 1;
    private LinearLayout loadingLayout;
    private ProgressBar progressBar;
    private User muser;
    private String comeFrom;
    private TextView tv;

    /**
     * The first fetch runs with refresh 0, so it appends to whatever list was passed in; with no
     * network only a snackbar is shown.
     */
    public HomeAdapter(Context context, List<Post> posts, String comeFrom, ProgressBar progressBar, TextView tv, LinearLayout loadingLayout) {
        this.mContext = context;
        this.posts = posts;
        this.loadingLayout = loadingLayout;
        this.progressBar = progressBar;
        this.comeFrom = comeFrom;
        this.tv = tv;
        muser = Data.get(context).getUser();
        if (Utils.isNetworkAvailable(context))
            retrofitPosts(comeFrom, 0, null);
        else Utils.snackbar(context, R.string.check_the_internet);

    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 marks the header; other positions fall back to the base adapter's default type of
        // 0, so onCreateViewHolder sees either 2 or 0.
        if (position == 0) // the header view
            return 2;
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 2) {
            ItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item, parent, false);
            return new HomeHolderTwo(itemBinding);
        } else {
            ItemHomePostBinding itemHomePostBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_home_post, parent, false);
            return new HomeHolder(itemHomePostBinding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each bind builds a fresh HomePostVM. The header's gets its search field; a post row's
        // gets the adapter and the full list, with the position shifted by one for the header,
        // e.g. adapter position 3 shows posts.get(2).
        if (getItemViewType(position) == 2) {
            if (holder instanceof HomeHolderTwo) {
                final HomeHolderTwo headerHolder = (HomeHolderTwo) holder;
                headerHolder.mbinding.setVm(new HomePostVM(mContext, headerHolder.mbinding.wordsearch));
            }
        } else {
            if (holder instanceof HomeHolder) {
                HomeHolder postHolder = (HomeHolder) holder;
                postHolder.mbinding.setVm(new HomePostVM(mContext, posts.get(position - 1), postHolder.mbinding.imageView8, position, comeFrom, this, posts));

            }
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty list still yields one row.
        return posts.size() + 1;
    }

    public class HomeHolder extends RecyclerView.ViewHolder {
        ItemHomePostBinding mbinding;

        public HomeHolder(ItemHomePostBinding mbinding) {
            super(mbinding.getRoot());
            this.mbinding = mbinding;
        }
    }

    public class HomeHolderTwo extends RecyclerView.ViewHolder {
        ItemBinding mbinding;

        public HomeHolderTwo(ItemBinding mbinding) {
            super(mbinding.getRoot());
            this.mbinding = mbinding;
        }
    }

    /**
     * When refresh is 1, paging restarts at 1 and the list is emptied before the
     * request; any other value appends the next page.
     */
    public void retrofitPosts(String word, int refresh, @Nullable OnRefreshFinishCallback callback) {
        if (refresh == 1) {
            page = 1;
            posts.clear();
            // Notifying right after clearing stops the RecyclerView from binding post positions
            // that no longer exist while the request is pending.
            notifyDataSetChanged();
            tv.setVisibility(View.GONE);
        }

        // Both loading indicators stay visible until a response or failure arrives.
        progressBar.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.VISIBLE);
        RetrofitWebService.getService().createHomePost(new PostsRequest(muser.apiToken, muser.lang, page)).enqueue(new Callback<PostsResponse>() {
            @Override
            public void onResponse(Call<PostsResponse> call, Response<PostsResponse> response) {
                // The callback fires before the body is checked, so a refresh indicator stops even
                // when the body is empty.
                if (callback != null)
                    callback.onFinish();
                PostsResponse postsResponse = response.body();
                if (postsResponse == null) {
                    // A null body is routed to onFailure so that path logs it, hides the loading
                    // row and dismisses the dialog; the callback then runs a second time.
                    onFailure(call, new Throwable(response.toString()));
                    return;
                }


                switch (postsResponse.status) {
                    case 200: {
                        // Example: the first request sends page 1; a 200 makes page 2, so the next
                        // call without refresh asks for page 2.
                        page++;
                        posts.addAll(postsResponse.posts);
                        notifyDataSetChanged();
                        loadingLayout.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);

                    }
                    break;

                    case 300: {
                        // Status 300 leaves the loading row visible but hides the spinner and
                        // shows the text view; any other status changes no views, and only the
                        // dialog below is dismissed.
                        loadingLayout.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        tv.setVisibility(View.VISIBLE);


                    }
                    break;
                }
                WaitingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<PostsResponse> call, Throwable t) {
                if (callback != null)
                    callback.onFinish();
                RetrofitWebService.log(t);
                loadingLayout.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                WaitingDialog.dismiss();
            }
        });
    }


}
