package ixbelio.com.answerme.views.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import ixbelio.com.answerme.R;
import ixbelio.com.answerme.databinding.ActivityChangePasswordBinding;
import ixbelio.com.answerme.viewModels.ChangePasswordVM;

public class ChangePasswordActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChangePasswordBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        binding.setChangepassword(new ChangePasswordVM(this));
        binding.include4.backArrow.setOnClickListener(v -> finish());
    }
}
