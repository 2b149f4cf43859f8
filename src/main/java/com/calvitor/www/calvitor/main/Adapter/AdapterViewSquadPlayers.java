/*
 * Shows a squad preview: it fills item_preview_team rows from a list of TeamPlayerData and, when a
 * row is tapped, opens a dialog with that player's stats. The constructor fixes sportMode, which
 * indexes AppConstants.sportNames, featuredFlags and positionSlotCounts. onBindViewHolder chooses
 * score or gems from matchData's status and forceGems, and greys out non-playing players. It picks
 * team 1 or team 2 styling by comparing each player's series team id with the static
 * ViewSquad.iCountry1Id. Row taps reach showPlayerStats only while the match status is "1" or "2".
 */
package com.calvitor.www.calvitor.main.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ViewSquad;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.viewstanding.TeamPlayerData;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class AdapterViewSquadPlayers extends RecyclerView.Adapter<AdapterViewSquadPlayers.HolderViewSquadPlayers> {
    private Context context;
    private ArrayList<TeamPlayerData> players;
    private MatchData matchData;
    /**
     * When true, rows always show gems instead of score, and the constructor keeps the caller's
     * sportMode instead of reading Common's selected mode.
     */
    private boolean forceGems=false;
    private int sportMode;

    /**
     * The list is stored by reference, not copied, so the adapter sees whatever the caller's list
     * holds. When forceGems is false, Common's selected sport mode must parse as an integer, or
     * Integer.parseInt throws NumberFormatException.
     */
    AdapterViewSquadPlayers(ArrayList<TeamPlayerData> players, Context context, MatchData matchData, boolean forceGems, int sportMode) {
        this.players = players;
        this.context = context;
        this.matchData = matchData;
        this.forceGems=forceGems;
        if (forceGems){
            this.sportMode=sportMode;
        }else {
            this.sportMode=Integer.parseInt(Common.get().getSelectedSportMode());
        }
    }

    /**
     * Caches the item views once per holder. The click listener reads players and matchData from
     * the enclosing adapter at click time, not at creation time.
     */
    class HolderViewSquadPlayers extends RecyclerView.ViewHolder{
        LinearLayout layoutMain;
        ImageView imgCapStar,imgTeam,imgNotPlaying,imgPoint,imgGems;
        TextView txtPlayerName,txtPoint;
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

            layoutMain.setOnClickListener(view -> {
                if (matchData.getStatus().equals("1")||matchData.getStatus().equals("2")){
                    // getAdapterPosition is read when the click happens, so the dialog shows the
                    // player currently bound to this row.
                    showPlayerStats(players.get(getAdapterPosition()));
                }
            });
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
        // Worked cases: with 2 players, position 0 aligns right and 1 aligns left; with 3,
        // position 1 keeps its existing gravity. With 6, position 4 goes right (4%4==0) and 5 goes
        // left (5%5==0). With 7, position 4 goes right and 6 goes left. Position 0 in other row
        // sizes falls into the empty branch and keeps its gravity.
        int totalPlayers=players.size();

        // Alignment of an item depends on how many players share the row
        if (totalPlayers==2){
            if (position==0){
                holder.layoutMain.setGravity(Gravity.RIGHT);
            }else {
                holder.layoutMain.setGravity(Gravity.LEFT);
            }
        }else if (totalPlayers==3){
            if (position==0){
                holder.layoutMain.setGravity(Gravity.RIGHT);
            }else if (position==2){
                holder.layoutMain.setGravity(Gravity.LEFT);
            }
        }else if (position==0){

        }else if (totalPlayers==6){
            if (position%4==0){
                holder.layoutMain.setGravity(Gravity.RIGHT);
            }else if (position%5==0){
                holder.layoutMain.setGravity(Gravity.LEFT);
            }
        }else if (totalPlayers==7){
            if (position%4==0){
                holder.layoutMain.setGravity(Gravity.RIGHT);
            }else if (position%6==0){
                holder.layoutMain.setGravity(Gravity.LEFT);
            }
        }

        TeamPlayerData playerData=players.get(position);


        // Status "1" or "2" shows the formatted score with the point icon; any other status, or
        // forceGems, shows gems. imgGems becomes INVISIBLE rather than GONE, so it still holds its
        // space.
        if ((matchData.getStatus().equals("1")||matchData.getStatus().equals("2"))&&!forceGems){
            holder.txtPoint.setText(Common.get().removeDecimalZeros(playerData.getScore()));
            holder.imgPoint.setVisibility(View.VISIBLE);
            holder.imgGems.setVisibility(View.INVISIBLE);
        }else {
            holder.txtPoint.setText(playerData.getGems());
            holder.imgPoint.setVisibility(View.GONE);
            holder.imgGems.setVisibility(View.VISIBLE);
        }
        // Not-playing styling runs only when isPlaying_11 is neither "0" nor "1". An is_playing of
        // 0 desaturates the team image with a saturation-0 colour matrix.
        if (!matchData.isPlaying_11().equals("0")&&!matchData.isPlaying_11().equals("1")){
            if (playerData.getIs_playing() == 0){

                ColorMatrix matrix = new ColorMatrix();
                matrix.setSaturation(0);
                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
                holder.imgTeam.setColorFilter(filter);
                // Before the match (status "0") the not-playing badge replaces the gems icon,
                // point icon and points text.
                if (matchData.getStatus().equals("0")){
                    holder.imgNotPlaying.setVisibility(View.VISIBLE);
                    holder.imgGems.setVisibility(View.GONE);
                    holder.imgPoint.setVisibility(View.GONE);
                    holder.txtPoint.setVisibility(View.GONE);
                }else {
                    holder.imgNotPlaying.setVisibility(View.GONE);
                    holder.imgGems.setVisibility(View.INVISIBLE);
                }

            }else {
                // Holders are reused across positions, so this branch clears the filter and shows
                // the points text again, undoing any greyed state left by another player.
                holder.imgTeam.clearColorFilter();
                holder.imgNotPlaying.setVisibility(View.GONE);
                holder.txtPoint.setVisibility(View.VISIBLE);
                holder.txtPlayerName.setTextColor(context.getResources().getColor(R.color.white));
                holder.imgPoint.clearColorFilter();
            }
        }

        // The comparison ignores case, and ViewSquad.iCountry1Id must be non-null here. Team 1
        // gets background_square_view_squad_1 and the team_1_img placeholder; every other team id
        // gets the team 2 versions.
        if (ViewSquad.iCountry1Id.equalsIgnoreCase(playerData.getSeries_team_id())){
            holder.txtPlayerName.setBackgroundResource(R.drawable.background_square_view_squad_1);
            // An image name that is null, empty, or the literal text Null, null or NULL falls back
            // to the team drawable, with no network load.
            if (playerData.getPlayer_img()!=null&&!playerData.getPlayer_img().isEmpty()&&
                    !playerData.getPlayer_img().equals("Null")&&!playerData.getPlayer_img().equals("null")&&
                    !playerData.getPlayer_img().equals("NULL")){
                // path_players is a format string filled with sportNames[sportMode], and only that
                // segment is lowercased. url_flags is placed before it, then the raw image name
                // and ".png" follow.
                String PLAYER_PATH=context.getResources().getString(R.string.path_players);
                PLAYER_PATH=String.format(PLAYER_PATH, AppConstants.sportNames[sportMode]);
                PLAYER_PATH=PLAYER_PATH.toLowerCase();
                String path = context.getResources().getString(R.string.url_flags) + PLAYER_PATH+ playerData.getPlayer_img() +".png";
                Uri uri = Uri.parse(path);
                RequestCreator requestCreator=Picasso.get().load(uri);
                requestCreator.placeholder(R.drawable.team_1_img);
                requestCreator.into(holder.imgTeam);
            }else {
                Picasso.get().load(R.drawable.team_1_img).into(holder.imgTeam);
            }
        }else {
            holder.txtPlayerName.setBackgroundResource(R.drawable.background_square_left_view_squad_2);
            if (playerData.getPlayer_img()!=null&&!playerData.getPlayer_img().isEmpty()&&
                    !playerData.getPlayer_img().equals("Null")&&!playerData.getPlayer_img().equals("null")&&
                    !playerData.getPlayer_img().equals("NULL")){
                String PLAYER_PATH=context.getResources().getString(R.string.path_players);
                PLAYER_PATH=String.format(PLAYER_PATH, AppConstants.sportNames[sportMode]);
                PLAYER_PATH=PLAYER_PATH.toLowerCase();
                String path = context.getResources().getString(R.string.url_flags) + PLAYER_PATH+ playerData.getPlayer_img() +".png";
                Uri uri = Uri.parse(path);
                RequestCreator requestCreator=Picasso.get().load(uri);
                requestCreator.placeholder(R.drawable.team_2_img);
                requestCreator.into(holder.imgTeam);
            }else {
                Picasso.get().load(R.drawable.team_2_img).into(holder.imgTeam);
            }
        }
        holder.txtPlayerName.setText(playerData.getPlayer_shortname());

        // The badge is hidden first, then each later matching check overwrites it. For example, a
        // player who is both star and captain ends with ic_captain_blue. In sports whose
        // featuredFlags entry is true, a substitute shows ic_substitute over both.
        holder.imgCapStar.setVisibility(View.INVISIBLE);
        if (playerData.getIs_star_player()){
            holder.imgCapStar.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_star_blue));
            holder.imgCapStar.setVisibility(View.VISIBLE);
        }if (playerData.getIs_captain_player()){
            holder.imgCapStar.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_captain_blue));
            holder.imgCapStar.setVisibility(View.VISIBLE);
        }
        if (AppConstants.featuredFlags[sportMode]){
            if (playerData.getIs_substitute_player()){
                holder.imgCapStar.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_substitute));
                holder.imgCapStar.setVisibility(View.VISIBLE);
            }else if (playerData.getIs_substitute_player()){
                holder.imgCapStar.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_substitute));
                holder.imgCapStar.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds a new untitled dialog with a transparent window background on each call and shows it
     * at the end. No reference to it is kept.
     */
    void showPlayerStats(TeamPlayerData player){
        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_player_stats);

        TabLayout tab_squad=dialog.findViewById(R.id.tab_squad);
        ViewPager viewpager_team=dialog.findViewById(R.id.viewpager_team);

        ImageView img_player=dialog.findViewById(R.id.img_player);
        TextView txt_playername=dialog.findViewById(R.id.txt_playername);
        LinearLayout lnr_total=dialog.findViewById(R.id.lnr_total);

        TextView txt_team_short_name=dialog.findViewById(R.id.txt_team_short_name);
        TextView txt_player_type=dialog.findViewById(R.id.txt_player_type);
        // player_category is 1-based, so category "1" reads element 0 of
        // positionSlotCounts[sportMode]. A non-numeric category throws NumberFormatException.
        int playerType=Integer.parseInt(player.getPlayer_category())-1;

        txt_player_type.setText(" ("+ AppConstants.positionSlotCounts[sportMode][playerType].toUpperCase()+")");
        Common.get().ChangeGradientBackground(lnr_total, context.getResources().getColor(R.color.colorheadingBackround));
        // When iCountry1Id is null, neither the team-name background nor the player image is set.
        if (ViewSquad.iCountry1Id==null){

        }else{
            if (ViewSquad.iCountry1Id.equalsIgnoreCase(player.getSeries_team_id())){
                txt_team_short_name.setBackgroundResource(R.drawable.background_bottom_curved_team1);
                if (player.getPlayer_img()!=null&&!player.getPlayer_img().isEmpty()&&
                        !player.getPlayer_img().equals("Null")&&!player.getPlayer_img().equals("null")&&
                        !player.getPlayer_img().equals("NULL")){
                    String PLAYER_PATH=context.getResources().getString(R.string.path_players);
                    PLAYER_PATH=String.format(PLAYER_PATH, AppConstants.sportNames[sportMode]);
                    PLAYER_PATH=PLAYER_PATH.toLowerCase();
                    String path = context.getResources().getString(R.string.url_flags) + PLAYER_PATH+ player.getPlayer_img() +".png";
                    Uri uri = Uri.parse(path);
                    RequestCreator create= Picasso.get().load(uri);
                    create.placeholder(R.drawable.team_1_img);
                    create.into(img_player);
                }else {
                    Picasso.get().load(R.drawable.team_1_img).into(img_player);
                }
            }else {
                txt_team_short_name.setBackgroundResource(R.drawable.background_bottom_curved_team2);
                if (player.getPlayer_img()!=null&&!player.getPlayer_img().isEmpty()&&
                        !player.getPlayer_img().equals("Null")&&!player.getPlayer_img().equals("null")&&
                        !player.getPlayer_img().equals("NULL")){
                    String PLAYER_PATH=context.getResources().getString(R.string.path_players);
                    PLAYER_PATH=String.format(PLAYER_PATH, AppConstants.sportNames[sportMode]);
                    PLAYER_PATH=PLAYER_PATH.toLowerCase();
                    String path = context.getResources().getString(R.string.url_flags) + PLAYER_PATH+ player.getPlayer_img() +".png";
                    Uri uri = Uri.parse(path);
                    RequestCreator create= Picasso.get().load(uri);
                    create.placeholder(R.drawable.team_2_img);
                    create.into(img_player);
                }else {
                    Picasso.get().load(R.drawable.team_2_img).into(img_player);
                }
            }
        }

        final TextView txt_points=dialog.findViewById(R.id.txt_points);
        final TextView txt_total_points=dialog.findViewById(R.id.txt_total_points);

        txt_team_short_name.setText(player.getTeam_shortname());
        txt_playername.setText(player.getPlayer_name());
        txt_points.setText(Common.get().removeDecimalZeros(player.getScore()));

        // The pager gets its adapter before setupWithViewPager below, so the tabs can be built
        // from its pages.
        viewpager_team.setAdapter(new adapter_dialog(context,player));

        // The initial total uses Common's selected sport mode, not the sportMode field. Modes 1
        // and 8 show total_batting, 5 and 9 show total_actions, and 2, 3, 4 and 10 show
        // total_attacking. Any other mode leaves the inflated text.
        switch (Common.get().getSelectedSportMode()){
            case "1":
            case "8":
                txt_total_points.setText(player.getTotal_batting());
                break;
            case "5":
            case "9":
                txt_total_points.setText(player.getTotal_actions());
                break;
            case "2":
            case "3":
            case "4":
            case "10":
                txt_total_points.setText(player.getTotal_attacking());
                break;
        }

        tab_squad.setupWithViewPager(viewpager_team);
        // On each page change, Common.setPoints rewrites txt_total_points from the player and the
        // selected page index.
        viewpager_team.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Common.get().setPoints(player,position,txt_total_points);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        dialog.show();
    }
    @Override
    public int getItemCount() {
        // Counts the caller's list directly, because the constructor does not copy it.
        return players.size();
    }
}
