/*
 * Shows a match's players in a RecyclerView and lets the user mark roles on them, with one of two
 * row layouts picked by the selected sport mode. Type-1 rows toggle captain and vice-captain
 * flags, and type-2 rows toggle five mutually exclusive multiplier flags. Each toggle edits this
 * adapter's list, writes the tapped player's new flags into Common.get().list_all_player, and
 * posts a full refresh 65 ms later. Tapping a player image opens a dialog that fetches the
 * player's recent matches through Retrofit and lists them in a nested RecyclerView. The list is
 * sorted in place by category so that each category's header appears once.
 */
package com.calvitor.www.calvitor.cricket.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Common;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityTeamSelection;
import com.calvitor.www.calvitor.databinding.SelPlayersLiveFantasyBinding;
import com.calvitor.www.calvitor.football.Adapter.AdapterPlayerMatchesData;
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

/**
 * Holds the caller's list by reference, so every sort and flag change made here is visible to the
 * code that passed it in. Several fields are scratch state shared between click handlers and the
 * delayed rebind that those handlers trigger.
 */
public class AdapterSelectedPlayers extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the same list object the caller passed in. sortByCategory and the comparators
     * reorder it in place, and the positions captured by click listeners index into it.
     */
    ArrayList<MatchPlayerData> players;
    /**
     * teamId comes from ActivityTeamSelection.masterTeam1Id and decides which of the two team
     * backgrounds and placeholder images a row gets. opponentTeamId is the series team id of the
     * first player not on teamId, and it stays null if every player shares that id.
     */
    String teamId, opponentTeamId;
    /**
     * Holds the category of the row above the one being bound. It is set afresh on each bind and
     * reset to empty when category visibility changes.
     */
    String previousCategory ="";
    /**
     * When true, rows show a category header at the start of each run of equal categories. When
     * false, each row shows its own slot label instead.
     */
    Boolean categoryVisible = true;
    /**
     * substituteToggle alternates which substitute slot is taken over once both are filled. The
     * three *Animated flags record which button was tapped last, so the rebind animates only that
     * icon. The five *XSelected flags carry the requested multiplier from a toggle method into
     * applyMultipliers.
     */
    boolean substituteToggle = false,captainAnimated=false,substituteAnimated=false
            ,viceCaptainAnimated=false,oneXSelected=false,twoXSelected=false,threeXSelected=false,fourXSelected=false,fiveXSelected=false;
    /**
     * Header rows of the player-info dialog, replaced each time showPlayerInfo inflates a new
     * dialog.
     */
    ConstraintLayout tableHeadLayout;
    ConstraintLayout tableHeadFbLayout;
    /**
     * Points at the match list inside the most recently opened player-info dialog.
     * showPlayerMatches draws into whatever this field holds when the response arrives.
     */
    private RecyclerView recyclerView;
    AdapterPlayerMatchesData matchesAdapter;
    /**
     * Supplies resources, animations, the inflater service, update_button and match data; binding
     * and the dialog code dereference it.
     */
    ActivityTeamSelection activity;
    /**
     * Copied from the activity at construction. showPlayerInfo reads its match id for the request.
     */
    MatchData matchData;

    /**
     * Sorts the passed list in place before anything else reads it. Sport mode 1 groups players by
     * category through sortByCategory, modes 5, 8, 10, 9 and 3 sort category strings ascending,
     * and all other modes sort them descending. teamId must be assigned before findOpponentTeamId
     * runs, because that loop compares each player's team id against it.
     */
    public AdapterSelectedPlayers(ArrayList<MatchPlayerData> players, ActivityTeamSelection activity) {

        this.players = players;
        setHasStableIds(true);

        // The sport mode is stored as a string and parsed here, so a non-numeric value throws
        // NumberFormatException out of the constructor.
        int sportCode = Integer.parseInt(Common.get().getSelectedSportMode());
        if (sportCode == Integer.parseInt("1")) {
            sortByCategory();
        } else if (sportCode == Integer.parseInt("5")
                || sportCode == Integer.parseInt("8")
                || sportCode == Integer.parseInt("10")
        || sportCode == Integer.parseInt("9")
        || sportCode == Integer.parseInt("3")) {
            // Collections.sort is stable, so players in the same category keep their incoming
            // relative order.
            Collections.sort(players, new PlayerAscComparator());
        } else {
            Collections.sort(players, new PlayerDscComparator());
        }

        // Assigned before findOpponentTeamId because that loop calls equalsIgnoreCase on teamId.
        this.teamId = ActivityTeamSelection.masterTeam1Id;

        findOpponentTeamId();

        this.activity = activity;


        setHasStableIds(true);
        // With no activity given, matchData stays null. showPlayerInfo later reads
        // matchData.getMatch_id(), so opening a dialog requires an adapter built with an activity.
        try {
            if (activity != null) {
                matchData = activity.matchData;
            }
        }
        catch (Exception ex)
        {
            ex.toString();
        }
    }

    /**
     * Fills the dialog's match list with the fetched matches. It relies on showPlayerInfo having
     * set recyclerView first. Each call replaces both the layout manager and the adapter, so no
     * state carries over from an earlier dialog.
     */
    private void showPlayerMatches(ArrayList<PlayerMatch> functions) {

        matchesAdapter = new AdapterPlayerMatchesData(functions
        );
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(activity);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(matchesAdapter);


    }
    /**
     * Requests 1X for the tapped player. The flag becomes the opposite of what the player holds
     * now, and the other four requested flags are cleared so that applyMultipliers leaves the
     * player with at most one multiplier. Example: a player that already has 1X gives oneXSelected
     * false, and applyMultipliers then leaves that player with none.
     */
    private void toggleOneX(MatchPlayerData model, int position,View v) {

        oneXSelected = !model.isIs_1X();
        twoXSelected = false;
        threeXSelected = false;
        fourXSelected = false;
        fiveXSelected = false;
        applyMultipliers(position);
    }

    /**
     * Same pattern as toggleOneX for the 2X flag; onBindViewHolder binds it to the radio1_5x icon.
     */
    private void toggleTwoX(MatchPlayerData model, int position,View v) {
        oneXSelected = false;
        twoXSelected = !model.isIs_2X();
        threeXSelected = false;
        fourXSelected = false;
        fiveXSelected = false;
        applyMultipliers(position);
    }

    /**
     * Same pattern for the 3X flag, bound to the radio2x icon.
     */
    private void toggleThreeX(MatchPlayerData model, int position,View v) {
        oneXSelected = false;
        twoXSelected = false;
        threeXSelected = !model.isIs_3X();
        fourXSelected = false;
        fiveXSelected = false;
        applyMultipliers(position);
    }

    /**
     * Same pattern for the 4X flag, bound to the radio2_5x icon.
     */
    private void toggleFourX(MatchPlayerData model, int position,View v) {
        oneXSelected = false;
        twoXSelected = false;
        threeXSelected = false;
        fourXSelected = !model.isIs_4X();
        fiveXSelected = false;
        applyMultipliers(position);
    }

    /**
     * Same pattern for the 5X flag, bound to the radio3x icon.
     */
    private void toggleFiveX(MatchPlayerData model, int position,View v) {
        oneXSelected = false;
        twoXSelected = false;
        threeXSelected = false;
        fourXSelected = false;
        fiveXSelected = !model.isIs_5X();
        applyMultipliers(position);
    }


    /**
     * Sets the new image at once and plays fade_in on it. clearAnimation first stops any animation
     * still running on the view from an earlier rebind, so animations do not overlap on a recycled
     * icon.
     */
    public void ImageViewAnimatedChange(ImageView v,final int new_image_id) {
        @SuppressLint("ResourceType") final Animation anim_out = AnimationUtils.loadAnimation(activity, R.anim.float_anim);
        final Animation anim_in  = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
        v.clearAnimation();
        v.setImageResource(new_image_id);
        v.startAnimation(anim_in);

        anim_out.setAnimationListener(new Animation.AnimationListener()
        {
            @Override   public void onAnimationStart(Animation animation) {}
            @Override   public void onAnimationRepeat(Animation animation) {}
            @Override
            public void onAnimationEnd(Animation animation)
            {
                anim_in.setAnimationListener(new Animation.AnimationListener()
                {
                    @Override   public void onAnimationStart(Animation animation) {}
                    @Override   public void onAnimationRepeat(Animation animation) {}
                    @Override   public void onAnimationEnd(Animation animation) {}

                });
            }
        });
    }
    /**
     * Fills the three share labels of a type-1 row. Each count from getPlayer_selected_count() is
     * divided by the player's created team count, multiplied by 100, floored, and shown with no
     * decimals. A count of zero skips the division and shows 0%. Example: a captain count of 7 out
     * of 30 teams gives 23.33, floored to 23, shown as 23%. An exception stops the filling at that
     * point, and labels not yet reached keep their previous text.
     */
    void bindPercentages(MatchPlayerData item, MyViewHolder holder) {
        try {
            double getCaptainCount = 0, getStarCount = 0, getZFactorCount = 0;

            int intCount = 0;
            if (item.getPlayer_selected_count().getCaptain() != intCount) {
                // The cast to double keeps the division fractional before it is scaled to a
                // percentage.
                double captainCount = ((double) (item.getPlayer_selected_count().getCaptain()) / (item.getCreated_team_count()) * 100);
                getCaptainCount = Math.floor(captainCount);
            }
            holder.captainSelectedCount.setText(String.format("%.0f",getCaptainCount)+"%");

            if (item.getPlayer_selected_count().getStar_player() != intCount) {
                double starCount = ((double) (item.getPlayer_selected_count().getStar_player()) / (item.getCreated_team_count()) * 100);
                getStarCount = Math.floor(starCount);
            }
            holder.starSelectedCount.setText(String.format("%.0f",getStarCount)+"%");

            if (item.getPlayer_selected_count().getZ_factor() != intCount) {
                double zFactorCount = ((double) (item.getPlayer_selected_count().getZ_factor()) / (item.getCreated_team_count()) * 100);
                getZFactorCount = Math.floor(zFactorCount);
            }
            holder.zFactorSelectedCount.setText(String.format("%.0f", getZFactorCount)+"%");

        } catch (Exception ex) {

        }
    }
    /**
     * Type-2 counterpart of bindPercentages, with five counts each computed the same way.
     * count1_5xText shows captain, count2xText shows star_player, count1xText shows z_factor,
     * count3xText shows x_factor and count2_5xText shows y_factor. Example: a y_factor of 3 out of
     * 40 teams gives 7.5, floored to 7%.
     */
    void bindLivePercentages(MatchPlayerData item, LiveFantasyHolder holder) {
        try {
            double getCaptainCount = 0, getStarCount = 0, getZFactorCount = 0, getXFactorCount = 0, getYFactorCount = 0;
            int intCount = 0;
            if (item.getPlayer_selected_count().getCaptain() != intCount) {
                double captainCount = ((double) (item.getPlayer_selected_count().getCaptain()) / (item.getCreated_team_count()) * 100);
                getCaptainCount = Math.floor(captainCount);
            }
            holder.binding.count1_5xText.setText(String.format("%.0f",getCaptainCount)+"%");

            if (item.getPlayer_selected_count().getStar_player() != intCount) {
                double starCount = ((double) (item.getPlayer_selected_count().getStar_player()) / (item.getCreated_team_count()) * 100);
                getStarCount = Math.floor(starCount);
            }
            holder.binding.count2xText.setText(String.format("%.0f",getStarCount)+"%");

            if (item.getPlayer_selected_count().getZ_factor() != intCount) {
                double zFactorCount = ((double) (item.getPlayer_selected_count().getZ_factor()) / (item.getCreated_team_count()) * 100);
                getZFactorCount = Math.floor(zFactorCount);
            }
            holder.binding.count1xText.setText(String.format("%.0f", getZFactorCount)+"%");

            if (item.getPlayer_selected_count().getX_factor() != intCount) {
                double xFactorCount = ((double) (item.getPlayer_selected_count().getX_factor()) / (item.getCreated_team_count()) * 100);
                getXFactorCount = Math.floor(xFactorCount);
            }
            holder.binding.count3xText.setText(String.format("%.0f", getXFactorCount)+"%");

            if (item.getPlayer_selected_count().getY_factor() != intCount) {
                double yFactorCount = ((double) (item.getPlayer_selected_count().getY_factor()) / (item.getCreated_team_count()) * 100);
                getYFactorCount = Math.floor(yFactorCount);
            }
            holder.binding.count2_5xText.setText(String.format("%.0f", getYFactorCount)+"%");


        } catch (Exception ex) {

        }
    }

    /**
     * Regroups the list into category runs in the order "4", "1", "3", "2", keeping each player's
     * relative order within its run. Players whose category is none of those four strings are not
     * added back, so they leave the list. Example: categories 1, 4, 2, 4 become 4, 4, 1, 2.
     */
    void sortByCategory() {

        ArrayList<MatchPlayerData> llist = new ArrayList<>();
        ArrayList<MatchPlayerData> lwk = new ArrayList<>();
        ArrayList<MatchPlayerData> lbat = new ArrayList<>();
        ArrayList<MatchPlayerData> lbwl = new ArrayList<>();

        for (MatchPlayerData item : players) {
            // The four codes are checked with separate ifs. Because the codes differ, a player
            // lands in at most one bucket.
            if (item.getPlayer_category().equals("1")) {
                llist.add(item);
            }
            if (item.getPlayer_category().equals("3")) {
                lwk.add(item);
            }
            if (item.getPlayer_category().equals("4")) {
                lbat.add(item);
            }
            if (item.getPlayer_category().equals("2")) {
                lbwl.add(item);
            }
        }

        // Clearing and refilling the same list object, rather than assigning a new one, keeps the
        // caller's reference pointing at the sorted order.
        players.clear();
        players.addAll(lbat);
        players.addAll(llist);
        players.addAll(lwk);
        players.addAll(lbwl);

        llist.clear();
        lwk.clear();
        lbat.clear();
        lbwl.clear();
    }


    /**
     * Scans in list order and stops at the first player whose series team id differs from teamId,
     * ignoring case. If every player is on teamId, or the list is empty, opponentTeamId keeps its
     * previous value.
     */
    void findOpponentTeamId() {

        for (int i = 0; i < players.size(); i++) {
            if (!teamId.equalsIgnoreCase(players.get(i).getSeries_team_id())) {
                opponentTeamId = players.get(i).getSeries_team_id();
                break;
            }
        }

    }
    /**
     * Applies the flags set by a toggle method. A requested flag is first cleared on every player
     * in the list, so the multiplier moves to the tapped player instead of being duplicated. Then
     * all five flags of the tapped player are overwritten, so it holds at most the one just
     * requested. Example: if player 5 holds 3X and player 2 taps 3X, player 5 loses 3X, and player
     * 2 gets 3X and loses any other multiplier. The tapped player is synced by id, and the refresh
     * is posted 65 ms later.
     */
    void applyMultipliers(int position) {
        for (MatchPlayerData playerData : players) {
            // A flag that is false here is not cleared on the other players, so a deselect changes
            // only the tapped player.
            if (oneXSelected) {
                playerData.setIs_1X(false);
            }
            if (twoXSelected) {
                playerData.setIs_2X(false);
            }
            if (threeXSelected) {
                playerData.setIs_3X(false);
            }
            if (fourXSelected) {
                playerData.setIs_4X(false);
            }
            if (fiveXSelected) {
                playerData.setIs_5X(false);
            }
        }

        players.get(position).setIs_1X(oneXSelected);
        players.get(position).setIs_2X(twoXSelected);
        players.get(position).setIs_3X(threeXSelected);
        players.get(position).setIs_4X(fourXSelected);
        players.get(position).setIs_5X(fiveXSelected);

        // Only the tapped player's five flags are written to the master list. The clearing loop
        // above acted on this adapter's list alone.
        for (MatchPlayerData playerData : Common.get().list_all_player) {
            if (playerData.getPlayer_id().equals(players.get(position).getPlayer_id())) {
                playerData.setIs_1X(players.get(position).isIs_1X());
                playerData.setIs_2X(players.get(position).isIs_2X());
                playerData.setIs_3X(players.get(position).isIs_3X());
                playerData.setIs_4X(players.get(position).isIs_4X());
                playerData.setIs_5X(players.get(position).isIs_5X());
            }
        }
        // new Handler() with no argument binds to the calling thread's looper, which here is the
        // main thread running the click. The rebind of all rows therefore runs after the handler
        // returns.
        new Handler().postDelayed(() -> { notifyDataSetChanged(); }, 65);
    }
    @Override
    public int getItemCount() {
        return players.size();
    }

    /**
     * Sport mode 23 selects the type-2 row layout, and every other mode selects type 1.
     * onCreateViewHolder sends any value other than 1 to the type-2 layout, while onBindViewHolder
     * has cases only for 1 and 2.
     */
    @Override
    public int getItemViewType(int position) {
        int sportCode = Integer.parseInt(Common.get().getSelectedSportMode());

        if (sportCode == Integer.parseInt("23")) {
            return 2; // returning 2 for live Fantasy
        } else {
            return 1; // returning 1 for other sports
        }
    }


    /**
     * Makes the tapped player the only vice-captain, or clears vice-captain from everyone if the
     * player already holds it. Setting the flag clears vice-captain on every player in both lists
     * and removes captain from the same player. In sport mode 2 it also removes both substitute
     * flags. Both branches refresh the button state through activity.update_button() and rebind
     * all rows 65 ms later.
     */
    void toggleViceCaptain(int position) {

            if (!players.get(position).getIs_team_vice_captain()) {
                for (MatchPlayerData playerData : players) {
                    playerData.setIs_team_vice_captain(false);
                }

                // The master list is cleared in full rather than matched by id, so no entry there
                // keeps the flag, whether or not it appears in players.
                for (MatchPlayerData playerData : Common.get().list_all_player) {
                    playerData.setIs_team_vice_captain(false);
                }
                players.get(position).setIs_team_vice_captain(true);
                if (Common.get().getSelectedSportMode().equals("2")) {
                    players.get(position).setIs_team_sustitute_1(false);
                    players.get(position).setIs_team_sustitute_2(false);
                }

                // Clearing captain here, as toggleCaptain clears vice-captain, keeps the tapped
                // player from holding both roles after this toggle.
                if (players.get(position).getIs_team_captain()) {
                    players.get(position).setIs_team_captain(false);
                }

                // Players are matched across the two lists by getPlayer_id() with equals. Every
                // master entry with that id is updated, so duplicates in the master list all
                // receive the flag.
                for (MatchPlayerData playerData : Common.get().list_all_player) {
                    if (playerData.getPlayer_id().equals(players.get(position).getPlayer_id())) {
                        playerData.setIs_team_vice_captain(true);
                        if (Common.get().getSelectedSportMode().equals("2")) {
                            playerData.setIs_team_sustitute_1(false);
                            playerData.setIs_team_sustitute_2(false);
                        }
                    }
                }
                for (MatchPlayerData playerData : Common.get().list_all_player) {
                    if (playerData.getPlayer_id().equals(players.get(position).getPlayer_id()))
                        if (playerData.getIs_team_captain()) {
                            playerData.setIs_team_captain(false);

                        }
                }


                new Handler().postDelayed(() -> {
                    activity.update_button();
                    notifyDataSetChanged();
                }, 65);


            } else {

                for (MatchPlayerData playerData : players) {
                    playerData.setIs_team_vice_captain(false);
                }

                for (MatchPlayerData playerData : Common.get().list_all_player) {
                    playerData.setIs_team_vice_captain(false);
                }


                new Handler().postDelayed(() -> {
                    activity.update_button();
                    notifyDataSetChanged();
                }, 65);

            }

    }

    /**
     * Mirror of toggleViceCaptain for the captain flag. Setting it clears captain everywhere,
     * gives it to the tapped player, removes that player's vice-captain and, in sport mode 2, its
     * substitute flags. Unlike the vice-captain path, neither branch calls
     * activity.update_button(); only the rows are rebound.
     */
    void toggleCaptain(int position) {

            if (!players.get(position).getIs_team_captain()) {
                for (MatchPlayerData playerData : players) {
                    playerData.setIs_team_captain(false);
                }

                for (MatchPlayerData playerData : Common.get().list_all_player) {
                    playerData.setIs_team_captain(false);
                }
                players.get(position).setIs_team_captain(true);
                if (Common.get().getSelectedSportMode().equals("2")) {
                    players.get(position).setIs_team_sustitute_1(false);
                    players.get(position).setIs_team_sustitute_2(false);
                }

                for (MatchPlayerData playerData : Common.get().list_all_player) {
                    if (playerData.getPlayer_id().equals(players.get(position).getPlayer_id())) {
                        playerData.setIs_team_captain(true);
                        if (Common.get().getSelectedSportMode().equals("2")) {
                            playerData.setIs_team_sustitute_1(false);
                            playerData.setIs_team_sustitute_2(false);
                        }
                    }
                }

                // The adapter-list entry is handled here; the loop below clears vice-captain on
                // the matching master entries.
                if (players.get(position).getIs_team_vice_captain()) {
                    players.get(position).setIs_team_vice_captain(false);
                }

                for (MatchPlayerData playerData : Common.get().list_all_player) {
                    if (playerData.getPlayer_id().equals(players.get(position).getPlayer_id())) {
                        if (playerData.getIs_team_vice_captain()) {
                            playerData.setIs_team_vice_captain(false);
                            if (Common.get().getSelectedSportMode().equals("2")) {
                                playerData.setIs_team_sustitute_1(false);
                                playerData.setIs_team_sustitute_2(false);
                            }
                        }
                    }
                }

                new Handler().postDelayed(() -> {
                    notifyDataSetChanged();
                }, 65);

            } else {

                for (MatchPlayerData playerData : players) {
                    playerData.setIs_team_captain(false);
                }

                for (MatchPlayerData playerData : Common.get().list_all_player) {
                    playerData.setIs_team_captain(false);
                }


                new Handler().postDelayed(() -> {
                    notifyDataSetChanged();
                }, 65);

            }

    }


    /**
     * Cycles the tapped player through the two substitute slots, using the master list to see
     * which slots are taken. Tapping a player who holds slot 1 or slot 2 empties that slot for
     * everyone. Otherwise the player takes slot 1 if it is free, or slot 2 if only that slot is
     * free. When both slots are held, substituteToggle alternates which slot is taken over. Every
     * assignment also strips captain and vice-captain from that player.
     */
    void toggleSubstitute(int position) {
            if (players.get(position).isIs_team_sustitute_1()) {
                for (MatchPlayerData playerData : players) {
                    playerData.setIs_team_sustitute_1(false);
                }

                for (MatchPlayerData playerData : Common.get().list_all_player) {
                    playerData.setIs_team_sustitute_1(false);
                }

                new Handler().postDelayed(() -> {
                    notifyDataSetChanged();
                    activity.update_button();
                }, 65);

            } else if (players.get(position).isIs_team_sustitute_2()) {
                for (MatchPlayerData playerData : players) {
                    playerData.setIs_team_sustitute_2(false);
                }

                for (MatchPlayerData playerData : Common.get().list_all_player) {
                    playerData.setIs_team_sustitute_2(false);
                }

                new Handler().postDelayed(() -> {
                    notifyDataSetChanged();
                    activity.update_button();
                }, 65);
            } else {
                // Both flags are gathered over the whole master list before any branch is chosen,
                // so the decision reflects every player and not only those in this adapter.
                Boolean substitute1 = false;
                Boolean substitute2 = false;

                for (MatchPlayerData playerData : Common.get().list_all_player) {
                    if (playerData.isIs_team_sustitute_1()) {
                        substitute1 = true;
                    }
                    if (playerData.isIs_team_sustitute_2()) {
                        substitute2 = true;
                    }
                }

                // This condition equals !substitute1, so slot 1 is filled whenever it is free,
                // whatever slot 2 holds. Example: if only slot 2 is taken, substitute1 is false
                // and the player becomes substitute 1.
                if (!substitute1 && !substitute2 || !substitute1 && substitute2) {

                    players.get(position).setIs_team_sustitute_1(true);
                    players.get(position).setIs_team_captain(false);
                    players.get(position).setIs_team_vice_captain(false);


                    for (MatchPlayerData playerData : Common.get().list_all_player) {
                        if (playerData.getPlayer_id().equals(players.get(position).getPlayer_id())) {
                            playerData.setIs_team_sustitute_1(true);
                            playerData.setIs_team_captain(false);
                            playerData.setIs_team_vice_captain(false);
                        }
                    }

                } else if (substitute1 && !substitute2) {

                    players.get(position).setIs_team_sustitute_2(true);
                    players.get(position).setIs_team_captain(false);
                    players.get(position).setIs_team_vice_captain(false);

                    for (MatchPlayerData playerData : Common.get().list_all_player) {
                        if (playerData.getPlayer_id().equals(players.get(position).getPlayer_id())) {
                            playerData.setIs_team_sustitute_2(true);
                            playerData.setIs_team_captain(false);
                            playerData.setIs_team_vice_captain(false);
                        }
                    }

                } else if (substitute1 && substitute2) {

                    // With both slots full, the first tap replaces the slot-2 holder and sets
                    // substituteToggle, and the next such tap replaces the slot-1 holder and
                    // resets it. Example: if player A taps and then player B taps while both slots
                    // stay full, A ends in slot 2 and B in slot 1. The flag lives on the adapter,
                    // so it persists across taps.
                    if (!substituteToggle) {
                        for (MatchPlayerData playerData : Common.get().list_all_player) {
                            playerData.setIs_team_sustitute_2(false);
                        }

                        for (MatchPlayerData playerData : players) {
                            playerData.setIs_team_sustitute_2(false);
                        }
                        players.get(position).setIs_team_sustitute_2(true);
                        players.get(position).setIs_team_captain(false);
                        players.get(position).setIs_team_vice_captain(false);

                        for (MatchPlayerData playerData : Common.get().list_all_player) {
                            if (playerData.getPlayer_id().equals(players.get(position).getPlayer_id())) {
                                playerData.setIs_team_sustitute_2(true);
                                playerData.setIs_team_captain(false);
                                playerData.setIs_team_vice_captain(false);
                            }
                        }
                        substituteToggle = true;
                    }else {
                        for (MatchPlayerData playerData : Common.get().list_all_player) {
                            playerData.setIs_team_sustitute_1(false);
                        }

                        for (MatchPlayerData playerData : players) {
                            playerData.setIs_team_sustitute_1(false);
                        }

                        players.get(position).setIs_team_sustitute_1(true);
                        players.get(position).setIs_team_captain(false);
                        players.get(position).setIs_team_vice_captain(false);

                        for (MatchPlayerData playerData : Common.get().list_all_player) {
                            if (playerData.getPlayer_id().equals(players.get(position).getPlayer_id())) {
                                playerData.setIs_team_sustitute_1(true);
                                playerData.setIs_team_captain(false);
                                playerData.setIs_team_vice_captain(false);
                            }
                        }
                        substituteToggle = false;

                    }

                }

                // Only the assignment branches reach this post; the two clearing branches above
                // post their own refresh with the same delay.
                new Handler().postDelayed(() -> {
                    notifyDataSetChanged();
                    activity.update_button();
                }, 65);
            }
    }
    /**
     * Fills a row from players.get(position) according to its view type. All rows are rebound
     * after every toggle, so previousCategory and the *Animated flags are read fresh on each bind.
     * Click listeners capture the position at bind time. Every change ends in
     * notifyDataSetChanged, so the listeners are reattached with the positions current after that
     * change.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        MatchPlayerData item = players.get(position);

        // The holder reports the type it was created with in onCreateViewHolder, so the casts
        // below match the inflated layout.
        int viewType = holder.getItemViewType();

        switch (viewType) {
            case 1:
                final MyViewHolder matchesViewHolder = (MyViewHolder) holder;

                matchesViewHolder.playerName.setText(item.getPlayer_shortname());
                matchesViewHolder.points.setText(item.getScore());

                // The lower divider is hidden only on the last row. The else branch is needed
                // because holders are recycled and may still carry GONE from an earlier last row.
                if (position == players.size() - 1) {
                    matchesViewHolder.divider2.setVisibility(View.GONE);
                } else {
                    matchesViewHolder.divider2.setVisibility(View.VISIBLE);
                }


                // Rows whose series team id matches teamId get the first team's background and
                // bundled image, and all others get the second team's. When teamId is null,
                // neither the background nor the image is set, so the row keeps whatever the
                // recycled holder showed.
                if (teamId != null) {
                    if (teamId.equalsIgnoreCase(item.getSeries_team_id())) {
                        matchesViewHolder.teamShortName.setBackgroundResource(R.drawable.background_teamname1);
                        // A null image name loads the team's bundled picture. Otherwise the URL is
                        // url_flags, then the path_players format filled with the sport name and
                        // lowercased, then the image name and ".png", with the bundled picture
                        // shown as a placeholder while it loads.
                        if (item.getPlayer_img() == null) {
                            Picasso.get().load(R.drawable.team_1_img).into(matchesViewHolder.playerImage);
                        } else {

                            int selectedSport = Integer.parseInt(Common.get().getSelectedSportMode());
                            String playersFolderPath;
                            // Sport mode 23 reuses sportNames[1] for its folder. Other modes index
                            // sportNames by their mode number, so the array needs an entry at
                            // every mode in use.
                            if (selectedSport != Integer.parseInt("23")) {
                                playersFolderPath = String
                                        .format(activity.getResources()
                                                        .getString(R.string.path_players),
                                                AppConstants.sportNames[selectedSport])
                                        .toLowerCase();
                            } else {
                                playersFolderPath = String
                                        .format(activity.getResources()
                                                        .getString(R.string.path_players),
                                                AppConstants.sportNames[1])
                                        .toLowerCase();
                            }

                            Picasso.get().load(
                                            Uri.parse(
                                                    activity.getResources()
                                                            .getString(R.string.url_flags) +
                                                            playersFolderPath +
                                                            item.getPlayer_img() +
                                                            ".png"))
                                    .placeholder(R.drawable.team_1_img).into(matchesViewHolder.playerImage);
                        }
                    } else {
                        // Second-team branch: identical to the first except for the background
                        // drawable and the team_2_img picture.
                        matchesViewHolder.teamShortName.setBackgroundResource(R.drawable.background_teamname2);
                        if (item.getPlayer_img() == null) {
                            Picasso.get().load(R.drawable.team_2_img).into(matchesViewHolder.playerImage);
                        } else {

                            int selectedSport = Integer.parseInt(Common.get().getSelectedSportMode());
                            String playersFolderPath;
                            if (selectedSport != Integer.parseInt("23")) {
                                playersFolderPath = String
                                        .format(activity.getResources()
                                                        .getString(R.string.path_players),
                                                AppConstants.sportNames[selectedSport])
                                        .toLowerCase();
                            } else {
                                playersFolderPath = String
                                        .format(activity.getResources()
                                                        .getString(R.string.path_players),
                                                AppConstants.sportNames[1])
                                        .toLowerCase();
                            }

                            Picasso.get().load(
                                            Uri.parse(
                                                    activity.getResources()
                                                            .getString(R.string.url_flags) +
                                                            playersFolderPath +
                                                            item.getPlayer_img() +
                                                            ".png"))
                                    .placeholder(R.drawable.team_2_img).into(matchesViewHolder.playerImage);
                        }
                    }
                }

                // The click passes the bound position, and showPlayerInfo reads
                // players.get(position), so the dialog shows whoever is at that index when it
                // opens.
                matchesViewHolder.playerImage.setOnClickListener(v -> {
                    showPlayerInfo(position, matchesViewHolder);

                });

                bindPercentages(item, matchesViewHolder);

                // A header appears only where a row's category differs from the row above, so each
                // run of equal categories gets one header, at its first row. This relies on the
                // list being grouped by category, which the constructor and setCategoryVisibility
                // ensure. Example: categories 4, 4, 1 give headers at positions 0 and 2.
                if (categoryVisible) {
                    if (position != 0) {
                        previousCategory = players.get(position - 1).getPlayer_category();
                    } else if (position == 0) {
                        // Row 0 has no row above it, so previousCategory is reset for that row.
                        previousCategory = "";
                    }
                    int itemArrayIndex = Integer.parseInt(Common.get().getSelectedSportMode());

                    // The index that Common.findIndex returns for the player's category code
                    // within the sport's sportCategoryIds row picks the header text from
                    // positionNames.
                    int index2 = Common.findIndex(AppConstants.sportCategoryIds[itemArrayIndex], Integer.parseInt(item.getPlayer_category())    /// to get position
                    );
                    String category_name = AppConstants.positionNames[itemArrayIndex][index2];

                    // playerCat is the per-row label used only when headers are off. It is hidden
                    // here so that a recycled holder does not show both the label and a header.
                    matchesViewHolder.playerCat.setVisibility(View.GONE);

                    if (!previousCategory.equalsIgnoreCase(item.getPlayer_category())) {
                        matchesViewHolder.playerCategory.setText(category_name);
                        matchesViewHolder.playerCategory.setVisibility(View.VISIBLE);
                        matchesViewHolder.divider.setVisibility(View.VISIBLE);
                    } else {
                        matchesViewHolder.playerCategory.setVisibility(View.GONE);
                        matchesViewHolder.divider.setVisibility(View.GONE);
                    }

                } else {
                    // With headers off, each row carries its own upper-cased slot label from
                    // positionSlotCounts, looked up with the same index.
                    matchesViewHolder.playerCategory.setVisibility(View.GONE);
                    matchesViewHolder.divider.setVisibility(View.GONE);
                    matchesViewHolder.playerCat.setVisibility(View.VISIBLE);

                    int itemArrayIndex = Integer.parseInt(Common.get().getSelectedSportMode());

                    int index = Common.findIndex(AppConstants.sportCategoryIds[itemArrayIndex], Integer.parseInt(item.getPlayer_category()));

                    // Retrieve the category name from the positionSlotCounts array
                    String category_name = AppConstants.positionSlotCounts[itemArrayIndex][index].toUpperCase();

                    matchesViewHolder.playerCat.setText(category_name);
                }

                // To display the captain or viceCaptain
                if (item.getIs_team_captain() == true) {
                    if (captainAnimated) {
                        ImageViewAnimatedChange(matchesViewHolder.starRadio, R.drawable.ic_2x_purple);
                    } else {
                        matchesViewHolder.starRadio.setImageResource(R.drawable.ic_2x_purple);
                    }
                } else {
                    matchesViewHolder.starRadio.setImageResource(R.drawable.ic_captain_new);
                }
                matchesViewHolder.starRadio.requestLayout();

                if (item.getIs_team_vice_captain() == true) {
                    if (viceCaptainAnimated) {
                        ImageViewAnimatedChange(matchesViewHolder.captainRadio, R.drawable.ic_1_5x_active);
                    } else {
                        matchesViewHolder.captainRadio.setImageResource(R.drawable.ic_1_5x_active);
                    }
                } else {
                    matchesViewHolder.captainRadio.setImageResource(R.drawable.ic_vc_new);
                }
                matchesViewHolder.captainRadio.requestLayout();

                // The substitute button is hidden on every type-1 row, as is the z-factor share
                // label.
                matchesViewHolder.substituteRadio.setVisibility(View.GONE);

                matchesViewHolder.zFactorSelectedCount.setVisibility(View.GONE);


                // This runs after the category block, so on every row but the first it shows the
                // divider even where that block hid it. Row 0 keeps what the category block chose.
                if (position != 0) {
                    matchesViewHolder.divider.setVisibility(View.VISIBLE);
                }


                matchesViewHolder.teamShortName.setText(item.getTeam_shortname());

                // Each button first records which icon should animate on the coming rebind, then
                // runs its toggle.
                matchesViewHolder.substituteRadio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        captainAnimated = false;
                        viceCaptainAnimated = false;
                        substituteAnimated = true;
                        toggleSubstitute(position);
                    }
                });

                matchesViewHolder.captainRadio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        captainAnimated = false;
                        viceCaptainAnimated = true;
                        substituteAnimated = false;
                        toggleViceCaptain(position);
                    }
                });

                matchesViewHolder.starRadio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        captainAnimated = true;
                        viceCaptainAnimated = false;
                        substituteAnimated = false;
                        toggleCaptain(position);

                    }
                });

                break;

            // Type-2 rows show the overall pick share, gems, a category header and five multiplier
            // buttons. Captain and vice-captain icons are not shown on these rows.
            case 2:
                final LiveFantasyHolder liveFantasyHolder = (LiveFantasyHolder) holder;

                liveFantasyHolder.binding.playerNameText.setText(item.getPlayer_shortname());
                liveFantasyHolder.binding.pointsText.setText(item.getScore());

                // The overall share uses the player count with the same rule as bindPercentages: a
                // count of zero shows 0%, otherwise the count divided by the created team count,
                // times 100, floored. Example: 12 of 48 teams gives 25%.
                double selectedPercentage = 0;
                if (item.getPlayer_selected_count().getPlayer() != 0) {
                    selectedPercentage = (((double) item.getPlayer_selected_count().getPlayer() / item.getCreated_team_count()) * 100);
                }

                liveFantasyHolder.binding.selectedPercentText.setText(String.format("%.0f",
                        Math.floor(selectedPercentage)) + "%");

                liveFantasyHolder.binding.gemsText.setText(item.getGems());

                if (position == players.size() - 1) {
                    liveFantasyHolder.binding.secondDivider.setVisibility(View.GONE);
                } else {
                    liveFantasyHolder.binding.secondDivider.setVisibility(View.VISIBLE);
                }

                // Same header rule as the type-1 row, writing into the binding's header views.
                if (categoryVisible) {
                    if (position != 0) {
                        previousCategory = players.get(position - 1).getPlayer_category();
                    } else if (position == 0) {
                        previousCategory = "";
                    }
                    int itemArrayIndex = Integer.parseInt(Common.get().getSelectedSportMode());

                    int index2 = Common.findIndex(AppConstants.sportCategoryIds[itemArrayIndex], Integer.parseInt(item.getPlayer_category())    /// to get position
                    );
                    String category_name = AppConstants.positionNames[itemArrayIndex][index2];

                    if (!previousCategory.equalsIgnoreCase(item.getPlayer_category())) {
                        liveFantasyHolder.binding.playerCategoryText.setText(category_name);
                        liveFantasyHolder.binding.playerCategoryText.setVisibility(View.VISIBLE);
                        liveFantasyHolder.binding.divider.setVisibility(View.VISIBLE);
                    } else {
                        liveFantasyHolder.binding.playerCategoryText.setVisibility(View.GONE);
                        liveFantasyHolder.binding.playerCategoryText.setVisibility(View.GONE);
                    }

                } else {
                    liveFantasyHolder.binding.playerCategoryText.setVisibility(View.GONE);
                    liveFantasyHolder.binding.divider.setVisibility(View.GONE);

                    int itemArrayIndex = Integer.parseInt(Common.get().getSelectedSportMode());

                    int index = Common.findIndex(AppConstants.sportCategoryIds[itemArrayIndex], Integer.parseInt(item.getPlayer_category()));

                    String category_name = AppConstants.positionSlotCounts[itemArrayIndex][index].toUpperCase();
                }

                // Team colouring and image loading follow the same rules as the type-1 row,
                // including the reuse of sportNames[1] for mode 23.
                if (teamId != null) {
                    if (teamId.equalsIgnoreCase(item.getSeries_team_id())) {
                        liveFantasyHolder.binding.teamShortNameText.setBackgroundResource(R.drawable.background_teamname1);
                        if (item.getPlayer_img() == null) {
                            Picasso.get().load(R.drawable.team_1_img).into(liveFantasyHolder.binding.playerImage);
                        } else {
                            int selectedSport = Integer.parseInt(Common.get().getSelectedSportMode());
                            String playersFolderPath;
                            if (selectedSport != Integer.parseInt("23")) {
                                playersFolderPath = String
                                        .format(activity.getResources()
                                                        .getString(R.string.path_players),
                                                AppConstants.sportNames[selectedSport])
                                        .toLowerCase();
                            } else {
                                playersFolderPath = String
                                        .format(activity.getResources()
                                                        .getString(R.string.path_players),
                                                AppConstants.sportNames[1])
                                        .toLowerCase();
                            }

                            Picasso.get().load(
                                            Uri.parse(
                                                    activity.getResources()
                                                            .getString(R.string.url_flags) +
                                                            playersFolderPath +
                                                            item.getPlayer_img() +
                                                            ".png"))
                                    .placeholder(R.drawable.team_1_img).into(liveFantasyHolder.binding.playerImage);
                        }
                    } else {
                        liveFantasyHolder.binding.teamShortNameText.setBackgroundResource(R.drawable.background_teamname2);
                        if (item.getPlayer_img() == null) {
                            Picasso.get().load(R.drawable.team_2_img).into(liveFantasyHolder.binding.playerImage);
                        } else {
                            int selectedSport = Integer.parseInt(Common.get().getSelectedSportMode());
                            String playersFolderPath;
                            if (selectedSport != Integer.parseInt("23")) {
                                playersFolderPath = String
                                        .format(activity.getResources()
                                                        .getString(R.string.path_players),
                                                AppConstants.sportNames[selectedSport])
                                        .toLowerCase();
                            } else {
                                playersFolderPath = String
                                        .format(activity.getResources()
                                                        .getString(R.string.path_players),
                                                AppConstants.sportNames[1])
                                        .toLowerCase();
                            }

                            Picasso.get().load(
                                            Uri.parse(
                                                    activity.getResources()
                                                            .getString(R.string.url_flags) +
                                                            playersFolderPath +
                                                            item.getPlayer_img() +
                                                            ".png"))
                                    .placeholder(R.drawable.team_2_img).into(liveFantasyHolder.binding.playerImage);
                        }
                    }
                }

                // Opens the same player-info dialog as the type-1 row.
                liveFantasyHolder.binding.playerImage.setOnClickListener(v -> {
                    showPlayerInfo(position, liveFantasyHolder);

                });

                bindLivePercentages(item, liveFantasyHolder);

                // Each multiplier flag maps to one icon: Is_1X to radio1x, Is_2X to radio1_5x,
                // Is_3X to radio2x, Is_4X to radio2_5x and Is_5X to radio3x. A set flag animates
                // on every bind, because these rows keep no record of the last tap.
                if (item.isIs_1X()) {
                    ImageViewAnimatedChange(liveFantasyHolder.binding.radio1x, R.drawable.ic__1x_purple);
                } else {
                    liveFantasyHolder.binding.radio1x.setImageResource(R.drawable.ic_1x_inactive);
                }
                liveFantasyHolder.binding.radio1x.requestLayout();

                if (item.isIs_2X()) {
                    ImageViewAnimatedChange(liveFantasyHolder.binding.radio1_5x,R.drawable.ic_1_5x_active);
                } else {
                    liveFantasyHolder.binding.radio1_5x.setImageResource(R.drawable.ic_1_5x_inactive);
                }
                liveFantasyHolder.binding.radio1_5x.requestLayout();


                if (item.isIs_3X()) {
                    ImageViewAnimatedChange(liveFantasyHolder.binding.radio2x,R.drawable.ic_2x_purple);
                } else {
                    liveFantasyHolder.binding.radio2x.setImageResource(R.drawable.ic_2x_inactive);
                }
                liveFantasyHolder.binding.radio2x.requestLayout();


                if (item.isIs_4X()) {
                    ImageViewAnimatedChange(liveFantasyHolder.binding.radio2_5x,R.drawable.ic_2_5x_active);
                } else {
                    liveFantasyHolder.binding.radio2_5x.setImageResource(R.drawable.ic_2_5x_inactive);
                }
                liveFantasyHolder.binding.radio2_5x.requestLayout();


                if (item.isIs_5X()) {
                    ImageViewAnimatedChange(liveFantasyHolder.binding.radio3x,R.drawable.ic__3x_purple);
                } else {
                    liveFantasyHolder.binding.radio3x.setImageResource(R.drawable.ic_3x_inactive);
                }
                liveFantasyHolder.binding.radio3x.requestLayout();


                // As in the type-1 row, this overrides the category block's divider choice for
                // every row after the first.
                if (position != 0) {
                    liveFantasyHolder.binding.divider.setVisibility(View.VISIBLE);
                }

                liveFantasyHolder.binding.teamShortNameText.setText(item.getTeam_shortname());

                // The listeners pass the bound item so that the toggle can read its current flag.
                // item is the same object as players.get(position), so the flag it reads is the
                // one that applyMultipliers writes.
                liveFantasyHolder.binding.radio1x.setOnClickListener(v -> {
                    toggleOneX(item, position,v);
                });

                liveFantasyHolder.binding.radio1_5x.setOnClickListener(v -> {
                    toggleTwoX(item, position,v);
                });

                liveFantasyHolder.binding.radio2x.setOnClickListener(v -> {
                    toggleThreeX(item, position,v);
                });

                liveFantasyHolder.binding.radio2_5x.setOnClickListener(v -> {
                    toggleFourX(item, position,v);
                });

                liveFantasyHolder.binding.radio3x.setOnClickListener(v -> {
                    toggleFiveX(item, position,v);
                });

                break;
        }
    }

    /**
     * View type 1 inflates the plain layout into MyViewHolder. Any other value inflates the
     * data-binding layout into LiveFantasyHolder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case 1:
                View matchesView
                        = layoutInflater.inflate(R.layout.bottomsheet_sel_players, parent, false);
                return new MyViewHolder(matchesView);

            default:
                SelPlayersLiveFantasyBinding liveFantasyBinding
                        = DataBindingUtil.inflate(layoutInflater, R.layout.sel_players_live_fantasy, parent, false);
                return new LiveFantasyHolder(liveFantasyBinding);
        }
    }


    /**
     * Stable ids are the row positions, so an id follows the index and not the player. After a
     * re-sort, the same id names a different player.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Switches between header mode and per-row labels. previousCategory is reset so that the next
     * bind starts clean. Turning headers on re-sorts the list with the constructor's rules so that
     * categories are contiguous again, and turning them off leaves the order unchanged. No notify
     * call is made here.
     */
    public void setCategoryVisibility(Boolean v) {
        previousCategory = "";
        this.categoryVisible = v;


        if (v) {
            int sportCode = Integer.parseInt(Common.get().getSelectedSportMode());
            if (sportCode == Integer.parseInt("1")) {
                sortByCategory();
            } else if (sportCode == Integer.parseInt("5")
                    || sportCode == Integer.parseInt("8")
                    || sportCode == Integer.parseInt("10")
                    || sportCode == Integer.parseInt("9")
                    || sportCode == Integer.parseInt("3")
            ) {
                Collections.sort(players, new PlayerAscComparator());
            } else {
                Collections.sort(players, new PlayerDscComparator());
            }
        }

    }

    /**
     * Orders players by category string using String.compareTo, which is lexicographic. Example:
     * "1", "10" and "2" sort in that order, not numerically.
     */
    public class PlayerAscComparator implements Comparator<MatchPlayerData> {
        @Override
        public int compare(MatchPlayerData a, MatchPlayerData b) {
            return a.getPlayer_category().compareTo(b.getPlayer_category());
        }
    }

    /**
     * Reverses PlayerAscComparator by swapping the arguments. Example: "2", "10" and "1" come out
     * in that order.
     */
    public class PlayerDscComparator implements Comparator<MatchPlayerData> {
        @Override
        public int compare(MatchPlayerData a, MatchPlayerData b) {
            return b.getPlayer_category().compareTo(a.getPlayer_category());
        }
    }

    /**
     * Caches the views of the type-1 row layout once per holder, so binding does not repeat the
     * lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout cardPlayer, playerInfoLayout;
        TextView playerName, playerCat, points, playerCategory, teamShortName,
                starSelectedCount, captainSelectedCount, zFactorSelectedCount, gems;
        ImageView starRadio, captainRadio, substituteRadio, playerImage;
        View divider, divider2;

        public MyViewHolder(View itemView) {
            super(itemView);

            cardPlayer = itemView.findViewById(R.id.card_player);
            playerInfoLayout = itemView.findViewById(R.id.rl_player_info);
            starSelectedCount = itemView.findViewById(R.id.txt_star_Selected_count);
            captainSelectedCount = itemView.findViewById(R.id.txt_captain_Selected_count);
            zFactorSelectedCount = itemView.findViewById(R.id.txt_zfactor_Selected_count);
            playerName = itemView.findViewById(R.id.txt_player_name);
            playerCat = itemView.findViewById(R.id.txt_player_cat);
            points = itemView.findViewById(R.id.txt_points);
            gems = itemView.findViewById(R.id.txt_gems);
            playerCategory = itemView.findViewById(R.id.txt_player_category);
            divider = itemView.findViewById(R.id.view);
            divider2 = itemView.findViewById(R.id.view2);
            starRadio = itemView.findViewById(R.id.radio_star);
            captainRadio = itemView.findViewById(R.id.radio_captain);
            teamShortName = itemView.findViewById(R.id.txt_team_short_name);
            substituteRadio = itemView.findViewById(R.id.radio_substitue);
            playerImage = itemView.findViewById(R.id.img_player);

        }
    }

    /**
     * Builds and shows the player-info dialog for the row at position, then requests that player's
     * recent matches and fills the dialog's list when the reply arrives. It needs activity and
     * matchData to be set, since it reads resources, the inflater service and the match id from
     * them. The dialog is shown before the request is sent, so its list starts empty and later
     * either fills or shows the empty text.
     */
    void showPlayerInfo(int position, RecyclerView.ViewHolder holder) {
        ImageView imagePlayer;
        TextView playerName, category, selectedPercent, points, gems, teamShorName, bat, bowl, field, bonus;
        Button select, cancel;
        NewDialogFragment newDialogFragment;

        MatchPlayerData item = players.get(position);

        LayoutInflater
                inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent because the view goes into a dialog, not into the
        // RecyclerView.
        View convertView = inflater.inflate(R.layout.dialog_player_info, null, false);

        this.tableHeadLayout = convertView.findViewById(R.id.lnr_table_head);
        tableHeadFbLayout = convertView.findViewById(R.id.lnr_table_headFb);
        imagePlayer = convertView.findViewById(R.id.imgPlayer);

        playerName = convertView.findViewById(R.id.txtDialogPlayerName);
        category = convertView.findViewById(R.id.txtPlayerCategory);
        selectedPercent = convertView.findViewById(R.id.txtDialogSelectedPercent);
        points = convertView.findViewById(R.id.txtDialogPoints);
        gems = convertView.findViewById(R.id.txtDialogGems);
        teamShorName = convertView.findViewById(R.id.txt_team_short_name);
        bat = convertView.findViewById(R.id.txtBat);
        bowl = convertView.findViewById(R.id.txtBowl);
        field = convertView.findViewById(R.id.txtField);
        bonus = convertView.findViewById(R.id.txtBonus);

        int sportCode = Integer.parseInt(Common.get().getSelectedSportMode());
        String playersFolderPath;
        // Here only the sport name is lowercased before formatting, whereas the row binder
        // lowercases the whole formatted path.
        playersFolderPath = String.format(activity.getResources().getString(R.string.path_players), AppConstants.sportNames[sportCode].toLowerCase());

        // Sets the scoring column labels from scoringCategoryCodes by sport code. Modes 1 and 10
        // use four labels, modes 8, 2, 3 and 4 use three and hide the fourth, and modes 5 and 9
        // use two and hide the last two. Mode 23, and any mode not listed, leaves the labels as
        // inflated.
        switch (Integer.toString(sportCode)) {
            case "1":
            case "10":
                bat.setText(AppConstants.scoringCategoryCodes[sportCode][0]);
                bowl.setText(AppConstants.scoringCategoryCodes[sportCode][1]);
                field.setText(AppConstants.scoringCategoryCodes[sportCode][2]);
                bonus.setText(AppConstants.scoringCategoryCodes[sportCode][3]);
                break;
            case "5":
            case "9":
                bat.setText(AppConstants.scoringCategoryCodes[sportCode][0]);
                bowl.setText(AppConstants.scoringCategoryCodes[sportCode][1]);
                field.setVisibility(View.GONE);
                bonus.setVisibility(View.GONE);
                break;
            case "8":
                bat.setText(AppConstants.scoringCategoryCodes[sportCode][0]);
                bowl.setText(AppConstants.scoringCategoryCodes[sportCode][1]);
                field.setText(AppConstants.scoringCategoryCodes[sportCode][2]);
                bonus.setVisibility(View.GONE);
                break;


            case "2":
            case "3":
            case "4":
                bat.setText(AppConstants.scoringCategoryCodes[sportCode][0]);
                bowl.setText(AppConstants.scoringCategoryCodes[sportCode][1]);
                field.setText(AppConstants.scoringCategoryCodes[sportCode][2]);
                bonus.setVisibility(View.GONE);
                break;

            case "23":
                break;
        }

        teamShorName.setText(item.getTeam_shortname());
        // Same team rule as the rows: a null teamId leaves both the background and the image at
        // their layout defaults.
        if (teamId != null) {
            if (teamId.equalsIgnoreCase(item.getSeries_team_id())) {
                teamShorName.setBackgroundResource(R.drawable.background_teamname1);

                // Null, an empty string, and the strings "Null", "null" and "NULL" all count as
                // having no image, and the team's bundled picture is loaded. The row binder checks
                // only for null.
                if (item.getPlayer_img() == null || item.getPlayer_img().isEmpty() ||
                        item.getPlayer_img().equals("Null") || item.getPlayer_img().equals("null") || item.getPlayer_img().equals("NULL")) {
                    Picasso.get().load(R.drawable.team_1_img).into(imagePlayer);
                } else {

                    Picasso.get().load(Uri.parse(activity.getResources()
                                                    .getString(R.string.url_flags) +
                                                    playersFolderPath +
                                                    item.getPlayer_img() +
                                                    ".png"))
                            .placeholder(R.drawable.team_1_img)
                            .into(imagePlayer);
                }
            } else {
                teamShorName.setBackgroundResource(R.drawable.background_teamname2);

                if (item.getPlayer_img() == null || item.getPlayer_img().isEmpty() ||
                        item.getPlayer_img().equals("Null") ||
                        item.getPlayer_img().equals("null") ||
                        item.getPlayer_img().equals("NULL")) {
                    Picasso.get().load(R.drawable.team_2_img).into(imagePlayer);
                } else {

                    Picasso.get().load(Uri.parse(
                                    activity.getResources()
                                            .getString(R.string.url_flags)
                                            + playersFolderPath +
                                            item.getPlayer_img() +
                                            ".png"))
                            .placeholder(R.drawable.team_2_img)
                            .into(imagePlayer);


                }
            }
        }

        playerName.setText(item.getPlayer_name());

        // Shows the raw category code, which is replaced by the slot label once the dialog has
        // been shown below.
        category.setText(item.getPlayer_category());

        // Same floor-percentage rule as the rows: zero picks show 0%.
        double selectedPer = 0;
        if (item.getPlayer_selected_count().getPlayer() != 0) {
            selectedPer = (((double) item.getPlayer_selected_count().getPlayer() / item.getCreated_team_count()) * 100);
        }

        selectedPercent.setText(String.format("%.0f", Math.floor(selectedPer)) + "%");

        points.setText(item.getScore());

        gems.setText(item.getGems());

        // Select and cancel are both hidden in this dialog.
        select = convertView.findViewById(R.id.btn_select);
        select.setVisibility(View.GONE);
        cancel = convertView.findViewById(R.id.btn_cancel);
        cancel.setVisibility(View.GONE);

        // Stored in the field so that the asynchronous callback can reach the list through
        // showPlayerMatches. Opening another dialog before the reply arrives replaces this
        // reference.
        recyclerView = convertView.findViewById(R.id.rec_view_matches_info);

        final TextView matchesEmptyText = convertView.findViewById(R.id.txt_no_matches);

        newDialogFragment = new NewDialogFragment(activity);
        newDialogFragment.newInstance(convertView, "PLAYER INFO");
        newDialogFragment.show();

        int itemArrayIndex = Integer.parseInt(Common.get().getSelectedSportMode());

        int index2 = Common.findIndex(AppConstants.sportCategoryIds[itemArrayIndex], Integer.parseInt(item.getPlayer_category())    /// to get position
        );

        // Same category lookup as the rows, using positionSlotCounts in upper case.
        String category_name = AppConstants.positionSlotCounts[itemArrayIndex][index2].toUpperCase();
        category.setText(category_name);
        if (players.get(position).getIs_selected()) {
            select.setText("UnSelect");
        } else {
            select.setText("Select");
        }

        // Each request carries the user id, token and key from shared preferences, together with
        // the sport mode, the match id and the player's match_player_id.
        ApiInterface apiService =
                ApiClient.getClient(activity);

        String user_id = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");
        String match_id = matchData.getMatch_id();
        String sport_mode = Common.get().getSelectedSportMode();
        String match_player_id = item.getMatch_player_id();

        Call<PlayerMatchesResponse> call2 = apiService.getPlayerFiveMatchesDetials(user_id, token, key, sport_mode, match_id, match_player_id);

        // Mode 1 shows the first table header and modes 2 and 3 show the other. Any other mode
        // leaves both headers as the layout defines them.
        if (sport_mode.equals("1")) {
            this.tableHeadLayout.setVisibility(View.VISIBLE);
            tableHeadFbLayout.setVisibility(View.GONE);
        } else if (sport_mode.equals("2") || sport_mode.equals("3")) {
            this.tableHeadLayout.setVisibility(View.GONE);
            tableHeadFbLayout.setVisibility(View.VISIBLE);
        }

        // enqueue sends the request off the calling thread. On Android, Retrofit delivers these
        // callbacks on the main thread, so they may touch views.
        call2.enqueue(new Callback<PlayerMatchesResponse>() {

            PlayerMatchesResponse success;

            @Override
            public void onFailure(Call<PlayerMatchesResponse> call, Throwable t) {
                matchesEmptyText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(Call<PlayerMatchesResponse> call, Response<PlayerMatchesResponse> response) {
                // Retrofit's body() is null for non-2xx responses, so those reach the else branch
                // below.
                success = (PlayerMatchesResponse) response.body();

                // Only a present body with isSuccess() true fills the list. A false flag, or any
                // exception while building the list, shows the empty text instead.
                if (success != null) {
                    if (success.isSuccess()) {
                        try {
                            showPlayerMatches(success.getData());

                        } catch (Exception ex) {
                            matchesEmptyText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        matchesEmptyText.setVisibility(View.VISIBLE);
                    }
                } else {

                    if(success != null && (success.getError_type().equals("2") || success.getError_type().equals("3"))){
                        CallLogOut callLogOut = new CallLogOut(ActivityTeamSelection.getInstance(),success.getMessage());
                    }else {
                        matchesEmptyText.setVisibility(View.VISIBLE);
                    }
                }
            }
        });


    }

    /**
     * Wraps the generated binding of the type-2 layout. The binding's root becomes itemView, and
     * onBindViewHolder uses its fields directly.
     */
    public class LiveFantasyHolder extends RecyclerView.ViewHolder {
        SelPlayersLiveFantasyBinding binding;

        public LiveFantasyHolder(SelPlayersLiveFantasyBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;

        }
    }


}
