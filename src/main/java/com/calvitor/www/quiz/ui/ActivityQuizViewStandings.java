/*
 * Displays the standings of a completed quiz match, using identifiers and header text read from
 * the launching intent's extras. onCreate reads the extras, wires the back button, sets the title
 * and header, attaches the adapter, then starts the fetch, and that order matters because the
 * fetch notifies the adapter. getQuizMatchDetails checks connectivity, shows a shimmer and
 * observes LiveData from QuizViewStandingModel. Each emission clears and refills the one list the
 * adapter was given, then notifies it. The historical header card appears only for quiz type "1".
 */
package com.calvitor.www.quiz.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityQuizViewStandingsBinding;
import com.calvitor.www.quiz.CompletedMatchDetailsData;
import com.calvitor.www.quiz.QuizMatchDetails;
import com.calvitor.www.quiz.ui.adapter.AdapterCompletedQuizViewStanding;
import com.calvitor.www.quiz.viewmodels.QuizViewStandingModel;

import java.util.ArrayList;
import java.util.List;

public class ActivityQuizViewStandings extends AppCompatActivity implements View.OnClickListener {
    ActivityQuizViewStandingsBinding binding;
    QuizViewStandingModel viewModel;
    AdapterCompletedQuizViewStanding adapter;

    private String matchId;
    private String date;
    private String quizType;
    private String matchStatus;

    /**
     * Passed to the adapter once and only cleared and refilled afterwards, never reassigned, so
     * the adapter sees each update after notifyDataSetChanged.
     */
    private final List<QuizMatchDetails> matchDetails = new ArrayList<>();

    private String status;
    private String seriesName;
    private String team1Name;
    private String team2Name;
    private String totalJoined;

    private void readExtras(){
        // The activity must be started with extras, and "quiz_type" and "team2_name" must be
        // present, since equals is later called on both.
        Bundle extras = getIntent().getExtras();
        matchId = extras.getString("match_id");
        date = extras.getString("date");
        quizType = extras.getString("quiz_type");
        matchStatus = extras.getString("match_status");
        status = extras.getString("status");
        seriesName = extras.getString("series_name");
        team1Name = extras.getString("team1_name");
        team2Name = extras.getString("team2_name");
        totalJoined = extras.getString("total_joined");
    }

    private void populateHeader() {

        // Only quiz type "1" shows the historical card; every other type hides it with GONE.
        if(quizType.equals("1")){

            binding.cardHistoricalViewStanding.setVisibility(View.VISIBLE);
            binding.quizStatus.setText(status);
            binding.seriesName.setText(seriesName);

            // An empty second team name switches to a single-team header; INVISIBLE keeps the
            // layout spacing.
            if(team2Name.equals("")){
                binding.txtTeam2.setVisibility(View.INVISIBLE);
                binding.vsImage.setVisibility(View.INVISIBLE);
                binding.txtTeam1.setText(team1Name);
            } else{
                binding.txtTeam2.setVisibility(View.VISIBLE);
                binding.vsImage.setVisibility(View.VISIBLE);
                binding.txtTeam1.setText(team1Name);
                binding.txtTeam2.setText(team2Name);
            }

            binding.potsJoined.setText(getString(R.string.total_pots_joined_text)+" "+totalJoined);

        } else{
            binding.cardHistoricalViewStanding.setVisibility(View.GONE);
        }

    }

    private void setupAdapter(){
        // Must be set before getQuizMatchDetails, because its observer calls notifyDataSetChanged
        // on this adapter.
        adapter = new AdapterCompletedQuizViewStanding(ActivityQuizViewStandings.this, this, matchDetails,quizType,
                seriesName);

        binding.completeViewStandingsList.setAdapter(adapter);
    }

    private void setToolbarTitle(){

        if(quizType.equals("1")){
            binding.txtCaption.setText(getString(R.string.historical_quiz_title_string));
        } else{
            binding.txtCaption.setText("Online Quiz");
        }

    }

    private void showLoading(ShimmerFrameLayout cl){
        cl.startShimmer();
        cl.setVisibility(View.VISIBLE);
    }

    void hideLoading(ShimmerFrameLayout cl){
        cl.stopShimmer();
        cl.setVisibility(View.GONE);
    }

    public void getQuizMatchDetails(){

        // Offline, no request is made: the shimmer is hidden, a toast is shown and the list stays
        // empty.
        if(!ConnectivityReceiver.isConnected()){
            hideLoading(binding.shimmerLeague);
            CustomToast.show_toast(ActivityQuizViewStandings.this, "Oops! Not connected to Internet!",Toast.LENGTH_LONG);
            return ;
        }

        showLoading(binding.shimmerLeague);

        // The observer is tied to this activity's lifecycle and runs once per emitted result.
        viewModel.getQuizHistoryDetails(matchId,date,quizType,matchStatus).observe(
                this, new Observer<CompletedMatchDetailsData>(){

                    public void onChanged(@Nullable CompletedMatchDetailsData result) {
                        hideLoading(binding.shimmerLeague);
                        // Clearing first means a failed response leaves an empty list rather than
                        // stale rows.
                        matchDetails.clear();
                        // A null result, a non-empty errorHandler or a false success flag all
                        // count as failure and show the same toast.
                        if(result != null&& result.getErrorHandler().isEmpty()) {

                            if (result.getSuccess()) {

                                matchDetails.addAll(result.getData());
                            }
                            else {
                                CustomToast.show_toast(ActivityQuizViewStandings.this,
                                        "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                            }
                        } else {
                            CustomToast.show_toast(ActivityQuizViewStandings.this,
                                    "Unable to reach what you are looking for. We are working on it. Please try again later.",Toast.LENGTH_SHORT);
                        }
                        adapter.notifyDataSetChanged();

                    }
                });

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){
            // img_back is the only view that uses this listener.
            case R.id.img_back: this.finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quiz_view_standings);
        viewModel = ViewModelProviders.of(this).get(QuizViewStandingModel.class);

        readExtras();

        binding.imgBack.setOnClickListener(this::onClick);
        setToolbarTitle();
        populateHeader();
        setupAdapter();
        getQuizMatchDetails();

    }
}
