/*
 * Drives a pot entry as a chain of calls: join asks CallGetTeams for the user's squads, and the
 * reply either opens team selection (no squads) or builds showJoinDialog's sheet, where
 * SquadsAdapter ticks squads into selectedSquadIds. The confirm button leads to
 * showPaymentConfirmation, which prices the selection with fee and then goes to addMoney or
 * callJoinPot. A successful join ends in onJoined, which broadcasts, starts the wallet service and
 * shows the congratulations dialog. selectedSquadIds and alreadyJoined are shared by the sheet,
 * the adapter, updateConfirm and the confirmation, and are reset each time the sheet is built. The
 * listeners and flags set through the setters decide which branch a squad tap or a finished join
 * takes.
 */
package com.calvitor.www.common;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.Ludo.dialog.DialogUtils;
import com.calvitor.www.calvitor.Payment.ActivityPaymentOptions;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityTeamSelection;
import com.calvitor.www.calvitor.cricket.ActivityViewStandingDetails;
import com.calvitor.www.calvitor.databinding.LayoutRecyclerMultipleTeamsNewBinding;
import com.calvitor.www.calvitor.main.ActivityPayment;
import com.calvitor.www.calvitor.main.ActivityPot;
import com.calvitor.www.calvitor.utils.PPStringUtils;
import com.calvitor.www.common.Calls.CallGetTeams;
import com.calvitor.www.common.Calls.CallJoinPot;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.pot.PotData;
import com.calvitor.www.retrofit.selectsquad.SquadData;
import com.calvitor.www.retrofit.selectsquad.SquadResponse;
import com.calvitor.www.retrofit.tournament.TournamentData;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The pot join of the fantasy screens: fetches the user's squads for the pot, lets the user pick
 * the squads to enter, confirms the fee against the wallet (or sends the user to add money) and
 * joins. Built with an empty PotData it only lists the squads, to view, edit or switch to one.
 */
public class JoinPotNew {
    /**
     * Set for 1200 ms when a join starts, so a second tap in that window does not open a second
     * sheet.
     */
    public static boolean isLoading;

    final AppCompatActivity context;
    /**
     * Not final, because joinPotNew swaps in the pot the user returns to after creating a squad.
     */
    PotData potData;
    final MatchData matchData;
    final String fromActivity;
    /**
     * isTournament also reaches the per-user cap check and isShowPot; tournamentData and position
     * only pass through to the screens this class opens.
     */
    final boolean isTournament;
    final TournamentData tournamentData;
    final int position;
    /**
     * viewOnly is overwritten by each join call; finishActivity closes the host after a join;
     * liveTournamentViewSquad hides squad creation and keeps taps away from team selection and
     * editing.
     */
    boolean viewOnly, finishActivity, liveTournamentViewSquad;
    /**
     * A squad id to tick in advance, used only if the refreshed list contains it and a join is
     * under way; join turns a null id into empty.
     */
    String preselectedTeamId = "";
    OnTaskCompletionListener<Object> onTaskCompletionListener;
    /**
     * When set, it takes every squad tap outside a join, receiving the tapped index, ahead of all
     * built-in handling.
     */
    OnTaskCompletionListener<Integer> onSquadClickListener;
    /**
     * Receives the hidden select-all row when join-more is pressed; whether it is set alone
     * decides if that button is visible outside a join.
     */
    OnTaskCompletionListener<LinearLayout> onButtonClickListener;
    /**
     * Both sheets are kept as fields so dismiss and the button handlers can close them later.
     */
    CustomBottomSheetDialog squadSheet;
    BottomSheetDialog confirmationSheet;
    /**
     * Ids ticked in the current sheet, in tick order; their count drives the fee, and they are
     * sent comma-joined with the join request.
     */
    final ArrayList<String> selectedSquadIds = new ArrayList<>();
    /**
     * Squads in the list that are already in this pot; added to the current selection when
     * checking the pot's per-user cap.
     */
    int alreadyJoined;

    /**
     * A plain match pot: not a tournament, no tournament data, position 0.
     */
    public JoinPotNew(AppCompatActivity context, PotData potData, MatchData matchData, String fromActivity) {
        this(context, potData, matchData, fromActivity, false, null, 0);
    }

    public JoinPotNew(AppCompatActivity context, PotData potData, MatchData matchData, String fromActivity,
                      boolean isTournament, TournamentData tournamentData, int position) {
        this.context = context;
        this.potData = potData;
        this.matchData = matchData;
        this.fromActivity = fromActivity;
        this.isTournament = isTournament;
        this.tournamentData = tournamentData;
        this.position = position;
    }

    public void setOnTaskCompletionListener(OnTaskCompletionListener<Object> onTaskCompletionListener) {
        this.onTaskCompletionListener = onTaskCompletionListener;
    }

    public void setOnSquadClickListener(OnTaskCompletionListener<Integer> onSquadClickListener) {
        this.onSquadClickListener = onSquadClickListener;
    }

    public void setOnButtonClickListener(OnTaskCompletionListener<LinearLayout> onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public void setFinishActivity(boolean finishActivity) {
        this.finishActivity = finishActivity;
    }

    public void setLiveTournamentViewSquad(boolean liveTournamentViewSquad) {
        this.liveTournamentViewSquad = liveTournamentViewSquad;
    }

    public void join(boolean showProgress, boolean viewOnly) {
        join(showProgress, viewOnly, "");
    }

    /**
     * Fetches the squads and opens the sheet, with teamId (a squad just created) ticked. With no
     * squad yet, team selection opens to create the first one.
     */
    public void join(boolean showProgress, boolean viewOnly, String teamId) {
        // Drops the call while an earlier one is inside its window; the flag is static, so the
        // guard holds across instances.
        if (isLoading)
            return;
        this.viewOnly = viewOnly;
        this.preselectedTeamId = teamId == null ? "" : teamId;
        isLoading = true;
        // The flag clears on a timer, not when the reply arrives, so after 1.2 s a new tap is
        // accepted even if the first request is still pending.
        new Handler(Looper.getMainLooper()).postDelayed(() -> isLoading = false, 1200);
        CallGetTeams call = new CallGetTeams(context, showProgress, potData.getPot_id(), matchData.getMatch_id(), potData.getBaseamount());
        call.setOnTaskCompletionListener(new OnTaskCompletionListener<SquadResponse>() {
            @Override
            public void onTaskCompleted(SquadResponse response) {
                ArrayList<SquadData> squads = new ArrayList<>(response.getTeam_list_for_join());
                if (squads.size() == 0) {
                    // With no squads and an inactive match the user only gets a toast; an active
                    // match goes straight to creating the first squad.
                    if (matchData.getIs_active() == 0) {
                        CustomToast.show_toast(context, "Match is currently inactive, it will open soon", Toast.LENGTH_SHORT);
                        return;
                    }
                    openTeamSelection(true, "");
                } else
                    showJoinDialog(squads);
            }

            @Override
            public void onError(SquadResponse response) {
            }
        });
    }

    /**
     * Continues a join after a squad was created: the new squad is ticked in the refreshed list.
     */
    public void joinPotNew(String teamId, PotData potData) {
        // The pot is replaced first because join reads its id and base amount for the request.
        this.potData = potData;
        join(true, false, teamId);
    }

    public void dismiss() {
        // Each sheet is checked for null and showing, since either may never have been built or
        // may already be closed.
        if (squadSheet != null && squadSheet.isShowing())
            squadSheet.dismiss();
        if (confirmationSheet != null && confirmationSheet.isShowing())
            confirmationSheet.dismiss();
    }

    /**
     * A join needs a real pot id: null, empty or "0" (the empty PotData of the list-only use)
     * turns the sheet into a plain list, as does viewOnly.
     */
    boolean isJoining() {
        String potId = potData.getPot_id();
        return !viewOnly && potId != null && !potId.isEmpty() && !potId.equals("0");
    }

    /**
     * The sheet of squads. While joining, squads are ticked to enter the pot; otherwise a tap on a
     * squad reports it, edits it (before the match) or shows it.
     */
    public void showJoinDialog(final ArrayList<SquadData> squads) {
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_multiple_teams, null, false);
        final boolean joining = isJoining();
        Button createSquadButton = view.findViewById(R.id.btn_create_squad);
        Button confirmButton = view.findViewById(R.id.btn_confirm);
        Button joinMoreButton = view.findViewById(R.id.btn_join_more_pot);
        TextView captionText = view.findViewById(R.id.txt_caption);
        TextView timeText = view.findViewById(R.id.txt_time_remaining);
        TextView totalAmountText = view.findViewById(R.id.txt_total_amount);
        RecyclerView recycler = view.findViewById(R.id.recycler_teams);
        ((TextView) view.findViewById(R.id.txt_team1_top)).setText(matchData.getTeam1_shortname());
        ((TextView) view.findViewById(R.id.txt_team2_top)).setText(matchData.getTeam2_shortname());
        view.findViewById(R.id.btn_add_money).setVisibility(View.GONE);
        view.findViewById(R.id.lnr_select_all).setVisibility(View.GONE);
        view.findViewById(R.id.live_fantasy_overs).setVisibility(View.GONE);
        view.findViewById(R.id.txt_remaining_balls).setVisibility(View.GONE);
        captionText.setText(joining ? "Select squads" : "My squads");
        // Status "0" shows nothing, "1" shows Live, and any other value, null included, shows
        // Completed.
        timeText.setText("0".equals(matchData.getStatus()) ? "" : "1".equals(matchData.getStatus()) ? "Live" : "Completed");
        totalAmountText.setText(context.getResources().getString(R.string.Rs) + Common.get().getSharedPrefData("totalAmount"));

        // State from an earlier sheet is cleared before counting; a squad already in the pot
        // counts toward alreadyJoined and is never put in the selection.
        selectedSquadIds.clear();
        alreadyJoined = 0;
        for (int i = 0; i < squads.size(); i++) {
            // Names follow list order, so the first squad always shows as My Squad 1 whatever name
            // it had.
            squads.get(i).setTeam_name("My Squad " + (i + 1));
            if (squads.get(i).isIs_join())
                alreadyJoined++;
            else if (joining && squads.get(i).getSquad_id().equals(preselectedTeamId))
                selectedSquadIds.add(preselectedTeamId);
        }

        squadSheet = new CustomBottomSheetDialog(context);
        squadSheet.setContentView(view);
        view.findViewById(R.id.img_back).setOnClickListener(v -> squadSheet.dismiss());
        view.findViewById(R.id.img_down).setOnClickListener(v -> squadSheet.dismiss());
        view.findViewById(R.id.layout_payment).setOnClickListener(v -> new AddToWallet(context).showDialog());

        // Creation is offered only below 12 squads, before the match (status "0") and outside the
        // live tournament view; with 3 squads the button's hint is filled with 4.
        boolean canCreate = squads.size() < 12 && "0".equals(matchData.getStatus()) && !liveTournamentViewSquad;
        createSquadButton.setHint(String.format(createSquadButton.getHint().toString(), squads.size() + 1));
        createSquadButton.setVisibility(canCreate ? View.VISIBLE : View.GONE);
        createSquadButton.setOnClickListener(v -> {
            squadSheet.dismiss();
            openTeamSelection(true, "");
        });
        // Join-more shows only outside a join and only when a button listener is set.
        joinMoreButton.setVisibility(joining || onButtonClickListener == null ? View.GONE : View.VISIBLE);
        joinMoreButton.setOnClickListener(v -> {
            squadSheet.dismiss();
            // The sheet is already dismissed, and a listener exception is swallowed.
            try {
                onButtonClickListener.onTaskCompleted((LinearLayout) view.findViewById(R.id.lnr_select_all));
            } catch (Exception ignored) {
            }
        });

        // updateConfirm runs now, not only on ticks, because a preselected squad may already be in
        // the selection.
        confirmButton.setVisibility(joining ? View.VISIBLE : View.GONE);
        updateConfirm(confirmButton);
        confirmButton.setOnClickListener(v -> {
            if (selectedSquadIds.isEmpty()) {
                CustomToast.show_toast(context, "Please select a team", Toast.LENGTH_SHORT);
                return;
            }
            showPaymentConfirmation();
        });

        recycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the button so each tick can refresh its label and enabled state.
        recycler.setAdapter(new SquadsAdapter(squads, joining, confirmButton));
        squadSheet.show();
    }

    void updateConfirm(Button confirmButton) {
        // Disabled with a prompt when nothing is ticked; otherwise the entry-fee string is filled
        // with fee() for the number of ticked squads.
        confirmButton.setEnabled(!selectedSquadIds.isEmpty());
        if (selectedSquadIds.isEmpty())
            confirmButton.setText("Select Your Squad");
        else
            confirmButton.setText(String.format(context.getResources().getString(R.string.button_entry_fee),
                    Common.get().formatAmountWithDecimal(fee(selectedSquadIds.size()))));
    }

    /**
     * Fee for the next count squads. With a discount table and all-join discount, squad i pays
     * discount_json[joined + i] while that index is below 12; without all-join discount only the
     * first squad pays the discounted base. Without a table every squad pays the base.
     */
    float fee(int count) {
        int[] discounts = potData.getDiscount_json();
        float total = 0;
        for (int i = 0; i < count; i++) {
            if (discounts.length > 0 && potData.isAll_join_discount()) {
                // Example: with 2 squads already in the pot, a table of length 4 and all-join
                // discount on, the first new squad pays discounts[2], the second discounts[3], and
                // a third the undiscounted base because index 4 is past the table.
                int index = potData.getTotal_no_of_teams_in_joined_id() + i;
                // Two bounds apply: 12 caps the discount steps, and the length check keeps a
                // shorter table from being read past its end.
                total += index < 12 && index < discounts.length ? discounts[index] : Float.parseFloat(potData.getBaseamountWithoutDiscount());
            } else if (discounts.length > 0 && i == 0)
                total += Float.parseFloat(potData.getBaseamount());
            else
                total += Float.parseFloat(potData.getBaseamountWithoutDiscount());
        }
        return total;
    }

    /**
     * An empty id with isCreateNewSquad true creates a squad; false with a squad id opens that
     * squad for editing. The pot list is shown only outside tournaments.
     */
    void openTeamSelection(boolean isCreateNewSquad, String squadId) {
        Intent intent = new Intent(context, ActivityTeamSelection.class);
        intent.putExtra("FromActivity", fromActivity);
        intent.putExtra("isCreateNewSquad", isCreateNewSquad);
        intent.putExtra("TeamId", squadId);
        intent.putExtra("match_data", (Serializable) matchData);
        intent.putExtra("PotData", potData);
        intent.putExtra("isShowPot", !isTournament);
        intent.putExtra("isTournament", isTournament);
        intent.putExtra("tournamentData", tournamentData);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    /**
     * A tap on a squad outside a join: reported to the listener, switched to in team selection,
     * edited before the match starts, or shown once it has.
     */
    void onSquadTapped(ArrayList<SquadData> squads, int index) {
        // The sheet closes first, whichever branch follows.
        squadSheet.dismiss();
        SquadData squad = squads.get(index);
        // The first matching branch wins; listener exceptions are swallowed.
        if (onSquadClickListener != null) {
            try {
                onSquadClickListener.onTaskCompleted(index);
            } catch (Exception ignored) {
            }
        } else if (context instanceof ActivityTeamSelection && !liveTournamentViewSquad) {
            ((ActivityTeamSelection) context).populate_sqaud_view(squad.getSquad_id());
        } else if ("0".equals(matchData.getStatus()) && !liveTournamentViewSquad) {
            openTeamSelection(false, squad.getSquad_id());
        } else {
            new ViewSquad(context, matchData, Common.get().getSharedPrefData("userId"), squad.getSquad_id(),
                    squad.getTeam_name(), "", "", "", tournamentData, false);
        }
    }

    /**
     * Binds each squad row. While joining, each row has a checkbox that writes into the outer
     * selectedSquadIds; otherwise a row tap goes to onSquadTapped.
     */
    class SquadsAdapter extends RecyclerView.Adapter<SquadsAdapter.SquadHolder> {
        final ArrayList<SquadData> squads;
        final boolean joining;
        final Button confirmButton;

        SquadsAdapter(ArrayList<SquadData> squads, boolean joining, Button confirmButton) {
            this.squads = squads;
            this.joining = joining;
            this.confirmButton = confirmButton;
        }

        @NonNull
        @Override
        public SquadHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SquadHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.layout_recycler_multiple_teams_new, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SquadHolder holder, int position) {
            SquadData squad = squads.get(position);
            LayoutRecyclerMultipleTeamsNewBinding b = holder.binding;
            b.txtTeam.setText(squad.getTeam_name());
            b.txtCaptain.setText(squad.getCaptain());
            b.txtVc.setText(squad.getVice_captain());
            b.txtTeamFirst.setText(squad.getTeam1_shortname());
            b.txtTeamSecond.setText(squad.getTeam2_shortname());
            b.txtTeamFirstCount.setText(squad.getTeam1_count());
            b.txtTeamSecondCount.setText(squad.getTeam2_count());
            b.txtTeamScorePoints.setText(squad.getTeam_score());
            b.layoutAlreadyJoined.setVisibility(joining && squad.isIs_join() ? View.VISIBLE : View.GONE);
            // The old listener is cleared before setChecked, so restoring a recycled row's state
            // does not run a handler and change the selection.
            b.chkTeams.setOnCheckedChangeListener(null);
            b.chkTeams.setVisibility(joining ? View.VISIBLE : View.GONE);
            // A joined squad shows ticked and locked; any other squad shows ticked only while it
            // is in the selection.
            b.chkTeams.setChecked(squad.isIs_join() || selectedSquadIds.contains(squad.getSquad_id()));
            b.chkTeams.setEnabled(!squad.isIs_join());
            b.chkTeams.setOnCheckedChangeListener((button, checked) -> {
                if (checked) {
                    // The pot caps how many squads one user may enter.
                    int noOfJoinees = Integer.parseInt(potData.getNo_of_joinees());
                    // The count tested is what this user would hold after the tick: joined plus
                    // ticked plus this one. Unticking it again re-enters the listener with checked
                    // false, which removes an id that was never added and leaves the selection
                    // unchanged.
                    if (Common.get().checkJoinPotConditionsGreaterThan(noOfJoinees, alreadyJoined + selectedSquadIds.size() + 1, isTournament)) {
                        button.setChecked(false);
                        CustomToast.show_toast(context, "Max Squad limit exceeded, please wait for a vacant position in next pot.", Toast.LENGTH_SHORT);
                        return;
                    }
                    selectedSquadIds.add(squad.getSquad_id());
                } else
                    selectedSquadIds.remove(squad.getSquad_id());
                updateConfirm(confirmButton);
            });
            // While joining, a tap on the row toggles the box (locked rows ignore it), which runs
            // the checkbox listener; outside a join, the row's current adapter position is
            // reported.
            b.getRoot().setOnClickListener(v -> {
                if (joining) {
                    if (!squad.isIs_join())
                        b.chkTeams.toggle();
                } else
                    onSquadTapped(squads, holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return squads.size();
        }

        class SquadHolder extends RecyclerView.ViewHolder {
            final LayoutRecyclerMultipleTeamsNewBinding binding;

            SquadHolder(LayoutRecyclerMultipleTeamsNewBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * The fee against the wallet: confirm joins when the wallet covers it, otherwise the button
     * takes the user to add the difference.
     */
    void showPaymentConfirmation() {
        // Fee and balance are read once, when the sheet opens, and the button's branch uses these
        // same values.
        final float fee = fee(selectedSquadIds.size());
        final float balance = Float.parseFloat(Common.get().getSharedPrefData("totalAmount"));
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pot_confirmation, null, false);
        confirmationSheet = new BottomSheetDialog(context);
        confirmationSheet.setContentView(view);
        Button confirmButton = view.findViewById(R.id.btn_confirm);
        // The bonus, discount and coupon parts of the shared layout are hidden; this sheet shows
        // only the fee and deposit.
        for (int id : new int[]{R.id.layout_series_bonus, R.id.txt_discount, R.id.txt_discount_text,
                R.id.txt_discount_sub_text, R.id.txt_total_bonus, R.id.txt_bonus_available,
                R.id.txt_bonus_available_h, R.id.txt_bonus_available_last, R.id.txt_bonus_h, R.id.img_b_info,
                R.id.cons_coupon}) // cons_coupon: carrom's confirm; the fantasy sheets hide it (ActivityPrivatePot)
            view.findViewById(id).setVisibility(View.GONE);
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> confirmationSheet.dismiss());
        ((TextView) view.findViewById(R.id.txt_note)).setText("By joining this pot, you accept CalviTor T&C's and confirm that you are not a resident of "
                + Common.get().getSharedPrefData("bannedStates") + ".");
        ((TextView) view.findViewById(R.id.txt_no_of_squad)).setText(Integer.toString(selectedSquadIds.size()));
        // The fee row shows the undiscounted base per squad, while both totals show fee() for the
        // whole selection.
        setFormatted(view, R.id.txt_fees, potData.getBaseamountWithoutDiscount());
        setFormatted(view, R.id.txt_total_fees, Common.get().formatAmountWithDecimal(fee));
        setFormatted(view, R.id.txt_grand_total, Common.get().formatAmountWithDecimal(fee));
        // The deposit used is the smaller of fee and balance: a fee of 120 against a balance of 80
        // shows 80.
        setFormatted(view, R.id.txt_total_dep, Common.get().formatAmountWithDecimal(Math.min(fee, balance)));
        setFormatted(view, R.id.txt_deposit_available, Common.get().getSharedPrefData("totalAmount"));
        ((TextView) view.findViewById(R.id.txt_bottom)).setText(String.format(context.getResources().getString(R.string.Rs_with_amount),
                Common.get().getSharedPrefData("totalAmount")));
        // Any shortfall that rounds to 1 or less is asked for as 1, both on the button and in
        // addMoney.
        final float moneyToAdd = Common.floatRound(fee - balance);
        if (fee > balance)
            confirmButton.setText("Add To Wallet \u20B9" + (moneyToAdd > 1 ? moneyToAdd : 1) + "/-");
        else
            confirmButton.setText(fee == 0 ? "Free Entry" : String.format(context.getResources().getString(R.string.button_entry_fee),
                    Common.get().formatAmountWithDecimal(fee)));
        // Both sheets close before the user either leaves to pay or the join is sent.
        confirmButton.setOnClickListener(v -> {
            confirmationSheet.dismiss();
            squadSheet.dismiss();
            if (fee > balance)
                addMoney(moneyToAdd > 1 ? moneyToAdd : 1);
            else
                callJoinPot(fee);
        });
        confirmationSheet.show();
    }

    /**
     * The view's current text is the format pattern, so each id is filled once per inflated view;
     * a second call would reformat text that is already filled.
     */
    void setFormatted(View view, int id, String value) {
        TextView text = view.findViewById(id);
        text.setText(String.format(text.getText().toString(), value));
    }

    /**
     * Sends the user to add money; the wallet receivers resume this join from sharedStringB and
     * selectedPotId once the money is in.
     */
    void addMoney(float amount) {
        ActivityPot.sharedStringB = fromActivity;
        ActivityPot.selectedPotId = potData.getPot_id();
        // One flag picks the in-app checkout, which is given the amount as a string; otherwise
        // seamless_active picks between the two payment screens, both of which get the amount as
        // an extra.
        if (Common.get().getSharedPrefBooleanData("isRazorpaySdkEnable")) {
            new RazorPayCheckout(context, Float.toString(amount));
        } else {
            Intent intent = new Intent(context, Common.get().getSharedPrefBooleanData("seamless_active")
                    ? ActivityPaymentOptions.class : ActivityPayment.class);
            intent.putExtra("amount", Float.toString(amount));
            context.startActivity(intent);
        }
        CustomToast.show_toast(context, "Just a second", Toast.LENGTH_SHORT);
    }

    void callJoinPot(float fee) {
        // The checks run in order (KYC block, email block, missing state), and the first one that
        // applies ends the call.
        if (Common.get().getSharedPrefBooleanData("is_kyc_block")) {
            DialogUtils.showIsKYCDialog(context, "Your kyc is blocked. Please contact customer support!");
            return;
        }
        if (Common.get().getSharedPrefBooleanData("is_email_block")) {
            DialogUtils.showEmailDialog(context, "Your Email Id is blocked. Please contact our customer care.");
            return;
        }
        // A state id of "0" holds the join until a state is picked; the listener saves it and
        // calls this method again with the same fee, so all the checks run again.
        if (Common.get().getSharedPrefData("state_id").equals("0")) {
            new StateValidation(context, new StateSelectionListener() {
                @Override
                public void onStateSelected(String state, String stateId) {
                    Common.get().saveSharedPrefData("State", state);
                    Common.get().saveSharedPrefData("state_id", stateId);
                    Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                    JoinPotNew.this.callJoinPot(fee);
                }

                @Override
                public void onStateSelectionError() {
                    CustomToast.show_toast(context, "Could not select state", Snackbar.LENGTH_SHORT);
                }
            }).showStateDialog();
            return;
        }
        // Ticked ids go comma-joined in tick order, such as "17,23", together with the fee()
        // total, the pot's joined count and its joined id.
        String teamIds = String.join(",", selectedSquadIds);
        CallJoinPot call = new CallJoinPot(context, potData.getPot_id(), potData.getNo_of_joinees(), matchData.getSeries_id(),
                matchData.getMatch_id(), teamIds, Float.toString(fee), Integer.toString(potData.getTotal_no_of_teams_in_joined_id()),
                potData.getJoined_id(), potData.isBanner() ? "1" : "0", potData.getBonus_percentage(), "0", "",
                Integer.toString(selectedSquadIds.size()), "0", "", Integer.toString(potData.getIsDiscountJsonReplace()),
                Integer.toString(potData.getIsDiscountJsonReplaceCounponId()));
        // Only success continues, into onJoined.
        call.setOnTaskCompletionListener(new OnTaskCompletionListener<Object>() {
            @Override
            public void onTaskCompleted(Object result) {
                onJoined(result);
            }

            @Override
            public void onError(Object result) {
            }
        });
    }

    void onJoined(Object result) {
        // Flags the standings for refresh, broadcasts that a pot was joined (success false,
        // success_pot_joined true) and starts the wallet service, all before the host's listener
        // runs.
        Common.get().IS_REFRESH_VIEWSTANDING = true;
        Intent broadcast = new Intent("com.calvitor.intent.action.TEAM_CREATED_RESPONSE");
        broadcast.putExtra("success", false);
        broadcast.putExtra("isFromActivity", fromActivity);
        broadcast.putExtra("success_pot_joined", true);
        context.sendBroadcast(broadcast);
        Intent wallet = new Intent(context, ServiceUpdateWallet.class);
        wallet.putExtra("success_pot_joined", true);
        context.startService(wallet);
        // A listener exception is swallowed so the steps below still follow.
        try {
            if (onTaskCompletionListener != null)
                onTaskCompletionListener.onTaskCompleted(result);
        } catch (Exception ignored) {
        }
        // finishActivity ends the flow here, before the practice toast or the congratulations
        // dialog.
        if (finishActivity) {
            context.finish();
            return;
        }
        // A practice pot (no entry, no prize) only gets a toast.
        if (potData.getBaseamountWithoutDiscount().equals("0") && potData.getWinamount().equals("0")) {
            CustomToast.show_toast(context, "Practice pots make you perfect!! Paid Pots makes you win big.", Toast.LENGTH_SHORT);
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_congrats, null, false);
        final NewDialogFragment dialog = new NewDialogFragment(context);
        // Not cancelable, so the user leaves through one of its two buttons: this match's
        // standings or the pot list.
        dialog.setCancelable(false);
        dialog.newInstance(view, "congratulations");
        dialog.show();
        view.findViewById(R.id.btn_okay).setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(context, ActivityViewStandingDetails.class);
            intent.putExtra("match_data", (Serializable) matchData);
            intent.putExtra("match_id", matchData.getMatch_id());
            intent.putExtra("series_id", matchData.getSeries_id());
            intent.putExtra("Match_Status", matchData.getStatus());
            context.startActivity(intent);
        });
        view.findViewById(R.id.btn_join_more_pots_dialog).setOnClickListener(v -> {
            dialog.dismiss();
            // On the pot screen itself only the dialog closes; elsewhere the pot screen is started
            // with flags that reuse an instance already in the task.
            if (!(context instanceof ActivityPot)) {
                Intent intent = new Intent(context, ActivityPot.class);
                intent.putExtra("match_data", (Serializable) matchData);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                context.startActivity(intent);
            }
        });
    }
}
