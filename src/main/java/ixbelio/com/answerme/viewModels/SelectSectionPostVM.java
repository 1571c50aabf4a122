/*
 * View model for choosing a category before writing a post. The two-argument constructor backs the
 * grid, filled through the "adabter" binding adapter. The three-argument one backs a single
 * category tile, whose getters read the section and whose click opens AddPostActivity with that
 * category's id.
 */
package ixbelio.com.answerme.viewModels;

import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;

import ixbelio.com.answerme.CenteredList;
import ixbelio.com.answerme.adapters.SelectionSectionPostAdapter;
import ixbelio.com.answerme.models.Categories;
import ixbelio.com.answerme.views.activity.AddPostActivity;

public class SelectSectionPostVM extends BaseObservable {

    private final ArrayList<Categories> mlist = new ArrayList<>();
    private Context mContext;
    private Categories section;
    private final CenteredList centeredList;
    private SelectionSectionPostAdapter sectionPostAdapter;


    public SelectSectionPostVM(Context mContext, CenteredList centeredList) {
        this.mContext = mContext;
        this.centeredList = centeredList;
    }

    public SelectSectionPostVM(Context mContext, Categories sections, CenteredList centeredList) {
        this.mContext = mContext;
        this.section = sections;
        this.centeredList = centeredList;
    }

    @Bindable
    public String getAddString() {
        return section.category;

    }

    @Bindable
    public int getBackground() {
        // Accepts a color with or without "#": "00FF00" becomes "#00FF00", and "#00FF00" is used
        // unchanged.
        String hexColor = (section.hexColor.contains("#")) ? section.hexColor : "#" + section.hexColor;
        return Color.parseColor(hexColor);
    }

    public void onSelectionClick(View view) {
        Intent intent = new Intent(mContext, AddPostActivity.class);
        // The category id travels under the key "catagory".
        intent.putExtra("catagory", section.categoryID);
        mContext.startActivity(intent);

    }

    @BindingAdapter("adabter")
    public static void setResycleAdabter(RecyclerView recyclerView, SelectSectionPostVM selectSectionPostVM) {
        // Two-column grid; each bind builds a new adapter over centeredList and replaces the one
        // stored on the model.
        recyclerView.setLayoutManager(new GridLayoutManager(selectSectionPostVM.mContext, 2));
        selectSectionPostVM.sectionPostAdapter = new SelectionSectionPostAdapter(selectSectionPostVM.mContext, selectSectionPostVM.centeredList);
        recyclerView.setAdapter(selectSectionPostVM.sectionPostAdapter);
        selectSectionPostVM.sectionPostAdapter.notifyDataSetChanged();
    }
}
