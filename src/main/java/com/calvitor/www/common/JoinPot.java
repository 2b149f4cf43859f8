/*
 * Runs the flow for joining a pot with saved squads, for a single match or for a three-match
 * tournament. A constructor calls doTask, which fetches the user's squads through callGetSquadsApi
 * or callTourGetSquadApi and, when the balance checks allow, opens showJoinDialog with a checkbox
 * grid. Each checkbox change in RecyclerTeamsAdapter rewrites shared fields such as selections,
 * selectedPositions, teamIDsArrayList, joinAmount and the tournament slots. Confirm leads to
 * callJoinPotTourn and then callJoinPotApi, going through the payment sheet first unless another
 * tournament match is being joined. joinPot resets this state and repeats the fetch.
 */
package com.calvitor.www.common;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvitor.www.Ludo.dialog.DialogUtils;
import com.calvitor.www.common.Calls.CallGetTeams;
import com.calvitor.www.common.Calls.CallJoinPot;
import com.calvitor.www.common.Calls.CallRateUs;
import com.calvitor.www.common.RoundTextDrawable.TextDrawable;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.Payment.ActivityPaymentOptions;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityAllPot;
import com.calvitor.www.calvitor.cricket.ActivityTeamSelection;
import com.calvitor.www.calvitor.cricket.ActivityViewStandingDetails;
import com.calvitor.www.calvitor.login.ActivityLoginMain;
import com.calvitor.www.calvitor.main.ActivityPayment;
import com.calvitor.www.calvitor.main.ActivityPot;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.tournament.ActivityTournPotsAll;
import com.calvitor.www.calvitor.tournament.ActivityTournamentPots;
import com.calvitor.www.calvitor.tournament.ActivityTournamentViewStanding;
import com.calvitor.www.calvitor.tournament.ActivityTournamentViewstandingPotDetails;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.calvitor.utils.PPStringUtils;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.GeneralResponse;
import com.calvitor.www.retrofit.Model.m_selected_team;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.pot.PotData;
import com.calvitor.www.retrofit.selectsquad.SquadData;
import com.calvitor.www.retrofit.selectsquad.SquadResponse;
import com.calvitor.www.retrofit.tournament.TourSquadResponse;
import com.calvitor.www.retrofit.tournament.TournamentData;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;
import com.tooltip.Tooltip;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JoinPot {
    /**
     * Shared by every instance. doTask sets it to true, and a Handler resets it to false 1200 ms
     * later. While it is true, both constructors skip all field assignments and doTask, so an
     * object built inside that window stays empty and opens no dialog.
     */
    public static boolean isLoading;

    /**
     * Tournament page being shown, 0 to 2, when squads are picked for several matches (level 2 or
     * 3, not joining another match). lnr_next and lnr_previous move it. It selects the slot in
     * teamIDsSelectedArrayList that the checkbox listener fills, and the match passed to team
     * creation.
     */
    public int index;
    /**
     * Views of the squad dialog. showJoinDialog rebinds them on every call, so the adapter and its
     * listeners always write into the dialog that is currently open.
     */
    Button btnConfirm, btnAddMoney;
    TextView txt_sqaud_selected, tourn_type, txt_team1, txt_team2;
    ImageView img_team1, img_team2;
    LinearLayout lnr_next, lnr_previous;
    ConstraintLayout layoutTop, layout2, layout3, cons_first;
    /**
     * Squad ids in the order they were checked. A checked squad that already joined adds the
     * marker "~1-99" instead of its id. callJoinPotTourn strips that marker when it joins the ids
     * with commas, and it reads element 0 as the first pick.
     */
    ArrayList<String> teamIDsArrayList = new ArrayList<>();
    /**
     * Reset to 0 and then set to the pot's bonus percentage in shwoPaymentConfirmation. When it is
     * 0 the bonus rows of the payment sheet are hidden.
     */
    Float totalBonusDeduction = 0f;
    /**
     * One m_selected_team per tournament match when several matches are chosen at once.
     * callTourGetSquadApi adds three entries for level 3 and two for level 2, and no entries
     * otherwise. A null team id marks a slot that has no pick yet. callJoinPotApi reads slots 0..2
     * as the first, second and third squad.
     */
    public ArrayList<m_selected_team> teamIDsSelectedArrayList = new ArrayList<>();
    /**
     * Adapter positions stored as strings, so they are removed by value and not by index.
     * notSelectedPositions keeps the rows that were refreshed to grey when the cap was reached, so
     * that unchecking a row can refresh them again.
     */
    ArrayList<String> selectedPositions = new ArrayList<>(), notSelectedPositions = new ArrayList<>();
    RecyclerView recyclerView;
    View line1, view2;
    RecyclerTeamsAdapter recyclerTeamsAdapter;
    OnTaskCompletionListener<Object> onTaskCompletionListener;
    /**
     * newTeamId is a squad just created. Its row is checked on bind, and doTask and joinPot clear
     * selectedTeamId whenever it is set. selectedTeamId comes from ActivityPot and is checked only
     * on a row that has not joined. Unchecking a row clears selectedTeamId, and clears newTeamId
     * if it matches that row.
     */
    String lastTeamId = "", referralCode = "", newTeamId = "", selectedTeamId = "";
    String squadId;
    NewDialogFragment dialogFragment;
    TextView txtNoTeams, txt_message, txt_amount, txt_members, txt_mp, txt_referred, txtInfo;

    /**
     * selections counts the checked boxes and decides whether confirm is enabled and how many
     * squads are priced. alreadyJoined counts joined rows as they bind. level stays -1 until a
     * tournament response sets it. joinPosition picks the tournament match being joined.
     */
    int selections = 0, alreadyJoined, counter, scanPosition, joinPosition, level = -1;

    RelativeLayout rl_nav;
    /**
     * Overwritten by callJoinPotApi before each tournament request. It is set to "0" on the level
     * 3 path for another match, and the congratulations OK button opens standings only when it is
     * not "0".
     */
    String  potId = "0";
    String fromActivity;
    /**
     * joinAmount is recomputed on every checkbox change from selections and the discount table.
     * doTask seeds baseAmount with the pot's base amount, the pricing loops then overwrite it with
     * each squad's price, and the plain branch multiplies it by selections.
     */
    Float joinAmount = 0f, baseAmount = 0f;
    PotData potData;
    MatchData matchData;
    int indexForTourn;
    boolean isTournament = false;
    TournamentData tournamentData;
    /**
     * Squad lists for tournament matches 0, 1 and 2, taken from data entries 0..2 of the
     * tournament response. They are final and cleared on each response, so lnr_next and
     * lnr_previous always show the latest fetch.
     */
    final ArrayList<SquadData> arrayTournFirstMatchSqaud = new ArrayList<>(), arrayTournSecondMatchSqaud = new ArrayList<>(), arrayTournThirdMatchSqaud = new ArrayList<>();
    CallGetTeams callGetSquads;
    AppCompatActivity context;
    boolean isJoiningOtherMatch;

    /**
     * Copies the arguments and starts doTask, but only when no other instance has started within
     * the last 1200 ms.
     */
    public JoinPot(AppCompatActivity context, final PotData potData, final MatchData matchData, String fromActivity, boolean isTournament, TournamentData tournamentData, boolean isJoiningOtherMatch, int joinPosition) {
        if (!isLoading) {
            this.context = context;
            this.potData = potData;
            this.matchData = matchData;
            this.fromActivity = fromActivity;
            this.isTournament = isTournament;
            this.tournamentData = tournamentData;
            this.isJoiningOtherMatch = isJoiningOtherMatch;
            this.joinPosition = joinPosition;

            doTask();
        }
    }
    ArrayList<m_selected_team> PreviousteamIDsSelectedArrayList;
    /**
     * Like the first constructor, except isJoiningOtherMatch stays false and joinPosition stays 0,
     * so a tournament fetch reads data entry 0 and the dialog keeps the match label from the
     * layout.
     */
    public JoinPot(AppCompatActivity context, final PotData potData, final MatchData matchData, String fromActivity, boolean isTournament, TournamentData tournamentData,ArrayList<m_selected_team> PreviousteamIDsSelectedArrayList) {
        if (!isLoading) {
            this.context = context;
            this.potData = potData;
            this.matchData = matchData;
            this.fromActivity = fromActivity;
            this.isTournament = isTournament;
            this.tournamentData = tournamentData;
            this.PreviousteamIDsSelectedArrayList=PreviousteamIDsSelectedArrayList;

            doTask();
        }
    }

    /**
     * Binds one checkbox per squad. Each bind works out the row's enabled and checked state from
     * the shared selection fields. The listener on each holder updates those fields and reprices
     * the entry, so binding and listener depend on each other.
     */
    class RecyclerTeamsAdapter extends RecyclerView.Adapter<RecyclerTeamsAdapter.TeamsHolder> {
        ArrayList<SquadData> arrayList;int arraySize = 0;

        /**
         * alreadyJoined is reset to 0 here because onBindViewHolder adds 1 for every joined row it
         * binds. Each new adapter starts counting from zero.
         */
        RecyclerTeamsAdapter(ArrayList<SquadData> arrayList) {
            this.arrayList = arrayList;
            alreadyJoined = 0;
        }

        @NonNull
        @Override
        public TeamsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_recycler_multiple_teams_old, parent, false);
            return new TeamsHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final TeamsHolder holder, final int position) {
            if (arrayList.size() == 0) {
                holder.chkTeams.setVisibility(View.GONE);
                dialogFragment.getButton().setVisibility(View.VISIBLE);
                btnConfirm.setVisibility(View.GONE);
                layoutTop.setVisibility(View.GONE);
            } else if (position < arrayList.size()) {
                holder.chkTeams.setText(arrayList.get(position).getTeam_name());
                holder.chkTeams.setEnabled(true);
                holder.chkTeams.setTextColor(context.getResources().getColor(R.color.black));
                // Parsed again on every bind. A pot whose no_of_joinees is not an integer throws
                // here.
                int noOfJoinees = Integer.parseInt(potData.getNo_of_joinees());
                if (!potData.getScheme_type().equals("3")) {
                    // Scheme "3" skips this cap. For other schemes, once the selection count meets
                    // the cap in Common.checkJoinPotConditionsEqualTo, every row not already
                    // selected is disabled and greyed, and the limit message replaces txt_message.
                    if (Common.get().checkJoinPotConditionsEqualTo(noOfJoinees, selectedPositions.size(), isTournament) && !selectedPositions.contains("" + position)) {
                        holder.chkTeams.setEnabled(false);
                        holder.chkTeams.setTextColor(context.getResources().getColor(R.color.colorGrey));
                        holder.chkTeams.clearAnimation();
                        holder.chkTeams.clearFocus();
                        holder.chkTeams.destroyDrawingCache();
                        for (m_selected_team mSelectedTeam : teamIDsSelectedArrayList) {
                            String teamId = mSelectedTeam.getTeam_id();
                        }
                        // On a multi-match tournament page at level 3 with fewer than three slots,
                        // hitting the cap only disables confirm. Otherwise the limit message is
                        // shown.
                        if (isTournament && !isJoiningOtherMatch && level == 3) {
                            if (teamIDsSelectedArrayList.size() < 3)
                                btnConfirm.setEnabled(false); else {
                                txt_message.setVisibility(View.GONE);
                                txtInfo.setVisibility(View.VISIBLE);
                                txtInfo.setText("Max Squad limit exceeded, please wait for a vacant position in next pot.");
                            }
                        } else {
                            txt_message.setVisibility(View.GONE);
                            txtInfo.setVisibility(View.VISIBLE);
                            txtInfo.setText("Max Squad limit exceeded, please wait for a vacant position in next pot.");
                        }
                    }
                }
                // A squad already in the pot is shown checked and locked. Because setChecked(true)
                // runs the holder's listener, binding such a row also counts it in selections and
                // adds the marker to teamIDsArrayList. For scheme "3", 12 or more joined rows
                // disable confirm and show the joined message.
                if (arrayList.get(position).isIs_join()) {
                    alreadyJoined += 1;
                    holder.chkTeams.setChecked(true);
                    holder.chkTeams.setEnabled(false);
                    holder.chkTeams.setTextColor(context.getResources().getColor(R.color.black));
                    if (alreadyJoined >= 12 && potData.getScheme_type().equals("3")) {
                        txtInfo.setVisibility(View.VISIBLE);
                        txtInfo.setText("Already joined with selected squads");
                        btnConfirm.setEnabled(false);
                    }
                }
                Float walletBal = joinAmount - Float.parseFloat(Common.get().getSharedPrefData("totalAmount"));
                Float totalBonusAmount = Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"));
                // A squad just created, passed in through newTeamId, is checked as soon as its row
                // binds, which runs the listener and prices it.
                if (newTeamId.equals(arrayList.get(position).getSquad_id()))
                    holder.chkTeams.setChecked(true);
                // The squad preselected by ActivityPot is checked only when it has not joined yet,
                // so a joined row is not counted twice.
                if (selectedTeamId.equals(arrayList.get(position).getSquad_id()) && !arrayList.get(position).isIs_join())
                    holder.chkTeams.setChecked(true);

                if (isTournament) {
                    // When the page changes, the squad stored in the current slot is checked again
                    // as its row rebinds. Returning to a page through lnr_next or lnr_previous
                    // therefore restores the earlier pick.
                    if (teamIDsSelectedArrayList!=null && teamIDsSelectedArrayList.size() > index && teamIDsSelectedArrayList.get(index).getTeam_id() != null) {
                        if (teamIDsSelectedArrayList.get(index).getTeam_id().equals(arrayList.get(position).getSquad_id()))
                            holder.chkTeams.setChecked(true);
                    }
                }
            } else {
                if (position == (arraySize-1)) {
                    holder.chkTeams.setVisibility(View.GONE);
                    dialogFragment.getButton().setVisibility(View.VISIBLE);
                }
            }
            if (!isTournament) {
                // Manager points are the selected count × base amount × 0.01, formatted with
                // "###.##", which drops trailing zeros. Example: two squads at base 49 give 0.98
                // and show "0.98 mp". One squad at base 50 shows "0.5 mp".
                double d = (selectedPositions.size() * (Double.parseDouble(potData.getBaseamount())) * .01);
                DecimalFormat format = new DecimalFormat("###.##");
                txt_mp.setText(String.format("%1$s mp",format.format(d)));
            }
        }

        @Override
        public int getItemCount() {
            // The size is kept in arraySize as the count is read.
            arraySize = arrayList.size();
            return arraySize;
        }


        class TeamsHolder extends RecyclerView.ViewHolder {
            CheckBox chkTeams;
            View viewLine, viewLineB;

            TeamsHolder(@NonNull final View itemView) {
                super(itemView);
                chkTeams = itemView.findViewById(R.id.chk_teams);
                viewLine = itemView.findViewById(R.id.view_line);
                // Main handler of the dialog. It records a check or an uncheck, enforces the pot's
                // squad cap, reprices joinAmount and the amount label, updates the manager points
                // and the confirm button, and on multi-match tournament pages writes the pick into
                // the current slot.
                chkTeams.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            selections++;
                            // The position is stored as a string. Rows later test it with
                            // contains(""+position) and remove it by value.
                            selectedPositions.add("" + getAdapterPosition());
                            chkTeams.setTextColor(context.getResources().getColor(R.color.colorOrange));
                            // A joined squad contributes the marker rather than its id, so
                            // callJoinPotTourn can drop it and does not send that squad again.
                            if (arrayList.get(getAdapterPosition()).isIs_join()) {
                                teamIDsArrayList.add("~1-99");
                            } else
                                teamIDsArrayList.add(arrayList.get(getAdapterPosition()).getSquad_id());
                            if (isTournament) {
                                // When joining another tournament match, confirm is enabled only
                                // on the first selection.
                                if (isJoiningOtherMatch) {
                                    if (selections == 1) {
                                        btnConfirm.setEnabled(true);
                                    }
                                } else {
                                    if (selections > 0) {
                                        btnConfirm.setEnabled(true);
                                    } else if (selections > 2 && level == 3) {
                                        btnConfirm.setEnabled(true);
                                    }
                                }
                            } else {
                                if (selections > 0) {
                                    btnConfirm.setEnabled(true);
                                }
                            }
                            // The limit checks below run after the pick has been added to
                            // selectedPositions, so the count they see includes this pick.
                            int noOfJoinees = Integer.parseInt(potData.getNo_of_joinees());
                            if (!potData.getScheme_type().equals("3")) {
                                // When this pick exceeds the cap it is undone. The
                                // setChecked(false) below does not re-enter this listener (it is
                                // still broadcasting), so this branch undoes the pick itself.
                                if (Common.get().checkJoinPotConditionsGreaterThan(noOfJoinees, selectedPositions.size(), isTournament)) {
                                    // Undoes the four changes made above for this pick, so
                                    // selectedPositions, selections and teamIDsArrayList match the
                                    // visible state again.
                                    selectedPositions.remove("" + getAdapterPosition());
                                    selections--;
                                    teamIDsArrayList.remove(arrayList.get(getAdapterPosition()).getSquad_id());
                                    chkTeams.setChecked(false);
                                    chkTeams.setTextColor(context.getResources().getColor(android.R.color.primary_text_light));
                                }
                                // When the count sits exactly at the cap, every unselected row is
                                // rebound so that onBindViewHolder greys it out. RecyclerView
                                // throws if notifyItemChanged is called while it is computing a
                                // layout, so in that case the refresh is deferred to a global
                                // layout listener that removes itself after running once.
                                if (Common.get().checkJoinPotConditionsEqualTo(noOfJoinees, selectedPositions.size(), isTournament)) {
                                    notSelectedPositions.clear();
                                    final ArrayList<Integer> notifyPositions = new ArrayList<>();
                                    // scanPosition is a field used as the loop variable. Each
                                    // deferred listener later walks the whole shared
                                    // notifyPositions list.
                                    for (scanPosition = 0; scanPosition < arrayList.size(); scanPosition++) {
                                        if (!selectedPositions.contains("" + scanPosition)) {
                                            if (recyclerView.isComputingLayout()) {
                                                notifyPositions.add(scanPosition);
                                                notSelectedPositions.add("" + scanPosition);
                                                recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                                    @Override
                                                    public void onGlobalLayout() {
                                                        for (int i = 0; i < notifyPositions.size(); i++) {
                                                            recyclerTeamsAdapter.notifyItemChanged(notifyPositions.get(i));
                                                        }
                                                        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                                    }
                                                });
                                            } else {
                                                notifyItemChanged(scanPosition);
                                                notSelectedPositions.add("" + scanPosition);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Unchecking clears selectedTeamId, and below it clears a matching
                            // newTeamId, so a later rebind does not check the row again.
                            selectedTeamId = "";
                            selections--;
                            selectedPositions.remove("" + getAdapterPosition());
                            txtNoTeams.setVisibility(View.GONE);
                            if (!isTournament)
                                txt_message.setVisibility(View.VISIBLE);
                            else
                                txt_message.setVisibility(View.GONE);
                            if (newTeamId.equals(arrayList.get(getAdapterPosition()).getSquad_id()))
                                newTeamId = "";
                            // The selection has dropped below the cap, so the rows greyed out
                            // earlier are rebound to enable them again. The same deferral as above
                            // applies during layout, and any failure, such as a position that does
                            // not parse, is logged and skipped.
                            for (int i = 0; i < notSelectedPositions.size(); i++) {
                                try {
                                    final ArrayList<Integer> notifyPositions = new ArrayList<>();
                                    if (recyclerView.isComputingLayout()) {
                                        notifyPositions.add(Integer.parseInt(notSelectedPositions.get(i)));
                                        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                            @Override
                                            public void onGlobalLayout() {
                                                for (int i = 0; i < notifyPositions.size(); i++) {
                                                    recyclerTeamsAdapter.notifyItemChanged(notifyPositions.get(i));
                                                }
                                                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                            }
                                        });
                                    } else {
                                        notifyItemChanged(Integer.parseInt(notSelectedPositions.get(i)));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (notSelectedPositions.size() > 0)
                                notSelectedPositions.clear();
                            chkTeams.setTextColor(context.getResources().getColor(android.R.color.primary_text_light));
                            // Only a real squad id is removed here. Joined rows are disabled and
                            // cannot be unchecked, so their marker stays in teamIDsArrayList.
                            teamIDsArrayList.remove(arrayList.get(getAdapterPosition()).getSquad_id());
                            btnConfirm.setVisibility(View.VISIBLE);
                            btnAddMoney.setVisibility(View.GONE);
                            txtNoTeams.setVisibility(View.GONE);
                            if (!isTournament)
                                txt_message.setVisibility(View.VISIBLE);
                            else
                                txt_message.setVisibility(View.GONE);
                            // With nothing picked, confirm is disabled before the repricing below
                            // runs.
                            if (selections <= 0) {
                                btnConfirm.setEnabled(false);
                            }
                        }
                        // When every check comes from joined rows, both counters go back to 0, so
                        // none of them is priced. Example: two joined rows bind, giving
                        // alreadyJoined 2 and selections 2, then both become 0 and joinAmount
                        // stays 0.
                        if (alreadyJoined == selections) {
                            selections = 0;
                            alreadyJoined = 0;
                        }
                        joinAmount = 0f;
                        // joinAmount is rebuilt from zero on each change, so its value always
                        // matches the current selections.
                        if (potData.getDiscount_json().length > 0) {
                            if (potData.isAll_join_discount()) {
                                // With a discount table applied across all joins, each selected
                                // squad costs discount_json[joined + i], or the undiscounted base
                                // once that index reaches 12. Example: one squad already joined,
                                // two selected, table [100, 90, 80, ...] gives 90 + 80 = 170.
                                for (int i = 0; i < selections; i++) {
                                    int index = potData.getTotal_no_of_teams_in_joined_id() + i;
                                    if (index >= 12) {
                                        index = 100;
                                    }
                                    if (index != 100) {
                                        baseAmount = (float) potData.getDiscount_json()[index];
                                    } else {
                                        baseAmount = Float.parseFloat(potData.getBaseamountWithoutDiscount());
                                    }
                                    joinAmount += baseAmount;
                                }
                                // The label shows the price of the next squad,
                                // discount_json[joined + selections], or the undiscounted base
                                // once that index reaches 12, as in the loop above. Any index
                                // below 12 must exist in the array.
                                int index = potData.getTotal_no_of_teams_in_joined_id() + selections;
                                if (index >= 12)
                                    index = 100;
                                if (index != 100)
                                    txt_amount.setText(String.format(context.getResources().getString(R.string.Rs_with_amount), ("" + potData.getDiscount_json()[index])));
                                else
                                    txt_amount.setText(String.format(context.getResources().getString(R.string.Rs_with_amount), (potData.getBaseamountWithoutDiscount())));
                            } else {
                                // Without an all-join discount, only the first selected squad gets
                                // the discounted base, and each later one costs the undiscounted
                                // base. Example: base 80, undiscounted 100, three squads gives 80
                                // + 100 + 100 = 280. The label shows the base while nothing is
                                // selected and the undiscounted price after that.
                                for (int i = 0; i < selections; i++) {
                                    if (i == 0) {
                                        baseAmount = Float.parseFloat(potData.getBaseamount());
                                    } else {
                                        baseAmount = Float.parseFloat(potData.getBaseamountWithoutDiscount());
                                    }
                                    joinAmount += baseAmount;
                                }
                                String amount = null;
                                if (selections == 0) {
                                    amount = potData.getBaseamount();
                                } else {
                                    amount = potData.getBaseamountWithoutDiscount();
                                }
                                txt_amount.setText(String.format(context.getResources().getString(R.string.Rs_with_amount), amount));
                            }
                        } else {
                            // With no discount table, the price is linear in the count. Example:
                            // baseAmount 50 and three squads give 150.
                            joinAmount = baseAmount * selections;
                        }
                        if (!isTournament) {
                            // The same manager-points formula as in binding, but it uses
                            // selections, which the reset above may have set to zero.
                            double d = (selections * (Double.parseDouble(potData.getBaseamount())) * .01);
                            DecimalFormat format = new DecimalFormat("###.##");
                            txt_mp.setText(String.format("%1$s mp",format.format(d)));
                        }
                        // Confirm is disabled and then enabled again whenever at least one squad
                        // is counted. This overrides the tournament-specific enabling done earlier
                        // in this listener.
                        btnConfirm.setEnabled(false);
                        int noOfJoinees = Integer.parseInt(potData.getNo_of_joinees()), noOfTeams = potData.getTotal_no_of_teams_in_joined_id();
                        if (selections > 0) {
                            btnConfirm.setEnabled(true);
                        }
                        // Joining another match of a tournament already entered costs nothing, so
                        // the amount is zeroed before the button label and the payment path use
                        // it.
                        if (isJoiningOtherMatch) {
                            joinAmount = 0f;
                        }
                        btnConfirm.setText(String.format(context.getResources().getString(R.string.button_entry_fee), joinAmount));

                        if (isTournament && !isJoiningOtherMatch) {
                            if (level == 3 || level == 2) {
                                // On a multi-match page, the current slot takes the first checked
                                // id, or null when nothing is checked. This keeps exactly one
                                // squad per match.
                                if (teamIDsArrayList.size() > 0) {
                                    teamIDsSelectedArrayList.get(index).setTeam_id(teamIDsArrayList.get(0));
                                } else {
                                    teamIDsSelectedArrayList.get(index).setTeam_id(null);
                                }
                                // The loop stops at the first empty slot and shows 0 mp with
                                // confirm disabled. Only when every slot holds a squad does it
                                // show one entry's manager points and enable confirm. Example: at
                                // level 3 with slots [A, null, null], the result is 0 mp and
                                // confirm disabled.
                                for (m_selected_team mSelectedTeam : teamIDsSelectedArrayList) {
                                    if (mSelectedTeam.getTeam_id() == null) {
                                        txt_mp.setText(String.format("%1$s mp", 0));
                                        btnConfirm.setEnabled(false);
                                        break;
                                    } else {
                                        double d = ((1) * (Double.parseDouble(potData.getBaseamount())) * .01);
                                        DecimalFormat format = new DecimalFormat("###.##");
                                        txt_mp.setText(String.format("%1$s mp",format.format(d)));
                                        btnConfirm.setEnabled(true);
                                    }
                                }
                                // The "squad selected" label follows the current slot, so it
                                // updates as soon as the pick changes.
                                if (teamIDsSelectedArrayList.get(index).getTeam_id() != null) {
                                    txt_sqaud_selected.setVisibility(View.VISIBLE);
                                } else {
                                    txt_sqaud_selected.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Starts the flow. It opens the 1200 ms guard, seeds baseAmount, reads any squad the host
     * activity just created or preselected, and then fetches squads, or shows a login prompt when
     * the stored "skipped" value is not "0".
     */
    private void doTask() {
        isLoading = true;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isLoading = false;
            }
        }, 1200);
        // Throws if the pot's base amount does not parse, before any request is made.
        baseAmount = Float.parseFloat(potData.getBaseamount());
        try {
            // The host activity is cast without a type check. If it is not ActivityPot, the
            // ClassCastException moves on to ActivityAllPot's createdTeamId. For any other host,
            // both ids stay empty.
            if (((ActivityPot) context).pendingText != null) {
                newTeamId = ((ActivityPot) context).pendingText;
            } else if (((ActivityPot)context).selectedTeamId != null && ! ((ActivityPot)context).selectedTeamId.equals("")){
                selectedTeamId = ((ActivityPot)context).selectedTeamId;
            }
        } catch (Exception ignored) {
            try {
                if (((ActivityAllPot)context).createdTeamId != null) {
                    newTeamId = ((ActivityAllPot) context).createdTeamId;
                }
            } catch (Exception ignored1) {

            }
        }
        // A squad just created wins over a preselected one, so only one of the two is checked when
        // rows bind.
        if (!newTeamId.isEmpty())
            selectedTeamId = "";
        if (Common.get().getSharedPrefData("skipped").equals("0")) {
            if (isTournament) {
                // The tournament fetch shows its own progress dialog here, and both of its
                // callbacks hide it.
                Common.get().showProgressDialog(context);
                callTourGetSquadApi();
            } else
                callGetSquadsApi(potData.getPot_id(), matchData.getMatch_id(), true);
        } else {
            // Login prompt for a user who skipped login. OK opens ActivityLoginMain and calls
            // finishAffinity, which closes the activities of the current task below it. Cancel
            // only closes the prompt.
            LayoutInflater inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            @SuppressLint("InflateParams")
            View view = inflater.inflate(R.layout.dialog_to_login, null, false);
            Button btnOkay = view.findViewById(R.id.btn_okay), btnCancel = view.findViewById(R.id.btn_cancel);
            final NewDialogFragment dialogFragment = new NewDialogFragment(context);
            dialogFragment.newInstance(view, "please login");
            dialogFragment.setCancelable(false);
            dialogFragment.show();
            btnOkay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    Intent intent = new Intent(context, ActivityLoginMain.class);
                    context.startActivity(intent);
                    context.finishAffinity();
                    dialogFragment.dismiss();
                }
            });
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    dialogFragment.dismiss();
                }
            });
        }
    }

    public void setOnTaskCompletionListener(OnTaskCompletionListener<Object> onTaskCompletionListener) {
        this.onTaskCompletionListener = onTaskCompletionListener;
    }

    /**
     * Builds the bottom sheet that splits joinAmount between the deposit and bonus wallets. When
     * the deposit part exceeds deposit plus winnings, it turns its confirm button into an "Add To
     * Wallet" action. Otherwise confirm joins the pot.
     */
    void shwoPaymentConfirmation() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Float bonusDeduction = Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"));
        // The deposit and winnings strings are added as BigDecimal, so for example "10.1" plus
        // "5.2" gives exactly 15.3 before the conversion to double.
        BigDecimal baamount = new BigDecimal(Common.get().getSharedPrefData("depositAmount"));
        BigDecimal aamount = new BigDecimal(Common.get().getSharedPrefData("winnigamount"));

        double depositWalletAmount = baamount.add(aamount).doubleValue();
        Float entryAmount = Float.parseFloat(potData.getBaseamount());
        String entryAmountWithoutDiscount = potData.getBaseamount();
        final BottomSheetDialog mBottomsheetPayment = new BottomSheetDialog(context);
        new NewDialogFragment(context);
        View view = inflater.inflate(R.layout.dialog_pot_confirmation, null, false);
        mBottomsheetPayment.setContentView(view);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        LinearLayout layoutTexts = view.findViewById(R.id.layout_texts);
        Button btnConfirm = view.findViewById(R.id.btn_confirm);
        TextView txtBottom = view.findViewById(R.id.txt_bottom), txtNote = view.findViewById(R.id.txt_note);
        RelativeLayout layoutHeding = view.findViewById(R.id.lnr_heading);
        ConstraintLayout layoutCoupon = view.findViewById(R.id.cons_coupon);
        // The coupon and discount rows of the sheet are hidden, so only the deposit, bonus and
        // total rows are shown.
        layoutCoupon.setVisibility(View.GONE);
        TextView txtNoOfSquad = view.findViewById(R.id.txt_no_of_squad), txt_bonus_h = view.findViewById(R.id.txt_bonus_h), txt_deposit_available_h = view.findViewById(R.id.txt_deposit_available_h), txt_deposit_available = view.findViewById(R.id.txt_deposit_available), txt_deposit_available_last = view.findViewById(R.id.txt_deposit_available_last), txt_bonus_available_h = view.findViewById(R.id.txt_bonus_available_h), txt_bonus_available = view.findViewById(R.id.txt_bonus_available), txt_bonus_available_last = view.findViewById(R.id.txt_bonus_available_last), txtFees = view.findViewById(R.id.txt_fees), txtTotalFees = view.findViewById(R.id.txt_total_fees), txtDiscount = view.findViewById(R.id.txt_discount), txtDiscountText = view.findViewById(R.id.txt_discount_text), txtGrandTotal = view.findViewById(R.id.txt_grand_total), txtDiscountNote = view.findViewById(R.id.txt_discount_sub_text);
        Button btnConfirmPayment = view.findViewById(R.id.btn_confirm_payment);
        TextView txt_total_dep = view.findViewById(R.id.txt_total_dep), txt_total_bonus = view.findViewById(R.id.txt_total_bonus);
        ImageView img_b_info = view.findViewById(R.id.img_b_info);
        txtDiscount.setVisibility(View.GONE);
        txtDiscountText.setVisibility(View.GONE);
        txtDiscountNote.setVisibility(View.GONE);
        layoutTexts.setVisibility(View.VISIBLE);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomsheetPayment.dismiss();
            }
        });

        img_b_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Tooltip tooltip = new Tooltip.Builder(view)
                        .setText("Bonus amount is calculated on the per squad basis.")
                        .setCornerRadius(15f)
                        .setCancelable(true)
                        .setBackgroundColor(context.getResources().getColor(R.color.colorOrange))
                        .setTextColor(context.getResources().getColor(R.color.white))
                        .show();
            }
        });
        txtNote.setText("By joining this pot, you accept CalviTor T&C's and confirm that you are not a resident of " + Common.get().getSharedPrefData("bannedStates") + "." + " Bonus for every squad entry may change.");
        int poolBalanceCompare = entryAmount < Float.parseFloat(potData.getBaseamountWithoutDiscount()) ? -1 : (entryAmount == Float.parseFloat(potData.getBaseamountWithoutDiscount())) ? 0 : 1;
        // The layout text of these views serves as the format string, so each value is inserted
        // into a template defined in the layout.
        txt_bonus_available.setText(String.format(txt_bonus_available.getText().toString(), bonusDeduction));
        try {
            this.totalBonusDeduction = 0f;
            // With bonus percentage p, the deposit part is joinAmount × (100 − p) / 100, passed
            // through Common.floatFloor. The rest of joinAmount comes from bonus, limited by the
            // bonus balance, and any shortfall moves back to deposit. Example, before that
            // rounding: entry 100, p 10, joinAmount 100, bonus 5 gives deposit 90, remaining 10,
            // then deposit 95 and bonus 5. With bonus 20 it gives deposit 90 and bonus 10.
            if (bonusDeduction > 0) {
                Float bonus_percent = Float.parseFloat(potData.getBonus_percentage());
                this.totalBonusDeduction += bonus_percent;
                Float percent_to_apply = (100 - bonus_percent);
                Float deductableAmount = Common.floatFloor(joinAmount * (percent_to_apply / 100));
                // joinAmount covers every selected squad. Example: two squads at 100 with p 10
                // give remaining = 200 − 180 = 20.
                Float remainingAmount = joinAmount - deductableAmount;
                // If the bonus balance covers less than the bonus share, the rounded shortfall is
                // added to the deposit part. Otherwise the bonus shown is lowered to the share
                // actually used.
                if (bonusDeduction < remainingAmount) {
                    deductableAmount += Common.floatRound(remainingAmount - bonusDeduction);
                } else {
                    bonusDeduction = remainingAmount;
                }
                String string_to_set = txt_total_dep.getText().toString();
                txt_total_dep.setText(String.format(string_to_set, Common.get().formatAmountWithDecimal(deductableAmount)));
                String bonus_string = txt_total_bonus.getText().toString();
                txt_total_bonus.setText(String.format(bonus_string, Common.get().formatAmountWithDecimal(bonusDeduction)));
                // The deposit part is compared with deposit plus winnings. When it is larger, the
                // shortfall, rounded, becomes moneyToAdd, and the button reads "Add To Wallet
                // ₹x/-" with a label of at least 1. Example: deposit part 95 and wallet 60.5 give
                // 34.5.
                if (deductableAmount > depositWalletAmount) {
                    if (joinAmount == 0) {
                        btnConfirm.setHint("Free Entry");
                    } else {
                        btnConfirm.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), joinAmount));
                    }
                    // A pot with a 0 bonus percentage hides every bonus row, even when the user
                    // holds a bonus balance.
                    if (totalBonusDeduction==0) {
                        txt_total_bonus.setVisibility(View.GONE);
                        txt_bonus_available.setVisibility(View.GONE);
                        txt_bonus_available_h.setVisibility(View.GONE);
                        txt_bonus_available_last.setVisibility(View.GONE);
                        txt_bonus_h.setVisibility(View.GONE);
                        img_b_info.setVisibility(View.GONE);
                    }
                    moneyToAdd = Common.floatRound(deductableAmount - depositWalletAmount);
                    btnConfirm.setText("Add To Wallet \u20B9" + ((moneyToAdd > 1) ? moneyToAdd : 1) + "/-");
                }
            } else {
                // With no bonus balance, all bonus rows are hidden and the whole joinAmount is
                // charged to deposit. It is compared with the stored totalAmount, and the
                // unrounded difference becomes moneyToAdd.
                txt_total_bonus.setVisibility(View.GONE);
                txt_bonus_available.setVisibility(View.GONE);
                txt_bonus_available_h.setVisibility(View.GONE);
                txt_bonus_available_last.setVisibility(View.GONE);
                txt_bonus_h.setVisibility(View.GONE);
                img_b_info.setVisibility(View.GONE);
                String temp = txt_total_dep.getText().toString();
                String string_to_set = String.format(temp, Common.get().formatAmountWithDecimal(joinAmount));
                txt_total_dep.setText(string_to_set);
                totalBonusDeduction = Float.parseFloat(potData.getBonus_percentage());
                if (joinAmount > Float.parseFloat(Common.get().getSharedPrefData("totalAmount"))) {
                    if (joinAmount == 0) {
                        btnConfirm.setHint("Free Entry");
                    } else {
                        btnConfirm.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), joinAmount));
                    }
                    moneyToAdd = joinAmount - Float.parseFloat(Common.get().getSharedPrefData("totalAmount"));
                    btnConfirm.setText("Add To Wallet \u20B9" + moneyToAdd + "/-");
                }
            }
            // Fills the summary rows. The squad count is fixed at "1", the fee rows show the
            // undiscounted base, and the discount is undiscounted minus discounted. Example: 100
            // and 80 show "- 20". Any exception inside this try stops the filling, and the sheet
            // still opens.
            txt_deposit_available.setText(String.format(txt_deposit_available.getText().toString(), Common.get().formatAmountForFloat(depositWalletAmount)));
            txtNoOfSquad.setText("1");
            txtFees.setText(String.format(txtFees.getText().toString(), potData.getBaseamountWithoutDiscount()));
            Float totalFees = Float.parseFloat(potData.getBaseamountWithoutDiscount());
            txtTotalFees.setText(String.format(txtTotalFees.getText().toString(), Common.get().formatAmountWithDecimal(totalFees)));
            Float discount = totalFees - entryAmount;
            txtDiscount.setText("- "+String.format(txtDiscount.getText().toString(), Common.get().formatAmountWithDecimal(discount)));
            txtGrandTotal.setText(String.format(txtGrandTotal.getText().toString(), Common.get().formatAmountWithDecimal(joinAmount)));
            txtBottom.setText(String.format(context.getResources().getString(R.string.Rs_with_amount), Common.get().getSharedPrefData("totalAmount")));
        } catch (Exception ignored) {

        }
        final BottomSheetDialog finalMBottomsheetPayment = mBottomsheetPayment;
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button's own label decides the action: it contains "add to wallet" only when
                // a shortfall was found above. The payment screen is chosen by stored flags, first
                // the in-app checkout, then ActivityPaymentOptions when "seamless_active" is set,
                // then ActivityPayment, and each receives moneyToAdd as a string.
                if (btnConfirm.getText().toString().toLowerCase().contains("add to wallet")) {
                    // The origin screen is handed through the static ActivityPot.sharedStringB so
                    // the flow can return to it after payment.
                    ActivityPot.sharedStringB = fromActivity;
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(context, view, "");
                    if (Common.get().getSharedPrefBooleanData("isRazorpaySdkEnable")) {
                        RazorPayCheckout razorPayCheckout = new RazorPayCheckout(context, Float.toString(moneyToAdd));
                    } else {
                        if (Common.get().getSharedPrefBooleanData("seamless_active")) {
                            Intent intent = new Intent(context, ActivityPaymentOptions.class);
                            intent.putExtra("amount", Float.toString(moneyToAdd));
                            context.startActivity(intent, options.toBundle());
                        } else {
                            Intent intent = new Intent(context, ActivityPayment.class);
                            intent.putExtra("amount", Float.toString(moneyToAdd));
                            context.startActivity(intent, options.toBundle());
                        }
                    }
                    // On the wallet path only the squad-selection dialog is dismissed, so the
                    // payment sheet stays open behind the payment screen.
                    dialogFragment.dismiss();
                    CustomToast.show_toast(context, "Just a second", Toast.LENGTH_SHORT);
                } else {
                    // On the join path, the selected ids are sent first, and then the sheet and
                    // the selection dialog are closed.
                    callJoinPotTourn();
                    finalMBottomsheetPayment.dismiss();
                    dialogFragment.dismiss();
                }
            }
        });
        mBottomsheetPayment.show();
    }

    /**
     * Set by shwoPaymentConfirmation and read later by its button listener, so the listener uses
     * the shortfall from the most recent sheet.
     */
    Float moneyToAdd = 0f;

    /**
     * Dialog shown when the wallet cannot cover the entry. The amount to add is prefilled, and the
     * deposit shown is the rounded deposit plus winnings minus the stored seriesAmount. The three
     * arguments are strings, and a totalBonus that parses to 0 hides every bonus row.
     */
    void showInsufficientBalance(String amountToAdd, String totalDeposit, String totalBonus) {
        LayoutInflater inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        View view = inflater.inflate(R.layout.dialog_insufficient_balance, null, false);
        Float temp1 = Float.parseFloat(Common.get().getSharedPrefData("winnigamount")) + Float.parseFloat(Common.get().getSharedPrefData("depositAmount"));
        Float depositWallet = Common.floatRound(temp1);
        Float totalBonusAmount = Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"));
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        Button btnAddToWallet = view.findViewById(R.id.btn_add_to_wallet);
        ImageView img_b_info = view.findViewById(R.id.img_b_info);
        TextView txt_available_bal = view.findViewById(R.id.txt_available_bal), txt_total_dep = view.findViewById(R.id.txt_total_dep), txt_discount = view.findViewById(R.id.txt_discount), txt_discount_text = view.findViewById(R.id.txt_discount_text), txt_total_bonus = view.findViewById(R.id.txt_total_bonus), edt_amount = view.findViewById(R.id.edt_amount), txt_entry_fee = view.findViewById(R.id.txt_entry_fee), txt_deposit_available = view.findViewById(R.id.txt_deposit_available), txt_bonus_available = view.findViewById(R.id.txt_bonus_available), txt_bonus_available_h = view.findViewById(R.id.txt_bonus_available_h), txt_bonus_available_last = view.findViewById(R.id.txt_bonus_available_last), txt_bonus_h = view.findViewById(R.id.txt_bonus_h);
        txt_discount.setVisibility(View.GONE);
        txt_discount_text.setVisibility(View.GONE);
        String string_set_deposit = txt_deposit_available.getText().toString();
        txt_deposit_available.setText(String.format(string_set_deposit, Common.floatRound(depositWallet - Float.parseFloat(Common.get().getSharedPrefData("seriesAmount")))));
        txt_bonus_available.setText(String.format(txt_bonus_available.getText().toString(), totalBonusAmount));
        txt_available_bal.setText(context.getResources().getString(R.string.Rs) + Common.get().getSharedPrefData("totalAmount"));
        txt_total_dep.setText(context.getResources().getString(R.string.Rs) + totalDeposit);
        txt_total_bonus.setText(context.getResources().getString(R.string.Rs) + totalBonus);
        txt_entry_fee.setText(context.getResources().getString(R.string.Rs) + potData.getBaseamount());
        edt_amount.setText("" + amountToAdd);
        if (Float.parseFloat(totalBonus) == 0) {
            txt_total_bonus.setVisibility(View.GONE);
            txt_bonus_available.setVisibility(View.GONE);
            txt_bonus_available_h.setVisibility(View.GONE);
            txt_bonus_available_last.setVisibility(View.GONE);
            txt_bonus_h.setVisibility(View.GONE);
            img_b_info.setVisibility(View.GONE);
        }
        img_b_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Tooltip tooltip = new Tooltip.Builder(view)
                        .setText("Bonus amount is calculated on the per squad basis.\n*Not applicable to private pots.")
                        .setCornerRadius(15f)
                        .setCancelable(true)
                        .setBackgroundColor(context.getResources().getColor(R.color.colorOrange))
                        .setTextColor(context.getResources().getColor(R.color.white))
                        .show();
            }
        });
        edt_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        dialog.setContentView(view);
        btnAddToWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View clickedView) {
                // Rejects an empty field and any text starting with "0", so "0", "05" and "0.5"
                // all show the toast. Any other text is passed on unchanged as the amount.
                if (edt_amount.getText().toString().isEmpty() || edt_amount.getText().toString().startsWith("0")) {
                    CustomToast.show_toast(context, view, "Please enter a valid amount to continue.", Toast.LENGTH_SHORT);
                    return;
                }
                // Uses the same payment routing as the payment sheet, but the amount is the text
                // the user typed.
                ActivityPot.sharedStringB = fromActivity;
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(context, clickedView, "");
                if (Common.get().getSharedPrefBooleanData("isRazorpaySdkEnable")) {
                    RazorPayCheckout razorPayCheckout = new RazorPayCheckout(context, "" + edt_amount.getText().toString());
                } else {
                    if (Common.get().getSharedPrefBooleanData("seamless_active")) {
                        Intent intent = new Intent(context, ActivityPaymentOptions.class);
                        intent.putExtra("amount", "" + edt_amount.getText().toString());
                        context.startActivity(intent, options.toBundle());
                    } else {
                        Intent intent = new Intent(context, ActivityPayment.class);
                        intent.putExtra("amount", "" + edt_amount.getText().toString());
                        context.startActivity(intent, options.toBundle());
                    }
                }
                dialog.dismiss();
            }
        });
        dialog.show();
        // The window exists only after show(), so the transparent background is set after the
        // dialog is displayed.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Sends the join. A tournament gets one Retrofit joinTournamentPot request whose fields depend
     * on level and isJoiningOtherMatch. A single match first passes the KYC, email and state
     * checks, and then goes through CallJoinPot with the comma-joined team ids.
     */
    void callJoinPotApi(String team_id) {
        String matchId = matchData.getMatch_id(), seriesId = matchData.getSeries_id();
        if (isTournament) {
            ApiInterface apiInterface = ApiClient.getClient(context);
            String ppmId = Common.get().getSharedPrefData("ppmId");
            String token = Common.get().getSharedPrefData("token");
            String key = Common.get().getSharedPrefData("key");
            Common.get().showProgressDialog(context);
            // Every request field starts as "" and is filled by the level branches below. With
            // level -1 none of them match, so only tournId and sportType carry values.
            String sportType = Common.get().getSelectedSportMode(), firstTournSquad = "", tournId = tournamentData.getTournament_id(), secondTournSquad = "", thirdTournSquad = "", entryFee = "", potJoinees = "", seriesIdTourn = "", firstMatchId = "", secondMatchId = "", thirdMatchId = "",
                    joinId = "";
            // Level 0 means no tournament match has a squad yet. The pick is sent as the first
            // match's squad, the other two as "0", and all three match ids are filled.
            if (level == 0) {
                potId = potData.getPot_id();
                joinId = potData.getJoined_id();
                entryFee = potData.getBaseamount();
                potJoinees = potData.getNo_of_joinees();
                seriesIdTourn = tournamentData.getMatch_list().get(0).getSeries_id();
                firstMatchId = tournamentData.getMatch_list().get(0).getMatch_id();
                secondMatchId = tournamentData.getMatch_list().get(1).getMatch_id();
                thirdMatchId = tournamentData.getMatch_list().get(2).getMatch_id();
                firstTournSquad = team_id;
                secondTournSquad = "0";
                thirdTournSquad = "0";
            } else if (level == 1) {
                // Joining the second match of an entered tournament sends only that match's id and
                // squad, and fee and joinees are "0". level becomes -1 before the request is
                // built, so the request carries "-1".
                if (isJoiningOtherMatch) {
                    level = -1;
                    potId = potData.getPot_id();
                    joinId = potData.getJoined_id();
                    seriesIdTourn = tournamentData.getMatch_list().get(1).getSeries_id();
                    secondMatchId = tournamentData.getMatch_list().get(1).getMatch_id();
                    secondTournSquad = team_id;
                    thirdTournSquad = "0";
                    firstTournSquad = "0";
                    entryFee = "0";
                    potJoinees = "0";
                    firstMatchId = "0";
                    thirdMatchId = "0";
                } else {
                    potId = potData.getPot_id();
                    joinId = potData.getJoined_id();
                    entryFee = potData.getBaseamount();
                    potJoinees = potData.getNo_of_joinees();
                    seriesIdTourn = tournamentData.getMatch_list().get(0).getSeries_id();
                    firstMatchId = tournamentData.getMatch_list().get(0).getMatch_id();
                    secondMatchId = tournamentData.getMatch_list().get(1).getMatch_id();
                    thirdMatchId = tournamentData.getMatch_list().get(2).getMatch_id();
                    firstTournSquad = team_id;
                    secondTournSquad = "0";
                    thirdTournSquad = "0";
                }
            } else if (level == 2) {
                // The first two squads come from slots 0 and 1 filled on the dialog pages, and the
                // third is sent as "0".
                if (!isJoiningOtherMatch) {
                    potId = potData.getPot_id();
                    joinId = potData.getJoined_id();
                    entryFee = potData.getBaseamount();
                    potJoinees = potData.getNo_of_joinees();
                    seriesIdTourn = tournamentData.getMatch_list().get(0).getSeries_id();
                    firstMatchId = tournamentData.getMatch_list().get(0).getMatch_id();
                    secondMatchId = tournamentData.getMatch_list().get(1).getMatch_id();
                    thirdMatchId = tournamentData.getMatch_list().get(2).getMatch_id();
                    firstTournSquad = teamIDsSelectedArrayList.get(0).getTeam_id();
                    secondTournSquad = teamIDsSelectedArrayList.get(1).getTeam_id();
                    thirdTournSquad = "0";
                } else {
                    // Joining another match at level 2 sends only the third match's id and squad,
                    // and level goes to -1 before it is sent.
                    level = -1;
                    potId = potData.getPot_id();
                    joinId = potData.getJoined_id();
                    seriesIdTourn = tournamentData.getMatch_list().get(2).getSeries_id();
                    thirdMatchId = tournamentData.getMatch_list().get(2).getMatch_id();
                    thirdTournSquad = team_id;
                    firstTournSquad = "0";
                    secondTournSquad = "0";
                    entryFee = "0";
                    potJoinees = "0";
                    firstMatchId = "0";
                    secondMatchId = "0";
                }
            } else if (level == 3) {
                // The three squads come from slots 0..2. callJoinPotTourn fills slot 2 from the
                // first pick when it is still empty.
                if (!isJoiningOtherMatch) {
                    potId = potData.getPot_id();
                    joinId = potData.getJoined_id();
                    entryFee = potData.getBaseamount();
                    potJoinees = potData.getNo_of_joinees();
                    seriesIdTourn = tournamentData.getMatch_list().get(0).getSeries_id();
                    firstMatchId = tournamentData.getMatch_list().get(0).getMatch_id();
                    secondMatchId = tournamentData.getMatch_list().get(1).getMatch_id();
                    thirdMatchId = tournamentData.getMatch_list().get(2).getMatch_id();
                    firstTournSquad = teamIDsSelectedArrayList.get(0).getTeam_id();
                    secondTournSquad = teamIDsSelectedArrayList.get(1).getTeam_id();
                    thirdTournSquad = teamIDsSelectedArrayList.get(2).getTeam_id();
                } else {
                    // Joining the third match at level 3 also sends potId and joinId as "0". The
                    // congratulations OK button then skips opening standings because of that
                    // potId.
                    level = -1;
                    potId = "0";
                    seriesIdTourn = tournamentData.getMatch_list().get(2).getSeries_id();
                    thirdMatchId = tournamentData.getMatch_list().get(2).getMatch_id();
                    thirdTournSquad = team_id;
                    firstTournSquad = "0";
                    secondTournSquad = "0";
                    entryFee = "0";
                    potJoinees = "0";
                    firstMatchId = "0";
                    secondMatchId = "0";
                    joinId = "0";
                }
            }
            // One analytics event named "Tournament" is pushed through ApplicationMain for each
            // squad that is not "0". This happens before the request is sent, so the events do not
            // depend on the result, and any exception here is swallowed so it cannot stop the
            // join.
            try {
                if (firstTournSquad != null) {
                    if (!firstTournSquad.equals("0")) {
                        HashMap<String, Object> tournamentTrack = new HashMap<>();
                        int sportIdd = Integer.parseInt(Common.get().getSelectedSportMode());
                        tournamentTrack.put("Tournament_Id",tournamentData.getTournament_id());
                        tournamentTrack.put("Tournament_Name",tournamentData.getTournament_name());
                        tournamentTrack.put("Match_name",matchData.getMatch_name());
                        tournamentTrack.put("Series",matchData.getSeries_name());
                        tournamentTrack.put("Start_date_and_end_date",tournamentData.getTournament_start_date()+"-"+tournamentData.getTournament_end_date());
                        tournamentTrack.put("Squad_Saved",firstTournSquad);
                        ApplicationMain.getInstance().pushCleverTapEventNew("Tournament",tournamentTrack);
                    }
                }
                if (secondTournSquad != null) {
                    if (!secondTournSquad.equals("0")) {
                        HashMap<String, Object> tournamentTrack = new HashMap<>();
                        int sportIdd = Integer.parseInt(Common.get().getSelectedSportMode());
                        tournamentTrack.put("Tournament_Id",tournamentData.getTournament_id());
                        tournamentTrack.put("Tournament_Name",tournamentData.getTournament_name());
                        tournamentTrack.put("Match_name",matchData.getMatch_name());
                        tournamentTrack.put("Series",matchData.getSeries_name());
                        tournamentTrack.put("Start_date_and_end_date",tournamentData.getTournament_start_date()+"-"+tournamentData.getTournament_end_date());
                        tournamentTrack.put("Squad_Saved",secondTournSquad);
                        ApplicationMain.getInstance().pushCleverTapEventNew("Tournament",tournamentTrack);
                    }
                }
                if (thirdTournSquad != null) {
                    if (!thirdTournSquad.equals("0")) {
                        HashMap<String, Object> tournamentTrack = new HashMap<>();
                        int sportIdd = Integer.parseInt(Common.get().getSelectedSportMode());
                        tournamentTrack.put("Tournament_Id",tournamentData.getTournament_id());
                        tournamentTrack.put("Tournament_Name",tournamentData.getTournament_name());
                        tournamentTrack.put("Match_name",matchData.getMatch_name());
                        tournamentTrack.put("Series",matchData.getSeries_name());
                        tournamentTrack.put("Start_date_and_end_date",tournamentData.getTournament_start_date()+"-"+tournamentData.getTournament_end_date());
                        tournamentTrack.put("Squad_Saved",thirdTournSquad);
                        ApplicationMain.getInstance().pushCleverTapEventNew("Tournament",tournamentTrack);
                    }
                }
            }catch (Exception ignored) {

            }
            Call<GeneralResponse> call = apiInterface.joinTournamentPot(ppmId, token, key, sportType, potId, potJoinees, seriesIdTourn, firstMatchId, firstTournSquad, entryFee, tournId, secondMatchId, secondTournSquad, thirdMatchId, thirdTournSquad, joinId, Integer.toString(level));
            // The TEAM_CREATED_RESPONSE broadcast and the profile update happen before enqueue, so
            // listeners get them whatever the server answers.
            Intent intent = new Intent();
            intent.setAction("com.calvitor.intent.action.TEAM_CREATED_RESPONSE");
            intent.putExtra("isFromActivity", fromActivity);
            intent.putExtra("last_dialog_shown", true);
            context.sendBroadcast(intent);
            ApplicationMain.getInstance().pushCleverTapProfile("last_paid_pot_joined_A", entryFee);
            call.enqueue(new Callback<GeneralResponse>() {
                @Override
                public void onFailure(Call<GeneralResponse> call, Throwable t) {
                    Common.get().hideProgressDialog();
                    CustomToast.show_toast(context, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                }

                @Override
                public void onResponse(Call<GeneralResponse> call, final Response<GeneralResponse> response) {
                    // The wallet refresh service starts for any HTTP response, even an
                    // unsuccessful one. A null body, which an HTTP error gives, ends in the
                    // generic toast.
                    final GeneralResponse apiResponse = response.body();
                    Common.get().hideProgressDialog();
                    Intent service = new Intent(context, ServiceUpdateWallet.class);
                    service.putExtra("success_pot_joined", true);
                    context.startService(service);
                    if (apiResponse != null) {
                        if (apiResponse.isSuccess()) {
                            final int joinCount = Common.get().getSharedPrefIntegerData("joinCount");
                            final boolean isRatingDone = Common.get().getSharedPrefBooleanData("isRatingDone");
                            // On success, the refresh flag and broadcast of sendSuccessPotJoin go
                            // out before the congratulations dialog, which cannot be dismissed by
                            // back or an outside tap.
                            sendSuccessPotJoin();
                            final LayoutInflater inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
                            @SuppressLint("InflateParams")
                            View view = inflater.inflate(R.layout.dialog_congrats, null, false);
                            final Button btnOkay = view.findViewById(R.id.btn_okay), btnAllPots = view.findViewById(R.id.btn_join_more_pots_dialog);
                            final NewDialogFragment dialogFragment = new NewDialogFragment(context);
                            dialogFragment.setCancelable(false);
                            dialogFragment.newInstance(view, "congratulations");
                            if (joinCount == 3 && !isRatingDone) {
                                dialogFragment.setCancelable(false);
                            }
                            dialogFragment.show();
                            // When joining another match, the "join more pots" button is hidden,
                            // so only OK remains.
                            if (isJoiningOtherMatch) {
                                btnAllPots.setVisibility(View.GONE);
                            }
                            // The day-of-year values and flags for the rating prompt are read
                            // once, when the dialog opens, and the buttons use those saved values.
                            final Calendar calendar = Calendar.getInstance();
                            final int todayDayValue = calendar.get(Calendar.DAY_OF_YEAR), ratingDayValue = Common.get().getSharedPrefIntegerData("ratingDay");
                            final boolean isRatingShown = Common.get().getSharedPrefBooleanData("isRatingShown");
                            btnOkay.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(final View view) {
                                    dialogFragment.dismiss();
                                    // OK opens the tournament standings for this pot with the
                                    // joined id returned by the server, unless potId is "0".
                                    if (!potId.equals("0")) {
                                        String status = matchData.getStatus();
                                        Intent intent1 = new Intent(context, ActivityTournamentViewStanding.class);
                                        intent1.putExtra("tournamentId", tournamentData.getTournament_id());
                                        intent1.putExtra("potId", potId);
                                        intent1.putExtra("joinedId", apiResponse.getJoined_id());
                                        intent1.putExtra("matchList", tournamentData.getMatch_list());
                                        context.startActivity(intent1);
                                    }
                                }
                            });
                            btnAllPots.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(final View view) {
                                    dialogFragment.dismiss();
                                    Intent intent = new Intent();
                                    intent.setAction("com.calvitor.intent.action.TEAM_CREATED_RESPONSE");
                                    intent.putExtra("isFromActivity", fromActivity);
                                    intent.putExtra("last_dialog_shown", true);
                                    context.sendBroadcast(intent);
                                    boolean isRatingReminded = Common.get().getSharedPrefBooleanData("isRatingReminded");
                                    // && binds tighter than ||, so the prompt appears when (today
                                    // ≥ ratingDay and not rated and not reminded) or (exactly
                                    // three joins and not rated and not shown). Example: joinCount
                                    // 3, not rated and not shown opens the prompt whatever the
                                    // day.
                                    if (todayDayValue >= ratingDayValue && !isRatingDone && !isRatingReminded || (joinCount == 3 && !isRatingDone && !isRatingShown)) {
                                        showRatingPopUp();
                                    } else {
                                        if (isJoiningOtherMatch) {
                                            // When joining another match from the standings
                                            // screen, that screen's onResume is called directly so
                                            // it reloads. Otherwise the tournament pot list is
                                            // brought forward unless the host is
                                            // ActivityTournPotsAll.
                                            if (fromActivity.equals(ActivityTournamentViewStanding.class.getSimpleName())) {
                                                ((ActivityTournamentViewStanding) context).onResume();
                                            }
                                        } else {
                                            if (!(context instanceof ActivityTournPotsAll)) {
                                                Intent intent1 = new Intent(context, ActivityTournamentPots.class);
                                                intent1.putExtra("match_data", matchData);
                                                intent1.putExtra("tournamentData", tournamentData);
                                                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                                context.startActivity(intent1);
                                            }
                                        }
                                    }
                                }
                            });
                        } else {
                            CustomToast.show_toast(context, apiResponse.getMessage(), Toast.LENGTH_SHORT);
                        }
                    } else {
                        CustomToast.show_toast(context, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                    }
                }
            });
        } else {
            // A KYC or email block shows its dialog and stops the join. A state_id of "0" opens
            // the state picker, which only saves the choice (or "0" on error) to shared
            // preferences, so the user has to confirm the join again afterwards.
            if (Common.get().getSharedPrefBooleanData("is_kyc_block")) {
                DialogUtils.showIsKYCDialog(context, "Your kyc is blocked. Please contact customer support!");

                return;
            }
            if (Common.get().getSharedPrefBooleanData("is_email_block")) {
                DialogUtils.showEmailDialog(context, "Your Email Id is blocked. Please contact our customer care.");
                return;
            }
            if (Common.get().getSharedPrefData("state_id").equals("0")) {
                final StateValidation stateVal = new StateValidation(context, new StateSelectionListener() {
                    @Override
                    public void onStateSelected(String selectedState, String selectedStateId) {
                        Common.get().saveSharedPrefData("State", selectedState);
                        Common.get().saveSharedPrefData("state_id", selectedStateId);
                        Common.get().saveSharedPrefData("Previous_date",PPStringUtils.getCurrentTimeStamp());
                    }

                    @Override
                    public void onStateSelectionError() {
                        CustomToast.show_toast(context, "Could not select state", Snackbar.LENGTH_SHORT);
                        Common.get().saveSharedPrefData("State","0");
                        Common.get().saveSharedPrefData("state_id","0");
                        Common.get().saveSharedPrefData("Previous_date",PPStringUtils.getCurrentTimeStamp());
                    }
                });
                stateVal.showStateDialog();
                return;
            }
            // The fee sent is the joinAmount computed in the dialog, with the team count already
            // joined and the banner flag as "1" or "0"; no coupon applies here. CallJoinPot reads
            // all seventeen of its strings.
            CallJoinPot callJoinPot = new CallJoinPot(context, potData.getPot_id(), potData.getNo_of_joinees(), seriesId, matchId, team_id, Float.toString(joinAmount), Integer.toString(potData.getTotal_no_of_teams_in_joined_id()), potData.getJoined_id(), potData.isBanner() ? "1" : "0",
                    potData.getBonus_percentage(), "0", "", Integer.toString(team_id.split(",").length), "0", "", Integer.toString(potData.getIsDiscountJsonReplace()), Integer.toString(potData.getIsDiscountJsonReplaceCounponId()));
            // The callback runs after CallJoinPot finishes, and onError does nothing here.
            callJoinPot.setOnTaskCompletionListener(new OnTaskCompletionListener<Object>() {
                @Override
                public void onTaskCompleted(Object result) {
                    final int joinCount = Common.get().getSharedPrefIntegerData("joinCount");
                    final boolean isRatingDone = Common.get().getSharedPrefBooleanData("isRatingDone");
                    sendSuccessPotJoin();
                    Intent intent = new Intent(context, ServiceUpdateWallet.class);
                    intent.putExtra("success_pot_joined", true);
                    context.startService(intent);
                    // A free practice pot, with base and win amount both "0", not special and with
                    // no discount, gets a toast and no congratulations dialog.
                    if (potData.getBaseamount().equals("0") && potData.getWinamount().equals("0") && !potData.isIs_special() && !potData.isDiscountApplicable()) {
                        CustomToast.show_toast(context, "Practice pots make you perfect!! Paid Pots makes you win big.", Toast.LENGTH_SHORT);
                    } else {
                        final LayoutInflater inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
                        @SuppressLint("InflateParams")
                        View view = inflater.inflate(R.layout.dialog_congrats, null, false);
                        final Button btnOkay = view.findViewById(R.id.btn_okay), btnAllPots = view.findViewById(R.id.btn_join_more_pots_dialog);
                        final NewDialogFragment dialogFragment = new NewDialogFragment(context);
                        dialogFragment.setCancelable(false);
                        dialogFragment.newInstance(view, "congratulations");
                        if (joinCount == 3 && !isRatingDone) {
                            dialogFragment.setCancelable(false);
                        }
                        dialogFragment.show();
                        final Calendar calendar = Calendar.getInstance();
                        final int todayDayValue = calendar.get(Calendar.DAY_OF_YEAR), ratingDayValue = Common.get().getSharedPrefIntegerData("ratingDay");
                        final boolean isRatingShown = Common.get().getSharedPrefBooleanData("isRatingShown");
                        btnOkay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(final View view) {
                                dialogFragment.dismiss();
                                boolean isRatingReminded = Common.get().getSharedPrefBooleanData("isRatingReminded");
                                // Uses the same rating condition as the tournament dialog. When it
                                // does not open the prompt, OK opens the match's standing details
                                // with the team names, flags, status and match data.
                                if (todayDayValue >= ratingDayValue && !isRatingDone && !isRatingReminded || (joinCount == 3 && !isRatingDone && !isRatingShown)) {
                                    showRatingPopUp();
                                } else {
                                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(context, view, "");
                                    String status = matchData.getStatus();
                                    Intent intent = new Intent(context, ActivityViewStandingDetails.class);
                                    intent.putExtra("short_Team1name", matchData.getTeam1_shortname());
                                    intent.putExtra("short_Team2name", matchData.getTeam2_shortname());
                                    intent.putExtra("Match_Status", status);
                                    intent.putExtra("Match_start_datetime", matchData.getMatch_start_datetime());
                                    intent.putExtra("match_id", matchData.getMatch_id());
                                    intent.putExtra("team1_flag", matchData.getTeam1_flag());
                                    intent.putExtra("team2_flag", matchData.getTeam2_flag());
                                    intent.putExtra("series_id", matchData.getSeries_id());
                                    intent.putExtra("match_data", (Serializable) matchData);
                                    context.startActivity(intent, options.toBundle());
                                }
                            }
                        });
                        btnAllPots.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(final View view) {
                                dialogFragment.dismiss();
                                Intent intent = new Intent();
                                intent.setAction("com.calvitor.intent.action.TEAM_CREATED_RESPONSE");
                                intent.putExtra("isFromActivity", fromActivity);
                                intent.putExtra("last_dialog_shown", true);
                                context.sendBroadcast(intent);
                                boolean isRatingReminded = Common.get().getSharedPrefBooleanData("isRatingReminded");
                                if (todayDayValue >= ratingDayValue && !isRatingDone && !isRatingReminded || (joinCount == 3 && !isRatingDone && !isRatingShown)) {
                                    showRatingPopUp();
                                } else {
                                    // The pot list is reopened with CLEAR_TOP and
                                    // REORDER_TO_FRONT, which reuses an existing instance, unless
                                    // the host is ActivityTournPotsAll.
                                    if (!(context instanceof ActivityTournPotsAll)) {
                                        final Intent intent1 = new Intent(context, ActivityPot.class);
                                        intent1.putExtra("match_data", (Serializable) matchData);
                                        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        context.startActivity(intent1);
                                    }
                                }
                            }
                        });
                    }
                }

                @Override
                public void onError(Object result) {

                }
            });
        }
    }

    /**
     * Single-match squad fetch. An error only hides the progress dialog. On success an empty list
     * leads to squad creation, and a non-empty list opens the join dialog when the balance allows.
     */
    void callGetSquadsApi(String potId, String matchId, final Boolean isRefresh) {
        callGetSquads = new CallGetTeams(context, isRefresh, potId, matchId, potData.getBaseamount());
        callGetSquads.setOnTaskCompletionListener(new OnTaskCompletionListener<SquadResponse>() {
            @Override
            public void onError(SquadResponse result) {
                Common.get().hideProgressDialog();
            }

            @Override
            public void onTaskCompleted(final SquadResponse squadResponse) {
                Common.get().hideProgressDialog();
                final ArrayList<SquadData> arraySquadList = new ArrayList<>();
                arraySquadList.addAll(squadResponse.getTeam_list_for_join());
                // Without any squad, an inactive match shows a toast. Otherwise the team selection
                // screen opens in create mode with isShowPot true.
                if (arraySquadList.size() == 0) {
                    if (matchData.getIs_active() == 0) {
                        CustomToast.show_toast(context, "Match is currently inactive, it will open soon", Toast.LENGTH_SHORT);
                        return;
                    }
                    Intent intent = new Intent(context, ActivityTeamSelection.class);
                    intent.putExtra("FromActivity", fromActivity);
                    intent.putExtra("isCreateNewSquad", true);
                    intent.putExtra("match_data", (Serializable) matchData);
                    intent.putExtra("isShowPot", true);
                    context.startActivity(intent);
                } else {
                    String totalAmount = Common.get().getSharedPrefData("totalAmount");
                    String bonusAmount = Common.get().getSharedPrefData("bonusAmount");
                    // The dialog opens only when totalAmount minus bonusAmount is at least the
                    // base amount. Otherwise nothing happens. Example: total 100, bonus 30 and
                    // base 80 give 70, so no dialog.
                    float required = Float.parseFloat(potData.getBaseamount()), balance = Float.parseFloat(totalAmount) - Float.parseFloat(bonusAmount);
                    if (!(balance < required)) {
                        showJoinDialog(arraySquadList);
                    }
                }
            }
        });
    }

    /**
     * Tournament squad fetch. It maps the pot's joined id to a pot type, requests squads for all
     * three matches, works out level and the slots, and then shows the join dialog, the
     * insufficient-balance dialog or a limit toast.
     */
    void callTourGetSquadApi() {
        ApiInterface apiInterface = ApiClient.getClient(context);
        String ppmId = Common.get().getSharedPrefData("ppmId");
        String key = Common.get().getSharedPrefData("key");
        String token = Common.get().getSharedPrefData("token");
        String tournamentId = tournamentData.getTournament_id();
        String potId = potData.getPot_id();
        int potType;
        // A joined id of "1" or "2" becomes the pot type and is then reset to "0" on potData
        // itself. Any other value sends type 1 with the id unchanged. Because potData is changed,
        // a second fetch for the same pot sends "0" and type 1.
        if (potData.getJoined_id().equals("1")) {
            potType = 1;
            potData.setJoined_id("0");
        } else if (potData.getJoined_id().equals("2")) {
            potType = 2;
            potData.setJoined_id("0");
        } else {
            potType = 1;

        }
        String joinedId = potData.getJoined_id();
        Call<TourSquadResponse> call = apiInterface.getTournamentTeams(ppmId, token, key, Common.get().getSelectedSportMode(), tournamentId, potId, joinedId, Integer.toString(potType));
        call.enqueue(new Callback<TourSquadResponse>() {
            @Override
            public void onFailure(@NonNull Call<TourSquadResponse> call, Throwable t) {
                Common.get().hideProgressDialog();
                CustomToast.show_toast(context, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
            }

            @Override
            public void onResponse(Call<TourSquadResponse> call, Response<TourSquadResponse> response) {
                TourSquadResponse tourSquadResponse = response.body();
                Common.get().hideProgressDialog();
                if (tourSquadResponse != null) {
                    if (tourSquadResponse.isSuccess()) {
                        final ArrayList<SquadData> arraySquadList = new ArrayList<>();
                        // The empty-or-not decision uses the data entry at joinPosition. The code
                        // that follows also reads entries 0, 1 and 2, so the response must contain
                        // all three.
                        arraySquadList.addAll(tourSquadResponse.getData().get(joinPosition).getTeam_list());
                        if (arraySquadList.size() == 0) {
                            if (matchData.getIs_active() == 0) {
                                CustomToast.show_toast(context, "Match is currently inactive, it will open soon", Toast.LENGTH_SHORT);
                                return;
                            }
                            // With no squad for that match, team creation opens in tournament
                            // mode, and the pot screens are turned off in the extras.
                            Intent intent = new Intent(context, ActivityTeamSelection.class);
                            intent.putExtra("FromActivity", fromActivity);
                            intent.putExtra("isCreateNewSquad", true);
                            intent.putExtra("match_data", (Serializable) matchData);
                            intent.putExtra("isShowPot", false);
                            intent.putExtra("tournamentData", (Serializable) tournamentData);
                            intent.putExtra("isTournament", true);
                            intent.putExtra("isShowTournamentPot", false);
                            context.startActivity(intent);
                        } else {
                            String totalAmount = Common.get().getSharedPrefData("totalAmount");
                            String bonusAmount = Common.get().getSharedPrefData("bonusAmount");
                            Float bonusBalance = Float.parseFloat(Common.get().getSharedPrefData("bonusAmount")), wallet = Float.parseFloat(Common.get().getSharedPrefData("totalAmount"));
                            arrayTournFirstMatchSqaud.clear();
                            arrayTournSecondMatchSqaud.clear();
                            arrayTournThirdMatchSqaud.clear();
                            arrayTournFirstMatchSqaud.addAll(tourSquadResponse.getData().get(0).getTeam_list());
                            arrayTournSecondMatchSqaud.addAll(tourSquadResponse.getData().get(1).getTeam_list());
                            arrayTournThirdMatchSqaud.addAll(tourSquadResponse.getData().get(2).getTeam_list());
                            if (isTournament && !isJoiningOtherMatch) {
                                // level counts the consecutive matches, from the first, that already have squads
                                level = 0;
                                // Example: first, second and third lists of sizes 2, 0 and 4 give
                                // level 1, because the count stops at the first empty match.
                                if (arrayTournFirstMatchSqaud.size() > 0) {
                                    level += 1;
                                    if (arrayTournSecondMatchSqaud.size() > 0) {
                                        level += 1;
                                        if (arrayTournThirdMatchSqaud.size() > 0) {
                                            level += 1;
                                        }
                                    }
                                }
                            } else {
                                // When joining another match, or outside the multi-match case, the
                                // server's joined_upto_level string is parsed as the level.
                                level = Integer.parseInt(tourSquadResponse.getJoined_upto_level());
                            }
                            if (isTournament && !isJoiningOtherMatch && level == 3) {
                                // One empty slot per match to be filled. joinPot clears the list
                                // before a new fetch so the slots are not added twice.
                                teamIDsSelectedArrayList.add(new m_selected_team());
                                teamIDsSelectedArrayList.add(new m_selected_team());
                                teamIDsSelectedArrayList.add(new m_selected_team());
                            } else {
                                if (isTournament && !isJoiningOtherMatch && level == 2) {
                                    teamIDsSelectedArrayList.add(new m_selected_team());
                                    teamIDsSelectedArrayList.add(new m_selected_team());
                                }
                            }
                            // With a bonus balance, the bonus share is ceil(base × p/100) and the
                            // rest is charged to deposit. Any bonus shortfall is added to the
                            // deposit part. Example: base 50, p 10 and bonus 3 give share 5,
                            // deposit 45, then deposit 47 and bonus 3. If that exceeds wallet
                            // minus bonus, the insufficient-balance dialog asks for the rest, at
                            // least 1.
                            if (bonusBalance > 0 && !isJoiningOtherMatch) {
                                Float totBalance = Common.floatRound(wallet - bonusBalance), bDedLimit = 0f;
                                if (Integer.parseInt(potData.getNo_of_joinees()) >= 10 || potData.getScheme_type().equals("3")) {
                                    if (potData.getBonus_percentage() != null) {
                                        bDedLimit = Float.parseFloat(potData.getBonus_percentage());
                                    } else bDedLimit = Float.parseFloat(potData.getBonus_percentage());
                                } else {
                                    bDedLimit = Float.parseFloat(potData.getBonus_percentage());
                                }
                                // String.valueOf gives the short decimal form of the float, so for
                                // example 0.1f enters BigDecimal as 0.1 and not as its longer
                                // binary expansion.
                                BigDecimal bb = new BigDecimal(String.valueOf(bDedLimit / 100f));
                                Float dedam = Common.floatCiel(new BigDecimal(potData.getBaseamount()).multiply(bb).floatValue());
                                Float deductableAmount = (Float.parseFloat(potData.getBaseamount())) - dedam;
                                if (dedam > bonusBalance) {
                                    deductableAmount = Common.floatRound(deductableAmount + (dedam - bonusBalance));
                                } else {
                                    bonusBalance = dedam;
                                }
                                if (deductableAmount > totBalance) {
                                    float balanceNeeded = deductableAmount - totBalance;
                                    balanceNeeded = (balanceNeeded < 1) ? 1 : Common.floatRound(balanceNeeded);
                                    showInsufficientBalance(String.valueOf(balanceNeeded), String.valueOf(deductableAmount), String.valueOf(bonusBalance));
                                } else {
                                    // Outside another-match joins, the dialog always lists data
                                    // entry 0 and the pages switch lists later. Another-match
                                    // joins list entry 1 at level 1 and entry 2 at levels 2 and 3.
                                    if (level == 0) {
                                        showJoinDialog(tourSquadResponse.getData().get(0).getTeam_list());
                                    } else if (level == 1) {
                                        if (isJoiningOtherMatch) {
                                            showJoinDialog(tourSquadResponse.getData().get(1).getTeam_list());
                                        } else {
                                            showJoinDialog(tourSquadResponse.getData().get(0).getTeam_list());
                                        }
                                    } else if (level == 2) {
                                        if (isJoiningOtherMatch) {
                                            showJoinDialog(tourSquadResponse.getData().get(2).getTeam_list());
                                        } else {
                                            showJoinDialog(tourSquadResponse.getData().get(0).getTeam_list());
                                        }
                                    } else if (level == 3) {
                                        if (isJoiningOtherMatch) {
                                            showJoinDialog(tourSquadResponse.getData().get(2).getTeam_list());
                                        } else {
                                            showJoinDialog(tourSquadResponse.getData().get(0).getTeam_list());
                                        }
                                    }
                                }
                            } else if (Float.parseFloat(totalAmount) - Float.parseFloat(bonusAmount) < Float.parseFloat(potData.getBaseamount()) && !isJoiningOtherMatch) {
                                // Without a bonus balance, the amount needed is base minus the
                                // whole totalAmount, computed exactly with BigDecimal and then
                                // rounded, with at least 1 asked for. Example: base "50" and total
                                // "45.5" give 4.5.
                                float balanceNeeded = (new BigDecimal(potData.getBaseamount()).subtract(new BigDecimal(totalAmount))).floatValue();
                                balanceNeeded = (balanceNeeded < 1) ? 1 : Common.floatRound(balanceNeeded);
                                showInsufficientBalance(String.valueOf(balanceNeeded), String.valueOf(0f), String.valueOf(0f));
                            } else {
                                boolean joinedTeamPresent = false;
                                // Outside another-match joins, any joined squad in the first
                                // match's list means this pot was already entered, so a limit
                                // toast is shown instead of the dialog.
                                if (!isJoiningOtherMatch) {
                                    if (tourSquadResponse.getData().size() > 0) {
                                        for (SquadData squadData : tourSquadResponse.getData().get(0).getTeam_list()) {
                                            if (squadData.isIs_join()) {
                                                joinedTeamPresent = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (!joinedTeamPresent) {
                                    if (level == 0) {
                                        showJoinDialog(tourSquadResponse.getData().get(0).getTeam_list());
                                    } else if (level == 1) {
                                        if (isJoiningOtherMatch) {
                                            showJoinDialog(tourSquadResponse.getData().get(1).getTeam_list());
                                        } else {
                                            showJoinDialog(tourSquadResponse.getData().get(0).getTeam_list());
                                        }
                                    } else if (level == 2) {
                                        if (isJoiningOtherMatch) {
                                            showJoinDialog(tourSquadResponse.getData().get(2).getTeam_list());
                                        } else {
                                            showJoinDialog(tourSquadResponse.getData().get(0).getTeam_list());
                                        }
                                    } else if (level == 3) {
                                        if (isJoiningOtherMatch) {
                                            showJoinDialog(tourSquadResponse.getData().get(2).getTeam_list());
                                        } else {
                                            showJoinDialog(tourSquadResponse.getData().get(0).getTeam_list());
                                        }
                                    }
                                } else {
                                    CustomToast.show_toast(context, "Max Squad limit exceeded, please wait for a vacant position in next pot.", Toast.LENGTH_SHORT);
                                }
                            }
                        }
                    } else {
                        CustomToast.show_toast(context, tourSquadResponse.getMessage(), Toast.LENGTH_SHORT);
                    }
                } else {
                    CustomToast.show_toast(context, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * Prepares the dialog for one squad list. It renames the squads, applies the joined cap, sets
     * the messages, shows or hides the create button and installs a fresh adapter. A new adapter
     * each time rebinds every row from the shared selection fields.
     */
    void setSqaudSelectionAndView(ArrayList<SquadData> arrayList) {
        int alreadyJoined = 0, noOfJoinees = Integer.parseInt(potData.getNo_of_joinees());
        for (int i = 0; i < arrayList.size(); i++) {
            SquadData squadData = arrayList.get(i);
            // The SquadData objects themselves are renamed, so the names follow list order. The
            // third entry becomes "My Squad 3" wherever that list is shown.
            squadData.setTeam_name("My Squad " + (i + 1));
            if (arrayList.get(i).isIs_join())
                alreadyJoined += 1;
        }
        // This cap check always passes false for the tournament flag, unlike the adapter's check.
        // When it holds, the preselected squad is dropped so no extra row gets checked.
        if (Common.get().checkJoinPotConditionsEqualTo(noOfJoinees, alreadyJoined, false)) {
            selectedTeamId = "";
        }

        if (Common.get().checkJoinPotConditionsEqualTo(noOfJoinees, alreadyJoined, false)) {
            txtInfo.setVisibility(View.VISIBLE);
            txtInfo.setText("Max Squad limit exceeded, please wait for a vacant position in next pot.");
        } else {
            txtInfo.setVisibility(View.GONE);
        }

        if (selections < 1) {
            btnConfirm.setEnabled(false);
        }

        if (arrayList.size() > 0) {
            txtNoTeams.setVisibility(View.GONE);
            if (!isTournament)
                txt_message.setVisibility(View.VISIBLE);
            else {
                txt_message.setVisibility(View.GONE);
            }
        } else {
            if (isTournament) {
                txtNoTeams.setVisibility(View.VISIBLE);
            }
        }
        // A list of 12 squads hides the create button and records the squad id at position 6 in
        // lastTeamId. The button may not exist before the dialog is shown, hence the null checks.
        if (arrayList.size() == 12) {
            lastTeamId = arrayList.get(6).getSquad_id();
            if (dialogFragment.getButton() != null) {
                dialogFragment.getButton().setVisibility(View.GONE);
            }
        } else {
            if (dialogFragment.getButton() != null) {
                dialogFragment.getButton().setVisibility(View.VISIBLE);
            }
        }
        recyclerTeamsAdapter = new RecyclerTeamsAdapter(arrayList);
        recyclerView.setAdapter(recyclerTeamsAdapter);
    }

    /**
     * Shows a match's two team flags and short names at the top of the tournament dialog. Each
     * flag URL is url_flags plus path_flag, formatted with the lower-cased sport name from
     * AppConstants, plus the flag name and ".png", with a placeholder while Picasso loads.
     */
    void setTournamentData(MatchData matchData) {
        int imageSize = (int) Common.get().convertDpToPixel(context.getResources().getDimension(R.dimen.image_size), context);
        int sportType = Integer.parseInt(Common.get().getSelectedSportMode());
        String filePath = String.format(context.getResources().getString(R.string.path_flag), AppConstants.sportNames[sportType]).toLowerCase();
        Picasso.get().load(Uri.parse(context.getResources().getString(R.string.url_flags) + filePath + matchData.getTeam1_flag() + ".png")).placeholder(context.getResources().getDrawable(R.drawable.ic_placeholder_circle)).into(img_team1);
        Picasso.get().load(Uri.parse(context.getResources().getString(R.string.url_flags) + filePath + matchData.getTeam2_flag() + ".png")).placeholder(context.getResources().getDrawable(R.drawable.ic_placeholder_circle)).into(img_team2);
        txt_team1.setText(matchData.getTeam1_shortname());
        txt_team2.setText(matchData.getTeam2_shortname());
        // The label reflects the slot for the current page, and stays hidden when no slots exist.
        if (teamIDsSelectedArrayList.size() > index && teamIDsSelectedArrayList.get(index).getTeam_id() != null) {
            txt_sqaud_selected.setVisibility(View.VISIBLE);
        } else {
            txt_sqaud_selected.setVisibility(View.GONE);
        }
    }

    /**
     * Builds and shows the squad-selection dialog. It binds the shared view fields, shows the
     * tournament header and page arrows or the referral note, sets the pot summary and a
     * two-column grid, and wires the create and confirm buttons. Each call replaces the
     * dialogFragment field.
     */
    void showJoinDialog(final ArrayList<SquadData> arrayList) {
        LayoutInflater lInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams")
        final View v = lInflater.inflate(R.layout.dialog_multiple_teams_old, null, false);
        View viewMp = v.findViewById(R.id.view_mp);
        ConstraintLayout layout1 = v.findViewById(R.id.layout1);
        layoutTop = v.findViewById(R.id.layout_top);
        txtInfo = v.findViewById(R.id.txt_info);
        txt_referred = v.findViewById(R.id.txt_referred);
        line1 = v.findViewById(R.id.line1);
        rl_nav = v.findViewById(R.id.rl_nav);
        layout3 = v.findViewById(R.id.layout3);
        txt_sqaud_selected = v.findViewById(R.id.txt_sqaud_selected);
        lnr_next = v.findViewById(R.id.lnr_next);
        lnr_previous = v.findViewById(R.id.lnr_previous);
        cons_first = v.findViewById(R.id.cons_first);
        img_team1 = v.findViewById(R.id.img_team1);
        img_team2 = v.findViewById(R.id.img_team2);
        txt_team1 = v.findViewById(R.id.txt_team1);
        txt_team2 = v.findViewById(R.id.txt_team2);
        tourn_type = v.findViewById(R.id.tourn_type);
        txtNoTeams = v.findViewById(R.id.txt_no_teams);
        txt_message = v.findViewById(R.id.txt_message);
        txt_amount = v.findViewById(R.id.txt_amount);
        txt_members = v.findViewById(R.id.txt_members);
        txt_mp = v.findViewById(R.id.txt_mp);
        recyclerView = v.findViewById(R.id.recycler_teams);
        btnConfirm = v.findViewById(R.id.btn_confirm);
        btnAddMoney = v.findViewById(R.id.btn_add_money);
        // Confirm starts with a fee of "0" and gets its real amount from the checkbox listener.
        btnConfirm.setText(String.format(context.getResources().getString(R.string.button_entry_fee), "0"));
        dialogFragment = new NewDialogFragment(context);

        layout2 = v.findViewById(R.id.layout2);
        view2 = v.findViewById(R.id.line2);
        View view1 = v.findViewById(R.id.view1);
        if (isTournament) {
            txt_referred.setText("Complete entry amount will be deducted from Deposit and Winning.");
            txt_referred.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            // joinPosition 1 labels the header "Semi Final", and 2 or 3 label it "Final". Position
            // 0 keeps the layout's text.
            switch (joinPosition) {
                case 1: {
                    tourn_type.setText("Semi Final");
                    break;
                }
                case 2: {
                    tourn_type.setText("Final");
                    break;
                }
                case 3: {
                    tourn_type.setText("Final");
                    break;
                }
            }
        }
        //settextview visibility
        lnr_previous.setVisibility(View.GONE);
        // Page arrows appear only when squads are picked for several matches, that is level 2 or 3
        // outside another-match joins.
        if ((level == 2 || level == 3) && !isJoiningOtherMatch) {
            lnr_next.setVisibility(View.VISIBLE);
        } else
            lnr_next.setVisibility(View.GONE);
        // The manager-points row follows the stored "managerPointsEnabled" flag.
        if (Common.get().getSharedPrefBooleanData("managerPointsEnabled")) {
            viewMp.setVisibility(View.VISIBLE);
            layout1.setVisibility(View.VISIBLE);
        } else {
            viewMp.setVisibility(View.GONE);
            layout1.setVisibility(View.GONE);
        }
        if (isTournament) {
            cons_first.setVisibility(View.VISIBLE);
            view1.setVisibility(View.VISIBLE);
            layout3.setVisibility(View.GONE);
            rl_nav.setVisibility(View.VISIBLE);
            setTournamentData(matchData);
            lnr_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // Moving forward clears the per-page selection, but not the slots, and shows
                    // the next match's list. Example at level 3: page 0 goes to 1 (Semi Final) and
                    // then 2 (Final, next hidden). At level 2, page 1 is the last page, so next is
                    // hidden there.
                    if (index <= 2) {
                        teamIDsArrayList.clear();
                        selectedPositions.clear();
                        notSelectedPositions.clear();
                        selections = 0;
                        index++;
                        if (index == 0) {
                            layout2.setVisibility(View.VISIBLE);
                            lnr_previous.setVisibility(View.GONE);
                            tourn_type.setText("Super 8");
                            setSqaudSelectionAndView(arrayTournFirstMatchSqaud);
                            setTournamentData(tournamentData.getMatch_list().get(0));
                        }
                        if (index == 1) {
                            layout2.setVisibility(View.GONE);
                            tourn_type.setText("Semi Final");
                            lnr_previous.setVisibility(View.VISIBLE);
                            lnr_next.setVisibility(View.VISIBLE);
                            setSqaudSelectionAndView(arrayTournSecondMatchSqaud);
                            setTournamentData(tournamentData.getMatch_list().get(1));
                            if (level == 2) {
                                lnr_previous.setVisibility(View.VISIBLE);
                                lnr_next.setVisibility(View.GONE);
                            }
                        }
                        if (index == 2) {
                            layout2.setVisibility(View.GONE);
                            tourn_type.setText("Final");
                            lnr_next.setVisibility(View.GONE);
                            setSqaudSelectionAndView(arrayTournThirdMatchSqaud);
                            setTournamentData(tournamentData.getMatch_list().get(2));
                        }
                    }
                }
            });
            lnr_previous.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // Moving back mirrors next. Returning to page 0 shows the first match again
                    // and, at level 2, shows next again.
                    if (index >= 1) {
                        teamIDsArrayList.clear();
                        selectedPositions.clear();
                        notSelectedPositions.clear();
                        selections = 0;
                        index--;
                        if (index == 0) {
                            layout2.setVisibility(View.VISIBLE);
                            tourn_type.setText("Super 8");
                            lnr_previous.setVisibility(View.GONE);
                            setSqaudSelectionAndView(arrayTournFirstMatchSqaud);
                            setTournamentData(tournamentData.getMatch_list().get(0));
                            if (level == 2) {
                                lnr_next.setVisibility(View.VISIBLE);
                            }
                        }
                        if (index == 1) {
                            layout2.setVisibility(View.GONE);
                            tourn_type.setText("Semi Final");
                            lnr_previous.setVisibility(View.VISIBLE);
                            lnr_next.setVisibility(View.VISIBLE);
                            setSqaudSelectionAndView(arrayTournSecondMatchSqaud);
                            setTournamentData(tournamentData.getMatch_list().get(1));
                            if (level == 2) {
                                lnr_previous.setVisibility(View.VISIBLE);
                                lnr_next.setVisibility(View.GONE);
                            }
                        }
                        if (index == 2) {
                            layout2.setVisibility(View.GONE);
                            tourn_type.setText("Final");
                            lnr_next.setVisibility(View.GONE);
                            setSqaudSelectionAndView(arrayTournThirdMatchSqaud);
                            setTournamentData(tournamentData.getMatch_list().get(2));
                        }
                    }
                }
            });
        } else {
            rl_nav.setVisibility(View.GONE);
            cons_first.setVisibility(View.GONE);
            // For a special pot, the referral note appears only when "enableReferralOnSpecialPot"
            // is set. A free pot, with base and win both "0", hides it in any case.
            if (potData.isIs_special()) {
                if (Common.get().getSharedPrefBooleanData("enableReferralOnSpecialPot")) {
                    txt_referred.setText("Referred person will receive 5% of your total entry amount");
                    txt_referred.setVisibility(View.VISIBLE);
                    line1.setVisibility(View.VISIBLE);
                } else {
                    txt_referred.setVisibility(View.GONE);
                    line1.setVisibility(View.GONE);
                }
            }
            if (potData.getBaseamount().equals("0") && potData.getWinamount().equals("0")) {
                txt_referred.setVisibility(View.GONE);
                line1.setVisibility(View.GONE);
            }
        }

        // txt_amount's layout text serves as the format string for the base amount.
        String currentAmount = txt_amount.getText().toString();
        txt_amount.setText(String.format(currentAmount, potData.getBaseamount()));

        // Scheme "3" shows the user count alone. Other schemes show "users / joinees", and a null
        // user count also hides the members row.
        if (potData.getScheme_type().equals("3")) {
            txt_members.setText(potData.getNo_of_users());
        } else {
            if (potData.getNo_of_users() == null) {
                view2.setVisibility(View.GONE);
                layout2.setVisibility(View.GONE);
            }
            txt_members.setText(potData.getNo_of_users() + " / " + potData.getNo_of_joinees());
        }


        // Two equal columns, since each cell takes one span.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        // The title depends on whether the user has any squad. The dialog button is labelled
        // "Create Squad" in both cases.
        if (arrayList.size() > 0) {
            dialogFragment.newInstance(v, "select your squad", "Create Squad");
        } else {
            dialogFragment.newInstance(v, "create your squad", "Create Squad");
        }
        setSqaudSelectionAndView(arrayList);


        dialogFragment.show();
        // setSqaudSelectionAndView skips the create button while it is null, so the 12-squad rule
        // is applied again here once show() has created it.
        if (arrayList.size() == 12) {
            dialogFragment.getButton().setVisibility(View.GONE);
        }
        dialogFragment.getButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Opens team creation. For a tournament, the match passed is the current page when
                // several matches are picked, otherwise the match at joinPosition, and the same
                // index goes in "position".
                dialogFragment.dismiss();
                ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(context, view, "");
                Intent intent = new Intent(context, ActivityTeamSelection.class);
                intent.putExtra("FromActivity", fromActivity);
                intent.putExtra("isCreateNewSquad", true);
                if (!isTournament)
                    intent.putExtra("match_data", (Serializable) matchData);
                else {
                    int pos = 0;
                    if ((level == 2 || level == 3) && !isJoiningOtherMatch) {
                        pos = index;
                        intent.putExtra("match_data", (Serializable) tournamentData.getMatch_list().get(index));
                    } else {
                        intent.putExtra("match_data", (Serializable) tournamentData.getMatch_list().get(joinPosition));
                        pos = joinPosition;
                    }
                    intent.putExtra("position", pos);
                    intent.putExtra("isShowPot", false);
                    intent.putExtra("tournamentData", (Serializable) tournamentData);
                    intent.putExtra("isTournament", true);
                    intent.putExtra("isShowTournamentPot", false);
                }
                context.startActivity(intent, optionsCompat.toBundle());
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Joining another match skips the payment sheet because its fee was zeroed. Every
                // other join goes through shwoPaymentConfirmation first.
                if (isJoiningOtherMatch)
                    callJoinPotTourn();
                else
                    shwoPaymentConfirmation();
            }
        });
        btnAddMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
            }
        });
    }

    /**
     * Turns the selection into the id string for callJoinPotApi. It reads element 0 straight away,
     * so at least one squad must be checked, which the confirm button's enabling ensures.
     */
    void callJoinPotTourn() {
        String teamId = teamIDsArrayList.get(0);
        if (isTournament) {
            // On multi-match joins, the last slot (2 at level 3, 1 at level 2) takes the first
            // pick when it is still empty, so the request has a squad for every match.
            if (level == 2 || level == 3) {
                if (!isJoiningOtherMatch) {
                    if (teamIDsArrayList.size() > 0) {
                        for (int index = 0; index < teamIDsArrayList.size(); index++) {
                            if (level == 3) {
                                if (teamIDsSelectedArrayList.get(2).getTeam_id() == null)
                                    teamIDsSelectedArrayList.get(2).setTeam_id(teamIDsArrayList.get(0));
                            } else if (level == 2) {
                                if (teamIDsSelectedArrayList.get(1).getTeam_id() == null)
                                    teamIDsSelectedArrayList.get(1).setTeam_id(teamIDsArrayList.get(0));
                            }
                        }
                    }
                }
            }
        }
        // The ids are joined with commas, and the joined-squad marker is removed as they are
        // added. Example: ["~1-99", "12", "15"] gives "~1-99,12", then "12", then "12,15".
        for (int i = 1; i < teamIDsArrayList.size(); i++) {
            teamId = teamId + "," + teamIDsArrayList.get(i);
            teamId = teamId.replace("~1-99,", "");
            teamId = teamId.replace(",~1-99", "");
        }
        // A selection made only of joined squads leaves just the marker, because the loop never
        // runs for ["~1-99"]. The dialog then closes with a toast and nothing is sent.
        if (teamId.equals("~1-99")) {
            CustomToast.show_toast(context, "Please select a team", Toast.LENGTH_SHORT);
            dialogFragment.dismiss();
        } else {
            dialogFragment.dismiss();
            callJoinPotApi(teamId);
        }
    }

    /**
     * Marks view standings for refresh and broadcasts the join. The broadcast carries success
     * false and success_pot_joined true, together with the origin screen.
     */
    void sendSuccessPotJoin() {
        Common.get().IS_REFRESH_VIEWSTANDING = true;
        Intent intent = new Intent();
        intent.setAction("com.calvitor.intent.action.TEAM_CREATED_RESPONSE");
        intent.putExtra("success", false);
        intent.putExtra("isFromActivity", fromActivity);
        intent.putExtra("success_pot_joined", true);
        context.sendBroadcast(intent);
    }

    /**
     * Shows the rating prompt through CallRateUs. Both a completed and a failed prompt go on to
     * the standings screen.
     */
    void showRatingPopUp() {
        CallRateUs callRateUs = new CallRateUs(context);
        callRateUs.setOnTaskCompletionListener(new OnTaskCompletionListener<Object>() {
            @Override
            public void onTaskCompleted(Object result) {
                goToViewStanding();
            }

            @Override
            public void onError(Object result) {
                goToViewStanding();
            }
        });
    }

    /**
     * A tournament opens its pot-details standings at position 0. A single match opens standing
     * details with the same extras as the congratulations OK button.
     */
    void goToViewStanding() {
        if (isTournament) {
            Intent intent = new Intent(context, ActivityTournamentViewstandingPotDetails.class);
            intent.putExtra("tournamentId", tournamentData.getTournament_id());
            intent.putExtra("position", 0);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, ActivityViewStandingDetails.class);
            intent.putExtra("short_Team1name", matchData.getTeam1_shortname());
            intent.putExtra("short_Team2name", matchData.getTeam2_shortname());
            intent.putExtra("Match_Status", matchData.getStatus());
            intent.putExtra("Match_start_datetime", matchData.getMatch_start_datetime());
            intent.putExtra("match_id", matchData.getMatch_id());
            intent.putExtra("team1_flag", matchData.getTeam1_flag());
            intent.putExtra("team2_flag", matchData.getTeam2_flag());
            intent.putExtra("series_id", matchData.getSeries_id());
            intent.putExtra("match_data", (Serializable) matchData);
            context.startActivity(intent);
        }
    }

    /**
     * Returns a round drawable showing the given text on the colorMatch color.
     */
    TextDrawable set_drawable_text(String textToShow) {
        int color = context.getResources().getColor(R.color.colorMatch);
        return TextDrawable.builder().buildRound(textToShow, color);
    }

    /**
     * Restarts the flow for the same pot, typically with a squad just created. It resets page,
     * level, slots and every selection field, so rows bind fresh and the new squad is checked. It
     * then fetches squads again without going through the isLoading guard.
     */
    public void joinPot(String squadCreatedId, PotData potData) {
        this.newTeamId = squadCreatedId;
        this.potData = potData;
        index = 0;
        level = -1;
        if (!newTeamId.isEmpty())
            selectedTeamId = "";
        notSelectedPositions.clear();
        teamIDsSelectedArrayList.clear();
        alreadyJoined = 0;
        selections = 0;
        selectedPositions.clear();
        teamIDsArrayList.clear();
        if (isTournament) {
            callTourGetSquadApi();
        } else
            callGetSquadsApi(potData.getPot_id(), matchData.getMatch_id(), true);
    }
}
