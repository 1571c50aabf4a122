/*
 * Binds the verification-code screen layout to a VerificationCodeVM. A time TextView shows the
 * model's time, an ImageButton asks to resend the code, an ImageView goes back, and button12
 * confirms using the text in the code EditText. setVerification and the model's property callbacks
 * set bits in mDirtyFlags, and executeBindings reads them to decide which listeners and text to
 * refresh. Bit 1 means the model was replaced or fully changed, 2 that its time changed, and 4 a
 * full invalidation. Resend and back clicks go through reusable listener objects that hold the
 * current model. The confirm click goes through mCallback1 into _internalCallbackOnClick, which
 * reads the model at click time.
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
import ixbelio.com.answerme.viewModels.VerificationCodeVM;

public class ActivityVerificationCodeBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final Button button12;
    @NonNull
    public final EditText code;
    @NonNull
    public final ImageButton imageButton;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView time;
    @Nullable
    private VerificationCodeVM mVerification;
    /**
     * Cached so executeBindings reuses one listener object per action and only swaps the model it
     * forwards to.
     */
    private OnClickListenerImpl1 mVerificationOnBackClickV;
    private OnClickListenerImpl mVerificationOnResendCodeV;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActivityVerificationCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, slot 0, which holds the view model.
        super(bindingComponent, root, 1);
        // Slots 0 to 4 are found by layout tag, and slots 5 to 7 by the ids listed in
        // sViewsWithIds; only the tag-found views are untagged below.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.button12 = (Button)bindings[4];
        this.button12.setTag(null);
        this.code = (EditText)bindings[7];
        this.imageButton = (ImageButton)bindings[2];
        this.imageButton.setTag(null);
        this.imageView2 = (ImageView)bindings[5];
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView)bindings[1];
        this.mboundView1.setTag(null);
        this.textView2 = (TextView)bindings[6];
        this.time = (TextView)bindings[3];
        this.time.setTag(null);
        this.setRootTag(root);
        // Callback source id 1; its clicks arrive at _internalCallbackOnClick.
        this.mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone passes every check in executeBindings, including the one that attaches
            // mCallback1.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included layouts, so only this binding's own flags matter.
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Returns false for any id other than BR.verification.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.verification == variableId) {
            this.setVerification((VerificationCodeVM)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setVerification(@Nullable VerificationCodeVM Verification) {
        // Observes the new model as local field 0, so its notifications reach
        // onChangeVerification.
        this.updateRegistration(0, Verification);
        this.mVerification = Verification;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.verification);
        super.requestRebind();
    }

    @Nullable
    public VerificationCodeVM getVerification() {
        return this.mVerification;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeVerification((VerificationCodeVM)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVerification(VerificationCodeVM Verification, int fieldId) {
        synchronized(this) {
            // A notification covering every property is treated like replacing the model.
            if (fieldId == BR._all) {
                this.mDirtyFlags |= 1L;
                return true;
            } else if (fieldId == BR.time) {
                // Bit 2 lies inside mask 7 but outside mask 5, so a time change only rewrites the
                // time text and leaves the listeners untouched.
                this.mDirtyFlags |= 2L;
                return true;
            } else {
                return false;
            }
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        String verificationTime = null;
        OnClickListenerImpl verificationOnResendCode = null;
        OnClickListenerImpl1 verificationOnBackClickV = null;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change made while binding sets
            // fresh bits and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        VerificationCodeVM Verification = this.mVerification;
        // 7 is any of bits 1, 2 and 4. For example, a time change alone sets 2: it skips the
        // listener block because 2 & 5 is 0, but still reads getTime.
        if ((dirtyFlags & 7L) != 0L) {
            // With a null model the listener locals stay null, so the click handlers below are
            // cleared rather than left pointing at the old model.
            if ((dirtyFlags & 5L) != 0L && Verification != null) {
                if (this.mVerificationOnResendCodeV == null) {
                    this.mVerificationOnResendCodeV = new OnClickListenerImpl();
                }

                // setValue returns the same cached object, now forwarding to the new model.
                verificationOnResendCode = this.mVerificationOnResendCodeV.setValue(Verification);
                if (this.mVerificationOnBackClickV == null) {
                    this.mVerificationOnBackClickV = new OnClickListenerImpl1();
                }

                verificationOnBackClickV = this.mVerificationOnBackClickV.setValue(Verification);
            }

            if (Verification != null) {
                verificationTime = Verification.getTime();
            }
        }

        if ((dirtyFlags & 4L) != 0L) {
            // Done only on full invalidation, since mCallback1 never changes.
            this.button12.setOnClickListener(this.mCallback1);
        }

        if ((dirtyFlags & 5L) != 0L) {
            // imageButton resends the code and mboundView1 goes back, each using the listener
            // prepared above or null.
            this.imageButton.setOnClickListener(verificationOnResendCode);
            this.mboundView1.setOnClickListener(verificationOnBackClickV);
        }

        if ((dirtyFlags & 7L) != 0L) {
            // A null model sets the time text to null.
            TextViewBindingAdapter.setText(this.time, verificationTime);
        }

    }

    /**
     * sourceId is not checked because mCallback1, with id 1, is the only callback. With no model
     * set nothing happens; otherwise the clicked view and the code EditText go to onConfirmClick.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        VerificationCodeVM verification = this.mVerification;
        boolean verificationJavaLangObjectNull = false;
        verificationJavaLangObjectNull = verification != null;
        if (verificationJavaLangObjectNull) {
            verification.onConfirmClick(callbackArg_0, this.code);
        }

    }

    @NonNull
    public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent this goes through DataBindingUtil, which attaches according to
        // attachToRoot.
        return DataBindingUtil.inflate(inflater, R.layout.activity_verification_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then verifies the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_verification_code, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityVerificationCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVerificationCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view tagged as the root of activity_verification_code; any other view
        // throws.
        if (!"layout/activity_verification_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityVerificationCodeBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // Maps view ids to bindings slots for the views located by id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.code, 7);
    }

    /**
     * Forwards a click to onResendCode on the model last passed to setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private VerificationCodeVM value;

        public OnClickListenerImpl() {
        }

        public void onClick(View arg0) {
            this.value.onResendCode(arg0);
        }

        public OnClickListenerImpl setValue(VerificationCodeVM value) {
            this.value = value;
            // Returns null for a null model, so the caller installs no listener instead of one
            // that forwards to null.
            return value == null ? null : this;
        }
    }

    /**
     * Forwards a click to onBackClick on the model last passed to setValue.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private VerificationCodeVM value;

        public OnClickListenerImpl1() {
        }

        public void onClick(View arg0) {
            this.value.onBackClick(arg0);
        }

        public OnClickListenerImpl1 setValue(VerificationCodeVM value) {
            this.value = value;
            // Same null rule as OnClickListenerImpl.setValue: a null model yields a null listener.
            return value == null ? null : this;
        }
    }
}
