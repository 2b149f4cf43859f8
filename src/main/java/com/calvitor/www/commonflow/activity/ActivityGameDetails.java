/*
 * Shows the per-player results of one joined game. It reads the join id and game number from the
 * launching intent, asks GameViewModel for that game's details, and fills a header with the fee
 * and winning amount plus a RecyclerView of rows. init must run before getData, because getData
 * uses the view model and the intent values that init sets. The adapter is built on the same
 * dataList that the observer appends to, so adding rows and then calling notifyDataSetChanged is
 * what makes them appear.
 */
package com.calvitor.www.commonflow.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.commonflow.adapter.AdapterGameDetails;
import com.calvitor.www.commonflow.model.GameViewModel;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityStickCricketLeaderboardBinding;
import com.calvitor.www.retrofit.stick_cricket.GameData;
import com.calvitor.www.retrofit.stick_cricket.GameDataResponse;

import java.util.ArrayList;
import java.util.List;

public class ActivityGameDetails extends AppCompatActivity {
    ActivityStickCricketLeaderboardBinding binding;
    GameViewModel viewModel;
    private int gameNo;
    String joinedId;

    List<GameData> dataList = new ArrayList<>();
    /**
     * dataList is handed to the adapter here and is later filled in place by the observer, which
     * then calls notifyDataSetChanged.
     */
    AdapterGameDetails adapterGameDetails = new AdapterGameDetails(dataList);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stick_cricket_leaderboard);
        init();
        getData();
    }
    private void getData() {
        // Without a connection no request is made, so no progress dialog appears and the list
        // stays empty.
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(this, "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
            return;
        }

        Common.get().showProgressDialog(this);

        viewModel.getGameDetails(joinedId, gameNo)
                .observe(this, new Observer<GameDataResponse>() {
                    @Override
                    public void onChanged(GameDataResponse gameDataResponse) {

                        // The dialog is dismissed first so that it closes on every outcome,
                        // including the early returns below.
                        Common.get().hideProgressDialog();

                        // A null response, or any non-empty error message, counts as a failure; a
                        // null or empty message counts as no error.
                        if (gameDataResponse == null || !(gameDataResponse.getErrorMsg()==null || gameDataResponse.getErrorMsg().isEmpty())) {
                            CustomToast.show_toast(ActivityGameDetails.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                            return;
                        }

                        // If no data is available
                        if (!gameDataResponse.getSuccess()
                                || (gameDataResponse.getData().getData().size() == 0)
                        ) {
                            CustomToast.show_toast(ActivityGameDetails.this, "Data not available", Toast.LENGTH_SHORT);
                            return;
                        }

                        // Show the game summary and load to recycler view
                        binding.txtFeeAmt.setText("Fee "+gameDataResponse.getData().getBaseAmount());
                        binding.winningAmount.setText(String.valueOf(gameDataResponse.getData().getMaxWinningAmount()));
                        dataList.addAll(gameDataResponse.getData().getData());
                        // The count is the size of dataList after appending, so a response with 6
                        // rows shows "Players 6".
                        binding.playersCount.setText("Players " + dataList.size());

                        adapterGameDetails.notifyDataSetChanged();
                    }
                });
    }

    private void init() {
        viewModel = ViewModelProviders.of(this).get(GameViewModel.class);

        joinedId = getIntent().getStringExtra("join_id");
        // If the extras are missing, the join id is null and the game number is 0.
        gameNo = getIntent().getIntExtra("gameNo", 0);

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(adapterGameDetails);
        binding.imgBack.setOnClickListener(v -> finish());
    }
}
