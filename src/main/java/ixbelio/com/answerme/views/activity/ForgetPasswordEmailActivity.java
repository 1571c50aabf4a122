package ixbelio.com.answerme.views.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import ixbelio.com.answerme.R;
import ixbelio.com.answerme.databinding.ForgetPasswordEmailBinding;
import ixbelio.com.answerme.viewModels.ForgetPasswordEmailVM;

public class ForgetPasswordEmailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ForgetPasswordEmailBinding binding = DataBindingUtil.setContentView(this, R.layout.forget_password_email);
        binding.setForgetpasswordvm(new ForgetPasswordEmailVM(this));
    }
}
