/*
 * Backs user-suggestion cards and a search screen that show entries in a two-column grid through
 * data binding. A card's view model gets its entry, its position, the adapter and the list; its
 * follow and hide binding adapters check the network and call userAction, whose success removes
 * that position from the list and refreshes the adapter. A search view model gets only an entry
 * and a word. Binding "recycleview" stores the RecyclerView and builds a fresh adapter, and each
 * keystroke saves the word on the stored user, clears the list and rebuilds through that same
 * method, so the RecyclerView must be bound before any text changes.
 */
package ixbelio.com.answerme.viewModels;

import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import ixbelio.com.answerme.R;
import ixbelio.com.answerme.adapters.DiscoverAdapter;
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

public class DiscoverVM extends BaseObservable {

   private Context mContext;
   private  User mUser;
   private String apitoken;
   private Followers mFollowers;
   /**
    * Index of this card's entry in followerslist, fixed at construction; userAction removes
    * exactly this index when the server returns 200.
    */
   private int position;
   private DiscoverAdapter adapter;
   /**
    * Set only by setRecyclview; the text watcher reads it back to rebuild the grid.
    */
   private RecyclerView recyclview;
   private String wordSearch;
   /**
    * Starts as a list of its own; the card constructor replaces it with the caller's list, so a
    * removal here changes that same list object.
    */
   private List<Followers>followerslist = new ArrayList<>();


    /**
     * Used for one grid card: reads the saved user for its token and keeps the position, adapter
     * and list that userAction edits after a successful follow or hide.
     */
    public DiscoverVM(Context context, Followers followers, int posit, DiscoverAdapter Adapter, List<Followers> follerlist) {
        this.mContext = context;
        this.mFollowers =followers;
        this.mUser = Data.get(mContext).getUser();
        this.apitoken = mUser.apiToken;
        this.position = posit;
        this.adapter= Adapter;
        this.followerslist=follerlist;
    }

    /**
     * Used for the search screen: position stays 0 and adapter stays null until setRecyclview
     * builds one, so only card instances carry the position and list that userAction edits.
     */
    public DiscoverVM(Context context, Followers followers,String word) {
        this.mContext = context;
        this.mFollowers =followers;

        this.wordSearch = word;
        this.mUser = Data.get(mContext).getUser();
        this.apitoken = mUser.apiToken;

    }



    @BindingAdapter("onTextChanged")
    public static void onTextChanged(EditText editText, final DiscoverVM vmSearch ) {

        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                 // Each change writes the word to both the stored user and this view model, saves
                 // the user, then empties the list so the new adapter starts from nothing; typing
                 // "ab" causes two full rebuilds.
                 vmSearch.mUser.searchWord=s.toString();
                vmSearch.wordSearch=s.toString();
                Data.get(vmSearch.mContext).setUser(vmSearch.mUser);
                vmSearch.followerslist.clear();
                // Relies on recyclview having been stored by an earlier "recycleview" binding.
                setRecyclview( vmSearch.recyclview ,vmSearch);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Passes the card's following flag, id, name and photo as extras, plus a "getProfile" marker
     * string, to the profile screen.
     */
    public void onProfileClick(android.view.View view){
        Intent intent = new Intent(mContext, ProfilePersonActivity.class);
        intent.putExtra("isFollowing",mFollowers.isFollowing);
        intent.putExtra("userID",mFollowers.userID);
        intent.putExtra("name",mFollowers.name);
        intent.putExtra("photo",mFollowers.photo);
        intent.putExtra("getProfile","getProfile");
        mContext.startActivity(intent);
    }

    @BindingAdapter("onhiden")
    public static void setHidenClick(android.view.View view,
                                     final DiscoverVM vmfollw) {
        view.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(android.view.View v) {
                // Without a connection no request is sent and only a snackbar shows.
                if (Utils.isNetworkAvailable(vmfollw.mContext)) {
               // "hide_suggest" takes the same success path as follow; only the toast text
               // differs.
               vmfollw.userAction(vmfollw.apitoken,vmfollw.mFollowers.userID,"hide_suggest",vmfollw);}
                else {
                    Utils.snackbar(vmfollw.mContext, R.string.check_the_internet);
                }
            }
        });
    }

    @Bindable
    public String getName() {return mFollowers.name;}



    /**
     * The photo comes from getPhotoPost, not from the photo field that FollowersVM binds.
     */
    @Bindable
    public String getLoadImage() { return mFollowers.getPhotoPost();}


    @BindingAdapter("recycleview")
    public static void setRecyclview(RecyclerView recyclview, DiscoverVM discoverVM ) {
        discoverVM.recyclview=recyclview;
        GridLayoutManager        layoutManager = new GridLayoutManager(discoverVM.mContext, 2);
        recyclview.setLayoutManager(layoutManager);
        // A new adapter is built on every call from the current list and search word, and it
        // replaces the previous one.
        discoverVM.adapter = new DiscoverAdapter(discoverVM.mContext,discoverVM.followerslist,discoverVM.wordSearch);
         recyclview.setAdapter(discoverVM.adapter);
        // Load-more is routed to the adapter's own searchUserRetorfit, with this RecyclerView
        // passed along.
        discoverVM.adapter.setOnLoadMoreListener(discoverVM. adapter::searchUserRetorfit, recyclview);
        discoverVM.adapter.setEnableLoadMore(true);
        discoverVM.adapter.notifyDataSetChanged();

    }


    @BindingAdapter("onclick")
    public static void setFollowClick(android.view.View view,
                                      final DiscoverVM vmfollw) {
        view.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(android.view.View v) {
                if (Utils.isNetworkAvailable(vmfollw.mContext)) {
                    vmfollw.userAction(vmfollw.apitoken,vmfollw.mFollowers.userID,"follow",vmfollw);}
                else {
                    Utils.snackbar(vmfollw.mContext, R.string.check_the_internet);
                }
            }
        });
    }

    /**
     * Shows a blocking dialog, then sends the given token, user id and type; every path through
     * the callback dismisses the dialog.
     */
    public void userAction(String apiToken,String userID,String type,DiscoverVM vmEdit){
        WaitingDialog.show(mContext);
        RetrofitWebService.getService().createUserAction(new UserActionRequest(apiToken,userID,type)).enqueue(new Callback<StatusResponse>() {


            @Override
            public void onResponse(final Call<StatusResponse> call, Response<StatusResponse> response) {

                // A missing body is handled as a network failure.
                if (response.body() == null) {
                    onFailure(call, new Throwable("Empty response"));
                    return;
                }
                try {
                    if (response.body().status == 200) {
                        // Only status 200 flags the saved user with goTOHome = 1 and removes the
                        // card; any other status just closes the dialog.
                        mUser.goTOHome=1;
                        Data.get(mContext).save();
                        // Removes by index, so with position 3 the fourth entry goes and later
                        // entries shift down by one.
                        followerslist.remove(position);
                        adapter.notifyDataSetChanged();
                        if (type.equals("follow"))
                        Toast.makeText(mContext, R.string.item_follow, Toast.LENGTH_SHORT).show();
                        else
                        Toast.makeText(mContext, R.string.item_hiden, Toast.LENGTH_SHORT).show();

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
                Utils.snackbar(mContext,R.string.check_the_internet);

            }
        });
    }
}
