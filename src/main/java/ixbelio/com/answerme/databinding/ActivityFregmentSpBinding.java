/*
 * Ties a layout of a search EditText, a TabLayout, a ViewPager and an included toolbar binding to
 * a SectionPostVM. Setters and change callbacks only mark bits in mDirtyFlags and request a
 * rebind; executeBindings consumes the bits and feeds the view model's adapter, search hook and
 * tabs into the views. Bit 1 stands for the view model, bit 2 for the toolbar binding and bit 4
 * for a full invalidation. Invalidation, pending checks, lifecycle owner and execution are all
 * passed on to the toolbar binding, which keeps its own state. Instances come from the static
 * inflate and bind methods.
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
import ixbelio.com.answerme.viewModels.SectionPostVM;

public class ActivityFregmentSpBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarLayoutBinding include8;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private SectionPostVM mVm;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final EditText search;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * -1 sets every bit, so the first executeBindings updates all views; access is guarded by
     * synchronizing on this.
     */
    private long mDirtyFlags = -1L;

    static {
        // Five bound views, indices 0 to 4; the toolbar_layout include lives inside view 0 and its
        // binding is placed at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{4}, new int[]{R.layout.toolbar_layout});
        sViewsWithIds = null;
    }

    public ActivityFregmentSpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed slots: 0 for the view model and 1 for include8, the same numbers
        // onFieldChange switches on.
        super(bindingComponent, root, 2);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.include8 =  (ToolbarLayoutBinding) bindings[4];
        this.setContainedBinding(this.include8);
        this.mboundView0 =  (ConstraintLayout) bindings[0];
        // Removes the tags that let mapBindings find these views.
        this.mboundView0.setTag(null);
        this.pager =  (ViewPager) bindings[3];
        this.pager.setTag(null);
        this.search =  (EditText) bindings[1];
        this.search.setTag(null);
        this.tabLayout =  (TabLayout) bindings[2];
        this.tabLayout.setTag(null);
        this.setRootTag(root);
        // Schedules an initial pass before any view model has been set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with bit 4, which alone is enough to pass the mask 5
            // check in executeBindings.
            this.mDirtyFlags = 4L;
        }

        // The toolbar binding tracks its own dirty state, so it is invalidated too.
        this.include8.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // With no pending bits of its own, this binding is pending only if the toolbar binding is.
        if(this.include8.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than vm returns false, telling the caller the value was not taken.
        if(BR.vm == variableId) {
            this.setVm((SectionPostVM)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setVm(@Nullable SectionPostVM Vm) {
        // Re-registers slot 0 on the new view model, dropping the listener on the previous one;
        // null leaves the slot with nothing to observe.
        this.updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public SectionPostVM getVm() {
        return this.mVm;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.include8.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Slot numbers are those passed when each object was registered.
                return this.onChangeVm((SectionPostVM)object, fieldId);
            case 1:
                return this.onChangeInclude8((ToolbarLayoutBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVm(SectionPostVM Vm, int fieldId) {
        // Only BR._all, a change of the whole object, sets bit 1; a single-property notification
        // returns false and causes no rebind.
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
                // Bit 2 is not in mask 5, so this change alone leaves the pager, search and tabs
                // untouched; the toolbar handles itself in executeBindingsOn.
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
            // Copying and zeroing under the lock means changes made during this pass mark bits for
            // the next one rather than vanishing.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SectionPostVM Vm = this.mVm;
        SectionPostVM.Follow adapter = null;
        // Example: after invalidateAll the flags are 4, and 4 & 5 = 4, so the adapter is read when
        // a view model exists and stays null otherwise.
        if((dirtyFlags & 5L) != 0L && Vm != null) {
            adapter = Vm.getAdapter();
        }

        if((dirtyFlags & 5L) != 0L) {
            // The adapter may be null here, and the static helpers may likewise be handed a null
            // Vm.
            this.pager.setAdapter(adapter);
            SectionPostVM.onTextChanged(this.search, Vm);
            // Runs once the pager already holds its new adapter.
            SectionPostVM.setTabs(this.tabLayout, this.pager, Vm);
        }

        // Executed on every pass regardless of flags, so toolbar updates happen together with this
        // binding's.
        ViewDataBinding.executeBindingsOn(this.include8);
    }

    @NonNull
    public static ActivityFregmentSpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFregmentSpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root if asked, and returns its
        // binding cast to this type.
        return DataBindingUtil.inflate(inflater, R.layout.activity_fregment_sp, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFregmentSpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFregmentSpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching; bind then checks the root tag and builds the binding.
        return bind(inflater.inflate(R.layout.activity_fregment_sp, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFregmentSpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFregmentSpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that is not this layout's root, or has no tag, is rejected with a
        // RuntimeException.
        if(!"layout/activity_fregment_sp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityFregmentSpBinding(bindingComponent, view);
        }
    }
}
