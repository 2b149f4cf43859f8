package com.calvitor.www.calvitor.tournament;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.JoinPot;
import com.calvitor.www.common.ShowWinnerBifurcation;
import com.calvitor.www.calvitor.ActivityLiveScoreCardDetails;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.retrofit.pot.PotData;
import com.calvitor.www.retrofit.tournament.MatchData;
import com.calvitor.www.retrofit.tournament.TournamentTeam;
import com.squareup.picasso.Picasso;
import java.util.ArrayList;

public class ActivityTournamentViewStanding extends AppCompatActivity {

    private static ActivityTournamentViewStanding instance;
    JoinPot joinPot;
    ImageView backButton, filterButton;
    TextView titleText, subtitleText;
    TabLayout tabLayout;
    ViewPager viewPager;
    ShimmerFrameLayout shimmerLayout;
    ConstraintLayout constraintLayout;
    SwipeRefreshLayout swipeRefreshLayout;
    int rank;

    String seriesId = "", tournamentId = "", participantId = "", stageTitle = "", stageWinAmount = "", stageWinAmountSweetSpot = "";
    String[] stageNames = new String[]{"super 8", "semi final", "final"};
    String firstNumberTeam1 = "", firstNumberTeam2 = "", asNumberTeam1 = "", asNumberTeam2 = "", scoreCardUrl = "";

    int selectedPotIndex = 0;
    /**
     * Adapter position of the last bound row holding the user's own team; -1 until such a row
     * binds.
     */
    int lastSelectedIndex = -1;
    /**
     * Which side of that row is the user's: 1 or 2, or -1 before any own row binds.
     */
    int ownTeamSlot = -1;

    ArrayList<com.calvitor.www.retrofit.tournament.PotData> potList = new ArrayList<>();
    /**
     * Indexed by the view pager's current page in the click handlers, so the pager must stay
     * within three pages and the entry for the shown page must be filled.
     */
    public MatchData[] matches = new MatchData[3];

    /**
     * Bracket adapter with a fixed five rows. Every bind reads potList.get(selectedPotIndex), so
     * potList must hold that index before the list is bound, or binding throws
     * IndexOutOfBoundsException.
     */
    class TournamentAdapterSuper8 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        // Row 0 shows the pot summary, the other rows show one group each
        final int viewTypeHeader = 1;
        final int viewTypeMatch = 2;
        String squadId;
        String matchId;
        String joinedId;
        String potId;
        String squadName;
        String squadPoint;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            // The literal 1 is the value getItemViewType returns for row 0, the same as
            // viewTypeHeader.
            if (viewType == 1) {
                View holderLayout = inflater.inflate(R.layout.layout_recycler_tournament_one, parent, false);
                holder = new TournamentHolderOne(holderLayout);
            } else {
                View holderLayout = inflater.inflate(R.layout.layout_recycler_tournament, parent, false);
                holder = new TournamentHolder(holderLayout);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder.getItemViewType() == 1) {
                TournamentHolderOne tournamentHolderOne = (TournamentHolderOne) holder;

                // The win amount is formatted into the R.string.Rs_with_amount template for the
                // selected pot.
                tournamentHolderOne.winningAmount.setText(String.format(getResources().getString(R.string.Rs_with_amount), potList.get(selectedPotIndex).getWin_amount()));
                if (potList.get(selectedPotIndex).isIs_multiple_winner()) {
                    tournamentHolderOne.multipleWinner.setVisibility(View.VISIBLE);
                    tournamentHolderOne.multipleWinner.setText("M");
                    Common.get().ChangeGradientBackground(tournamentHolderOne.multipleWinner, getResources().getColor(R.color.colorMultiplePot));
                } else {
                    tournamentHolderOne.multipleWinner.setVisibility(View.GONE);
                }

                // Entry 0 of the pot's matches list is the match both the header and the group
                // rows read their team list from.
                MatchData matchData = (MatchData) potList.get(selectedPotIndex).getMatches_list().get(0);

                ArrayList<TournamentTeam> teamList = matchData.getTeam_list();

                // Only a non-empty squad name refreshes the swap arguments here. Note that matchId
                // is taken from entry 1, so the matches list must then hold at least two entries.
                if (matchData.getSquad_name() != null && !matchData.getSquad_name().isEmpty()) {
                    squadId = matchData.getSquad_id();
                    squadName = matchData.getSquad_name();
                    matchId = ((MatchData) potList.get(selectedPotIndex).getMatches_list().get(1)).getMatch_id();
                    joinedId = potList.get(selectedPotIndex).getJoined_id();
                    potId = potList.get(selectedPotIndex).getPot_id();

                    // Status values other than "0", "1" or "2" change no visibility, so a recycled
                    // header keeps its previous state.
                    switch (matchData.getMatch_status()) {
                        case "0":
                            tournamentHolderOne.scoreCard.setVisibility(View.GONE);
                            tournamentHolderOne.swap.setVisibility(View.VISIBLE);
                            tournamentHolderOne.youHaveLayout.setVisibility(View.VISIBLE);
                            tournamentHolderOne.viewSquad.setVisibility(View.GONE);
                            tournamentHolderOne.squadNameText.setText(matchData.getSquad_name());
                            break;

                        case "1":
                            tournamentHolderOne.scoreCard.setVisibility(View.VISIBLE);
                            tournamentHolderOne.swap.setVisibility(View.GONE);
                            tournamentHolderOne.youHaveLayout.setVisibility(View.GONE);
                            tournamentHolderOne.viewSquad.setVisibility(View.GONE);
                            break;

                        case "2":
                            tournamentHolderOne.scoreCard.setVisibility(View.GONE);
                            tournamentHolderOne.swap.setVisibility(View.GONE);
                            tournamentHolderOne.youHaveLayout.setVisibility(View.GONE);
                            tournamentHolderOne.viewSquad.setVisibility(View.GONE);
                            break;
                    }

                }

                // This runs after the squad block. Whenever teams exist it hides swap, view-squad
                // and the you-have layout set above, and only the score card follows the status.
                // For the header, position is 0, so teamList.get(position) reads the first team.
                if (teamList.size() > 0 && position - 1 < teamList.size()) {
                    tournamentHolderOne.swap.setVisibility(View.GONE);
                    tournamentHolderOne.viewSquad.setVisibility(View.GONE);
                    tournamentHolderOne.youHaveLayout.setVisibility(View.GONE);
                    switch (matchData.getMatch_status()) {
                        case "0":
                            tournamentHolderOne.scoreCard.setVisibility(View.GONE);
                            if (!teamList.get(position).isIs_own_team_1() && !teamList.get(position).isIs_own_team_2()) {
                                tournamentHolderOne.swap.setVisibility(View.GONE);
                            }
                            break;

                        case "1":
                            tournamentHolderOne.scoreCard.setVisibility(View.VISIBLE);
                            if (!teamList.get(position).isIs_own_team_1()) {
                                teamList.get(position).isIs_own_team_2();
                            }
                            break;

                        case "2":
                            tournamentHolderOne.scoreCard.setVisibility(View.GONE);
                            if (!teamList.get(position).isIs_own_team_1()) {
                                teamList.get(position).isIs_own_team_2();
                            }
                            break;

                    }
                }

                // Sport modes "2" and "3" never show the score card. This must stay after both
                // status switches so it overrides them.
                String playersType = Common.get().getSelectedSportMode();
                if (playersType.equals("2") || playersType.equals("3")) {
                    tournamentHolderOne.scoreCard.setVisibility(View.GONE);
                }
            } else {
                TournamentHolder tournamentHolder = (TournamentHolder) holder;

                // Group rows map position 1..4 to teamList index 0..3, so row 1 is group a.
                ArrayList<TournamentTeam> teamList = ((MatchData) potList.get(selectedPotIndex).getMatches_list().get(0)).getTeam_list();
                // No default case is needed while getItemCount stays at 5, since only positions 1
                // to 4 reach here.
                switch (position - 1) {
                    case 0:
                        tournamentHolder.groupText.setText("group a");
                        break;
                    case 1:
                        tournamentHolder.groupText.setText("group b");
                        break;
                    case 2:
                        tournamentHolder.groupText.setText("group c");
                        break;
                    case 3:
                        tournamentHolder.groupText.setText("group d");
                        break;

                }
                // Rows past the end of teamList fall to the else branch below. With an empty
                // teamList neither branch writes text, and a recycled row keeps its old content.
                if (teamList.size() > 0 && position - 1 < teamList.size()) {
                    // Holders are recycled, so images, colours and loser markers are reset before
                    // the win state is applied. Without this, grey styling from another row would
                    // carry over.
                    tournamentHolder.team1Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_profile));
                    tournamentHolder.team2Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_profile));
                    tournamentHolder.gem1Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_points));
                    tournamentHolder.gem2Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_points));
                    tournamentHolder.squadName1Text.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    tournamentHolder.squadName2Text.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    tournamentHolder.vsText.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    tournamentHolder.middleView.setBackgroundColor(getResources().getColor(R.color.black));
                    tournamentHolder.topHorizontalView.setBackgroundColor(getResources().getColor(R.color.black));
                    tournamentHolder.topVerticalView.setBackgroundColor(getResources().getColor(R.color.black));
                    tournamentHolder.bottomHorizontalView.setBackgroundColor(getResources().getColor(R.color.black));
                    tournamentHolder.bottomVerticalView.setBackgroundColor(getResources().getColor(R.color.black));

                    tournamentHolder.loser1View.setVisibility(View.GONE);
                    tournamentHolder.loser2View.setVisibility(View.GONE);
                    tournamentHolder.loserOverlay.setVisibility(View.GONE);

                    TournamentTeam tournamentTeam = teamList.get(position - 1);

                    // Host, the path_user_image resource and the user image name are joined with
                    // no separator added between them.
                    String team1ImageUrl = "https://cdn.fantasyleague.example/" + ApplicationMain.getInstance().getResources().getString(R.string.path_user_image) + tournamentTeam.getUser_image_1();
                    Picasso.get().load(Uri.parse(team1ImageUrl)).fit().placeholder(R.drawable.placeholder).into(tournamentHolder.team1Image);
                    String team2ImageUrl = "https://cdn.fantasyleague.example/" + ApplicationMain.getInstance().getResources().getString(R.string.path_user_image) + tournamentTeam.getUser_image_2();
                    Picasso.get().load(Uri.parse(team2ImageUrl)).fit().placeholder(R.drawable.placeholder).into(tournamentHolder.team2Image);
                    // Squad names must be non-null. An empty name means the slot is unfilled and
                    // shows yet_to_join.
                    if (!tournamentTeam.getSquad_name_1().isEmpty()) {
                        tournamentHolder.squadName1Text.setText(tournamentTeam.getSquad_name_1());
                    } else {
                        tournamentHolder.squadName1Text.setText(getResources().getString(R.string.yet_to_join));
                    }

                    if (!tournamentTeam.getSquad_name_2().isEmpty()) {
                        tournamentHolder.squadName2Text.setText(tournamentTeam.getSquad_name_2());
                    } else {
                        tournamentHolder.squadName2Text.setText(getResources().getString(R.string.yet_to_join));
                    }

                    // Points are only shown when the server sends a non-empty value.
                    if (!tournamentTeam.getSquad_point_1().isEmpty()) {
                        tournamentHolder.gem1Image.setVisibility(View.VISIBLE);
                        tournamentHolder.gems1Text.setVisibility(View.VISIBLE);
                        tournamentHolder.gems1Text.setText(Common.get().removeDecimalZeros(tournamentTeam.getSquad_point_1()));
                    }

                    if (!tournamentTeam.getSquad_point_2().isEmpty()) {
                        tournamentHolder.gem2Image.setVisibility(View.VISIBLE);
                        tournamentHolder.gems2Text.setVisibility(View.VISIBLE);
                        tournamentHolder.gems2Text.setText(Common.get().removeDecimalZeros(tournamentTeam.getSquad_point_2()));
                    }

                    // A win for side 1 keeps the top bracket lines dark, greys the bottom lines
                    // and greys out side 2's name, points and images.
                    if (tournamentTeam.isIs_win_1()) {
                        tournamentHolder.loser2View.setVisibility(View.VISIBLE);
                        tournamentHolder.topHorizontalView.setBackgroundColor(getResources().getColor(R.color.black));
                        tournamentHolder.topVerticalView.setBackgroundColor(getResources().getColor(R.color.black));
                        tournamentHolder.bottomHorizontalView.setBackgroundColor(getResources().getColor(R.color.colorTransparentGray));
                        tournamentHolder.bottomVerticalView.setBackgroundColor(getResources().getColor(R.color.colorTransparentGray));
                        // A "bye" squad, compared ignoring case, advances without showing the won
                        // label.
                        if (!tournamentTeam.getSquad_name_1().equalsIgnoreCase("bye")) {
                            tournamentHolder.won1Text.setVisibility(View.VISIBLE);
                        }

                        tournamentHolder.squadName2Text.setTextColor(getResources().getColor(R.color.colorGray));
                        tournamentHolder.gems2Text.setTextColor(getResources().getColor(R.color.colorGray));
                        tournamentHolder.team2Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_profile_gray));
                        tournamentHolder.gem2Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_points_gray));
                    }

                    // This mirrors the side-1 case: a win for side 2 greys the top lines and side
                    // 1.
                    if (tournamentTeam.isIs_win_2()) {
                        tournamentHolder.loser1View.setVisibility(View.VISIBLE);
                        tournamentHolder.topHorizontalView.setBackgroundColor(getResources().getColor(R.color.colorTransparentGray));
                        tournamentHolder.topVerticalView.setBackgroundColor(getResources().getColor(R.color.colorTransparentGray));
                        tournamentHolder.bottomHorizontalView.setBackgroundColor(getResources().getColor(R.color.black));
                        tournamentHolder.bottomVerticalView.setBackgroundColor(getResources().getColor(R.color.black));
                        if (!tournamentTeam.getSquad_name_2().equalsIgnoreCase("bye")) {
                            tournamentHolder.won2Text.setVisibility(View.VISIBLE);
                        }
                        tournamentHolder.squadName1Text.setTextColor(getResources().getColor(R.color.colorGray));
                        tournamentHolder.gems1Text.setTextColor(getResources().getColor(R.color.colorGray));
                        tournamentHolder.team1Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_profile_gray));
                        tournamentHolder.gem1Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_points_gray));
                    }

                    // The fields set here feed the header's swap click. They hold whichever
                    // own-team row bound last, not necessarily a visible row.
                    if (tournamentTeam.isIs_own_team_1()) {
                        // This stores the adapter position, not the teamList index; for the first
                        // group it is 1.
                        lastSelectedIndex = position;
                        ownTeamSlot = 1;
                        tournamentHolder.squadName1Text.setText(tournamentTeam.getSquad_name_1() + "(You)");
                        squadId = tournamentTeam.getSquad_id_1();
                        squadName = tournamentTeam.getSquad_name_1();
                        squadPoint = tournamentTeam.getSquad_point_1();
                        matchId = ((MatchData) potList.get(selectedPotIndex).getMatches_list().get(0)).getMatch_id();
                        joinedId = potList.get(selectedPotIndex).getJoined_id();
                        potId = potList.get(selectedPotIndex).getPot_id();
                        // The swap button is offered only while the first match's status is "0".
                        if (((MatchData) potList.get(selectedPotIndex).getMatches_list().get(0)).getMatch_status().equals("0")) {
                            tournamentHolder.swapButton1.setVisibility(View.VISIBLE);
                        } else {
                            tournamentHolder.swapButton1.setVisibility(View.GONE);
                        }
                    }

                    // This is checked after side 1, so if both own flags were set, side 2's values
                    // would win.
                    if (tournamentTeam.isIs_own_team_2()) {
                        lastSelectedIndex = position;
                        ownTeamSlot = 2;
                        tournamentHolder.squadName2Text.setText(tournamentTeam.getSquad_name_2() + "(You)");
                        squadId = tournamentTeam.getSquad_id_2();
                        squadName = tournamentTeam.getSquad_name_2();
                        squadPoint = tournamentTeam.getSquad_point_2();
                        matchId = ((MatchData) potList.get(selectedPotIndex).getMatches_list().get(0)).getMatch_id();
                        joinedId = potList.get(selectedPotIndex).getJoined_id();
                        potId = potList.get(selectedPotIndex).getPot_id();
                        if (((MatchData) potList.get(selectedPotIndex).getMatches_list().get(0)).getMatch_status().equals("0")) {
                            tournamentHolder.swapButton2.setVisibility(View.VISIBLE);
                        } else {
                            tournamentHolder.swapButton2.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // With teams present but fewer than this row's group, both sides read
                    // yet_to_join.
                    if (teamList.size() > 0) {
                        tournamentHolder.squadName1Text.setText(getResources().getString(R.string.yet_to_join));
                        tournamentHolder.squadName2Text.setText(getResources().getString(R.string.yet_to_join));
                    }
                }

            }

        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return 1;
            } else {
                return 2;
            }
        }

        @Override
        public int getItemCount() {
            // One header plus four group rows (a to d). This count is fixed and does not depend on
            // the team list size.
            return 5;
        }

        class TournamentHolderOne extends RecyclerView.ViewHolder {

            TextView winningAmount, multipleWinner, squadNameText;
            LinearLayout scoreCard, swap, viewSquad;
            ConstraintLayout youHaveLayout;

            public TournamentHolderOne(View itemView) {
                super(itemView);
                winningAmount = (TextView) itemView.findViewById(R.id.txt_winning_amount);
                multipleWinner = (TextView) itemView.findViewById(R.id.txt_multiple_winner);
                scoreCard = (LinearLayout) itemView.findViewById(R.id.linear_score_card);
                viewSquad = (LinearLayout) itemView.findViewById(R.id.linear_view_squad);
                youHaveLayout = (ConstraintLayout) itemView.findViewById(R.id.constraint_you_have);
                squadNameText = (TextView) itemView.findViewById(R.id.txt_squad_name);
                swap = (LinearLayout) itemView.findViewById(R.id.linear_swap);
                // The swap click reads the adapter fields at click time, so it uses the values
                // from the most recent bind that set them.
                swap.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        swapTeams(squadId, matchId, joinedId, potId);
                    }
                });

                scoreCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(view.getContext(), ActivityLiveScoreCardDetails.class);
                        // The match is chosen by the pager's current page, not by the pot shown in
                        // this row.
                        intent.putExtra("match_id", matches[viewPager.getCurrentItem()].getMatch_id());
                        intent.putExtra("encoded", true);
                        view.getContext().startActivity(intent);
                    }
                });

                multipleWinner.setOnClickListener(view1 -> {
                    PotData potData = new PotData();
                    com.calvitor.www.retrofit.tournament.PotData potData1 = potList.get(selectedPotIndex);
                    potData.setPot_id(potData1.getPot_id());
                    potData.setBaseamount(potData1.getBase_amount());
                    // The multiple-winner flag is sent as the string "1" or "0", the same encoding
                    // passed to ShowWinnerBifurcation below.
                    potData.setIs_multiple_winner(potData1.isIs_multiple_winner() ? "1" : "0");
                    potData.setNo_of_users(potData1.getNo_of_users_in_first_match());
                    potData.setNo_of_joinees("2");
                    potData.setScheme_type("4");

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

                    // The dialog is built from the tournament pot id, scheme "4" and the
                    // multiple-winner flag.
                    new ShowWinnerBifurcation(ActivityTournamentViewStanding.this,
                            potData1.getPot_id(), "4", potData1.isIs_multiple_winner() ? "1" : "0", "", true, "0");
                });
            }
        }
    }
}
