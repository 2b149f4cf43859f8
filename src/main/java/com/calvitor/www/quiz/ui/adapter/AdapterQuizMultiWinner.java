/*
 * Binds a list of QuizWinnerList entries to RecyclerView rows, and each row shows a percentage
 * with a "%" suffix next to the entry's rank. onCreateViewHolder inflates the row layout, and the
 * holder looks up both text views once. onBindViewHolder then fills those views from the entry at
 * the bound position.
 */
package com.calvitor.www.quiz.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.quiz.QuizWinnerList;

import java.util.List;

public class AdapterQuizMultiWinner
        extends RecyclerView.Adapter<AdapterQuizMultiWinner.MyViewHolder> {



    /**
     * Stored by reference, not copied, and getItemCount reads its size on every call, so changes
     * made to the list show only after the adapter is notified.
     */
    List<QuizWinnerList> winners;
    Context context;

    public AdapterQuizMultiWinner(List<QuizWinnerList> winners,
                                  Context context) {
        this.winners = winners;
        this.context=context;
    }

    @Override
    public int getItemCount() {

        return winners.size();

    }



    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int p) {
        QuizWinnerList data = winners.get(p);


        viewHolder.percentText.setText(data.getPercentage() + "%");
        viewHolder.capText.setText(data.getRank());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_quiz_winner_bifurc, parent, false);

        return new MyViewHolder(itemView);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView percentText,capText;

        /**
         * The views are looked up once here so that binding a recycled row does no further
         * findViewById calls.
         */
        public MyViewHolder(View itemView) {
            super(itemView);

            percentText = itemView.findViewById(R.id.txt_perc);

            capText = itemView.findViewById(R.id.txt_cap);


        }


    }
}
