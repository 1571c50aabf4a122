/*
 * Attaches a FollowingVM to the followers screen by passing it, with the swipe layout, to
 * FollowingVM.setSwipe whenever the vm is set or replaced, or reports a whole-object change. The
 * list is exposed as rv for callers to fill, and no expression touches it. One dirty bit tracks
 * the vm and another a full invalidation. executeBindings clears both under the lock and makes the
 * single setSwipe call if either was set.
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

/**
 * Binds the fregment_followers layout: view slot 0 is the root, 1 the swipe layout, 2 the list;
 * one observed field, the view model in local field 0.
 */
public class FregmentFollowersBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The list has an id but no expression, so it is found by id into slot 2.
        sViewsWithIds.put(R.id.rv, 2);
    }
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout srl;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @Nullable
    private FollowingVM mVmfollowers;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FregmentFollowersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Three slots: the root at 0 and srl at 1 come from binding tags, and rv at 2 comes from
        // its id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rv = (android.support.v7.widget.RecyclerView) bindings[2];
        this.srl = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        // Only tagged views have their binding tag cleared; rv keeps its own.
        this.srl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: on the first rebind with no vm, flags hold 2. 2 & 3 is nonzero, so
                // setSwipe runs with srl and a null vm.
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
        if (BR.vmfollowers == variableId) {
            setVmfollowers((FollowingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVmfollowers(@Nullable FollowingVM Vmfollowers) {
        // Moves the change listener from the old vm to the new one at local field 0; null just
        // unregisters, and the rebind is only scheduled.
        updateRegistration(0, Vmfollowers);
        this.mVmfollowers = Vmfollowers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vmfollowers);
        super.requestRebind();
    }
    @Nullable
    public FollowingVM getVmfollowers() {
        return mVmfollowers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registration, so any other id falls through to false.
                return onChangeVmfollowers((FollowingVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmfollowers(FollowingVM Vmfollowers, int fieldId) {
        // Only a whole-object change counts. A single-property notice returns false and causes no
        // setSwipe call.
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
            // Reading and clearing the flags under one lock keeps a change that arrives mid-rebind
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FollowingVM vmfollowers = mVmfollowers;

        if ((dirtyFlags & 0x3L) != 0) {
                    // The vm is passed even when null, so after setVmfollowers(null) setSwipe is
                    // still called, with srl and null.
                    FollowingVM.setSwipe(this.srl, vmfollowers);
        }
    }
    @NonNull
    public static FregmentFollowersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FregmentFollowersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FregmentFollowersBinding>inflate(inflater, ixbelio.com.answerme.R.layout.fregment_followers, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FregmentFollowersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FregmentFollowersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(ixbelio.com.answerme.R.layout.fregment_followers, null, false), bindingComponent);
    }
    @NonNull
    public static FregmentFollowersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FregmentFollowersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a freshly inflated fregment_followers root has this tag. The constructor clears it,
        // so binding the same root twice throws.
        if (!"layout/fregment_followers_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FregmentFollowersBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vmfollowers
        flag 1 (0x2L): null
    flag mapping end*/
}
