/*
 * Binds one search-result post row to a SectionPostVM. The constructor locates the row's seven
 * views, and the vm supplies the user name, hour, post title, post image with its visibility, and
 * the poster's image. Six vm properties each own one bit in mDirtyFlags. setVm and onChangeVm set
 * bits under a lock, and executeBindings takes and clears the bits and refreshes only the views
 * whose bits are set. Bit 0x80 is the invalidate-all bit, set by the constructor's invalidateAll
 * call, so the first pass fills every view.
 */
package ixbelio.com.answerme.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.helper.BindingAdapters;
import ixbelio.com.answerme.viewModels.SectionPostVM;

public class ItemSearchPostBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // R.id.view has no binding expression, so it is located by its id and placed at index 6 of
        // the bindings array.
        sViewsWithIds.put(R.id.view, 6);
    }
    // views
    @NonNull
    public final CircleImageView circleImageView4;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final TextView textView22;
    @NonNull
    public final android.view.View view;
    // variables
    @Nullable
    private SectionPostVM mVm;

    public ItemSearchPostBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; vm is local field 0, matching
        // updateRegistration(0, ...) and the switch in onFieldChange.
        super(bindingComponent, root, 1);
        // Seven slots: the root at 0, textView21 at 1, textView22 at 2, mboundView3 at 3,
        // imageView7 at 4, circleImageView4 at 5 and the id-only view at 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.circleImageView4 = (CircleImageView) bindings[5];
        // Clears the tag that located the view so the view's tag is free; the view at index 6 has
        // no such call because it was found by id.
        this.circleImageView4.setTag(null);
        this.imageView7 = (ImageView) bindings[4];
        this.imageView7.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView21 = (TextView) bindings[1];
        this.textView21.setTag(null);
        this.textView22 = (TextView) bindings[2];
        this.textView22.setTag(null);
        this.view = (android.view.View) bindings[6];
        // Tags the root with this binding so the binding can later be found from the root view.
        setRootTag(root);
        // Marks every binding dirty so the first executeBindings fills all views; this also
        // replaces the all-ones starting value of mDirtyFlags with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x80 alone suffices because every mask in
                // executeBindings includes it; for example 0x91 is 0x80 plus imagepost 0x10 plus
                // vm 0x01.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the read takes the same lock the writers
            // use.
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
            // Unknown ids report false, so a caller setting variables by id learns this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable SectionPostVM Vm) {
        // Points the property-change registration for local field 0 at the new vm, so its later
        // property changes arrive in onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every mask, so replacing vm refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Schedules executeBindings instead of running it now, so several changes before the pass
        // merge into one set of bits.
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
                // Only field 0 is registered; any other id returns false and asks for no rebind.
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
        // userName
        else if (fieldId == BR.userName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // hour
        else if (fieldId == BR.hour) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // titlePost
        else if (fieldId == BR.titlePost) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // imagepost
        else if (fieldId == BR.imagepost) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // imageVisibaity
        else if (fieldId == BR.imageVisibaity) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // imagePerson
        else if (fieldId == BR.imagePerson) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Properties that no view uses return false, so they cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a change raised during this pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when vm is null: null strings and visibility 0, which is View.VISIBLE, so
        // imageView7 is made visible.
        int vmImageVisibaity = 0;
        java.lang.String vmImagepost = null;
        java.lang.String vmUserName = null;
        java.lang.String vmImagePerson = null;
        java.lang.String vmHour = null;
        java.lang.String vmTitlePost = null;
        ixbelio.com.answerme.viewModels.SectionPostVM vm = mVm;

        // 0xff covers all eight bits. Each inner mask is one property's bit plus vm 0x1 plus
        // invalidate-all 0x80; for example, userName 0x2 gives 0x83.
        if ((dirtyFlags & 0xffL) != 0) {


                if ((dirtyFlags & 0x91L) != 0) {

                        if (vm != null) {
                            // read vm.imagepost
                            vmImagepost = vm.getImagepost();
                        }
                }
                if ((dirtyFlags & 0xa1L) != 0) {

                        if (vm != null) {
                            // read vm.imageVisibaity
                            vmImageVisibaity = vm.getImageVisibaity();
                        }
                }
                if ((dirtyFlags & 0x83L) != 0) {

                        if (vm != null) {
                            // read vm.userName
                            vmUserName = vm.getUserName();
                        }
                }
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (vm != null) {
                            // read vm.imagePerson
                            vmImagePerson = vm.getImagePerson();
                        }
                }
                if ((dirtyFlags & 0x85L) != 0) {

                        if (vm != null) {
                            // read vm.hour
                            vmHour = vm.getHour();
                        }
                }
                if ((dirtyFlags & 0x89L) != 0) {

                        if (vm != null) {
                            // read vm.titlePost
                            vmTitlePost = vm.getTitlePost();
                        }
                }
        }
        // Each view is written only under the same mask its value was read under, so a value still
        // at its default because its bit was clear is never written.
        if ((dirtyFlags & 0xc1L) != 0) {

            BindingAdapters.loadImage(this.circleImageView4, vmImagePerson);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            BindingAdapters.loadImage(this.imageView7, vmImagepost);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Visibility has its own bit 0x20, so a visibility change reruns only this call and
            // not the image load.
            this.imageView7.setVisibility(vmImageVisibaity);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTitlePost);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, vmUserName);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, vmHour);
        }
    }

    @NonNull
    public static ItemSearchPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set for the app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, adds it to root when attachToRoot is true, and
        // returns the binding for it.
        return DataBindingUtil.<ItemSearchPostBinding>inflate(inflater, R.layout.item_search_post, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSearchPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then binds the detached
        // view.
        return bind(inflater.inflate(R.layout.item_search_post, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSearchPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchPostBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/item_search_post_0. Any other view is
        // rejected with a RuntimeException before any view is cast.
        if (!"layout/item_search_post_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchPostBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.userName
        flag 2 (0x4L): vm.hour
        flag 3 (0x8L): vm.titlePost
        flag 4 (0x10L): vm.imagepost
        flag 5 (0x20L): vm.imageVisibaity
        flag 6 (0x40L): vm.imagePerson
        flag 7 (0x80L): null
    flag mapping end*/
}
