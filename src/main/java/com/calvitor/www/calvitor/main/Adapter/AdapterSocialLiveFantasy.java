/*
 * Binds each member of a fantasy squad to a row showing name, gems, a category label, a
 * side-coloured background, a multiplier badge and a player image. The selected sport mode indexes
 * the shared AppConstants tables that turn the player's category id into a label. referenceSquad
 * is read only for its first player's team name, which decides which background a row gets.
 */
package com.calvitor.www.calvitor.main.Adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.LiveFantasySquadMembersBinding;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.retrofit.viewstanding.TeamPlayerData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterSocialLiveFantasy extends RecyclerView.Adapter<AdapterSocialLiveFantasy.LiveFantasySquadHolder> {
    ArrayList<TeamPlayerData> squadPlayers = new ArrayList<>();
    ArrayList<TeamPlayerData> referenceSquad = new ArrayList<>();
    Context context;
    public AdapterSocialLiveFantasy(Context context,ArrayList<TeamPlayerData> squadPlayers,ArrayList<TeamPlayerData> referenceSquad) {
        this.context=context;
        this.squadPlayers=squadPlayers;
        this.referenceSquad=referenceSquad;
    }

    @Override
    public int getItemCount() {
        return squadPlayers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LiveFantasySquadHolder holder, int position) {
        TeamPlayerData playerData = squadPlayers.get(position);
        // The sport mode string is parsed as an int and used directly as the row index into the
        // AppConstants tables, so it must fall within their bounds.
        int sport = Integer.parseInt(Common.get().getSelectedSportMode());
        holder.binding.playerNameText.setText(playerData.getPlayer_name());
        holder.binding.pointText.setText(playerData.getGems());
        // The category label is found in two steps. First the position of the player's category id
        // is found in that sport's id table, then the entry at the same position is read from
        // positionSlotCounts.
        int index = Common.findIndex(AppConstants.playerCategoryIds[sport], Integer.parseInt(playerData.getPlayer_category()));
        String category = AppConstants.positionSlotCounts[sport][index];
        holder.binding.playerCategoryText.setText(category);
        // With an empty reference squad, the background is left unchanged. Otherwise, players of
        // the reference squad's first team get the first drawable and all others get the second.
        if(referenceSquad.size()!=0) {
            if (playerData.getTeam_name().equals(referenceSquad.get(0).getTeamName())) {
                holder.binding.playerNameText.setBackgroundResource(R.drawable.background_square_view_squad_1);
            } else {
                holder.binding.playerNameText.setBackgroundResource(R.drawable.background_square_left_view_squad_2);
            }
        }
        // The multiplier checks run from 1x up to 3x, and each later match overwrites the icon, so
        // the highest true multiplier is shown. If none is true, the icon is not touched.
        if (playerData.getOneXPlayer()) {
            holder.binding.imgCapStar.setImageResource(R.drawable.ic__1x_purple);
        }
        if (playerData.getOnePointFiveXPlayer()) {
            holder.binding.imgCapStar.setImageResource(R.drawable.ic_1_5x_active);
        }
        if (playerData.getTwoXPlayer()) {
            holder.binding.imgCapStar.setImageResource(R.drawable.ic_2x_purple);
        }
        if (playerData.getTwoPointFiveXPlayer()) {
            holder.binding.imgCapStar.setImageResource(R.drawable.ic_2_5x_active);
        }
        if (playerData.getThreeXPlayer()) {
            holder.binding.imgCapStar.setImageResource(R.drawable.ic__3x_purple);
        }

        // The image URL is used only when the name is non-null and is neither "null" nor empty.
        // Otherwise the default team image is loaded.
        if (playerData.getPlayer_img() != null && !playerData.getPlayer_img().equals("null") && !playerData.getPlayer_img().equals("")) {
            // The folder is formatted with sportNames[1] rather than the selected sport, and only
            // this path part is lowercased, not the image name. The final URL is url_flags + path
            // + name + ".png".
            String path = String.format(context.getResources().getString(R.string.path_players), AppConstants.sportNames[1]).toLowerCase();
            String imgUrl = context.getResources().getString(R.string.url_flags) + path + playerData.getPlayer_img() + ".png";
            Uri imgUri = Uri.parse(imgUrl);
            Picasso.get().load(imgUri).placeholder(R.drawable.team_1_img).into(holder.binding.imgTeam);

        } else {
            Picasso.get().load(R.drawable.team_1_img).into(holder.binding.imgTeam);
        }
    }

    @NonNull
    @Override
    public LiveFantasySquadHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LiveFantasySquadMembersBinding binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.live_fantasy_squad_members,parent,false);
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
