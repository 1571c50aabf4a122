package ixbelio.com.answerme.views;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import ixbelio.com.answerme.R;

/**
 * A load-more footer that shows nothing: its layout is an empty row, and with no end view it goes
 * away after the last page.
 */
public class EmptyLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.empty_load_more_view;
    }

    @Override
    protected int getLoadingViewId() {
        return 0;
    }

    @Override
    protected int getLoadFailViewId() {
        return 0;
    }

    @Override
    protected int getLoadEndViewId() {
        return 0;
    }
}
