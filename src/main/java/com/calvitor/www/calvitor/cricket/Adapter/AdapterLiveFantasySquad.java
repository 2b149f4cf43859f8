/*
 * Lists the players of one fantasy squad, showing each player's name, points or gems, category
 * label, team side, multiplier badge and photo. Each bind reads the selected sport mode from
 * Common, which indexes the AppConstants tables for category labels and sport names. The MatchData
 * status decides between points and gems. The SquadData's team 1 short name tells the two sides
 * apart. Player images load through Picasso from a URL built from string resources.
 */
package com.calvitor.www.calvitor.cricket.Adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.LiveFantasySquadMembersBinding;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.selectsquad.LiveFantasyPlayer;
import com.calvitor.www.retrofit.selectsquad.SquadData;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdapterLiveFantasySquad extends RecyclerView.Adapter<AdapterLiveFantasySquad.LiveFantasySquadHolder> {

    Context context;
    SquadData squad;
    List<LiveFantasyPlayer> players;
    MatchData match;

    public AdapterLiveFantasySquad(Context context, SquadData squad, List<LiveFantasyPlayer> players, MatchData match) {
        this.context = context;
        this.players = players;
        this.squad = squad;
        this.match = match;
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    @Override
    public void onBindViewHolder(LiveFantasySquadHolder holder, int position) {

        LiveFantasyPlayer player = players.get(position);

        // The sport mode is read again on every bind, so it must be a numeric string each time a
        // row is shown.
        int selectedSportMode = Integer.parseInt(Common.get().getSelectedSportMode());

        holder.binding.playerNameText.setText(player.getPlayerName());

        // Status "1" or "2" shows the player's score with the point icon, and hides the gems icon
        // while keeping its space. Any other status shows gems and removes the point icon from the
        // layout.
        if(match.getStatus().equals("1") || match.getStatus().equals("2")) {
            holder.binding.pointText.setText(player.getPlayerScore());
            holder.binding.imgPoint.setVisibility(View.VISIBLE);
            holder.binding.imgGems.setVisibility(View.INVISIBLE);
        }
        else {
            holder.binding.pointText.setText(player.getPlayerGems());
            holder.binding.imgPoint.setVisibility(View.GONE);
            holder.binding.imgGems.setVisibility(View.VISIBLE);
        }

        // The index of the player's category in sportCategoryIds for this sport mode selects the
        // label in positionSlotCounts.
        int index = Common.findIndex(AppConstants.sportCategoryIds[selectedSportMode], Integer.parseInt(player.getPlayer_category()));
        String playerType = AppConstants.positionSlotCounts[selectedSportMode][index];
        holder.binding.playerCategoryText.setText(playerType);

        // A player whose team short name does not match team 1's gets the team 2 background.
        if (player.getPlayerTeamShortName().equals(squad.getTeam1_shortname())) {
            holder.binding.playerNameText.setBackgroundResource(R.drawable.background_square_view_squad_1);
        } else {
            holder.binding.playerNameText.setBackgroundResource(R.drawable.background_square_left_view_squad_2);
        }

        // The checks run from the lowest multiplier to the highest, and each one overwrites the
        // badge. If several flags are true, the last one decides, up to 3x. If none is true, the
        // badge is not set here.
        if (player.getOneXPlayer()) {
            holder.binding.imgCapStar.setImageResource(R.drawable.ic__1x_purple);
        }
        if (player.getOnePointFiveXPlayer()) {
            holder.binding.imgCapStar.setImageResource(R.drawable.ic_1_5x_active);
        }
        if (player.getTwoXPlayer()) {
            holder.binding.imgCapStar.setImageResource(R.drawable.ic_2x_purple);
        }
        if (player.getTwoPointFiveXPlayer()) {
            holder.binding.imgCapStar.setImageResource(R.drawable.ic_2_5x_active);
        }
        if (player.getThreeXPlayer()) {
            holder.binding.imgCapStar.setImageResource(R.drawable.ic__3x_purple);
        }

        // The text "null" is treated like a missing image, and both cases fall back to team_1_img.
        if (player.getPlayerImg() != null && !player.getPlayerImg().equals("null")) {
            String path;
            // Sport mode 23 uses the folder of sport name 1. Only the formatted folder path is
            // lowercased, not the image name, so an image "Abc" loads url_flags + path +
            // "Abc.png".
            if (selectedSportMode != Integer.parseInt("23")) {
                path = String.format(context.getResources().getString(R.string.path_players), AppConstants.sportNames[selectedSportMode]).toLowerCase();
            } else {
                path = String.format(context.getResources().getString(R.string.path_players), AppConstants.sportNames[1]).toLowerCase();
            }
            Picasso.get().load(Uri.parse(context.getResources().getString(R.string.url_flags) + path + player.getPlayerImg() + ".png")).placeholder(R.drawable.team_1_img).into(holder.binding.imgTeam);
        } else {
            Picasso.get().load(R.drawable.team_1_img).into(holder.binding.imgTeam);
        }
    }

    @Override
    public LiveFantasySquadHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        LiveFantasySquadMembersBinding binding = DataBindingUtil.inflate(inflater, R.layout.live_fantasy_squad_members, parent, false);
        return new LiveFantasySquadHolder(binding);
    }

    public class LiveFantasySquadHolder extends RecyclerView.ViewHolder {

        LiveFantasySquadMembersBinding binding;

        public LiveFantasySquadHolder(LiveFantasySquadMembersBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

        }
    }
}
