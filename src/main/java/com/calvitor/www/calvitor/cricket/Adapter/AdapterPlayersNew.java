/*
 * Drives the player-picking list for team selection: it shows players, lets the user pick or drop
 * them within squad, per-team, per-category and gem limits, greys out players that can no longer
 * fit, and opens an info dialog with the player's recent matches fetched over Retrofit.
 * Common.get().list_all_player is the shared master list, and getFilter narrows it by category
 * code and teamFilter into displayedPlayers, whose entries are the same MatchPlayerData objects.
 * The first non-empty filter also seeds allPlayers, which setNewList later narrows by team and
 * sorts. toggleSelection sets selection and disabled flags on those shared objects, and
 * onBindViewHolder paints rows from the flags. context is only assigned in onCreateViewHolder, so
 * selection and the dialog rely on a holder having been created first.
 */
package com.calvitor.www.calvitor.cricket.Adapter;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityTeamSelection;
import com.calvitor.www.calvitor.football.Adapter.AdapterPlayerMatchesData;
import com.calvitor.www.calvitor.football.Fragment.FragmentPlayerList;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.match.player_matches.PlayerMatch;
import com.calvitor.www.retrofit.match.player_matches.PlayerMatchesResponse;
import com.calvitor.www.retrofit.selectsquad.MatchPlayerData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterPlayersNew
    extends RecyclerView.Adapter<AdapterPlayersNew.MyViewHolder>
    implements Filterable
{
    /**
     * Found in the info dialog layout each time showPlayerInfo runs; when the sport mode is "2"
     * the second header is shown in place of the first.
     */
    ConstraintLayout layoutTableHead;
    ConstraintLayout layoutTableHeadFb;

    /**
     * Copied from ActivityTeamSelection by refreshTeamIds on every filter publish and used to
     * count picks per team. Until the first publish both are null, so String.equals(null) is false
     * and no player counts toward either team.
     */
    String firstTeamId, secondTeamId;

    /**
     * Both are taken from the parent in onCreateViewHolder. context is cast to
     * ActivityTeamSelection wherever warnings or help text are shown, so the list must live inside
     * that activity.
     */
    RecyclerView parentRecycler;
    Context context;

    /**
     * The list that rows bind to. publishResults and setNewList replace the reference rather than
     * copying, so with an empty filter this is the shared master list itself, and with "-1" in
     * setNewList it is allPlayers itself.
     */
    ArrayList<MatchPlayerData> displayedPlayers = new ArrayList<>();
    /**
     * Seeded once, from the first non-empty category filter, and then guarded by allPlayersLoaded
     * so later filters never add to it. setNewList works only from this set.
     */
    ArrayList<MatchPlayerData> allPlayers = new ArrayList<>();
    boolean allPlayersLoaded = false;
    /**
     * The value "-1" means no team restriction, both in performFiltering and in setNewList.
     */
    String teamFilter = "-1";
    boolean pending = false;

    /**
     * Holds the body of the most recent player-matches response, and each dialog request
     * overwrites it.
     */
    PlayerMatchesResponse playerMatchesResponse;
    /**
     * Read from the hosting activity in the constructor. onBindViewHolder and showPlayerInfo
     * dereference it without a null check.
     */
    MatchData matchData;
    FragmentPlayerList fragment;
    /**
     * Reassigned to the recycler of each newly opened info dialog, so showPlayerMatches fills
     * whichever dialog was opened last.
     */
    private RecyclerView matchesRecycler;
    AdapterPlayerMatchesData matchesAdapter;

    /**
     * Takes matchData from the fragment's activity at construction time, so the activity must
     * already be attached and hold its match data by then.
     */
    public AdapterPlayersNew(FragmentPlayerList fragment) {
        this.fragment = fragment;
        // Stable ids come from getItemId, which returns the position, so an id stays with a row
        // slot rather than with a player.
        setHasStableIds(true);


        // If the activity is absent or is not an ActivityTeamSelection, the cast fails or is
        // skipped, the exception is swallowed and matchData stays null.
        try {
            if (fragment.getActivity() != null)
                matchData = ((ActivityTeamSelection) fragment.getActivity()).matchData;
        }
        catch (Exception e) {
            e.toString();
        }
    }


    /**
     * Runs from the Retrofit onResponse callback, which Retrofit on Android delivers on the main
     * thread. It gives the dialog's recycler a fresh vertical LinearLayoutManager and an adapter
     * over the returned matches.
     */
    private void showPlayerMatches(ArrayList<PlayerMatch> player_info_list) {

        matchesAdapter = new AdapterPlayerMatchesData(player_info_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        matchesRecycler.setLayoutManager(layoutManager);
        matchesRecycler.setAdapter(matchesAdapter);

    }

    /**
     * Team 1 comes from a static field and team 2 from the activity singleton's instance field, so
     * both must be set on ActivityTeamSelection before a filter publishes.
     */
    void refreshTeamIds() {
        firstTeamId = ActivityTeamSelection.masterTeam1Id;
        secondTeamId = ActivityTeamSelection.getInstance().team2MasterId;
    }

    /**
     * Selects or deselects the player at pos and keeps Common.get().list_all_player in step.
     * Per-category counts are indexed by Common.findIndex of the player's category in
     * AppConstants.sportCategoryIds[sport], and AppConstants.pointRangesMin[sport][index][1] is the
     * most allowed in that category. sport comes from parsing the selected sport mode, so a
     * non-numeric mode throws NumberFormatException.
     */
    void toggleSelection(int pos, MyViewHolder holder) {
        // This index selects the row in every AppConstants table used below, so it must lie within
        // all of them.
        int sport = Integer.parseInt(Common.get().getSelectedSportMode());

        // Counts start at zero and are rebuilt from the shared list on each call, so nothing
        // carries over between calls. The array has one slot more than the sport's category count.
        int playersFromSameCategory[] = new int[AppConstants.sportCategoryCounts[sport] + 1];

        // The branch depends on the displayed item's flag. The matching shared entry is then
        // brought into line by player_id.
        if (displayedPlayers.get(pos).getIs_selected()) {
            // Already selected so we are deselecting
            holder.cardPlayer.setCardBackgroundColor(fragment.getResources().getColor(R.color.cardview_light_background));
            // Dropping a player also clears the captain, vice captain, both substitute and all
            // five multiplier flags, so no role outlives the selection.
            displayedPlayers.get(pos).setIs_selected(false);
            displayedPlayers.get(pos).setIs_team_captain(false);
            displayedPlayers.get(pos).setIs_team_vice_captain(false);
            displayedPlayers.get(pos).setIs_team_sustitute_1(false);
            displayedPlayers.get(pos).setIs_team_sustitute_2(false);
            displayedPlayers.get(pos).setIs_1X(false);
            displayedPlayers.get(pos).setIs_2X(false);
            displayedPlayers.get(pos).setIs_3X(false);
            displayedPlayers.get(pos).setIs_4X(false);
            displayedPlayers.get(pos).setIs_5X(false);

            // Matching is by player_id, so every shared entry with that id is cleared, duplicates
            // included.
            for (MatchPlayerData matchPlayer
                    : Common.get().list_all_player) {
                if (matchPlayer.getPlayer_id().equals(displayedPlayers.get(pos).getPlayer_id())) {
                    matchPlayer.setIs_selected(false);
                    matchPlayer.setIs_team_captain(false);
                    matchPlayer.setIs_team_vice_captain(false);
                    matchPlayer.setIs_team_sustitute_1(false);
                    matchPlayer.setIs_team_sustitute_2(false);

                    matchPlayer.setIs_1X(false);
                    matchPlayer.setIs_2X(false);
                    matchPlayer.setIs_3X(false);
                    matchPlayer.setIs_4X(false);
                    matchPlayer.setIs_5X(false);
                }
            }

            // Update other items.
            for (int i = 0; i < displayedPlayers.size(); i++) {
                MatchPlayerData data = displayedPlayers.get(i);
                if (data.isDisabled()) {
                    data.setDisabled(false);
                    notifyItemChanged(i);
                }
            }

            // Squad totals are recounted from the shared list after the removal, so the dropped
            // player is left out of them.
            int totalPlayers = 0;
            int team_1_count = 0;
            int team_2_count = 0;
            int totalGemsSpent = 0;

            // Example: five selected players of 3 gems each give totalPlayers 5 and totalGemsSpent
            // 15. Gems and categories go through Integer.parseInt, so a non-numeric value throws
            // here.
            for (int i = 0; i < Common.get().list_all_player.size(); i++) {
                MatchPlayerData data = Common.get().list_all_player.get(i);

                // The dropped player is cleared once more in the shared list before it is counted,
                // so it never adds to the totals below.
                if (data.getPlayer_id().equals(displayedPlayers.get(pos).getPlayer_id())) {
                    data.setIs_selected(false);
                    data.setIs_team_captain(false);
                    data.setIs_team_vice_captain(false);
                }

                // Update other items.
                if (data.isDisabled()) {
                    data.setDisabled(false);
                }

                if (data.getIs_selected()) {
                    playersFromSameCategory[Common.findIndex(AppConstants.sportCategoryIds[sport], Integer.parseInt(data.getPlayer_category()))]++;
                    totalPlayers++;
                }
                if (data.getIs_selected() && data.getSeries_team_id().equals(firstTeamId)) {
                    team_1_count++;
                }
                if (data.getIs_selected() && data.getSeries_team_id().equals(secondTeamId)) {
                    team_2_count++;
                }

                if (data.getIs_selected()) {
                    totalGemsSpent = totalGemsSpent + Integer.parseInt(data.getGems());
                }
            }

            // A player stays enabled only if its team is under the per-team cap, its gems fit the
            // budget left after totalGemsSpent, the squad is under its limit and its category is
            // under the category maximum. Example: budget 100, spent 90, player costs 12: 12 > 10,
            // so it is disabled.
            for (int i = 0; i < Common.get().list_all_player.size(); i++) {
                MatchPlayerData player = Common.get().list_all_player.get(i);

                if ((team_1_count < AppConstants.maxPlayersPerTeam[sport] || !player.getSeries_team_id().equals(firstTeamId))
                        && (team_2_count < AppConstants.maxPlayersPerTeam[sport] || !player.getSeries_team_id().equals(secondTeamId))
                        && Integer.parseInt(player.getGems()) <= (Common.get().getGems() - totalGemsSpent)
                        && (totalPlayers < AppConstants.squadPlayerLimits[sport] && playersFromSameCategory[Common.findIndex(AppConstants.sportCategoryIds[sport],
                        Integer.parseInt(player.getPlayer_category()))] < AppConstants.pointRangesMin[sport][Common.findIndex(AppConstants.sportCategoryIds[sport],
                        Integer.parseInt(player.getPlayer_category()))][1]))
                {
                    // Still selectable, nothing to refresh.
                } else
                {
                    // Selected players can be flagged here too, but only unselected visible rows
                    // are redrawn. A row filtered out of view gives indexOf -1 and is skipped.
                    player.setDisabled(true);

                    int row = displayedPlayers.indexOf(player);
                    if (!player.getIs_selected() && row >= 0) {
                        notifyItemChanged(row);
                    }
                }
            }

            ((ActivityTeamSelection)context).showPlayerHelpText(((ActivityTeamSelection)context).teamViewPager.getCurrentItem());
            // The deselect path refreshes the help text and button and returns early, so the
            // help-text call after the branches runs only for the select path.
            fragment.update_button();
            return;
        } else {
            // Not selected so we are selecting.
            int team_1_count, team_2_count;
            team_1_count = team_2_count = 0;
            int totalPlayers = 0;
            int totalGemsSpent = 0;
            int totalGemsRemaining = 0;
            int playersSelected = 0;

            for (MatchPlayerData data
                    : Common.get().list_all_player) {

                if (data.getIs_selected()) {
                    totalPlayers++;
                    totalGemsSpent = totalGemsSpent + Integer.parseInt(data.getGems());
                    totalGemsRemaining = totalGemsRemaining + Integer.parseInt(data.getGems());
                }

                if (data.getIs_selected() && data.getSeries_team_id().equals(firstTeamId)) {
                    team_1_count++;
                }

                if (data.getIs_selected() && data.getSeries_team_id().equals(secondTeamId)) {
                    team_2_count++;
                }

                if (data.getIs_selected()) {
                    playersFromSameCategory[Common.findIndex(AppConstants.sportCategoryIds[sport], Integer.parseInt(data.getPlayer_category()))]++;
                    playersSelected++;
                }

            }

            // Checks run in a fixed order: squad full, team 1 full, team 2 full, category full.
            // Each shows a warning and returns with no flag changed. Example: limit 11 with 11
            // picked gives "11 Players selected".
            if (totalPlayers >= AppConstants.squadPlayerLimits[sport]) {
                showWarning(String.format("%1$s Players selected", AppConstants.squadPlayerLimits[sport]));
                return;
            } else if (team_1_count >= AppConstants.maxPlayersPerTeam[sport] && displayedPlayers.get(pos).getSeries_team_id().equals(firstTeamId)) {
                showWarning(String.format("You can pick only %1$s from each team", AppConstants.maxPlayersPerTeam[sport]));
                return;
            } else if (team_2_count >= AppConstants.maxPlayersPerTeam[sport] && displayedPlayers.get(pos).getSeries_team_id().equals(secondTeamId)) {
                showWarning(String.format("You can pick only %1$s from each team", AppConstants.maxPlayersPerTeam[sport]));
                return;
            } else if (playersFromSameCategory[Common.findIndex(AppConstants.sportCategoryIds[sport], Integer.parseInt(displayedPlayers.get(pos).getPlayer_category()))]
                    >= AppConstants.pointRangesMin[sport][Common.findIndex(AppConstants.sportCategoryIds[sport], Integer.parseInt(displayedPlayers.get(pos).getPlayer_category()))][1]) {
                String player_category_name =
                        AppConstants.positionNames[sport][Common.findIndex(AppConstants.sportCategoryIds[sport], Integer.parseInt(displayedPlayers.get(pos).getPlayer_category()))];
                // When the maximum is exactly 1 and the name ends in a lowercase "s", the trailing
                // "s" is cut so the warning reads in the singular, for example "Maximum 1 Xs"
                // becomes "Maximum 1 X". An uppercase "S" is left alone.
                if (AppConstants.pointRangesMin[sport][Common.findIndex(AppConstants.sportCategoryIds[sport], Integer.parseInt(displayedPlayers.get(pos).getPlayer_category()))][1] == 1
                        && player_category_name.lastIndexOf("s") == player_category_name.length() - 1) {
                    player_category_name = player_category_name.substring(0, player_category_name.length() - 1);
                }

                showWarning(String.format("Maximum %1$s %2$s allowed",
                        AppConstants.pointRangesMin[sport][Common.findIndex(AppConstants.sportCategoryIds[sport], Integer.parseInt(displayedPlayers.get(pos).getPlayer_category()))][1],
                        player_category_name));
                return;
            } else {
                // Update other list.

                for (int i = 0; i < Common.get().list_all_player.size(); i++) {
                    MatchPlayerData data = Common.get().list_all_player.get(i);

                    if (data.getPlayer_id().equals(displayedPlayers.get(pos).getPlayer_id())) {
                        if (Integer.parseInt(data.getGems()) + totalGemsSpent > Common.get().getGems()) {
                            CustomToast.show_toast(fragment.getContext(), "Not enough gems to pick this player", Toast.LENGTH_SHORT);
                            return;
                        } else {
                            // The shared entry and the displayed item are both flagged, and the
                            // local counts are bumped so the disable pass below sees the new pick.
                            data.setIs_selected(true);
                            displayedPlayers.get(pos).setIs_selected(true);

                            totalGemsRemaining = totalGemsRemaining + Integer.parseInt(displayedPlayers.get(pos).getGems());
                            if (displayedPlayers.get(pos).getSeries_team_id().equals(firstTeamId)) {
                                team_1_count++;
                            } else if (displayedPlayers.get(pos).getSeries_team_id().equals(secondTeamId))
                                team_2_count++;

                            playersSelected++;
                            playersFromSameCategory[Common.findIndex(AppConstants.sportCategoryIds[sport], Integer.parseInt(data.getPlayer_category()))]++;
                            holder.cardPlayer.setCardBackgroundColor(fragment.getResources().getColor(R.color.teamSelection));
                            fragment.update_button();
                            // This redraws every row, and onBindViewHolder paints selected cards
                            // with its own colour, replacing the one set just above.
                            notifyDataSetChanged();
                        }
                    }
                }

                // Unlike the deselect path, this pass only disables players and never re-enables
                // them. Example: with a per-team cap of 7, a seventh team 1 pick disables every
                // team 1 entry, and once playersSelected reaches the squad limit every entry is
                // disabled.
                for (int i = 0; i < Common.get().list_all_player.size(); i++) {

                    MatchPlayerData data = Common.get().list_all_player.get(i);

                    if (team_1_count >= AppConstants.maxPlayersPerTeam[sport] && data.getSeries_team_id().equals(firstTeamId) ||
                            team_2_count >= AppConstants.maxPlayersPerTeam[sport] && data.getSeries_team_id().equals(secondTeamId) ||
                            Integer.parseInt(data.getGems()) > (Common.get().getGems() - totalGemsRemaining) || playersSelected >= AppConstants.squadPlayerLimits[sport]) {
                        data.setDisabled(true);
                        int row = displayedPlayers.indexOf(data);
                        if (row >= 0) {
                            notifyItemChanged(row);
                        }
                    }

                    // The second test disables players whose category is full or whose cost
                    // exceeds the budget minus totalGemsRemaining. Such a row is redrawn even if
                    // it was already flagged by the first test.
                    if (playersFromSameCategory[Common.findIndex(AppConstants.sportCategoryIds[sport], Integer.parseInt(data.getPlayer_category()))] >=
                            AppConstants.pointRangesMin[sport][Common.findIndex(AppConstants.sportCategoryIds[sport], Integer.parseInt(data.getPlayer_category()))][1]
                      || Integer.parseInt(data.getGems()) > (Common.get().getGems() - totalGemsRemaining))
                    {
                        data.setDisabled(true);
                        int row = displayedPlayers.indexOf(data);
                        if (row >= 0) {
                            notifyItemChanged(row);
                        }
                    }
                }
            }


        }

        ((ActivityTeamSelection)context).showPlayerHelpText(((ActivityTeamSelection)context).teamViewPager.getCurrentItem());

    }

    /**
     * Builds and shows the info dialog, then asks the server for the player's recent matches. The
     * select button reuses the pos and holder captured when the dialog opened, calls
     * toggleSelection and dismisses the dialog.
     */
    void showPlayerInfo(int pos, MyViewHolder holder) {

        final MatchPlayerData player = displayedPlayers.get(pos);
        LayoutInflater inflater = (LayoutInflater) fragment.getActivity().
                getSystemService(fragment.getActivity().LAYOUT_INFLATER_SERVICE);

        View playerInfoDialogLayout = inflater.inflate(R.layout.dialog_player_info, null, false);

        layoutTableHead = playerInfoDialogLayout.findViewById(R.id.lnr_table_head);
        layoutTableHeadFb = playerInfoDialogLayout.findViewById(R.id.lnr_table_headFb);

        ImageView imgPlayer = playerInfoDialogLayout.findViewById(R.id.imgPlayer);
        TextView txtPlayerName = playerInfoDialogLayout.findViewById(R.id.txtDialogPlayerName);
        TextView txtPlayerCategory = playerInfoDialogLayout.findViewById(R.id.txtPlayerCategory);
        TextView txtSelectedPercent = playerInfoDialogLayout.findViewById(R.id.txtDialogSelectedPercent);
        TextView txtPoints = playerInfoDialogLayout.findViewById(R.id.txtDialogPoints);
        TextView txtGems = playerInfoDialogLayout.findViewById(R.id.txtDialogGems);
        TextView txtTeamName = playerInfoDialogLayout.findViewById(R.id.txt_team_short_name);
        TextView txtBat = playerInfoDialogLayout.findViewById(R.id.txtBat);
        TextView txtBowl = playerInfoDialogLayout.findViewById(R.id.txtBowl);
        TextView txtField = playerInfoDialogLayout.findViewById(R.id.txtField);
        TextView txtBonus = playerInfoDialogLayout.findViewById(R.id.txtBonus);

        int selectedSportId = Integer.parseInt(Common.get().getSelectedSportMode());
        // Only the sport name is lowercased here before it is put into the path_players format.
        // The row images in onBindViewHolder lowercase the whole formatted path.
        String sportName = String.format(context.getResources().getString(R.string.path_players),AppConstants.sportNames[selectedSportId].toLowerCase());

        // Up to four scoring labels are filled from the sport's codes, and views beyond the code
        // count are hidden. Example: three codes hide txtBonus, and codes beyond the fourth are
        // ignored.
        TextView[] textViews = {txtBat, txtBowl, txtField, txtBonus};
        for (int i = 0; i < 4; i++) {
            if (i < AppConstants.scoringCategoryCodes[selectedSportId].length) {
                textViews[i].setText(AppConstants.scoringCategoryCodes[selectedSportId][i]);
            }
            else {
                textViews[i].setVisibility(View.GONE);
            }
        }

        // The image and team tag are set only when masterTeam1Id is known. A case-insensitive
        // match gives team 1 styling, and any other team gets team 2 styling.
        if (ActivityTeamSelection.masterTeam1Id != null) {
            String team1Id = ActivityTeamSelection.masterTeam1Id;

            if (team1Id.equalsIgnoreCase(player.getSeries_team_id())) {
                txtTeamName.setBackgroundResource(R.drawable.background_teamname1);
                // A null or empty image name, or the literal text null in any of the three checked
                // casings, loads the bundled drawable. Otherwise the URL is url_flags + sport path
                // + name + ".png", with the drawable as placeholder.
                if ((player.getPlayer_img() == null)
                        || player.getPlayer_img().isEmpty()
                        || player.getPlayer_img().equals("Null")
                        || player.getPlayer_img().equals("null")
                        || player.getPlayer_img().equals("NULL")) {
                    Picasso.get().load(R.drawable.team_1_img).into(imgPlayer);
                } else {
                    Picasso.get()
                            .load(Uri.parse(context.getResources().getString(R.string.url_flags)
                                    + sportName + player.getPlayer_img() + ".png"))
                            .placeholder(R.drawable.team_1_img)
                            .into(imgPlayer);
                }
            } else {
                txtTeamName.setBackgroundResource(R.drawable.background_teamname2);
                if ((player.getPlayer_img() == null)
                        || player.getPlayer_img().isEmpty()
                        || player.getPlayer_img().equals("Null")
                        || player.getPlayer_img().equals("null")
                        || player.getPlayer_img().equals("NULL")) {
                    Picasso.get().load(R.drawable.team_2_img).into(imgPlayer);
                } else {
                    Picasso.get()
                            .load(Uri.parse(context.getResources().getString(R.string.url_flags)
                                    + sportName + player.getPlayer_img() + ".png"))
                            .placeholder(R.drawable.team_2_img)
                            .into(imgPlayer);
                }
            }
        }

        txtPlayerName.setText(player.getPlayer_name());
        txtPlayerCategory.setText(player.getPlayer_category());
        // The percentage is floor(selected count / created team count * 100) with no decimals.
        // Example: 37 of 120 gives 30.83, shown as "30%". A zero selected count shows 0% without
        // dividing.
        txtSelectedPercent.setText(String.format("%.0f",Math.floor(player.getPlayer_selected_count().getPlayer() != 0?
                (double)player.getPlayer_selected_count().getPlayer()/
                        player.getCreated_team_count()*100 : 0d)) + "%");
        txtPoints.setText(player.getScore());
        txtGems.setText(player.getGems());
        txtTeamName.setText(player.getTeam_shortname());

        Button btnSelect = playerInfoDialogLayout.findViewById(R.id.btn_select);
        Button btnCancel = playerInfoDialogLayout.findViewById(R.id.btn_cancel);
        matchesRecycler = playerInfoDialogLayout.findViewById(R.id.rec_view_matches_info);
        TextView noMatches = playerInfoDialogLayout.findViewById(R.id.txt_no_matches);

        final NewDialogFragment playerInfoDialog = new NewDialogFragment(fragment.getActivity());
        playerInfoDialog.newInstance(playerInfoDialogLayout, "PLAYER INFO");
        playerInfoDialog.show();

        // This overwrites the raw category code set earlier with the sport's positionSlotCounts
        // entry in upper case, looked up by the same category index.
        txtPlayerCategory.setText(AppConstants.positionSlotCounts[selectedSportId][Common.findIndex(AppConstants.sportCategoryIds[selectedSportId]
        ,Integer.parseInt(player.getPlayer_category()))].toUpperCase());

        // The label follows the displayed item's current flag, and the click toggles that same
        // item.
        if (displayedPlayers.get(pos).getIs_selected()) {
            btnSelect.setText("Unselect");
        } else {
            btnSelect.setText("Select");
        }

        btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleSelection(pos, holder);
                playerInfoDialog.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playerInfoDialog.dismiss();
            }
        });

        // Credentials come from shared preferences, and the match id comes from matchData, which
        // must be non-null here.
        ApiInterface apiInterface = ApiClient.getClient(context);

        String ppm_id = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");
        String match_id = matchData.getMatch_id();

        String selectedSportMode = Common.get().getSelectedSportMode();
        Call<PlayerMatchesResponse> call = apiInterface.getPlayerFiveMatchesDetials(ppm_id,token,key, selectedSportMode,match_id,player.getMatch_player_id());

        // Only mode "2" swaps the header. For other modes the layout's default header visibility
        // stands.
        if (selectedSportMode.equals("2")) {
            layoutTableHead.setVisibility(View.GONE);
            layoutTableHeadFb.setVisibility(View.VISIBLE);
        }

        // Every unhappy outcome makes the "no matches" text visible: a null body, an unsuccessful
        // response, null data, an exception while building the list, or a network failure.
        call.enqueue(new Callback<PlayerMatchesResponse>() {
            @Override
            public void onResponse(Call<PlayerMatchesResponse> call, Response<PlayerMatchesResponse> response) {
                playerMatchesResponse = response.body();

                if (playerMatchesResponse != null) {
                    if (playerMatchesResponse.isSuccess()) {
                        if (playerMatchesResponse.getData() != null)
                        {
                            try {
                                showPlayerMatches(playerMatchesResponse.getData());
                            }
                            catch (Exception e){
                                noMatches.setVisibility(View.VISIBLE);
                            }

                        } else {
                            noMatches.setVisibility(View.VISIBLE);
                        }
                    } else {
                        noMatches.setVisibility(View.VISIBLE);
                    }
                }
                else {
                    noMatches.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<PlayerMatchesResponse> call, Throwable t) {
                noMatches.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Delegates to the hosting activity, so context must already be set and be an
     * ActivityTeamSelection.
     */
    void showWarning(String warningMsg) {
        ((ActivityTeamSelection) context).showWarningMSg(warningMsg);
    }

    @Override
    public Filter getFilter() {

        return new Filter() {
            // Android runs this on a worker thread, and publishResults then assigns
            // displayedPlayers on the main thread. The constraint is a category code matched
            // exactly. An empty constraint shows the shared list with no team filter.
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                // Calling constraint.toString() means a null constraint would throw here.
                String charString = constraint.toString();
                ArrayList<MatchPlayerData> results;

                // The shared list object itself is returned, not a copy, so displayedPlayers then
                // aliases Common.get().list_all_player.
                if (charString.isEmpty()) {
                    results = Common.get().list_all_player;
                } else {
                    ArrayList<MatchPlayerData> filteredList = new ArrayList<>();

                    for (MatchPlayerData list : Common.get().list_all_player) {
                        // The category must equal the constraint string exactly, and the player's
                        // team must equal teamFilter unless teamFilter is "-1".
                        if (list.getPlayer_category().equals(charString) &&
                                (teamFilter.equals(list.getSeries_team_id()) || teamFilter.equals("-1"))) {
                            filteredList.add(list);
                        }
                    }

                    // Only the first non-empty filter seeds allPlayers, with whatever teamFilter
                    // held at that moment. Later category filters leave it unchanged.
                    if (!allPlayersLoaded) {
                        allPlayers.addAll(filteredList);
                        allPlayersLoaded = true;


                    }
                    results = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = results;

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                // The published list replaces displayedPlayers by reference. Team ids are
                // refreshed before the redraw, so per-team logic sees the current teams.
                displayedPlayers = (ArrayList<MatchPlayerData>) filterResults.values;
                refreshTeamIds();
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return displayedPlayers.size();
    }

    /**
     * Hidden players get type -1 and each visible row uses its own position as its type.
     * RecyclerView therefore reuses a holder only for the same position, and onCreateViewHolder
     * builds an empty, gone view for -1.
     */
    @Override
    public int getItemViewType(int position) {
        return displayedPlayers.get(position).isHided() ? -1 : position;
    }

    /**
     * A concrete team id builds a new list of allPlayers entries from that team. "-1" shows
     * allPlayers directly, so sorting then reorders allPlayers in place. A null comparator keeps
     * the current order.
     */
    public void setNewList(String teamId, Comparator<MatchPlayerData> comparator) {
        teamFilter = teamId;
        if (!teamId.equals("-1")) {
            ArrayList<MatchPlayerData> filteredList = new ArrayList<>();
            for (int i = 0; i < allPlayers.size(); i++) {
                if (allPlayers.get(i).getSeries_team_id().equals(teamId)) {
                    filteredList.add(allPlayers.get(i));
                }
            }

            displayedPlayers = filteredList;
        }
        else {
            displayedPlayers = allPlayers;
        }

        if (comparator != null) {
            Collections.sort(displayedPlayers, comparator);
        }

        notifyDataSetChanged();
    }

    /**
     * Hidden rows are collapsed and return before any listener is set. Their holders come from the
     * empty view, whose child fields are null.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int pos) {

        MatchPlayerData data = displayedPlayers.get(pos);
        if (data.isHided()) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        else {
            holder.itemView.setVisibility(View.VISIBLE);
        }

        // The trailing space is part of the displayed name.
        holder.playerNameText.setText(data.getPlayer_shortname()+ " ");

        holder.gemsText.setText(data.getGems());
        holder.pointsText.setText(data.getScore());

        // This is the same floor percentage as in the dialog. Example: 5 of 40 gives 12.5, shown
        // as "12%".
        holder.selectedPercentText.setText(String.format("%.0f",
                Math.floor(data.getPlayer_selected_count().getPlayer() != 0?
                        (double)data.getPlayer_selected_count().getPlayer()/
                                data.getCreated_team_count()*100 : 0)) + "%");

        holder.teamShortNameText.setText(data.getTeam_shortname());

        // The animator kept from an earlier bind is cancelled first, so a reused holder never runs
        // two pulses on the same background.
        if (holder.lineUpAnim != null) {
            holder.lineUpAnim.cancel();
            holder.lineUpAnim = null;
        }

        // Line-up state shows only when isPlaying_11() is neither "0" nor "1". In that case,
        // players in play get a green pulsing box with "Playing", and others get a red pulsing box
        // with the text hidden.
        if (!matchData.isPlaying_11().equals("0") && !matchData.isPlaying_11().equals("1")) {
            if (data.isIn_play()) {
                holder.playingText.setVisibility(View.VISIBLE);
                holder.lineUpImage.setVisibility(View.VISIBLE);
                holder.lineUpImage.setImageResource(R.drawable.green_box);
                holder.playingText.setText("Playing");
                holder.playingText.setTextColor(fragment.getResources().getColor(R.color.colorGreen));

                // The "Color" property calls setColor on the background, which must currently be a
                // GradientDrawable or the cast throws. An endless animator is started on every
                // bind; the holder keeps it so the next bind cancels it.
                ValueAnimator colorAnim = ObjectAnimator.ofInt((GradientDrawable) holder.lineUpImage.getBackground().getCurrent()
                        , "Color",
                        new int[]{Color.WHITE,
                                context.getResources().getColor(R.color.colorProgressGreen), Color.WHITE});
                colorAnim.setDuration(1000);
                colorAnim.setEvaluator(new ArgbEvaluator());
                colorAnim.setRepeatMode(ValueAnimator.REVERSE);
                colorAnim.setRepeatCount(ValueAnimator.INFINITE);
                colorAnim.start();
                holder.lineUpAnim = colorAnim;
            } else {
                holder.playingText.setVisibility(View.GONE);
                holder.playingText.setText("Not Playing");
                holder.lineUpImage.setVisibility(View.VISIBLE);
                holder.lineUpImage.setImageResource(R.drawable.red_box);

                // This is the same endless pulse as the green branch, fading between white and
                // red. The "Not Playing" text is set but stays hidden.
                ValueAnimator colorFade = ObjectAnimator.ofInt((GradientDrawable) holder.lineUpImage.getBackground().getCurrent()
                        , "Color",
                        new int[]{Color.WHITE,
                                context.getResources().getColor(R.color.red), Color.WHITE});
                colorFade.setDuration(1000);
                colorFade.setEvaluator(new ArgbEvaluator());
                colorFade.setRepeatMode(ValueAnimator.REVERSE);
                colorFade.setRepeatCount(ValueAnimator.INFINITE);
                colorFade.start();
                holder.lineUpAnim = colorFade;
            }
        }
        else if (data.getIs_last_match_played().equals("1")){
            holder.playingText.setVisibility(View.VISIBLE);
            holder.playingText.setText("Last match played");
            holder.playingText.setTextColor(context.getResources().getColor(R.color.colorCreateSquad));
            holder.lineUpImage.setVisibility(View.VISIBLE);
            holder.lineUpImage.setImageResource(R.drawable.grey_box);
        }
        else
        {
            holder.playingText.setVisibility(View.GONE);
            holder.lineUpImage.setVisibility(View.GONE);
        }

        // The card colour follows the selection flag alone. The disabled styling below changes
        // only images and text, except that an unselected enabled row is set transparent again.
        if (data.getIs_selected()) {
            holder.cardPlayer.setCardBackgroundColor(fragment.getResources().getColor(R.color.newTeamSelectionPurple));
        }
        else {
            holder.cardPlayer.setCardBackgroundColor(fragment.getResources().getColor(android.R.color.transparent));
        }
        // Only disabled, unselected players are greyed. A selected player with the disabled flag
        // takes the enabled path, and that path clears the flag.
        if (data.isDisabled() && !data.getIs_selected()) {

            // Saturation 0 turns the player image to greyscale until clearColorFilter runs on a
            // later enabled bind.
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);

            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            holder.playerImageAlt.setColorFilter(filter);

            holder.pickHeaderText.setTextColor(fragment.getResources().getColor(R.color.colorGrey));
            holder.playingText.setTextColor(fragment.getResources().getColor(R.color.colorGrey));
            holder.selectedPercentText.setTextColor(fragment.getResources().getColor(R.color.colorGrey));
            holder.gemsText.setTextColor(fragment.getResources().getColor(R.color.colorGrey));
            holder.playerNameText.setTextColor(fragment.getResources().getColor(R.color.colorGrey));
            holder.pointsText.setTextColor(fragment.getResources().getColor(R.color.colorGrey));
            // The grey tag background lasts only when masterTeam1Id is null, because otherwise the
            // team background set below replaces it.
            holder.teamShortNameText.setBackgroundResource(R.drawable.background_bottom_curved_grey);

            String imgPath = "";
            int selectedSportId = Integer.parseInt(Common.get().getSelectedSportMode());

            // Sport id 23 takes its image path from sportNames[1], and every other id uses its own
            // name. The whole formatted path is lowercased.
            if (selectedSportId != Integer.parseInt("23")) {
                imgPath = String.format(context.getResources().getString(R.string.path_players),
                        AppConstants.sportNames[selectedSportId]).toLowerCase();
            }
            else {
                imgPath = String.format(context.getResources().getString(R.string.path_players),
                        AppConstants.sportNames[1]).toLowerCase();
            }

            if (ActivityTeamSelection.masterTeam1Id != null) {
                String team1StrId = ActivityTeamSelection.masterTeam1Id;

                if (team1StrId.equalsIgnoreCase(data.getSeries_team_id())) {
                    holder.teamShortNameText.setBackgroundResource(R.drawable.background_teamname1);
                    if ((data.getPlayer_img() == null)
                            || data.getPlayer_img().isEmpty()
                            || data.getPlayer_img().equals("Null")
                            || data.getPlayer_img().equals("null")
                            || data.getPlayer_img().equals("NULL")) {
                        Picasso.get().load(R.drawable.team_1_img).into(holder.playerImageAlt);
                    } else {
                        Picasso.get()
                                .load(Uri.parse(context.getResources().getString(R.string.url_flags)
                                        + imgPath + data.getPlayer_img() + ".png"))
                                .placeholder(R.drawable.team_1_img)
                                .into(holder.playerImageAlt);
                    }
                } else {
                    holder.teamShortNameText.setBackgroundResource(R.drawable.background_teamname2);
                    if ((data.getPlayer_img() == null)
                            || data.getPlayer_img().isEmpty()
                            || data.getPlayer_img().equals("Null")
                            || data.getPlayer_img().equals("null")
                            || data.getPlayer_img().equals("NULL")) {
                        Picasso.get().load(R.drawable.team_2_img).into(holder.playerImageAlt);
                    } else {
                        Picasso.get()
                                .load(Uri.parse(context.getResources().getString(R.string.url_flags)
                                        + imgPath + data.getPlayer_img() + ".png"))
                                .placeholder(R.drawable.team_2_img)
                                .into(holder.playerImageAlt);
                    }
                }
            }

            // The flag is set again, so it stays true after the bind.
            data.setDisabled(true);
        }
        else {
            // The colour filter is cleared and the normal text colours restored, because a reused
            // holder may still carry the grey styling of an earlier disabled row.
            holder.playerImageAlt.clearColorFilter();
            holder.pickHeaderText.setTextColor(fragment.getResources().getColor(R.color.colorTextGrey));
            holder.selectedPercentText.setTextColor(Color.parseColor("#331960"));
            holder.gemsText.setTextColor(fragment.getResources().getColor(R.color.colorCountryName));
            holder.playerNameText.setTextColor(fragment.getResources().getColor(R.color.colorCountryName));
            holder.pointsText.setTextColor(fragment.getResources().getColor(R.color.colorCountryName));

            String imgPath = "";
            int selectedSportId = Integer.parseInt(Common.get().getSelectedSportMode());

            if (selectedSportId != Integer.parseInt("23")) {
                imgPath = String.format(context.getResources().getString(R.string.path_players),
                        AppConstants.sportNames[selectedSportId]).toLowerCase();
            }
            else {
                imgPath = String.format(context.getResources().getString(R.string.path_players),
                        AppConstants.sportNames[1]).toLowerCase();
            }

            if (ActivityTeamSelection.masterTeam1Id != null) {
                String team1StrId = ActivityTeamSelection.masterTeam1Id;

                if (team1StrId.equalsIgnoreCase(data.getSeries_team_id())) {
                    holder.teamShortNameText.setBackgroundResource(R.drawable.background_teamname1);
                    if ((data.getPlayer_img() == null)
                            || data.getPlayer_img().isEmpty()
                            || data.getPlayer_img().equals("Null")
                            || data.getPlayer_img().equals("null")
                            || data.getPlayer_img().equals("NULL")) {
                        Picasso.get().load(R.drawable.team_1_img).into(holder.playerImageAlt);
                    } else {
                        Picasso.get()
                                .load(Uri.parse(context.getResources().getString(R.string.url_flags)
                                        + imgPath + data.getPlayer_img() + ".png"))
                                .placeholder(R.drawable.team_1_img)
                                .into(holder.playerImageAlt);
                    }
                } else {
                    holder.teamShortNameText.setBackgroundResource(R.drawable.background_teamname2);
                    if ((data.getPlayer_img() == null)
                            || data.getPlayer_img().isEmpty()
                            || data.getPlayer_img().equals("Null")
                            || data.getPlayer_img().equals("null")
                            || data.getPlayer_img().equals("NULL")) {
                        Picasso.get().load(R.drawable.team_2_img).into(holder.playerImageAlt);
                    } else {
                        Picasso.get()
                                .load(Uri.parse(context.getResources().getString(R.string.url_flags)
                                        + imgPath + data.getPlayer_img() + ".png"))
                                .placeholder(R.drawable.team_2_img)
                                .into(holder.playerImageAlt);
                    }
                }
            }

            if (!data.getIs_selected()) {
                holder.cardPlayer.setCardBackgroundColor(fragment.getResources().getColor(R.color.transparent));
            }

            // Binding an enabled row clears the disabled flag, including on a selected player that
            // the selection pass had flagged.
            holder.itemView.setEnabled(true);
            data.setDisabled(false);
        }

        // Both listeners capture the bind-time position and look it up again in displayedPlayers
        // when clicked. Any list change must therefore rebind, which the notify calls here do.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleSelection(pos, holder);
            }
        });

        holder.playerImageAlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPlayerInfo(pos, holder);
            }
        });
    }

    /**
     * parentRecycler and context are overwritten on each holder creation, always with the same
     * recycler's parent.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        parentRecycler = (RecyclerView) parent;
        context = parent.getContext();

        View v;
        // Hidden rows get a plain gone view, so every view lookup in MyViewHolder returns null for
        // them.
        if (viewType == -1) {
            v = new View(parent.getContext());
            v.setVisibility(View.GONE);
            return new MyViewHolder(v);
        }

        v = inflater.inflate(R.layout.layout_recycler_team_select_item, parent, false);
        return new MyViewHolder(v);
    }

    /**
     * Returns the position, which matches the stable-ids setting in the constructor.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The holder keeps the row's views and the running line-up animator, so the next bind can
     * cancel it.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView playerImageAlt, lineUpImage, playerImage;
        TextView playerNameText, gemsText, pointsText, selectedPercentText, teamShortNameText, playingText, pickHeaderText;
        ConstraintLayout layoutPlayerInfo;
        CardView cardPlayer;
        ValueAnimator lineUpAnim;

        public MyViewHolder(View v) {
            super(v);
            layoutPlayerInfo = v.findViewById(R.id.rl_player_info);
            cardPlayer = v.findViewById(R.id.card_player);
            playerNameText = v.findViewById(R.id.txt_player_name);
            lineUpImage = v.findViewById(R.id.img_line_up);
            pickHeaderText = v.findViewById(R.id.txt_pick_h);
            playingText = v.findViewById(R.id.txt_playing);
            gemsText = v.findViewById(R.id.txt_gems);
            selectedPercentText = v.findViewById(R.id.txt_selected_percent);
            pointsText = v.findViewById(R.id.txt_points);
            // playerImage and playerImageAlt both look up R.id.img_player, so they refer to the
            // same view.
            playerImage = v.findViewById(R.id.img_player);
            playerImageAlt = v.findViewById(R.id.img_player);
            teamShortNameText = v.findViewById(R.id.txt_team_short_name);
        }
    }
}
