/*
 * Routes the launch: a saved user whose checked flag is set and whose API token is non-empty skips
 * the form and opens home, while everyone else gets the login layout bound to a LoginVM.
 */
package ixbelio.com.answerme.views.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import ixbelio.com.answerme.R;
import ixbelio.com.answerme.databinding.ActivityLoginBinding;
import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.viewModels.LoginVM;

/**
 * Start screen; a user who ticked "remember me" goes straight to home.
 */
public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        User user = Data.get(this).getUser();
        // Both conditions must hold, so a checked user with a null or empty token still sees the
        // form; the user returned by Data is read without a null check.
        if (user.checked && !TextUtils.isEmpty(user.apiToken)) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("ToHome", "login");
            startActivity(intent);
            // finish() drops login from the back stack and the return skips setContentView, so
            // going back from home does not reopen the form.
            finish();
            return;
        }
        ActivityLoginBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.setLogin(new LoginVM(this));
    }
}
