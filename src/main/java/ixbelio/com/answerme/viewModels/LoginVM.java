/*
 * Runs the login screen: it checks the typed phone or email and password, sends them to the login
 * service, and routes on the returned status code. Data flows through onLoginClick, which stores
 * the trimmed text in the email and password fields, then loginWebService, whose success branch
 * saves the user and calls getposts, which opens the home screen. The waiting dialog opened in
 * loginWebService stays up across both network calls on the success path and is closed by
 * whichever callback ends the chain. The shared intent field is reassigned by every branch that
 * starts an activity.
 */
package ixbelio.com.answerme.viewModels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import ixbelio.com.answerme.R;
import ixbelio.com.answerme.databinding.ActivityLoginBinding;
import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.helper.Utils;
import ixbelio.com.answerme.helper.WaitingDialog;
import ixbelio.com.answerme.notification.MyFirebaseInstanceIDService;
import ixbelio.com.answerme.views.activity.ForgetPasswordEmailActivity;
import ixbelio.com.answerme.views.activity.HomeActivity;
import ixbelio.com.answerme.views.activity.RegistrationActivity;
import ixbelio.com.answerme.views.activity.VerificationCodeActivity;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.LoginRequest;
import ixbelio.com.answerme.webServices.requests.PostsRequest;
import ixbelio.com.answerme.webServices.response.LoginResponse;
import ixbelio.com.answerme.webServices.response.PostsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginVM extends BaseObservable {

    /**
     * Filled by onLoginClick from the input boxes; loginWebService sends these values rather than
     * reading the EditTexts again.
     */
    private String email;
    private String password;
    private SpannableString welcome;
    private Context mcontext;
    Intent intent;
    private boolean check = false;
    private boolean checkPhone = false, checkPassword = false;
    ActivityLoginBinding binding;

    public LoginVM(Context context) {
        mcontext = context;

        // Colors characters at indices 22 to 24 yellow (the end index 25 is exclusive); the
        // welcome string resource must be at least 25 characters long or setSpan throws.
        welcome = new SpannableString(mcontext.getString(R.string.welcom));
        welcome = new SpannableString(welcome);
        welcome.setSpan(new ForegroundColorSpan(Color.YELLOW), 22, 25,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    }

    /**
     * Binding adapter that swaps the two fields' left icons whenever the password field gains or
     * loses focus. The choice between the two icon pairs is fixed by FirstMail when the binding
     * runs, not by hasFocus. The loginVM argument is accepted but not read.
     */
    @BindingAdapter({"TouchOne", "from", "model"})
    public static void setTouch(EditText email, final EditText password, final boolean FirstMail, LoginVM loginVM) {
        password.setOnFocusChangeListener((View v, boolean hasFocus) -> {
            if (FirstMail) {
                email.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_mail_white, 0, 0, 0);
                password.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_lock, 0, 0, 0);
            }
            if (!FirstMail) {
                email.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_lock_white, 0, 0, 0);
                password.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_mail_yellow, 0, 0, 0);
            }

        });

    }

    /**
     * Validates in a fixed order and stops at the first failure. Empty fields set an inline error,
     * too-short values show a toast, and no network shows a snackbar. The request is sent only
     * when all checks pass.
     */
    public void onLoginClick(View view, EditText email,
                             EditText password, AppCompatCheckBox check) {
        this.email = email.getText().toString();
        this.password = password.getText().toString();

        if (this.email.isEmpty()) {
            email.setError(mcontext.getString(R.string.invalid_phone));
            return;
        }
        if (this.password.isEmpty()) {
            password.setError(mcontext.getString(R.string.invalid_password));
            return;
        }
        // The phone or email must be longer than 6 characters, so "123456" is rejected and
        // "1234567" passes.
        if (this.email.length() <= 6) {
            Toast.makeText(mcontext, R.string.phone_length, Toast.LENGTH_SHORT).show();
            return;
        }
        // The password must be at least 6 characters: 5 fails, 6 passes.
        if (this.password.length() <= 5) {
            Toast.makeText(mcontext, R.string.password_length, Toast.LENGTH_SHORT).show();
            return;
        }

        if (!Utils.isNetworkAvailable(mcontext)) {
            Utils.snackbar(mcontext, R.string.check_the_internet);
            return;
        }
        // The EditTexts and checkbox are passed on only so the callbacks can read the checkbox and
        // clear the fields later; the credentials sent come from the fields set above.
        loginWebService(email, password, check);
    }

    public void onForgetPasswordClick(View v) {
        mcontext.startActivity(new Intent(mcontext, ForgetPasswordEmailActivity.class));
    }

    /**
     * Opens registration with empty image, backfromghost and ghostId extras, so the registration
     * screen always receives those keys.
     */
    public void onRegestClick(View v) {
        Intent intent = new Intent(mcontext, RegistrationActivity.class);
        intent.putExtra("image", "");
        intent.putExtra("backfromghost", "");
        intent.putExtra("ghostId", "");
        mcontext.startActivity(intent);
    }

    @Bindable
    public SpannableString getWelcome() {
        return this.welcome;
    }

    /**
     * Posts the credentials and shows a blocking waiting dialog. Every non-200 outcome dismisses
     * the dialog here, while status 200 leaves it open for getposts. A null body makes
     * loginResponse.status throw, and the catch block reports it as a server error.
     */
    public void loginWebService(EditText email,
                                EditText password, AppCompatCheckBox check) {
        WaitingDialog.show(mcontext);
        RetrofitWebService.getService().createlogin(new LoginRequest(this.email, this.password))
                .enqueue(new Callback<LoginResponse>() {
                    @Override
                    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                        try {
                            LoginResponse loginResponse = response.body();
                            Data data;
                            switch (loginResponse.status) {
                                case 200:
                                    data = Data.get(mcontext);

                                    // The stored user's isGhost is read before setUser replaces
                                    // that user, so the local ghost setting survives a fresh
                                    // login.
                                    int isGhost = data.getUser().isGhost;

                                    data.getUser().ghostPhoto = loginResponse.user.ghostPhoto;
                                    data.getUser().id = loginResponse.user.id;
                                    data.getUser().photo = loginResponse.user.photo;
                                    data.getUser().apiToken = loginResponse.user.apiToken;

                                    // After this call, getUser returns the server's user object,
                                    // so the fields below are written onto that new object before
                                    // it is saved.
                                    data.setUser(loginResponse.user);
                                    data.getUser().isGhost = isGhost;
                                    data.getUser().ghostName = loginResponse.user.ghostName;
                                    // Records the checkbox state and the typed password with the
                                    // saved user.
                                    data.getUser().checked = check.isChecked();
                                    data.getUser().password = LoginVM.this.password;
                                    data.save();
                                    // Sends the new api token to the push-registration helper,
                                    // then loads the first page of posts; the dialog stays open
                                    // until getposts finishes.
                                    MyFirebaseInstanceIDService.sendRegistrationToServer(loginResponse.user.apiToken);
                                    getposts(loginResponse.user.apiToken, loginResponse.user.lang, email, password);
                                    break;

                                // Statuses 300 and 401 are handled the same way: the verification
                                // screen opens with the typed email.
                                case 300:
                                    intent = new Intent(mcontext, VerificationCodeActivity.class);
                                    intent.putExtra("email", LoginVM.this.email);
                                    mcontext.startActivity(intent);
                                    WaitingDialog.dismiss();

                                    break;
                                case 400:
                                    Toast.makeText(mcontext, R.string.no_user, Toast.LENGTH_SHORT).show();
                                    WaitingDialog.dismiss();

                                    break;
                                case 401:
                                    intent = new Intent(mcontext, VerificationCodeActivity.class);
                                    intent.putExtra("email", LoginVM.this.email);
                                    mcontext.startActivity(intent);
                                    WaitingDialog.dismiss();

                                    break;
                                case 403:
                                    Toast.makeText(mcontext, R.string.invalid_mail, Toast.LENGTH_SHORT).show();
                                    WaitingDialog.dismiss();

                                    break;
                                case 405:
                                    Toast.makeText(mcontext, R.string.invalid_phone, Toast.LENGTH_SHORT).show();
                                    WaitingDialog.dismiss();

                                    break;
                                case 406:
                                    Toast.makeText(mcontext, R.string.invalid_password, Toast.LENGTH_SHORT).show();
                                    WaitingDialog.dismiss();

                                    break;
                                default:
                                    Toast.makeText(mcontext, "error in server", Toast.LENGTH_SHORT).show();
                                    WaitingDialog.dismiss();
                            }
                        } catch (Exception e) {
                            Toast.makeText(mcontext, "error in server", Toast.LENGTH_SHORT).show();
                            WaitingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginResponse> call, Throwable t) {
                        Utils.snackbar(mcontext, R.string.error_internet);
                        WaitingDialog.dismiss();
                    }
                });
    }

    /**
     * Requests page 1 of home posts for the logged-in user. A null body is handed to onFailure.
     * Status 200 opens home marked "login" and clears both fields; status 300 opens home marked
     * "Registration" without clearing them. Any other status only closes the dialog, and the user
     * stays on the login screen.
     */
    public void getposts(String apetoken, String lang, EditText email, EditText password) {
        RetrofitWebService.getService().createHomePost(new PostsRequest(apetoken, lang, 1))
                .enqueue(new Callback<PostsResponse>() {
                    @Override
                    public void onResponse(Call<PostsResponse> call, Response<PostsResponse> response) {
                        PostsResponse postsResponse = response.body();
                        if (postsResponse == null) {
                            onFailure(call, new Throwable("empty response body"));
                            return;
                        }
                        switch (postsResponse.status) {
                            case 200:
                                intent = new Intent(mcontext, HomeActivity.class);
                                intent.putExtra("ToHome", "login");
                                mcontext.startActivity(intent);
                                email.setText("");
                                password.setText("");
                                ((Activity) mcontext).finish();
                                break;

                            case 300:
                                intent = new Intent(mcontext, HomeActivity.class);
                                intent.putExtra("ToHome", "Registration");
                                mcontext.startActivity(intent);
                                ((Activity) mcontext).finish();
                                break;
                        }
                        WaitingDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call<PostsResponse> call, Throwable t) {
                        // Logs the error, tells the user about the network problem and closes the
                        // dialog left open since loginWebService.
                        RetrofitWebService.log(t);
                        Utils.snackbar(mcontext, R.string.error_internet);
                        WaitingDialog.dismiss();
                    }
                });
    }
}
