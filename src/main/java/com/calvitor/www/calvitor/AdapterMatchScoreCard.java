/*
 * Binds one batsman per row of a live scorecard list. Each row shows name, runs, balls faced in
 * brackets, dismissal, fours, sixes and strike rate, plus a star for the batsman on strike and a
 * player picture fetched by id. The holder looks up its views once, and onBindViewHolder fills
 * them for whichever position is being shown.
 */
package com.calvitor.www.calvitor;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.retrofit.matchScoreCard.Batsmen;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class AdapterMatchScoreCard extends RecyclerView.Adapter<AdapterMatchScoreCard.MatchScoreCardHolder> {

    private List<Batsmen> batsmen = new ArrayList<>();

    ActivityLiveScoreCardDetails activity;

    public AdapterMatchScoreCard(ActivityLiveScoreCardDetails activity, ArrayList<Batsmen> battingLiveList){
        // Stores the caller's list object itself, so row count and contents follow later changes
        // to that list once the adapter is notified.
        this.activity = activity;
        this.batsmen = battingLiveList;
    }

    @Override
    public MatchScoreCardHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View itemView = inflater.inflate(R.layout.layout_live_score_details_batsmen, viewGroup, false);

        return new MatchScoreCardHolder(itemView);
    }

    @Override
    public void onBindViewHolder( MatchScoreCardHolder recyclerItemHolder, int position) {
        // Any exception while binding is swallowed, leaving the row as far as it got.
        try {

            Batsmen model = batsmen.get(position);
            recyclerItemHolder.nameView.setText(model.getName());
            recyclerItemHolder.runsView.setText(model.getRuns());
            // Balls faced is wrapped in brackets, for example 12 becomes "(12)".
            recyclerItemHolder.ballsFacedView.setText("(" + model.getBalls_faced() + ")");
            recyclerItemHolder.howOutView.setText(model.getHow_out());
            recyclerItemHolder.foursView.setText(model.getFours());
            recyclerItemHolder.sixesView.setText(model.getSixes());
            recyclerItemHolder.strikeRateView.setText(model.getStrike_rate());

            // Both values must equal these exact strings, so a non-striker, or a batsman whose
            // batting flag is anything but "true", gets no star. The else branch matters because
            // holders are reused, and a star left over from an earlier row would otherwise remain.
            if("striker".equals(model.getPosition()) && "true".equals(model.getBatting())){
                recyclerItemHolder.strikerStarView.setVisibility(View.VISIBLE);
            }else{
                recyclerItemHolder.strikerStarView.setVisibility(View.GONE);
            }

            // Null, empty, and the literal text null in three casings all count as no id. A real
            // id such as 123 builds the address url_flags + path_players_cricket + "123.png", with
            // the placeholder shown while it loads.
            if(model.getBatsman_id()!=null && !model.getBatsman_id().isEmpty() && !model.getBatsman_id().equals("Null") && !model.getBatsman_id().equals("null") && !model.getBatsman_id().equals("NULL")){
                Picasso.get()
                        .load(Uri.parse(activity.getResources().getString(R.string.url_flags)+activity.getResources().getString(R.string.path_players_cricket)+model.getBatsman_id()+".png"))
                        .placeholder(R.drawable.placeholder)
                        .into(recyclerItemHolder.batsmanImage);
            }else{
                // The placeholder also goes through Picasso, so it takes over this reused image
                // view from any request started for an earlier row.
                Picasso.get()
                        .load(R.drawable.placeholder)
                        .into(recyclerItemHolder.batsmanImage);
            }

        }catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        return batsmen.size();
    }

    public class MatchScoreCardHolder extends RecyclerView.ViewHolder {

        TextView nameView,runsView,ballsFacedView,howOutView,strikerStarView,foursView,sixesView,strikeRateView;
        ImageView batsmanImage;
        ConstraintLayout imageLayout;
        public MatchScoreCardHolder(View itemView) {
            super(itemView);


            nameView = itemView.findViewById(R.id.textViewBatPlayer);
            runsView = itemView.findViewById(R.id.textViewBatPlayerRuns);
            ballsFacedView = itemView.findViewById(R.id.textViewBatPlayerBallFaced);
            howOutView = itemView.findViewById(R.id.textViewBatsmenHowOut);
            strikerStarView = itemView.findViewById(R.id.textViewBatStar);
            howOutView.setOnClickListener(new View.OnClickListener() {
                // This flag belongs to the holder, not to a batsman, so after recycling, a row can
                // start from the previous row's expanded or collapsed state.
                Boolean collapsed = true;
                @Override
                public void onClick(View v) {
                    // Taps alternate between three lines and one line, starting with three because
                    // collapsed begins true.
                    if(collapsed)
                    {
                        howOutView.setMaxLines(3);
                        collapsed = false;
                    }else
                    {
                        howOutView.setMaxLines(1);
                        collapsed = true;
                    }
                }
            });

            foursView = itemView.findViewById(R.id.textViewBatsmenFour);
            sixesView = itemView.findViewById(R.id.textViewBatsmenSix);
            strikeRateView = itemView.findViewById(R.id.textViewBatStrikeRate);

            imageLayout = itemView.findViewById(R.id.cons_img);
            batsmanImage = itemView.findViewById(R.id.img_scr_crd_batsman);

        }
    }
}
