/*
 * Shows one user's followers as a two-column grid and fetches further entries through the adapter
 * whenever its load-more listener fires. getInstance stores the user id in the fragment arguments,
 * and onCreateView reads that id back when it builds the adapter. The fragment therefore has to be
 * created through getInstance.
 */
package ixbelio.com.answerme.views.fregment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import ixbelio.com.answerme.R;
import ixbelio.com.answerme.adapters.FollowersAdapter;
import ixbelio.com.answerme.databinding.FregmentFollowersBinding;
import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.viewModels.FollowingVM;

public class FolloersFragment extends Fragment {
    FregmentFollowersBinding mBinding;
    FollowingVM vm;
    public FollowersAdapter adapter;

    /**
     * The id travels in the arguments Bundle rather than a field, so the framework keeps it when
     * it recreates the fragment.
     */
    public static FolloersFragment getInstance(int userId) {
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        FolloersFragment fregment = new FolloersFragment();
        fregment.setArguments(bundle);
        return fregment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fregment_followers, container, false);

        vm = new FollowingVM(getActivity());
        mBinding.setVmfollowers(vm);

        // The key falls back to 0 if it is absent, but getArguments() itself returns null unless
        // getInstance set the arguments.
        int userId = getArguments().getInt("userId", 0);
        mBinding.rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The list starts empty, with 0 as the third argument, and gains rows only from adapter
        // calls such as followersRetrofit.
        adapter = new FollowersAdapter(getContext(), new ArrayList<>(), 0, Data.get(getContext()).getUser().searchWord, userId);
        mBinding.rv.setAdapter(adapter);

        // Every load-more event makes the same call, followersRetrofit(0, null), and registers
        // against this recycler view.
        adapter.setOnLoadMoreListener(() -> {
            adapter.followersRetrofit(0, null);
        }, mBinding.rv);
        adapter.setEnableLoadMore(true);
        adapter.notifyDataSetChanged();

        return mBinding.getRoot();
    }


}
