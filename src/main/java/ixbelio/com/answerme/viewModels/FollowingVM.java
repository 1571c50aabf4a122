/*
 * Runs a screen with a followers tab and a following tab over a ViewPager, and also acts as the
 * model for each row in those lists. Binding adapters connect the views. Typing a search saves the
 * word in the stored User and re-runs setTabs. A swipe reloads page 1 of both fragments' adapters.
 * Each row's button sends a follow or unfollow action. The screen-level constructor and getAdapter
 * must run first, because setTabs needs the pager's adapter, and both the swipe and search paths
 * read the pager and tab layout that setTabs stores.
 */
package ixbelio.com.answerme.viewModels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import ixbelio.com.answerme.R;
import ixbelio.com.answerme.adapters.FollowersAdapter;
import ixbelio.com.answerme.adapters.FollowingAdapter;
import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.helper.Utils;
import ixbelio.com.answerme.helper.WaitingDialog;
import ixbelio.com.answerme.models.Followers;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.views.activity.ProfilePersonActivity;
import ixbelio.com.answerme.views.fregment.FolloersFragment;
import ixbelio.com.answerme.views.fregment.FollowingFragment;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.UserActionRequest;
import ixbelio.com.answerme.webServices.response.StatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FollowingVM extends BaseObservable {

    private Context mContext;
    private TabLayout tabLayout;
    private TextView tv;
    private ImageButton bt;
    private User mUser;
    private ViewPager pager;
    /**
     * Static, so every instance shares one value; the search text watcher overwrites it on each
     * edit.
     */
    private static String wordSearch;
    private String wordPostSearch;
    /**
     * Static even though the constructor assigns it through this, so the value given to the
     * screen-level constructor is also what unFollowUser reads in row instances built by the other
     * constructors.
     */
    private static String typeactivity;
    private FollowingAdapter adapter;
    private FragmentManager mGetSupportFragmentManager;
    private int position;
    private String apitoken;
    private FollowersAdapter followersAdapter;
    private int userId;
    private Followers mFollowers;
    /**
     * Holds 0 while the followers tab is highlighted and 1 for the following tab. onTabUnselected
     * uses it to reset the colour of the tab that was highlighted.
     */
    private int tabchange = 1;
    /**
     * Filled in by the search text watcher with the EditText that fired it.
     */
    EditText searchEditText;
    private int positionFollower;
    /**
     * The row list from the constructor that takes a FollowingAdapter; unFollowUser removes entry
     * position from it.
     */
    private List<Followers> followerslist = new ArrayList<>();
    /**
     * Holder for the last pager adapter built by getAdapter; each call replaces it.
     */
    private Follow mFollow;
    /**
     * The row list from the constructor that takes a FollowersAdapter.
     */
    private List<Followers> followeringlist = new ArrayList<>();

    /**
     * Screen-level constructor. It needs a stored User, because the API token is read from it
     * straight away.
     */
    public FollowingVM(Context mContext, FragmentManager supportFragmentManager, String typeactivity, String wordPostSearch, int userId) {
        this.typeactivity = typeactivity;
        this.mContext = mContext;
        this.userId = userId;
        mGetSupportFragmentManager = supportFragmentManager;
        this.wordPostSearch = wordPostSearch;
        mUser = Data.get(mContext).getUser();
        apitoken = mUser.apiToken;
    }

    /**
     * Row constructor for the following list. pos must be this row's index in mlist, since a
     * successful action outside the "followerfollowing" screen removes that index.
     */
    public FollowingVM(Context mContext, Followers followers, int pos, FollowingAdapter adapter, List<Followers> mlist) {
        this.mContext = mContext;
        mFollowers = followers;
        mUser = Data.get(mContext).getUser();
        apitoken = mUser.apiToken;
        position = pos;
        this.adapter = adapter;
        followerslist = mlist;
    }

    /**
     * Row constructor for the followers list. After an action, only followersAdapter is refreshed.
     */
    public FollowingVM(Context mContext, Followers followers, int position, FollowersAdapter adapter, List<Followers> mlist) {
        this.mContext = mContext;
        mFollowers = followers;
        mUser = Data.get(mContext).getUser();
        apitoken = mUser.apiToken;
        positionFollower = position;
        followersAdapter = adapter;
        followeringlist = mlist;
    }

    /**
     * Sets only the context, user and token. Row getters and setTabs need fields that this
     * constructor leaves unset.
     */
    public FollowingVM(Context mContext) {
        this.mUser = Data.get(mContext).getUser();
        apitoken = mUser.apiToken;
        this.mContext = mContext;
    }

    /**
     * Opens the person's profile using the row's own data. The "getProfile" extra is passed as a
     * marker string.
     */
    public void onProfileClick(View view) {
        Intent intent = new Intent(mContext, ProfilePersonActivity.class);
        intent.putExtra("userID", mFollowers.userID);
        intent.putExtra("name", mFollowers.name);
        intent.putExtra("isFollowing", mFollowers.isFollowing);
        intent.putExtra("photo", mFollowers.photo);
        intent.putExtra("getProfile", "getProfile");
        mContext.startActivity(intent);
    }

    /**
     * Each keystroke stores the text as the User's search word, saves the User, and calls setTabs
     * again. setTabs must already have bound tabLayout and pager, or this call gets nulls.
     */
    @BindingAdapter("onTextChanged")
    public static void onTextChanged(final EditText editText, final FollowingVM vm) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                vm.mUser.searchWord = s.toString();
                wordSearch = s.toString();
                vm.searchEditText = editText;
                Data.get(vm.mContext).setUser(vm.mUser);

                // Calling notifyDataSetChanged inside setTabs, together with Follow returning
                // POSITION_NONE, makes the pager drop and re-add both pages after every edit.
                setTabs(vm.tabLayout, vm.pager, vm);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @BindingAdapter("swipe")
    public static void setSwipe(SwipeRefreshLayout swipe, FollowingVM vm) {
        // With no pager bound yet, there is nothing to reload, so the spinner is simply stopped
        // after 1000 ms.
        swipe.setOnRefreshListener(() -> {

            if (vm.pager == null) {
                swipe.postDelayed(() -> swipe.setRefreshing(false), 1000);
            } else {
                // getItem returns the fragments stored by getAdapter, not new ones. The casts rely
                // on getAdapter's order: followers first, then following.
                Follow mFolllow = (Follow) vm.pager.getAdapter();
                FolloersFragment fregment = (FolloersFragment) mFolllow.getItem(0);
                // Both reloads start at page 1, and each callback stops the spinner, so whichever
                // one finishes first hides it.
                fregment.adapter.followersRetrofit(1, () -> {
                    swipe.setRefreshing(false);
                });
                FollowingFragment fregment2 = (FollowingFragment) mFolllow.getItem(1);
                fregment2.adapter.followingRetrofit(1, () -> {
                    swipe.setRefreshing(false);
                });
            }
        });
    }

    @BindingAdapter({"tabLayout", "model"})
    public static void setTabs(TabLayout tabLayout, ViewPager pager, FollowingVM vm) {

        vm.tabLayout = tabLayout;
        vm.pager = pager;

        // Fresh tab views are inflated on every call, so each search rebuilds the tab visuals.
        TextView tabOne = (TextView) LayoutInflater.from(vm.mContext).inflate(R.layout.tab_custom_layout, null);
        TextView tabTwo = (TextView) LayoutInflater.from(vm.mContext).inflate(R.layout.tab_custom_layout, null);

        tabLayout.post(() -> {
            // Tab 0 shows the followers page in every language; a right-to-left layout mirrors
            // the tab order itself.
            if (vm.mUser.lang.equals("ar")) {
                tabOne.setText(R.string.followers);
                tabTwo.setText(R.string.following);

            } else {
                tabOne.setText(R.string.followers);
                tabTwo.setText(R.string.following);
            }
            // setupWithViewPager rebuilds the tabs from the adapter and drops earlier custom
            // views, so the custom views are set after it, inside the same posted block.
            tabLayout.setupWithViewPager(pager);
            tabLayout.getTabAt(0).setCustomView(tabOne);
            tabLayout.getTabAt(1).setCustomView(tabTwo);
        });
        // Runs before the posted block above, so the pager refresh happens ahead of the tab setup.
        pager.getAdapter().notifyDataSetChanged();

        // The listeners of an earlier call are dropped first, so repeated searches keep one; the
        // posted setupWithViewPager adds the pager's own listener again.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // The selected tab picks which title and highlight to show; tabchange keeps it for
                // onTabUnselected.
                if (tab.getPosition() == 0) {
                    // The title view is looked up in the hosting activity, so mContext must be an
                    // Activity.
                    vm.tv = ((Activity) vm.mContext).findViewById(R.id.t);
                    vm.tv.setText(R.string.followers);
                    tabOne.setBackgroundColor(vm.mContext.getResources().getColor(R.color.colortab));
                    tabTwo.setBackgroundColor(vm.mContext.getResources().getColor(R.color.colorPrimary));
                    vm.tabchange = 0;
                } else {
                    vm.tv = ((Activity) vm.mContext).findViewById(R.id.t);
                    vm.tv.setText(R.string.following);
                    tabTwo.setBackgroundColor(vm.mContext.getResources().getColor(R.color.colortab));
                    tabOne.setBackgroundColor(vm.mContext.getResources().getColor(R.color.colorPrimary));
                    vm.tabchange = 1;
                }
                // The back-arrow handler is only installed once a tab has been selected. It clears
                // the search word and post section type from the saved User before finishing.
                vm.bt = ((Activity) vm.mContext).findViewById(R.id.back_arrow);
                vm.bt.setOnClickListener(view -> {
                    vm.mUser.searchWord = null;
                    vm.mUser.postsectiontype = null;
                    vm.tabchange = 1;
                    Data.get(vm.mContext).setUser(vm.mUser);
                    ((Activity) vm.mContext).finish();
                });
                // Keeps the pager on the page that matches the tapped tab.
                pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // TabLayout reports the old tab as unselected before the new one is selected, so
                // tabchange still names the tab that was highlighted. It is reset to colorPrimary.
                if (vm.tabchange == 0) {
                    tabOne.setBackgroundColor(vm.mContext.getResources().getColor(R.color.colorPrimary));
                } else {
                    tabTwo.setBackgroundColor(vm.mContext.getResources().getColor(R.color.colorPrimary));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * This getter, along with the row getters below, reads mFollowers, which only the two row
     * constructors set.
     */
    @Bindable
    public String getName() {
        return mFollowers.name;
    }

    @BindingAdapter("onclick")
    public static void setFollowClick(View bt, FollowingVM vm) {
        bt.setOnClickListener(view -> {
            // The action is chosen by comparing the button's current text with the localized
            // unfollow string: a match sends "unfollow", anything else sends "follow".
            if (vm.mFollowers.mbtn.equals(vm.mContext.getString(R.string.unfollow))) {
                if (Utils.isNetworkAvailable(vm.mContext)) {
                    vm.unFollowUser(vm.apitoken, vm.mFollowers.userID, "unfollow");
                } else {
                    Utils.snackbar(vm.mContext, R.string.check_the_internet);
                }

            } else {
                if (Utils.isNetworkAvailable(vm.mContext)) {
                    vm.unFollowUser(vm.apitoken, vm.mFollowers.userID, "follow");
                } else {
                    Utils.snackbar(vm.mContext, R.string.check_the_internet);
                }
            }
        });
    }

    @Bindable
    public String getLoadImage() {
        return mFollowers.photo;
    }

    @Bindable
    public Drawable getFollowButton() {
        // Returns the same background whatever the follow state is.
        return mContext.getResources().getDrawable(R.drawable.backgroun_follow_button);
    }

    @Bindable
    public String getTextButton() {
        return mFollowers.mbtn;
    }

    /**
     * Each call builds new fragments and a new Follow. The list order fixes tab 0 as followers and
     * tab 1 as following.
     */
    public Follow getAdapter() {

        List<Fragment> list = new ArrayList<>();
        list.add(FolloersFragment.getInstance(userId));
        list.add(FollowingFragment.getInstance(userId));

        mFollow = new Follow(mGetSupportFragmentManager, list);
        return mFollow;
    }

    /**
     * Sends the action string as given, with the user id from the row. A missing body goes to
     * onFailure. Status 200 either toggles the button text or removes the row, and every other
     * status skips straight to the refresh. Example: on the "followerfollowing" screen, with mbtn
     * equal to the unfollow string, status 200 sets mbtn to the follow string and shows
     * item_unfollow.
     */
    public void unFollowUser(String token, String id, String action) {
        WaitingDialog.show(mContext);
        RetrofitWebService.getService().createUserAction(new UserActionRequest(token, id, action)).
                enqueue(new Callback<StatusResponse>() {
                    @Override
                    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                        try {
                            if (response.body() == null) {
                                onFailure(call, new Throwable("Empty response"));
                                return;
                            }
                            switch (response.body().status) {
                                case 200:

                                    // If no screen-level constructor has set typeactivity, equals
                                    // throws here and the catch below only dismisses the dialog.
                                    if (typeactivity.equals("followerfollowing")) {

                                        // Compares against the localized unfollow string, as the
                                        // click handler does.
                                        if (mFollowers.mbtn.equals(mContext.getString(R.string.unfollow))) {
                                            mFollowers.mbtn = mContext.getString(R.string.follow);
                                            Toast.makeText(mContext, R.string.item_unfollow, Toast.LENGTH_SHORT).show();
                                        } else {
                                            mFollowers.mbtn = mContext.getString(R.string.unfollow);
                                            Toast.makeText(mContext, R.string.item_follow, Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        // Removes by the index captured when the row was bound.
                                        followerslist.remove(position);
                                        adapter.notifyDataSetChanged();
                                    }
                                    break;
                            }
                            // Makes the bindings re-read getTextButton, so the toggled text
                            // appears on the button.
                            notifyChange();
                            // only one of the two adapters is set, depending on the constructor used
                            if (adapter != null) {
                                adapter.followingRetrofit(1, null);
                            }
                            if (followersAdapter != null) {
                                followersAdapter.followersRetrofit(1, null);
                            }
                            WaitingDialog.dismiss();

                        } catch (Exception e) {
                            WaitingDialog.dismiss();
                            Log.e("onResponse: ", e.toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<StatusResponse> call, Throwable t) {
                        WaitingDialog.dismiss();
                        Utils.snackbar(mContext, R.string.check_the_internet);
                    }
                });

    }

    /**
     * Pager adapter over a fixed fragment list supplied by getAdapter.
     */
    public class Follow extends FragmentPagerAdapter {

        List<Fragment> mListFragment;

        Follow(FragmentManager fm, List<Fragment> mListFragment) {
            super(fm);
            this.mListFragment = mListFragment;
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
            // POSITION_NONE marks every page as changed, so each notifyDataSetChanged makes the
            // pager remove and re-add both pages.
            return POSITION_NONE;
        }
    }
}
