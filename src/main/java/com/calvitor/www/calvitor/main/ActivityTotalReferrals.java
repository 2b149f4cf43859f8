/*
 * Lists referrals fetched from the API, one page at a time. onCreate requests page "0". Each
 * successful response stores the server's next-page token in nextPage, appends the page to
 * referralList and rebuilds the adapter, and the show-more text requests nextPage. A next page of
 * "-1" hides show more. Errors and failures leave it visible with nextPage unchanged, so a tap
 * retries the same page. The static instance field refers to the live activity from onCreate until
 * its onDestroy.
 */
package com.calvitor.www.calvitor.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.Referral;
import com.calvitor.www.retrofit.ReferralResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityTotalReferrals extends AppCompatActivity {
    TextView amountText, showMoreText, errorText;
    ProgressBar progressBar;
    RecyclerView recyclerView;
    float totalAmount;
    ImageView backButton;
    ApiInterface api;
    ReferralResponse referralResponse;
    /**
     * Page token for the next request: "0" at first, then the value from the last successful
     * response; "-1" means none remain.
     */
    String nextPage = "0";


    /**
     * Static reference to the most recently created instance.
     */
    static ActivityTotalReferrals instance;
    AdapterTotalReferrals adapter;
    ArrayList<Referral> referralList = new ArrayList<>();
    Call<ReferralResponse> referralCall;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // It is cleared only if it still refers to this activity, so destroying an older instance
        // does not wipe a newer one.
        if (instance == this)
            instance = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_referrals);
        api = ApiClient.getClient(getApplicationContext());
        instance = this;

        amountText = findViewById(R.id.txtAmount);
        showMoreText = findViewById(R.id.txt_show_more);
        progressBar = findViewById(R.id.progressBar1);
        recyclerView = findViewById(R.id.recycler_referrals);
        errorText = findViewById(R.id.referral_error);
        backButton = findViewById(R.id.img_back);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The refer-and-earn screen that opens this one hands no total: it reads as 0.
        totalAmount = getIntent().getFloatExtra("total", 0);
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);

        // First request. Page "0" does not turn on the progress bar in loadReferrals.
        loadReferrals(nextPage);

        showMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Show more hides itself and shows the spinner until the response handler restores
                // one or the other.
                showMoreText.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                loadReferrals(nextPage);
            }
        });
    }

    /**
     * Each page's data is added to the referrals already loaded, and a new adapter is built from
     * the whole list.
     */
    private void showReferrals(ArrayList<Referral> dataList) {
        referralList.addAll(dataList);
        // A new adapter over the whole accumulated list is set each time. Example: after two pages
        // of 10, the adapter holds 20 rows.
        adapter = new AdapterTotalReferrals(referralList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    void loadReferrals(String page) {

        // Offline, nothing is sent and show more stays visible, so the same page can be tried
        // again.
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(ActivityTotalReferrals.this, "Sorry! Not connected to internet", Toast.LENGTH_SHORT);
            progressBar.setVisibility(View.GONE);
            showMoreText.setVisibility(View.VISIBLE);
            return;
        }

        // Only pages after the first turn the spinner on here.
        if (!page.equals("0"))
            progressBar.setVisibility(View.VISIBLE);

        String ppmId = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");

        // The fourth argument is a fixed code, passed unchanged for every page.
        referralCall = api.getReferralResponse(ppmId, token, key, "V50054D3", page);

        referralCall.enqueue(new Callback<ReferralResponse>() {
            @Override
            public void onResponse(Call<ReferralResponse> call, Response<ReferralResponse> response) {

                referralResponse = response.body();

                if (referralResponse != null) {

                    if (referralResponse.isSuccess() && referralResponse.getData() != null) {


                        // nextPage is stored before the rows are shown, so the next show-more tap
                        // asks for the page after this one.
                        nextPage = referralResponse.getNext_page();
                        try {
                            showReferrals(response.body().getData());
                            // "-1" marks the last page, so show more is hidden; any other token
                            // keeps it visible.
                            if (nextPage.equals("-1")) {
                                showMoreText.setVisibility(View.GONE);
                                progressBar.setVisibility(View.GONE);
                            } else {
                                showMoreText.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);

                            }
                        } catch (Exception e) {

                        }
                    } else {
                        // A successful flag with no data, or an unsuccessful body, shows the error
                        // text but keeps show more for a retry.
                        errorText.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        showMoreText.setVisibility(View.VISIBLE);
                    }

                } else {
                    // The error text appears for a null body as well as for an unsuccessful body.
                    errorText.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    showMoreText.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Call<ReferralResponse> call, Throwable t) {
                // On failure, nextPage is unchanged, so tapping show more requests the same page
                // again.
                CustomToast.show_toast(ActivityTotalReferrals.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                progressBar.setVisibility(View.GONE);
                showMoreText.setVisibility(View.VISIBLE);
            }
        });


    }
}
