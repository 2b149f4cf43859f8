/*
 * All the work starts in the constructor, which shows a progress dialog and sends the token
 * request. The callback hides the dialog, then either starts the rummy SDK with this object as its
 * listener or shows a toast. The kept context serves the toast, the SDK start and the payment
 * screen, possibly long after construction.
 */
package com.calvitor.www.rdl_rummy;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.calvitor.www.calvitor.main.ActivityPayment;
import com.calvitor.www.common.Common;
import com.calvitor.www.retrofit.ApiClient;

import in.glg.rummy.activities.RummyInstance;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Opens Rummy (game 41): fetches the signed-in user's rummy token (init_sdk) and starts the rummy
 * part with it; the rummy part's low-balance prompt opens the add-money screen.
 */
public class RdlRummy implements RummyInstance.RummyListener {
    /**
     * Used to start activities, so it should be one that can do so without FLAG_ACTIVITY_NEW_TASK,
     * such as an Activity.
     */
    private final Context context;

    public RdlRummy(Context context) {
        this.context = context;
        Common.get().showProgressDialog(context);
        // The ppmId value is sent twice, as the first and last arguments, with the stored token
        // and key between them.
        String userId = Common.get().getSharedPrefData("ppmId");
        ApiClient.getClient(context).getUserToken(userId, Common.get().getSharedPrefData("token"),
                Common.get().getSharedPrefData("key"), userId).enqueue(new Callback<RummyUserTokenModel>() {
            @Override
            public void onResponse(Call<RummyUserTokenModel> call, Response<RummyUserTokenModel> response) {
                // Hidden before any branch, so the dialog closes on every outcome.
                Common.get().hideProgressDialog();
                RummyUserTokenModel body = response.body();
                // All three checks must pass. A null body, success false or a missing token each
                // falls to the toast.
                if (body != null && body.isSuccess() && body.getToken() != null) {
                    RummyInstance.getInstance().startRummy(RdlRummy.this.context, body.getToken(), RdlRummy.this);
                } else {
                    // Shows the server's message when there is one, else the fixed text.
                    Toast.makeText(RdlRummy.this.context, body != null && body.getMessage() != null
                            ? body.getMessage() : "Could not open Rummy", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<RummyUserTokenModel> call, Throwable t) {
                Common.get().hideProgressDialog();
                Toast.makeText(RdlRummy.this.context, "Could not open Rummy", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void lowBalance(double amount) {
        Intent intent = new Intent(context, ActivityPayment.class);
        // Rounds up to whole units: 12.3 becomes "13" and 12.0 stays "12". A zero or negative
        // amount opens the screen with no amount extra.
        if (amount > 0) intent.putExtra("amount", String.valueOf((long) Math.ceil(amount)));
        context.startActivity(intent);
    }
}
