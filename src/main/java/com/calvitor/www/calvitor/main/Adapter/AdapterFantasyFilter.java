/*
 * Renders a row of mode buttons from a list of Fantasy entries and highlights the one at
 * selectedIndex. A tap styles the tapped button at once and reports its position to the
 * OnModeClick listener only when it differs from the current selection. It then records the
 * position and rebinds all rows, so the previously selected button returns to the unselected
 * style. setSelectedIndex lets outside code move the highlight without firing the listener.
 */
package com.calvitor.www.calvitor.main.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.FantasyCatLeaderboardBinding;
import com.calvitor.www.retrofit.leaderboard.Fantasy;

import java.util.List;

public class AdapterFantasyFilter extends RecyclerView.Adapter<AdapterFantasyFilter.FilterHolder> {
    Activity activity;
    List<Fantasy> fantasyList;
    /**
     * Adapter position of the highlighted entry; it starts at 0, so the first entry is highlighted
     * until another is chosen.
     */
    private int selectedIndex;
    OnModeClick modeClickListener;
    public interface OnModeClick{
        void onModeClickListener(int position);
    }
    public AdapterFantasyFilter(Activity activity, List<Fantasy> fantasyList, OnModeClick listener) {
        this.activity = activity;
        this.fantasyList = fantasyList;
        this.selectedIndex = 0;
        this.modeClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return fantasyList.size();
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }



    @Override
    public void onBindViewHolder(@NonNull FilterHolder holder, int position) {
        final Fantasy fantasy = fantasyList.get(position);
        holder.binding.modeName.setText(fantasy.getName() + " ");
        // Both branches set background and text colour because recycled holders keep whatever
        // style their previous row had.
        if(selectedIndex == position){
            holder.binding.consBtn.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_leaderboard_white));
            holder.binding.modeName.setTextColor(activity.getResources().getColor(R.color.color_text_purple));
        } else {
            holder.binding.consBtn.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_leaderboard_purple));
            holder.binding.modeName.setTextColor(activity.getResources().getColor(R.color.white));

        }
        holder.binding.consBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.binding.consBtn.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_leaderboard_white));
                holder.binding.modeName.setTextColor(activity.getResources().getColor(R.color.color_text_purple));
                // Tapping the already-selected button does not notify the listener again. For
                // example, with index 2 selected, tapping 2 only rebinds, while tapping 4 calls
                // onModeClickListener(4) before selectedIndex becomes 4.
                if(selectedIndex != position){
                    modeClickListener.onModeClickListener(position);
                }
                selectedIndex  = position;
                // A full rebind restyles every other row against the new index.
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public FilterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FantasyCatLeaderboardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.fantasy_cat_leaderboard,parent,false);
        return new FilterHolder(binding);
    }

    public class FilterHolder extends RecyclerView.ViewHolder {
        FantasyCatLeaderboardBinding binding;
        public FilterHolder(@NonNull FantasyCatLeaderboardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
