/*
 * Builds the leaderboard rows, each showing rank, points, profile picture and team name, and marks
 * the signed-in user's row as "You" with a highlight. Rows build up through updateStandingList,
 * which resets the list for the first page and appends later pages. viewType chooses what else a
 * row shows: "1" shows a rank-movement arrow on the user's own row, and any other value shows the
 * amount won. The user's row is found by comparing each row's encoded user id with the "userId"
 * value in shared preferences.
 */
package com.calvitor.www.calvitor.main.Adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.CircleTransform;
import com.calvitor.www.common.Common;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.LeaderboardListDetailsBinding;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.retrofit.leaderboard.LeaderBoardRankData;
import com.calvitor.www.retrofit.leaderboard.LeaderBoardRankResponse;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class AdapterLeaderBoardList extends RecyclerView.Adapter<AdapterLeaderBoardList.LeaderBoardHolder> {

    /**
     * Used only for resources (colors and the placeholder drawable) while binding.
     */
    private final Context context;
    private final List<LeaderBoardRankData> rankList = new ArrayList<>();
    private LeaderBoardRankResponse response;
    String viewType;

    /**
     * viewType is compared against "1" on every bind, so it decides the mode for the adapter's
     * whole lifetime.
     */
    public AdapterLeaderBoardList(Context context, String viewType) {
        this.context = context;
        this.viewType = viewType;
    }

    /**
     * Joins a fixed host, the user-image path string resource and the given image path into one
     * address.
     */
    public String getImageUrl(String path) {
        return "https://cdn.leaguesite.example/" + ApplicationMain.getInstance().getResources().getString(R.string.path_user_image) + path;
    }


    @Override
    public int getItemCount() {
        return rankList.size();
    }

    /**
     * A start of "0" clears the current rows first, and any other value appends, so pages must
     * arrive in order. For example, start "0" with 20 rows and then start "20" with 20 rows leaves
     * 40 rows. The whole list is then redrawn.
     */
    public void updateStandingList(LeaderBoardRankResponse rankResponse, String start) {
        this.response = rankResponse;
        if (start.equals("0")) {
            rankList.clear();
        }
        rankList.addAll(rankResponse.getData());
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(LeaderBoardHolder viewHolder, int position) {
        LeaderBoardRankData rData = rankList.get(position);

        // "-" marks an unranked row and is shown as it is. Any other rank gets a "#" prefix, so
        // "5" becomes "#5".
        if (!rData.getCurrentRank().equals("-")) {
            viewHolder.binding.txtRank.setText("#"+rData.getCurrentRank());
        } else {
            viewHolder.binding.txtRank.setText(rData.getCurrentRank().trim());
        }

        viewHolder.binding.txtPoints.setText(rData.getPoints());
        if(viewType.equals("1")){
            // The arrow appears only on the user's own row, and only when both ranks are real
            // values rather than "-".
            if (!rData.getPreviousRank().equals("-") && !rData.getCurrentRank().equals("-") && Common.get().getSharedPrefData("userId").equals(rData.getUserIdEncode())) {
                // A previous rank of "0" with a positive current rank means the user has just
                // entered the ranking, so the up triangle is shown.
                if ((rData.getPreviousRank().equals("0")) && Integer.parseInt(rData.getCurrentRank()) > 0) {
                    viewHolder.binding.imgTriangle.setImageResource(R.drawable.ic_triangle);
                    viewHolder.binding.imgTriangle.setVisibility(View.VISIBLE);
                } else if ((rData.getCurrentRank().equals("0")) && (rData.getPreviousRank().equals("0"))) {
                    viewHolder.binding.imgTriangle.setVisibility(View.INVISIBLE);
                } else {
                    // A lower number is a better place. Current 8 against previous 5 shows the red
                    // down arrow, current 3 against previous 5 shows the triangle, and equal ranks
                    // hide the arrow.
                    if (Integer.parseInt(rData.getCurrentRank()) > Integer.parseInt(rData.getPreviousRank())) {
                        viewHolder.binding.imgTriangle.setImageResource(R.drawable.ic_down_arrow_red);
                        viewHolder.binding.imgTriangle.setVisibility(View.VISIBLE);
                    } else if (Integer.parseInt(rData.getCurrentRank()) < Integer.parseInt(rData.getPreviousRank())) {
                        viewHolder.binding.imgTriangle.setImageResource(R.drawable.ic_triangle);
                        viewHolder.binding.imgTriangle.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.binding.imgTriangle.setVisibility(View.INVISIBLE);
                    }}
            } else {
                viewHolder.binding.imgTriangle.setVisibility(View.INVISIBLE);
            }
            viewHolder.binding.txtWonAmount.setVisibility(View.GONE);
        }else{
            // This mode never shows the arrow. It shows the winnings line instead, or hides it
            // when the amount is "-".
            viewHolder.binding.imgTriangle.setVisibility(View.INVISIBLE);
            viewHolder.binding.txtWonAmount.setVisibility(View.VISIBLE);
            if(!rData.getWinningAmount().equals("-")) {
                // Type "1" shows the amount with no currency. Every other type prefixes "Rs.", so
                // "500" becomes "Won Rs.500".
                if(rData.getType().equals("1")){
                    viewHolder.binding.txtWonAmount.setText("Won "+rData.getWinningAmount());
                }else{
                    viewHolder.binding.txtWonAmount.setText("Won Rs." +rData.getWinningAmount());
                }
            }else{
                viewHolder.binding.txtWonAmount.setVisibility(View.GONE);
            }
        }
        String path = getImageUrl(rData.getUserImage());
        // Both the network and memory cache are bypassed, so each bind fetches the image again.
        // The default profile icon covers both the loading and the failure cases.
        Picasso.get()
                .load(Uri.parse(path))
                .transform(new CircleTransform())
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .error(R.drawable.ic_default_profile_icon)
                .placeholder(context.getResources().getDrawable(R.drawable.ic_default_profile_icon))
                .into(viewHolder.binding.imgProfile);

        // Every branch sets the text, background and text color, because a recycled view would
        // otherwise keep the highlight from an earlier "You" row.
        if (rData.getUserIdEncode() != null) {
            if (rData.getUserIdEncode().equals(Common.get().getSharedPrefData("userId"))) {
                viewHolder.binding.txtSquadName.setText("You");
                viewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorSelectedRowNew));
                viewHolder.binding.txtSquadName.setTextColor(context.getResources().getColor(R.color.colorPurpleBg));
            } else {
                viewHolder.binding.txtSquadName.setText(rData.getTeamName());
                viewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
                viewHolder.binding.txtSquadName.setTextColor(context.getResources().getColor(R.color.darkBlack));
            }

        } else {
            viewHolder.binding.txtSquadName.setText(rData.getTeamName());
            viewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
            viewHolder.binding.txtSquadName.setTextColor(context.getResources().getColor(R.color.darkBlack));
        }

    }

    @Override
    public LeaderBoardHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LeaderboardListDetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.leaderboard_list_details, viewGroup, false);
        return new LeaderBoardHolder(binding);
    }

    public class LeaderBoardHolder extends RecyclerView.ViewHolder {
        LeaderboardListDetailsBinding binding;

        public LeaderBoardHolder(LeaderboardListDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
