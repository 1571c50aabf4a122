/*
 * View model for the screen where a user sets a new password, holding the temporary token it was
 * built with. onConfirmClick reads both text fields and checks them in order: empty, then too
 * short, then not matching. Only then, and only with a network connection, does it call
 * changePasswordRetrofit, which sends the token and the new password. The status code in the
 * response body decides the outcome: 200 opens the login screen and clears the fields, and other
 * listed codes show a toast. The waiting dialog opened before the call is dismissed on every
 * response and failure path.
 */
package ixbelio.com.answerme.viewModels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.BindingAdapter;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import ixbelio.com.answerme.R;
import ixbelio.com.answerme.helper.Utils;
import ixbelio.com.answerme.helper.WaitingDialog;
import ixbelio.com.answerme.views.activity.LoginActivity;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.ChangePasswordRequest;
import ixbelio.com.answerme.webServices.response.StatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPasswordNewPasswordVM extends BaseObservable {
    private Context mContext;
    /**
     * Temporary token from the reset flow, sent with the new password in the change request.
     */
    private String tmpToken;
    private String confirmPassword;
    /**
     * Set by onConfirmClick and read by changePasswordRetrofit, so a confirm click must run before
     * the request is built.
     */
    private String newPassword;

    public ForgetPasswordNewPasswordVM(Context mContext, String tmpToken) {
        this.mContext = mContext;
        this.tmpToken = tmpToken;
    }
    /**
     * Casts the context to Activity, so the view model must be created with an Activity context.
     */
    public void onBackClick(View view) {
        ((Activity) mContext).finish();
    }

    /**
     * Data binding passes the view holding the attributes as newPassword, the "touch" value as
     * confirmPassword and the "from" value as check.
     */
    @BindingAdapter({"touch", "from"})
    public static void setTouch(EditText newPassword, EditText confirmPassword, boolean check) {

        confirmPassword.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (check) {
                    confirmPassword.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock, 0, 0, 0);

                    newPassword.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock_white, 0, 0, 0);
                }
                else {

                    confirmPassword.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock, 0, 0, 0);

                    newPassword.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock_white, 0, 0, 0);
                }
                // Returning false leaves the touch unconsumed, so the field still takes focus and
                // places the cursor normally.
                return false;
            }
        });
    }

    public void onConfirmClick(View view, EditText newPasswordText, EditText confirmPasswordText) {
        confirmPassword = confirmPasswordText.getText().toString();
        newPassword = newPasswordText.getText().toString();
        // The two checks are independent, so both fields can show an error at once.
        if (confirmPassword.isEmpty() || newPassword.isEmpty()) {
            if (confirmPassword.isEmpty())
                confirmPasswordText.setError(mContext.getString(R.string.invalid_confirm_password));
            if (newPassword.isEmpty())
                newPasswordText.setError(mContext.getString(R.string.invalid_password));

        }
        else if (newPassword.length() <= 5 || confirmPassword.length() <= 5) {
            // Both passwords need at least six characters: "abcde" has length 5 and gets this
            // toast, while "abcdef" has length 6 and passes.
            Toast.makeText(mContext, R.string.length_password, Toast.LENGTH_SHORT).show();
        }
        else if (newPassword.equals(confirmPassword)) {
            // Reached only when both entries are long enough and equal.
            if(Utils.isNetworkAvailable(mContext))
            {
            changePasswordRetrofit(newPasswordText, confirmPasswordText);}
            else
            {
                Utils.snackbar(mContext,R.string.check_the_internet);
            }
        } else {
            // Reached when both passwords are long enough but differ.
            Toast.makeText(mContext, R.string.invalid_confirm_password, Toast.LENGTH_LONG).show();
        }
    }


    public void changePasswordRetrofit(EditText newPasswordd, EditText confirmPassword) {
        WaitingDialog.show(mContext);
        // The request uses the newPassword field set by onConfirmClick. The EditText parameters
        // are only cleared after a success.
        Call<StatusResponse> call = RetrofitWebService.getService().createChnagepassword(new ChangePasswordRequest(tmpToken,newPassword));
        call.enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                // A missing body goes through onFailure, which shows the internet snackbar and
                // dismisses the dialog.
                if (response.body() == null) {
                    onFailure(call, new Throwable("Empty response"));
                    return;
                }
                try {

                    // Switches on the status inside the body, not on the HTTP code. A status not
                    // listed shows nothing and only dismisses the dialog.
                    switch (response.body().status) {
                        case 200:
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            mContext.startActivity(intent);
                            confirmPassword.setText("");
                            newPasswordd.setText("");
                            break;
                        case 400:
                            Toast.makeText(mContext, R.string.noaccount_temp_ApiToken, Toast.LENGTH_SHORT).show();

                            break;
                        case 401:
                            Toast.makeText(mContext, R.string.account_not_active, Toast.LENGTH_SHORT).show();

                            break;
                        case 404:
                            Toast.makeText(mContext, R.string.unknown_error, Toast.LENGTH_SHORT).show();

                            break;
                        case 405:
                            Toast.makeText(mContext, R.string.tempApiToken_not_valid, Toast.LENGTH_SHORT).show();

                            break;
                        case 406:
                            Toast.makeText(mContext, R.string.newPassword_not_valid, Toast.LENGTH_SHORT).show();

                            break;
                    }

                    WaitingDialog.dismiss();
                } catch (Exception e) {
                    // Any exception while handling the response is logged without detail, and the
                    // dialog is still dismissed.
                    Log.e("error: ", "error found");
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
