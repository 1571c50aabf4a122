package ixbelio.com.answerme.views.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import ixbelio.com.answerme.R;
import ixbelio.com.answerme.databinding.ActivityAboutusBinding;
import ixbelio.com.answerme.viewModels.AboutUsVM;

public class AboutusActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutusBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_aboutus);
        binding.setAboutus(new AboutUsVM(this));
        binding.include.backArrow.setOnClickListener(v -> finish());
    }
}
