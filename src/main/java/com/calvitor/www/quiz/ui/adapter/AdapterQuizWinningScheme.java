/*
 * Lists the prize share for each rank. When the context is a LudoPots activity, the amount column
 * shows the entry's percentage value as it is, and the percent column is hidden. Otherwise the
 * share is worked out from totalAmount and the percentage and shown with the percent and the rank.
 * A schemeType of "3" hides the percent label and its divider line.
 */
package com.calvitor.www.quiz.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.Ludo.LudoPots;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.quiz.QuizWinnerList;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

public class AdapterQuizWinningScheme
        extends RecyclerView.Adapter<AdapterQuizWinningScheme.MyViewHolder> {

    /**
     * "3" is the only value compared; the constructor replaces this default.
     */
    String schemeType = "-99";

    List<QuizWinnerList> winners;
    Context context;
    String totalAmount;

    public AdapterQuizWinningScheme(List<QuizWinnerList> winners,
                                    Context context, String totalAmount, String schemeType) {
        this.winners = winners;
        this.context=context;
        this.totalAmount=totalAmount;
        this.schemeType = schemeType;
    }

    @Override
    public int getItemCount() {

        return winners.size();

    }



    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int p) {
        QuizWinnerList data = winners.get(p);

        if(schemeType.equals("3")){
            viewHolder.percentLabel.setVisibility(View.GONE);
            viewHolder.linePercView.setVisibility(View.GONE);
        }

        // The Ludo screen passes itself as the context, and that selects this branch.
        if (context instanceof LudoPots) {
            viewHolder.percentLabel.setVisibility(View.GONE);
            viewHolder.linePercView.setVisibility(View.GONE);
            viewHolder.percentText.setVisibility(View.GONE);
            viewHolder.standingText.setText(data.getRank());
            viewHolder.amountText.setText(data.getPercentage()+"");

        } else {
            // totalAmount must parse as a double. Share = floor(total / 100 × percentage). For
            // example, 500 and 12.5 give floor(62.5) = 62. The share is worked out in decimal, so
            // binary rounding cannot pull it below the exact value.
            Double cost = BigDecimal.valueOf(Double.parseDouble(totalAmount))
                    .multiply(new BigDecimal(data.getPercentage().toString()))
                    .divide(BigDecimal.valueOf(100))
                    .setScale(0, RoundingMode.FLOOR).doubleValue();

            // "#.##" prints at most two decimals and no trailing zeros, so a floored share of 62.0
            // prints as "62".
            DecimalFormat df = new DecimalFormat("#.##");
            viewHolder.percentText.setText(data.getPercentage() + "%");
            viewHolder.amountText.setText(df.format(cost) + "");
            viewHolder.standingText.setText(data.getRank());

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_winner_scheme, parent, false);

        return new MyViewHolder(itemView);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView percentText, standingText, amountText;
        View mpView;
        TextView percentLabel;
        View linePercView;
        public MyViewHolder(View itemView) {
            super(itemView);

            percentText = itemView.findViewById(R.id.txt_perc);
            standingText = itemView.findViewById(R.id.txt_standing);
            amountText = itemView.findViewById(R.id.txt_amt);
            mpView = itemView.findViewById(R.id.view_mp);
            // This uses the same id as percentText, so both fields refer to one view, and hiding
            // percentLabel also hides the percentage text.
            percentLabel = itemView.findViewById(R.id.txt_perc);
            linePercView = itemView.findViewById(R.id.line_perc);


        }


    }
}
