/*
 * Connects one followers or following cell, made of a picture, a name and a button, to a
 * FollowingVM, copying the name, image address, button background and button text into the views.
 * setVm and the vm's property notifications record what changed as bits in mDirtyFlags, and
 * executeBindings rereads and redraws only the matching views. FollowingVM.setFollowClick installs
 * the button's listener, and the cell root gets a reused OnClickListenerImpl that calls
 * onProfileClick. The inflate and bind factories build instances and check the layout's root tag.
 */
package ixbelio.com.answerme.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.helper.BindingAdapters;
import ixbelio.com.answerme.viewModels.FollowingVM;

/**
 * Binds one followers/following cell to a FollowingVM: the button follows or unfollows,
 * a tap elsewhere on the cell opens the profile.
 */
public class ItemFollowUnfollowBinding extends ViewDataBinding {
    /**
     * Both are null: nothing is included and no view is looked up by id alone, so all four views
     * are found by binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final Button button;
    @NonNull
    public final ImageView image;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView name;
    // variables
    @Nullable
    private FollowingVM mVm;
    /**
     * Built once on first need and then reused, only its vm reference changing.
     */
    private OnClickListenerImpl mVmOnProfileClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFollowUnfollowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A single observed local field, the vm, as field 0.
        super(bindingComponent, root, 1);
        // Returns four views: 0 root, 1 image, 2 name, 3 button.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.button = (Button) bindings[3];
        this.button.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        // Ties this binding to the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Makes the first pass bind every view, with or without a vm.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 belongs to every mask in executeBindings, so after this call all views and
                // listeners are refreshed at once.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including 0x20, means a pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm is the only variable; other ids return false.
        if (BR.vm == variableId) {
            setVm((FollowingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable FollowingVM Vm) {
        // Swaps the observed field 0 to the new vm, so notifications from the old vm no longer
        // mark this binding dirty; null observes nothing.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Setting 0x1 reaches every mask, so a new vm refreshes all views and listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its vm changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public FollowingVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the vm, is registered.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((FollowingVM) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a vm notification into one bit and returns true so a pass is scheduled; unknown ids
     * return false. For example, a followButton change sets 0x8. Since 0x8 & 0x29 is nonzero and
     * 0x8 is absent from 0x21, 0x23, 0x25 and 0x31, only the button background is replaced.
     */
    private boolean onChangeVm(FollowingVM Vm, int fieldId) {
        // BR._all marks the vm itself, which covers every property.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.loadImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.followButton) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.textButton) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock keeps bits set during the pass for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmName = null;
        java.lang.String vmLoadImage = null;
        Drawable vmFollowButton = null;
        java.lang.String vmTextButton = null;
        OnClickListenerImpl vmOnProfileClickAndroidViewViewOnClickListener = null;
        // A single local read keeps the whole pass on one vm reference.
        FollowingVM vm = mVm;

        // 0x3f covers all six bits, so any dirty flag enters the read section.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask is one property's bit plus 0x21, the new-vm and catch-all bits; 0x31, for
            // example, is 0x10 for the button text plus 0x21. With a null vm every read is skipped
            // and the locals stay null.
            if (((dirtyFlags & 0x21L) != 0) && (vm != null)) {
                    // read vm::onProfileClick
                if (mVmOnProfileClickAndroidViewViewOnClickListener == null) {
                    mVmOnProfileClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // The vm is non-null here, so this yields the reused listener rather than null.
                vmOnProfileClickAndroidViewViewOnClickListener = mVmOnProfileClickAndroidViewViewOnClickListener.setValue(vm);
            }
            if (((dirtyFlags & 0x23L) != 0) && (vm != null)) {
                    // read vm.name
                vmName = vm.getName();
            }
            if (((dirtyFlags & 0x25L) != 0) && (vm != null)) {
                    // read vm.loadImage
                vmLoadImage = vm.getLoadImage();
            }
            if (((dirtyFlags & 0x29L) != 0) && (vm != null)) {
                    // read vm.followButton
                vmFollowButton = vm.getFollowButton();
            }
            if (((dirtyFlags & 0x31L) != 0) && (vm != null)) {
                    // read vm.textButton
                vmTextButton = vm.getTextButton();
            }
        }
        // With no vm the local listener is null, which removes the root's click listener, and
        // setFollowClick receives null.
        if ((dirtyFlags & 0x21L) != 0) {

            // The "onclick" adapter installs the button's own listener; vm may be null here.
            FollowingVM.setFollowClick(this.button, vm);
            this.mboundView0.setOnClickListener(vmOnProfileClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.name, vmName);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The image address, or null without a vm, goes to the app's loadImage adapter.
            BindingAdapters.loadImage(this.image, vmLoadImage);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The background drawable comes from the vm, or is null without one.
            ViewBindingAdapter.setBackground(this.button, vmFollowButton);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The button label follows bit 0x10, as well as any new vm or full invalidation.
            TextViewBindingAdapter.setText(this.button, vmTextButton);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FollowingVM value;
        public OnClickListenerImpl setValue(FollowingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onProfileClick(arg0);
        }
    }
    // static methods
    @NonNull
    public static ItemFollowUnfollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFollowUnfollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The library inflates item_follow_unfollow under root and returns this binding for it.
        return DataBindingUtil.<ItemFollowUnfollowBinding>inflate(inflater, R.layout.item_follow_unfollow, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFollowUnfollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFollowUnfollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the result.
        return bind(inflater.inflate(R.layout.item_follow_unfollow, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFollowUnfollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFollowUnfollowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must mark the root of item_follow_unfollow; any other view raises a
        // RuntimeException before the constructor's casts.
        if (!"layout/item_follow_unfollow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFollowUnfollowBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.name
        flag 2 (0x4L): vm.loadImage
        flag 3 (0x8L): vm.followButton
        flag 4 (0x10L): vm.textButton
        flag 5 (0x20L): null
    flag mapping end*/
}
