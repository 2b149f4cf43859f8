/*
 * Shows one card per SquadData in the list, styled by the sport mode read from Common. Each card
 * holds the team name and rank, the captain and vice-captain with their images, the per-team
 * player counts and the category chips. The match status string from MatchData decides what a card
 * shows: statuses "1" and "2" show point totals, any other status shows gem values and the
 * edit/clone icons, and only "2" shows the overall rank. Tapping a card builds a ViewSquad for
 * that squad. Edit and clone start ActivityTeamSelection with extras describing the squad.
 */
package com.calvitor.www.calvitor.cricket;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.ViewSquad;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.Adapter.AdapterCategoriesNew;
import com.calvitor.www.calvitor.cricket.Adapter.AdapterLiveFantasySquad;
import com.calvitor.www.calvitor.databinding.LayoutRecyclerMultipleTeamsNewBinding;
import com.calvitor.www.calvitor.main.ActivityPot;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.selectsquad.SquadData;
import com.calvitor.www.retrofit.tournament.TournamentData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

public class AdapterMyNewSquad extends RecyclerView.Adapter<AdapterMyNewSquad.MyNewSquadHolder> {

    /**
     * Host screen: supplies the context for layouts and resources and launches every activity. Its
     * concrete class picks the analytics page tag on clone and decides whether edit finishes it.
     */
    AppCompatActivity activity;
    /**
     * Kept by reference, so getItemCount and every bind read the caller's current list.
     */
    ArrayList<SquadData> squads;
    MatchData matchData;
    /**
     * Used only when tournamentData is null: edit then passes isShowPot as the inverse of this
     * flag, so the default false shows the pot.
     */
    boolean hidePot = false;
    /**
     * When non-null, edit marks team selection as a tournament, hides both pots and forwards this
     * object.
     */
    TournamentData tournamentData;


    public AdapterMyNewSquad(AppCompatActivity activity, MatchData matchData, ArrayList<SquadData> squads) {
        this.activity = activity;
        this.matchData = matchData;
        this.squads = squads;
        // getItemId returns the position, so an item keeps its id only while the list order
        // doesn't change.
        this.setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public MyNewSquadHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutRecyclerMultipleTeamsNewBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.layout_recycler_multiple_teams_new,
                parent, false);
        return new MyNewSquadHolder(binding);
    }

    @Override
    public int getItemCount() {
        return squads.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyNewSquadHolder holder, int position) {
        // The mode is stored as a string and parsed on every bind, so a non-numeric value throws
        // NumberFormatException. It indexes halfBackgrounds, groundBackgroundColors,
        // categorySpanCounts and sportNames, so it must be a valid index into each.
        int trimmedMode = Integer.parseInt(Common.get().getSelectedSportMode()  );
        // The selection checkbox is hidden for every row of this adapter.
        holder.binding.chkTeams.setVisibility(View.GONE);
        holder.binding.constSquadHeader.setBackgroundResource( AppConstants.halfBackgrounds[trimmedMode] );
        holder.binding.rlCategory.setBackgroundResource( AppConstants.groundBackgroundColors[trimmedMode] );

        // Sport mode 23 shows the squad's players in a grid instead of captain/vice-captain
        if(trimmedMode == Integer.parseInt("23")){

            holder.binding.playerLayout.setVisibility( View.GONE );
            holder.binding.liveFanatsySquadList.setVisibility( View.VISIBLE );

            // Five columns; a fresh AdapterLiveFantasySquad is built on each bind for this row's
            // squad.
            final GridLayoutManager layoutManager = new GridLayoutManager( activity, 5 );
            holder.binding.liveFanatsySquadList.setLayoutManager( layoutManager );
            holder.binding.liveFanatsySquadList.setAdapter( new AdapterLiveFantasySquad(
                    activity, squads.get( position ),
                    squads.get( position ).getLiveFantasyPlayers(),
                    matchData) );

        }else{

            // Both views' visibility is set on every bind, so a recycled row never keeps the other
            // layout.
            holder.binding.playerLayout.setVisibility( View.VISIBLE );
            holder.binding.liveFanatsySquadList.setVisibility( View.GONE );
        }

        holder.binding.txtTeam.setText( squads.get( position ).getTeam_name() );
        holder.binding.txtRank.setText( squads.get( position ).getOverall_rank() );

        // Picks the name-layout backgrounds from the teams of the captain and vice-captain. Both
        // from team1 gives both layouts the squad_1 style, and both from team2 gives both the left
        // squad_2 style. Otherwise the captain's team alone decides: a captain from team1 gives
        // player1 squad_1 and player2 squad_2, and any other captain swaps them. The captain
        // shortname has equals called on it, so a null there throws.
        if(squads.get( position ).getCaptain_team_shortname().equals( squads.get( position ).getTeam1_shortname() )
                && squads.get( position ).getVice_captain_team_shortname().equals( squads.get( position ).getTeam1_shortname() )){
            holder.binding.player1NameLayout
                .setBackgroundResource(R.drawable.background_square_view_squad_1);
            holder.binding.player2NameLayout
                .setBackgroundResource(R.drawable.background_square_view_squad_1);
        }else if(squads.get( position ).getCaptain_team_shortname().equals( squads.get( position ).getTeam2_shortname() )
                && squads.get( position ).getVice_captain_team_shortname().equals( squads.get( position ).getTeam2_shortname() )){
            holder.binding.player1NameLayout.setBackgroundResource(R.drawable.background_square_left_view_squad_2);
            holder.binding.player2NameLayout.setBackgroundResource(R.drawable.background_square_left_view_squad_2);
        }else{
            if(squads.get( position ).getCaptain_team_shortname().equals( squads.get( position ).getTeam1_shortname() ) ){
                holder.binding.player1NameLayout.setBackgroundResource(R.drawable.background_square_view_squad_1);
                holder.binding.player2NameLayout.setBackgroundResource(R.drawable.background_square_left_view_squad_2);
            }else{
                holder.binding.player1NameLayout.setBackgroundResource(R.drawable.background_square_left_view_squad_2);
                holder.binding.player2NameLayout.setBackgroundResource(R.drawable.background_square_view_squad_1);
            }
        }


        holder.binding.txtVc.setText( squads.get( position ).getVice_captain() );
        holder.binding.txtCaptain.setText( squads.get( position ).getCaptain() );
        // Scores arrive as strings; removeDecimalZeros formats them for display.
        holder.binding.txtTeamScorePoints.setText( Common.get().removeDecimalZeros( squads.get( position ).getTeam_score() ) );

        // For any status other than "1" or "2", gem values replace points. In the other branch the
        // gem icons become INVISIBLE rather than GONE, so they still take up layout space.
        if( !matchData.getStatus().equals( "1" ) && !matchData.getStatus().equals( "2" ) ){
            holder.binding.txtPointCaptain.setText( squads.get( position ).getCaptainGems() );
            holder.binding.txtPointVc.setText( squads.get( position ).getViceCaptainGems() );
            holder.binding.imgPointCaptain.setVisibility( View.GONE );
            holder.binding.imgPointVc.setVisibility( View.GONE );
            holder.binding.imgGemsCaptain.setVisibility( View.VISIBLE );
            holder.binding.imgGemsVc.setVisibility( View.VISIBLE );
        }else{
            holder.binding.txtPointCaptain.setText( Common.get().removeDecimalZeros( squads.get( position ).getCaptain_score() ) );
            holder.binding.txtPointVc.setText( Common.get().removeDecimalZeros( squads.get( position ).getVice_captain_score() ) );
            holder.binding.imgPointCaptain.setVisibility( View.VISIBLE );
            holder.binding.imgPointVc.setVisibility( View.VISIBLE );
            holder.binding.imgGemsCaptain.setVisibility( View.INVISIBLE );
            holder.binding.imgGemsVc.setVisibility( View.INVISIBLE );
        }

        loadCaptainImages( holder, position, trimmedMode );

        holder.binding.txtTeamFirst.setText( squads.get( position ).getTeam1_shortname() );
        holder.binding.txtTeamSecond.setText( squads.get( position ).getTeam2_shortname() );
        holder.binding.txtTeamFirstCount.setText( squads.get( position ).getTeam1_count() );
        holder.binding.txtTeamSecondCount.setText( squads.get( position ).getTeam2_count() );

        // Same status test as above: edit/clone icons show before scoring, the total-points row
        // shows once the status is "1" or "2".
        if( !matchData.getStatus().equals( "1" ) && !matchData.getStatus().equals( "2" ) ){
            holder.binding.actionIcons.setVisibility( View.VISIBLE );
            holder.binding.totalPointsLayout.setVisibility( View.GONE );
        }else{
            holder.binding.totalPointsLayout.setVisibility( View.VISIBLE );
            holder.binding.actionIcons.setVisibility( View.GONE );
        }

        if( matchData.getStatus().equals( "2" ) ){
            holder.binding.overallRankLayout.setVisibility( View.VISIBLE );
        }else{
            holder.binding.overallRankLayout.setVisibility( View.GONE );
        }

        // Compared against the whole list, not this row: once 12 or more squads exist, every row
        // hides clone.
        if( squads.size() >= 12 )
            holder.binding.btnCloneNew.setVisibility( View.GONE );
        else
            holder.binding.btnCloneNew.setVisibility( View.VISIBLE );

        // An empty or null category list clears the adapter, so a recycled row never shows the
        // previous squad's chips.
        if( squads.get( position ).getCategory() != null && squads.get( position ).getCategory().size() > 0 ){

            // Created once per holder and reused on later binds, so its span count comes from the
            // sport mode at the first bind.
            if( holder.categoryLayoutManager == null ){
                holder.categoryLayoutManager = new GridLayoutManager( activity,
                        AppConstants.categorySpanCounts[trimmedMode] );
                holder.binding.rcCategories.setLayoutManager( holder.categoryLayoutManager );
            }

            holder.categoryAdapter = new AdapterCategoriesNew( activity, squads.get( position ).getCategory() );
            holder.binding.rcCategories.setAdapter( holder.categoryAdapter );
        }else{
            holder.categoryAdapter = null;
            holder.binding.rcCategories.setAdapter( null );
        }

        // The listeners capture the bind-time position and read squads.get(position) only when
        // clicked, so they act on whatever squad sits at that index then.
        holder.binding.getRoot().setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the signed-in user id from shared preferences together with this squad's
                // owner id, squad id and team name.
                String userId = Common.get().getSharedPrefData( "userId" );
                new ViewSquad( activity, matchData, userId, squads.get( position ).getSquad_id(),
                        squads.get( position ).getTeam_name(), squads.get( position ).getUser_id(),
                        squads.get( position ).getSquad_id(), squads.get( position ).getTeam_name(),
                        null, false );
            }
        });

        holder.binding.imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation( activity,  view, "" );
                Intent intent = new Intent(activity, ActivityTeamSelection.class);

                String squadId = squads.get( position ).getSquad_id().equals( "" ) ?
                                 squads.get( position ).getSquad_id() : squads.get( position ).getSquad_id();

                intent.putExtra("match_data", matchData);
                intent.putExtra("isCreateNewSquad", false);
                intent.putExtra("TeamId", squadId);
                // Tells team selection which screen launched it, by the host's simple class name.
                intent.putExtra("FromActivity", activity.getClass().getSimpleName() );
                if(tournamentData!=null) {
                    intent.putExtra("isShowPot", false);
                    intent.putExtra("isTournament", true);
                    intent.putExtra("isShowTournamentPot", false);
                    intent.putExtra("tournamentData", tournamentData);
                }else{
                    intent.putExtra("isShowPot", !hidePot);
                }
                // When editing from ActivityTeamSelection itself, the current screen is closed so
                // the new one replaces it instead of stacking on top.
                if( activity instanceof ActivityTeamSelection ) activity.finish();
                activity.startActivity(intent);
            }
        });
        holder.binding.btnCloneNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The analytics page tag depends on the host class; a host matching none of these
                // branches pushes no event.
                HashMap<String, Object> prop = new HashMap<String, Object>();
                if (activity instanceof ActivityBottomNavigation) {
                    prop.put("page", "league");
                    ApplicationMain.getInstance().pushCleverTapEvent("Clone", prop);
                } else if (activity instanceof ActivityTeamSelection) {
                    prop.put("page", "team_selection");
                    ApplicationMain.getInstance().pushCleverTapEvent("Clone", prop);
                } else if (activity instanceof ActivityPot || activity instanceof ActivityAllPot) {
                    prop.put("page", "pot");
                    ApplicationMain.getInstance().pushCleverTapEvent("Clone", prop);
                } else if (activity instanceof ActivityViewStandingDetails) {
                    prop.put("page", "pot_status");
                    ApplicationMain.getInstance().pushCleverTapEvent("Clone", prop);
                }
                Intent intent = new Intent(activity, ActivityTeamSelection.class);
                // OR-ing in FLAG_ACTIVITY_REORDER_TO_FRONT makes Android bring an existing
                // ActivityTeamSelection in the task to the front instead of creating another.
                int flags = intent.getFlags();
                flags = flags | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT;
                intent.addFlags(flags);

                intent.putExtra("match_data", matchData);
                intent.putExtra("isCreateNewSquad", false);
                intent.putExtra("isShowPot", false);
                // Cloning is signalled by isCloning plus the source squad id under the key
                // "squadId", not the "TeamId" key used by edit.
                intent.putExtra("isCloning", true);
                intent.putExtra("squadId",  squads.get( position ).getSquad_id());
                // Takes the class name from ActivityPot.getInstance() whatever the host is, so
                // that call must return a non-null instance or getClass throws.
                intent.putExtra("FromActivity", ActivityPot.getInstance().getClass().getSimpleName() );
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Loads the captain image into playerImageCaptain and the vice-captain image into vcImage. A
     * missing image name, whether null or the literal string "null", loads the team_1_img drawable
     * instead. Otherwise the URL joins url_flags, the player path and the image name plus ".png".
     * The path is path_players formatted with the mode's sport name, or sportNames[1] when the
     * mode is 23.
     */
    private void loadCaptainImages( MyNewSquadHolder holder, int position,  int selectedSportMode ){

        if( squads.get( position ).getCaptainImg() != null && !squads.get( position ).getCaptainImg().equals( "null" ) ){


            String path;
            // toLowerCase applies to the whole formatted path but not to the image name appended
            // later.
            if(selectedSportMode != Integer.parseInt("23"))
                path = String.format(activity.getResources().getString(R.string.path_players), AppConstants.sportNames[selectedSportMode]).toLowerCase();
             else
                path = String.format(activity.getResources().getString(R.string.path_players), AppConstants.sportNames[1] ).toLowerCase();

            // The placeholder shows while the download runs.
            Picasso.get().load( Uri.parse(
                    activity.getResources().getString(R.string.url_flags)+
                            path +
                            squads.get( position ).getCaptainImg() + ".png" ) )
                    .placeholder(R.drawable.team_1_img)
                    .into( holder.binding.playerImageCaptain );

        }else{
            // Loading the drawable through Picasso also replaces any earlier request still bound
            // to this ImageView in a recycled row.
            Picasso.get().load(
                    R.drawable.team_1_img )
                    .into( holder.binding.playerImageCaptain );
        }

        if( squads.get( position ).getViceCaptainImg() != null && !squads.get( position ).getViceCaptainImg().equals( "null" ) ){

            String path;
            if(selectedSportMode != Integer.parseInt("23"))
                path = String.format(activity.getResources().getString(R.string.path_players), AppConstants.sportNames[selectedSportMode]).toLowerCase();
            else
                path = String.format(activity.getResources().getString(R.string.path_players), AppConstants.sportNames[1] ).toLowerCase();


            Picasso.get().load( Uri.parse(
                    activity.getResources().getString(R.string.url_flags)+
                            path +
                            squads.get( position ).getViceCaptainImg() + ".png" ) )
                    .placeholder(R.drawable.team_1_img)
                    .into( holder.binding.vcImage );

        }else{
            Picasso.get().load(
                    R.drawable.team_1_img )
                    .into( holder.binding.vcImage );
        }
    }



    /**
     * Keeps the category layout manager and adapter so later binds can reuse the manager and
     * replace or clear the adapter.
     */
    public class MyNewSquadHolder extends RecyclerView.ViewHolder{

        LayoutRecyclerMultipleTeamsNewBinding binding;
        GridLayoutManager categoryLayoutManager;
        AdapterCategoriesNew categoryAdapter;

        public MyNewSquadHolder(@NonNull LayoutRecyclerMultipleTeamsNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
