/*
 * Shows the batsmen who have not batted as one line of text in a single-row list, and hides that
 * row when the list is empty. The holder saves the layout's starting label. Each bind rebuilds the
 * text from that label plus every name, in list order.
 */
package com.calvitor.www.calvitor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.retrofit.matchScoreCard.DidNotBat;
import com.calvitor.www.retrofit.matchScoreCard.Innings;

import java.util.ArrayList;
import java.util.List;

public class AdapterMatchScrCardDidNotBat extends RecyclerView.Adapter<AdapterMatchScrCardDidNotBat.MatchScoreCardHolder> {

    private List<DidNotBat> didNotBat = new ArrayList<>();
    /**
     * Serves only as the loop counter in onBindViewHolder, separate from that method's position
     * parameter.
     */
    int position;
    ArrayList<Innings> innings = new ArrayList<>();

    ActivityLiveScoreCardDetails activity;

    public AdapterMatchScrCardDidNotBat(ActivityLiveScoreCardDetails activity, ArrayList<DidNotBat> didNotBat){
        this.activity = activity;
        this.didNotBat = didNotBat;
    }

    @Override
    public MatchScoreCardHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View itemView = inflater.inflate(R.layout.layout_live_score_details_did_not_bat, viewGroup, false);

        return new MatchScoreCardHolder(itemView);
    }

    @Override
    public void onBindViewHolder( MatchScoreCardHolder recyclerItemHolder, int position) {

        // An empty list hides the whole row, while the item count below stays at one either way.
        if(didNotBat.size()==0) {
            recyclerItemHolder.yetToBatLayout.setVisibility(View.GONE);
        }else if(didNotBat.size()>0){

            // The view is reset to its label, then each name is appended to it, followed by " , ".
            // For example, A and B give "Yet to bat: A , B , ".
            recyclerItemHolder.yetToBatText.setText(recyclerItemHolder.label);
            for (this.position = 0; this.position < didNotBat.size(); this.position++) {

                recyclerItemHolder.yetToBatText.setText(recyclerItemHolder.yetToBatText.getText() + didNotBat.get(this.position).getName()+" , ");
            }
        }
    }

    @Override
    public int getItemCount() {
        // Always one row, since all names share a single text view.
        return 1;
    }

    public class MatchScoreCardHolder extends RecyclerView.ViewHolder {

        TextView yetToBatText;
        LinearLayout yetToBatLayout;
        String label;
        public MatchScoreCardHolder(View itemView) {
            super(itemView);

            yetToBatText = itemView.findViewById(R.id.txt_yet_to_bat);
            // Read before any bind, so it holds the text from the layout and gives every bind the
            // same starting point instead of the previous bind's names.
            label = yetToBatText.getText().toString();
            yetToBatLayout = itemView.findViewById(R.id.lnr_yet_to_bat);
        }
    }
}
