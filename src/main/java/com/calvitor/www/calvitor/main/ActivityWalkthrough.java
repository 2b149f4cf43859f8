/*
 * Shows a match's "team1 vs team2" header and start time, taken from the MatchData passed in the
 * intent, and moves on to ActivityPot with the same match data and selected team id when the
 * challenge button is pressed. Back press and the back image both trigger that same button, so
 * leaving by either goes forward to ActivityPot rather than to the previous screen. Two views open
 * a how-to-play web page for the current sport. If Walkthrough reports that the guided tour is
 * pending, the overlay is shown and the tour is set to step 2.
 */
package com.calvitor.www.calvitor.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.calvitor.www.common.Common;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.Walkthrough;
import com.calvitor.www.calvitor.databinding.ActivityWalkthroughBinding;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.retrofit.match.MatchData;

public class ActivityWalkthrough extends AppCompatActivity {

    ActivityWalkthroughBinding binding;
    MatchData matchData;

    String selectedTeamId;


    @Override
    public void onBackPressed() {
        // Simulating a click on the challenge button turns Back into forward navigation:
        // ActivityPot is opened and this screen is finished.
        binding.btnSendChallenge.performClick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_walkthrough);

        selectedTeamId = getIntent().getStringExtra("selectedTeamId");
        // The "match_data" extra must be present, because it is dereferenced straight away on the
        // next lines.
        matchData = (MatchData) getIntent().getSerializableExtra("match_data");

        binding.txtLive.setText(matchData.getTeam1_shortname()+" vs "+matchData.getTeam2_shortname());
        binding.txtMatch.setText(matchData.getMatch_start_datetime());

        binding.btnSendChallenge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivityWalkthrough.this, ActivityPot.class);
                // REORDER_TO_FRONT brings an existing ActivityPot to the top of the task instead
                // of stacking a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("match_data", matchData);
                intent.putExtra("selectedTeamId", selectedTeamId);
                startActivity(intent);
                // Finishing removes this screen so that the challenge flow cannot come back to it.
                finish();
            }
        });

        binding.lnrDetailPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openHowToPlay();
            }
        });

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.btnSendChallenge.performClick();
            }
        });

        binding.imgImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openHowToPlay();
            }
        });

        if (Walkthrough.getInstance().shouldShowWalkthrough()) {
            binding.lnrWalkthroughMain.setVisibility(View.VISIBLE);
            // The step number is set before startWalkthrough, which is anchored to the root view
            // of the top layout.
            Walkthrough.getInstance().setWalkthroughStep(2);
            Walkthrough.getInstance().startWalkthrough(ActivityWalkthrough.this, binding.topLayoutBinding.getRoot());
        }

    }

    void openHowToPlay(){
        Intent intent = new Intent(ActivityWalkthrough.this, ActivitywebView.class);
        intent.putExtra("name", "How to Play");
        // The selected sport mode is a numeric index stored as a string, so it must parse as an
        // int inside sportNames; for example "1" selects sportNames[1], which is lowercased into
        // the URL path and used in the event name.
        int position = Integer.parseInt(Common.get().getSelectedSportMode());
        String url = "https://site.example/how-to-play/"+AppConstants.sportNames[position].toLowerCase()+"?platform=2";
        intent.putExtra("url", url);
        // Reports an event named "HTP_" plus the sport name through ApplicationMain before the
        // page opens.
        ApplicationMain.getInstance().pushCleverTapEvent("HTP_"+AppConstants.sportNames[position]);
        startActivity(intent);
    }
}
