/*
 * Binds one notification row to a NotificationsVM. The vm's image fills circleImageView5, its name
 * goes into the TextView field date and its time into textView27. Its topic goes into the private
 * mboundView4, which is also set bold or not from the notification's isSeen value. Bits in
 * mDirtyFlags stand for the vm (0x1), image (0x2), name (0x4), time (0x8), topic (0x10) and
 * invalidate-all (0x20). setVm and onChangeVm set them under a lock, and executeBindings clears
 * them and rewrites only views whose bits are set.
 */
package ixbelio.com.answerme.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.viewModels.NotificationsVM;

public class NotificationRvItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final CircleImageView circleImageView5;
    @NonNull
    public final TextView date;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final android.support.constraint.ConstraintLayout onOpenPostNotificationClick;
    @NonNull
    public final TextView textView27;
    // variables
    @Nullable
    private NotificationsVM mVm;

    public NotificationRvItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Five slots: the root at 0, then circleImageView5 at 1, date at 2, textView27 at 3 and
        // mboundView4 at 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.circleImageView5 = (CircleImageView) bindings[1];
        this.circleImageView5.setTag(null);
        this.date = (TextView) bindings[2];
        this.date.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The root is exposed under the field name onOpenPostNotificationClick; this binding sets
        // no click listener on it.
        this.onOpenPostNotificationClick = (android.support.constraint.ConstraintLayout) bindings[0];
        this.onOpenPostNotificationClick.setTag(null);
        this.textView27 = (TextView) bindings[3];
        this.textView27.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask in executeBindings, so the first pass fills every view.
                mDirtyFlags = 0x20L;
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
        // 68: vm
        if (BR.vm == variableId) {
            setVm((NotificationsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable NotificationsVM Vm) {
        // Registers for property changes on the new vm as local field 0, so onFieldChange receives
        // them.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // The vm bit 0x1 is in every mask, so a new vm rewrites every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public NotificationsVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((NotificationsVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(NotificationsVM Vm, int fieldId) {
        // 0: all properties
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // image
        else if (fieldId == BR.image) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // name
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // time
        else if (fieldId == BR.time) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // topic
        else if (fieldId == BR.topic) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Properties without a case here return false, which requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a change raised during this pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmNotificationIsSeen = 0;
        java.lang.String vmImage = null;
        java.lang.String vmName = null;
        java.lang.String vmTime = null;
        // Defaults when vm or its notification is null: isSeen reads as 0, so the bold flag is
        // false.
        boolean vmNotificationIsSeenInt1 = false;
        java.lang.String vmTopic = null;
        ixbelio.com.answerme.models.Notification vmNotification = null;
        ixbelio.com.answerme.viewModels.NotificationsVM vm = mVm;

        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x29L) != 0) {

                        if (vm != null) {
                            // read vm.time
                            vmTime = vm.getTime();
                        }
                }
                // The notification is read as a field under mask 0x21, vm or invalidate-all only.
                // A change to isSeen shows only after vm is replaced, all properties are reported
                // changed, or invalidateAll runs.
                if ((dirtyFlags & 0x21L) != 0) {

                        if (vm != null) {
                            // read vm.notification
                            vmNotification = vm.notification;
                        }


                        // Only isSeen equal to 1 makes the flag true: 1 gives true, while 0 or 2
                        // give false.
                        if (vmNotification != null) {
                            // read vm.notification.isSeen
                            vmNotificationIsSeen = vmNotification.isSeen;
                        }


                        // read vm.notification.isSeen == 1
                        vmNotificationIsSeenInt1 = (vmNotificationIsSeen) == (1);
                }
                if ((dirtyFlags & 0x23L) != 0) {

                        if (vm != null) {
                            // read vm.image
                            vmImage = vm.getImage();
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {

                        if (vm != null) {
                            // read vm.topic
                            vmTopic = vm.getTopic();
                        }
                }
                if ((dirtyFlags & 0x25L) != 0) {

                        if (vm != null) {
                            // read vm.name
                            vmName = vm.getName();
                        }
                }
        }
        // Image has its own bit 0x2, so a new image reloads only this view.
        if ((dirtyFlags & 0x23L) != 0) {

            ixbelio.com.answerme.helper.BindingAdapters.loadImage(this.circleImageView5, vmImage);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The vm name is written into the view held in the field named date.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.date, vmName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmTopic);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // When both masks match, this runs after the topic text is set on the same view. With
            // mask 0x21 it reruns only on a vm change or full invalidation.
            NotificationsVM.setTextBold(this.mboundView4, vmNotificationIsSeenInt1);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView27, vmTime);
        }
    }

    @NonNull
    public static NotificationRvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationRvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NotificationRvItemBinding>inflate(inflater, R.layout.notification_rv_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NotificationRvItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationRvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then binds the detached view.
        return bind(inflater.inflate(R.layout.notification_rv_item, null, false), bindingComponent);
    }
    @NonNull
    public static NotificationRvItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationRvItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/notification_rv_item_0. Any other view is
        // rejected with a RuntimeException before any cast.
        if (!"layout/notification_rv_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NotificationRvItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.image
        flag 2 (0x4L): vm.name
        flag 3 (0x8L): vm.time
        flag 4 (0x10L): vm.topic
        flag 5 (0x20L): null
    flag mapping end*/
}
