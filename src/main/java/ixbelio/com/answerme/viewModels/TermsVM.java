/*
 * Loads the terms text in the stored user's language as soon as it is constructed, but only when a
 * network is available; otherwise it shows the check-the-internet snackbar. A successful response
 * stores the text and notifies BR.termString so the bound view updates.
 */
package ixbelio.com.answerme.viewModels;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

import ixbelio.com.answerme.BR;
import ixbelio.com.answerme.R;
import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.helper.Utils;
import ixbelio.com.answerme.helper.WaitingDialog;
import ixbelio.com.answerme.webServices.RetrofitWebService;
import ixbelio.com.answerme.webServices.requests.TermsRequests;
import ixbelio.com.answerme.webServices.response.TermsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TermsVM extends BaseObservable{

    private String terms;
    private Context mcontext;

    public TermsVM(Context context) {
        mcontext = context;

        if (Utils.isNetworkAvailable(mcontext)) {
            retroFitForTerms();
        } else {
            Utils.snackbar(mcontext, R.string.check_the_internet);
        }
    }

    @Bindable
    public String getTermString(){
        // Null until a response with status 200 arrives.
        return terms;
    }
    private void retroFitForTerms() {
        WaitingDialog.show(mcontext);
        // The language comes from the user stored in Data at request time.
        RetrofitWebService.getService().createTerms(new TermsRequests(Data.get(mcontext).getUser().lang)).enqueue(new Callback<TermsResponse>() {
            @Override
            public void onResponse(Call<TermsResponse> call, Response<TermsResponse> response) {
                TermsResponse mTermsResponse = response.body();
                // A null body goes to onFailure, which closes the waiting dialog and says so.
                if (mTermsResponse == null) {
                    onFailure(call, new Throwable("Empty response"));
                    return;
                }

                // Any other status leaves terms unchanged and only closes the dialog.
                if (200 == mTermsResponse.status) {
                   terms = mTermsResponse.terms;
                    notifyPropertyChanged(BR.termString);
                }

                WaitingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<TermsResponse> call, Throwable t) {
                WaitingDialog.dismiss();
                Utils.snackbar(mcontext, R.string.check_the_internet);
            }
        });
    }
}
