/*
 * Wires the login layout's views to a LoginVM and keeps them current through a set of dirty bits.
 * setLogin and property callbacks from the model set bits and schedule a pass. executeBindings
 * consumes those bits to attach the focus handlers, the two link listeners and the welcome text.
 * The login button uses a single callback that is attached once and reads the current model only
 * when clicked. The static inflate and bind helpers produce an instance only for a root view
 * carrying this layout's tag.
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
import android.support.v7.widget.AppCompatCheckBox;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.viewModels.LoginVM;

/**
 * Binding for the login screen. The login button calls back through mCallback1 with both fields
 * and the check box; forget-password and register clicks go through reused listener objects.
 */
public class ActivityLoginBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 = login replaced or fully changed, 2 = login property 71 (welcome) changed,
     * 4 = invalidate all.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final EditText email;
    @NonNull
    public final TextView forgetPassword;
    @NonNull
    public final Button loginButton;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final EditText password;
    @NonNull
    public final TextView register;
    @NonNull
    public final TextView welcome;
    @Nullable
    private LoginVM mLogin;
    /**
     * Created lazily on the first pass that has a non-null model, then reused; later passes only
     * retarget it through setValue.
     */
    private OnClickListenerImpl mLoginOnForgetPasswordClickV;
    private OnClickListenerImpl1 mLoginOnRegestClickV;
    /**
     * Routes login clicks back into _internalCallbackOnClick with source id 1; since that method
     * reads mLogin at click time, the listener never needs replacing when the model changes.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, which setLogin fills with the LoginVM.
        super(bindingComponent, root, 1);
        // Slots 0 to 6 are tagged in the layout; the check box comes from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.checkBox = (AppCompatCheckBox)bindings[7];
        this.email = (EditText)bindings[2];
        this.email.setTag(null);
        this.forgetPassword = (TextView)bindings[5];
        this.forgetPassword.setTag(null);
        this.loginButton = (Button)bindings[4];
        this.loginButton.setTag(null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.password = (EditText)bindings[3];
        this.password.setTag(null);
        this.register = (TextView)bindings[6];
        this.register.setTag(null);
        this.welcome = (TextView)bindings[1];
        this.welcome.setTag(null);
        this.setRootTag(root);
        // Must exist before the first pass, which attaches it because invalidateAll sets bit 4.
        this.mCallback1 = new OnClickListener(this, 1);
        // Replaces the all-ones start value with bit 4 alone and schedules the first pass, which
        // sets every listener, icon handler and text.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Overwrites instead of ORing: bit 4 is inside every mask executeBindings tests (7, 5
            // and 4), so it already forces every step.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only BR.login is accepted and the value is cast without a check; any other id returns false
     * so the caller knows it was not consumed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.login == variableId) {
            this.setLogin((LoginVM)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setLogin(@Nullable LoginVM Login) {
        // Moves the slot 0 change listener from the previous model to this one, so onChangeLogin
        // only hears from the current model.
        this.updateRegistration(0, Login);
        this.mLogin = Login;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.login);
        super.requestRebind();
    }

    @Nullable
    public LoginVM getLogin() {
        return this.mLogin;
    }

    /**
     * Slot 0 is the only registered observable, so every other slot returns false and schedules
     * nothing.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeLogin((LoginVM)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Returning true makes the base class schedule a pass; any property other than the whole
     * object or welcome returns false and leaves the screen unchanged.
     */
    private boolean onChangeLogin(LoginVM Login, int fieldId) {
        synchronized(this) {
            if (fieldId == BR._all) {
                this.mDirtyFlags |= 1L;
                return true;
            } else if (fieldId == BR.welcome) {
                this.mDirtyFlags |= 2L;
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Takes and clears the bits under the lock, so a change arriving during the pass sets fresh
     * bits for the next one. Example: a welcome change gives 2; 2 & 7 reads the text, 2 & 5 is
     * zero so listeners and focus handlers stay, 2 & 4 is zero so the login button is untouched,
     * and only setText runs.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        SpannableString loginWelcome = null;
        OnClickListenerImpl loginOnForgetPasswordClick = null;
        OnClickListenerImpl1 loginOnRegestClick = null;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LoginVM Login = this.mLogin;
        if ((dirtyFlags & 7L) != 0L) {
            // With a null model both listener locals stay null, and the mask 5 step below then
            // clears both click listeners.
            if ((dirtyFlags & 5L) != 0L && Login != null) {
                if (this.mLoginOnForgetPasswordClickV == null) {
                    this.mLoginOnForgetPasswordClickV = new OnClickListenerImpl();
                }

                loginOnForgetPasswordClick = this.mLoginOnForgetPasswordClickV.setValue(Login);
                if (this.mLoginOnRegestClickV == null) {
                    this.mLoginOnRegestClickV = new OnClickListenerImpl1();
                }

                loginOnRegestClick = this.mLoginOnRegestClickV.setValue(Login);
            }

            if (Login != null) {
                loginWelcome = Login.getWelcome();
            }
        }

        // Runs when the model is replaced or everything is invalidated, and passes the model even
        // when it is null.
        if ((dirtyFlags & 5L) != 0L) {
            // Each field swaps both fields' icons when the other one's focus changes.
            LoginVM.setTouch(this.email, this.password, true, Login);
            LoginVM.setTouch(this.password, this.email, false, Login);
            this.forgetPassword.setOnClickListener(loginOnForgetPasswordClick);
            this.register.setOnClickListener(loginOnRegestClick);
        }

        // The login listener does not depend on the model, so only full invalidation attaches it.
        if ((dirtyFlags & 4L) != 0L) {
            this.loginButton.setOnClickListener(this.mCallback1);
        }

        if ((dirtyFlags & 7L) != 0L) {
            // A null model leaves loginWelcome null, which is what the adapter receives.
            TextViewBindingAdapter.setText(this.welcome, loginWelcome);
        }

    }

    /**
     * Login click: passes the two fields and the check box so the vm reads them at click time.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is ignored because only one callback exists; with no model the click does
        // nothing.
        LoginVM login = this.mLogin;
        if (login != null) {
            login.onLoginClick(callbackArg_0, this.email, this.password, this.checkBox);
        }

    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException reports the tag
        // actually found.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityLoginBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 7 is found by view id rather than by binding tag, which is why the constructor does
        // not untag the check box.
        sViewsWithIds.put(R.id.checkBox, 7);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private LoginVM value;

        public OnClickListenerImpl() {
        }

        public void onClick(View arg0) {
            this.value.onForgetPasswordClick(arg0);
        }

        /**
         * Retargets this reused instance; returning null for a null model lets the pass clear the
         * view's listener instead of attaching one.
         */
        public OnClickListenerImpl setValue(LoginVM value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private LoginVM value;

        public OnClickListenerImpl1() {
        }

        public void onClick(View arg0) {
            this.value.onRegestClick(arg0);
        }

        public OnClickListenerImpl1 setValue(LoginVM value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
