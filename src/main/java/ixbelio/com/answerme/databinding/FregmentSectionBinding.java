/*
 * Binds the fregment_section layout, which includes an item_search_sections layout whose binding
 * is kept as odd, and holds two SectionPostVM variables, itemVm and vmfollowers. setItemVm
 * observes its model in slot 0, sets bit 0x1 and schedules a pass. On bit 0x1 or the invalidate
 * bit 0x8, executeBindings forwards itemVm to odd.setVm, then always has odd run its own pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner are each passed on to odd,
 * keeping parent and included binding in step. vmfollowers is only stored and read back.
 */
package ixbelio.com.answerme.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import ixbelio.com.answerme.viewModels.SectionPostVM;

public class FregmentSectionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all. The view in slot 1 holds one include with the tag
        // item_search_sections; its binding is inflated from that layout and placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"item_search_sections"},
            new int[] {2},
            new int[] { ixbelio.com.answerme.R.layout.item_search_sections});
        sViewsWithIds = new android.util.SparseIntArray();
        // rv is found by id and takes slot 3, the last one.
        sViewsWithIds.put(R.id.rv, 3);
    }
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;
    @Nullable
    public final ixbelio.com.answerme.databinding.ItemSearchSectionsBinding odd;
    @Nullable
    private SectionPostVM mItemVm;
    @Nullable
    private SectionPostVM mVmfollowers;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FregmentSectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observed fields, matching the onFieldChange cases: itemVm 0, odd 1, vmfollowers 2.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.odd = (ixbelio.com.answerme.databinding.ItemSearchSectionsBinding) bindings[2];
        // Registers odd as contained in this binding, so its whole-object changes reach
        // onFieldChange as local field 1.
        setContainedBinding(this.odd);
        this.rv = (android.support.v7.widget.RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit above the three field bits, and on its own it passes the 0x9 test
                // in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // Also invalidates odd, so the included views are redrawn together with the parent.
        odd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in odd counts as pending here, even when this binding's own mask is zero.
        if (odd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Both variables have the same type, so only the id decides which setter runs. An unknown
        // id returns false.
        if (BR.itemVm == variableId) {
            setItemVm((SectionPostVM) variable);
        }
        else if (BR.vmfollowers == variableId) {
            setVmfollowers((SectionPostVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemVm(@Nullable SectionPostVM ItemVm) {
        // Observes the model in slot 0, so its later whole-object changes set 0x1 through
        // onChangeItemVm.
        updateRegistration(0, ItemVm);
        this.mItemVm = ItemVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemVm);
        super.requestRebind();
    }
    @Nullable
    public SectionPostVM getItemVm() {
        return mItemVm;
    }

    public void setVmfollowers(@Nullable SectionPostVM Vmfollowers) {
        // Stored only: no registration, no flag and no rebind, so setting it changes nothing on
        // screen.
        this.mVmfollowers = Vmfollowers;
    }
    @Nullable
    public SectionPostVM getVmfollowers() {
        return mVmfollowers;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to odd, so observation in the included layout follows the same
        // lifecycle.
        odd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemVm((SectionPostVM) object, fieldId);
            case 1 :
                return onChangeOdd((ixbelio.com.answerme.databinding.ItemSearchSectionsBinding) object, fieldId);
            case 2 :
                return onChangeVmfollowers((SectionPostVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemVm(SectionPostVM ItemVm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOdd(ixbelio.com.answerme.databinding.ItemSearchSectionsBinding Odd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 here, and 0x4 from vmfollowers, lie outside the 0x9 mask. They schedule
                    // a pass that only re-runs odd's own bindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmfollowers(SectionPostVM Vmfollowers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        SectionPostVM itemVm = mItemVm;
        // 0x9 is 0x1 | 0x8. After setItemVm the mask is 0x1, so setVm runs. After a change in odd
        // the mask is 0x2, and 0x2 & 0x9 = 0, so setVm is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
                    this.odd.setVm(itemVm);
        }
        // Runs on every pass and after setVm, so odd binds the model it was just given within the
        // same pass.
        executeBindingsOn(odd);
    }
    @NonNull
    public static FregmentSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FregmentSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FregmentSectionBinding>inflate(inflater, ixbelio.com.answerme.R.layout.fregment_section, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FregmentSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FregmentSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(ixbelio.com.answerme.R.layout.fregment_section, null, false), bindingComponent);
    }
    @NonNull
    public static FregmentSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FregmentSectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the fregment_section tag throws before any slot is cast.
        if (!"layout/fregment_section_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FregmentSectionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemVm
        flag 1 (0x2L): odd
        flag 2 (0x4L): vmfollowers
        flag 3 (0x8L): null
    flag mapping end*/
}
