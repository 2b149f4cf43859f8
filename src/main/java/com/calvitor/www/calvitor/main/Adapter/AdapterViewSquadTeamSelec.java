/*
 * Shows the squad being picked on the team-selection screen as titled sections of player tiles,
 * using MatchPlayerData instead of scored player data. The constructor copies both outer lists,
 * and each bind inflates one tile per player into a ConstraintLayout chained by a Flow helper.
 * Tiles always show gems. The sport mode from Common picks the image path and the badge rules, and
 * ActivityTeamSelection.masterTeam1Id picks team colours. Tiles have no click handling.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityTeamSelection;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.selectsquad.MatchPlayerData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterViewSquadTeamSelec extends RecyclerView.Adapter<AdapterViewSquadTeamSelec.HolderViewSquad> {

    /**
     * Filled by addAll in the constructor, so later adds or removals on the caller's outer lists
     * are not seen here. The inner player lists are still the same objects.
     */
    private final ArrayList<ArrayList<MatchPlayerData>> playerGroups = new ArrayList<>();
    private final ArrayList<String> teamTitles = new ArrayList<>();
    private final Context context;
    private final MatchData matchData;


    public AdapterViewSquadTeamSelec(ArrayList<ArrayList<MatchPlayerData>> playerGroups, ArrayList<String> teamTitles, Context context, MatchData matchdata) {
        this.playerGroups.addAll(playerGroups);
        this.teamTitles.addAll(teamTitles);
        this.context = context;
        this.matchData = matchdata;
    }

    @Override
    public int getItemCount() {
        return playerGroups.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HolderViewSquad holder, int position) {
        // Each bind appends new tiles without clearing old ones, so holders are never recycled,
        // which keeps a reused section from showing duplicate tiles.
        holder.setIsRecyclable(false);
        View view;
        holder.titleView.setText(teamTitles.get(position));

        ArrayList<MatchPlayerData> players = playerGroups.get(position);
        for (int i = 0; i < players.size(); i++) {

            view = LayoutInflater.from(context).inflate(R.layout.item_preview_team, holder.rootLayout, false);
            ConstraintLayout.LayoutParams layoutParam = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(layoutParam);


            LinearLayout lnr_main = view.findViewById(R.id.lnr_main);
            TextView pointtext = view.findViewById(R.id.txt_point);
            ImageView imgpoint = view.findViewById(R.id.img_point);
            ImageView imggem = view.findViewById(R.id.img_gems);
            ImageView img_team = view.findViewById(R.id.img_team);
            ImageView img_not_p = view.findViewById(R.id.img_not_playing);
            TextView txt_playerName = view.findViewById(R.id.txt_playerName);
            ImageView img_cap_star = view.findViewById(R.id.img_cap_star);

            // Gravity is keyed on the group size and the tile index i. Example for size 7: tile 4
            // goes right, tile 6 goes left.
            if (playerGroups.get(position).size() == 2) {
                if (i == 0) {
                    lnr_main.setGravity(Gravity.RIGHT);
                } else {
                    lnr_main.setGravity(Gravity.LEFT);
                }
            } else if (playerGroups.get(position).size() == 3) {
                if (i == 0) {
                    lnr_main.setGravity(Gravity.RIGHT);
                } else if (i == 2) {
                    lnr_main.setGravity(Gravity.LEFT);
                }
            } else if (playerGroups.get(position).size() == 6) {
                if (i != 0) {
                    if (i % 4 == 0) {
                        lnr_main.setGravity(Gravity.RIGHT);
                    } else if (i % 5 == 0) {
                        lnr_main.setGravity(Gravity.LEFT);
                    }
                }
            } else if (playerGroups.get(position).size() == 7) {
                if (i != 0) {
                    if (i % 4 == 0) {
                        lnr_main.setGravity(Gravity.RIGHT);
                    } else if (i % 6 == 0) {
                        lnr_main.setGravity(Gravity.LEFT);
                    }
                }
            }

            MatchPlayerData playerData = playerGroups.get(position).get(i);

            // Playing-eleven styling applies only when the flag is neither "0" nor "1". A player
            // not in play is greyed out and loses the point text and icons, whatever the match
            // status.
            if (!matchData.isPlaying_11().equals("0") && !matchData.isPlaying_11().equals("1")) {

                if (!playerData.isIn_play()) {
                    ColorMatrix matrix = new ColorMatrix();
                    matrix.setSaturation(0);
                    ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);

                    img_team.setColorFilter(filter);
                    imgpoint.setColorFilter(filter);
                    img_not_p.setVisibility(View.VISIBLE);
                    imggem.setVisibility(View.GONE);
                    imgpoint.setVisibility(View.GONE);
                    pointtext.setVisibility(View.GONE);
                } else {
                    img_team.clearColorFilter();
                    img_not_p.setVisibility(View.GONE);
                    txt_playerName.setTextColor(context.getResources().getColor(R.color.white));
                    imgpoint.clearColorFilter();
                }
            }

            // masterTeam1Id must be non-null here. Players of that team get team-1 colours and
            // placeholder, and all others get team-2.
            if (ActivityTeamSelection.masterTeam1Id.equalsIgnoreCase(playerData.getSeries_team_id())) {
                txt_playerName.setBackgroundResource(R.drawable.background_square_view_squad_1);
                // Missing, empty or literal "Null"/"null"/"NULL" image names use the bundled
                // placeholder instead of a URL.
                if (playerData.getPlayer_img() != null && !playerData.getPlayer_img().isEmpty() && !playerData.getPlayer_img().equals("Null") && !playerData.getPlayer_img().equals("null") && !playerData.getPlayer_img().equals("NULL")) {
                    // The sport mode string must parse as an int and be a valid index into
                    // sportNames, or this throws.
                    int mInt = Integer.parseInt(Common.get().getSelectedSportMode());
                    String sport = String.format(context.getResources().getString(R.string.path_players), AppConstants.sportNames[mInt]).toLowerCase();
                    Picasso.get().load(Uri.parse(context.getResources().getString(R.string.url_flags) + sport + playerData.getPlayer_img() + ".png")).placeholder(R.drawable.team_1_img).into(img_team);
                } else {
                    Picasso.get().load(R.drawable.team_1_img).into(img_team);
                }

            } else {
                txt_playerName.setBackgroundResource(R.drawable.background_square_left_view_squad_2);
                if (playerData.getPlayer_img() != null && !playerData.getPlayer_img().isEmpty() && !playerData.getPlayer_img().equals("Null") && !playerData.getPlayer_img().equals("null") && !playerData.getPlayer_img().equals("NULL")) {
                    int mInt = Integer.parseInt(Common.get().getSelectedSportMode());
                    String sport = String.format(context.getResources().getString(R.string.path_players), AppConstants.sportNames[mInt]).toLowerCase();
                    Picasso.get().load(Uri.parse(context.getResources().getString(R.string.url_flags) + sport + playerData.getPlayer_img() + ".png")).placeholder(R.drawable.team_2_img).into(img_team);
                } else {
                    Picasso.get().load(R.drawable.team_2_img).into(img_team);
                }

            }
            txt_playerName.setText(playerData.getPlayer_shortname());
            // Gems are always the point label here; no live score is shown on this screen.
            pointtext.setText(playerData.getGems());

            int mode = Integer.valueOf(Common.get().getSelectedSportMode());
            // In mode 23, each later true flag overwrites the badge, so the last match in this
            // order wins. For example, 5X together with 2X shows the 1.5x icon.
            if (mode == Integer.parseInt("23")) {
                if (playerData.isIs_5X()) {
                    img_cap_star.setImageDrawable(context.getResources().getDrawable(R.drawable.ic__3x_purple));
                    img_cap_star.setVisibility(View.VISIBLE);
                }

                if (playerData.isIs_4X()) {
                    img_cap_star.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_2_5x_active));
                    img_cap_star.setVisibility(View.VISIBLE);
                }

                if (playerData.isIs_3X()) {
                    img_cap_star.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_2x_purple));
                    img_cap_star.setVisibility(View.VISIBLE);
                }

                if (playerData.isIs_2X()) {
                    img_cap_star.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_1_5x_active));
                    img_cap_star.setVisibility(View.VISIBLE);
                }

                if (playerData.isIs_1X()) {
                    img_cap_star.setImageDrawable(context.getResources().getDrawable(R.drawable.ic__1x_purple));
                    img_cap_star.setVisibility(View.VISIBLE);
                }
            } else {
                // If both are set, the vice-captain check runs last, so its icon replaces the
                // captain icon.
                if (playerData.getIs_team_captain()) {
                    img_cap_star.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_captain_purple));
                    img_cap_star.setVisibility(View.VISIBLE);
                }

                if (playerData.getIs_team_vice_captain()) {
                    img_cap_star.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vc_purple));
                    img_cap_star.setVisibility(View.VISIBLE);
                }

                // Only mode "2" has substitute badges, and they can override a captain or
                // vice-captain icon set just above.
                switch (Common.get().getSelectedSportMode()) {
                    case "2":
                        if (playerData.isIs_team_sustitute_1()) {
                            img_cap_star.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_substitute));
                            img_cap_star.setVisibility(View.VISIBLE);
                        } else if (playerData.isIs_team_sustitute_2()) {
                            img_cap_star.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_substitute));
                            img_cap_star.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }

            // Groups over four tiles wrap at three per row. For example, six tiles form two rows
            // of three.
            if (playerGroups.get(position).size() > 4) {
                holder.playersFlow.setMaxElementsWrap(3);
            }
            // Flow tracks tiles by id, so each needs a unique generated id and must already be a
            // child of rootLayout.
            view.setId(View.generateViewId());
            holder.rootLayout.addView(view);
            holder.playersFlow.addView(view);
        }

    }

    @NonNull
    @Override
    public HolderViewSquad onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recycler_view_squad, parent, false);
        return new HolderViewSquad(view);
    }

    class HolderViewSquad extends RecyclerView.ViewHolder {
        RecyclerView playersRecycler;
        Flow playersFlow;
        ConstraintLayout rootLayout;
        TextView titleView;

        HolderViewSquad(@NonNull View itemView) {
            super(itemView);
            playersFlow = itemView.findViewById(R.id.team_members_flow);
            rootLayout = itemView.findViewById(R.id.root);
            playersRecycler = itemView.findViewById(R.id.recycler_players);
            titleView = itemView.findViewById(R.id.txt_title);
        }
    }
}
