/*
 * Runs the screen where a user enters the account email for a password reset. A click on next
 * checks that the field is not empty and that a network is available, then posts the email to the
 * forget-password service. Status 200 opens the code screen with the email and clears the field.
 * Other statuses show an error or, for 404, only log it.
 */
package ixbelio.com.answerme.viewModels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import ixbelio.com.answerme.R;
import ixbelio.com.answerme.helper.Utils;
import ixbelio.com.answerme.helper.WaitingDialog;
import ixbelio.com.answerme.views.activity.ForgetPasswordCodeActivity;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.ForgetPasswordRequest;
import ixbelio.com.answerme.webServices.response.StatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPasswordEmailVM extends BaseObservable {
    /**
     * Set on each next click and read when the request is built, so the request and the extra use
     * the same value.
     */
    private String memail;
    private Context mContext;

    public ForgetPasswordEmailVM(Context mContext) {

        this.mContext = mContext;
    }

    public void onNextClick(View view, EditText et) {

        memail = et.getText().toString();
        if (memail.isEmpty()) {
            // Only an empty field is rejected here, with a fixed English message. Any other text
            // goes to the server unchanged.
            et.setError("Invalid email");

        } else {
            if (Utils.isNetworkAvailable(mContext)) {
                forgetPasswordRetrofit(et);
            } else {
                Utils.snackbar(mContext, R.string.check_the_internet);
            }

        }
    }

    public void onBackClick(View view) {

        ((Activity) mContext).finish();


    }


    public void forgetPasswordRetrofit(EditText et) {
        WaitingDialog.show(mContext);

        // The request only runs after onNextClick has assigned memail.
        RetrofitWebService.getService().createForgetPassword(new ForgetPasswordRequest(memail)).
                enqueue(new Callback<StatusResponse>() {
                    @Override
                    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                        if (response.body() == null) {
                            onFailure(call, new Throwable("Empty response"));
                            return;
                        }
                        try {
                            switch (response.body().status) {
                                case 200:
                                    Intent intent = new Intent(mContext, ForgetPasswordCodeActivity.class);
                                    intent.putExtra("email", memail);
                                    mContext.startActivity(intent);
                                    WaitingDialog.dismiss();
                                    // The field is cleared after the code screen is started, so
                                    // coming back shows an empty field.
                                    et.setText("");
                                    break;
                                // For 400, 401 and 405 the user stays on this screen and sees a
                                // toast; any status not listed only closes the dialog.
                                case 400:
                                    Toast.makeText(mContext, R.string.mail_error, Toast.LENGTH_SHORT).show();
                                    break;
                                case 401:
                                    Toast.makeText(mContext, R.string.account_not_active, Toast.LENGTH_SHORT).show();
                                    break;
                                case 404:
                                    Log.e("onResponse: ", mContext.getString(R.string.unknown_error));
                                    break;

                                case 405:
                                    Toast.makeText(mContext, R.string.invalid_mail, Toast.LENGTH_SHORT).show();
                                    break;
                            }
                            WaitingDialog.dismiss();

                        } catch (Exception e) {
                            Log.e("onResponse: ", e.toString());
                            WaitingDialog.dismiss();

                        }
                    }

                    @Override

                    public void onFailure(Call<StatusResponse> call, Throwable t) {
                        Utils.snackbar(mContext, R.string.check_the_internet);
                        WaitingDialog.dismiss();
                    }
                });
    }
}
