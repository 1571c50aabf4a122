/*
 * Connects the search layout to a PostsVM and manages the nested toolbar_layout binding. The
 * constructor maps four slots, including the toolbar binding at slot 3, and observes two local
 * fields: the toolbar (0) and the view model (1). When the view model changes or everything is
 * invalidated, executeBindings hands it to PostsVM's static adapters for the RecyclerView and the
 * search field, then runs the toolbar's own pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each pass the call on to the toolbar binding.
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
import ixbelio.com.answerme.viewModels.PostsVM;

@SuppressWarnings("unchecked")
public class ActivitySearchPostSectionBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the four binding slots. setIncludes(0, ...) records that the root view at slot
        // 0 contains the toolbar_layout include, whose binding goes into slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {3},
            new int[] { R.layout.toolbar_layout});
        // No views with only an id are looked up.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final ixbelio.com.answerme.databinding.ToolbarLayoutBinding include9;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView2;
    @NonNull
    public final android.widget.EditText wordsearch;
    // variables
    @Nullable
    private PostsVM mSection;
    // Dirty flag
    private  long mDirtyFlags = -1L;

    public ActivitySearchPostSectionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 2 to super, reserving two observed fields: include9 (id 0) and the view model (id
        // 1).
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.include9 = (ixbelio.com.answerme.databinding.ToolbarLayoutBinding) bindings[3];
        // Registers the toolbar binding as a child, so its changes reach onFieldChange with id 0.
        setContainedBinding(this.include9);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.wordsearch = (android.widget.EditText) bindings[1];
        this.wordsearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 is covered by the 0x6 mask, so the next pass reapplies both adapters. The
                // toolbar is invalidated separately just below.
                mDirtyFlags = 0x4L;
        }
        include9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested toolbar also counts, even when this binding's own flags are
        // clear.
        if (include9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.section == variableId) {
            setSection((PostsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSection(@Nullable PostsVM Section) {
        // Observes the new view model as local field 1 and drops the previous one.
        updateRegistration(1, Section);
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.section);
        super.requestRebind();
    }
    @Nullable
    public PostsVM getSection() {
        return mSection;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar binding the same lifecycle owner as this one.
        include9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude9((ixbelio.com.answerme.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSection((PostsVM) object, fieldId);
        }
        return false;
    }
    /**
     * Sets flag 0. No mask in executeBindings tests 0x1, so a toolbar change only triggers the
     * executeBindingsOn(include9) call at the end of the pass.
     */
    private boolean onChangeInclude9(ixbelio.com.answerme.databinding.ToolbarLayoutBinding Include9, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a BR._all notification is handled here, so a change to a single property of the view
     * model requests no rebind.
     */
    private boolean onChangeSection(PostsVM Section, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostsVM section = mSection;
        // 0x6 covers a replaced view model (0x2) and a full invalidation (0x4). Example:
        // setSection sets 0x2, and 0x2 & 0x6 is non-zero, so both adapters run with the current
        // section.
        if ((dirtyFlags & 0x6L) != 0) {

            ixbelio.com.answerme.viewModels.PostsVM.setResycleAdabter(this.mboundView2, section);
            // The section is passed even when it is null, so these static methods receive null
            // whenever no view model is set.
            ixbelio.com.answerme.viewModels.PostsVM.onTextChanged(this.wordsearch, section);
        }
        // Runs the toolbar binding's pending updates in the same pass, after this layout's views
        // are updated.
        executeBindingsOn(include9);
    }

    @NonNull
    public static ActivitySearchPostSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchPostSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySearchPostSectionBinding>inflate(inflater, R.layout.activity_search_post_section, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchPostSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchPostSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_search_post_section, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySearchPostSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchPostSectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view is rejected with an
        // exception before the constructor casts its slots.
        if (!"layout/activity_search_post_section_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchPostSectionBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): include9
        flag 1 (0x2L): section
        flag 2 (0x4L): null
    flag mapping end*/
}
