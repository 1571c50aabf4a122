/*
 * View model for a two-column grid of blocked users and for each row in it. The binding adapters
 * wire up the RecyclerView and the SwipeRefreshLayout, and each row's instance supplies its name,
 * photo and button text from its Followers item. setRecyclview creates the adapter that setSwipe's
 * refresh listener later calls, so the recyclview binding must run before a refresh gesture fires.
 * A tap on a row's button opens a CustomDialogClass, which gets the token, the user ID, the shared
 * list, the row position and the adapter.
 */
package ixbelio.com.answerme.viewModels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import ixbelio.com.answerme.R;
import ixbelio.com.answerme.adapters.UnBlockAdapter;
import ixbelio.com.answerme.helper.CustomDialogClass;
import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.models.Followers;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.views.activity.ProfilePersonActivity;

public class UnBlockVM extends BaseObservable {
    private Followers mFollowers;
    private Context mContext;
    private User mUser;
    private String apitoken;
    private UnBlockAdapter adapter;
    private int position;
    /**
     * Starts empty. setRecyclview hands this same list object to the UnBlockAdapter it creates,
     * while the five-argument constructor replaces it with the list the caller passes.
     */
    private List<Followers> followerslist=new ArrayList<>();
    private RecyclerView recyclview;
    CustomDialogClass cdd;


    /**
     * Leaves position at 0 and adapter null until setRecyclview assigns one. Data must already
     * hold a user, because apiToken is read from it right away.
     */
    public UnBlockVM(Context context, Followers followers) {
        mContext = context;
        mFollowers = followers;
        mUser= Data.get(mContext).getUser();
        this.apitoken=mUser.apiToken;
    }

    /**
     * Row form: it keeps the row index, the adapter and the list so that setFollowClick can pass
     * them on to the dialog.
     */
    public UnBlockVM(Context context, Followers followers, int position, UnBlockAdapter adapter, List<Followers> list) {
        mContext = context;
        mFollowers = followers;
        mUser= Data.get(mContext).getUser();
        this.apitoken=mUser.apiToken;
        this.position=position;
        this.adapter=adapter;
        this.followerslist=list;

    }

    @BindingAdapter("recycleview")
    public static void setRecyclview(RecyclerView recyclview, UnBlockVM unBlockVM) {
        unBlockVM.recyclview = recyclview;
        recyclview.setLayoutManager(new GridLayoutManager(unBlockVM.mContext, 2));
        unBlockVM.adapter=new UnBlockAdapter(unBlockVM.mContext,unBlockVM.followerslist);
        recyclview.setAdapter(unBlockVM.adapter);
        // Load-more calls blockedRetrofit with 0 and no callback, while pull-to-refresh in
        // setSwipe passes 1 and a callback.
        unBlockVM.adapter.setOnLoadMoreListener(() -> unBlockVM.adapter.blockedRetrofit(0,null),recyclview);
        unBlockVM.adapter.setEnableLoadMore(true);
        unBlockVM.adapter.notifyDataSetChanged();
    }


    @BindingAdapter("swipe")
    public static void setSwipe(SwipeRefreshLayout swipeRef, UnBlockVM unBlockVM) {
        swipeRef.setOnRefreshListener(() -> {
            // The adapter is read when the gesture fires, not when the binding runs. The callback
            // hides the refresh spinner once blockedRetrofit invokes it.
            unBlockVM.adapter.blockedRetrofit(1,()->swipeRef.setRefreshing(false));

        });

    }

    public void onProfileClick(View view){
        Log.e("onProfileClick: ",mFollowers.userID );
        Intent intent=new Intent(mContext, ProfilePersonActivity.class);
        intent.putExtra("userID",mFollowers.userID);
        intent.putExtra("name",mFollowers.name);
        intent.putExtra("isFollowing",mFollowers.isFollowing);
        intent.putExtra("photo",mFollowers.photo);
        intent.putExtra("getProfile","getProfile");
        mContext.startActivity(intent);
    }

    public void onTest(View view){
        Log.e("onTest: ","test" );

    }

    @Bindable
    public String getName() {
        return mFollowers.name;
    }

    @Bindable
    public String getLoadImage() {
        return mFollowers.photo;
    }

    @Bindable
    public Drawable getFollowButton(){
        // Every row gets the same block-button background, whatever the state of its item.
        return mContext.getResources().getDrawable(R.drawable.background_block_button);
    }

    @BindingAdapter("onclick")
    public static void setFollowClick(View view,UnBlockVM unBlockVM){
        view.setOnClickListener(view1 -> {
            // The cast needs mContext to be an Activity. A new dialog is built on each tap, using
            // this row's position and the shared list and adapter.
            unBlockVM.cdd=new CustomDialogClass((Activity) unBlockVM.mContext,unBlockVM.apitoken,unBlockVM.mFollowers.userID,unBlockVM.followerslist,unBlockVM.position,unBlockVM.adapter,1);
            unBlockVM.cdd.show();
        });
    }

    @Bindable
    public String getTextButton(){
        // The button label comes from the item's mbtn value, not from a string resource.
        return mFollowers.mbtn;
    }
}
