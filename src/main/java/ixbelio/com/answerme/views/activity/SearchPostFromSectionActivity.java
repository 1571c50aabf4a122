/*
 * Binds a PostsVM for the category passed in the "catagory" extra to the section-posts layout and
 * closes on the back arrow.
 */
package ixbelio.com.answerme.views.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import ixbelio.com.answerme.R;
import ixbelio.com.answerme.databinding.ActivitySearchPostSectionBinding;
import ixbelio.com.answerme.viewModels.PostsVM;

/**
 * Posts of one section.
 */
public class SearchPostFromSectionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySearchPostSectionBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_search_post_section);
        // The key is spelled "catagory" and must match the sender's; without it the view model
        // gets category 0.
        binding.setSection(new PostsVM(this, getIntent().getIntExtra("catagory", 0)));
        binding.include9.backArrow.setOnClickListener(v -> finish());
    }
}
