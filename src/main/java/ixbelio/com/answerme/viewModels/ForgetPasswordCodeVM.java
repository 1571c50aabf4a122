/*
 * Runs the screen where a user enters the reset code that was emailed to them. The constructor
 * starts the countdown service and disables the resend button. setMill then receives each
 * countdown text, exposes it through getTime, and re-enables the button when the text is "try
 * again". Confirm sends the email and code for validation, and status 200 opens the new-password
 * screen with the returned tmpToken. Resend restarts the countdown and asks the server to send a
 * new code.
 */
package ixbelio.com.answerme.viewModels;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.helper.TimerBroadCast;
import ixbelio.com.answerme.helper.Utils;
import ixbelio.com.answerme.helper.WaitingDialog;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.views.activity.ForgetPasswordNewPasswordActivity;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.ForgetPasswordRequest;
import ixbelio.com.answerme.webServices.requests.ValidationCodeRequest;
import ixbelio.com.answerme.webServices.response.StatusResponse;
import ixbelio.com.answerme.webServices.response.ValidationCodeResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPasswordCodeVM extends BaseObservable {
    /**
     * A single request object is reused, and each confirm overwrites its email and code.
     */
    ValidationCodeRequest validationCodeRequest = new ValidationCodeRequest();
    private String codeNumber;
    private String email;
    private User muser;
    private Context mContext;
    private View bt;
    /**
     * The latest countdown text from setMill, shown through getTime. The value "try again" marks
     * the end of the countdown.
     */
    private String millisUntilFinishe;

    /**
     * bt is the resend button; checkService disables it straight away.
     */
    public ForgetPasswordCodeVM(Context mContext, String email, ImageButton bt) {
        this.mContext = mContext;
        this.email = email;
        muser = Data.get(mContext).getUser();

        checkService(bt);
    }

    /**
     * There is no network check here, so an offline resend ends in the snackbar shown by
     * onFailure.
     */
    public void onResendCode(View view) {
        checkService(view);
        forgetPasswordRetrofit();
    }

    public void onConfirmClick(View view1, EditText codeView) {

        // The code is stored before the field is cleared, so the request that is still queued
        // sends the typed value.
        codeNumber = codeView.getText().toString();
        bt = view1;
        if (codeNumber.isEmpty()) {
            codeView.setError(mContext.getText(R.string.invalid_code));
        } else {
            if (Utils.isNetworkAvailable(mContext)) {
                forgetpasswordCodeRetrofit(view1);
                codeView.setText("");
            } else {
                Utils.snackbar(mContext, R.string.check_the_internet);
            }
        }
    }

    public void onBackClick(View view) {
        ((Activity) mContext).finish();
    }

    /**
     * Looks for a running service whose class name matches serviceClass.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Bindable
    public String getTime() {

        return millisUntilFinishe;
    }

    /**
     * If the countdown service is already running, it is stopped and started again, so each call
     * begins a new service instance.
     */
    public void checkService(View view1) {


        if (!isMyServiceRunning(TimerBroadCast.class)) {
            mContext.startService(new Intent(mContext, TimerBroadCast.class));
        } else {
            mContext.stopService(new Intent(mContext, TimerBroadCast.class));
            mContext.startService(new Intent(mContext, TimerBroadCast.class));
        }

        // The resend button stays half transparent and disabled until setMill receives "try again".
        view1.setEnabled(false);
        view1.setAlpha(.5f);

    }

    public void forgetpasswordCodeRetrofit(View view) {
        WaitingDialog.show(mContext);
        validationCodeRequest.setEmail(email);
        validationCodeRequest.setCode(codeNumber);
        RetrofitWebService.getService().createValidation(validationCodeRequest).
                enqueue(new Callback<ValidationCodeResponse>() {
                    @Override
                    public void onResponse(Call<ValidationCodeResponse> call, Response<ValidationCodeResponse> response) {
                        if (response.body() == null) {
                            onFailure(call, new Throwable("Empty response"));
                            return;
                        }
                        try {
                            switch (response.body().status) {
                                case 200:

                                    // The token is kept on the in-memory User only, since nothing
                                    // here saves it through Data. It is also passed to the next
                                    // screen as an extra.
                                    muser.tmpToken = response.body().tmpToken;
                                    Intent intent = new Intent(mContext, ForgetPasswordNewPasswordActivity.class);
                                    intent.putExtra("tmpToken", response.body().tmpToken);
                                    mContext.startActivity(intent);
                                    break;
                                // 401 and 403 both mean a wrong code; 400 and 405 both mean the
                                // user was not found. Any other status only closes the dialog.
                                case 403:
                                    Toast.makeText(mContext, R.string.code_error, Toast.LENGTH_SHORT).show();
                                    break;
                                case 401:
                                    Toast.makeText(mContext, R.string.code_error, Toast.LENGTH_SHORT).show();
                                    break;
                                case 405:
                                    Toast.makeText(mContext, R.string.no_user_found, Toast.LENGTH_SHORT).show();
                                    break;
                                case 400:
                                    Toast.makeText(mContext, R.string.no_user_found, Toast.LENGTH_SHORT).show();
                                    break;

                            }
                            WaitingDialog.dismiss();

                        } catch (Exception e) {
                            Log.e("error: ", "error found");
                            WaitingDialog.dismiss();

                        }
                    }

                    @Override

                    public void onFailure(Call<ValidationCodeResponse> call, Throwable t) {

                        WaitingDialog.dismiss();
                        Utils.snackbar(mContext, R.string.check_the_internet);
                    }
                });
    }

    /**
     * Called with each countdown text. notifyPropertyChanged(BR.time) makes the binding call
     * getTime again and show the new value.
     */
    public void setMill(String millisUntilFinished, ImageButton bt) {
        Log.e("setMill: ", millisUntilFinished);
        millisUntilFinishe = millisUntilFinished;

        if (millisUntilFinishe.equals("try again")) {
            bt.setAlpha(1);
            bt.setEnabled(true);
        }

        notifyPropertyChanged(BR.time);

    }

    /**
     * Requests a new code for the same email; onResendCode restarts the countdown first.
     */
    public void forgetPasswordRetrofit() {
        WaitingDialog.show(mContext);

        RetrofitWebService.getService().createForgetPassword(new ForgetPasswordRequest(email)).
                enqueue(new Callback<StatusResponse>() {
                    @Override
                    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                        if (response.body() == null) {
                            onFailure(call, new Throwable("Empty response"));
                            return;
                        }
                        try {
                            // Status 200 only confirms the resend. 404 is logged without telling
                            // the user.
                            switch (response.body().status) {
                                case 200:
                                    Toast.makeText(mContext, R.string.code_is_resend, Toast.LENGTH_LONG).show();
                                    break;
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
