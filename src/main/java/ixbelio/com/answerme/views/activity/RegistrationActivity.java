/*
 * Sign-up screen whose RegistrationVM is built from extras a caller may pass (backfromghost,
 * image, ghostId); every activity result this screen receives is forwarded to that view model,
 * which is then told to restart.
 */
package ixbelio.com.answerme.views.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import ixbelio.com.answerme.R;
import ixbelio.com.answerme.databinding.ActivityRegistrationBinding;
import ixbelio.com.answerme.viewModels.RegistrationVM;

public class RegistrationActivity extends AppCompatActivity {

    /**
     * A field because results from screens started here arrive in onActivityResult, after onCreate
     * has returned.
     */
    private RegistrationVM vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRegistrationBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_registration);
        Intent intent = getIntent();
        // ghostId is an int from the ghost picker; the login screen's "" reads as 0
        vm = new RegistrationVM(this, intent.getStringExtra("backfromghost"), intent.getStringExtra("image"),
                intent.getIntExtra("ghostId", 0));
        binding.setRegist(vm);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded unfiltered: any check of requestCode or resultCode happens in the
        // view model, and data can be null.
        vm.onActivityResult(requestCode, resultCode, data);
        // after the result, so the terms answer is already read
        vm.onRestart();
    }
}
