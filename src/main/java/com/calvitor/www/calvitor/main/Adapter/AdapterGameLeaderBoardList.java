/*
 * Displays a paged leaderboard of players for one game. Each page of rank rows is appended, and
 * the list is rebuilt when a page with offset "0" arrives. Each row shows rank, points, profile
 * image and name. The constructor's type string decides whether a winnings line is shown. The row
 * whose encoded id matches the user id saved in shared preferences is labelled "You" and tinted.
 */
package com.calvitor.www.calvitor.main.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.CircleTransform;
import com.calvitor.www.common.Common;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.LeaderboardListDetailsBinding;
import com.calvitor.www.retrofit.leaderboard.LeaderBoardGameRankData;
import com.calvitor.www.retrofit.leaderboard.LeaderBoardGameRankResponse;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class AdapterGameLeaderBoardList extends RecyclerView.Adapter<AdapterGameLeaderBoardList.LeaderBoardHolder> {

    /**
     * Accumulates every page received so far and is cleared only when offset "0" arrives.
     */
    private final List<LeaderBoardGameRankData> rankList = new ArrayList<>();
    private final Context context;
    String gameType;


    public AdapterGameLeaderBoardList(Context context, String type) {
        this.context = context;
        this.gameType = type;
    }

    private LeaderBoardGameRankResponse rankResponse;

    @Override
    public int getItemCount() {
        return rankList.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateStandingGameList(LeaderBoardGameRankResponse rankResponse, String offset) {
        this.rankResponse = rankResponse;
        // Offset "0" marks the first page, so earlier rows are discarded before the new ones are
        // appended. Both offset and rankResponse.getData() must be non-null here.
        if (offset.equals("0")) {
            rankList.clear();
        }
        rankList.addAll(rankResponse.getData());
        // Refreshes whenever rows exist, and also on a first page that came back empty, so that
        // cleared rows disappear. For example, offset "20" with no data and an empty list skips
        // the refresh, while offset "0" with no data refreshes to an empty view.
        if (rankList.size() > 0 || offset.equals("0")) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull LeaderBoardHolder holder, int position) {
        LeaderBoardGameRankData rankData = rankList.get(position);
        // A rank of "-" is shown without the "#" prefix; any other value, such as 12, becomes
        // "#12".
        if(!rankData.getCurrentRank().equals("-")){
            holder.binding.txtRank.setText("#"+rankData.getCurrentRank());
        }else {
            holder.binding.txtRank.setText(rankData.getCurrentRank().trim());
        }
        holder.binding.txtPoints.setText(rankData.getPoints());
        // Type "1" hides the winnings text. Any other type hides the triangle image (keeping its
        // space, as INVISIBLE) and shows "Won Rs. " followed by the winning amount.
        if(gameType.equals("1")){
            holder.binding.txtWonAmount.setVisibility(View.GONE);
        }else {
            holder.binding.imgTriangle.setVisibility(View.INVISIBLE);
            holder.binding.txtWonAmount.setVisibility(View.VISIBLE);
            holder.binding.txtWonAmount.setText("Won Rs. "+rankData.getWinningAmount());
        }
        if (rankData.getUserImage() != null && !rankData.getUserImage().isEmpty()) {

            // Network and memory caches are bypassed, so the image is fetched again on every bind;
            // the default profile icon shows while loading and on failure.
            Picasso.get()
                    .load(Uri.parse(rankData.getUserImage()))
                    .transform(new CircleTransform())
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .error(R.drawable.ic_default_profile_icon)
                    .placeholder(context.getResources().getDrawable(R.drawable.ic_default_profile_icon))
                    .into(holder.binding.imgProfile);
        } else {
            // Cancelling first keeps an earlier load started for this recycled view from later
            // replacing the default icon.
            Picasso.get().cancelRequest(holder.binding.imgProfile);
            holder.binding.imgProfile.setImageResource(R.drawable.ic_default_profile_icon);
        }
        // Every branch sets name, background and text colour, because a recycled row would
        // otherwise keep the current user's highlight.
        if(rankData.getUserIdEncode() != null){
            if (rankData.getUserIdEncode().equals(Common.get().getSharedPrefData("userId"))) {
                holder.binding.txtSquadName.setText("You");
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorSelectedRowNew));
                holder.binding.txtSquadName.setTextColor(context.getResources().getColor(R.color.colorPurpleBg));
            } else {
                holder.binding.txtSquadName.setText(rankData.getUserName());
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.binding.txtSquadName.setTextColor(context.getResources().getColor(R.color.darkBlack));
            }
        } else {
            holder.binding.txtSquadName.setText(rankData.getUserName());
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.binding.txtSquadName.setTextColor(context.getResources().getColor(R.color.darkBlack));
        }
    }

    @NonNull
    @Override
    public LeaderBoardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LeaderboardListDetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.leaderboard_list_details, parent, false);
        return new LeaderBoardHolder(binding);
    }

    public class LeaderBoardHolder extends RecyclerView.ViewHolder {
        LeaderboardListDetailsBinding binding;

        public LeaderBoardHolder(@NonNull LeaderboardListDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
