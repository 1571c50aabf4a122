/*
 * Binds one section row, a ConstraintLayout root holding the TextView tv, to a SectionPostVM. The
 * vm's background value colors the root, its addString becomes tv's text, and a click on the root
 * calls the vm's onSelectionClick. mDirtyFlags tracks the vm itself (0x1), background (0x2),
 * addString (0x4) and invalidate-all (0x8). setVm and onChangeVm set bits, and executeBindings
 * clears them and updates the views whose bits are set. The click handler is a single reused
 * OnClickListenerImpl that holds the current vm.
 */
package ixbelio.com.answerme.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.viewModels.SectionPostVM;

public class ItemSearchSectionsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final TextView tv;
    // variables
    @Nullable
    private SectionPostVM mVm;
    // listeners
    private OnClickListenerImpl mVmOnSelectionClickAndroidViewViewOnClickListener;

    public ItemSearchSectionsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Two slots: the root at 0 and tv at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv = (TextView) bindings[1];
        this.tv.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit, so the first pass binds the color, the click listener
        // and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings (0xf, 0x9, 0xb, 0xd), so this bit
                // alone reruns every binding.
                mDirtyFlags = 0x8L;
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
        // 68: vm
        if (BR.vm == variableId) {
            setVm((SectionPostVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable SectionPostVM Vm) {
        // Registers for property changes on the new vm as local field 0, so onFieldChange hears
        // its later changes.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // The vm bit 0x1 is in every mask, so a new vm refreshes the color, the listener and
            // the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public SectionPostVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((SectionPostVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(SectionPostVM Vm, int fieldId) {
        // 0: all properties
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // background
        else if (fieldId == BR.background) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // addString
        else if (fieldId == BR.addString) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other vm properties do not affect this row and request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under one lock keeps a change made during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAddString = null;
        // With no vm, background stays 0, the text stays null and the listener stays null.
        int vmBackground = 0;
        ixbelio.com.answerme.viewModels.SectionPostVM vm = mVm;
        OnClickListenerImpl vmOnSelectionClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // The listener depends only on vm itself (mask 0x9), so a property change never
                // rebuilds it.
                if ((dirtyFlags & 0x9L) != 0) {

                        if (vm != null) {
                            // read vm::onSelectionClick
                            if (mVmOnSelectionClickAndroidViewViewOnClickListener == null) {
                                mVmOnSelectionClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            vmOnSelectionClickAndroidViewViewOnClickListener = mVmOnSelectionClickAndroidViewViewOnClickListener.setValue(vm);
                        }
                }
                if ((dirtyFlags & 0xbL) != 0) {

                        if (vm != null) {
                            // read vm.background
                            vmBackground = vm.getBackground();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.addString
                            vmAddString = vm.getAddString();
                        }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Hands the int background to the app's BindingAdapters helper, with 0 when vm is
            // null.
            ixbelio.com.answerme.helper.BindingAdapters.setBackgroundColor(this.mboundView0, vmBackground);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null listener, as when vm is null, removes click handling from the root.
            this.mboundView0.setOnClickListener(vmOnSelectionClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tv, vmAddString);
        }
    }

    @NonNull
    public static ItemSearchSectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchSectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSearchSectionsBinding>inflate(inflater, R.layout.item_search_sections, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSearchSectionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchSectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the detached view.
        return bind(inflater.inflate(R.layout.item_search_sections, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSearchSectionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchSectionsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, before any cast.
        if (!"layout/item_search_sections_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchSectionsBinding(bindingComponent, view);
    }
    /**
     * Adapts the vm's onSelectionClick to View.OnClickListener, so one object can serve across vm
     * changes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SectionPostVM value;
        public OnClickListenerImpl setValue(SectionPostVM value) {
            this.value = value;
            // Returns null for a null vm so the caller installs no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the vm stored at the last pass.
            this.value.onSelectionClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.background
        flag 2 (0x4L): vm.addString
        flag 3 (0x8L): null
    flag mapping end*/
}
