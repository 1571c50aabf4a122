package ixbelio.com.answerme.helper;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import java.util.Locale;

/**
 * Counts 30 seconds down for the code screens, broadcasting the time left each second ("00:29")
 * and "try again" at the end, which lets the user ask for a new code. Stopping and starting the
 * service begins a full countdown again.
 */
public class TimerBroadCast extends Service {

    public static final String ACTION_TICK = "ixbelio.com.answerme.TIMER_TICK";
    public static final String EXTRA_TIME = "time";

    private CountDownTimer timer;

    @Override
    public void onCreate() {
        super.onCreate();
        timer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                send(String.format(Locale.ENGLISH, "00:%02d", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                send("try again");
                stopSelf();
            }
        }.start();
    }

    private void send(String time) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ACTION_TICK).putExtra(EXTRA_TIME, time));
    }

    @Override
    public void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
