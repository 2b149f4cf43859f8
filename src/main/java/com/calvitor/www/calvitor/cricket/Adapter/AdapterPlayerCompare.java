/*
 * Fills a RecyclerView that puts two fantasy teams side by side, one row per player group. Each
 * row inflates a child view for every player into a left and a right LinearLayout and shows a
 * points total under each side. teamCategories holds the two teams at index 0 and 1; getItemCount
 * reads only index 0 to decide how many rows exist, and onBindViewHolder uses the position and the
 * same list sizes to pick which lists to draw. In sport mode "23" a single row lists the live
 * fantasy players with multiplier badges. In other modes row 0 shows the star_captain lists,
 * followed by a different-players row, a common-players row, or both.
 */
package com.calvitor.www.calvitor.cricket.Adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.retrofit.viewstanding.TeamCategoryData;
import com.calvitor.www.retrofit.viewstanding.TeamPlayerData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Every row uses the same layout, adapter_compare_players. The rows differ only in which
 * TeamPlayerData lists are drawn into the holder's two squad layouts.
 */
public class AdapterPlayerCompare extends RecyclerView.Adapter<AdapterPlayerCompare.MyViewHolder> {

    /**
     * Running point totals for the left (team1) and right (team2) column of the row being bound.
     * They are fields rather than locals, so each branch sets them back to 0 right after showing
     * them; otherwise the next bound row would start from the previous row's sum.
     */
    Float team1Points = 0f;
    Float team2Points = 0f;
    Activity activity;
    String myTeamId;
    String seriesKey;
    RecyclerView recyclerView;
    boolean compareEnabled = false;
    ArrayList<TeamCategoryData> teamCategories;
    /**
     * Set to true the first time an opponent star_captain player flagged as substitute is drawn.
     * Nothing in this class sets it back to false, so it keeps that value for the adapter's
     * lifetime.
     */
    boolean substituteShown = false;
    /**
     * Parsed once, in the constructor, and used as the first index into the AppConstants category
     * tables. getItemCount and onBindViewHolder read Common's selected mode string again on every
     * call, so the two can disagree if the selection changes after the adapter is built.
     */
    int sportMode;

    /**
     * The list is stored as given, not copied, so later changes to it show on the next bind.
     * Integer.parseInt throws NumberFormatException if the selected sport mode is not an integer
     * string, so the adapter cannot be built in that case.
     */
    public AdapterPlayerCompare(Activity activity, ArrayList<TeamCategoryData> teamCategories, String myTeamId, String seriesKey) {
        this.teamCategories = teamCategories;
        this.activity = activity;
        this.myTeamId = myTeamId;
        this.seriesKey = seriesKey;
        sportMode = Integer.parseInt(Common.get().getSelectedSportMode());
    }

    /**
     * The row is inflated against the parent for its layout params but not attached (false),
     * because RecyclerView attaches the view itself.
     */
    @Override
    public AdapterPlayerCompare.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_compare_players, parent, false);

        AdapterPlayerCompare.MyViewHolder vh = new AdapterPlayerCompare.MyViewHolder(v);
        return vh;
    }


    /**
     * Every position gets its own view type, so a holder is only ever reused for the same row.
     * Binding clears the squad layouts before it appends child views to them.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The id is the adapter position, so it describes where a row is, not which players it
        // holds.
        return position;
    }

    /**
     * Row count depends only on teamCategories.get(0), so that list must have at least one element
     * even before any binding. Mode "23" always gives 1 row. Other modes give 3 rows when category
     * 0 has both uncommon and common players, and 2 rows when either list is empty.
     */
    @Override
    public int getItemCount() {
        int c = 0;
        if (Common.get().getSelectedSportMode().equals("23")) {
            c = 1;
        } else {
            // Example: 4 uncommon and 0 common players give 2 rows (star_captain, then different
            // players). 0 uncommon and 5 common players also give 2 rows (star_captain, then
            // common players). If both lists are empty the count is still 2, and position 1 then
            // matches neither list branch in onBindViewHolder.
            if (teamCategories.get(0).getUncommon_players().size() == 0) {
                c = 2;
            } else if (teamCategories.get(0).getCommon_players().size() == 0) {
                c = 2;
            } else {
                c = 3;
            }
        }
        return c;

    }

    /**
     * Holds one row's views: the group label, the left (mySquad) and right (opponent) containers
     * that receive per-player child views, and the two total TextViews below them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView typeLabel;
        LinearLayout mySquadLayout, opponentSquadLayout;
        TextView team1PointsView, team2PointsView;
        RelativeLayout mainLayout;
        /**
         * Overwritten on every loop pass in onBindViewHolder. After a bind they hold the loop
         * index and column (0 left, 1 right) of the last child view built, not anything about the
         * row as a whole.
         */
        int position;
        int teamIndex;
        LinearLayout childLayout;

        public MyViewHolder(View v) {
            super(v);
            typeLabel = v.findViewById(R.id.player_type);
            mainLayout = v.findViewById(R.id.rl_main);
            childLayout = v.findViewById(R.id.child_layout);
            mySquadLayout = v.findViewById(R.id.lnr_mysquad);
            opponentSquadLayout = v.findViewById(R.id.lnr_opponent_squad);
            team1PointsView = v.findViewById(R.id.txt_points_team_1);
            team2PointsView = v.findViewById(R.id.txt_points_team_2);
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * Builds one row by inflating a child view for each player in the category on both sides.
     * Child views left from an earlier bind are removed before the new ones are appended.
     */
    @Override
    public void onBindViewHolder(final AdapterPlayerCompare.MyViewHolder holder, final int position) {

        // A single inflater is fetched from the activity and reused for every child view of both
        // columns in this bind.
        LayoutInflater vi = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Clearing both containers must come before any addView. Without it a rebound holder would
        // keep the earlier bind's children and show each player twice.
        holder.childLayout.setVisibility(View.VISIBLE);
        holder.mySquadLayout.removeAllViews();
        holder.opponentSquadLayout.removeAllViews();

        // Only modes "2" and "5" replace the row background. Any other mode keeps whatever
        // background the layout or an earlier bind of this same holder left.
        switch (Common.get().getSelectedSportMode()) {
            case "2":
                holder.mainLayout.setBackground(activity.getResources().getDrawable(R.drawable.background_square_semitransparent));
                break;

            case "5":
                holder.mainLayout.setBackground(activity.getResources().getDrawable(R.drawable.background_button_compare_basketball));
                break;

        }

        // Mode "23" is compared as a string here but was parsed into sportMode in the constructor.
        // Both must name the same mode for the table lookups in this branch to line up.
        if (Common.get().getSelectedSportMode().equals("23")) {

            // INVISIBLE, unlike GONE, keeps rl_main's space in the layout while hiding it.
            holder.mainLayout.setVisibility(View.INVISIBLE);

            // getItemCount returns 1 in this mode, so position 0 is the only row ever bound here.
            if (position == 0) {

                holder.typeLabel.setText("Players");


                // Left column: the live fantasy players of category 0. Each player gets a fresh
                // child view, so the cost of a bind grows with the list size.
                for (int i = 0; i < teamCategories.get(0).getLive_fantasy_players().size(); i++) {
                    TeamPlayerData teamPlayerData = teamCategories.get(0).getLive_fantasy_players().get(i);

                    // With a null root, the layout params on the child layout's root element are
                    // not applied. addView below gives the child the squad LinearLayout's default
                    // params.
                    View v = vi.inflate(R.layout.adapter_compare_player_child, null, false);
                    holder.position = i;
                    holder.teamIndex = 0;
                    TextView txtPlayerType = v.findViewById(R.id.txt_player_type);
                    TextView playingPointsOutterCircle = v.findViewById(R.id.txt_point);
                    TextView playerName = v.findViewById(R.id.txt_playerName);
                    ImageView captainStarCap = v.findViewById(R.id.img_cap_star);
                    ImageView imgPlayer = v.findViewById(R.id.img_team);

                    // The full score is added, so the total matches the scores shown in the
                    // circles. For example, scores "12.5" and "7.5" give a total shown as "20.0".
                    team1Points = team1Points + Float.parseFloat(teamPlayerData.getScore());

                    // Styling depends on each player's own series team id, not on which column the
                    // player is in. A player in the left column whose id differs from myTeamId
                    // gets the team-2 background and placeholder. The match ignores case. If
                    // getSeries_team_id() returns null, equalsIgnoreCase returns false and the
                    // player gets team-2 styling.
                    if (myTeamId.equalsIgnoreCase(teamPlayerData.getSeries_team_id())) {

                        playerName.setBackgroundResource(R.drawable.background_square_view_squad_1);

                        // A remote image is tried only when player_img is non-null, non-empty and
                        // not one of the literal strings "Null", "null" or "NULL". Every other
                        // value falls back to the bundled team drawable.
                        if (teamPlayerData.getPlayer_img() != null && !teamPlayerData.getPlayer_img().isEmpty() && !teamPlayerData.getPlayer_img().equals("Null") && !teamPlayerData.getPlayer_img().equals("null") && !teamPlayerData.getPlayer_img().equals("NULL")) {
                            // The URL is built by joining two string resources, player_img and
                            // ".png". For example, player_img "p17" gives the two resource strings
                            // followed by "p17.png". The placeholder shows while Picasso loads the
                            // image.
                            Picasso.get().load(Uri.parse(activity.getResources().getString(R.string.url_flags)+activity.getResources().getString(R.string.path_players_cricket)+teamPlayerData.getPlayer_img()+".png")).placeholder(R.drawable.team_1_img).into(imgPlayer);

                        } else {

                            Picasso.get().load(R.drawable.team_1_img).into(imgPlayer);
                        }


                    } else {

                        playerName.setBackgroundResource(R.drawable.background_square_left_view_squad_2);
                        if (teamPlayerData.getPlayer_img() != null && !teamPlayerData.getPlayer_img().isEmpty() && !teamPlayerData.getPlayer_img().equals("Null") && !teamPlayerData.getPlayer_img().equals("null") && !teamPlayerData.getPlayer_img().equals("NULL")) {

                            Picasso.get().load(Uri.parse(activity.getResources().getString(R.string.url_flags)+activity.getResources().getString(R.string.path_players_cricket)+teamPlayerData.getPlayer_img()+".png")).placeholder(R.drawable.team_2_img).into(imgPlayer);
                        } else {

                            Picasso.get().load(R.drawable.team_2_img).into(imgPlayer);
                        }

                    }
                    // The circle shows the score string passed through Common.removeDecimalZeros.
                    // The column total is formatted separately by string concatenation after the
                    // loop.
                    playingPointsOutterCircle.setText(Common.get().removeDecimalZeros(teamPlayerData.getScore()));

                    // player_category must be an integer string. Its position in
                    // sportCategoryIds[sportMode] is used to pick the label from
                    // positionSlotCounts[sportMode], so both tables must line up for that sport
                    // mode.
                    int index = Common.findIndex(AppConstants.sportCategoryIds[sportMode], Integer.parseInt(teamPlayerData.getPlayer_category()));
                    txtPlayerType.setText(AppConstants.positionSlotCounts[sportMode][index]);

                    playerName.setText(teamPlayerData.getPlayer_shortname());

                    // These checks are independent ifs, not else-ifs, so when several multiplier
                    // flags are true the last matching one sets the icon. For example, a player
                    // with both getThreeXPlayer and getOneXPlayer true ends with ic__1x_purple.
                    // The icon is made visible only when a flag matches; otherwise it keeps the
                    // child layout's default visibility.
                    if (teamPlayerData.getThreeXPlayer()) {

                        captainStarCap.setImageDrawable(activity.getResources().getDrawable((R.drawable.ic__3x_purple)));
                        captainStarCap.setVisibility(View.VISIBLE);
                    }

                    if (teamPlayerData.getTwoPointFiveXPlayer()) {

                        captainStarCap.setImageDrawable(activity.getResources().getDrawable((R.drawable.ic_2_5x_active)));
                        captainStarCap.setVisibility(View.VISIBLE);
                    }

                    if (teamPlayerData.getTwoXPlayer()) {

                        captainStarCap.setImageDrawable(activity.getResources().getDrawable((R.drawable.ic_2x_purple)));
                        captainStarCap.setVisibility(View.VISIBLE);
                    }

                    if (teamPlayerData.getOnePointFiveXPlayer()) {

                        captainStarCap.setImageDrawable(activity.getResources().getDrawable((R.drawable.ic_1_5x_active)));
                        captainStarCap.setVisibility(View.VISIBLE);
                    }

                    if (teamPlayerData.getOneXPlayer()) {

                        captainStarCap.setImageDrawable(activity.getResources().getDrawable((R.drawable.ic__1x_purple)));
                        captainStarCap.setVisibility(View.VISIBLE);
                    }

                    // Children are appended in list order, so the column shows players in the same
                    // order as getLive_fantasy_players().
                    holder.mySquadLayout.addView(v);
                }

                // String concatenation prints the Float with a decimal part, for example "20.0".
                // An empty list shows "0.0".
                holder.team1PointsView.setText("" + team1Points);
                // Reset right after display, so the next row's left total does not include these
                // scores.
                team1Points = 0f;


                // Right column: the same steps as the left, applied to category 1's live fantasy
                // players. teamCategories must therefore hold at least two elements in this mode.
                for (int i = 0; i < teamCategories.get(1).getLive_fantasy_players().size(); i++) {
                    TeamPlayerData teamPlayerData = teamCategories.get(1).getLive_fantasy_players().get(i);

                    View v = vi.inflate(R.layout.adapter_compare_player_child, null, false);
                    holder.position = i;
                    holder.teamIndex = 1;
                    TextView txtPlayerType = v.findViewById(R.id.txt_player_type);
                    TextView playingPointsOutterCircle = v.findViewById(R.id.txt_point);
                    TextView playerName = v.findViewById(R.id.txt_playerName);
                    ImageView captainStarCap = v.findViewById(R.id.img_cap_star);
                    ImageView imgPlayer = v.findViewById(R.id.img_team);

                    // Same as on the left side: the fractional part of each score counts toward
                    // the total.
                    team2Points = team2Points + Float.parseFloat(teamPlayerData.getScore());

                    // Same side rule as on the left. Colour follows the player's team id, not the
                    // column, so a right-column player matching myTeamId gets the team-1
                    // background.
                    if (myTeamId.equalsIgnoreCase(teamPlayerData.getSeries_team_id())) {

                        playerName.setBackgroundResource(R.drawable.background_square_view_squad_1);
                        if (teamPlayerData.getPlayer_img() != null && !teamPlayerData.getPlayer_img().isEmpty() && !teamPlayerData.getPlayer_img().equals("Null") && !teamPlayerData.getPlayer_img().equals("null") && !teamPlayerData.getPlayer_img().equals("NULL")) {
                            Picasso.get().load(Uri.parse(activity.getResources().getString(R.string.url_flags)+activity.getResources().getString(R.string.path_players_cricket)+teamPlayerData.getPlayer_img()+".png")).placeholder(R.drawable.team_1_img).into(imgPlayer);


                        } else {

                            Picasso.get().load(R.drawable.team_1_img).into(imgPlayer);
                        }


                    } else {
                        playerName.setBackgroundResource(R.drawable.background_square_left_view_squad_2);

                        if (teamPlayerData.getPlayer_img() != null && !teamPlayerData.getPlayer_img().isEmpty() && !teamPlayerData.getPlayer_img().equals("Null") && !teamPlayerData.getPlayer_img().equals("null") && !teamPlayerData.getPlayer_img().equals("NULL")) {
                            Picasso.get().load(Uri.parse(activity.getResources().getString(R.string.url_flags)+activity.getResources().getString(R.string.path_players_cricket)+teamPlayerData.getPlayer_img()+".png")).placeholder(R.drawable.team_2_img).into(imgPlayer);

                        } else {

                            Picasso.get().load(R.drawable.team_2_img).into(imgPlayer);
                        }

                    }
                    // Integer.parseInt throws NumberFormatException for a non-integer
                    // player_category. The index returned by Common.findIndex is then used
                    // directly to index positionSlotCounts[sportMode].
                    int index = Common.findIndex(AppConstants.sportCategoryIds[sportMode], Integer.parseInt(teamPlayerData.getPlayer_category()));
                    txtPlayerType.setText(AppConstants.positionSlotCounts[sportMode][index]);

                    playingPointsOutterCircle.setText(Common.get().removeDecimalZeros(teamPlayerData.getScore()));

                    playerName.setText(teamPlayerData.getPlayer_shortname());

                    // As on the left, a later true flag overrides the icon set by an earlier one.
                    if (teamPlayerData.getThreeXPlayer()) {

                        captainStarCap.setImageDrawable(activity.getResources().getDrawable((R.drawable.ic__3x_purple)));
                        captainStarCap.setVisibility(View.VISIBLE);
                    }

                    if (teamPlayerData.getTwoPointFiveXPlayer()) {

                        captainStarCap.setImageDrawable(activity.getResources().getDrawable((R.drawable.ic_2_5x_active)));
                        captainStarCap.setVisibility(View.VISIBLE);
                    }

                    if (teamPlayerData.getTwoXPlayer()) {

                        captainStarCap.setImageDrawable(activity.getResources().getDrawable((R.drawable.ic_2x_purple)));
                        captainStarCap.setVisibility(View.VISIBLE);
                    }

                    if (teamPlayerData.getOnePointFiveXPlayer()) {

                        captainStarCap.setImageDrawable(activity.getResources().getDrawable((R.drawable.ic_1_5x_active)));
                        captainStarCap.setVisibility(View.VISIBLE);
                    }

                    if (teamPlayerData.getOneXPlayer()) {

                        captainStarCap.setImageDrawable(activity.getResources().getDrawable((R.drawable.ic__1x_purple)));
                        captainStarCap.setVisibility(View.VISIBLE);
                    }
                    holder.opponentSquadLayout.addView(v);
                }
                // Shown with a decimal part, the same way as the left total.
                holder.team2PointsView.setText("" + team2Points);
                team2Points = 0f;
            }
        } else {

            // In other sport modes position 0 is always the star_captain row, whatever the
            // uncommon and common list sizes.
            if (position == 0) {

                // Both cases set the same label. Case "5" also sets the same basketball background
                // that was already applied before the mode "23" check.
                switch (Common.get().getSelectedSportMode()) {
                    case "5":
                        holder.typeLabel.setText("C & VC");
                        holder.mainLayout.setBackground(activity.getResources().getDrawable(R.drawable.background_button_compare_basketball));
                        break;
                    default:
                        holder.typeLabel.setText("C & VC");
                }


                // Left column of row 0: category 0's star_captain list.
                for (int i = 0; i < teamCategories.get(0).getStar_captain().size(); i++) {
                    TeamPlayerData teamPlayerData = teamCategories.get(0).getStar_captain().get(i);

                    View v = vi.inflate(R.layout.adapter_compare_player_child, null, false);
                    holder.position = i;
                    holder.teamIndex = 0;
                    TextView txtPlayerType = v.findViewById(R.id.txt_player_type);
                    TextView playingPointsOutterCircle = v.findViewById(R.id.txt_point);
                    TextView playerName = v.findViewById(R.id.txt_playerName);
                    ImageView captainStarCap = v.findViewById(R.id.img_cap_star);
                    ImageView imgTeam = v.findViewById(R.id.img_team);

                    // In this row the score is not cast to int, so fractional points count toward
                    // the total. For example, 12.5 + 7.5 shows "20.0". The other rows add scores
                    // the same way.
                    team1Points = team1Points + Float.parseFloat((teamPlayerData.getScore()));

                    // The same id rule picks the name background and the image placeholder as in
                    // the live-player rows.
                    if (myTeamId.equalsIgnoreCase(teamPlayerData.getSeries_team_id())) {

                        playerName.setBackgroundResource(R.drawable.background_square_view_squad_1);
                        if (teamPlayerData.getPlayer_img() != null && !teamPlayerData.getPlayer_img().isEmpty() && !teamPlayerData.getPlayer_img().equals("Null") && !teamPlayerData.getPlayer_img().equals("null") && !teamPlayerData.getPlayer_img().equals("NULL")) {
                            Picasso.get().load(Uri.parse(activity.getResources().getString(R.string.url_flags)+activity.getResources().getString(R.string.path_players_cricket)+teamPlayerData.getPlayer_img()+".png")).placeholder(R.drawable.team_1_img).into(imgTeam);


                        } else {

                            Picasso.get().load(R.drawable.team_1_img).into(imgTeam);
                        }
                    } else {
                        playerName.setBackgroundResource(R.drawable.background_square_left_view_squad_2);
                        if (teamPlayerData.getPlayer_img() != null && !teamPlayerData.getPlayer_img().isEmpty() && !teamPlayerData.getPlayer_img().equals("Null") && !teamPlayerData.getPlayer_img().equals("null") && !teamPlayerData.getPlayer_img().equals("NULL")) {
                            Picasso.get().load(Uri.parse(activity.getResources().getString(R.string.url_flags)+activity.getResources().getString(R.string.path_players_cricket)+teamPlayerData.getPlayer_img()+".png")).placeholder(R.drawable.team_2_img).into(imgTeam);


                        } else {

                            Picasso.get().load(R.drawable.team_2_img).into(imgTeam);
                        }
                    }
                    // Each circle shows only this player's score. The sum appears once, under the
                    // column.
                    playingPointsOutterCircle.setText(Common.get().removeDecimalZeros(teamPlayerData.getScore()));

                    // The same category lookup as in the live-player rows. It fails with a
                    // NumberFormatException for a player_category that is not an integer string.
                    int index = Common.findIndex(AppConstants.sportCategoryIds[sportMode], Integer.parseInt(teamPlayerData.getPlayer_category()));
                    txtPlayerType.setText(AppConstants.positionSlotCounts[sportMode][index]);

                    playerName.setText(teamPlayerData.getPlayer_shortname());

                    // When both flags are true, getIs_captain_player runs last, so the player ends
                    // with ic_vc_purple and not ic_captain_purple.
                    if (teamPlayerData.getIs_star_player()) {

                        captainStarCap.setImageDrawable(activity.getResources().getDrawable((R.drawable.ic_captain_purple)));
                        captainStarCap.setVisibility(View.VISIBLE);
                    }

                    if (teamPlayerData.getIs_captain_player()) {

                        captainStarCap.setImageDrawable(activity.getResources().getDrawable((R.drawable.ic_vc_purple)));
                        captainStarCap.setVisibility(View.VISIBLE);
                    }


                    // Added to the left container whatever the player's team id, so column
                    // placement always follows the category index (0 left, 1 right).
                    holder.mySquadLayout.addView(v);
                }
                // Concatenating a Float gives at least one decimal, so an integer total such as 30
                // shows as "30.0".
                holder.team1PointsView.setText("" + team1Points);
                team1Points = 0f;


                // Right column of row 0: category 1's star_captain list. Only this list also
                // checks the substitute flag below.
                for (int i = 0; i < teamCategories.get(1).getStar_captain().size(); i++) {
                    TeamPlayerData teamPlayerData = teamCategories.get(1).getStar_captain().get(i);
                    View v = vi.inflate(R.layout.adapter_compare_player_child, null, false);
                    holder.position = i;
                    holder.teamIndex = 1;
                    TextView txtPlayerType = v.findViewById(R.id.txt_player_type);
                    TextView playingPointsOutterCircle = v.findViewById(R.id.txt_point);
                    TextView playerName = v.findViewById(R.id.txt_playerName);
                    ImageView captainStarCap = v.findViewById(R.id.img_cap_star);
                    ImageView imgTeam = v.findViewById(R.id.img_team);
                    // Parsing fails for a null or non-numeric score, and the bind stops there with
                    // the row half built.
                    team2Points = team2Points + Float.parseFloat((teamPlayerData.getScore()));

                    if (myTeamId.equalsIgnoreCase(teamPlayerData.getSeries_team_id())) {

                        playerName.setBackgroundResource(R.drawable.background_square_view_squad_1);
                        if (teamPlayerData.getPlayer_img() != null && !teamPlayerData.getPlayer_img().isEmpty() && !teamPlayerData.getPlayer_img().equals("Null") && !teamPlayerData.getPlayer_img().equals("null") && !teamPlayerData.getPlayer_img().equals("NULL")) {

                            Picasso.get().load(Uri.parse(activity.getResources().getString(R.string.url_flags)+activity.getResources().getString(R.string.path_players_cricket)+teamPlayerData.getPlayer_img()+".png")).placeholder(R.drawable.team_1_img).into(imgTeam);


                        } else {

                            Picasso.get().load(R.drawable.team_1_img).into(imgTeam);
                        }
                    } else {
                        playerName.setBackgroundResource(R.drawable.background_square_left_view_squad_2);
                        if (teamPlayerData.getPlayer_img() != null && !teamPlayerData.getPlayer_img().isEmpty() && !teamPlayerData.getPlayer_img().equals("Null") && !teamPlayerData.getPlayer_img().equals("null") && !teamPlayerData.getPlayer_img().equals("NULL")) {

                            Picasso.get().load(Uri.parse(activity.getResources().getString(R.string.url_flags)+activity.getResources().getString(R.string.path_players_cricket)+teamPlayerData.getPlayer_img()+".png")).placeholder(R.drawable.team_2_img).into(imgTeam);


                        } else {

                            Picasso.get().load(R.drawable.team_2_img).into(imgTeam);
                        }
                    }
                    playingPointsOutterCircle.setText(Common.get().removeDecimalZeros(teamPlayerData.getScore()));

                    int index = Common.findIndex(AppConstants.sportCategoryIds[sportMode], Integer.parseInt(teamPlayerData.getPlayer_category()));
                    txtPlayerType.setText(AppConstants.positionSlotCounts[sportMode][index]);

                    playerName.setText(teamPlayerData.getPlayer_shortname());

                    if (teamPlayerData.getIs_star_player()) {

                        captainStarCap.setImageDrawable(activity.getResources().getDrawable((R.drawable.ic_captain_purple)));
                        captainStarCap.setVisibility(View.VISIBLE);
                    }

                    if (teamPlayerData.getIs_captain_player()) {

                        captainStarCap.setImageDrawable(activity.getResources().getDrawable((R.drawable.ic_vc_purple)));
                        captainStarCap.setVisibility(View.VISIBLE);
                    }

                    // This runs after the two captain checks, so a player flagged both as
                    // substitute and as captain or star ends with ic_substitute. Both branches
                    // show the same icon. The first branch taken also sets substituteShown to
                    // true.
                    if (teamPlayerData.getIs_substitute_player()) {
                        if(substituteShown) {
                            captainStarCap.setVisibility(View.VISIBLE);
                            captainStarCap.setImageDrawable(activity.getResources().getDrawable((R.drawable.ic_substitute)));
                        } else {
                            captainStarCap.setVisibility(View.VISIBLE);
                            captainStarCap.setImageDrawable(activity.getResources().getDrawable((R.drawable.ic_substitute)));
                            substituteShown = true;
                        }
                    }

                    holder.opponentSquadLayout.addView(v);
                }
                holder.team2PointsView.setText("" + team2Points);
                team2Points = 0f;
            } else if (position == 1 && teamCategories.get(0).getUncommon_players().size() != 0) {

                holder.typeLabel.setText("Different Players");
                // Left column: category 0's uncommon players. Only category 0's list size chose
                // this row; category 1's list is looped separately and may be empty.
                for (int i = 0; i < teamCategories.get(0).getUncommon_players().size(); i++) {
                    TeamPlayerData teamPlayerData = teamCategories.get(0).getUncommon_players().get(i);

                    View v = vi.inflate(R.layout.adapter_compare_player_child, null, false);
                    holder.position = i;
                    holder.teamIndex = 0;
                    TextView txtPlayerType = v.findViewById(R.id.txt_player_type);
                    TextView playingPointsOutterCircle = v.findViewById(R.id.txt_point);
                    TextView playerName = v.findViewById(R.id.txt_playerName);
                    ImageView captainStarCap = v.findViewById(R.id.img_cap_star);
                    ImageView imgTeam = v.findViewById(R.id.img_team);

                    // Each score is added in full, so "9.5" adds 9.5 to the total.
                    team1Points = team1Points + Float.parseFloat((teamPlayerData.getScore()));
                    // The same id-based styling as in row 0. Placeholder and name background
                    // follow the player's team id.
                    if (myTeamId.equalsIgnoreCase(teamPlayerData.getSeries_team_id())) {

                        playerName.setBackgroundResource(R.drawable.background_square_view_squad_1);
                        if (teamPlayerData.getPlayer_img() != null && !teamPlayerData.getPlayer_img().isEmpty() && !teamPlayerData.getPlayer_img().equals("Null") && !teamPlayerData.getPlayer_img().equals("null") && !teamPlayerData.getPlayer_img().equals("NULL")) {
                            Picasso.get().load(Uri.parse(activity.getResources().getString(R.string.url_flags)+activity.getResources().getString(R.string.path_players_cricket)+teamPlayerData.getPlayer_img()+".png")).placeholder(R.drawable.team_1_img).into(imgTeam);
                        } else {

                            Picasso.get().load(R.drawable.team_1_img).into(imgTeam);
                        }
                    } else {
                        playerName.setBackgroundResource(R.drawable.background_square_left_view_squad_2);
                        if (teamPlayerData.getPlayer_img() != null && !teamPlayerData.getPlayer_img().isEmpty() && !teamPlayerData.getPlayer_img().equals("Null") && !teamPlayerData.getPlayer_img().equals("null") && !teamPlayerData.getPlayer_img().equals("NULL")) {
                            Picasso.get().load(Uri.parse(activity.getResources().getString(R.string.url_flags)+activity.getResources().getString(R.string.path_players_cricket)+teamPlayerData.getPlayer_img()+".png")).placeholder(R.drawable.team_2_img).into(imgTeam);
                        } else {

                            Picasso.get().load(R.drawable.team_2_img).into(imgTeam);
                        }

                    }

                    // The category label uses the same table lookup, with the same integer-string
                    // requirement on player_category.
                    int index = Common.findIndex(AppConstants.sportCategoryIds[sportMode], Integer.parseInt(teamPlayerData.getPlayer_category()));
                    txtPlayerType.setText(AppConstants.positionSlotCounts[sportMode][index]);

                    playingPointsOutterCircle.setText(Common.get().removeDecimalZeros(teamPlayerData.getScore()));

                    playerName.setText(teamPlayerData.getPlayer_shortname());

                    // This row uses ic_captain_blue and ic_vc_orange instead of row 0's purple
                    // icons. When both flags are true, the later getIs_captain_player check leaves
                    // ic_vc_orange showing.
                    if (teamPlayerData.getIs_star_player()) {

                        captainStarCap.setImageDrawable(activity.getResources().getDrawable((R.drawable.ic_captain_blue)));
                        captainStarCap.setVisibility(View.VISIBLE);
                    }

                    if (teamPlayerData.getIs_captain_player()) {

                        captainStarCap.setImageDrawable(activity.getResources().getDrawable((R.drawable.ic_vc_orange)));
                        captainStarCap.setVisibility(View.VISIBLE);
                    }

                    holder.mySquadLayout.addView(v);
                }
                // Shown and reset before the right column is built, so the left total never
                // includes the right column's scores.
                holder.team1PointsView.setText("" + team1Points);
                team1Points = 0f;

                // Right column: category 1's uncommon players. This loop runs even when the list
                // is empty, which simply leaves the right container empty and shows a total of
                // "0.0".
                for (int i = 0; i < teamCategories.get(1).getUncommon_players().size(); i++) {
                    TeamPlayerData teamPlayerData = teamCategories.get(1).getUncommon_players().get(i);


                    View v = vi.inflate(R.layout.adapter_compare_player_child, null, false);
                    holder.position = i;
                    holder.teamIndex = 1;
                    TextView txtPlayerType = v.findViewById(R.id.txt_player_type);
                    TextView playingPointsOutterCircle = v.findViewById(R.id.txt_point);
                    TextView playerName = v.findViewById(R.id.txt_playerName);
                    ImageView captainStarCap = v.findViewById(R.id.img_cap_star);
                    ImageView imgTeam = v.findViewById(R.id.img_team);
                    // The total adds each parsed float as is. For example, "4" then "6.5" gives
                    // 10.5.
                    team2Points = team2Points + Float.parseFloat((teamPlayerData.getScore()));

                    if (myTeamId.equalsIgnoreCase(teamPlayerData.getSeries_team_id())) {

                        playerName.setBackgroundResource(R.drawable.background_square_view_squad_1);
                        if (teamPlayerData.getPlayer_img() != null && !teamPlayerData.getPlayer_img().isEmpty() && !teamPlayerData.getPlayer_img().equals("Null") && !teamPlayerData.getPlayer_img().equals("null") && !teamPlayerData.getPlayer_img().equals("NULL")) {
                            Picasso.get().load(Uri.parse(activity.getResources().getString(R.string.url_flags)+activity.getResources().getString(R.string.path_players_cricket)+teamPlayerData.getPlayer_img()+".png")).placeholder(R.drawable.team_1_img).into(imgTeam);
                        } else {

                            Picasso.get().load(R.drawable.team_1_img).into(imgTeam);
                        }
                    } else {
                        playerName.setBackgroundResource(R.drawable.background_square_left_view_squad_2);
                        if (teamPlayerData.getPlayer_img() != null && !teamPlayerData.getPlayer_img().isEmpty() && !teamPlayerData.getPlayer_img().equals("Null") && !teamPlayerData.getPlayer_img().equals("null") && !teamPlayerData.getPlayer_img().equals("NULL")) {

                            Picasso.get().load(Uri.parse(activity.getResources().getString(R.string.url_flags)+activity.getResources().getString(R.string.path_players_cricket)+teamPlayerData.getPlayer_img()+".png")).placeholder(R.drawable.team_2_img).into(imgTeam);
                        } else {

                            Picasso.get().load(R.drawable.team_2_img).into(imgTeam);
                        }
                    }

                    int index = Common.findIndex(AppConstants.sportCategoryIds[sportMode], Integer.parseInt(teamPlayerData.getPlayer_category()));
                    txtPlayerType.setText(AppConstants.positionSlotCounts[sportMode][index]);

                    playingPointsOutterCircle.setText(Common.get().removeDecimalZeros(teamPlayerData.getScore()));

                    playerName.setText(teamPlayerData.getPlayer_shortname());

                    if (teamPlayerData.getIs_star_player()) {

                        captainStarCap.setImageDrawable(activity.getResources().getDrawable((R.drawable.ic_captain_blue)));
                        captainStarCap.setVisibility(View.VISIBLE);
                    }

                    if (teamPlayerData.getIs_captain_player()) {

                        captainStarCap.setImageDrawable(activity.getResources().getDrawable((R.drawable.ic_vc_orange)));
                        captainStarCap.setVisibility(View.VISIBLE);
                    }

                    // Right-column children go into opponentSquadLayout, which was cleared at the
                    // top of this bind.
                    holder.opponentSquadLayout.addView(v);
                }
                // Reset here for the same reason as in the other rows: the fields outlive this
                // bind.
                holder.team2PointsView.setText("" + team2Points);
                team2Points = 0f;
            } else if ((position == 2 && teamCategories.get(0).getCommon_players().size() != 0) || (position == 1 && teamCategories.get(0).getCommon_players().size() != 0)) {

                holder.typeLabel.setText("Common Players");

                // Left column: category 0's common players, drawn with the same child layout and
                // icon rules as the different-players row.
                for (int i = 0; i < teamCategories.get(0).getCommon_players().size(); i++) {
                    TeamPlayerData teamPlayerData = teamCategories.get(0).getCommon_players().get(i);

                    View v = vi.inflate(R.layout.adapter_compare_player_child, null, false);
                    holder.position = i;
                    holder.teamIndex = 0;
                    TextView txtPlayerType = v.findViewById(R.id.txt_player_type);
                    TextView playingPointsOutterCircle = v.findViewById(R.id.txt_point);
                    TextView playerName = v.findViewById(R.id.txt_playerName);
                    ImageView captainStarCap = v.findViewById(R.id.img_cap_star);
                    ImageView imgTeam = v.findViewById(R.id.img_team);

                    // Each score is added in full, the same as in the
                    // different-players row.
                    team1Points = team1Points + Float.parseFloat((teamPlayerData.getScore()));

                    // Side styling again follows the player's team id. A common player appears in
                    // both columns, with the team-1 look wherever its id matches myTeamId.
                    if (myTeamId.equalsIgnoreCase(teamPlayerData.getSeries_team_id())) {

                        playerName.setBackgroundResource(R.drawable.background_square_view_squad_1);
                        if (teamPlayerData.getPlayer_img() != null && !teamPlayerData.getPlayer_img().isEmpty() && !teamPlayerData.getPlayer_img().equals("Null") && !teamPlayerData.getPlayer_img().equals("null") && !teamPlayerData.getPlayer_img().equals("NULL")) {
                            Picasso.get().load(Uri.parse(activity.getResources().getString(R.string.url_flags)+activity.getResources().getString(R.string.path_players_cricket)+teamPlayerData.getPlayer_img()+".png")).placeholder(R.drawable.team_1_img).into(imgTeam);
                        } else {

                            Picasso.get().load(R.drawable.team_1_img).into(imgTeam);
                        }
                    } else {
                        playerName.setBackgroundResource(R.drawable.background_square_left_view_squad_2);
                        if (teamPlayerData.getPlayer_img() != null && !teamPlayerData.getPlayer_img().isEmpty() && !teamPlayerData.getPlayer_img().equals("Null") && !teamPlayerData.getPlayer_img().equals("null") && !teamPlayerData.getPlayer_img().equals("NULL")) {
                            Picasso.get().load(Uri.parse(activity.getResources().getString(R.string.url_flags)+activity.getResources().getString(R.string.path_players_cricket)+teamPlayerData.getPlayer_img()+".png")).placeholder(R.drawable.team_2_img).into(imgTeam);
                        } else {

                            Picasso.get().load(R.drawable.team_2_img).into(imgTeam);
                        }

                    }

                    // The same category-label lookup as above, so a player_category that is
                    // missing from the table for this sport mode fails here as well.
                    int index = Common.findIndex(AppConstants.sportCategoryIds[sportMode], Integer.parseInt(teamPlayerData.getPlayer_category()));
                    txtPlayerType.setText(AppConstants.positionSlotCounts[sportMode][index]);


                    playingPointsOutterCircle.setText(Common.get().removeDecimalZeros(teamPlayerData.getScore()));


                    playerName.setText(teamPlayerData.getPlayer_shortname());

                    // The same blue and orange icons as the different-players row. The
                    // vice-captain check runs second, so it wins when both flags are set.
                    if (teamPlayerData.getIs_star_player()) {

                        captainStarCap.setImageDrawable(activity.getResources().getDrawable((R.drawable.ic_captain_blue)));
                        captainStarCap.setVisibility(View.VISIBLE);
                    }

                    if (teamPlayerData.getIs_captain_player()) {

                        captainStarCap.setImageDrawable(activity.getResources().getDrawable((R.drawable.ic_vc_orange)));
                        captainStarCap.setVisibility(View.VISIBLE);
                    }


                    holder.mySquadLayout.addView(v);
                }
                // The left total is shown once, after every left child has been added.
                holder.team1PointsView.setText("" + team1Points);
                team1Points = 0f;


                // Right column: category 1's common players, built with the same steps as the left
                // column.
                for (int i = 0; i < teamCategories.get(1).getCommon_players().size(); i++) {
                    TeamPlayerData teamPlayerData = teamCategories.get(1).getCommon_players().get(i);
                    View v = vi.inflate(R.layout.adapter_compare_player_child, null, false);
                    holder.position = i;
                    holder.teamIndex = 1;
                    TextView txtPlayerType = v.findViewById(R.id.txt_player_type);
                    TextView playingPointsOutterCircle = v.findViewById(R.id.txt_point);
                    TextView playerName = v.findViewById(R.id.txt_playerName);
                    ImageView captainStarCap = v.findViewById(R.id.img_cap_star);
                    ImageView imgTeam = v.findViewById(R.id.img_team);
                    // The right total accumulates in its own field, separate from team1Points.
                    team2Points = team2Points + Float.parseFloat((teamPlayerData.getScore()));

                    if (myTeamId.equalsIgnoreCase(teamPlayerData.getSeries_team_id())) {

                        playerName.setBackgroundResource(R.drawable.background_square_view_squad_1);
                        if (teamPlayerData.getPlayer_img() != null && !teamPlayerData.getPlayer_img().isEmpty() && !teamPlayerData.getPlayer_img().equals("Null") && !teamPlayerData.getPlayer_img().equals("null") && !teamPlayerData.getPlayer_img().equals("NULL")) {
                            Picasso.get().load(Uri.parse(activity.getResources().getString(R.string.url_flags)+activity.getResources().getString(R.string.path_players_cricket)+teamPlayerData.getPlayer_img()+".png")).placeholder(R.drawable.team_1_img).into(imgTeam);
                        } else {

                            Picasso.get().load(R.drawable.team_1_img).into(imgTeam);
                        }
                    } else {
                        playerName.setBackgroundResource(R.drawable.background_square_left_view_squad_2);
                        if (teamPlayerData.getPlayer_img() != null && !teamPlayerData.getPlayer_img().isEmpty() && !teamPlayerData.getPlayer_img().equals("Null") && !teamPlayerData.getPlayer_img().equals("null") && !teamPlayerData.getPlayer_img().equals("NULL")) {

                            Picasso.get().load(Uri.parse(activity.getResources().getString(R.string.url_flags)+activity.getResources().getString(R.string.path_players_cricket)+teamPlayerData.getPlayer_img()+".png")).placeholder(R.drawable.team_2_img).into(imgTeam);
                        } else {

                            Picasso.get().load(R.drawable.team_2_img).into(imgTeam);
                        }
                    }
                    int index = Common.findIndex(AppConstants.sportCategoryIds[sportMode], Integer.parseInt(teamPlayerData.getPlayer_category()));
                    txtPlayerType.setText(AppConstants.positionSlotCounts[sportMode][index]);

                    playingPointsOutterCircle.setText(Common.get().removeDecimalZeros(teamPlayerData.getScore()));

                    playerName.setText(teamPlayerData.getPlayer_shortname());

                    if (teamPlayerData.getIs_star_player()) {

                        captainStarCap.setImageDrawable(activity.getResources().getDrawable((R.drawable.ic_captain_blue)));
                        captainStarCap.setVisibility(View.VISIBLE);
                    }

                    if (teamPlayerData.getIs_captain_player()) {

                        captainStarCap.setImageDrawable(activity.getResources().getDrawable((R.drawable.ic_vc_orange)));
                        captainStarCap.setVisibility(View.VISIBLE);
                    }

                    holder.opponentSquadLayout.addView(v);
                }
                // The last reset in this row, so both totals are 0 when the next row is bound.
                holder.team2PointsView.setText("" + team2Points);
                team2Points = 0f;
            }
        }
    }
}
