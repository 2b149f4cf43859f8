/*
 * Binds live match cards: each LiveScore in the list given to the constructor becomes one card
 * inflated from layout_live_score1. For a match whose status string is "Live", onBindViewHolder
 * fills the header, the team A score, the current batsmen from the chosen innings and the active
 * bowler. Any other match gets a dimmed data area and a not-started overlay. The batsmen, bowlers,
 * innings and loop-index fields belong to the adapter, so every bind reassigns the ones it reads
 * before it reads them. The holder sets up tap-to-expand toggles on several text views, and
 * tapping the card opens ActivityLiveScoreCardDetails with the match id.
 */
package com.calvitor.www.calvitor.football.Adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.calvitor.ActivityLiveScoreCardDetails;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.match.LiveScore.LiveScore;
import com.calvitor.www.retrofit.matchScoreCard.LiveScrBatsmen;
import com.calvitor.www.retrofit.matchScoreCard.LiveScrBowlers;
import com.calvitor.www.retrofit.matchScoreCard.LiveScrInnings;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdapterLiveScore extends RecyclerView.Adapter<AdapterLiveScore.LiveScoreViewHolder> implements Serializable {
    /**
     * The constructor replaces this empty list with the caller's list. getItemCount,
     * onBindViewHolder and the card click all read it.
     */
    private List<LiveScore> matches = new ArrayList<>();
    ArrayList<LiveScrBatsmen> batsmen = new ArrayList<>();
    ArrayList<LiveScrBowlers> bowlers = new ArrayList<>();
    ArrayList<LiveScrInnings> innings = new ArrayList<>();
    /**
     * These are loop counters kept as fields. Each for loop in onBindViewHolder starts them at 0,
     * so no value carries over from one bind to the next.
     */
    int batsIndex = 0;
    int bwls = 0;
    /**
     * Stores the caller's list itself, not a copy, so changes the caller makes to it are what the
     * adapter later reads.
     */
    public AdapterLiveScore(List<LiveScore> mt) {
        matches = mt;
    }
    @Override
    public int getItemCount() {
       return matches.size();
    }

    @Override
    public void onBindViewHolder(LiveScoreViewHolder holder, int position) {
        // equals is called on getStatus_str(), so it must not be null. Only the exact string
        // "Live" takes the full branch.
        LiveScore mt = matches.get(position);

        if (mt.getStatus_str().equals("Live")){

            holder.matchId.setText(mt.getMatch_id());
            holder.seriesText.setText(mt.getFormat_str());
            holder.teamAText.setText(mt.getTeama().getShort_name());
            holder.vsText.setVisibility(View.VISIBLE);
            holder.teamBText.setText(mt.getTeamb().getShort_name());
            // A non-empty subtitle gets a dash prefix, so "Final" shows as "- Final". An empty
            // subtitle sets the text to empty, which clears any text left from an earlier bind of
            // this holder.
            if (!mt.getSubtitle().equals("")){
                holder.matchTypeText.setText("- "+mt.getSubtitle());
            }else {
                holder.matchTypeText.setText("");
            }

            holder.subtitleText.setText(mt.getToss().getText());
            // team A data set
            holder.teamAShort.setText(mt.getTeama().getShort_name());
            holder.teamBShort.setText(mt.getTeamb().getShort_name());
            holder.teamAScore.setText(mt.getTeama().getScores());
            // Empty overs show nothing. Otherwise "12.3" becomes "(Ov 12.3)".
            if (mt.getTeama().getOvers().equals("")){
                holder.teamAOvers.setText("");
            }else {
                holder.teamAOvers.setText("(Ov "+mt.getTeama().getOvers()+")");
            }
            // get match status here..
            holder.statusText.setText(mt.getStatus_str());
            // These are cleared on each bind. The bowler block below runs even when there are no
            // match details, so it only sees lists taken from this match.
            batsmen = null;
            bowlers = null;
            if (mt.getMatch_details() != null){
                this.innings = mt.getMatch_details().getInnings();
                if (innings != null){
                    // With one innings the first is read, and with two the later one is read. Any
                    // other count leaves no batsmen or bowlers to show.
                    if (innings.size() == 1){
                        batsmen = mt.getMatch_details().getInnings().get(0).getBatsmen();
                        bowlers = mt.getMatch_details().getInnings().get(0).getBowlers();
                    }else if (innings.size() == 2){
                        batsmen = mt.getMatch_details().getInnings().get(1).getBatsmen();
                        bowlers = mt.getMatch_details().getInnings().get(1).getBowlers();
                    }
                    // The player rows are only ever written, never cleared. A row with no matching
                    // batsman keeps the text from this holder's previous bind.
                    if (batsmen != null){
                        // Only batsmen with non-null batting data are shown. A batsman whose
                        // position is "striker" is written to the player-1 row with the star.
                        // Any other such batsman overwrites the player-2 row, so that row ends on
                        // the last non-striker in list order.
                        holder.starSign.setVisibility(View.GONE);
                        for (batsIndex = 0; batsIndex < batsmen.size(); batsIndex++){
                            if (batsmen.get(batsIndex).getBatting() != null){
                                if (batsmen.get(batsIndex).getPosition().equals("striker")){

                                    holder.teamAPlayer1.setText(batsmen.get(batsIndex).getName());
                                    holder.player1Runs.setText(batsmen.get(batsIndex).getRuns());
                                    holder.player1Balls.setText("("+batsmen.get(batsIndex).getBalls_faced()+")");
                                    holder.starSign.setVisibility(View.VISIBLE);
                                }else {
                                    holder.teamAPlayer2.setText(batsmen.get(batsIndex).getName());
                                    holder.player2Runs.setText(batsmen.get(batsIndex).getRuns());
                                    holder.player2Balls.setText("("+batsmen.get(batsIndex).getBalls_faced()+")");
                                }

                            }
                        }

                    }

                }

            }
            // Every bowler with non-null bowling data and position "active bowler" is written to
            // the same row, so the last such bowler in list order is the one shown. For example,
            // overs "4" and econ "6.5" show as "- 4" and "(6.5)". If no bowler matches, the row
            // keeps its earlier text.
            if (bowlers != null){
                for (bwls = 0; bwls < bowlers.size(); bwls++){
                    if (bowlers.get(bwls).getBowling()!=null){
                        if (bowlers.get(bwls).getPosition().equals("active bowler")){
                            holder.teamBPlayer.setText(bowlers.get(bwls).getName());
                            holder.wickets.setText(bowlers.get(bwls).getWickets());
                            if (!bowlers.get(bwls).getOvers().equals("")){
                                holder.overs.setText("- "+bowlers.get(bwls).getOvers());
                            }else {
                                holder.overs.setText("");
                            }
                            holder.econ.setText("("+bowlers.get(bwls).getEcon()+")");
                        }
                    }
                }

            }
        } else {
            // Only the alpha and the overlay change here. The card's text views are left as they
            // were.
            holder.dataLayout.setAlpha(0.2f);
            holder.matchStatusLayout.setVisibility(View.VISIBLE);
            holder.matchStatusText.setText("Match has not started yet");
        }


        // This runs after both branches. A getStatus() of 1 dims the data to 0.2 and shows the
        // not-started text. Otherwise a Live card is shown at full alpha without the overlay, and
        // any other card keeps the dimmed data and overlay of the branch above.
        if(mt.getStatus()==1){
            holder.dataLayout.setAlpha(0.2f);
            holder.matchStatusLayout.setVisibility(View.VISIBLE);
            holder.matchStatusText.setText("Match has not started yet");
        } else if (mt.getStatus_str().equals("Live")) {
            holder.dataLayout.setAlpha(1.0f);
            holder.matchStatusLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public AdapterLiveScore.LiveScoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated without attaching it, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_live_score1,parent,false);
        return new LiveScoreViewHolder(view);
    }

    /**
     * Finds every view once per holder. Each tap-to-expand listener keeps its own expanded flag,
     * which starts true and is not reset on rebind. The first tap widens the view and the next tap
     * brings it back to one line.
     */
    public class LiveScoreViewHolder extends RecyclerView.ViewHolder{
        TextView matchId,seriesText,teamAText,vsText,teamBText,matchTypeText,subtitleText,statusText,teamAShort,teamBShort,teamAScore,teamAOvers,teamAPlayer1,teamAPlayer2,teamBPlayer,
                player1Runs,player1Balls,starSign,player2Runs,player2Balls,newTeamB,wickets,overs,econ, matchStatusText;
        ConstraintLayout dataLayout;
        CardView cardView;
        LinearLayout linearView;
        RelativeLayout matchStatusLayout;
        public LiveScoreViewHolder(View iv) {
            super(iv);
            matchId = iv.findViewById(R.id.txtMatchId);

            matchStatusLayout = iv.findViewById(R.id.rl_match_status);
            matchStatusText = iv.findViewById(R.id.txt_match_status_text);

            cardView = iv.findViewById(R.id.cardViewLiveScr);
            seriesText = iv.findViewById(R.id.textViewSeries);
            teamAText = iv.findViewById(R.id.textViewMatchTeamA);
            vsText = iv.findViewById(R.id.textViewMatchVS);
            teamBText = iv.findViewById(R.id.textViewMatchTeamB);
            matchTypeText = iv.findViewById(R.id.textViewMatchType);
            statusText = iv.findViewById(R.id.txt_status_str);
            subtitleText = iv.findViewById(R.id.textView2);
            dataLayout = iv.findViewById(R.id.cons_data);
            linearView = iv.findViewById(R.id.lnr_view);

            // For example, the first tap allows 2 lines and the second tap returns to 1.
            subtitleText.setOnClickListener(new View.OnClickListener() {
                Boolean expanded = true;
                @Override
                public void onClick(View view) {
                    if(expanded){
                        subtitleText.setMaxLines(2);
                        expanded = false;
                    }else{
                        subtitleText.setMaxLines(1);
                        expanded = true;
                    }
                }
            });
            teamAShort = iv.findViewById(R.id.textViewTeamA);
            teamBShort = iv.findViewById(R.id.textViewTeamB);
            teamAScore = iv.findViewById(R.id.textViewTeamAScore);
            teamAScore.setOnClickListener(new View.OnClickListener() {
                Boolean expanded = true;
                @Override
                public void onClick(View view) {
                    if(expanded){
                        teamAScore.setMaxLines(2);
                        expanded = false;
                    }else{
                        teamAScore.setMaxLines(1);
                        expanded = true;
                    }
                }
            });
            teamAOvers = iv.findViewById(R.id.textViewTeamAOvs);
            teamAPlayer1 = iv.findViewById(R.id.textViewTeamAPlayer1);
            teamAPlayer2 = iv.findViewById(R.id.textViewTeamAPlayer2);
            teamBPlayer = iv.findViewById(R.id.textViewTeamBPlayer);
            player1Runs = iv.findViewById(R.id.textViewPlayer1Run);
            starSign = iv.findViewById(R.id.textViewStarSign);
            player1Balls = iv.findViewById(R.id.textViewPlayer1BallForced);
            player2Runs = iv.findViewById(R.id.textViewPlayer2Run);
            player2Balls = iv.findViewById(R.id.textViewPlayer2BallForced);
            newTeamB = iv.findViewById(R.id.textViewNewTeamB);
            wickets = iv.findViewById(R.id.textViewWickets);
            overs = iv.findViewById(R.id.textViewOvers);
            econ = iv.findViewById(R.id.textViewEcon);
            // The player name rows widen to 3 lines instead of 2.
            teamAPlayer1.setOnClickListener(new View.OnClickListener() {
                Boolean expanded = true;
                @Override
                public void onClick(View view) {
                    if(expanded){
                        teamAPlayer1.setMaxLines(3);
                        expanded = false;
                    }else{
                        teamAPlayer1.setMaxLines(1);
                        expanded = true;
                    }
                }
            });
            teamAPlayer2.setOnClickListener(new View.OnClickListener() {
                Boolean expanded = true;
                @Override
                public void onClick(View view) {
                    if(expanded){
                        teamAPlayer2.setMaxLines(3);
                        expanded = false;
                    }else{
                        teamAPlayer2.setMaxLines(1);
                        expanded = true;
                    }
                }
            });

            teamBPlayer.setOnClickListener(new View.OnClickListener() {
                Boolean expanded = true;
                @Override
                public void onClick(View view) {
                    if(expanded){
                        teamBPlayer.setMaxLines(3);
                        expanded = false;
                    }else{
                        teamBPlayer.setMaxLines(1);
                        expanded = true;
                    }
                }
            });
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(view.getContext(), ActivityLiveScoreCardDetails.class);
                    // getAdapterPosition() returns NO_POSITION while the holder is not bound to an
                    // item. In that case the activity still starts, just without the match_id
                    // extra.
                    if(getAdapterPosition() != RecyclerView.NO_POSITION){
                        i.putExtra("match_id", matches.get(getAdapterPosition()).getMatch_id());
                    }
                    view.getContext().startActivity(i);
                }
            });


        }
    }
}
