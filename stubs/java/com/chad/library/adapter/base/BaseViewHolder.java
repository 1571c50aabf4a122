// A small stand-in written for this project for BaseRecyclerViewAdapterHelper 2.x (BaseViewHolder),
// which is not available from the registry. Only the constructor is used by the app.
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Row holder of BaseQuickAdapter. It deliberately has no other members, so names like mContext,
 * getItem or getData inside the app's inner holders keep meaning the outer adapter's.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }
}
