/*
 * Wraps the inflated custom_dialog view tree and exposes its image, message and two buttons as
 * public fields, with no expressions to evaluate. Every static inflate and bind method ends in the
 * constructor, which collects the five views in one pass over the tree. After that the dirty-flag
 * methods only track whether the one scheduled rebind has run yet.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ixbelio.com.answerme.R;

/**
 * Binding for custom_dialog. It has no variables: CustomDialogClass fills and shows the views
 * itself, which are all found by id.
 */
public class CustomDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView image;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView message;
    @NonNull
    public final Button no;
    @NonNull
    public final Button yes;
    private long mDirtyFlags = -1L;

    public CustomDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills five slots. Slot 0 is the tagged root and slots 1 to 4 come from the
        // ids in sViewsWithIds; a view missing from the layout leaves its slot, and so its final
        // field, null.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.image = (ImageView)bindings[1];
        this.mboundView0 = (ConstraintLayout)bindings[0];
        // Only the root carries a binding tag here, so it is the one tag cleared; the other four
        // views are found by id and keep their own tags.
        this.mboundView0.setTag(null);
        this.message = (TextView)bindings[2];
        this.no = (Button)bindings[4];
        this.yes = (Button)bindings[3];
        this.setRootTag(root);
        // Sets bit 1 and schedules a rebind. Since executeBindings only clears the flags, this
        // just keeps hasPendingBindings true until that rebind runs.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables in this layout.
        return false;
    }

    /**
     * The constructor passes 0 observed objects to super, so nothing is ever registered and every
     * change report is declined.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.custom_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.custom_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static CustomDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check only passes for a freshly inflated custom_dialog root. The constructor
        // clears that root's tag, so calling bind a second time on the same root throws.
        if (!"layout/custom_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new CustomDialogBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // Maps view ids to binding slots. The numbers must match the casts in the constructor; for
        // example R.id.yes maps to 3, and slot 3 is read as a Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.yes, 3);
        sViewsWithIds.put(R.id.no, 4);
    }
}
