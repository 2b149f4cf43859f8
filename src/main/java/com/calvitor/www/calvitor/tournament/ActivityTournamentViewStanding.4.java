package com.calvitor.www.calvitor.tournament;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.JoinPot;
import com.calvitor.www.common.ViewSquad;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.tournament.MatchData;
import com.calvitor.www.retrofit.tournament.TournamentTeam;
import java.util.ArrayList;

public class ActivityTournamentViewStanding extends AppCompatActivity {
    private static ActivityTournamentViewStanding instance;
    JoinPot joinPot;
    ImageView backButton, filterButton;
    TextView titleText, subtitleText;
    TabLayout tabLayout;
    ViewPager viewPager;
    SwipeRefreshLayout swipeRefreshLayout;
    String tournamentId = "", potName = "";
    /**
     * Index into potList. Holders dereference it on creation, so it must be a valid index before
     * any adapter is attached.
     */
    int selectedPotIndex = 0;

    ArrayList<com.calvitor.www.retrofit.tournament.PotData> potList = new ArrayList<>();
    /**
     * Holds exactly three entries, one per pager page. Click handlers index it with
     * viewPager.getCurrentItem().
     */
    public MatchData[] matches = new MatchData[3];

    /**
     * Adapter for the semi-final rows of the pot at selectedPotIndex. Row positions are offset by
     * one against the team list, so adapter position 1 shows teamList entry 0.
     */
    class TournamentAdapterSemiFinal extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final int firstViewType, bottomSlot;
        String squadId, groupName, endDate;

        /**
         * Listeners are attached once per holder, not per bind. They read getAdapterPosition()
         * only when clicked, so a recycled holder acts on the row it currently shows.
         */
        class TournamentHolder extends RecyclerView.ViewHolder {
            CardView cardView1, cardView2;

            View loserView,  topHorizontalView, bottomHorizontalView, topVerticalView, bottomVerticalView, middleView, loser1View,loser2View;
            TextView groupText, squadName1Text, squadName2Text, gems1Text, gems2Text, won1Text, won2Text, vsText;
            ImageView gem1Image, gem2Image, team1Image, team2Image;
            Button swap1Button, swap2Button;

            public TournamentHolder(View itemView) {
                super(itemView);

                cardView1 = (androidx.cardview.widget.CardView)itemView.findViewById(R.id.card_view1);
                cardView2 = (androidx.cardview.widget.CardView)itemView.findViewById(R.id.card_view2);
                loserView = itemView.findViewById(R.id.view_loser);
                groupText = (TextView)itemView.findViewById(R.id.txt_group);
                squadName1Text = (TextView)itemView.findViewById(R.id.txt_squad_name1);
                squadName2Text = (TextView)itemView.findViewById(R.id.txt_squad_name2);
                gems1Text = (TextView)itemView.findViewById(R.id.txt_gems1);
                gems2Text = (TextView)itemView.findViewById(R.id.txt_gems2);
                won1Text = (TextView)itemView.findViewById(R.id.txt_won1);
                won2Text = (TextView)itemView.findViewById(R.id.txt_won2);
                vsText = (TextView)itemView.findViewById(R.id.txt_vs_card);

                topHorizontalView = itemView.findViewById(R.id.view_top_horizontal);
                bottomHorizontalView = itemView.findViewById(R.id.view_bottom_horizontal);
                topVerticalView = itemView.findViewById(R.id.view_top_vertical);
                bottomVerticalView = itemView.findViewById(R.id.view_bottom_vertical);
                middleView = itemView.findViewById(R.id.view_middle);
                gem1Image = (ImageView)itemView.findViewById(R.id.img_gem1);
                gem2Image = (ImageView)itemView.findViewById(R.id.img_gem2);
                team1Image = (ImageView)itemView.findViewById(R.id.img_team1);
                team2Image = (ImageView)itemView.findViewById(R.id.img_team2);
                loser1View = itemView.findViewById(R.id.view_loser1);
                loser2View = itemView.findViewById(R.id.view_loser2);
                swap1Button = (Button) itemView.findViewById(R.id.btn_swap1);
                swap2Button = (Button) itemView.findViewById(R.id.btn_swap2);

                // The semi final is the second match of the selected pot
                MatchData matchData = (MatchData) potList.get(selectedPotIndex).getMatches_list().get(1);
                ArrayList<TournamentTeam> teamList = matchData.getTeam_list();

                swap1Button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is shifted down by one to index the team list. Clicking the
                        // row at adapter position 0 would ask for index -1 and throw.
                        String squadId = ((TournamentTeam) matchData.getTeam_list().get(getAdapterPosition()-1)).getSquad_id_1();
                        // The match, joined and pot ids are read from the currently selected pot
                        // at click time. The squad id comes from the match captured when this
                        // holder was created.
                        String matchId = ((MatchData) potList.get(selectedPotIndex).getMatches_list().get(1)).getMatch_id();
                        String joinedId = potList.get(selectedPotIndex).getJoined_id();
                        String potId = potList.get(selectedPotIndex).getPot_id();
                        swapTeams(squadId,matchId,joinedId,potId);
                    }
                });

                swap2Button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String squadId = ((TournamentTeam) matchData.getTeam_list().get(getAdapterPosition()-1)).getSquad_id_2();
                        String matchId = ((MatchData) potList.get(selectedPotIndex).getMatches_list().get(1)).getMatch_id();
                        String joinedId = potList.get(selectedPotIndex).getJoined_id();
                        String potId = potList.get(selectedPotIndex).getPot_id();
                        swapTeams(squadId,matchId,joinedId,potId);
                    }
                });

                // The holder is not bound yet during construction, so getAdapterPosition() returns
                // NO_POSITION (-1) and the second test compares -2. In effect, the card listeners
                // are attached only when teamList is non-empty.
                if (teamList.size() > 0 && getAdapterPosition()-1 < teamList.size()) {
                    cardView1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The card's displayed text is the only state checked here. Whatever
                            // text the binding writes for placeholder, not-joined and bye slots
                            // decides which toast appears instead of the squad view.
                            if(squadName1Text.getText().toString().equals(getResources().getString(R.string.to_be_determined))) {
                                CustomToast.show_toast(ActivityTournamentViewStanding.this, getResources().getString(R.string.to_be_determined),0);
                            } else if(squadName1Text.getText().toString().equals(getResources().getString(R.string.yet_to_join))) {
                                CustomToast.show_toast(ActivityTournamentViewStanding.this, getResources().getString(R.string.yet_to_join),0);
                            } else if(squadName1Text.getText().toString().equalsIgnoreCase("bye(you)")) {
                                CustomToast.show_toast(ActivityTournamentViewStanding.this, "As you have not joined this round, your opponent has been declared as winner",0);
                            } else if(squadName1Text.getText().toString().equalsIgnoreCase("bye")) {
                                CustomToast.show_toast(ActivityTournamentViewStanding.this, "As your opponent has not joined, you are declared the winner of this round",0);
                            } else if(matches[viewPager.getCurrentItem()].getMatch_status().equals("0") && !((TournamentTeam) matches[viewPager.getCurrentItem()].getTeam_list().get(getAdapterPosition()-1)).isIs_own_team_1()) {
                                if(matches[viewPager.getCurrentItem()].getMatch_status().equals("0"))
                                    CustomToast.show_toast(ActivityTournamentViewStanding.this, "Hey chill, match isn't live yet!",0);
                            } else {
                                // ViewSquad takes the match-package MatchData, so the fields it
                                // uses are copied across from the tournament match of the current
                                // page.
                                com.calvitor.www.retrofit.match.MatchData data = new com.calvitor.www.retrofit.match.MatchData();
                                data.setTeam1_shortname(matches[viewPager.getCurrentItem()].getTeam1_shortname());
                                data.setTeam2_shortname(matches[viewPager.getCurrentItem()].getTeam2_shortname());
                                data.setTeam1_name(matches[viewPager.getCurrentItem()].getTeam1_name());
                                data.setTeam2_name(matches[viewPager.getCurrentItem()].getTeam2_name());
                                data.setMaster_team1(matches[viewPager.getCurrentItem()].getTeam1());
                                data.setMaster_team2(matches[viewPager.getCurrentItem()].getTeam2());
                                data.setMatch_start_datetime(matches[viewPager.getCurrentItem()].getMatch_start_datetime());
                                data.setMatch_id(matches[viewPager.getCurrentItem()].getMatch_id());
                                data.setSeries_id(matches[viewPager.getCurrentItem()].getSeries_id());
                                data.setStatus(matches[viewPager.getCurrentItem()].getMatch_status());
                                data.setPlaying_11(matches[viewPager.getCurrentItem()].getPlaying_11());

                                // The target user and squad come from slot 1 of the team row,
                                // alongside the logged-in user id from shared preferences and this
                                // adapter's squadId.
                                new ViewSquad(getAdapter().getActivity(), data, teamList.get(getAdapterPosition()-1).getU_id_1(), teamList.get(getAdapterPosition()-1).getSquad_id_1(), teamList.get(getAdapterPosition()-1).getSquad_name_1(), Common.get().getSharedPrefData("userId"), TournamentAdapterSemiFinal.this.squadId, TournamentAdapterSemiFinal.this.getActivity().potName, TournamentAdapterSemiFinal.this.getActivity().buildTournamentData(), false);
                            }
                        }
                    });

                    cardView2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(squadName2Text.getText().toString().equals(getResources().getString(R.string.to_be_determined))) {
                                CustomToast.show_toast(ActivityTournamentViewStanding.this, getResources().getString(R.string.to_be_determined),0);
                            } else if(squadName2Text.getText().toString().equals(getResources().getString(R.string.yet_to_join))) {
                                CustomToast.show_toast(ActivityTournamentViewStanding.this, getResources().getString(R.string.yet_to_join),0);
                            } else if(squadName2Text.getText().toString().equalsIgnoreCase("bye(you)")) {
                                CustomToast.show_toast(ActivityTournamentViewStanding.this, "As you have not joined this round, your opponent has been declared as winner",0);
                            } else if(squadName2Text.getText().toString().equalsIgnoreCase("bye")) {
                                CustomToast.show_toast(ActivityTournamentViewStanding.this, "As your opponent has not joined, you are declared the winner of this round",0);
                            } else if(matches[viewPager.getCurrentItem()].getMatch_status().equals("0") && !((TournamentTeam) matches[viewPager.getCurrentItem()].getTeam_list().get(getAdapterPosition()-1)).isIs_own_team_2()) {
                                if(matches[viewPager.getCurrentItem()].getMatch_status().equals("0"))
                                    CustomToast.show_toast(ActivityTournamentViewStanding.this, "Hey chill, match isn't live yet!",0);
                            } else {
                                com.calvitor.www.retrofit.match.MatchData data = new com.calvitor.www.retrofit.match.MatchData();
                                data.setTeam1_shortname(matches[viewPager.getCurrentItem()].getTeam1_shortname());
                                data.setTeam2_shortname(matches[viewPager.getCurrentItem()].getTeam2_shortname());
                                data.setTeam1_name(matches[viewPager.getCurrentItem()].getTeam1_name());
                                data.setTeam2_name(matches[viewPager.getCurrentItem()].getTeam2_name());
                                data.setMaster_team1(matches[viewPager.getCurrentItem()].getTeam1());
                                data.setMaster_team2(matches[viewPager.getCurrentItem()].getTeam2());
                                data.setMatch_start_datetime(matches[viewPager.getCurrentItem()].getMatch_start_datetime());
                                data.setMatch_id(matches[viewPager.getCurrentItem()].getMatch_id());
                                data.setSeries_id(matches[viewPager.getCurrentItem()].getSeries_id());
                                data.setStatus(matches[viewPager.getCurrentItem()].getMatch_status());
                                data.setPlaying_11(matches[viewPager.getCurrentItem()].getPlaying_11());

                                // The target user and squad come from slot 2 of the team row.
                                new ViewSquad(getAdapter().getActivity(), data, teamList.get(getAdapterPosition()-1).getU_id_2(), teamList.get(getAdapterPosition()-1).getSquad_id_2(), teamList.get(getAdapterPosition()-1).getSquad_name_2(), Common.get().getSharedPrefData("userId"), TournamentAdapterSemiFinal.this.squadId, TournamentAdapterSemiFinal.this.getActivity().potName, TournamentAdapterSemiFinal.this.getActivity().buildTournamentData(), false);
                            }
                        }
                    });
                }
            }

            /**
             * The click listeners are anonymous classes, where `this` is the listener. This
             * accessor reaches the enclosing adapter.
             */
            final TournamentAdapterSemiFinal getAdapter() {
                return TournamentAdapterSemiFinal.this;
            }
        }

        /**
         * Gives nested listeners access to the activity's potName and buildTournamentData().
         */
        final ActivityTournamentViewStanding getActivity() {
            return ActivityTournamentViewStanding.this;
        }
    }

    class TournamentAdapterSuper8 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final int firstViewType;
        final int groupIndex;
        String squadId = "", matchId = "",joinedId = "", potId = "",joinedIdFilter= "", potIdFilter = "";

        /**
         * Both values are fixed on construction and never change afterwards.
         */
        TournamentAdapterSuper8() {
            firstViewType = 1;
            groupIndex = 2;
        }
    }
}
