/*
 * Sets up a post list screen: the constructor attaches a linear layout manager and a posts adapter
 * to the given RecyclerView, keyed by the comeFrom source. Binding adapters connect a SearchView,
 * which opens the search screen on submit, and a SwipeRefreshLayout, which reloads through the
 * adapter. Paging and refreshing both call the adapter's retrofitPosts with the same comeFrom
 * value.
 */
package ixbelio.com.answerme.viewModels;

import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.BindingAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import ixbelio.com.answerme.adapters.RecyclerViewPostsAdapter;
import ixbelio.com.answerme.models.Post;
import ixbelio.com.answerme.views.activity.SearchPostActivity;

public class PostsActivityVM extends BaseObservable {

    private Context mContext;
    private List<Post> posts = new ArrayList<>();
    private RecyclerView recyclerView;
    private RecyclerViewPostsAdapter adapter;
    private String comeFrom;

    /**
     * The RecyclerView is configured at once, so it must already be inflated when this view model
     * is created.
     */
    public PostsActivityVM(Context mcontext, RecyclerView recyclerView, String comeFrom) {
        this.mContext = mcontext;
        this.recyclerView = recyclerView;
        this.comeFrom = comeFrom;
        recyclerViewIntiate(comeFrom);
    }

    @BindingAdapter("search")
    public static void setSearch(final SearchView v, PostsActivityVM vm) {
        v.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Opens the search results screen with the submitted text under "wordsearch";
                // returning false also lets the SearchView do its own submit handling.
                Intent intent = new Intent(vm.mContext, SearchPostActivity.class);
                intent.putExtra("wordsearch", query);
                vm.mContext.startActivity(intent);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    @BindingAdapter("swipe")
    public static void setSwipe(final SwipeRefreshLayout v, final PostsActivityVM vm) {
        v.setOnRefreshListener(() -> {
            Log.e("setSwipe: ", "hjjh");
            // Refreshes with 1 as the second argument and a callback that stops the spinner; this
            // uses the adapter created in the constructor.
            vm.adapter.retrofitPosts(vm.comeFrom, 1, () -> v.setRefreshing(false));
        });
    }

    private void recyclerViewIntiate(String comeFrom) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RecyclerViewPostsAdapter(mContext, posts, comeFrom, null);
        recyclerView.setAdapter(adapter);
        // Load-more calls retrofitPosts with 0 and no callback, unlike the swipe refresh, which
        // passes 1 and a callback.
        adapter.setOnLoadMoreListener(() -> adapter.retrofitPosts(comeFrom, 0, null), recyclerView);
        adapter.setEnableLoadMore(true);
    }

}
