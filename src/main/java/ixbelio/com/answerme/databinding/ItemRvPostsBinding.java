/*
 * Binds one post row of a list to a PostsVM view model. The constructor looks up the row's views
 * once. A bit mask in mDirtyFlags records which model properties changed, so that only the
 * affected views are rewritten. setVm, setVariable and model change notices routed through
 * onFieldChange set bits in the mask and ask for a rebind. executeBindings then snapshots and
 * clears the mask, calls only the getters the set bits require, and pushes the values into text,
 * image, visibility, ellipsize, max-lines and listener setters. The static inflate and bind
 * methods build an instance from the item_rv_posts layout, and bind rejects a view whose tag does
 * not match.
 */
package ixbelio.com.answerme.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.helper.BindingAdapters;

/**
 * Public final fields expose the row's views. The ones filled from slots 15 to 19 (listed in
 * sViewsWithIds) receive no bound values and are only there for direct access.
 */
public class ItemRvPostsBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout embeds no included layouts, so mapBindings has no include slots to
     * resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each resource id of a view that has an id but no bound expression to its slot in
        // the bindings array. Slots 15 to 19 follow the bound views, which take slots 0 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout4, 15);
        sViewsWithIds.put(R.id.constraintLayout, 16);
        sViewsWithIds.put(R.id.imageView9, 17);
        sViewsWithIds.put(R.id.constraintLayout3, 18);
        sViewsWithIds.put(R.id.view, 19);
    }
    // views
    @NonNull
    public final android.widget.Button button13;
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
     * Declared as a like button rather than an ImageView; it is wired with an OnLikeListener from
     * the model instead of a click listener.
     */
    @NonNull
    public final com.like.LikeButton imageView8;
    @NonNull
    public final android.widget.ImageView imageView9;
    /**
     * Slot 0 is the root layout; it has no id, so it is kept private, and executeBindings writes
     * nothing to it.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Slot 1 has no id and receives the same item-click listener as constraintLayout2.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;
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
    public final android.widget.TextView textView29;
    @NonNull
    public final android.view.View view;
    // variables
    @Nullable
    private ixbelio.com.answerme.viewModels.PostsVM mVm;
    // listeners
    private OnClickListenerImpl mVmOnGetProfileClickAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on the first bind that has a non-null model and is reused
     * afterwards; only the model it holds is swapped through setValue. Rebinding a recycled row
     * with another model therefore allocates no new listener.
     */
    private OnClickListenerImpl1 mVmOnEditPostClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnShareClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmOnItemClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmOnImageClickAndroidViewViewOnClickListener;

    /**
     * The 1 passed to super is the number of observed objects. Only slot 0 is used:
     * updateRegistration registers the view model there, and onFieldChange later receives its
     * notices under that slot.
     */
    public ItemRvPostsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // mapBindings walks the inflated tree and fills 20 slots, indexes 0 to 19, which the casts
        // below take apart by position.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.button13 = (android.widget.Button) bindings[5];
        // Only views that receive bound values have their tag cleared after lookup. The id-only
        // views in slots 15 to 19 are left as they are.
        this.button13.setTag(null);
        this.circleImageView4 = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.circleImageView4.setTag(null);
        this.constraintLayout = (android.support.constraint.ConstraintLayout) bindings[16];
        this.constraintLayout2 = (android.support.constraint.ConstraintLayout) bindings[11];
        this.constraintLayout2.setTag(null);
        this.constraintLayout3 = (android.support.constraint.ConstraintLayout) bindings[18];
        this.constraintLayout4 = (android.support.constraint.ConstraintLayout) bindings[15];
        this.imageView10 = (android.widget.ImageView) bindings[13];
        this.imageView10.setTag(null);
        this.imageView7 = (android.widget.ImageView) bindings[8];
        this.imageView7.setTag(null);
        this.imageView8 = (com.like.LikeButton) bindings[9];
        this.imageView8.setTag(null);
        this.imageView9 = (android.widget.ImageView) bindings[17];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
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
        this.textView29 = (android.widget.TextView) bindings[4];
        this.textView29.setTag(null);
        this.view = (android.view.View) bindings[19];
        // Stores this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        // The first pass writes every view even before a model is set. With mVm null, text setters
        // get null, max lines and visibility get 0 (0 is View.VISIBLE), and every listener is set
        // to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 lies above the thirteen property bits 0x1 to 0x1000, and every mask
                // tested in executeBindings includes it, so this single bit makes every block run.
                // The assignment replaces the mask instead of OR-ing into it.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the local mask is consulted; this row has no included child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id returns false, telling the caller the variable does
        // not belong to this layout, and an object of the wrong type passed with BR.vm fails at
        // the cast.
        switch(variableId) {
            // vm
            case BR.vm :
                setVm((ixbelio.com.answerme.viewModels.PostsVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(@Nullable ixbelio.com.answerme.viewModels.PostsVM Vm) {
        // Moves observation in slot 0 to the new model so that later property notices reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 marks the model object itself as replaced. Every mask in executeBindings also
            // contains 0x1, so all properties are reread and all listeners rebuilt.
            mDirtyFlags |= 0x1L;
        }
        // vm
        notifyPropertyChanged(BR.vm);
        // The binding's own observers are told vm changed before the rebind is scheduled.
        super.requestRebind();
    }
    @Nullable
    public ixbelio.com.answerme.viewModels.PostsVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other slot id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ixbelio.com.answerme.viewModels.PostsVM) object, fieldId);
        }
        return false;
    }
    /**
     * Gives each property id its own bit: userImage 0x2, name 0x4, time 0x8, title 0x10, ellipsize
     * 0x20, maxTextNum 0x40, topic 0x80, imageVisibaity 0x100, postImage 0x200, likeNumbers 0x400,
     * commentNumbers 0x800, shareNumbers 0x1000. BR._all sets 0x1, the same bit as a new model.
     * Returning true asks the base class for a rebind; an unknown id returns false. Example: a
     * title notice sets 0x10, so only the blocks whose mask holds 0x10 (0x2011) run.
     */
    private boolean onChangeVm(ixbelio.com.answerme.viewModels.PostsVM Vm, int fieldId) {
        // _all
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // userImage
        else if (fieldId == BR.userImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // name
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // time
        else if (fieldId == BR.time) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // title
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // ellipsize
        else if (fieldId == BR.ellipsize) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // maxTextNum
        else if (fieldId == BR.maxTextNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // topic
        else if (fieldId == BR.topic) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // imageVisibaity
        else if (fieldId == BR.imageVisibaity) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // postImage
        else if (fieldId == BR.postImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // likeNumbers
        else if (fieldId == BR.likeNumbers) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // commentNumbers
        else if (fieldId == BR.commentNumbers) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // shareNumbers
        else if (fieldId == BR.shareNumbers) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the mask under the lock means a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTime = null;
        java.lang.String vmLikeNumbers = null;
        java.lang.String vmTitle = null;
        java.lang.String vmTopic = null;
        // mVm is read once, so every value in one pass comes from the same model even if setVm
        // runs on another thread meanwhile.
        ixbelio.com.answerme.viewModels.PostsVM vm = mVm;
        OnClickListenerImpl vmOnGetProfileClickAndroidViewViewOnClickListener = null;
        java.lang.String vmUserImage = null;
        OnClickListenerImpl1 vmOnEditPostClickAndroidViewViewOnClickListener = null;
        java.lang.String vmName = null;
        // When vm is null or the block is skipped, the ints keep 0 and the references keep null;
        // those defaults are what the views receive.
        int vmMaxTextNum = 0;
        int vmImageVisibaity = 0;
        android.text.TextUtils.TruncateAt vmEllipsize = null;
        OnClickListenerImpl2 vmOnShareClickAndroidViewViewOnClickListener = null;
        java.lang.String vmShareNumbers = null;
        java.lang.String vmCommentNumbers = null;
        java.lang.String vmPostImage = null;
        OnClickListenerImpl3 vmOnItemClickAndroidViewViewOnClickListener = null;
        com.like.OnLikeListener vmOnClickLike = null;
        OnClickListenerImpl4 vmOnImageClickAndroidViewViewOnClickListener = null;

        // 0x3fff covers every bit from 0x1 to 0x2000. If none is set, all getter calls are
        // skipped; the apply blocks below then find no matching bits either.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each read mask is the property's own bit plus 0x1 (model replaced) plus 0x2000 (full
            // refresh). For example, 0x2021 is 0x2000 + 0x20 + 0x1, for ellipsize.
            if (((dirtyFlags & 0x2021L) != 0)) {
                    if (vm != null) {
                        // read vm.ellipsize
                        vmEllipsize = vm.getEllipsize();
                    }
            }
            if (((dirtyFlags & 0x2101L) != 0)) {
                    if (vm != null) {
                        // read vm.imageVisibaity
                        vmImageVisibaity = vm.getImageVisibaity();
                    }
            }
            // Listeners and the like listener depend on the model object, not on any property.
            // Only 0x1 or 0x2000 rebuild them, so a property notice such as title never touches
            // them.
            if (((dirtyFlags & 0x2001L) != 0)) {

                    if (vm != null) {
                        // read vm::onGetProfileClick
                        vmOnGetProfileClickAndroidViewViewOnClickListener = (((mVmOnGetProfileClickAndroidViewViewOnClickListener == null) ? (mVmOnGetProfileClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnGetProfileClickAndroidViewViewOnClickListener).setValue(vm));
                        // read vm.onClickLike()
                        vmOnClickLike = vm.onClickLike();
                        // read vm::onEditPostClick
                        vmOnEditPostClickAndroidViewViewOnClickListener = (((mVmOnEditPostClickAndroidViewViewOnClickListener == null) ? (mVmOnEditPostClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnEditPostClickAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::onShareClick
                        vmOnShareClickAndroidViewViewOnClickListener = (((mVmOnShareClickAndroidViewViewOnClickListener == null) ? (mVmOnShareClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnShareClickAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::onItemClick
                        vmOnItemClickAndroidViewViewOnClickListener = (((mVmOnItemClickAndroidViewViewOnClickListener == null) ? (mVmOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmOnItemClickAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::onImageClick
                        vmOnImageClickAndroidViewViewOnClickListener = (((mVmOnImageClickAndroidViewViewOnClickListener == null) ? (mVmOnImageClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmOnImageClickAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
            if (((dirtyFlags & 0x2009L) != 0)) {
                    if (vm != null) {
                        // read vm.time
                        vmTime = vm.getTime();
                    }
            }
            if (((dirtyFlags & 0x2401L) != 0)) {
                    if (vm != null) {
                        // read vm.likeNumbers
                        vmLikeNumbers = vm.getLikeNumbers();
                    }
            }
            if (((dirtyFlags & 0x2011L) != 0)) {
                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
            }
            if (((dirtyFlags & 0x2081L) != 0)) {
                    if (vm != null) {
                        // read vm.topic
                        vmTopic = vm.getTopic();
                    }
            }
            // 0x2003 means userImage (0x2) changed, the model was replaced, or everything was
            // invalidated.
            if (((dirtyFlags & 0x2003L) != 0)) {
                    if (vm != null) {
                        // read vm.userImage
                        vmUserImage = vm.getUserImage();
                    }
            }
            if (((dirtyFlags & 0x2801L) != 0)) {
                    if (vm != null) {
                        // read vm.commentNumbers
                        vmCommentNumbers = vm.getCommentNumbers();
                    }
            }
            if (((dirtyFlags & 0x2005L) != 0)) {
                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
            }
            if (((dirtyFlags & 0x2041L) != 0)) {
                    if (vm != null) {
                        // read vm.maxTextNum
                        vmMaxTextNum = vm.getMaxTextNum();
                    }
            }
            if (((dirtyFlags & 0x2201L) != 0)) {
                    if (vm != null) {
                        // read vm.postImage
                        vmPostImage = vm.getPostImage();
                    }
            }
            // 0x3001 combines shareNumbers' bit 0x1000 with 0x2000 and 0x1.
            if (((dirtyFlags & 0x3001L) != 0)) {
                    if (vm != null) {
                        // read vm.shareNumbers
                        vmShareNumbers = vm.getShareNumbers();
                    }
            }
        }
        // Each apply block tests the same mask as its read block, so a view is written only when
        // its value was read in this pass. If vm is null, null listeners are set, which removes
        // any earlier ones.
        if ((dirtyFlags & 0x2001L) != 0) {

            // The item-click listener goes on two views and the profile listener on two views, so
            // each handler can be reached from more than one spot in the row.
            this.button13.setOnClickListener(vmOnEditPostClickAndroidViewViewOnClickListener);
            this.circleImageView4.setOnClickListener(vmOnGetProfileClickAndroidViewViewOnClickListener);
            this.constraintLayout2.setOnClickListener(vmOnItemClickAndroidViewViewOnClickListener);
            this.imageView10.setOnClickListener(vmOnShareClickAndroidViewViewOnClickListener);
            this.imageView7.setOnClickListener(vmOnImageClickAndroidViewViewOnClickListener);
            this.imageView8.setOnLikeListener(vmOnClickLike);
            this.mboundView1.setOnClickListener(vmOnItemClickAndroidViewViewOnClickListener);
            this.textName.setOnClickListener(vmOnGetProfileClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2003L) != 0) {

            // The user image string, which may be null, is handed to the app's loadImage adapter
            // together with the circular image view.
            BindingAdapters.loadImage(this.circleImageView4, vmUserImage);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            // imageView7 takes its visibility and its image (below) from two separate bits, so
            // hiding the image does not reload it.
            this.imageView7.setVisibility(vmImageVisibaity);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            BindingAdapters.loadImage(this.imageView7, vmPostImage);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textName, vmName);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, vmTitle);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            // textView22 takes ellipsize, max lines and text from three separate bits (0x20, 0x40,
            // 0x80). Changing maxTextNum alone resets only its line limit and leaves its text as
            // it is.
            this.textView22.setEllipsize(vmEllipsize);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            this.textView22.setMaxLines(vmMaxTextNum);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, vmTopic);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            // The like, comment and share counts arrive from the model as strings and are set as
            // text unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView23, vmLikeNumbers);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, vmCommentNumbers);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, vmShareNumbers);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            // The time string goes to textView29, which sits in slot 4; field names do not follow
            // slot order.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView29, vmTime);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that onClick forwards to; it is replaced on each rebind.
         */
        private ixbelio.com.answerme.viewModels.PostsVM value;
        public OnClickListenerImpl setValue(ixbelio.com.answerme.viewModels.PostsVM value) {
            this.value = value;
            // Returning null for a null model makes the caller set no listener instead of one that
            // would call through a null reference.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onGetProfileClick(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards to onEditPostClick; it is wired to
     * button13.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ixbelio.com.answerme.viewModels.PostsVM value;
        public OnClickListenerImpl1 setValue(ixbelio.com.answerme.viewModels.PostsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onEditPostClick(view); 
        }
    }
    /**
     * Forwards to onShareClick; it is wired to imageView10.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ixbelio.com.answerme.viewModels.PostsVM value;
        public OnClickListenerImpl2 setValue(ixbelio.com.answerme.viewModels.PostsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onShareClick(view); 
        }
    }
    /**
     * Forwards to onItemClick; it is wired to both constraintLayout2 and mboundView1.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ixbelio.com.answerme.viewModels.PostsVM value;
        public OnClickListenerImpl3 setValue(ixbelio.com.answerme.viewModels.PostsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onItemClick(view); 
        }
    }
    /**
     * Forwards to onImageClick; it is wired to imageView7.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private ixbelio.com.answerme.viewModels.PostsVM value;
        public OnClickListenerImpl4 setValue(ixbelio.com.answerme.viewModels.PostsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onImageClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemRvPostsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRvPostsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent, or attaches it, according to
        // attachToRoot, and creates this binding for the result.
        return android.databinding.DataBindingUtil.<ItemRvPostsBinding>inflate(inflater, ixbelio.com.answerme.R.layout.item_rv_posts, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRvPostsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRvPostsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then goes through bind, so the tag check
        // below also applies here.
        return bind(inflater.inflate(ixbelio.com.answerme.R.layout.item_rv_posts, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRvPostsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRvPostsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this exact string is accepted. A null or different tag
        // throws a RuntimeException that reports the tag it found.
        if (!"layout/item_rv_posts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRvPostsBinding(bindingComponent, view);
    }
}
