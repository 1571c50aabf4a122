/*
 * Code-entry screen: a VerificationCodeVM gets the email, the calling flow ("login" when
 * typeActivity is absent), the time view, the password and the image button, and a local broadcast
 * receiver feeds it countdown ticks from TimerBroadCast. The receiver is registered in onCreate
 * and unregistered in onDestroy, so ticks reach the view model only while the activity exists.
 */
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
import ixbelio.com.answerme.databinding.ActivityVerificationCodeBinding;
import ixbelio.com.answerme.helper.TimerBroadCast;
import ixbelio.com.answerme.viewModels.VerificationCodeVM;

public class VerificationCodeActivity extends AppCompatActivity {

    /**
     * Kept so onDestroy unregisters the same receiver object it registered.
     */
    private BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityVerificationCodeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_verification_code);
        Intent intent = getIntent();
        // the login screen sends only the email
        String typeActivity = intent.getStringExtra("typeActivity");
        VerificationCodeVM vm = new VerificationCodeVM(this, intent.getStringExtra("email"),
                typeActivity == null ? "login" : typeActivity, binding.time, intent.getStringExtra("password"), binding.imageButton);
        binding.setVerification(vm);

        // countdown ticks from the timer service
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent tick) {
                // Each tick passes the time string, or null if the extra is missing, together with
                // the image button; what is shown is decided in the view model.
                vm.setMill(tick.getStringExtra(TimerBroadCast.EXTRA_TIME), binding.imageButton);
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(TimerBroadCast.ACTION_TICK));
    }

    @Override
    protected void onDestroy() {
        // Without this, LocalBroadcastManager keeps the receiver, and through it the view model
        // and binding, alive after the activity is gone.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }
}
