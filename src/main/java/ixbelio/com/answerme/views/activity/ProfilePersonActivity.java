/*
 * Builds a ProfilePersonlyVM from the intent's user ID, name, photo, mode and follow flag, binds
 * it to the profile layout, and keeps it in a field so onDestroy can unregister it from the
 * default EventBus.
 */
package ixbelio.com.answerme.views.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import ixbelio.com.answerme.R;
import ixbelio.com.answerme.databinding.ActivityProfilePersonlyBinding;
import ixbelio.com.answerme.viewModels.ProfilePersonlyVM;

/**
 * A user's profile; "getProfile" = "getProfile" shows the passed user, anything else the own one.
 */
public class ProfilePersonActivity extends AppCompatActivity {

    /**
     * Held so onDestroy unregisters the same instance that was registered.
     */
    private ProfilePersonlyVM vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityProfilePersonlyBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_personly);
        Intent intent = getIntent();
        // Absent string extras arrive as null, and a missing "isFollowing" reads as false.
        vm = new ProfilePersonlyVM(this, intent.getStringExtra("userID"), intent.getStringExtra("name"),
                intent.getStringExtra("photo"), intent.getStringExtra("getProfile"), intent.getBooleanExtra("isFollowing", false));
        binding.setProfile(vm);
        binding.include7.backArrow.setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        // the view model registers itself for the edited user
        EventBus.getDefault().unregister(vm);
        super.onDestroy();
    }
}
