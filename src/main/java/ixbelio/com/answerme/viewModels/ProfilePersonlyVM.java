/*
 * View model for a profile screen, used in two ways. The six-argument constructor drives a full
 * profile: it registers on EventBus, reads the stored user and token, picks the action button
 * label, then fetches the follower, following and post counts over Retrofit. The two-argument
 * constructor only backs one post cell through getPostname and getImgPost. The button label lives
 * in statusButton, and onEditProfile dispatches on the button's text. onEditProfile also stores
 * the clicked Button in a field that the follow callback later reads, so it must run before
 * unFollowUser completes. The binding adapters attach the post grid and a pull-to-refresh that
 * recreates the activity.
 */
package ixbelio.com.answerme.viewModels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.adapters.ProfilePostAdapter;
import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.helper.Utils;
import ixbelio.com.answerme.helper.WaitingDialog;
import ixbelio.com.answerme.models.Post;
import ixbelio.com.answerme.models.ProfileModel;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.views.activity.DiscoverPeopleActivity;
import ixbelio.com.answerme.views.activity.EditProfileActivity;
import ixbelio.com.answerme.views.activity.FollowingFollowerActivity;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.GetProfileRequest;
import ixbelio.com.answerme.webServices.requests.UserActionRequest;
import ixbelio.com.answerme.webServices.response.GetProfileResponse;
import ixbelio.com.answerme.webServices.response.StatusResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfilePersonlyVM extends BaseObservable {

    private Context mContext;

    private Post post;

    /**
     * When getProfile equals "getProfile", the passed name and photo are shown; any other value
     * shows the stored user. statusButton holds the current action-button label.
     */
    private String userID, name, photo, getProfile, mApiToken, statusButton;

    /**
     * Starts as a no-argument model and is replaced only when a profile response reports status
     * 200.
     */
    private ProfileModel profileModel;

    private User mUser;

    private ProfilePostAdapter mprofilePostAdapter;

    private boolean isFollowing;

    /**
     * Passed empty to the adapter in setRecycle; the adapter fills it through its own load-more
     * call.
     */
    private List<Post> posts = new ArrayList<>();

    /**
     * Written by onEditProfile and read inside the unFollowUser callback to decide which way the
     * label flips.
     */
    private Button button;

    public ProfilePersonlyVM(Context mContext, String userID, String name, String photo, String getProfile, boolean isFollowing) {
        this.mContext = mContext;
        this.userID = userID;
        this.name = name;
        this.photo = photo;
        this.isFollowing = isFollowing;
        this.getProfile = getProfile;

        // Registration is guarded so a second construction on the same instance path does not
        // throw from EventBus on double register; the activity unregisters it in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        profileModel = new ProfileModel();

        // mUser must be loaded before statusButton() runs, because that method compares userID
        // with mUser.id. The stored user must be non-null, since its apiToken is read at once.
        this.mUser = Data.get(mContext).getUser();
        mApiToken = mUser.apiToken;

        // statusButton() already assigns the field, so this assignment stores the same label
        // again.
        statusButton = statusButton();

        if (Utils.isNetworkAvailable(mContext)) {
            getProfileRetrofit();
        } else {
            Utils.snackbar(mContext, R.string.check_the_internet);
        }

    }

    /**
     * This constructor leaves userID, getProfile and profileModel unset and does not register on
     * EventBus, so only the post getters apply to such an instance.
     */
    public ProfilePersonlyVM(Context mContext, Post post) {
        this.mContext = mContext;
        this.post = post;

        this.mUser = Data.get(mContext).getUser();
        mApiToken = mUser.apiToken;
    }

    public void onFollowingClick(View view) {
        // userID must be a decimal integer string, or parseInt throws NumberFormatException.
        FollowingFollowerActivity.startActivity(view.getContext(), Integer.parseInt(userID));
    }

    public void onFollowersClick(View view) {
        FollowingFollowerActivity.startActivity(view.getContext(), Integer.parseInt(userID));
    }

    @Bindable
    public String getLoadimage() {

        // Example: photo "a.jpg" gets a fixed base URL prefixed, while any photo containing "http"
        // is returned unchanged. A null or empty photo yields "".
        if (getProfile.equals("getProfile")) {

            if (!TextUtils.isEmpty(photo)) {

                if (photo.contains("http"))
                    return photo;
                else
                    return "https://app.example/" + photo;

            } else
                return "";

        } else {

            // A user with isGhost 0 shows their real photo; any other value shows the ghost photo.
            if (mUser.isGhost == 0) {
                return mUser.photo;
            } else {
                return mUser.ghostPhoto;
            }

        }

    }

    @Bindable
    public int getVisibleFollow() {
        // The view is visible only on one's own profile, for example userID "12" with mUser.id 12.
        if (userID.equals(String.valueOf(mUser.id))) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    public String statusButton() {

        // There are three outcomes: the own profile gives edit_profile, otherwise the isFollowing
        // flag chooses unfollow or follow.
        if (userID.equals(String.valueOf(mUser.id))) {
            return statusButton = mContext.getString(R.string.edit_profile);
        } else {
            if (isFollowing) {
                return statusButton = mContext.getString(R.string.unfollow);
            } else {
                return statusButton = mContext.getString(R.string.follow);
            }
        }

    }


    @Bindable
    public String getVisible() {

        // Returns the current label, which the follow callback rewrites before calling
        // notifyChange.
        return statusButton;
    }

    @BindingAdapter(value = {"recycleviewitm"})
    public static void setRecycle(RecyclerView recycler, final ProfilePersonlyVM profilePersonlyVM) {

        // Runs each time the binding applies. It builds a two-column grid and a new adapter over
        // the shared posts list and userID.
        recycler.setLayoutManager(new GridLayoutManager(profilePersonlyVM.mContext, 2));

        profilePersonlyVM.mprofilePostAdapter = new ProfilePostAdapter(profilePersonlyVM.mContext, profilePersonlyVM.posts, profilePersonlyVM.userID);

        recycler.setAdapter(profilePersonlyVM.mprofilePostAdapter);

        // Load-more is wired to the adapter's own userPostRetrofit, so paging is handled by the
        // adapter and not by this view model.
        profilePersonlyVM.mprofilePostAdapter.setOnLoadMoreListener(profilePersonlyVM.mprofilePostAdapter::userPostRetrofit, recycler);

        profilePersonlyVM.mprofilePostAdapter.setEnableLoadMore(true);
        profilePersonlyVM.mprofilePostAdapter.notifyDataSetChanged();

    }

    @BindingAdapter("swipe")
    public static void setSwipe(SwipeRefreshLayout refreshLayout, final ProfilePersonlyVM profilePersonlyVM) {

        // mContext must be an Activity or the cast throws. Recreating the activity rebuilds this
        // view model, which refetches the profile.
        refreshLayout.setOnRefreshListener(() -> ((Activity) profilePersonlyVM.mContext).recreate());
    }

    public void onEditProfile(View view) {

        button = (Button) view;

        // Dispatch depends on the button text matching the follow and unfollow resource strings
        // exactly; any other text, such as edit_profile, opens the edit screen.
        if (button.getText().toString().equals(mContext.getString(R.string.follow))) {

            unFollowUser(mUser.apiToken, userID, "follow");

        } else if (button.getText().toString().equals(mContext.getString(R.string.unfollow))) {

            unFollowUser(mUser.apiToken, userID, "unfollow");

        } else {

            Intent intent = new Intent(mContext, EditProfileActivity.class);
            intent.putExtra("updatePhoneOk", "");
            mContext.startActivity(intent);

        }
    }

    public void onOpenFollow(View view) {
        mContext.startActivity(new Intent(mContext, DiscoverPeopleActivity.class));
    }

    @Bindable
    public String getNumfollowers() {
        // These counts are strings built from the response integers and are refreshed only after a
        // successful profile fetch.
        return profileModel.numFollowers;
    }

    @Bindable
    public String getNumfollowing() {
        return profileModel.numFollowing;
    }

    @Bindable
    public String getNumPost() {
        return profileModel.numPost;
    }

    @Bindable
    public String getUsername() {
        if (getProfile.equals("getProfile")) {
            return name;
        } else {

            if (mUser.isGhost == 0) {
                return mUser.name;
            } else {
                return mUser.ghostName;
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEvent(User user) {
        // Replacing mUser and calling notifyChange re-reads every bindable, so the name and photo
        // follow the stored user. mApiToken keeps the token read at construction.
        mUser = user;
        notifyChange();
    }

    @Bindable
    public String getPostname() {

        // These getters need the post passed to the two-argument constructor.
        return post.title;
    }

    @Bindable
    public String getImgPost() {
        return post.getImagePost();
    }

    //get Profile Retrofit
    public void getProfileRetrofit() {

        // The dialog is shown before the request. A null body routes to onFailure, status 200 and
        // other statuses dismiss it, and the catch dismisses it too.
        WaitingDialog.show(mContext);

        GetProfileRequest profileRequest = new GetProfileRequest();
        profileRequest.setIsGhost(mUser.isGhost);
        profileRequest.setApiToken(mApiToken);
        profileRequest.setUserID(userID);

        RetrofitWebService.getService().createGetProfile(profileRequest).enqueue(new Callback<GetProfileResponse>() {
            @Override
            public void onResponse(Call<GetProfileResponse> call, Response<GetProfileResponse> response) {
                try {

                    // Retrofit gives a null body for non-2xx responses, so those reach onFailure
                    // and show the connection snackbar.
                    if (response.body() == null) {
                        onFailure(call, new Throwable("Empty response"));
                        return;
                    }
                    if (response.body().status == 200) {

                        // For example, noFollowers 5 becomes "5" for the text binding.
                        String numFollowers = Integer.toString(response.body().noFollowers);
                        String numFollowing = Integer.toString(response.body().noFollowing);
                        String numPost = Integer.toString(response.body().noPosts);

                        profileModel = new ProfileModel(numFollowers, numFollowing, numPost);
                        // Only these three bindings are refreshed, not the whole view.
                        notifyPropertyChanged(BR.numPost);
                        notifyPropertyChanged(BR.numfollowers);
                        notifyPropertyChanged(BR.numfollowing);

                    } else {
                        Toast.makeText(mContext, R.string.no_data_found, Toast.LENGTH_SHORT).show();
                    }

                    WaitingDialog.dismiss();

                } catch (Exception e) {
                    Log.e("error: ", e.toString());
                    WaitingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<GetProfileResponse> call, Throwable t) {
                WaitingDialog.dismiss();
                Utils.snackbar(mContext, R.string.check_the_internet);
            }
        });
    }

    public void unFollowUser(String apiToken, String userId, String action) {

        WaitingDialog.show(mContext);

        // action is sent as given: onEditProfile passes "follow" or "unfollow" to the same
        // endpoint.
        RetrofitWebService.getService().createUserAction(new UserActionRequest(apiToken, userId, action)).enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                try {

                    // A null body makes this dereference throw; the catch then dismisses the
                    // dialog and logs.
                    if (response.body().status == 200) {

                        // Compares the button text to the unfollow resource, as onEditProfile does.
                        if (button.getText().toString().equals(mContext.getString(R.string.unfollow))) {
                            // The button text is read before the binding refreshes. After a
                            // successful unfollow the label becomes follow, and after a follow it
                            // becomes unfollow.
                            statusButton = mContext.getString(R.string.follow);
                        } else {
                            statusButton = mContext.getString(R.string.unfollow);
                        }
                    }
                    // This runs for any status, so every bindable, including getVisible, is
                    // re-read.
                    notifyChange();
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

}
