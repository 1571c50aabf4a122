/*
 * Connects the add-post screen's views to an AddPostVM and keeps them in step with it. The
 * constructor picks each view out of the inflated tree by index, and invalidateAll then marks
 * everything dirty and schedules a rebind. A change notice from the view model sets a bit in
 * mDirtyFlags through onFieldChange. executeBindings takes and clears those bits under the lock,
 * reads only the properties whose bits are set, pushes them into the views and then binds the
 * included toolbar. Clicks on button2 and switch1 go through numbered callbacks into
 * _internalCallbackOnClick, while button3 and imageButton2 use listener objects that hold the
 * current view model.
 */
package ixbelio.com.answerme.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.viewModels.AddPostVM;

public class ActivityAddPostBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 9 slots, and the root at index 0 includes toolbar_layout, whose
        // binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {8}, new int[] {R.layout.toolbar_layout});
        // With this null, only the tagged views below are collected and no views are looked up by
        // id.
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.Button button2;
    @NonNull
    public final android.widget.Button button3;
    @NonNull
    public final android.widget.ImageButton imageButton2;
    @NonNull
    public final android.widget.ImageView imageView3;
    @Nullable
    public final ixbelio.com.answerme.databinding.ToolbarLayoutBinding include2;
    @NonNull
    public final android.widget.EditText post;
    @NonNull
    public final android.widget.Switch switch1;
    @NonNull
    public final android.widget.EditText title;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private AddPostVM mAddpost;
    private ixbelio.com.answerme.databinding.ActivityAddPostBinding.OnClickListenerImpl mAddpostOnCanclClickAndroidViewViewOnClickListener;
    private ixbelio.com.answerme.databinding.ActivityAddPostBinding.OnClickListenerImpl1 mAddpostOnAddImageClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so any rebind before invalidateAll runs still refreshes all
     * views.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddPostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed slots: 0 for the view model (see updateRegistration in setAddpost) and 1
        // for the included toolbar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Slot indices 0 to 8 must match the casts below, because a wrong index would throw a
        // ClassCastException here.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.button2 = (android.widget.Button) bindings[6];
        // Mapping is finished, so the binding tag is cleared from each view.
        this.button2.setTag(null);
        this.button3 = (android.widget.Button) bindings[5];
        this.button3.setTag(null);
        this.imageButton2 = (android.widget.ImageButton) bindings[4];
        this.imageButton2.setTag(null);
        this.imageView3 = (android.widget.ImageView) bindings[3];
        this.imageView3.setTag(null);
        this.include2 = (ixbelio.com.answerme.databinding.ToolbarLayoutBinding) bindings[8];
        // Makes include2 a child of this binding, so lifecycle and invalidation can be passed down
        // to it.
        setContainedBinding(this.include2);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.post = (android.widget.EditText) bindings[2];
        this.post.setTag(null);
        this.switch1 = (android.widget.Switch) bindings[7];
        this.switch1.setTag(null);
        this.title = (android.widget.EditText) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 1);
        // Must come after the fields are assigned, because invalidateAll reaches into include2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces all bits with flag 6 alone. Every mask in
                // executeBindings contains 0x40, so every view refreshes, and only this bit
                // attaches the fixed click callbacks.
                mDirtyFlags = 0x40L;
        }
        // The toolbar is invalidated too, so its views refresh with this binding's.
        include2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has dirty bits or if the included toolbar has
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the addpost id is recognised; any other id returns false and leaves this binding
        // unchanged.
        if (BR.addpost == variableId) {
            setAddpost((AddPostVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddpost(@Nullable AddPostVM Addpost) {
        // Observes the new model in slot 0 in place of the old one, so its property notices arrive
        // as onFieldChange case 0.
        updateRegistration(0, Addpost);
        this.mAddpost = Addpost;
        synchronized(this) {
            // Flag 0 means the whole model changed, and every mask in executeBindings includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addpost);
        super.requestRebind();
    }
    @Nullable
    public AddPostVM getAddpost() {
        return mAddpost;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddpost((AddPostVM) object, fieldId);
            case 1 :
                return onChangeInclude2((ixbelio.com.answerme.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddpost(AddPostVM Addpost, int fieldId) {
        // Each notice maps to one bit: the whole object gives 0x1, postTitle 0x4, text 0x8,
        // loadimage 0x10 and visable 0x20. True asks for a rebind, and any other property returns
        // false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.postTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.loadimage) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.visable) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude2(ixbelio.com.answerme.databinding.ToolbarLayoutBinding include2, int fieldId) {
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
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a change arriving during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when addpost is null: visibility 0, null strings and null
        // listeners.
        int visableAddpost = 0;
        java.lang.String loadimageAddpost = null;
        ixbelio.com.answerme.databinding.ActivityAddPostBinding.OnClickListenerImpl addpostOnCanclClickAndroidViewViewOnClickListener = null;
        java.lang.String postTitleAddpost = null;
        ixbelio.com.answerme.databinding.ActivityAddPostBinding.OnClickListenerImpl1 addpostOnAddImageClickAndroidViewViewOnClickListener = null;
        java.lang.String textAddpost = null;
        ixbelio.com.answerme.viewModels.AddPostVM addpost = mAddpost;

        // 0x7d is every bit except 0x2, so a toolbar-only change skips reading the view model.
        if ((dirtyFlags & 0x7dL) != 0) {

            // 0x51 is 0x40, 0x10 and 0x1 together. For example, a loadimage notice sets 0x10, so
            // only this read and the image update below run.
            if ((dirtyFlags & 0x51L) != 0) {
                if (addpost != null) {
                    // read addpost.loadimage
                    loadimageAddpost = addpost.getLoadimage();
                }
            }
            if ((dirtyFlags & 0x41L) != 0) {
                if (addpost != null) {
                    // The listener objects are created once and reused; setValue only points them
                    // at the current model.
                    if (mAddpostOnCanclClickAndroidViewViewOnClickListener == null) {
                        mAddpostOnCanclClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    addpostOnCanclClickAndroidViewViewOnClickListener = mAddpostOnCanclClickAndroidViewViewOnClickListener.setValue(addpost);
                    if (mAddpostOnAddImageClickAndroidViewViewOnClickListener == null) {
                        mAddpostOnAddImageClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    addpostOnAddImageClickAndroidViewViewOnClickListener = mAddpostOnAddImageClickAndroidViewViewOnClickListener.setValue(addpost);
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (addpost != null) {
                    // read addpost.postTitle
                    postTitleAddpost = addpost.getPostTitle();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (addpost != null) {
                    // read addpost.visable
                    visableAddpost = addpost.getVisable();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (addpost != null) {
                    // read addpost.text
                    textAddpost = addpost.getText();
                }
            }
        }

        // Runs only after invalidateAll. These callbacks read mAddpost when clicked, so they need
        // no rebinding when the model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.button2.setOnClickListener(mCallback3);
            this.switch1.setOnClickListener(mCallback4);
        }
        // With a null model both listeners are null, which removes click handling from button3 and
        // imageButton2.
        if ((dirtyFlags & 0x41L) != 0) {

            this.button3.setOnClickListener(addpostOnCanclClickAndroidViewViewOnClickListener);
            this.imageButton2.setOnClickListener(addpostOnAddImageClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            ixbelio.com.answerme.helper.BindingAdapters.loadImagePost(this.imageView3, loadimageAddpost);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.post, textAddpost);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The int is used as a View visibility constant; a null model gives 0, which is
            // View.VISIBLE.
            this.switch1.setVisibility(visableAddpost);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, postTitleAddpost);
        }
        // The toolbar is bound after this binding's own views on every pass.
        executeBindingsOn(include2);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AddPostVM value;
        public OnClickListenerImpl setValue(AddPostVM value) {
            this.value = value;
            // Returns null for a null model, so the view gets no listener instead of one that
            // would throw on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the model given by setValue, which executeBindings always sets before
            // attaching this listener.
            value.onCanclClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private AddPostVM value;
        public OnClickListenerImpl1 setValue(AddPostVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onAddImageClick(arg0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 comes from button2 and source 2 from switch1, as wired in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // addpost
                ixbelio.com.answerme.viewModels.AddPostVM addpost = mAddpost;
                // addpost != null
                boolean addpostJavaLangObjectNull = false;



                addpostJavaLangObjectNull = (addpost) != (null);
                if (addpostJavaLangObjectNull) {




                        addpost.onShareCleck(callbackArg_0, title, post);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // addpost
                ixbelio.com.answerme.viewModels.AddPostVM addpost = mAddpost;
                // addpost != null
                boolean addpostJavaLangObjectNull = false;



                addpostJavaLangObjectNull = (addpost) != (null);
                if (addpostJavaLangObjectNull) {




                        // The switch itself is passed, so the model can read its state.
                        addpost.onSwitchClick(callbackArg_0, switch1);
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityAddPostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddPostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAddPostBinding>inflate(inflater, ixbelio.com.answerme.R.layout.activity_add_post, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddPostBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddPostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(ixbelio.com.answerme.R.layout.activity_add_post, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddPostBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddPostBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag marks the root of activity_add_post, so any other view is rejected with the tag
        // it carries.
        if (!"layout/activity_add_post_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddPostBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): addpost
        flag 1 (0x2L): include2
        flag 2 (0x4L): addpost.postTitle
        flag 3 (0x8L): addpost.text
        flag 4 (0x10L): addpost.loadimage
        flag 5 (0x20L): addpost.visable
        flag 6 (0x40L): null
    flag mapping end*/
}
