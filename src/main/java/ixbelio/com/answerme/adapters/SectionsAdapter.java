/*
 * Shows section search results in a grid and loads them page by page from the search service with
 * type "sections". search compares the term with oldTerm to tell a new search from a request for
 * the next page. After each 200 response it keeps the grid's row count even: an odd last section
 * is moved into the CenteredList and remembered in oddSection. The next page puts that section
 * back before adding its own. Each row is bound through a data binding stored as a view tag and
 * gets a new SectionPostVM that also holds centeredList.
 */
package ixbelio.com.answerme.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import ixbelio.com.answerme.CenteredList;
import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.helper.Utils;
import ixbelio.com.answerme.helper.WaitingDialog;
import ixbelio.com.answerme.models.Categories;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.viewModels.SectionPostVM;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.SearchRequest;
import ixbelio.com.answerme.webServices.response.SearchResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SectionsAdapter extends BaseQuickAdapter<Categories, SectionsAdapter.FollowerItems> {

    private final CenteredList centeredList;
    private Context mContext;
    private String term, oldTerm, apiToken;
    /**
     * Next page to request. It is reset to 1 by a new term and rises only on a 200 response.
     */
    private int page = 1;
    private String typeFragmentSearshPost;
    private User mUser;
    /**
     * The odd last section shown outside the grid, if any.
     */
    private Categories oddSection;

    public SectionsAdapter(Context context, CenteredList centeredList, String term, List<Categories> data) {
        super(R.layout.item_search_sections, data);
        this.mContext = context;
        page = 1;
        this.centeredList = centeredList;
        this.term = term;
        // Because oldTerm starts equal to term, the first search(term) takes the same-term path
        // with page 1. That path clears the list passed in and fills it with the first page in
        // place.
        oldTerm = term;
        mUser = Data.get(mContext).getUser();
        apiToken = mUser.apiToken;
        // Sent as the type of every search request, so only sections come back.
        typeFragmentSearshPost = "sections";
        if (Utils.isNetworkAvailable(mContext)) {
            search(this.term);
        } else {

            Utils.snackbar(context, R.string.check_the_internet);
        }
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
    protected void convert(FollowerItems helper, Categories item) {
        ViewDataBinding binding = helper.getBinding();
        // A new SectionPostVM is built per bind. It gets centeredList, the same object the odd
        // section is handed to.
        binding.setVariable(BR.vm, new SectionPostVM(mContext, item, centeredList));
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


    public void search(@Nullable String searchTerm) {
        boolean newSearch = false;
        if (searchTerm == null) {
            searchTerm = oldTerm;
        }
        // A null term reuses oldTerm, so a null call relies on an earlier term. Unlike the posts
        // search, a new term does not clear the rows here; the 200 case replaces them with
        // setNewData.
        if (!searchTerm.equals(oldTerm)) {
            oldTerm = searchTerm;
            page = 1;
            newSearch = true;
        }
        final boolean finalNewSearch = newSearch;
        RetrofitWebService.getService().createSearch(new SearchRequest(apiToken, searchTerm, typeFragmentSearshPost, page, mUser.lang)).enqueue(new Callback<SearchResponse>() {
            @Override
            public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
                WaitingDialog.dismiss();
                SearchResponse searchResponse = response.body();
                if (searchResponse != null) {
                    List<Categories> oldData = getData();
                    switch (searchResponse.status) {
                        case 200:
                            // A new term replaces the list outright. With the same term page 1
                            // replaces the rows in place, and each later page is added after
                            // them, behind the section held out of the grid before.
                            if (finalNewSearch) {
                                setNewData(searchResponse.sections);
                                oldData = getData();
                            }

                            if (!finalNewSearch) {
                                if (page == 1) {
                                    oldData.clear();
                                } else if (oddSection != null) {
                                    oldData.add(oddSection);
                                }
                                oldData.addAll(searchResponse.sections);
                            }

                            page++;

                            // an odd last section is moved out of the grid and shown on its own
                            if (centeredList != null) {
                                // Runs after every page, so at most one section is ever held out,
                                // and the grid never ends on a lone item while centeredList is
                                // set.
                                if (oldData.size() % 2 == 1) {
                                    Categories section = oldData.get(oldData.size() - 1);
                                    oldData.remove(oldData.size() - 1);
                                    centeredList.setOddSection(section);
                                    oddSection = section;
                                } else {
                                    centeredList.setOddSection(null);
                                    oddSection = null;
                                }
                            }

                            loadMoreComplete();
                            notifyDataSetChanged();
                            break;

                        case 403:
                            // A 403 empties the grid and the centered slot but leaves page and
                            // oldTerm as they were.
                            setNewData(new ArrayList<>());
                            centeredList.setOddSection(null);
                            break;

                        case 300:
                            // Only a 300 on page 1 empties the results. On later pages the loaded
                            // sections stay, load-more ends, and the empty-data toast is still
                            // shown.
                            if (page == 1) {
                                setNewData(new ArrayList<>());
                                centeredList.setOddSection(null);
                            }
                            loadMoreEnd();
                            Toast.makeText(mContext, R.string.empty_data, Toast.LENGTH_SHORT).show();
                            break;
                    }
                } else {
                    onFailure(call, new Throwable("Empty response"));
                }
            }

            @Override
            public void onFailure(Call<SearchResponse> call, Throwable t) {
                Utils.snackbar(mContext, R.string.check_the_internet);
                // Failures show the network message and end load-more, so no further page is
                // requested by scrolling.
                loadMoreEnd();
            }
        });
    }
}
