/*
 * Binds the item layout to a HomePostVM by wiring three CircleImageView click listeners to the
 * model's onLikeClick, onViewClick and onlastClick. The model is observed in slot 0; setting it or
 * a whole-object change sets bit 0x1, and invalidateAll sets 0x2. On either bit, executeBindings
 * reuses one cached listener object per image, points it at the current model and installs it.
 * When the model is null, each image gets a null listener instead. The search view and text view
 * are exposed as fields but get no bound values.
 */
package ixbelio.com.answerme.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.viewModels.HomePostVM;

public class ItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // wordsearch (slot 4) and textView30 (slot 5) are found by id. The root and the three
        // images are reached by tag, and the constructor clears those tags.
        sViewsWithIds.put(R.id.wordsearch, 4);
        sViewsWithIds.put(R.id.textView30, 5);
    }
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView circleImageView;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView circleImageView2;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView circleImageView3;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView textView30;
    @NonNull
    public final SearchView wordsearch;
    @Nullable
    private HomePostVM mVm;
    /**
     * Each listener is cached across passes, so a new model reuses the same object instead of
     * allocating one. It always holds the model from the most recent pass with a non-null model.
     */
    private OnClickListenerImpl mVmOnlastClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmOnLikeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnViewClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so a binding is pending from construction until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Six slots: root 0, circleImageView3 1, circleImageView 2, circleImageView2 3, wordsearch
        // 4, textView30 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.circleImageView = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.circleImageView.setTag(null);
        this.circleImageView2 = (de.hdodenhof.circleimageview.CircleImageView) bindings[3];
        this.circleImageView2.setTag(null);
        this.circleImageView3 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.circleImageView3.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView30 = (android.widget.TextView) bindings[5];
        this.wordsearch = (android.support.v7.widget.SearchView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which passes the 0x3 test, so the next pass reinstalls all three
                // listeners.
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
        // Only the vm id is accepted; any other id returns false.
        if (BR.vm == variableId) {
            setVm((HomePostVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable HomePostVM Vm) {
        // Registers the model in observed slot 0 before storing it, so its whole-object changes
        // reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public HomePostVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((HomePostVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(HomePostVM Vm, int fieldId) {
        // Only BR._all sets 0x1. Single-property changes return false and leave the listeners as
        // they are.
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
            // The mask is copied and zeroed under one lock, so bits set during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomePostVM vm = mVm;
        // The locals start as null. If vm is null they stay null, and the setOnClickListener calls
        // below then remove any listener installed earlier.
        android.view.View.OnClickListener vmOnViewClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnLikeClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnlastClickAndroidViewViewOnClickListener = null;

        // 0x3 is 0x1 | 0x2. For example, after setVm the mask is 0x1, and 0x1 & 0x3 = 0x1, so the
        // listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            if (vm != null) {
                // Each listener object is created lazily on the first pass that has a non-null
                // model, then kept.
                if (mVmOnlastClickAndroidViewViewOnClickListener == null) {
                    mVmOnlastClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                vmOnlastClickAndroidViewViewOnClickListener = mVmOnlastClickAndroidViewViewOnClickListener.setValue(vm);

                if (mVmOnLikeClickAndroidViewViewOnClickListener == null) {
                    mVmOnLikeClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                vmOnLikeClickAndroidViewViewOnClickListener = mVmOnLikeClickAndroidViewViewOnClickListener.setValue(vm);

                if (mVmOnViewClickAndroidViewViewOnClickListener == null) {
                    mVmOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                vmOnViewClickAndroidViewViewOnClickListener = mVmOnViewClickAndroidViewViewOnClickListener.setValue(vm);
            }

                    // circleImageView goes to onLikeClick, circleImageView2 to onViewClick, and
                    // circleImageView3 to onlastClick.
                    this.circleImageView.setOnClickListener(vmOnLikeClickAndroidViewViewOnClickListener);
                    this.circleImageView2.setOnClickListener(vmOnViewClickAndroidViewViewOnClickListener);
                    this.circleImageView3.setOnClickListener(vmOnlastClickAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemBinding>inflate(inflater, ixbelio.com.answerme.R.layout.item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(ixbelio.com.answerme.R.layout.item, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The model that onClick forwards to; each binding pass with a model overwrites it.
         */
        private HomePostVM value;
        public OnClickListenerImpl setValue(HomePostVM value) {
            this.value = value;
            // Returns null for a null model, so the caller installs no listener. The field is
            // still overwritten with null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view to onlastClick. executeBindings installs this listener only
            // after setValue received a non-null model.
            this.value.onlastClick(view); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private HomePostVM value;
        public OnClickListenerImpl1 setValue(HomePostVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view to onLikeClick on the model stored by the last setValue.
            this.value.onLikeClick(view); 
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private HomePostVM value;
        public OnClickListenerImpl2 setValue(HomePostVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view to onViewClick on the model stored by the last setValue.
            this.value.onViewClick(view); 
        }
    }
}
