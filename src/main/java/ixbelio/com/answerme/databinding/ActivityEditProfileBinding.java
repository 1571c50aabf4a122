/*
 * Binds the activity_edit_profile layout to an EditProfileVM (observed as local id 1) and to an
 * included toolbar binding (local id 0). Each observable property has its own dirty bit: 0x4
 * image, 0x8 user name, 0x10 hidden name, 0x20 email, 0x40 phone. Model replacement is 0x2, a
 * toolbar change is 0x1 and everything is 0x80. executeBindings calls only the getters whose bits,
 * or the model or everything bit, are set. It pushes the values into the text fields and the image
 * loader, then attaches click listeners that forward to the model. The save button uses one fixed
 * callback that reads the current model at click time and hands it three of the EditText views.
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

import de.hdodenhof.circleimageview.CircleImageView;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.viewModels.EditProfileVM;

public class ActivityEditProfileBinding extends ViewDataBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Thirteen slots. The toolbar include is slot 8, and textView13 to textView16 are found by id
    // in slots 9 to 12 because they carry no bound expression.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_layout"},
        new int[] {8},
        new int[] {R.layout.toolbar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView13, 9);
    sViewsWithIds.put(R.id.textView14, 10);
    sViewsWithIds.put(R.id.textView15, 11);
    sViewsWithIds.put(R.id.textView16, 12);
  }
  // views
  @NonNull
  public final Button button11;
  @NonNull
  public final EditText email;
  @NonNull
  public final EditText hidnename;
  @NonNull
  public final CircleImageView imageView6;
  @Nullable
  public final ToolbarLayoutBinding include6;
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  public final EditText phone;
  @NonNull
  public final TextView textView13;
  @NonNull
  public final TextView textView14;
  @NonNull
  public final TextView textView15;
  @NonNull
  public final TextView textView16;
  @NonNull
  public final TextView textView17;
  @NonNull
  public final EditText username;
  // variables
  @Nullable
  private EditProfileVM mEditprofile;
  /**
   * Listener stubs cached across rebinds; each pass only points them at the current model instead
   * of allocating new ones.
   */
  private OnClickListenerImpl mEditprofileOnChanePasswordAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mEditprofileOnChangePhotoAndroidViewViewOnClickListener;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback8;
  /**
   * Starts with all bits set; the constructor's invalidateAll call narrows this to 0x80.
   */
  private long mDirtyFlags = -1;

  public ActivityEditProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 2);
    final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
    this.button11 = (Button) bindings[7];
    this.button11.setTag(null);
    this.email = (EditText) bindings[4];
    this.email.setTag(null);
    this.hidnename = (EditText) bindings[3];
    this.hidnename.setTag(null);
    this.imageView6 = (CircleImageView) bindings[1];
    this.imageView6.setTag(null);
    this.include6 = (ToolbarLayoutBinding) bindings[8];
    setContainedBinding(this.include6);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.phone = (EditText) bindings[5];
    this.phone.setTag(null);
    this.textView13 = (TextView) bindings[9];
    this.textView14 = (TextView) bindings[10];
    this.textView15 = (TextView) bindings[11];
    this.textView16 = (TextView) bindings[12];
    this.textView17 = (TextView) bindings[6];
    this.textView17.setTag(null);
    this.username = (EditText) bindings[2];
    this.username.setTag(null);
    setRootTag(root);
    // listeners
    mCallback8 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the everything bit is set; every mask in executeBindings includes 0x80, so every view
      // is rebound.
      mDirtyFlags = 0x80L;
    }
    // The toolbar binding has its own dirty state, so it is invalidated separately.
    include6.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (include6.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.editprofile == variableId) {
      setEditprofile((EditProfileVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setEditprofile(@Nullable EditProfileVM Editprofile) {
    // Moves observation to the new model under local id 1, so its property notifications go to
    // onChangeEditprofile.
    updateRegistration(1, Editprofile);
    this.mEditprofile = Editprofile;
    synchronized(this) {
      // 0x2 appears in every model-derived mask, so a new model refreshes all text fields, the
      // image and the listeners.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.editprofile);
    super.requestRebind();
  }
  @Nullable
  public EditProfileVM getEditprofile() {
    return mEditprofile;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.include6.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclude6((ToolbarLayoutBinding) object, fieldId);
      case 1 :
        return onChangeEditprofile((EditProfileVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude6(ToolbarLayoutBinding object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEditprofile(EditProfileVM object, int fieldId) {
    // A whole-object notification is treated like a model replacement (0x2), so every
    // model-derived view refreshes.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.loadimage) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.userName) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.hiden) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BR.email) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == BR.phone) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    // Unknown property ids leave the flags alone and report no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock, so notifications arriving during this pass queue a
      // fresh one.
      mDirtyFlags = 0;
    }
    OnClickListenerImpl1 editprofileOnChangePhotoAndroidViewViewOnClickListener = null;
    OnClickListenerImpl editprofileOnChanePasswordAndroidViewViewOnClickListener = null;
    java.lang.String editprofileUsername = null;
    java.lang.String editprofileLoadimage = null;
    java.lang.String editprofileHiden = null;
    ixbelio.com.answerme.viewModels.EditProfileVM editprofile = mEditprofile;
    java.lang.String editprofileEmail = null;
    java.lang.String editprofilePhone = null;

    // 0xfe is every bit except 0x1, so a pass caused only by a toolbar change skips all model
    // reads.
    if ((dirtyFlags & 0xfeL) != 0) {


      // 0xc2 = phone (0x40) | model (0x2) | everything (0x80); the other masks follow the same
      // pattern with their own property bit.
      if (((dirtyFlags & 0xc2L) != 0)) {
        // With a null model the local stays null, and that null is what reaches the view below.
        if(editprofile != null) {
          // read editprofile.phone
          editprofilePhone = editprofile.getPhone();
        }
      }
      if (((dirtyFlags & 0x92L) != 0)) {
        if (editprofile != null) {
          // read editprofile.hiden
          editprofileHiden = editprofile.getHiden();
        }
      }
      if (((dirtyFlags & 0x86L) != 0)) {
        if (editprofile != null) {
          // read editprofile.loadimage
          editprofileLoadimage = editprofile.getLoadimage();
        }
      }
      if (((dirtyFlags & 0x8aL) != 0)) {
        if (editprofile != null) {
          // read editprofile.userName
          editprofileUsername = editprofile.getUserName();
        }
      }
      // The listeners depend only on which model is bound, so they are redone only for 0x2 or
      // 0x80.
      if (((dirtyFlags & 0x82L) != 0)) {
        if(editprofile != null) {
          if(mEditprofileOnChanePasswordAndroidViewViewOnClickListener == null) {
            mEditprofileOnChanePasswordAndroidViewViewOnClickListener = new OnClickListenerImpl();
          }
          // setValue is non-null here because the model is non-null. With a null model this local
          // stays null, and setOnClickListener then detaches the listener.
          editprofileOnChanePasswordAndroidViewViewOnClickListener = mEditprofileOnChanePasswordAndroidViewViewOnClickListener.setValue(editprofile);
          if(mEditprofileOnChangePhotoAndroidViewViewOnClickListener == null) {
            mEditprofileOnChangePhotoAndroidViewViewOnClickListener = new OnClickListenerImpl1();
          }
          editprofileOnChangePhotoAndroidViewViewOnClickListener = mEditprofileOnChangePhotoAndroidViewViewOnClickListener.setValue(editprofile);
        }
      }
      if (((dirtyFlags & 0xa2L) != 0)) {
        if (editprofile != null) {
          // read editprofile.email
          editprofileEmail = editprofile.getEmail();
        }
      }
    }
    // mCallback8 never changes, so it is attached only on a full invalidation; it finds the model
    // when clicked instead of at bind time.
    if ((dirtyFlags & 0x80L) != 0) {
      this.button11.setOnClickListener(mCallback8);
    }
    if ((dirtyFlags & 0xa2L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.email, editprofileEmail);
    }
    if ((dirtyFlags & 0x92L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.hidnename, editprofileHiden);
    }
    if ((dirtyFlags & 0x86L) != 0) {
      // Passes the model's loadimage string to the project's loadImage adapter along with the
      // image view.
      ixbelio.com.answerme.helper.BindingAdapters.loadImage(this.imageView6, editprofileLoadimage);
    }
    if ((dirtyFlags & 0x82L) != 0) {
      // The photo click goes to the image view and the password click goes to textView17.
      this.imageView6.setOnClickListener(editprofileOnChangePhotoAndroidViewViewOnClickListener);
      this.textView17.setOnClickListener(editprofileOnChanePasswordAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.phone, editprofilePhone);
    }
    if ((dirtyFlags & 0x8aL) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.username, editprofileUsername);
    }
    // The child toolbar binds after this layout's own views.
    executeBindingsOn(include6);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private ixbelio.com.answerme.viewModels.EditProfileVM value;
    /**
     * Returns null for a null model, so the caller passes null to setOnClickListener instead of a
     * stub with nothing to call.
     */
    public OnClickListenerImpl1 setValue(ixbelio.com.answerme.viewModels.EditProfileVM value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view to the model's onChangePhoto; setValue returns this stub only when
      // value is non-null.
      this.value.onChangePhoto(arg0);
    }
  }
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private ixbelio.com.answerme.viewModels.EditProfileVM value;
    /**
     * Same null rule as OnClickListenerImpl1.setValue: a null model yields a null listener.
     */
    public OnClickListenerImpl setValue(ixbelio.com.answerme.viewModels.EditProfileVM value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view to the model's onChanePassword.
      this.value.onChanePassword(arg0);
    }
  }
  /**
   * Handles the save button, the only callback created (source id 1), so sourceId is not checked.
   * Reading mEditprofile here means the model bound at click time gets the call.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // editprofile != null
    boolean editprofileJavaLangObjectNull = false;
    // editprofile
    ixbelio.com.answerme.viewModels.EditProfileVM editprofile = mEditprofile;



    editprofileJavaLangObjectNull = (editprofile) != (null);
    // With no model bound, a click does nothing.
    if (editprofileJavaLangObjectNull) {



      // Hands the clicked view and the username, hidnename and email EditText views to the model's
      // onSave.
      editprofile.onSave(callbackArg_0, username, hidnename, email);
    }
  }
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflates through DataBindingUtil, which builds this class for the layout.
    return DataBindingUtil.<ActivityEditProfileBinding>inflate(inflater, R.layout.activity_edit_profile, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and then runs bind, so the tag check below applies.
    return bind(inflater.inflate(R.layout.activity_edit_profile, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only the root of this layout carries this tag; any other view is rejected before a binding
    // is built.
    if (!"layout/activity_edit_profile_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityEditProfileBinding(bindingComponent, view);
  }
}
