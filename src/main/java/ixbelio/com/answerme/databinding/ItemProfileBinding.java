/*
 * Binds an item layout to a ProfilePersonlyVM held as itmeProfile. imageView11 gets the imgPost
 * string through BindingAdapters.loadImagePost, and textPostName gets postname. setItmeProfile
 * registers the model for property callbacks, onChangeItmeProfile sets a bit for each changed
 * property, and executeBindings reads and applies only the flagged values. The root view
 * openUserPost and the id-only constraint view are exposed as fields but receive no bound values.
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
import ixbelio.com.answerme.viewModels.ProfilePersonlyVM;

public class ItemProfileBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The constraint view has an id but no bound value, so it takes slot 3, after bound slots
        // 0 to 2; that gives the four slots passed to mapBindings.
        sViewsWithIds.put(R.id.constraint, 3);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout constraint;
    @NonNull
    public final android.widget.ImageView imageView11;
    @NonNull
    public final android.support.constraint.ConstraintLayout openUserPost;
    @NonNull
    private final android.widget.TextView textPostName;
    // variables
    private ProfilePersonlyVM mItmeProfile;

    public ItemProfileBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved for itmeProfile.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.constraint = (android.support.constraint.ConstraintLayout) bindings[3];
        this.imageView11 = (android.widget.ImageView) bindings[1];
        this.imageView11.setTag(null);
        this.textPostName = (android.widget.TextView) bindings[2];
        this.textPostName.setTag(null);
        // The root itself is slot 0 and is exposed as openUserPost.
        this.openUserPost = (android.support.constraint.ConstraintLayout) bindings[0];
        this.openUserPost.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, included in both update masks (0xb and 0xd).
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
        // Only BR.itmeProfile is accepted; other ids return false.
        if (BR.itmeProfile == variableId) {
            setItmeProfile((ProfilePersonlyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItmeProfile(@Nullable ProfilePersonlyVM ItmeProfile) {
        // Registering slot 0 again moves listening from the previous model to this one.
        updateRegistration(0, ItmeProfile);
        this.mItmeProfile = ItmeProfile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then schedules executeBindings rather than running
        // it now.
        notifyPropertyChanged(BR.itmeProfile);
        super.requestRebind();
    }
    @Nullable
    public ProfilePersonlyVM getItmeProfile() {
        return mItmeProfile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItmeProfile((ProfilePersonlyVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItmeProfile(ProfilePersonlyVM ItmeProfile, int fieldId) {
        // imgPost sets 0x2, which mask 0xb matches, so only the image is reloaded. postname sets
        // 0x4, which mask 0xd matches, so only the text is updated. BR._all or a new model sets
        // 0x1, which both masks match.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imgPost) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.postname) {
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
            // Copy and clear under the lock, so changes during this pass set fresh bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itmeProfilePostname = null;
        java.lang.String itmeProfileImgPost = null;
        ProfilePersonlyVM itmeProfile = mItmeProfile;

        // 0xf covers bits 0 to 3; with none set no getter runs and no view is written.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (itmeProfile != null) {
                        // read itmeProfile.postname
                        itmeProfilePostname = itmeProfile.getPostname();
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                    if (itmeProfile != null) {
                        // read itmeProfile.imgPost
                        itmeProfileImgPost = itmeProfile.getImgPost();
                    }
            }
        }
        // With a null model, loadImagePost receives null and textPostName is set to null text.
        if ((dirtyFlags & 0xbL) != 0) {
            ixbelio.com.answerme.helper.BindingAdapters.loadImagePost(this.imageView11, itmeProfileImgPost);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textPostName, itmeProfilePostname);
        }
    }

    @NonNull
    public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_profile, null, false), bindingComponent);
    }
    @NonNull
    public static ItemProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; otherwise the view is rejected before any cast in
        // the constructor.
        if (!"layout/item_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProfileBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): itmeProfile
        flag 1 (0x2L): itmeProfile.imgPost
        flag 2 (0x4L): itmeProfile.postname
        flag 3 (0x8L): null
    flag mapping end*/
}
