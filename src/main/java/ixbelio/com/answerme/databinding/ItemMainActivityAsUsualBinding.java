/*
 * Binds one inflated item layout to a PostsVM so that seven text views and a like listener on
 * imageView8 follow the view model's values. The constructor maps the layout's views into fields
 * and marks everything for a first refresh. setVm registers the model as observable slot 0, and
 * its property callbacks come back through onFieldChange into onChangeVm, which sets one bit per
 * changed property in mDirtyFlags. When the rebind runs, executeBindings takes and clears those
 * bits under the lock, calls only the getters whose bits are set and pushes the values to the
 * matching views.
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
import ixbelio.com.answerme.viewModels.PostsVM;

public class ItemMainActivityAsUsualBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.circleImageView4, 9);
        sViewsWithIds.put(R.id.imageView7, 10);
        sViewsWithIds.put(R.id.constraintLayout4, 11);
        sViewsWithIds.put(R.id.constraintLayout, 12);
        sViewsWithIds.put(R.id.constraintLayout2, 13);
        sViewsWithIds.put(R.id.imageView9, 14);
        sViewsWithIds.put(R.id.constraintLayout3, 15);
        sViewsWithIds.put(R.id.imageView10, 16);
    }
    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView circleImageView4;
    @NonNull
    public final android.support.constraint.ConstraintLayout constraintLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout constraintLayout2;
    @NonNull
    public final android.support.constraint.ConstraintLayout constraintLayout3;
    @NonNull
    public final android.support.constraint.ConstraintLayout constraintLayout4;
    @NonNull
    public final android.widget.ImageView imageView10;
    @NonNull
    public final android.widget.ImageView imageView7;
    /**
     * Typed as a LikeButton rather than an ImageView, and it receives only the listener from
     * vm.onClickLike(), never text.
     */
    @NonNull
    public final com.like.LikeButton imageView8;
    @NonNull
    public final android.widget.ImageView imageView9;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView textName;
    @NonNull
    private final android.widget.TextView textTime;
    @NonNull
    public final android.widget.TextView textView21;
    @NonNull
    public final android.widget.TextView textView22;
    @NonNull
    public final android.widget.TextView textView23;
    @NonNull
    public final android.widget.TextView textView24;
    @NonNull
    public final android.widget.TextView textView25;
    // variables
    private PostsVM mVm;

    /**
     * The 1 passed to super is the number of observable slots, matching the single vm registration
     * at index 0.
     */
    public ItemMainActivityAsUsualBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Every cast below depends on these slot numbers matching the layout's tagged and id-only
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.circleImageView4 = (de.hdodenhof.circleimageview.CircleImageView) bindings[9];
        this.constraintLayout = (android.support.constraint.ConstraintLayout) bindings[12];
        this.constraintLayout2 = (android.support.constraint.ConstraintLayout) bindings[13];
        this.constraintLayout3 = (android.support.constraint.ConstraintLayout) bindings[15];
        this.constraintLayout4 = (android.support.constraint.ConstraintLayout) bindings[11];
        this.imageView10 = (android.widget.ImageView) bindings[16];
        this.imageView7 = (android.widget.ImageView) bindings[10];
        this.imageView8 = (com.like.LikeButton) bindings[5];
        // Bound views have their lookup tags cleared once found, so those tags do not remain on
        // the views; the root keeps its tag through setRootTag.
        this.imageView8.setTag(null);
        this.imageView9 = (android.widget.ImageView) bindings[14];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textName = (android.widget.TextView) bindings[1];
        this.textName.setTag(null);
        this.textTime = (android.widget.TextView) bindings[2];
        this.textTime.setTag(null);
        this.textView21 = (android.widget.TextView) bindings[3];
        this.textView21.setTag(null);
        this.textView22 = (android.widget.TextView) bindings[4];
        this.textView22.setTag(null);
        this.textView23 = (android.widget.TextView) bindings[6];
        this.textView23.setTag(null);
        this.textView24 = (android.widget.TextView) bindings[7];
        this.textView24.setTag(null);
        this.textView25 = (android.widget.TextView) bindings[8];
        this.textView25.setTag(null);
        setRootTag(root);
        // Leaves only the 0x100 bit set, which every update mask in executeBindings includes. The
        // first pass therefore writes every view even before a vm is set, giving null texts and a
        // null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit. It replaces the flags rather than ORing into
                // them, and no property bit is lost because every mask contains 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x100 after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.vm is handled; any other id returns false so the caller knows the variable is not
     * part of this binding.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((PostsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable PostsVM Vm) {
        // Registering slot 0 again moves listening from any previous model to this one; null just
        // stops listening.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks the whole model as changed, and every mask includes it, so each view
            // refreshes from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Schedules executeBindings rather than running it here.
        super.requestRebind();
    }
    @Nullable
    public PostsVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slot 0 is the only one, so other
        // ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((PostsVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(PostsVM Vm, int fieldId) {
        // Each known property sets only its own bit and returns true to request a rebind. For
        // example, a time change sets 0x4, so only textTime is refreshed. BR._all sets 0x1, just
        // as a new vm does, and unknown ids return false.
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
        else if (fieldId == BR.time) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.topic) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.likeNumbers) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.commentNumbers) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.shareNumbers) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing happen in one locked step, so changes that arrive during this pass
        // set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCommentNumbers = null;
        java.lang.String vmName = null;
        com.like.OnLikeListener vmOnClickLike = null;
        java.lang.String vmLikeNumbers = null;
        java.lang.String vmTime = null;
        java.lang.String vmTopic = null;
        PostsVM vm = mVm;
        java.lang.String vmTitle = null;
        java.lang.String vmShareNumbers = null;

        // 0x1ff covers bits 0 to 8. With no bit set every local stays null, and no later mask
        // matches either.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is 0x101 plus the property's own bit; 0x105 means vm, time or full
            // refresh. A name change alone gives dirtyFlags 0x2, which only 0x103 matches, so
            // getName is the only getter called.
            if ((dirtyFlags & 0x105L) != 0) {
                    if (vm != null) {
                        // read vm.time
                        vmTime = vm.getTime();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                    if (vm != null) {
                        // read vm.likeNumbers
                        vmLikeNumbers = vm.getLikeNumbers();
                    }
            }
            // onClickLike has no property bit, so it is read again only when the model is replaced
            // or everything is invalidated (0x101).
            if ((dirtyFlags & 0x101L) != 0) {
                    if (vm != null) {
                        // read vm.onClickLike()
                        vmOnClickLike = vm.onClickLike();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                    if (vm != null) {
                        // read vm.topic
                        vmTopic = vm.getTopic();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                    if (vm != null) {
                        // read vm.commentNumbers
                        vmCommentNumbers = vm.getCommentNumbers();
                    }
            }
            if ((dirtyFlags & 0x103L) != 0) {
                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                    if (vm != null) {
                        // read vm.shareNumbers
                        vmShareNumbers = vm.getShareNumbers();
                    }
            }
        }
        // Writes come after all reads and use the same masks, so a view is touched only when its
        // value was freshly read. A null vm sets null text and clears the listener.
        if ((dirtyFlags & 0x101L) != 0) {
            this.imageView8.setOnLikeListener(vmOnClickLike);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, vmTime);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textName, vmName);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, vmTitle);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, vmTopic);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView23, vmLikeNumbers);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, vmCommentNumbers);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, vmShareNumbers);
        }
    }

    /**
     * DataBindingUtil inflates and creates the binding; with attachToRoot true the new view is
     * also added to root.
     */
    @NonNull
    public static ItemMainActivityAsUsualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMainActivityAsUsualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_main_activity_as_usual, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMainActivityAsUsualBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the view gets no layout params from a parent, then passes it
     * through the tag check in bind.
     */
    @NonNull
    public static ItemMainActivityAsUsualBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_main_activity_as_usual, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMainActivityAsUsualBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMainActivityAsUsualBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; a view from another layout, or one with no tag,
        // fails here instead of failing the casts in the constructor.
        if (!"layout/item_main_activity_as_usual_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMainActivityAsUsualBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.name
        flag 2 (0x4L): vm.time
        flag 3 (0x8L): vm.title
        flag 4 (0x10L): vm.topic
        flag 5 (0x20L): vm.likeNumbers
        flag 6 (0x40L): vm.commentNumbers
        flag 7 (0x80L): vm.shareNumbers
        flag 8 (0x100L): null
    flag mapping end*/
}
