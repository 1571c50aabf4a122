package ixbelio.com.answerme.views.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import ixbelio.com.answerme.R;
import ixbelio.com.answerme.databinding.ActivityGhostPhotoBinding;
import ixbelio.com.answerme.viewModels.GhostImageVM;

public class GhostImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGhostPhotoBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_ghost_photo);
        binding.setVm(new GhostImageVM(this));
    }
}
