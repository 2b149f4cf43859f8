/*
 * Lays out squad screens as a vertical list of sections, one per entry in playerGroups, each
 * titled from teamTitles at the same index. onBindViewHolder inflates one tile per player into the
 * section's ConstraintLayout and chains the tiles with a Flow helper. The match status, the
 * playing-eleven flag and the isPreview switch decide each tile's label, greyscale and badge.
 * ViewSquad.iCountry1Id picks each player's team colours and placeholder image. Tapping a tile
 * while the match status is "1" or "2" opens showPlayerStats, a dialog with paged stats whose
 * total label follows the selected page.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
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

import java.util.ArrayList;

public class AdapterViewSquad extends RecyclerView.Adapter<AdapterViewSquad.HolderViewSquad> {

    /**
     * Each inner list is one section. teamTitles.get(position) is read for every index counted by
     * getItemCount, so teamTitles must hold at least as many entries as this list.
     */
    private ArrayList<ArrayList<TeamPlayerData>> playerGroups = new ArrayList<>();
    private ArrayList<String> teamTitles = new ArrayList<>();
    private final Context context;
    private final MatchData matchData;
    /**
     * When true, tiles show gems instead of the live score, even while the match status is "1" or
     * "2".
     */
    private boolean isPreview = false;
    private final int sportIndex;

    /**
     * Both lists are kept by reference, not copied, so later changes by the caller show up here.
     * sportIndex indexes AppConstants.sportNames, sportCategoryIds and positionSlotCounts, so it must
     * be in range for each of them.
     */
    public AdapterViewSquad(ArrayList<ArrayList<TeamPlayerData>> playerGroups, ArrayList<String> teamTitles, Context context, MatchData matchData, boolean isPreview, int sportIndex) {
        this.playerGroups = playerGroups;
        this.teamTitles = teamTitles;
        this.context = context;
        this.matchData = matchData;
        this.isPreview = isPreview;
        this.sportIndex = sportIndex;
    }

    /**
     * Builds and shows a modal dialog for one player: name, team label, category label, image,
     * score and a ViewPager of stat pages with linked tabs. Nothing is kept after show(); each
     * call creates a new Dialog.
     */
    void showPlayerStats(TeamPlayerData playerData) {
        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Clears the window's default frame so only the inflated layout's own backgrounds draw.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_player_stats);

        final TabLayout tabs_main = dialog.findViewById(R.id.tab_squad);
        final ViewPager view_pager = dialog.findViewById(R.id.viewpager_team);

        final ImageView img_player = dialog.findViewById(R.id.img_player);
        final TextView txt_playername = dialog.findViewById(R.id.txt_playername);
        final LinearLayout lnr_total = dialog.findViewById(R.id.lnr_total);
        final TextView txt_team_short_name = dialog.findViewById(R.id.txt_team_short_name);
        final TextView txt_player_type = dialog.findViewById(R.id.txt_player_type);

        // player_category must parse as an int, or Integer.parseInt throws. Its index in this
        // sport's sportCategoryIds row picks the label from positionSlotCounts.
        String pText = AppConstants.positionSlotCounts[sportIndex][Common.findIndex(AppConstants.sportCategoryIds[sportIndex], Integer.parseInt(playerData.getPlayer_category()))].toUpperCase();
        txt_player_type.setText(" (" + pText + ")");

        Common.get().ChangeGradientBackground(lnr_total, context.getResources().getColor(R.color.colorheadingBackround));


        // The team colour and image are only set when iCountry1Id is non-null; otherwise both keep
        // their layout defaults. Players of that team get team-1 styling, and everyone else gets
        // team-2 styling.
        if (ViewSquad.iCountry1Id != null) {
            if (ViewSquad.iCountry1Id.equalsIgnoreCase(playerData.getSeries_team_id())) {
                txt_team_short_name.setBackgroundResource(R.drawable.background_bottom_curved_team1);

                // Missing, empty or literal "Null"/"null"/"NULL" image names fall back to the
                // bundled placeholder instead of building a URL.
                if (playerData.getPlayer_img() != null && !playerData.getPlayer_img().isEmpty() && !playerData.getPlayer_img().equals("Null") && !playerData.getPlayer_img().equals("null") && !playerData.getPlayer_img().equals("NULL")) {
                    String sport = AppConstants.sportNames[sportIndex];
                    // Only the formatted path is lowercased; the image name appended after it
                    // keeps its case, and ".png" is always added.
                    String pathPlayer = String.format(context.getResources().getString(R.string.path_players), sport).toLowerCase();
                    Picasso.get().load(Uri.parse(context.getResources().getString(R.string.url_flags) + pathPlayer + playerData.getPlayer_img() + ".png")).placeholder(R.drawable.team_1_img).into(img_player);
                } else {
                    Picasso.get().load(R.drawable.team_1_img).into(img_player);
                }
            } else {
                txt_team_short_name.setBackgroundResource(R.drawable.background_bottom_curved_team2);
                if (playerData.getPlayer_img() != null && !playerData.getPlayer_img().isEmpty() && !playerData.getPlayer_img().equals("Null") && !playerData.getPlayer_img().equals("null") && !playerData.getPlayer_img().equals("NULL")) {
                    String sport = AppConstants.sportNames[sportIndex];
                    String pathPlayer = String.format(context.getResources().getString(R.string.path_players), sport).toLowerCase();
                    Picasso.get().load(Uri.parse(context.getResources().getString(R.string.url_flags) + pathPlayer + playerData.getPlayer_img() + ".png")).placeholder(R.drawable.team_2_img).into(img_player);
                } else {
                    Picasso.get().load(R.drawable.team_2_img).into(img_player);
                }
            }
        }

        final TextView txt_points = dialog.findViewById(R.id.txt_points);
        final TextView txt_total_points = dialog.findViewById(R.id.txt_total_points);

        txt_team_short_name.setText(playerData.getTeam_shortname());
        txt_playername.setText(playerData.getPlayer_name());
        txt_points.setText(Common.get().removeDecimalZeros(playerData.getScore()));
        adapter_dialog adapter = new adapter_dialog(context, playerData);
        view_pager.setAdapter(adapter);
        // Sets the initial total label from the sport mode string. For example "8" shows the
        // batting total and "5" shows the actions total. Any mode not listed leaves the label
        // empty until a page is selected.
        String mode = Common.get().getSelectedSportMode();
        switch (mode) {
            case "1":
            case "8":
            case "23":
                txt_total_points.setText(playerData.getTotal_batting());
                break;
            case "2":
                txt_total_points.setText(playerData.getTotal_raiding());
                break;
            case "3":
            case "4":
            case "9":
            case "10":
                txt_total_points.setText(playerData.getTotal_attacking());
                break;
            case "5":
                txt_total_points.setText(playerData.getTotal_actions());
                break;
            default:
                break;

        }
        // Runs after setAdapter so the tabs are built from the adapter's pages.
        tabs_main.setupWithViewPager(view_pager);


        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On every page change, setPoints rewrites the total label for that page index,
                // replacing the value set by the mode switch.
                Common.get().setPoints(playerData, position, txt_total_points);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        dialog.show();
    }


    @Override
    public int getItemCount() {
        return playerGroups.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HolderViewSquad holder, int position) {
        // Each bind appends fresh tiles to rootLayout and the Flow without removing earlier ones.
        // A reused holder would therefore stack a second set of tiles, so recycling is turned off
        // for every holder.
        holder.setIsRecyclable(false);
        View view;
        holder.titleView.setText(teamTitles.get(position));

        ArrayList<TeamPlayerData> players = playerGroups.get(position);
        for (int i = 0; i < players.size(); i++) {

            // Inflated with attachToRoot false so new layout params can be set and a generated id
            // assigned before the tile is added below.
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

            // Gravity depends on the group size and the tile index i. Example for size 6: tile 4
            // goes right, tile 5 goes left, and other tiles keep the layout default.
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

            TeamPlayerData playerData = playerGroups.get(position).get(i);

            // A live score with the point icon is shown only for status "1" or "2" outside
            // preview. Every other case shows gems with the gem icon.
            if ((matchData.getStatus().equals("1") || matchData.getStatus().equals("2")) && !isPreview) {
                pointtext.setText(Common.get().removeDecimalZeros(playerData.getScore()));
                imgpoint.setVisibility(View.VISIBLE);
                imggem.setVisibility(View.INVISIBLE);
            } else {
                pointtext.setText(playerData.getGems());
                imgpoint.setVisibility(View.GONE);
                imggem.setVisibility(View.VISIBLE);
            }

            // Playing-eleven styling applies only when the flag is neither "0" nor "1".
            // Non-playing players get a zero-saturation (greyscale) filter on their image.
            if (!matchData.isPlaying_11().equals("0") && !matchData.isPlaying_11().equals("1")) {
                if (playerData.getIs_playing() == 0) {
                    ColorMatrix matrix = new ColorMatrix();
                    matrix.setSaturation(0);
                    ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);

                    img_team.setColorFilter(filter);
                    // Before the match (status "0"), a non-playing tile hides its point text and
                    // icons and shows the not-playing marker. Otherwise only the gem icon is
                    // hidden, and the score chosen above stays.
                    if (matchData.getStatus().equals("0")) {
                        img_not_p.setVisibility(View.VISIBLE);
                        imggem.setVisibility(View.GONE);
                        imgpoint.setVisibility(View.GONE);
                        pointtext.setVisibility(View.GONE);
                    } else {
                        img_not_p.setVisibility(View.GONE);
                        imggem.setVisibility(View.INVISIBLE);
                    }
                } else {
                    img_team.clearColorFilter();
                    img_not_p.setVisibility(View.GONE);
                    txt_playerName.setTextColor(context.getResources().getColor(R.color.white));
                    imgpoint.clearColorFilter();
                }
            }

            // iCountry1Id is dereferenced without a null check here, so it must be set before any
            // bind.
            if (ViewSquad.iCountry1Id.equalsIgnoreCase(playerData.getSeries_team_id())) {
                txt_playerName.setBackgroundResource(R.drawable.background_square_view_squad_1);
                if (playerData.getPlayer_img() != null && !playerData.getPlayer_img().isEmpty() && !playerData.getPlayer_img().equals("Null") && !playerData.getPlayer_img().equals("null") && !playerData.getPlayer_img().equals("NULL")) {
                    // When sportIndex equals 23, the image path uses sportNames[1] instead of
                    // sportNames[sportIndex].
                    String sport = sportIndex == Integer.parseInt("23") ? String.format(context.getResources().getString(R.string.path_players), AppConstants.sportNames[1]).toLowerCase() : String.format(context.getResources().getString(R.string.path_players), AppConstants.sportNames[sportIndex]).toLowerCase();
                    Picasso.get().load(Uri.parse(context.getResources().getString(R.string.url_flags) + sport + playerData.getPlayer_img() + ".png")).placeholder(R.drawable.team_1_img).into(img_team);
                } else {
                    Picasso.get().load(R.drawable.team_1_img).into(img_team);
                }

            } else {
                txt_playerName.setBackgroundResource(R.drawable.background_square_left_view_squad_2);
                if (playerData.getPlayer_img() != null && !playerData.getPlayer_img().isEmpty() && !playerData.getPlayer_img().equals("Null") && !playerData.getPlayer_img().equals("null") && !playerData.getPlayer_img().equals("NULL")) {
                    String sport = sportIndex == Integer.parseInt("23") ? String.format(context.getResources().getString(R.string.path_players), AppConstants.sportNames[1]).toLowerCase() : String.format(context.getResources().getString(R.string.path_players), AppConstants.sportNames[sportIndex]).toLowerCase();
                    Picasso.get().load(Uri.parse(context.getResources().getString(R.string.url_flags) + sport + playerData.getPlayer_img() + ".png")).placeholder(R.drawable.team_2_img).into(img_team);
                } else {
                    Picasso.get().load(R.drawable.team_2_img).into(img_team);
                }

            }
            txt_playerName.setText(playerData.getPlayer_shortname());

            // In sport 23 several multiplier flags may be true. Each later check overwrites the
            // icon, so the last true flag in this order wins. For example, a player with both 3x
            // and 1x shows the 1x icon.
            if (sportIndex == Integer.parseInt("23")) {
                if (playerData.getThreeXPlayer()) {
                    img_cap_star.setImageDrawable(context.getResources().getDrawable(R.drawable.ic__3x_purple));
                    img_cap_star.setVisibility(View.VISIBLE);
                }

                if (playerData.getTwoPointFiveXPlayer()) {
                    img_cap_star.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_2_5x_active));
                    img_cap_star.setVisibility(View.VISIBLE);
                }

                if (playerData.getTwoXPlayer()) {
                    img_cap_star.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_2x_purple));
                    img_cap_star.setVisibility(View.VISIBLE);
                }

                if (playerData.getOnePointFiveXPlayer()) {
                    img_cap_star.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_1_5x_active));
                    img_cap_star.setVisibility(View.VISIBLE);
                }

                if (playerData.getOneXPlayer()) {
                    img_cap_star.setImageDrawable(context.getResources().getDrawable(R.drawable.ic__1x_purple));
                    img_cap_star.setVisibility(View.VISIBLE);
                }
            } else {
                // If both flags are true, the captain check runs second, so its icon replaces the
                // star icon.
                if (playerData.getIs_star_player()) {
                    img_cap_star.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_captain_purple));
                    img_cap_star.setVisibility(View.VISIBLE);
                }
                if (playerData.getIs_captain_player()) {
                    img_cap_star.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vc_purple));
                    img_cap_star.setVisibility(View.VISIBLE);
                }
            }

            // A copy of the loop index, because the anonymous listener can only capture
            // effectively final locals. The tap reads the player from playerGroups again, so it
            // sees the list's state at tap time.
            int finalI = i;
            lnr_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps before or after the live statuses "1" and "2" do nothing.
                    if (matchData.getStatus().equals("1") || matchData.getStatus().equals("2")) {
                        showPlayerStats(playerGroups.get(position).get(finalI));
                    }
                }
            });


            // Groups larger than four wrap at three tiles per row. For example, seven tiles form
            // rows of 3, 3 and 1, and groups of four or fewer stay on one line.
            if (playerGroups.get(position).size() > 4) {
                holder.playersFlow.setMaxElementsWrap(3);
            }
            // The Flow references its tiles by view id, so each tile needs a unique id and must be
            // a child of rootLayout before it is added to the Flow.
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

    /**
     * Caches the section's title, the ConstraintLayout that receives tiles and the Flow that
     * arranges them, all looked up once per inflated section.
     */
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
