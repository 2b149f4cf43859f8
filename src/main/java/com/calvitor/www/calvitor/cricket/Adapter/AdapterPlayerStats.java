/*
 * Shows players with their points and pick percentages in a RecyclerView, and opens a tabbed
 * points-breakdown dialog when a row is tapped. The constructor's list is kept in allPlayers,
 * while filteredPlayers is what the rows show. setNewList rebuilds filteredPlayers from a team
 * filter and an optional sorter. setPlayerIdList supplies the user's squad, which drives row
 * highlighting, the captain or multiplier icons and the squad-based percentages. Each bind reads
 * the sport mode from Common: mode "23" shows a multiplier strip and any other mode shows the
 * selected/captain/vice-captain strip, and player images load from a URL built from string
 * resources and the sport name.
 */
package com.calvitor.www.calvitor.cricket.Adapter;

import android.app.Dialog;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calvitor.www.common.Common;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.FragmentPlayerStats;
import com.calvitor.www.calvitor.databinding.AdapterPalyerstatsBinding;
import com.calvitor.www.calvitor.main.Adapter.adapter_dialog;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.retrofit.selectsquad.SquadData;
import com.calvitor.www.retrofit.viewstanding.PlayerData;
import com.calvitor.www.retrofit.viewstanding.TeamPlayerData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AdapterPlayerStats extends RecyclerView.Adapter<AdapterPlayerStats.MyViewHolder> {

    /**
     * The full player list as handed to the constructor; only the reference is kept, so setNewList
     * filters whatever this list holds when it is called.
     */
    ArrayList<PlayerData> allPlayers = new ArrayList<>();
    FragmentPlayerStats fragment;
    boolean showAll = false;
    /**
     * Encoded series team id from the last setNewList call; "-1" stands for no team filter.
     */
    String seriesTeamIdFilter="-1";
    /**
     * Rows actually displayed. It starts as the very same object as allPlayers, so sorting it
     * while unfiltered reorders allPlayers too.
     */
    ArrayList<PlayerData> filteredPlayers= new ArrayList<>();
    /**
     * Total-points view of the most recently opened dialog; showPlayerDialog reassigns it and its
     * page listener writes into it.
     */
    TextView totalPointsView;
    /**
     * Squad given to setPlayerIdList; while null, no captain or multiplier icons are set and
     * percentages come from each PlayerData instead of squad counts.
     */
    SquadData squadData;
    /**
     * Squad MPS ids split from a comma-separated string; while null or empty, rows get no
     * selected/unselected styling.
     */
    List<String> playerIds;
    /**
     * Sport mode parsed once at construction and used as the index into AppConstants.sportNames
     * when building image paths in the dialog.
     */
    int sportMode;

    /**
     * The selected sport mode must parse as an int here, or construction throws
     * NumberFormatException; the filtered list begins as the unfiltered list itself.
     */
    public AdapterPlayerStats(ArrayList<PlayerData> allPlayers,FragmentPlayerStats f) {
        this.allPlayers= allPlayers;
        this.fragment= f;
        this.filteredPlayers= allPlayers;
        sportMode=Integer.parseInt(Common.get().getSelectedSportMode());
    }


    /**
     * Keeps the generated data binding for one row, so binding code reaches the row's views
     * directly without lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        public String tagOne = "";
        public String tagTwo = "";
        AdapterPalyerstatsBinding binding;

        public MyViewHolder(AdapterPalyerstatsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    /**
     * Builds and shows a fresh dialog on every call. It fills the header from the row (the type
     * label is passed in already formatted) and picks team-1 or team-2 styling by comparing the
     * player's series team id with fragment.team1SeriesTeamId. It then copies the player into a
     * TeamPlayerData for the adapter_dialog pages and keeps the total-points text matched to the
     * selected tab through Common.setPoints.
     */
    private void showPlayerDialog(PlayerData playerData, String playerTag) {
        Dialog mdialog = new Dialog(fragment.getContext(), R.style.DialogTheme);
        mdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mdialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mdialog.setContentView(R.layout.dialog_player_stats);
        TabLayout tabLayout_squad = mdialog.findViewById(R.id.tab_squad);
        ViewPager pager = mdialog.findViewById(R.id.viewpager_team);
        ImageView img_player=mdialog.findViewById(R.id.img_player);

        TextView txt_playername = mdialog.findViewById(R.id.txt_playername);
        LinearLayout totalLayout = mdialog.findViewById(R.id.lnr_total);
        TextView txt_shortname = mdialog.findViewById(R.id.txt_team_short_name);
        TextView txt_player_type = mdialog.findViewById(R.id.txt_player_type);
        txt_player_type.setText(playerTag);
        Common.get().ChangeGradientBackground(totalLayout, fragment.getResources().getColor(R.color.colorheadingBackround));
        // When the fragment has no team-1 id, neither the short-name background nor the player
        // image is set, so both keep their layout defaults.
        if(fragment.team1SeriesTeamId != null) {
            if (fragment.team1SeriesTeamId.equalsIgnoreCase(playerData.getSeries_team_id())) {
                txt_shortname.setBackgroundResource(R.drawable.background_bottom_curved_team1);
                // An image name counts as missing when it is null, empty, or the literal text null
                // in any of three casings; in that case only the bundled team placeholder is
                // loaded.
                if (playerData.getPlayer_img() != null && !playerData.getPlayer_img().isEmpty() && !playerData.getPlayer_img().equals("Null") && !playerData.getPlayer_img().equals("null") && !playerData.getPlayer_img().equals("NULL")) {
                    // path_players is a format string filled with this mode's sport name, and the
                    // whole result is lower-cased; the URL is url_flags + path + image name +
                    // ".png", with the team placeholder shown until it loads.
                    String path = String.format(fragment.getResources().getString(R.string.path_players), AppConstants.sportNames[sportMode]).toLowerCase();
                    Picasso.get().load(Uri.parse(fragment.getResources().getString(R.string.url_flags) + path + playerData.getPlayer_img() + ".png")).placeholder(R.drawable.team_1_img).into(img_player);
                } else {
                    Picasso.get().load(R.drawable.team_1_img).into(img_player);

                }
            }
            else
            {
                txt_shortname.setBackgroundResource(R.drawable.background_bottom_curved_team2);
                if (playerData.getPlayer_img() != null && !playerData.getPlayer_img().isEmpty() && !playerData.getPlayer_img().equals("Null") && !playerData.getPlayer_img().equals("null") && !playerData.getPlayer_img().equals("NULL")) {
                    String path = String.format(fragment.getResources().getString(R.string.path_players), AppConstants.sportNames[sportMode]).toLowerCase();
                    Picasso.get().load(Uri.parse(fragment.getResources().getString(R.string.url_flags) + path + playerData.getPlayer_img() + ".png")).placeholder(R.drawable.team_2_img).into(img_player);
                } else {
                    Picasso.get().load(R.drawable.team_2_img).into(img_player);

                }
            }
        }

        TextView txt_points = mdialog.findViewById(R.id.txt_points);
        totalPointsView = mdialog.findViewById(R.id.txt_total_points);
        txt_shortname.setText(playerData.getTeam_shortname());
        txt_playername.setText(playerData.getPlayer_name());
        txt_points.setText(Common.get().removeDecimalZeros(playerData.getScore()));


        // adapter_dialog takes a TeamPlayerData, so every score category is copied across field by
        // field; a new category on PlayerData appears in the dialog only once it is copied here.
        TeamPlayerData player = new TeamPlayerData();
        player.setScore(playerData.getScore());
        player.setActions(playerData.getActions());
        player.setAttacking(playerData.getAttacking());
        player.setBatting(playerData.getBatting());
        player.setBonus(playerData.getBonus());
        player.setBowling(playerData.getBowling());
        player.setDefence(playerData.getDefence());
        player.setOffence(playerData.getOffence());
        player.setOtherPoints(playerData.getOtherPoints());
        player.setPitching(playerData.getPitching());
        player.setFielding(playerData.getFielding());
        player.setPlayer_category(playerData.getPlayer_category());
        player.setPlayer_id(playerData.getPlayer_id());
        player.setPlayer_img(playerData.getPlayer_img());
        player.setPlayer_name(playerData.getPlayer_name());
        player.setPlayer_shortname(playerData.getPlayer_shortname());
        player.setScore(playerData.getScore());
        player.setMatch_id(playerData.getMatch_id());
        player.setTeam_flag(playerData.getTeam_flag());
        player.setTeam_name(playerData.getTeam_name());
        player.setRaiding(playerData.getRaiding());
        player.setCard_team_points(playerData.getCard_team_points());

        player.setTeam_shortname(playerData.getTeam_shortname());
        player.setSeries_team_id(playerData.getSeries_team_id());
        player.setCardsAndPenalties(playerData.getCardsAndPenalties());
        player.setTotal_cards_and_penalties(playerData.getTotal_cards_and_penalties());
        adapter_dialog adapter_select_team = new adapter_dialog(fragment.getContext(), player);
        pager.setAdapter(adapter_select_team);
        tabLayout_squad.setupWithViewPager(pager);

        // Effectively final copy so the anonymous page listener below can capture it.
        PlayerData finalPlayerData = playerData;
        // Fills the total for the initially selected page, because onPageSelected only fires on a
        // later change of tab.
        Common.get().setPoints(finalPlayerData,pager.getCurrentItem(),totalPointsView);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int pos) {
                // Recomputes the total for the newly selected tab from the same player record.
                Common.get().setPoints(finalPlayerData,pos,totalPointsView);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        mdialog.show();
    }

    /**
     * Marks the captain icon purple when this player's MPS id equals the squad's decoded captain
     * id, and light blue otherwise; the vice-captain icon works the same way with purple or sky
     * blue. Nothing changes while squadData is null, and the decoded ids must be non-null for
     * equals to be called on them.
     */
    void setCaptainIcons(MyViewHolder holder,PlayerData data) {
        if (squadData != null) {
            if (squadData.getCaptainDecode().equals(data.getMpsId())) {
                holder.binding.imgStar.setImageResource(R.drawable.ic_captain_purple);
            } else {
                holder.binding.imgStar.setImageResource(R.drawable.ic_captain_light_blue);
            }
            if (squadData.getViceCaptainDecode().equals(data.getMpsId())) {
                holder.binding.imgCaptain.setImageResource(R.drawable.ic_vc_purple);
            } else {
                holder.binding.imgCaptain.setImageResource(R.drawable.ic_vc_sky_blue);
            }
        }
    }


    /**
     * Scans the squad's live fantasy players for the entry whose player id equals this player's
     * MPS id, then sets each of the five multiplier icons (3x, 2.5x, 2x, 1.5x, 1x) to its active
     * or blue image from that entry's flags. When no entry matches, the icons are left as they
     * were.
     */
    void setMultiplierIcons(MyViewHolder holder,PlayerData data) {

        if (squadData != null && squadData.getLiveFantasyPlayers() != null && squadData.getLiveFantasyPlayers().size() != 0) {
            for (int i = 0; i < squadData.getLiveFantasyPlayers().size(); i++) {
                if (squadData.getLiveFantasyPlayers().get(i).getPlayerId().equals(data.getMpsId())) {
                    if (squadData.getLiveFantasyPlayers().get(i).getThreeXPlayer()) {
                        holder.binding.imgThreeX.setImageResource(R.drawable.ic__3x_purple);
                    } else {
                        holder.binding.imgThreeX.setImageResource(R.drawable.ic_3x_light_blue);
                    }
                    if (squadData.getLiveFantasyPlayers().get(i).getTwoPointFiveXPlayer()) {
                        holder.binding.imgTwoPointFiveX.setImageResource(R.drawable.ic_2_5x_active);
                    } else {
                        holder.binding.imgTwoPointFiveX.setImageResource(R.drawable.ic_2_5x_blue);
                    }
                    if (squadData.getLiveFantasyPlayers().get(i).getTwoXPlayer()) {
                        holder.binding.imgTwoX.setImageResource(R.drawable.ic_2x_purple);
                    } else {
                        holder.binding.imgTwoX.setImageResource(R.drawable.ic_2x_blue);
                    }
                    if (squadData.getLiveFantasyPlayers().get(i).getOnePointFiveXPlayer()) {
                        holder.binding.imgOnePointFiveX.setImageResource(R.drawable.ic_1_5x_active);
                    } else {
                        holder.binding.imgOnePointFiveX.setImageResource(R.drawable.ic_1_5x_blue);
                    }
                    if (squadData.getLiveFantasyPlayers().get(i).getOneXPlayer()) {
                        holder.binding.imgOneX.setImageResource(R.drawable.ic__1x_purple);
                    } else {
                        holder.binding.imgOneX.setImageResource(R.drawable.ic_1x_light_blue);
                    }

                }
            }
        }
    }

    /**
     * Returns the currently displayed list object itself, after any filtering and sorting by
     * setNewList.
     */
    public ArrayList<PlayerData> getFilter_list_all_player() {
        return filteredPlayers;
    }


    /**
     * Every position becomes its own view type, so RecyclerView only hands back a holder that was
     * created for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Inflates through DataBindingUtil so the holder receives the generated binding for the row
     * layout.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.adapter_palyerstats, parent, false);
        AdapterPalyerstatsBinding adapterPalyerstatsBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_palyerstats, parent, false);
        return new MyViewHolder(adapterPalyerstatsBinding);
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so rows match the last setNewList result.
        return filteredPlayers.size();
    }


    /**
     * Filters by encoded series team id, then sorts in place. For example, an id "abc" keeps only
     * players whose getSeries_team_id_encode() equals "abc", while "-1" shows every player and any
     * sort then reorders allPlayers itself. A null sorter keeps the current order, and
     * series_team_id must be non-null since equals is called on it.
     */
    public void setNewList(String series_team_id,Comparator<PlayerData> sorter){
        seriesTeamIdFilter= series_team_id;
            if(!series_team_id.equals("-1"))
            {
                ArrayList<PlayerData> temp = new ArrayList<>();
                for (int i=0;i<allPlayers.size();i++)
                {
                    // Compares against the encoded team id, not getSeries_team_id, so callers must
                    // pass the encoded form.
                    if(allPlayers.get(i).getSeries_team_id_encode().equals(series_team_id))
                    {
                        temp.add(allPlayers.get(i));
                    }
                }
                filteredPlayers=temp;
            }
            else{
                filteredPlayers=allPlayers;
            }

            if(sorter!=null){
                Collections.sort(filteredPlayers,sorter);
            }
        // Full refresh, since both the contents and the order may have changed.
        notifyDataSetChanged();
    }

    public void setPlayerIdList(SquadData squad) {
        // Squads without an MPS id string are ignored entirely, leaving any earlier squad in
        // place.
        if(squad.getMpsId()!=null) {
            squadData=squad;
            // The regex also strips spaces around commas, so "12 , 7,9" becomes ["12", "7", "9"];
            // Arrays.asList gives a fixed-size list.
            playerIds = Arrays.asList(squad.getMpsId().split("\\s*,\\s*"));
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final PlayerData playerData = filteredPlayers.get(position);

        // Highlighting and icons are applied only once a non-empty squad id list exists; before
        // that these views keep their layout defaults.
        if(playerIds!=null && playerIds.size()!=0){

            // Mode "23" shows the multiplier strip and hides the selected strip; every other mode
            // does the reverse.
            if(Common.get().getSelectedSportMode().equals("23")){
                holder.binding.liveFantasyStats.setVisibility(View.VISIBLE);
                holder.binding.linearLaySelected.setVisibility(View.GONE);
                // Squad members get the selected background colours plus their multiplier icons;
                // other rows get white backgrounds and all five multipliers in their inactive
                // images.
                if (playerIds.contains(playerData.getMpsId())) {
                    holder.itemView.setBackgroundResource(R.color.selected_player_bg);
                    holder.binding.linearLaySelected.setBackgroundResource(R.color.selected_player_bottom);
                    holder.binding.lineTop.setBackgroundResource(R.color.player_line_bg);
                    setMultiplierIcons(holder,playerData);
                } else {
                    holder.itemView.setBackgroundResource(R.color.white);
                    holder.binding.linearLaySelected.setBackgroundResource(R.color.white);
                    holder.binding.lineTop.setBackgroundResource(R.color.colorLineGray);
                    holder.binding.imgThreeX.setImageResource(R.drawable.ic_3x_inactive);
                    holder.binding.imgTwoPointFiveX.setImageResource(R.drawable.ic_2_5x_inactive);
                    holder.binding.imgTwoX.setImageResource(R.drawable.ic_2x_inactive);
                    holder.binding.imgOnePointFiveX.setImageResource(R.drawable.ic_1_5x_inactive);
                    holder.binding.imgOneX.setImageResource(R.drawable.ic_1x_inactive);
                }
            }
            else{
                holder.binding.linearLaySelected.setVisibility(View.VISIBLE);
                holder.binding.liveFantasyStats.setVisibility(View.GONE);
                if (playerIds.contains(playerData.getMpsId())) {
                    holder.itemView.setBackgroundResource(R.color.selected_player_bg);
                    holder.binding.linearLaySelected.setBackgroundResource(R.color.selected_player_bottom);
                    holder.binding.lineTop.setBackgroundResource(R.color.player_line_bg);
                    holder.binding.line1.setBackgroundResource(R.color.player_line_bg);
                    holder.binding.line2.setBackgroundResource(R.color.player_line_bg);
                    // Squad members get captain and vice-captain icons from the squad's decoded
                    // ids; other rows show the neutral captain and vice-captain images.
                    setCaptainIcons(holder,playerData);
                } else {
                    holder.itemView.setBackgroundResource(R.color.white);
                    holder.binding.linearLaySelected.setBackgroundResource(R.color.white);
                    holder.binding.lineTop.setBackgroundResource(R.color.player_line_bg);
                    holder.binding.line1.setBackgroundResource(R.color.player_line_bg);
                    holder.binding.line2.setBackgroundResource(R.color.player_line_bg);
                    holder.binding.imgStar.setImageResource(R.drawable.ic_captain_new);
                    holder.binding.imgCaptain.setImageResource(R.drawable.ic_vc_new);
                }
            }

        }


         holder.binding.txtPlayerName.setText(playerData.getPlayer_name());
         holder.binding.txtPlayerPoints.setText(Common.get().removeDecimalZeros(playerData.getScore()));
         holder.binding.txtPlayerTeamName.setText(playerData.getTeam_shortname());
        // With squad counts available, percentages come from the count entry whose player id
        // matches this player's MPS id. In mode "23", captain maps to the 2x label, vice-captain
        // to 1x, and x, y and z factors to 3x, 2.5x and 1.5x.
        if(squadData!=null && squadData.getPlayerCount()!=null) {
            for (int i=0;i<squadData.getPlayerCount().size();i++) {

                if (squadData.getPlayerCount().get(i).getPlayerId().equals(playerData.getMpsId())) {
                    if(Common.get().getSelectedSportMode().equals("23")){
                        holder.binding.tvTwoXPercent.setText(Common.get().removeDecimalZeros("" + squadData.getPlayerCount().get(i).getCaptain()) + "%");
                        holder.binding.tvOneXPercent.setText(Common.get().removeDecimalZeros("" + squadData.getPlayerCount().get(i).getViceCaptain()) + "%");
                        holder.binding.tvThreeXPercent.setText(Common.get().removeDecimalZeros("" + squadData.getPlayerCount().get(i).getX_factor()) + "%");
                        holder.binding.tvTwoPointFiveXPercent.setText(Common.get().removeDecimalZeros("" + squadData.getPlayerCount().get(i).getY_factor()) + "%");
                        holder.binding.tvOnePointFiveXPercent.setText(Common.get().removeDecimalZeros("" + squadData.getPlayerCount().get(i).getZ_factor()) + "%");
                    }
                    else{
                        holder.binding.txtSelectedBy.setText(Common.get().removeDecimalZeros("" + squadData.getPlayerCount().get(i).getCount()) + "%");
                        holder.binding.txtStarBy.setText(Common.get().removeDecimalZeros("" + squadData.getPlayerCount().get(i).getCaptain()) + "%");
                        holder.binding.txtCaptainBy.setText(Common.get().removeDecimalZeros(""+squadData.getPlayerCount().get(i).getViceCaptain()) + "%");
                    }

                }
            }
        }else {
            // Without squad counts, the percentages come straight from the player record and are
            // shown as received followed by "%".
            if(Common.get().getSelectedSportMode().equals("23")){
                holder.binding.tvOneXPercent.setText(playerData.getViceCaptainPercentage() + "%");
                holder.binding.tvTwoXPercent.setText(playerData.getCaptainPercentage() + "%");
                holder.binding.tvThreeXPercent.setText(playerData.getX_factor_percentage() + "%");
                holder.binding.tvTwoPointFiveXPercent.setText(playerData.getY_factor_percentage() + "%");
                holder.binding.tvOnePointFiveXPercent.setText(playerData.getZ_factor_percentage()+ "%");
            }
            else {
                holder.binding.txtSelectedBy.setText(playerData.getSelectedPercentage() + "%");
                holder.binding.txtStarBy.setText(playerData.getCaptainPercentage() + "%");
                holder.binding.txtCaptainBy.setText(playerData.getViceCaptainPercentage() + "%");
            }
        }

        // The tap reads the type label back from this row's txtPlayerType, which is set further
        // down in this same bind, before any tap can happen.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPlayerDialog(playerData,holder.binding.txtPlayerType.getText().toString());
            }
        });

        // Player_category must parse as an integer. Its index within AppConstants.sportCategoryIds
        // for this mode then selects the label from AppConstants.positionSlotCounts.
        int mode = Integer.parseInt(Common.get().getSelectedSportMode());
        // For example, if the player's category id is the third entry of sportCategoryIds[mode],
        // findIndex gives 2 and the label is positionSlotCounts[mode][2]; a label "abc" is shown
        // as " (ABC)".
        int player_category = Common.findIndex(AppConstants.sportCategoryIds[mode], Integer.parseInt(playerData.getPlayer_category()));
        String category = AppConstants.positionSlotCounts[mode][player_category];
        holder.binding.txtPlayerType.setText(" (" + category.toUpperCase() + ")");

        // Same image rule as the dialog: the team-1 or team-2 placeholder is chosen by matching
        // the fragment's team-1 id, using the mode parsed for this bind.
        if(fragment.team1SeriesTeamId != null) {
            if (fragment.team1SeriesTeamId.equalsIgnoreCase(playerData.getSeries_team_id())) {
                if (playerData.getPlayer_img() != null && !playerData.getPlayer_img().isEmpty() && !playerData.getPlayer_img().equals("Null") && !playerData.getPlayer_img().equals("null") && !playerData.getPlayer_img().equals("NULL")) {
                    String path = String.format(fragment.getResources().getString(R.string.path_players), AppConstants.sportNames[mode]).toLowerCase();
                    Picasso.get().load(Uri.parse(fragment.getResources().getString(R.string.url_flags) + path + playerData.getPlayer_img() + ".png")).placeholder(R.drawable.team_1_img).into(holder.binding.imgPlayer);
                } else {
                    Picasso.get().load(R.drawable.team_1_img).into(holder.binding.imgPlayer);

                }
            } else {
                if (playerData.getPlayer_img() != null && !playerData.getPlayer_img().isEmpty() && !playerData.getPlayer_img().equals("Null") && !playerData.getPlayer_img().equals("null") && !playerData.getPlayer_img().equals("NULL")) {
                    String path = String.format(fragment.getResources().getString(R.string.path_players), AppConstants.sportNames[mode]).toLowerCase();
                    Picasso.get().load(Uri.parse(fragment.getResources().getString(R.string.url_flags) + path + playerData.getPlayer_img() + ".png")).placeholder(R.drawable.team_2_img).into(holder.binding.imgPlayer);
                } else {
                    Picasso.get().load(R.drawable.team_2_img).into(holder.binding.imgPlayer);
                }

            }
        }
    }
}
