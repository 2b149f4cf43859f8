/*
 * Drives a private pot screen with two modes: creating a new pot from a pot size, a winning amount
 * and a single or multiple winner split, or looking up an existing pot by its code and joining it.
 * Both modes lead the same way: a balance check, then openSquadSelection loads the user's squads
 * into a bottom sheet, the user checks squads, the confirm button opens showConfirmationSheet, and
 * that ends in joinPot or createPrivatePot. The two inner adapters and the sheets share state
 * through activity fields: selectedSquadIds, joinedSquadIndexes, selectedSquadCount,
 * alreadyJoinedCount, squadChecked, totalFee and winnerPercentages. Broadcast receivers registered
 * in onCreate resume the flow after a squad is created elsewhere and refresh the wallet balance.
 * For sport mode "23" a live score is polled every 15 seconds through a runnable kept in the
 * Common singleton; other modes run a countdown to the match start instead.
 */
package com.calvitor.www.calvitor.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvitor.www.Ludo.dialog.DialogUtils;
import com.calvitor.www.common.AddToWallet;
import com.calvitor.www.common.Calls.CallCreatePot;
import com.calvitor.www.common.Calls.CallGetTeams;
import com.calvitor.www.common.Calls.CallJoinPrivatePot;
import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomBottomSheetDialog;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.GetDeepLink;
import com.calvitor.www.common.JoinPotNew;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.common.RazorPayCheckout;
import com.calvitor.www.common.ServiceUpdateWallet;
import com.calvitor.www.common.ShowWinnerBifurcation;
import com.calvitor.www.common.StateSelectionListener;
import com.calvitor.www.common.StateValidation;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.Payment.ActivityPaymentOptions;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityTeamSelection;
import com.calvitor.www.calvitor.cricket.Adapter.AdapterCategoriesNew;
import com.calvitor.www.calvitor.cricket.Adapter.AdapterLiveFantasySquad;
import com.calvitor.www.calvitor.cricket.viewmodel.LiveScoreViewModel;
import com.calvitor.www.calvitor.databinding.ActivityPrivatePotBinding;
import com.calvitor.www.calvitor.databinding.LayoutRecyclerMultipleTeamsNewBinding;
import com.calvitor.www.calvitor.login.ActivityLoginMain;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.calvitor.utils.PPStringUtils;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.LiveFantasyResponse;
import com.calvitor.www.retrofit.Model.OnDataChangedListener;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.pot.CreatePotResponse;
import com.calvitor.www.retrofit.pot.PotData;
import com.calvitor.www.retrofit.pot.PotResponse;
import com.calvitor.www.retrofit.selectsquad.SquadData;
import com.calvitor.www.retrofit.selectsquad.SquadResponse;
import com.calvitor.www.retrofit.viewstanding.PotList;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Most state lives in package-private fields because the anonymous listeners, the two inner
 * adapters and the sheet builders all read and write the same selection and fee values; a field
 * declared lower in the class is still shared by all of them.
 */
public class ActivityPrivatePot extends AppCompatActivity
{

    /**
     * Read from the "matchData" intent extra in onCreate and dereferenced straight away, so the
     * activity needs it to be present; TeamCreationReceiver and the sheet countdown both change it
     * in place.
     */
    MatchData matchData;
    /**
     * Registered in registerReceivers and unregistered in onDestroy; keeping the instance is what
     * lets onDestroy unregister the same object.
     */
    TeamCreationReceiver teamCreationReceiver;
    MyWalletRequestReceiver walletReceiver;
    /**
     * Set only when the squad row is tapped and the edit-squad path is not taken;
     * TeamCreationReceiver dismisses it once a squad has been created.
     */
    JoinPotNew joinPotNew;
    /**
     * Filled from the "created_teamid" extra of the team-created broadcast sent by this activity's
     * own flow.
     */
    public String createdTeamId;
    ApiInterface apiInterface;
    /**
     * From the "isInviteLink" extra; only forwarded to ShowWinnerBifurcation when the prize
     * breakdown is shown.
     */
    Boolean inviteLink;
    /**
     * Blocks repeated taps on the join button: the join listener sets it and a delayed runnable
     * clears it 9 seconds later, and code that calls performClick on the join button sets it again
     * right after.
     */
    Boolean isProcessing = false;
    /**
     * Kept so onDestroy can cancel a pot lookup that is still in flight when the screen closes.
     */
    Call<PotResponse> availablePotsCall;
    ActivityPrivatePotBinding binding;
    /**
     * Starts as an empty PotData and is replaced by the first pot of a successful code lookup;
     * create mode passes this same object's pot id to CallGetTeams and into the new-squad intent.
     */
    PotData potData = new PotData();
    /**
     * Both belong to the squad sheet and stay null until showMultipleTeamsDialog inflates it,
     * which is why showTemporaryMessage checks them first.
     */
    ConstraintLayout messageLayout;
    TextView messageText;
    /**
     * These four views belong to the "Set Winners" dialog and are null until that dialog has been
     * opened once; later code checks winnersInput for null before using it.
     */
    ConstraintLayout winnersSetLayout;
    RecyclerView potRecycler;
    EditText winnersInput;
    TextView totalPercentageText;
    LinearLayoutManager linearLayoutManager;
    RecyclerView teamsRecycler;
    /**
     * The squad selection sheet; dismiss() and the confirmation flow close it.
     */
    CustomBottomSheetDialog bottomSheet;
    /**
     * Kept in a field so code that changes the select-all box can detach this listener, set the
     * box, and attach it again without resetting the selection.
     */
    CompoundButton.OnCheckedChangeListener teamsCheckListener;
    /**
     * Copied from potData when the join button is pressed; when true the squad limit is the number
     * of free places plus the squads already in the pot, otherwise one squad in total.
     */
    boolean isYoutuber;
    LiveScoreViewModel liveScoreViewModel;

    /**
     * From the "isEditedOrCreated" extra; when true onCreate clears it and presses the create
     * button once, so returning after a squad edit resumes pot creation.
     */
    boolean isEditedOrCreated;
    /**
     * onCreate sets exactly one of these two flags from the "isCreate" extra; fee, squad limit and
     * confirm handling all branch on them.
     */
    boolean isCreateMode = false;
    boolean isJoinMode = false;
    /**
     * True while select-all is on; onBindViewHolder then checks every row it binds that is not
     * already in the pot.
     */
    boolean selectAllChecked = false;
    AppCompatCheckBox selectAllCheckBox;
    TextView joinTextView;
    /**
     * Pot size for create mode, kept between 2 and 50 by the pot-size input listeners;
     * openSquadSelection also turns it into maxSquadsText.
     */
    long maxPotSize = 2;
    /**
     * Winning amount from the second input, set by updateEntryAmount and fed into the winner split
     * adapter.
     */
    long totalWinningAmount = 0;
    /**
     * 1 for a single-winner pot, 2 by default for a multiple-winner pot, capped at the pot size
     * and at 10 by the winners input watcher.
     */
    long winnersCount = 1;
    boolean isJoinAgain;
    String potCode = "";
    CallGetTeams getTeamsCall;

    /**
     * totalFee is the fee for newly checked squads, perSquadFee the fee per squad, entryAmount the
     * create-mode entry fee or the joined pot's base amount, insufficientAmount the top-up shown
     * in the low-balance dialog, and addToWalletAmount the top-up used by the squad sheet and
     * confirmation sheet.
     */
    float totalFee = 0, perSquadFee = 0, entryAmount, insufficientAmount, addToWalletAmount = 0;

    /**
     * One flag per row of the squad list, allocated in the RecyclerTeamsAdapter constructor, so
     * rows keep their checked state when they are bound again after scrolling.
     */
    boolean[] squadChecked;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Inflates the layout through data binding; every view lookup below goes through this
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_private_pot);
        apiInterface = ApiClient.getClient(this);
        liveScoreViewModel = new ViewModelProvider(this).get(LiveScoreViewModel.class);

        // Registered before the extras are read so a team-created or wallet broadcast that arrives
        // while the screen is being set up is not lost; it also starts the wallet update service.
        registerReceivers();

        // totalSquads (declared further down) holds the number of squads the user already has for
        // this match and picks the Edit or View label below.
        matchData = (MatchData) getIntent().getSerializableExtra("matchData");
        inviteLink = getIntent().getBooleanExtra("isInviteLink", false);
        totalSquads = getIntent().getIntExtra("totalSquads", 0);
        isEditedOrCreated=getIntent().getBooleanExtra("isEditedOrCreated",false);
        isJoinAgain = getIntent().getBooleanExtra("is_join_again", false);
        // May be null when the extra is absent; it is only used when "is_join_again" is true.
        potCode = getIntent().getStringExtra("pot_code");

        Common.get().showMessage(this, binding.layoutMessage, "Private_Pot", "key_Private_Pot",matchData.getMatch_id());

        // "isCreate" picks the mode: create mode shows the pot size and amount inputs, join mode
        // shows the pot code entry.
        if (getIntent().getBooleanExtra("isCreate", false))
        {
            isCreateMode = true;
            isJoinMode = false;
            showCreateMode();
            binding.txtTitle.setText("private pot");
        }
        else
        {
            isCreateMode = false;
            isJoinMode = true;
            showJoinMode();
            binding.txtTitle.setText("pot code");
        }

        // A user who has joined with exactly one squad can edit it; with more squads the action
        // only views them; without any it offers to create one.
        if (matchData.getIs_joined() == 1)
        {
            if (totalSquads == 1)
            {
                binding.txtSquadAction.setText("Edit");
                binding.txtSquadLabel.setText("Squad");
            }
            else
            {
                binding.txtSquadAction.setText("View");
                binding.txtSquadLabel.setText("Squad");
            }
        }
        else
        {
            binding.txtSquadAction.setText("Create");
            binding.txtSquadLabel.setText("Squad");
        }

        binding.txtTeam1.setText(matchData.getTeam1_shortname());
        binding.txtTeam2.setText(matchData.getTeam2_shortname());

        // Innings label for safe-mode matches; for sport modes "1" and "3" it is overwritten
        // further down by the inning checks.
        if (matchData.getIs_safe_mode() == 1)
            binding.txtInnings.setVisibility(View.VISIBLE);
        else
            binding.txtInnings.setVisibility(View.GONE);

        // Replaces the embedded pot card's layout params to drop its top margin, since the card
        // sits inside this screen rather than in a list.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = 0;
        binding.adapterPotsNew.potItemLayout.setLayoutParams(params);

        ConstraintLayout.LayoutParams params1 = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params1.topMargin = 0;
        params1.rightToRight = 0;
        params1.topToBottom = binding.adapterPotsNew.timingLayout.getId();

        // Stays 0 if the start time cannot be parsed; the countdown then has a negative length,
        // and Android's CountDownTimer calls onFinish at once for a length of zero or less, so the
        // "Time is Up" dialog appears.
        long millis = 0;
        try
        {
            // The start time is parsed in the device's default time zone and compared with the
            // server clock from Common.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String startDatetime = matchData.getMatch_start_datetime();

            Calendar calendar = Calendar.getInstance();
            Date date = simpleDateFormat.parse(startDatetime);
            calendar.setTime(date);

            millis = calendar.getTimeInMillis();
        }
        catch (Exception e) { e.printStackTrace(); }

        // Listeners must be attached before the performClick and setChecked calls further down,
        // which rely on them to run.
        setupListeners();


        // Sport mode "23" has no fixed start time here; it shows "Yet to start" and relies on the
        // live score observer for the balls-left count.
        if (!Common.get().getSelectedSportMode().equals("23"))
        {
            long serverMillis = Common.get().getServerDateTime();

            // Ticks once a second for the time between the parsed match start and the server's
            // current time.
            countDownTimer= new CountDownTimer(millis - serverMillis, 1000)
            {
                @Override
                public void onTick(long millisUntilFinished)
                {
                    // Splits the remaining time into days, hours, minutes and seconds by
                    // subtracting each unit before reading the next; for 3 days, 4 hours and 10
                    // minutes this gives 3, 4 and 10.
                    long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                    millisUntilFinished -= TimeUnit.DAYS.toMillis(days);

                    long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                    millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);

                    long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                    millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);

                    long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);


                    // More than two days shows "days : hours : minutes", where the subtracted day
                    // term is zero because the remainder is already under a minute; two days or
                    // less folds the days into hours, so 2 days, 5 hours, 3 minutes and 7 seconds
                    // shows "53h : 3m : 7s".
                    if (days > 2)
                    {
                        binding.txtTimer.setText(days + "d : " + (hours - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished))) + "h : " +
                                +minutes + "m");
                    }
                    else
                        {
                            binding.txtTimer.setText((hours + days * 24) + "h : " +
                                + minutes + "m : " + seconds + "s");

                       }
                }

                @Override
                public void onFinish()
                {
                    binding.txtTimer.setText("Live");

                    final View view = ((LayoutInflater) getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_info_general, null, false);
                    final NewDialogFragment dialog = new NewDialogFragment(ActivityPrivatePot.this);
                    dialog.newInstance(view, "Time is Up!");

                    dialog.setCancelable(false);
                    dialog.show();

                    ((TextView)view.findViewById(R.id.txt_info)).setText("Let's check the next upcoming matches");

                    Button btnOkay = view.findViewById(R.id.btn_okay);
                    btnOkay.setText("Let's Go");

                    btnOkay.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            dialog.dismiss();
                            finish();
                        }
                    });
                }
            }.start();
        }
        else
        {
            binding.txtTimer.setText("Yet to start");
        }


        // Checking the one-winner radio runs the group listener attached in setupListeners, which
        // sets winnersCount to 1, the split to 100% and recomputes the entry amount.
        binding.radioSecond.setChecked(true);

        // The flag is cleared before the click so the resumed create flow runs only once, even if
        // onCreate runs again with the same intent.
        if (isEditedOrCreated)
        {
            isEditedOrCreated = false;
            binding.btnFirst.performClick();
        }

        // A deep link leaves its code in shared preferences; it is copied into the pot code field
        // once and the flag is cleared so later visits start empty.
        if (Common.get().getSharedPrefBooleanData("is_deep_linking"))
        {
            String str = Common.get().getSharedPrefData("deep_referral_code");
            binding.pinView.setText(str);
            Common.get().saveSharedPrefBooleanData("is_deep_linking", false);
        }

        // "Join again" fills in the code and presses the lookup button; the lookup response then
        // presses join by itself while isJoinAgain is still true.
        if (isJoinAgain)
        {
            binding.pinView.setText(potCode);
            binding.btnSecond.performClick();
        }

        // Sport mode "1" shows innings and mode "3" shows halves; inning 1 covers both parts,
        // inning 2 only the second, any other value hides the label.
        if(Common.get().getSelectedSportMode().equals("1"))
        {
            if (matchData.getInning()==1){
                binding.txtInnings.setVisibility(View.VISIBLE);
                binding.txtInnings.setText("1st & 2nd Inn");
            }

            else if (matchData.getInning()==2){
                binding.txtInnings.setVisibility(View.VISIBLE);
                binding.txtInnings.setText("2nd Inn");
            }
            else{
                binding.txtInnings.setVisibility(View.GONE);
            }
        }
        else if(Common.get().getSelectedSportMode().equals("3"))
        {
            if (matchData.getInning()==1){
                binding.txtInnings.setVisibility(View.VISIBLE);
                binding.txtInnings.setText("1st & 2nd Half");
            }

            else if (matchData.getInning()==2){
                binding.txtInnings.setVisibility(View.VISIBLE);
                binding.txtInnings.setText("2nd Half");
            }
            else{
                binding.txtInnings.setVisibility(View.GONE);
            }
        }

        // Fires each time the live score view model publishes a response; only mode "23" requests
        // scores, through updateLiveScoreVisibility.
        liveScoreViewModel.getScore().observe(this, new Observer<LiveFantasyResponse>() {
            @Override
            public void onChanged(LiveFantasyResponse liveFantasyResponse) {
                if (liveFantasyResponse != null) {
                    if (liveFantasyResponse.getData() != null && !liveFantasyResponse.getData().isEmpty()) {
                        // Only the first data entry is read; an empty list is skipped.
                        // The start and lock balls come from matchData's misc JSON, which must be
                        // present here.
                        liveBallsLeft = Common.get().getRemainingBalls(liveFantasyResponse.getData().get(0).getCurrent_over()
                                , matchData.getMiscJson().getStartBall(), matchData.getMiscJson().getLockBall(), matchData, liveFantasyResponse.getData().get(0));
                        binding.txtBallsLeft.setVisibility(View.VISIBLE);
                        // A null value from getRemainingBalls means the count could not be worked
                        // out yet, shown as the first innings still being in progress.
                        if (liveBallsLeft != null) {
                            binding.txtBallsLeft.setText(liveBallsLeft + " balls left to start");
                            matchData.setBallLeft(liveBallsLeft);
                            // Zero or fewer balls left while the match status is still "0" means
                            // the window has closed: the timer reads "Live", the time-up dialog
                            // opens and polling stops. The value must be a whole-number string for
                            // parseInt.
                            if (Integer.parseInt(liveBallsLeft) <= 0 && matchData.getStatus().equals("0")) {
                                binding.txtTimer.setAllCaps(false);
                                binding.txtTimer.setText("Live");
                                showTimeUpDialog();
                                Common.get().handler.removeCallbacks(Common.get().runnable);
                            }
                        } else {
                            binding.txtBallsLeft.setText("1st inn is in progress");
                        }
                    }
                }
            }
        });
        // Runs after the observer is attached so the first response of the polling it starts is
        // delivered to it.
        updateLiveScoreVisibility();
    }

    @Override
    protected void onDestroy()
    {
        // Cleans up everything that could call back into this destroyed activity: network calls,
        // both receivers and both countdowns.
        super.onDestroy();

        if (availablePotsCall != null)
            availablePotsCall.cancel();

        if (walletReceiver != null)
            unregisterReceiver(walletReceiver);

        if (getTeamsCall != null)
            getTeamsCall.cancel();

        if (countDownTimer != null)
            countDownTimer.cancel();

        if (sheetCountDownTimer != null)
            sheetCountDownTimer.cancel();

        if(teamCreationReceiver != null)
            unregisterReceiver(teamCreationReceiver);
    }

    @Override
    public void onPause()
    {
        // Stops the shared live score runnable so polling does not go on while the screen is not
        // in front; onResume posts it again.
        super.onPause();

        if (Common.get().runnable != null)
            Common.get().handler.removeCallbacks(Common.get().runnable);
    }

    @Override
    protected void onResume()
    {
        // Polling restarts only in sport mode "23" and only if updateLiveScoreVisibility has
        // already stored a runnable; both sides are parsed as integers, so the mode string must be
        // numeric.
        if (Integer.parseInt(Common.get().getSelectedSportMode()) == Integer.parseInt("23")
                && Common.get().runnable != null)
            Common.get().handler.post(Common.get().runnable);

        super.onResume();
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        // Refreshed on every start so the balance is current after coming back from a payment or
        // wallet screen; "totalAmount" comes from shared preferences, not from the server.
        binding.txtWalletBalance.setText(getResources().getString(R.string.Rs) + Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("totalAmount")));
    }


    /**
     * countDownTimer counts down on the main screen; sheetCountDownTimer is the squad sheet's own
     * countdown, replaced each time the sheet is built.
     */
    CountDownTimer countDownTimer;
    CountDownTimer sheetCountDownTimer;

    /**
     * Attaches every listener of the main layout: pot code lookup, wallet, winner type radios,
     * join, back, squad row, the two create inputs and the create button; it runs once from
     * onCreate.
     */
    void setupListeners()
    {
        // Pot code lookup: the code must have at least 6 characters and the device must be online
        // before the available pots request is sent.
        binding.btnSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String enteredCode = binding.pinView.getText();
                Common.get().hideKeyboard(ActivityPrivatePot.this,view);

                if (!Common.get().isNetworkAvailable(ActivityPrivatePot.this)) {
                    CustomToast.show_toast(ActivityPrivatePot.this, "Oops! Not connected to Internet!", Toast.LENGTH_SHORT);
                } else {
                    if (!binding.pinView.getText().isEmpty() && binding.pinView.getText().length() >= 6) {
                        // The button is hidden and a progress bar shown while the request runs, so
                        // the lookup cannot be sent twice; both callbacks restore them.
                        binding.btnSecond.setVisibility(View.INVISIBLE);

                        binding.progressBar.setVisibility(View.VISIBLE);
                        // Credentials come from shared preferences; the entered code, series and
                        // match ids pick the pot.
                        availablePotsCall = apiInterface.getAvailablePots(Common.get().getSharedPrefData("ppmId"), Common.get().getSharedPrefData("token"), Common.get().getSharedPrefData("key"), Common.get().getSelectedSportMode(), matchData.getSeries_id(), matchData.getMatch_id(), enteredCode, "", "0000");
                        availablePotsCall.enqueue(new Callback<PotResponse>() {
                            @Override
                            public void onFailure(Call<PotResponse> call, Throwable t) {
                                CustomToast.show_toast(ActivityPrivatePot.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                                binding.btnSecond.setVisibility(View.VISIBLE);
                                binding.progressBar.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onResponse(Call<PotResponse> call, Response<PotResponse> response) {
                                PotResponse response1 = response.body();
                                binding.btnSecond.setVisibility(View.VISIBLE);
                                binding.progressBar.setVisibility(View.INVISIBLE);

                                binding.adapterPotsNew.confirmedTextLayout.setVisibility(View.GONE);
                                binding.adapterPotsNew.confirmText.setVisibility(View.GONE);

                                if (response1 != null)
                                {
                                    if (response1.isSuccess())
                                    {
                                        // Only the first pot of the first data entry is used; an
                                        // empty data list or pot list counts as an invalid code
                                        // and hides the pot card.
                                        if (response1.getData() != null && response1.getData().size() > 0 && response1.getData().get(0).getPot_dataa().size() > 0)
                                        {
                                            potData = response1.getData().get(0).getPot_dataa().get(0);

                                            // The winnings row of the card shows only when
                                            // is_winning_distribution is "1".
                                            if (!potData.getIs_winning_distribution().equals("1"))
                                            {
                                                binding.adapterPotsNew.winningTextLayout.setVisibility(View.GONE);
                                            }
                                            else
                                            {
                                                binding.adapterPotsNew.winningTextLayout.setVisibility(View.VISIBLE);
                                            }

                                            // A non-empty scheme label replaces the formatted win
                                            // amount in the prize text.
                                            if(potData.getScheme_label() != null && !potData.getScheme_label().isEmpty())
                                                binding.adapterPotsNew.winCashText.setText(potData.getScheme_label()+" ");
                                            else
                                                binding.adapterPotsNew.winCashText.setText(String.format(getResources().getString(R.string.Rs_with_amount), Common.get().formatAmount(potData.getWinamount())+" "));

                                            binding.adapterPotsNew.entryFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), potData.getBaseamount()));

                                            binding.adapterPotsNew.memberCountText.setText(potData.getNo_of_users() + " / " + potData.getNo_of_joinees());

                                            // Pot size and joined count are parsed as integers, so
                                            // both fields must be whole-number strings.
                                            Common.get().showWinnerPercent(binding.adapterPotsNew.winnerPercent, Integer.parseInt(potData.getNo_of_joinees()), Integer.parseInt(potData.getNo_of_users()), binding.adapterPotsNew.winnerPercentLayout, potData);

                                            // Entry limits by pot size: scheme "2" pots that are
                                            // not youtuber pots and pots under 10 places allow one
                                            // entry; otherwise 10-19 allow 3, 20-29 allow 5, 30-39
                                            // allow 7, 40-59 allow 9 and 60 or more allow 12. A
                                            // pot of 25 shows "Upto 5 entries".
                                            if (potData.getScheme_type().equals("2") && !potData.isIs_youtuber())
                                            {
                                                entriesLabel = "Single Entry";
                                                binding.adapterPotsNew.entryTypeText.setText("Single Entry");
                                                binding.adapterPotsNew.entryTypeImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_single_entry));
                                            }
                                            else if (Integer.parseInt(potData.getNo_of_joinees()) < 10)
                                            {
                                                entriesLabel = "Single Entry";
                                                binding.adapterPotsNew.entryTypeText.setText("Single Entry");
                                            }
                                            else
                                            {

                                                if (Integer.parseInt(potData.getNo_of_joinees()) < 20)
                                                {
                                                    entriesLabel = "Upto 3 entries";
                                                }
                                                else if (Integer.parseInt(potData.getNo_of_joinees()) < 30)
                                                {
                                                    entriesLabel = "Upto 5 entries";
                                                }
                                                else if (Integer.parseInt(potData.getNo_of_joinees()) < 40)
                                                {
                                                    entriesLabel = "Upto 7 entries";
                                                }
                                                else if (Integer.parseInt(potData.getNo_of_joinees()) < 60)
                                                {
                                                    entriesLabel = "Upto 9 entries";
                                                }
                                                else
                                                    {
                                                    entriesLabel = "Upto 12 entries";
                                                }

                                                binding.adapterPotsNew.entryTypeText.setText(entriesLabel);

                                            }



                                            // The bonus text is filled in below but stays hidden
                                            // in this screen.
                                            binding.adapterPotsNew.bonusPercentText.setVisibility(View.GONE);

                                            binding.adapterPotsNew.prizeMoneyText.setText(potData.getFirst_winner_prize());

                                            binding.adapterPotsNew.bonusPercentText.setText(potData.getBonusCalculatedEntry() + "%");

                                            binding.adapterPotsNew.winnerPercentText.setText(potData.getPercentage_winners() + " winners");

                                            // The bar's maximum is the pot size and its progress
                                            // the users already in it, so a pot of 20 with 5 users
                                            // shows a quarter filled.
                                            binding.adapterPotsNew.progressBar.setMax(Integer.parseInt(potData.getNo_of_joinees()));

                                            binding.adapterPotsNew.progressBar.setProgress(Integer.parseInt(potData.getNo_of_users()));

                                            binding.adapterPotsNew.discountContainer.setVisibility(View.GONE);

                                            binding.adapterPotsNew.winnerLabel.setVisibility(View.GONE);
                                            binding.adapterPotsNew.singleWinnerLayout.setVisibility(View.GONE);

                                            binding.adapterPotsNew.text.setVisibility(View.GONE);

                                            // The description row shows only when the pot has
                                            // non-empty description text.
                                            if (potData.getPot_description().length()>0)
                                            {
                                                binding.adapterPotsNew.text.setVisibility(View.VISIBLE);
                                                binding.adapterPotsNew.text.setText(potData.getPot_description());
                                            }
                                            else
                                            {
                                                binding.adapterPotsNew.text.setVisibility(View.GONE);
                                            }

                                            // Java evaluates && before ||, so the winner row shows
                                            // for scheme "1" with special type "6", or for any
                                            // scheme "3" pot.
                                            if (potData.getScheme_type().equals("1") && potData.getSpecial_type().equals("6") ||
                                                    potData.getScheme_type().equals("3"))
                                            {
                                                binding.adapterPotsNew.winnerLabel.setVisibility(View.VISIBLE);
                                                binding.adapterPotsNew.singleWinnerLayout.setVisibility(View.VISIBLE);
                                            }
                                            else
                                            {
                                                binding.adapterPotsNew.winnerLabel.setVisibility(View.GONE);
                                                binding.adapterPotsNew.singleWinnerLayout.setVisibility(View.GONE);
                                            }


                                            // Within those schemes, is_multiple_winner "2"
                                            // switches the single winner row to an "All Winners"
                                            // label.
                                            if (potData.getScheme_type().equals("3"))
                                            {
                                                if (potData.getIs_multiple_winner().equals("2"))
                                                {
                                                    binding.adapterPotsNew.winnerLabel.setVisibility(View.VISIBLE);
                                                    binding.adapterPotsNew.singleWinnerLayout.setVisibility(View.VISIBLE);
                                                    binding.adapterPotsNew.firstLabel.setText("A");
                                                    binding.adapterPotsNew.winnerLabel.setText("All Winners");
                                                }

                                            }
                                            else if (potData.getScheme_type().equals("1") && potData.getSpecial_type().equals("6"))
                                            {
                                                if (potData.getIs_multiple_winner().equals("2"))
                                                {
                                                    binding.adapterPotsNew.winnerLabel.setVisibility(View.VISIBLE);
                                                    binding.adapterPotsNew.singleWinnerLayout.setVisibility(View.VISIBLE);
                                                    binding.adapterPotsNew.firstLabel.setText("A");
                                                    binding.adapterPotsNew.winnerLabel.setText("All Winners");
                                                }
                                            }
                                            else if (!potData.getIs_multiple_winner().equals("0") && !potData.getIs_multiple_winner().equals("1")
                                                    && potData.getIs_multiple_winner().equals("2"))
                                            {
                                                binding.adapterPotsNew.winnerLabel.setVisibility(View.VISIBLE);
                                                binding.adapterPotsNew.singleWinnerLayout.setVisibility(View.VISIBLE);
                                                binding.adapterPotsNew.firstLabel.setText("A");
                                                binding.adapterPotsNew.winnerLabel.setText("All Winners");
                                            }



                                            // Opens the prize breakdown for the loaded pot; its
                                            // join and invite actions press the card's own
                                            // buttons, so they go through the same listeners as a
                                            // direct tap.
                                            binding.adapterPotsNew.prizeLayout.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view)
                                                {
                                                    // Taps are ignored while a join is still guarded, so
                                                    // the breakdown cannot start a second join.
                                                    if (isProcessing)
                                                        return;

                                                    new ShowWinnerBifurcation(ActivityPrivatePot.this, potData, matchData, new ShowWinnerBifurcation.onClickedJoinListner() {
                                                        @Override
                                                        public void onClick(String potId)
                                                        {
                                                            binding.adapterPotsNew.joinButton.performClick();
                                                            isProcessing = true;
                                                        }
                                                    }, false,
                                                            new ShowWinnerBifurcation.onClickedInviteListner() {
                                                                @Override
                                                                public void onClick(String potId) {
                                                                    binding.adapterPotsNew.inviteButton.performClick();
                                                                }
                                                            }, true, false,inviteLink);
                                                }
                                            });

                                            // The pot card appears only after a pot has been
                                            // loaded successfully.
                                            binding.layoutMain.setVisibility(View.VISIBLE);

                                            // The flag and stored code are cleared before the
                                            // automatic join so a later lookup on this screen does
                                            // not join again.
                                            if (isJoinAgain)
                                            {
                                                isJoinAgain = false;
                                                potCode = "";
                                                binding.adapterPotsNew.joinButton.performClick();
                                                isProcessing = true;

                                            }
                                            // Analytics event for a successful code lookup, tagged
                                            // with the match details and the current sport
                                            // selection.
                                            HashMap<String,Object> hashMap = new HashMap<>();
                                            hashMap.put("match_type",matchData.getMatch_type());
                                            hashMap.put("match_time",matchData.getMatch_start_datetime());
                                            hashMap.put("match_id",matchData.getMatch_id());
                                            hashMap.put("sport_mode",Common.get().getSharedPrefData("key_current_selected_player"));
                                            ApplicationMain.getInstance().pushCleverTapEvent("Private_Pot_code_submit",hashMap);
                                        }
                                        else {
                                            CustomToast.show_toast(ActivityPrivatePot.this,"Invalid pot data count",Toast.LENGTH_SHORT);
                                            binding.layoutMain.setVisibility(View.GONE);
                                        }
                                    } else if (response1.getError_type().equals("2") || response1.getError_type().equals("3"))
                                    {
                                        binding.layoutMain.setVisibility(View.GONE);
                                        CallLogOut logOut = new CallLogOut(ActivityPrivatePot.this, response1.getMessage());
                                    } else {
                                        CustomToast.show_toast(ActivityPrivatePot.this, response1.getMessage(), Toast.LENGTH_SHORT);
                                        binding.layoutMain.setVisibility(View.GONE);
                                    }
                                } else {
                                    CustomToast.show_toast(ActivityPrivatePot.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                                    binding.layoutMain.setVisibility(View.GONE);
                                }
                            }
                        });
                    } else {
                        CustomToast.show_toast(ActivityPrivatePot.this, "Enter valid pot code!", Toast.LENGTH_SHORT);
                    }

                }

            }
        });

        // Opens the add-money dialog from the wallet balance area.
        binding.layoutWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AddToWallet addToWallet = new AddToWallet(ActivityPrivatePot.this);
                addToWallet.showDialog();

            }
        });

        // Winner type switch: radioFirst gives a multiple-winner pot with an editable split,
        // radioSecond a single winner taking 100%; both finish by recomputing the entry amount.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                if (i == binding.radioFirst.getId())
                {
                    // In multiple-winner mode the edit icon is enabled and the create button stays
                    // disabled until the split adds up to exactly 100, which the percentage
                    // watcher checks.
                    binding.imgSecond.setClickable(true);
                    binding.imgSecond.setColorFilter(getResources().getColor(R.color.colorOrange), PorterDuff.Mode.SRC_ATOP);

                    binding.btnFirst.setEnabled(false);

                    // The default split for two winners is 50/50; the Set Winners dialog can
                    // replace it.
                    winnerPercentages.clear();

                    winnersCount = 2;

                    //////// 50 - 50 ////////
                    winnerPercentages.add(50.0f);
                    winnerPercentages.add(50.0f);

                    binding.imgSecond.setColorFilter(getResources().getColor(R.color.colorOrange), PorterDuff.Mode.SRC_ATOP);
                    binding.imgSecond.setEnabled(true);
                    binding.imgSecond.setClickable(true);

                    // Opens the Set Winners dialog, but only when the pot size, the winning amount
                    // and the amount text are all valid and positive.
                    binding.imgSecond.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (maxPotSize > 0 && totalWinningAmount > 0 && isWinningAmountValid()) {
                                final View view = ((LayoutInflater) getSystemService(
                                        Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_private_pot, null, false);
                                final NewDialogFragment dialog = new NewDialogFragment(ActivityPrivatePot.this);

                                dialog.setCancelable(false);

                                Button btnOkay = view.findViewById(R.id.btn_okay);
                                Button btnCancel = view.findViewById(R.id.btn_cancel);

                                // The dialog views are kept in fields because the winner adapter
                                // writes the total label and the activity reads the winners input;
                                // they must be assigned before setTotalAmount runs.
                                winnersSetLayout = view.findViewById(R.id.btn_set);
                                potRecycler = view.findViewById(R.id.recycler_pot);
                                winnersInput = view.findViewById(R.id.edt_set_winners);
                                totalPercentageText = view.findViewById(R.id.txt_total_percentage);

                                // A new adapter is made each time the dialog opens, built from the
                                // current winner count and amount.
                                winnersAdapter = new AdapterMultipleWinners(getApplicationContext());
                                LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());

                                potRecycler.setAdapter(winnersAdapter);

                                btnCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });

                                if (maxPotSize > 0 && totalWinningAmount > 0 && isWinningAmountValid()) {
                                    // setTotalAmount rebuilds winnerPercentages as an even split,
                                    // so opening the dialog discards earlier manual edits.
                                    winnersAdapter.setNumberOfWinners(winnersCount);
                                    winnersAdapter.setTotalAmount(totalWinningAmount);

                                    winnersAdapter.notifyDataSetChanged();
                                }

                                // The watcher is attached after this prefill, so filling in the
                                // current count does not run the clamping below.
                                winnersInput.setText("" + winnersCount);
                                winnersInput.setSelection(winnersInput.getText().toString().length());

                                btnOkay.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });

                                // The Set button hides the keyboard, reads the count and resplits
                                // evenly, but only when the count does not exceed the pot size.
                                winnersSetLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                        View view = dialog.getCurrentFocus();
                                        if (view != null) {
                                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                                        }

                                        winnersCount = getWinnersCount();

                                        if (maxPotSize > 0 && totalWinningAmount > 0) {

                                            if (winnersCount <= maxPotSize) {
                                                winnersAdapter.autoDistribute = true;
                                                winnersAdapter.setNumberOfWinners(winnersCount);
                                                winnersAdapter.setTotalAmount(totalWinningAmount);

                                                winnersAdapter.notifyDataSetChanged();
                                            }
                                        }
                                    }
                                });

                                winnersInput.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                    }

                                    @Override
                                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                    }

                                    @Override
                                    public void afterTextChanged(Editable editable) {

                                        // A count above the pot size is cut to the pot size, then
                                        // any count above 10 is cut to 10; with a pot of 50,
                                        // typing 15 leaves 10. Each setText runs this watcher
                                        // again with the new value, which is then within range.
                                        if (isWinnersInputValid()) {
                                            int count = Integer.parseInt(editable.toString());

                                            winnersCount = Integer.parseInt(editable.toString());

                                            if (count > maxPotSize) {

                                                winnersInput.setText("" + maxPotSize);
                                                winnersInput.setSelection(Long.toString(maxPotSize).length());
                                                winnersCount = maxPotSize;
                                            }

                                            if (count > 10) {
                                                winnersCount = 10L;

                                                winnersInput.setText("" + winnersCount);
                                                winnersInput.setSelection(Long.toString(winnersCount).length());
                                            }
                                        }
                                    }
                                });

                                // The dialog title carries the winning amount taken from the
                                // amount input.
                                dialog.newInstance(view, "Set Winners", "Winning Amount",
                                        String.format(getResources().getString(R.string.Rs_with_amount),
                                                binding.editSecond.getText().toString())
                                );
                                dialog.show();

                                // The layout manager and adapter are set again 100 ms after show,
                                // once the dialog's views are attached.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        potRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                                        potRecycler.setAdapter(winnersAdapter);
                                        potRecycler.setItemViewCacheSize(10);
                                    }
                                }, 100);

                            }
                        }

                    });

                    // After switching to multiple winners the inputs are rewritten through the
                    // getters, which fall back to 2, 2 and 10 when a field is invalid; setting the
                    // pot size text also runs its watcher.
                    binding.btnFirst.setEnabled(false);

                    if (winnersInput != null) {
                        winnersInput.setText("" + getWinnersCount());     //  winner count
                    }

                    if (binding.editFirst != null) {
                        binding.editFirst.setText("" + getPotSize());
                    }

                    if (binding.editSecond != null) {
                        binding.editSecond.setText("" + getWinningAmount());
                    }

                }
                else if (i == binding.radioSecond.getId())
                {
                    // In single-winner mode the edit icon is disabled and greyed, and the create
                    // button is enabled since one 100% winner needs no split.
                    binding.imgSecond.setClickable(false);
                    binding.imgSecond.setColorFilter(getResources().getColor(R.color.colorControls), PorterDuff.Mode.SRC_ATOP);

                    binding.imgSecond.setClickable(false);
                    binding.imgSecond.setEnabled(false);

                    binding.btnFirst.setEnabled(true);

                    winnerPercentages.clear();

                    winnersCount = 1;

                    //////// max percentage ////////
                    winnerPercentages.add(100.0f);

                }

                // Recomputes from the current text of both inputs rather than from its argument.
                updateEntryAmount("");


            }
        });

        // Join button for a looked-up pot: guarded against repeats, checks the deposit plus
        // winnings balance against the base fee, then opens squad selection or the low-balance
        // dialog.
        binding.adapterPotsNew.joinButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (isProcessing)
                    return;

                isProcessing = true;
                isYoutuber = potData.isIs_youtuber();

                // Clears the repeat guard after 9 seconds whatever the join outcome, so a failed
                // attempt does not block the button for good.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                isProcessing = false;
                            }
                        });
                    }
                }, 9000);

                selectAllChecked = false;
                // The base amount must be a whole-number string; it becomes the entry fee compared
                // with the balance and used by the low-balance dialog.
                entryAmount = Integer.parseInt(potData.getBaseamount());
                // Deposit and winnings are added with BigDecimal and bonus money is left out; with
                // 30 deposit and 15 winnings against a base of 50, the low-balance path runs.
                float amount = Float.parseFloat(String.valueOf(new BigDecimal(Common.get().getSharedPrefData("depositAmount")).add(new BigDecimal(Common.get().getSharedPrefData("winnigamount"))).doubleValue()));
                if (amount < entryAmount) {
                    entryAmount = Integer.parseInt(potData.getBaseamount());
                    // The amount shown is the total balance minus the bonus, rounded by
                    // Common.floatRound.
                    showInsufficientBalance(Common.floatRound(Float.parseFloat(Common.get().getSharedPrefData("totalAmount")) - Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"))), true);
                } else {
                    openSquadSelection(true);
                }

            }
        });


        binding.imgBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });



        // The squad row: users whose "skipped" flag is "0" go to squad handling, anyone else gets
        // a login prompt.
        binding.layoutFirst.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (Common.get().getSharedPrefData("skipped").equals("0"))
                {
                    Intent intent = new Intent(ActivityPrivatePot.this, ActivityTeamSelection.class);
                    intent.putExtra("isFromActivity", ActivityPrivatePot.class.getSimpleName());
                    // Before the match starts and with exactly one squad, the squad opens for
                    // editing; otherwise JoinPotNew handles choosing or creating squads.
                    if (matchData.getStatus().equals("0") && totalSquads == 1)
                    {
                        intent.putExtra("match_data", matchData);
                        intent.putExtra("isCreateNewSquad", false);
                        startActivity(intent);
                    }
                    else
                        {
                        joinPotNew = new JoinPotNew(ActivityPrivatePot.this, potData, matchData,ActivityPrivatePot.class.getSimpleName());
                        joinPotNew.join(true, false);
                    }

                }
                else
                    {
                    final View view1 = ((LayoutInflater) getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_to_login, null, false);
                    Button btnOkay = view1.findViewById(R.id.btn_okay);
                    Button btnCancel = view1.findViewById(R.id.btn_cancel);
                    final NewDialogFragment dialog = new NewDialogFragment(ActivityPrivatePot.this);
                    dialog.newInstance(view1, "please login");
                    dialog.show();
                    btnOkay.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            Intent intent = new Intent(ActivityPrivatePot.this, ActivityLoginMain.class);
                            startActivity(intent);
                            // finishAffinity closes this task's activities, so the login screen
                            // starts without this flow behind it.
                            finishAffinity();
                            dialog.dismiss();
                        }
                    });

                    btnCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            dialog.dismiss();
                        }
                    });
                }
            }
        });


        // Pot size input: each change recomputes the entry fee, then the value is capped at 50 and
        // the winner count is reset to 2 if it no longer fits.
        binding.editFirst.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // onTextChanged runs before afterTextChanged, so typing 75 first computes a fee
                // for 75; the cap then writes "50", which runs this watcher again and recomputes
                // for 50.
                updateEntryAmount(charSequence);

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (isPotSizeValid()) {
                    maxPotSize = Integer.parseInt(editable.toString());

                    if (maxPotSize > 50) {
                        binding.editFirst.setText("50");
                        binding.editFirst.setSelection(2);
                        maxPotSize = 50;
                    }

                    // A winner count above the new pot size falls back to 2, the smallest
                    // multiple-winner count.
                    if (winnersCount > maxPotSize) {
                        winnersCount = 2;
                    }

                    // The split is rebuilt for the current amount so an open Set Winners dialog
                    // stays in step.
                    if (winnersAdapter != null) {
                        winnersAdapter.setTotalAmount(totalWinningAmount);
                    }

                    if (winnersAdapter != null)
                        winnersAdapter.notifyDataSetChanged();
                }

            }
        });

        // When the field loses focus, empty counts as 0 and any size below 2 is replaced by "2";
        // that setText runs the watcher, which sets maxPotSize to 2.
        binding.editFirst.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b)
                {
                    String str=binding.editFirst.getText().toString();
                    if (str.equals("")){
                        str="0";
                    }
                    int amount=Integer.parseInt(str);
                    maxPotSize = amount;

                    if (amount < 2) {
                        binding.editFirst.setText("2");
                    }

                }
            }
        });

        // Amount input: each change recomputes the entry fee, and amounts above 20000 are replaced
        // by "20000", whose length of 5 puts the cursor at the end.
        binding.editSecond.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                updateEntryAmount(charSequence);

            }

            @Override
            public void afterTextChanged(Editable editable) {

                String amtStr = editable.toString();
                // Text that does not parse keeps the default of 10, so it is never capped here.
                int amount = 10;

                try {
                    amount = Integer.parseInt(amtStr);
                } catch (Exception e) {
                }

                if (amount > 20000) {
                    binding.editSecond.setText(Integer.toString(20000));
                    binding.editSecond.setSelection(5);
                }

            }
        });

        // When the field loses focus, empty counts as 0 and any amount below 10 is replaced by
        // "10".
        binding.editSecond.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                if (!b)
                {
                    String str=binding.editSecond.getText().toString();
                    if (str.equals("")){
                        str="0";
                    }
                    int count=Integer.parseInt(str);

                    if (count < 10) {
                        binding.editSecond.setText("10");
                    }
                }

            }
        });

        // Create button: ignores taps less than a second apart, resets the squad selection, checks
        // the inputs, then opens squad selection if the balance covers the entry fee.
        binding.btnFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // SystemClock.elapsedRealtime does not change when the wall clock is adjusted, so
                // the one-second gap holds even then.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                // Selection state from an earlier sheet is cleared so counts and fees start from
                // zero.
                selectedIndexes.clear();
                joinedSquadIndexes.clear();
                selectedPosition = -1;
                selectedSquadCount = 0;
                selectedSquadIds.clear();
                totalFee = 0;
                selectedSquadId = "";

                String winAmount = binding.editSecond.getText().toString();
                String potSize = binding.editFirst.getText().toString();
                String winnersCountString;

                // Without the Set Winners dialog the count string is "1"; an empty winners field
                // is refilled with "2".
                if (winnersInput != null) {
                    winnersCountString = winnersInput.getText().toString();
                } else {
                    winnersCountString = "1";
                }

                if (winnersCountString.equals("")) {
                    winnersInput.setText("2");
                    winnersInput.setSelection(1);
                } else {
                    winnersCount = Integer.parseInt(winnersCountString);
                }

                int potCount = 2;
                int amount = 10;

                // An empty size or a size of 1 is replaced by "2", and 2 is used for the check
                // below.
                if (potSize.equals("") || potSize.equals("1")) {
                    binding.editFirst.setText("2");
                    binding.editFirst.setSelection(1);
                } else {
                    potCount = Integer.parseInt(potSize);
                }


                if (winAmount.equals("")) {
                    binding.editSecond.setText("10");
                    amount = 10;

                } else {
                    amount = Integer.parseInt(winAmount);
                }

                // Checks in order: amount at least 10, winners no more than the pot size, and at
                // least two winners when multiple winners is chosen; the first failure puts an
                // error and focus on its field.
                if (amount < 10) {
                    binding.editSecond.setError("Winning amount cannot be less than 10");
                    binding.editSecond.requestFocus();
                } else if (winnersCount > potCount) {
                    binding.editFirst.setError("Pot size cannot be less than number of winners");
                    binding.editFirst.requestFocus();
                } else {

                    if (binding.radioFirst.isChecked()) {
                        if (winnersCount < 2) {
                            winnersInput.setError("At least two winners required!");
                            winnersInput.requestFocus();
                            return;
                        }

                    } else {
                        // Single-winner mode always creates a one-winner pot, whatever the winners
                        // field holds.
                        winnersCount = 1L;
                    }

                    {

                        // Creation is paid from the total balance minus bonus, rounded by
                        // Common.floatRound, compared with the entry fee worked out by
                        // updateEntryAmount.
                        if (Common.floatRound(Float.parseFloat(Common.get().getSharedPrefData("totalAmount")) - Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"))) >= entryAmount) {
                            Log.d("test call", "test call");
                            openSquadSelection(true);
                        } else {
                            Log.d("test call", "test call");
                            showInsufficientBalance(Common.floatRound(Float.parseFloat(Common.get().getSharedPrefData("totalAmount")) - Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"))), true);
                        }

                    }

                }
            }
        });
    }

    /**
     * Adapter positions, stored as strings, of rows refreshed or disabled when the squad limit was
     * reached; unchecking a squad refreshes them again and clears the list.
     */
    ArrayList<String> selectedIndexes = new ArrayList<>();
    /**
     * Winner shares in rank order, index 0 being rank 1; createPrivatePot sends them comma-joined,
     * and the adapters and radio listener rewrite them.
     */
    ArrayList<Float> winnerPercentages = new ArrayList<>();
    /**
     * From the "totalSquads" extra; with exactly 1 the squad row offers editing.
     */
    int totalSquads = 0;
    /**
     * Squad ids in the order they were checked; an already-joined squad is stored as the marker
     * "~1-99", which the confirm button strips.
     */
    ArrayList<String> selectedSquadIds = new ArrayList<>();
    /**
     * Adapter positions, as strings, of checked rows and rows already in the pot; its size is
     * compared with the squad limit.
     */
    ArrayList<String> joinedSquadIndexes = new ArrayList<>();
    /**
     * Pot size as text, used as the create-mode squad total when working out remaining places.
     */
    String maxSquadsText = "0";

    /**
     * Resets every selection and fee field, sets the per-squad fee for the mode, then fetches the
     * user's squads for the pot and match; no squads leads to the create-squad prompt, otherwise
     * to the squad sheet. Users whose "skipped" flag is not "0" get a login prompt instead.
     */
    void openSquadSelection(boolean isShowPot)
    {
        if (Common.get().getSharedPrefData("skipped").equals("0"))
        {
            String seriesId = matchData.getSeries_id();
            String matchId = matchData.getMatch_id();

             maxSquadsText = "0";
             joinedSquadsCount = 0;
             entryFeeText = "0";
             totalFee = 0;
             perSquadFee = 0;
             alreadyJoinedCount = 0;
             selectedSquadCount = 0;
             selectedSquadId = "";
             selectedPosition = -1;
             selectedTeamIds = "";
             bonusCode = "";

            // squadList is emptied first because the response is appended to it, so calling this
            // again does not duplicate squads.
            squadList.clear();

            selectedIndexes.clear();
            joinedSquadIndexes.clear();
            selectedSquadIds.clear();

            maxSquadsText = Long.toString(maxPotSize);
            joinedSquadsCount = 0;

            // Join mode charges the pot's base amount, which must be a whole-number string; create
            // mode truncates the computed entry fee, so 56.0 gives 56.
            if (isJoinMode)
            {
                entryFeeText = potData.getBaseamount();
                perSquadFee = Long.parseLong(potData.getBaseamount());
            }
            else
                {
                entryFeeText = Float.toString(entryAmount);
                perSquadFee = (long) entryAmount;
            }

            // Kept in getTeamsCall so onDestroy can cancel it.
            getTeamsCall = new CallGetTeams(this, true, potData.getPot_id(), matchId, "");
            getTeamsCall.setOnTaskCompletionListener(new OnTaskCompletionListener<SquadResponse>()
            {
                @Override
                public void onTaskCompleted(SquadResponse response)
                {
                    squadList.addAll(response.getTeam_list_for_join());
                    if (squadList.size()==0)
                    {
                        // Team id "0" makes openTeamSelection start a new squad rather than edit
                        // one.
                        showCreateSquadPrompt("0", "");
                    }
                    else
                        {
                        showMultipleTeamsDialog(squadList, true);
                    }
                }

                @Override
                public void onError(SquadResponse response)
                {
                    CustomToast.show_toast(ActivityPrivatePot.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                }
            });
        }
        else
            {
            final View view = ((LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_to_login, null, false);
            Button btnOkay = view.findViewById(R.id.btn_okay);
            Button btnCancel = view.findViewById(R.id.btn_cancel);
            final NewDialogFragment dialog = new NewDialogFragment(ActivityPrivatePot.this);
            dialog.newInstance(view, "please login");
            dialog.show();
            btnOkay.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    Intent intent = new Intent(ActivityPrivatePot.this, ActivityLoginMain.class);
                    startActivity(intent);
                    finishAffinity();
                    dialog.dismiss();
                }
            });
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    dialog.dismiss();
                }
            });

        }
    }

    /**
     * The Set Winners adapter, kept so the pot size watcher can resplit while the dialog is open.
     */
    AdapterMultipleWinners winnersAdapter;
    /**
     * Squads already in the pot, counted in the RecyclerTeamsAdapter constructor;
     * selectedSquadCount starts from it and fees subtract it.
     */
    int alreadyJoinedCount = 0;
    /**
     * The create-mode count of places already taken, reset to 0 in openSquadSelection.
     */
    int joinedSquadsCount = 0;
    /**
     * Team id of the twelfth squad, set only when the list has exactly 12 squads.
     */
    String lastTeamId = "";
    TextView referralText;
    /**
     * selectedTeamIds is the comma-separated id string sent to the join and create calls;
     * bonusCode is reset to empty in openSquadSelection.
     */
    String selectedTeamIds = "", bonusCode = "";
    /**
     * Reset to -1 with the other selection state.
     */
    int selectedPosition = -1;

    String entryFeeText = "0";
    /**
     * Time of the last accepted create button tap, for the one-second gap.
     */
    private long lastClickTime = 0;
    /**
     * "single" or "multiple", set by validateJoinInputs and sent with the create call.
     */
    String potType = "";
    /**
     * Squads currently checked, including the ones already in the pot.
     */
    int selectedSquadCount = 0, currentSquadIndex = 0;

    CardView toastCard;
    /**
     * Rows for the Set Winners dialog, one per rank, each showing the rank, an editable percentage
     * and the amount that share gives. It reads and writes the activity's winnerPercentages list
     * directly, so the list and the item count must stay in step.
     */
    class AdapterMultipleWinners extends RecyclerView.Adapter<AdapterMultipleWinners.MultiViewHolder> implements OnDataChangedListener
    {
        Context context;

        /**
         * These shadow the activity's fields of the same names inside this adapter;
         * setNumberOfWinners changes only the adapter's count.
         */
        long winnersCount = 1, totalAmount = 0, lastAmount = 0;
        public boolean autoDistribute = true;

        public AdapterMultipleWinners(@NonNull Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            // Row count comes from the count set by setNumberOfWinners, not from the list size.
            return (int) winnersCount;
        }

        @Override
        public void setNumberOfWinners(long count) {
            winnersCount = count;
        }

        /**
         * Splits 100% evenly in whole percent and gives what is left over to rank 1: 3 winners get
         * 33 each, which sums to 99, and rank 1 becomes 34. The amount cancels out in the
         * division, so only the winner count changes the split.
         */
        @Override
        public void setTotalAmount(long totalAmount) {
            this.totalAmount = totalAmount;

            float totalPerson = totalAmount / ((float) winnersCount);
            float calPerc = (totalPerson / (float) totalAmount) * 100f;

            float percentage = (float) Math.floor(calPerc);

            winnerPercentages.clear();

            float totalPercentage = 0.0f;

            for (int i = 0; i < winnersCount; ++i)
            {
                winnerPercentages.add(percentage);
                totalPercentage += winnerPercentages.get(i);
            }

            float extra = 100 - totalPercentage;

            if (extra > 0)
            {
                winnerPercentages.set(0, winnerPercentages.get(0) + extra);
            }

            // The label is written from the sum of the floored shares.
            totalPercentageText.setText(String.format("%.0f", totalPercentage));
        }

        /**
         * Each row shows rank number, share and the floored amount that share gives; 34% of 1000
         * shows 340.
         */
        @Override
        public void onBindViewHolder(@NonNull MultiViewHolder holder, int position) {

            try {
                holder.rankText.setText("#" + (position + 1));

                if (winnerPercentages.size() > 0) {

                    holder.percentageInput.setText( String.format("%.0f", winnerPercentages.get(position)));

                    float amount = (totalAmount * (winnerPercentages.get(position) / 100.0f));
                    holder.amountText.setText(getResources().getString(R.string.Rs) + String.format("%.0f", Math.floor(amount)));
                } else {
                    // With no shares stored, the amount is an even split of the total.
                    holder.amountText.setText(getResources().getString(R.string.Rs) + String.format("%.0f", totalAmount / winnersCount));
                }
            } catch (Exception e) {

            }

        }

        @NonNull
        @Override
        public MultiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.layout_recycler_pot, parent, false);

            return new MultiViewHolder(view);
        }

        class MultiViewHolder extends RecyclerView.ViewHolder {

            TextView rankText, amountText;
            EditText percentageInput;

            /**
             * The watchers are attached once per holder, so they also fire when onBindViewHolder
             * sets the text.
             */
            public MultiViewHolder(@NonNull View itemView) {
                super(itemView);

                rankText = itemView.findViewById(R.id.txt_rank_pot);
                amountText = itemView.findViewById(R.id.txt_amount);
                percentageInput = itemView.findViewById(R.id.edt_percentage);

                percentageInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    // Parses the edited share, keeps the shares from rising in rank order, then
                    // walks the ranks with a running total so the split never passes 100 and the
                    // create button is enabled only at exactly 100.
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count)
                    {
                        String str = s.toString();

                        // Text that is not a plain number becomes 0; "12", ".5" and "12.5" pass,
                        // while "" and "12." do not.
                        if (!str.matches("\\d*\\.?\\d+"))
                        {
                            str = "0";
                        }

                        adapter().activity().winnerPercentages.set(getAdapterPosition(), Float.parseFloat(str));


                        // A lower rank may not get more than any rank above it: with rank 2 at 30,
                        // typing 40 into rank 3 cuts it to 30 and rewrites the field, which runs
                        // this watcher again.
                        for (int i=0;i<getAdapterPosition();i++)
                        {
                            if (winnerPercentages.get(i) < adapter().activity().winnerPercentages.get(getAdapterPosition()))
                            {
                                percentageInput.setText( String.format("%.0f", adapter().activity().winnerPercentages.get(i)));
                                adapter().activity().winnerPercentages.set(getAdapterPosition(), winnerPercentages.get(i));
                            }
                        }

                        float totalPercentage = 0.0f;
                        float total = 0.0f;

                        // The running total walks all ranks. When it first passes 100 at a rank,
                        // that rank gets 100 minus the ranks before it and the total becomes -1,
                        // after which every later rank is set to 0; [60, 50, 10] becomes [60, 40,
                        // 0].
                        for (int i=0;i<winnerPercentages.size();++i)
                        {
                            // -1 marks that the running total already went past 100
                            float nextPercentage = -1;

                            if (totalPercentage != -1)
                            {
                                totalPercentage += winnerPercentages.get(i);
                            }

                            if (totalPercentage <= 100)
                            {
                                totalPercentageText.setText(String.format("%.0f", totalPercentage));
                                total += winnerPercentages.get(i);

                                float percentage = adapter().activity().winnerPercentages.get(getAdapterPosition());
                                float amount = (adapter().totalAmount * (percentage / 100.0f));
                                amountText.setText(getResources().getString(R.string.Rs) + String.format("%.0f", Math.floor(amount)));

                                // The create button follows the last rank whose running total is
                                // at most 100, so [50, 50] enables it at rank 2.
                                if (totalPercentage == 100.0f)
                                {
                                    binding.btnFirst.setEnabled(true);
                                }
                                else
                                {
                                    binding.btnFirst.setEnabled(false);
                                }
                            }

                            if (totalPercentage > 100 || totalPercentage == -1)
                            {
                                float remaining;

                                if (totalPercentage == -1)
                                    remaining = 0;
                                else
                                    remaining = 100.0f - total;

                                totalPercentageText.setText(String.format("%.0f", remaining));
                                winnerPercentages.set(i, remaining);

                                float percentage = adapter().activity().winnerPercentages.get(getAdapterPosition());
                                float amount = (adapter().totalAmount * (percentage / 100.0f));
                                amountText.setText(getResources().getString(R.string.Rs) + String.format("%.0f", Math.floor(amount)));

                                // The refresh is posted so it runs after the current bind or
                                // layout pass rather than inside it, then focus goes back to this
                                // field with the keyboard hidden.
                                potRecycler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        winnersAdapter.notifyDataSetChanged();

                                        percentageInput.requestFocus();

                                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                        imm.hideSoftInputFromWindow(percentageInput.getWindowToken(), 0);

                                    }
                                });
                            }
                            else
                            {
                                nextPercentage = totalPercentage;
                            }

                            totalPercentage = nextPercentage;
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable)
                    {
                    }
                });

                percentageInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean b) {

                        if (!b)
                        {
                            potRecycler.post(new Runnable() {
                                @Override
                                public void run() {
                                }
                            });
                        }
                        else {
                            // Gaining focus forces the keyboard open for the percentage field.
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(percentageInput, InputMethodManager.SHOW_FORCED);
                        }
                    }
                });
            }

            /**
             * Lets the holder's listeners reach the adapter and, through activity(), the
             * activity's shared list.
             */
            final AdapterMultipleWinners adapter() {
                return AdapterMultipleWinners.this;
            }
        }

        final ActivityPrivatePot activity() {
            return ActivityPrivatePot.this;
        }
    }


    /**
     * Listens for two app broadcasts, team created and wallet response, then starts the wallet
     * update service with "success_pot_joined" set.
     */
    void registerReceivers()
    {
        IntentFilter teamCreationIntentFilter = new IntentFilter("com.calvitor.intent.action.TEAM_CREATED_RESPONSE");
        teamCreationReceiver = new TeamCreationReceiver();
        registerReceiver(teamCreationReceiver, teamCreationIntentFilter);

        IntentFilter intentFilter = new IntentFilter("com.calvitor.intent.action.MY_WALLET_RESPONSE");
        walletReceiver = new MyWalletRequestReceiver();
        registerReceiver(walletReceiver, intentFilter);

        Intent walletServiceIntent = new Intent(this, ServiceUpdateWallet.class);
        walletServiceIntent.putExtra("success_pot_joined", true);
        startService(walletServiceIntent);

    }

    /**
     * Requests a score and schedules the shared runnable again in 15 seconds; since that runnable
     * calls this method, polling repeats until something removes it from the handler.
     */
    private void refreshLiveScore() {
        liveScoreViewModel.getLiveScore(matchData.getMapping_id());
        Common.get().handler.postDelayed(Common.get().runnable, 15000);
    }

    /**
     * Handles the team-created broadcast: closes JoinPotNew, marks the match joined and, when the
     * broadcast came from this activity's flow, repeats the pending create or join tap.
     */
    public class TeamCreationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (joinPotNew != null) {
                    joinPotNew.dismiss();
                }

                // Because is_joined was just set to 1, the label always switches to View.
                if (intent.getBooleanExtra("success", false)) {
                    matchData.setIs_joined(1);

                    if (matchData.getIs_joined() == 1) {
                        binding.txtSquadAction.setText("View");
                        binding.txtSquadLabel.setText("Squad");
                    } else {
                        binding.txtSquadAction.setText("Create");
                        binding.txtSquadLabel.setText("Squad");
                    }

                    // Only a squad created from this screen resumes the flow; a missing
                    // "isFromActivity" extra throws and ends in the catch below.
                    if (intent.getStringExtra("isFromActivity").equals(ActivityPrivatePot.class.getSimpleName())) {
                        createdTeamId = intent.getStringExtra("created_teamid");

                        // Create mode presses the create button again; join mode presses join and
                        // then sets the repeat guard.
                        if (isCreateMode) {
                            binding.btnFirst.performClick();
                        } else if (isJoinMode) {
                            binding.adapterPotsNew.joinButton.performClick();
                            isProcessing = true;
                        }
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * On a successful wallet response, refreshes the balance text from shared preferences and
     * shows the confirm button instead of the add-money button.
     */
    public class MyWalletRequestReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                Boolean status = intent.getBooleanExtra("success", false);

                if (status) {
                    binding.txtWalletBalance.setVisibility(View.VISIBLE);

                    binding.txtWalletBalance.setText(getResources().getString(R.string.Rs) + Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("totalAmount")));

                    // These two buttons exist only after the squad sheet has been built; before
                    // that, touching them throws and the catch ends the handler after the balance
                    // text has been updated.
                    confirmButton.setVisibility(View.VISIBLE);
                    addMoneyButton.setVisibility(View.GONE);

                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Rows for the squad sheet. Checking and unchecking update the activity's selection fields and
     * fee, enforce the squad limit, and refresh other rows so onBindViewHolder can enable or
     * disable them.
     */
    class RecyclerTeamsAdapter extends RecyclerView.Adapter<RecyclerTeamsAdapter.TeamsHolder> {

        ArrayList<SquadData> squads;
        int itemCount = 0;


        /**
         * Counts the squads already in the pot and records their positions, starting
         * selectedSquadCount from that count; squads not in the pot are marked disabled in their
         * data.
         */
        RecyclerTeamsAdapter(ArrayList<SquadData> squads) {
            this.squads = squads;

            setHasStableIds(true);
            alreadyJoinedCount = 0;
            joinedSquadIndexes.clear();

            squadChecked = new boolean[squads.size()];

             for (int i = 0; i < squads.size(); ++i) {

                  squadChecked[i] = false;

                 if (!squads.get(i).isIs_join()) {
                     squads.get(i).setDisabled(true);
                 } else {
                     joinedSquadIndexes.add(i + "");
                     alreadyJoinedCount++;
                 }
             }

            selectedSquadCount = alreadyJoinedCount;

            int totalSquads = 0,joinedSquads = 0;

            if (isCreateMode) {
                totalSquads = Integer.parseInt(maxSquadsText);
                joinedSquads = joinedSquadsCount;
            } else {
                totalSquads = Integer.parseInt(potData.getNo_of_joinees());
                joinedSquads = Integer.parseInt(potData.getNo_of_users());
            }

            // Places left for this user: pot size minus places taken plus the user's own squads; a
            // pot of 10 with 7 taken, 2 of them this user's, gives 5.
            int remSquads = totalSquads - joinedSquads + alreadyJoinedCount;

            // A non-youtuber already in the pot with one squad, or a youtuber who fills every
            // place left, is told the limit is reached as soon as the sheet opens.
            if (!isYoutuber && joinedSquadIndexes.size() == 1 || (isYoutuber && joinedSquadIndexes.size() == remSquads)) {
                showTemporaryMessage("Max Squad limit exceeded, please wait for a vacant position in next pot.");
            }

        }

        @Override
        public int getItemCount() {
            itemCount = squads.size();
            return itemCount;
        }

        @Override
        public void setHasStableIds(boolean hasStableIds) {
            // Stable ids are always on, whatever the argument, with each row's id equal to its
            // position.
            super.setHasStableIds(true);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // Each position is its own view type, so RecyclerView never reuses one row's holder
            // for another position.
            return position;
        }

        class TeamsHolder extends RecyclerView.ViewHolder {

            LayoutRecyclerMultipleTeamsNewBinding itemBinding;
            CompoundButton.OnCheckedChangeListener checkListener;
            View.OnClickListener rowClickListener;

            GridLayoutManager categoryLayoutManager;
            AdapterCategoriesNew categoryAdapter;

            public TeamsHolder(LayoutRecyclerMultipleTeamsNewBinding binding) {
                super(binding.getRoot());

                itemBinding = binding;

                rowClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping anywhere on the row toggles its checkbox, which runs
                        // checkListener.
                        binding.chkTeams.toggle();
                    }
                };

                // Adds or removes one squad from the selection, enforces the limit, refreshes the
                // other rows, then recomputes the fee, the confirm button and the low-balance
                // notice.
                checkListener = new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        if (isChecked) {

                            adapter().activity().squadChecked[getAdapterPosition()] = true;
                            selectedSquadCount++;

                            joinedSquadIndexes.add(getAdapterPosition() + "");

                            itemBinding.chkTeams.setTextColor(getResources().getColor(R.color.colorOrange));

                            // already joined squads are marked with "~1-99" and stripped before submitting
                            if (adapter().squads.get(getAdapterPosition()).isIs_join()) {

                                selectedSquadIds.add("~1-99");
                            } else {

                                selectedSquadIds.add(adapter().squads.get(getAdapterPosition()).getSquad_id());
                            }


                            selectedSquadId = adapter().squads.get(getAdapterPosition()).getSquad_id();

                            if (selectedSquadCount > 0) {
                                confirmButton.setEnabled(true);
                            }

                            int totalSquads = 0, joinedSquads = 0;

                            if (isCreateMode) {
                                totalSquads = Integer.parseInt(maxSquadsText);
                                joinedSquads = joinedSquadsCount;
                            } else {
                                totalSquads = Integer.parseInt(potData.getNo_of_joinees());
                                joinedSquads = Integer.parseInt(potData.getNo_of_users());
                            }

                            // The limit is the places left plus the user's squads already in the
                            // pot; for non-youtubers it is one squad in total.
                            int remainingSquads = totalSquads - joinedSquads;

                            int totalSquadsFinal = remainingSquads + alreadyJoinedCount;

                            // Going over the limit undoes this check: state is rolled back and the
                            // box is unchecked with the listener detached, so the uncheck does not
                            // run this listener.
                            if (!isYoutuber && joinedSquadIndexes.size() > 1 || (isYoutuber && joinedSquadIndexes.size() > totalSquadsFinal)) {

                                selectAllChecked = false;

                                joinedSquadIndexes.remove(getAdapterPosition() + "");

                                --selectedSquadCount;

                                selectedSquadIds.remove(adapter().squads.get(getAdapterPosition()).getSquad_id());

                                selectedSquadId = "";

                                adapter().activity().squadChecked[getAdapterPosition()] = false;
                                itemBinding.chkTeams.setOnCheckedChangeListener(null);
                                itemBinding.chkTeams.setChecked(false);
                                itemBinding.chkTeams.setOnCheckedChangeListener(this);

                                itemBinding.chkTeams.setTextColor(getResources().getColor(android.R.color.primary_text_light));


                            }

                            // Reaching the limit exactly refreshes every row that is not selected
                            // so onBindViewHolder disables it; those positions go into
                            // selectedIndexes for the later re-enable.
                            if (!isYoutuber && joinedSquadIndexes.size() == 1 || (isYoutuber && joinedSquadIndexes.size() == totalSquadsFinal)) {
                                selectedIndexes.clear();

                                final List<Integer> finalShowList = new ArrayList<>();
                                adapterIndex = 0;

                                for (adapterIndex = 0; adapterIndex < adapter().squads.size(); ++adapterIndex) {

                                    if (!joinedSquadIndexes.contains(adapterIndex + "")) {

                                        // While RecyclerView is computing a layout a change notice
                                        // is not allowed, so it waits for a one-off global layout
                                        // listener instead.
                                        if (teamsRecycler.isComputingLayout()) {

                                            final int tempIndex = adapterIndex;
                                            finalShowList.add(tempIndex);

                                            selectedIndexes.add(adapterIndex + "");



                                            teamsRecycler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                                @Override
                                                public void onGlobalLayout() {

                                                    for (int i = 0; i < finalShowList.size(); i++) {
                                                        teamsAdapter.notifyItemChanged(finalShowList.get(i));
                                                    }
                                                    teamsRecycler.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                                }
                                            });
                                        } else {

                                            adapter().notifyItemChanged(adapterIndex);

                                            selectedIndexes.add(adapterIndex + "");

                                        }
                                    }
                                }

                            }

                            // When a youtuber has checked every squad, the select-all box is
                            // ticked with its listener detached so the selection is not reset.
                            if (isYoutuber && selectedSquadCount == squadList.size()) {
                                selectAllCheckBox.setOnCheckedChangeListener(null);
                                selectAllCheckBox.setChecked(true);
                                joinTextView.setTextColor(getResources().getColor(R.color.colorOrange));

                                selectAllCheckBox.setOnCheckedChangeListener(teamsCheckListener);
                            }

                        } else {

                            // Unchecking drops this squad from the selection, unticks select-all
                            // for youtubers and refreshes the rows that were disabled at the limit
                            // so they can be checked again.
                            selectAllChecked = false;
                            squadChecked[getAdapterPosition()] = false;
                            selectedSquadCount--;
                            joinedSquadIndexes.remove(getAdapterPosition() + "");

                            selectedSquadId = "";

                            if (isYoutuber) {
                                selectAllCheckBox.setOnCheckedChangeListener(null);
                                selectAllCheckBox.setChecked(false);

                                joinTextView.setTextColor(getResources().getColor(R.color.black));

                                selectAllCheckBox.setOnCheckedChangeListener(teamsCheckListener);
                            }

                            for (int i = 0, count = selectedIndexes.size(); i < count; i++) {

                                try {


                                    final List<Integer> finalShowList = new ArrayList<>();

                                    if (teamsRecycler.isComputingLayout()) {

                                        final int tempIndex = i;
                                        finalShowList.add(tempIndex);

                                        selectedIndexes.add(i + "");

                                        teamsRecycler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                            @Override
                                            public void onGlobalLayout() {

                                                for (int i = 0; i < finalShowList.size(); i++) {
                                                    teamsAdapter.notifyItemChanged(finalShowList.get(i));
                                                }
                                                teamsRecycler.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                            }
                                        });
                                    } else {

                                        int pos = Integer.parseInt(adapter().activity().selectedIndexes.get(i));
                                        adapter().notifyItemChanged(pos);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            if (selectedIndexes.size() > 0) {
                                selectedIndexes.clear();
                            }

                            itemBinding.chkTeams.setTextColor(getResources().getColor(android.R.color.primary_text_light));

                            // Removes the squad id by value from the id list.
                            adapter().activity().selectedSquadIds.remove(adapter().squads.get(getAdapterPosition()).getSquad_id());

                            confirmButton.setVisibility(View.VISIBLE);
                            addMoneyButton.setVisibility(View.GONE);

                            if (selectedSquadCount <= 0) {
                                confirmButton.setEnabled(false);
                            }
                        }


                        // The fee covers only the squads that are new: with a fee of 50, one squad
                        // already in the pot and three checked, 150 − 50 gives 100.
                        float totalSquadsFees = Common.floatRound(alreadyJoinedCount * perSquadFee);
                        float totalEntryFees = Common.floatRound(perSquadFee * selectedSquadCount);

                        Double.parseDouble(entryFeeText);
                        Double.parseDouble(entryFeeText);

                        DecimalFormat decimalFormat = new DecimalFormat("###.##");

                        if (totalSquadsFees > totalEntryFees) {
                            totalFee = totalSquadsFees - totalEntryFees;
                        } else {
                            totalFee = totalEntryFees - totalSquadsFees;
                        }

                        // Later checks win: any selection enables confirm, unless the fee is zero
                        // while squads are not free, which means only squads already in the pot
                        // are checked.
                        if (totalFee == 0 && entryFeeText != null)
                        {
                            confirmButton.setEnabled(false);
                        }

                        if (selectedSquadCount > 0 && Integer.parseInt(maxSquadsText) > 0) {
                            confirmButton.setEnabled(true);
                        }

                        if (selectedSquadCount > 0 && (totalFee == 0) && perSquadFee != 0) {
                            confirmButton.setEnabled(false);
                        }

                        if (totalFee == 0)
                        {
                            confirmButton.setText("Select Your Squad");
                        }
                        else
                        {
                            confirmButton.setText(String.format(getResources().getString(R.string.button_entry_fee), "" + Common.floatRound(totalFee)));
                        }

                        // When the fee exceeds the total balance, a notice appears after 100 ms
                        // with the number of new squads, and the top-up is the fee plus one more
                        // squad's fee minus the balance: fee 100, per squad 50, balance 120 gives
                        // 30.
                        if (totalFee > Float.parseFloat(Common.get().getSharedPrefData("totalAmount")))
                        {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    showTemporaryMessage(String.format(getResources().getString(R.string.insufficient_funds), selectedSquadCount - alreadyJoinedCount));

                                    confirmButton.setText(String.format(getResources().getString(R.string.button_entry_fee), "" + Common.floatRound(totalFee)));
                                    addToWalletAmount = (totalFee + perSquadFee) - Float.parseFloat(Common.get().getSharedPrefData("totalAmount"));

                                }
                            }, 100);
                        }
                        else
                        {
                            confirmButton.setVisibility(View.VISIBLE);
                            addMoneyButton.setVisibility(View.GONE);

                            if (teamsRecycler.isComputingLayout())
                            {

                            }
                            else
                                {

                                // Otherwise the rows recorded in selectedIndexes are refreshed
                                // again, or deferred to a layout listener while a layout is
                                // running.
                                for (refreshIndex = 0; refreshIndex < selectedIndexes.size(); ++refreshIndex) {
                                    final List<Integer> finalShowList = new ArrayList<>();

                                    if (teamsRecycler.isComputingLayout()) {

                                        finalShowList.add(Integer.parseInt(selectedIndexes.get(refreshIndex)));
                                        teamsRecycler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                            @Override
                                            public void onGlobalLayout() {

                                                for (int i = 0; i < finalShowList.size(); i++) {
                                                    teamsAdapter.notifyItemChanged(finalShowList.get(i));
                                                }

                                                teamsRecycler.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                            }
                                        });
                                    }
                                    else
                                        {
                                        teamsAdapter.notifyItemChanged(Integer.parseInt(selectedIndexes.get(refreshIndex)));
                                    }
                                }
                            }
                        }
                    }
                };
            }

            /**
             * Lets the holder's listeners reach the adapter's squad list and the activity.
             */
            final RecyclerTeamsAdapter adapter() {
                return RecyclerTeamsAdapter.this;
            }
        }

        /**
         * Loads captain and vice-captain pictures from the flags URL plus a path formatted with
         * the sport name; sport mode "23" uses the name at index 1, and a missing image or the
         * text "null" shows the placeholder.
         */
        private void loadSquadImages(@NonNull TeamsHolder holder, int position, int selectedSportMode) {
            //CAPTAIN
            String urlPlayer = "";
            if (squads.get(position).getCaptainImg() != null && (!squads.get(position).getCaptainImg().equals("null"))) {
                if (selectedSportMode != Integer.parseInt("23"))
                     urlPlayer = String.format(getResources().getString(R.string.path_players),AppConstants.sportNames[selectedSportMode]).toLowerCase();
                else
                    urlPlayer = String.format(getResources().getString(R.string.path_players),AppConstants.sportNames[1]).toLowerCase();

                Picasso.get().load(Uri.parse(getResources().getString(R.string.url_flags) + urlPlayer
                        + squads.get(position).getCaptainImg() + ".png"))
                        .placeholder(R.drawable.team_1_img)
                        .into(holder.itemBinding.playerImageCaptain);
            } else {
                Picasso.get().load(R.drawable.team_1_img).into(holder.itemBinding.playerImageCaptain);
            }

            //VICE CAPTAIN
            if (squads.get(position).getViceCaptainImg() != null && (!squads.get(position).getViceCaptainImg().equals("null"))) {

                if (selectedSportMode != Integer.parseInt("23"))
                    urlPlayer = String.format(getResources().getString(R.string.path_players),AppConstants.sportNames[selectedSportMode]).toLowerCase();
                else
                    urlPlayer = String.format(getResources().getString(R.string.path_players),AppConstants.sportNames[1]).toLowerCase();


                Picasso.get().load(Uri.parse(getResources().getString(R.string.url_flags) + urlPlayer
                        + squads.get(position).getViceCaptainImg() + ".png"))
                        .placeholder(R.drawable.team_1_img)
                        .into(holder.itemBinding.vcImage);
            } else {
                Picasso.get().load(R.drawable.team_1_img).into(holder.itemBinding.vcImage);
            }
        }

        /**
         * Binds one squad row: resets the checkbox with its listener detached, fills in names,
         * points and images, disables the row when the limit is reached, and restores or forces
         * its checked state.
         */
        @Override
        public void onBindViewHolder(@NonNull TeamsHolder holder, int position) {

            // Sport mode "23" shows the squad's players in a five-column grid instead of captain
            // and vice-captain.
            if (Common.get().getSelectedSportMode().equals("23")) {
                holder.itemBinding.playerLayout.setVisibility(View.GONE);
                holder.itemBinding.liveFanatsySquadList.setVisibility(View.VISIBLE);
                GridLayoutManager matchStatsList = new GridLayoutManager(ActivityPrivatePot.this, 5);
                holder.itemBinding.liveFanatsySquadList.setLayoutManager(matchStatsList);
                holder.itemBinding.liveFanatsySquadList.setAdapter(new AdapterLiveFantasySquad(ActivityPrivatePot.this, squads.get(position), squads.get(position).getLiveFantasyPlayers(), matchData));
            } else {
                holder.itemBinding.playerLayout.setVisibility(View.VISIBLE);
                holder.itemBinding.liveFanatsySquadList.setVisibility(View.GONE);
            }

            // Both background arrays are indexed by the numeric sport mode.
            holder.itemBinding.rlCategory.setBackgroundResource(AppConstants.groundBackgroundColors[Integer.parseInt(Common.get().getSelectedSportMode())]);
            holder.itemBinding.constSquadHeader.setBackgroundResource(AppConstants.halfBackgrounds[Integer.parseInt(Common.get().getSelectedSportMode())]);

            holder.itemBinding.chkTeams.setText(squads.get(position).getTeam_name());

            holder.itemBinding.getRoot().setOnClickListener(holder.rowClickListener);
            holder.itemBinding.chkTeams.setEnabled(true);
            // The checkbox is reset with its listener detached so rebinding never counts a
            // selection twice.
            holder.itemBinding.chkTeams.setOnCheckedChangeListener(null);
            holder.itemBinding.chkTeams.setChecked(false);
            holder.itemBinding.chkTeams.setOnCheckedChangeListener(holder.checkListener);
            holder.itemBinding.chkTeams.setTextColor(getResources().getColor(R.color.black));
            holder.itemBinding.totalPointsLayout.setVisibility(View.GONE);

            if (position == 0 && referralText.getVisibility() == View.GONE) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int px = Common.get().convertDpToPixel(8.0f, ActivityPrivatePot.this);

                layoutParams.setMargins(px, px, px, px);

                holder.itemBinding.getRoot().setLayoutParams(layoutParams);
            }

            holder.itemBinding.txtTeam.setText(squads.get(position).getTeam_name());
            holder.itemBinding.txtCaptain.setText(squads.get(position).getCaptain());
            holder.itemBinding.txtVc.setText(squads.get(position).getVice_captain());

            holder.itemBinding.txtPointCaptain.setText(squads.get(position).getCaptainGems());
            holder.itemBinding.txtPointVc.setText(squads.get(position).getViceCaptainGems());

            loadSquadImages(holder, position, Integer.parseInt(Common.get().getSelectedSportMode()));
            holder.itemBinding.txtTeamFirst.setText(squads.get(position).getTeam1_shortname());
            holder.itemBinding.txtTeamSecond.setText(squads.get(position).getTeam2_shortname());

            holder.itemBinding.txtTeamFirstCount.setText(squads.get(position).getTeam1_count());
            holder.itemBinding.txtTeamSecondCount.setText(squads.get(position).getTeam2_count());

            // The captain and vice-captain backgrounds depend on which side each player's team is:
            // both on team 1, both on team 2, captain only on team 1, or anything else.
            if ((squads.get(position).getCaptain_team_shortname().equals(squads.get(position).getTeam1_shortname()))
                    && (squads.get(position).getVice_captain_team_shortname().equals(squads.get(position).getTeam1_shortname()))) {
                holder.itemBinding.player1NameLayout.setBackgroundResource(R.drawable.background_square_view_squad_1);
                holder.itemBinding.player2NameLayout.setBackgroundResource(R.drawable.background_square_view_squad_1);
            } else if (squads.get(position).getCaptain_team_shortname().equals(squads.get(position).getTeam2_shortname())
                    && (squads.get(position).getVice_captain_team_shortname().equals(squads.get(position).getTeam2_shortname()))) {
                holder.itemBinding.player1NameLayout.setBackgroundResource(R.drawable.background_square_left_view_squad_2);
                holder.itemBinding.player2NameLayout.setBackgroundResource(R.drawable.background_square_left_view_squad_2);
            } else if (squads.get(position).getCaptain_team_shortname().equals(squads.get(position).getTeam1_shortname())) {
                holder.itemBinding.player1NameLayout.setBackgroundResource(R.drawable.background_square_view_squad_1);
                holder.itemBinding.player2NameLayout.setBackgroundResource(R.drawable.background_square_left_view_squad_2);
            } else {
                holder.itemBinding.player1NameLayout.setBackgroundResource(R.drawable.background_square_left_view_squad_2);
                holder.itemBinding.player2NameLayout.setBackgroundResource(R.drawable.background_square_view_squad_1);
            }

            if (squads.get(position).getCategory() != null && squads.get(position).getCategory().size() > 0) {
                // The category grid's layout manager is made once per holder, with the span count
                // for the sport; the adapter is replaced on every bind.
                if (holder.categoryLayoutManager == null) {

                    int selectedSportMode = Integer.parseInt(Common.get().getSelectedSportMode());

                    int spanCount = AppConstants.categorySpanCounts[selectedSportMode];
                    holder.categoryLayoutManager = new GridLayoutManager(ActivityPrivatePot.this, spanCount);

                    holder.itemBinding.rcCategories.setLayoutManager(holder.categoryLayoutManager);
                }

                holder.categoryAdapter = new AdapterCategoriesNew(ActivityPrivatePot.this, squads.get(position).getCategory());
                holder.itemBinding.rcCategories.setAdapter(holder.categoryAdapter);
            }

            holder.itemBinding.imgPointCaptain.setImageDrawable(getResources().getDrawable(R.drawable.ic_captain_purple));
            holder.itemBinding.imgPointVc.setImageDrawable(getResources().getDrawable(R.drawable.ic_vc_purple));

            int totalSquads = 0,joinedSquads = 0;

            if (isCreateMode) {
                totalSquads = Integer.parseInt(maxSquadsText);
                joinedSquads = joinedSquadsCount;
            } else {
                totalSquads = Integer.parseInt(potData.getNo_of_joinees());
                joinedSquads = Integer.parseInt(potData.getNo_of_users());
            }

           int remainingSquads = totalSquads - joinedSquads;

           int remainingSquadsFinal = remainingSquads + alreadyJoinedCount;

            // At the squad limit, any row not selected is disabled, greyed, made untappable and
            // the limit message is shown.
            if ((!isYoutuber && joinedSquadIndexes.size() == 1) || (isYoutuber && joinedSquadIndexes.size() == remainingSquadsFinal)) {
                if (!joinedSquadIndexes.contains(position + "")) {
                    holder.itemBinding.chkTeams.setEnabled(false);
                    holder.itemBinding.chkTeams.setOnCheckedChangeListener(null);
                    holder.itemBinding.chkTeams.setChecked(false);
                    holder.itemBinding.chkTeams.setTextColor(getResources().getColor(R.color.colorGrey));
                    holder.itemBinding.chkTeams.clearAnimation();

                    holder.itemBinding.chkTeams.clearFocus();

                    holder.itemBinding.chkTeams.destroyDrawingCache();

                    holder.itemBinding.getRoot().setOnClickListener(null);
                    showTemporaryMessage("Max Squad limit exceeded.");
                }
            }


            // A selected squad id that points to a squad not in the pot is cleared when that row
            // is bound.
            if (selectedSquadId.equals(squads.get(position).getSquad_id()) &&
                    (!squads.get(position).isIs_join())
            )
            {
                selectedSquadId = "";
            }

            // A preselected squad is checked once with the listener attached, so it is counted
            // like a tap; the id is cleared first so it is not counted again.
            if (preselectedSquadId.equals(squads.get(position).getSquad_id())) {
                preselectedSquadId = "";
                holder.itemBinding.chkTeams.setChecked(true);
            }

            // With only one squad not already in the pot, it is checked right away and then either
            // the low-balance dialog opens or the confirm button is pressed, skipping the manual
            // choice.
            if (squads.size() == 1) {


                if (!squads.get(0).isIs_join()) {
                    holder.itemBinding.chkTeams.setChecked(true);
                    if (totalFee > Float.parseFloat(Common.get().getSharedPrefData("totalAmount"))) {
                        bottomSheet.dismiss();
                        showInsufficientBalance(Common.floatRound(Float.parseFloat(Common.get().getSharedPrefData("totalAmount")) - Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"))), false);
                    } else {
                        confirmButton.performClick();
                    }
                }

            } else {

                if (!squads.get(position).isIs_join()) {

                    // With select-all on, rows already marked are checked quietly, while unmarked
                    // rows are checked with the listener attached so each is counted once.
                    if (selectAllChecked) {


                        if (squadChecked[position]) {
                            holder.itemBinding.chkTeams.setOnCheckedChangeListener(null);

                            holder.itemBinding.chkTeams.setChecked(true);

                            holder.itemBinding.chkTeams.setOnCheckedChangeListener(holder.checkListener);
                        } else {
                            holder.itemBinding.chkTeams.setChecked(true);
                            squadChecked[position] = true;
                        }

                    } else {

                        // Without select-all, a row shows exactly the state stored in
                        // squadChecked.
                        if (squadChecked[position]) {
                            holder.itemBinding.chkTeams.setOnCheckedChangeListener(null);

                            holder.itemBinding.chkTeams.setChecked(true);

                            holder.itemBinding.chkTeams.setOnCheckedChangeListener(holder.checkListener);
                        } else {
                            holder.itemBinding.chkTeams.setChecked(false);
                            squadChecked[position] = false;
                        }
                    }

                }
            }

            // Squads already in the pot stay checked and locked, with the checkbox replaced by an
            // "already joined" label.
            if (squads.get(position).isIs_join()) {


                holder.itemBinding.chkTeams.setOnCheckedChangeListener(null);
                holder.itemBinding.chkTeams.setChecked(true);
                holder.itemBinding.chkTeams.setEnabled(false);


                holder.itemBinding.getRoot().setClickable(false);
                holder.itemBinding.chkTeams.setVisibility(View.GONE);
                holder.itemBinding.layoutAlreadyJoined.setVisibility(View.VISIBLE);
                holder.itemBinding.getRoot().setClickable(false);
                holder.itemBinding.chkTeams.setTextColor(getResources().getColor(R.color.black));

                // At 12 or more squads already in the pot no more can be added, so confirm is
                // disabled with a message.
                if (alreadyJoinedCount >= 12) {

                    if (isYoutuber)
                        showTemporaryMessage("Max Squad limit exceeded.");
                    else
                        showTemporaryMessage("Already joined with selected squads");

                    confirmButton.setEnabled(false);
                }
            }
        }

        @Override
        public TeamsHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflated through data binding so the holder can reach every row view through one
            // binding object.
            LayoutRecyclerMultipleTeamsNewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.layout_recycler_multiple_teams_new, viewGroup, false);
            return new TeamsHolder(binding);
        }

        final ActivityPrivatePot activity() {
            return ActivityPrivatePot.this;
        }
    }

    boolean isJoiningPrivatePot = false;

    /**
     * Create-mode check run from the squad sheet's confirm button: reads the inputs again with the
     * same fallbacks as the create button, sets potType and opens the confirmation sheet with the
     * amount and pot size.
     */
    void validateJoinInputs(String teamIds, String coupon)
    {
        String potSize = binding.editFirst.getText().toString();
        String winnersCountString;
        String winAmount = binding.editSecond.getText().toString();

        if (winnersInput != null) {
            winnersCountString = winnersInput.getText().toString();
        } else {
            winnersCountString = "1";
        }

        if (winnersCountString.equals("")) {
            winnersInput.setText("2");
            winnersInput.setSelection(1);
        } else {
            winnersCount = Integer.parseInt(winnersCountString);
        }

        int amount = 10;
        int potCount = 2;

        // An empty size or a size of 1 becomes 2, as on the create button.
        if (potSize.equals("") || potSize.equals("1")) {
            binding.editFirst.setText("2");
            binding.editFirst.setSelection(1);
        } else {
            potCount = Integer.parseInt(potSize);
        }

        if (winAmount.equals("")) {
            binding.editSecond.setText("10");
            amount = 10;

        } else {
            amount = Integer.parseInt(winAmount);
        }

        if (amount < 10) {
            binding.editSecond.setError("Winning amount cannot be less than 10");
            binding.editSecond.requestFocus();
        } else {

            // Multiple winners need at least two; single winner forces a count of 1.
            if (binding.radioFirst.isChecked()) {
                if (winnersCount < 2) {
                    winnersInput.setError("Atleast two winners required!");
                    winnersInput.requestFocus();
                    return;
                }

                potType = "multiple";

            } else {
                winnersCount = 1L;
                potType = "single";
            }

            showConfirmationSheet(amount, potCount);

        }
    }


    /**
     * Join mode shows only the pot code card; the pot card stays hidden until a lookup succeeds.
     */
    void showJoinMode() {
        binding.cardFirst.setVisibility(View.GONE);
        binding.cardSecond.setVisibility(View.VISIBLE);
        binding.layoutCreateOptions.setVisibility(View.GONE);
        binding.layoutMain.setVisibility(View.GONE);
    }

    /**
     * Create mode shows the size and amount inputs and the winner type options.
     */
    void showCreateMode() {
        binding.cardFirst.setVisibility(View.VISIBLE);
        binding.cardSecond.setVisibility(View.GONE);
        binding.layoutCreateOptions.setVisibility(View.VISIBLE);
        binding.layoutMain.setVisibility(View.GONE);
    }

    /**
     * Shows the available balance and a button that adds the shortfall: entry fee minus balance,
     * at least 1. Fee 50 with 45.5 available asks for 4.5; 49.6 available asks for 1.
     */
    void showInsufficientBalance(Float bal, boolean isFromCreate)
    {
        final View view = ((LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_insufficient_fund, null, false);

        final NewDialogFragment dialog = new NewDialogFragment(ActivityPrivatePot.this);
        dialog.newInstance(view, "Insufficient Balance", "Deposit + Winning", String.format(getResources().getString(R.string.Rs_with_amount), "" + bal));

        Button btnWallet = view.findViewById(R.id.btn_add_to_wallet);
        TextView txtMsg = view.findViewById(R.id.txt_message);

        if (isFromCreate) {
            txtMsg.setText("You can create/join a private pot using amount from winning and deposit balance only.");
        }

        insufficientAmount = Common.floatRound(entryAmount - bal);

        if (insufficientAmount < 1) {
            insufficientAmount = 1f;
        }

        btnWallet.setText(String.format("Add " + getResources().getString(R.string.Rs_with_amount) + " To Wallet  ", insufficientAmount));

        btnWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(ActivityPrivatePot.this, v, "");

                // The payment route follows shared preference flags: the checkout class when its
                // flag is set, otherwise the payment options screen when "seamless_active" is set,
                // otherwise ActivityPayment.
                if (Common.get().getSharedPrefBooleanData("isRazorpaySdkEnable")) {
                    new RazorPayCheckout(ActivityPrivatePot.this, "" + insufficientAmount);
                } else {
                    if (Common.get().getSharedPrefBooleanData("seamless_active")) {
                        Intent myIntent = new Intent(ActivityPrivatePot.this, ActivityPaymentOptions.class);
                        myIntent.putExtra("amount", "" + insufficientAmount);
                        startActivity(myIntent, compat.toBundle());
                    } else {
                        Intent myIntent = new Intent(ActivityPrivatePot.this, ActivityPayment.class);
                        myIntent.putExtra("amount", "" + insufficientAmount);
                        startActivity(myIntent, compat.toBundle());
                    }
                }

                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Opens squad creation or editing and marks the request as coming from this activity, so the
     * team-created broadcast resumes this flow.
     */
    void openTeamSelection(String teamId, String isPreCreated)
    {
        Intent intent = new Intent(this, ActivityTeamSelection.class);
        intent.putExtra("isFromActivity", ActivityPrivatePot.class.getSimpleName());
        intent.putExtra("isJoiningPrivatePot", isJoiningPrivatePot);
        intent.putExtra("isJoiningPrivatePot", isJoiningPrivatePot);

        // An empty id or "0" starts a new squad; any other id opens that squad for editing.
        if (!teamId.equals("") && !teamId.equals("0"))
        {
            intent.putExtra("match_data", matchData);
            intent.putExtra("isCreateNewSquad", false);
            intent.putExtra("TeamId", teamId);
        }
        else
        {
            intent.putExtra("match_data", matchData);
            intent.putExtra("isCreateNewSquad", true);
        }

        startActivity(intent);
    }

    /**
     * Offers to create a squad when the user has none for this match; accepting calls
     * openTeamSelection with the given id.
     */
    void showCreateSquadPrompt(String teamId, String isPreCreated) {
        final View view = ((LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_create_squad_prompt, null, false);

        Button btnOkay = view.findViewById(R.id.btn_okay);
        Button btnCancel = view.findViewById(R.id.btn_cancel);

        final NewDialogFragment dialog = new NewDialogFragment(ActivityPrivatePot.this);
        dialog.newInstance(view, "create squad");

        dialog.show();

        btnOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openTeamSelection(teamId, isPreCreated);

                dialog.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                dialog.dismiss();

            }
        });
    }

    /**
     * Winner count from the Set Winners field, or 2 when the dialog has not been opened or the
     * field is invalid.
     */
    long getWinnersCount() {
        String countStr;

        if (winnersInput != null) {
            countStr = winnersInput.getText().toString();
        } else {
            countStr = "2";
        }

        long count = 2;

        if (isWinnersInputValid()) {
            count = Long.parseLong(countStr);
        }
        return count;
    }

    /**
     * Pot size from the input, or 2 when it is invalid.
     */
    long getPotSize()
    {
        long size = 2;

        if (isPotSizeValid())
        {
            size = Long.parseLong(binding.editFirst.getText().toString());
        }

        return size;
    }

    /**
     * Winning amount from the input, or 10 when it is invalid.
     */
    long getWinningAmount()
    {
        String amountStr;

        if (binding.editSecond != null) {
            amountStr = binding.editSecond.getText().toString();
        } else {
            amountStr = "10";
        }

        long amount = 10;

        if (isWinningAmountValid())
        {
            amount = Long.parseLong(amountStr);
        }

        return amount;
    }

    /**
     * True for a non-empty string of digits that is not zero: "7" and "007" pass, "", "0" and "-3"
     * fail. A digit string too long for int keeps the default 2 and still passes.
     */
    boolean isWinnersInputValid()
    {
        String winners;
        int count = 2;

        if (winnersInput != null) {
            winners = winnersInput.getText().toString();
        } else {
            winners = "2";
        }

        try {
            count = Integer.parseInt(winners);
        } catch (Exception ignored) {
        }

        return (!winners.equals("") && winners.matches("\\d+") && count != 0);
    }

    /**
     * Same rule as the winners check, applied to the pot size input.
     */
    boolean isPotSizeValid()
    {
        String size = binding.editFirst.getText().toString();
        int count = 2;

        try {
            count = Integer.parseInt(size);
        } catch (Exception ignored) {
        }

        return (!size.equals("") && size.matches("\\d+") && count != 0);
    }

    /**
     * Same rule as the winners check, applied to the winning amount, with long parsing.
     */
    boolean isWinningAmountValid() {
        String amount = binding.editSecond.getText().toString();
        long count = 10;

        try {
            count = Long.parseLong(amount);
        } catch (Exception ignored) {
        }

        return (!amount.equals("") && amount.matches("\\d+") && count != 0);
    }

    /**
     * Closes the squad sheet if it has been built.
     */
    public void dismiss() {
        if (bottomSheet != null)
            bottomSheet.dismiss();
    }

    /**
     * adapterIndex and refreshIndex are loop counters kept as fields; scrollIndex is the position
     * the select-all runnable has reached.
     */
    int adapterIndex, refreshIndex, scrollIndex;
    RecyclerTeamsAdapter teamsAdapter;
    Button confirmButton, addMoneyButton;
    public String selectedSquadId = "";
    /**
     * preselectedSquadId names a squad to check automatically once; liveBallsLeft is the latest
     * balls-left count as text, null until the live score gives one.
     */
    String preselectedSquadId = "", liveBallsLeft;
    /**
     * Filled by openSquadSelection from the teams response and shown in the squad sheet.
     */
    ArrayList<SquadData> squadList = new ArrayList<>();

    /**
     * Builds and shows the squad sheet: header, countdown, select-all, create-squad button, squad
     * list and confirm and add-money buttons. Every call makes a fresh sheet and adapter and
     * rebinds the sheet views kept in fields.
     */
    void showMultipleTeamsDialog(ArrayList<SquadData> list, boolean isShow)
    {
        final View view = ((LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_multiple_teams, null, false);

        messageLayout = view.findViewById(R.id.cons_msg);
        messageText = view.findViewById(R.id.txt_msg);
        Button createSquadBtn = view.findViewById(R.id.btn_create_squad);
        TextView txtTeam1Top = view.findViewById(R.id.txt_team1_top);
        TextView txtTeam2Top = view.findViewById(R.id.txt_team2_top);
        Button btnJoinMorePots = view.findViewById(R.id.btn_join_more_pot);
        TextView txtCaption = view.findViewById(R.id.txt_caption);
        TextView timeRemId = view.findViewById(R.id.txt_time_remaining);
        LinearLayout selectAllLayout = view.findViewById(R.id.lnr_select_all);
        joinTextView = view.findViewById(R.id.txt_join);
        selectAllCheckBox = view.findViewById(R.id.chk_All_teams);

        TextView txtBallLeft = view.findViewById(R.id.txt_remaining_balls);
        TextView tv_playScore=view.findViewById(R.id.tv_play_score);
        TextView team_status=view.findViewById(R.id.team_status);
        ConstraintLayout liveFantasyOvers = view.findViewById(R.id.live_fantasy_overs);

        // Select-all appears only on youtuber pots, which allow more than one squad, and only when
        // there is more than one squad.
        if (isYoutuber && squadList.size() > 1)
            selectAllLayout.setVisibility(View.VISIBLE);
        else
            selectAllLayout.setVisibility(View.GONE);

        referralText = view.findViewById(R.id.txt_referred);

        TextView totalAmountText = view.findViewById(R.id.txt_total_amount);
        ConstraintLayout layoutPayment = view.findViewById(R.id.layout_payment);

        teamsRecycler = view.findViewById(R.id.recycler_teams);
        toastCard = view.findViewById(R.id.layout_toast);

        confirmButton = view.findViewById(R.id.btn_confirm);
        addMoneyButton = view.findViewById(R.id.btn_add_money);

        totalAmountText.setText(getResources().getString(R.string.Rs)+ Common.get().formatAmountWithDecimal((Common.get().getSharedPrefData("totalAmount"))));
        // In sport mode "23" the over window and status label come from the match's misc JSON when
        // it is present.
        if (Common.get().getSelectedSportMode().equals("23")) {
            if (matchData.getMiscJson() != null) {
                liveFantasyOvers.setVisibility(View.VISIBLE);
                tv_playScore.setText("Play " + matchData.getMiscJson().getStartBall() + " - " + matchData.getMiscJson().getEndBall() + " Overs");
                team_status.setText(matchData.getMiscJson().getLabel());
            } else {
                liveFantasyOvers.setVisibility(View.GONE);
            }

            if(liveBallsLeft != null) {
                txtBallLeft.setVisibility(View.GONE);

                txtBallLeft.setText(liveBallsLeft + " balls left to start");
            }
            else
                txtBallLeft.setText("1st inn is in progress");
        } else {
            liveFantasyOvers.setVisibility(View.GONE);
            txtBallLeft.setVisibility(View.GONE);
        }

        confirmButton.setEnabled(false);
        confirmButton.setText("Select Your Squad");

        // The button hint is a format string filled with the next squad number; 12 squads is the
        // most, so the button is hidden at 12.
        createSquadBtn.setHint(String.format(createSquadBtn.getHint().toString(), list.size() + 1));

        if (list.size() >= 12) {
            createSquadBtn.setVisibility(View.GONE);
        } else {
            createSquadBtn.setVisibility(View.VISIBLE);
        }

        referralText.setVisibility(View.GONE);

        final ImageView backButton = view.findViewById(R.id.img_back);
        final ImageView downButton = view.findViewById(R.id.img_down);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                bottomSheet.dismiss();
            }
        });

        {
            createSquadBtn.setHint(String.format(createSquadBtn.getHint().toString(), list.size() + 1));

            if (list.size() >= 12) {
                createSquadBtn.setVisibility(View.GONE);
            } else {
                createSquadBtn.setVisibility(View.VISIBLE);
            }

            txtTeam1Top.setText(matchData.getTeam1_shortname());
            txtTeam2Top.setText(matchData.getTeam2_shortname());

            long millis = 0;

            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String startDatetime = matchData.getMatch_start_datetime();

                Calendar calendar = Calendar.getInstance();
                Date date = simpleDateFormat.parse(startDatetime);
                calendar.setTime(date);

                millis = calendar.getTimeInMillis();

            } catch (Exception e) {
            }


            txtCaption.setText("Select squads");

            if(matchData.getStatus().equals("1"))
            {
                timeRemId.setText("Live");
            } else if (matchData.getStatus().equals("2")) {
                timeRemId.setText("Completed");
            }

            if (!Common.get().getSelectedSportMode().equals("23"))

            {
                long serverMillis = Common.get().getServerDateTime();

                // Only one sheet countdown runs at a time: the one from an earlier sheet is
                // cancelled before a new one starts.
                if (sheetCountDownTimer != null)
                    sheetCountDownTimer.cancel();
                sheetCountDownTimer = new CountDownTimer(millis - serverMillis, 1000)
                {
                    @Override
                    public void onTick(long millisUntilFinished)
                    {
                        long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                        millisUntilFinished -= TimeUnit.DAYS.toMillis(days);

                        long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                        millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);

                        long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                        millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);

                        long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);


                        if (days > 2)
                        {
                            if (timeRemId != null)
                                timeRemId.setText(days + "d : " + (hours - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished))) + "h : " +
                                        +minutes + "m");
                        }
                        else
                            {
                            if (timeRemId != null)
                                timeRemId.setText((hours + days * 24) + "h : " +
                                        +minutes + "m : " + seconds + "s");

                        }
                    }

                    @Override
                    public void onFinish()
                    {
                        matchData.setStatus("1");
                        timeRemId.setText("Live");
                    }
                }.start();
            }else
            {
                timeRemId.setText("Yet to Start");
            }


            layoutPayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AddToWallet addToWallet = new AddToWallet(ActivityPrivatePot.this);
                    addToWallet.showDialog();

                }
            });

            // Creating a new squad passes the pot and match to squad creation and closes the
            // sheet; the team-created broadcast later resumes the flow.
            createSquadBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(ActivityPrivatePot.this, ActivityTeamSelection.class);
                    intent.putExtra("isFromActivity", ActivityPrivatePot.class.getSimpleName());
                    intent.putExtra("isCreateNewSquad",true);

                    intent.putExtra("PotData", potData);
                    intent.putExtra("match_data", matchData);
                    intent.putExtra("isTournament", false);
                    intent.putExtra("isShowPot", false);
                    intent.putExtra("isShowTournamentPot", false);
                    startActivity(intent);

                    dismiss();

                }
            });

            // Select-all resets the selection to only the squads already in the pot, then rebinds
            // every row so onBindViewHolder checks each one through the normal listener when
            // select-all is on.
            teamsCheckListener = new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    selectAllChecked = isChecked;

                    for (int i = 0; i < list.size(); ++i) {
                        squadChecked[i] = false;
                    }

                    selectedSquadCount = alreadyJoinedCount;

                    joinedSquadIndexes.clear();

                    selectedIndexes.clear();
                    selectedSquadIds.clear();

                    totalFee = 0;

                    selectedSquadId = "";

                    addToWalletAmount = 0;

                    {
                        scrollIndex = 0;
                        Handler handler = new Handler();

                        // Steps through the rows one at a time, scrolling to each position and
                        // notifying it so it is bound; it posts itself again until scrollIndex
                        // passes the list size.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                teamsRecycler.scrollToPosition(scrollIndex);
                                teamsAdapter.notifyItemChanged(scrollIndex);

                                if (scrollIndex++ < squadList.size()) {
                                    handler.postDelayed(this, 0);
                                }
                            }
                        });
                    }

                    teamsRecycler.scrollToPosition(0);


                    // Clearing select-all also clears the fee, so the button goes back to "Select
                    // Your Squad".
                    if (!selectAllChecked) {

                        joinTextView.setTextColor(getResources().getColor(R.color.black));

                        confirmButton.setEnabled(false);

                        addMoneyButton.setVisibility(View.GONE);
                        confirmButton.setVisibility(View.VISIBLE);

                        if (totalFee == 0) {
                            confirmButton.setText("Select Your Squad");

                        } else {
                            confirmButton.setText(String.format(getResources().getString(R.string.button_entry_fee), "" + Common.floatRound(totalFee)));

                        }
                    }

                }
            };

            selectAllCheckBox.setOnCheckedChangeListener(teamsCheckListener);

            selectAllLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ApplicationMain.getInstance().pushCleverTapEvent("Select_all");
                    selectAllCheckBox.toggle();
                }
            });

            btnJoinMorePots.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

            final DecimalFormat df = new DecimalFormat("###.##");

            confirmButton.setText("Select Your Squad");

            // Built so it cannot be cancelled; it closes only through the back button, join-more,
            // create-squad or the confirm flow.
            bottomSheet = new CustomBottomSheetDialog(this);
            bottomSheet.setCancelable(false);

            confirmButton.setEnabled(false);

            linearLayoutManager = new LinearLayoutManager(getApplicationContext());
            teamsRecycler.setLayoutManager(linearLayoutManager);
            teamsRecycler.setHasFixedSize(true);
            // Without an item animator a row change redraws at once, which the repeated notifies
            // above depend on.
            teamsRecycler.setItemAnimator(null);

            int totalSquads = 0,joinedSquads = 0;

            if (isCreateMode) {
                totalSquads = Integer.parseInt(maxSquadsText);
                joinedSquads = joinedSquadsCount;
            } else {
                totalSquads = Integer.parseInt(potData.getNo_of_joinees());
                joinedSquads = Integer.parseInt(potData.getNo_of_users());
            }

            int remSquads = totalSquads - joinedSquads + alreadyJoinedCount;

            int joined = 0;

            // Squads are renamed by list order, so index 0 becomes "My Squad 1".
            for (int i = 0; i < list.size(); ++i)
            {
                SquadData data = list.get(i);
                String name = "My Squad " + (i + 1);
                data.setTeam_name(name);

                if (list.get(i).isIs_join())
                {
                    ++joined;
                }
            }


            if ((!isYoutuber && joined == 1) ||
                    (isYoutuber && joined == remSquads))
            {
                selectedSquadId = "";
            }

            // The adapter constructor counts the squads already in the pot, so it must be created
            // after the reset in openSquadSelection.
            teamsAdapter = new RecyclerTeamsAdapter(list);
            teamsRecycler.setAdapter(teamsAdapter);

            // Scrolls to the preselected squad so its row is bound and checked automatically.
            for (int i = 0; i < list.size(); i++) {
                if (preselectedSquadId.equals(list.get(i).getSquad_id())) {
                    teamsRecycler.scrollToPosition(i);
                    break;
                }
            }

            ArrayList<SquadData> finalList = new ArrayList<>();
            int i = 0;

            while (i < list.size()) {
                if (!list.get(i).getSquad_id().equals("0")) {
                    finalList.add(list.get(i));
                } else {
                    finalList.add(list.get(i));
                    break;
                }

                ++i;
            }

            // With 12 squads the last team id is kept in lastTeamId.
            if (list.size() == 12) {

                lastTeamId = list.get(11).getTeam_id();

            }

            referralText.setText("Click on the squad icon to view the squad.");
            referralText.setVisibility(View.VISIBLE);

            bottomSheet.setContentView(view);
            bottomSheet.show();

        }

        // Joins the checked ids with commas, drops the "~1-99" markers and goes on to the join
        // confirmation or the create checks. ["~1-99", "a", "b"] gives "a,b".
        confirmButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                selectedTeamIds = selectedSquadIds.get(0);

                for (int i = 1; i < selectedSquadIds.size(); ++i)
                {
                    selectedTeamIds += ("," + selectedSquadIds.get(i));

                    selectedTeamIds = selectedTeamIds.replace("~1-99,", "");
                    selectedTeamIds = selectedTeamIds.replace(",~1-99", "");
                }

                // When only already-joined squads are checked, the result is just the marker, so
                // nothing new would be submitted; the sheet closes with a prompt instead.
                if (selectedTeamIds.equals("~1-99"))
                {
                    selectedTeamIds = "";
                    CustomToast.show_toast(ActivityPrivatePot.this, "Please select a team", Toast.LENGTH_SHORT);
                    bottomSheet.dismiss();
                    return;
                }

                if (isJoinMode)
                {
                    showConfirmationSheet(0, 0);
                }
                else
                    {
                    validateJoinInputs(selectedTeamIds, bonusCode);
                }
            }
        });

        // Pays the top-up worked out by the checkbox listener through the same route as the
        // low-balance dialog, then closes the sheet.
        addMoneyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Common.get().getSharedPrefBooleanData("isRazorpaySdkEnable")) {
                    new RazorPayCheckout(ActivityPrivatePot.this, "" + addToWalletAmount);
                } else {
                    if (Common.get().getSharedPrefBooleanData("seamless_active")) {
                        Intent myIntent = new Intent(ActivityPrivatePot.this, ActivityPaymentOptions.class);
                        myIntent.putExtra("amount", "" + addToWalletAmount);
                        startActivity(myIntent);
                    } else {
                        Intent myIntent = new Intent(ActivityPrivatePot.this, ActivityPayment.class);
                        myIntent.putExtra("amount", "" + addToWalletAmount);
                        startActivity(myIntent);
                    }
                }
                bottomSheet.dismiss();
                CustomToast.show_toast(ActivityPrivatePot.this.getApplicationContext(), "Just a second", Toast.LENGTH_SHORT);

            }
        });

    }

    String entriesLabel = "";
    /**
     * Shows the fee summary for the new squads and a button that either joins or creates the pot,
     * or starts a top-up when the fee exceeds the balance. winAmount and potSize are only used
     * when creating.
     */
    void showConfirmationSheet(final int winAmount, final int potSize)
    {

        // Per-squad fee shown in the summary: the pot's base amount when joining, the computed
        // entry fee when creating.
        final float BONUS_A;

        final float balance = Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"));
        final double MAX_DEPOSIT_BALANCE = new BigDecimal(Common.get().getSharedPrefData("depositAmount")).add(new BigDecimal(Common.get().getSharedPrefData("winnigamount"))).doubleValue();

        if (isJoinMode) {
            BONUS_A = perSquadFee;
        } else {
            BONUS_A = entryAmount;
        }

        final float BONUS_BALANCE = balance;

        NewDialogFragment dialog = new NewDialogFragment(this);
        LayoutInflater inflater1 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final BottomSheetDialog confirmation_sheet = new BottomSheetDialog(this);
        View confirmation_sheetView = inflater1.inflate(R.layout.dialog_pot_confirmation, null, false);
        confirmation_sheet.setContentView(confirmation_sheetView);

        ConstraintLayout layoutCoupon = confirmation_sheetView.findViewById(R.id.cons_coupon);
        Button btnOkay = confirmation_sheetView.findViewById(R.id.btn_cancel);

        LinearLayout layoutNote = confirmation_sheetView.findViewById(R.id.layout_texts);
        LinearLayout lnrViewOffer = confirmation_sheetView.findViewById(R.id.lnr_view_offer);
        Button btnConfirm = confirmation_sheetView.findViewById(R.id.btn_confirm);

        TextView txtNote = confirmation_sheetView.findViewById(R.id.txt_bottom);
        TextView txtAlternate = confirmation_sheetView.findViewById(R.id.txt_note);

        layoutCoupon.setVisibility(View.GONE);

        ConstraintLayout layoutRef = confirmation_sheetView.findViewById(R.id.layout_series_bonus);
        TextView txtNoOfSquads = confirmation_sheetView.findViewById(R.id.txt_no_of_squad);

        TextView txtAvailableH = confirmation_sheetView.findViewById(R.id.txt_bonus_h);
        TextView txtAvailableLast = confirmation_sheetView.findViewById(R.id.txt_bonus_available_last);
        TextView txtDeposit = confirmation_sheetView.findViewById(R.id.txt_deposit_available);
        TextView txtDepositLast = confirmation_sheetView.findViewById(R.id.txt_deposit_available_last);
        TextView txtWinningH = confirmation_sheetView.findViewById(R.id.txt_bonus_available_h);
        TextView txtWinning = confirmation_sheetView.findViewById(R.id.txt_bonus_available);
        TextView txtGrandTotal = confirmation_sheetView.findViewById(R.id.txt_grand_total_text);
        TextView txtFees = confirmation_sheetView.findViewById(R.id.txt_fees);
        TextView txtTotalFees = confirmation_sheetView.findViewById(R.id.txt_total_fees);
        TextView txtDiscount = confirmation_sheetView.findViewById(R.id.txt_discount);
        TextView txtDiscountText = confirmation_sheetView.findViewById(R.id.txt_discount_text);
        TextView txtTotal = confirmation_sheetView.findViewById(R.id.txt_grand_total);
        TextView txtSeriesIntegratedBonus = confirmation_sheetView.findViewById(R.id.txt_discount_sub_text);
        Button btnConfirmPayment = confirmation_sheetView.findViewById(R.id.btn_confirm_payment);

        TextView txtDepositTotal = confirmation_sheetView.findViewById(R.id.txt_total_dep);
        TextView txtBonusTotal = confirmation_sheetView.findViewById(R.id.txt_total_bonus);
        ImageView imgBInfo = confirmation_sheetView.findViewById(R.id.img_b_info);


        layoutRef.setVisibility(View.GONE);
        txtDiscount.setVisibility(View.GONE);
        txtDiscountText.setVisibility(View.GONE);
        txtSeriesIntegratedBonus.setVisibility(View.GONE);

        int totalSquads = 0;
        // Counts only new squads, since squads already in the pot are not charged again.
        totalSquads = selectedSquadCount - alreadyJoinedCount;


        layoutNote.setVisibility(View.VISIBLE);

        btnOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmation_sheet.dismiss();
            }
        });


        txtAlternate.setText("By joining this pot, you accept CalviTor T&C's and confirm that you are not a resident of " + Common.get().getSharedPrefData("bannedStates") + ". Bonus for every squad entry may change.");

        txtNoOfSquads.setText(totalSquads + "");


        // Several texts here are format templates from the layout, filled with the bonus balance
        // and the fees.
        txtWinning.setText(String.format(txtWinning.getText().toString(), (BONUS_BALANCE)));


        try {

            txtBonusTotal.setVisibility(View.GONE);

            txtWinning.setVisibility(View.GONE);
            txtWinningH.setVisibility(View.GONE);
            txtAvailableLast.setVisibility(View.GONE);
            txtAvailableH.setVisibility(View.GONE);
            imgBInfo.setVisibility(View.GONE);

            if ((BONUS_BALANCE > 0) && (!(BONUS_BALANCE > totalFee))) {
                Common.floatFloor(totalFee - BONUS_BALANCE);
            }

            txtDepositTotal.setText(String.format(txtDepositTotal.getText().toString(), Common.get().formatAmountWithDecimal(totalFee)));


            // When the fee is more than the total balance, the button shows the fee as a hint and
            // the top-up amount as its text: fee 100 with 80 available shows 20.0.
            if ((totalFee > Float.parseFloat(Common.get().getSharedPrefData("totalAmount")))) {


                    if (totalFee == 0.0f)
                    {
                        btnConfirm.setHint("Free Entry");
                    }
                    else
                    {
                        btnConfirm.setHint(String.format(getResources().getString(R.string.button_entry_fee), "" + Common.floatRound(totalFee)));
                    }
                    addToWalletAmount = totalFee - Float.parseFloat(Common.get().getSharedPrefData("totalAmount"));
                    btnConfirm.setText("Add To Wallet \u20b9" + addToWalletAmount + "/-");
            }

        } catch (Exception ignored) {
        }


        txtDeposit.setText(String.format(txtDeposit.getText().toString(), Common.get().formatAmountForFloat(MAX_DEPOSIT_BALANCE)));

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // A top-up is started only when the fee is over the balance and not zero;
                // otherwise it joins in join mode or creates in create mode.
                if ((totalFee > Float.parseFloat(Common.get().getSharedPrefData("totalAmount")))
                        && (totalFee != 0.0f))
                {
                    ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(ActivityPrivatePot.this, view, "");

                    if (Common.get().getSharedPrefBooleanData("isRazorpaySdkEnable"))
                    {

                        new RazorPayCheckout(ActivityPrivatePot.this, "" + addToWalletAmount);
                    }
                    else
                        {

                        if (Common.get().getSharedPrefBooleanData("seamless_active")) {
                            Intent intent = new Intent(ActivityPrivatePot.this, ActivityPaymentOptions.class);
                            intent.putExtra("amount", "" + addToWalletAmount);
                            startActivity(intent, compat.toBundle());
                        } else {
                            Intent intent = new Intent(ActivityPrivatePot.this, ActivityPayment.class);
                            intent.putExtra("amount", "" + addToWalletAmount);
                            startActivity(intent, compat.toBundle());
                        }
                    }

                    confirmation_sheet.dismiss();

                } else {

                    if (isJoinMode) {
                        joinPot();
                    } else {
                        createPrivatePot(winAmount, potSize, potType);
                    }
                }

                // Both sheets close on either path.
                confirmation_sheet.dismiss();
                bottomSheet.dismiss();
            }

        });

        // The per-squad fee is truncated to an int, so 55.0 shows 55 and two new squads total 110.
        int entryFee = (int) BONUS_A;

        txtFees.setText(String.format(txtFees.getText().toString(), entryFee));

        txtTotalFees.setText(String.format(txtTotalFees.getText().toString(), Common.get().formatAmountWithDecimal(entryFee * totalSquads)));

        txtTotal.setText(String.format(txtTotal.getText().toString(), Common.get().formatAmountWithDecimal(totalFee)));

        txtNote.setText(String.format(getApplicationContext().getResources().getString(R.string.Rs_with_amount), Common.get().getSharedPrefData("totalAmount")));

        confirmation_sheet.show();


    }

    /**
     * Joins the looked-up pot with the checked squads, unless KYC or email is blocked or no state
     * has been chosen; after picking a state the user has to confirm again.
     */
    void joinPot()
    {
        if (Common.get().getSharedPrefBooleanData("is_kyc_block"))
        {
            DialogUtils.showIsKYCDialog(ActivityPrivatePot.this, "Your kyc is blocked. Please contact customer support!");
            return;
        }

        if (Common.get().getSharedPrefBooleanData("is_email_block"))
        {
            DialogUtils.showEmailDialog(ActivityPrivatePot.this, "Your Email Id is blocked. Please contact our customer care." );
            return;
        }

        if (Common.get().getSharedPrefData("state_id").equals("0"))
        {
            StateValidation stateValidation = new StateValidation(this, new StateSelectionListener()
            {
                @Override
                public void onStateSelected(String state, String id) {
                    Common.get().saveSharedPrefData("State", state);
                    Common.get().saveSharedPrefData("state_id", id);
                    Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                }

                @Override
                public void onStateSelectionError() {
                    CustomToast.show_toast(ActivityPrivatePot.this, "Could not select state", Snackbar.LENGTH_SHORT);
                    Common.get().saveSharedPrefData("State", "0");
                    Common.get().saveSharedPrefData("state_id", "0");
                    Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                }
            });
            stateValidation.showStateDialog();
            return;
        }

        // Sends the code typed in the pin field with the comma-joined team ids; success goes to
        // onPotJoined.
        CallJoinPrivatePot joinPrivatePot = new CallJoinPrivatePot(this,binding.pinView.getText(), selectedTeamIds,matchData.getMatch_id());
        joinPrivatePot.setOnTaskCompletionListener(new OnTaskCompletionListener()
        {
            @Override
            public void onTaskCompleted(Object object)
            {
                onPotJoined();
            }

            @Override
            public void onError(Object object)
            {
                CustomToast.show_toast(ActivityPrivatePot.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * After a successful join it sends analytics events, clears the code, asks the wallet service
     * to refresh and shows a toast whose dismissal closes the sheet and the screen.
     */
    void onPotJoined()
    {
        int selectedGame = Integer.parseInt(Common.get().getSelectedSportMode());
        HashMap<String,Object> map;

        // One event per checked squad; the count includes squads already in the pot.
        for (int index = 0; index < selectedSquadCount; ++index)
        {
            map = new HashMap<>();
            map.put("Pot_Id", potData.getPot_id());
            // Bonus percentage, base amount and number of winners are parsed as integers, so they
            // must be whole-number strings; a win amount that is not all digits is sent as text.
            map.put("Bonus_Joining", Integer.parseInt(potData.getBonusCalculatedEntry()) > 0);
            map.put("Bonus_Percentage", potData.getBonusCalculatedEntry());
            map.put("Entry_Fees", Integer.parseInt(potData.getBaseamount()));

            if (potData.getWinamount().matches("[0-9]+")) {
                map.put("Winning_Amount", Integer.parseInt(potData.getWinamount()));
            } else {
                map.put("Winning_Amount", potData.getWinamount());
            }

            map.put("Pot_Type", potData.getPot_type());
            map.put("Pot_Category", potData.getScheme_type());
            map.put("Pot_Size", potData.getNo_of_joinees());
            map.put("Number_Of_Winners", Integer.parseInt(potData.getNo_of_winners()));
            map.put("Match_Type", "Normal");
            map.put("Match_Id", matchData.getMatch_id());
            map.put("Sports_Mode", AppConstants.sportNames[selectedGame]);
            map.put("Squad_No", index);
            map.put("Innings_Type", matchData.getInning());
            map.put("Private_Pot_created", potData.getPrivate_pot_creator());
            map.put("Series_Id", matchData.getSeries_id());
            map.put("Team_1", matchData.getTeam1_name());
            map.put("Team_2", matchData.getTeam2_name());
            map.put("User_Id", Common.get().getSharedPrefData("userId"));
            ApplicationMain.getInstance().pushCleverTapEventNew("Pot_Joined_Individual", map);
        }

        map = new HashMap<>();
        map.put("Pot_Id", potData.getPot_id());
        map.put("Bonus_Joining", Integer.parseInt(potData.getBonusCalculatedEntry()) > 0);
        map.put("Bonus_Percentage", potData.getBonusCalculatedEntry());
        map.put("entry_fees", Integer.parseInt(potData.getBaseamount()));

        if (potData.getWinamount().matches("[0-9]+")) {
            map.put("Winning_Amount", Integer.parseInt(potData.getWinamount()));
        } else {
            map.put("Winning_Amount", potData.getWinamount());
        }
        // Pot type "1" is sent as "public", "2" as "private", and any other value as it is.
        map.put("Pot_Type", potData.getPot_type().equals("1") ? "public" : potData.getPot_type().equals("2") ? "private" : potData.getPot_type());
        map.put("Pot_Category", potData.getScheme_type());
        map.put("Pot_Size", potData.getNo_of_joinees());
        map.put("Number_Of_Winners", Integer.parseInt(potData.getNo_of_winners()));
        map.put("Joined_With_How_Many_Squads", selectedSquadCount);
        map.put("Match_Type", matchData.getMatch_type());
        map.put("match_time", matchData.getMatch_start_datetime());
        map.put("Match_Id", matchData.getMatch_id());
        map.put("Sports_Mode",Common.get().getSharedPrefData("key_current_selected_player"));
        map.put("Squad_No", preselectedSquadId);
        map.put("Pot_code",potCode);
        map.put("Innings_type", matchData.getInning());
        map.put("Private_Pot_created",potData.getPrivate_pot_creator());
        map.put("Series_Id",matchData.getSeries_id());
        map.put("Team_1",matchData.getTeam1_name());
        map.put("Team_2",matchData.getTeam2_name()) ;
        map.put("User_Id",Common.get().getSharedPrefData("userId"));
        map.put("Coupon_Code","NA");
        map.put("Discounted_Entry_fees","NA");
        ApplicationMain.getInstance().pushCleverTapEventNew("Pot_Joined", map);
        ApplicationMain.getInstance().pushEvdezoEvent("Pot_Joined", map);


        map = new HashMap<>();
        map.put("Match_Id",matchData.getMatch_id());
        map.put("Sports_Mode",AppConstants.sportNames[selectedGame]);
        map.put("Innings_Type",Integer.parseInt(potData.getNo_of_winners()));
        map.put("Match_Name",matchData.getTeam1_shortname()+" vs "+matchData.getTeam2_shortname());
        map.put("Team_1",matchData.getTeam1_name());
        map.put("Team_2",matchData.getTeam2_name());
        map.put("User_Id",Common.get().getSharedPrefData("userId"));
        map.put("Squad_Name",Common.get().getSharedPrefData("team_name"));
        map.put("series_Id",matchData.getSeries_id());
        map.put("Pot_Id",potData.getPot_id());
        map.put("Entry_Fees",potData.getBaseamount());
        map.put("Pot_Code",potCode);
        ApplicationMain.getInstance().pushCleverTapEventNew("Private_Pot_Joined", map);

        final View viewDialog = ((LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_congrats, null, false);

        Button btnOkay = viewDialog.findViewById(R.id.btn_okay);
        Button btnJoinMore = viewDialog.findViewById(R.id.btn_join_more_pots_dialog);

        binding.pinView.setText("");
        // Asks other screens to reload their standings the next time they show.
        Common.get().IS_REFRESH_VIEWSTANDING = true;

        Intent walletServiceIntent = new Intent(ActivityPrivatePot.this, ServiceUpdateWallet.class);
        walletServiceIntent.putExtra("success_pot_joined", true);
        startService(walletServiceIntent);

        CustomToast.show_toast_on_top(this, "You have joined the pot successfully. Join more pots for more winnings.", Toast.LENGTH_SHORT, 0,
                getResources().getColor(R.color.toast_bg_green), new CustomToast.onSnackBarDismissedListner() {
            @Override
            public void onClick() {
                ActivityPrivatePot.this.dismiss();
                ActivityPrivatePot.this.finish();
            }
        });
    }

    /**
     * In sport mode "23" it shows the over window, requests a score now and schedules the shared
     * polling runnable every 15 seconds; in other modes it hides the live views and cancels any
     * pending runnable.
     */
    void updateLiveScoreVisibility() {
        if (Common.get().getSelectedSportMode().equals("23")) {
            if (matchData.getMiscJson() != null) {
                binding.layoutLiveFantasy.setVisibility(View.VISIBLE);
                binding.txtPlayOvers.setText("Play " + matchData.getMiscJson().getStartBall() + " - " + matchData.getMiscJson().getEndBall() + " Overs");
                binding.txtTeamStatus.setText(matchData.getMiscJson().getLabel());

            } else {
                binding.layoutLiveFantasy.setVisibility(View.GONE);
            }
            liveScoreViewModel.getLiveScore(matchData.getMapping_id());
            // The runnable is stored in the Common singleton so onPause, onResume and the time-up
            // check can remove or post the same instance.
            Common.get().runnable = () -> refreshLiveScore();
            Common.get().handler.postDelayed(Common.get().runnable, 15000);
        } else {
            binding.layoutLiveFantasy.setVisibility(View.GONE);
            binding.txtBallsLeft.setVisibility(View.GONE);
            if (Common.get().runnable != null)
                Common.get().handler.removeCallbacks(Common.get().runnable);
        }
    }

    /**
     * A time-up dialog that cannot be cancelled; its button closes the screen.
     */
    void showTimeUpDialog() {
        final View view = ((LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_info_general, null, false);
        final NewDialogFragment dialog = new NewDialogFragment(ActivityPrivatePot.this);
        dialog.newInstance(view, "Time is Up!");

        dialog.setCancelable(false);
        dialog.show();

        ((TextView) view.findViewById(R.id.txt_info)).setText("Let's check the next upcoming matches");

        Button btnOkay = view.findViewById(R.id.btn_okay);
        btnOkay.setText("Let's Go");

        btnOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });


    }

    /**
     * Shows a message in the squad sheet's banner for 4 seconds; before the sheet exists it does
     * nothing.
     */
    void showTemporaryMessage(String message) {
        if (messageLayout != null && messageText != null) {
            messageLayout.setVisibility(View.VISIBLE);
            messageText.setText(message);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    messageLayout.setVisibility(View.GONE);
                }
            }, 4000);
        }
    }

    /**
     * Pot size from the last create call, used when the invite link is built.
     */
    int maxUsers;

    /**
     * Entry fee per user is the winning amount divided by the pot size plus 10%, rounded up: 1000
     * for 10 users gives 110, 500 for 3 gives 184, and 10 for 50 gives 1. It runs only when both
     * inputs are valid.
     */
    void updateEntryAmount(CharSequence charSequence)
    {
        if (isWinningAmountValid() && isPotSizeValid())
        {
            totalWinningAmount = getWinningAmount();
            maxPotSize = getPotSize();

            entryAmount = 1.0f;

            // per-user share of the winning amount plus 10%, rounded up
            float f = totalWinningAmount / (float) maxPotSize;
            entryAmount = f;
            entryAmount = (float) Math.ceil(f + (0.1f * f));

            if (entryAmount < 1) {
                entryAmount = 1;
            }

            binding.txtEntryAmount.setText(Float.toString(entryAmount));
        }
    }

    /**
     * Creates the pot with the chosen squads, unless KYC or email is blocked or no state has been
     * chosen; success shows the new pot code with Invite and Continue.
     */
    void createPrivatePot(final int winAmount, final int potSize, final String potType)
    {
        if (Common.get().getSharedPrefBooleanData("is_kyc_block")) {
            DialogUtils.showIsKYCDialog(ActivityPrivatePot.this, "Your kyc is blocked. Please contact customer support!");
            return;
        }

        if (Common.get().getSharedPrefBooleanData("is_email_block")) {
            DialogUtils.showEmailDialog(ActivityPrivatePot.this, "Your Email Id is blocked. Please contact our customer care." );
            return;
        }

        if (Common.get().getSharedPrefData("state_id").equals("0")) {
            StateValidation stateValidation = new StateValidation(this, new StateSelectionListener() {
                @Override
                public void onStateSelected(String state, String id) {
                    Common.get().saveSharedPrefData("State", state);
                    Common.get().saveSharedPrefData("state_id", id);
                    Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                }

                @Override
                public void onStateSelectionError() {
                    CustomToast.show_toast(ActivityPrivatePot.this, "Could not select state", Snackbar.LENGTH_SHORT);
                    Common.get().saveSharedPrefData("State", "0");
                    Common.get().saveSharedPrefData("state_id", "0");
                    Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                }
            });
            stateValidation.showStateDialog();
            return;
        }

        // Winner shares are sent comma-joined in rank order, as Float.toString gives them:
        // "50.0,50.0" for two equal winners, "100.0" for one. The list must hold at least one
        // share.
        String list = Float.toString(winnerPercentages.get(0));

        for (int i = 1; i < winnerPercentages.size(); ++i)
        {
            list = list + "," + String.valueOf(winnerPercentages.get(i))  ;
        }

        // The entry fee goes as a float string such as "110.0", next to the winner count, the
        // share list and the pot type set by validateJoinInputs.
        CallCreatePot callCreatePot = new CallCreatePot(this, "", matchData.getMatch_id(), matchData.getSeries_id(), winAmount + "", "PAID", potSize + "", selectedTeamIds, bonusCode, entryAmount + "", winnersCount + "", list, potType);
        callCreatePot.setOnTaskCompletionListener(new OnTaskCompletionListener<CreatePotResponse>() {
            @Override
            public void onTaskCompleted(CreatePotResponse response) {

                final String referral = response.getReferral_code();
                // Kept in a field so the Invite button can use the pot size after this callback
                // has returned.
                maxUsers = potSize;

                int selectedGame = Integer.parseInt(Common.get().getSelectedSportMode());

                HashMap<String,Object> hashMap = new HashMap<>();

                hashMap.put("Match_Id",matchData.getMatch_id());
                hashMap.put("Sports_Mode",AppConstants.sportNames[selectedGame]);
                hashMap.put("No of winners",winnersCount);
                hashMap.put("Innings_Type", matchData.getInning());

                hashMap.put("Match_Name",matchData.getTeam1_shortname()+" vs "+matchData.getTeam2_shortname());
                hashMap.put("Team_1",matchData.getTeam1_name());
                hashMap.put("Team_2",matchData.getTeam2_name());
                hashMap.put("User_Id",Common.get().getSharedPrefData("userId"));
                hashMap.put("Squad_Name",Common.get().getSharedPrefData("team_name"));
                hashMap.put("Pot_Id","NA");
                hashMap.put("series_Id",matchData.getSeries_id());
                hashMap.put("Entry Fees",response.getEntry_fee());

                ApplicationMain.getInstance().pushCleverTapEventNew("Private_Pot_Created",hashMap);


                final View viewDialog = ((LayoutInflater) getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_info_general, null, false);
                final NewDialogFragment dialog = new NewDialogFragment(ActivityPrivatePot.this);
                dialog.setCancelable(false);
                dialog.newInstance(viewDialog, "congratulations!");

                Common.get().IS_REFRESH_VIEWSTANDING = true;

                Button button = viewDialog.findViewById(R.id.btn_okay);
                Button btnCancel = viewDialog.findViewById(R.id.btn_cancel);
                Button btnContinue = viewDialog.findViewById(R.id.btn_right);

                button.setText("Invite");
                btnContinue.setText("Continue");
                btnContinue.setVisibility(View.VISIBLE);
                btnCancel.setVisibility(View.GONE);

                TextView txt = viewDialog.findViewById(R.id.txt_info);
                txt.setText(response.getMessage());
                txt.setTextColor(getResources().getColor(R.color.colorOrange));

                LinearLayout privatePotLayout = viewDialog.findViewById(R.id.layout_private_pot);
                privatePotLayout.setVisibility(View.VISIBLE);

                TextView txtPotCode = viewDialog.findViewById(R.id.txt_referral_code);
                TextView txtAmount = viewDialog.findViewById(R.id.txt_amount);

                txtPotCode.setText(response.getReferral_code());
                txtAmount.setText(response.getEntry_fee());

                // Continue closes the dialog and the screen.
                btnContinue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        dialog.dismiss();

                        finish();

                    }
                });

                // Invite builds a PotList from the new pot's code, size, fee and amount, with
                // scheme type 2, and hands it to GetDeepLink with the match.
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        PotList potList = new PotList();

                        potList.setReferral_code(referral);
                        potList.setMax_users(Integer.toString(maxUsers));
                        potList.setNo_of_users(Integer.toString(potSize));
                        potList.setScheme_type(2);
                        potList.setBaseamount(Integer.toString((int) entryAmount));
                        potList.setWinamount(Integer.toString(winAmount));

                        new GetDeepLink(potList, matchData, ActivityPrivatePot.this);

                    }
                });

                HashMap<String, Object> params = new HashMap<>();
                params.put("pot_size", maxUsers);
                params.put("entry_amount", entryAmount);
                params.put("pot_type", winnersCount==1?"Single winner":"Multiple winner");
                params.put("match_id", matchData.getMatch_id());

                ApplicationMain.getInstance().pushCleverTapEvent("Private_Pot_creation", params);

                // Asks the wallet service to refresh the balance now that the entry fee has been
                // charged.
                Intent walletServiceIntent = new Intent(ActivityPrivatePot.this, ServiceUpdateWallet.class);
                walletServiceIntent.putExtra("success_pot_joined", true);
                startService(walletServiceIntent);

                dialog.show();
            }

            @Override
            public void onError(CreatePotResponse object) {

            }
        });
    }
}
