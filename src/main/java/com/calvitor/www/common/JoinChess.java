/*
 * Works out how a chess pot's entry fee is split between the stored bonus balance and cash, then
 * sends the player into the chess lobby with that split. The constructor first makes sure a squad
 * name exists: an empty "team_name" preference opens the squad-name dialog, and a successful save
 * there continues into showDialogAfterSquadDialog. That method works out the bonus share and the
 * cash share. It then opens the shortfall screen through JoinQuiz, the confirmation bottom sheet
 * on a first join, or joins directly when joining again. Both join paths split the cash part into
 * deposit and winnings, log a "Pot_Joined" or "Play_Again" analytics event, start
 * ServiceUpdateWallet and open ActivityChessLobby with the amounts as extras. The float fields
 * carry these amounts from one step to the next, so they are only meaningful after the calculating
 * method has run.
 */
package com.calvitor.www.common;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvitor.www.chess.ActivityChessLobby;
import com.calvitor.www.chess.Model.chessPotData;
import com.calvitor.www.common.Calls.CallUpdateUserData;
import com.calvitor.www.custom.L;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.Payment.ActivityPaymentOptions;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.main.ActivityPayment;
import com.calvitor.www.calvitor.main.ActivityPot;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.retrofit.user.UserDataResponse;
import com.calvitor.www.snake.viewmodels.LudoViewModel;
import com.calvitor.www.socket.SocketConnection;
import com.tooltip.Tooltip;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Holds the state for one join attempt on one chess pot; all work starts from the constructor, and
 * no public methods are exposed.
 */
public class JoinChess {

    /**
     * Host activity; used for dialogs, inflating views, starting activities and services, and
     * finishing itself after a join.
     */
    AppCompatActivity context;
    chessPotData chessPot;
    /**
     * Bonus share of the entry fee, never more than the stored bonus balance; set by
     * showDialogAfterSquadDialog or showPaymentDialog and sent as "bonus_joining" and the "bonus"
     * lobby extra.
     */
    float totalBonusDeduction = 0.0f;
    /**
     * Cash share of the entry fee (entry fee minus bonus share, plus any bonus shortfall); this is
     * the amount split into depositDeductable and winningDeductable.
     */
    float deposit_Amount = 0.0f;
    /**
     * Part of deposit_Amount taken from the deposit balance; the rest goes to winningDeductable,
     * so the two always add up to deposit_Amount after a split.
     */
    float depositDeductable = 0.0f;
    float winningDeductable = 0.0f;
    LudoViewModel viewModel;
    /**
     * Boxed Boolean that is unboxed in every `!isFromJoinAgain` test, so it must be non-null or
     * those tests throw; true skips the confirmation sheet and joins at once.
     */
    Boolean isFromJoinAgain;
    /**
     * Sent as "Game_Mode" only by joinAgain; the confirmation sheet sends a value from
     * AppConstants.gameNames instead.
     */
    String gameMode;
    /**
     * Pot category code: "1" is reported as "public", "2" as "private", and any other value is
     * sent as it is; also saved to "quiz_type_selected" and passed as the lobby "type" extra.
     */
    String potType;

    public JoinChess(AppCompatActivity context, chessPotData chessPot, String mGameMode, String pot_type, Boolean isFromJoinAgain) {
        this.context = context;
        this.chessPot = chessPot;
        this.gameMode = mGameMode;
        this.potType = pot_type;
        this.isFromJoinAgain = isFromJoinAgain;
        // The view model is keyed to the host activity, so it is shared with anything else that
        // asks the same provider for LudoViewModel.
        viewModel = new ViewModelProvider(context).get(LudoViewModel.class);

        // An empty stored team name means no squad name has been set yet; that path defers the fee
        // calculation until the name is saved on the server.
        if (Common.get().getSharedPrefData("team_name").equals("")) {
            showSAvaSqaudName();
        } else {
            showDialogAfterSquadDialog();
        }
    }

    /**
     * Decides whether the player can afford the pot and routes to the shortfall screen, the
     * confirmation sheet or a direct join; it resets and then fills totalBonusDeduction and
     * deposit_Amount, which joinAgain reads.
     */
    void showDialogAfterSquadDialog(){
        // Reset first so a repeated call (for example after a squad name is saved) does not keep
        // an older bonus share.
        totalBonusDeduction = 0.0f;
        String totalBal = Common.get().getSharedPrefData("totalAmount");
        float bonusAmount = Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"));
        float totalAmount = Float.parseFloat(Common.get().getSharedPrefData("totalAmount"));
        deposit_Amount = 0.0f;

        // With a positive bonus, an empty deductJson counts as 0 percent. The stored bonus and
        // total balances must parse as numbers, or parseFloat throws.
        if(bonusAmount>0f){
            // Cash balance available for the cash share: total balance minus bonus balance.
            float development_total = Common.floatRound(totalAmount - bonusAmount);

            // The pot's first deduct percentage is the share of the entry fee that may be paid
            // from bonus.
            Float deductPer = Common.firstDeductPercent(chessPot.getDeductJson());

            // Turns the percentage into a fraction, for example 10 becomes 0.1.
            float dform1 = (deductPer.floatValue()/100);

            // Bonus share before rounding. Example: entry fee 50 at 10 percent gives 50 × 0.1 = 5;
            // the fraction goes through String.valueOf so BigDecimal works from its printed form
            // rather than the binary float.
            float per = new BigDecimal(Float.parseFloat(chessPot.getBase_amount().toString()))
                    .multiply(new BigDecimal(String.valueOf(dform1))).floatValue();

            per = Common.floatCiel(per);

            // intValue() drops any fractional part of the entry fee, so a fee of 49.5 is treated
            // as 49 here.
            deposit_Amount = chessPot.getBase_amount().intValue() - per;
            totalBonusDeduction = per ;

            // Caps the bonus share at the bonus balance and moves the rest to cash. Example: fee
            // 50, share 5, bonus balance 3 gives cash 45 + 2 = 47 and bonus 3.
            if(totalBonusDeduction > bonusAmount){
                deposit_Amount = deposit_Amount + (totalBonusDeduction - bonusAmount);
                deposit_Amount = Common.floatRound(deposit_Amount);
                totalBonusDeduction = bonusAmount;
            }

            // Compares the cash share with the cash balance only. Continuing the example with a
            // total of 40 and a bonus of 3: cash balance 37 < 47, so the shortfall shown is 10.
            if(deposit_Amount > development_total){
                float neededAmount = deposit_Amount - development_total;
                // Any shortfall under 1 is raised to 1, so a gap of 0.4 asks for 1.
                neededAmount = (neededAmount < 1) ? 1 : Common.floatRound(neededAmount);
                // The shortfall screen gets the shortfall, the cash share, the bonus share and the
                // entry fee as strings, plus the bonus share again as a float.
                new JoinQuiz(context).showInsufficientBalanceNewUI(String.valueOf(neededAmount), String.valueOf(deposit_Amount), String.valueOf(totalBonusDeduction), String.valueOf(chessPot.getBase_amount()), "selectedActivityForWallet", totalBonusDeduction);
            }else if(!isFromJoinAgain){
                // First join: the player confirms in the bottom sheet, which recalculates the
                // split itself.
                showPaymentDialog();
            }else{
                // Join again: skips confirmation and uses the amounts just calculated.
                joinAgain();
            }
        }else{
            // Without a positive bonus the whole whole-number part of the fee is cash, and
            // totalBonusDeduction stays 0.
            deposit_Amount = chessPot.getBase_amount().intValue();
            // Here the check is against the full total balance, because no bonus is involved.
            // Example: total 30, fee 50 gives a shortfall of 20.
            if(Float.parseFloat(totalBal)<chessPot.getBase_amount().intValue()){
                float neededAmount = (float) (chessPot.getBase_amount().intValue() - Float.parseFloat(totalBal));
                neededAmount = (neededAmount < 1) ? 1 : Common.floatRound(neededAmount);
                new JoinQuiz(context).showInsufficientBalanceNewUI(String.valueOf(neededAmount), String.valueOf(deposit_Amount), "0", String.valueOf(chessPot.getBase_amount()), "selectedActivityForWallet", totalBonusDeduction);
            }else if(!isFromJoinAgain){
                showPaymentDialog();
            }else{
                joinAgain();
            }
        }
    }

    /**
     * Opens the coupon sheet from the confirmation sheet's offer row.
     */
    void showCouponBottomSheet(){
        CouponCode couponCode = new CouponCode(context);
        couponCode.showDialog();
    }

    /**
     * Shows a dialog for topping up the wallet. proceedAmt prefills the amount field, finlamt is
     * shown as the cash share and bntdiscuMsg as the bonus share; it reads totalBonusDeduction, so
     * that field should already be set.
     */
    void showInsufficientBalance(String proceedAmt, String finlamt, String bntdiscuMsg){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_insufficient_balance, null, false);
        // The stored winnings, deposit, bonus and series amounts must all parse as floats, or this
        // method throws before the dialog appears.
        Float winAmount = Float.parseFloat(Common.get().getSharedPrefData("winnigamount"));
        Float deposite = Float.parseFloat(Common.get().getSharedPrefData("depositAmount"));
        Float totalAmount = Common.floatRound(winAmount + deposite);
        Float sBonus = Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"));
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        Button btn_add_to_wallet = view.findViewById(R.id.btn_add_to_wallet);
        ImageView img_b_info = view.findViewById(R.id.img_b_info);
        TextView txt_available_bal = view.findViewById(R.id.txt_available_bal);
        TextView txt_entry_fee = view.findViewById(R.id.txt_entry_fee);
        TextView txt_total_dep = view.findViewById(R.id.txt_total_dep);
        TextView txt_discount = view.findViewById(R.id.txt_discount);
        TextView txt_discount_text = view.findViewById(R.id.txt_discount_text);
        TextView txt_total_bonus = view.findViewById(R.id.txt_total_bonus);
        TextView edt_amount = view.findViewById(R.id.edt_amount);

        TextView txt_series_text = view.findViewById(R.id.txt_series_text);
        TextView txt_series = view.findViewById(R.id.txt_series);
        TextView txt_deposit_available = view.findViewById(R.id.txt_deposit_available);
        TextView txt_bonus_available = view.findViewById(R.id.txt_bonus_available);
        TextView txt_bonus_available_h = view.findViewById(R.id.txt_bonus_available_h);
        TextView txt_bonus_available_last = view.findViewById(R.id.txt_bonus_available_last);
        TextView txt_bonus_h = view.findViewById(R.id.txt_bonus_h);

        txt_discount_text.setVisibility(View.GONE);
        txt_discount.setVisibility(View.GONE);

        // The series row appears only when the flag is on and the stored series amount is
        // non-zero.
        if(Common.get().getSharedPrefBooleanData("is_series_bonus_applicable") && Float.parseFloat(Common.get().getSharedPrefData("seriesAmount")) != 0){
            txt_series_text.setVisibility(View.VISIBLE);
            txt_series.setVisibility(View.VISIBLE);
            txt_series.setText(Common.get().getSharedPrefData("seriesAmount"));
        }else{
            txt_series_text.setVisibility(View.GONE);
            txt_series.setVisibility(View.GONE);
        }

        // Fills the layout's format string with winnings plus deposit, minus the series amount.
        txt_deposit_available.setText(String.format(txt_deposit_available.getText().toString(), Common.floatRound(totalAmount - Float.parseFloat(Common.get().getSharedPrefData("seriesAmount")))));
        txt_bonus_available.setText(String.format(txt_bonus_available.getText().toString(), sBonus));

        // With no bonus share, every bonus row and its info icon are hidden.
        if(totalBonusDeduction == 0){
            txt_total_bonus.setVisibility(View.GONE);
            txt_bonus_available.setVisibility(View.GONE);
            txt_bonus_available_h.setVisibility(View.GONE);
            txt_bonus_available_last.setVisibility(View.GONE);
            txt_bonus_h.setVisibility(View.GONE);
            img_b_info.setVisibility(View.GONE);
        }

        txt_available_bal.setText(context.getResources().getString(R.string.Rs) + Common.get().getSharedPrefData("totalAmount"));
        txt_total_dep.setText(context.getResources().getString(R.string.Rs) + finlamt);
        txt_total_bonus.setText(context.getResources().getString(R.string.Rs) + bntdiscuMsg);
        txt_entry_fee.setText(context.getResources().getString(R.string.Rs) + chessPot.getBase_amount());
        edt_amount.setText("" + proceedAmt);

        // The info icon opens a cancelable tooltip anchored to the icon.
        img_b_info.setOnClickListener(v -> {
            new Tooltip.Builder(v)
                    .setText("Bonus amount is calculated on the per squad basis.\n*Not applicable to private pots.")
                    .setCornerRadius(15f)
                    .setCancelable(true)
                    .setBackgroundColor(context.getResources().getColor(R.color.colorOrange))
                    .setTextColor(context.getResources().getColor(io.evdezo.R.color.white))
                    .show();
        });

        // Listener with empty callbacks; typing in the amount field changes nothing else.
        edt_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        dialog.setContentView(view);
        btn_add_to_wallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rejects an empty amount and anything starting with "0", so "0.5" and "05" are
                // both refused.
                if (edt_amount.getText().toString().isEmpty() || edt_amount.getText().toString().startsWith("0")) {
                    CustomToast.show_toast(context, view, "Please enter a valid amount to continue.", Toast.LENGTH_SHORT);
                } else {
                    // Sets the static marker before leaving, presumably so ActivityPot can tell
                    // the payment came from chess.
                    ActivityPot.sharedStringB = "fromCHess";
                    // Picks one of three payment routes from stored flags: the in-app checkout
                    // first, then the payment options screen, then the plain payment screen; each
                    // route gets the entered amount as a string.
                    if (Common.get().getSharedPrefBooleanData("isRazorpaySdkEnable")) {
                        new RazorPayCheckout(context, "" + edt_amount.getText().toString());
                    } else {
                        if (Common.get().getSharedPrefBooleanData("seamless_active")) {
                            Intent addPayment = new Intent(context, ActivityPaymentOptions.class);
                            addPayment.putExtra("amount", "" + edt_amount.getText().toString());
                            context.startActivity(addPayment);
                        } else {
                            Intent addPayment = new Intent(context, ActivityPayment.class);
                            addPayment.putExtra("amount", "" + edt_amount.getText().toString());
                            context.startActivity(addPayment);
                        }
                    }
                    // On the join-again path the host activity is closed along with the dialog.
                    if(isFromJoinAgain){
                        context.finish();
                    }
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
        // Window background is set after show(), once the dialog window exists, so the layout's
        // own rounded shapes show through.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Joins without confirmation using deposit_Amount and totalBonusDeduction from
     * showDialogAfterSquadDialog, then opens the lobby and finishes the host activity.
     */
    void joinAgain(){

        // Reads the deposit balance now, at join time, rather than when the amounts were
        // calculated.
        float before_joining_deposit = Float.parseFloat(Common.get().getSharedPrefData("depositAmount"));
        depositDeductable = 0.0f;
        winningDeductable = 0.0f;
        // Deposit is used first and winnings cover the rest. Example: deposit 30, cash share 47
        // gives deposit 30 and winnings 17.
        if (before_joining_deposit >= deposit_Amount) {
            depositDeductable = deposit_Amount;
            winningDeductable = 0.0f;
        } else {
            float leftToDeduct = 0.0f;
            depositDeductable = before_joining_deposit;
            leftToDeduct = deposit_Amount - depositDeductable;
            leftToDeduct = Common.floatRound(leftToDeduct);
            winningDeductable = leftToDeduct;
        }

        // Offline stops the join before any event is logged or any screen changes; the split
        // fields are already updated by then.
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(context, "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
            return;
        }

        // An open socket connection is closed before moving to the lobby.
        if (SocketConnection.get(context).isConnected()) SocketConnection.get(context).disconnect();

        HashMap<String, Object> taskMap = new HashMap<>();

        taskMap.put("pot_id", chessPot.getId());
        taskMap.put("bonus_joining", totalBonusDeduction);

        // "bonus_percentage" is the first deduct entry as stored, or the string "0" when the list
        // is empty.
        if (chessPot.getDeductJson().size() > 0) {
            taskMap.put("bonus_percentage", chessPot.getDeductJson().get(0));
        } else {
            taskMap.put("bonus_percentage", "0");
        }

        taskMap.put("entry_fees", chessPot.getBase_amount());
        taskMap.put("winning_amount", chessPot.getWinning_amount());

        // Turns the category code into a readable label for the event; unknown codes pass through
        // unchanged.
        String type = potType;

        if(potType.equals("1")){
            type = "public";
        }else if(potType.equals("2")){
            type = "private";
        }

        taskMap.put("Pot_Type", type);
        taskMap.put("pot_category", potType);
        taskMap.put("pot_size", "2");
        taskMap.put("number_of_winners", "1");
        taskMap.put("Game_Mode", gameMode);
        taskMap.put("Coupon_Code", "NA");
        taskMap.put("Discounted_Entry_fees", "NA");

        // Origin flags read from preferences become "yes"/"no" event properties.
        if(Common.get().getSharedPrefBooleanData("fromBridgeScreen")){
            taskMap.put("From_BridgeScreen", "yes");
        }else{
            taskMap.put("From_BridgeScreen", "no");
        }

        // Join-again attempts are logged as "Play_Again", without the native-display property;
        // first joins are logged as "Pot_Joined" with it.
        if(isFromJoinAgain){
            ApplicationMain.getInstance().pushCleverTapEventNew("Play_Again", taskMap);
        }else{
            if(Common.get().getSharedPrefBooleanData("fromNativeDisplay")){
                taskMap.put("From_Native_Display", "yes");
            }else{
                taskMap.put("From_Native_Display", "no");
            }
            ApplicationMain.getInstance().pushCleverTapEventNew("Pot_Joined", taskMap);
        }

        // Clears the stored pot selection once the join starts.
        Common.selectedChessPotID = "";

        // The extra tells the wallet service the update follows a successful join.
        Intent updateWalletBalance = new Intent(context, ServiceUpdateWallet.class);
        updateWalletBalance.putExtra("success_pot_joined", true);
        context.startService(updateWalletBalance);

        Common.get().saveSharedPrefData("quiz_type_selected", potType);

        // The lobby receives the pot and the three amounts as strings; the transaction id is empty
        // because no payment was made here.
        Intent goToLobby = new Intent(context, ActivityChessLobby.class);
        // REORDER_TO_FRONT brings an existing lobby instance forward instead of stacking a new
        // one.
        goToLobby.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        goToLobby.putExtra("potData", chessPot);
        goToLobby.putExtra("transactionId", "");
        goToLobby.putExtra("bonus", "" + totalBonusDeduction);
        goToLobby.putExtra("deposit", "" + depositDeductable);
        goToLobby.putExtra("winning", "" + winningDeductable);
        goToLobby.putExtra("type", potType);
        context.startActivity(goToLobby);
        context.finish();

        // The progress dialog is shown on the activity that was just asked to finish.
        Common.get().showProgressDialog(context);

        L.d(JoinChess.class, "joinGames");
    }

    /**
     * Shows the confirmation bottom sheet for a first join; it recalculates the bonus and cash
     * shares from preferences, then on confirm splits the cash and opens the lobby like joinAgain,
     * but without finishing the host activity.
     */
    void showPaymentDialog() {

        float bAmount = Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"));
        Float deposite = Float.parseFloat(Common.get().getSharedPrefData("totalAmount"));
        Float totalAmount = Float.parseFloat(Common.get().getSharedPrefData("winnigamount"));
        // Deposit balance as read when the sheet opens; captured as TotalDeposit and used by the
        // confirm click even if the balance changes later.
        float leftAmount = Float.parseFloat(Common.get().getSharedPrefData("depositAmount"));

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        NewDialogFragment newDialogFragment = new NewDialogFragment(context);
        BottomSheetDialog mBottomsheetPayment = new BottomSheetDialog(context);

        View view = inflater.inflate(R.layout.dialog_pot_confirmation, null, false);
        mBottomsheetPayment.setContentView(view);

        ConstraintLayout cons_coupon = view.findViewById(R.id.cons_coupon);

        cons_coupon.setVisibility(View.GONE);

        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        LinearLayout layout_texts = view.findViewById(R.id.layout_texts);
        LinearLayout lnr_view_offer = view.findViewById(R.id.lnr_view_offer);
        Button btn_confirm = view.findViewById(R.id.btn_confirm);
        TextView txt_bottom = view.findViewById(R.id.txt_bottom);
        TextView txt_note = view.findViewById(R.id.txt_note);
        ConstraintLayout layout_series_bonus = view.findViewById(R.id.layout_series_bonus);
        TextView txt_x = view.findViewById(R.id.txt_x);
        TextView txt_no_of_squad_text = view.findViewById(R.id.txt_no_of_squad_text);
        TextView txt_series_bonus_available = view.findViewById(R.id.txt_series_bonus_available);
        TextView txt_total_series_bonus = view.findViewById(R.id.txt_total_series_bonus);
        TextView txt_no_of_squad = view.findViewById(R.id.txt_no_of_squad);
        TextView txt_bonus_h = view.findViewById(R.id.txt_bonus_h);
        TextView txt_deposit_available_h = view.findViewById(R.id.txt_deposit_available_h);
        TextView txt_deposit_available = view.findViewById(R.id.txt_deposit_available);
        float TotalDeposit = leftAmount;
        TextView txt_deposit_available_last = view.findViewById(R.id.txt_deposit_available_last);
        TextView txt_bonus_available_h = view.findViewById(R.id.txt_bonus_available_h);
        TextView txt_bonus_available = view.findViewById(R.id.txt_bonus_available);
        TextView txt_bonus_available_last = view.findViewById(R.id.txt_bonus_available_last);
        TextView txt_fees = view.findViewById(R.id.txt_fees);
        TextView txt_total_fees = view.findViewById(R.id.txt_total_fees);
        TextView txt_discount = view.findViewById(R.id.txt_discount);
        TextView txt_discount_text = view.findViewById(R.id.txt_discount_text);
        TextView txt_grand_total = view.findViewById(R.id.txt_grand_total);
        TextView txt_discount_sub_text = view.findViewById(R.id.txt_discount_sub_text);
        Button btn_confirm_payment = view.findViewById(R.id.btn_confirm_payment);
        TextView txt_total_dep = view.findViewById(R.id.txt_total_dep);
        TextView txt_total_bonus = view.findViewById(R.id.txt_total_bonus);
        ImageView img_b_info = view.findViewById(R.id.img_b_info);

        // Coupon, discount, squad-count and per-fee rows are hidden, so only total entry, balances
        // and shares remain.
        txt_discount_text.setVisibility(View.GONE);
        txt_discount.setVisibility(View.GONE);
        txt_discount_sub_text.setVisibility(View.GONE);

        txt_no_of_squad_text.setVisibility(View.GONE);
        txt_x.setVisibility(View.GONE);
        txt_fees.setVisibility(View.GONE);
        // Reuses the squad-count label to show the total entry.
        txt_no_of_squad.setText("Total Entry");

        txt_bonus_available.setText(String.format(txt_bonus_available.getText().toString(), bAmount));
        layout_texts.setVisibility(View.VISIBLE);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomsheetPayment.dismiss();
            }
        });

        // Resets the shared amounts so this sheet's calculation replaces whatever
        // showDialogAfterSquadDialog stored.
        totalBonusDeduction = 0.0f;
        deposit_Amount = 0.0f;

        // new BigDecimal(String) throws NumberFormatException if either stored balance is not a
        // number; the sum is shown as available deposit.
        double finalAmount = new BigDecimal(Common.get().getSharedPrefData("depositAmount"))
                .add(new BigDecimal(Common.get().getSharedPrefData("winnigamount"))).doubleValue();

        // Positive bonus: works out the cash share first, the reverse of
        // showDialogAfterSquadDialog, which works out the bonus share first.
        if (bAmount > 0) {

            // Cash percentage is 100 minus the first deduct percentage, for example 90 for a 10
            // percent deduct.
            Float deductPer = 100f - Float.valueOf(Common.firstDeductPercent(chessPot.getDeductJson()));
            // Cash share before rounding. Example: fee 50 × 0.9 = 45.
            deposit_Amount = new BigDecimal(chessPot.getBase_amount().toString()).multiply(new BigDecimal(String.valueOf(deductPer/100))).floatValue();
            deposit_Amount = Common.floatFloor(deposit_Amount);
            // The bonus share is whatever is left of the whole-number fee, for example 50 − 45 =
            // 5.
            totalBonusDeduction = Common.floatRound(chessPot.getBase_amount().intValue() - deposit_Amount);
            // Caps bonus at the balance; with bonus balance 3 the cash becomes 5 − 3 + 45 = 47 and
            // the bonus 3, which matches the earlier method.
            if(bAmount < totalBonusDeduction){
                deposit_Amount = new BigDecimal(Float.toString(totalBonusDeduction)).subtract(new BigDecimal(Float.toString(bAmount)))
                        .add(new BigDecimal(Float.toString(deposit_Amount))).floatValue();
                totalBonusDeduction = bAmount;
            }

            // The two shares are written into the layout's own format strings as formatted
            // amounts.
            txt_total_dep.setText(String.format(txt_total_dep.getText().toString(), Common.get().formatAmountWithDecimal(deposit_Amount)));
            txt_total_bonus.setText(String.format(txt_total_bonus.getText().toString(), Common.get().formatAmountWithDecimal(totalBonusDeduction)));

            // A zero bonus share (for example a 0 percent deduct) hides the bonus rows even though
            // a bonus balance exists.
            if (totalBonusDeduction == 0) {
                txt_total_bonus.setVisibility(View.GONE);
                txt_bonus_available.setVisibility(View.GONE);
                txt_bonus_available_h.setVisibility(View.GONE);
                txt_bonus_available_last.setVisibility(View.GONE);
                txt_bonus_h.setVisibility(View.GONE);
                img_b_info.setVisibility(View.GONE);
            }

            // Any fee under 1 truncates to 0 here and is labelled as a free entry.
            if (chessPot.getBase_amount().intValue() == 0) {
                btn_confirm.setHint("Free Entry");
            } else {
                btn_confirm.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), deposit_Amount));
            }
        } else {
            // No bonus: the bonus rows are hidden and the whole-number fee is the cash share.
            txt_total_bonus.setVisibility(View.GONE);
            txt_bonus_available.setVisibility(View.GONE);
            txt_bonus_available_h.setVisibility(View.GONE);
            txt_bonus_available_last.setVisibility(View.GONE);
            txt_bonus_h.setVisibility(View.GONE);
            img_b_info.setVisibility(View.GONE);

            deposit_Amount = chessPot.getBase_amount().intValue();

            txt_total_dep.setText(String.format(txt_total_bonus.getText().toString(), Common.get().formatAmountWithDecimal(chessPot.getBase_amount())));

            if (chessPot.getBase_amount().intValue() == 0) {
                btn_confirm.setHint("Free Entry");
            } else {
                btn_confirm.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), chessPot.getBase_amount()));
            }
        }

        // Available deposit shows deposit plus winnings, not the total balance.
        txt_deposit_available.setText(String.format(txt_deposit_available.getText().toString(), Common.get().formatAmountForFloat(finalAmount)));

        txt_total_fees.setText(String.format(txt_fees.getText().toString(), Common.get().formatAmountWithDecimal(chessPot.getBase_amount())));

        txt_grand_total.setText(String.format(txt_grand_total.getText().toString(), Common.get().formatAmountWithDecimal(chessPot.getBase_amount())));

        // Banned-state text is inserted as stored, without a check for an empty value.
        String bannedStates = Common.get().getSharedPrefData("bannedStates");
        String str = "By joining this pot, you accept CalviTor T&C's and confirm that you are not a resident of "+bannedStates+". Bonus for every squad entry may change.";
        txt_note.setText(str);

        img_b_info.setOnClickListener(v -> {
            new Tooltip.Builder(v)
                    .setText("Bonus amount is calculated on the per squad basis.\n*Not applicable to private pots.")
                    .setCornerRadius(15f)
                    .setCancelable(true)
                    .setBackgroundColor(context.getResources().getColor(R.color.colorOrange))
                    .setTextColor(context.getResources().getColor(io.evdezo.R.color.white))
                    .show();
        });

        // Confirm: splits the cash share between deposit and winnings, logs the join, starts the
        // wallet update, opens the lobby and closes the sheet.
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same deposit-first split as joinAgain, but against the balance captured when the
                // sheet opened.
                depositDeductable = 0.0f;
                winningDeductable = 0.0f;
                if (TotalDeposit >= deposit_Amount) {
                    depositDeductable = deposit_Amount;
                    winningDeductable = 0.0f;
                } else {
                    float leftToDeduct = 0.0f;
                    depositDeductable = TotalDeposit;
                    leftToDeduct = deposit_Amount - depositDeductable;
                    leftToDeduct = Common.floatRound(leftToDeduct);
                    winningDeductable = leftToDeduct;
                }

                // Offline closes the sheet and stops, so the user has to reopen it to try again.
                if (!ConnectivityReceiver.isConnected()) {
                    mBottomsheetPayment.dismiss();
                    CustomToast.show_toast(context, "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
                    return;
                }

                // Disables the button for 200 ms to ignore rapid repeated taps.
                btn_confirm.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        btn_confirm.setEnabled(true);
                    }
                }, 200);


                if (SocketConnection.get(context).isConnected()) SocketConnection.get(context).disconnect();

                HashMap<String, Object> taskMap = new HashMap<>();

                taskMap.put("pot_id", chessPot.getId());
                taskMap.put("bonus_joining", totalBonusDeduction);

                // Same event properties as joinAgain, plus the user id and a fixed game name from
                // AppConstants.
                if (chessPot.getDeductJson().size() > 0) {
                    taskMap.put("bonus_percentage", chessPot.getDeductJson().get(0));
                } else {
                    taskMap.put("bonus_percentage", "0");
                }

                taskMap.put("entry_fees", chessPot.getBase_amount());
                taskMap.put("winning_amount", chessPot.getWinning_amount());

                String type = potType;

                if(potType.equals("1")){
                    type = "public";
                }else if(potType.equals("2")){
                    type = "private";
                }

                taskMap.put("Pot_Type", type);
                taskMap.put("pot_category", potType);
                taskMap.put("pot_size", "2");
                taskMap.put("number_of_winners", "1");
                taskMap.put("Game_Mode", AppConstants.gameNames[2]);
                taskMap.put("Coupon_Code", "NA");
                taskMap.put("Discounted_Entry_fees", "NA");
                taskMap.put("User_Id", Common.get().getSharedPrefData("userId"));

                if(Common.get().getSharedPrefBooleanData("fromBridgeScreen")){
                    taskMap.put("From_BridgeScreen", "yes");
                }else{
                    taskMap.put("From_BridgeScreen", "no");
                }

                if(Common.get().getSharedPrefBooleanData("fromNativeDisplay")){
                    taskMap.put("From_Native_Display", "yes");
                }else{
                    taskMap.put("From_Native_Display", "no");
                }

                // The same event map is sent to both analytics calls.
                ApplicationMain.getInstance().pushCleverTapEventNew("Pot_Joined", taskMap);
                ApplicationMain.getInstance().pushEvdezoEvent("Pot_Joined", taskMap);

                Common.selectedChessPotID = "";

                Intent updateWalletBalance = new Intent(context, ServiceUpdateWallet.class);
                updateWalletBalance.putExtra("success_pot_joined", true);
                context.startService(updateWalletBalance);

                Common.get().saveSharedPrefData("quiz_type_selected", potType);

                // Unlike joinAgain, the host activity stays open; only the sheet is dismissed.
                Intent goToLobby = new Intent(context, ActivityChessLobby.class);
                goToLobby.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                goToLobby.putExtra("potData", chessPot);
                goToLobby.putExtra("transactionId", "");
                goToLobby.putExtra("bonus", "" + totalBonusDeduction);
                goToLobby.putExtra("deposit", "" + depositDeductable);
                goToLobby.putExtra("winning", "" + winningDeductable);
                goToLobby.putExtra("type", potType);
                context.startActivity(goToLobby);
                mBottomsheetPayment.dismiss();
            }
        });

        // The offer row opens the coupon sheet over this one; nothing here reads a coupon result.
        lnr_view_offer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCouponBottomSheet();
            }
        });

        // The footer shows the stored total balance as given, in the currency format string.
        txt_bottom.setText(String.format(context.getResources().getString(R.string.Rs_with_amount), Common.get()
                .getSharedPrefData("totalAmount")));

        mBottomsheetPayment.show();
    }

    /**
     * Asks for a squad name, saves it through CallUpdateUserData and, on success, stores it and
     * continues into the fee calculation.
     */
    void showSAvaSqaudName() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_create_squad, null, false);
        NewDialogFragment newDialogFragment = new NewDialogFragment(context);
        newDialogFragment.newInstance(view, "Set your Squad Name");
        newDialogFragment.show();

        // The views are looked up after the dialog is shown; they come from the same inflated view
        // passed to newInstance.
        EditText edt_squad_name = view.findViewById(R.id.edt_squad_name);
        Button btn_save = view.findViewById(R.id.btn_save);
        TextView txt_sqaud_error = view.findViewById(R.id.txt_sqaud_error);

        // Any edit hides the server error message from an earlier save attempt.
        edt_squad_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                txt_sqaud_error.setVisibility(View.GONE);
            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputText = edt_squad_name.getText().toString();
                // Checks run in order: empty, shorter than 6, longer than 12, then characters;
                // only the first failure is reported. A name of 6 to 12 letters, digits or spaces
                // passes.
                if (inputText.isEmpty()) {
                    edt_squad_name.setError("Name Required!");
                    edt_squad_name.requestFocus();
                }else if(inputText.length() < 6){
                    edt_squad_name.setError("Minimum 6 Characters!");
                    edt_squad_name.requestFocus();
                }else if(inputText.length() > 12){
                    edt_squad_name.setError("Maximum 12 Characters!");
                    edt_squad_name.requestFocus();
                }else if (!(inputText.matches("[a-zA-Z0-9 ]*"))) {
                    edt_squad_name.setError("Special characters not allowed");
                    edt_squad_name.requestFocus();
                }else{
                    // Progress stays visible until one of the two callbacks hides it.
                    Common.get().showProgressDialog(context);
                    CallUpdateUserData callLogin = new CallUpdateUserData(context, edt_squad_name.getText().toString());
                    // Both callbacks cast the response to UserDataResponse, so the call must
                    // deliver that type.
                    callLogin.setOnTaskCompletionListener(new OnTaskCompletionListener() {
                        @Override
                        public void onError(Object response) {
                            Common.get().hideProgressDialog();

                            Handler handler = new Handler();

                            // After 50 ms the field shakes and the server's message is shown below
                            // it.
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);
                                    edt_squad_name.clearAnimation();
                                    shake.reset();
                                    edt_squad_name.startAnimation(shake);
                                    UserDataResponse dataResponse = (UserDataResponse) response;
                                    txt_sqaud_error.setText(dataResponse.getMessage());
                                    txt_sqaud_error.setVisibility(View.VISIBLE);
                                }
                            }, 50);
                        }

                        @Override
                        public void onTaskCompleted(Object response) {
                            Common.get().hideProgressDialog();

                            UserDataResponse dataResponse = (UserDataResponse) response;
                            // A completed call that reports no success hides the progress and
                            // leaves the dialog open with no message.
                            if (dataResponse.isSuccess()) {
                                newDialogFragment.dismiss();
                                // Saving the name makes later joins skip this dialog, since the
                                // constructor checks the same preference.
                                Common.get().saveSharedPrefData("team_name", edt_squad_name.getText().toString());
                                showDialogAfterSquadDialog();
                            }
                        }
                    });
                }
            }
        });
    }
}
