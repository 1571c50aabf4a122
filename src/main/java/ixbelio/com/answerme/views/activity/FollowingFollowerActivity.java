package ixbelio.com.answerme.views.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import ixbelio.com.answerme.R;
import ixbelio.com.answerme.databinding.ActivityFollowingFolloersBinding;
import ixbelio.com.answerme.viewModels.FollowingVM;

/**
 * Followers and following of one user, in two tabs.
 */
public class FollowingFollowerActivity extends AppCompatActivity {

    public static void startActivity(Context context, int userId) {
        Intent intent = new Intent(context, FollowingFollowerActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFollowingFolloersBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_following_folloers);
        binding.setVm(new FollowingVM(this, getSupportFragmentManager(), "followerfollowing", null,
                getIntent().getIntExtra("userId", 0)));
        binding.include8.backArrow.setOnClickListener(v -> finish());
    }
}
