/*
 * Binds the about-us layout to an AboutUsVM: the VM's message fills the TextView, and the VM's
 * onShare handles clicks on the image button. An included toolbar layout has its own binding,
 * which is invalidated, run and given the lifecycle owner along with this one. Setting the VM, or
 * a change to its message, sets bits in mDirtyFlags and asks for a rebind. executeBindings then
 * reads and clears those bits under the lock and updates only the views the set bits touch. The
 * static inflate and bind methods create instances, and bind accepts only a view that carries this
 * layout's tag.
 */
package ixbelio.com.answerme.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.ImageButton;
import android.widget.TextView;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.viewModels.AboutUsVM;

public class ActivityAboutusBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four views are mapped from the layout. Slot 3 is filled by toolbar_layout included in
        // the root at slot 0, and no further views with ids are looked up.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_layout"},
                new int[]{3},
                new int[]{R.layout.toolbar_layout});
        sViewsWithIds = null;

    }

    @NonNull
    public final ImageButton imageButton4;


    @Nullable
    private AboutUsVM mAboutus;

    @Nullable
    public final ToolbarLayoutBinding include;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    private OnClickListenerImpl mAboutusOnShareAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 means the VM was replaced, 0x2 the toolbar binding changed, 0x4 the VM's message
     * changed and 0x8 a full rebind. The field starts as all ones until the constructor's
     * invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;


    public ActivityAboutusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observed slots: 0 for the VM and 1 for the included toolbar, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        imageButton4 = (ImageButton) bindings[1];
        // Each mapped view's tag is cleared, and setRootTag then ties the root view to this
        // binding.
        imageButton4.setTag(null);
        include = (ToolbarLayoutBinding) bindings[3];
        setContainedBinding(this.include);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        // The included toolbar is invalidated too, so a full rebind also refreshes its views.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts even when this binding's own flags are zero.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id other than aboutus, which tells the caller this
        // binding did not take the variable.
        boolean variableSet = true;
        if (BR.aboutus == variableId) {
            setAboutus((AboutUsVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAboutus(@Nullable AboutUsVM Aboutus) {
        // Registers the new VM in slot 0 so its property changes reach onFieldChange; passing null
        // drops the observation.
        updateRegistration(0, Aboutus);
        this.mAboutus = Aboutus;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.aboutus);
        super.requestRebind();
    }

    @Nullable
    public AboutUsVM getAboutus() {
        return mAboutus;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAboutus((AboutUsVM) object, fieldId);
            case 1:
                return onChangeInclude((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAboutus(AboutUsVM Aboutus, int fieldId) {
        // BR._all means every property changed and is handled like a new VM. Only BR.message sets
        // 0x4; any other id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.message) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude(ToolbarLayoutBinding ToolbarInclude, int fieldId) {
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
        // Flags are copied and cleared in one synchronized block, so changes that arrive during
        // this pass set fresh bits for the next rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AboutUsVM Aboutus = mAboutus;
        java.lang.String aboutusMessage = null;
        OnClickListenerImpl AboutusOnShareAndroidViewViewOnClickListener = null;

        // 0xd is 0x1|0x4|0x8, so the message is read again when the VM, its message or everything
        // changed. For example, a message change sets 0x4, which passes here but fails the 0x9
        // test below, so only the text is updated and the click listener is left as it is.
        if ((dirtyFlags & 0xdL) != 0) {
            if (Aboutus != null) {
                // read aboutus.message
                aboutusMessage = Aboutus.getMessage();
            }


            if (((dirtyFlags & 0x9L) != 0) && Aboutus != null) {
                // read (aboutus::onShare)
                AboutusOnShareAndroidViewViewOnClickListener = mAboutusOnShareAndroidViewViewOnClickListener;
                // A single listener object is kept and pointed at the current VM instead of being
                // created anew on each pass.
                if (AboutusOnShareAndroidViewViewOnClickListener == null) {
                    AboutusOnShareAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mAboutusOnShareAndroidViewViewOnClickListener = AboutusOnShareAndroidViewViewOnClickListener;
                }
                AboutusOnShareAndroidViewViewOnClickListener = AboutusOnShareAndroidViewViewOnClickListener.setValue(Aboutus);
            }
        }

        // With a null VM the listener variable stays null, so the button loses its click handler.
        if ((dirtyFlags & 0x9L) != 0) {

            this.imageButton4.setOnClickListener(AboutusOnShareAndroidViewViewOnClickListener);
        }

        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, aboutusMessage);
        }

        // The toolbar binding runs after this binding's own views are updated.
        executeBindingsOn(include);
    }

    @NonNull
    public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAboutusBinding>inflate(inflater, R.layout.activity_aboutus, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_aboutus, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAboutusBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutusBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag names this layout is accepted; any other view throws instead of
        // being bound.
        if (!"layout/activity_aboutus_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutusBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private AboutUsVM value;

        public OnClickListenerImpl setValue(AboutUsVM value) {
            this.value = value;
            // Returning null for a null VM lets the caller set no click listener at all.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the VM's onShare.
            value.onShare(arg0);
        }
    }

}
