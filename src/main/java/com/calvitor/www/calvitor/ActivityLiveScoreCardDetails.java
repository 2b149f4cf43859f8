/*
 * Shows a match scorecard fetched over the network, with one selectable row per innings and four
 * lists for the selected innings. onCreate reads the match_id and encoded extras, finds the views,
 * and sends getMatchScoreCard with credentials read from shared preferences. The async callback
 * fills the header, inflates a row for each innings, and highlights and loads the first. Tapping a
 * row calls showInnings, which rebuilds the batsmen, bowlers, fall-of-wickets and did-not-bat
 * adapters, then recolours every row. The inningsTeamName, inningsScore and inningsScoreFull
 * fields are shared state: each loop pass points them at its new row before showInningsHeader
 * writes through them.
 */
package com.calvitor.www.calvitor;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import com.calvitor.www.common.Common;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.matchScoreCard.Batsmen;
import com.calvitor.www.retrofit.matchScoreCard.Bowlers;
import com.calvitor.www.retrofit.matchScoreCard.DidNotBat;
import com.calvitor.www.retrofit.matchScoreCard.FallOfWickets;
import com.calvitor.www.retrofit.matchScoreCard.Innings;
import com.calvitor.www.retrofit.matchScoreCard.MatchScoreCardResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityLiveScoreCardDetails extends AppCompatActivity {
    LinearLayout bottomSheet;
    ImageView closeButton;
    private RecyclerView matchesInfoRecycler, bowlersRecycler, fowRecycler, didNotBatRecycler;
    //define adapter
    AdapterMatchScoreCard batsmenAdapter;
    AdapterMatchScrCardBowlers bowlersAdapter;
    AdapterMatchScrCardFallOfWickets fowAdapter;
    AdapterMatchScrCardDidNotBat didNotBatAdapter;

    //TextView
    TextView teamATitle, teamBTitle, subTitle, statusText, inningsTeamName, inningsScore, inningsScoreFull,
            errorText, innTeamName, innTeamScore, innTeamScoreFull, yetToBatText, matchIdText;
    String matchId;
    ApiInterface apiService;
    MatchScoreCardResponse response;
    ImageView arrowImage;
    LinearLayout inningsContainer, yetToBatLayout;
    FrameLayout inningsFrame;
    /**
     * inningsIndex doubles as the loop counter in the response callback, so once loading ends it
     * equals the number of innings.
     */
    int inningsIndex = 0, selectedInnings = 0;
    /**
     * Starts empty and is replaced by the response's list, which may be null.
     */
    ArrayList<Innings> innings = new ArrayList<>();
    ArrayList<Batsmen> batsmen = new ArrayList<>();
    ArrayList<DidNotBat> didNotBat = new ArrayList<>();
    Boolean encoded = false;
    boolean initialFlag = true;

    /**
     * Each setup method builds a fresh adapter and layout manager, replacing whatever the recycler
     * showed before, so switching innings never mixes old rows with new ones.
     */
    private void setupBatsmenList(ArrayList<Batsmen> batsmen) {

        batsmenAdapter = new AdapterMatchScoreCard(ActivityLiveScoreCardDetails.this, batsmen);
        LinearLayoutManager pricesLayoutManager = new LinearLayoutManager(getApplicationContext());
        matchesInfoRecycler.setLayoutManager(pricesLayoutManager);
        matchesInfoRecycler.setAdapter(batsmenAdapter);

    }

    private void setupBowlersList(ArrayList<Bowlers> bowlers) {

        bowlersAdapter = new AdapterMatchScrCardBowlers(ActivityLiveScoreCardDetails.this, bowlers);
        LinearLayoutManager pricesLayoutManager = new LinearLayoutManager(getApplicationContext());
        bowlersRecycler.setLayoutManager(pricesLayoutManager);
        bowlersRecycler.setAdapter(bowlersAdapter);

    }

    private void setupDidNotBatList(ArrayList<DidNotBat> didNotBat) {

        didNotBatAdapter = new AdapterMatchScrCardDidNotBat(ActivityLiveScoreCardDetails.this, didNotBat);
        LinearLayoutManager pricesLayoutManager = new LinearLayoutManager(getApplicationContext());
        didNotBatRecycler.setLayoutManager(pricesLayoutManager);
        didNotBatRecycler.setAdapter(didNotBatAdapter);

    }

    private void setupFallOfWicketsList(ArrayList<FallOfWickets> fallOfWickets) {

        fowAdapter = new AdapterMatchScrCardFallOfWickets(ActivityLiveScoreCardDetails.this, fallOfWickets);
        LinearLayoutManager pricesLayoutManager = new LinearLayoutManager(getApplicationContext());
        fowRecycler.setLayoutManager(pricesLayoutManager);
        fowRecycler.setAdapter(fowAdapter);

    }

    /**
     * Loads all four lists from one innings; a tapped row calls this before it recolours the rows.
     */
    void showInnings(Innings innings) {
        setupBatsmenList(innings.getBatsmen());
        setupBowlersList(innings.getBowlers());
        setupFallOfWicketsList(innings.getFows());
        setupDidNotBatList(innings.getDid_not_bat());
    }

    /**
     * Fills the shared header fields from innings i, so those fields must already point at that
     * row's views. Expects getScores_full to contain "(": only the text from the first parenthesis
     * onward is shown, e.g. "150/6 (20 ov)" gives "(20 ov)".
     */
    void showInningsHeader(int i) {

        inningsTeamName.setText(innings.get(i).getName());
        inningsScore.setText(innings.get(i).getScores());
        String socresfull = innings.get(i).getScores_full();
        String scores = socresfull.substring(socresfull.indexOf("("));
        inningsScoreFull.setText(scores);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_live_score_details);
        // The dialog stays up until the request completes or fails.
        Common.get().showProgressDialog(ActivityLiveScoreCardDetails.this);
        //getIntents from previous activities
        Bundle bundle = getIntent().getExtras();
        // getExtras is expected to be non-null, because match_id is read without a check; a
        // missing encoded flag reads as false.
        matchId = bundle.getString("match_id");
        encoded = bundle.getBoolean("encoded");
        //initialisations
        bottomSheet = findViewById(R.id.bottom_sheet_live_score);
        closeButton = findViewById(R.id.img_close);
        teamATitle = findViewById(R.id.txtTitleTeamA);
        teamBTitle = findViewById(R.id.txtTitleTeamB);
        subTitle = findViewById(R.id.txtSubTitle);
        statusText = findViewById(R.id.txtStatus);
        yetToBatText = findViewById(R.id.txt_yet_to_bat);
        yetToBatLayout = findViewById(R.id.lnr_yet_to_bat);
        //end initialisations
        //status text expands and collapses on click
        statusText.setOnClickListener(new View.OnClickListener() {
            // Per-listener state: true means the next tap expands to three lines, false means it
            // collapses back to one.
            Boolean clicks = true;

            @Override
            public void onClick(View view) {
                if (clicks) {
                    statusText.setMaxLines(3);
                    clicks = false;
                } else {
                    statusText.setMaxLines(1);
                    clicks = true;
                }

            }
        });
        inningsContainer = findViewById(R.id.lnr_innings);
        inningsFrame = findViewById(R.id.frm_innings);

        matchIdText = findViewById(R.id.txtMatchId);
        errorText = findViewById(R.id.txt_score_card_error);
        apiService = ApiClient.getClient(getApplicationContext());

        //getIds

        matchesInfoRecycler = findViewById(R.id.rec_view_matches_info);
        bowlersRecycler = findViewById(R.id.rec_view_matches_info_bowlers);
        fowRecycler = findViewById(R.id.recycler_matchScoreCard_fow);
        didNotBatRecycler = findViewById(R.id.rec_view_matches_did_not_bat);

        //get data
        String ppmId = Common.get().getSharedPrefData("ppmId");
        String deviceId = Common.get().getSharedPrefData("token");
        String sessionKey = Common.get().getSharedPrefData("key");

        try {
            Call<MatchScoreCardResponse> call = apiService.getMatchScoreCard(ppmId, deviceId, sessionKey, Common.get().getSelectedSportMode(), matchId, (encoded ? "1" : "0")
            );
            call.enqueue(new Callback<MatchScoreCardResponse>() {
                @Override
                public void onFailure(Call<MatchScoreCardResponse> call, Throwable t) {
                    // On a network failure the dialog is closed and the error text is shown; the
                    // exception value itself is not kept.
                    t.toString();
                    Common.get().hideProgressDialog();
                    errorText.setVisibility(View.VISIBLE);
                }

                @Override
                public void onResponse(Call<MatchScoreCardResponse> call, Response<MatchScoreCardResponse> response) {

                    // The body is kept in the response field, and the innings loop later reads its
                    // data from there.
                    ActivityLiveScoreCardDetails.this.response = response.body();

                    Common.get().hideProgressDialog();
                    //scorecard.data can be null
                    if (response.body() == null || response.body().getData() == null) {
                        errorText.setVisibility(View.VISIBLE);
                    } else if (response.body().isSuccess() && ActivityLiveScoreCardDetails.this.response.getData() != null) {
                        //show teams and status
                        teamATitle.setText(response.body().getData().getTeama().getShort_name());
                        teamBTitle.setText(response.body().getData().getTeamb().getShort_name());
                        subTitle.setText(response.body().getData().getSubtitle());

                        statusText.setText(response.body().getData().getStatus_note());
                        matchIdText.setText(response.body().getData().getMatch_id());

                        innings = ActivityLiveScoreCardDetails.this.response.getData().getInnings();
                        if (innings != null) {
                            // The loop relies on inningsContainer having no children yet, because
                            // getChildAt(inningsIndex) must return the row added in this same
                            // pass.
                            for (inningsIndex = 0; inningsIndex < innings.size(); inningsIndex++) {
                                View inningsView = getLayoutInflater().inflate(R.layout.layout_live_scorecard_innings, null, false);

                                //initialise and get data
                                LinearLayout inningsLayout = inningsView.findViewById(R.id.lnr_innings_info);
                                LinearLayout inningsRow = inningsView.findViewById(R.id.lnr_innings_info1);

                                // These assignments must come before showInningsHeader, which
                                // writes through these fields.
                                arrowImage = inningsView.findViewById(R.id.imgRightArrow);
                                inningsTeamName = inningsView.findViewById(R.id.txtInn1Team1);
                                inningsScore = inningsView.findViewById(R.id.txtInn1Team1Score);
                                inningsScoreFull = inningsView.findViewById(R.id.txtInn1Team1ScoreFull);
                                // The tag keeps this row's index for its click handler, since
                                // inningsIndex will have moved on to innings.size() by the time a
                                // tap happens.
                                inningsRow.setTag(inningsIndex);
                                showInningsHeader(inningsIndex);
                                // Animates the row's insertion within the bottom sheet.
                                TransitionManager.beginDelayedTransition(bottomSheet);
                                inningsContainer.addView(inningsView);

                                // A final reference to this pass's innings, which the click
                                // listener captures.
                                final Innings innings = ActivityLiveScoreCardDetails.this.innings.get(inningsIndex);
                                TextView txtName = inningsContainer.getChildAt(inningsIndex).findViewById(R.id.txtInn1Team1);
                                TextView txtScore = inningsContainer.getChildAt(inningsIndex).findViewById(R.id.txtInn1Team1Score);
                                TextView txtScoreFull = inningsContainer.getChildAt(inningsIndex).findViewById(R.id.txtInn1Team1ScoreFull);


                                //first innings is selected by default

                                if (inningsIndex == 0) {
                                    inningsLayout.getChildAt(inningsIndex).setBackgroundColor(getResources().getColor(R.color.colorScrCardBlue));
                                    txtName.setTextColor(getResources().getColor(R.color.white));
                                    txtScore.setTextColor(getResources().getColor(R.color.white));
                                    txtScoreFull.setTextColor(getResources().getColor(R.color.white));
                                    setupBatsmenList(ActivityLiveScoreCardDetails.this.innings.get(inningsIndex).getBatsmen());
                                    setupBowlersList(ActivityLiveScoreCardDetails.this.innings.get(inningsIndex).getBowlers());
                                    setupFallOfWicketsList(innings.getFows());
                                    setupDidNotBatList(innings.getDid_not_bat());
                                } else {
                                    txtName.setTextColor(getResources().getColor(R.color.colorTextTimer));
                                    txtScore.setTextColor(getResources().getColor(R.color.colorTextTimer));
                                    txtScoreFull.setTextColor(getResources().getColor(R.color.colorTextTimer));
                                }
                                arrowImage = inningsContainer.getChildAt(inningsIndex).findViewById(R.id.imgRightArrow);
                                // The arrow is made visible on every row.
                                arrowImage.setVisibility(View.VISIBLE);


                                //selecting an innings shows its lists and highlights its row
                                inningsRow.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showInnings(innings);
                                        int currentIndex = (int) inningsRow.getTag();
                                        // Every row is recoloured on each tap. The tapped one (k
                                        // equal to the tag) gets the blue background and white
                                        // text, and the rest get a white background and
                                        // timer-coloured text. E.g. with three rows and a tap on
                                        // the second, k = 1 turns blue while k = 0 and k = 2
                                        // revert.
                                        for (int k = 0; k < inningsContainer.getChildCount(); k++) {
                                            innTeamName = inningsContainer.getChildAt(k).findViewById(R.id.txtInn1Team1);
                                            innTeamScore = inningsContainer.getChildAt(k).findViewById(R.id.txtInn1Team1Score);
                                            innTeamScoreFull = inningsContainer.getChildAt(k).findViewById(R.id.txtInn1Team1ScoreFull);
                                            if (k == currentIndex) {
                                                inningsContainer.getChildAt(k).findViewById(R.id.lnr_innings_info1).setBackgroundColor(getResources().getColor(R.color.colorScrCardBlue));
                                                innTeamName.setTextColor(getResources().getColor(R.color.white));
                                                innTeamScore.setTextColor(getResources().getColor(R.color.white));
                                                innTeamScoreFull.setTextColor(getResources().getColor(R.color.white));
                                            } else {
                                                inningsContainer.getChildAt(k).findViewById(R.id.lnr_innings_info1).setBackgroundColor(getResources().getColor(R.color.white));
                                                innTeamName.setTextColor(getResources().getColor(R.color.colorTextTimer));
                                                innTeamScore.setTextColor(getResources().getColor(R.color.colorTextTimer));
                                                innTeamScoreFull.setTextColor(getResources().getColor(R.color.colorTextTimer));
                                            }
                                        }

                                    }
                                });

                            }
                        } else {
                            //no innings: show error message
                            errorText.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while building or queueing the call are swallowed, and neither
            // callback runs in that case.
            e.toString();
        }

        //for close button
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close image behaves like the back key.
                onBackPressed();
            }
        });

    }
}
