/*
 * Binds a NotificationPostVM to the views of the activity_posts_notification layout and its
 * included toolbar. The constructor maps the layout's views into fields, then schedules a first
 * full bind. setVm and the view model's property-change callbacks set bits in mDirtyFlags, and
 * executeBindings later reads those bits, pulls only the affected values from the view model and
 * pushes them into the matching views. Each click or like listener is wrapped in a cached listener
 * object that forwards to the current view model.
 */
package ixbelio.com.answerme.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;

public class ActivityPostsNotificationBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the include in the root view (slot 0): the toolbar_layout include is stored in
     * slot 15 of the bindings array and exposed as include9.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped from resource id to their slot (16
     * to 20) in the bindings array so mapBindings can place them there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 is the size of the bindings array, the same count passed to mapBindings in the
        // constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {15},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout4, 16);
        sViewsWithIds.put(R.id.constraintLayout, 17);
        sViewsWithIds.put(R.id.imageView9, 18);
        sViewsWithIds.put(R.id.constraintLayout3, 19);
        sViewsWithIds.put(R.id.view3, 20);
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
    @NonNull
    public final com.like.LikeButton imageView8;
    @NonNull
    public final android.widget.ImageView imageView9;
    /**
     * Marked nullable, yet it is dereferenced without a null check in invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings, so this binding relies on slot 15
     * being filled.
     */
    @Nullable
    public final ixbelio.com.answerme.databinding.ToolbarLayoutBinding include9;
    // variables
    @Nullable
    private ixbelio.com.answerme.viewModels.NotificationPostVM mVm;
    /**
     * One cached listener per view model callback, created on first bind and then re-pointed at
     * the current view model by setValue. This avoids allocating new listeners on every rebind.
     */
    private OnClickListenerImpl mVmOnGetProfileClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmOnEditPostClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnShareClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmOnItemClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmOnImageClickAndroidViewViewOnClickListener;
    /**
     * One bit per reason to rebind: 0x1 is the vm reference, 0x2 the toolbar include, 0x4 to
     * 0x2000 are single view model properties (see onChangeVm) and 0x4000 is a full invalidation.
     * It starts with every bit set, and the constructor's invalidateAll then replaces it with
     * 0x4000.
     */
    private long mDirtyFlags = -1;
    /**
     * Views that carry binding expressions but have no id, so they are reachable only through
     * their slot in the bindings array.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout boundView0;
    @NonNull
    private final android.support.constraint.ConstraintLayout boundView1;
    @NonNull
    private final android.widget.Button boundView5;
    @NonNull
    public final android.widget.TextView textName;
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
    @NonNull
    public final android.widget.TextView textView28;
    @NonNull
    public final android.view.View view3;

    public ActivityPostsNotificationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable local fields: id 0 is the view model and id 1 is the
        // included toolbar binding, matching the switch in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        // Slot numbers here must agree with the layout's binding tags and with sIncludes and
        // sViewsWithIds. A wrong index gives a ClassCastException or the wrong view.
        this.circleImageView4 = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        // Clears the binding tag that mapBindings used to find this view, so the view's tag is
        // free for other use. Views found only by id (slots 16 to 20) carry no such tag and are
        // not cleared.
        this.circleImageView4.setTag(null);
        this.constraintLayout = (android.support.constraint.ConstraintLayout) bindings[17];
        this.constraintLayout2 = (android.support.constraint.ConstraintLayout) bindings[11];
        this.constraintLayout2.setTag(null);
        this.constraintLayout3 = (android.support.constraint.ConstraintLayout) bindings[19];
        this.constraintLayout4 = (android.support.constraint.ConstraintLayout) bindings[16];
        this.imageView10 = (android.widget.ImageView) bindings[13];
        this.imageView10.setTag(null);
        this.imageView7 = (android.widget.ImageView) bindings[8];
        this.imageView7.setTag(null);
        this.imageView8 = (com.like.LikeButton) bindings[9];
        this.imageView8.setTag(null);
        this.imageView9 = (android.widget.ImageView) bindings[18];
        this.include9 = (ixbelio.com.answerme.databinding.ToolbarLayoutBinding) bindings[15];
        // Registers the toolbar binding as a child so that its pending state and lifecycle are
        // tied to this binding.
        setContainedBinding(this.include9);
        this.boundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView5 = (android.widget.Button) bindings[5];
        this.boundView5.setTag(null);
        this.textName = (android.widget.TextView) bindings[3];
        this.textName.setTag(null);
        this.textView21 = (android.widget.TextView) bindings[6];
        this.textView21.setTag(null);
        this.textView22 = (android.widget.TextView) bindings[7];
        this.textView22.setTag(null);
        this.textView23 = (android.widget.TextView) bindings[10];
        this.textView23.setTag(null);
        this.textView24 = (android.widget.TextView) bindings[12];
        this.textView24.setTag(null);
        this.textView25 = (android.widget.TextView) bindings[14];
        this.textView25.setTag(null);
        this.textView28 = (android.widget.TextView) bindings[4];
        this.textView28.setTag(null);
        this.view3 = (android.view.View) bindings[20];
        // Tags the root with this binding so DataBindingUtil can later return it for the same view
        // instead of building another.
        setRootTag(root);
        // Schedules the first bind. Until it runs, the views show only what the layout XML sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4000 is part of every mask tested in executeBindings,
                // so this single bit forces every value to be re-read and every view to be
                // rewritten on the next pass.
                mDirtyFlags = 0x4000L;
        }
        // The toolbar binding keeps its own flags, so it has to be invalidated separately.
        include9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that writers use, so a flag set on another thread is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included toolbar has unapplied
        // changes.
        if (include9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable exists in this layout. Any other id returns false so callers can
        // tell that the variable was not accepted.
        if (BR.vm == variableId) {
            setVm((ixbelio.com.answerme.viewModels.NotificationPostVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ixbelio.com.answerme.viewModels.NotificationPostVM Vm) {
        // Moves the property-change subscription at local field id 0 from the old view model to
        // the new one, so later changes from the new one arrive through onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so swapping the view model refreshes every bound
            // value and also rebuilds the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public ixbelio.com.answerme.viewModels.NotificationPostVM getVm() {
        return mVm;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData-style observers inside the toolbar binding follow the same
        // lifecycle as this binding.
        include9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration (0) or implied by the constructor's
        // count (1). Returning true tells the base class that a rebind is needed, and false
        // ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ixbelio.com.answerme.viewModels.NotificationPostVM) object, fieldId);
            case 1 :
                return onChangeInclude9((ixbelio.com.answerme.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    // maps a changed view model property id to the dirty bit of the view it drives
    private boolean onChangeVm(ixbelio.com.answerme.viewModels.NotificationPostVM Vm, int fieldId) {
        // BR._all means every property may have changed, so it marks bit 0x1, the same bit a view
        // model swap sets, and every vm-driven view is refreshed. A property id not listed below
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.userImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.time) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.ellipsize) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.maxTextNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.topic) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.imageVisibaity) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.postImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.likeNumbers) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.commentNumbers) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.shareNumbers) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude9(ixbelio.com.answerme.databinding.ToolbarLayoutBinding include9, int fieldId) {
        // Only a toolbar-wide change is recorded, as bit 0x2. No view update in executeBindings
        // tests this bit. The toolbar's own views are refreshed by executeBindingsOn at the end of
        // each pass.
        if (fieldId == BR._all) {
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
        // Takes and clears the flags in one locked step, so changes that arrive while the views
        // are being written set fresh bits and lead to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null or 0 defaults whenever vm is null or their bit is clear.
        // When the view model is replaced with null (bit 0x1), views are written with null text
        // and listeners, 0 max lines and visibility 0, which is View.VISIBLE.
        java.lang.String vmCommentNumbers = null;
        ixbelio.com.answerme.viewModels.NotificationPostVM vm = mVm;
        java.lang.String vmPostImage = null;
        java.lang.String vmLikeNumbers = null;
        android.text.TextUtils.TruncateAt vmEllipsizeGetEllipsize = null;
        java.lang.String vmShareNumbers = null;
        java.lang.String vmTime = null;
        java.lang.String vmName = null;
        java.lang.String vmUserImage = null;
        int vmMaxTextNum = 0;
        java.lang.String vmTopic = null;
        java.lang.String vmTitle = null;
        int vmImageVisibaity = 0;
        android.view.View.OnClickListener vmOnItemClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnEditPostClickAndroidViewViewOnClickListener = null;
        com.like.OnLikeListener vmOnClickLike = null;
        android.view.View.OnClickListener vmOnShareClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnGetProfileClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnImageClickAndroidViewViewOnClickListener = null;

        // 0x7ffd is every bit from 0x1 to 0x4000 except 0x2. A toolbar-only change therefore skips
        // all view model reads.
        if ((dirtyFlags & 0x7ffdL) != 0) {


                if (vm != null) {
                    // Each mask is the property's own bit plus 0x1 (vm swapped) and 0x4000 (full
                    // invalidation). For example, 0x5001 = 0x4000 | 0x1000 | 0x1 re-reads
                    // commentNumbers on a full rebind, a vm swap or a commentNumbers change, but
                    // not when only likeNumbers (0x800) changed.
                    if ((dirtyFlags & 0x5001L) != 0) {
                        // read commentNumbers
                        vmCommentNumbers = vm.getCommentNumbers();
                    }
                    if ((dirtyFlags & 0x4041L) != 0) {
                        // read ellipsize
                        vmEllipsizeGetEllipsize = vm.getEllipsize();
                    }
                    if ((dirtyFlags & 0x4801L) != 0) {
                        // read likeNumbers
                        vmLikeNumbers = vm.getLikeNumbers();
                    }
                    if ((dirtyFlags & 0x6001L) != 0) {
                        // read shareNumbers
                        vmShareNumbers = vm.getShareNumbers();
                    }
                    if ((dirtyFlags & 0x4401L) != 0) {
                        // read postImage
                        vmPostImage = vm.getPostImage();
                    }
                    if ((dirtyFlags & 0x4201L) != 0) {
                        // read imageVisibaity
                        vmImageVisibaity = vm.getImageVisibaity();
                    }
                    if ((dirtyFlags & 0x4011L) != 0) {
                        // read time
                        vmTime = vm.getTime();
                    }
                    if ((dirtyFlags & 0x4009L) != 0) {
                        // read name
                        vmName = vm.getName();
                    }
                    if ((dirtyFlags & 0x4005L) != 0) {
                        // read userImage
                        vmUserImage = vm.getUserImage();
                    }
                    if ((dirtyFlags & 0x4081L) != 0) {
                        // read maxTextNum
                        vmMaxTextNum = vm.getMaxTextNum();
                    }
                    if ((dirtyFlags & 0x4021L) != 0) {
                        // read title
                        vmTitle = vm.getTitle();
                    }
                    if ((dirtyFlags & 0x4101L) != 0) {
                        // read topic
                        vmTopic = vm.getTopic();
                    }
                    // Listeners depend only on the vm reference, not on any property, so they are
                    // rebuilt only on a vm swap or a full invalidation. The cached objects are
                    // reused, and setValue points them at the current vm.
                    if ((dirtyFlags & 0x4001L) != 0) {
                        // read vm == null ? null : vm::onGetProfileClick
                        vmOnGetProfileClickAndroidViewViewOnClickListener = ((mVmOnGetProfileClickAndroidViewViewOnClickListener == null) ? (mVmOnGetProfileClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnGetProfileClickAndroidViewViewOnClickListener).setValue(vm);
                        // read vm.onClickLike
                        vmOnClickLike = vm.onClickLike();
                        // read vm == null ? null : vm::onEditPostClick
                        vmOnEditPostClickAndroidViewViewOnClickListener = ((mVmOnEditPostClickAndroidViewViewOnClickListener == null) ? (mVmOnEditPostClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnEditPostClickAndroidViewViewOnClickListener).setValue(vm);
                        // read vm == null ? null : vm::onShareClick
                        vmOnShareClickAndroidViewViewOnClickListener = ((mVmOnShareClickAndroidViewViewOnClickListener == null) ? (mVmOnShareClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnShareClickAndroidViewViewOnClickListener).setValue(vm);
                        // read vm == null ? null : vm::onItemClick
                        vmOnItemClickAndroidViewViewOnClickListener = ((mVmOnItemClickAndroidViewViewOnClickListener == null) ? (mVmOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmOnItemClickAndroidViewViewOnClickListener).setValue(vm);
                        // read vm == null ? null : vm::onImageClick
                        vmOnImageClickAndroidViewViewOnClickListener = ((mVmOnImageClickAndroidViewViewOnClickListener == null) ? (mVmOnImageClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmOnImageClickAndroidViewViewOnClickListener).setValue(vm);
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4001L) != 0) {

            // The profile listener goes on both the avatar and the name, and the item listener
            // goes on both constraintLayout2 and boundView1, so either view of each pair triggers
            // the same view model callback.
            this.circleImageView4.setOnClickListener(vmOnGetProfileClickAndroidViewViewOnClickListener);
            this.constraintLayout2.setOnClickListener(vmOnItemClickAndroidViewViewOnClickListener);
            this.imageView10.setOnClickListener(vmOnShareClickAndroidViewViewOnClickListener);
            this.imageView7.setOnClickListener(vmOnImageClickAndroidViewViewOnClickListener);
            // The like button takes an OnLikeListener object supplied directly by the view model,
            // unlike the View.OnClickListener wrappers above.
            this.imageView8.setOnLikeListener(vmOnClickLike);
            this.boundView1.setOnClickListener(vmOnItemClickAndroidViewViewOnClickListener);
            this.boundView5.setOnClickListener(vmOnEditPostClickAndroidViewViewOnClickListener);
            this.textName.setOnClickListener(vmOnGetProfileClickAndroidViewViewOnClickListener);
        }
        // 0x4005 combines userImage (0x4) with vm swap and full invalidation. The image is loaded
        // through the app's BindingAdapters.loadImage helper instead of being set directly.
        if ((dirtyFlags & 0x4005L) != 0) {

                ixbelio.com.answerme.helper.BindingAdapters.loadImage(this.circleImageView4, vmUserImage);
        }
        // Visibility and image source of imageView7 are guarded by separate bits (0x200 and
        // 0x400), so a visibility change alone does not reload the post image.
        if ((dirtyFlags & 0x4201L) != 0) {

                this.imageView7.setVisibility(vmImageVisibaity);
        }
        if ((dirtyFlags & 0x4401L) != 0) {

                ixbelio.com.answerme.helper.BindingAdapters.loadImage(this.imageView7, vmPostImage);
        }
        if ((dirtyFlags & 0x4009L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.textName, vmName);
        }
        if ((dirtyFlags & 0x4021L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, vmTitle);
        }
        // textView22 is driven by three separate bits: ellipsize 0x40, maxTextNum 0x80 and topic
        // 0x100. Changing the line limit alone rewrites neither the text nor the ellipsize mode.
        if ((dirtyFlags & 0x4041L) != 0) {

                this.textView22.setEllipsize(vmEllipsizeGetEllipsize);
        }
        if ((dirtyFlags & 0x4081L) != 0) {

                this.textView22.setMaxLines(vmMaxTextNum);
        }
        if ((dirtyFlags & 0x4101L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, vmTopic);
        }
        if ((dirtyFlags & 0x4801L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.textView23, vmLikeNumbers);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, vmCommentNumbers);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, vmShareNumbers);
        }
        if ((dirtyFlags & 0x4011L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.textView28, vmTime);
        }
        // Runs on every pass whatever the flags say, letting the toolbar binding apply its own
        // pending changes in step with this one.
        executeBindingsOn(include9);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to. It is replaced on each rebind that touches
         * listeners.
         */
        private ixbelio.com.answerme.viewModels.NotificationPostVM value;
        public OnClickListenerImpl setValue(ixbelio.com.answerme.viewModels.NotificationPostVM value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass the result straight to
            // setOnClickListener, which clears the listener instead of installing one that would
            // call a method on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the view model's profile callback.
            this.value.onGetProfileClick(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ixbelio.com.answerme.viewModels.NotificationPostVM value;
        public OnClickListenerImpl1 setValue(ixbelio.com.answerme.viewModels.NotificationPostVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the view model's edit-post callback, which is wired to
            // boundView5.
            this.value.onEditPostClick(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ixbelio.com.answerme.viewModels.NotificationPostVM value;
        public OnClickListenerImpl2 setValue(ixbelio.com.answerme.viewModels.NotificationPostVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the view model's share callback, which is wired to
            // imageView10.
            this.value.onShareClick(view); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ixbelio.com.answerme.viewModels.NotificationPostVM value;
        public OnClickListenerImpl3 setValue(ixbelio.com.answerme.viewModels.NotificationPostVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the view model's item callback, which is wired to both
            // constraintLayout2 and boundView1.
            this.value.onItemClick(view); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private ixbelio.com.answerme.viewModels.NotificationPostVM value;
        public OnClickListenerImpl4 setValue(ixbelio.com.answerme.viewModels.NotificationPostVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the view model's image callback, which is wired to the
            // post image imageView7.
            this.value.onImageClick(view); 
        }
    }
    /**
     * Uses the app-wide default DataBindingComponent, if one was set.
     */
    @NonNull
    public static ActivityPostsNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPostsNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for the root. When
        // attachToRoot is true, the new hierarchy is added to root.
        return android.databinding.DataBindingUtil.<ActivityPostsNotificationBinding>inflate(inflater, ixbelio.com.answerme.R.layout.activity_posts_notification, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPostsNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so layout params from a parent are not applied to the root
        // view.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPostsNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The inflated root is never attached to any parent, and bind then checks its tag and
        // builds the binding.
        return bind(inflater.inflate(ixbelio.com.answerme.R.layout.activity_posts_notification, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPostsNotificationBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPostsNotificationBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries exactly this tag, so any other view (or a view already
        // stripped of its tag) is rejected with a RuntimeException instead of being mapped with
        // the wrong slot layout.
        if (!"layout/activity_posts_notification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPostsNotificationBinding(bindingComponent, view);
    }
}
