/*
 * Shows posts in a list and loads their pages from the server in one of three modes, chosen by the
 * constructor used. The first constructor runs a search by term, or loads a section's posts when
 * the term is empty. The third loads a feed named by comeFrom and shows a progress bar. The second
 * only shows the list it is given. Each loading path keeps the page counter: a 200 response
 * appends rows and advances it, and a 300 response ends load-more. Each row is bound through a
 * data binding stored as a view tag and gets a new PostsVM on every bind.
 */
package ixbelio.com.answerme.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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
import ixbelio.com.answerme.models.Post;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.viewModels.PostsVM;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.PostsRequest;
import ixbelio.com.answerme.webServices.requests.SearchRequest;
import ixbelio.com.answerme.webServices.response.PostsResponse;
import ixbelio.com.answerme.webServices.response.SearchResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecyclerViewPostsAdapter extends BaseQuickAdapter<Post, RecyclerViewPostsAdapter.PostsItems> {

    private Context mContext;
    /**
     * Feed type passed to retrofitPosts and to each PostsVM. "main" selects the home feed branch.
     */
    private String comeFrom;
    /**
     * Section whose posts getposts requests; it is sent as the request's type string.
     */
    private int sectionID;
    private String term;
    /**
     * Last term sent by search. Comparing it with the next term tells a new search from a request
     * for the next page.
     */
    private String oldTerm;
    private User mUser;
    private List<Post> posts = new ArrayList<>();
    /**
     * Next page to request. It is set to 1 on construction and on each reset or new search, and it
     * rises only on a 200 response.
     */
    private int page = 1;
    private String apiToken;
    /**
     * Set only by the feed constructor. getposts and search read mUser.lang instead.
     */
    private String lang;
    /**
     * Set only by the feed constructor. The "main" branch of retrofitPosts shows and hides it.
     */
    private ProgressBar progressBar;

    public RecyclerViewPostsAdapter(Context context, int sectionID, ArrayList<Post> data, String term) {
        super(R.layout.item_rv_posts, data);
        this.mContext = context;
        this.sectionID = sectionID;
        this.term = term;
        mUser = Data.get(mContext).getUser();
        apiToken = mUser.apiToken;
        page = 1;
        // A non-empty term starts a search for it. A null or empty term loads sectionID's posts
        // instead. Both need the network.
        if (!TextUtils.isEmpty(term)) {
            if (Utils.isNetworkAvailable(mContext)) {
                search(this.term);
            } else {
                Utils.snackbar(context, R.string.check_the_internet);
            }
        } else {
            if (Utils.isNetworkAvailable(mContext)) {
                getposts();
            } else {
                Utils.snackbar(context, R.string.check_the_internet);
            }
        }
    }

    /**
     * Only displays the list passed in. It starts no request and leaves mUser, apiToken, lang and
     * comeFrom unset.
     */
    public RecyclerViewPostsAdapter(Context context, List<Post> data) {
        super(R.layout.item_rv_posts, data);
        this.mContext = context;
    }


    public RecyclerViewPostsAdapter(Context context, List<Post> data, String comeFrom, ProgressBar progressBar) {
        super(R.layout.item_rv_posts, data);
        this.mContext = context;
        mUser = Data.get(mContext).getUser();
        lang = mUser.lang;
        page = 1;
        this.comeFrom = comeFrom;
        apiToken = mUser.apiToken;
        this.progressBar = progressBar;
        // refresh is 0 here, so the list given in is kept and page 1 is fetched and appended to it.
        retrofitPosts(comeFrom, 0, null);
    }


    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutResId, parent, false);

        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    @Override
    protected void convert(PostsItems helper, Post item) {
        ViewDataBinding binding = helper.getBinding();
        // A new PostsVM is built on every bind. It gets the row's image view, its layout position
        // at bind time, comeFrom, this adapter and the list returned by getData.
        binding.setVariable(BR.vm, new PostsVM(mContext, item, binding.getRoot().findViewById(R.id.imageView8), helper.getLayoutPosition(), comeFrom, RecyclerViewPostsAdapter.this, getData()));
        binding.executePendingBindings();
    }

    public class PostsItems extends BaseViewHolder {
        public PostsItems(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }


    /**
     * refresh == 1 is a reset signal, not a page number: it clears the rows and starts again from
     * page 1. Any other value keeps paging from the page field.
     */
    public void retrofitPosts(String type, int refresh, @Nullable OnRefreshFinishCallback refreshCallback) {
        if (refresh == 1) {
            page = 1;
            setNewData(new ArrayList<>());
        }

        // "main" uses the PostsRequest without a type and drives progressBar, so it needs the feed
        // constructor. Any other value is sent as the type.
        if (type.equals("main")) {
            progressBar.setVisibility(View.VISIBLE);
            RetrofitWebService.getService().createHomePost(new PostsRequest(apiToken, lang, page)).enqueue(new Callback<PostsResponse>() {
                @Override
                public void onResponse(Call<PostsResponse> call, Response<PostsResponse> response) {
                    if (refreshCallback != null) {
                        refreshCallback.onFinish();
                    }
                    PostsResponse postsResponse = response.body();
                    if (postsResponse != null) {
                        switch (postsResponse.status) {
                            case 200:
                                addData(postsResponse.posts);
                                // The counter advances only after a page has been added. For
                                // example, loading page 1 leaves page at 2 for the next call.
                                page++;
                                progressBar.setVisibility(View.GONE);
                                break;

                            case 300:
                                progressBar.setVisibility(View.GONE);
                                loadMoreEnd();
                                break;
                        }
                    } else {
                        // onFailure already stops the refresh, hides the bar and closes the
                        // dialog, so return skips the second dismiss below.
                        onFailure(call, new Throwable("Empty response"));
                        return;
                    }
                    WaitingDialog.dismiss();
                }

                @Override
                public void onFailure(Call<PostsResponse> call, Throwable t) {
                    if (refreshCallback != null) {
                        refreshCallback.onFinish();
                    }
                    RetrofitWebService.log(t);
                    progressBar.setVisibility(View.GONE);
                    WaitingDialog.dismiss();
                }
            });
        } else {
            // Same paging as the "main" branch, but without the progress bar. It also reports
            // load-more complete or failed to the adapter.
            RetrofitWebService.getService().createHomePost(new PostsRequest(apiToken, type, lang, page)).enqueue(new Callback<PostsResponse>() {
                @Override
                public void onResponse(final Call<PostsResponse> call, Response<PostsResponse> response) {
                    if (refreshCallback != null) {
                        refreshCallback.onFinish();
                    }
                    final PostsResponse postsResponse = response.body();
                    if (postsResponse != null) {
                        switch (postsResponse.status) {
                            case 200:
                                addData(postsResponse.posts);
                                page++;
                                loadMoreComplete();
                                notifyDataSetChanged();
                                break;

                            case 300:
                                loadMoreEnd();
                                break;

                        }
                    } else {
                        onFailure(call, new Throwable("Empty response"));
                        return;
                    }
                    WaitingDialog.dismiss();
                }

                @Override
                public void onFailure(Call<PostsResponse> call, Throwable t) {
                    if (refreshCallback != null) {
                        refreshCallback.onFinish();
                    }
                    RetrofitWebService.log(t);
                    // Marks the load-more attempt as failed, so the adapter's load-more state
                    // shows the failure rather than staying in loading.
                    loadMoreFail();
                    WaitingDialog.dismiss();
                }
            });
        }
    }


    /**
     * Loads the next page of sectionID's posts with no reset and no refresh callback, so repeated
     * calls append page after page.
     */
    public void getposts() {
        RetrofitWebService.getService().createHomePost(new PostsRequest(mUser.apiToken, String.valueOf(sectionID), mUser.lang, page)).enqueue(new Callback<PostsResponse>() {
            @Override
            public void onResponse(Call<PostsResponse> call, Response<PostsResponse> response) {
                PostsResponse postsResponse = response.body();
                if (postsResponse != null) {
                    switch (postsResponse.status) {
                        case 200:
                            addData(response.body().posts);
                            loadMoreComplete();
                            page++;
                            notifyDataSetChanged();
                            break;
                        case 300:
                            loadMoreEnd();
                            break;
                    }
                } else {
                    onFailure(call, new Throwable("Empty response"));
                    // return skips the dismiss below for an empty body, so no dialog is closed on
                    // this path.
                    return;
                }
                WaitingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<PostsResponse> call, Throwable t) {
                // Failures are logged and shown; no dialog is closed, and load-more is marked
                // failed.
                RetrofitWebService.log(t);
                Utils.snackbar(mContext, R.string.check_the_internet);
                loadMoreFail();
            }
        });
    }


    /**
     * A null term reuses oldTerm, so a null call relies on an earlier search having set it. A term
     * that differs from oldTerm starts over. For example, with oldTerm "dog", search("cat") stores
     * "cat", sets page to 1 and clears the rows. A later search(null) keeps "cat" and page 2, and
     * asks for the next page.
     */
    public void search(String searchTerm) {
        boolean newSearch = false;
        if (searchTerm == null) {
            searchTerm = oldTerm;
        }
        if (!searchTerm.equals(oldTerm)) {
            oldTerm = searchTerm;
            page = 1;
            newSearch = true;
            setNewData(new ArrayList<>());
        }
        // Captured for the callback, so the response is handled according to whether this call
        // started a new term.
        final boolean finalNewSearch = newSearch;
        RetrofitWebService.getService().createSearch(new SearchRequest(apiToken, searchTerm, "posts", page, mUser.lang)).enqueue(new Callback<SearchResponse>() {
            @Override
            public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
                // The waiting dialog is closed first, on any response that arrives, before the
                // body is checked.
                WaitingDialog.dismiss();
                SearchResponse searchResponse = response.body();
                if (searchResponse != null) {
                    switch (searchResponse.status) {
                        case 200:
                            if (finalNewSearch) {
                                // A new term's first page replaces the rows outright.
                                setNewData(searchResponse.posts);
                            }
                            List<Post> oldData = getData();
                            // When the term is the same, this page is added after the shown rows.
                            if (!finalNewSearch) {
                                oldData.addAll(searchResponse.posts);
                            }
                            page++;
                            loadMoreComplete();
                            notifyDataSetChanged();
                            break;

                        case 300:
                            // A 300 on page 1 means the term found nothing, so the rows are
                            // emptied. On later pages the rows already loaded are kept.
                            if (page == 1) {
                                setNewData(new ArrayList<>());
                            }
                            loadMoreEnd();
                            break;
                    }
                } else {
                    onFailure(call, new Throwable("Empty response"));
                }
            }

            @Override
            public void onFailure(Call<SearchResponse> call, Throwable t) {
                Utils.snackbar(mContext, R.string.check_the_internet);
                // Failures end load-more rather than marking it failed, and no dialog is closed on
                // this path.
                loadMoreEnd();
            }
        });
    }
}
