/*
 * Binds the fregment_following layout to a FollowingVM. The static inflate and bind factories
 * build the binding from a view tree, and the constructor picks the root, srl and rv out of a slot
 * array. A dirty-flag mask records what must be redrawn: setting the view model, or the model
 * reporting a whole-object change, sets 0x1, and invalidateAll sets 0x2. executeBindings takes and
 * clears the mask under the object lock and, if either bit was set, passes srl and the current
 * model to FollowingVM.setSwipe.
 */
package ixbelio.com.answerme.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.viewModels.FollowingVM;

public class FregmentFollowingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only rv is looked up by id, in slot 2 of the bindings array. Slot 0 (root) and slot 1
        // (srl) are filled by mapBindings from tagged views, and the constructor then clears those
        // tags.
        sViewsWithIds.put(R.id.rv, 2);
    }
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout srl;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @Nullable
    private FollowingVM mVmfollowering;
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until the
     * first binding pass clears the mask.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FregmentFollowingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; slot 0 holds the view model registered in
        // setVmfollowering.
        super(bindingComponent, root, 1);
        // Three view slots: root 0, srl 1, rv 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rv = (android.support.v7.widget.RecyclerView) bindings[2];
        this.srl = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        this.srl.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs setSwipe even if no view model was ever
        // set. In that case it passes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. This is harmless because
                // 0x2 alone still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller can tell the variable is not part of
        // this layout.
        if (BR.vmfollowering == variableId) {
            setVmfollowering((FollowingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVmfollowering(@Nullable FollowingVM Vmfollowering) {
        // Registers the new model in observed slot 0 before storing it. Its change events then
        // arrive in onFieldChange as localFieldId 0, replacing any earlier registration in that
        // slot.
        updateRegistration(0, Vmfollowering);
        this.mVmfollowering = Vmfollowering;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vmfollowering);
        super.requestRebind();
    }
    @Nullable
    public FollowingVM getVmfollowering() {
        return mVmfollowering;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmfollowering((FollowingVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmfollowering(FollowingVM Vmfollowering, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty. A single-property change
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed inside one lock, so bits set by another thread during
            // the pass survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FollowingVM vmfollowering = mVmfollowering;

        // 0x3 covers the model bit 0x1 and the invalidate bit 0x2. For example, after
        // invalidateAll the mask is 0x2, and 0x2 & 0x3 = 0x2, so setSwipe runs.
        if ((dirtyFlags & 0x3L) != 0) {
                    FollowingVM.setSwipe(this.srl, vmfollowering);
        }
    }
    @NonNull
    public static FregmentFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FregmentFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FregmentFollowingBinding>inflate(inflater, ixbelio.com.answerme.R.layout.fregment_following, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FregmentFollowingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FregmentFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(ixbelio.com.answerme.R.layout.fregment_following, null, false), bindingComponent);
    }
    @NonNull
    public static FregmentFollowingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FregmentFollowingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout throws here instead of
        // having its slots cast to the wrong types.
        if (!"layout/fregment_following_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FregmentFollowingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vmfollowering
        flag 1 (0x2L): null
    flag mapping end*/
}
