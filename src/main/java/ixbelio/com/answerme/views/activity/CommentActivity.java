package ixbelio.com.answerme.views.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import ixbelio.com.answerme.R;
import ixbelio.com.answerme.databinding.ActivityCommentBinding;
import ixbelio.com.answerme.models.Post;
import ixbelio.com.answerme.viewModels.CommentVM;

/**
 * One post with its comments.
 */
public class CommentActivity extends AppCompatActivity {

    private CommentVM vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCommentBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_comment);
        vm = new CommentVM(this, (Post) getIntent().getSerializableExtra("post"), binding.imageViewLike,
                getIntent().getIntExtra("position", 0));
        binding.setVm(vm);
        binding.include13.backArrow.setOnClickListener(v -> finish());
    }

    /**
     * Called by the comment rows when a comment is added (true) or removed (false).
     */
    public void changeNumberOfComments(boolean b) {
        vm.changeNumberOfComment(b);
    }
}
