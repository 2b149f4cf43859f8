/*
 * Binds leaderboard entries to data-bound rows, highlights the first row, shows each entry's
 * winnings and forwards row taps to a caller-supplied listener by adapter position.
 */
package com.calvitor.www.snake.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.LayoutLeaderboardItemBinding;
import com.calvitor.www.retrofit.sll.LeaderBoardData;

import java.util.ArrayList;

public class AdapterLeaderboard extends RecyclerView.Adapter<AdapterLeaderboard.MyHolder> {
    private final OnItemClickListener listener;
    private final ArrayList<LeaderBoardData> items;
    /**
     * Taken from the parent in onCreateViewHolder, so it is set only once a holder has been
     * created; onBindViewHolder relies on that order.
     */
    private Context context;

    public AdapterLeaderboard(ArrayList<LeaderBoardData> items, OnItemClickListener listener){
        this.items = items;
        this.listener = listener;
    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        LeaderBoardData data = items.get(position);
        holder.binding.setLeaderBoardData(data);

        // Row 0 gets the light orange background and every other row is set back to white, so a
        // recycled first-row view loses its highlight when bound elsewhere.
        if (position == 0)
            holder.binding.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.colorOrangeLightest));
        else holder.binding.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.white));

        // Visibility is reset first because holders are reused. Type 1 fills the amount into the
        // currency string resource, and type 2 shows the winning's own text. Any other type leaves
        // the text unchanged, and a null winning hides the label.
        holder.binding.wonText.setVisibility(View.VISIBLE);
        if (data.getWinning() != null){
            if (data.getWinning().getType() == 1)
                holder.binding.wonText.setText(String.format(context.getResources().getString(R.string.Rs_with_amount),""+data.getWinning().getWon()));
            else if (data.getWinning().getType() == 2)
                holder.binding.wonText.setText(data.getWinning().getText());
        }
        else
            holder.binding.wonText.setVisibility(View.GONE);

    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutLeaderboardItemBinding binding = DataBindingUtil.inflate((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.layout_leaderboard_item,parent,false);
        return new MyHolder(binding);
    }

    class MyHolder extends RecyclerView.ViewHolder{
        LayoutLeaderboardItemBinding binding;

        public MyHolder(LayoutLeaderboardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The position is read at click time, so the listener gets the row's current position,
            // which can be RecyclerView.NO_POSITION (-1) while the adapter is updating.
            binding.getRoot().setOnClickListener(v -> listener.OnClick(getAdapterPosition()));
        }
    }

    public interface OnItemClickListener{
        void OnClick(int position);
    }
}
