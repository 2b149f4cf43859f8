/*
 * Lists the prize scheme, one row per distribution entry, showing the amount and the rank or rank
 * range it pays. The constructor keeps the given list itself rather than a copy, so later changes
 * to that list show after the next redraw.
 */
package com.calvitor.www.calvitor.main.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.AdapterLeaderboardWinSchemeBinding;
import com.calvitor.www.retrofit.leaderboard.WinningDistribution;

import java.util.List;

public class AdapterLeaderBoardScheme extends RecyclerView.Adapter<AdapterLeaderBoardScheme.WinnerSchemeHolder> {

    private final Context context;
    private final List<WinningDistribution> distributions;

    public AdapterLeaderBoardScheme(Context context, List<WinningDistribution> winDistribution) {
        this.context = context;
        this.distributions = winDistribution;
    }

    @Override
    public int getItemCount() {
        return distributions.size();
    }


    @Override
    public void onBindViewHolder(WinnerSchemeHolder viewHolder, int position) {
        WinningDistribution wData = distributions.get(position);
        viewHolder.binding.amountText.setText(wData.getWinningAmount());
        // A second rank of "0" means the prize is for a single place. Rank1 "1" with rank2 "0"
        // shows "1", and rank1 "2" with rank2 "5" shows "2 - 5".
        if (wData.getWinnerRank2().equals("0"))
            viewHolder.binding.standingText.setText(wData.getWinnerRank1());
        else
            viewHolder.binding.standingText.setText(wData.getWinnerRank1() + " - " + wData.getWinnerRank2());
    }

    @Override
    public WinnerSchemeHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        AdapterLeaderboardWinSchemeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.adapter_leaderboard_win_scheme, viewGroup, false);
        return new WinnerSchemeHolder(binding);
    }

    public class WinnerSchemeHolder extends RecyclerView.ViewHolder {
        AdapterLeaderboardWinSchemeBinding binding;

        public WinnerSchemeHolder(AdapterLeaderboardWinSchemeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
