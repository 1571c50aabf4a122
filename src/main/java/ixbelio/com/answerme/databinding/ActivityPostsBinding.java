/*
 * Binds the posts layout to a PostsActivityVM and keeps the included toolbar binding in step. When
 * the model changes, its static adapters receive the search view and the swipe layout. setVm
 * registers the model in observable slot 0, sets a dirty bit and schedules a pass. executeBindings
 * calls the two adapters only for model or full-invalidation bits, then always runs the toolbar's
 * bindings. Invalidation, pending-work checks and the lifecycle owner are forwarded to the
 * toolbar. The static inflate and bind helpers accept only a root carrying this layout's tag.
 */
package ixbelio.com.answerme.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.viewModels.PostsActivityVM;

/**
 * Binding for the most-posts screen: hands the search view and the swipe layout to the vm's
 * static adapters. The list is found by id; the vm fills it itself.
 */
public class ActivityPostsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 = vm replaced or fully changed, 2 = toolbar binding changed, 4 = invalidate all.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    public final ToolbarLayoutBinding include;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SearchView search;
    @NonNull
    public final SwipeRefreshLayout srl;
    @Nullable
    private PostsActivityVM mVm;

    public ActivityPostsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed fields: slot 0 is the vm, slot 1 the included toolbar binding.
        super(bindingComponent, root, 2);
        // Five slots: 0 root, 1 search, 2 swipe layout, 3 toolbar include, and 4 the list, found
        // by id.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.include = (ToolbarLayoutBinding)bindings[3];
        // Makes this binding the container of the toolbar binding before the first pass.
        this.setContainedBinding(this.include);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.rv = (RecyclerView)bindings[4];
        this.search = (SearchView)bindings[1];
        this.search.setTag(null);
        this.srl = (SwipeRefreshLayout)bindings[2];
        // Search and swipe layout are untagged because they were found by binding tag; the list,
        // found by id, keeps its tag.
        this.srl.setTag(null);
        this.setRootTag(root);
        // Replaces the all-ones start value with bit 4, which mask 5 in executeBindings catches,
        // so the first pass calls both adapters.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        // Invalidates the toolbar as well, so a full refresh also reaches the included layout.
        this.include.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Toolbar work still pending counts as pending here even when this binding's own bits are
        // clear.
        return this.include.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            this.setVm((PostsActivityVM)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setVm(@Nullable PostsActivityVM Vm) {
        // Moves the slot 0 change listener from the previous model to this one before storing it.
        this.updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Reports the vm property of this binding as changed, then schedules a pass.
        this.notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public PostsActivityVM getVm() {
        return this.mVm;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar observes with the same lifecycle as this screen.
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the model and slot 1 the toolbar; anything else returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeVm((PostsActivityVM)object, fieldId);
            case 1:
                return this.onChangeInclude((ToolbarLayoutBinding)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only whole-object changes count; a single-property change returns false and schedules no
     * pass, so the adapters see new model state only on replacement, full change or invalidation.
     */
    private boolean onChangeVm(PostsActivityVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Sets bit 2 for a whole-object toolbar change; that bit alone leads only to the toolbar's own
     * pass.
     */
    private boolean onChangeInclude(ToolbarLayoutBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Example: a toolbar change gives 2; 2 & 5 is zero, so setSearch and setSwipe are skipped and
     * only the toolbar runs. Setting a model gives 1, and both adapters are called again with the
     * new model.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PostsActivityVM vm = this.mVm;
        // 5 = vm or invalidate all; vm may be null here and is passed as is.
        if ((dirtyFlags & 5L) != 0L) {
            PostsActivityVM.setSearch(this.search, vm);
            PostsActivityVM.setSwipe(this.srl, vm);
        }

        // Runs on every pass whatever the bits, so the toolbar always gets to apply its own
        // pending changes.
        this.executeBindingsOn(this.include);
    }

    @NonNull
    public static ActivityPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_posts, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPostsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_posts, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPostsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPostsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag is rejected with a RuntimeException that names the tag
        // found.
        if (!"layout/activity_posts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityPostsBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{3}, new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id; the search view and swipe layout are reached through their
        // binding tags.
        sViewsWithIds.put(R.id.rv, 4);
    }
}
