/*
 * Binds a SuggestVM to a card row whose root ConstraintLayout holds a CardView, an ImageView, a
 * TextView and a Button. setVm registers the vm on observable slot 0 and sets bit 0x1. Change
 * notifications for loadImage, name and followText arrive through onFieldChange and set bits 0x2,
 * 0x4 and 0x8. executeBindings takes a snapshot of the bits, clears them, and refreshes only the
 * views whose masks match. Clicks on the card and the button go through reused listener holders
 * that forward to the vm, and the static inflate and bind helpers build the binding from the
 * item_followers_home_rv layout.
 */
package ixbelio.com.answerme.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.helper.BindingAdapters;
import ixbelio.com.answerme.viewModels.SuggestVM;

public class ItemFollowersHomeRvBinding extends ViewDataBinding {
    /**
     * Both are null, so mapBindings finds views only through their binding tags: there are no
     * included layouts and no views looked up by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final Button button8;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final CardView item;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView textView8;
    // variables
    @Nullable
    private SuggestVM mVm;
    /**
     * Listener holders are created once, on first use, and then pointed at the current vm on each
     * rebind, so changing the vm does not allocate new listeners.
     */
    private OnClickListenerImpl mVmOnGetProfileClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmOnFollowClickAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFollowersHomeRvBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots; slot 0 holds the vm.
        super(bindingComponent, root, 1);
        // 5 is the count of bound views, and indexes 0 to 4 match the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.button8 = (Button) bindings[4];
        // Each binding tag is cleared once its view is captured, which leaves the tag free for
        // other use.
        this.button8.setTag(null);
        this.imageView2 = (ImageView) bindings[2];
        this.imageView2.setTag(null);
        this.item = (CardView) bindings[1];
        this.item.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView8 = (TextView) bindings[3];
        this.textView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 is flag 4, which lies inside every mask in executeBindings. For example,
                // 0x10 & 0x19 is nonzero, so a full invalidate refreshes all views and both
                // listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means some view is still out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false so the caller can tell it
        // was ignored.
        if (BR.vm == variableId) {
            setVm((SuggestVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable SuggestVM Vm) {
        // Moves the change observer for slot 0 from the previous vm to the new one; a null vm
        // leaves nothing observed.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of the masks 0x11, 0x19, 0x13 and 0x15, so a new vm refreshes every
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public SuggestVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the vm registered in setVm; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((SuggestVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(SuggestVM Vm, int fieldId) {
        // A whole-object change counts the same as a new vm. A true result reports that the change
        // affects this binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.loadImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.followText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other property ids touch no view here, so they are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmName = null;
        java.lang.String vmLoadImage = null;
        OnClickListenerImpl vmOnGetProfileClickAndroidViewViewOnClickListener = null;
        java.lang.String vmFollowText = null;
        SuggestVM vm = mVm;
        OnClickListenerImpl1 vmOnFollowClickAndroidViewViewOnClickListener = null;

        // 0x1f covers all five flags; when none is set, no getter runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The listeners depend only on vm identity or a full invalidate. A name change alone
            // (0x4) fails 0x4 & 0x11 and leaves the listeners untouched.
            if (((dirtyFlags & 0x11L) != 0) && (vm != null)) {
                    // read vm::onGetProfileClick
                if (mVmOnGetProfileClickAndroidViewViewOnClickListener == null) {
                    mVmOnGetProfileClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                vmOnGetProfileClickAndroidViewViewOnClickListener = mVmOnGetProfileClickAndroidViewViewOnClickListener.setValue(vm);
                    // read vm::onFollowClick
                if (mVmOnFollowClickAndroidViewViewOnClickListener == null) {
                    mVmOnFollowClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                vmOnFollowClickAndroidViewViewOnClickListener = mVmOnFollowClickAndroidViewViewOnClickListener.setValue(vm);
            }
            // Mask 0x19 covers vm, followText and invalidate. For example, a followText change
            // sets 0x8, 0x8 & 0x19 = 0x8, so only the button text is reread.
            if (((dirtyFlags & 0x19L) != 0) && (vm != null)) {
                    // read vm::followText
                vmFollowText = vm.getFollowText();
            }
            if (((dirtyFlags & 0x13L) != 0) && (vm != null)) {
                    // read vm::loadImage
                vmLoadImage = vm.getLoadImage();
            }
            if (((dirtyFlags & 0x15L) != 0) && (vm != null)) {
                    // read vm::name
                vmName = vm.getName();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With a null vm, vmFollowText stays null and the button text is set from null.
            TextViewBindingAdapter.setText(this.button8, vmFollowText);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // When the vm is null these locals stay null, so both views lose their click
            // listeners.
            this.button8.setOnClickListener(vmOnFollowClickAndroidViewViewOnClickListener);
            this.item.setOnClickListener(vmOnGetProfileClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Passes the vm's loadImage string to BindingAdapters.loadImage, or null when there is
            // no vm.
            BindingAdapters.loadImage(this.imageView2, vmLoadImage);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Mask 0x15 is vm, name and invalidate, so a loadImage change alone (0x2) leaves this
            // text alone.
            TextViewBindingAdapter.setText(this.textView8, vmName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SuggestVM value;
        /**
         * Returns null for a null vm, so the view gets no listener instead of one holding no
         * target.
         */
        public OnClickListenerImpl setValue(SuggestVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // value is non-null whenever this holder is installed, because setValue returns null
            // otherwise.
            this.value.onGetProfileClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SuggestVM value;
        public OnClickListenerImpl1 setValue(SuggestVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onFollowClick(arg0); 
        }
    }
    // static methods
    @NonNull
    public static ItemFollowersHomeRvBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFollowersHomeRvBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemFollowersHomeRvBinding>inflate(inflater, R.layout.item_followers_home_rv, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFollowersHomeRvBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFollowersHomeRvBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the layout tag check still
        // applies.
        return bind(inflater.inflate(R.layout.item_followers_home_rv, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFollowersHomeRvBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFollowersHomeRvBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag identifies the layout, and a view from any other layout is rejected before
        // fields are cast.
        if (!"layout/item_followers_home_rv_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFollowersHomeRvBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.loadImage
        flag 2 (0x4L): vm.name
        flag 3 (0x8L): vm.followText
        flag 4 (0x10L): null
    flag mapping end*/
}
