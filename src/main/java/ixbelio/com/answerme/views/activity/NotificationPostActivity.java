/*
 * Opens from a pushed notification: the static getIntent picks the target screen, either this one
 * with the Post and a title as extras or the profile screen with the sender's details. onCreate
 * reads the same extra keys back, hands the post and an image view to NotificationPostVM and shows
 * the title in the toolbar.
 */
package ixbelio.com.answerme.views.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import ixbelio.com.answerme.R;
import ixbelio.com.answerme.databinding.ActivityPostsNotificationBinding;
import ixbelio.com.answerme.models.Post;
import ixbelio.com.answerme.viewModels.NotificationPostVM;

/**
 * The post a notification is about.
 */
public class NotificationPostActivity extends AppCompatActivity {

    /**
     * Intent for a pushed notification; one without a post (a new follower) opens the sender's
     * profile.
     */
    public static Intent getIntent(Context context, Post post, String username, String userID, String photo, String title, boolean follow) {
        // Setting "getProfile" to "getProfile" makes the profile screen show the passed user;
        // username, userID, photo and follow are used only on this branch, and title only on the
        // other.
        if (post == null) {
            Intent intent = new Intent(context, ProfilePersonActivity.class);
            intent.putExtra("userID", userID);
            intent.putExtra("name", username);
            intent.putExtra("photo", photo);
            intent.putExtra("isFollowing", follow);
            intent.putExtra("getProfile", "getProfile");
            return intent;
        }
        Intent intent = new Intent(context, NotificationPostActivity.class);
        // "MyClass" must match the key onCreate reads with getSerializableExtra.
        intent.putExtra("MyClass", post);
        intent.putExtra("title", title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPostsNotificationBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_posts_notification);
        // If the activity was started without a "MyClass" extra, the view model gets a null post.
        binding.setVm(new NotificationPostVM(this, (Post) getIntent().getSerializableExtra("MyClass"), binding.imageView8));
        binding.include9.t.setText(getIntent().getStringExtra("title"));
        binding.include9.backArrow.setOnClickListener(v -> finish());
    }
}
