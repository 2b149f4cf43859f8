package com.calvitor.www.calvitor.tournament;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ShowWinnerBifurcation;
import com.calvitor.www.common.ViewSquad;
import com.calvitor.www.calvitor.ActivityLiveScoreCardDetails;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.pot.PotData;
import com.calvitor.www.retrofit.tournament.MatchData;
import java.util.ArrayList;

/**
 * Standings screen for a tournament; each pager page corresponds to one entry of matches.
 */
public class ActivityTournamentViewStanding extends AppCompatActivity {

    String tournamentId = "";
    String fifthLabel = "";
    int selectedPotIndex = 0;

    TextView titleText, subtitleText;
    ImageView backButton, filterButton;
    TabLayout tabLayout;
    ViewPager viewPager;

    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The fully qualified tournament PotData is needed here because the imported PotData is the
     * pot class built for the bifurcation dialog.
     */
    ArrayList<com.calvitor.www.retrofit.tournament.PotData> potList = new ArrayList<>();
    /**
     * Fixed at three slots, indexed by the pager's current item, so the pager must hold at most
     * three pages and each slot must be filled before any click reads it.
     */
    public MatchData[] matches = new MatchData[3];

    private static ActivityTournamentViewStanding instance;

    // --- SEMI FINAL DISPLAY ---
    class TournamentAdapterSemiFinal extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        final int firstViewType;

        /**
         * These fields belong to the adapter, not to a holder, so every holder's click reads
         * whatever values are stored when the click happens, not when the row was bound.
         */
        String squadId, groupName, endDate, potId, squadKey;

        /**
         * Listeners are attached once, when the holder is created, so they must not capture row
         * data; they read adapter and activity fields at click time.
         */
        class TournamentHolderOne extends RecyclerView.ViewHolder {

            TextView winningAmountText, multipleWinnerText, squadNameText;
            ConstraintLayout youHaveLayout;
            LinearLayout swapLayout, scoreCardLayout, viewSquadLayout;

            public TournamentHolderOne(View itemView) {
                super(itemView);
                winningAmountText = itemView.findViewById(R.id.txt_winning_amount);
                multipleWinnerText = itemView.findViewById(R.id.txt_multiple_winner);
                youHaveLayout = itemView.findViewById(R.id.constraint_you_have);
                squadNameText = itemView.findViewById(R.id.txt_squad_name);
                scoreCardLayout = itemView.findViewById(R.id.linear_score_card);
                swapLayout = itemView.findViewById(R.id.linear_swap);
                viewSquadLayout = itemView.findViewById(R.id.linear_view_squad);

                viewSquadLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //for View Squad
                        com.calvitor.www.retrofit.match.MatchData matchData = new com.calvitor.www.retrofit.match.MatchData();
                        // The current pager page selects the match; a null slot or a page index of
                        // three or more throws before the dialog opens.
                        matchData.setTeam1_shortname(matches[viewPager.getCurrentItem()].getTeam1_shortname());
                        matchData.setTeam2_shortname(matches[viewPager.getCurrentItem()].getTeam2_shortname());
                        matchData.setTeam1_name(matches[viewPager.getCurrentItem()].getTeam1_name());
                        matchData.setTeam2_name(matches[viewPager.getCurrentItem()].getTeam2_name());
                        matchData.setMaster_team1(matches[viewPager.getCurrentItem()].getTeam1());
                        matchData.setMaster_team2(matches[viewPager.getCurrentItem()].getTeam2());
                        matchData.setMatch_start_datetime(matches[viewPager.getCurrentItem()].getMatch_start_datetime());
                        matchData.setMatch_id(matches[viewPager.getCurrentItem()].getMatch_id());
                        matchData.setSeries_id(matches[viewPager.getCurrentItem()].getSeries_id());
                        matchData.setStatus(matches[viewPager.getCurrentItem()].getMatch_status());
                        matchData.setPlaying_11(matches[viewPager.getCurrentItem()].getPlaying_11());

                        // The user id is read from shared preferences on every click, so a change
                        // after login is picked up without recreating the holder.
                        new ViewSquad(ActivityTournamentViewStanding.this, matchData, Common.get().getSharedPrefData("userId"), squadId, fifthLabel, squadKey, "", "", buildTournamentData(), false);
                    }
                });

                swapLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        swapTeams(squadId, groupName, endDate, potId);
                    }
                });

                scoreCardLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent scoreCardIntent = new Intent(v.getContext(), ActivityLiveScoreCardDetails.class);
                        // Only the match id is forwarded; the score card screen receives nothing
                        // about the squad or pot.
                        scoreCardIntent.putExtra("match_id", matches[viewPager.getCurrentItem()].getMatch_id());
                        scoreCardIntent.putExtra("encoded", true);
                        v.getContext().startActivity(scoreCardIntent);
                    }
                });

                multipleWinnerText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // selectedPotIndex must lie within potList; an empty list throws
                        // IndexOutOfBoundsException here.
                        com.calvitor.www.retrofit.tournament.PotData tournamentPotData = potList.get(selectedPotIndex);

                        PotData potData = new PotData();

                        potData.setPot_id(tournamentPotData.getPot_id());
                        potData.setBaseamount(tournamentPotData.getBase_amount());
                        potData.setNo_of_users(tournamentPotData.getNo_of_users_in_first_match());
                        potData.setNo_of_joinees("8");
                        potData.setScheme_type("4");
                        if (tournamentPotData.isIs_multiple_winner()) {
                            potData.setIs_multiple_winner("1");
                        } else {
                            potData.setIs_multiple_winner("0");
                        }

                        com.calvitor.www.retrofit.match.MatchData matchData = new com.calvitor.www.retrofit.match.MatchData();
                        matchData.setTeam1_shortname(matches[viewPager.getCurrentItem()].getTeam1_shortname());
                        matchData.setTeam2_shortname(matches[viewPager.getCurrentItem()].getTeam2_shortname());
                        matchData.setTeam1_name(matches[viewPager.getCurrentItem()].getTeam1_name());
                        matchData.setTeam2_name(matches[viewPager.getCurrentItem()].getTeam2_name());
                        matchData.setMaster_team1(matches[viewPager.getCurrentItem()].getTeam1());
                        matchData.setMaster_team2(matches[viewPager.getCurrentItem()].getTeam2());
                        matchData.setMatch_start_datetime(matches[viewPager.getCurrentItem()].getMatch_start_datetime());
                        matchData.setMatch_id(matches[viewPager.getCurrentItem()].getMatch_id());
                        matchData.setSeries_id(matches[viewPager.getCurrentItem()].getSeries_id());
                        matchData.setStatus(matches[viewPager.getCurrentItem()].getMatch_status());
                        matchData.setPlaying_11(matches[viewPager.getCurrentItem()].getPlaying_11());

                        // The multiple-winner flag is passed as the string "1" or "0", matching
                        // the mapping just above.
                        new ShowWinnerBifurcation(ActivityTournamentViewStanding.this, tournamentPotData.getPot_id(), "4", tournamentPotData.isIs_multiple_winner() ? "1" : "0", "", true, "0");
                    }
                });
            }
        }
    }
}
