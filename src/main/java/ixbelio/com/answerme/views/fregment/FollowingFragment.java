/*
 * Shows the accounts a user follows as a two-column grid and pages in more through the adapter's
 * load-more hook. The user id goes into the arguments in getInstance and comes back out in
 * onCreateView, which is why the fragment must be built through that factory. The FollowingVM is
 * bound to the layout without being kept in a field.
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
import ixbelio.com.answerme.adapters.FollowingAdapter;
import ixbelio.com.answerme.databinding.FregmentFollowingBinding;
import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.viewModels.FollowingVM;

public class FollowingFragment extends Fragment {

    FregmentFollowingBinding mBinding;
    public FollowingAdapter adapter;

    /**
     * Keeping the id in the arguments lets it survive the framework recreating this fragment.
     */
    public static FollowingFragment getInstance(int userId) {
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        FollowingFragment fregment = new FollowingFragment();
        fregment.setArguments(bundle);
        return fregment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fregment_following, container, false);
        mBinding.setVmfollowering(new FollowingVM(getActivity()));
        // The default is 0 when the key is missing, and getArguments() returns null if getInstance
        // was bypassed.
        int userId = getArguments().getInt("userId", 0);
        mBinding.rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The adapter begins with an empty list, and followingRetrofit calls fill it.
        adapter = new FollowingAdapter(getContext(), new ArrayList<>(), 0, Data.get(getContext()).getUser().searchWord, userId);
        mBinding.rv.setAdapter(adapter);

        // Each time more rows are wanted, the call is followingRetrofit(0, null), with the same
        // arguments every time.
        adapter.setOnLoadMoreListener(() -> {
            adapter.followingRetrofit(0, null);
        }, mBinding.rv);
        adapter.setEnableLoadMore(true);
        adapter.notifyDataSetChanged();

        return mBinding.getRoot();
    }


}
