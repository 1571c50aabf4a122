/*
 * Connects the registration screen's views to a RegistrationVM and keeps them in step with it. The
 * constructor looks up fifteen views by slot, creates two click callbacks and marks everything
 * dirty. setRegist and the view model's property notifications set bits in mDirtyFlags and
 * schedule a rebind. executeBindings then takes and clears those bits, re-reads only the getters
 * whose bits are set and pushes the values into the views. Image and register clicks reach the
 * current view model through _internalCallbackOnClick; back and terms clicks go through two small
 * listener objects that hold the view model.
 */
package ixbelio.com.answerme.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.viewModels.RegistrationVM;

/**
 * Implements the callback Listener so that both shared click callbacks report here with their
 * source id, 1 or 2.
 */
@SuppressWarnings("unchecked")
public class ActivityRegistrationBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings finds no nested binding in this layout.
        sIncludes = null;
        // Lists the views that have an id but no binding expression, each with its slot in the
        // bindings array (slots 11 to 14). mapBindings uses this to find them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 11);
        sViewsWithIds.put(R.id.textView2, 12);
        sViewsWithIds.put(R.id.constraint, 13);
        sViewsWithIds.put(R.id.appCompatCheckBox7, 14);
    }
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatCheckBox appCompatCheckBox7;
    @NonNull
    public final android.widget.Button buttonRegister;
    @NonNull
    public final android.support.constraint.ConstraintLayout constraint;
    @NonNull
    public final android.widget.EditText email;
    @NonNull
    public final android.widget.EditText ghost;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.EditText password;
    @NonNull
    public final android.widget.EditText phonenumber;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.widget.EditText username;
    // variables
    @Nullable
    private RegistrationVM mRegist;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Callback with source id 2, set on buttonRegister; mCallback11 above carries id 1 and is set
     * on imageView. Both forward to _internalCallbackOnClick, which reads mRegist only at click
     * time.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Cached listener for the terms text. It is created on first use and then reused on each
     * rebind, with only its held view model replaced.
     */
    @Nullable
    private OnClickListenerImpl mRegistOnClickTermAndroidViewViewOnClickListener;
    /**
     * Cached listener for the back image, created and reused in the same way as the terms
     * listener.
     */
    @Nullable
    private OnClickListenerImpl1 mRegistOnBackClickAndroidViewViewOnClickListener;
    // Dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Passes 1 to super, which reserves one observed field: the view model as local field id 0.
     * mapBindings fills 15 slots, and the index of each cast below must match that view's slot.
     */
    public ActivityRegistrationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.appCompatCheckBox7 = (android.support.v7.widget.AppCompatCheckBox) bindings[14];
        this.buttonRegister = (android.widget.Button) bindings[10];
        // Clears the tag that mapBindings used to locate this view. Views found through
        // sViewsWithIds, such as the checkbox, keep their tags.
        this.buttonRegister.setTag(null);
        this.constraint = (android.support.constraint.ConstraintLayout) bindings[13];
        this.email = (android.widget.EditText) bindings[7];
        this.email.setTag(null);
        this.ghost = (android.widget.EditText) bindings[4];
        this.ghost.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[5];
        this.imageView.setTag(null);
        this.imageView2 = (android.widget.ImageView) bindings[11];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.password = (android.widget.EditText) bindings[8];
        this.password.setTag(null);
        this.phonenumber = (android.widget.EditText) bindings[6];
        this.phonenumber.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[12];
        this.textView3 = (android.widget.TextView) bindings[2];
        this.textView3.setTag(null);
        this.textView4 = (android.widget.TextView) bindings[9];
        this.textView4.setTag(null);
        this.username = (android.widget.EditText) bindings[3];
        this.username.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Schedules the first full binding pass, so every view gets its values and listeners
        // before it is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 7 alone. Every mask tested in executeBindings contains 0x80, so this
                // single bit forces every getter read and every view update. That includes the
                // one-time click listener setup, which tests 0x80 only.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is waiting. executeBindings clears the field to zero, so once
            // it has run this returns false until new changes arrive.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.regist belongs to this layout. For any other id the method returns false so the
        // caller knows the variable was not taken.
        if (BR.regist == variableId) {
            setRegist((RegistrationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRegist(@Nullable RegistrationVM Regist) {
        // Starts observing the new view model as local field 0 and stops observing the old one.
        // Later notifications from it arrive in onFieldChange with id 0.
        updateRegistration(0, Regist);
        this.mRegist = Regist;
        synchronized(this) {
            // Flag 0 means the whole view model was replaced. Every property mask includes 0x1, so
            // all text, image and touch bindings are refreshed. The 0x80-only listener step does
            // not run again, and it does not need to, because those callbacks read mRegist when
            // clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.regist);
        super.requestRebind();
    }
    @Nullable
    public RegistrationVM getRegist() {
        return mRegist;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed. Any other id returns false and requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRegist((RegistrationVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each bindable property id to its own bit, and returns true so a rebind is scheduled.
     * Example: a welcome change sets 0x2, which matches only the 0x83 mask, so only textView3 is
     * updated. Unknown ids return false.
     */
    private boolean onChangeRegist(RegistrationVM Regist, int fieldId) {
        // BR._all signals a change to every property, so it is handled like a new view model (flag
        // 0).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.welcome) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.addUserName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.addGhostName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.loadImageGhost) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.addEmail) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.password) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addEmailRegistlAddEmail = null;
        OnClickListenerImpl registlOnClickTermAndroidViewViewOnClickListener = null;
        java.lang.String addUserNameRegistlAddUserName = null;
        java.lang.String passwordRegistlPassword = null;
        OnClickListenerImpl1 registlOnBackClickAndroidViewViewOnClickListener = null;
        java.lang.String addGhostNameRegistlAddGhostName = null;
        android.text.SpannableString welcomeRegistlWelcome = null;
        java.lang.String loadImageGhostRegistlLoadImageGhost = null;
        // Reads mRegist once into a local, so a setRegist call during the pass cannot mix two view
        // models.
        ixbelio.com.answerme.viewModels.RegistrationVM registl = mRegist;

        // 0xff covers all eight flags, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


                if ((dirtyFlags & 0x85L) != 0) {
                        // When the view model is null the value stays null, so the matching view
                        // is given null text.
                        if (registl != null) {
                            // read registl.addUserName
                            addUserNameRegistlAddUserName = registl.getAddUserName();
                        }
                }
                if ((dirtyFlags & 0x91L) != 0) {
                        if (registl != null) {
                            // read registl.loadImageGhost
                            loadImageGhostRegistlLoadImageGhost = registl.getLoadImageGhost();
                        }
                }
                if ((dirtyFlags & 0x83L) != 0) {
                        if (registl != null) {
                            // read registl.welcome
                            welcomeRegistlWelcome = registl.getWelcome();
                        }
                }
                if ((dirtyFlags & 0x89L) != 0) {
                        if (registl != null) {
                            // read registl.addGhostName
                            addGhostNameRegistlAddGhostName = registl.getAddGhostName();
                        }
                }
                if ((dirtyFlags & 0x81L) != 0) {


                        // setValue receives a non-null view model here, so it returns the listener
                        // itself. If registl is null, both locals stay null and the back image and
                        // terms text lose their click listeners in the 0x81 block below.
                        if (registl != null) {
                            // read (registl::onClickTerm) ? (registl::onClickTerm) : null
                            registlOnClickTermAndroidViewViewOnClickListener = (((mRegistOnClickTermAndroidViewViewOnClickListener == null) ? (mRegistOnClickTermAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mRegistOnClickTermAndroidViewViewOnClickListener).setValue(registl));
                            // read (registl::onBackClick) ? (registl::onBackClick) : null
                            registlOnBackClickAndroidViewViewOnClickListener = (((mRegistOnBackClickAndroidViewViewOnClickListener == null) ? (mRegistOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mRegistOnBackClickAndroidViewViewOnClickListener).setValue(registl));
                        }
                }
                if ((dirtyFlags & 0xa1L) != 0) {
                        if (registl != null) {
                            // read registl.addEmail
                            addEmailRegistlAddEmail = registl.getAddEmail();
                        }
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (registl != null) {
                            // read registl.password
                            passwordRegistlPassword = registl.getPassword();
                        }
                }
            // Only invalidateAll sets 0x80, so the image and register callbacks are attached on
            // the first pass and after a full invalidation, never on ordinary property changes.
            if ((dirtyFlags & 0x80L) != 0) {

                this.buttonRegister.setOnClickListener(mCallback12);
                this.imageView.setOnClickListener(mCallback11);
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.email, addEmailRegistlAddEmail);
            }
            if ((dirtyFlags & 0x81L) != 0) {

                // setTouch is called once for each of the five EditTexts. Each time one field is
                // passed first, the other four follow, then a distinct number from 1 to 5 and the
                // view model. It runs again each time the view model is replaced (0x81).
                ixbelio.com.answerme.viewModels.RegistrationVM.setTouch(this.email, this.username, this.ghost, this.phonenumber, this.password, 0x4, registl);
                ixbelio.com.answerme.viewModels.RegistrationVM.setTouch(this.ghost, this.username, this.phonenumber, this.email, this.password, 0x2, registl);
                this.mboundView1.setOnClickListener(registlOnBackClickAndroidViewViewOnClickListener);
                ixbelio.com.answerme.viewModels.RegistrationVM.setTouch(this.password, this.username, this.ghost, this.phonenumber, this.email, 0x5, registl);
                ixbelio.com.answerme.viewModels.RegistrationVM.setTouch(this.phonenumber, this.username, this.ghost, this.email, this.password, 0x3, registl);
                this.textView4.setOnClickListener(registlOnClickTermAndroidViewViewOnClickListener);
                ixbelio.com.answerme.viewModels.RegistrationVM.setTouch(this.username, this.ghost, this.phonenumber, this.email, this.password, 0x1, registl);
            }
            if ((dirtyFlags & 0x89L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.ghost, addGhostNameRegistlAddGhostName);
            }
            if ((dirtyFlags & 0x91L) != 0) {

                // Passes the image value to the app's BindingAdapters helper, which loads it into
                // imageView.
                ixbelio.com.answerme.helper.BindingAdapters.loadImageGost(this.imageView, loadImageGhostRegistlLoadImageGhost);
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.password, passwordRegistlPassword);
            }
            if ((dirtyFlags & 0x83L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, welcomeRegistlWelcome);
            }
            if ((dirtyFlags & 0x85L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.username, addUserNameRegistlAddUserName);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mCallback11 on imageView, and 2 from mCallback12 on
        // buttonRegister.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                RegistrationVM registl = mRegist;
                // With no view model set, the click is ignored.
                if (registl != null) {
                    registl.onImageClick(callbackArg_0, this.username, this.ghost, this.phonenumber, this.email, this.password);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                RegistrationVM registl = mRegist;
                if (registl != null) {
                    registl.onClickRegistration(callbackArg_0, this.username, this.ghost, this.email, this.password, this.appCompatCheckBox7);
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the other overloads work the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns this binding.
        return DataBindingUtil.<ActivityRegistrationBinding>inflate(inflater, R.layout.activity_registration, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the tag check in bind is applied.
        return bind(inflater.inflate(R.layout.activity_registration, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRegistrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegistrationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag, so any other view, including one with no tag,
        // is rejected with an exception.
        if (!"layout/activity_registration_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegistrationBinding(bindingComponent, view);
    }

    /**
     * Holds the view model for the terms click. setValue returns null for a null view model so the
     * view gets no listener. onClick dereferences value, so it relies on being attached only after
     * a non-null setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RegistrationVM value;
        public OnClickListenerImpl setValue(RegistrationVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             this.value.onClickTerm(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards the click to onBackClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private RegistrationVM value;
        public OnClickListenerImpl1 setValue(RegistrationVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             this.value.onBackClick(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): registl
        flag 1 (0x2L): registl.welcome
        flag 2 (0x4L): registl.addUserName
        flag 3 (0x8L): registl.addGhostName
        flag 4 (0x10L): registl.loadImageGhost
        flag 5 (0x20L): registl.addEmail
        flag 6 (0x40L): registl.password
        flag 7 (0x80L): null
    flag mapping end*/
}
