/*
 * Binds the notifications layout and keeps its included toolbar binding in step with it.
 * Invalidation, pending-work checks, the lifecycle owner and every bind pass are passed on to the
 * toolbar. The constructor maps four view slots, ties the toolbar to this binding and schedules a
 * first pass. setVm and getVm hold a NotificationsVM that no pass reads. executeBindings clears
 * its own dirty bits without reading them, and its only work is running the toolbar's bindings.
 */
package ixbelio.com.answerme.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.viewModels.NotificationsVM;

/**
 * Binding for the notifications screen. The vm is stored only: no expression reads it, because the
 * screen-level NotificationsVM holds no notification. The list and its swipe layout are found by id.
 */
public class ActivityNotifcationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 = toolbar binding changed, 2 = invalidate all.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    public final ToolbarLayoutBinding include;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SwipeRefreshLayout srl;
    @Nullable
    private NotificationsVM mVm;

    public ActivityNotifcationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field: the included toolbar binding.
        super(bindingComponent, root, 1);
        // Four slots: 0 is the root, 1 the toolbar include, and 2 and 3 the swipe layout and list
        // found by id; only the root is untagged.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.include = (ToolbarLayoutBinding)bindings[1];
        // Makes this binding the container of the toolbar binding before the first pass.
        this.setContainedBinding(this.include);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.rv = (RecyclerView)bindings[3];
        this.srl = (SwipeRefreshLayout)bindings[2];
        this.setRootTag(root);
        // Replaces the all-ones start value with bit 2 and schedules the first pass.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        // Invalidates the toolbar as well, so a full refresh also reaches the included layout.
        this.include.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Toolbar work still pending counts as pending here, even when this binding's own bits are
        // clear.
        return this.include.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false.
        if (BR.vm == variableId) {
            this.setVm((NotificationsVM)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setVm(@Nullable NotificationsVM Vm) {
        // Only stores the model: no dirty bit, no rebind and no change listener.
        this.mVm = Vm;
    }

    @Nullable
    public NotificationsVM getVm() {
        return this.mVm;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar observes with the same lifecycle as this screen.
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeInclude((ToolbarLayoutBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInclude(ToolbarLayoutBinding Include, int fieldId) {
        // Only a whole-object change sets bit 1 and returns true; single-property changes of the
        // toolbar return false and schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * The bits are cleared but never read, since no view here depends on them; the pass exists to
     * run the toolbar's bindings.
     */
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        this.executeBindingsOn(this.include);
    }

    @NonNull
    public static ActivityNotifcationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotifcationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_notifcation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNotifcationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotifcationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_notifcation, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNotifcationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotifcationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag is rejected with a RuntimeException that names the tag
        // found.
        if (!"layout/activity_notifcation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityNotifcationBinding(bindingComponent, view);
        }
    }

    static {
        // The toolbar include sits under the root (index 0) and goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{1}, new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // The swipe layout and list have no expressions, so they are found by id into slots 2 and
        // 3.
        sViewsWithIds.put(R.id.srl, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }
}
