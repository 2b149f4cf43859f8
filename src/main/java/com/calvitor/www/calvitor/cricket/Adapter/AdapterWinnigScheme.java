/*
 * Lists the prize table of a pool, one row per winner band with its rank range, percentage and
 * amount. The constructor's type and mode strings switch the layout: type "3" hides the second
 * percent text and its divider line, and mode "1" expands the amount with a dash-separated
 * distribution.
 */
package com.calvitor.www.calvitor.cricket.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.pot.WinnerData;

import java.util.ArrayList;

public class AdapterWinnigScheme extends RecyclerView.Adapter<AdapterWinnigScheme.MyViewHolder> {
    ArrayList<WinnerData> winners;
    Context context;
    /**
     * The constructor replaces this default with its argument, which must not be null since
     * onBindViewHolder calls equals on it.
     */
    String label, type="-99";
    String mode;
    public AdapterWinnigScheme(ArrayList<WinnerData> winners, Context context, String label, String type, String mode){
        this.winners=winners;
        this.context=context;
        this.label=label;
        this.type=type;
        this.mode=mode;

    }
    @Override
    public int getItemCount() {
        return winners.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are not shared between rows.
        return position;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_winner_scheme, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
             WinnerData winner=winners.get(position);
             if(type.equals("3")){
                 holder.secondPercentText.setVisibility(View.GONE);
                 holder.percentLineView.setVisibility(View.GONE);
             }
            if (mode.equalsIgnoreCase("1")) {
                // The distribution needs at least three dash-separated parts; the first is shown
                // as W, the third as B and the second as D, so "50-30-20" prints W= 50| B=20|
                // D=30.
                String str[] = winner.getWinning_distribution().split("-");
                holder.amountText.setText("₹" + winner.getWinning_amount() + "\n(W= " + str[0] + "| B=" + str[2] + "| D=" + str[1] + ")");

            } else {
                holder.amountText.setText(winner.getWinning_amount());
            }
            holder.percentText.setText(winner.getPercent_amount());
            // A second rank of "0" marks a single rank; otherwise the row shows a range such as "2
            // - 5".
            if(winner.getWinner_rank2().equals("0")){
                holder.standingText.setText(winner.getWinner_rank());
            }else
                holder.standingText.setText(winner.getWinner_rank()+" - "+winner.getWinner_rank2());

    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView percentText, standingText, amountText, secondPercentText;
        View matchPointView, percentLineView;
        public MyViewHolder(View itemView) {
            super(itemView);
            percentText=itemView.findViewById(R.id.txt_perc);
            standingText=itemView.findViewById(R.id.txt_standing);
            amountText=itemView.findViewById(R.id.txt_amt);
            matchPointView=itemView.findViewById(R.id.view_mp);
            secondPercentText = itemView.findViewById(R.id.txt_perc);
            percentLineView = itemView.findViewById(R.id.line_perc);
        }
    }
}
