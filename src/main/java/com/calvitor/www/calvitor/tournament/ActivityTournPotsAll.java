/*
 * Shows the pots of one tournament for one match: it fills the list from the launching intent,
 * reloads it from the server on pull-to-refresh, and sorts it on demand by win amount or entry
 * fee. The shared pots list is the single source for the adapter, the comparators and both
 * broadcast receivers, and every sort or reload installs a fresh adapter over it. A join tap
 * stores the pot id in selectedPotId and starts a JoinPot; the team-created and wallet receivers
 * then look that id up in pots to go on joining or to reload. A countdown to match start runs
 * alongside, and onDestroy cancels it and unregisters both receivers that onCreate registered.
 */
package com.calvitor.www.calvitor.tournament;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.TransitionManager;

import com.calvitor.www.common.AddToWallet;
import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.GetDeepLink;
import com.calvitor.www.common.JoinPot;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityTournPotsAllBinding;
import com.calvitor.www.calvitor.main.ActivityPot;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.pot.PotData;
import com.calvitor.www.retrofit.pot.TournPotResponse;
import com.calvitor.www.retrofit.tournament.TournamentData;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityTournPotsAll extends AppCompatActivity {

    ActivityTournPotsAllBinding binding;
    /**
     * Static, so one value is shared by every instance of this activity and outlives it; the join
     * button writes it and both receivers read it to find the pot in pots.
     */
    static String selectedPotId = "";
    ApiInterface apiInterface;
    /**
     * Re-read from shared preferences on every loadPots call rather than once in onCreate.
     */
    String authToken,authKey,ppmId;
    MatchData match;
    String tournamentId;
    CountDownTimer countDownTimer;
    /**
     * Most recent JoinPot started by a join tap or a wallet response; TeamCreationReceiver passes
     * the new team id to it.
     */
    JoinPot joinPot;
    LinearLayoutManager layoutManager;
    TeamCreationReceiver teamCreationReceiver;
    MyWalletRequestReceiver walletRequestReceiver;
    TournamentData tournamentData;
    int sortIndex = -1;
    /**
     * Backing list for PotsAdapter, read by position; the comparators sort it in place and
     * loadPots replaces its contents, so the adapter must be recreated or notified after either.
     */
    ArrayList<PotData> pots = new ArrayList<>();
    Boolean winSortSelected = false,entrySortSelected = false;
    /**
     * Both start true, so the first tap on a sort button sorts ascending and flips the flag; each
     * later tap alternates direction.
     */
    boolean winDescending = true, entryFeeDescending = true;

    /**
     * Reads the intent extras, wires the buttons and receivers, fills the header texts, and starts
     * the match countdown; the pots list comes from the intent and needs no request here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_tourn_pots_all);

        // All three extras (match_data, tournamentData and data) must be present, since
        // getExtras() returns null when the intent carries none and the casts assume these exact
        // types.
        match = (MatchData) getIntent().getExtras().getSerializable("match_data");
        tournamentData = (TournamentData) getIntent().getExtras().getSerializable("tournamentData");
        tournamentId = tournamentData.getTournament_id();
        // Clearing first keeps pots free of entries from any earlier contents before the intent's
        // list is copied in.
        pots.clear();
        pots.addAll((ArrayList<PotData>) getIntent().getSerializableExtra("data"));

        binding.addCashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AddToWallet(ActivityTournPotsAll.this).showDialog();
            }
        });
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPotsInfoDialog();
            }
        });

        IntentFilter walletFilter = new IntentFilter("com.calvitor.intent.action.MY_WALLET_RESPONSE");
        walletRequestReceiver = new MyWalletRequestReceiver();
        // RECEIVER_NOT_EXPORTED limits this receiver to broadcasts sent from within the app; the
        // team receiver is registered the same way at the end of onCreate.
        ContextCompat.registerReceiver(this, walletRequestReceiver, walletFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        PotsAdapter potsAdapter = new PotsAdapter();
        layoutManager = new LinearLayoutManager(ActivityTournPotsAll.this);
        binding.potsRecyclerView.setLayoutManager(layoutManager);
        binding.potsRecyclerView.setAdapter(potsAdapter);

        binding.tournamentNameText.setText(tournamentData.getTournament_name());
        binding.team1NameText.setText(match.getTeam1_name());
        binding.team2NameText.setText(match.getTeam2_name());
        // The balance comes from the cached "totalAmount" preference, so it reflects the last
        // stored value, not a live server figure.
        binding.walletBalanceText.setText(String.format(getResources().getString(R.string.Rs_with_amount), Common.get().formatAmount(Common.get().getSharedPrefData("totalAmount"))));

        // One "yyyy-MM-dd HH:mm:ss" parser serves both the tournament dates and the match start
        // below.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        // Start and end are reformatted to day and short month joined by " to "; if either fails
        // to parse, the dates text keeps whatever the layout gave it.
        try{
            SimpleDateFormat formatter = new SimpleDateFormat("dd MMM");
            calendar.setTime(fmt.parse(tournamentData.getTournament_start_date()));
            String fromDate = formatter.format(calendar.getTimeInMillis());

            calendar.setTime(fmt.parse(tournamentData.getTournament_end_date()));
            String endDate = formatter.format(calendar.getTimeInMillis());

            binding.tournamentDatesText.setText(fromDate + " to "+ endDate);

        }catch (ParseException e){
            e.printStackTrace();
        }

        try{
            String dateToFormat = match.getMatch_start_datetime();// "yyyy-MM-dd HH:mm:ss"

            calendar = Calendar.getInstance();
            calendar.setTime(fmt.parse(dateToFormat));
            // The remaining time is measured against Common's server time instead of the device
            // clock; a start already past gives a non-positive duration, which CountDownTimer
            // finishes at once, so the text shows Live.
            long futureTime = calendar.getTimeInMillis();
            long currentTime = Common.get().getServerDateTime();
            if(countDownTimer!=null){
                countDownTimer.cancel();
            }
            countDownTimer = new CountDownTimer(futureTime-currentTime,1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Splits the remainder into whole days, hours, minutes and seconds by
                    // subtracting each unit in turn; for example 90,061,000 ms gives 1 day, 1
                    // hour, 1 minute, 1 second, shown as "25h : 1m : 1s " because days are folded
                    // into hours.
                    long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                    millisUntilFinished -= TimeUnit.DAYS.toMillis(days);
                    long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                    millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                    millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                    binding.matchTimerText.setText((days*24L+hours)+"h : "+minutes+"m : "+seconds+"s");

                    // Above two days the text switches to days, hours and minutes without seconds;
                    // by this point the remainder is under a minute, so the subtracted term is
                    // zero and, for example, 3 days 4 hours 5 minutes reads "3d : 4h : 5m".
                    if(days>2) {
                        binding.matchTimerText.setText(days + "d : " + (hours - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished))) + "h : " + minutes + "m");
                    }else{
                        binding.matchTimerText.setText((days*24L+hours)+"h : "+minutes+"m : "+seconds+"s ");
                    }

                }

                @Override
                public void onFinish() {
                    // Replaces the countdown with "Live" once the start time is reached; any
                    // exception from the view is swallowed.
                    try{
                        if(binding.matchTimerText!=null && ActivityTournPotsAll.this!=null)
                            binding.matchTimerText.setText("Live");
                    }catch (Exception ignored){}
                }
            }.start();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            },400);
        }catch (Exception e){
            e.printStackTrace();
        }
        registerTeamReceiver();

        // A pull re-requests the pots; both request callbacks stop the refresh spinner.
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadPots();
            }
        });

        // Highlights the win sort, clears the entry-fee highlight, and toggles direction: the
        // arrow turns to 180 for ascending and back to 0 for descending. The entry-fee direction
        // flag is left untouched, so that button resumes its own toggle.
        binding.winSortButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                winSortSelected = true;
                entrySortSelected = false;

                resetSortColors();
                highlightSortOption(binding.winSortText, binding.winSortArrow);

                if (winDescending) {
                    rotateArrow(180,binding.winSortArrow);

                    Collections.sort(pots, new WinAmtAscComparator());
                    winDescending = false;
                    // A new adapter forces every row to rebind against the reordered list.
                    PotsAdapter potsAdapter = new PotsAdapter();
                    binding.potsRecyclerView.setAdapter(potsAdapter);
                } else {
                    rotateArrow(0,binding.winSortArrow);

                    Collections.sort(pots, new WinAmtDescComparator());
                    winDescending = true;
                    PotsAdapter potsAdapter = new PotsAdapter();
                    binding.potsRecyclerView.setAdapter(potsAdapter);
                }
            }
        });

        // Mirrors the win sort on base amount: the first tap sorts ascending with the arrow at
        // 180, the next descending with it at 0.
        binding.entryFeeSortButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                winSortSelected = false;
                entrySortSelected = true;

                resetSortColors();
                highlightSortOption(binding.entryFeeSortText, binding.entryFeeSortArrow);

                if (entryFeeDescending) {
                    rotateArrow(180,binding.entryFeeSortArrow);
                    Collections.sort(pots, new EntryFeeAscComparator());
                    entryFeeDescending = false;
                    PotsAdapter potsAdapter = new PotsAdapter();
                    binding.potsRecyclerView.setAdapter(potsAdapter);
                } else {
                    rotateArrow(0,binding.entryFeeSortArrow);

                    Collections.sort(pots, new EntryFeeDescComparator());
                    entryFeeDescending = true;
                    PotsAdapter potsAdapter = new PotsAdapter();
                    binding.potsRecyclerView.setAdapter(potsAdapter);
                }
            }
        });
    }

    /**
     * A zero-length RotateAnimation with fillAfter holds the arrow at the final angle; each call
     * starts from 0, so the angle is absolute, not added to the previous one.
     */
    private void rotateArrow(float rotation, ImageView img_arrow) {
        RotateAnimation rotate = new RotateAnimation(0, rotation, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(0);
        rotate.setFillAfter(true);
        img_arrow.startAnimation(rotate);
    }


    /**
     * Tints both the label and the arrow orange; the callers clear both options first, so only one
     * option is highlighted at a time.
     */
    void highlightSortOption(TextView textView, ImageView imageView) {
        textView.setTextColor(getResources().getColor(R.color.colorOrange));
        imageView.setColorFilter(getResources().getColor(R.color.colorOrange), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Fetches the pots for the selected sport mode, series, match and tournament with the stored
     * ppmId, token and key, and replaces the list on success.
     */
    void loadPots(){
        apiInterface = ApiClient.getClient(getApplicationContext());
        ppmId = Common.get().getSharedPrefData("ppmId");
        authToken = Common.get().getSharedPrefData("token");
        authKey = Common.get().getSharedPrefData("key");

        apiInterface.getTournamentPots(ppmId,authToken, authKey,Common.get().getSelectedSportMode(),match.getSeries_id(),match.getMatch_id(),tournamentId).enqueue(new Callback<TournPotResponse>() {
            @Override
            public void onResponse(Call<TournPotResponse> call, Response<TournPotResponse> response) {
                // body() is null for a non-success HTTP response, which falls to the generic toast
                // below.
                TournPotResponse resourcelist = response.body();
                // Animates the list becoming visible and the spinner stopping, whatever the
                // outcome.
                TransitionManager.beginDelayedTransition(binding.swipeRefreshLayout);
                binding.potsRecyclerView.setVisibility(View.VISIBLE);
                binding.swipeRefreshLayout.setRefreshing(false);
                if(resourcelist!=null) {
                    if (resourcelist.isSuccess()) {
                        // Arrows and colours return to neutral, but winDescending and
                        // entryFeeDescending keep their values, so the next sort tap continues
                        // from its earlier toggle.
                        resetSortArrows();
                        pots.clear();
                        pots.addAll(resourcelist.getData().getTournament_pots());

                        PotsAdapter potsAdapter = new PotsAdapter();
                        binding.potsRecyclerView.setAdapter(potsAdapter);
                    } else {
                        // Error types "2" and "3" end the session through CallLogOut; any other
                        // error shows the server message, and the list is left as it was.
                        if(resourcelist.getError_type().equals("2") || resourcelist.getError_type().equals("3")) {
                            new CallLogOut(ActivityTournPotsAll.this,resourcelist.getMessage());
                        }else{
                            CustomToast.show_toast(ActivityTournPotsAll.this, resourcelist.getMessage(), Toast.LENGTH_SHORT);
                        }
                    }
                } else {
                    CustomToast.show_toast(ActivityTournPotsAll.this,"Unable to reach what you are looking for. We are working on it. Please try again later.",Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<TournPotResponse> call, Throwable t) {
                // On a network failure the spinner stops and the current list stays on screen.
                binding.swipeRefreshLayout.setRefreshing(false);
                CustomToast.show_toast(ActivityTournPotsAll.this,"Unable to reach what you are looking for. We are working on it. Please try again later.",Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Registered once from onCreate and unregistered in onDestroy.
     */
    void registerTeamReceiver() {
        IntentFilter filter = new IntentFilter("com.calvitor.intent.action.TEAM_CREATED_RESPONSE");
        teamCreationReceiver = new TeamCreationReceiver();
        ContextCompat.registerReceiver(this, teamCreationReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Acts only on broadcasts whose isFromActivity equals this class's simple name; a missing
     * extra makes getStringExtra return null, and the resulting exception is swallowed with the
     * broadcast ignored.
     */
    public class TeamCreationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                String from = intent.getStringExtra("isFromActivity");
                if (from.equals(ActivityTournPotsAll.class.getSimpleName())) {
                    int i;
                    // After a team is created, the pot chosen by the join tap is found by
                    // selectedPotId and the new team id is handed to the pending JoinPot; nothing
                    // happens if either is missing.
                    if(intent.getBooleanExtra("success", false)) {
                        String created_teamId = intent.getStringExtra("created_teamid");
                        PotData potData = null;
                        boolean foundPot = false;
                        for (i = 0; i < pots.size(); i++) {
                            if (selectedPotId.equals(pots.get(i).getPot_id())) {
                                potData = pots.get(i);
                                foundPot = true;
                                break;
                            }
                        }
                        if (joinPot != null && foundPot) {
                            joinPot.joinPot(created_teamId, potData);
                        }
                    }

                    // Checked independently of success, so one broadcast can both continue a join
                    // and trigger a reload.
                    if(intent.getBooleanExtra("success_pot_joined", false)){
                        loadPots();
                    }
                }
            }catch (Exception ignored){}
        }
    }

    /**
     * Has no isFromActivity check: any successful wallet response refreshes the balance, scrolls
     * to the top and, unless success_pot_joined is set, restarts the join for the pot in
     * selectedPotId.
     */
    public class MyWalletRequestReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                boolean myWalletRequestSuccess = intent.getBooleanExtra("success", false);
                boolean isForTeamCreation = intent.getBooleanExtra("success_pot_joined", false);
                if (myWalletRequestSuccess) {

                    // Built by concatenating the currency string and amount, whereas onCreate uses
                    // the Rs_with_amount format string.
                    binding.walletBalanceText.setText(getResources().getString(R.string.Rs)+ Common.get().formatAmount(Common.get().getSharedPrefData("totalAmount")));

                    // SNAP_TO_START lines the first item's top up with the list's top instead of
                    // scrolling only until it is visible.
                    LinearSmoothScroller smoothScroller = new LinearSmoothScroller(context) {
                        @Override
                        protected int getVerticalSnapPreference() {
                            return LinearSmoothScroller.SNAP_TO_START;
                        }
                    };
                    smoothScroller.setTargetPosition(0);
                    layoutManager.startSmoothScroll(smoothScroller);

                    boolean isPotFound = false;
                    PotData potItem = null;
                    for(int i = 0;  i<pots.size();i++){
                        if(selectedPotId.equals(pots.get(i).getPot_id())) {
                            potItem = pots.get(i);
                            isPotFound = true;
                            break;
                        }
                    }

                    // A fresh JoinPot replaces the earlier one so the join is retried after the
                    // top-up; when success_pot_joined is set it is skipped, since the team
                    // receiver then handles the reload.
                    if(isPotFound) {
                        if(!isForTeamCreation) {
                            joinPot = new JoinPot(ActivityTournPotsAll.this, potItem, match, ActivityTournPotsAll.class.getSimpleName(), true,tournamentData,null);
                        }
                    }

                }
            }catch (Exception ignored){}
        }
    }

    /**
     * Used after a reload: clears both highlights and also turns both arrows back to 0.
     */
    void resetSortArrows(){
        binding.winSortText.setTextColor(getResources().getColor(R.color.colorCountryName));
        binding.entryFeeSortText.setTextColor(getResources().getColor(R.color.colorCountryName));
        rotateArrow(0,binding.winSortArrow);
        rotateArrow(0,binding.entryFeeSortArrow);
        binding.winSortArrow.clearColorFilter();
        binding.entryFeeSortArrow.clearColorFilter();
    }

    /**
     * Used before highlighting a chosen sort: clears colours only, so each arrow keeps its
     * rotation.
     */
    void resetSortColors(){
        binding.winSortText.setTextColor(getResources().getColor(R.color.colorCountryName));
        binding.entryFeeSortText.setTextColor(getResources().getColor(R.color.colorCountryName));
        binding.winSortArrow.clearColorFilter();
        binding.entryFeeSortArrow.clearColorFilter();
    }

    /**
     * Inflates the pot-info layout, hides its all-winner section and replaces the note with the
     * tournament rule text; newInstance is given the view before show is called.
     */
    void showPotsInfoDialog(){
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view_bottom_sheet = layoutInflater.inflate(R.layout.dialog_pot_info_tourn, null, false);
        NewDialogFragment potInfoDialog = new NewDialogFragment(this);
        potInfoDialog.newInstance(view_bottom_sheet, "pots info");

        ConstraintLayout view_all_winner = view_bottom_sheet.findViewById(R.id.view_all_winner);
        TextView txt_note = view_bottom_sheet.findViewById(R.id.txt_note);

        view_all_winner.setVisibility(View.GONE);
        txt_note.setText("No multiple entries are allowed in Tournament Mode. In any case if the pot in Tournament Mode is unfilled then the pot will get cancelled and user will get refund of the entry amount.");

        potInfoDialog.show();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Cancelling the timer stops onTick from touching views after destruction; both receivers
     * registered in onCreate are removed here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
        if(teamCreationReceiver!=null) {
            unregisterReceiver(teamCreationReceiver);
        }
        if(walletRequestReceiver!=null){
            unregisterReceiver(walletRequestReceiver);
        }
    }

    /**
     * Binds each row from pots by position; a new instance is installed after every sort and
     * reload instead of calling notify methods.
     */
    public class PotsAdapter extends RecyclerView.Adapter<PotsAdapter.Holder>{

        @Override
        public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.layout_pot_item_view, viewGroup, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ActivityTournPotsAll.PotsAdapter.Holder holder, int i) {
            // Groups thousands without decimals, for example 12500 becomes "12,500".
            DecimalFormat formatter = new DecimalFormat("#,###");

            PotData potItem = pots.get(i);
            // Both counts must be integer strings, since parseInt throws on anything else; the bar
            // uses total spots as maximum and filled spots as secondary progress, so "7" of "10"
            // fills seven tenths.
            int noOfJoinees = Integer.parseInt(potItem.getNo_of_joinees());
            int filledSpotsCount = Integer.parseInt(potItem.getNo_of_users());
            holder.progressBar.setMax(noOfJoinees);
            holder.progressBar.setSecondaryProgress(filledSpotsCount);

            // The distribution is comma-separated: the first value is the top prize and a second,
            // if present, is shown as the second prize, so "500,300" shows both; with a null
            // distribution these views keep what the recycled row last showed.
            String winningDistribution = potItem.getWinning_distribution();
            if(winningDistribution != null) {
                String[] winnings = winningDistribution.split(",");
                if (winnings != null && winnings.length != 0) {
                    holder.prizeMoneyText.setText(getResources().getString(R.string.Rs) + winnings[0]);
                    if (winnings.length > 1) {
                        holder.secondPrizeLabel.setVisibility(View.VISIBLE);
                        holder.secondPrizeText.setVisibility(View.VISIBLE);
                        holder.secondPrizeText.setText(getResources().getString(R.string.Rs) + winnings[1]);
                    }else{
                        holder.secondPrizeLabel.setVisibility(View.GONE);
                        holder.secondPrizeText.setVisibility(View.GONE);
                    }
                }
            }

            // Squads allowed rise with pot size, for example 25 spots gives the five-squad note; a
            // zero win amount below replaces this text.
            String noteText = "";
            if(noOfJoinees<10) {
                noteText = "You can join with only 1 squad in this Pot.";
            }else if(noOfJoinees<20){
                noteText = "You can join with 3 unique squads in this Pot.";
            }else if(noOfJoinees<30){
                noteText = "You can join with 5 unique squads in this Pot.";
            }else if(noOfJoinees<40) {
                noteText = "You can join with 7 unique squads in this Pot.";
            }else if(noOfJoinees<60) {
                noteText = "You can join with 9 unique squads in this Pot.";
            } else {
                noteText = "You can join with all 12 squads in this Pot.";
            }
            holder.noteText.setVisibility(View.VISIBLE);

            // A zero win amount gets its own text, 16 sp size, orange colour and shown pot image;
            // the else branch restores the defaults captured in Holder because rows are recycled.
            if(potItem.getWinamount().equals("0")){
                holder.winCashText.setText("#KhelaKya");

                holder.winCashText.setTextSize(16);
                holder.winCashText.setTextColor(getResources().getColor(R.color.colorOrange));
                holder.potImage.setVisibility(View.VISIBLE);
                holder.winCashLabel.setVisibility(View.GONE);
                noteText = "The difference between ordinary and extraordinary is Practice.";

            }else{
                // Amounts longer than five characters, such as "250000", go through
                // ActivityPot.format as a Long; shorter ones like "25000" become the currency sign
                // plus "25,000".
                if(potItem.getWinamount().length()>5) {
                    Long winAmount = Long.parseLong(potItem.getWinamount());
                    holder.winCashText.setText(ActivityPot.format(winAmount));
                }else{
                    String amount = formatter.format(Double.parseDouble(potItem.getWinamount()));
                    holder.winCashText.setText(getResources().getString(R.string.Rs)+amount);
                }
                holder.winCashText.setTextColor(getResources().getColor(R.color.colorGreen));
                holder.winCashText.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultWinCashTextSize);
                holder.potImage.setVisibility(holder.defaultPotImageVisibility);
                holder.winCashLabel.setVisibility(View.VISIBLE);
            }

            holder.noteText.setText(noteText);

            // "2" means all winners, "1" multiple and anything else a single winner; each branch
            // sets the text, but every one leaves the view gone. For "1", 2500 winners reads "2.5
            // K Winners".
            if(potItem.getIs_multiple_winner().equals("2")){ //winner all
                holder.winnersText.setText("All Winners");
                holder.winnersText.setVisibility(View.GONE);
            }else if(potItem.getIs_multiple_winner().equals("1")) {
                float totalWinners = Float.parseFloat(potItem.getNo_of_winners());
                if (totalWinners >= 1000) {
                    holder.winnersText.setText((totalWinners/1000f) + " K Winners");
                } else {
                    holder.winnersText.setText(potItem.getNo_of_winners() + " Winners");
                }
                holder.winnersText.setVisibility(View.GONE);
            }else{
                holder.winnersText.setVisibility(View.GONE);
                holder.winnersText.setText(potItem.getNo_of_winners()+" Winner");
            }

            // Shows filled over total, such as "7/10".
            holder.memberCountText.setText(potItem.getNo_of_users() + "/" + potItem.getNo_of_joinees());

            if(potItem.getBaseamount().equals("0")){
                holder.entryFeeText.setText("Play Free");
                holder.entryFeeLabel.setVisibility(View.GONE);
            }else {
                holder.entryFeeLabel.setVisibility(View.VISIBLE);
                holder.entryFeeText.setText(getResources().getString(R.string.Rs) + formatter.format(Double.parseDouble(potItem.getBaseamount())));
            }

            // A pot the user has already joined with at least one team offers invite instead of
            // join.
            if(potItem.getTotal_no_of_teams_in_joined_id()>=1){
                holder.joinButton.setVisibility(View.GONE);
                holder.inviteButton.setVisibility(View.VISIBLE);
            }else{
                holder.joinButton.setVisibility(View.VISIBLE);
                holder.inviteButton.setVisibility(View.GONE);
            }

            // The bonus badge appears only for paid pots whose bonus percentage parses to a
            // non-zero integer, shown for example as "10%".
            if (potItem.getBaseamount().equals("0")) {
                holder.bonusLayout.setVisibility(View.GONE);
            } else {
                if (Integer.parseInt(potItem.getBonus_percentage()) != 0) {
                    holder.bonusLayout.setVisibility(View.VISIBLE);
                    holder.bonusPercentText.setText(potItem.getBonus_percentage()+"%");
                } else {
                    holder.bonusLayout.setVisibility(View.GONE);
                }
            }

        }

        @Override
        public int getItemCount() {
            return pots.size();
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
        }

        /**
         * Captures the inflated layout's default win-amount text size (in pixels) and pot image
         * visibility so onBindViewHolder can restore them after binding a zero-win pot.
         */
        class Holder extends RecyclerView.ViewHolder{

            TextView prizeHeaderLabel;
            TextView prizeMoneyText;
            TextView secondPrizeLabel;
            TextView secondPrizeText;
            TextView memberCountText;
            TextView winCashText;
            ConstraintLayout potItemLayout;
            ImageView trophyImage;
            TextView winCashLabel;
            ConstraintLayout joinButton;
            LinearLayout bonusLayout;
            TextView bonusPercentText;
            TextView entryFeeText;
            TextView entryFeeLabel;
            ImageView potImage;
            TextView winnersText;
            TextView noteText;
            ProgressBar progressBar;
            ConstraintLayout inviteButton;
            float defaultWinCashTextSize;
            int defaultPotImageVisibility;

            public Holder(@NonNull View v) {
                super(v);
                prizeHeaderLabel = v.findViewById(R.id.txt_prize_h);
                prizeMoneyText = v.findViewById(R.id.txt_prize_money);
                secondPrizeLabel = v.findViewById(R.id.txt_second_prize_h);
                secondPrizeText = v.findViewById(R.id.txt_second_prize);
                memberCountText = v.findViewById(R.id.txt_member_count);
                winCashText = v.findViewById(R.id.txt_win_cash);
                potItemLayout = v.findViewById(R.id.lnr_pot_item);
                trophyImage = v.findViewById(R.id.img_trophy);
                winCashLabel = v.findViewById(R.id.txt_win_cash_h);
                joinButton =  v.findViewById(R.id.btn_join);
                bonusLayout = v.findViewById(R.id.lnr_bonus);
                bonusPercentText = v.findViewById(R.id.txt_bonus_percent);
                entryFeeText = v.findViewById(R.id.txt_entry_fee);
                entryFeeLabel = v.findViewById(R.id.txt_entry_fee_h);
                potImage = v.findViewById(R.id.img_pot);
                winnersText = v.findViewById(R.id.txt_winners);
                noteText = v.findViewById(R.id.txt_text);
                progressBar = v.findViewById(R.id.progress_bar);
                inviteButton = v.findViewById(R.id.btn_invite);
                defaultWinCashTextSize = winCashText.getTextSize();
                defaultPotImageVisibility = potImage.getVisibility();

                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int i = getAdapterPosition();
                        PotData potItem = pots.get(i);
                    }
                });

                // Builds a share link for the tapped pot together with the match and tournament.
                inviteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int i = getAdapterPosition();
                        PotData potItem = pots.get(i);
                        new GetDeepLink(potItem, match, ActivityTournPotsAll.this,tournamentData);
                    }
                });

                joinButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {

                        // JoinPot gets this class's simple name, the same value
                        // TeamCreationReceiver compares against isFromActivity.
                        int i = getAdapterPosition();
                        // remembered so the broadcast receivers can finish joining after team creation or a wallet top-up
                        selectedPotId = pots.get(i).getPot_id();
                        joinPot = new JoinPot(ActivityTournPotsAll.this, pots.get(i), match, ActivityTournPotsAll.class.getSimpleName(),true,tournamentData,null);

                    }
                });

            }
        }
    }

    /**
     * Entry fees are parsed as ints and ordered low to high; a non-integer value throws
     * NumberFormatException and aborts the sort, and equal fees keep their order because
     * Collections.sort is stable.
     */
    class EntryFeeAscComparator implements Comparator<PotData> {

        @Override
        public int compare(PotData o1, PotData o2) {
            int myPlayerAmount = Integer.parseInt(o1.getBaseamount());
            int oppPLayerAmount = Integer.parseInt(o2.getBaseamount());
            return (myPlayerAmount<oppPLayerAmount ? -1 : (myPlayerAmount==oppPLayerAmount ? 0 : 1));
        }
    }

    /**
     * Same parse as the ascending comparator with the order reversed, high fees first.
     */
    class EntryFeeDescComparator implements Comparator<PotData> {

        @Override
        public int compare(PotData o1, PotData o2) {
            int myPlayerAmount = Integer.parseInt(o1.getBaseamount());
            int oppPLayerAmount = Integer.parseInt(o2.getBaseamount());
            return (myPlayerAmount>oppPLayerAmount ? -1 : (myPlayerAmount==oppPLayerAmount ? 0 : 1));
        }
    }

    /**
     * Orders by win amount parsed as int, lowest first, so a zero-win pot sorts to the top.
     */
    class WinAmtAscComparator implements Comparator<PotData> {

        @Override
        public int compare(PotData o1, PotData o2) {
            int myPlayerAmount = Integer.parseInt(o1.getWinamount());
            int oppPLayerAmount = Integer.parseInt(o2.getWinamount());
            return (myPlayerAmount<oppPLayerAmount ? -1 : (myPlayerAmount==oppPLayerAmount ? 0 : 1));
        }
    }

    /**
     * Highest win amount first; equal amounts keep their prior relative order.
     */
    class WinAmtDescComparator implements Comparator<PotData> {

        @Override
        public int compare(PotData o1, PotData o2) {
            int myPlayerAmount = Integer.parseInt(o1.getWinamount());
            int oppPLayerAmount = Integer.parseInt(o2.getWinamount());
            return (myPlayerAmount>oppPLayerAmount ? -1 : (myPlayerAmount==oppPLayerAmount ? 0 : 1));
        }
    }

}
