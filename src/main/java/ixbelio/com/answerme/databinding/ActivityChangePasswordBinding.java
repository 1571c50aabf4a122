/*
 * Binds the change-password screen's views to a nullable ChangePasswordVM variable and to an
 * embedded toolbar binding. The constructor maps the inflated hierarchy into slots, stores the
 * views and marks everything dirty. After that, the setter and toolbar changes OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * reapplies only the click listeners whose bits are set, then rebinds the toolbar. The cancel
 * button reaches the view model through a reused listener object, while the save button goes
 * through one shared callback that reads the view model at click time.
 */
package ixbelio.com.answerme.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import android.widget.TextView;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.viewModels.ChangePasswordVM;

public class ActivityChangePasswordBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Describes the single included toolbar layout: inside the root (layout index 0) its binding
     * lands in slot 3 of the 10-slot bindings array built by the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views looked up by id to slots 4 through 9; slots 0 to 2 hold views
     * found through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.Button button5;
    @NonNull
    public final Button button6;
    @NonNull
    public final EditText confirm;
    @Nullable
    public final ToolbarLayoutBinding include4;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final EditText newpassword;
    @NonNull
    public final EditText oldpassword;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final TextView textView20;
    // variables
    @Nullable
    private ChangePasswordVM mChangepassword;
    // listeners
    private OnClickListenerImpl mChangepasswordOnCancleClickAndroidViewViewOnClickListener;
    /**
     * The one save-button listener, created in the constructor with callback id 1; it forwards
     * clicks to _internalCallbackOnClick, so it never needs replacing when the view model changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * The 1 passed to super is the number of observed local fields: only include4, as field id 0.
     * Views in slots 0 to 2 were found by binding tag and have that tag cleared with setTag(null);
     * the EditTexts and TextViews found by id keep theirs. mDirtyFlags starts at -1 (all bits
     * set), and invalidateAll then narrows it to the full-rebind bit and schedules the first pass.
     */
    public ActivityChangePasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.button5 = ((android.widget.Button) bindings[2]);
        this.button5.setTag(null);
        this.button6 = ((Button) bindings[1]);
        this.button6.setTag(null);
        this.confirm = ((EditText) bindings[9]);
        this.include4 = (ToolbarLayoutBinding) bindings[3];
        // Registers the toolbar binding as a child, so its changes reach onFieldChange under local
        // field id 0.
        setContainedBinding(this.include4);
        this.mboundView0 = ((android.support.constraint.ConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.newpassword = ((EditText) bindings[7]);
        this.oldpassword = ((EditText) bindings[5]);
        this.textView18 = ((TextView) bindings[6]);
        this.textView19 = ((TextView) bindings[4]);
        this.textView20 = ((TextView) bindings[8]);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then the toolbar's, so a pending
        // change in either one reports true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Bits in mDirtyFlags: 0x1 means the toolbar changed, 0x2 means changepassword was
        // replaced, and 0x4 means a full rebind. Assigning 4 instead of OR-ing drops the narrower
        // bits, which the full-rebind bit already covers.
        synchronized (this) {
            mDirtyFlags = 4;
        }
        this.include4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 9 is the id of the "changepassword" variable
        if (BR.changepassword == variableId) {
            setChangepassword((ChangePasswordVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The view model is not registered for property changes, so only replacing it through this
     * setter updates the cancel listener; passing null clears that listener on the next pass.
     */
    public void setChangepassword(@Nullable ChangePasswordVM changepassword) {
        this.mChangepassword = changepassword;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.changepassword);
        super.requestRebind();
    }

    @Nullable
    public ChangePasswordVM getChangepassword() {
        return mChangepassword;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInclude4((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) of the toolbar marks bit 0x1 and returns true; any
     * other field id is ignored and returns false.
     */
    private boolean onChangeInclude4(ToolbarLayoutBinding include4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangePasswordVM changepassword = mChangepassword;
        OnClickListenerImpl changepasswordOnCancleClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 is the variable bit or the full-rebind bit. Example: after
        // setChangepassword(vm) the flags are 0x2; 0x2 & 0x6 is nonzero, so the cancel listener is
        // rebuilt, while 0x2 & 0x4 is zero, so the save listener is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            // One OnClickListenerImpl is created lazily and then reused; with a null view model
            // the local stays null, so button5 loses its listener.
            if (changepassword != null) {
                // read changepassword::onCancleClick
                changepasswordOnCancleClickAndroidViewViewOnClickListener = ((mChangepasswordOnCancleClickAndroidViewViewOnClickListener == null) ? (mChangepasswordOnCancleClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mChangepasswordOnCancleClickAndroidViewViewOnClickListener).setValue(changepassword);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.button5.setOnClickListener(changepasswordOnCancleClickAndroidViewViewOnClickListener);
        }
        // The save listener only needs attaching on a full rebind because it looks up the current
        // view model itself at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.button6.setOnClickListener(mCallback10);
        }
        // The toolbar's pending bindings run after this binding's own, on every pass.
        executeBindingsOn(include4);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // localize variables for thread safety
        ChangePasswordVM changepassword = mChangepassword;
        boolean changepasswordJavaLangObjectNull = false;


        // sourceId is not checked because mCallback10 is the only callback with this binding as
        // its listener. A null view model makes the click do nothing; otherwise the three password
        // fields are handed over as views, not as text.
        changepasswordJavaLangObjectNull = (changepassword) != (null);
        if (changepasswordJavaLangObjectNull) {


            changepassword.onSaveClick(callbackArg, oldpassword, newpassword, confirm);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ChangePasswordVM value;
        /**
         * Returns null for a null value, so the caller installs no listener rather than one bound
         * to nothing.
         */
        public OnClickListenerImpl setValue(ChangePasswordVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancleClick(arg0);
        }
    }
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{3}, new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView19, 4);
        sViewsWithIds.put(R.id.oldpassword, 5);
        sViewsWithIds.put(R.id.textView18, 6);
        sViewsWithIds.put(R.id.newpassword, 7);
        sViewsWithIds.put(R.id.textView20, 8);
        sViewsWithIds.put(R.id.confirm, 9);
    }
    /**
     * Overloads without a DataBindingComponent use the default component; the ones taking root and
     * attachToRoot go through DataBindingUtil.inflate, while the others inflate detached and call
     * bind.
     */
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityChangePasswordBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_change_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityChangePasswordBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return ActivityChangePasswordBinding.bind(inflater.inflate(R.layout.activity_change_password, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChangePasswordBinding bind(@NonNull View view) {
        return ActivityChangePasswordBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name this layout, so no binding is built over the
        // wrong hierarchy; a missing tag also fails the string comparison.
        if (!"layout/activity_change_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangePasswordBinding(bindingComponent, view);
    }
}
