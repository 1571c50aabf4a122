/*
 * Connects the reset-code screen's views to a ForgetPasswordCodeVM: it shows the vm's time string
 * and routes the back, resend and confirm clicks to the vm. setForgetpasswordvm, or a property
 * change reported by the vm, marks dirty bits and schedules a rebind. executeBindings then reads
 * and clears those bits in one locked step and updates only the views that depend on them. The
 * back and resend listeners hold the vm and are reused across rebinds, while confirm uses one
 * fixed callback that looks up the vm at click time, so it is set only on a full invalidation.
 */
package ixbelio.com.answerme.databinding;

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
import android.widget.ImageView;
import android.widget.TextView;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.viewModels.ForgetPasswordCodeVM;

/**
 * Binding for the password-reset code step. The confirm button calls back through mCallback1 with
 * the code field; resend and back clicks go through reused listener objects.
 */
public class ForgetPasswordCodeBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 = vm replaced or fully changed, 2 = vm property 55 (time) changed, 4 =
     * invalidate all.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView back;
    @NonNull
    public final EditText code;
    @NonNull
    public final Button confirm;
    @NonNull
    public final ImageButton imageButton;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView time;
    @Nullable
    private ForgetPasswordCodeVM mForgetpasswordvm;
    private OnClickListenerImpl mForgetpasswordvmOnResendCodeV;
    private OnClickListenerImpl1 mForgetpasswordvmOnBackClickV;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ForgetPasswordCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed objects: only the vm is watched, at local field 0.
        super(bindingComponent, root, 1);
        // Slots 0 to 4 are tagged in the layout; the code field comes from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.back = (ImageView)bindings[1];
        // Each view found by its binding tag has that tag cleared once mapped; code, found by id,
        // is left as it is.
        this.back.setTag(null);
        this.code = (EditText)bindings[5];
        this.confirm = (Button)bindings[4];
        this.confirm.setTag(null);
        this.imageButton = (ImageButton)bindings[3];
        this.imageButton.setTag(null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.time = (TextView)bindings[2];
        this.time.setTag(null);
        this.setRootTag(root);
        // Source id 1 is what reaches _internalCallbackOnClick as sourceId. The callback is built
        // before invalidateAll, so the first rebind finds it ready to set on confirm.
        this.mCallback1 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Setting only bit 4, rather than OR-ing it in, still forces every update, because
            // each check in executeBindings includes bit 4 (masks 7, 5 and 4).
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.forgetpasswordvm == variableId) {
            this.setForgetpasswordvm((ForgetPasswordCodeVM)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setForgetpasswordvm(@Nullable ForgetPasswordCodeVM Forgetpasswordvm) {
        // Moves the change listener from the old vm to the new one at local field 0, so a replaced
        // vm no longer marks this binding dirty; passing null just unregisters.
        this.updateRegistration(0, Forgetpasswordvm);
        this.mForgetpasswordvm = Forgetpasswordvm;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Tells observers of this binding that the vm was replaced. The rebind is only scheduled
        // here, not run.
        this.notifyPropertyChanged(BR.forgetpasswordvm);
        super.requestRebind();
    }

    @Nullable
    public ForgetPasswordCodeVM getForgetpasswordvm() {
        return this.mForgetpasswordvm;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Local field 0 is the only registration, so any other id is ignored.
                return this.onChangeForgetpasswordvm((ForgetPasswordCodeVM)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeForgetpasswordvm(ForgetPasswordCodeVM Forgetpasswordvm, int fieldId) {
        synchronized(this) {
            // A whole-object change sets the vm bit, so listeners and text are both redone. A time
            // change sets only bit 2, so just the text is refreshed. Any other property returns
            // false and causes no rebind.
            if (fieldId == BR._all) {
                this.mDirtyFlags |= 1L;
                return true;
            } else if (fieldId == BR.time) {
                this.mDirtyFlags |= 2L;
                return true;
            } else {
                return false;
            }
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        String forgetpasswordvmTime = null;
        OnClickListenerImpl forgetpasswordvmOnResendCode = null;
        OnClickListenerImpl1 forgetpasswordvmOnBackClick = null;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during the
            // rebind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ForgetPasswordCodeVM Forgetpasswordvm = this.mForgetpasswordvm;
        // Example: if only time changed, flags hold 2. 2 & 7 is nonzero, so the time is read, but
        // 2 & 5 is zero, so the listeners are neither rebuilt nor reassigned, and 2 & 4 is zero,
        // so confirm is left alone.
        if ((dirtyFlags & 7L) != 0L) {
            // Listeners depend only on the vm itself (bits 1|4).
            if ((dirtyFlags & 5L) != 0L && Forgetpasswordvm != null) {
                if (this.mForgetpasswordvmOnResendCodeV == null) {
                    this.mForgetpasswordvmOnResendCodeV = new OnClickListenerImpl();
                }

                // setValue stores the vm in the shared listener object. Reusing one object per
                // button keeps the listener set on the view the same object across rebinds.
                forgetpasswordvmOnResendCode = this.mForgetpasswordvmOnResendCodeV.setValue(Forgetpasswordvm);
                if (this.mForgetpasswordvmOnBackClickV == null) {
                    this.mForgetpasswordvmOnBackClickV = new OnClickListenerImpl1();
                }

                forgetpasswordvmOnBackClick = this.mForgetpasswordvmOnBackClickV.setValue(Forgetpasswordvm);
            }

            // With a null vm the local text stays null, so the time view is cleared instead of
            // keeping old text.
            if (Forgetpasswordvm != null) {
                forgetpasswordvmTime = Forgetpasswordvm.getTime();
            }
        }

        if ((dirtyFlags & 5L) != 0L) {
            // When the vm is null both locals are still null, so both listeners are removed.
            // Example: after setForgetpasswordvm(null), flags hold 1, back and imageButton lose
            // their listeners and the time text is set to null.
            this.back.setOnClickListener(forgetpasswordvmOnBackClick);
            this.imageButton.setOnClickListener(forgetpasswordvmOnResendCode);
        }

        if ((dirtyFlags & 4L) != 0L) {
            this.confirm.setOnClickListener(this.mCallback1);
        }

        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.time, forgetpasswordvmTime);
        }

    }

    /**
     * Confirm click: passes the code field so the vm reads the input at click time.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because mCallback1 is the only callback here. A click made while
        // no vm is set does nothing.
        ForgetPasswordCodeVM forgetpasswordvm = this.mForgetpasswordvm;
        if (forgetpasswordvm != null) {
            forgetpasswordvm.onConfirmClick(callbackArg_0, this.code);
        }

    }

    @NonNull
    public static ForgetPasswordCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForgetPasswordCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.forget_password_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ForgetPasswordCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForgetPasswordCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.forget_password_code, null, false), bindingComponent);
    }

    @NonNull
    public static ForgetPasswordCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForgetPasswordCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a freshly inflated forget_password_code root has this tag. The constructor clears
        // it, so binding the same root twice throws.
        if (!"layout/forget_password_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ForgetPasswordCodeBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 5 comes right after the tagged slots 0 to 4, and the constructor casts it to
        // EditText for code.
        sViewsWithIds.put(R.id.code, 5);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private ForgetPasswordCodeVM value;

        public OnClickListenerImpl() {
        }

        public void onClick(View arg0) {
            // This relies on setValue having stored a vm. executeBindings only sets this object on
            // a view when setValue returned it, which happens only for a non-null vm.
            this.value.onResendCode(arg0);
        }

        public OnClickListenerImpl setValue(ForgetPasswordCodeVM value) {
            this.value = value;
            // Returning null for a null vm lets the caller pass the result straight to
            // setOnClickListener, which removes the listener.
            return value == null ? null : this;
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ForgetPasswordCodeVM value;

        public OnClickListenerImpl1() {
        }

        public void onClick(View arg0) {
            // Same pattern as OnClickListenerImpl, but this one forwards the back click instead of
            // the resend click.
            this.value.onBackClick(arg0);
        }

        public OnClickListenerImpl1 setValue(ForgetPasswordCodeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
