/*
 * Drives the edit-profile screen: it binds the saved user's photo, names, email and phone, lets
 * the user pick a new photo from the gallery, and saves edits to the server. onChangePhoto opens
 * the picker, and the host activity must pass the result to onActivityResult, which stores the
 * file path in img_path. onSave reads three text fields, turns empty ones into null and calls
 * updateProfileRetrofite, which sends a plain request while img_path is null and a multipart
 * upload otherwise; on status 200 both branches copy the non-null values into the stored user and
 * finish the activity. updatePhone sends the phone and, on success, repeats the profile update and
 * opens code verification. The context must be an Activity, since several steps cast it.
 */
package ixbelio.com.answerme.viewModels;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.helper.Utils;
import ixbelio.com.answerme.helper.WaitingDialog;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.views.activity.ChangePasswordActivity;
import ixbelio.com.answerme.views.activity.VerificationCodeActivity;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.UpdatePhoneRequest;
import ixbelio.com.answerme.webServices.requests.UpdateProfileRequest;
import ixbelio.com.answerme.webServices.response.StatusResponse;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProfileVM extends BaseObservable {

    private Context mContext;
    private  User mUser;
    Intent intent;
    /**
     * Set by onSave; null means the field was left empty, and the 200 handlers then keep the
     * user's old value.
     */
    private String phone, email, userName,hidenName,mApiToken;
    private String updatePhoneOk;
    /**
     * A view id generated when the class loads, used only as the request code for the storage
     * permission.
     */
    private static final int REQUEST_WRITE_PERMISSION = android.view.View.generateViewId();
    /**
     * Request code shared by onChangePhoto and onActivityResult; a result with any other code
     * shows the pick-first toast.
     */
    int RESULT_LOAD = 1;
    /**
     * File path of the last picked image; while null, updateProfileRetrofite sends no image.
     */
    private String img_path;

    public EditProfileVM(Context context) {
        this.mContext = context;
        this.mUser = Data.get(mContext).getUser();
        this.mApiToken = mUser.apiToken;
        this.phone = mUser.phone;
    }

    private void requestPermission() {
        // Runtime permission requests exist only from API 23; older versions grant the permission
        // at install, so nothing is asked.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
            ((Activity) mContext).requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_PERMISSION);
        }
    }

    /**
     * add image by choose from gallery
     */
    public void onChangePhoto(android.view.View view) {
        // The permission request does not wait for an answer; the picker opens straight after it.
        requestPermission();
        Log.e("onAddImageClick: ", "ok");
        Toast.makeText(mContext, "Wait", Toast.LENGTH_LONG).show();

        // ACTION_PICK on the external images URI opens the gallery, and its result comes back
        // under RESULT_LOAD.
        Intent loadProfilePhoto = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        ((Activity) mContext).startActivityForResult(loadProfilePhoto, RESULT_LOAD);
    }


    /**
     * pick the image from gallery
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A null cursor, a missing DATA column or a null path ends up in the catch and shows the
        // generic toast; the cursor is closed either way.
        try {
            // When an Image is picked
            if (requestCode == RESULT_LOAD && resultCode == Activity.RESULT_OK && null != data) {

                Uri selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                try (Cursor cursor = mContext.getContentResolver().query(selectedImage, filePathColumn, null, null, null)) {
                    cursor.moveToFirst();
                    // The DATA column holds the path on disk, which the multipart upload later
                    // opens as a File.
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    img_path = cursor.getString(columnIndex);
                }


                // The picked photo goes only into the in-memory user; it is saved by setUser when
                // an update returns 200.
                mUser.photo=img_path;
                // getLoadimage returns ghostPhoto when isGhost is not 0, so a ghost user sees no
                // change after picking.
                notifyPropertyChanged(BR.loadimage);


            } else {
                Toast.makeText(mContext, "Hey pick your image first", Toast.LENGTH_LONG).show();


            }
        } catch (Exception e) {
            Toast.makeText(mContext, "Something went embrassing", Toast.LENGTH_LONG).show();

        }


    }

    @Bindable
    public String getLoadimage() {

        // isGhost 0 shows the real photo; any other value, such as 1, shows the ghost photo.
        if(mUser.isGhost==0){

        return mUser.photo;}
       else
        return mUser.ghostPhoto;

    }

    @Bindable
    public String getUserName() {
        return mUser.name;
    }

    @Bindable
    public String getHiden() { return mUser.ghostName;}

    @Bindable
    public String getEmail() {
        return mUser.email;
    }

    @Bindable
    public String getPhone() {
        return mUser.phone;
    }





    public void onChanePassword(android.view.View view) {
        Intent intent = new Intent(mContext, ChangePasswordActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * The text is read from the given EditTexts only at the moment of saving.
     */
    public void onSave(android.view.View view,EditText txtUserName,EditText txthiden,EditText txtemil) {
       userName=txtUserName.getText().toString();
        // An empty field becomes null; for example, a blank email with a typed name updates the
        // name and keeps the old email on success.
        if(userName.isEmpty()){
            userName=null;
        }
        hidenName=txthiden.getText().toString();
        if(hidenName.isEmpty()){
            hidenName=null;
        }
        email=txtemil.getText().toString();
        if(email.isEmpty()){
            email=null;
        }
        // The fields are read before the network check, so values already read stay in the fields
        // for a later call.
        if (Utils.isNetworkAvailable(mContext))
            updateProfileRetrofite();
        else
            Utils.snackbar(mContext, R.string.check_the_internet);

    }

    public void updateProfileRetrofite() {
        // The dialog is shown before either branch, and every callback path dismisses it.
        WaitingDialog.show(mContext);
        if (img_path == null) {
            RetrofitWebService.getService().createUpdateProfile(new UpdateProfileRequest(mApiToken,userName,hidenName,email)).enqueue(new Callback<StatusResponse>() {
                @Override
                public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                 try {
                    if (response.body() == null) {
                        onFailure(call, new Throwable("Empty response"));
                        return;
                    }
                    switch (response.body().status) {
                        // 402 and 407 show their messages and leave the screen open; statuses not
                        // listed only close the dialog.
                        case 402:
                            Toast.makeText(mContext, R.string.account_is_registered, Toast.LENGTH_SHORT).show();
                            break;
                        case 407:
                            Toast.makeText(mContext, R.string.not_image, Toast.LENGTH_SHORT).show();
                            break;
                        case 200:
                            Toast.makeText(mContext, "Update OK", Toast.LENGTH_SHORT).show();
                            // On 200 the local user gets the sent values; a field left empty
                            // keeps its old value, as on the server.
                            if (userName != null) mUser.name = userName;
                            if (hidenName != null) mUser.ghostName = hidenName;
                            if (email != null) mUser.email = email;
                            Data.get(mContext).setUser(mUser);
                            ((Activity) mContext).finish();
                            break;
                    }
                    WaitingDialog.dismiss();
                }catch (Exception e){
                     Log.e("onResponse: ", e.toString());
                     WaitingDialog.dismiss();

                 }
                }

                @Override
                public void onFailure(Call<StatusResponse> call, Throwable t) {
                    Utils.snackbar(mContext,R.string.check_the_internet);
                    WaitingDialog.dismiss();
                }
            });
        }
        else{
            // The picked path is opened as a File, so it must still point to a readable file when
            // the request body is written.
            File f = new File(img_path);
            // The media type gives only the broad image type; the part carries the file's own name
            // under the "photo" field.
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), f);
            MultipartBody.Part imagee = MultipartBody.Part.createFormData("photo", f.getName(), requestFile);



            RequestBody userName1 = null;
            // The token is always sent; the other three parts stay null when their fields were
            // empty.
            RequestBody userapi1 = RequestBody.create(MediaType.parse("text/plain"),mApiToken );
            RequestBody hiden = null;
            RequestBody email1 = null;



            if(userName!=null)
            {  userName1 = RequestBody.create(MediaType.parse("text/plain"),userName );}


            if(hidenName!=null)
            {   hiden = RequestBody.create(MediaType.parse("text/plain"),hidenName );}



            if(email!=null)
            { email1 = RequestBody.create(MediaType.parse("text/plain"),email );}

            RetrofitWebService.getService().createUpdateProfile(imagee,userapi1, userName1 ,hiden,email1).enqueue(new Callback<StatusResponse>() {
                @Override
                public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                    try {
                        if (response.body() == null) {
                            onFailure(call, new Throwable("Empty response"));
                            return;
                        }
                        switch (response.body().status) {
                            case 402:
                                Toast.makeText(mContext, R.string.account_is_registered, Toast.LENGTH_SHORT).show();
                                break;
                            case 407:
                                Toast.makeText(mContext, R.string.not_image, Toast.LENGTH_SHORT).show();
                                break;
                            case 200:
                                Toast.makeText(mContext, R.string.updateok, Toast.LENGTH_SHORT).show();
                                // The value copied here is the local file path, not a server
                                // address.
                                mUser.photo=img_path;
                                if (userName != null) mUser.name = userName;
                                if (hidenName != null) mUser.ghostName = hidenName;
                                if (email != null) mUser.email = email;
                                Data.get(mContext).setUser(mUser);
                                 // Posts the updated user on the default EventBus so subscribers
                                 // can refresh; the plain branch does not post.
                                 EventBus.getDefault().post(mUser);
                                ((Activity) mContext).finish();

                                break;
                        }
                        WaitingDialog.dismiss();
                    }catch (Exception e){
                        Log.e("error: ", e.toString());
                        Log.e("onResponse: ", e.toString());
                        WaitingDialog.dismiss();

                    }
                }

                @Override
                public void onFailure(Call<StatusResponse> call, Throwable t) {
                    WaitingDialog.dismiss();
                    // Only this branch logs the failure through RetrofitWebService.log.
                    RetrofitWebService.log(t);
                    Utils.snackbar(mContext,R.string.check_the_internet);
                }
            });
        }
    }



    /**
     * Sends phone, the saved user's phone that the phone field shows.
     */
    public void updatePhone() {
        // Unlike updateProfileRetrofite, this request shows no waiting dialog.
        UpdatePhoneRequest updatePhoneRequest = new UpdatePhoneRequest();
        updatePhoneRequest.setPhone(phone);
        updatePhoneRequest.setApiToken(mUser.apiToken);
        RetrofitWebService.getService().createUpdatePhone(updatePhoneRequest).enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                try {
                    if (response.body() == null) {
                        onFailure(call, new Throwable("Empty response"));
                        return;
                    }
                    switch (response.body().status) {
                        case 200:
                            // On 200 the profile update runs too, using whatever userName,
                            // hidenName, email and img_path hold at that moment; the three text
                            // values are null if onSave never ran.
                            updateProfileRetrofite();
                            // The phone is saved locally before verification, and this screen
                            // closes as the verification screen opens with typeActivity set to
                            // "editprofile".
                            mUser.phone = phone;
                            Data.get(mContext).setUser(mUser);
                            intent = new Intent(mContext, VerificationCodeActivity.class);
                            intent.putExtra("typeActivity", "editprofile");
                            mContext.startActivity(intent);
                            ((Activity) mContext).finish();
                            break;
                        case 402:
                            // 402 shows the anther_phone message; any other status is ignored.
                            Toast.makeText(mContext, R.string.anther_phone, Toast.LENGTH_SHORT).show();
                            break;
                    }
                } catch (Exception e) {
                    Log.e("updatePhone: ", e.toString());

                }
            }

            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                // Failures show a fixed toast rather than the connection snackbar.
                Toast.makeText(mContext, "error server", Toast.LENGTH_SHORT).show();

            }
        });
    }

}
