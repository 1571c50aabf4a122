package ixbelio.com.answerme.views.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import ixbelio.com.answerme.R;
import ixbelio.com.answerme.databinding.ForgetPasswordNewPasswordBinding;
import ixbelio.com.answerme.viewModels.ForgetPasswordNewPasswordVM;

public class ForgetPasswordNewPasswordActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ForgetPasswordNewPasswordBinding binding = DataBindingUtil.setContentView(this, R.layout.forget_password_new_password);
        binding.setForgetpasswordvm(new ForgetPasswordNewPasswordVM(this, getIntent().getStringExtra("tmpToken")));
    }
}
