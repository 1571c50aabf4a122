/*
 * Loads the user's post categories from the web service as soon as it is built, and shows each one
 * as a data-bound grid item. The constructor reads the API token and language from the stored user
 * and starts the request only when the network is up. The callback fills sections, hands an odd
 * last category to the CenteredList instead of the grid, and refreshes the list. Each bind builds
 * a fresh SelectSectionPostVM from the category at that position and the same CenteredList, so the
 * grid items and the centered section share it.
 */
package ixbelio.com.answerme.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import ixbelio.com.answerme.CenteredList;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.databinding.ItemPostSectionBinding;
import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.helper.Utils;
import ixbelio.com.answerme.helper.WaitingDialog;
import ixbelio.com.answerme.models.Categories;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.viewModels.SelectSectionPostVM;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.CategoriesRequest;
import ixbelio.com.answerme.webServices.response.CategoriesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectionSectionPostAdapter extends RecyclerView.Adapter {

    private String lang;
    private final String apiToken;
    private Context mContext;

    /**
     * Holds the grid items only: it stays empty until a status 200 reply arrives and never keeps
     * the odd last category.
     */
    private ArrayList<Categories> sections = new ArrayList<>();
    private CenteredList centeredList;
    private User mUser;

    public SelectionSectionPostAdapter(Context mContext, CenteredList centeredList) {
        this.mContext = mContext;
        this.centeredList = centeredList;

        mUser = Data.get(mContext).getUser();
        apiToken = mUser.apiToken;
        lang = mUser.lang;
        // Without a network the request is not started here, and the list stays empty unless
        // CategoriesRetrofit is called again.
        if (Utils.isNetworkAvailable(mContext)) {
            CategoriesRetrofit();
        } else {
            Utils.snackbar(mContext, R.string.check_the_internet);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemPostSectionBinding itemPostSectionBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_post_section, parent, false);

        return new SelectionPost(itemPostSectionBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof SelectionPost) {
            // A new view model is built on every bind, so a recycled holder never keeps its
            // earlier category.
            SelectSectionPostVM selectSectionPostVM = new SelectSectionPostVM(mContext, sections.get(position), centeredList);
            ((SelectionPost) holder).binding.setVm(selectSectionPostVM);
        }
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    public class SelectionPost extends BaseViewHolder {

        ItemPostSectionBinding binding;

        public SelectionPost(ItemPostSectionBinding itemPostSectionBinding) {
            super(itemPostSectionBinding.getRoot());
            binding = itemPostSectionBinding;
        }

    }


    /**
     * Shows the waiting dialog and posts the token and language asynchronously. The dialog is
     * dismissed either after the status switch or in onFailure, which handles an empty body, a
     * thrown exception and a network error.
     */
    public void CategoriesRetrofit() {

        WaitingDialog.show(mContext);
        CategoriesRequest request = new CategoriesRequest(apiToken, lang);
        RetrofitWebService.getService().createCategories(request).enqueue(new Callback<CategoriesResponse>() {
            @Override
            public void onResponse(Call<CategoriesResponse> call, Response<CategoriesResponse> response) {
                // A missing body goes through onFailure, so the dialog closes and the internet
                // snackbar is shown.
                if (response.body() == null) {
                    onFailure(call, new Throwable("Empty response"));
                    return;
                }

                try {
                    switch (response.body().status) {

                        case 200: {

                            if (response.body().categories.size() > 1) {
                                Log.e("onResponse: ", (response.body().categories.get(1).hexColor));
                            }

                            // Appends to whatever sections already holds rather than replacing it.
                            sections.addAll(response.body().categories);


                            // an odd last section is shown separately, centered
                            if (sections.size() % 2 == 1) {
                                // For example, 5 categories give 5 % 2 == 1, so the fifth is
                                // removed and passed to setOddSection, leaving 4 grid items. With
                                // 4 categories nothing is removed and the odd section is set to
                                // null.
                                Categories section = sections.get(sections.size() - 1);
                                sections.remove(sections.size() - 1);

                                centeredList.setOddSection(section);

                            } else {
                                centeredList.setOddSection(null);
                            }
                            notifyDataSetChanged();
                        }
                        break;

                        case 300: {

                            // Status 300 is treated as no data: only a toast is shown and the grid
                            // stays unchanged.
                            Toast.makeText(mContext, R.string.empty_data, Toast.LENGTH_SHORT).show();
                        }
                        break;

                    }

                    WaitingDialog.dismiss();
                } catch (Exception e) {
                    Log.e("error ", e.toString());
                    // An exception thrown while reading the body, even one before the dismiss
                    // call, ends in onFailure, so the dialog is still closed.
                    onFailure(call, e);

                }
            }

            @Override
            public void onFailure(Call<CategoriesResponse> call, Throwable t) {
                WaitingDialog.dismiss();
                Utils.snackbar(mContext, R.string.check_the_internet);

            }
        });


    }

}
