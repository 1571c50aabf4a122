/*
 * Serves as the CenteredList for its own SelectSectionPostVM: setOddSection shows or hides a
 * separate included row that holds a leftover category on its own.
 */
package ixbelio.com.answerme.views.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import ixbelio.com.answerme.CenteredList;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.databinding.ActivitySectionPostBinding;
import ixbelio.com.answerme.models.Categories;
import ixbelio.com.answerme.viewModels.SelectSectionPostVM;

/**
 * Picks the category of a new post; an odd last category is shown alone, centered.
 */
public class SectionPostActivity extends AppCompatActivity implements CenteredList {

    /**
     * A field because setOddSection runs after onCreate and needs to reach the odd row and the
     * itemVm variable.
     */
    private ActivitySectionPostBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_section_post);
        binding.setSection(new SelectSectionPostVM(this, this));
        binding.include9.backArrow.setOnClickListener(v -> finish());
    }

    @Override
    public void setOddSection(@Nullable Categories section) {
        // Null hides the odd row, as when the categories pair up evenly.
        if (section == null) {
            binding.odd.getRoot().setVisibility(View.GONE);
        } else {
            binding.odd.getRoot().setVisibility(View.VISIBLE);
            // A second view model built with just this category backs only the odd row; the main
            // section variable keeps the first one.
            binding.setItemVm(new SelectSectionPostVM(this, section, this));
        }
    }
}
