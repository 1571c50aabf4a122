/*
 * Shows search-result categories in a two-column grid inside SearchPostActivity. Through the
 * CenteredList callback it also shows or hides a separate "odd" section view. onCreateView binds a
 * SectionPostVM and hooks the activity's ViewPager so that the view model tracks the pager's
 * position. It then builds a SectionsAdapter from the term and categories that newInstance placed
 * in the arguments. Both the adapter and the view models receive this fragment as their
 * CenteredList, and that is how setOddSection gets reached.
 */
package ixbelio.com.answerme.views.fregment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import ixbelio.com.answerme.CenteredList;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.adapters.SectionsAdapter;
import ixbelio.com.answerme.databinding.FregmentSectionBinding;
import ixbelio.com.answerme.models.Categories;
import ixbelio.com.answerme.viewModels.SectionPostVM;
import ixbelio.com.answerme.views.EmptyLoadMoreView;
import ixbelio.com.answerme.views.activity.SearchPostActivity;

public class SectionFragment extends Fragment implements CenteredList {
    FregmentSectionBinding mBinding;
    SectionsAdapter adapter;
    SearchPostActivity searchPostActivity;
    SectionPostVM vm;

    public static SectionFragment newInstance(String searchTerm, ArrayList<Categories> sections) {
        Bundle bundle = new Bundle();
        bundle.putString("searchTerm", searchTerm);
        bundle.putSerializable("sections", sections);
        SectionFragment fragment = new SectionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * adapter is set only in onCreateView, so this throws NullPointerException if called before
     * the view is created.
     */
    public void search(String searchTerm) {
        adapter.search(searchTerm);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fregment_section, container, false);
        searchPostActivity = (SearchPostActivity) getActivity();

        // Passing this as the CenteredList lets the view model call back into setOddSection.
        vm = new SectionPostVM(getActivity(), searchPostActivity.getSearchText(), this);
        mBinding.setVmfollowers(vm);
        // This setter holds a single listener, so it replaces any listener previously put on the
        // activity's shared pager.
        searchPostActivity.mbinding.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled reports the left-most visible page, so while dragging from page 0
                // toward page 1 both fields stay 0 until page 1 fills the screen.
                vm.pagerPosition = position;
                vm.mUser.page = position;
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mBinding.rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new SectionsAdapter(getContext(), this, getArguments().getString("searchTerm"), (List<Categories>) getArguments().getSerializable("sections"));
        mBinding.rv.setAdapter(adapter);
        // The adapter's load-more footer is swapped for an EmptyLoadMoreView.
        adapter.setLoadMoreView(new EmptyLoadMoreView());
        // Load-more calls search(null), whereas the public search(String) supplies an explicit
        // term.
        adapter.setOnLoadMoreListener(() -> {
            adapter.search(null);
        }, mBinding.rv);
        adapter.setEnableLoadMore(true);
        adapter.notifyDataSetChanged();

        return mBinding.getRoot();
    }

    @Override
    public void setOddSection(@Nullable Categories categories) {
        if (categories == null) {
            mBinding.odd.getRoot().setVisibility(View.GONE);
        } else {
            mBinding.odd.getRoot().setVisibility(View.VISIBLE);
            // Each call builds a fresh SectionPostVM for the given category and binds it as the
            // layout's itemVm.
            mBinding.setItemVm(new SectionPostVM(searchPostActivity, categories, this));
        }
    }
}
