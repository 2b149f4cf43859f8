/*
 * Lists the wallets that can pay a given amount. setupWalletList reads the amount and offer extras
 * and binds an adapter to the shared walletList, then loadWallets fetches the list from the server
 * for the current sport mode and that amount. A successful response refills the same list in
 * place, while a failed call shows a toast and an unsuccessful response leaves the list empty.
 */
package com.calvitor.www.calvitor.Payment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.calvitor.Payment.adapter.AdapterWallets;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.Payment.WalletData;
import com.calvitor.www.retrofit.Payment.WalletListResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityWalletOptions extends AppCompatActivity {

    RecyclerView walletRecycler;
    TextView amountText;
    ImageView backButton;
    ProgressBar progressBar;
    ConstraintLayout mainLayout;
    AdapterWallets walletAdapter;
    /**
     * The adapter holds this same list object, so it must be cleared and refilled in place, not
     * reassigned.
     */
    ArrayList<WalletData> walletList = new ArrayList<>();

    Call<WalletListResponse> walletListCall;
    ApiInterface apiInterface;

    String amount, offerCode, offerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_options);

        walletRecycler = findViewById(R.id.rc_wallets);
        amountText = findViewById(R.id.txt_amount);
        backButton = findViewById(R.id.img_back);
        progressBar = findViewById(R.id.progress);
        mainLayout = findViewById(R.id.cons_main);
        apiInterface = ApiClient.getClient(getApplicationContext());

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The order matters: setupWalletList sets amount and creates walletAdapter, and
        // loadWallets uses both.
        setupWalletList();
        loadWallets();



    }

    void loadWallets() {

        String ppmId = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");
        walletListCall = apiInterface.getWalletList(ppmId,token,key,Common.get().getSelectedSportMode(),amount);
        walletListCall.enqueue(new Callback<WalletListResponse>() {
            @Override
            public void onResponse(Call<WalletListResponse> call, Response<WalletListResponse> response) {
                // The spinner is hidden on every response, and the delayed transition animates
                // that change and any list change that follows.
                progressBar.setVisibility(View.GONE);
                WalletListResponse walletResponse = response.body();
                TransitionManager.beginDelayedTransition(mainLayout);

                if(walletResponse!=null) {

                    // A response that is not successful leaves the previous list untouched and
                    // shows no message.
                    if (walletResponse.getSuccess()) {
                        walletList.clear();
                        walletList.addAll(walletResponse.getWalletData());
                        walletAdapter.notifyDataSetChanged();

                    }

                }
            }

            @Override
            public void onFailure(Call<WalletListResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                CustomToast.show_toast(ActivityWalletOptions.this,"Unable to reach what you are looking for. We are working on it. Please try again later.",Toast.LENGTH_SHORT);
            }
        });

    }

    void setupWalletList() {

        amount = getIntent().getStringExtra("amount");
        offerCode = getIntent().getStringExtra("offerCode");
        offerId = getIntent().getStringExtra("offerId");
        amountText.setText(getResources().getString(R.string.Rs)+amount);
        // The amount and offer values are passed to each wallet row. The last argument is null.
        walletAdapter = new AdapterWallets(walletList,amount,offerCode,offerId,null);
        walletRecycler.setLayoutManager(new LinearLayoutManager(this));
        walletRecycler.setAdapter(walletAdapter);
    }
}
