/*
 * Gives callers field access to the toolbar layout's back arrow and title after inflate or bind.
 * The static block maps both view ids to array slots before any instance exists, and the
 * constructor's mapBindings relies on that map. Nothing is observed, so onFieldChange never asks
 * for a pass, and each pass only clears the single dirty bit.
 */
package ixbelio.com.answerme.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import ixbelio.com.answerme.R;

/**
 * Binding for the toolbar included by most screens. It has no variables; the back arrow and the
 * title are found by id, and the screens set them.
 */
public class ToolbarLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageButton backArrow;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView t;
    /**
     * All bits are set until the constructor's invalidateAll reduces the value to 1.
     */
    private long mDirtyFlags = -1L;

    public ToolbarLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed local fields, since the layout has no variables.
        super(bindingComponent, root, 0);
        // Fills three slots: 0 is the root, found by its tag, while 1 and 2 come from the id table
        // built in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.backArrow = (ImageButton)bindings[1];
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.t = (TextView)bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because a pass has nothing to refresh selectively.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next pass clears the flag.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables in this layout.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no notification can arrive and no pass is ever requested from
        // here.
        return false;
    }

    protected void executeBindings() {
        // Nothing is bound; the pass only clears the flags.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The library inflates toolbar_layout under root and returns this binding for it.
        return DataBindingUtil.inflate(inflater, R.layout.toolbar_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the result.
        return bind(inflater.inflate(R.layout.toolbar_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ToolbarLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of toolbar_layout carries this tag; any other view raises a
        // RuntimeException.
        if (!"layout/toolbar_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ToolbarLayoutBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // R.id.back_arrow maps to slot 1 and R.id.t to slot 2, matching the constructor's casts to
        // ImageButton and TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_arrow, 1);
        sViewsWithIds.put(R.id.t, 2);
    }
}
