/*
 * Binds the terms screen layout to a TermsVM: a root ConstraintLayout, a TextView showing the view
 * model's term string, and an included toolbar binding. setVm, invalidateAll and the observable
 * callbacks record changes as bits in mDirtyFlags. executeBindings later consumes those bits to
 * refresh the text and then rebinds the toolbar. Bit 1 means the view model was replaced or fully
 * changed, 2 the toolbar changed, 4 termString changed, and 8 a full invalidation. The static
 * inflate and bind methods build an instance from the layout or from an existing view.
 */
package ixbelio.com.answerme.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.viewModels.TermsVM;

public class ActivityTermsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 8 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    public final ToolbarLayoutBinding termsToolBar;
    @Nullable
    private TermsVM mVm;

    public ActivityTermsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed local fields: slot 0 is the view model and slot 1 the
        // toolbar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the 3 bound views by their layout tags; slot 2 receives the included toolbar
        // binding declared in sIncludes.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag(null);
        this.termsToolBar = (ToolbarLayoutBinding)bindings[2];
        // Registers the toolbar so its pending changes are tracked together with this binding's.
        this.setContainedBinding(this.termsToolBar);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, because bit 8 alone already makes every check in
            // executeBindings pass.
            this.mDirtyFlags = 8L;
        }

        // The toolbar keeps its own dirty state, so it has to be invalidated separately.
        this.termsToolBar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the toolbar counts even when this binding has none.
        return this.termsToolBar.hasPendingBindings();
    }

    /**
     * Returns false for any id other than BR.vm, so the caller can tell the variable was not
     * taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            this.setVm((TermsVM)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setVm(@Nullable TermsVM Vm) {
        // Observes the new view model as local field 0 and stops observing the previous one, so
        // its property notifications reach onChangeVm.
        this.updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public TermsVM getVm() {
        return this.mVm;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.termsToolBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration or the constructor; returning true
     * means a rebind is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeVm((TermsVM)object, fieldId);
            case 1:
                return this.onChangeTermsToolBar((ToolbarLayoutBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVm(TermsVM Vm, int fieldId) {
        synchronized(this) {
            // A notification covering every property is treated like replacing the view model.
            if (fieldId == BR._all) {
                this.mDirtyFlags |= 1L;
                return true;
            } else if (fieldId == BR.termString) {
                this.mDirtyFlags |= 4L;
                return true;
            } else {
                return false;
            }
        }
    }

    private boolean onChangeTermsToolBar(ToolbarLayoutBinding TermsToolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 2 is outside the 13 mask in executeBindings, so a toolbar change never
                // re-reads the term string; it only leads to the toolbar being rebound.
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        String vmTermString = null;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving while bindings
            // run sets new bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TermsVM Vm = this.mVm;
        // 13 covers bits 1, 4 and 8; for example a termString change sets 4, 4 & 13 is nonzero, so
        // the text is read again. With no view model the text is set to null.
        if ((dirtyFlags & 13L) != 0L && Vm != null) {
            vmTermString = Vm.getTermString();
        }

        if ((dirtyFlags & 13L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, vmTermString);
        }

        // Runs after this binding's own work so the included toolbar is refreshed in the same
        // pass.
        this.executeBindingsOn(this.termsToolBar);
    }

    @NonNull
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent this goes through DataBindingUtil, which attaches to root according to
        // attachToRoot.
        return DataBindingUtil.inflate(inflater, R.layout.activity_terms, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_terms, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTermsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTermsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as the root of activity_terms is accepted; any other view, including
        // one with no tag, throws.
        if (!"layout/activity_terms_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityTermsBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Layout index 0, the root, includes toolbar_layout, whose binding lands in bindings slot
        // 2.
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{2}, new int[]{R.layout.toolbar_layout});
        // Null because no view here is located by id alone.
        sViewsWithIds = null;
    }
}
