/*
 * Turns one notification into the bound values for a row in the notifications list: the actor's
 * photo and name, a time text formatted for the logged-in user, and a sentence built from the
 * action type. A static binding adapter sets bold or normal text on a TextView. The stored user is
 * loaded from Data in both constructors and used only for time formatting.
 */
package ixbelio.com.answerme.viewModels;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.graphics.Typeface;
import android.widget.TextView;

import ixbelio.com.answerme.R;
import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.models.Notification;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.views.activity.NotificationActivity;

public class NotificationsVM extends BaseObservable {

    public Notification notification;
    private Context mContext;
    private String postAction;
    private User mUser;


    public NotificationsVM(Context context, Notification notification) {
        mContext = context;
        this.notification = notification;
        mUser = Data.get(mContext).getUser();

    }

    /**
     * Leaves notification null, so getImage, getName, getTime and getTopic throw if called on an
     * instance built this way.
     */
    public NotificationsVM(NotificationActivity notificationActivity) {
        mContext = notificationActivity;
        mUser = Data.get(mContext).getUser();
    }

    @Bindable
    public String getImage() {
        return notification.user.getUserPhoto();
    }

    @Bindable
    public String getName() {

        return notification.user.username;
    }


    @Bindable
    public String getTime() {
        return notification.formateTime(mUser);
    }

    /**
     * Binding adapter for "bold". True keeps the current typeface family and applies BOLD; false
     * creates a NORMAL style from the current typeface.
     */
    @BindingAdapter("bold")
    public static void setTextBold(final TextView textView, boolean bold) {
        if (bold) {
            textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        } else {
            textView.setTypeface(Typeface.create(textView.getTypeface(), Typeface.NORMAL));
        }
    }

    /**
     * Builds "username + space + action text" for six known action strings. An unknown action
     * leaves postAction unchanged, so it returns the last built sentence, or null if none was
     * built yet. A null action makes the string switch throw.
     */
    @Bindable
    public String getTopic() {
        switch (notification.action) {
            case "like":
                postAction = notification.user.username + " " + mContext.getString(R.string.like);
                break;

            case "comment":
                postAction = notification.user.username + " " + mContext.getString(R.string.comment);
                break;

            case "follow":
                postAction = notification.user.username + " " + mContext.getString(R.string.follow_you);
                break;

            case "add_post":
                postAction = notification.user.username + " " + mContext.getString(R.string.new_post);
                break;
            case "share":
                postAction = notification.user.username + " " + mContext.getString(R.string.share_your_post);
                break;
            case "unlike_comment":
                postAction = notification.user.username + " " + mContext.getString(R.string.unlike_your_comment);
                break;
        }
        return postAction;
    }
}
