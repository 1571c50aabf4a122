/*
 * View model for the sign-up screen. Click handlers receive the form's EditTexts and copy their
 * text into fields. onClickRegistration validates them and posts a registration request, and
 * status 200 opens the verification screen and stores a new user. Before the ghost image picker
 * opens, the typed values are written into the stored user, and the bindable getters read them
 * back from there; onBackClick nulls them. The terms, ghost image and verification screens are all
 * started with request code 1, and onActivityResult and onRestart use the terms result to decide
 * whether to close. A binding adapter swaps field icons on focus changes and updates the ghost
 * image binding.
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
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.helper.Utils;
import ixbelio.com.answerme.helper.WaitingDialog;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.views.activity.GhostImageActivity;
import ixbelio.com.answerme.views.activity.TermsActivity;
import ixbelio.com.answerme.views.activity.VerificationCodeActivity;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.RegistrationRequest;
import ixbelio.com.answerme.webServices.response.StatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationVM extends BaseObservable {

    // constant to check valid mail
    public static final Pattern VALID_EMAIL_ADDRESS_REGEX =
            Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE);

    private Context mContext;

    private SpannableString welcome;

    /**
     * Sent unchanged in the registration request.
     */
    private int ghostId;

    /**
     * backfromghost equal to "backfromghost" makes getLoadImageGhost return temp instead of image.
     */
    private String backfromghost, image;

    private User mUser;

    // to return back from text term
    private String term;

    //to return back from image Activity
    private String temp;

    /**
     * These are filled at click time. The request and its callback read them, not the EditTexts.
     */
    private String username, ghostname, phonenumber, mail, passwordnumber, phone;

    /**
     * Holds the last result of chackMail, set on each registration attempt.
     */
    private boolean chackmail;


    public RegistrationVM(Context mContext, String backfromghost, String image, int ghostId) {
        this.mContext = mContext;
        this.image = image;
        this.ghostId = ghostId;
        this.backfromghost = backfromghost;

        welcome = new SpannableString(mContext.getString(R.string.welcom));
        welcome = new SpannableString(welcome);

        temp = image;

        // The stored user must be non-null, since onImageClick and the getters read and write its
        // fields directly.
        mUser = Data.get(mContext).getUser();

        // This colours the characters at indices 23 and 24 (the end index 25 is exclusive). The
        // welcome string must be at least 25 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        welcome.setSpan(new ForegroundColorSpan(Color.YELLOW), 23, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    }

    //start GhostImage Activity
    public void onImageClick(View view, EditText usernameEd, EditText ghostNameEd, EditText phoneNumberEd, EditText mailEd, EditText passwordnumberEd) {

        // All five fields are captured here, including phone, which onClickRegistration does not
        // read.
        username = usernameEd.getText().toString();
        ghostname = ghostNameEd.getText().toString();
        phonenumber = phoneNumberEd.getText().toString();
        passwordnumber = passwordnumberEd.getText().toString();
        mail = mailEd.getText().toString();

        mUser.userName = username;
        mUser.GhostName = ghostname;
        mUser.passwordRegister = passwordnumber;
        mUser.numberPhone = phonenumber;
        mUser.emailRegister = mail;

        // Saving the typed values lets the bindable getters, which read the stored user, restore
        // them after returning from the picker.
        Data.get(mContext).setUser(mUser);

        Intent intent = new Intent(mContext, GhostImageActivity.class);
        ((Activity) mContext).startActivityForResult(intent, 1);

    }

    /**
     * Only ed1 gets a focus listener. key says which form field ed1 is, and the listener runs on
     * both gaining and losing focus, because hasFocus is ignored.
     */
    @BindingAdapter(value = {"TouchOne", "two", "three", "four", "key", "model"})
    public static void setTouch(final EditText ed1, final EditText ed2, final EditText ed3, final EditText ed4,
                                final EditText ed5, int key, final RegistrationVM vm) {

        ed1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // Each key sets a highlighted icon on ed1 and white icons on the other fields. Key
                // 2 sets image to "yallow", and the other keys clear it; a key outside 1 to 5
                // changes nothing.
                switch (key) {

                    case 1:

                        ed1.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_man_user_yellow, 0, 0, 0);

                        vm.image = "";
                        // This re-evaluates getLoadImageGhost, which returns image only when
                        // backfromghost is not "backfromghost".
                        vm.notifyPropertyChanged(BR.loadImageGhost);

                        ed3.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_phone_white, 0, 0, 0);
                        ed4.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_mail_white, 0, 0, 0);
                        ed5.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_lock_white, 0, 0, 0);

                        break;

                    case 2:

                        vm.image = "yallow";
                        vm.notifyPropertyChanged(BR.loadImageGhost);

                        ed2.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_man_user_white, 0, 0, 0);
                        ed3.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_phone_white, 0, 0, 0);
                        ed4.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_mail_white, 0, 0, 0);
                        ed5.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_lock_white, 0, 0, 0);

                        break;

                    case 3:

                        vm.image = "";
                        vm.notifyPropertyChanged(BR.loadImageGhost);

                        ed1.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_phone_yellow, 0, 0, 0);
                        ed2.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_man_user_white, 0, 0, 0);
                        ed4.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_mail_white, 0, 0, 0);
                        ed5.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_lock_white, 0, 0, 0);

                        break;

                    case 4:

                        vm.image = "";
                        vm.notifyPropertyChanged(BR.loadImageGhost);

                        ed1.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_mail_yellow, 0, 0, 0);
                        ed2.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_man_user_white, 0, 0, 0);
                        ed4.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_phone_white, 0, 0, 0);
                        ed5.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_lock_white, 0, 0, 0);

                        break;

                    case 5:

                        vm.image = "";
                        vm.notifyPropertyChanged(BR.loadImageGhost);

                        // For key 5, ed1 gets ic_lock, and ed5 receives the mail icon.
                        ed1.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_lock, 0, 0, 0);
                        ed2.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_man_user_white, 0, 0, 0);
                        ed4.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_phone_white, 0, 0, 0);
                        ed5.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_mail_white, 0, 0, 0);

                        break;
                }
            }
        });
    }


    //clear the entered registration data and close
    public void onBackClick(View view) {

        // The fields are nulled on the in-memory user and setUser is not called, and then the
        // screen closes.
        mUser.userName = null;
        mUser.GhostName = null;
        mUser.emailRegister = null;
        mUser.passwordRegister = null;
        mUser.numberPhone = null;

        ((Activity) mContext).finish();
    }

    //call when user back from text term
    public void onRestart() {

        // A null or empty term does nothing, "Deal" keeps the screen open, and any other value
        // finishes the activity.
        if (!TextUtils.isEmpty(term)) {
            if (!term.equals("Deal"))
                ((Activity) mContext).finish();
        }
    }

    @Bindable
    public SpannableString getWelcome() {
        return welcome;
    }

    @Bindable
    public String getAddUserName() {
        // These getters return what onImageClick wrote into the stored user.
        return mUser.userName;
    }

    @Bindable
    public String getAddGhostName() {
        return mUser.GhostName;
    }

    @Bindable
    public String getPassword() {
        return mUser.passwordRegister;
    }

    @Bindable
    public String getAddEmail() {
        return mUser.emailRegister;
    }

    //call registration
    public void onClickRegistration(View view, EditText usernameEd, EditText ghostnameEd, EditText mailEd, EditText passwordEd, AppCompatCheckBox checkBox) {

        // Phone is not read here, so phonenumber keeps the value from onImageClick, or null if
        // that never ran.
        username = usernameEd.getText().toString();
        ghostname = ghostnameEd.getText().toString();
        mail = mailEd.getText().toString();
        passwordnumber = passwordEd.getText().toString();

        // This is computed before the emptiness check; an empty mail gives false.
        chackmail = chackMail(mail);

        // Checks run in order: all four fields non-empty, then a valid mail and a password of at
        // least 6 characters ("12345" fails, "123456" passes), then the terms checkbox, then the
        // network.
        if (!(username.isEmpty()) && !(ghostname.isEmpty()) && !(mail.isEmpty()) && !(passwordnumber.isEmpty())) {

            if (chackmail && passwordnumber.length() > 5) {

                if (checkBox.isChecked()) {

                    if (Utils.isNetworkAvailable(mContext)) {
                        registrationRetrofit(usernameEd, ghostnameEd, passwordEd, mailEd);

                    } else {
                        Utils.snackbar(mContext, R.string.check_the_internet);
                    }

                } else {
                    Utils.snackbar(mContext, R.string.trim);
                }

            } else {

                // Both toasts can appear for the same attempt.
                if (!chackmail) {
                    Toast.makeText(mContext, R.string.invalid_mail, Toast.LENGTH_SHORT).show();
                }
                if (passwordnumber.length() <= 5) {
                    Toast.makeText(mContext, R.string.password_length, Toast.LENGTH_SHORT).show();
                }

            }

        } else {

            // Each empty field gets its own error, so several can show at once.
            if (username.isEmpty()) {
                usernameEd.setError(mContext.getString(R.string.invalid_username));
            }
            if (ghostname.isEmpty()) {
                ghostnameEd.setError(mContext.getString(R.string.invalid_ghostname));
            }
            if (mail.isEmpty()) {
                mailEd.setError(mContext.getString(R.string.invalid_mail));
            }
            if (passwordnumber.isEmpty()) {
                passwordEd.setError(mContext.getString(R.string.invalid_password));
            }

        }
    }

    //registration Retrofit
    private void registrationRetrofit(EditText userName, EditText ghostName, EditText password, EditText email) {

        WaitingDialog.show(mContext);

        // The request is built from the captured fields. The EditText parameters are used only to
        // clear the form on success.
        RegistrationRequest request = new RegistrationRequest(username, ghostname, mail, passwordnumber, ghostId);
        RetrofitWebService.getService().createRegistration(request).enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {

                StatusResponse body = response.body();

                // A null body goes to onFailure, which dismisses the dialog and shows the
                // connection snackbar.
                if (body == null) {
                    onFailure(call, new Throwable());
                    return;
                }

                try {

                    // Statuses 400 and 403 show the same message. An unlisted status shows
                    // nothing, but the dialog is still dismissed.
                    switch (body.status) {

                        case 200:

                            Intent intent = new Intent(mContext, VerificationCodeActivity.class);
                            // The email and password are passed as extras to the verification
                            // screen, started with request code 1.
                            intent.putExtra("email", mail);
                            intent.putExtra("password", passwordnumber);
                            intent.putExtra("typeActivity", "registration");
                            ((Activity) mContext).startActivityForResult(intent, 1);

                            // A new User replaces the stored one, marked with isGhost 1. Its phone
                            // is phonenumber from onImageClick.
                            User user = new User();
                            user.email = mail;
                            user.isGhost = 1;
                            user.ghostName = ghostname;
                            user.phone = phonenumber;
                            user.name = username;

                            Data.get(mContext).setUser(user);

                            userName.setText("");
                            ghostName.setText("");
                            password.setText("");
                            email.setText("");

                            break;

                        case 400:

                            Toast.makeText(mContext, R.string.email_stored, Toast.LENGTH_SHORT).show();
                            break;

                        case 401:

                            Toast.makeText(mContext, R.string.phone_stored, Toast.LENGTH_SHORT).show();
                            break;


                        case 402:

                            Toast.makeText(mContext, R.string.ghost_id, Toast.LENGTH_SHORT).show();
                            break;

                        case 403:

                            Toast.makeText(mContext, R.string.email_stored, Toast.LENGTH_SHORT).show();
                            break;

                        case 405:

                            Toast.makeText(mContext, R.string.invalid_phone, Toast.LENGTH_SHORT).show();
                            break;

                        case 406:

                            Toast.makeText(mContext, R.string.invalid_mail, Toast.LENGTH_SHORT).show();
                            break;

                        case 407:

                            Toast.makeText(mContext, R.string.invalid_password, Toast.LENGTH_SHORT).show();
                            break;

                    }
                    WaitingDialog.dismiss();
                } catch (Exception e) {
                    WaitingDialog.dismiss();
                    Log.e("error ", e.toString());
                }
            }

            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                WaitingDialog.dismiss();
                Utils.snackbar(mContext, R.string.check_the_internet);
            }
        });
    }

    //check valid email address
    public boolean chackMail(String Mail) {

        // check is mail
        Matcher matcher = VALID_EMAIL_ADDRESS_REGEX.matcher(Mail);
        return matcher.find();

    }

    //move to terms Activity
    public void onClickTerm(View view) {
        // Request code 1 is shared with the ghost image and verification screens.
        Intent intent = new Intent(mContext, TermsActivity.class);
        ((Activity) mContext).startActivityForResult(intent, 1);
    }

    //back from term Activity
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any OK result with code 1 overwrites term with the "what" extra, which is null if that
        // extra is absent.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            term = data.getStringExtra("what");
        }

    }

    @Bindable
    public String getLoadImageGhost() {

        // backfromghost must be non-null. temp keeps the constructor's image, while image can be
        // changed by the focus handler.
        if (backfromghost.equals("backfromghost")) {
            return temp;
        } else {
            return image;
        }

    }

}
