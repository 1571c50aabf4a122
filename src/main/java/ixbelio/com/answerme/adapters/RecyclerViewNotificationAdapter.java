/*
 * Keeps a paged list of the user's notifications fetched from the server. The constructor clears
 * the rows and, when the network is up, requests page 1 through retrofitNotification. A status 200
 * response appends that page and advances page, so the next call asks for the following page;
 * status 300 ends load-more. getItemView stores each row's data binding as a view tag, and convert
 * reads it back through the holder's getBinding, which also sets the tap that opens the
 * notification's first post. Calling retrofitNotification with reset true clears the list and
 * starts again at page 1.
 */
package ixbelio.com.answerme.adapters;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.helper.OnRefreshFinishCallback;
import ixbelio.com.answerme.helper.Utils;
import ixbelio.com.answerme.helper.WaitingDialog;
import ixbelio.com.answerme.models.Notification;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.viewModels.NotificationsVM;
import ixbelio.com.answerme.views.activity.NotificationPostActivity;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.GetNotificationRequest;
import ixbelio.com.answerme.webServices.response.GetNotificationsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecyclerViewNotificationAdapter extends BaseQuickAdapter<Notification, RecyclerViewNotificationAdapter.NotificationItem> {
    private Context mContext;
    /**
     * Next page to request: it starts at 1 and rises by one only on a 200 response, so after the
     * first load it is 2. retrofitNotification(true, ...) sets it back to 1.
     */
    public int page;
    private User mUser;

    public RecyclerViewNotificationAdapter(Context context, List<Notification> data) {
        super(R.layout.notification_rv_item, data);
        this.mContext = context;
        page=1;
        // The list passed in as data is replaced by an empty one, so every row shown comes from a
        // server response.
        setNewData(new ArrayList<>());
        // retrofitNotification reads apiToken and lang from this user on every request.
        mUser=Data.get(mContext).getUser();
        if (Utils.isNetworkAvailable(mContext)) {
            retrofitNotification(false,null);
        } else {
            Utils.snackbar(mContext, R.string.check_the_internet);
        }
    }

    @Override
    protected void convert(NotificationItem helper, Notification item) {
        ViewDataBinding binding = helper.getBinding();
        // Each bind builds a fresh NotificationsVM.
        binding.setVariable(BR.vm, new NotificationsVM(mContext, item));
        binding.executePendingBindings();
    }


    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutResId, parent, false);

        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // NotificationItem.getBinding reads the binding back from this tag. When inflate returns
        // null, the plain view carries no tag and getBinding returns null.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);

        return view;
    }


    public class NotificationItem extends BaseViewHolder {

        public NotificationItem(View view) {
            super(view);

        }

        public ViewDataBinding getBinding() {
            // getBinding runs on every convert, so this listener is set again on each bind and
            // replaces the old one. The item is looked up by getPosition when the row is tapped,
            // not when it is bound.
            itemView.findViewById(R.id.onOpenPostNotificationClick).setOnClickListener(view -> {
                Intent intent = new Intent(mContext, NotificationPostActivity.class);
                // If the notification has posts, its first post goes to NotificationPostActivity
                // as the "MyClass" extra. With no posts, a "post deleted" toast is shown, except
                // for the "follow" action, where a tap does nothing.
                if (!getItem(getPosition()).post.isEmpty()) {
                    intent.putExtra("MyClass", Objects.requireNonNull(getItem(getPosition())).post.get(0));
                    mContext.startActivity(intent);
                }else if (!getItem(getPosition()).action.equals("follow")) {
                    Toast.makeText(mContext, R.string.post_deleted, Toast.LENGTH_LONG).show();
                }
            });
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }



    public void
    retrofitNotification(boolean reset,@Nullable OnRefreshFinishCallback refreshCallback) {
        // The list is cleared and page reset before the request is queued, so the response is
        // stored as page 1 of a fresh list.
        if (reset){
            page = 1 ;
            setNewData(new ArrayList<>());
        }
        RetrofitWebService.getService().getNotification(new GetNotificationRequest(mUser.apiToken, page, mUser.lang)).enqueue(new Callback<GetNotificationsResponse>() {
            @Override
            public void onResponse(Call<GetNotificationsResponse> call, Response<GetNotificationsResponse> response) {
                // The refresh callback fires before the body is checked, so a pull-to-refresh
                // indicator stops whatever the status.
                if (refreshCallback!=null){
                    refreshCallback.onFinish();
                }
                if (response.body() != null) {
                    // Only statuses 200 and 300 change the list. Any other status leaves rows and
                    // page as they were and only closes the waiting dialog.
                    switch (response.body().status) {
                        case 200:
                            page++;
                            addData(response.body().notifications);
                            loadMoreComplete();
                            openLoadAnimation(1);
                            break;
                        case 300:
                            loadMoreEnd();
                            break;
                    }
                    WaitingDialog.dismiss();

                } else {
                    // A missing body goes through onFailure, so it is logged and the dialog is
                    // closed the same way as a network error.
                    onFailure(call, new Throwable());
                }
            }

            @Override
            public void onFailure(Call<GetNotificationsResponse> call, Throwable t) {
                if (refreshCallback!=null){
                    refreshCallback.onFinish();
                }
                RetrofitWebService.log(t);
                WaitingDialog.dismiss();
            }
        });
    }
}
