/*
 * View model behind three kinds of binding: a search screen with a two-tab pager (the
 * FragmentManager constructor), a category tile (the Categories constructor) and a single post row
 * (the Post constructor). Each getter reads only the post or the sections field, so it works only
 * with the constructor that set that field. On the search screen, getAdapter builds the Follow
 * pager with a SectionFragment and a PostFregment. The setTabs binding adapter wires the TabLayout
 * to the ViewPager, and onTextChanged pushes every edit into both fragments. User state such as
 * searchWord, page and postsectiontype is written back through Data after it changes.
 */
package ixbelio.com.answerme.viewModels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ixbelio.com.answerme.CenteredList;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.adapters.RecyclerViewPostsAdapter;
import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.models.Categories;
import ixbelio.com.answerme.models.Post;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.views.activity.SearchPostFromSectionActivity;
import ixbelio.com.answerme.views.fregment.PostFregment;
import ixbelio.com.answerme.views.fregment.SectionFragment;

public class SectionPostVM extends BaseObservable {

    /**
     * Set only by the category constructor; getAddString, getBackground and onSelectionClick
     * dereference it.
     */
    private Categories sections;
    private ImageButton bt;
    private RecyclerView recyclview;
    /**
     * Set only by the Post constructor; every post getter dereferences it.
     */
    private Post post;
    private Context mContext;
    private TextView tv;
    /**
     * Read in onTabSelected; this class never assigns it, so any value other than 0 comes from
     * callers.
     */
    public int pagerPosition;
    private String typeactivity;
    /**
     * Static, so it is shared by all instances: the back arrow sets it to 1, and onTabUnselected
     * reads it to choose which tab to recolor.
     */
    private static int tabchange;
    private String apitoken;
    /**
     * Empty lists handed to the two fragments in getAdapter.
     */
    private ArrayList<Post> posts = new ArrayList<>();
    private ArrayList<Categories> selections = new ArrayList<>();
    private CenteredList centeredList;
    public User mUser;
    private ViewPager pager;
    private TabLayout tabLayout;
    /**
     * Assigned by getAdapter; onTextChanged reads its fragments at indices 0 and 1, so getAdapter
     * must run before any text edit.
     */
    private Follow mFollow;
    private String wordPostSearch;
    private String wordSearch;
    private FragmentManager mGetSupportFragmentManager;
    private RecyclerViewPostsAdapter postAdapter;


    public SectionPostVM(Context mContext, FragmentManager mGetSupportFragmentManager, String wordSearch) {
        this.mContext = mContext;
        this.mGetSupportFragmentManager = mGetSupportFragmentManager;
        this.wordSearch = wordSearch;
        mUser = Data.get(mContext).getUser();
        apitoken = mUser.apiToken;
    }
    public SectionPostVM(Context mContext, Categories sections, CenteredList centeredList) {
        this.mContext = mContext;
        this.sections = sections;
        this.centeredList = centeredList;
        mUser = Data.get(mContext).getUser();
        apitoken = mUser.apiToken;
    }

    public SectionPostVM(Context mContext, Post post) {
        this.mContext = mContext;
        this.post = post;
        mUser = Data.get(mContext).getUser();
        apitoken = mUser.apiToken;
    }

    /**
     * A previously stored user search word takes priority over the argument: a stored "abc" with
     * argument "x" gives "abc". The centeredList argument is not kept.
     */
    public SectionPostVM(Context mContext, String wordPostSearch, CenteredList centeredList) {
        mUser = Data.get(mContext).getUser();
        apitoken = mUser.apiToken;
        this.mContext = mContext;
        if (!TextUtils.isEmpty(mUser.searchWord))
            this.wordPostSearch = mUser.searchWord;
        else
            this.wordPostSearch = wordPostSearch;


    }

    /**
     * Binding adapter: after each edit it stores the full text in the user, persists it through
     * Data, then searches both pages. The casts depend on getAdapter's order, with SectionFragment
     * at index 0 and PostFregment at index 1.
     */
    @BindingAdapter("onTextChanged")
    public static void onTextChanged(EditText et, SectionPostVM sectionPostVM) {
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                sectionPostVM.mUser.searchWord = s.toString();
                sectionPostVM.wordSearch = s.toString();
                Data.get(sectionPostVM.mContext).setUser(sectionPostVM.mUser);

                ((SectionFragment) sectionPostVM.mFollow.mListFragment.get(0)).search(sectionPostVM.wordSearch);
                ((PostFregment) sectionPostVM.mFollow.mListFragment.get(1)).search(sectionPostVM.wordSearch);

            }
        });
    }

    @Bindable
    public int getImageVisibaity() {
        // TextUtils.isEmpty treats null and "" alike, so a post without an image hides the image
        // view.
        return (TextUtils.isEmpty(post.postImage)) ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public String getUserName() {
        return post.username;
    }

    @Bindable
    public String getImagepost() {
        return post.getImagePost();
    }

    @Bindable
    public String getImagePerson() {
        return post.getPhotoPost();
    }

    @Bindable
    public String getHour() {
        // Shows the date only, in the device's default time zone; 0 ms gives "01/01/1970" in UTC.
        // A new formatter is built on each call.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date(post.getMilliseconds());
        return formatter.format(date);
    }

    @Bindable
    public String getTitlePost() {
        return post.title;
    }


    @Bindable
    public String getAddString() {
        return sections.category;
    }

    @Bindable
    public int getBackground() {
        // Always prepends "#", so hexColor is expected without one: "FF0000" becomes "#FF0000",
        // which is red.
        String HexColor = "#" + sections.hexColor;
        return Color.parseColor(HexColor);
    }

    public void onSelectionClick(View view) {
        Intent intent = new Intent(mContext, SearchPostFromSectionActivity.class);
        // The category id travels under the key "catagory".
        intent.putExtra("catagory", sections.categoryID);
        mContext.startActivity(intent);
    }

    /**
     * The ViewPager is the bound view and the two attributes supply the TabLayout and this model;
     * both are stored on the model.
     */
    @BindingAdapter({"tabLayout", "model"})
    public static void setTabs(TabLayout tabLayout, ViewPager viewPager, SectionPostVM sectionPostVM) {
        sectionPostVM.tabLayout = tabLayout;
        sectionPostVM.pager = viewPager;
        final TextView tabOne = (TextView) LayoutInflater.from(sectionPostVM.mContext).inflate(R.layout.tab_custom_layout, null);
        final TextView tabTwo = (TextView) LayoutInflater.from(sectionPostVM.mContext).inflate(R.layout.tab_custom_layout, null);
        // Deferred with post() so it runs after setupWithViewPager has built the tabs; getTabAt(0)
        // and getTabAt(1) need the adapter to have two pages.
        tabLayout.post(() -> {
            tabOne.setText(R.string.selections);
            tabTwo.setText(R.string.posts);
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.getTabAt(0).setCustomView(tabOne);
            tabLayout.getTabAt(1).setCustomView(tabTwo);
        });
        // The ViewPager must already have an adapter here; because Follow returns POSITION_NONE,
        // this rebuilds every page.
        viewPager.getAdapter().notifyDataSetChanged();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The title view and back arrow are looked up in the host, so mContext must be an
                // Activity.
                sectionPostVM.tv = ((Activity) sectionPostVM.mContext).findViewById(R.id.t);

                // Only mUser.page picks the branch, because pagerPosition 0 and 1 both match. Page
                // 0 shows the selections title and highlights tabOne; page 1 shows posts and
                // highlights tabTwo; any other page changes nothing.
                if ((sectionPostVM.mUser.page == 0 && sectionPostVM.pagerPosition == 0) || (sectionPostVM.mUser.page == 0 && sectionPostVM.pagerPosition == 1)) {
                    sectionPostVM.tv.setText(R.string.selections);
                    tabOne.setBackgroundColor(sectionPostVM.mContext.getResources().getColor(R.color.colortab));
                    tabTwo.setBackgroundColor(sectionPostVM.mContext.getResources().getColor(R.color.colorPrimary));
                    Data.get(sectionPostVM.mContext).setUser(sectionPostVM.mUser);
                } else if ((sectionPostVM.mUser.page == 1 && sectionPostVM.pagerPosition == 1) || (sectionPostVM.mUser.page == 1 && sectionPostVM.pagerPosition == 0)) {
                    sectionPostVM.tv.setText(R.string.posts);
                    tabTwo.setBackgroundColor(sectionPostVM.mContext.getResources().getColor(R.color.colortab));
                    tabOne.setBackgroundColor(sectionPostVM.mContext.getResources().getColor(R.color.colorPrimary));
                    Data.get(sectionPostVM.mContext).setUser(sectionPostVM.mUser);
                }
                // Reinstalled on every selection; it clears the search word and post section type,
                // sets tabchange to 1, persists the user and closes the activity.
                sectionPostVM.bt = ((Activity) sectionPostVM.mContext).findViewById(R.id.back_arrow);
                sectionPostVM.bt.setOnClickListener(v -> {
                    sectionPostVM.mUser.searchWord = null;
                    sectionPostVM.mUser.postsectiontype = null;
                    tabchange = 1;
                    Data.get(sectionPostVM.mContext).setUser(sectionPostVM.mUser);
                    ((Activity) sectionPostVM.mContext).finish();
                });
                // setOnPageChangeListener holds a single listener, so each selection replaces the
                // previous PageListener instead of adding another.
                viewPager.setCurrentItem(tab.getPosition());
                PageListener pageListener = new PageListener(sectionPostVM);
                viewPager.setOnPageChangeListener(pageListener);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                // The choice comes from tabchange, not from the tab passed in: 0 resets tabOne and
                // anything else resets tabTwo.
                if (tabchange == 0)
                    tabOne.setBackgroundColor(sectionPostVM.mContext.getResources().getColor(R.color.colorPrimary));

                else
                    tabTwo.setBackgroundColor(sectionPostVM.mContext.getResources().getColor(R.color.colorPrimary));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Pager adapter backed directly by the given fragment list.
     */
    public class Follow extends FragmentPagerAdapter {

        public List<Fragment> mListFragment;

        Follow(FragmentManager fm, List<Fragment> list) {
            super(fm);
            mListFragment = list;
        }

        @Override
        public Fragment getItem(int position) {
            return mListFragment.get(position);
        }

        @Override
        public int getCount() {
            return mListFragment.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged drop and re-add every page instead of
            // keeping existing ones.
            return POSITION_NONE;
        }
    }

    /**
     * Creates fresh fragments on each call from the current wordSearch and the shared lists, and
     * stores both the first fragment and the adapter for later use by onTextChanged.
     */
    public Follow getAdapter() {

        List<Fragment> listfragment = new ArrayList<>();
        centeredList = SectionFragment.newInstance(wordSearch, selections);
        listfragment.add((Fragment) centeredList);
        listfragment.add(PostFregment.newInstance(wordSearch, posts));
        mFollow = new Follow(mGetSupportFragmentManager, listfragment);
        return mFollow;
    }

    /**
     * Records the swiped-to page in mUser.page, which decides the next onTabSelected branch; the
     * value is persisted only when a tab selection saves the user.
     */
    private static class PageListener extends ViewPager.SimpleOnPageChangeListener {
        SectionPostVM sectionPostVM;

        PageListener(SectionPostVM sectionPostVM) {
            this.sectionPostVM = sectionPostVM;
        }

        @Override
        public void onPageSelected(int position) {
            sectionPostVM.mUser.page = position;
        }


    }


}
