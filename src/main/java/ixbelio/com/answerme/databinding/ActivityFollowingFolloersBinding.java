/*
 * Ties a layout of a search EditText, a TabLayout, a ViewPager and an included toolbar binding to
 * a FollowingVM. setVm and the change callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later reads and clears those bits and pushes the view model's adapter, search
 * hook and tabs into the views. Bit 1 marks the view model, bit 2 the toolbar binding and bit 4 a
 * full invalidation. The toolbar binding keeps its own state, so invalidation, pending checks,
 * lifecycle owner and execution are forwarded to it. The static inflate and bind methods build
 * instances from a layout resource or an already inflated view.
 */
package ixbelio.com.answerme.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.viewModels.FollowingVM;

public class ActivityFollowingFolloersBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarLayoutBinding include8;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private FollowingVM mVm;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final EditText search;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Starts at -1 so every bit is set and the first pass binds everything; it is read and written
     * only under the lock on this.
     */
    private long mDirtyFlags = -1L;

    static {
        // Five bound views, indices 0 to 4: the toolbar_layout include sits inside view 0 and its
        // binding is stored at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{4}, new int[]{R.layout.toolbar_layout});
        sViewsWithIds = null;
    }

    public ActivityFollowingFolloersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of observed slots: slot 0 is the view model and slot 1 is include8,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.include8 =  (ToolbarLayoutBinding) bindings[4];
        this.setContainedBinding(this.include8);
        this.mboundView0 =  (ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate each view.
        this.mboundView0.setTag(null);
        this.pager =  (ViewPager) bindings[3];
        this.pager.setTag(null);
        this.search =  (EditText) bindings[1];
        this.search.setTag(null);
        this.tabLayout =  (TabLayout) bindings[2];
        this.tabLayout.setTag(null);
        this.setRootTag(root);
        // Forces a first pass so the views are set up even though no view model has been given
        // yet.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping other pending bits; that is fine because bit 4
            // alone passes the mask 5 (1|4) test in executeBindings.
            this.mDirtyFlags = 4L;
        }

        // The toolbar binding has its own flags, so it must be invalidated separately.
        this.include8.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; only if they are clear does the answer depend on the
            // toolbar binding.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if(this.include8.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false so the caller can tell the
        // value was ignored.
        if(BR.vm == variableId) {
            this.setVm((FollowingVM)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setVm(@Nullable FollowingVM Vm) {
        // Moves the slot 0 listener from the old view model to the new one, so later notifications
        // reach onFieldChange with localFieldId 0.
        this.updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public FollowingVM getVm() {
        return this.mVm;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.include8.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given when the object was registered.
        switch(localFieldId) {
            case 0:
                return this.onChangeVm((FollowingVM)object, fieldId);
            case 1:
                return this.onChangeInclude8((ToolbarLayoutBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVm(FollowingVM Vm, int fieldId) {
        // Only a whole-object change (BR._all) marks the view model dirty; a notification naming a
        // single property returns false and triggers no rebind.
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeInclude8(ToolbarLayoutBinding include8, int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                // Bit 2 is outside mask 5, so a toolbar change alone skips the pager, search and
                // tab updates; the toolbar is rebound by executeBindingsOn instead.
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while views are updated sets
            // bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        FollowingVM Vm = this.mVm;
        FollowingVM.Follow adapter = null;
        // Example: after setVm the flags are 1, and 1 & 5 = 1, so the adapter is fetched; with a
        // null view model it stays null.
        if((dirtyFlags & 5L) != 0L && Vm != null) {
            adapter = Vm.getAdapter();
        }

        if((dirtyFlags & 5L) != 0L) {
            // A null adapter is passed through as is, and the two static helpers below also
            // receive a null Vm.
            this.pager.setAdapter(adapter);
            FollowingVM.onTextChanged(this.search, Vm);
            // Called after the pager already has its new adapter.
            FollowingVM.setTabs(this.tabLayout, this.pager, Vm);
        }

        // Runs on every pass regardless of flags, so pending toolbar changes are applied alongside
        // this binding's own.
        ViewDataBinding.executeBindingsOn(this.include8);
    }

    @NonNull
    public static ActivityFollowingFolloersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFollowingFolloersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaching it to root, and returns its
        // binding as this type.
        return DataBindingUtil.inflate(inflater, R.layout.activity_following_folloers, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFollowingFolloersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFollowingFolloersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_following_folloers, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFollowingFolloersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFollowingFolloersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag,
        // gets a RuntimeException.
        if(!"layout/activity_following_folloers_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityFollowingFolloersBinding(bindingComponent, view);
        }
    }
}
