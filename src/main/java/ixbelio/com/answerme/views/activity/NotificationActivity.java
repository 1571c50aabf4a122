/*
 * Lists notifications in a RecyclerView whose adapter starts with an empty list and fetches its
 * own pages: reaching the end of rv calls retrofitNotification with false and no callback, and a
 * pull on the refresh layout calls it with true and a callback. NotificationsVM is bound to the
 * layout, but the list itself is driven only by the adapter.
 */
package ixbelio.com.answerme.views.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;

import java.util.ArrayList;

import ixbelio.com.answerme.R;
import ixbelio.com.answerme.adapters.RecyclerViewNotificationAdapter;
import ixbelio.com.answerme.databinding.ActivityNotifcationBinding;
import ixbelio.com.answerme.viewModels.NotificationsVM;

public class NotificationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNotifcationBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_notifcation);
        binding.setVm(new NotificationsVM(this));
        binding.include.backArrow.setOnClickListener(v -> finish());

        RecyclerViewNotificationAdapter adapter = new RecyclerViewNotificationAdapter(this, new ArrayList<>());
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> adapter.retrofitNotification(false, null), binding.rv);
        adapter.setEnableLoadMore(true);
        // The spinner is cleared only through this callback; nothing else here calls
        // setRefreshing(false).
        binding.srl.setOnRefreshListener(() -> adapter.retrofitNotification(true, () -> binding.srl.setRefreshing(false)));
    }
}
