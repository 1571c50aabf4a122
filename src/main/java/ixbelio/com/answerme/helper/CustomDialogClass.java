package ixbelio.com.answerme.helper;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;

import ixbelio.com.answerme.R;
import ixbelio.com.answerme.adapters.UnBlockAdapter;
import ixbelio.com.answerme.databinding.CustomDialogBinding;
import ixbelio.com.answerme.models.Followers;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.UserActionRequest;
import ixbelio.com.answerme.webServices.response.StatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dialog with two uses: type 0 shows a post image enlarged and closes on a tap or back; type 1 asks
 * to confirm unblocking a user and, when the server agrees, drops that user's row from the list.
 */
public class CustomDialogClass extends Dialog implements View.OnClickListener {
    private Activity c;
    private int type;
    private String image;
    private String apiToken;
    private String userID;
    private List<Followers> list;
    private int position;
    private UnBlockAdapter adapter;
    private CustomDialogBinding binding;

    public CustomDialogClass(Activity a, String image, int type) {
        super(a);
        this.c = a;
        this.image = image;
        this.type = type;
    }

    public CustomDialogClass(Activity a, String apiToken, String userID, List<Followers> list, int position,
                             UnBlockAdapter adapter, int type) {
        super(a);
        this.c = a;
        this.apiToken = apiToken;
        this.userID = userID;
        this.list = list;
        this.position = position;
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = CustomDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (type == 0) {
            binding.message.setVisibility(View.GONE);
            binding.yes.setVisibility(View.GONE);
            binding.no.setVisibility(View.GONE);
            BindingAdapters.loadImage(binding.image, image);
            binding.image.setOnClickListener(this);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            binding.image.setVisibility(View.GONE);
            binding.yes.setOnClickListener(this);
            binding.no.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.yes) {
            if (Utils.isNetworkAvailable(c)) {
                unBlockUser();
            } else {
                Utils.snackbar(c, R.string.check_the_internet);
            }
        } else {
            dismiss();
        }
    }

    private void unBlockUser() {
        WaitingDialog.show(c);
        RetrofitWebService.getService().createUserAction(new UserActionRequest(apiToken, userID, "unblock"))
                .enqueue(new Callback<StatusResponse>() {
                    @Override
                    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                        try {
                            if (response.body().status == 200) {
                                list.remove(position);
                                adapter.notifyDataSetChanged();
                                dismiss();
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
                        Utils.snackbar(c, R.string.check_the_internet);
                    }
                });
    }
}
