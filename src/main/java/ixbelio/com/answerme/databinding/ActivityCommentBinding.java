/*
 * Binds the comment screen to a CommentVM and an embedded toolbar binding; the screen shows a post
 * header with like, comment and share counts and has a reply box. The view model is registered as
 * an observable, so each property it announces sets its own bit in mDirtyFlags and only the
 * matching views are refreshed. executeBindings snapshots and clears the bits, calls only the
 * getters it needs while the view model is non-null, then applies each value to its view and
 * finishes with the toolbar. Replacing the view model, or a full rebind, also rewires the list,
 * swipe refresh, like and share handlers. The send button uses a shared callback that reads the
 * view model at click time.
 */
package ixbelio.com.answerme.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.like.LikeButton;
import com.like.OnLikeListener;

import de.hdodenhof.circleimageview.CircleImageView;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.helper.BindingAdapters;
import ixbelio.com.answerme.viewModels.CommentVM;

public class ActivityCommentBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * The toolbar include lands in slot 15 of the 24-slot bindings array; sViewsWithIds places the
     * views looked up by id in slots 16 to 23.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CircleImageView circleImageView4;
    @NonNull
    public final RecyclerView commentRv;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final ConstraintLayout constraintLayout3;
    @NonNull
    public final ConstraintLayout constraintLayout4;
    @NonNull
    public final EditText editComment;
    @NonNull
    public final ImageView imageView10;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final ImageView imageView9;
    @NonNull
    public final LikeButton imageViewLike;
    @Nullable
    public final ToolbarLayoutBinding include13;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final ScrollView scroll;
    @NonNull
    public final ImageButton sendBtn;
    @NonNull
    public final SwipeRefreshLayout srl;
    @NonNull
    public final TextView textComment;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final TextView textView22;
    @NonNull
    public final TextView textView23;
    @NonNull
    public final TextView textView24;
    @NonNull
    public final TextView textView25;
    @NonNull
    public final TextView textView31;
    // variables
    @Nullable
    private CommentVM mVm;
    // listeners
    private OnClickListenerImpl mVmOnShareClickAndroidViewViewOnClickListener;
    /**
     * Send-button listener with callback id 1, routed to _internalCallbackOnClick; it is built
     * once because it reads mVm on each click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * The 2 passed to super counts the observed local fields: field id 0 is the view model and id
     * 1 the toolbar binding. Views in slots 0 to 14 were found by binding tag and have that tag
     * cleared here; views in slots 16 to 23 were found by id and keep their tags.
     */
    public ActivityCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.circleImageView4 = ((CircleImageView) bindings[2]);
        this.circleImageView4.setTag(null);
        this.commentRv = ((RecyclerView) bindings[13]);
        this.commentRv.setTag(null);
        this.constraintLayout = ((ConstraintLayout) bindings[18]);
        this.constraintLayout2 = ((ConstraintLayout) bindings[19]);
        this.constraintLayout3 = ((ConstraintLayout) bindings[11]);
        this.constraintLayout3.setTag(null);
        this.constraintLayout4 = ((ConstraintLayout) bindings[17]);
        this.editComment = ((EditText) bindings[23]);
        this.imageView10 = ((ImageView) bindings[21]);
        this.imageView7 = ((ImageView) bindings[7]);
        this.imageView7.setTag(null);
        this.imageView9 = ((ImageView) bindings[20]);
        this.imageViewLike = ((LikeButton) bindings[8]);
        this.imageViewLike.setTag(null);
        this.include13 = (ToolbarLayoutBinding) bindings[15];
        // Makes toolbar changes arrive through onFieldChange as local field id 1.
        setContainedBinding(this.include13);
        this.mboundView0 = ((ConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.scroll = ((ScrollView) bindings[16]);
        this.sendBtn = ((ImageButton) bindings[14]);
        this.sendBtn.setTag(null);
        this.srl = ((SwipeRefreshLayout) bindings[1]);
        this.srl.setTag(null);
        this.textComment = ((TextView) bindings[22]);
        this.textName = ((TextView) bindings[3]);
        this.textName.setTag(null);
        this.textView21 = ((TextView) bindings[5]);
        this.textView21.setTag(null);
        this.textView22 = ((TextView) bindings[6]);
        this.textView22.setTag(null);
        this.textView23 = ((TextView) bindings[9]);
        this.textView23.setTag(null);
        this.textView24 = ((TextView) bindings[10]);
        this.textView24.setTag(null);
        this.textView25 = ((TextView) bindings[12]);
        this.textView25.setTag(null);
        this.textView31 = ((TextView) bindings[4]);
        this.textView31.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full rebind is bit 0x2000. The other bits: 0x1 means the view model was replaced or
            // changed as a whole, 0x2 means the toolbar changed, and there is one bit per view
            // model property, from userImage at 0x4 up to shareNumbers at 0x1000, as set in
            // onChangeVm. Assigning rather than OR-ing drops narrower bits that the full-rebind
            // bit covers anyway.
            mDirtyFlags = 0x2000L;
        }
        this.include13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while this binding or the toolbar still has dirty flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 68 is the id of the "vm" variable
        if (BR.vm == variableId) {
            setVm((CommentVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable CommentVM vm) {
        // Subscribes to property changes of the new view model as local field id 0, replacing the
        // previous registration, so later notifications come to onChangeVm; null leaves nothing
        // subscribed.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized (this) {
            // Bit 0x1 is part of every view model mask in executeBindings, so a new view model
            // refreshes every view that depends on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public CommentVM getVm() {
        return mVm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((CommentVM) object, fieldId);
            case 1:
                return onChangeInclude13((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Maps each announced property id to one dirty bit and returns true for the ones this layout
     * uses; an unknown property id returns false and schedules nothing. BR._all sets 0x1, which
     * stands for every property at once.
     */
    private boolean onChangeVm(CommentVM vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.userImage) {
            // userImage
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.name) {
            // name
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.time) {
            // time
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.title) {
            // title
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.ellipsize) {
            // ellipsize
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.topic) {
            // topic
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.imageVisibaity) {
            // imageVisibaity
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.postImage) {
            // postImage
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.likeNumbers) {
            // likeNumbers
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BR.commentNumbers) {
            // commentNumbers
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == BR.shareNumbers) {
            // shareNumbers
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude13(ToolbarLayoutBinding include13, int fieldId) {
        // Only a whole-object toolbar change sets bit 0x2; the toolbar's own views are refreshed
        // by executeBindingsOn at the end of each pass.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets notifications that arrive mid-pass set
        // bits for the following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentVM vm = mVm;
        // Locals start at defaults and are filled only when their bit is set and the view model is
        // non-null. With a null view model, each applied text is null, the visibility is 0
        // (View.VISIBLE) and the listeners are cleared.
        int vmImageVisibaity = 0;
        String vmUserImage = null;
        OnLikeListener vmOnClickLikeOnLikeListener = null;
        TextUtils.TruncateAt vmEllipsize = null;
        OnClickListenerImpl vmOnShareClickAndroidViewViewOnClickListener = null;
        String vmShareNumbers = null;
        String vmLikeNumbers = null;
        String vmName = null;
        String vmPostImage = null;
        String vmCommentNumbers = null;
        String vmTitle = null;
        String vmTime = null;
        String vmTopic = null;

        // 0x3ffd is every bit except the toolbar bit 0x2, so a change to the toolbar alone skips
        // all view model reads.
        if ((dirtyFlags & 0x3ffdL) != 0) {


            // Each mask combines the full-rebind bit 0x2000, the whole-object bit 0x1 and one
            // property bit. Example: the view model announces BR.title, so the flags become 0x20.
            // Both 0x20 & 0x3ffd and 0x20 & 0x2021 are nonzero, so only getTitle() is called, and
            // below only textView21 is updated because every other mask misses 0x20.
            if ((dirtyFlags & 0x2041L) != 0) {

                if (vm != null) {
                    // read vm.ellipsize
                    vmEllipsize = vm.getEllipsize();
                }
            }
            if ((dirtyFlags & 0x2101L) != 0) {

                if (vm != null) {
                    // read vm.imageVisibaity
                    vmImageVisibaity = vm.getImageVisibaity();
                }
            }
            if ((dirtyFlags & 0x2011L) != 0) {

                if (vm != null) {
                    // read vm.time
                    vmTime = vm.getTime();
                }
            }
            if ((dirtyFlags & 0x2401L) != 0) {

                if (vm != null) {
                    // read vm.likeNumbers
                    vmLikeNumbers = vm.getLikeNumbers();
                }
            }
            // The listeners have no property bit of their own, so onClickLike() is called again
            // only when the view model is replaced, announces BR._all, or a full rebind runs. The
            // share listener object is created once and reused with each new view model.
            if ((dirtyFlags & 0x2001L) != 0) {

                if (vm != null) {
                    // read vm.onClickLike()
                    vmOnClickLikeOnLikeListener = vm.onClickLike();
                    // read vm.onShareClick
                    vmOnShareClickAndroidViewViewOnClickListener = ((mVmOnShareClickAndroidViewViewOnClickListener == null) ? (mVmOnShareClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnShareClickAndroidViewViewOnClickListener).setValue(vm);
                }
            }
            if ((dirtyFlags & 0x2021L) != 0) {

                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
            }
            if ((dirtyFlags & 0x2081L) != 0) {

                if (vm != null) {
                    // read vm.topic
                    vmTopic = vm.getTopic();
                }
            }
            if ((dirtyFlags & 0x2005L) != 0) {

                if (vm != null) {
                    // read vm.userImage
                    vmUserImage = vm.getUserImage();
                }
            }
            if ((dirtyFlags & 0x2801L) != 0) {

                if (vm != null) {
                    // read vm.commentNumbers
                    vmCommentNumbers = vm.getCommentNumbers();
                }
            }
            if ((dirtyFlags & 0x2009L) != 0) {

                if (vm != null) {
                    // read vm.name
                    vmName = vm.getName();
                }
            }
            if ((dirtyFlags & 0x2201L) != 0) {

                if (vm != null) {
                    // read vm.postImage
                    vmPostImage = vm.getPostImage();
                }
            }
            // 0x3001 is 0x2000 | 0x1000 | 0x1: the full-rebind bit, the share-count bit and the
            // whole-object bit, with the first two sharing one hex digit.
            if ((dirtyFlags & 0x3001L) != 0) {

                if (vm != null) {
                    // read vm.shareNumbers
                    vmShareNumbers = vm.getShareNumbers();
                }
            }
        }
        if ((dirtyFlags & 0x2005L) != 0) {
            // With no view model the image value is null and is passed to loadImage as is.
            BindingAdapters.loadImage(this.circleImageView4, vmUserImage);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            // These four take the view model itself rather than a property, so they run only on
            // replacement or a full rebind; the static helpers receive null when there is no view
            // model.
            CommentVM.setResycleAdabter(this.commentRv, vm);
            this.constraintLayout3.setOnClickListener(vmOnShareClickAndroidViewViewOnClickListener);
            this.imageViewLike.setOnLikeListener(vmOnClickLikeOnLikeListener);
            CommentVM.setSwipe(this.srl, vm);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            // imageView7 gets its visibility and its image from two separate bits, so a change to
            // one does not reapply the other.
            this.imageView7.setVisibility(vmImageVisibaity);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            BindingAdapters.loadImage(this.imageView7, vmPostImage);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // Attached on a full rebind only, since the callback fetches mVm itself on each click.
            this.sendBtn.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x2009L) != 0) {
            TextViewBindingAdapter.setText(this.textName, vmName);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            TextViewBindingAdapter.setText(this.textView21, vmTitle);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
            // When both bits are set, ellipsize is applied to textView22 before its topic text is
            // set.
            this.textView22.setEllipsize(vmEllipsize);
        }
        if ((dirtyFlags & 0x2081L) != 0) {
            TextViewBindingAdapter.setText(this.textView22, vmTopic);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            TextViewBindingAdapter.setText(this.textView23, vmLikeNumbers);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            TextViewBindingAdapter.setText(this.textView24, vmCommentNumbers);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.textView25, vmShareNumbers);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
            TextViewBindingAdapter.setText(this.textView31, vmTime);
        }
        // The toolbar bindings run last on every pass, whatever local bits were set.
        executeBindingsOn(include13);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // localize variables for thread safety
        CommentVM vm = mVm;
        boolean vmJavaLangObjectNull = false;


        // sourceId is ignored because mCallback2 is this binding's only callback. A null view
        // model makes send a no-op; otherwise the EditText itself, not its text, is passed to
        // onClickSend.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClickSend(callbackArg, editComment);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CommentVM value;
        public OnClickListenerImpl setValue(CommentVM value) {
            this.value = value;
            // Returns null for a null view model, so constraintLayout3 ends up with no listener
            // instead of one bound to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareClick(arg0);
        }
    }
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{15}, new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 16);
        sViewsWithIds.put(R.id.constraintLayout4, 17);
        sViewsWithIds.put(R.id.constraintLayout, 18);
        sViewsWithIds.put(R.id.constraintLayout2, 19);
        sViewsWithIds.put(R.id.imageView9, 20);
        sViewsWithIds.put(R.id.imageView10, 21);
        sViewsWithIds.put(R.id.text_comment, 22);
        sViewsWithIds.put(R.id.editComment, 23);
    }
    /**
     * Overloads without a DataBindingComponent use the default component; the ones taking root and
     * attachToRoot go through DataBindingUtil.inflate, while the others inflate detached and call
     * bind.
     */
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityCommentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityCommentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return ActivityCommentBinding.bind(inflater.inflate(R.layout.activity_comment, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCommentBinding bind(@NonNull View view) {
        return ActivityCommentBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout is accepted; any other tag, or none, throws before a
        // binding is built over it.
        if (!"layout/activity_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommentBinding(bindingComponent, view);
    }
}
