/*
 * Shows the team-selection preview: it fills item_preview_team rows from MatchPlayerData, always
 * shows gems, and has no click handling. The constructor copies the list it is given, so later
 * changes to the caller's list do not reach this adapter. onBindViewHolder aligns each row by the
 * row size, and greys out players not in play when isPlaying_11 is neither "0" nor "1". It styles
 * team 1 or team 2 against the static ActivityTeamSelection.masterTeam1Id. The sport mode is read
 * from Common on each bind rather than stored.
 */
package com.calvitor.www.calvitor.main.Adapter;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityTeamSelection;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.selectsquad.MatchPlayerData;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class AdapterViewSquadPlayersTeamSelec  extends RecyclerView.Adapter<AdapterViewSquadPlayersTeamSelec.HolderViewSquadPlayers> {
    Context                      context;
    ArrayList<MatchPlayerData>        players;

    MatchData matchData;

    AdapterViewSquadPlayersTeamSelec(ArrayList<MatchPlayerData> players, Context context, MatchData matchData) {
        this.players = new ArrayList<>();
        this.players .addAll(players);
        this.context = context;
        this.matchData = matchData;
    }

    /**
     * Holds the same item view ids as the squad adapter's holder. No listener is attached.
     */
    class HolderViewSquadPlayers extends RecyclerView.ViewHolder{
        LinearLayout layoutMain;
        ImageView    imgCapStar,imgTeam,imgNotPlaying,imgPoint,imgGems;
        TextView     txtPlayerName,txtPoint;
        public HolderViewSquadPlayers(@NonNull View itemView) {
            super(itemView);
            layoutMain = itemView.findViewById(R.id.lnr_main);
            imgCapStar = itemView.findViewById(R.id.img_cap_star);
            imgTeam = itemView.findViewById(R.id.img_team);
            txtPlayerName = itemView.findViewById(R.id.txt_playerName);
            txtPoint = itemView.findViewById(R.id.txt_point);
            imgNotPlaying=itemView.findViewById(R.id.img_not_playing);
            imgPoint=itemView.findViewById(R.id.img_point);
            imgGems=itemView.findViewById(R.id.img_gems);
        }
    }

    @NonNull
    @Override
    public HolderViewSquadPlayers onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preview_team,parent,false);
        return new HolderViewSquadPlayers(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderViewSquadPlayers holder, int position) {
        // Rows of 2 and 3 align as in the squad preview. For 6 or 7 players position 0 is skipped
        // explicitly. With 7, position 4 goes right (4%4==0) and 6 goes left (6%6==0), while
        // positions 1 to 3 and 5 keep their existing gravity.
        int totalPlayers=players.size();

        // Alignment of an item depends on how many players share the row
        if (totalPlayers == 2) {
            if (position == 0) {
                holder.layoutMain.setGravity(Gravity.RIGHT);
            } else {
                holder.layoutMain.setGravity(Gravity.LEFT);
            }
        } else if (totalPlayers == 3) {
            if (position == 0) {
                holder.layoutMain.setGravity(Gravity.RIGHT);
            } else if (position == 2) {
                holder.layoutMain.setGravity(Gravity.LEFT);
            }
        } else if (position != 0) {
            if (totalPlayers == 6) {
                if (position%4==0){
                    holder.layoutMain.setGravity(Gravity.RIGHT);
                }else if (position%5==0){
                    holder.layoutMain.setGravity(Gravity.LEFT);
                }
            }else if (totalPlayers == 7) {
                if (position%4==0){
                    holder.layoutMain.setGravity(Gravity.RIGHT);
                }else if (position%6==0){
                    holder.layoutMain.setGravity(Gravity.LEFT);
                }
            }
        }
        MatchPlayerData playerData=players.get(position);

        // Greying needs isPlaying_11 to be neither "0" nor "1". Unlike the squad preview, the
        // point icon is also desaturated, and the not-playing badge appears whatever the match
        // status.
        if (!matchData.isPlaying_11().equals("0")&&!matchData.isPlaying_11().equals("1")){
            if (!playerData.isIn_play()){

                ColorMatrix matrix = new ColorMatrix();
                matrix.setSaturation(0);
                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
                holder.imgTeam.setColorFilter(filter);
                holder.imgPoint.setColorFilter(filter);
                holder.imgNotPlaying.setVisibility(View.VISIBLE);
                holder.imgGems.setVisibility(View.GONE);
                holder.imgPoint.setVisibility(View.GONE);
                holder.txtPoint.setVisibility(View.GONE);
            }else {
                // Holders are reused, so an in-play row restores every view the other branch hid
                // or tinted.
                holder.imgTeam.clearColorFilter();
                holder.imgNotPlaying.setVisibility(View.GONE);
                holder.txtPlayerName.setTextColor(context.getResources().getColor(R.color.white));
                holder.imgPoint.clearColorFilter();
                holder.imgGems.setVisibility(View.VISIBLE);
                holder.txtPoint.setVisibility(View.VISIBLE);

            }
        }
        // Team 1 is matched against ActivityTeamSelection.masterTeam1Id, ignoring case, and it must
        // be non-null. Every other player is styled as team 2.
        if (ActivityTeamSelection.masterTeam1Id.equalsIgnoreCase(playerData.getSeries_team_id())){
            holder.txtPlayerName.setBackgroundResource(R.drawable.background_square_view_squad_1);
            if (playerData.getPlayer_img()!=null&&!playerData.getPlayer_img().isEmpty()&&
                    !playerData.getPlayer_img().equals("Null")&&!playerData.getPlayer_img().equals("null")&&
                    !playerData.getPlayer_img().equals("NULL")){
                // The sport mode is parsed on every bind and must be numeric. It indexes
                // AppConstants.sportNames, and only the formatted path segment is lowercased
                // before url_flags, the image name and ".png" are joined.
                int sportMode= Integer.parseInt(Common.get().getSelectedSportMode());
                String PLAYER_PATH=context.getResources().getString(R.string.path_players);
                PLAYER_PATH=String.format(PLAYER_PATH, AppConstants.sportNames[sportMode]);
                PLAYER_PATH=PLAYER_PATH.toLowerCase();
                String path = context.getResources().getString(R.string.url_flags) + PLAYER_PATH+ playerData.getPlayer_img() +".png";
                Uri uri = Uri.parse(path);

                RequestCreator create= Picasso.get().load(uri);
                create.placeholder(R.drawable.team_1_img);
                create.into(holder.imgTeam);
            }else {
                Picasso.get().load(R.drawable.team_1_img).into(holder.imgTeam);
            }

        }else {
            holder.txtPlayerName.setBackgroundResource(R.drawable.background_square_left_view_squad_2);
            if (playerData.getPlayer_img()!=null&&!playerData.getPlayer_img().isEmpty()&&
                    !playerData.getPlayer_img().equals("Null")&&!playerData.getPlayer_img().equals("null")&&
                    !playerData.getPlayer_img().equals("NULL")){
                int sportMode= Integer.parseInt(Common.get().getSelectedSportMode());
                String PLAYER_PATH=context.getResources().getString(R.string.path_players);
                PLAYER_PATH=String.format(PLAYER_PATH, AppConstants.sportNames[sportMode]);
                PLAYER_PATH=PLAYER_PATH.toLowerCase();
                String path = context.getResources().getString(R.string.url_flags) + PLAYER_PATH+ playerData.getPlayer_img() +".png";
                Uri uri = Uri.parse(path);

                RequestCreator create= Picasso.get().load(uri);
                create.placeholder(R.drawable.team_2_img);
                create.into(holder.imgTeam);
            }else {
                Picasso.get().load(R.drawable.team_2_img).into(holder.imgTeam);
            }

        }
        holder.txtPlayerName.setText(playerData.getPlayer_shortname());
        // The points text always holds gems here, never the score.
        holder.txtPoint.setText(playerData.getGems());

        // The badge starts GONE and each later matching check overwrites it. For example, with
        // both captain flags true, ic_captain_blue is shown.
        holder.imgCapStar.setVisibility(View.GONE);
        if (playerData.getIs_team_captain()){
            holder.imgCapStar.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_star_blue));
            holder.imgCapStar.setVisibility(View.VISIBLE);
        }if (playerData.getIs_team_vice_captain()){
            holder.imgCapStar.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_captain_blue));
            holder.imgCapStar.setVisibility(View.VISIBLE);
        }

        // Only sport mode "2" shows the substitute badge. Either substitute flag sets it, and it
        // replaces any captain badge set above.
        switch (Common.get().getSelectedSportMode()) {
            case "2":
                if (playerData.isIs_team_sustitute_1()){
                    holder.imgCapStar.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_substitute));
                    holder.imgCapStar.setVisibility(View.VISIBLE);
                }else if (playerData.isIs_team_sustitute_2()){
                    holder.imgCapStar.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_substitute));
                    holder.imgCapStar.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Counts this adapter's own copy of the list, not the caller's.
        return players.size();
    }
}
