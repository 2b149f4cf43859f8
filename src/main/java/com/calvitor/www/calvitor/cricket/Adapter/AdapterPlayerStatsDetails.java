/*
 * Lists a player's score detail rows, each with a display label, a value and a second value. In
 * sport mode "3" the constructor first removes certain detail names, chosen by the "Inning" shared
 * preference; in other modes the list is shown as given. Each row's divider is hidden on the last
 * position.
 */
package com.calvitor.www.calvitor.cricket.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.viewstanding.PlayerDataDetail;

import java.util.ArrayList;

public class AdapterPlayerStatsDetails extends RecyclerView.Adapter<AdapterPlayerStatsDetails.MyViewHolder> {
    ArrayList<PlayerDataDetail> details;
    Context context;

    /**
     * The list is filtered or stored as the caller's own object, and is not copied.
     */
    public AdapterPlayerStatsDetails(Context c,ArrayList<PlayerDataDetail> list) {
        if(Common.get().getSelectedSportMode().equals("3"))
        {
          filterDetails(list);
        }
        else {
            this.details=list;
        }
        this.context=c;
    }

    /**
     * Removes entries from the passed list itself, so the caller's list changes as well. Inning
     * "0" or "1" removes three names; "2" removes thirteen names across two groups; any other
     * value removes nothing. The stored Inning value must be non-null, since equals is called on
     * it.
     */
    void filterDetails(ArrayList<PlayerDataDetail> list)
    {
       ArrayList<PlayerDataDetail>removeList=new ArrayList<>();
       // Read once per call, so a later change to the preference needs a new adapter.
       String inning =Common.get().getSharedPrefData("Inning");
        for (int i=0;i<list.size();i++)
        {
            PlayerDataDetail detail=list.get(i);
            if(inning.equals("0") || inning.equals("1")) {
                if (detail.getName().equals("assist_bonus_2") || detail.getName().equals("goals_bonus_2") || detail.getName().equals("played_5_minutes")) {
                    removeList.add(detail);
                }
            }
            else if(inning.equals("2")){
                if (detail.getName().equals("shots_target") || detail.getName().equals("final_pass_leading") || detail.getName().equals("passes") ||
                        detail.getName().equals("tackle_won") || detail.getName().equals("interception_won") || detail.getName().equals("saves") ||
                        detail.getName().equals("clean_sheet")) {
                    removeList.add(detail);
                }
                else if(detail.getName().equals("minutes_played") || detail.getName().equals("playing") || detail.getName().equals("substitute")
                || detail.getName().equals("fair_play") || detail.getName().equals("hattrick") || detail.getName().equals("winning_team"))
                {
                    removeList.add(detail);
                }
            }
        }
        // Removal happens after the scan, so the index loop above never skips an element because
        // of a shifted index.
        for (PlayerDataDetail  detail:removeList)
        {
            list.remove(detail);
        }
        details=list;
    }

    /**
     * Every position gets a distinct view type.
     */
    @Override
    public int getItemViewType(int viewType) {
       return viewType;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public AdapterPlayerStatsDetails.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        View view=mInflater.inflate(R.layout.adapter_playerstat_details, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PlayerDataDetail data = details.get(position);
        holder.headingView.setText(data.getDisplay_label());
        holder.pointView.setText(data.getValue());
        holder.value2View.setText(data.getValue2());

        // Only the last row hides its divider, so the list does not end with a separator line.
        if(position ==details.size()-1)
        {
            holder.divider.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when details was never set.
        if(details != null &&details.size()>0)
        {
            return details.size();
        } else {
            return 0;
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView headingView, pointView,value2View;
        View divider;
        public MyViewHolder(View itemView) {
            super(itemView);
            headingView = itemView.findViewById(R.id.txt_heading);
            value2View = itemView.findViewById(R.id.txt_value2);
            pointView=itemView.findViewById(R.id.txt_point);
            divider=itemView.findViewById(R.id.view);
        }
    }
}
