/*
 * Backs one follower row with a follow toggle. The label reads unfollow while the entry's
 * isFollowing is true and follow otherwise, and onFollowClick sends the opposite action. On status
 * 200 it flips isFollowing on the Followers object it was given and signals followText so the
 * bound label changes.
 */
package ixbelio.com.answerme.viewModels;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;
import android.widget.Toast;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.helper.Utils;
import ixbelio.com.answerme.helper.WaitingDialog;
import ixbelio.com.answerme.models.Followers;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.UserActionRequest;
import ixbelio.com.answerme.webServices.response.StatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FollowersVM extends BaseObservable {

    private Context mContext;
    private Followers mFollowers;
    private User mUser;
    private String apiToken;


    public FollowersVM(Context context, Followers followers) {
        this.mContext = context;
        this.mFollowers =followers;
        this.mUser = Data.get(mContext).getUser();
        this.apiToken=mUser.apiToken;
    }

    @Bindable
    public String getName() {return mFollowers.name;}

    @Bindable
    public String getFollowText() {
        return mFollowers.isFollowing ?
                mContext.getString(R.string.unfollow) :
                mContext.getString(R.string.follow);
    }


    @Bindable
    public String getLoadImage() { return mFollowers.photo;}



    /**
     * Sends "unfollow" when already following, else "follow"; there is no network check first, so
     * offline taps end in onFailure.
     */
    public void onFollowClick(View view) {

        WaitingDialog.show(mContext);
        RetrofitWebService.getService().createUserAction(new UserActionRequest(apiToken,mFollowers.userID,
                mFollowers.isFollowing ? "unfollow" : "follow")).enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                // The dialog closes first, so a missing body that falls through to onFailure
                // dismisses it a second time.
                WaitingDialog.dismiss();                StatusResponse statusResponse = response.body();
                if (statusResponse == null) {
                    onFailure(call,new Throwable("Empty body"));
                    return;
                }

                if(statusResponse.status == 200) {
                    // Flips the entry only after the server confirms; for example, false becomes
                    // true and the label switches to unfollow once followText is signalled.
                    mFollowers.isFollowing = !mFollowers.isFollowing;
                    Toast.makeText(mContext, R.string.is_following, Toast.LENGTH_LONG).show();
                    notifyPropertyChanged(BR.followText);
                }
            }

            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                WaitingDialog.dismiss();
                Utils.snackbar(mContext,R.string.check_the_internet);
            }
        });
    }

    }
