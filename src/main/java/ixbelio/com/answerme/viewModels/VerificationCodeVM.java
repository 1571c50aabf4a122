/*
 * Drives the verification-code screen: it submits the typed code, resends the code in the
 * registration flow, and shows a resend countdown. Building the view model starts or restarts the
 * TimerBroadCast service and disables the resend button. setMill then takes each countdown text,
 * publishes it through the bindable time property and turns the button back on when the text is
 * "try again". A successful validation either closes the screen (editprofile flow) or stores the
 * returned tokens and IDs on the cached User and opens HomeActivity. updatePhone is a separate
 * request that saves email on the user after a 200 status and opens EditProfileActivity.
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
import android.widget.TextView;
import android.widget.Toast;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.helper.TimerBroadCast;
import ixbelio.com.answerme.helper.Utils;
import ixbelio.com.answerme.helper.WaitingDialog;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.views.activity.EditProfileActivity;
import ixbelio.com.answerme.views.activity.HomeActivity;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.LoginRequest;
import ixbelio.com.answerme.webServices.requests.UpdatePhoneRequest;
import ixbelio.com.answerme.webServices.requests.ValidationCodeRequest;
import ixbelio.com.answerme.webServices.response.LoginResponse;
import ixbelio.com.answerme.webServices.response.StatusResponse;
import ixbelio.com.answerme.webServices.response.ValidationCodeResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerificationCodeVM extends BaseObservable {
    private Context mContext;
    private String email;
    private String typeActivity;
    private String code;
    private User mUser;
    private TextView txt;
    /**
     * Countdown text read by getTime. It shows "00:30" until the first setMill call replaces it.
     */
    private String millisUntilFinishe;
    private String password;
    private Intent intent;
    private View bt;

    /**
     * email is the value sent to the server for validation, resend and phone update. typeActivity
     * picks the flow, compared later against "registration" and "editprofile". pass is kept only
     * so the code can be resent through a repeated login.
     */
    public VerificationCodeVM(Context mContext, String email,String typeActivity, TextView txt, String pass, ImageButton bt) {
        this.mContext = mContext;
        this.email = email;
        this.typeActivity=typeActivity;
        this.txt=txt;
        this.password=pass;
        mUser = Data.get(mContext).getUser();
        millisUntilFinishe="00:30";
        checkService(bt);
    }

    public void onBackClick(View view) {
        ((Activity) mContext).finish();
    }

    public void onConfirmClick(View view,EditText code) {
        this.code=code.getText().toString();
        // An empty entry marks the field with an error and sends nothing. Otherwise validation
        // runs only when the network is available.
        if ( this.code.isEmpty()) {
            code.setError(mContext.getString(R.string.invalid_code));
            code.setText("");
        } else {
            if(Utils.isNetworkAvailable(mContext)){
                validationRetrofit(view);
            }else Utils.snackbar(mContext,R.string.check_the_internet);

        }
    }

    public void onResendCode(View view){
        // Only the registration flow resends; in any other flow the tap does nothing.
        if(typeActivity.equals("registration")) {
            // The tapped button is disabled again and the countdown restarts for the new code.
            bt=view;
            checkService(bt);
            // The code is resent by repeating the login with the stored email and password. The
            // returned status only chooses which toast appears.
            loginWebService();
        }
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager)mContext.getSystemService(mContext.ACTIVITY_SERVICE);
        // Passing Integer.MAX_VALUE puts no limit on how many running services are listed for the
        // name check.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Bindable
    public String getTime(){return millisUntilFinishe;}

    public void validationRetrofit(View view){
       WaitingDialog.show(mContext);
        RetrofitWebService.getService().createValidation(new ValidationCodeRequest(mUser.apiToken,email,code)).enqueue(new Callback<ValidationCodeResponse>() {
            @Override
            public void onResponse(Call<ValidationCodeResponse> call, Response<ValidationCodeResponse> response) {
                try{
                    // A null body throws here, and the catch handles it like a wrong code: it
                    // dismisses the dialog and shows the code_error toast.
                    int responseCode=response.body().status;
                    switch (responseCode) {
                        case 200:
                            // In editprofile the screen just closes. Every other flow updates the
                            // stored user and moves to HomeActivity.
                            if(typeActivity.equals("editprofile")){
                                ((Activity)mContext).finish();
                            }else{
                                Intent intent = new Intent(mContext, HomeActivity.class);
                                intent.putExtra("ToHome", "Registration");
                                mUser = Data.get(mContext).getUser();
                                // The ghost flag is cleared and the tokens and user ID from the
                                // response replace the cached ones. They are saved through
                                // Data.setUser before HomeActivity starts.
                                mUser.isGhost = 0;
                                mUser.apiToken = response.body().apiToken;
                                mUser.tmpToken = response.body().tmpToken;
                                mUser.id = response.body().userId;
                                mUser.ghostPhoto = response.body().ghostimageUrl;
                                Data.get(mContext).setUser(mUser);
                                mContext.startActivity(intent);
                            }
                            break;
                        case 400:
                            Toast.makeText(mContext, R.string.no_user_found, Toast.LENGTH_SHORT).show();
                            break;
                        case 401:
                            Toast.makeText(mContext, R.string.code_error, Toast.LENGTH_SHORT).show();
                            break;
                        // Any status other than 200, 400 or 401 gets the same toast as 401.
                        default:
                            Toast.makeText(mContext, R.string.code_error, Toast.LENGTH_SHORT).show();
                            break;
                    }
                    // Dismissed after the switch for every handled status. The catch also
                    // dismisses the dialog, so it never stays open after a response.
                    WaitingDialog.dismiss();
                }catch (Exception e){
                    WaitingDialog.dismiss();
                    Log.e("validationRetrofit: ",e.toString() );
                    Toast.makeText(mContext, R.string.code_error, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ValidationCodeResponse> call, Throwable t) {
                WaitingDialog.dismiss();
                Utils.snackbar(mContext,R.string.check_the_internet);
            }
        });

    }

    public void checkService(View bt){
        // If the service is already running, it is stopped and then started again, so each call
        // begins a new countdown.
        if (!isMyServiceRunning(TimerBroadCast.class)){
            mContext.startService(new Intent(mContext, TimerBroadCast.class ));
        } else {
            mContext.stopService(new Intent(mContext, TimerBroadCast.class ));
            mContext.startService(new Intent(mContext, TimerBroadCast.class ));
        }
        // The button stays disabled at half opacity until setMill receives "try again".
        bt.setEnabled(false);
        bt.setAlpha((float) .5);
    }

    public void updatePhone(){
        UpdatePhoneRequest request=new UpdatePhoneRequest();
        request.setPhone(email);
        request.setApiToken(mUser.apiToken);
        RetrofitWebService.getService().createUpdatePhone(request).enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                // A missing body goes through onFailure, so the user sees the internet snackbar
                // rather than nothing.
                if (response.body() == null) {
                    onFailure(call, new Throwable("Empty response"));
                    return;
                }
                try {
                    // Only status 200 updates the stored email and opens EditProfileActivity; any
                    // other status changes nothing and shows nothing.
                    if(response.body().status==200){
                        mUser.email=email;
                        Data.get(mContext).setUser(mUser);
                        intent = new Intent(mContext, EditProfileActivity.class);
                        intent.putExtra("updatePhoneOk","updatePhoneOk");
                        mContext.startActivity(intent);
                    }
                }catch (Exception e){
                    Log.e("updatePhone: ",e.toString() );
                }
            }

            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                Utils.snackbar(mContext,R.string.check_the_internet);
            }
        });
    }

    public void setMill(String mill, ImageButton bt){
        millisUntilFinishe=mill;
        // The exact text "try again" marks the end of the countdown. Any other value, such as
        // "00:12", only updates the displayed time.
        if(millisUntilFinishe.equals("try again")){
            bt.setAlpha((float) 1);
            bt.setEnabled(true);
        }
        // Makes views bound to getTime redraw with the new countdown text.
        notifyPropertyChanged(BR.time);

    }

    public void loginWebService(){
        RetrofitWebService.getService().createlogin(new LoginRequest(email,password)).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                try {
                    int status=response.body().status;
                    // Only 300 and 401 show a toast; other statuses pass silently. A null body
                    // throws into the catch, which shows "error in server".
                    switch (status) {
                        case 300:
                            Toast.makeText(mContext, R.string.resend_code, Toast.LENGTH_SHORT).show();
                            break;
                        case 401:
                            Toast.makeText(mContext, "resend code is done", Toast.LENGTH_SHORT).show();
                            break;
                    }
                }catch (Exception e){
                    Toast.makeText(mContext, "error in server", Toast.LENGTH_SHORT).show();
                    WaitingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                Utils.snackbar(mContext,R.string.error_internet);
                WaitingDialog.dismiss();
            }
        });
    }

}
