package ixbelio.com.answerme.notification;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.UpdateFCMTokenRequest;
import ixbelio.com.answerme.webServices.response.StatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseIIDService";

    /**
     * Called if InstanceID token is updated. Note that this is also called when the InstanceID token
     * is initially generated.
     */

    @Override
    public void onTokenRefresh() {
        // With an empty api token nothing reaches the server, so a refreshed token only goes up on
        // a later call that passes the user's token.
        sendRegistrationToServer("");
    }

    public static String getToken() {
        return FirebaseInstanceId.getInstance().getToken();
    }

    /**
     * The current FCM token from getToken() is sent; an empty apiToken makes this a no-op.
     */
    public static void sendRegistrationToServer(String apiToken) {
        sendRegistrationToServer(apiToken, null);
    }

    /**
     * Sends the FCM token to the server for the given user.
     *
     * @param apiToken The user's api token; nothing is sent if it is empty.
     * @param fcmToken The FCM token to store; the current one is used if null.
     */
    private static void sendRegistrationToServer(String apiToken,@Nullable String fcmToken) {
        if (fcmToken==null) {
            fcmToken = getToken();
        }
        // This check comes after the token lookup, so getToken() still runs even when nothing will
        // be sent.
        if (TextUtils.isEmpty(apiToken)) {
            return;
        }
        RetrofitWebService
                .getService()
                .createupdateFCMToken(new UpdateFCMTokenRequest(apiToken, fcmToken))
                .enqueue(new Callback<StatusResponse>() {
                    @Override
                    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                        StatusResponse statusResponse = response.body();
                        // Only a parsed body with status 200 counts as success; a missing body or
                        // any other status is routed to onFailure.
                        if (statusResponse != null && 200 == statusResponse.status) {
                            if (statusResponse.status==200)
                            {
                                Log.e("onResponse: ","ok");
                            }
                        } else {
                            // An empty Throwable is passed so a rejected response takes the same
                            // logging path as a network error.
                            onFailure(call, new Throwable(""));
                        }
                    }

                    @Override
                    public void onFailure(Call<StatusResponse> call, Throwable t) {
                        RetrofitWebService.log(t);
                    }
                });

    }

    /**
     * Sends an empty FCM token for this user instead of the current one.
     */
    public static void clearToken(String apiToken) {
        sendRegistrationToServer(apiToken, "");
    }

}
