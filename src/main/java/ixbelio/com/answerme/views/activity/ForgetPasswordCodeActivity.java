package ixbelio.com.answerme.views.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;

import ixbelio.com.answerme.R;
import ixbelio.com.answerme.databinding.ForgetPasswordCodeBinding;
import ixbelio.com.answerme.helper.TimerBroadCast;
import ixbelio.com.answerme.viewModels.ForgetPasswordCodeVM;

public class ForgetPasswordCodeActivity extends AppCompatActivity {

    private BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ForgetPasswordCodeBinding binding = DataBindingUtil.setContentView(this, R.layout.forget_password_code);
        ForgetPasswordCodeVM vm = new ForgetPasswordCodeVM(this, getIntent().getStringExtra("email"), binding.imageButton);
        binding.setForgetpasswordvm(vm);

        // countdown ticks from the timer service
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent tick) {
                vm.setMill(tick.getStringExtra(TimerBroadCast.EXTRA_TIME), binding.imageButton);
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(TimerBroadCast.ACTION_TICK));
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }
}
