// A plain stand-in written for this project for Firebase Cloud Messaging (com.google.firebase.messaging),
// which is not available from the registry in this API's version. The push service is not rebuilt:
// nothing delivers messages, a test can hand one to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /**
     * Called with each push message received.
     */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
