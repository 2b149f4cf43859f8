/*
 * Shows one card per league or series, with its trimmed name and subtitle and either its remote
 * image or a default image and background. A tap on a card reports the card's position to the
 * OnFantasySeriesClick listener given at construction, and that listener decides what to open.
 */
package com.calvitor.www.calvitor.main.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.LeaderboardLeagueListBinding;
import com.calvitor.www.retrofit.leaderboard.LeaderBoardMasterData;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdapterLeagueList extends RecyclerView.Adapter<AdapterLeagueList.LeagueHolder> {
    private final List<LeaderBoardMasterData> items;
    private final Activity activity;
    OnFantasySeriesClick listener;

    public AdapterLeagueList(Activity activity1, List<LeaderBoardMasterData> items1, OnFantasySeriesClick listener1) {
        activity = activity1;
        items = items1;
        listener = listener1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(LeagueHolder viewHolder, int i) {
        LeaderBoardMasterData model = items.get(i);
        viewHolder.binding.seriesName.setText(model.getName().trim());
        viewHolder.binding.seriesDesc.setText(model.getSubName().trim());
        // An image value that is non-null and non-empty switches the card to the league background
        // and loads it with Picasso. Any exception thrown here is caught and dropped, so the row
        // still gets its click handler.
        try {
            if (model.getImage() != null && !model.getImage().isEmpty()) {
                viewHolder.binding.leagueInfo.setBackgroundResource(R.drawable.bg_league_leaderboard);
                Picasso.get()
                        .load(model.getImage())
                        .into(viewHolder.binding.seriesImage);
            } else {
                viewHolder.binding.leagueInfo.setBackgroundResource(R.drawable.bg_league_default);
                viewHolder.binding.seriesImage.setImageResource(R.drawable.new_lb_bg);
            }
        } catch (Exception e) {
        }

        // A new handler replaces the old one on each bind. It reports the index the row was bound
        // at.
        viewHolder.binding.crdMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSeriesClickListener(i);
            }
        });
    }

    @Override
    public LeagueHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LeaderboardLeagueListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.leaderboard_league_list, viewGroup, false);
        return new LeagueHolder(binding);
    }

    public class LeagueHolder extends RecyclerView.ViewHolder {
        LeaderboardLeagueListBinding binding;

        public LeagueHolder(LeaderboardLeagueListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Callback for card taps. pos is the index into the list passed to the constructor.
     */
    public interface OnFantasySeriesClick {
        void onSeriesClickListener(int pos);
    }
}
