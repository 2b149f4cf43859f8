/*
 * Shows one tournament's details: its match list, a countdown to the start, the start and end day
 * range, and buttons to join the tournament or its pots. Each onResume calls getTournamentData,
 * which checks connectivity and fetches the tournament using credentials from shared preferences.
 * On a successful, non-empty reply it replaces tournamentDataList and calls populateDetails.
 * populateDetails and both join click handlers read only the first entry of tournamentDataList, so
 * they depend on that fetch having filled it. The countdown timer is the one lasting piece of
 * state; it is cancelled before each rebuild and in onDestroy.
 */
package com.calvitor.www.calvitor.tournament;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Preconditions;
import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityTeamSelection;
import com.calvitor.www.calvitor.login.ActivityLoginMain;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.tournament.Adapter.AdapterTournamentlistDetails;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.tournament.TournamentData;
import com.calvitor.www.retrofit.tournament.TournamentResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityTournamentDetails extends AppCompatActivity {

    RecyclerView matchesList;
    ImageView closeButton;
    LinearLayout joinPotLayout,joinTournamentLayout;
    TextView captionText,potJoinedCount,tournamentNameText,timeRemaining,startEndDate,potCountHint,potText;
    AdapterTournamentlistDetails adapter;
    /**
     * Holds the fetched tournament; every consumer reads index 0, and the list is refilled on each
     * successful refresh.
     */
    public ArrayList<TournamentData> tournamentDataList = new ArrayList<>();
    MatchData matchData;
    ApiInterface apiInterface;
    Call tournamentCall;
    /**
     * The single live countdown; populateDetails cancels the previous one before creating a new
     * one.
     */
    CountDownTimer countDownTimer;
    /**
     * Matches the server's timestamp format for start and end dates; sdfInput and sdfInputM take
     * the day number and the short month name from the parsed dates.
     */
    SimpleDateFormat sdfInputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    SimpleDateFormat sdf = new SimpleDateFormat("dd'th' MMM");
    SimpleDateFormat sdfInput = new SimpleDateFormat("dd");
    SimpleDateFormat sdfInputM = new SimpleDateFormat("MMM");
    /**
     * Backing list for the adapter; it is cleared and refilled on each refresh rather than
     * reassigned.
     */
    ArrayList<MatchData> matchDataArrayList= new ArrayList<>();

    /**
     * Filled from the launching intent by getIntents; tournamentId selects which tournament is
     * fetched.
     */
    public String tournamentId = "",tournamentName = "";

    /**
     * Returns the English suffix for a day of the month; days outside 1 to 31 make checkArgument
     * throw IllegalArgumentException. For example, 1 gives st, 22 gives nd, 23 gives rd and 24
     * gives th.
     */
    String getOrdinal(int paramInt)
    {
        Preconditions.checkArgument((paramInt >= 1) && (paramInt <= 31), "illegal day of month: " + paramInt);
        // The teens are handled before the last-digit switch, so 11, 12 and 13 get th instead of
        // falling into cases 1 to 3 and getting st, nd or rd.
        if ((paramInt >= 11) && (paramInt <= 13)) {
            return "th";
        }
        switch (paramInt % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
        }
        return "th";
    }

    /**
     * Fills the screen from tournamentDataList.get(0), so the list must be non-empty;
     * getTournamentData calls this only after adding at least one entry. Match rows and join
     * buttons are set only when the match list is present and non-empty, while the name, pot
     * count, countdown and date range are set regardless.
     */
    void populateDetails() {

        if (tournamentDataList.get(0).getMatch_list() != null && tournamentDataList.get(0).getMatch_list().size() > 0)
        {
            matchDataArrayList.clear();
            matchDataArrayList.addAll(tournamentDataList.get(0).getMatch_list());
            // A new adapter is built on each refresh from the copied match list and the tournament
            // entry.
            adapter = new AdapterTournamentlistDetails(this.matchDataArrayList,tournamentDataList.get(0),ActivityTournamentDetails.this);
            matchesList.setAdapter(adapter);

            // Handler() binds to the looper of the calling thread, here the main thread running
            // the Retrofit callback, so afterPopulate runs there 500 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    afterPopulate();
                }
            },500);

            // The count is compared as a string: exactly "0" means no pot has been joined yet,
            // which hides the joined count and its hint.
            if (tournamentDataList.get(0).getJoined_pot_count().equals("0")) {
                joinPotLayout.setVisibility(View.VISIBLE);
                potCountHint.setVisibility(View.INVISIBLE);
                potJoinedCount.setVisibility(View.GONE);
                potText.setText("Available");
            } else {
                joinTournamentLayout.setVisibility(View.INVISIBLE);
                joinPotLayout.setVisibility(View.VISIBLE);
                potText.setText("Available");
            }

            // Runs after the pot branch and can override its visibility choices. The first match
            // with no joined entry shows the join-tournament button and stops the loop. If every
            // match is joined, the last pass leaves that button invisible and the count and its
            // hint visible.
            for (MatchData m : tournamentDataList.get(0).getMatch_list()) {
                if (m.getJoined_match_count() == 0) {
                    joinTournamentLayout.setVisibility(View.VISIBLE);
                    potCountHint.setVisibility(View.GONE);
                    potJoinedCount.setVisibility(View.GONE);
                    break;
                } else {
                    joinTournamentLayout.setVisibility(View.INVISIBLE);
                    potCountHint.setVisibility(View.VISIBLE);
                    potJoinedCount.setVisibility(View.VISIBLE);
                }
            }
        }

        tournamentNameText.setText(tournamentDataList.get(0).getTournament_name());
        potJoinedCount.setText(tournamentDataList.get(0).getJoined_pot_count());

        // The countdown runs from the server's clock, not the device clock, to the parsed
        // tournament start date; if parsing throws, futureTime stays 0.
        long presentTime = Common.get().getServerDateTime();
        long futureTime = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String setLockTime = tournamentDataList.get(0).getTournament_start_date();
            Date futureDate = sdf.parse(setLockTime);
            Calendar futureCalendar = Calendar.getInstance();
            futureCalendar.setTime(futureDate);
            futureTime = futureCalendar.getTimeInMillis();
        } catch (Exception e) {
            e.toString();
        }
        long diffTime = futureTime - presentTime;
        // Cancelling first keeps a single timer writing to timeRemaining, since each refresh from
        // onResume calls populateDetails again.
        if (countDownTimer != null)
            countDownTimer.cancel();
        countDownTimer = new CountDownTimer(diffTime, 1000) {

            public void onTick(long millisUntilFinished) {
                // Splits the remaining time into whole days, hours, minutes and seconds,
                // subtracting each unit before taking the next. For example, 93,784,000 ms becomes
                // 1 day, 2 h, 3 min and 4 s.
                long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                millisUntilFinished -= TimeUnit.DAYS.toMillis(days);

                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);

                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);

                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

                // With more than two days left it shows days, hours and minutes; otherwise the
                // days are folded into hours and seconds are added, so the example above shows
                // "26h : 3m : 4s".
                if (days > 2) {
                    if (timeRemaining != null)
                        timeRemaining.setText(days + "d : " + (hours - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished))) + "h : " + minutes + "m");
                } else {
                    if (timeRemaining != null)
                        timeRemaining.setText((days*24+hours) + "h : " + minutes + "m : " + seconds + "s");
                }

            }

            public void onFinish() {
            }
        }.start();

        try {
            // parse start and end dates and show them as day with ordinal suffix and month
            Date dt = sdfInputFormat.parse(tournamentDataList.get(0).getTournament_start_date());
            Date dt2 = sdfInputFormat.parse(tournamentDataList.get(0).getTournament_end_date());

            if (dt != null) {
                // The day is formatted with dd and parsed back to an int so getOrdinal can choose
                // the suffix; days 1 and 22 become 1st and 22nd, each followed by its short month
                // name.
                String dayI = sdfInput.format(dt);
                int day = Integer.parseInt(dayI);
                String dayE = sdfInput.format(dt2);
                int day2 = Integer.parseInt(dayE);
                startEndDate.setText(day + getOrdinal(day)+" "+ sdfInputM.format(dt) +" - "+ day2 + getOrdinal(day2) +" "+ sdfInputM.format(dt2));
            }
        } catch(Exception e){
        }

    }

    /**
     * Reads the tournament id, the name and a serialized MatchData from the launching intent;
     * matchData is passed on unchanged to the pots screen.
     */
    void getIntents() {
        tournamentId = getIntent().getStringExtra("TournamentId");
        tournamentName = getIntent().getStringExtra("tournamentName");
        matchData = (MatchData) getIntent().getExtras().getSerializable("matchData");
    }

    /**
     * Without a connection it shows a toast and returns before showing any dialog or sending any
     * request. Otherwise it shows the progress dialog, which both onResponse and onFailure hide.
     */
    public void getTournamentData(Boolean is_show_progress)
    {

        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(this, "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
            return;
        }

        Common.get().showProgressDialog(this);


        // The request sends the member id, token and key stored in shared preferences, along with
        // the selected sport mode and tournamentId.
        String ppm_id = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");

        // The call is kept in tournamentCall; enqueue runs it asynchronously and Retrofit delivers
        // the callback on the Android main thread, which the view updates in populateDetails rely
        // on.
        tournamentCall = apiInterface.getTournamentData(ppm_id,token,key,Common.get().getSelectedSportMode(),this.tournamentId);
        tournamentCall.enqueue(new Callback<TournamentResponse>() {
            @Override
            public void onResponse(Call<TournamentResponse> call, Response<TournamentResponse> response) {
                Common.get().hideProgressDialog();

                TournamentResponse tournamentResponse = response.body();
                if (tournamentResponse != null)
                {
                    if (tournamentResponse.isSuccess()) {

                        // An empty data list leaves the earlier tournament data and the screen
                        // unchanged.
                        if (tournamentResponse.getData().size() != 0)
                        {
                            tournamentDataList.clear();
                            tournamentDataList.addAll(tournamentResponse.getData());

                            populateDetails();
                            // When the is_deep_linking flag is set, the pots screen opens at once
                            // through a simulated tap on the join-pot button, which needs
                            // tournamentDataList to be filled first.
                            if(Common.get().getSharedPrefBooleanData("is_deep_linking")){
                                joinPotLayout.performClick();
                            }

                        }

                    } else {
                        // Error types 2 and 3 pass the server message to CallLogOut; other errors,
                        // a null body and network failures show nothing beyond hiding the dialog.
                        if (tournamentResponse.getError_type().equals("2") || tournamentResponse.getError_type().equals("3"))
                            new CallLogOut(ActivityTournamentDetails.this, tournamentResponse.getMessage());
                    }

                }
            }

            @Override
            public void onFailure(Call<TournamentResponse> call, Throwable t) {
                Common.get().hideProgressDialog();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tournament_details);

        matchesList = findViewById(R.id.rc_matches_list);
        closeButton = findViewById(R.id.img_close);
        captionText = findViewById(R.id.txt_caption);
        potJoinedCount = findViewById(R.id.txt_pot_joined_count);
        tournamentNameText = findViewById(R.id.txt_tournament_name);
        timeRemaining = findViewById(R.id.txt_time_remaining);
        startEndDate = findViewById(R.id.txt_start_end_date);
        joinTournamentLayout = findViewById(R.id.lnr_join_tournament);
        potCountHint = findViewById(R.id.txt_pot_coubt_h);
        potText = findViewById(R.id.pot_text);
        joinPotLayout = findViewById(R.id.lnr_join_pot);

        apiInterface = ApiClient.getClient(this);
        matchesList.setNestedScrollingEnabled(false);

        getIntents();
        // The selected sport mode is a numeric string used as an index into
        // AppConstants.sportNames; for example, "1" picks the second name.
        captionText.setText(AppConstants.sportNames[(Integer.parseInt(Common.get().getSelectedSportMode()))]);

        matchesList.setLayoutManager(new LinearLayoutManager(this));

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Opens the pots screen with the current tournament entry and the matchData from the
        // launching intent, then pushes the Join_more_pots_Tmt event with the tournament id.
        joinPotLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(ActivityTournamentDetails.this,ActivityTournamentPots.class);
                intent.putExtra("tournamentData",tournamentDataList.get(0));
                intent.putExtra("matchData",matchData);
                startActivity(intent);

                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("Tournament_ID",tournamentDataList.get(0).getTournament_id());
                ApplicationMain.getInstance().pushCleverTapEvent("Join_more_pots_Tmt",hashMap);

            }
        });

        joinTournamentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A skipped value of "0" lets the join go ahead; any other value shows the login
                // dialog instead.
                if (Common.get().getSharedPrefData("skipped").equals("0")) {
                    ApplicationMain.getInstance().pushCleverTapEvent("Join_Tournament");

                    // Only the first three matches are checked; when all three have joined
                    // entries, the pots screen opens instead of team selection.
                    if (tournamentDataList.get(0).getMatch_list().get(0).getJoined_match_count() != 0 && tournamentDataList.get(0).getMatch_list().get(1).getJoined_match_count() != 0 && tournamentDataList.get(0).getMatch_list().get(2).getJoined_match_count() != 0) {

                        Intent intent = new Intent(ActivityTournamentDetails.this, ActivityTournamentPots.class);
                        intent.putExtra("tournamentData", tournamentDataList.get(0));
                        intent.putExtra("matchData", matchData);
                        startActivity(intent);
                        return;
                    }

                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(ActivityTournamentDetails.this,v,"");
                    Intent intent = new Intent(ActivityTournamentDetails.this, ActivityTeamSelection.class);

                    MatchData matchData = null;

                    // Picks the earliest of the first three matches with no joined entry; this
                    // local matchData hides the field of the same name.
                    if (tournamentDataList.get(0).getMatch_list().get(0).getJoined_match_count() == 0)
                        matchData = tournamentDataList.get(0).getMatch_list().get(0);
                    else if (tournamentDataList.get(0).getMatch_list().get(1).getJoined_match_count() == 0)
                        matchData = tournamentDataList.get(0).getMatch_list().get(1);
                    else if (tournamentDataList.get(0).getMatch_list().get(2).getJoined_match_count() == 0)
                        matchData = tournamentDataList.get(0).getMatch_list().get(2);

                    // An inactive chosen match also leads to the pots screen; the field is reached
                    // through ActivityTournamentDetails.this because the local variable hides it.
                    if (matchData.getIs_active() == 0) {
                        Intent pintent = new Intent(ActivityTournamentDetails.this,ActivityTournamentPots.class);
                        pintent.putExtra("tournamentData",tournamentDataList.get(0));
                        pintent.putExtra("matchData",ActivityTournamentDetails.this.matchData);
                        startActivity(pintent);
                        return;
                    }
                    // Team selection receives the chosen match plus flags marking a tournament
                    // entry with pots and a new squad.
                    intent.putExtra("match_data", matchData);
                    intent.putExtra("isShowPot",true);
                    intent.putExtra("tournamentData", tournamentDataList.get(0));
                    intent.putExtra("isTournament", true);
                    intent.putExtra("isShowTournamentPot",true);
                    intent.putExtra("isCreateNewSquad", true);
                    startActivity(intent, options.toBundle());

                } else {
                    LayoutInflater layoutInflater
                            = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                    View view = layoutInflater.inflate(R.layout.dialog_to_login, null, false);
                    final Button loginBtn = view.findViewById(R.id.btn_okay);
                    final Button cancelBtn = view.findViewById(R.id.btn_cancel);
                    final NewDialogFragment dialog = new NewDialogFragment(ActivityTournamentDetails.this);
                    dialog.newInstance(view, "please login");
                    dialog.show();
                    loginBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent loginIntent = new Intent(ActivityTournamentDetails.this, ActivityLoginMain.class);
                            startActivity(loginIntent);
                            // finishAffinity closes the activities in this task, so pressing back
                            // from the login screen does not return here.
                            finishAffinity();
                            dialog.dismiss();
                        }
                    });
                    cancelBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Stopping the timer ends its onTick updates once the activity is destroyed.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Fetching here rather than in onCreate refreshes the joined counts each time the screen
        // comes back to the front, for example after the pots or team selection screens.
        getTournamentData(false);
        super.onResume();
    }

    /**
     * Called 500 ms after populateDetails sets a new adapter.
     */
    private void afterPopulate(){

    }
}
