/*
 * Binds the fregment_post layout and holds a SectionPostVM under the variable name vmfollowers.
 * The factories inflate or check a view and construct the binding, which finds the root, srl and
 * rv by slot and keeps a dirty-flag mask. setVmfollowers only stores the reference: it registers
 * no observer, sets no bit and requests no rebind. executeBindings just zeroes the mask and
 * touches no view, so the model is read back only through getVmfollowers.
 */
package ixbelio.com.answerme.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.viewModels.SectionPostVM;

public class FregmentPostBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Both srl and rv are found by id, so only the root, in slot 0, is reached by tag, and
        // only its tag is cleared.
        sViewsWithIds.put(R.id.srl, 1);
        sViewsWithIds.put(R.id.rv, 2);
    }
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout srl;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @Nullable
    private SectionPostVM mVmfollowers;
    /**
     * All bits set means a binding counts as pending until the first pass zeroes the mask.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FregmentPostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot is reserved, but nothing in this class registers a model in it.
        // onFieldChange therefore runs only if some registration reaches slot 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rv = (android.support.v7.widget.RecyclerView) bindings[2];
        this.srl = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 and schedules a pass. Because that pass binds nothing, the only effect
                // is that the mask returns to zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vmfollowers id is accepted; every other id returns false.
        if (BR.vmfollowers == variableId) {
            setVmfollowers((SectionPostVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVmfollowers(@Nullable SectionPostVM Vmfollowers) {
        // Stores the reference only. The mask is untouched, so hasPendingBindings does not change
        // and no view is redrawn.
        this.mVmfollowers = Vmfollowers;
    }
    @Nullable
    public SectionPostVM getVmfollowers() {
        return mVmfollowers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmfollowers((SectionPostVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmfollowers(SectionPostVM Vmfollowers, int fieldId) {
        // Only a whole-object change sets 0x1 and returns true. Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // After this reset, hasPendingBindings returns false until invalidateAll or a field
            // change sets a bit again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FregmentPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FregmentPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent and attachToRoot, DataBindingUtil inflates the layout and returns the
        // binding for its root.
        return DataBindingUtil.<FregmentPostBinding>inflate(inflater, ixbelio.com.answerme.R.layout.fregment_post, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FregmentPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FregmentPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(ixbelio.com.answerme.R.layout.fregment_post, null, false), bindingComponent);
    }
    @NonNull
    public static FregmentPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FregmentPostBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the fregment_post tag throws before any slot is cast.
        if (!"layout/fregment_post_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FregmentPostBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vmfollowers
        flag 1 (0x2L): null
    flag mapping end*/
}
