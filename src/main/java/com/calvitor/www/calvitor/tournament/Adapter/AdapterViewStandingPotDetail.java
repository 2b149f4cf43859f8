/*
 * Binds a list of tournament pots to RecyclerView rows, each showing fill count, pot type, winner
 * count, category badge, entry fee, prize and the user's join status for later rounds. Match and
 * tournament details come from a standingDetails list taken from the host activity. Entry 0
 * supplies the tournament fields and the status that decides the invite row, and entries 0 to 2
 * are rebuilt into MatchData objects for the invite deep link. Row clicks open
 * ActivityTournamentViewStanding with the tournament, pot and joined ids, start a GetDeepLink
 * invite, or pass the pot's details to ShowWinnerBifurcation. Binding also writes a joinedPotLevel
 * field that the join button reads later.
 */
package com.calvitor.www.calvitor.tournament.Adapter;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.GetDeepLink;
import com.calvitor.www.common.ShowWinnerBifurcation;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.tournament.ActivityTournamentPots;
import com.calvitor.www.calvitor.tournament.ActivityTournamentViewStanding;
import com.calvitor.www.calvitor.tournament.ActivityTournamentViewstandingPotDetails;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.pot.PotData;
import com.calvitor.www.retrofit.tournament.TournamentData;
import com.calvitor.www.retrofit.tournament.TournamentStandingPotDetails;
import com.calvitor.www.retrofit.viewstanding.PotList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Row identity is the row's position: stable ids are switched on in the constructor and getItemId
 * returns the position unchanged.
 */
public class AdapterViewStandingPotDetail extends RecyclerView.Adapter<AdapterViewStandingPotDetail.BonusViewHolder> {
     /**
      * The constructor replaces this default with the caller's list by reference, and getItemCount
      * reports that list's size.
      */
     private List<PotList> potList = new ArrayList<>();
     MatchData matchData;
    /**
     * Host activity: it supplies colors and strings during binding, starts the standing screen on
     * clicks, and is handed to ShowWinnerBifurcation.
     */
    AppCompatActivity activity;
    /**
     * Starts at -1 and stays there until some row whose joined level is "1" or "2" has been bound.
     */
    int joinedPotLevel=-1;
    SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd'th' MMM");
    /**
     * Index 0 gives the tournament id, name, dates and the status checked during binding.
     * buildTournamentData reads indices 0 to 2, so the invite flow needs at least three entries.
     * Every bind reads index 0, so the list must not be empty once rows are shown.
     */
    ArrayList<TournamentStandingPotDetails> standingDetails = new ArrayList<>();

    /**
     * The second argument must be one of the two tournament activities for standingDetails to be
     * filled. Any other activity keeps the empty list created at the field.
     */
    public AdapterViewStandingPotDetail(List<PotList> potList, AppCompatActivity matchListFragment, MatchData matchData) {
        this.potList = potList;
        this.activity = matchListFragment;
        this.matchData = matchData;
        if (matchListFragment instanceof ActivityTournamentViewstandingPotDetails){
            standingDetails = ((ActivityTournamentViewstandingPotDetails)matchListFragment).standingPotDetails;
        }
        else if (matchListFragment instanceof ActivityTournamentPots){
            standingDetails = ((ActivityTournamentPots) matchListFragment).potDetails;
        }
        // RecyclerView only accepts this setting before the adapter has observers, which is why it
        // is set in the constructor rather than later.
        this.setHasStableIds(true);
    }

    /**
     * Copies the tournament id, name, start date and end date from entry 0 and attaches MatchData
     * built from entries 0, 1 and 2 in that order. With fewer than three entries, List.get throws
     * IndexOutOfBoundsException.
     */
    private TournamentData buildTournamentData(){
        ArrayList<MatchData> matchList = new ArrayList<>();
        matchList.add(buildMatchData(0));
        matchList.add(buildMatchData(1));
        matchList.add(buildMatchData(2));

        TournamentData tournamentData = new TournamentData();
        tournamentData.setTournament_id(standingDetails.get(0).getTournament_id());
        tournamentData.setTournament_name(standingDetails.get(0).getTournament_name());
        tournamentData.setTournament_start_date(standingDetails.get(0).getTournament_start_date());
        tournamentData.setTournament_end_date(standingDetails.get(0).getTournament_end_date());
        tournamentData.setMatch_list(matchList);

        return tournamentData;
    }

     /**
      * Builds a fresh MatchData from one standingDetails entry: teams, series, match id, names,
      * start time, status and playing eleven. The flag fields are filled from getTeam1 and
      * getTeam2. During binding only the status of the result is read. For example, with
      * joinedPotLevel 2, entry 2's status decides whether the join button shows.
      */
     MatchData buildMatchData(int position){
        MatchData matchData = new MatchData();
        matchData.setMaster_team1(standingDetails.get(position).getMaster_team1());
        matchData.setMaster_team2(standingDetails.get(position).getMaster_team2());
        matchData.setSeries_id(standingDetails.get(position).getSeries_id());
        matchData.setMatch_id(standingDetails.get(position).getMatch_id());
        matchData.setTeam1_shortname(standingDetails.get(position).getTeam1_shortname());
        matchData.setTeam2_shortname(standingDetails.get(position).getTeam2_shortname());
        matchData.setTeam1_name(standingDetails.get(position).getTeam1_name());
        matchData.setTeam2_name(standingDetails.get(position).getTeam2_name());
        matchData.setTeam1_flag(standingDetails.get(position).getTeam1());
        matchData.setTeam2_flag(standingDetails.get(position).getTeam2());
        matchData.setMatch_start_datetime(standingDetails.get(position).getMatch_start_datetime());
        matchData.setStatus(standingDetails.get(position).getStatus());
        matchData.setPlaying_11(standingDetails.get(position).getPlaying_11());

        return matchData;
    }

    @Override
    public int getItemCount() {
        return potList.size();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Holders are recycled, so a view touched only in some branches keeps whatever an earlier row
     * left in it when no branch here matches.
     */
    @Override
    public void onBindViewHolder(final BonusViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final PotList data = potList.get(position);

        // Shared across rows, not stored per row: each bind with level "1" or "2" overwrites it,
        // and any other level leaves the value from the last row bound before. The match lookup
        // below reads this shared value, not the row's own level.
        if (potList.get(position).getJoined_pot_level().equalsIgnoreCase("1")){
            joinedPotLevel = 1;
        }
        else if (potList.get(position).getJoined_pot_level().equalsIgnoreCase("2")){
            joinedPotLevel = 2;
        }

        // Shows joined over capacity, e.g. 7 users in a 10-seat pot reads "7/10".
        holder.memberCount.setText(data.getNo_of_users() + "/" + data.getMax_users());

        // Only scheme types 0 to 3 set a label and background. Any other value leaves the label
        // from the holder's earlier row.
        if (data.getScheme_type() == 0) {
            holder.potType.setText("PUBLIC POT");
            Common.get().ChangeGradientBackground(holder.potType,activity.getResources().getColor(R.color.colorPrimaryMedium));
        }else if(data.getScheme_type() == 1) {
            holder.potType.setText("SPECIAL POT");
            Common.get().ChangeGradientBackground(holder.potType,activity.getResources().getColor(R.color.colorRed));
        } else if(data.getScheme_type() == 2) {
            holder.potType.setText("PRIVATE POT");
            Common.get().ChangeGradientBackground(holder.potType,activity.getResources().getColor(R.color.colorPrivatepotLabel));
        } else if(data.getScheme_type() == 3){
            holder.potType.setText("INFINITY POT");
            Common.get().ChangeGradientBackground(holder.potType,activity.getResources().getColor(R.color.colorRed));
        }


        // Made visible first because the single-winner branch below hides it, and a recycled
        // holder may carry that hidden state.
        holder.winnerCount.setVisibility(View.VISIBLE);
        if (data.getIs_multiple_winner().equals("2")) {
            holder.winnerCount.setText("All Winners");
        } else if (data.getIs_multiple_winner().equals("1")){
            // Float.parseFloat throws NumberFormatException on non-numeric text. Example: "2500"
            // becomes 2.5 and shows "2.5 K Winners", and "1000" shows "1.0 K Winners" because
            // float concatenation keeps the decimal. Below 1000 the original string is shown, e.g.
            // "250 Winners".
            float number = Float.parseFloat(data.getNo_of_winners());
            if (number >=1000){
                holder.winnerCount.setText((number/1000)+" K Winners");
            }else{
                holder.winnerCount.setText(data.getNo_of_winners() + " Winners");
            }
        }
        else{
            // The text is still set while hidden, so it is ready if visibility changes elsewhere.
            holder.winnerCount.setVisibility(View.GONE);
            holder.winnerCount.setText(data.getNo_of_winners() + " Winner");
        }

        // Type 3 is checked first, so an infinity pot always gets the "G" badge whatever its
        // winner flag is.
        if (data.getScheme_type() == 3){
            holder.potCategory.setVisibility(View.VISIBLE);
            holder.potCategory.setText("G");
            Common.get().ChangeGradientBackground(holder.potCategory, activity.getResources().getColor(R.color.colorLightBrown));
        }
        else if (data.getIs_multiple_winner().equals("0")) {
            holder.potCategory.setVisibility(View.GONE);
        } else if (data.getIs_multiple_winner().equals("1")) {
            holder.potCategory.setVisibility(View.VISIBLE);
            holder.potCategory.setText("M");
            Common.get().ChangeGradientBackground(holder.potCategory, activity.getResources().getColor(R.color.colorDarkPink));
        } else if (data.getIs_multiple_winner().equals("2")) {
            holder.potCategory.setVisibility(View.VISIBLE);
            holder.potCategory.setText("A");
            Common.get().ChangeGradientBackground(holder.potCategory, activity.getResources().getColor(R.color.colorDarkPurple));
        }

        // Only digit-only strings get the R.string.Rs prefix. "50" is shown with the prefix, while
        // "49.5" or an empty string fails the pattern and is shown raw. A "0" value set here is
        // replaced further down.
        if (data.getBaseamount().matches("[0-9]+")) {
            holder.entryFee.setText(activity.getResources().getString(R.string.Rs) + data.getBaseamount());
        } else {
            holder.entryFee.setText(data.getBaseamount());
        }

        // Header visibility and prize color are reset to the holder's captured defaults before the
        // branches, since the zero-prize case hides the header and turns the text orange.
        holder.winCashHeader.setVisibility(View.VISIBLE);
        holder.winCash.setTextColor(holder.winCashColors);
        if (data.getWinamount() != null && data.getWinamount().matches("[0-9]+")) {
            holder.winCashHeader.setText("Win Cash");
            holder.winCash.setText(activity.getResources().getString(R.string.Rs) + data.getWinamount());
            // A prize of "0" passes the digit check first, then gets replaced by the "#KhelaKya"
            // text in orange with no header.
            if (data.getWinamount().equals("0")) {
                holder.winCashHeader.setVisibility(View.GONE);
                holder.winCash.setText("#KhelaKya");
                holder.winCash.setTextColor(activity.getResources().getColor(R.color.colorOrange));
            }

        } else {
            // Null or non-numeric prizes are shown as given under a "Win" header.
            holder.winCashHeader.setText("Win");
            holder.winCash.setText(data.getWinamount());
        }

        // Runs after the entry-fee text above, so a "0" fee ends up as "Free Entry" with its
        // header hidden.
        if (data.getBaseamount().equals("0")) {
            holder.entryFee.setText("Free Entry");
            holder.entryFeeHeader.setVisibility(View.GONE);
        } else {
            holder.entryFeeHeader.setVisibility(View.VISIBLE);
        }

        // When entry 0 has status "0", the invite row and divider are shown. Otherwise they are
        // hidden and the joined-status color goes back to the captured default.
        if (standingDetails != null && standingDetails.get(0).getStatus().equalsIgnoreCase("0")){
            holder.inviteLayout.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.VISIBLE);
            holder.joinedStatus.setTextColor(activity.getResources().getColor(R.color.colorCountryName));
        }
        else{
            holder.inviteLayout.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);
            holder.joinedStatus.setTextColor(holder.joinedStatusColors);
        }

        // Checked after the status block, so a full pot hides the invite row even when that block
        // showed it.
        if (data.getNo_of_users().equals(data.getMax_users())){
            holder.inviteLayout.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);
        }

        // Only levels "1" and "2" set the join button, and only when the looked-up match status is
        // "0". Level "3" hides it, and any other level leaves the recycled state.
        if (data.getJoined_pot_level().equalsIgnoreCase("1")){
            holder.joinedStatus.setText("You have not joined for Semi finals.");
            if (buildMatchData(joinedPotLevel).getStatus().equalsIgnoreCase("0")){
                holder.joinButton.setVisibility(View.VISIBLE);
            }
            else {
                holder.joinButton.setVisibility(View.GONE);
            }
        }
        else if (data.getJoined_pot_level().equalsIgnoreCase("2")){
            holder.joinedStatus.setText("You have not joined for Finals.");
            if (buildMatchData(joinedPotLevel).getStatus().equalsIgnoreCase("0")){
                holder.joinButton.setVisibility(View.VISIBLE);
            }
            else {
                holder.joinButton.setVisibility(View.GONE);
            }
        }
        else if (data.getJoined_pot_level().equalsIgnoreCase("3")){
            holder.joinedStatus.setText("You have succesfully joined all 3 matches.");
            // Green overrides the color chosen by the status block above for fully joined rows.
            holder.joinedStatus.setTextColor(activity.getResources().getColor(R.color.colorGreen));
            holder.joinButton.setVisibility(View.GONE);
        }

    }

    /**
     * attachToRoot is false because RecyclerView adds the row view itself.
     */
    @Override
    public BonusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_tourn_view_standing_pot_details, parent, false);

        return new BonusViewHolder(itemView);
    }

    /**
     * Because ids equal positions, inserting or removing rows shifts the ids of every later row.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Looks up all row views once and records the default text colors, so binding can restore them
     * after colored overrides.
     */
    public class BonusViewHolder extends RecyclerView.ViewHolder {

         ConstraintLayout firstLayout;
         LinearLayout checkStandingLayout;
         TextView winnerCount;
         TextView entryFeeHeader;
         TextView entryFee;
         TextView memberCount;
         TextView standing;
         TextView winner;
         TextView cashWon;
         TextView winCashHeader;
         TextView winCash;
         TextView privateCode;
         TextView standingCheck;
         TextView squadCount;
         TextView potCategory;
         TextView potType;
         LinearLayout inviteLayout;
         TextView joinedStatus;
         TextView joinButton;
         View divider;
         /**
          * Default prize color, restored at the start of each bind after the orange zero-prize
          * override.
          */
         ColorStateList winCashColors;
         /**
          * Default joined-status color, restored when entry 0's status is not "0".
          */
         ColorStateList joinedStatusColors;

        public BonusViewHolder(View views) {
            super(views);
            checkStandingLayout = views.findViewById(R.id.lnr_check_standing);
            firstLayout = views.findViewById(R.id.cons_first);
            squadCount = views.findViewById(R.id.txt_squad_count);
            standingCheck = views.findViewById(R.id.txt_standing_check);
            privateCode = views.findViewById(R.id.txt_private_code);
            winCashHeader = views.findViewById(R.id.txt_win_cash_h);
            potType = views.findViewById(R.id.txt_pot_type);
            winCash = views.findViewById(R.id.txt_win_cash);
            potCategory = views.findViewById(R.id.pot_category);
            entryFee = views.findViewById(R.id.txt_entry_fee);
            entryFeeHeader = views.findViewById(R.id.txt_entry_fee_h);
            memberCount = views.findViewById(R.id.txt_member_count);
            winner = views.findViewById(R.id.txt_winner);
            cashWon = views.findViewById(R.id.txt_cash_Won);
            standing = views.findViewById(R.id.txt_standing);
            inviteLayout = views.findViewById(R.id.lnr_invite);
            joinedStatus = views.findViewById(R.id.txt_joined_status);
            joinButton = views.findViewById(R.id.txt_join);
            divider = views.findViewById(R.id.view_1);
            winnerCount = views.findViewById(R.id.txt_winner_count);
            // Captured here, before any bind runs, so these hold the layout's colors rather than
            // an override.
            winCashColors = winCash.getTextColors();
            joinedStatusColors = joinedStatus.getTextColors();

            // Opens the standing screen at position 0 for this pot. It reads the row through
            // getAdapterPosition at click time, so the pot matches the row's current place in the
            // list.
            checkStandingLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(activity, ActivityTournamentViewStanding.class);
                    i.putExtra("tournamentId", standingDetails.get(0).getTournament_id());
                    i.putExtra("position", 0);
                    i.putExtra("potId", potList.get(getAdapterPosition()).getPot_id());
                    i.putExtra("joinedId", potList.get(getAdapterPosition()).getJoined_id());
                    activity.startActivity(i);
                }
            });

            // Same target and extras as the check-standing link, so tapping either part of the row
            // behaves the same.
            firstLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(activity, ActivityTournamentViewStanding.class);
                    i.putExtra("tournamentId", standingDetails.get(0).getTournament_id());
                    i.putExtra("position", 0);
                    i.putExtra("potId", potList.get(getAdapterPosition()).getPot_id());
                    i.putExtra("joinedId", potList.get(getAdapterPosition()).getJoined_id());
                    activity.startActivity(i);
                }
            });

            inviteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The match is chosen by selectedPosition on the
                    // ActivityTournamentViewstandingPotDetails instance, and that instance is also
                    // the context passed on, whichever activity hosts this adapter.
                    // buildTournamentData needs three standingDetails entries.
                    new GetDeepLink(potList.get(getAdapterPosition()), buildMatchData(ActivityTournamentViewstandingPotDetails.getInstance().selectedPosition),
                            ActivityTournamentViewstandingPotDetails.getInstance(), buildTournamentData());
                }
            });

            joinButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(activity, ActivityTournamentViewStanding.class);
                    i.putExtra("tournamentId", standingDetails.get(0).getTournament_id());
                    // Sends the clicked row's own joined level as the standing position. For a row
                    // showing level 1 this is 1, meaning the second match.
                    String rowLevel = potList.get(getAdapterPosition()).getJoined_pot_level();
                    // Any level other than "1" or "2" falls back to the last joinedPotLevel
                    // written during binding, which is -1 if no such row has been bound yet.
                    i.putExtra("position", rowLevel.equalsIgnoreCase("2") ? 2 : rowLevel.equalsIgnoreCase("1") ? 1 : joinedPotLevel);
                    i.putExtra("potId", potList.get(getAdapterPosition()).getPot_id());
                    i.putExtra("joinedId", potList.get(getAdapterPosition()).getJoined_id());
                    activity.startActivity(i);
                }
            });

            potCategory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Copies the clicked row into a PotData. Max users goes into no_of_joinees,
                    // the scheme type becomes a string, and is_special is true for types 1 and 3.
                    // Of these, ShowWinnerBifurcation is given only the id, type, winner flag,
                    // name and the winning-distribution value.
                    PotData data = new PotData();
                    data.setPot_id(potList.get(getAdapterPosition()).getPot_id());
                    data.setBaseamount(potList.get(getAdapterPosition()).getBaseamount());
                    data.setNo_of_users(potList.get(getAdapterPosition()).getNo_of_users());
                    data.setNo_of_joinees(potList.get(getAdapterPosition()).getMax_users());
                    data.setSchemename(potList.get(getAdapterPosition()).getPot_name());
                    data.setScheme_type(String.valueOf(potList.get(getAdapterPosition()).getScheme_type()));
                    data.setJoined_id(potList.get(getAdapterPosition()).getJoined_id());
                    data.setIs_special(potList.get(getAdapterPosition()).getScheme_type() == 1 || potList.get(getAdapterPosition()).getScheme_type() == 3);
                    data.setWinamount(potList.get(getAdapterPosition()).getWinamount());
                    data.setDiscount_json(potList.get(getAdapterPosition()).getDiscount_json());
                    data.setAll_join_discount(potList.get(getAdapterPosition()).isAll_join_discount());
                    data.setIs_offer_active(potList.get(getAdapterPosition()).isIs_offer_active());
                    data.setDiscount_timer(potList.get(getAdapterPosition()).getDiscount_timer());
                    data.setDiscount_timer_type(potList.get(getAdapterPosition()).getDiscount_timer_type());
                    data.setTotal_no_of_teams_in_joined_id(potList.get(getAdapterPosition()).getTotal_no_of_teams_in_joined_id());
                    data.setBonus_percentage(potList.get(getAdapterPosition()).getBonus_percentage());
                    data.setBonus_array(potList.get(getAdapterPosition()).getBonus_array());
                    data.setIs_multiple_winner(potList.get(getAdapterPosition()).getIs_multiple_winner());
                    data.setPercentage_winners(potList.get(getAdapterPosition()).getPercentage_winners());
                    data.setSpecial_type(potList.get(getAdapterPosition()).getSpecial_type()+"");

                    new ShowWinnerBifurcation(activity,data.getPot_id(),data.getScheme_type(),data.getIs_multiple_winner(),data.getSchemename(),true,data.getIs_winning_distribution());
                }
            });

            winnerCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same copy as the category badge handler with the setters in a different
                    // order, so tapping the winner count or the badge opens the same winner
                    // breakdown.
                    PotData data = new PotData();
                    data.setPot_id(potList.get(getAdapterPosition()).getPot_id());
                    data.setBaseamount(potList.get(getAdapterPosition()).getBaseamount());
                    data.setNo_of_users(potList.get(getAdapterPosition()).getNo_of_users());
                    data.setNo_of_joinees(potList.get(getAdapterPosition()).getMax_users());
                    data.setSchemename(potList.get(getAdapterPosition()).getPot_name());
                    data.setScheme_type(String.valueOf(potList.get(getAdapterPosition()).getScheme_type()));
                    data.setJoined_id(potList.get(getAdapterPosition()).getJoined_id());
                    data.setIs_special(potList.get(getAdapterPosition()).getScheme_type() == 1 || potList.get(getAdapterPosition()).getScheme_type() == 3);
                    data.setWinamount(potList.get(getAdapterPosition()).getWinamount());
                    data.setDiscount_json(potList.get(getAdapterPosition()).getDiscount_json());
                    data.setAll_join_discount(potList.get(getAdapterPosition()).isAll_join_discount());
                    data.setIs_offer_active(potList.get(getAdapterPosition()).isIs_offer_active());
                    data.setDiscount_timer(potList.get(getAdapterPosition()).getDiscount_timer());
                    data.setDiscount_timer_type(potList.get(getAdapterPosition()).getDiscount_timer_type());
                    data.setTotal_no_of_teams_in_joined_id(potList.get(getAdapterPosition()).getTotal_no_of_teams_in_joined_id());
                    data.setIs_multiple_winner(potList.get(getAdapterPosition()).getIs_multiple_winner());
                    data.setBonus_percentage(potList.get(getAdapterPosition()).getBonus_percentage());
                    data.setBonus_array(potList.get(getAdapterPosition()).getBonus_array());
                    data.setPercentage_winners(potList.get(getAdapterPosition()).getPercentage_winners());
                    data.setSpecial_type(potList.get(getAdapterPosition()).getSpecial_type()+"");
                    new ShowWinnerBifurcation(activity,data.getPot_id(),data.getScheme_type(),data.getIs_multiple_winner(),data.getSchemename(),true,data.getIs_winning_distribution());
                }
            });
        }
    }

    /**
     * Reacts only to broadcasts whose "isFromActivity" extra equals the simple class name of the
     * adapter's host activity, and then only when "success" is true.
     */
    public class TeamCreationReceiver extends BroadcastReceiver {
        AdapterViewStandingPotDetail adapter;

        // Called when the BroadcastReceiver gets an Intent it's registered to receive
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any exception, such as a missing "isFromActivity" extra making equals run on null,
            // is caught and dropped, so onReceive returns quietly.
            try {
                if (intent.getStringExtra("isFromActivity").equals(adapter.activity.getClass().getSimpleName())) {
                    if (Boolean.valueOf(intent.getBooleanExtra("success", false))) {
                        intent.getStringExtra("created_teamid");
                    }
                }
            } catch (Exception e) {

            }
        }
    }


}
