/*
 * Shows a list of posts: the layout's RecyclerView and the "comeFrom" extra go to a
 * PostsActivityVM, which decides what to list, and the back arrow closes the screen.
 */
package ixbelio.com.answerme.views.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import ixbelio.com.answerme.R;
import ixbelio.com.answerme.databinding.ActivityPostsBinding;
import ixbelio.com.answerme.viewModels.PostsActivityVM;

/**
 * Most liked, most viewed or latest posts, as the home header's "comeFrom" says.
 */
public class MostPostsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPostsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_posts);
        // A missing "comeFrom" extra reaches the view model as null.
        binding.setVm(new PostsActivityVM(this, binding.rv, getIntent().getStringExtra("comeFrom")));
        binding.include.backArrow.setOnClickListener(v -> finish());
    }
}
