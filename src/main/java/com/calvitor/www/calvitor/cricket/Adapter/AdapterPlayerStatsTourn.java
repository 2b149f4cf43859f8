/*
 * Lists a tournament's players as rows showing name, score, team short name and a category tag,
 * and opens a stats dialog when a row is tapped. onBindViewHolder fills each row and installs a
 * click listener that hands the row's player and its rendered category text to showPlayerDialog.
 * The dialog copies the player into a TeamPlayerData for a tabbed pager and refreshes the
 * total-points label through Common.setPoints whenever the page changes. Both the rows and the
 * dialog cast the context to ActivityPlayerStats and compare its team1Id with the player's series
 * team id to pick team colours and placeholder images, so the adapter must be created with that
 * activity.
 */
package com.calvitor.www.calvitor.cricket.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calvitor.www.common.Common;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityPlayerStats;
import com.calvitor.www.calvitor.main.Adapter.adapter_dialog;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.retrofit.viewstanding.PlayerData;
import com.calvitor.www.retrofit.viewstanding.TeamPlayerData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterPlayerStatsTourn extends RecyclerView.Adapter<AdapterPlayerStatsTourn.MyViewHolder> {

    /**
     * Backing list read by position; the adapter keeps the reference handed in, so changes to it
     * appear only after the owner calls a notify method.
     */
    ArrayList<PlayerData> players;
    Context context;
    /**
     * Parsed once in the constructor from the selected sport mode and used as an index into
     * AppConstants.sportNames when the dialog builds image paths; a non-numeric mode makes the
     * constructor throw NumberFormatException.
     */
    int sportMode;
    /**
     * Total-points label of the most recently opened dialog; the page-change listener writes into
     * whichever view this field holds when a page is selected.
     */
    TextView totalPointsView;

    public AdapterPlayerStatsTourn(ArrayList<PlayerData> players, Context context) {
        this.players = players;
        this.context = context;
        sportMode = Integer.parseInt(Common.get().getSelectedSportMode());

    }

    /**
     * Builds and shows a title-less dialog with a transparent window for one player; type is the
     * row's category text, already in the " (LABEL)" form produced by onBindViewHolder, and is
     * shown as-is.
     */
    private void showPlayerDialog(PlayerData player, String type) {
        Dialog play = new Dialog(context, R.style.DialogTheme);
        play.requestWindowFeature(Window.FEATURE_NO_TITLE);
        play.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        play.setContentView(R.layout.dialog_player_stats);

        TabLayout tabls = play.findViewById(R.id.tab_squad);
        ViewPager vp = play.findViewById(R.id.viewpager_team);

        ImageView imgPlayer = play.findViewById(R.id.img_player);
        TextView txtPlayerName = play.findViewById(R.id.txt_playername);
        LinearLayout lnrTotal = play.findViewById(R.id.lnr_total);
        TextView txtTeamShortName = play.findViewById(R.id.txt_team_short_name);
        TextView txtPlayerType = play.findViewById(R.id.txt_player_type);
        txtPlayerType.setText(type);


        Common.get().ChangeGradientBackground(lnrTotal, context.getResources().getColor(R.color.colorheadingBackround));

        // When team1Id is null neither the team badge background nor any player image is set, so
        // the layout's defaults remain.
        if (((ActivityPlayerStats) context).team1Id != null) {

            // A case-insensitive match with team1Id picks the first-team styling; every other
            // player, including one with a null series team id, gets the second-team styling.
            if (((ActivityPlayerStats) context).team1Id.equalsIgnoreCase(player.getSeries_team_id())) {
                txtTeamShortName.setBackgroundResource(R.drawable.background_bottom_curved_team1);

                // An image name counts as missing when it is null, empty, or the word null in any
                // of three casings; then only the bundled team placeholder is loaded.
                if (!(player.getPlayer_img() == null || player.getPlayer_img().isEmpty() || player.getPlayer_img().equals("Null") || player.getPlayer_img().equals("null") || player.getPlayer_img().equals("NULL"))) {
                    // The path resource is filled with the sport name and lowercased, then joined
                    // to the base URL resource, the image name and ".png"; only the path part is
                    // lowercased, so the image name keeps its case.
                    String url = String.format(context.getResources().getString(R.string.path_players), AppConstants.sportNames[sportMode]).toLowerCase();
                    Picasso.get().load(Uri.parse(context.getResources().getString(R.string.url_flags) + url + player.getPlayer_img() + ".png")).placeholder(R.drawable.team_1_img).into(imgPlayer);

                } else {
                    Picasso.get().load(R.drawable.team_1_img).into(imgPlayer);
                }
            } else {
                txtTeamShortName.setBackgroundResource(R.drawable.background_bottom_curved_team2);

                if (!(player.getPlayer_img() == null || player.getPlayer_img().isEmpty() || player.getPlayer_img().equals("Null") || player.getPlayer_img().equals("null") || player.getPlayer_img().equals("NULL"))) {
                    String url = String.format(context.getResources().getString(R.string.path_players), AppConstants.sportNames[sportMode]).toLowerCase();
                    Picasso.get().load(Uri.parse(context.getResources().getString(R.string.url_flags) + url + player.getPlayer_img() + ".png")).placeholder(R.drawable.team_2_img).into(imgPlayer);

                } else {
                    Picasso.get().load(R.drawable.team_2_img).into(imgPlayer);
                }
            }
        }

        TextView txtSelectedBy = play.findViewById(R.id.txt_points);
        totalPointsView = play.findViewById(R.id.txt_total_points);
        txtTeamShortName.setText(player.getTeam_shortname());
        txtPlayerName.setText(player.getPlayer_name());
        txtSelectedBy.setText(Common.get().removeDecimalZeros(player.getScore()));

        // The dialog pager works on TeamPlayerData, so each stat group and identity field is
        // copied across from the PlayerData; a field left out here would be absent from the dialog
        // tabs.
        final TeamPlayerData pd = new TeamPlayerData();
        pd.setScore(player.getScore());
        pd.setActions(player.getActions());
        pd.setAttacking(player.getAttacking());
        pd.setBatting(player.getBatting());
        pd.setBonus(player.getBonus());
        pd.setBowling(player.getBowling());
        pd.setDefence(player.getDefence());
        pd.setOffence(player.getOffence());
        pd.setPitching(player.getPitching());
        pd.setFielding(player.getFielding());
        pd.setPlayer_category(player.getPlayer_category());
        pd.setPlayer_id(player.getPlayer_id());
        pd.setPlayer_img(player.getPlayer_img());
        pd.setPlayer_name(player.getPlayer_name());
        pd.setPlayer_shortname(player.getPlayer_shortname());
        pd.setScore(player.getScore());
        pd.setMatch_id(player.getMatch_id());
        pd.setTeam_flag(player.getTeam_flag());
        pd.setTeam_name(player.getTeam_name());
        pd.setTeam_shortname(player.getTeam_shortname());
        pd.setSeries_team_id(player.getSeries_team_id());

        // The tabs are linked after the pager has its adapter, so they are built from that
        // adapter's pages.
        vp.setAdapter(new adapter_dialog(context, pd));
        tabls.setupWithViewPager(vp);

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Runs only when the page changes, not for the page first shown; Common.setPoints
                // receives the original PlayerData and the new page index and writes into
                // totalPointsView.
                Common.get().setPoints(player, i, totalPointsView);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        play.show();
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows.
        return players.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final PlayerData player = players.get(position);
        holder.txtName.setText(player.getPlayer_name());
        holder.txtPoints.setText(Common.get().removeDecimalZeros(player.getScore()));
        holder.txtTeamShortname.setText(player.getTeam_shortname());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the category text from the row at click time; it is set further down in
                // this same bind, so by the time a tap arrives it holds this player's label.
                showPlayerDialog(player, holder.txtType.getText().toString());

            }
        });


        // A local that shadows the field, so rows use the mode current at bind time while the
        // dialog uses the one read at construction.
        int sportMode = Integer.parseInt(Common.get().getSelectedSportMode());
        // Categories are 1-based in the data, so category "1" reads index 0 and "3" reads index 2
        // of the sport's entry in AppConstants.positionSlotCounts; a non-numeric or out-of-range
        // category throws here.
        int catIndex = Integer.parseInt(player.getPlayer_category()) - 1;
        String cat = AppConstants.positionSlotCounts[sportMode][catIndex];
        // Upper-cased and wrapped as " (LABEL)"; this is the exact string later passed to the
        // dialog.
        holder.txtType.setText(" (" + cat.toUpperCase() + ")");


        // The same team test and image rules as the dialog, applied to the row's short-name badge
        // and thumbnail.
        if (((ActivityPlayerStats) context).team1Id != null) {

            if (((ActivityPlayerStats) context).team1Id.equalsIgnoreCase(player.getSeries_team_id())) {
                holder.txtTeamShortname.setBackgroundResource(R.drawable.background_bottom_curved_team1);

                if (!(player.getPlayer_img() == null || player.getPlayer_img().isEmpty() || player.getPlayer_img().equals("Null") || player.getPlayer_img().equals("null") || player.getPlayer_img().equals("NULL"))) {
                    String url = String.format(context.getResources().getString(R.string.path_players), AppConstants.sportNames[sportMode]).toLowerCase();
                    Picasso.get().load(Uri.parse(context.getResources().getString(R.string.url_flags) + url + player.getPlayer_img() + ".png")).placeholder(R.drawable.team_1_img).into(holder.imgPlayer);

                } else {
                    Picasso.get().load(R.drawable.team_1_img).into(holder.imgPlayer);
                }
            } else {
                holder.txtTeamShortname.setBackgroundResource(R.drawable.background_bottom_curved_team2);

                if (!(player.getPlayer_img() == null || player.getPlayer_img().isEmpty() || player.getPlayer_img().equals("Null") || player.getPlayer_img().equals("null") || player.getPlayer_img().equals("NULL"))) {
                    String url = String.format(context.getResources().getString(R.string.path_players), AppConstants.sportNames[sportMode]).toLowerCase();
                    Picasso.get().load(Uri.parse(context.getResources().getString(R.string.url_flags) + url + player.getPlayer_img() + ".png")).placeholder(R.drawable.team_2_img).into(holder.imgPlayer);

                } else {
                    Picasso.get().load(R.drawable.team_2_img).into(holder.imgPlayer);
                }
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so an id does not follow a player if the list is reordered.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the same position and
        // rows never share views across positions.
        return position;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_player_stats_tourn, parent, false);

        return new MyViewHolder(itemView);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public String CaptainString = "";
        public String ViceCaptainString = "";
        TextView txtName, txtPoints, txtTeamShortname;
        ImageView imgArrow, imgPlayer;
        TextView txtType;

        public MyViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txt_player_name);
            txtPoints = itemView.findViewById(R.id.txt_player_points);
            txtTeamShortname = itemView.findViewById(R.id.txt_team_short_name);
            imgArrow = itemView.findViewById(R.id.img_arrow);
            imgPlayer = itemView.findViewById(R.id.img_player);
            txtType = itemView.findViewById(R.id.txt_player_type);
        }
    }
}
