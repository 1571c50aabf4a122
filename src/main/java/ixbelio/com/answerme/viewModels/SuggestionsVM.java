/*
 * View model for the contact and suggestions screen. Construction immediately fetches the contact
 * email and phone numbers for display. Picking an image asks for storage permission and opens the
 * gallery; the host activity must forward the result to onActivityResult, which stores the file
 * path. Sending checks the message and the network, then posts a multipart complaint with the
 * image when the path view shows text, or a plain complaint otherwise. Each request shows a
 * waiting dialog that its callbacks close.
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
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.helper.Utils;
import ixbelio.com.answerme.helper.WaitingDialog;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.ComplainRequest;
import ixbelio.com.answerme.webServices.requests.ContactUsRequest;
import ixbelio.com.answerme.webServices.response.ContactUsResponse;
import ixbelio.com.answerme.webServices.response.StatusResponse;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SuggestionsVM extends BaseObservable {

    /**
     * Request codes come from View.generateViewId, so their values are unique within the process
     * rather than fixed; callers compare against these constants.
     */
    public static final int RESULT_LOAD_IMAGE = View.generateViewId();
    public static final int PLACE_PICKER_REQUEST = View.generateViewId();
    private static final int REQUEST_WRITE_PERMISSION = View.generateViewId();
    private Context mContext;
    private User mUser;
    private String apiToken;

    /**
     * An empty string means no image was chosen; it is exposed to the layout through getUrl.
     */
    private String uploadFilePath = "";

    private String email, phone;

    public SuggestionsVM(Context context) {
        mContext = context;
        mUser = Data.get(mContext).getUser();
        apiToken = mUser.apiToken;

        // Starts a network call during construction, so mContext must already be able to show the
        // waiting dialog.
        retrofitContactUS();
    }

    @Bindable
    public String getUrl() {
        return uploadFilePath;
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void onProfileClicked(View view) {
        // The permission request and the picker start together; the picker does not wait for the
        // permission answer.
        requestPermission();
        Intent choosePhotoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        ((Activity) mContext).startActivityForResult(choosePhotoIntent, RESULT_LOAD_IMAGE);

    }

    public void onCancleClick(View view) {
        ((Activity) mContext).finish();
    }

    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ((Activity) mContext).requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_WRITE_PERMISSION);
        }
    }

    /**
     * Resolves the picked content Uri to a file path through the MediaStore DATA column, then
     * notifies BR.url so the bound view shows the path.
     */
    public void onActivityResult(Intent intent, int requestCode) {
        if (requestCode == RESULT_LOAD_IMAGE && null != intent) {
            Uri selectedImage = intent.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = mContext.getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            uploadFilePath = cursor.getString(columnIndex);
            Log.e("file userName : ", "" + uploadFilePath);
            cursor.close();
            notifyPropertyChanged(BR.url);
        }
    }

    public void onClickSend(View view, EditText editText, TextView textView) {
        String text = editText.getText().toString();
        // Whether an image is attached depends on this TextView's text, not on uploadFilePath, so
        // the view must be bound to url.
        String uri= textView.getText().toString();
        // An empty message only sets an error on the field; nothing is sent.
        if (TextUtils.isEmpty(text)) {
            editText.setError(mContext.getString(R.string.message_empty));
        } else {
            if (Utils.isNetworkAvailable(mContext)) {
                if (TextUtils.isEmpty(uri)) {
                    retofitAddComplainWithoutImage(text);
                } else {
                    retofitAddComplainWithImage(text);

                }

            } else {
                Utils.snackbar(mContext, R.string.check_the_internet);
            }
        }



    }
    private void retofitAddComplainWithImage(String text) {
        WaitingDialog.show(mContext);

        File file ;
        RequestBody requestFile;
        MultipartBody.Part mProfilePart;
        RequestBody mApiTokenPart;
        RequestBody mTextPart;
        file = new File(uploadFilePath);
        requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        mProfilePart = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
        mApiTokenPart = RequestBody.create(MediaType.parse("text/plain"), apiToken);
        mTextPart = RequestBody.create(MediaType.parse("text/plain"), text);


        RetrofitWebService.getService().createComplain(mApiTokenPart, mTextPart, mProfilePart).enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                // A null body goes to onFailure, which closes the waiting dialog.
                if (response.body() == null) {
                    onFailure(call, new Throwable("Empty response"));
                    return;
                }
                if (response.body().status == 200) {
                    Toast.makeText(mContext, "Message Sent", Toast.LENGTH_SHORT).show();

                }
                WaitingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                RetrofitWebService.log(t);
                WaitingDialog.dismiss();
            }
        });
    }




    private void retofitAddComplainWithoutImage(String text) {
        WaitingDialog.show(mContext);
        RetrofitWebService.getService().createComplain(new ComplainRequest(apiToken, text)).enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                if (response.body() == null) {
                    onFailure(call, new Throwable("Empty response"));
                    return;
                }
                // The plain complaint closes the screen on success, while the image complaint only
                // shows the toast.
                if (response.body().status == 200) {
                    Toast.makeText(mContext, "Message Sent", Toast.LENGTH_SHORT).show();
                    ((Activity)mContext).finish();
                }
                WaitingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                WaitingDialog.dismiss();
            }
        });
    }

    private void retrofitContactUS() {
        WaitingDialog.show(mContext);

        RetrofitWebService.getService().createContactUs(new ContactUsRequest(apiToken)).enqueue(new Callback<ContactUsResponse>() {
            @Override
            public void onResponse(Call<ContactUsResponse> call, Response<ContactUsResponse> response) {
                ContactUsResponse mEmailPhoneResponse = response.body();
                if (mEmailPhoneResponse == null) {
                    onFailure(call, new Throwable("Empty response"));
                    return;
                }

                if (200 == mEmailPhoneResponse.status) {
                    // Four cases: if both values are null, email is " " and phone is ""; a phone
                    // list such as ["1","2"] is joined as "1\n2"; a missing email becomes " " and
                    // a missing phone list becomes "".
                    if (mEmailPhoneResponse.email == null && mEmailPhoneResponse.phones == null) {
                        email = " ";
                        phone = "";
                    } else if (mEmailPhoneResponse.phones == null && mEmailPhoneResponse.email != null) {
                        phone = "";
                        email = mEmailPhoneResponse.email;
                    } else if (mEmailPhoneResponse.phones != null && mEmailPhoneResponse.email == null) {
                        phone = TextUtils.join("\n", mEmailPhoneResponse.phones);
                        email = " ";
                    } else {
                        email = mEmailPhoneResponse.email;
                        phone = TextUtils.join("\n", mEmailPhoneResponse.phones);
                    }
                }

                // Runs even when the status isn't 200, refreshing every binding with whatever
                // email and phone hold.
                notifyChange();

                WaitingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<ContactUsResponse> call, Throwable t) {

                // On failure, email and phone keep their null starting values.
                WaitingDialog.dismiss();
            }
        });
    }
}
