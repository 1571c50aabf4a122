/*
 * Binds a SuggestionsVM to the suggestion layout and passes every activity result to it, so
 * results from screens it starts come back into the view model.
 */
package ixbelio.com.answerme.views.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import ixbelio.com.answerme.R;
import ixbelio.com.answerme.databinding.ActivitySuggustionBinding;
import ixbelio.com.answerme.viewModels.SuggestionsVM;

/**
 * Complaints and suggestions, with the contact details.
 */
public class SuggustionActivity extends AppCompatActivity {

    private SuggestionsVM vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySuggustionBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_suggustion);
        vm = new SuggestionsVM(this);
        binding.setVm(vm);
        binding.include11.backArrow.setOnClickListener(v -> finish());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not passed on, so the view model cannot use it to tell a cancelled result
        // from a successful one.
        vm.onActivityResult(data, requestCode);
    }
}
