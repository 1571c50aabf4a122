/*
 * Binds the views of the activity_profile_personly layout to a ProfilePersonlyVM and to an
 * included toolbar binding. The constructor pulls views out of the inflated tree by slot.
 * setProfile, or property notifications from the bound view model, set bits in mDirtyFlags under
 * synchronized(this). executeBindings then swaps the bits to zero and pushes only the values whose
 * bits are set into the views. The included binding is invalidated, checked for pending work and
 * executed alongside this one. The static inflate and bind methods are the ways to build an
 * instance, and bind rejects a root whose tag does not name this layout.
 */
package ixbelio.com.answerme.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.viewModels.ProfilePersonlyVM;

public class ActivityProfilePersonlyBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 16 matches the number of binding slots; root slot 0 includes toolbar_layout, whose
        // binding lands in slot 12.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {12},
            new int[] {R.layout.toolbar_layout});
        // Views that have ids but no bound expressions get slots 13 to 15, so they receive fields
        // but no values are pushed to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 13);
        sViewsWithIds.put(R.id.constrain, 14);
        sViewsWithIds.put(R.id.textView8, 15);
    }
    // views
    @NonNull
    public final android.widget.Button button4;
    @NonNull
    public final android.support.constraint.ConstraintLayout constrain;
    @NonNull
    public final android.widget.ImageButton imageButton3;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imageView4;
    @Nullable
    public final ixbelio.com.answerme.databinding.ToolbarLayoutBinding include7;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    private final android.widget.TextView followersTextView;
    @NonNull
    public final android.widget.ScrollView scroll;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout srl;
    @NonNull
    public final android.widget.TextView textView10;
    @NonNull
    public final android.widget.TextView textView11;
    @NonNull
    public final android.widget.TextView textView12;
    @NonNull
    public final android.widget.TextView textView7;
    @NonNull
    public final android.widget.TextView textView8;
    @NonNull
    public final android.widget.TextView textView9;
    // variables
    @Nullable
    private ProfilePersonlyVM mProfile;
    /**
     * Each listener is created lazily on first use and then reused across rebinds, with setValue
     * repointing it at the current profile.
     */
    private OnClickListenerImpl openFollowListener;
    private OnClickListenerImpl1 editProfileListener;
    private OnClickListenerImpl2 followingListener;
    private OnClickListenerImpl3 followersListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityProfilePersonlyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observed local fields: slot 0 for include7 and slot 1 for the
        // profile, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings walks the view tree once and returns an array of 16 entries indexed by slot,
        // so each index below must agree with the static tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.button4 = (android.widget.Button) bindings[11];
        // Clears the tag that mapBindings used to find this view, so that tag does not linger on
        // the live view.
        this.button4.setTag(null);
        this.constrain = (android.support.constraint.ConstraintLayout) bindings[14];
        this.imageButton3 = (android.widget.ImageButton) bindings[2];
        this.imageButton3.setTag(null);
        this.imageView4 = (de.hdodenhof.circleimageview.CircleImageView) bindings[3];
        this.imageView4.setTag(null);
        this.include7 = (ixbelio.com.answerme.databinding.ToolbarLayoutBinding) bindings[12];
        // Registering the child lets its change notifications reach onChangeInclude7 through local
        // field 0.
        setContainedBinding(this.include7);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[10];
        this.recyclerView.setTag(null);
        this.followersTextView = (android.widget.TextView) bindings[9];
        this.followersTextView.setTag(null);
        this.scroll = (android.widget.ScrollView) bindings[13];
        this.srl = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        this.srl.setTag(null);
        this.textView10 = (android.widget.TextView) bindings[5];
        this.textView10.setTag(null);
        this.textView11 = (android.widget.TextView) bindings[7];
        this.textView11.setTag(null);
        this.textView12 = (android.widget.TextView) bindings[4];
        this.textView12.setTag(null);
        this.textView7 = (android.widget.TextView) bindings[6];
        this.textView7.setTag(null);
        // textView8 comes only from sViewsWithIds and never carried a binding tag, so there is
        // nothing to clear.
        this.textView8 = (android.widget.TextView) bindings[15];
        this.textView9 = (android.widget.TextView) bindings[8];
        this.textView9.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9, and every mask tested in executeBindings contains 0x200, so
                // this single bit forces every branch; assigning instead of OR-ing loses nothing.
                mDirtyFlags = 0x200L;
        }
        include7.invalidateAll();
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any local flag is set or while the included toolbar still has work of
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than BR.profile, so the caller can tell that the layout
        // has no such variable. A value of the wrong type fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        // 48: profile
        if (BR.profile == variableId) {
            setProfile((ProfilePersonlyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfile(@Nullable ProfilePersonlyVM Profile) {
        // Moves observation on slot 1 to the new object, so its property notifications arrive in
        // onFieldChange with localFieldId 1.
        updateRegistration(1, Profile);
        this.mProfile = Profile;
        synchronized(this) {
            // Every profile mask in executeBindings includes 0x2, so a new profile refreshes every
            // profile-driven view and rebuilds the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }
    @Nullable
    public ProfilePersonlyVM getProfile() {
        return mProfile;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or setContainedBinding; unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude7((ixbelio.com.answerme.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeProfile((ProfilePersonlyVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude7(ixbelio.com.answerme.databinding.ToolbarLayoutBinding Include7, int fieldId) {
        switch (fieldId) {
            // Flag 0x1 is in no mask of executeBindings, so it only makes hasPendingBindings true.
            // The toolbar redraws itself through executeBindingsOn.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProfile(ProfilePersonlyVM Profile, int fieldId) {
        // Each property id sets its own bit, and unknown ids return false. For example,
        // BR.username sets 0x10: 0x10 & 0x3fe is nonzero, 0x10 & 0x212 is nonzero and 0x10 & 0x202
        // is zero, so only textView12 is updated and the listeners are left alone.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // visibleFollow
            case BR.visibleFollow: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // loadimage
            case BR.loadimage: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // username
            case BR.username: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // numPost
            case BR.numPost: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // numfollowing
            case BR.numfollowing: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // numfollowers
            case BR.numfollowers: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // visible
            case BR.visible: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared together under the lock, so a change that arrives during this
        // pass sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or 0. When the profile is null, the views get these defaults: null
        // text, null listeners, and visibility 0, which is View.VISIBLE.
        java.lang.String numPost = null;
        java.lang.String username = null;
        android.view.View.OnClickListener profileOnOpenFollowAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener profileOnEditProfileAndroidViewViewOnClickListener = null;
        java.lang.String numfollowers = null;
        android.view.View.OnClickListener profileOnFollowersClickAndroidViewViewOnClickListener = null;
        java.lang.String loadimage = null;
        java.lang.String visible = null;
        int visibleFollowProfileVisibleFollow = 0;
        ProfilePersonlyVM profile = mProfile;
        java.lang.String numfollowing = null;
        android.view.View.OnClickListener profileOnFollowingClickAndroidViewViewOnClickListener = null;

        // 0x3fe covers flags 1 through 9, so a pass triggered only by the toolbar flag skips every
        // read of the profile.
        if ((dirtyFlags & 0x3feL) != 0) {


                if (profile != null) {
                    // Each read is guarded by its property bit plus 0x2 and 0x200. For example,
                    // 0x222 is numPost 0x20, plus profile 0x2, plus the full-refresh bit 0x200.
                    if ((dirtyFlags & 0x222L) != 0) {
                        // read profile.getNumPost()
                        numPost = profile.getNumPost();
                    }
                    if ((dirtyFlags & 0x212L) != 0) {
                        // read profile.getUsername()
                        username = profile.getUsername();
                    }
                    if ((dirtyFlags & 0x282L) != 0) {
                        // read profile.getNumfollowers()
                        numfollowers = profile.getNumfollowers();
                    }
                    if ((dirtyFlags & 0x20aL) != 0) {
                        // read profile.getLoadimage()
                        loadimage = profile.getLoadimage();
                    }
                    if ((dirtyFlags & 0x302L) != 0) {
                        // read profile.getVisible()
                        visible = profile.getVisible();
                    }
                    if ((dirtyFlags & 0x206L) != 0) {
                        // read profile.getVisibleFollow()
                        visibleFollowProfileVisibleFollow = profile.getVisibleFollow();
                    }
                    if ((dirtyFlags & 0x242L) != 0) {
                        // read profile.getNumfollowing()
                        numfollowing = profile.getNumfollowing();
                    }
                }


                // The listeners depend only on which profile object is bound, so property changes
                // never rebuild them.
                if ((dirtyFlags & 0x202L) != 0) {

                        // Each listener wraps the profile and forwards clicks to its matching
                        // handler on the view model: onOpenFollow, onEditProfile, onFollowingClick
                        // or onFollowersClick.
                        if (profile != null) {
                            // read profile::onOpenFollow
                            profileOnOpenFollowAndroidViewViewOnClickListener = (((openFollowListener == null) ? (openFollowListener = new OnClickListenerImpl()) : openFollowListener).setValue(profile));
                            // read profile::onEditProfile
                            profileOnEditProfileAndroidViewViewOnClickListener = (((editProfileListener == null) ? (editProfileListener = new OnClickListenerImpl1()) : editProfileListener).setValue(profile));
                            // read profile::onFollowingClick
                            profileOnFollowingClickAndroidViewViewOnClickListener = (((followingListener == null) ? (followingListener = new OnClickListenerImpl2()) : followingListener).setValue(profile));
                            // read profile::onFollowersClick
                            profileOnFollowersClickAndroidViewViewOnClickListener = (((followersListener == null) ? (followersListener = new OnClickListenerImpl3()) : followersListener).setValue(profile));
                        }
                }
        }

        // When the profile is null, every listener here is null, so earlier click handlers are
        // removed, and setRecycle and setSwipe are still called with the null profile.
        if ((dirtyFlags & 0x202L) != 0) {

            this.button4.setOnClickListener(profileOnEditProfileAndroidViewViewOnClickListener);
            this.imageButton3.setOnClickListener(profileOnOpenFollowAndroidViewViewOnClickListener);
            ixbelio.com.answerme.viewModels.ProfilePersonlyVM.setRecycle(this.recyclerView, profile);
            // followersTextView and textView11 share the followers listener, and textView7 and
            // textView9 share the following listener, so either view of a pair triggers the same
            // handler.
            this.followersTextView.setOnClickListener(profileOnFollowersClickAndroidViewViewOnClickListener);
            ixbelio.com.answerme.viewModels.ProfilePersonlyVM.setSwipe(this.srl, profile);
            this.textView11.setOnClickListener(profileOnFollowersClickAndroidViewViewOnClickListener);
            this.textView7.setOnClickListener(profileOnFollowingClickAndroidViewViewOnClickListener);
            this.textView9.setOnClickListener(profileOnFollowingClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The button's label is the string from getVisible, set under the profile-or-visible
            // mask 0x302.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.button4, visible);
        }
        if ((dirtyFlags & 0x206L) != 0) {

            // The int from getVisibleFollow goes straight to setVisibility, so the view model must
            // supply a View visibility constant.
            this.imageButton3.setVisibility(visibleFollowProfileVisibleFollow);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            // The image URL string, which may be null, is handed to the BindingAdapters helper
            // that loads it into the circular image view.
            ixbelio.com.answerme.helper.BindingAdapters.loadImage(this.imageView4, loadimage);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, numPost);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, numfollowers);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, username);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, numfollowing);
        }
        // Runs the included toolbar's own pending bindings in the same pass, after this binding's
        // views are updated.
        executeBindingsOn(include7);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ProfilePersonlyVM value;
        /**
         * Returns null for a null view model, so the view gets no listener at all rather than one
         * with nothing to call.
         */
        public OnClickListenerImpl setValue(ProfilePersonlyVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through to the view model's handler.
            this.value.onOpenFollow(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ProfilePersonlyVM value;
        public OnClickListenerImpl1 setValue(ProfilePersonlyVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on button4 to the profile edit handler.
            this.value.onEditProfile(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ProfilePersonlyVM value;
        public OnClickListenerImpl2 setValue(ProfilePersonlyVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on textView7 and textView9.
            this.value.onFollowingClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ProfilePersonlyVM value;
        public OnClickListenerImpl3 setValue(ProfilePersonlyVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on followersTextView and textView11.
            this.value.onFollowersClick(arg0); 
        }
    }

    @NonNull
    public static ActivityProfilePersonlyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component set in DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProfilePersonlyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_profile_personly, optionally attaches it to root, and
        // builds this binding.
        return android.databinding.DataBindingUtil.<ActivityProfilePersonlyBinding>inflate(inflater, R.layout.activity_profile_personly, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityProfilePersonlyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProfilePersonlyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then binds the detached
        // root.
        return bind(inflater.inflate(R.layout.activity_profile_personly, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityProfilePersonlyBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProfilePersonlyBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root inflated from this layout carries this tag. Any other view, including one
        // with no tag, throws with the tag it actually has.
        if (!"layout/activity_profile_personly_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor does the view lookup and schedules the first full bind.
        return new ActivityProfilePersonlyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): include7
        flag 1 (0x2L): profile
        flag 2 (0x4L): profile.visibleFollow
        flag 3 (0x8L): profile.loadimage
        flag 4 (0x10L): profile.username
        flag 5 (0x20L): profile.numPost
        flag 6 (0x40L): profile.numfollowing
        flag 7 (0x80L): profile.numfollowers
        flag 8 (0x100L): profile.visible
        flag 9 (0x200L): null
    flag mapping end*/
}
