package com.calvitor.www.calvitor.tournament;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.JoinPot;
import com.calvitor.www.common.ViewSquad;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.tournament.MatchData;
import com.calvitor.www.retrofit.tournament.PotData;
import com.calvitor.www.retrofit.tournament.TournamentTeam;
import java.util.ArrayList;

public class ActivityTournamentViewStanding extends AppCompatActivity {
    private static ActivityTournamentViewStanding instance;
    JoinPot joinPot;
    ImageView backButton;
    ImageView filterButton;
    TextView titleText;
    TabLayout tabLayout;
    ViewPager viewPager;
    SwipeRefreshLayout swipeRefreshLayout;
    String joinedId = "";
    /**
     * Page titles in pager order, so page position 0 to 2 maps to one stage each.
     */
    String[] stageNames = {"super 8", "semi final", "final"};
    /**
     * Index into potList, which the holders and swap handlers use to pick the current pot.
     */
    int selectedPotIndex = 0;
    ArrayList<PotData> potList = new ArrayList<>();

    /**
     * One entry per stage page, indexed by viewPager.getCurrentItem(), so its length must match
     * stageNames.
     */
    public MatchData[] matches = new MatchData[3];

    class MyPagerAdapter extends PagerAdapter {
        @Override
        public CharSequence getPageTitle(int position) {
            // Position must stay within 0 to 2, or this throws ArrayIndexOutOfBoundsException.
            return stageNames[position];
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object _object) {
            // This cast assumes each page's object is its own root View.
            container.removeView((View) _object);
        }
    }

    /**
     * Position 0 is a header row, so team rows start at position 1 and map to team list index
     * position - 1.
     */
    class TournamentAdapterSuper8 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final int headerViewType;
        final int itemViewType;
        String squadId;
        String matchId;
        String potIdFilter;
        String joinedIdFilter;
        String tournamentId;

        class TournamentHolder extends RecyclerView.ViewHolder {
            CardView card1, card2;
            View loserView, loser1View, loser2View;
            TextView groupText, squadName1Text, gems1Text, won1Text;
            TextView squadName2Text, gems2Text, won2Text;
            TextView vsText;
            View topHorizontalView, bottomHorizontalView;
            View topVerticalView, bottomVerticalView;
            View middleView;
            ImageView gem1Image, gem2Image;
            ImageView team1Image, team2Image;
            Button swapButton1, swapButton2;

            public TournamentHolder(View itemView) {
                super(itemView);
                card1 = itemView.findViewById(R.id.card_view1);
                card2 = itemView.findViewById(R.id.card_view2);

                loserView = itemView.findViewById(R.id.view_loser);
                groupText = itemView.findViewById(R.id.txt_group);
                squadName1Text = itemView.findViewById(R.id.txt_squad_name1);
                squadName2Text = itemView.findViewById(R.id.txt_squad_name2);
                gems1Text = itemView.findViewById(R.id.txt_gems1);
                gems2Text = itemView.findViewById(R.id.txt_gems2);
                won1Text = itemView.findViewById(R.id.txt_won1);
                won2Text = itemView.findViewById(R.id.txt_won2);
                vsText = itemView.findViewById(R.id.txt_vs_card);

                topHorizontalView = itemView.findViewById(R.id.view_top_horizontal);
                bottomHorizontalView = itemView.findViewById(R.id.view_bottom_horizontal);

                topVerticalView = itemView.findViewById(R.id.view_top_vertical);
                bottomVerticalView = itemView.findViewById(R.id.view_bottom_vertical);
                middleView = itemView.findViewById(R.id.view_middle);

                gem1Image = itemView.findViewById(R.id.img_gem1);
                gem2Image = itemView.findViewById(R.id.img_gem2);
                team1Image = itemView.findViewById(R.id.img_team1);
                team2Image = itemView.findViewById(R.id.img_team2);

                loser1View = itemView.findViewById(R.id.view_loser1);
                loser2View = itemView.findViewById(R.id.view_loser2);

                swapButton1 = itemView.findViewById(R.id.btn_swap1);
                swapButton2 = itemView.findViewById(R.id.btn_swap2);

                // This runs once, when the holder is created. Both the match and its team list are
                // captured here, so rebinding the holder later does not refresh them. It needs a
                // non-empty potList, a valid selectedPotIndex and at least one match, or it
                // throws.
                MatchData match = potList.get(selectedPotIndex).getMatches_list().get(0);
                ArrayList<TournamentTeam> teamList = match.getTeam_list();
                // adapter positions are offset by one against the team list
                swapButton1.setOnClickListener(v -> {
                    // The position is read at click time, so a reused holder acts on the row it is
                    // now bound to. The squad id comes from the match captured at construction.
                    String squadId1 = match.getTeam_list().get(getAdapterPosition() - 1).getSquad_id_1();
                    // Match, joined and pot ids are looked up again from potList at click time, so
                    // they follow the current selectedPotIndex.
                    String matchId1 = potList.get(selectedPotIndex).getMatches_list().get(0).getMatch_id();
                    String joinedId1 = potList.get(selectedPotIndex).getJoined_id();
                    String potId1 = potList.get(selectedPotIndex).getPot_id();
                    swapTeams(squadId1, matchId1, joinedId1, potId1);
                });
                // Same as the first swap button, but for the row's second squad.
                swapButton2.setOnClickListener(v -> {
                    String squadId1 = match.getTeam_list().get(getAdapterPosition() - 1).getSquad_id_2();
                    String matchId1 = potList.get(selectedPotIndex).getMatches_list().get(0).getMatch_id();
                    String joinedId1 = potList.get(selectedPotIndex).getJoined_id();
                    String potId1 = potList.get(selectedPotIndex).getPot_id();
                    swapTeams(squadId1, matchId1, joinedId1, potId1);
                });


                // The card listeners are wired only if the captured team list had entries when the
                // holder was created. Holders created for an empty list keep cards that do nothing
                // when tapped.
                if (teamList.size() > 0) {
                    if (getAdapterPosition() - 1 < teamList.size()) {
                        card1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The text on screen decides the branch, so these placeholder
                                // strings must match exactly what binding writes into the name
                                // field. Each placeholder only shows a toast and never reaches the
                                // match data below.
                                if (squadName1Text.getText().toString().equals(getResources().getString(R.string.to_be_determined))) {
                                    CustomToast.show_toast(ActivityTournamentViewStanding.this, getResources().getString(R.string.to_be_determined), 0);
                                } else if (squadName1Text.getText().toString().equals(getResources().getString(R.string.yet_to_join))) {
                                    CustomToast.show_toast(ActivityTournamentViewStanding.this, getResources().getString(R.string.yet_to_join), 0);
                                } else if (squadName1Text.getText().toString().equalsIgnoreCase("bye(you)")) {
                                    CustomToast.show_toast(ActivityTournamentViewStanding.this, "As you have not joined this round, your opponent has been declared as winner", 0);
                                } else if (squadName1Text.getText().toString().equalsIgnoreCase("bye")) {
                                    CustomToast.show_toast(ActivityTournamentViewStanding.this, "As your opponent has not joined, you are declared the winner of this round", 0);
                                } else if (matches[viewPager.getCurrentItem()].getMatch_status().equals("0") && !matches[viewPager.getCurrentItem()].getTeam_list().get(getAdapterPosition() - 1).isIs_own_team_1()) {
                                    if (matches[viewPager.getCurrentItem()].getMatch_status().equals("0")) {
                                        CustomToast.show_toast(ActivityTournamentViewStanding.this, "Hey chill, match isn't live yet!", 0);
                                    }
                                } else {
                                    // This copies the current stage's match into the separate
                                    // match-package MatchData, the type ViewSquad is given here.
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
                                    // The match fields come from the page shown now, while the
                                    // user id, squad id and name come from the team list captured
                                    // when the holder was created.
                                    new ViewSquad(ActivityTournamentViewStanding.this, matchData, teamList.get(getAdapterPosition() - 1).getU_id_1(),
                                            teamList.get(getAdapterPosition() - 1).getSquad_id_1(),
                                            teamList.get(getAdapterPosition() - 1).getSquad_name_1(),
                                            Common.get().getSharedPrefData("userId"), squadId, joinedIdFilter, buildTournamentData(), false);
                                }
                            }
                        });
                        // This mirrors card1, using side-2 fields and isIs_own_team_2.
                        card2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (squadName2Text.getText().toString().equals(getResources().getString(R.string.to_be_determined))) {
                                    CustomToast.show_toast(ActivityTournamentViewStanding.this, getResources().getString(R.string.to_be_determined), 0);
                                } else if (squadName2Text.getText().toString().equals(getResources().getString(R.string.yet_to_join))) {
                                    CustomToast.show_toast(ActivityTournamentViewStanding.this, getResources().getString(R.string.yet_to_join), 0);
                                } else if (squadName2Text.getText().toString().equalsIgnoreCase("bye(you)")) {
                                    CustomToast.show_toast(ActivityTournamentViewStanding.this, "As you have not joined this round, your opponent has been declared as winner", 0);
                                } else if (squadName2Text.getText().toString().equalsIgnoreCase("bye")) {
                                    CustomToast.show_toast(ActivityTournamentViewStanding.this, "As your opponent has not joined, you are declared the winner of this round", 0);
                                } else if (matches[viewPager.getCurrentItem()].getMatch_status().equals("0") && !matches[viewPager.getCurrentItem()].getTeam_list().get(getAdapterPosition() - 1).isIs_own_team_2()) {
                                    if (matches[viewPager.getCurrentItem()].getMatch_status().equals("0")) {
                                        CustomToast.show_toast(ActivityTournamentViewStanding.this, "Hey chill, match isn't live yet!", 0);
                                    }
                                } else {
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
                                    new ViewSquad(ActivityTournamentViewStanding.this, matchData, teamList.get(getAdapterPosition() - 1).getU_id_2(),
                                            teamList.get(getAdapterPosition() - 1).getSquad_id_2(),
                                            teamList.get(getAdapterPosition() - 1).getSquad_name_2(),
                                            Common.get().getSharedPrefData("userId"), squadId, joinedIdFilter, buildTournamentData(), false);
                                }
                            }
                        });
                    }
                }
            }
        }
    }

}
