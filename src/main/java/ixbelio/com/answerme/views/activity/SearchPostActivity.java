package ixbelio.com.answerme.views.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import ixbelio.com.answerme.R;
import ixbelio.com.answerme.databinding.ActivityFregmentSpBinding;
import ixbelio.com.answerme.viewModels.SectionPostVM;

/**
 * Search in two tabs, sections and posts; its fragments read the pager and the search text from
 * here.
 */
public class SearchPostActivity extends AppCompatActivity {

    /**
     * Public so that the tab fragments can reach the pager through this activity.
     */
    public ActivityFregmentSpBinding mbinding;
    private String searchText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the query typed in the home header or the most-posts screen
        searchText = getIntent().getStringExtra("wordsearch");
        // Null becomes "" so that neither the fragments nor the view model ever see a null query.
        if (searchText == null)
            searchText = "";
        mbinding = DataBindingUtil.setContentView(this, R.layout.activity_fregment_sp);
        mbinding.setVm(new SectionPostVM(this, getSupportFragmentManager(), searchText));
        mbinding.include8.backArrow.setOnClickListener(v -> finish());
    }

    /**
     * Never null; "" when no query was passed.
     */
    public String getSearchText() {
        return searchText;
    }
}
