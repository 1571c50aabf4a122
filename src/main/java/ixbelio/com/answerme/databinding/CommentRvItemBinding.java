/*
 * Binds one comment row to a CommentVM and fills the avatar, name, time, topic and both counters.
 * It also attaches the remove and like listeners. Each observed model property has its own dirty
 * bit, and each view has a mask combining that bit with the model bit 0x1 and the invalidate-all
 * bit 0x80. A change to one property therefore rewrites only its view. setVm registers the model,
 * and onChangeVm turns its callbacks into bits. executeBindings reads and applies values under the
 * same masks. The static inflate and bind helpers accept only a root carrying this layout's tag.
 */
package ixbelio.com.answerme.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.like.LikeButton;
import com.like.OnLikeListener;

import de.hdodenhof.circleimageview.CircleImageView;
import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.helper.BindingAdapters;
import ixbelio.com.answerme.viewModels.CommentVM;

/**
 * Binds one comment row to a CommentVM. The two like buttons also carry ids, because the adapter
 * looks them up to hand them to the vm.
 */
public class CommentRvItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final CircleImageView circleImageView;
    @NonNull
    public final LikeButton commentDiLikeButton;
    @NonNull
    public final LikeButton commentLikeButton;
    @NonNull
    public final TextView commentTopic;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final Button more;
    @NonNull
    public final TextView textLikeNumber;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textTime;
    @NonNull
    public final TextView textUnLikeNumber;
    // variables
    @Nullable
    private CommentVM mVm;
    /**
     * Created lazily on the first pass that has a non-null model, then reused; later passes only
     * retarget it through setValue.
     */
    private OnClickListenerImpl mVmOnRemoveCommentClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommentRvItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, which setVm fills with the CommentVM.
        super(bindingComponent, root, 1);
        // Ten slots, all found by binding tag, so no id table is needed and every view is untagged
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.circleImageView = (CircleImageView) bindings[1];
        this.circleImageView.setTag(null);
        this.commentDiLikeButton = (LikeButton) bindings[8];
        this.commentDiLikeButton.setTag(null);
        this.commentLikeButton = (LikeButton) bindings[6];
        this.commentLikeButton.setTag(null);
        this.commentTopic = (TextView) bindings[5];
        this.commentTopic.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.more = (Button) bindings[4];
        this.more.setTag(null);
        this.textLikeNumber = (TextView) bindings[7];
        this.textLikeNumber.setTag(null);
        this.textName = (TextView) bindings[2];
        this.textName.setTag(null);
        this.textTime = (TextView) bindings[3];
        this.textTime.setTag(null);
        this.textUnLikeNumber = (TextView) bindings[9];
        this.textUnLikeNumber.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x80, the invalidate-all bit, and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites instead of ORing: 0x80 is inside every mask executeBindings tests, so
                // it already forces every read and every view update.
                mDirtyFlags = 0x80L;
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
        // Only BR.vm is accepted and the value is cast without a check; any other id returns
        // false.
        if (BR.vm == variableId) {
            setVm((CommentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable CommentVM Vm) {
        // Moves the slot 0 change listener from the previous model to this one, so only the
        // current model drives onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((CommentVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each observed property to its own bit, from 0x2 for the image to 0x40 for the dislike
     * count; a whole-object change sets 0x1, and any other property returns false without a pass.
     */
    private boolean onChangeVm(CommentVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.userImageComment) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.nameComment) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.commentTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.commentTopic) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.commentLikedNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.commentUnLikedNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock, reads each value only when its mask matches,
        // and writes each view under the same mask. Example: a commentLikedNumber change gives
        // 0x20; 0x20 & 0xa1 is non-zero, so that count is read and set on textLikeNumber, while
        // every other mask misses it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUserImageComment = null;
        java.lang.String vmNameComment = null;
        java.lang.String vmCommentTime = null;
        java.lang.String vmCommentTopic = null;
        java.lang.String vmCommentLikedNumber = null;
        java.lang.String vmCommentUnLikedNumber = null;
        OnLikeListener vmOnClickCommentLike = null;
        OnLikeListener vmOnClickCommentDisLike = null;
        OnClickListenerImpl vmOnRemoveCommentClickAndroidViewViewOnClickListener = null;
        // With a null model every local stays null, so the matching views receive null text, null
        // listeners and a null image path.
        CommentVM vm = mVm;

        // 0xff covers all eight bits, so this outer test passes whenever any bit is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x81 = vm or invalidate all: listeners depend on the vm only.
            if (((dirtyFlags & 0x81L) != 0) && (vm != null)) {
                    // read vm::onRemoveCommentClick
                if (mVmOnRemoveCommentClickAndroidViewViewOnClickListener == null) {
                    mVmOnRemoveCommentClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                vmOnRemoveCommentClickAndroidViewViewOnClickListener = mVmOnRemoveCommentClickAndroidViewViewOnClickListener.setValue(vm);
                    // read vm.onClickCommentLike()
                vmOnClickCommentLike = vm.onClickCommentLike();
                    // read vm.onClickCommentDisLike()
                vmOnClickCommentDisLike = vm.onClickCommentDisLike();
            }
            // 0x83 is invalidate-all, model and image bits together; the masks below repeat this
            // with 0x4, 0x8, 0x10, 0x20 and 0x40 in place of 0x2.
            if (((dirtyFlags & 0x83L) != 0) && (vm != null)) {
                    // read vm.userImageComment
                vmUserImageComment = vm.getUserImageComment();
            }
            if (((dirtyFlags & 0x85L) != 0) && (vm != null)) {
                    // read vm.nameComment
                vmNameComment = vm.getNameComment();
            }
            if (((dirtyFlags & 0x89L) != 0) && (vm != null)) {
                    // read vm.commentTime
                vmCommentTime = vm.getCommentTime();
            }
            if (((dirtyFlags & 0x91L) != 0) && (vm != null)) {
                    // read vm.commentTopic
                vmCommentTopic = vm.getCommentTopic();
            }
            // The two counters are read only for their own bit (or a vm-level bit).
            if (((dirtyFlags & 0xa1L) != 0) && (vm != null)) {
                    // read vm.commentLikedNumber
                vmCommentLikedNumber = vm.getCommentLikedNumber();
            }
            if (((dirtyFlags & 0xc1L) != 0) && (vm != null)) {
                    // read vm.commentUnLikedNumber
                vmCommentUnLikedNumber = vm.getCommentUnLikedNumber();
            }
        }
        // Listeners depend on the model object only, so they are reattached on replacement or full
        // invalidation, never on a property change.
        if ((dirtyFlags & 0x81L) != 0) {

            this.commentLikeButton.setOnLikeListener(vmOnClickCommentLike);
            this.commentDiLikeButton.setOnLikeListener(vmOnClickCommentDisLike);
            this.more.setOnClickListener(vmOnRemoveCommentClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // The avatar is loaded through the app's BindingAdapters.loadImage, which receives the
            // path even when it is null.
            BindingAdapters.loadImage(this.circleImageView, vmUserImageComment);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            TextViewBindingAdapter.setText(this.textName, vmNameComment);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.textTime, vmCommentTime);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            TextViewBindingAdapter.setText(this.commentTopic, vmCommentTopic);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.textLikeNumber, vmCommentLikedNumber);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.textUnLikeNumber, vmCommentUnLikedNumber);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CommentVM value;
        /**
         * Retargets this reused instance; returning null for a null model lets the pass clear the
         * remove button's listener instead of attaching one.
         */
        public OnClickListenerImpl setValue(CommentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRemoveCommentClick(arg0);
        }
    }
    // static methods
    @NonNull
    public static CommentRvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommentRvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CommentRvItemBinding>inflate(inflater, R.layout.comment_rv_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommentRvItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommentRvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.comment_rv_item, null, false), bindingComponent);
    }
    @NonNull
    public static CommentRvItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommentRvItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag is rejected with a RuntimeException that names the tag
        // found.
        if (!"layout/comment_rv_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommentRvItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.userImageComment
        flag 2 (0x4L): vm.nameComment
        flag 3 (0x8L): vm.commentTime
        flag 4 (0x10L): vm.commentTopic
        flag 5 (0x20L): vm.commentLikedNumber
        flag 6 (0x40L): vm.commentUnLikedNumber
        flag 7 (0x80L): null
    flag mapping end*/
}
