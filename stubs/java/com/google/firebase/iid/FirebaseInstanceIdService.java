// A plain stand-in written for this project for Firebase Instance ID (com.google.firebase.iid),
// which is not available from the registry in this API's version. The push service is not rebuilt.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * When created, makes this device's token if there is none yet (see FirebaseInstanceId) and then
 * calls onTokenRefresh.
 */
public class FirebaseInstanceIdService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        if (FirebaseInstanceId.start(this)) {
            onTokenRefresh();
        }
    }

    /**
     * Called when the token has been made.
     */
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
