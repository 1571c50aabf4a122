/*
 * Binds one item layout to a SelectSectionPostVM. The root layout gets the model's background
 * colour and a click listener that forwards to the model's onSelectionClick, and tv gets
 * addString. setVm registers the model for property callbacks, onChangeVm turns those callbacks
 * into bits in mDirtyFlags, and executeBindings reads and applies only the flagged values. One
 * OnClickListenerImpl is created the first time it is needed and then reused, with setValue
 * pointing it at the current model.
 */
package ixbelio.com.answerme.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.helper.BindingAdapters;
import ixbelio.com.answerme.viewModels.SelectSectionPostVM;

public class ItemPostSectionBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because both mapped views carry bound values, so mapBindings needs only two slots: the
     * root at 0 and tv at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tv;
    // variables
    private OnClickListenerImpl mVmOnSelectionClickListener;
    private SelectSectionPostVM mVm;

    /**
     * One observable slot is reserved for the vm registration.
     */
    public ItemPostSectionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tv = (android.widget.TextView) bindings[1];
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit here, and every update mask (0x9, 0xb, 0xd) includes
                // it, so every view is written.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; other ids return false.
        if (BR.vm == variableId) {
            setVm((SelectSectionPostVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable SelectSectionPostVM Vm) {
        // Registering slot 0 again drops listening on the previous model; null stops listening.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public SelectSectionPostVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((SelectSectionPostVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(SelectSectionPostVM Vm, int fieldId) {
        // A background change sets 0x2, which only mask 0xb matches, so only the colour is
        // reapplied. An addString change sets 0x4, which only 0xd matches. BR._all or a new vm
        // sets 0x1, which every mask includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.background) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.addString) {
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
            // Copied and cleared together under the lock, so updates that arrive mid-pass mark a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAddString = null;
        // Stays 0 when vm is null and is then passed to setBackgroundColor as it is.
        int vmBackground = 0;
        OnClickListenerImpl vmOnSelectionClickListenerAndroidViewViewOnClickListener = null;
        SelectSectionPostVM vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            // The listener has no property bit, so it is reattached only for a new model or a full
            // refresh (0x9). With a null vm the local stays null, and the root's click listener is
            // removed.
            if ((dirtyFlags & 0x9L) != 0) {
                    if (vm != null) {
                        // read vm::onSelectionClick
                        vmOnSelectionClickListenerAndroidViewViewOnClickListener = ((mVmOnSelectionClickListener == null) ? (mVmOnSelectionClickListener = new OnClickListenerImpl()) : mVmOnSelectionClickListener).setValue(vm);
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
        // Writes use the same masks as the reads above, so only freshly read values reach the
        // views.
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapters.setBackgroundColor(this.rootLayout, vmBackground);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.rootLayout.setOnClickListener(vmOnSelectionClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tv, vmAddString);
        }
    }

    @NonNull
    public static ItemPostSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPostSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_post_section, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPostSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPostSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_post_section, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPostSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root's tag must name this layout, otherwise the view came from another layout and is
     * rejected before any cast.
     */
    @NonNull
    public static ItemPostSectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_post_section_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPostSectionBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to, replaced on each rebind that matches 0x9.
         */
        private SelectSectionPostVM value;
        /**
         * Returns this so the call can be used inline, or null for a null model so the view gets
         * no listener.
         */
        public OnClickListenerImpl setValue(SelectSectionPostVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the model stored by the last setValue.
            this.value.onSelectionClick(view); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.background
        flag 2 (0x4L): vm.addString
        flag 3 (0x8L): null
    flag mapping end*/
}
