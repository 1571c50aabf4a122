/*
 * Binds a GhostImageVM to a layout whose root ConstraintLayout holds one ImageView. setImage
 * registers the vm on observable slot 0 and sets bit 0x1, and an imgLoad change notification sets
 * bit 0x2. executeBindings takes a snapshot of the bits and clears them. It then hands the vm's
 * imgLoad string to BindingAdapters.loadImage for the ImageView, and when the vm itself changed it
 * installs a reused listener that forwards root clicks to onSelectImage. The static helpers
 * inflate item_ghost_image, or bind an existing view after checking its tag.
 */
package ixbelio.com.answerme.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.helper.BindingAdapters;
import ixbelio.com.answerme.viewModels.GhostImageVM;

public class ItemGhostImageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView imageView11;
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @Nullable
    private GhostImageVM mImage;
    /**
     * This holder is created once and pointed at the current vm on each rebind that needs it.
     */
    private OnClickListenerImpl mImageOnSelectImageAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemGhostImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, for the image vm.
        super(bindingComponent, root, 1);
        // Two bound views: index 0 is the root and index 1 is the ImageView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.imageView11 = (ImageView) bindings[1];
        this.imageView11.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is flag 2 and lies inside both masks, 0x7 and 0x5, so a full invalidate
                // redoes the image and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the image variable is accepted; any other id returns false.
        if (BR.image == variableId) {
            setImage((GhostImageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImage(@Nullable GhostImageVM Image) {
        // Moves the slot 0 observer from the previous vm to the new one.
        updateRegistration(0, Image);
        this.mImage = Image;
        synchronized(this) {
            // Bit 0x1 is in both 0x7 and 0x5, so a new vm refreshes the image and the click
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }
    @Nullable
    public GhostImageVM getImage() {
        return mImage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the vm registered in setImage.
        switch (localFieldId) {
            case 0 :
                return onChangeImage((GhostImageVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImage(GhostImageVM Image, int fieldId) {
        // A whole-object change marks the vm bit, the same as setting a new vm.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imgLoad) {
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
            // The bits are copied and cleared under the lock, so changes made during binding are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageImgLoad = null;
        OnClickListenerImpl imageOnSelectImageAndroidViewViewOnClickListener = null;
        GhostImageVM image = mImage;

        if ((dirtyFlags & 0x7L) != 0) {


            // imgLoad is read whenever any flag is set, because its mask 0x7 spans all three
            // flags.
            if (image != null) {
                    // read image::imgLoad
                imageImgLoad = image.getImgLoad();
            }
            // Mask 0x5 excludes 0x2. For an imgLoad-only change, 0x2 & 0x5 = 0, so the listener is
            // neither rebuilt nor reassigned.
            if (((dirtyFlags & 0x5L) != 0) && (image != null)) {
                    // read image::onSelectImage
                if (mImageOnSelectImageAndroidViewViewOnClickListener == null) {
                    mImageOnSelectImageAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                imageOnSelectImageAndroidViewViewOnClickListener = mImageOnSelectImageAndroidViewViewOnClickListener.setValue(image);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null vm, null is passed to loadImage.
            BindingAdapters.loadImage(this.imageView11, imageImgLoad);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The listener goes on the root, so the whole item is clickable; a null vm leaves it
            // null and clears the click handler.
            this.mboundView0.setOnClickListener(imageOnSelectImageAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private GhostImageVM value;
        /**
         * Returns null for a null vm, so the root gets no listener rather than one without a
         * target.
         */
        public OnClickListenerImpl setValue(GhostImageVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // value is non-null whenever this holder is installed, since setValue returns null
            // otherwise.
            this.value.onSelectImage(arg0); 
        }
    }
    // static methods
    @NonNull
    public static ItemGhostImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGhostImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemGhostImageBinding>inflate(inflater, R.layout.item_ghost_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGhostImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGhostImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent and then calling bind makes this path pass the same tag
        // check.
        return bind(inflater.inflate(R.layout.item_ghost_image, null, false), bindingComponent);
    }
    @NonNull
    public static ItemGhostImageBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGhostImageBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag, otherwise the field casts in the constructor
        // would not match.
        if (!"layout/item_ghost_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGhostImageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): image.imgLoad
        flag 2 (0x4L): null
    flag mapping end*/
}
