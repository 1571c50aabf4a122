package ixbelio.com.answerme.views.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import ixbelio.com.answerme.R;
import ixbelio.com.answerme.databinding.ActivityDiscoverPeopleBinding;
import ixbelio.com.answerme.viewModels.DiscoverVM;

public class DiscoverPeopleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDiscoverPeopleBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_discover_people);
        binding.setVm(new DiscoverVM(this, null, null));
        binding.include5.backArrow.setOnClickListener(v -> finish());
    }
}
