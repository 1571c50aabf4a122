// A plain stand-in written for this project for Firebase Instance ID (com.google.firebase.iid),
// which is not available from the registry in this API's version. The push service is not rebuilt.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import java.util.UUID;

/**
 * Hands out this device's push token. The token is made once, the first time a
 * FirebaseInstanceIdService is created, and kept in the app's SharedPreferences; that service also
 * gives this class the application Context it needs to read it.
 */
public class FirebaseInstanceId {

    private static final String PREFERENCES = "firebase_instance_id";
    private static final String KEY_TOKEN = "token";

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private static Context sContext;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /**
     * The kept token, or null while no FirebaseInstanceIdService has been created in this process
     * (the token is not available yet).
     */
    @Nullable
    public String getToken() {
        Context context = sContext;
        return context == null ? null : preferences(context).getString(KEY_TOKEN, null);
    }

    /**
     * Keeps the application Context and makes the token if the device has none yet. Returns true
     * when a new token was made.
     */
    static boolean start(Context context) {
        sContext = context.getApplicationContext();
        SharedPreferences preferences = preferences(sContext);
        if (preferences.contains(KEY_TOKEN)) {
            return false;
        }
        // A random UUID, unlike the token Firebase issues from its servers, so no push service
        // knows it.
        preferences.edit().putString(KEY_TOKEN, UUID.randomUUID().toString()).apply();
        return true;
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
