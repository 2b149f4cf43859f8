/*
 * Shows the historic quiz pots for one match: the wallet balance, the team names, the series name,
 * a countdown to the match time and a list of pots. onCreate reads the launch extras first,
 * because the adapter, the header views and the timer all use those fields. verifyUser checks the
 * user through the view model, and only a successful check loads the pots. loadHistoricPots
 * refills the list that is shared with the adapter. A broadcast receiver refreshes the balance
 * text, and swipe-to-refresh starts the wallet update service and reloads the list without the
 * shimmer.
 */
package com.calvitor.www.quiz.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.calvitor.www.common.AddToWallet;
import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.ServiceUpdateWallet;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityHistoricQuizPotsBinding;
import com.calvitor.www.quiz.ui.adapter.AdapterQuizPot;
import com.calvitor.www.quiz.viewmodels.HistoricPotsViewModel;
import com.calvitor.www.retrofit.quiz.MatchPotsData;
import com.calvitor.www.retrofit.quiz.QuizAuthResponseData;
import com.calvitor.www.retrofit.quiz.QuizPotList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class ActivityHistoricQuizPots extends AppCompatActivity implements View.OnClickListener {

    /**
     * Redraws the balance from the "totalAmount" shared-preference value, not from the intent,
     * when a wallet response broadcast reports success. Any exception is swallowed, so a failed
     * update leaves the old text.
     */
    public class MyWalletRequestReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // A missing "success" extra defaults to false, so no update happens.
                if (String.valueOf(intent.getBooleanExtra("success", false)).equals("true")) {
                    binding.txtDate.setText( context.getResources().getString(R.string.Rs) + Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("totalAmount")));
                }
            } catch (Exception ignored) {
            }
        }
    }

    ActivityHistoricQuizPotsBinding binding;


    /**
     * The same list instance is handed to the adapter, so loads must clear and refill it in place
     * rather than replace it.
     */
    private final ArrayList<QuizPotList> quizPots = new ArrayList<>();
    private AdapterQuizPot adapter;
    /**
     * All of these are filled by readIntentExtras from the launching intent's extras.
     */
    private String quizType, match_id,firstTeamName,secondTeamName,matchTime,seriesName;
    private HistoricPotsViewModel viewModel;

    /**
     * Decides whether the load that follows a successful user check shows the shimmer: true during
     * the first creation, false after onRestart, so a return to the screen reloads without the
     * placeholder.
     */
    private boolean initialLoad = false;
    private QuizPotList quizPot;
    MyWalletRequestReceiver walletReceiver;
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_historic_quiz_pots);

        // The view model is scoped to this activity, so the same instance is returned across
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(HistoricPotsViewModel.class);
        // The receiver registered here is unregistered in onDestroy.
        initialiseWallet();
        readIntentExtras();
        setupAdapter();
        setupViews();
        // If match_time is missing or badly formatted, parsing fails inside updateTimer and no
        // countdown starts.
        updateTimer(matchTime);


        // This is set before verifyUser, so the first load after a successful check shows the
        // shimmer.
        initialLoad = true;


        verifyUser();

        binding.consContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AddToWallet(ActivityHistoricQuizPots.this).showDialog();
            }
        });

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The "success_pot_joined" extra goes to ServiceUpdateWallet, and the list is
                // reloaded with only the swipe indicator, not the shimmer.
                Intent intent = new Intent(ActivityHistoricQuizPots.this, ServiceUpdateWallet.class);
                intent.putExtra("success_pot_joined", true);
                startService(intent);
                loadHistoricPots(false,true,quizType,match_id);
            }
        });
    }

    void initialiseWallet() {

        // Only broadcasts with exactly this action string reach the receiver.
        IntentFilter filter = new IntentFilter("com.calvitor.intent.action.MY_WALLET_RESPONSE");

        walletReceiver = new MyWalletRequestReceiver();

        registerReceiver(walletReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (walletReceiver != null) {
            unregisterReceiver(walletReceiver);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Clears initialLoad before verifyUser, so the reload that follows a successful check is a
     * silent one.
     */
    @Override
    protected void onRestart() {
        initialLoad = false;
        verifyUser();
        super.onRestart();
    }

    /**
     * Offline, it only shows a toast. Otherwise it observes checkUser(): success loads the pots,
     * error code 2 or 3 runs CallLogOut with the server message, and any other failure or a
     * non-empty error handler shows a generic toast.
     */
    private void verifyUser() {
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(ActivityHistoricQuizPots.this, "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
        } else {
            viewModel.checkUser().observe(ActivityHistoricQuizPots.this, new Observer<QuizAuthResponseData>() {
                @Override
                public void onChanged(@Nullable QuizAuthResponseData authResponseData) {

                    if (authResponseData != null && authResponseData.getErrorHandler().isEmpty()) {
                        if (authResponseData.getSuccess()) {
                            loadHistoricPots(initialLoad,false,quizType,match_id);
                        } else if (authResponseData.getErrorCode() == 2 || authResponseData.getErrorCode() == 3) {
                            new CallLogOut(ActivityHistoricQuizPots.this, authResponseData.getMessage());
                        } else {
                            CustomToast.show_toast(ActivityHistoricQuizPots.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                        }
                    } else {
                        CustomToast.show_toast(ActivityHistoricQuizPots.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                    }
                }
            });
        }
    }

    /**
     * The pot is read as a Serializable under "QuizPotList"; the other values are plain strings
     * from the same extras bundle.
     */
    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        quizPot = (QuizPotList) getIntent().getSerializableExtra("QuizPotList");
        quizType = bundle.getString("quizType");
        match_id = bundle.getString("match_id");
        firstTeamName=bundle.getString("team1");
        secondTeamName=bundle.getString("team2");
        matchTime=bundle.getString("match_time");
        seriesName=bundle.getString("series_name");
    }

    /**
     * shim controls the shimmer placeholder and refresh controls the swipe indicator. The offline
     * branch hides the shimmer and stops the indicator whatever the flags are.
     */
    private void loadHistoricPots(boolean shim,boolean refresh, String quizType, String matchId) {

        if (!ConnectivityReceiver.isConnected()) {
            hideShimmer(binding.shimmerLoading);
            binding.swipeRefresh.setEnabled(true);
            binding.swipeRefresh.setRefreshing(false);
            CustomToast.show_toast(ActivityHistoricQuizPots.this, "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
        } else {

            if(shim)
            showShimmer(binding.shimmerLoading);

            if(refresh)
            {
                binding.swipeRefresh.setEnabled(true);
                binding.swipeRefresh.setRefreshing(true);
            }
            viewModel.getHistoricPots(quizType, matchId).observe(ActivityHistoricQuizPots.this, new Observer<MatchPotsData>() {
                @Override
                public void onChanged(@Nullable MatchPotsData quizPotsData) {
                      if(shim)
                        hideShimmer(binding.shimmerLoading);
                    if(refresh)
                    {
                        binding.swipeRefresh.setEnabled(true);
                        binding.swipeRefresh.setRefreshing(false);
                    }
                    // The list is emptied on every result, so a failed or logged-out response
                    // leaves an empty list, and data is added back only on success.
                    quizPots.clear();

                    if (quizPotsData != null && quizPotsData.getErrorHandler().isEmpty()) {
                        if (quizPotsData.getSuccess()) {
                            quizPots.addAll(quizPotsData.getData());
                        } else if (quizPotsData.getErrorCode() == 2 || quizPotsData.getErrorCode() == 3) {
                            new CallLogOut(ActivityHistoricQuizPots.this, quizPotsData.getMessage());
                        } else {
                            CustomToast.show_toast(ActivityHistoricQuizPots.this, binding.layoutBottom,"Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                        }
                    }
                    // Runs on every result, so the adapter redraws even when the list was only
                    // cleared.
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    private void updateTeamViews() {
        // An empty second team name hides the two-team footer and shows only the first name in the
        // middle layout; otherwise both names go in the footer.
        if (secondTeamName.equals("")) {

            binding.consFooter.setVisibility(View.GONE);
            binding.layoutMiddle.setVisibility(View.VISIBLE);
            binding.txtRankTwo.setText(firstTeamName);
        } else {
            binding.layoutMiddle.setVisibility(View.GONE);
            binding.consFooter.setVisibility(View.VISIBLE);
            binding.txtRankOne.setText(firstTeamName);
            binding.txtAmountTwo.setText(secondTeamName);
        }
    }

    private void setupAdapter() {
        // Receives the shared quizPots list and the pot passed in the extras.
        adapter = new AdapterQuizPot(ActivityHistoricQuizPots.this, ActivityHistoricQuizPots.this, quizPots, quizType, "6",quizPot);
        binding.recyclerPots.setAdapter(adapter);
    }

    private void setupViews() {
        binding.txtDate.setText(getResources().getString(R.string.Rs) + Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("totalAmount")));
        binding.txtHeader.setText(seriesName);
        updateTeamViews();
        // Both images route to this activity's onClick, whose switch acts only on the img_back and
        // img_info ids.
        binding.imgSecond.setOnClickListener(this::onClick);
        binding.imgFirst.setOnClickListener(this::onClick);
    }

    private void showShimmer(ShimmerFrameLayout shimmerFrameLayout) {
        shimmerFrameLayout.startShimmer();
        shimmerFrameLayout.setVisibility(View.VISIBLE);
    }

    void hideShimmer(ShimmerFrameLayout shimmerFrameLayout)
    {
        shimmerFrameLayout.stopShimmer();
        shimmerFrameLayout.setVisibility(View.GONE);
    }



    /**
     * Parses expiresOn as "yyyy-MM-dd HH:mm:ss" in the device's default time zone and measures the
     * gap against Common's server time. Any running timer is cancelled first, so one countdown at
     * most is active. A parse failure is caught and only printed.
     */
    private void updateTimer(String expiresOn) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            Calendar entered_time = Calendar.getInstance();
            entered_time.setTime(format.parse(expiresOn));

            long future_time = entered_time.getTimeInMillis();
            long current_time = Common.get().getServerDateTime();

            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            // The duration is future_time minus current_time. A match time already in the past
            // gives zero or less, and CountDownTimer then calls onFinish almost at once, which
            // opens the time-up dialog.
            countDownTimer = new CountDownTimer(future_time - current_time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long days, hours, minutes, seconds, totalHours, extraDays;

                    // Each unit is taken off the remainder in turn. For 97,445,000 ms this gives 1
                    // day, 3 hours, 4 minutes and 5 seconds, so totalHours is 27 and the text is
                    // "27h : 4m : 5s".
                    days = (TimeUnit.MILLISECONDS.toDays(millisUntilFinished));
                    millisUntilFinished = millisUntilFinished - TimeUnit.DAYS.toMillis(TimeUnit.MILLISECONDS.toDays(millisUntilFinished));

                    hours = (TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
                    millisUntilFinished = millisUntilFinished - TimeUnit.HOURS.toMillis(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));

                    minutes = (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
                    millisUntilFinished = millisUntilFinished - TimeUnit.MINUTES.toMillis(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));

                    seconds = (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished));

                    totalHours = hours + (24 * days);

                    binding.txtEmpty.setText(totalHours + "h : " + minutes + "m : " + seconds + "s");

                    // By this point millisUntilFinished holds less than a minute, so toDays
                    // returns 0 and extraDays equals hours. For example, 3 days, 5 hours and 10
                    // minutes displays as "3d : 5h : 10m", with no seconds.
                    if (days > 2) {
                        extraDays = hours - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished));
                        binding.txtEmpty.setText(days + "d : " + extraDays + "h : " + minutes + "m");

                    } else {
                        binding.txtEmpty.setText(totalHours + "h : " + minutes + "m : " + seconds + "s ");
                    }
                }

                @Override
                public void onFinish() {
                    // When the countdown ends, the label is set to "Live" and the time-up dialog
                    // opens.
                    showTimeUpDialog();
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the match as live and shows a dialog that cannot be cancelled; its button dismisses
     * the dialog and finishes this activity. Any exception is swallowed, so the dialog may simply
     * not appear.
     */
    void showTimeUpDialog() {
        try {
            if (binding.txtEmpty != null) {
                binding.txtEmpty.setText("Live");
            }

            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.dialog_info_general, null, false);
            NewDialogFragment dialog = new NewDialogFragment(this);
            dialog.newInstance(view, "Time is Up!");
            dialog.setCancelable(false);
            dialog.show();

            // The text and button are set on the same inflated view that was passed to the dialog,
            // so they change the dialog that is already shown.
            TextView text = view.findViewById(R.id.txt_info);
            text.setText("Let's check the next upcoming historical quiz matches");

            Button button = view.findViewById(R.id.btn_okay);
            button.setText("Let's Go");

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    finish();
                }
            });

        } catch (Exception e) {
        }
    }

    /**
     * Only the img_back and img_info ids do anything; clicks from other views are ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;

            case R.id.img_info:
                Common.get().showQuizInfoBottomDialog(ActivityHistoricQuizPots.this, true);
                break;
        }
    }
}
