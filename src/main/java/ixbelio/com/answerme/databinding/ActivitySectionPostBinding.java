/*
 * Connects an activity layout to two SelectSectionPostVM values and to two included layout
 * bindings, a toolbar and a section item. The section value goes to a static helper on
 * SelectSectionPostVM together with the RecyclerView. The item value goes to the included item
 * binding through its setVm. Setters and change callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later snapshots and clears those bits, pushes the values whose bits
 * are set, then runs the included bindings. Bits: 0x1 toolbar, 0x2 section, 0x4 item view model,
 * 0x8 included item, 0x10 full invalidate.
 */
package ixbelio.com.answerme.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.TextView;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.viewModels.SelectSectionPostVM;

public class ActivitySectionPostBinding extends ViewDataBinding {
    /**
     * Records which included layouts sit inside which bound views; it is filled in the static
     * block and mapBindings uses it to create the nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding indices for views found by id instead of by tag; here that is only
     * textView26, at index 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarLayoutBinding include9;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout innerLayout;
    @Nullable
    public final ItemPostSectionBinding odd;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView textView26;
    /**
     * Pending-change bits, read and written only under synchronized(this). The field starts as -1,
     * but the constructor's invalidateAll call overwrites it with 0x10 before any binding runs.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private SelectSectionPostVM mSection;
    @Nullable
    private SelectSectionPostVM mItemVm;

    public ActivitySectionPostBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange:
        // toolbar, section, item view model and included item.
        super(bindingComponent, root, 4);
        // Collects the 6 bound views and nested bindings into an array whose indices match the
        // static block: 0 root, 1 inner layout, 2 list, 3 toolbar, 4 item, 5 textView26.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.include9 = (ToolbarLayoutBinding) bindings[3];
        // Makes the toolbar binding a child of this one, so its pending work runs within this
        // binding's passes.
        setContainedBinding(this.include9);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view. textView26 is found by id
        // instead, so its tag is left alone.
        this.rootLayout.setTag(null);
        this.innerLayout = (ConstraintLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.odd = (ItemPostSectionBinding) bindings[4];
        this.setContainedBinding(this.odd);
        this.rv = (RecyclerView) bindings[2];
        this.rv.setTag(null);
        this.textView26 = (TextView) bindings[5];
        // Stores this binding on the root view so the library can look it up again from that view.
        this.setRootTag(root);
        // Schedules the first full binding pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the 0x10 bit alone makes executeBindings apply both
            // values.
            this.mDirtyFlags = 16L;
        }
        // Nested bindings keep their own dirty state, so each one is invalidated separately.
        this.include9.invalidateAll();
        this.odd.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any local bit counts as pending, including one set only because a nested binding
            // changed.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.include9.hasPendingBindings()) {
            return true;
        }
        if (this.odd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Both ids take the same view-model type. An unknown id returns false, which tells the
        // caller the layout has no such variable.
        if (BR.section == variableId) {
            this.setSection((SelectSectionPostVM) variable);
        } else if (BR.itemVm == variableId) {
            this.setItemVm((SelectSectionPostVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSection(@Nullable final SelectSectionPostVM Section) {
        // Slot 1 moves observation to the new object, so its later change notifications arrive in
        // onFieldChange case 1.
        this.updateRegistration(1, Section);
        this.mSection = Section;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // The binding is itself observable, so anything listening to it is told that the section
        // variable changed.
        this.notifyPropertyChanged(BR.section);
        super.requestRebind();
    }

    @Nullable
    public SelectSectionPostVM getSection() {
        return this.mSection;
    }

    public void setItemVm(@Nullable final SelectSectionPostVM ItemVm) {
        // Follows the same sequence as setSection, using slot 2 and bit 0x4.
        this.updateRegistration(2, ItemVm);
        this.mItemVm = ItemVm;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BR.itemVm);
        super.requestRebind();
    }

    @Nullable
    public SelectSectionPostVM getItemVm() {
        return this.mItemVm;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.include9.setLifecycleOwner(lifecycleOwner);
        this.odd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. The return value reports
        // whether the change marked anything dirty.
        switch (localFieldId) {
            case 0: {
                return this.onChangeInclude9((ToolbarLayoutBinding) object, fieldId);
            }
            case 1: {
                return this.onChangeSection((SelectSectionPostVM) object, fieldId);
            }
            case 2: {
                return this.onChangeItemVm((SelectSectionPostVM) object, fieldId);
            }
            case 3: {
                return this.onChangeOdd((ItemPostSectionBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeInclude9(final ToolbarLayoutBinding toolbar, final int fieldId) {
        // Only a whole-object notification marks the toolbar dirty. A change to one named property
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSection(final SelectSectionPostVM Section, final int fieldId) {
        // For example, a whole-object notification from the section sets 0x2, which matches mask
        // 0x12 and reruns the adapter helper on the next pass.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemVm(final SelectSectionPostVM ItemVm, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOdd(final ItemPostSectionBinding odd, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshots and clears the bits under the lock, so a change arriving while the views are
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each value is read once here and used for the whole pass.
        final SelectSectionPostVM section = this.mSection;
        final SelectSectionPostVM itemVm = this.mItemVm;
        // 0x12 is the section bit (0x2) plus the full-invalidate bit (0x10), so the adapter is
        // rebuilt only when the section changes or everything is invalidated.
        // 0x14 is the item-VM bit (0x4) plus the full-invalidate bit (0x10). Changes that only
        // touch the toolbar (0x1) or the included item (0x8) skip both setters below.
        // The included item gets the view model before its own bindings run below, so it binds the
        // new value in the same pass.
        if ((dirtyFlags & 0x14L) != 0L) {
            this.odd.setVm(itemVm);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            // Called with whatever section currently holds, including null when no section has
            // been set.
            SelectSectionPostVM.setResycleAdabter(this.rv, section);
        }
        // Runs the toolbar's and the item's own pending bindings inside this same pass.
        executeBindingsOn(this.include9);
        executeBindingsOn(this.odd);
    }

    @NonNull
    public static ActivitySectionPostBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the default component. The three-argument form can attach the inflated view to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySectionPostBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for its root view.
        return DataBindingUtil.inflate(inflater, R.layout.activity_section_post, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySectionPostBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySectionPostBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and attaches nothing, then binds the new root.
        return bind(inflater.inflate(R.layout.activity_section_post, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySectionPostBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySectionPostBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view, including an untagged
        // one, throws instead of being bound.
        if (!"layout/activity_section_post_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySectionPostBinding(bindingComponent, view);
    }

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(6)).setIncludes(1, new String[]{"item_post_section"}, new int[]{4}, new int[]{R.layout.item_post_section});
        // Index 0, the root, contains the toolbar layout at index 3, just as index 1 contains the
        // item layout at index 4 above. textView26 at index 5 is looked up by id.
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{3}, new int[]{R.layout.toolbar_layout});
        (sViewsWithIds = new SparseIntArray()).put(R.id.textView26, 5);
    }
}
