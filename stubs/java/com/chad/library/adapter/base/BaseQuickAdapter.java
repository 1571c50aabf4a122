// A small stand-in written for this project for BaseRecyclerViewAdapterHelper 2.x (BaseQuickAdapter),
// which is not available from the registry. It holds only the members the app calls or overrides.
package com.chad.library.adapter.base;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapter over a list of T, one row per item from a single layout, with holders of type K, and an
 * optional load-more footer. The list given to the constructor or to setNewData is kept by
 * reference, so callers may change it and then notify.
 * <p>
 * Load-more: once a listener is set, load-more is enabled and the data is not empty, one footer row
 * follows the data. Binding that footer asks the listener for the next page once (posted to the
 * RecyclerView); no further request is made until loadMoreComplete. After loadMoreEnd nothing is
 * requested any more, and the footer shows its end view or, with no end view, goes away; setNewData
 * starts over.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /**
     * View type of the load-more footer; data rows use 0.
     */
    private static final int LOADING_VIEW = 0x4c4d;

    private final int mLayoutResId;
    private List<T> mData;
    private Class<?> mHolderType;

    private RequestLoadMoreListener mRequestLoadMoreListener;
    private RecyclerView mRecyclerView;
    private boolean mLoadMoreEnable;
    private LoadMoreView mLoadMoreView = new SimpleLoadMoreView();

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    /**
     * Fills the row of the given holder with item.
     */
    protected abstract void convert(K helper, T item);

    /**
     * Makes the view of a row; subclasses may inflate it some other way.
     */
    protected View getItemView(@LayoutRes int layoutResId, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    public List<T> getData() {
        return mData;
    }

    @Nullable
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /**
     * Replaces the list (null becomes an empty one) and arms load-more again.
     */
    public void setNewData(@Nullable List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        if (mRequestLoadMoreListener != null) {
            mLoadMoreEnable = true;
            mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        }
        notifyDataSetChanged();
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        boolean footer = isFooterShown();
        int start = mData.size();
        mData.addAll(newData);
        notifyItemRangeInserted(start, newData.size());
        footerChanged(footer, false);
    }

    public void addData(@NonNull T data) {
        boolean footer = isFooterShown();
        mData.add(data);
        notifyItemInserted(mData.size() - 1);
        footerChanged(footer, false);
    }

    /**
     * Sets up load-more; recyclerView is the view that the requests are posted to.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener, RecyclerView recyclerView) {
        boolean footer = isFooterShown();
        mRequestLoadMoreListener = requestLoadMoreListener;
        mRecyclerView = recyclerView;
        mLoadMoreEnable = true;
        footerChanged(footer, false);
    }

    public void setEnableLoadMore(boolean enable) {
        boolean footer = isFooterShown();
        mLoadMoreEnable = enable;
        footerChanged(footer, false);
    }

    public void setLoadMoreView(LoadMoreView loadMoreView) {
        mLoadMoreView = loadMoreView;
    }

    /**
     * The requested page has arrived: the next time the footer is bound, the following one is asked
     * for. Does nothing when load-more is not set up or has ended.
     */
    public void loadMoreComplete() {
        if (mRequestLoadMoreListener == null || mLoadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_END) {
            return;
        }
        boolean footer = isFooterShown();
        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        footerChanged(footer, true);
    }

    /**
     * There are no more pages: nothing is asked for until setNewData. Does nothing when load-more
     * is not set up.
     */
    public void loadMoreEnd() {
        if (mRequestLoadMoreListener == null) {
            return;
        }
        boolean footer = isFooterShown();
        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_END);
        footerChanged(footer, true);
    }

    /**
     * The requested page could not be loaded: the footer shows its failed view and nothing more is
     * asked for until loadMoreComplete or setNewData. Does nothing when load-more is not set up.
     */
    public void loadMoreFail() {
        if (mRequestLoadMoreListener == null) {
            return;
        }
        boolean footer = isFooterShown();
        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_FAIL);
        footerChanged(footer, true);
    }

    /**
     * Rows appear without an animation here; the type is ignored.
     */
    public void openLoadAnimation(int animationType) {
    }

    @Override
    public int getItemCount() {
        return mData.size() + (isFooterShown() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < mData.size() ? 0 : LOADING_VIEW;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType != LOADING_VIEW) {
            view = getItemView(mLayoutResId, parent);
        } else if (mLoadMoreView instanceof SimpleLoadMoreView) {
            view = ((SimpleLoadMoreView) mLoadMoreView).makeView(parent);
        } else {
            view = getItemView(mLoadMoreView.getLayoutId(), parent);
        }
        return createHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() != LOADING_VIEW) {
            convert(holder, mData.get(position));
            return;
        }
        if (mLoadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_DEFAULT) {
            mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_LOADING);
            // The listener usually changes the adapter, which RecyclerView forbids during layout.
            Runnable request = () -> {
                if (mRequestLoadMoreListener != null
                        && mLoadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_LOADING) {
                    mRequestLoadMoreListener.onLoadMoreRequested();
                }
            };
            if (mRecyclerView != null) {
                mRecyclerView.post(request);
            } else {
                request.run();
            }
        }
        mLoadMoreView.convert(holder);
    }

    /**
     * In a grid the footer spans the whole width.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == LOADING_VIEW ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    private boolean isFooterShown() {
        return mRequestLoadMoreListener != null && mLoadMoreEnable && !mData.isEmpty()
                && !(mLoadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_END && mLoadMoreView.isLoadEndGone());
    }

    /**
     * Tells RecyclerView that the footer came or went, or, with rebind, that its state changed.
     */
    private void footerChanged(boolean wasShown, boolean rebind) {
        boolean shown = isFooterShown();
        if (shown && !wasShown) {
            notifyItemInserted(mData.size());
        } else if (!shown && wasShown) {
            notifyItemRemoved(mData.size());
        } else if (shown && rebind) {
            notifyItemChanged(mData.size());
        }
    }

    /**
     * Builds a K, the holder type given to BaseQuickAdapter by the subclass. An inner (non-static)
     * holder class gets this adapter as its outer instance.
     */
    @SuppressWarnings("unchecked")
    private K createHolder(View view) {
        Class<?> type = holderType();
        try {
            Constructor<?> constructor;
            if (type.getEnclosingClass() != null && !Modifier.isStatic(type.getModifiers())) {
                constructor = type.getDeclaredConstructor(type.getEnclosingClass(), View.class);
                constructor.setAccessible(true);
                return (K) constructor.newInstance(this, view);
            }
            constructor = type.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return (K) constructor.newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create holder " + type.getName(), e);
        }
    }

    private Class<?> holderType() {
        if (mHolderType == null) {
            mHolderType = BaseViewHolder.class;
            search:
            for (Class<?> c = getClass(); c != null && c != BaseQuickAdapter.class; c = c.getSuperclass()) {
                Type superType = c.getGenericSuperclass();
                if (superType instanceof ParameterizedType) {
                    for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                        if (argument instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) argument)) {
                            mHolderType = (Class<?>) argument;
                            break search;
                        }
                    }
                }
            }
        }
        return mHolderType;
    }

    /**
     * Footer used until setLoadMoreView is called: one line of text per state, built in code since
     * this stand-in has no resources.
     */
    private static class SimpleLoadMoreView extends LoadMoreView {

        private static final String[] TEXTS = {"Loading\u2026", "Loading failed", "No more"};

        @Override
        public int getLayoutId() {
            return 0;
        }

        @Override
        protected int getLoadingViewId() {
            return 1;
        }

        @Override
        protected int getLoadFailViewId() {
            return 2;
        }

        @Override
        protected int getLoadEndViewId() {
            return 3;
        }

        View makeView(ViewGroup parent) {
            FrameLayout footer = new FrameLayout(parent.getContext());
            footer.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            for (int i = 0; i < TEXTS.length; i++) {
                TextView text = new TextView(parent.getContext());
                text.setId(i + 1);
                text.setText(TEXTS[i]);
                text.setGravity(Gravity.CENTER);
                text.setPadding(0, padding, 0, padding);
                footer.addView(text, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return footer;
        }
    }
}
