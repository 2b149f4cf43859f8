package com.calvitor.www.calvitor.tournament;
import android.annotation.SuppressLint;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.JoinPot;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.retrofit.tournament.PotData;
import com.calvitor.www.retrofit.tournament.MatchData;
import com.calvitor.www.retrofit.tournament.TournamentTeam;
import com.squareup.picasso.Picasso;
import java.util.ArrayList;

public class ActivityTournamentViewStanding extends AppCompatActivity {

    TabLayout tabLayout;
    TextView titleText, subtitleText;
    ImageView backButton,filterButton;
    String dateLabel="", matchId="", tournamentId="",fourthLabel="",fifthLabel="",matchLabel="";
    /**
     * The stage names run in bracket order, from super 8 to final.
     */
    String[] stageNames={"super 8","semi final","final"};
    String firstValue="", secondValue="",teamTwoLabel="",fourthValue="",fifthValue="";
    ViewPager viewPager;
    SwipeRefreshLayout swipeRefreshLayout;
    ShimmerFrameLayout shimmerLayout;
    ConstraintLayout constraintLayout;
    private static ActivityTournamentViewStanding instance;
    JoinPot joinPot;
    int joinedPotLevel;

    /**
     * Index into potList for the pot being shown. It must be a valid index whenever the adapter
     * binds.
     */
    int selectedPotIndex=0;

    ArrayList<PotData> potList= new ArrayList<>();

    /**
     * tournament semi final adapter.
     */
    class TournamentAdapterSemiFinal extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

        /**
         * These view-type values are returned by getItemViewType and tested as literals in
         * onCreateViewHolder and onBindViewHolder. The three must change together.
         */
        final int firstViewType =1;
        final int secondViewType =2;

        String squadId,groupName,endDate,potId,squadKey;

        /**
         * Row 0 is the pot header. Every later row is a semi-final pairing whose team entry is at
         * position-1.
         */
        @Override
        public int getItemViewType(int position) {
            if (position == 0){
                return firstViewType;
            }else {
                return secondViewType;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            LayoutInflater layoutInflater=(LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            // The literal 1 must match firstViewType. Any other type is inflated as a semi-final
            // row.
            if (viewType==1){
                View view=layoutInflater.inflate(R.layout.layout_recycler_tournament_one,parent,false);
                return new ActivityTournamentViewStanding.TournamentHolderOne(view);
            }else {
                View view=layoutInflater.inflate(R.layout.layout_recycler_tournament_semi,parent,false);
                return new ActivityTournamentViewStanding.TournamentHolder(view);
            }
        }

        @SuppressLint({"ResourceAsColor","SetTextI18n"})
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            if (holder.getItemViewType()==1){
                ActivityTournamentViewStanding.TournamentHolderOne tournamentHolderOne=(ActivityTournamentViewStanding.TournamentHolderOne) holder;
                // The header always shows the win amount of the selected pot, formatted with the
                // Rs_with_amount string.
                tournamentHolderOne.winningAmountText.setText(String.format(getResources().getString(R.string.Rs_with_amount),potList.get(selectedPotIndex).getWin_amount()));
                // Multiple-winner pots get an "M" badge on a gradient in the colorMultiplePot
                // colour. Other pots hide the badge.
                if (potList.get(selectedPotIndex).isIs_multiple_winner()){
                    tournamentHolderOne.multipleWinnerText.setVisibility(View.VISIBLE);
                    tournamentHolderOne.multipleWinnerText.setText("M");
                    Common.get().ChangeGradientBackground(tournamentHolderOne.multipleWinnerText,getResources().getColor(R.color.colorMultiplePot));
                }else {
                    tournamentHolderOne.multipleWinnerText.setVisibility(View.GONE);
                }
                // The semi-final stage is read from index 1 of the pot's match list, so every pot
                // shown here needs at least two match entries, or binding throws
                // IndexOutOfBoundsException. The same index is used again below.
                MatchData matchData=potList.get(selectedPotIndex).getMatches_list().get(1);
                ArrayList<TournamentTeam> matchesList=matchData.getTeam_list();
                // The squad fields are copied only when the stage carries a non-empty squad name.
                // Otherwise the values from an earlier bind stay.
                if (matchData.getSquad_name() != null && !matchData.getSquad_name().isEmpty()){
                    squadId=matchData.getSquad_id();
                    fifthLabel=matchData.getSquad_name();
                    groupName=potList.get(selectedPotIndex).getMatches_list().get(1).getMatch_id();
                    endDate=potList.get(selectedPotIndex).getJoined_id();
                    potId=potList.get(selectedPotIndex).getPot_id();
                    String matchStatus=matchData.getMatch_status();
                    // A null status throws NullPointerException here, because a switch on a String
                    // calls hashCode. A value other than "0", "1" or "2" leaves the layouts as the
                    // recycled holder had them.
                    switch (matchStatus){
                        case "0":
                            tournamentHolderOne.scoreCardLayout.setVisibility(View.GONE);
                            tournamentHolderOne.swapLayout.setVisibility(View.VISIBLE);
                            // A joinedPotLevel of 1 hides the you-have layout for status "0". Any
                            // other level shows it.
                            if (joinedPotLevel==1){
                                tournamentHolderOne.youHaveLayout.setVisibility(View.GONE);
                            }else {
                                tournamentHolderOne.youHaveLayout.setVisibility(View.VISIBLE);
                            }
                            tournamentHolderOne.viewSquadLayout.setVisibility(View.VISIBLE);
                            tournamentHolderOne.squadNameText.setText(matchData.getSquad_name());
                            break;
                        case "1":
                            tournamentHolderOne.scoreCardLayout.setVisibility(View.VISIBLE);
                            tournamentHolderOne.swapLayout.setVisibility(View.GONE);
                            tournamentHolderOne.youHaveLayout.setVisibility(View.GONE);
                            break;
                        case "2":
                            tournamentHolderOne.scoreCardLayout.setVisibility(View.GONE);
                            tournamentHolderOne.swapLayout.setVisibility(View.GONE);
                            tournamentHolderOne.youHaveLayout.setVisibility(View.GONE);
                            break;
                    }
                }
                // At position 0, position-1 is -1, so this check passes whenever the team list is
                // non-empty. The block then hides the swap, view-squad and you-have layouts that
                // the status switch above just set, so this block must stay after it.
                if (matchesList.size()>0){
                    if (position-1< matchesList.size()){
                        tournamentHolderOne.swapLayout.setVisibility(View.GONE);
                        tournamentHolderOne.viewSquadLayout.setVisibility(View.GONE);
                        tournamentHolderOne.youHaveLayout.setVisibility(View.GONE);
                        String matchStatus=matchData.getMatch_status();
                        switch (matchStatus){
                            case "0":
                                tournamentHolderOne.scoreCardLayout.setVisibility(View.GONE);
                                if (!(matchesList.get(position).isIs_own_team_1() || matchesList.get(position).isIs_own_team_2())){
                                    tournamentHolderOne.swapLayout.setVisibility(View.GONE);
                                }
                                break;
                            case "1":
                                tournamentHolderOne.scoreCardLayout.setVisibility(View.VISIBLE);
                                if (!matchesList.get(position).isIs_own_team_1()){
                                    matchesList.get(position).isIs_own_team_2();
                                }
                                break;
                            case "2":
                                tournamentHolderOne.scoreCardLayout.setVisibility(View.GONE);
                                if (!matchesList.get(position).isIs_own_team_1()){
                                    matchesList.get(position).isIs_own_team_2();
                                }
                                break;
                        }
                    }
                }
                // Sport modes "2" and "3" always hide the scorecard. This runs last, so it
                // overrides both status switches above.
                switch (Common.get().getSelectedSportMode()){
                    case "2":
                    case "3":
                        tournamentHolderOne.scoreCardLayout.setVisibility(View.GONE);
                        break;
                }
            }else {
                ActivityTournamentViewStanding.TournamentHolder tournamentHolder=(ActivityTournamentViewStanding.TournamentHolder) holder;
                ArrayList<TournamentTeam> matchesList=potList.get(selectedPotIndex).getMatches_list().get(1).getTeam_list();
                // The label is chosen from the pairing index, position-1, counting from 0.
                switch (position-1){
                    case 0:
                        tournamentHolder.groupText.setText("semi final 1");
                        break;
                    case 1:
                        tournamentHolder.groupText.setText("semi final 2");
                        break;
                    case  2:
                        tournamentHolder.groupText.setText("semi final 3");
                        break;
                    case 3:
                        tournamentHolder.groupText.setText("semi final 4");
                        break;
                }
                if (matchesList.size()>0){
                    if (position-1< matchesList.size()){
                        // Holders are recycled, so every image, colour and loser marker is reset
                        // to the default before this row's state is applied. Without the reset,
                        // gray or winner styling from an earlier row would stay on this one.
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
                        tournamentHolder.loserView.setVisibility(View.GONE);
                        // Row position p shows team entry p-1. For example, row 2 shows the second
                        // pairing.
                        TournamentTeam tournamentTeam=matchesList.get(position-1);
                        String imageUrl1="https://cdn.sportsapp.example/"+ApplicationMain.getInstance().getResources().getString(R.string.path_user_image)+tournamentTeam.getUser_image_1();
                        Picasso.get().load(Uri.parse(imageUrl1)).fit().placeholder(R.drawable.placeholder).into(tournamentHolder.team1Image);
                        String imageUrl2="https://cdn.sportsapp.example/"+ApplicationMain.getInstance().getResources().getString(R.string.path_user_image)+tournamentTeam.getUser_image_2();
                        Picasso.get().load(Uri.parse(imageUrl2)).fit().placeholder(R.drawable.placeholder).into(tournamentHolder.team2Image);
                        // An empty squad name shows the "yet to join" text in place of a name.
                        if (!tournamentTeam.getSquad_name_1().isEmpty()){
                            tournamentHolder.squadName1Text.setText(tournamentTeam.getSquad_name_1());
                        }else {
                            tournamentHolder.squadName1Text.setText(getResources().getString(R.string.yet_to_join));
                        }
                        if (!tournamentTeam.getSquad_name_2().isEmpty()){
                            tournamentHolder.squadName2Text.setText(tournamentTeam.getSquad_name_2());
                        }else {
                            tournamentHolder.squadName2Text.setText(getResources().getString(R.string.yet_to_join));
                        }
                        // Points and the gem icon appear only when the point string is non-empty.
                        if (!tournamentTeam.getSquad_point_1().isEmpty()){
                            tournamentHolder.gem1Image.setVisibility(View.VISIBLE);
                            tournamentHolder.gems1Text.setVisibility(View.VISIBLE);
                            tournamentHolder.gems1Text.setText(Common.get().removeDecimalZeros(tournamentTeam.getSquad_point_1()));
                        }
                        if (!tournamentTeam.getSquad_point_2().isEmpty()){
                            tournamentHolder.gem2Image.setVisibility(View.VISIBLE);
                            tournamentHolder.gems2Text.setVisibility(View.VISIBLE);
                            tournamentHolder.gems2Text.setText(Common.get().removeDecimalZeros(tournamentTeam.getSquad_point_2()));
                        }
                        // A team-1 win grays out the team-2 side and its lower bracket lines and
                        // keeps the upper lines black. If both win flags are set, the team-2 block
                        // runs second and its colours win.
                        if (tournamentTeam.isIs_win_1()){
                            tournamentHolder.loser2View.setVisibility(View.VISIBLE);
                            tournamentHolder.topHorizontalView.setBackgroundColor(getResources().getColor(R.color.black));
                            tournamentHolder.topVerticalView.setBackgroundColor(getResources().getColor(R.color.black));
                            tournamentHolder.bottomHorizontalView.setBackgroundColor(getResources().getColor(R.color.colorTransparentGray));
                            tournamentHolder.bottomVerticalView.setBackgroundColor(getResources().getColor(R.color.colorTransparentGray));
                            // The "won" label is skipped when the winning squad name is "bye",
                            // compared ignoring case.
                            if (!tournamentTeam.getSquad_name_1().equalsIgnoreCase("bye")){
                                tournamentHolder.won1Text.setVisibility(View.VISIBLE);
                            }
                            tournamentHolder.squadName2Text.setTextColor(getResources().getColor(R.color.colorGray));
                            tournamentHolder.gems2Text.setTextColor(getResources().getColor(R.color.colorGray));
                            tournamentHolder.team2Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_profile_gray));
                            tournamentHolder.gem2Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_points_gray));
                        }
                        // This mirrors the team-1 case: team 1 and the upper bracket lines turn
                        // gray.
                        if (tournamentTeam.isIs_win_2()){
                            tournamentHolder.loser1View.setVisibility(View.VISIBLE);
                            tournamentHolder.topHorizontalView.setBackgroundColor(getResources().getColor(R.color.colorTransparentGray));
                            tournamentHolder.topVerticalView.setBackgroundColor(getResources().getColor(R.color.colorTransparentGray));
                            tournamentHolder.bottomHorizontalView.setBackgroundColor(getResources().getColor(R.color.black));
                            tournamentHolder.bottomVerticalView.setBackgroundColor(getResources().getColor(R.color.black));
                            if (!tournamentTeam.getSquad_name_2().equalsIgnoreCase("bye")){
                                tournamentHolder.won2Text.setVisibility(View.VISIBLE);
                            }
                            tournamentHolder.squadName1Text.setTextColor(getResources().getColor(R.color.colorGray));
                            tournamentHolder.gems1Text.setTextColor(getResources().getColor(R.color.colorGray));
                            tournamentHolder.team1Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_profile_gray));
                            tournamentHolder.gem1Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_points_gray));
                        }
                        // When a side is the user's own squad, its name gets "(You)", and its id,
                        // name and points are stored in the adapter fields and in fifthLabel. If
                        // several rows hold an own squad, the last one bound wins.
                        if (tournamentTeam.isIs_own_team_1()){
                           tournamentHolder.squadName1Text.setText(tournamentTeam.getSquad_name_1()+"(You)");
                           squadId=tournamentTeam.getSquad_id_1();
                           fifthLabel=tournamentTeam.getSquad_name_1();
                           squadKey=tournamentTeam.getSquad_point_1();
                           // groupName takes the match id and endDate takes the joined id,
                           // whatever the field names say.
                           groupName=potList.get(selectedPotIndex).getMatches_list().get(1).getMatch_id();
                           endDate=potList.get(selectedPotIndex).getJoined_id();
                           potId=potList.get(selectedPotIndex).getPot_id();
                            // Swapping is offered only while the stage's match status is "0".
                            if (potList.get(selectedPotIndex).getMatches_list().get(1).getMatch_status().equals("0")){
                                tournamentHolder.swap1Button.setVisibility(View.VISIBLE);
                            }else {
                                tournamentHolder.swap1Button.setVisibility(View.GONE);
                            }
                        }
                        if (tournamentTeam.isIs_own_team_2()){
                           tournamentHolder.squadName2Text.setText(tournamentTeam.getSquad_name_2()+"(You)");
                           squadId=tournamentTeam.getSquad_id_2();
                           fifthLabel=tournamentTeam.getSquad_name_2();
                           squadKey=tournamentTeam.getSquad_point_2();
                           groupName=potList.get(selectedPotIndex).getMatches_list().get(1).getMatch_id();
                           endDate=potList.get(selectedPotIndex).getJoined_id();
                           potId=potList.get(selectedPotIndex).getPot_id();
                            if (potList.get(selectedPotIndex).getMatches_list().get(1).getMatch_status().equals("0")){
                                tournamentHolder.swap2Button.setVisibility(View.VISIBLE);
                            }else {
                                tournamentHolder.swap2Button.setVisibility(View.GONE);
                            }
                        }
                    }else {
                        tournamentHolder.squadName1Text.setText(getResources().getString(R.string.yet_to_join));
                        tournamentHolder.squadName2Text.setText(getResources().getString(R.string.yet_to_join));
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            // The count is fixed at one header plus two pairing rows, whatever the size of the
            // team list. So the pairing rows read team entries 0 and 1.
            return 3;
        }
    }//End of TournamentAdapterSemiFinal.

}
