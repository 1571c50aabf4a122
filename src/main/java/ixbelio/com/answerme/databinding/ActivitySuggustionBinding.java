/*
 * Connects the suggestions layout to one SuggestionsVM and to an included toolbar binding. The
 * view model's url, email and phone fill three text views, and two listener objects forward cancel
 * and profile clicks to it. A generated callback on button10 calls onClickSend with the edit text
 * and the url text view. Setters and change callbacks set bits in mDirtyFlags; executeBindings
 * snapshots them, calls only the getters whose bits are set and updates only those views. Bits:
 * 0x1 view model, 0x2 toolbar, 0x4 url, 0x8 email, 0x10 phone, 0x20 full invalidate.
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
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.viewModels.SuggestionsVM;

public class ActivitySuggustionBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarLayoutBinding include11;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final Button button10;
    @NonNull
    public final Button button9;
    @NonNull
    public final ConstraintLayout cardView;
    @NonNull
    public final TextView communicate;
    @NonNull
    public final ConstraintLayout constraintLayout5;
    @NonNull
    public final EditText editText12;
    @NonNull
    public final TextView email;
    @NonNull
    public final ImageButton imageButton;
    @NonNull
    public final TextView phone;
    @NonNull
    public final TextView urlTextView;
    /**
     * Generated click callback for button10, routed to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Pending-change bits guarded by synchronized(this). The constructor's invalidateAll replaces
     * the starting -1 with 0x20.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private SuggestionsVM mVm;
    /**
     * Listener objects created lazily in executeBindings and reused after that; each pass points
     * them at the current view model.
     */
    private OnClickListenerImpl1 mOnCancelClickListener;
    private OnClickListenerImpl mOnProfileClickListener;

    public ActivitySuggustionBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Two observable slots: 0 for the view model and 1 for the toolbar.
        super(bindingComponent, root, 2);
        // Collects 12 bound views. Indices 8 to 11 are found by id and keep their tags, while the
        // tagged views have their tags cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.button10 = (Button) bindings[3];
        this.button10.setTag(null);
        this.button9 = (Button) bindings[4];
        this.button9.setTag(null);
        this.cardView = (ConstraintLayout) bindings[10];
        this.communicate = (TextView) bindings[11];
        this.constraintLayout5 = (ConstraintLayout) bindings[8];
        this.editText12 = (EditText) bindings[9];
        this.email = (TextView) bindings[5];
        this.email.setTag(null);
        this.imageButton = (ImageButton) bindings[1];
        this.imageButton.setTag(null);
        this.include11 = (ToolbarLayoutBinding) bindings[7];
        this.setContainedBinding(this.include11);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phone = (TextView) bindings[6];
        this.phone.setTag(null);
        this.urlTextView = (TextView) bindings[2];
        this.urlTextView.setTag(null);
        this.setRootTag(root);
        // One instance serves every pass. Clicks come back through _internalCallbackOnClick
        // carrying source id 1.
        this.mCallback1 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-invalidate bit, and every mask in executeBindings includes it.
            this.mDirtyFlags = 32L;
        }
        // The toolbar is the only nested binding here.
        this.include11.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.include11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // vm is the only variable of this layout; any other id returns false.
        if (BR.vm == variableId) {
            this.setVm((SuggestionsVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable final SuggestionsVM Vm) {
        // Slot 0 moves observation to the new view model, so its property notifications reach
        // onChangeVm.
        this.updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            // 0x1 is part of every view-model mask, so a new view model refreshes all three texts
            // and both listeners.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public SuggestionsVM getVm() {
        return this.mVm;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.include11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeVm((SuggestionsVM) object, fieldId);
            }
            case 1: {
                return this.onChangeInclude11((ToolbarLayoutBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeVm(final SuggestionsVM Vm, final int fieldId) {
        // A whole-object notification is treated like a new view model: it sets bit 0x1 and
        // everything is refreshed.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Named properties set narrower bits. For example, a BR.email notification sets 0x8, and
        // in executeBindings only mask 0x29 matches. The pass then reads and sets only the email
        // text, skipping url (0x25), phone (0x31) and the listeners (0x21).
        if (fieldId == BR.url) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == BR.email) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == BR.phone) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude11(final ToolbarLayoutBinding toolbar, final int fieldId) {
        // Only whole-object toolbar changes count. The 0x2 bit is in no local mask, so it leads
        // only to the nested pass at the end.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // These locals stay null when a mask matches but the view model is null, and those nulls
        // are what gets written to the views.
        String vmUrl = null;
        String email = null;
        String mobile = null;
        OnClickListenerImpl vmOnProfileClickJavaLangObjectAndroidViewView = null;
        OnClickListenerImpl1 vmOnCancelClickJavaLangObjectAndroidViewView = null;
        synchronized (this) {
            // Snapshots and clears under the lock, so changes made during the pass set fresh bits
            // for another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SuggestionsVM vm = this.mVm;
        // Each mask is one value's own bit plus 0x1 and 0x20. Url adds 0x4, phone 0x10 and email
        // 0x8; the listener mask adds nothing further.
        final long dirtyFlags2 = dirtyFlags & 0x25L;
        final long dirtyFlags3 = dirtyFlags & 0x21L;
        final long dirtyFlags4 = dirtyFlags & 0x31L;
        final long dirtyFlags5 = dirtyFlags & 0x29L;
        // 0x3D is the union of those masks. The toolbar bit 0x2 is left out, so a toolbar-only
        // change calls no getters.
        if ((dirtyFlags & 0x3DL) != 0L) {
            if (dirtyFlags2 != 0L) {
                if (vm != null) {
                    vmUrl = vm.getUrl();
                }
            }
            if (dirtyFlags4 != 0L) {
                if (vm != null) {
                    mobile = vm.getPhone();
                }
            }
            if (dirtyFlags3 != 0L) {
                if (vm != null) {
                    // The listener objects are created once and reused. setValue points them at
                    // the current view model and returns the object itself, because vm is non-null
                    // here.
                    if (this.mOnProfileClickListener == null) {
                        this.mOnProfileClickListener = new OnClickListenerImpl();
                    }
                    vmOnProfileClickJavaLangObjectAndroidViewView = this.mOnProfileClickListener.setValue(vm);
                    if (this.mOnCancelClickListener == null) {
                        this.mOnCancelClickListener = new OnClickListenerImpl1();
                    }
                    vmOnCancelClickJavaLangObjectAndroidViewView = this.mOnCancelClickListener.setValue(vm);
                }
            }
            if (dirtyFlags5 != 0L) {
                if (vm != null) {
                    email = vm.getEmail();
                }
            }
        }
        // Only a full invalidate attaches the generated callback. It never depends on the view
        // model, because it reads mVm when clicked.
        if ((dirtyFlags & 0x20L) != 0x0L) {
            this.button10.setOnClickListener(this.mCallback1);
        }
        if (dirtyFlags3 != 0L) {
            // With a null view model both listeners are null here, which removes the click
            // handlers from the two buttons.
            this.button9.setOnClickListener(vmOnCancelClickJavaLangObjectAndroidViewView);
            this.imageButton.setOnClickListener(vmOnProfileClickJavaLangObjectAndroidViewView);
        }
        if (dirtyFlags5 != 0L) {
            TextViewBindingAdapter.setText(this.email, email);
        }
        if (dirtyFlags4 != 0L) {
            TextViewBindingAdapter.setText(this.phone, mobile);
        }
        if (dirtyFlags2 != 0L) {
            TextViewBindingAdapter.setText(this.urlTextView, vmUrl);
        }
        // The toolbar's own bindings run last, in the same pass.
        executeBindingsOn(this.include11);
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        // sourceId is not checked, since button10 is the only view using this callback. The view
        // model is read at click time, so a later setVm takes effect without rebinding the button.
        final SuggestionsVM vm = this.mVm;
        final boolean vmJavaLangObjectNull = vm != null;
        if (vmJavaLangObjectNull) {
            // Hands the view model the clicked view together with the edit text and the url text
            // view; nothing happens when no view model is set.
            vm.onClickSend(view, this.editText12, this.urlTextView);
        }
    }

    @NonNull
    public static ActivitySuggustionBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the default component. The three-argument form can attach the inflated view to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySuggustionBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for its root view.
        return DataBindingUtil.inflate(inflater, R.layout.activity_suggustion, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySuggustionBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySuggustionBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and attaches nothing, then binds the new root.
        return bind(inflater.inflate(R.layout.activity_suggustion, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySuggustionBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySuggustionBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view, including an untagged
        // one, throws instead of being bound.
        if (!"layout/activity_suggustion_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySuggustionBinding(bindingComponent, view);
    }

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(12)).setIncludes(0, new String[]{"toolbar_layout"}, new int[]{7}, new int[]{R.layout.toolbar_layout});
        (sViewsWithIds = new SparseIntArray()).put(R.id.constraintLayout5, 8);
        // Indices 8 to 11 are found by id. The toolbar include sits at index 7, inside the root at
        // index 0.
        sViewsWithIds.put(R.id.editText12, 9);
        sViewsWithIds.put(R.id.cardView, 10);
        sViewsWithIds.put(R.id.communicate, 11);
    }

    /**
     * Forwards a click to onProfileClicked on the stored view model.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SuggestionsVM value;

        public OnClickListenerImpl setValue(final SuggestionsVM value) {
            this.value = value;
            // Returning null for a null value lets the caller install no listener at all, rather
            // than one that would call a null view model.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(final View view) {
            this.value.onProfileClicked(view);
        }
    }

    /**
     * Follows the same pattern as OnClickListenerImpl, but forwards to onCancleClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private SuggestionsVM value;

        public OnClickListenerImpl1 setValue(final SuggestionsVM value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(final View view) {
            this.value.onCancleClick(view);
        }
    }
}
