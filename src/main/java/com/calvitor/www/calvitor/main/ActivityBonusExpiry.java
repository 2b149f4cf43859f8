/*
 * Lists bonus amounts with their expiry dates, or refer-and-earn amounts when the launching intent
 * carries "ReferEarn" equal to "refer", ignoring case. getBonusExpiry queues a wallet API call
 * with the stored credentials and filter. Its callback copies the chosen entries into two parallel
 * string lists, amounts and expiryDates. showAdapter then attaches a ReferEarnAdapter, which reads
 * those same activity fields by position. A progress bar is shown while the request runs, and an
 * error text appears on failure or on an empty result.
 */
package com.calvitor.www.calvitor.main;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.wallet.BonusExpiredResponse;
import com.calvitor.www.retrofit.wallet.BonusExpiryData;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityBonusExpiry extends AppCompatActivity {

    ImageView backButton;
    RecyclerView bonusRecycler;
    ProgressBar progressBar;
    TextView errorText;

    ApiInterface apiInterface;
    BonusExpiredResponse bonusResponse;
    Call<BonusExpiredResponse> bonusCall;

    /**
     * Sent unchanged as the filter argument of getBonusExpired; it is public and defaults to "1".
     */
    public String filter = "1";
    String source = "";

    private ArrayList<BonusExpiryData> bonusList = new ArrayList<>();
    ArrayList<BonusExpiryData> expiryHistory = new ArrayList<>();
    private ArrayList<BonusExpiryData> referEarnList;

    /**
     * A fresh adapter is attached on each successful response. It holds no data of its own and
     * reads whatever amounts and expiryDates the activity holds at bind time.
     */
    private void showAdapter() {
        ReferEarnAdapter adapter = new ReferEarnAdapter();
        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(this);
        bonusRecycler.setLayoutManager(verticalLayoutManager);
        bonusRecycler.setAdapter(adapter);
    }

    /**
     * Each row pairs amounts.get(position) with expiryDates.get(position). The two lists are
     * filled in the same loop, so they always have equal length, and the row count comes from
     * amounts alone.
     */
    class ReferEarnAdapter extends RecyclerView.Adapter<ReferEarnAdapter.NewViewHolder> {
        @NonNull
        @Override
        public NewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.recycler_refer_earn_item, parent, false);
            return new NewViewHolder(view);
        }

        class NewViewHolder extends RecyclerView.ViewHolder {

            TextView amountText, expiryText;

            public NewViewHolder(@NonNull View itemView) {
                super(itemView);
                amountText = itemView.findViewById(R.id.text_amount);
                expiryText = itemView.findViewById(R.id.txt_expiry_date);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull NewViewHolder holder, int position) {
            holder.amountText.setText("₹ "+amounts.get(position));
            holder.expiryText.setText(expiryDates.get(position));
        }

        @Override
        public int getItemCount() {
            return amounts.size();
        }
    }

    /**
     * Parallel lists: index i of each describes the same entry. The callback replaces both with
     * new lists before filling them.
     */
    private ArrayList<String> amounts, expiryDates;

    public void getBonusExpiry() {
        progressBar.setVisibility(View.VISIBLE);
        errorText.setVisibility(View.GONE);

        String ppmId = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");

        bonusCall = apiInterface.getBonusExpired(ppmId, token, key, filter);
        bonusCall.enqueue(new Callback<BonusExpiredResponse>() {
            @Override
            public void onResponse(Call<BonusExpiredResponse> call, Response<BonusExpiredResponse> response) {
                bonusResponse = response.body();
                // The lists are recreated before any checks, so an error response leaves them
                // empty instead of keeping stale rows.
                amounts = new ArrayList<>();
                expiryDates = new ArrayList<>();
                progressBar.setVisibility(View.GONE);
                if (bonusResponse != null) {
                    WalletDataPojo data = bonusResponse.getData();
                    // A missing data object or a missing bonus or refer list is normalised to an
                    // empty list, so the size checks and loops below never see null.
                    bonusList = data != null ? data.getBonus() : null;

                    if (bonusList == null){

                        bonusList = new ArrayList<>();
                    }

                    referEarnList = data != null ? data.getRefer_and_earn() : null;
                    if (referEarnList == null) {
                        referEarnList = new ArrayList<>();
                    }


                    // Both branches depend on the bonus list being non-empty. In refer mode, a
                    // response with refer-and-earn entries but no bonus entries shows the error
                    // text. A refer-and-earn list that is empty shows an empty list rather than
                    // the error.
                    if (bonusResponse.isSuccess() && bonusResponse.getData() != null &&
                            bonusList.size() > 0) {
                        amounts.clear();
                        expiryDates.clear();

                        // source is read when the response arrives. Retrofit posts the callback to
                        // the main thread after onCreate returns, by which point source has
                        // already been assigned from the intent.
                        if (source!=null && source.equalsIgnoreCase("refer")){

                            for (int i = 0; i <referEarnList.size() ; i++) {
                                String amountStr = referEarnList.get(i).getAmount();
                                String expiryStr = referEarnList.get(i).getExpiry_date();
                                amounts.add(amountStr);
                                expiryDates.add(expiryStr);
                            }
                            showAdapter();
                        }else {
                            try {
                                for (int i = 0; i < bonusList.size(); i++) {
                                    String amountStr = bonusList.get(i).getAmount();
                                    String expiryStr = bonusList.get(i).getExpiry_date();
                                    amounts.add(amountStr);
                                    expiryDates.add(expiryStr);
                                }
                                showAdapter();
                            } catch (Exception e) {
                                // Any exception while copying bonus entries shows the error text
                                // instead of a partial list.
                                errorText.setVisibility(View.VISIBLE);
                            }
                        }

                    } else {
                        errorText.setVisibility(View.VISIBLE);
                    }
                } else {
                    errorText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<BonusExpiredResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                errorText.setVisibility(View.VISIBLE);
                t.toString();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bonus_expiry);

        apiInterface = ApiClient.getClient(getApplicationContext());

        backButton = findViewById(R.id.img_down_arrow);
        progressBar = findViewById(R.id.bonus_progress);
        bonusRecycler = findViewById(R.id.rec_view_bonus_expiry);
        errorText = findViewById(R.id.bonus_exp_error);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The request is started before source is read, so the view setup above must come first:
        // the callback uses progressBar, errorText and bonusRecycler.
        getBonusExpiry();
        source = getIntent().getStringExtra("ReferEarn");

        source = getIntent().getStringExtra("ReferEarn");
    }
}
