/*
 * Shows the standings screen for one contest in a match: prize and fee header, a countdown or
 * status line, team scores, and a two-tab pager of leaderboard and player stats. onCreate reads
 * the match and pot from the intent in getIntents, builds the pager, registers an observer on the
 * view model's score data, then calls applyMatchState, which starts score fetching. Each score
 * result is passed to handleScoreResponse, which updates the remaining-balls text, may raise the
 * time-up dialog, and renders scores via showScores. Polling uses the shared Common handler and
 * runnable. onPause removes that runnable and onResume re-posts it, so both must refer to the same
 * runnable object.
 */
package com.calvitor.www.calvitor.cricket;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.calvitor.www.common.Common;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.viewmodel.LiveScoreViewModel;
import com.calvitor.www.calvitor.main.ActivitywebView;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.LiveFantasyResponse;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.viewstanding.LiveFantasyDataList;
import com.calvitor.www.retrofit.viewstanding.PotList;
import com.calvitor.www.retrofit.viewstanding.ScoreJson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class ActivityViewStanding extends AppCompatActivity implements
        AppBarLayout.OnOffsetChangedListener {

    /**
     * Defaults to "0" but is overwritten by getIntents with the "sSelectedSquadID" extra, which
     * can be null when that extra is absent.
     */
    public String selectedSquadId = "0";
    /**
     * Parses the match start and end times. SimpleDateFormat reads them in the device's default
     * time zone, and the results are compared with Common's server time.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    TextView remainingBallsText;
    ConstraintLayout liveFantasyScoreLayout;
    LinearLayout playScoreLayout;
    RelativeLayout teamScoreLayout;
    RelativeLayout scoresLayout;
    ImageView backImage;
    public RelativeLayout mainLayout;
    public MatchData matchData;
    PotList potList;
    Button pointsButton;
    CountDownTimer countDownTimer;
    TextView squadSelectionText;
    TextView feeAmountText;
    TextView matchInReviewText;
    ConstraintLayout quizLayout;
    LinearLayout messageContainer;
    LinearLayout playGamesLayout;
    TabLayout tabLayout;
    ViewPager viewPager;
    ConstraintLayout scoreLayout;
    TextView team1ScoreText;
    TextView team2ScoreText;
    TextView statusNoteText;
    TextView statusText;
    TextView team1NameText;
    TextView team2NameText;
    ApiInterface apiInterface;
    LiveScoreViewModel liveScoreViewModel;
    TextView playScoreText;
    /**
     * Set the first time the balls-left count reaches zero while the match status is "0", so the
     * time-up dialog opens at most once per activity instance.
     */
    boolean timeUpDialogShown;

    /**
     * Polling step: fetch once, then re-post the shared runnable 15 seconds later. The loop
     * continues only while Common.get().runnable is the lambda that calls this method, and it
     * stops when the handler's callbacks for it are removed.
     */
    private void scheduleRefresh() {
        fetchLiveScore();

        Common.get().handler.postDelayed(Common.get().runnable, 15000);
    }

    /**
     * Observer for the view model's score data. It does nothing unless the response has at least
     * one data entry, and only the first entry is used.
     */
    private void handleScoreResponse(LiveFantasyResponse response) {

        if (response == null || response.getData() == null || response.getData().isEmpty()) {
            return;
        }

        // The balls-left logic needs a status other than "2" and both start and lock balls in the
        // match's misc data. Otherwise this part is skipped.
        if (!matchData.getStatus().equals("2") && matchData.getMiscJson() != null && matchData.getMiscJson().getStartBall() != null && matchData.getMiscJson().getLockBall() != null) {

            String ballLeft = Common.get().getRemainingBalls(response.getData().get(0).getCurrent_over(),matchData.getMiscJson().getStartBall(), matchData.getMiscJson().getLockBall(), matchData, response.getData().get(0) );

            // The countdown is shown only while the status is "0". For other statuses the text is
            // still updated but stays hidden.
            if (matchData.getStatus().equals("0")){
                remainingBallsText.setVisibility(View.VISIBLE);
            } else {
                remainingBallsText.setVisibility(View.GONE);
            }

            if (ballLeft != null){

                remainingBallsText.setText(ballLeft+" balls left to start");
                matchData.setBallLeft(ballLeft);
                // ballLeft must be an integer string, because parseInt throws on anything else.
                // For example, "0" with status "0" and no earlier dialog sets the flag and opens
                // the time-up dialog once.
                int ball = Integer.parseInt(ballLeft);
                if (ball <= 0){
                    if (matchData.getStatus().equals("0") && !timeUpDialogShown) {
                        timeUpDialogShown = true;
                        showTimeUpDialog();
                    } else if (matchData.getStatus().equals("2")){
                        remainingBallsText.setText("This contest is completed");
                    }
                }

            } else {
                // A null count from getRemainingBalls is shown as the first innings still running.
                remainingBallsText.setText("1st inn is in progress");
            }}

        // For status "0", scores are never drawn here, so the "Yet to play" placeholders set by
        // showYetToPlay remain.
        if (response.getData().get(0).getScore_json() != null){
            if (!matchData.getStatus().equals("0")){
                showScores(response.getData().get(0).getScore_json());
            }
        } else {
            if (!matchData.getStatus().equals("0")) {
                scoreLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens the in-app web view on a fantasy points page. Sport mode "23" gets a fixed page. Every
     * other mode gets a page built from the lower-cased sport name. The sport mode string must
     * parse as an integer.
     */
    void openFantasyPoints(){

        Intent myintent = new Intent(this, ActivitywebView.class);
        int selectedSportId = Integer.parseInt(Common.get().getSelectedSportMode());
        myintent.putExtra("name", "Fantasy Points");
        if (selectedSportId != 23){
            // selectedSportId is used as an index into AppConstants.sportNames, so it must lie inside that
            // array.
            myintent.putExtra("url", "https://app.example/fantasy-points/"+ AppConstants.sportNames[selectedSportId].toLowerCase()+"?platform=2");
        } else {
            myintent.putExtra("url", "https://app.example//fantasy-points/live-fantasy?platform=2");
        }


        startActivity(myintent);


    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views looked up below are used by getIntents and applyMatchState, so they must be
        // assigned before those calls.
        setContentView(R.layout.activity_view_standing);
        // ViewModelProvider keeps the same LiveScoreViewModel across configuration changes, so an
        // observer registered again after rotation reuses it.
        liveScoreViewModel = new ViewModelProvider(this).get(LiveScoreViewModel.class);
        pointsButton = findViewById(R.id.btn_point);
        squadSelectionText = findViewById(R.id.txt_squad_selection);
        feeAmountText = findViewById(R.id.txt_fee_amt);
        scoresLayout = findViewById(R.id.lnr_scores);
        playGamesLayout = findViewById(R.id.ll_play_games);
        backImage = findViewById(R.id.img_back);
        quizLayout = findViewById(R.id.lnr_quiz_view);
        playScoreText = findViewById(R.id.tv_play_score);
        remainingBallsText = findViewById(R.id.txt_remaining_balls);
        mainLayout = findViewById(R.id.rl_main);
        messageContainer = findViewById(R.id.lnr_msg_container);
        matchInReviewText = findViewById(R.id.txt_match_in_review);
        liveFantasyScoreLayout = findViewById(R.id.live_fantasy_score_layout);
        playScoreLayout = findViewById(R.id.linear_play_score_layout);
        teamScoreLayout = findViewById(R.id.relative_team_score);
        tabLayout = findViewById(R.id.tab_new);
        viewPager = findViewById(R.id.viewpager_new);
        team1ScoreText = findViewById(R.id.txt_score_and_overs);
        team2ScoreText = findViewById(R.id.txt_score_and_overs_2);
        statusText = findViewById(R.id.txt_status);
        statusNoteText = findViewById(R.id.txt_status_note);
        team1NameText = findViewById(R.id.txt_team_1);
        team2NameText = findViewById(R.id.txt_team_2);
        scoreLayout = findViewById(R.id.score_layout);

        apiInterface = ApiClient.getClient(this);

        // Must run before the adapter and applyMatchState are set up, because both read matchData
        // and potList from this call.
        getIntents();

        tabLayout.setupWithViewPager(viewPager);
        // Behavior 1 is FragmentStatePagerAdapter's resume-only-current-fragment mode. Because
        // setupWithViewPager ran first, the tabs take their labels from getPageTitle.
        viewPager.setAdapter(new ActivityViewStanding.NewPagerAdapter(getSupportFragmentManager(), 1));
        // With only two pages, a limit of 2 keeps both fragments alive while switching tabs.
        viewPager.setOffscreenPageLimit(2);

        String newGame = Common.get().getSharedPrefData("new_games");
        // The quiz layout appears only when the "new_games" preference is non-null and non-empty.
        if (newGame != null && !newGame.equals("")){
            quizLayout.setVisibility(View.VISIBLE);
        }

        HashMap<String, String> eventHashMap = new HashMap<>();
        int selectedSportId = Integer.parseInt(Common.get().getSelectedSportMode());
        eventHashMap.put("sport", AppConstants.sportNames[selectedSportId]);
        ApplicationMain.getInstance().pushCleverTapEvent("Check_Standings");

        pointsButton.setOnClickListener(view -> openFantasyPoints());

        backImage.setOnClickListener(view -> onBackPressed());

        // Registered before applyMatchState triggers the first fetch, so the first result reaches
        // handleScoreResponse.
        liveScoreViewModel.getScore().observe(this, this::handleScoreResponse);

        applyMatchState();

        // handleScoreResponse skips the balls-left block for status "2", so the completed text and
        // its visibility are set here instead.
        if (matchData.getStatus().equals("2")){
            remainingBallsText.setText("This contest is completed");
            remainingBallsText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Prefers the mapping id when it is non-null and not "0", and otherwise uses the match id. The
     * result arrives through the LiveData observed in onCreate, not as a return value.
     */
    void fetchLiveScore() {

        if (matchData.getMapping_id() != null && !matchData.getMapping_id().equals("0")) {
            liveScoreViewModel.getLiveScore(matchData.getMapping_id());
        } else {
            liveScoreViewModel.getLiveScore(matchData.getMatch_id());
        }
    }

    /**
     * Placeholder state before any score arrives. showScores later overwrites these texts or hides
     * the layouts.
     */
    void showYetToPlay(){

        scoresLayout.setVisibility(View.VISIBLE);
        scoreLayout.setVisibility(View.VISIBLE);
        team1ScoreText.setText("Yet to play");
        team2ScoreText.setText("Yet to play");
        statusNoteText.setVisibility(View.INVISIBLE);
        team1NameText.setText(matchData.getTeam1_name());
        team2NameText.setText(matchData.getTeam2_name());
    }


    void getIntents(){

        // Both extras are expected. Later code dereferences matchData and potList without null
        // checks.
        matchData = (MatchData) getIntent().getSerializableExtra("match_data");
        potList = (PotList) getIntent().getSerializableExtra("PotList");

        Common.get().showMessage(ActivityViewStanding.this, messageContainer, "Standings_Page","key_Standings_Page", matchData.getMatch_id());

        selectedSquadId = getIntent().getStringExtra("sSelectedSquadID");

        // The win amount must be a parseable float string. It is floored to a whole number before
        // formatting.
        String winAmount = Common.floatFloorWithoutDecimal(Float.parseFloat(potList.getWinamount()));
        squadSelectionText.setText(getResources().getString(R.string.Rs)+Common.get().formatAmountWithNonZeroDecimal(winAmount));
        feeAmountText.setText("Fee "+ getResources().getString(R.string.Rs) + potList.getBaseamount());
        // Status "0" shows a countdown to start, except for sport mode "23", which shows a fixed
        // label. Status "1" shows Live plus a review notice. Status "2" shows Completed.
        if (matchData.getStatus().equals("0")){
            if (Common.get().getSelectedSportMode().equals("23")){
                statusText.setText("Yet to Start");
            } else {
                try {

                    Date eventDate = dateFormat.parse(matchData.getMatch_start_datetime());

                    long currentDateTime = Common.get().getServerDateTime();

                    // Milliseconds until the start time by server time. If this is zero or
                    // negative, CountDownTimer calls onFinish right away, so the Live text and
                    // time-up dialog appear at once.
                    long diff = eventDate.getTime() - currentDateTime;

                    // Cancels any earlier timer so that two timers never write to statusText.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }

                    countDownTimer = new CountDownTimer(diff, 1000) {
                        // Splits the remaining time into days, hours, minutes and seconds by
                        // subtracting each unit in turn. With more than 2 days, 3d 4h 5m 6s shows
                        // "3d : 4h : 5m ". Otherwise days are folded into hours, so 1d 2h 3m 4s
                        // shows "26h : 3m : 4s".
                        public void onTick(long millisUntilFinished) {
                            long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                            millisUntilFinished -= TimeUnit.DAYS.toMillis(days);
                            long hour = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                            millisUntilFinished -= TimeUnit.HOURS.toMillis(hour);
                            long minute = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                            millisUntilFinished -= TimeUnit.MINUTES.toMillis(minute);
                            long second = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                            if (days > 2) {
                                statusText.setText(days + "d : " + (hour - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished))) + "h : " + minute + "m ");
                            } else {
                                statusText.setText((days*24) + hour + "h : " + minute + "m : " + second + "s");
                            }
                        }

                        // At zero the status turns Live and a non-cancelable dialog opens. Its
                        // button behaves like the one in showTimeUpDialog.
                        public void onFinish() {
                            statusText.setText("Live");
                            try {
                                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                                View pop = layoutInflater.inflate(R.layout.dialog_info_general, null, false);
                                NewDialogFragment dialog = new NewDialogFragment(ActivityViewStanding.this);
                                dialog.newInstance(pop, "Time is Up!");
                                dialog.setCancelable(false);
                                dialog.show();

                                TextView info = pop.findViewById(R.id.txt_info);
                                info.setText("Let's check the pots you have joined for this match");
                                Button okay = pop.findViewById(R.id.btn_okay);
                                okay.setText("Let's Go");
                                okay.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (matchData.getStatus().equals(1)){

                                        }
                                        dialog.dismiss();
                                        Intent intent;
                                        if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1){
                                            intent = new Intent(ActivityViewStanding.this, ActivityBottomNavigation.class);
                                        } else {
                                            intent = new Intent(ActivityViewStanding.this, ActivityCricket.class);
                                        }

                                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        intent.putExtra("matchOngoing", true);
                                        startActivity(intent);
                                        finish();
                                    }
                                });

                            }catch (Exception e){
                                e.toString();
                            }
                        }
                    }.start();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        } else if (matchData.getStatus().equals("1")){
            statusText.setText("Live");

            // A parse failure on the end time leaves the review notice in its layout-defined
            // visibility.
            try{
                long currentTime = Common.get().getServerDateTime();
                Date matchEndTime = dateFormat.parse(matchData.getMatch_end_datetime());
                long endTime = matchEndTime.getTime();

                // The review notice appears once the scheduled end time is earlier than the server
                // time while the status is still "1".
                if (endTime < currentTime){
                    matchInReviewText.setVisibility(View.VISIBLE);
                } else {
                    matchInReviewText.setVisibility(View.GONE);
                }

            } catch (Exception e){
                e.printStackTrace();
            }

        } else if (matchData.getStatus().equals("2")) {
            statusText.setText("Completed");
        }
    }


    /**
     * Chooses how scores are fetched. For status "0" or "1" with sport modes other than "23" and
     * "1", any pending shared runnable is removed and the score is fetched once. For modes "23"
     * and "1", it fetches and then starts 15-second polling. Any other status fetches once, with
     * no polling.
     */
    void applyMatchState(){

        if (matchData.getMiscJson() != null) {
            // Shows the start and end balls from the misc data as the overs range the contest
            // covers.
            playScoreText.setText("Play " + matchData.getMiscJson().getStartBall() + " - " + matchData.getMiscJson().getEndBall() + " Overs");
        }
        if (matchData.getStatus().equals("0") || matchData.getStatus().equals("1")) {

            showYetToPlay();

            if (!(Common.get().getSelectedSportMode().equals("23")) && !(Common.get().getSelectedSportMode().equals("1"))){
                if (Common.get().runnable != null){
                    // Removes a runnable that another screen may have posted through the shared
                    // Common handler, so it does not fire while this screen shows a single fetch.
                    Common.get().handler.removeCallbacks(Common.get().runnable);
                }
                fetchLiveScore();
            } else {
                if (Common.get().getSelectedSportMode().equals("23")){
                    liveFantasyScoreLayout.setVisibility(View.VISIBLE);
                    playScoreLayout.setVisibility(View.VISIBLE);
                    teamScoreLayout.setVisibility(View.VISIBLE);
                }
                fetchLiveScore();
                // Poll the live score every 15 seconds
                Common.get().runnable = () -> scheduleRefresh();
                Common.get().handler.postDelayed(Common.get().runnable, 15000);
            }
        } else {
            if (Common.get().getSelectedSportMode().equals("23")){
                liveFantasyScoreLayout.setVisibility(View.VISIBLE);
            }
            fetchLiveScore();
        }
    }

    /**
     * Same dialog as the countdown's onFinish. Its button routes to ActivityBottomNavigation when
     * the "isAppVersion" preference is 1 and to ActivityCricket otherwise, with
     * FLAG_ACTIVITY_SINGLE_TOP and matchOngoing set. It then finishes this activity.
     */
    void showTimeUpDialog(){

        try {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View pop = layoutInflater.inflate(R.layout.dialog_info_general, null, false);
            NewDialogFragment dialog = new NewDialogFragment(ActivityViewStanding.this);
            dialog.newInstance(pop, "Time is Up!");
            dialog.setCancelable(false);
            dialog.show();

            TextView info = pop.findViewById(R.id.txt_info);
            info.setText("Let's check the pots you have joined for this match");
            Button okay = pop.findViewById(R.id.btn_okay);
            okay.setText("Let's Go");
            okay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (matchData.getStatus().equals(1)){

                    }
                    dialog.dismiss();
                    Intent intent;
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1){
                        intent = new Intent(ActivityViewStanding.this, ActivityBottomNavigation.class);
                    } else {
                        intent = new Intent(ActivityViewStanding.this, ActivityCricket.class);
                    }

                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("matchOngoing", true);
                    startActivity(intent);
                    finish();
                }
            });

        }catch (Exception e){
            e.toString();
        }
    }

    /**
     * Three checks in turn hide both score layouts: a missing team score object, a missing scores
     * or overs value, or an empty scores or overs string. Only when all four values are non-empty
     * are the scores drawn.
     */
    void showScores(ScoreJson scoreJson) {
        if (scoreJson.getTeam1Score() == null || scoreJson.getTeam2Score() == null) {
            scoresLayout.setVisibility(View.GONE);
            scoreLayout.setVisibility(View.GONE);
            return;
        }


        if (scoreJson.getTeam1Score().getScores() == null || scoreJson.getTeam2Score().getScores() == null || scoreJson.getTeam1Score().getOvers() == null || scoreJson.getTeam2Score().getOvers() == null) {
            scoresLayout.setVisibility(View.GONE);
            scoreLayout.setVisibility(View.GONE);
            return;
        }

        if (scoreJson.getTeam1Score().getScores().equals("") || scoreJson.getTeam2Score().getScores().equals("") || (scoreJson.getTeam1Score().getOvers().equals("")) || (scoreJson.getTeam2Score().getOvers().equals(""))) {
            scoresLayout.setVisibility(View.GONE);
            scoreLayout.setVisibility(View.GONE);
            return;
        }

        scoresLayout.setVisibility(View.VISIBLE);
        scoreLayout.setVisibility(View.VISIBLE);

        // A score of "0" with overs "0" is treated as the team not having batted yet.
        if (scoreJson.getTeam1Score().getScores().equals("0") && scoreJson.getTeam1Score().getOvers().equals("0")) {
            team1ScoreText.setText("Yet to bat");
        } else {
            // The span starts at the "(" after the score and its space, and ends after " Ovs)".
            // For "123/4" and "15.2", the text is "123/4 (15.2 Ovs)", start is 6 and end is 4+6+6
            // = 16, which is the text's full length. The overs part is drawn at 0.8 size and
            // normal style.
            int startRunsSpan1 = scoreJson.getTeam1Score().getScores().length() + 1;
            int endRunsSpan1 = scoreJson.getTeam1Score().getOvers().length() + startRunsSpan1 + 6;
            String text1 = scoreJson.getTeam1Score().getScores()+" (" + scoreJson.getTeam1Score().getOvers() + " Ovs)";
            SpannableString ss1 = new SpannableString(text1);
            ss1.setSpan(new StyleSpan(Typeface.NORMAL), startRunsSpan1, endRunsSpan1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ss1.setSpan(new RelativeSizeSpan(0.8f), startRunsSpan1, endRunsSpan1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            team1ScoreText.setText(ss1);
        }

        if (scoreJson.getTeam2Score().getScores().equals("0") && scoreJson.getTeam2Score().getOvers().equals("0")) {
            team2ScoreText.setText("Yet to bat");
        } else {
            // Same span arithmetic as team 1. The offsets rely on the exact " (" and " Ovs)"
            // wording built on the next lines.
            int startRunsSpan2 = scoreJson.getTeam2Score().getScores().length() + 1;
            int endRunsSpan2 = scoreJson.getTeam2Score().getOvers().length() + startRunsSpan2 + 6;
            String text2 = scoreJson.getTeam2Score().getScores()+" (" + scoreJson.getTeam2Score().getOvers() + " Ovs)";
            SpannableString ss2 = new SpannableString(text2);
            ss2.setSpan(new StyleSpan(Typeface.NORMAL), startRunsSpan2, endRunsSpan2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ss2.setSpan(new RelativeSizeSpan(0.8f), startRunsSpan2, endRunsSpan2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            team2ScoreText.setText(ss2);
        }

        if (scoreJson.getMatchStatus() != null && !scoreJson.getMatchStatus().equals("")) {
            statusNoteText.setVisibility(View.VISIBLE);
            statusNoteText.setText(scoreJson.getMatchStatus());
        } else {
            // INVISIBLE rather than GONE keeps the note's space, so the score rows do not shift
            // when a status note comes or goes.
            statusNoteText.setVisibility(View.INVISIBLE);
        }

        team1NameText.setText(matchData.getTeam1_name());
        team2NameText.setText(matchData.getTeam2_name());
    }
    @Override
    protected void onDestroy() {
        // Stops the countdown so its ticks and onFinish do not touch the views or open a dialog
        // after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

    }


    /**
     * Pager for two tabs. Each page gets a fresh bundle holding the same match and pot objects
     * under "match_data" and "pot_list".
     */
    class NewPagerAdapter extends FragmentStatePagerAdapter {

        String[] titles = new String[]{"Leaderboard", "Player stats"};

        public NewPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("match_data",matchData);
                    bundle.putSerializable("pot_list",potList);

                    FragmentLeaderboard fragmentLeaderboard = new FragmentLeaderboard();
                    return fragmentLeaderboard.newArguments(bundle);

                case 1:
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("match_data",matchData);
                    bundle1.putSerializable("pot_list",potList);

                    FragmentPlayerStats fragmentPlayerStats = new FragmentPlayerStats();
                    return fragmentPlayerStats.newArguments(bundle1);
            }
            // getCount limits positions to 0 and 1, so the pager does not reach this null return.
            return null;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops polling while the screen is not in the foreground. The runnable stays stored in
        // Common so onResume can post it again.
        if (Common.get().runnable != null){
            Common.get().handler.removeCallbacks(Common.get().runnable);
        }
    }

    @Override
    protected void onResume() {
        // Resets the "fromNativeDisplay" preference flag each time the screen resumes.
        Common.get().saveSharedPrefBooleanData("fromNativeDisplay",false);

        // Polling restarts only for sport mode "23" with status "0" or "1". The runnable is posted
        // without delay, so a fetch runs at once and then repeats every 15 seconds through
        // scheduleRefresh.
        if (Integer.parseInt(Common.get().getSelectedSportMode()) == Integer.parseInt("23") && (matchData.getStatus().equals("0") || matchData.getStatus().equals("1"))) {
            if (Common.get().runnable != null){
                Common.get().handler.post(Common.get().runnable);
            }
        }
        super.onResume();
    }
}
