package ixbelio.com.answerme.views.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import ixbelio.com.answerme.R;
import ixbelio.com.answerme.databinding.ActivityBlockPeopleBinding;
import ixbelio.com.answerme.viewModels.UnBlockVM;

/**
 * The users one has blocked, to unblock them.
 */
public class BlockPeopleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBlockPeopleBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_block_people);
        binding.setVm(new UnBlockVM(this, null));
        binding.include3.backArrow.setOnClickListener(v -> finish());
    }
}
