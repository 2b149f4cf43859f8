/*
 * Fills a list of player standings, one row per GameData, with a profile image, name, rank and
 * total score. Only winners also get a winner badge and the winning amount.
 */
package com.calvitor.www.commonflow.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.AdapterStickCricketStandingBinding;
import com.calvitor.www.retrofit.stick_cricket.GameData;

import java.util.List;

public class AdapterGameDetails extends RecyclerView.Adapter<AdapterGameDetails.viewHolder> {
    List<GameData> data;

    public AdapterGameDetails(List<GameData> data) {
        this.data = data;
    }

    @Override
    public AdapterGameDetails.viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterStickCricketStandingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_stick_cricket_standing, parent, false);
        return new AdapterGameDetails.viewHolder(binding);
    }

    @Override
    public void onBindViewHolder(AdapterGameDetails.viewHolder holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        AdapterStickCricketStandingBinding binding;

        public viewHolder(AdapterStickCricketStandingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Called on every bind, so every field is set again. The else branch hides the winner
         * views so a recycled row never keeps a previous winner's badge.
         */
        public void bind(GameData data) {

            // Glide ties the load to the row's view and shows the profile placeholder until the
            // image arrives.
            Glide
                    .with(binding.getRoot())
                    .load(data.getUserImage())
                    .placeholder(R.drawable.ic_profile)
                    .into(binding.imgProfile);
            binding.txtSquadName.setText(data.getUserName());
            // Rank and score go through String.valueOf because setText would read a bare int as a
            // resource id.
            binding.txtRank.setText(String.valueOf(data.getRank()));
            binding.txtPoints.setText(String.valueOf(data.getTotalScore()));

            if (data.getWinner()) {
                binding.txtWinner.setVisibility(View.VISIBLE);
                binding.txtWonAmount.setVisibility(View.VISIBLE);
                binding.txtWonAmount.setText("Won \u20b9" + data.getWinningAmount());
            } else {
                binding.txtWinner.setVisibility(View.GONE);
                binding.txtWonAmount.setVisibility(View.GONE);
            }

        }
    }
}
