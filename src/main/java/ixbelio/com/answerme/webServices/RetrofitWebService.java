package ixbelio.com.answerme.webServices;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit service of the app. The backend's base URL is a setting: the system
 * property "api.base.url", read when the service is first made. Replies are handled on the main
 * thread, where the view models touch their views.
 */
public class RetrofitWebService {

    /**
     * Null until the first getService. Setting it back to null makes the next call build a new one
     * that reads the property again.
     */
    private static RetrofitService service;

    public static RetrofitService getService() {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(System.getProperty("api.base.url", "http://localhost:8080/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(new OkHttpClient())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build()
                    .create(RetrofitService.class);
        }
        return service;
    }

    /**
     * Only logs: callers pass failures and rejected replies, whose message may be null or empty.
     */
    public static void log(Throwable t) {
        // String.valueOf turns a missing message into "null" instead of passing null on.
        Log.e("RetrofitWebService", String.valueOf(t.getMessage()), t);
    }
}
