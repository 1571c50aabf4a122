/*
 * Binds the activity_discover_people layout to a DiscoverVM and to an included toolbar binding.
 * The constructor takes views out of the inflated tree, and invalidateAll queues the first pass.
 * Dirty bits in mDirtyFlags record what changed: 0x1 for the view model, 0x2 for the toolbar
 * binding and 0x4 for everything. A rebind clears those bits and hands the EditText and
 * RecyclerView to two static DiscoverVM methods when the model or everything is dirty. It then
 * runs the toolbar's own bindings.
 */
package ixbelio.com.answerme.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.viewModels.DiscoverVM;

public class ActivityDiscoverPeopleBinding extends ViewDataBinding {

  /**
   * Describes the toolbar_layout include: it sits in the root (index 0) and takes binding slot 3.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots in total: 0 root, 1 recycler, 2 edit text, 3 toolbar include, 4 progress card.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_layout"},
        new int[] {3},
        new int[] {R.layout.toolbar_layout});
    sViewsWithIds = new SparseIntArray();
    // The progress card has no bound expression, so it is found by its id and put in slot 4.
    sViewsWithIds.put(R.id.cv_progress, 4);
  }
  // views
  @NonNull
  public final CardView cvProgress;
  @NonNull
  public final EditText editText6;
  @Nullable
  public final ixbelio.com.answerme.databinding.ToolbarLayoutBinding include5;
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;
  // variables
  @Nullable
  private DiscoverVM mVm;
  /**
   * Starts with all bits set; the constructor's invalidateAll call narrows this to 0x4.
   */
  private long mDirtyFlags = -1;

  public ActivityDiscoverPeopleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two observed local fields: the view model at id 0 and the toolbar binding at id 1, as
    // onFieldChange dispatches them.
    super(bindingComponent, root, 2);
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.cvProgress = (CardView) bindings[4];
    this.editText6 = (EditText) bindings[2];
    // Clears the tag mapBindings used to find this view so it does not stay on the view.
    this.editText6.setTag(null);
    this.include5 = (ixbelio.com.answerme.databinding.ToolbarLayoutBinding) bindings[3];
    // Links the toolbar binding as a child so its changes reach onFieldChange under local id 1.
    setContainedBinding(this.include5);
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
    this.recyclerView.setTag(null);
    // Stores this binding on the root view so DataBindingUtil can look it up from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the "everything" bit; executeBindings checks it through the 0x5 mask.
      mDirtyFlags = 0x4L;
    }
    // The toolbar binding keeps its own dirty state, so it has to be invalidated separately.
    include5.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The layout still counts as pending while only the included toolbar has work left.
    if (include5.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((DiscoverVM) variable);
    }
    else {
      // Any id other than BR.vm is refused, so the caller can see the variable is not part of this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable DiscoverVM Vm) {
    // Observes the new model under local id 0, so its notifications go to onChangeVm.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }
  @Nullable
  public DiscoverVM getVm() {
    return mVm;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.include5.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVm((DiscoverVM) object, fieldId);
      case 1 :
        return onChangeInclude5((ixbelio.com.answerme.databinding.ToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(DiscoverVM object, int fieldId) {
    // Only whole-object notifications mark the model dirty. No bound expression reads a single
    // DiscoverVM property, so property-level changes are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeInclude5(ixbelio.com.answerme.databinding.ToolbarLayoutBinding object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // 0x2 lies outside the 0x5 mask, so a toolbar change only leaves a pending pass;
        // executeBindingsOn does the toolbar's own work.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot of the flags and clears them under the lock, so a change made during this
      // pass sets fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DiscoverVM vm = mVm;

    // 0x5 = model (0x1) | everything (0x4). After setVm the flags are 0x1, so this block runs;
    // with only 0x2 set (a toolbar change) it is skipped.
    if ((dirtyFlags & 0x5L) != 0) {
      // vm may be null here; it is passed on unchanged.
      ixbelio.com.answerme.viewModels.DiscoverVM.onTextChanged(this.editText6, vm);
      ixbelio.com.answerme.viewModels.DiscoverVM.setRecyclview(this.recyclerView, vm);
    }
    // The child toolbar binds after this layout's own views.
    executeBindingsOn(include5);
  }
  @NonNull
  public static ActivityDiscoverPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityDiscoverPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityDiscoverPeopleBinding>inflate(inflater, R.layout.activity_discover_people, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityDiscoverPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityDiscoverPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and then runs bind, so the root-tag check below applies.
    return bind(inflater.inflate(R.layout.activity_discover_people, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityDiscoverPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityDiscoverPeopleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only the root of this layout carries this tag; any other view is rejected before a binding
    // is built.
    if (!"layout/activity_discover_people_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityDiscoverPeopleBinding(bindingComponent, view);
  }
}
