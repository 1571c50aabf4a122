/*
 * Backs a data-bound screen that either creates a new post or edits an existing one, and it picks
 * the mode from catagoryID: -1 means edit, and any other value is the category of the new post. In
 * edit mode the bindable getters fill the title, content, image and visibility from the
 * constructor's values. onActivityResult stores a picked gallery image as a filesystem path in
 * img_url. onShareCleck reads the text fields and calls addPostRetrofit or editPostRetrofit. Each
 * request branch chooses between a multipart upload and a plain request object by whether an image
 * path and content are present, and shows a waiting dialog. On a body status of 200 it posts
 * eventPost on the EventBus, closes this activity and opens HomeActivity. The hosting activity
 * must forward its onActivityResult calls to this object, or a picked image is never stored.
 */
package ixbelio.com.answerme.viewModels;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.Toast;

import java.io.File;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.helper.Utils;
import ixbelio.com.answerme.helper.WaitingDialog;
import ixbelio.com.answerme.models.Post;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.views.activity.HomeActivity;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.AddPostRequest;
import ixbelio.com.answerme.webServices.requests.EditPostRequest;
import ixbelio.com.answerme.webServices.response.AddPostResponse;
import ixbelio.com.answerme.webServices.response.StatusResponse;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddPostVM extends BaseObservable {
    /**
     * Content and title as read from the two fields at the last share click. The request methods
     * read these values, so onShareCleck must run before them.
     */
    private String PostString;
    /**
     * Filesystem path of the picked image, taken from the MediaStore DATA column. It is null until
     * a pick succeeds, and whether it is null decides which request branch runs.
     */
    private String img_url;
    private Uri mImageUri;
    private String titlePost;
    /**
     * switchClick is the hidden-name flag, sent to the server as 0 or 1. catagoryID is -1 in edit
     * mode and the category id otherwise.
     */
    private int switchClick=0,catagoryID;
    private String mApiToken;
    private User mUser;
    private Context mContext;
    /**
     * Request code for the storage permission prompt, taken from View.generateViewId when the
     * class loads.
     */
    private static final int READ_EXTERNAL = View.generateViewId();
    /**
     * Request code for the gallery pick. onActivityResult accepts a result only when it carries
     * this code.
     */
    private int RESULT_LOAD=1;
    /**
     * Event posted on the EventBus after a successful add or edit. The edit paths copy the changed
     * fields into it first, and the add paths post it as it was created.
     */
    Post eventPost=new Post();
    /**
     * Values of the post being edited, as passed by the caller. In edit mode postID must be
     * non-null, because editPostRetrofit unboxes it with Integer.toString.
     */
    private Integer postID;
    private String postTitle, postContent,postImage;

    public AddPostVM(Context mContext, int catagoryID, Integer postID, String postTitle, String postContent, String postImage) {
        this.mContext = mContext;
        this.catagoryID=catagoryID;
        // A stored user must exist here, since its apiToken is read straight away and sent with
        // every request.
        mUser= Data.get(mContext).getUser();
        mApiToken = mUser.apiToken;
        this.postID=postID;
        this.postTitle=postTitle;
        this.postContent=postContent;
        this.postImage=postImage;
    }
    /**
     * Requires a non-empty title and an available network before sending anything. Empty content
     * is allowed at this point, and the request methods decide what to do with it. Example: title
     * "Hi" with catagoryID 3 and a network goes to addPostRetrofit; the same title with catagoryID
     * -1 goes to editPostRetrofit.
     */
    public void onShareCleck(View view,EditText TitlePost,EditText PostContent ) {
        titlePost=TitlePost.getText().toString();
        PostString=PostContent.getText().toString();
        if(titlePost.isEmpty()){
            TitlePost.setError("invalid title");
        }else if(Utils.isNetworkAvailable(mContext)){
            if(catagoryID!=-1) {
                addPostRetrofit();
            }
            else{
                editPostRetrofit();
            }
        }else{
            Utils.snackbar(mContext,R.string.check_the_internet);
        }
    }
    /**
     * Stays true until a gallery result arrives with RESULT_OK. Until then getLoadimage keeps
     * showing the stored image of a post being edited.
     */
    private boolean noImagePicked = true;
    /**
     * Without read-storage permission this call only asks for it and does not open the picker; the
     * picker opens on a later click once the permission is granted. The picked image comes back
     * through onActivityResult with request code RESULT_LOAD.
     */
    public void onAddImageClick(View view) {
        if (PermissionChecker.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) mContext,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    READ_EXTERNAL);
        }else{
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            ((Activity)mContext).startActivityForResult(intent, RESULT_LOAD);

        }
    }
    public void onCanclClick(View view) {
        ((Activity)mContext).finish();

    }
    // get Post Content
    @Bindable
    public String getText(){
        // In edit mode the content field starts with the existing content, and a new post starts
        // with an empty string.
        if (catagoryID == -1) {
            return postContent;
        } else {
            return "";
        }
    }
    /**
     * Sets the label and switchClick from the switch's state at the moment of the click: checked
     * sends 1 with the hidden-name label, and unchecked sends 0. The listener installed below
     * changes only the label on later toggles, so switchClick changes only when this method runs
     * again.
     */
    public void onSwitchClick(View view,Switch toggle) {
        if (toggle.isChecked()) {
            toggle.setText(R.string.hidden_name);
            switchClick=1;
        } else {
            toggle.setText(R.string.basic_name);
            switchClick=0;

        }
        // Each call replaces any listener set by an earlier call, so listeners do not pile up.
        toggle.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                toggle.setText(R.string.hidden_name);

            } else {
                toggle.setText(R.string.basic_name);
            }
        });
    }
    @Bindable
    public String getPostTitle() {
        return postTitle;
    }
    @Bindable
    public int getVisable() {
        // Returns View.GONE in edit mode and View.VISIBLE when adding, for binding straight to a
        // view's visibility.
        if(catagoryID==-1){
            return View.GONE;
        }else{
            return View.VISIBLE;
        }
    }
    //add img
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any exception in this block, such as a null cursor or a missing column, is caught and
        // shown as a toast instead of ending the screen.
        try{
            // Only a gallery pick with RESULT_OK and a non-null Intent counts. A cancel or any
            // other request code falls to the toast below and leaves img_url as it was.
            if (requestCode == RESULT_LOAD && resultCode == Activity.RESULT_OK && null != data) {
                // This is set before the query. If the lookup then throws, the screen counts as
                // having a picked image while img_url keeps its earlier value.
                noImagePicked = false;
                mImageUri = data.getData();
                // Resolves the content Uri to a filesystem path through the DATA column. The
                // upload later builds a File from that path.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                // The try-with-resources closes the cursor even when reading from it throws.
                try (Cursor cursor = mContext.getContentResolver().query(mImageUri, filePathColumn, null, null, null)) {
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    img_url = cursor.getString(columnIndex);
                }
                // Tells data binding to call getLoadimage again, so the preview switches to the
                // new image.
                notifyPropertyChanged(BR.loadimage);
            }
            else {
                Toast.makeText(mContext, "Hey pick your image first",
                        Toast.LENGTH_LONG).show();
            }

        }catch(Exception e){
            Toast.makeText(mContext, "Something went embrassing",
                    Toast.LENGTH_LONG).show();
        }
    }
    // get img url
    @Bindable
    public String getLoadimage(){
        //edit post
        if (catagoryID == -1 && noImagePicked){
            // Example: when editing a post whose postImage is set and nothing has been picked,
            // this returns postImage. After a pick, noImagePicked is false and the outer else
            // returns img_url. If the post has no stored image, img_url is returned, which stays
            // null until a pick.
            if (TextUtils.isEmpty(postImage)){
                return img_url;
            }else {
                return postImage;
            }
        }else{
            return img_url;
        }
    }
    // add post image and content and title and hidden
    public void addPostRetrofit() {
        // Four cases, based on image and content. Both present sends a multipart request with the
        // image and content parts. Image only sends a multipart request without content. Content
        // only sends an AddPostRequest object. Neither shows a toast and sends nothing. Token,
        // hidden flag, category and title go with every request. PostString is dereferenced here,
        // so onShareCleck must have set it.
        if (img_url != null && PostString.length() != 0) {
            WaitingDialog.show(mContext);
            File file = new File(img_url);
            RequestBody req = RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), req);
            RequestBody content = RequestBody.create(MediaType.parse("text/plain"), PostString);
            // Each text value travels as its own text/plain part, with numbers as decimal strings;
            // for example, switchClick 1 becomes "1".
            RequestBody api = RequestBody.create(MediaType.parse("text/plain"), mApiToken);
            RequestBody Hidden = RequestBody.create(MediaType.parse("text/plain"), Integer.toString(switchClick));
            RequestBody Catagory_ID = RequestBody.create(MediaType.parse("text/plain"), Integer.toString(catagoryID));
            RequestBody Title = RequestBody.create(MediaType.parse("text/plain"), titlePost);
            retrofit2.Call<AddPostResponse> respCall = RetrofitWebService.getService().createAddPost(body, api, Hidden, Catagory_ID, Title, content);
            // The callbacks run when the request finishes. Every path through them dismisses the
            // waiting dialog shown above, the null-body path included, through onFailure.
            respCall.enqueue(new Callback<AddPostResponse>() {
                @Override
                public void onResponse(retrofit2.Call<AddPostResponse> call, retrofit2.Response<AddPostResponse> response) {
                    // response.body() is null for non-2xx HTTP codes; that case goes to onFailure.
                    if (response.body() == null) {
                        onFailure(call, new Throwable("Empty response"));
                        return;
                    }
                    try {
                        // Only a body status of 200 finishes the screen and returns to home.
                        if (response.body().status == 200) {
                            Toast.makeText(mContext, R.string.add_new_post, Toast.LENGTH_SHORT).show();
                            ((Activity)mContext).finish();
                            // The home screen opens with both extras set to "main", and the saved
                            // post is then announced to EventBus subscribers.
                            Intent intent = new Intent(mContext, HomeActivity.class);
                            intent.putExtra("comeFrom", "main");
                            intent.putExtra("ToHome", "main");
                            mContext.startActivity(intent);
                            ((Activity)mContext).finish();
                            EventBus.getDefault().post(eventPost);
                        }
                        WaitingDialog.dismiss();

                    } catch (Exception e) {
                        Log.e("error: ", e.toString());
                        WaitingDialog.dismiss();
                    }

                }

                @Override
                public void onFailure(retrofit2.Call<AddPostResponse> call, Throwable t) {
                    // Network errors and unreadable bodies end here, as does a null body passed on
                    // from onResponse.
                    RetrofitWebService.log(t);
                    WaitingDialog.dismiss();
                    Utils.snackbar(mContext, R.string.check_the_internet);
                }
            });
        } else if (img_url != null && PostString.isEmpty()) {
            WaitingDialog.show(mContext);
            File file = new File(img_url);
            RequestBody req = RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), req);
            RequestBody api = RequestBody.create(MediaType.parse("text/plain"), mApiToken);
            RequestBody Hidden = RequestBody.create(MediaType.parse("text/plain"), Integer.toString(switchClick));
            RequestBody Catagory_ID = RequestBody.create(MediaType.parse("text/plain"), Integer.toString(catagoryID));
            RequestBody Title = RequestBody.create(MediaType.parse("text/plain"), titlePost);
            // This createAddPost call takes no content argument.
            retrofit2.Call<AddPostResponse> respCall = RetrofitWebService.getService().createAddPost(body, api, Hidden, Catagory_ID, Title);
            respCall.enqueue(new Callback<AddPostResponse>() {
                @Override
                public void onResponse(retrofit2.Call<AddPostResponse> call, retrofit2.Response<AddPostResponse> response) {
                    if (response.body() == null) {
                        onFailure(call, new Throwable("Empty response"));
                        return;
                    }
                    try {
                        if (response.body().status == 200) {
                            Toast.makeText(mContext, R.string.add_new_post, Toast.LENGTH_SHORT).show();
                            ((Activity)mContext).finish();
                            Intent intent = new Intent(mContext, HomeActivity.class);
                            intent.putExtra("comeFrom", "main");
                            intent.putExtra("ToHome", "main");
                            mContext.startActivity(intent);
                            ((Activity)mContext).finish();
                            EventBus.getDefault().post(eventPost);
                        }
                        WaitingDialog.dismiss();

                    } catch (Exception e) {
                        Log.e("error: ", e.toString());
                        WaitingDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<AddPostResponse> call, Throwable t) {
                    RetrofitWebService.log(t);
                    WaitingDialog.dismiss();
                    Utils.snackbar(mContext, R.string.check_the_internet);
                }
            });
        } else if (img_url == null && PostString.length() != 0) {
            WaitingDialog.show(mContext);

            // Without an image the fields travel as one AddPostRequest object instead of separate
            // multipart parts.
            retrofit2.Call<AddPostResponse> respCall = RetrofitWebService.getService().createAddPost(new AddPostRequest(mApiToken, switchClick, catagoryID, titlePost, PostString));
            respCall.enqueue(new Callback<AddPostResponse>() {
                @Override
                public void onResponse(retrofit2.Call<AddPostResponse> call, retrofit2.Response<AddPostResponse> response) {
                    if (response.body() == null) {
                        onFailure(call, new Throwable("Empty response"));
                        return;
                    }
                    try {
                        if (response.body().status == 200) {
                            Log.e("ok ", "ok");
                            Toast.makeText(mContext, R.string.add_new_post, Toast.LENGTH_SHORT).show();
                            ((Activity)mContext).finish();
                            Intent intent = new Intent(mContext, HomeActivity.class);
                            intent.putExtra("comeFrom", "main");
                            intent.putExtra("ToHome", "main");
                            mContext.startActivity(intent);
                            ((Activity)mContext).finish();
                            EventBus.getDefault().post(eventPost);

                        }
                        WaitingDialog.dismiss();

                    } catch (Exception e) {
                        Log.e("onResponse: ", e.toString());
                        WaitingDialog.dismiss();
                    }
                }
                @Override
                public void onFailure(retrofit2.Call<AddPostResponse> call, Throwable t) {
                    RetrofitWebService.log(t);
                    WaitingDialog.dismiss();
                    Utils.snackbar(mContext, R.string.check_the_internet);
                }
            });
        } else if (img_url == null && PostString.length() == 0) {
            Toast.makeText(mContext, R.string.post, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Has the same four cases as addPostRetrofit, but sends postID instead of the category and
     * hidden flag. The edited fields are copied into eventPost before it is posted, so subscribers
     * can update the post in place.
     */
    public void editPostRetrofit(){
        if (img_url != null && PostString.length() != 0) {
            WaitingDialog.show(mContext);
            File file = new File(img_url);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
            RequestBody content  = RequestBody.create(MediaType.parse("text/plain"), PostString);
            RequestBody api = RequestBody.create(MediaType.parse("text/plain"), mApiToken);
            // postID must be non-null here, since Integer.toString unboxes it.
            RequestBody postId = RequestBody.create(MediaType.parse("text/plain"), Integer.toString(postID));
            RequestBody Title = RequestBody.create(MediaType.parse("text/plain"), titlePost);
            Call<StatusResponse> respCall = RetrofitWebService.getService().userEditPost(body, api, postId, Title, content);
            respCall.enqueue(new Callback<StatusResponse>() {
                @Override
                public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                    if (response.body() == null) {
                        onFailure(call, new Throwable("Empty response"));
                        return;
                    }
                    try {
                        // Status 200 copies title, image path and content into eventPost, posts it
                        // and returns home. Status 400 shows owner_post and leaves the screen
                        // open. Any other status only closes the dialog.
                        switch (response.body().status) {
                            case 200:
                                Toast.makeText(mContext, R.string.edited, Toast.LENGTH_SHORT).show();
                                eventPost.title=titlePost;
                                // postImage receives the local file path of the picked image, not
                                // a server address.
                                eventPost.postImage=img_url;
                                eventPost.content=PostString;
                                eventPost.postID=postID;
                                EventBus.getDefault().post(eventPost);
                                ((Activity)mContext).finish();
                                Intent intent = new Intent(mContext, HomeActivity.class);
                                intent.putExtra("comeFrom", "main");
                                intent.putExtra("ToHome", "main");
                                mContext.startActivity(intent);
                                ((Activity)mContext).finish();
                                break;
                            case 400:
                                Toast.makeText(mContext, R.string.owner_post, Toast.LENGTH_SHORT).show();
                                break;
                            default:
                                break;
                        }
                        WaitingDialog.dismiss();
                    } catch (Exception e) {
                        Log.e("error: ", e.toString());
                        WaitingDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<StatusResponse> call, Throwable t) {
                    RetrofitWebService.log(t);
                    WaitingDialog.dismiss();
                    Utils.snackbar(mContext,R.string.check_the_internet);
                }
            });
        }
        else if (img_url != null && PostString.isEmpty()) {
            // Image-only edit: the request has no content part, and eventPost gets the title,
            // image path and id but not the content.
            WaitingDialog.show(mContext);
            File file = new File(img_url);
            RequestBody reqFile = RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part image = MultipartBody.Part.createFormData("image", file.getName(), reqFile);
            RequestBody api = RequestBody.create(MediaType.parse("text/plain"), mApiToken);
            RequestBody postId = RequestBody.create(MediaType.parse("text/plain"), Integer.toString(postID));
            RequestBody Title = RequestBody.create(MediaType.parse("text/plain"), titlePost);

            Call<StatusResponse> respCall = RetrofitWebService.getService().userEditPost(image, api, postId, Title);
            respCall.enqueue(new Callback<StatusResponse>() {
                @Override
                public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                    if (response.body() == null) {
                        onFailure(call, new Throwable("Empty response"));
                        return;
                    }
                    try {
                        // Unlike the branch above, a status of 400 shows no message here.
                        if (response.body().status == 200) {
                            Toast.makeText(mContext, R.string.edited, Toast.LENGTH_SHORT).show();
                            eventPost.title=titlePost;
                            eventPost.postImage=img_url;
                            eventPost.postID=postID;
                            EventBus.getDefault().post(eventPost);
                            ((Activity)mContext).finish();
                            Intent intent = new Intent(mContext, HomeActivity.class);
                            intent.putExtra("comeFrom", "main");
                            intent.putExtra("ToHome", "main");
                            mContext.startActivity(intent);
                            ((Activity)mContext).finish();
                        }
                        WaitingDialog.dismiss();
                    } catch (Exception e) {
                        Log.e("error: ", e.toString());
                        WaitingDialog.dismiss();
                    }
                }
                @Override
                public void onFailure(Call<StatusResponse> call, Throwable t) {
                    RetrofitWebService.log(t);
                    WaitingDialog.dismiss();
                    Utils.snackbar(mContext, R.string.check_the_internet);
                }
            });
        } else if (img_url == null && PostString.length() != 0) {
            // Text-only edit sends an EditPostRequest. eventPost gets the title, content and id,
            // and its postImage keeps whatever value it already had.
            WaitingDialog.show(mContext);
            Call<StatusResponse> respCall = RetrofitWebService.getService().userEditPost(new EditPostRequest(mApiToken, postID, titlePost, PostString));
            respCall.enqueue(new Callback<StatusResponse>() {
                @Override
                public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                    if (response.body() == null) {
                        onFailure(call, new Throwable("Empty response"));
                        return;
                    }
                    try {
                        if (response.body().status == 200) {
                            eventPost.title=titlePost;
                            eventPost.content=PostString;
                            eventPost.postID=postID;
                            EventBus.getDefault().post(eventPost);
                            ((Activity)mContext).finish();
                            Intent intent = new Intent(mContext, HomeActivity.class);
                            intent.putExtra("comeFrom", "main");
                            intent.putExtra("ToHome", "main");
                            mContext.startActivity(intent);
                            Toast.makeText(mContext, R.string.edite, Toast.LENGTH_SHORT).show();
                            ((Activity)mContext).finish();

                        }
                        WaitingDialog.dismiss();

                    } catch (Exception e) {
                        Log.e("onResponse: ", e.toString());
                        WaitingDialog.dismiss();
                    }
                }
                @Override
                public void onFailure(retrofit2.Call<StatusResponse> call, Throwable t) {
                    RetrofitWebService.log(t);
                    WaitingDialog.dismiss();
                    Utils.snackbar(mContext, R.string.check_the_internet);
                }
            });
        } else if (TextUtils.isEmpty(img_url) && PostString.length() == 0) {
            Toast.makeText(mContext, R.string.post, Toast.LENGTH_SHORT).show();
        }
    }
}
