/*
 * Binds one row per squad in a match standings list, showing a label built from the squad name
 * plus points, rank and win indicators chosen by the match status string. Status "0" shows dashes;
 * "1" shows the live score, rank movement and whether the rank is in the paid zone; "2" shows the
 * final result and any winnings. Tapping a row reads the user id from shared preferences and opens
 * a ViewSquad for the tapped squad, passing the shared match data.
 */
package com.calvitor.www.calvitor.cricket.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.ViewSquad;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.viewstanding.PotList;
import com.calvitor.www.retrofit.viewstanding.SquadList;

import java.util.ArrayList;

public class AdapterStadingSquads extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ArrayList<SquadList> squads = new ArrayList<>();
    MatchData matchData;
    Context context;
    PotList potList;
    View placeholderView = null;

    public AdapterStadingSquads(Context context, MatchData matchData, ArrayList<SquadList> squads, PotList potList) {
        super();
        // Stable ids are just the position, so they only stay valid while the list order does not
        // change.
        setHasStableIds(true);
        this.context = context;
        this.matchData = matchData;
        this.squads = squads;
        this.potList = potList;
    }

    @Override
    public int getItemCount() {
        return squads.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives each row its own type, so a holder is only
        // recycled for the same position.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_standing_squads, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rHolder, int position) {
        SquadList data = squads.get(position);
        MyViewHolder holder = (MyViewHolder) rHolder;

        // Only the last space-separated word of the name is kept; for example "Team Alpha 2"
        // becomes "My Squad 2".
        String _name[] = data.getSquad_name().split(" ");
        String sn = "My Squad " + _name[_name.length - 1];
        holder.squadNameText.setText(sn);
        holder.wonText.setVisibility(View.GONE);

        // A status other than "0", "1" or "2" leaves points, rank and indicators as they were
        // after inflation or an earlier bind.
        if(matchData.getStatus().equals("0")){
            holder.pointsText.setText("-");
            holder.rankText.setText("-");
            holder.winZoneText.setVisibility(View.GONE);
            holder.winStatusImage.setVisibility(View.GONE);
        } else if(matchData.getStatus().equals("1")){
            holder.pointsText.setText(Common.get().removeDecimalZeros((data.getTeam_score())));
            holder.rankText.setText(""+data.getFinal_rank());

            // A previous rank of zero means there is nothing to compare, so no movement icon is
            // set; a larger rank number is a worse place and gets the down arrow, for example 5
            // after 3.
            if(data.getPrevious_final_rank() !=0 ){
                if(data.getFinal_rank() == data.getPrevious_final_rank()){
                    holder.winStatusImage.setImageResource(R.drawable.ic_equals_symbol);
                    holder.winStatusImage.setVisibility(View.VISIBLE);
                } else if(data.getFinal_rank() > data.getPrevious_final_rank()){
                    holder.winStatusImage.setImageResource(R.drawable.ic_down_arrow_1);
                    holder.winStatusImage.setVisibility(View.VISIBLE);
                } else if(data.getFinal_rank() < data.getPrevious_final_rank()){
                    holder.winStatusImage.setImageResource(R.drawable.up_arrow_green);
                    holder.winStatusImage.setVisibility(View.VISIBLE);
                }

            }

            if(data.getFinal_rank() != 0) {
                // The paid zone is the top exact_winners ranks: with "10" winners, rank 7 shows
                // the win-zone text and rank 12 hides it, while a rank of zero leaves it
                // unchanged. parseInt throws if the value is not a whole number.
                if (data.getFinal_rank() <= Integer.parseInt(potList.getExact_winners())) {
                    holder.winZoneText.setVisibility(View.VISIBLE);
                } else {
                    holder.winZoneText.setVisibility(View.GONE);
                }
            }
        } else if(matchData.getStatus().equals("2")){
            holder.pointsText.setText(Common.get().removeDecimalZeros((data.getTeam_score())));
            holder.rankText.setText(""+data.getFinal_rank());
            holder.winZoneText.setVisibility(View.GONE);
            holder.winStatusImage.setVisibility(View.GONE);

            if(data.getIs_winner() == 1 ){
                holder.winZoneText.setVisibility(View.VISIBLE);
                // A win amount of exactly "0" shows a plain congratulation instead of a rupee
                // amount.
                if(data.getWin_amount().equals("0")){
                    holder.winZoneText.setText("Congratulations");
                } else {
                    holder.winZoneText.setText("Won "+context.getResources().getString(R.string.Rs)+ Common.get().formatAmountWithDecimal((data.getWin_amount())));
                }
                holder.wonText.setVisibility(View.GONE);

            } else {
                holder.winZoneText.setVisibility(View.GONE);
                holder.wonText.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        TextView squadNameText, pointsText, rankText, winZoneText, wonText;
        Button swapButton;
        ImageView winStatusImage;

        public MyViewHolder(View view){
            super(view);

            swapButton = view.findViewById(R.id.btn_swap);
            squadNameText = view.findViewById(R.id.txt_squad_name);
            pointsText = view.findViewById(R.id.txt_points);
            rankText = view.findViewById(R.id.txt_rank);
            winZoneText = view.findViewById(R.id.txt_win_zone);
            winStatusImage = view.findViewById(R.id.img_win_status);
            wonText = view.findViewById(R.id.txt_won);



            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    try {
                        // Any exception here is logged, including a failed cast when the
                        // context is not an AppCompatActivity.
                        String userId = Common.get().getSharedPrefData("userId");

                        // The squad is looked up by getAdapterPosition at click time rather than
                        // by the bound position; while the holder has no position this is -1 and
                        // the list lookup throws.
                        ViewSquad viewSquad = new ViewSquad((AppCompatActivity) context, matchData, userId, squads.get(getAdapterPosition()).getSquad_id(), squads.get(getAdapterPosition()).getSquad_name(), squads.get(getAdapterPosition()).getTeam_score(), "", "", null, false);
                    }catch (Exception e){
                        Log.e("AdapterStadingSquads", "Could not open squad", e);
                    }
                }
            });
        }
    }
}
