/*
 * View model for choosing a ghost image, used in two ways. Built with only a context, it serves a
 * binding adapter that fills a RecyclerView with a three-column grid. Built with an Image, it
 * backs one grid item. Selecting that item hands the image's URL and id to RegistrationActivity,
 * then closes the current screen.
 */
package ixbelio.com.answerme.viewModels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ixbelio.com.answerme.adapters.GhostImageAdapter;
import ixbelio.com.answerme.models.Image;
import ixbelio.com.answerme.views.activity.RegistrationActivity;

public class GhostImageVM extends BaseObservable {
    private Context mContext;
    private GhostImageAdapter ghostImageAdapter;
    private Image image;

    public GhostImageVM(Context mContext,Image image) {
        this.mContext = mContext;
        this.image=image;
    }
    public GhostImageVM(Context mContext) {
        this.mContext = mContext;
    }
    /**
     * Reads image, so it works only on an item built with the Image constructor. The context must
     * be an Activity for finish.
     */
    public void onSelectImage(View view)
    {
        Intent intent=new Intent(mContext, RegistrationActivity.class);
        intent.putExtra("image",image.imgUrl);
        intent.putExtra("ghostId",image.id);
        // Marker extra that lets the registration screen tell it was opened from ghost image
        // selection.
        intent.putExtra("backfromghost","backfromghost");
        mContext.startActivity(intent);
        ((Activity)mContext).finish();
    }

    @Bindable
    public String getImgLoad() {
    return image.imgUrl;
    }

    /**
     * Each time the binding runs, this builds a new GhostImageAdapter, stores it on the view model
     * and attaches it with a three-column grid.
     */
    @BindingAdapter("recycleviewitm")
    public static void setRecycle(RecyclerView recyclerView, GhostImageVM ghostImageVM) {
        recyclerView.setLayoutManager(new GridLayoutManager(ghostImageVM.mContext, 3));
        ghostImageVM.ghostImageAdapter=new GhostImageAdapter(ghostImageVM.mContext);
        recyclerView.setAdapter(ghostImageVM.ghostImageAdapter);
        ghostImageVM.ghostImageAdapter.notifyDataSetChanged();

    }
}
