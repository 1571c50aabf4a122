/*
 * Ties a layout made of a ConstraintLayout root and a single RecyclerView to a GhostImageVM. setVm
 * and onChangeVm set bit 1, invalidateAll sets bit 2, and each asks for a rebind. executeBindings
 * clears the bits and, if either was set, hands the RecyclerView and the view model to
 * GhostImageVM.setRecycle. There are no included layouts, so nothing is forwarded to nested
 * bindings. The static inflate and bind methods build instances from the layout resource or an
 * already inflated root view.
 */
package ixbelio.com.answerme.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.viewModels.GhostImageVM;

public class ActivityGhostPhotoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    @Nullable
    private GhostImageVM mVm;
    /**
     * -1 sets all bits so the first pass always reaches setRecycle; guarded by the lock on this.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityGhostPhotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot: slot 0, the view model.
        super(bindingComponent, root, 1);
        // Two bound views, the root at index 0 and the RecyclerView at 1, with no includes and no
        // id-only views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 =  (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 =  (RecyclerView) bindings[1];
        // Clears the tags mapBindings used to find the views.
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        // Schedules an initial pass before any view model is supplied.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with bit 2, which on its own passes the mask 3 test in
            // executeBindings.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id is ignored and reported by returning false.
        if(BR.vm == variableId) {
            this.setVm((GhostImageVM)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setVm(@Nullable GhostImageVM Vm) {
        // Moves the slot 0 listener to the new view model so its notifications reach
        // onFieldChange.
        this.updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public GhostImageVM getVm() {
        return this.mVm;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other id returns false.
        return localFieldId != 0?false:this.onChangeVm((GhostImageVM)object, fieldId);
    }

    private boolean onChangeVm(GhostImageVM Vm, int fieldId) {
        // Only a whole-object change (BR._all) marks the view model dirty; a notification for one
        // property returns false and causes no rebind.
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset under the lock so changes during the pass are kept for the next
            // one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        GhostImageVM Vm = this.mVm;
        // Mask 3 covers both bits. Example: invalidateAll leaves 2, and 2 & 3 = 2, so setRecycle
        // runs, receiving a null Vm if none has been set.
        if((dirtyFlags & 3L) != 0L) {
            GhostImageVM.setRecycle(this.mboundView1, Vm);
        }

    }

    @NonNull
    public static ActivityGhostPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGhostPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaching it to root, and returns its
        // binding as this type.
        return DataBindingUtil.inflate(inflater, R.layout.activity_ghost_photo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGhostPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGhostPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then validated and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_ghost_photo, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGhostPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGhostPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; anything else gets a
        // RuntimeException.
        if(!"layout/activity_ghost_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityGhostPhotoBinding(bindingComponent, view);
        }
    }
}
