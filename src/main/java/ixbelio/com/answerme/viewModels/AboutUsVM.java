/*
 * Data-binding view model for the about-us screen. On construction it loads the stored user and,
 * when the network is up, requests the about-us text in the user's language. The answer is stored
 * in message, and getMessage exposes it to the bound layout. onShare opens the system share sheet
 * with a fixed text.
 */
package ixbelio.com.answerme.viewModels;

import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.util.Log;
import android.view.View;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.helper.Utils;
import ixbelio.com.answerme.helper.WaitingDialog;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.AboutUsRequest;
import ixbelio.com.answerme.webServices.response.AboutUsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AboutUsVM extends BaseObservable {
    private Context mContext;
    private User mUser;
    private String apiToken;
    private String message;

    public AboutUsVM(Context context) {
        mContext = context;
        // Expects Data to hold a logged-in user; that user's api token and language are both sent
        // with the request.
        mUser = Data.get(context).getUser();
        apiToken = mUser.apiToken;

        if (Utils.isNetworkAvailable(mContext)) {
            aboutUsRetrofit();
        } else {
            // Without a connection no request is made, so message stays null.
            Utils.snackbar(context, R.string.check_the_internet);
        }
    }

    /**
     * Bound views read this and refresh when the callback fires notifyPropertyChanged(BR.message).
     */
    @Bindable
    public String getMessage() {
        return message;
    }

    public void onShare(View v) {
        shareIt();
    }

    private void shareIt() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");

        String shareBody = "Now Learn Android with AndroidSolved click here to visit ";
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "AndroidSolved");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        mContext.startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    public void aboutUsRetrofit() {
        // The dialog shown here is dismissed on every path of the callback: success, a non-200
        // status, an exception, or a network failure.
        WaitingDialog.show(mContext);
        RetrofitWebService
                .getService()
                .createAboutus(new AboutUsRequest(apiToken, mUser.lang))
                .enqueue(new Callback<AboutUsResponse>() {
                    @Override
                    public void onResponse(Call<AboutUsResponse> call, Response<AboutUsResponse> response) {
                        try {
                            // A null body throws here and is caught below, so the dialog still
                            // closes; any status other than 200 leaves message unchanged.
                            if (response.body().status == 200) {
                                message = response.body().message;

                                notifyPropertyChanged(BR.message);
                            }
                            WaitingDialog.dismiss();
                        } catch (Exception e) {
                            WaitingDialog.dismiss();
                            Log.e("onResponse: ", e.toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<AboutUsResponse> call, Throwable t) {
                        WaitingDialog.dismiss();
                        Utils.snackbar(mContext, R.string.check_the_internet);
                    }
                });
    }
}
