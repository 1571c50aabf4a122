/*
 * Validates a change-password form and sends the new password to the server. onSaveClick reads the
 * three fields and checks them in a fixed order. When every check passes and a network is
 * available, it calls updatePasswordRetrofit, which sends the stored user's token with the new and
 * old passwords. The class extends BaseActivity but is built with a Context, and it uses that
 * Context's activity for dialogs, toasts and navigation.
 */
package ixbelio.com.answerme.viewModels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import ixbelio.com.answerme.R;
import ixbelio.com.answerme.helper.BaseActivity;
import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.helper.Utils;
import ixbelio.com.answerme.helper.WaitingDialog;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.views.activity.HomeActivity;
import ixbelio.com.answerme.views.activity.UpdatePasswordRequest;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.response.StatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordVM extends BaseActivity {
    private User mUser;
    private Context mContext;
    /**
     * Hold the values read by the last onSaveClick. updatePasswordRetrofit sends these values, so
     * it must run after onSaveClick.
     */
    private String oldPassword;
    private String newPassword;
    private String confirmPassword;

    public ChangePasswordVM(Context mContext) {
        this.mContext=mContext;
        // A stored user must exist, because updatePasswordRetrofit reads its apiToken.
        mUser= Data.get(mContext).getUser();

    }
    public void onCancleClick(View view){
        ((Activity)mContext).finish();
    }
    /**
     * The checks run in order: old and new both filled, old at least 6 characters, new at least 6,
     * new equal to confirm, then a network. The first failing check shows its message and stops.
     * Example: old "secret1" with new and confirm "abc12" passes the first two checks and fails
     * with newpassword_length, since 5 is not greater than 5.
     */
    public void onSaveClick(View view, EditText editTextoldPassword, EditText editTextnewPassword, EditText editTextconfirmPassword ){
        oldPassword=editTextoldPassword.getText().toString();
        newPassword=editTextnewPassword.getText().toString();
        confirmPassword=editTextconfirmPassword.getText().toString();


        if(!oldPassword.isEmpty()&&!newPassword.isEmpty()){
            if(oldPassword.length()>5){
                if(newPassword.length()>5){
                    if(newPassword.equals(confirmPassword)){
                        if(Utils.isNetworkAvailable(mContext)){

                           updatePasswordRetrofit();
                        }else{
                            Utils.snackbar(mContext, R.string.check_the_internet);
                        }
                    }else {
                        Toast.makeText(mContext, R.string.match,
                                Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(mContext, R.string.newpassword_length,
                            Toast.LENGTH_SHORT).show();
                }
            }else {
                Toast.makeText(mContext, R.string.oldpassword_length,
                        Toast.LENGTH_SHORT).show();
            }
        }else{
            // When old or new is empty, every empty field among the three gets an error at once,
            // the confirm field included. With old and new both filled, an empty confirm is caught
            // only by the match check.
            if(oldPassword.isEmpty()){
                editTextoldPassword.setError(mContext.getString(R.string.invalid_password));
            }
            if(newPassword.isEmpty()){
                editTextnewPassword.setError(mContext.getString(R.string.invalid_password));
            }
            if(confirmPassword.isEmpty()){
                editTextconfirmPassword.setError(mContext.getString(R.string.invalid_confirm_password));
            }


        }

    }
    public void updatePasswordRetrofit() {
        WaitingDialog.show(mContext);
        // The request object takes its arguments in the order token, new password, old password.
        Call<StatusResponse> respCall = RetrofitWebService.getService().createUpdatepassword(new UpdatePasswordRequest(mUser.apiToken, newPassword, oldPassword));
        respCall.enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                if (response.body() == null) {
                    onFailure(call, new Throwable("Empty response"));
                    return;
                }
                try {
                    // A body status of 200 goes home with ToHome set to login. A status of 408
                    // means the old password was wrong. Any other status only closes the dialog.
                    switch (response.body().status) {
                        case 200: // done edit password
                            Intent intent = new Intent(mContext, HomeActivity.class);
                            intent.putExtra("ToHome", "login");
                            mContext.startActivity(intent);
                            ((Activity) mContext).finish();
                            break;
                        // not right old password
                        case 408:
                            Utils.snackbar(mContext, R.string.Old_Password_not_correct);
                            break;
                    }
                    WaitingDialog.dismiss();
                } catch (Exception e) {
                    // Only a fixed message is logged here, not the exception itself.
                    Log.e("error: ", "error found");
                    WaitingDialog.dismiss();
                }
            }
            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                // A null body also ends here through the check above. This path closes the dialog
                // and shows the network message without logging the error.
                WaitingDialog.dismiss();
                Utils.snackbar(mContext, R.string.check_the_internet);
            }
        });
    }

}
