/*
 * View model for one row in a list of suggested users to follow. It exposes the name, photo and a
 * follow or unfollow label, and opens the profile screen with the row's details. A follow tap
 * sends a "follow" action with the user's token. On status 200 it flags goTOHome, saves the user
 * data, removes this row from the list it shares with the adapter and refreshes the adapter. A
 * waiting dialog covers the request and is closed on success, on an exception and on failure.
 */
package ixbelio.com.answerme.viewModels;

import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import ixbelio.com.answerme.R;
import ixbelio.com.answerme.adapters.RecyclerViewForHomeAfterRegistrationAdapter;
import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.helper.Utils;
import ixbelio.com.answerme.helper.WaitingDialog;
import ixbelio.com.answerme.models.Followers;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.views.activity.ProfilePersonActivity;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.UserActionRequest;
import ixbelio.com.answerme.webServices.response.StatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SuggestVM extends BaseObservable{

    private Followers mFollowers;
    private Context mContext;
    private List<Followers> followers = new ArrayList<>();
    private int position;
    RecyclerViewForHomeAfterRegistrationAdapter adapter;
    private User mUser;
    private String apiToken;

    /**
     * followers is the adapter's own list and position is this row's index in it, both kept to
     * remove the row after a successful follow.
     */
    public SuggestVM(Context context, Followers follower, RecyclerViewForHomeAfterRegistrationAdapter adapter, List<Followers> followers, int position) {
        mContext = context;
        mFollowers = follower;
        mUser=Data.get(mContext).getUser();
        apiToken = mUser.apiToken;
        this.followers = followers;
        this.position = position;
        this.adapter = adapter;

    }

    @Bindable
    public String getName(){
        return mFollowers.name;
    }

    @Bindable
    public  String getLoadImage(){
        return mFollowers.getPhotoPost();
    }

    @Bindable
    public String getFollowText(){
        // isFollowing set to true shows the unfollow string, and false shows follow.
        return mContext.getString(mFollowers.isFollowing?R.string.unfollow:R.string.follow);
    }


    /**
     * Passes the id, name, follow state and photo to the profile screen, plus a fixed "getProfile"
     * extra.
     */
    public void onGetProfileClick(View view) {
        Intent intent = new Intent(mContext, ProfilePersonActivity.class);
        intent.putExtra("userID", mFollowers.userID);
        intent.putExtra("name",mFollowers.name);
        intent.putExtra("isFollowing", mFollowers.isFollowing);
        intent.putExtra("photo",mFollowers.photo);
        intent.putExtra("getProfile", "getProfile");
        mContext.startActivity(intent);
    }
    public void onFollowClick(View view){
        followuser();
    }

    private void followuser() {
        WaitingDialog.show(mContext);
        RetrofitWebService.getService().createUserAction(new UserActionRequest(apiToken, mFollowers.userID, "follow")).
                enqueue(new Callback<StatusResponse>() {
                    @Override
                    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                        // A null body throws inside the try, so the catch still closes the dialog
                        // and logs the exception.
                        try {
                            if ((response.body().status == 200)) {
                                // Sets goTOHome on the user read at construction, then asks Data
                                // to save.
                                mUser.goTOHome = 1 ;
                                Data.get(mContext).save();
                                // Removes by the stored index, then refreshes the whole list.
                                followers.remove(position);
                                adapter.notifyDataSetChanged();
                            }
                            WaitingDialog.dismiss();
                        } catch (Exception e) {
                            WaitingDialog.dismiss();
                            Log.e("onResponse: " , e.toString());
                        }

                    }

                    @Override
                    public void onFailure(Call<StatusResponse> call, Throwable t) {
                        WaitingDialog.dismiss();
                        // Network failures close the dialog and show the check-the-internet
                        // snackbar.
                        Utils.snackbar(mContext, R.string.check_the_internet);
                    }
                });
    }
}
