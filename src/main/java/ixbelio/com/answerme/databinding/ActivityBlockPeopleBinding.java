/*
 * Connects the block-people screen, a SwipeRefreshLayout with a RecyclerView and an included
 * toolbar, to an UnBlockVM. The model is not read field by field: on each rebind that involves the
 * model, it is handed whole to the static helpers setRecyclview and setSwipe. setVm registers the
 * model and marks flag 0, invalidateAll marks flag 2, and executeBindings runs the helpers when
 * either bit is set and then binds the toolbar.
 */
package ixbelio.com.answerme.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.viewModels.UnBlockVM;

public class ActivityBlockPeopleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 4 slots, and the root at index 0 includes toolbar_layout, whose
        // binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {3}, new int[] {R.layout.toolbar_layout});
        sViewsWithIds = null;
    }
    @Nullable
    public final ixbelio.com.answerme.databinding.ToolbarLayoutBinding include3;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout srl;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @Nullable
    private UnBlockVM mVm;
    private long mDirtyFlags = -1L;

    public ActivityBlockPeopleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed slots: 0 for the view model and 1 for the toolbar, matching onFieldChange.
        super(bindingComponent, root, 2);
        // Indices 0 to 3 must match the casts below: root, srl, recyclerView and toolbar.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.include3 = (ixbelio.com.answerme.databinding.ToolbarLayoutBinding) bindings[3];
        setContainedBinding(this.include3);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.srl = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        this.srl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 alone, which the 0x5 mask in executeBindings includes, so the helpers run
                // on the first pass.
                mDirtyFlags = 0x4L;
        }
        include3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is recognised; any other id returns false.
        if (BR.vm == variableId) {
            setVm((UnBlockVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable UnBlockVM Vm) {
        // Observes the new model in slot 0 in place of any earlier one.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public UnBlockVM getVm() {
        return mVm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((UnBlockVM) object, fieldId);
            case 1 :
                return onChangeInclude3((ixbelio.com.answerme.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(UnBlockVM Vm, int fieldId) {
        // Only whole-object notices cause a rebind; a notice for a single property returns false
        // and changes nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude3(ixbelio.com.answerme.databinding.ToolbarLayoutBinding include3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so changes made during binding set
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        ixbelio.com.answerme.viewModels.UnBlockVM vm = mVm;

        // 0x5 is flag 2 with flag 0, so a toolbar-only change (0x2) skips the helpers. The helpers
        // receive vm even when it is null.
        if ((dirtyFlags & 0x5L) != 0) {

                UnBlockVM.setRecyclview(this.recyclerView, vm);
                UnBlockVM.setSwipe(this.srl, vm);
        }
        // The toolbar is bound on every pass, after the helpers.
        executeBindingsOn(include3);
    }
    @NonNull
    public static ActivityBlockPeopleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBlockPeopleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBlockPeopleBinding>inflate(inflater, ixbelio.com.answerme.R.layout.activity_block_people, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBlockPeopleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBlockPeopleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(ixbelio.com.answerme.R.layout.activity_block_people, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBlockPeopleBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBlockPeopleBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that is not the tagged root of activity_block_people and reports the
        // tag it found.
        if (!"layout/activity_block_people_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBlockPeopleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): include3
        flag 2 (0x4L): null
    flag mapping end*/
}
