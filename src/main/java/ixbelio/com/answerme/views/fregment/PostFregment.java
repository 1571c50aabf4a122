/*
 * Lists search-result posts vertically inside the hosting SearchPostActivity. newInstance packs
 * the search term and the initial posts into the arguments, and onCreateView unpacks them into a
 * RecyclerViewPostsAdapter. That adapter's search method serves two callers: the load-more
 * listener passes null, and the public search passes a caller's term. Pull-to-refresh recreates
 * the whole activity rather than reloading only this list.
 */
package ixbelio.com.answerme.views.fregment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import ixbelio.com.answerme.R;
import ixbelio.com.answerme.adapters.RecyclerViewPostsAdapter;
import ixbelio.com.answerme.databinding.FregmentPostBinding;
import ixbelio.com.answerme.models.Post;
import ixbelio.com.answerme.viewModels.SectionPostVM;
import ixbelio.com.answerme.views.activity.SearchPostActivity;

public class PostFregment extends Fragment {
    FregmentPostBinding mBinding;
    RecyclerViewPostsAdapter adapter;
    SectionPostVM vm;

    public static PostFregment newInstance(String searchTerm, ArrayList<Post> posts) {
        Bundle bundle = new Bundle();
        bundle.putString("searchTerm", searchTerm);
        bundle.putSerializable("posts", posts);
        PostFregment fregment = new PostFregment();
        fregment.setArguments(bundle);
        return fregment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fregment_post, container, false);
        // The cast throws ClassCastException unless the host activity is a SearchPostActivity.
        SearchPostActivity searchPostActivity = (SearchPostActivity) getActivity();
        vm = new SectionPostVM(getActivity(), getFragmentManager(), searchPostActivity.getSearchText());
        mBinding.setVmfollowers(vm);

        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // getSerializable returns the list that newInstance stored, cast back to ArrayList<Post>,
        // along with the original search term.
        adapter = new RecyclerViewPostsAdapter(getContext(), 0, (ArrayList<Post>) getArguments().getSerializable("posts"), getArguments().getString("searchTerm"));
        mBinding.rv.setAdapter(adapter);

        // Load-more passes null here, whereas search(String) below forwards a caller-supplied term
        // to the same adapter method.
        adapter.setOnLoadMoreListener(() -> {
            adapter.search(null);
        }, mBinding.rv);
        adapter.setEnableLoadMore(true);
        adapter.notifyDataSetChanged();

        // Recreating the activity rebuilds every fragment it hosts, so a refresh resets more than
        // this list.
        mBinding.srl.setOnRefreshListener(() -> {
            getActivity().recreate();
        });
        return mBinding.getRoot();
    }

    /**
     * The adapter is only assigned in onCreateView, so calling this before the view exists throws
     * NullPointerException.
     */
    public void search(String searchTerm) {
        adapter.search(searchTerm);
    }
}
