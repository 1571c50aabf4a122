/*
 * Fetches a fixed set of images once, when the adapter is created, and shows each one through a
 * data-bound row with its own GhostImageVM. A waiting dialog covers the request and is dismissed
 * on every outcome; when offline, a snackbar appears instead and the list stays empty.
 */
package ixbelio.com.answerme.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import ixbelio.com.answerme.R;
import ixbelio.com.answerme.databinding.ItemGhostImageBinding;
import ixbelio.com.answerme.helper.Utils;
import ixbelio.com.answerme.helper.WaitingDialog;
import ixbelio.com.answerme.models.Image;
import ixbelio.com.answerme.viewModels.GhostImageVM;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.response.GhostImageResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GhostImageAdapter extends RecyclerView.Adapter {

    /**
     * Filled only by the constructor's single request; nothing clears it, so each call to imagesws
     * appends to it.
     */
    private List<Image> images = new ArrayList<>();
    private Context mContext;

    public GhostImageAdapter(Context context) {
        mContext = context;
        if (Utils.isNetworkAvailable(context))
            imagesws();
        else
            Utils.snackbar(context, R.string.check_the_internet);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGhostImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_ghost_image, parent, false);
        return new GhostImageHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Guards the cast because the adapter is declared with the raw ViewHolder type.
        if (holder instanceof GhostImageHolder) {
            ((GhostImageHolder) holder).mbinding.setImage(new GhostImageVM(mContext, images.get(position)));
        }
    }

    /**
     * Zero until the reply arrives, so the list starts empty and notifyDataSetChanged later fills
     * it.
     */
    @Override
    public int getItemCount() {
        return images.size();
    }

    public class GhostImageHolder extends RecyclerView.ViewHolder {
        ItemGhostImageBinding mbinding;

        public GhostImageHolder(ItemGhostImageBinding binding) {
            super(binding.getRoot());
            this.mbinding = binding;
        }
    }


    // get images ghost
    public void imagesws() {

        // Shown before the call is queued; every path in both callbacks dismisses it.
        WaitingDialog.show(mContext);
        RetrofitWebService.getService().createghostImage().enqueue(new Callback<GhostImageResponse>() {
            @Override
            public void onResponse(Call<GhostImageResponse> call, Response<GhostImageResponse> response) {
                try {
                    // A null body makes this line throw, which lands in the catch block and still
                    // dismisses the dialog.
                    if (response.body().status == 200) {
                        images.addAll(response.body().images);
                        notifyDataSetChanged();
                    }
                    // Non-200 statuses just close the dialog and leave the list unchanged.
                    WaitingDialog.dismiss();

                } catch (Exception e) {
                    Log.e("onResponse: ", e.toString());
                    WaitingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<GhostImageResponse> call, Throwable t) {
                WaitingDialog.dismiss();

            }
        });

    }

}
