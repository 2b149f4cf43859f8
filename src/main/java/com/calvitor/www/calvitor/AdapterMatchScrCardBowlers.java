/*
 * Binds one bowler per scorecard row, showing name, overs, maidens, runs conceded, wickets and
 * economy, plus a player picture chosen by bowler id. Rows are inflated without a parent, and each
 * bind fills every view again for the given position from the list passed in.
 */
package com.calvitor.www.calvitor;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.retrofit.matchScoreCard.Bowlers;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterMatchScrCardBowlers extends RecyclerView.Adapter<AdapterMatchScrCardBowlers.MatchScoreCardHolderBowlers> {

    private ArrayList<Bowlers> bowlers = new ArrayList<>();
    ActivityLiveScoreCardDetails activity;

    public AdapterMatchScrCardBowlers(ActivityLiveScoreCardDetails activity, ArrayList<Bowlers> bowlingLiveList){
        this.activity = activity;
        // Keeps the caller's list object, so getItemCount reflects its current size.
        this.bowlers = bowlingLiveList;
    }

    @Override
    public MatchScoreCardHolderBowlers onCreateViewHolder(ViewGroup viewGroup, int i) {

        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View itemView = inflater.inflate(R.layout.layout_live_score_details_bowler, null, false);

        return new MatchScoreCardHolderBowlers(itemView);
    }

    @Override
    public void onBindViewHolder(MatchScoreCardHolderBowlers recyclerItemHolder, int position) {

        Bowlers model = bowlers.get(position);

        recyclerItemHolder.nameView.setText(model.getName());
        recyclerItemHolder.oversView.setText(model.getOvers());
        recyclerItemHolder.maidensView.setText(model.getMaidens());
        recyclerItemHolder.runsView.setText(model.getRuns_conceded());
        recyclerItemHolder.wicketsView.setText(model.getWickets());
        recyclerItemHolder.economyView.setText(model.getEcon());

        // Null, empty, or "null" in any of three casings falls back to the placeholder. Any other
        // id builds url_flags, then path_players_cricket, then the id and ".png"; for example, id
        // 45 ends in "45.png".
        if(model.getBowler_id()!=null && !model.getBowler_id().isEmpty() && !model.getBowler_id().equals("Null") && !model.getBowler_id().equals("null") && !model.getBowler_id().equals("NULL")){
            Picasso.get()
                    .load(Uri.parse(activity.getResources().getString(R.string.url_flags)+activity.getResources().getString(R.string.path_players_cricket)+model.getBowler_id()+".png"))
                    .placeholder(R.drawable.placeholder)
                    .into(recyclerItemHolder.teamImage);
        }else{
            // The placeholder is loaded through Picasso too, so it takes over this reused view
            // from any request started for an earlier row.
            Picasso.get()
                    .load(R.drawable.placeholder)
                    .into(recyclerItemHolder.teamImage);
        }
    }

    @Override
    public int getItemCount() {
        return bowlers.size();
    }

    public class MatchScoreCardHolderBowlers extends RecyclerView.ViewHolder {

        TextView nameView,oversView,maidensView,runsView,wicketsView,economyView;
        /**
         * Receives the bowler's player picture, despite its name.
         */
        ImageView teamImage;

        public MatchScoreCardHolderBowlers(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.textViewBowlerName);
            oversView = itemView.findViewById(R.id.textViewBowlerOver);
            maidensView = itemView.findViewById(R.id.textViewBowlerMaiden);
            runsView = itemView.findViewById(R.id.textViewBowlerRuns);
            wicketsView = itemView.findViewById(R.id.textViewBowlerWickets);
            economyView = itemView.findViewById(R.id.textViewBowlerER);

            teamImage = itemView.findViewById(R.id.img_team);
        }
    }
}
