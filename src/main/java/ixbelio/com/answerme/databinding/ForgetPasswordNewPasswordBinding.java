/*
 * Ties the new-password screen to a ForgetPasswordNewPasswordVM. Back is routed through a reused
 * listener that holds the vm, and confirm through a fixed callback that passes both password
 * fields to onConfirmClick. Setting the vm, or a whole-object change reported by it, sets bit 1,
 * while a full invalidation sets bit 2. executeBindings reads and clears the bits and updates the
 * back listener on either bit. Only on bit 2 does it set the confirm callback and link the two
 * fields through the static ForgetPasswordNewPasswordVM.setTouch.
 */
package ixbelio.com.answerme.databinding;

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
import android.widget.ImageView;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.viewModels.ForgetPasswordNewPasswordVM;

/**
 * Binding for the last password-reset step. The confirm button calls back through mCallback1 with
 * both password fields; the back click goes through a reused listener object.
 */
public class ForgetPasswordNewPasswordBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 = vm replaced or fully changed, 2 = invalidate all.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView back;
    @NonNull
    public final Button confirm;
    @NonNull
    public final EditText confirmPassword;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final EditText newPassword;
    @Nullable
    private ForgetPasswordNewPasswordVM mForgetpasswordvm;
    private OnClickListenerImpl mForgetpasswordvmOnBackClickV;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ForgetPasswordNewPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // All five slots come from binding tags, because sViewsWithIds is null; each tagged view
        // has its tag cleared below.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.back = (ImageView)bindings[1];
        this.back.setTag(null);
        this.confirm = (Button)bindings[4];
        this.confirm.setTag(null);
        this.confirmPassword = (EditText)bindings[3];
        this.confirmPassword.setTag(null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.newPassword = (EditText)bindings[2];
        this.newPassword.setTag(null);
        this.setRootTag(root);
        // Source id 1 is what reaches _internalCallbackOnClick. The callback is built before
        // invalidateAll, so the first rebind can set it on confirm.
        this.mCallback1 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 reaches both checks in executeBindings, since mask 3 includes it, so the first
            // rebind sets back, confirm and the touch hooks together.
            this.mDirtyFlags = 2L;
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
            this.setForgetpasswordvm((ForgetPasswordNewPasswordVM)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setForgetpasswordvm(@Nullable ForgetPasswordNewPasswordVM Forgetpasswordvm) {
        // Moves the change listener from the old vm to the new one at local field 0; null just
        // unregisters, and the rebind is only scheduled.
        this.updateRegistration(0, Forgetpasswordvm);
        this.mForgetpasswordvm = Forgetpasswordvm;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.forgetpasswordvm);
        super.requestRebind();
    }

    @Nullable
    public ForgetPasswordNewPasswordVM getForgetpasswordvm() {
        return this.mForgetpasswordvm;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Local field 0 is the only registration, so any other id is ignored.
                return this.onChangeForgetpasswordvm((ForgetPasswordNewPasswordVM)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeForgetpasswordvm(ForgetPasswordNewPasswordVM Forgetpasswordvm, int fieldId) {
        // Only a whole-object change counts. No view shows vm data, so single-property notices
        // return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        OnClickListenerImpl forgetpasswordvmOnBackClick = null;
        synchronized(this) {
            // Reading and clearing the flags under one lock keeps a change that arrives mid-rebind
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ForgetPasswordNewPasswordVM Forgetpasswordvm = this.mForgetpasswordvm;
        // Example: after a vm is set, flags hold 1. 1 & 3 is nonzero, so back gets the listener
        // holding the new vm, but 1 & 2 is zero, so confirm and the touch hooks are not redone.
        if ((dirtyFlags & 3L) != 0L && Forgetpasswordvm != null) {
            if (this.mForgetpasswordvmOnBackClickV == null) {
                this.mForgetpasswordvmOnBackClickV = new OnClickListenerImpl();
            }

            forgetpasswordvmOnBackClick = this.mForgetpasswordvmOnBackClickV.setValue(Forgetpasswordvm);
        }

        if ((dirtyFlags & 3L) != 0L) {
            // With a null vm the local is still null, so the back listener is removed.
            this.back.setOnClickListener(forgetpasswordvmOnBackClick);
        }

        if ((dirtyFlags & 2L) != 0L) {
            // Example: on the first rebind, flags hold 2 and 2 & 2 is nonzero, so confirm gets
            // mCallback1 whether or not a vm has been set yet.
            this.confirm.setOnClickListener(this.mCallback1);
            // The touch adapter takes no vm, so it is bound once. Touching either field marks it
            // and unmarks the other.
            ForgetPasswordNewPasswordVM.setTouch(this.newPassword, this.confirmPassword, true);
            ForgetPasswordNewPasswordVM.setTouch(this.confirmPassword, this.newPassword, false);
        }

    }

    /**
     * Confirm click: passes both fields so the vm reads the input at click time.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A click made while no vm is set does nothing; sourceId is not checked since there is one
        // callback. The fields are read by the vm, not copied here.
        ForgetPasswordNewPasswordVM forgetpasswordvm = this.mForgetpasswordvm;
        if (forgetpasswordvm != null) {
            forgetpasswordvm.onConfirmClick(callbackArg_0, this.newPassword, this.confirmPassword);
        }

    }

    @NonNull
    public static ForgetPasswordNewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForgetPasswordNewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.forget_password_new_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ForgetPasswordNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForgetPasswordNewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.forget_password_new_password, null, false), bindingComponent);
    }

    @NonNull
    public static ForgetPasswordNewPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForgetPasswordNewPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a freshly inflated forget_password_new_password root has this tag. The constructor
        // clears it, so binding the same root twice throws.
        if (!"layout/forget_password_new_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ForgetPasswordNewPasswordBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // No view is looked up by id; every bound view carries a binding tag in the layout.
        sViewsWithIds = null;
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private ForgetPasswordNewPasswordVM value;

        public OnClickListenerImpl() {
        }

        public void onClick(View arg0) {
            // Relies on a stored vm. executeBindings only sets this object on back when setValue
            // returned it, which requires a non-null vm.
            this.value.onBackClick(arg0);
        }

        public OnClickListenerImpl setValue(ForgetPasswordNewPasswordVM value) {
            this.value = value;
            // Returning null for a null vm lets the result go straight to setOnClickListener,
            // which removes the listener.
            return value == null ? null : this;
        }
    }
}
