/*
 * Lists fall-of-wicket entries for a scorecard. Each row shows the dismissed batsman's name, the
 * team score and overs at dismissal, and that batsman's picture. Data come from the list passed
 * in, which the adapter keeps and reads on every bind.
 */
package com.calvitor.www.calvitor;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.retrofit.matchScoreCard.FallOfWickets;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterMatchScrCardFallOfWickets extends RecyclerView.Adapter<AdapterMatchScrCardFallOfWickets.MatchScoreCardHolderFOW> {

    private ArrayList<FallOfWickets> wickets = new ArrayList<>();

    ActivityLiveScoreCardDetails activity;

    public AdapterMatchScrCardFallOfWickets(ActivityLiveScoreCardDetails activity, ArrayList<FallOfWickets> fallOfWicketsLiveList){
        this.activity = activity;
        this.wickets = fallOfWicketsLiveList;
    }

    @Override
    public MatchScoreCardHolderFOW onCreateViewHolder(ViewGroup viewGroup, int i) {

        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View itemView = inflater.inflate(R.layout.layout_live_score_details_wicket, null, false);

        return new MatchScoreCardHolderFOW(itemView);
    }

    @Override
    public void onBindViewHolder(MatchScoreCardHolderFOW recyclerItemHolder, int position) {

        // RecyclerView passes positions from 0 to getItemCount minus one, so this lookup stays
        // inside the list.
        FallOfWickets model = wickets.get(position);

        recyclerItemHolder.playerNameView.setText(model.getName());
        recyclerItemHolder.scoreView.setText(model.getScore_at_dismissal());
        recyclerItemHolder.oversView.setText(model.getOvers_at_dismissal());
        // The picture is keyed by the dismissed batsman's id. Null, empty, or a "null" string in
        // three casings means no picture. Any other id, such as 7, gives an address ending in
        // "7.png" under url_flags plus path_players_cricket.
        if(model.getBatsman_id()!=null && !model.getBatsman_id().isEmpty() && !model.getBatsman_id().equals("Null") && !model.getBatsman_id().equals("null") && !model.getBatsman_id().equals("NULL")){
            Picasso.get()
                    .load(Uri.parse(activity.getResources().getString(R.string.url_flags)+activity.getResources().getString(R.string.path_players_cricket)+model.getBatsman_id()+".png"))
                    .placeholder(R.drawable.placeholder)
                    .into(recyclerItemHolder.teamImage);
        }else{
            // Loading the placeholder through Picasso lets it take over a reused view from any
            // request started for an earlier row.
            Picasso.get()
                    .load(R.drawable.placeholder)
                    .into(recyclerItemHolder.teamImage);
        }
    }

    @Override
    public int getItemCount() {
        return wickets.size();
    }

    public class MatchScoreCardHolderFOW extends RecyclerView.ViewHolder {

        TextView playerNameView,scoreView,oversView;
        ImageView teamImage;

        public MatchScoreCardHolderFOW(View itemView) {
            super(itemView);

            playerNameView = itemView.findViewById(R.id.textViewWicketPlayer);
            scoreView = itemView.findViewById(R.id.textViewWicketScr);
            oversView = itemView.findViewById(R.id.textViewWicketOvers);

            // The view with id img_team holds the batsman picture here.
            teamImage = itemView.findViewById(R.id.img_team);

        }
    }
}
