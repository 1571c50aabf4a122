package ixbelio.com.answerme.views.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import ixbelio.com.answerme.R;
import ixbelio.com.answerme.databinding.ActivityAddPostBinding;
import ixbelio.com.answerme.viewModels.AddPostVM;

/**
 * New post in a category, or edit of a post (category -1 with postID).
 */
public class AddPostActivity extends AppCompatActivity {

    private AddPostVM vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAddPostBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_add_post);
        Intent intent = getIntent();
        vm = new AddPostVM(this, intent.getIntExtra("catagory", 0),
                intent.hasExtra("postID") ? intent.getIntExtra("postID", 0) : null,
                intent.getStringExtra("postTitle"), intent.getStringExtra("postContent"), intent.getStringExtra("postImage"));
        binding.setAddpost(vm);
        binding.include2.backArrow.setOnClickListener(v -> finish());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        vm.onActivityResult(requestCode, resultCode, data);
    }
}
