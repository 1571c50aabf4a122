/*
 * Ties the first reset screen to a ForgetPasswordEmailVM: back goes to the vm's onBackClick, and
 * next goes to onNextClick together with the email field. Setting the vm, or a whole-object change
 * reported by it, sets bit 1 and schedules a rebind. executeBindings reads and clears the bits,
 * points the shared back listener at the current vm, and sets the fixed next callback only on a
 * full invalidation. Because next looks up the vm when clicked, replacing the vm needs no change
 * to that button.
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
import ixbelio.com.answerme.viewModels.ForgetPasswordEmailVM;

/**
 * Binding for the first password-reset step. The next button calls back through mCallback1 with
 * the email field; the back click goes through a reused listener object.
 */
public class ForgetPasswordEmailBinding extends ViewDataBinding implements OnClickListener.Listener {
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
    public final EditText email;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final Button next;
    @Nullable
    private ForgetPasswordEmailVM mForgetpasswordvm;
    private OnClickListenerImpl mForgetpasswordvmOnBackClickV;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ForgetPasswordEmailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed object: the vm, at local field 0.
        super(bindingComponent, root, 1);
        // Slots 0 to 2 are tagged in the layout; the email field comes from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.back = (ImageView)bindings[1];
        // Tagged views have their binding tag cleared once mapped; email, found by id, keeps its
        // own.
        this.back.setTag(null);
        this.email = (EditText)bindings[3];
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.next = (Button)bindings[2];
        this.next.setTag(null);
        this.setRootTag(root);
        // Source id 1 is what reaches _internalCallbackOnClick. The callback is built before
        // invalidateAll, so the first rebind can set it on next.
        this.mCallback1 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone reaches both checks in executeBindings, since mask 3 includes it.
            // Example: on the first rebind with no vm, back gets a null listener and next gets
            // mCallback1.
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
            this.setForgetpasswordvm((ForgetPasswordEmailVM)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setForgetpasswordvm(@Nullable ForgetPasswordEmailVM Forgetpasswordvm) {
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
    public ForgetPasswordEmailVM getForgetpasswordvm() {
        return this.mForgetpasswordvm;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Local field 0 is the only registration, so any other id is ignored.
                return this.onChangeForgetpasswordvm((ForgetPasswordEmailVM)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeForgetpasswordvm(ForgetPasswordEmailVM Forgetpasswordvm, int fieldId) {
        // Only a whole-object change counts. No view here shows vm data, so a single-property
        // notice returns false and no rebind follows.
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

        ForgetPasswordEmailVM Forgetpasswordvm = this.mForgetpasswordvm;
        // Example: after a vm is set, flags hold 1. 1 & 3 is nonzero, so the listener is filled
        // and set on back, but 1 & 2 is zero, so next keeps the callback it already has.
        if ((dirtyFlags & 3L) != 0L && Forgetpasswordvm != null) {
            if (this.mForgetpasswordvmOnBackClickV == null) {
                this.mForgetpasswordvmOnBackClickV = new OnClickListenerImpl();
            }

            forgetpasswordvmOnBackClick = this.mForgetpasswordvmOnBackClickV.setValue(Forgetpasswordvm);
        }

        if ((dirtyFlags & 3L) != 0L) {
            // With a null vm the local is still null, so the back listener is removed rather than
            // left pointing at an old vm.
            this.back.setOnClickListener(forgetpasswordvmOnBackClick);
        }

        if ((dirtyFlags & 2L) != 0L) {
            this.next.setOnClickListener(this.mCallback1);
        }

    }

    /**
     * Next click: passes the email field so the vm reads the input at click time.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A click made while no vm is set does nothing; sourceId is not checked since there is one
        // callback.
        ForgetPasswordEmailVM forgetpasswordvm = this.mForgetpasswordvm;
        if (forgetpasswordvm != null) {
            forgetpasswordvm.onNextClick(callbackArg_0, this.email);
        }

    }

    @NonNull
    public static ForgetPasswordEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForgetPasswordEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.forget_password_email, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ForgetPasswordEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForgetPasswordEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.forget_password_email, null, false), bindingComponent);
    }

    @NonNull
    public static ForgetPasswordEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForgetPasswordEmailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a freshly inflated forget_password_email root has this tag. The constructor clears
        // it, so binding the same root twice throws.
        if (!"layout/forget_password_email_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ForgetPasswordEmailBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 comes right after the tagged slots 0 to 2, and the constructor casts it to
        // EditText for email.
        sViewsWithIds.put(R.id.email, 3);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private ForgetPasswordEmailVM value;

        public OnClickListenerImpl() {
        }

        public void onClick(View arg0) {
            // Relies on a stored vm. executeBindings only sets this object on back when setValue
            // returned it, which requires a non-null vm.
            this.value.onBackClick(arg0);
        }

        public OnClickListenerImpl setValue(ForgetPasswordEmailVM value) {
            this.value = value;
            // Returning null for a null vm lets the result go straight to setOnClickListener,
            // which removes the listener.
            return value == null ? null : this;
        }
    }
}
