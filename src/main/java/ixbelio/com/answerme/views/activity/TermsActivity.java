/*
 * Shows the terms through a TermsVM and sets the result as soon as the screen is created, so
 * leaving by the back arrow or the back key returns RESULT_OK either way.
 */
package ixbelio.com.answerme.views.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import ixbelio.com.answerme.R;
import ixbelio.com.answerme.databinding.ActivityTermsBinding;
import ixbelio.com.answerme.viewModels.TermsVM;

public class TermsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTermsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_terms);
        binding.setVm(new TermsVM(this));
        binding.termsToolBar.backArrow.setOnClickListener(v -> finish());
        // "Deal" tells the registration screen the terms were read; it stays open
        setResult(RESULT_OK, new Intent().putExtra("what", "Deal"));
    }
}
