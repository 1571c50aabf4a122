/*
 * Connects one post row layout to a HomePostVM view model. The constructor takes the row's views,
 * and setVm registers the view model as observed; property-change callbacks from it set bits in a
 * shared dirty mask. executeBindings then clears that mask, reads from the view model only the
 * properties whose bits are set, and pushes them into text, image loading, visibility, line limits
 * and click handlers. Five small listener classes forward clicks to the view model and are kept in
 * fields, so each rebind reuses them. The static inflate and bind methods create instances and
 * reject a view whose root tag does not name this layout.
 */
package ixbelio.com.answerme.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.like.LikeButton;
import com.like.OnLikeListener;

import de.hdodenhof.circleimageview.CircleImageView;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.helper.BindingAdapters;
import ixbelio.com.answerme.viewModels.HomePostVM;

public class ItemHomePostBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button button13;
    @NonNull
    public final CircleImageView circleImageView4;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final ConstraintLayout constraintLayout3;
    @NonNull
    public final ConstraintLayout constraintLayout4;
    @NonNull
    public final ImageView imageView10;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final LikeButton imageView8;
    @NonNull
    public final ImageView imageView9;
    /**
     * Bitmask of pending work: 1 means the view model was replaced or changed as a whole, 2
     * through 4096 each mark one property in the order onChangeVm tests them, and 8192 forces a
     * full rebind. It starts with every bit set until the constructor's invalidateAll runs. Every
     * read and write of it happens under this object's lock.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private HomePostVM mVm;
    /**
     * Listener instances are created the first time executeBindings sees a non-null view model.
     * They are then kept and only retargeted through setValue on later rebinds, so the views are
     * handed the same objects each time.
     */
    private OnClickListenerImpl1 mVmOnEditPostClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mVmOnGetProfileClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmOnImageClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmOnItemClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnShareClickAndroidViewViewOnClickListener;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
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
    public final TextView textView29;
    @NonNull
    public final View view;

    /**
     * Forwards a click to onGetProfileClick on the held view model; executeBindings attaches it to
     * the avatar image and the name text.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private HomePostVM value;

        /**
         * Returns null for a null view model, so a caller would install no listener at all, and
         * otherwise returns itself for chaining.
         */
        public OnClickListenerImpl setValue(HomePostVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            // Assumes value is non-null; executeBindings only attaches this after setValue has
            // been given a non-null view model.
            this.value.onGetProfileClick(view);
        }
    }

    /**
     * Forwards a click to onEditPostClick; executeBindings attaches it to button13 only.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private HomePostVM value;

        public OnClickListenerImpl1 setValue(HomePostVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.onEditPostClick(view);
        }
    }

    /**
     * Forwards a click to onShareClick; executeBindings attaches it to imageView10.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private HomePostVM value;

        public OnClickListenerImpl2 setValue(HomePostVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.onShareClick(view);
        }
    }

    /**
     * Forwards a click to onItemClick; executeBindings attaches the same instance to both
     * constraintLayout2 and mboundView1.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private HomePostVM value;

        public OnClickListenerImpl3 setValue(HomePostVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.onItemClick(view);
        }
    }

    /**
     * Forwards a click to onImageClick; executeBindings attaches it to the post image imageView7.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private HomePostVM value;

        public OnClickListenerImpl4 setValue(HomePostVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.onImageClick(view);
        }
    }

    static {
        sIncludes = null;
        // Maps five view ids to slots 15 to 19 of the bindings array so mapBindings can find them
        // by id. None of these five views is updated in executeBindings, and their tags are left
        // as they are.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout4, 15);
        sViewsWithIds.put(R.id.constraintLayout, 16);
        sViewsWithIds.put(R.id.imageView9, 17);
        sViewsWithIds.put(R.id.constraintLayout3, 18);
        sViewsWithIds.put(R.id.view, 19);
    }

    public ItemHomePostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed objects this binding tracks; only the view model is
        // registered, at local field id 0.
        super(bindingComponent, root, 1);
        // Fills a 20-slot array: slots 0 to 14 hold the views that binding expressions update, and
        // slots 15 to 19 the id-mapped views listed above.
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.button13 = (Button) bindings[5];
        // Each bound view has its tag cleared right after lookup, which is why later casts read
        // from the array and never from tags.
        this.button13.setTag(null);
        this.circleImageView4 = (CircleImageView) bindings[2];
        this.circleImageView4.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[16];
        this.constraintLayout2 = (ConstraintLayout) bindings[11];
        this.constraintLayout2.setTag(null);
        this.constraintLayout3 = (ConstraintLayout) bindings[18];
        this.constraintLayout4 = (ConstraintLayout) bindings[15];
        this.imageView10 = (ImageView) bindings[13];
        this.imageView10.setTag(null);
        this.imageView7 = (ImageView) bindings[8];
        this.imageView7.setTag(null);
        this.imageView8 = (LikeButton) bindings[9];
        this.imageView8.setTag(null);
        this.imageView9 = (ImageView) bindings[17];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textName = (TextView) bindings[3];
        this.textName.setTag(null);
        this.textView21 = (TextView) bindings[6];
        this.textView21.setTag(null);
        this.textView22 = (TextView) bindings[7];
        this.textView22.setTag(null);
        this.textView23 = (TextView) bindings[10];
        this.textView23.setTag(null);
        this.textView24 = (TextView) bindings[12];
        this.textView24.setTag(null);
        this.textView25 = (TextView) bindings[14];
        this.textView25.setTag(null);
        this.textView29 = (TextView) bindings[4];
        this.textView29.setTag(null);
        this.view = (View) bindings[19];
        // Marks the root so bind can recognise it, then schedules a first full pass through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because bit 8192 alone passes every mask
            // tested in executeBindings.
            this.mDirtyFlags = 8192;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 8192 from invalidateAll, counts as pending until
            // executeBindings clears the mask.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only BR.vm is accepted; any other id returns false and leaves the binding untouched. A value
     * of the wrong type would fail the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((HomePostVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replacing the view model sets bit 1, which is part of every mask in executeBindings, so the
     * next pass reads every property and reattaches every listener.
     */
    public void setVm(@Nullable HomePostVM Vm) {
        // Moves the observation at slot 0 from the old view model to the new one, so later
        // property changes arrive through onFieldChange. A null argument leaves nothing observed.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public HomePostVM getVm() {
        return this.mVm;
    }

    /**
     * Routes change callbacks by observation slot; slot 0 is the only one registered, so every
     * other id is ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((HomePostVM) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Translates a changed property id into its dirty bit and returns true, for example
     * BR.likeNumbers sets 1024. An id not listed here returns false and sets no bit, so no rebind
     * work is queued for it.
     */
    private boolean onChangeVm(HomePostVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.userImage) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == BR.name) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == BR.time) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == BR.title) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == BR.ellipsize) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == BR.maxTextNum) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == BR.topic) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == BR.imageVisibaity) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == BR.postImage) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (fieldId == BR.likeNumbers) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId == BR.commentNumbers) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        } else if (fieldId != BR.shareNumbers) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the mask and zeroes it under the lock, so a change arriving during
        // this pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HomePostVM vm = this.mVm;
        // Every value starts as null or 0 and stays that way when the view model is null. A null
        // model therefore clears texts and images, detaches listeners, sets visibility 0 and sets
        // the maximum line count to 0.
        String vmGetUserImage = null;
        String vmPostImage = null;
        TextUtils.TruncateAt vmGetEllipsize = null;
        int vmImageVisibaity = 0;
        String vmLikeNumbers = null;
        OnClickListenerImpl vmOnGetProfileClickAndroidViewViewOnClickListener = null;
        int vmMaxTextNum = 0;
        OnLikeListener vmOnClickLike = null;
        OnClickListenerImpl1 vmOnEditPostClickAndroidViewViewOnClickListener = null;
        java.lang.String vmShareNumbers = null;
        OnClickListenerImpl2 vmOnShareClickAndroidViewViewOnClickListener = null;
        java.lang.String vmCommentNumbers = null;
        OnClickListenerImpl3 vmOnItemClickAndroidViewViewOnClickListener = null;
        java.lang.String vmTime = null;
        OnClickListenerImpl4 vmOnImageClickAndroidViewViewOnClickListener = null;
        java.lang.String vmTitle = null;
        java.lang.String vmTopic = null;
        java.lang.String vmName = null;
        // 16383 covers all fourteen bits, so this block is skipped only when nothing is dirty.
        if ((16383 & dirtyFlags) != 0) {
            // Each mask is the property's own bit plus 1 and 8192. For example, 8225 = 8192 + 32 +
            // 1: the ellipsize setting is re-read when it changes, when the model is replaced, or
            // on a full rebind.
            if ((dirtyFlags & 8225) != 0) {
                if (vm != null) {
                    vmGetEllipsize = vm.getEllipsize();
                }
            }
            if ((dirtyFlags & 8449) != 0) {
                if (vm != null) {
                    vmImageVisibaity = vm.getImageVisibaity();
                }
            }
            // Listeners depend on the view model object alone, so only bit 1 or bit 8192 (mask
            // 8193) refreshes them; a single property change never touches them.
            if ((dirtyFlags & 8193) != 0) {
                if (vm != null) {
                    vmOnClickLike = vm.onClickLike();
                    // Reuses the cached listener when there is one and only points it at the
                    // current view model, instead of allocating a new one on every rebind.
                    OnClickListenerImpl cachedProfileListener = this.mVmOnGetProfileClickAndroidViewViewOnClickListener;
                    if (cachedProfileListener == null) {
                        vmOnGetProfileClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        this.mVmOnGetProfileClickAndroidViewViewOnClickListener = vmOnGetProfileClickAndroidViewViewOnClickListener;
                    } else {
                        vmOnGetProfileClickAndroidViewViewOnClickListener = cachedProfileListener;
                    }
                    vmOnGetProfileClickAndroidViewViewOnClickListener = vmOnGetProfileClickAndroidViewViewOnClickListener.setValue(vm);
                    OnClickListenerImpl1 cachedEditPostListener = this.mVmOnEditPostClickAndroidViewViewOnClickListener;
                    if (cachedEditPostListener == null) {
                        vmOnEditPostClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        this.mVmOnEditPostClickAndroidViewViewOnClickListener = vmOnEditPostClickAndroidViewViewOnClickListener;
                    } else {
                        vmOnEditPostClickAndroidViewViewOnClickListener = cachedEditPostListener;
                    }
                    vmOnEditPostClickAndroidViewViewOnClickListener = vmOnEditPostClickAndroidViewViewOnClickListener.setValue(vm);
                    OnClickListenerImpl2 cachedShareListener = this.mVmOnShareClickAndroidViewViewOnClickListener;
                    if (cachedShareListener == null) {
                        vmOnShareClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        this.mVmOnShareClickAndroidViewViewOnClickListener = vmOnShareClickAndroidViewViewOnClickListener;
                    } else {
                        vmOnShareClickAndroidViewViewOnClickListener = cachedShareListener;
                    }
                    vmOnShareClickAndroidViewViewOnClickListener = vmOnShareClickAndroidViewViewOnClickListener.setValue(vm);
                    OnClickListenerImpl3 cachedItemListener = this.mVmOnItemClickAndroidViewViewOnClickListener;
                    if (cachedItemListener == null) {
                        vmOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                        this.mVmOnItemClickAndroidViewViewOnClickListener = vmOnItemClickAndroidViewViewOnClickListener;
                    } else {
                        vmOnItemClickAndroidViewViewOnClickListener = cachedItemListener;
                    }
                    vmOnItemClickAndroidViewViewOnClickListener = vmOnItemClickAndroidViewViewOnClickListener.setValue(vm);
                    OnClickListenerImpl4 cachedImageListener = this.mVmOnImageClickAndroidViewViewOnClickListener;
                    if (cachedImageListener == null) {
                        vmOnImageClickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                        this.mVmOnImageClickAndroidViewViewOnClickListener = vmOnImageClickAndroidViewViewOnClickListener;
                    } else {
                        vmOnImageClickAndroidViewViewOnClickListener = cachedImageListener;
                    }
                    vmOnImageClickAndroidViewViewOnClickListener = vmOnImageClickAndroidViewViewOnClickListener.setValue(vm);
                }
            }
            if ((dirtyFlags & 8201) != 0) {
                if (vm != null) {
                    vmTime = vm.getTime();
                }
            }
            // Trace for a like-count update: onChangeVm sets 1024, and 1024 & 9217 is non-zero, so
            // only getLikeNumbers is called here and only textView23 is set below. Masks such as
            // 8193 or 8201 give zero, so no other view is touched.
            if ((dirtyFlags & 9217) != 0) {
                if (vm != null) {
                    vmLikeNumbers = vm.getLikeNumbers();
                }
            }
            if ((dirtyFlags & 8209) != 0) {
                if (vm != null) {
                    vmTitle = vm.getTitle();
                }
            }
            if ((dirtyFlags & 8321) != 0) {
                if (vm != null) {
                    vmTopic = vm.getTopic();
                }
            }
            if ((dirtyFlags & 8195) != 0) {
                if (vm != null) {
                    vmGetUserImage = vm.getUserImage();
                }
            }
            if ((dirtyFlags & 10241) != 0) {
                if (vm != null) {
                    vmCommentNumbers = vm.getCommentNumbers();
                }
            }
            if ((dirtyFlags & 8197) != 0) {
                if (vm != null) {
                    vmName = vm.getName();
                }
            }
            if ((dirtyFlags & 8257) != 0) {
                if (vm != null) {
                    vmMaxTextNum = vm.getMaxTextNum();
                }
            }
            if ((dirtyFlags & 8705) != 0) {
                if (vm != null) {
                    vmPostImage = vm.getPostImage();
                }
            }
            if ((dirtyFlags & 12289) != 0) {
                if (vm != null) {
                    vmShareNumbers = vm.getShareNumbers();
                }
            }
        }
        // Applied together under the same mask as the block that built the listeners. mboundView1
        // and constraintLayout2 share the item listener, and the avatar and name share the profile
        // listener.
        if ((dirtyFlags & 8193) != 0) {
            this.button13.setOnClickListener(vmOnEditPostClickAndroidViewViewOnClickListener);
            this.circleImageView4.setOnClickListener(vmOnGetProfileClickAndroidViewViewOnClickListener);
            this.constraintLayout2.setOnClickListener(vmOnItemClickAndroidViewViewOnClickListener);
            this.imageView10.setOnClickListener(vmOnShareClickAndroidViewViewOnClickListener);
            this.imageView7.setOnClickListener(vmOnImageClickAndroidViewViewOnClickListener);
            // The like button takes the listener from onClickLike, which is read afresh from the
            // view model rather than cached here.
            this.imageView8.setOnLikeListener(vmOnClickLike);
            this.mboundView1.setOnClickListener(vmOnItemClickAndroidViewViewOnClickListener);
            this.textName.setOnClickListener(vmOnGetProfileClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 8195) != 0) {
            // Image loading goes through BindingAdapters.loadImage for both the avatar and the
            // post image.
            BindingAdapters.loadImage(this.circleImageView4, vmGetUserImage);
        }
        if ((dirtyFlags & 8449) != 0) {
            // The value from getImageVisibaity is passed straight to setVisibility, so it must be
            // one of the View visibility constants.
            this.imageView7.setVisibility(vmImageVisibaity);
        }
        if ((dirtyFlags & 8705) != 0) {
            BindingAdapters.loadImage(this.imageView7, vmPostImage);
        }
        if ((dirtyFlags & 8197) != 0) {
            TextViewBindingAdapter.setText(this.textName, vmName);
        }
        if ((dirtyFlags & 8209) != 0) {
            TextViewBindingAdapter.setText(this.textView21, vmTitle);
        }
        if ((dirtyFlags & 8225) != 0) {
            this.textView22.setEllipsize(vmGetEllipsize);
        }
        if ((dirtyFlags & 8257) != 0) {
            this.textView22.setMaxLines(vmMaxTextNum);
        }
        if ((dirtyFlags & 8321) != 0) {
            TextViewBindingAdapter.setText(this.textView22, vmTopic);
        }
        if ((dirtyFlags & 9217) != 0) {
            TextViewBindingAdapter.setText(this.textView23, vmLikeNumbers);
        }
        if ((dirtyFlags & 10241) != 0) {
            TextViewBindingAdapter.setText(this.textView24, vmCommentNumbers);
        }
        if ((dirtyFlags & 12289) != 0) {
            TextViewBindingAdapter.setText(this.textView25, vmShareNumbers);
        }
        if ((dirtyFlags & 8201) != 0) {
            TextViewBindingAdapter.setText(this.textView29, vmTime);
        }
    }

    /**
     * Uses the default DataBindingComponent; the same holds for the other overloads that take no
     * component.
     */
    @NonNull
    public static ItemHomePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate item_home_post, optionally into a parent, and return the
        // binding it creates for that layout.
        return DataBindingUtil.inflate(inflater, R.layout.item_home_post, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHomePostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds directly, so the caller must add the
        // root view to a hierarchy itself.
        return bind(inflater.inflate(R.layout.item_home_post, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHomePostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomePostBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals the layout tag string is accepted; the constructor's
        // setRootTag marks the root it binds.
        if ("layout/item_home_post_0".equals(view.getTag())) {
            return new ItemHomePostBinding(bindingComponent, view);
        }
        // Any other view, including one with a null tag, throws a RuntimeException that reports
        // the tag it found.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
