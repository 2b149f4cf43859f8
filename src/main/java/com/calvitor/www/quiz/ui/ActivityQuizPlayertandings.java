/*
 * Shows a paged list of player standings for one quiz pot, with a header that differs for
 * historical and online quizzes. The intent supplies the match details, series name and type, and
 * these must be read before the header is filled. Standings load first with cursor values "0",
 * "0"; each response stores totalRecords and nextPage, and the show-more button sends them back to
 * fetch and append the next page. A nextPage of "-1" ends the paging by hiding the button.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.QuizWinnerBifurcation;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityQuizPlayertandingsBinding;
import com.calvitor.www.quiz.QuizMatchDetails;
import com.calvitor.www.quiz.ui.adapter.AdapterPlayerStanding;
import com.calvitor.www.quiz.viewmodels.QuizViewStandingModel;
import com.calvitor.www.retrofit.quiz.quizStandingPlayerData;

import java.util.ArrayList;

public class ActivityQuizPlayertandings extends AppCompatActivity {

    ActivityQuizPlayertandingsBinding binding;
    /**
     * Paging cursor returned by the server. "0" means no page has loaded yet, and "-1" means no
     * more pages remain.
     */
    String nextPage = "0";
    String totalRecords = "0";
    QuizViewStandingModel standingViewModel;
    /**
     * The same instance is held by the adapter, so it is only cleared and appended to, never
     * reassigned.
     */
    ArrayList<quizStandingPlayerData.Data> standingPlayers = new ArrayList<>();
    AdapterPlayerStanding standingAdapter;
    String seriesName;
    String joinedId;
    String quizType = "";
    QuizMatchDetails matchDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_quiz_playertandings);

        standingViewModel = ViewModelProviders.of(this).get(QuizViewStandingModel.class);
        standingAdapter = new AdapterPlayerStanding(this,standingPlayers);
        binding.standingDetailsList.setLayoutManager(new LinearLayoutManager(this));
        binding.standingDetailsList.setAdapter(standingAdapter);

        // Must run before setTextViews, which reads quizType, seriesName and matchDetails.
        getIntents();
        setTextViews();

        binding.showMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the button for the bottom progress bar and requests the page named by the
                // stored cursor.
                binding.showMoreText.setVisibility(View.GONE);
                binding.secondProgressBar.setVisibility(View.VISIBLE);
                loadStandings(totalRecords,nextPage);
            }
        });

        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.potCategoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The winner breakdown opens only for pots with multiple winners; getIntents
                // already hides this layout for other pots.
                if (matchDetails.getIsmultiplewinner() == 1) {
                    new QuizWinnerBifurcation(ActivityQuizPlayertandings.this,matchDetails,null,null);

                }
            }
        });

        // The first request always uses "0", "0", whatever the cursor fields hold.
        loadStandings("0","0");

    }

    private void setTextViews () {
        // Type "1" gives the historical header with series and match names; any other value gives
        // the online layout.
        if (quizType.equals("1")) {
            binding.captionText.setText("Historical Quiz Standing");
            binding.seriesNameText.setVisibility(View.VISIBLE);
            binding.matchNameText.setVisibility(View.VISIBLE);
            binding.onlineStandingLayout.setVisibility(View.GONE);
            binding.seriesNameText.setText(seriesName);
            binding.matchNameText.setText(matchDetails.getMatchName());
        } else {
            binding.captionText.setText("Online Quiz Standing");
            binding.seriesNameText.setVisibility(View.GONE);
            binding.matchNameText.setVisibility(View.GONE);
            binding.onlineStandingLayout.setVisibility(View.VISIBLE);
        }
        // Shows joined over maximum users, for example "45 / 100".
        binding.memberCountText.setText(matchDetails.getNoOfUsers()+" / "+matchDetails.getMaxusers());

        // A positive pot amount shows the Rs string resource plus the amount, for example "Rs
        // 500"; zero or less shows "#Respect".
        if (matchDetails.getPot_amount() > 0) {
            binding.winCashText.setText(getResources().getString(R.string.Rs)+" "+matchDetails.getPot_amount());
        } else {
            binding.winCashText.setText("#Respect");
        }
    }

    void loadStandings (String total_record,String next_page) {

        // When offline the bottom spinner is hidden and show-more returns so the user can retry;
        // the first-load progress bar is left as it is.
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(ActivityQuizPlayertandings.this,"Sorry! Not connected to internet",Toast.LENGTH_SHORT);
            binding.secondProgressBar.setVisibility(View.GONE);
            binding.showMoreText.setVisibility(View.VISIBLE);
            return;
        }

        standingViewModel.getQuizJoinedTeamsObsevable(joinedId,total_record,next_page,quizType).observe(this, new Observer<quizStandingPlayerData>() {
            @Override
            public void onChanged(@Nullable quizStandingPlayerData playerData) {

                // A null response, null data or an empty page all count as failure.
                if (playerData!= null && playerData.getData() != null && playerData.getData().size() > 0) {

                    // nextPage still holds the value from before this response, so "0" means this
                    // is the first page and the list is replaced; later pages are appended.
                    if (nextPage.equals("0")) {
                        standingPlayers.clear();
                        standingPlayers.addAll(playerData.getData());
                    } else {
                        standingPlayers.addAll(playerData.getData());
                    }
                    standingAdapter.notifyDataSetChanged();
                    binding.progressBar.setVisibility(View.GONE);
                    // The returned cursor becomes the arguments of the next show-more request.
                    totalRecords = playerData.getTotal_record();
                    nextPage = playerData.getNext_page();
                    binding.secondProgressBar.setVisibility(View.GONE);

                    // "-1" means the server has no further pages, so show-more stays hidden.
                    if (nextPage.equals("-1")) {
                        binding.showMoreText.setVisibility(View.GONE);
                    } else {
                        binding.showMoreText.setVisibility(View.VISIBLE);
                    }
                } else {
                    CustomToast.show_toast(ActivityQuizPlayertandings.this, "Unable to reach what you are looking for. We are working on it. Please try again later.",Toast.LENGTH_SHORT);
                    binding.progressBar.setVisibility(View.GONE);
                    binding.secondProgressBar.setVisibility(View.GONE);
                    // After a failure show-more stays visible so the same page can be requested
                    // again.
                    binding.showMoreText.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    void getIntents (){
        // The match details must be present, since the joined id is read from them directly on the
        // next lines.
        matchDetails = (QuizMatchDetails) getIntent().getSerializableExtra("matchDetails");
        seriesName = getIntent().getStringExtra("seriesName");
        joinedId = matchDetails.getJoinedId();
        quizType = getIntent().getStringExtra("type");

        // Multiple-winner pots show the winner-count selector, for example "3 Winners".
        if (matchDetails.getIsmultiplewinner() == 1) {
            binding.potCategoryLayout.setVisibility(View.VISIBLE);
            binding.dropImage.setVisibility(View.VISIBLE);
            binding.potCategoryText.setText(matchDetails.getNoofwinners()+" Winners");
        } else {
            binding.dropImage.setVisibility(View.GONE);
            binding.potCategoryLayout.setVisibility(View.GONE);
        }
    }

}
