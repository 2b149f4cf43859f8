/*
 * Lets the user join a carrom pot. It works out how the entry fee splits between bonus balance and
 * cash balance, then either asks the user to confirm or joins directly. The constructor first
 * checks for a saved "team_name"; if there is none, a squad-name dialog must succeed before
 * showDialogAfterSquadDialog runs. That method checks the balances read from shared preferences.
 * Its outcome is one of three things: an insufficient-balance dialog that leads to payment, the
 * confirmation dialog (showPaymentDialog), or joinAgain when isFromJoinAgain is set. The amount
 * fields are shared state that these methods write and later read, so the order of calls decides
 * which split ends up sent to viewModel.joinGames and passed to ActivityCarromLobby.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.calvitor.www.carrom.ui.ActivityCarromLobby;
import com.calvitor.www.carrom.viewmodel.CarromViewModel;
import com.calvitor.www.common.Calls.CallUpdateUserData;
import com.calvitor.www.custom.L;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.Payment.ActivityPaymentOptions;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.main.ActivityPayment;
import com.calvitor.www.calvitor.main.ActivityPot;
import com.calvitor.www.retrofit.GeneralResponse;
import com.calvitor.www.retrofit.carrom.CarromPots;
import com.calvitor.www.retrofit.user.UserDataResponse;
import com.calvitor.www.snake.ActivitySnakeLobby;
import com.calvitor.www.snake.repo.RepositoryLudo;
import com.calvitor.www.socket.SocketCarrom;
import com.tooltip.Tooltip;

import java.math.BigDecimal;

public class JoinCarrom {

    /**
     * Used both as the UI context and as the LifecycleOwner for the joinGames observers; joinAgain
     * finishes it after a successful join.
     */
    AppCompatActivity context;
    /**
     * When true, showDialogAfterSquadDialog skips the confirmation dialog and calls joinAgain as
     * soon as the balance check passes.
     */
    Boolean isFromJoinAgain;
    CarromViewModel viewModel;
    CarromPots carromPots;
    String gameMode, potType;
    /**
     * Share of the entry fee taken from bonus balance; it is reset to 0 at the start of
     * showDialogAfterSquadDialog and of showPaymentDialog.
     */
    float totalBonusDeduction = 0;
    /**
     * Share of the entry fee that must come from deposit plus winnings; joinAgain and the confirm
     * button split it further.
     */
    float deposit_Amount = 0;
    /**
     * Part of deposit_Amount charged to the deposit balance; the rest goes to winningDeductable,
     * so the two always add back up to deposit_Amount.
     */
    float depositDeductable = 0;
    float winningDeductable = 0;

    public JoinCarrom(AppCompatActivity context, CarromPots carromPots, String gameMode, String potType, Boolean isFromJoinAgain) {
        this.context = context;
        this.carromPots = carromPots;
        this.gameMode = gameMode;
        this.potType = potType;
        this.isFromJoinAgain = isFromJoinAgain;

        // The provider is scoped to the activity, so this object gets the same CarromViewModel
        // instance the activity itself would get.
        viewModel = new ViewModelProvider(context).get(CarromViewModel.class);

        // An empty stored squad name sends the user through showSAvaSqaudName first; its success
        // callback then continues with showDialogAfterSquadDialog.
        if(Common.get().getSharedPrefData("team_name").equals("")){
            showSAvaSqaudName();
        }else{
            showDialogAfterSquadDialog();
        }
    }

    /**
     * Joins without a confirmation dialog, using the deposit_Amount and totalBonusDeduction
     * already computed by showDialogAfterSquadDialog.
     */
    void joinAgain(){
        // Float.parseFloat throws NumberFormatException if the stored "depositAmount" is not
        // numeric, and that would happen before any network check.
        Float depositAmount = Float.parseFloat( Common.get().getSharedPrefData("depositAmount"));

        depositDeductable = 0;
        winningDeductable = 0;
        // Deposit balance is used first and winnings make up the rest; for example, a deposit
        // balance of 30 against deposit_Amount 47 gives depositDeductable 30 and winningDeductable
        // 17.
        if (depositAmount>= deposit_Amount){
            depositDeductable = deposit_Amount;
            //winningdeductable remains 0
        }else {
            depositDeductable = depositAmount;
            winningDeductable = Common.floatRound(deposit_Amount - depositAmount);
        }

        // The split fields are already set when this check fails, so a later call recomputes them
        // from scratch rather than relying on them.
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(context, "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
            return;
        }

        Common.get().showProgressDialog(context);
        L.d(JoinSnakeLadder.class, "joinGames");

        // The three trailing empty strings are passed through as given; the amounts are sent as
        // strings built by concatenation, such as "47.0".
        viewModel.joinGames(
                Common.get().getSharedPrefData("userId"),
                "" + carromPots.getBaseamount(),
                "" + winningDeductable,
                "" + depositDeductable,
                "" + totalBonusDeduction,
                "" + carromPots.getPotId(),
                gameMode,
                potType,
                "",
                "",
                ""
        ).observe(context, new Observer<GeneralResponse>() {

            @Override
            public void onChanged(GeneralResponse potPlayingData) {

                Common.get().hideProgressDialog();
                L.d(JoinSnakeLadder.class, "joinGames Response");

                // A null response is treated as a failed request and shown as a generic message; a
                // non-null unsuccessful one shows the server's message.
                if (potPlayingData != null) {

                    if (potPlayingData.isSuccess()) {
                        // The game mode is saved first because the socket lookup on the next lines
                        // reads it back from preferences as its key.
                        Common.get().saveSharedPrefData("carrom_type_selected", gameMode);

                        // Any open carrom socket for the saved game mode is disconnected before
                        // the lobby is started.
                        if (SocketCarrom.get(context, Common.get().getSharedPrefData("carrom_type_selected")).isConnected()) {
                            SocketCarrom.get(context, Common.get().getSharedPrefData("carrom_type_selected")).disconnect();
                        }

                        Common.selectedCarromPotId = "";

                        // Starts ServiceUpdateWallet with the success_pot_joined flag after the
                        // server confirms the join.
                        Intent intent = new Intent(context, ServiceUpdateWallet.class);
                        intent.putExtra("success_pot_joined", true);
                        context.startService(intent);

                        String transactionId = potPlayingData.getTransactionId();
                        L.d(RepositoryLudo.class, "transactionId: " + transactionId);
                        // The transaction id is kept in preferences under "quiztransactionid" and
                        // is also sent as an extra to the lobby.
                        Common.get().saveSharedPrefData("quiztransactionid", potPlayingData.getTransactionId());

                        Intent i = new Intent(context, ActivityCarromLobby.class);
                        // REORDER_TO_FRONT brings an existing ActivityCarromLobby in the task to
                        // the front instead of stacking a new one.
                        i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        i.putExtra("potData", carromPots);
                        i.putExtra("transactionId", potPlayingData.getTransactionId()); //pass transactionId
                        // The lobby receives the exact bonus, deposit and winning split that was
                        // sent to joinGames.
                        i.putExtra("bonus", "" + totalBonusDeduction);
                        i.putExtra("deposit", "" + depositDeductable);
                        i.putExtra("winning", "" + winningDeductable);
                        i.putExtra("type", potType);

                        context.startActivity(i);

                        (context).finish();
                    } else {
                        CustomToast.show_toast(context, potPlayingData.getMessage(), Toast.LENGTH_SHORT);
                    }
                } else {
                    CustomToast.show_toast(context, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * Decides whether the balance covers the entry fee and sets deposit_Amount and
     * totalBonusDeduction for the next step.
     */
    void showDialogAfterSquadDialog() {

        totalBonusDeduction = 0;

        String bal = Common.get().getSharedPrefData("totalAmount");

        Float bonusamt = Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"));
        Float totalAmount = Float.parseFloat(Common.get().getSharedPrefData("totalAmount"));
        deposit_Amount = 0;

        // Private pots never draw on bonus. showPaymentDialog recomputes the split by itself, so
        // the values set here only reach joinAgain and the insufficient-balance dialog.
        if (bonusamt > 0 && !carromPots.getPrivate()) {

            // Balance other than bonus, which is the only money available for the deposit part.
            Float bonusRemaining = Common.floatRound(totalAmount - bonusamt);

            // The returned value is treated as a percentage of the entry fee that may come from
            // bonus, since it is divided by 100 below.
            Float deducatbleAmount = Common.firstDeductPercent(carromPots.getDeductJson());

            // Building the BigDecimal from the float's string form keeps the short decimal, such
            // as 0.1, rather than the float's binary expansion.
            BigDecimal to_deduct = new BigDecimal(String.valueOf(deducatbleAmount / 100));

            // The base amount is an Integer, so the float passed here holds a whole number
            // exactly.
            BigDecimal bamount = new BigDecimal(Float.parseFloat(carromPots.getBaseamount().toString()));

            // part of the entry fee that may be paid from bonus, rounded up
            BigDecimal final_amount = bamount.multiply(to_deduct);
            // Example: base 50 at 10% gives 5 from bonus and a deposit part of 45; with bonus
            // balance 3, the next check moves 2 over, giving a deposit part of 47 and a bonus
            // deduction of 3.
            deducatbleAmount = Common.floatCiel(final_amount.floatValue());

            deposit_Amount = carromPots.getBaseamount() - deducatbleAmount;

            if (deducatbleAmount > bonusamt) {
                // bonus does not cover its share, the rest is added to the deposit part
                float totaldifference = deducatbleAmount - bonusamt;
                deposit_Amount = Common.floatRound(deposit_Amount + totaldifference);

                totalBonusDeduction = bonusamt;

            } else {
                totalBonusDeduction = deducatbleAmount;
            }

            // Example: deposit part 47 against 46.5 of non-bonus balance leaves a shortfall of
            // 0.5, which is raised to "1.0"; a shortfall of 7 is shown as "7.0".
            if (deposit_Amount > bonusRemaining) {
                float insufficientBalance = deposit_Amount - bonusRemaining;
                String bonusAmt = "" + totalBonusDeduction;
                String needAmt = "" + deposit_Amount;
                String insufficient_amount = "";
                // Shortfalls below 1 are shown as 1.0, so the suggested top-up is never a
                // fraction.
                if (insufficientBalance < 1) {
                    insufficient_amount = "1.0";
                } else {
                    insufficient_amount = "" + Common.floatRound(insufficientBalance);
                }

                showInsufficientBalance(insufficient_amount, needAmt, bonusAmt);
            } else {
                if (!isFromJoinAgain)
                    showPaymentDialog();
                else
                    joinAgain();
            }
        } else {

            // Reached for private pots or when there is no bonus balance, so the full entry fee is
            // the deposit part and totalBonusDeduction stays 0.
            deposit_Amount = carromPots.getBaseamount();

            // With no bonus used, the balance other than bonus has to cover the full entry fee.
            float available = (bonusamt > 0) ? Common.floatRound(totalAmount - bonusamt) : Float.parseFloat(bal);
            // Example: a private pot with base 55, total balance 60 and bonus 10 gives available
            // 50 and a shortfall of 5.
            if (available < carromPots.getBaseamount()) {
                float insufficientBalance = carromPots.getBaseamount() - available;
                String bonusAmt = "0";
                String needAmt = "" + deposit_Amount;
                String insufficient_amount = "";
                if (insufficientBalance < 1) {
                    insufficient_amount = "1.0";
                } else {
                    insufficient_amount = "" + Common.floatRound(insufficientBalance);
                }

                showInsufficientBalance(insufficient_amount, needAmt, bonusAmt);
            } else {
                if (!isFromJoinAgain)
                    showPaymentDialog();
                else
                    joinAgain();
            }
        }
    }

    /**
     * Shows the shortfall dialog; amount fills the top-up field, payAbleAmount and bonusAmt fill
     * the fee breakdown, and the button opens a payment screen with the top-up amount.
     */
    void showInsufficientBalance(String amount, String payAbleAmount, String bonusAmt) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.dialog_insufficient_balance, null, false);

        // Deposit balance plus winnings; seriesAmount is taken off this total for the "deposit
        // available" line below.
        Float totaldeposit = Common.floatRound(Float.parseFloat(Common.get().getSharedPrefData("winnigamount")) + Float.parseFloat(Common.get().getSharedPrefData("depositAmount")));
        Float totalbonus = Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"));

        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        Button addtoWallet = view.findViewById(R.id.btn_add_to_wallet);
        ImageView imgBonus = view.findViewById(R.id.img_b_info);
        TextView availableBal = view.findViewById(R.id.txt_available_bal);
        TextView entryFees = view.findViewById(R.id.txt_entry_fee);
        TextView totalDeposit = view.findViewById(R.id.txt_total_dep);
        TextView txtDiscount = view.findViewById(R.id.txt_discount);
        TextView txtDiscountText = view.findViewById(R.id.txt_discount_text);
        TextView totalBonus = view.findViewById(R.id.txt_total_bonus);
        TextView edt_amount = view.findViewById(R.id.edt_amount);
        TextView txt_series_text = view.findViewById(R.id.txt_series_text);
        TextView txt_series = view.findViewById(R.id.txt_series);

        TextView txt_deposit_available = view.findViewById(R.id.txt_deposit_available);
        TextView txt_bonus_available = view.findViewById(R.id.txt_bonus_available);
        TextView txt_bonus_available_h = view.findViewById(R.id.txt_bonus_available_h);
        TextView txt_bonus_available_last = view.findViewById(R.id.txt_bonus_available_last);
        TextView txt_bonus_h = view.findViewById(R.id.txt_bonus_h);

        txtDiscountText.setVisibility(View.GONE);
        txtDiscount.setVisibility(View.GONE);

        // The layout's own text acts as the format pattern, so the view must contain a format
        // placeholder for this value.
        txt_deposit_available.setText(String.format(txt_deposit_available.getText().toString(), Common.floatRound(totaldeposit - Float.parseFloat(Common.get().getSharedPrefData("seriesAmount")))));
        txt_bonus_available.setText(String.format(txt_bonus_available.getText().toString(), totalbonus));

        // Reads the field left by showDialogAfterSquadDialog; when no bonus is applied, every
        // bonus row and the info icon are hidden.
        if (totalBonusDeduction == 0) {
            totalBonus.setVisibility(View.GONE);
            txt_bonus_available.setVisibility(View.GONE);
            txt_bonus_available_h.setVisibility(View.GONE);
            txt_bonus_available_last.setVisibility(View.GONE);
            txt_bonus_h.setVisibility(View.GONE);
            imgBonus.setVisibility(View.GONE);
        }

        // The series row appears only when the flag is set and the stored seriesAmount parses to a
        // non-zero value.
        if (Common.get().getSharedPrefBooleanData("is_series_bonus_applicable") && Float.parseFloat(Common.get().getSharedPrefData("seriesAmount")) != 0) {
            txt_series_text.setVisibility(View.VISIBLE);
            txt_series.setVisibility(View.VISIBLE);
            txt_series.setText(Common.get().getSharedPrefData("seriesAmount"));
        } else {
            txt_series_text.setVisibility(View.GONE);
            txt_series.setVisibility(View.GONE);
        }

        Integer entryFee = carromPots.getBaseamount();

        // Available balance shows the raw stored "totalAmount" text, which includes bonus, after
        // the currency string.
        String ava = context.getResources().getString(R.string.Rs) + Common.get().getSharedPrefData("totalAmount");

        String dep = context.getResources().getString(R.string.Rs) + payAbleAmount;
        String bon = context.getResources().getString(R.string.Rs) + bonusAmt;

        String fee = context.getResources().getString(R.string.Rs) + entryFee;
        String amt = amount + "";

        availableBal.setText(ava);
        totalDeposit.setText(dep);
        totalBonus.setText(bon);
        entryFees.setText(fee);
        edt_amount.setText(amt);


        // The tooltip text is built here; the Tooltip library handles showing it, and it can be
        // dismissed by the user.
        imgBonus.setOnClickListener(v -> {
            Tooltip.Builder builder = new Tooltip.Builder(v);

            String msg = "Bonus amount is calculated on the per squad basis.\n*Not applicable to private pots.";

            builder.setText(msg);
            builder.setCornerRadius(15f);
            builder.setCancelable(true);
            builder.setBackgroundColor(context.getResources().getColor(R.color.colorOrange));
            builder.setTextColor(context.getResources().getColor(R.color.white));
            builder.show();
        });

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

        addtoWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rejects an empty value and any value starting with "0", so "0.5" is refused as
                // well as "0".
                if (edt_amount.getText().toString().isEmpty() || edt_amount.getText().toString().startsWith("0")) {
                    CustomToast.show_toast(context, view, "Please enter a valid amount to continue.", Toast.LENGTH_SHORT);
                    return;
                }

                // A static field on ActivityPot is set to "fromCarrom" before either payment
                // screen is started.
                ActivityPot.sharedStringB = "fromCarrom";

                // The "seamless_active" preference chooses between the two payment activities;
                // both receive the same "amount" extra.
                if (Common.get().getSharedPrefBooleanData("seamless_active")) {
                    Intent paymentIntent = new Intent(context, ActivityPaymentOptions.class);
                    paymentIntent.putExtra("amount", "" + edt_amount.getText().toString());
                    context.startActivity(paymentIntent);

                } else {
                    Intent paymentIntent = new Intent(context, ActivityPayment.class);

                    paymentIntent.putExtra("amount", "" + edt_amount.getText().toString());
                    context.startActivity(paymentIntent);
                }

                dialog.dismiss();
            }
        });

        dialog.show();

        // The transparent background is set after show(), once the dialog window exists.
        dialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent
        );
    }

    /**
     * Builds the confirmation dialog, recomputing the bonus and deposit split on its own, and
     * joins the pot when the confirm button is pressed.
     */
    void showPaymentDialog() {
        Float bonus = Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"));

        Float totalbalance = Float.parseFloat(Common.get().getSharedPrefData("totalAmount"));
        Float winningamt = Float.parseFloat(Common.get().getSharedPrefData("winnigamount"));
        // depositAmt is read once here, and the confirm button later splits the fee using this
        // value rather than re-reading it.
        Float depositAmt = Float.parseFloat(Common.get().getSharedPrefData("depositAmount"));

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        NewDialogFragment dialogFragment = new NewDialogFragment(context);

        View view = inflater.inflate(R.layout.dialog_pot_confirmation, null, false);

        ConstraintLayout layout_series_bonus = view.findViewById(R.id.layout_series_bonus);
        TextView txt_x = view.findViewById(R.id.txt_x);
        TextView txt_no_of_squad_text = view.findViewById(R.id.txt_no_of_squad_text);

        TextView txt_series_bonus_available = view.findViewById(R.id.txt_series_bonus_available);
        TextView txt_total_series_bonus = view.findViewById(R.id.txt_total_series_bonus);
        TextView noofSquadSelected = view.findViewById(R.id.txt_no_of_squad);
        TextView txt_bonus_h = view.findViewById(R.id.txt_bonus_h);

        TextView txt_deposit_available_h = view.findViewById(R.id.txt_deposit_available_h);
        TextView txt_deposit_available = view.findViewById(R.id.txt_deposit_available);
        TextView txt_deposit_available_last = view.findViewById(R.id.txt_deposit_available_last);

        TextView txt_bonus_available_h = view.findViewById(R.id.txt_bonus_available_h);
        TextView txt_bonus_available = view.findViewById(R.id.txt_bonus_available);
        TextView txt_bonus_available_last = view.findViewById(R.id.txt_bonus_available_last);


        TextView txt_fees = view.findViewById(R.id.txt_fees);
        TextView entryFee = view.findViewById(R.id.txt_total_fees);
        TextView txtDiscount = view.findViewById(R.id.txt_discount);
        TextView txtDiscountText = view.findViewById(R.id.txt_discount_text);
        TextView txt_grand_total = view.findViewById(R.id.txt_grand_total);
        TextView txt_discount_sub_text = view.findViewById(R.id.txt_discount_sub_text);

        Button btnConfirmPayment = view.findViewById(R.id.btn_confirm_payment);
        TextView totalDeposit = view.findViewById(R.id.txt_total_dep);
        TextView totalBonus = view.findViewById(R.id.txt_total_bonus);
        ImageView imgBinfo = view.findViewById(R.id.img_b_info);

        txtDiscount.setVisibility(View.GONE);
        txtDiscountText.setVisibility(View.GONE);
        txt_discount_sub_text.setVisibility(View.GONE);

        noofSquadSelected.setText("Total Entry");
        txt_no_of_squad_text.setVisibility(View.GONE);
        txt_x.setVisibility(View.GONE);

        txt_fees.setVisibility(View.GONE);

        txt_bonus_available.setText(String.format(txt_bonus_available.getText().toString(), bonus));

        // Both split fields are reset so that values left by showDialogAfterSquadDialog never leak
        // into this calculation.
        deposit_Amount = 0;
        totalBonusDeduction = 0;

        // BigDecimal sums the two stored strings as written, avoiding float rounding in the
        // displayed available balance.
        double avilableBal = new BigDecimal(Common.get().getSharedPrefData("depositAmount")).add(new BigDecimal(Common.get().getSharedPrefData("winnigamount"))).doubleValue();
        if (bonus > 0 && !carromPots.getPrivate()) {

            // Example: a deduct percent of 10 gives 90; base 50 times 0.9 is 45 after floatFloor,
            // so the bonus share is 5.
            Float percentage = 100f - Float.valueOf(Common.firstDeductPercent(carromPots.getDeductJson()));
            // Flooring the deposit share leaves any fraction on the bonus side; for base 55 at
            // 10%, 49.5 becomes 49 and the bonus share 6, matching the rounded-up bonus share in
            // showDialogAfterSquadDialog.
            deposit_Amount = Common.floatFloor(new BigDecimal(carromPots.getBaseamount().toString()).multiply(new BigDecimal(String.valueOf(percentage / 100f))).floatValue());

            totalBonusDeduction = Common.floatRound(carromPots.getBaseamount() - deposit_Amount);

            if (bonus < totalBonusDeduction) {
                // not enough bonus: the missing bonus part moves to the deposit part
                BigDecimal b1 = new BigDecimal(Float.toString(totalBonusDeduction));
                BigDecimal b2 = new BigDecimal(Float.toString(bonus));
                BigDecimal b3 = new BigDecimal(Float.toString(deposit_Amount));

                // Deposit grows by the bonus it could not take; for bonus share 5, bonus balance 3
                // and deposit 45, the result is 47.
                deposit_Amount = b1.subtract(b2).add(b3).floatValue();

                totalBonusDeduction = bonus;
            }


            totalDeposit.setText(String.format(totalDeposit.getText().toString(), Common.get().formatAmountWithDecimal(deposit_Amount)));
            totalBonus.setText(String.format(totalBonus.getText().toString(), Common.get().formatAmountWithDecimal(totalBonusDeduction)));

            // In this branch the bonus share can still be 0, for example when the pot's deduct
            // percent is 0, and the bonus rows are then hidden.
            if (totalBonusDeduction == 0) {
                totalBonus.setVisibility(View.GONE);
                txt_bonus_available.setVisibility(View.GONE);
                txt_bonus_available_h.setVisibility(View.GONE);
                txt_bonus_available_last.setVisibility(View.GONE);
                txt_bonus_h.setVisibility(View.GONE);
                imgBinfo.setVisibility(View.GONE);
            }

            // A base amount of 0 shows "Free Entry" instead of a formatted fee on the button.
            if (carromPots.getBaseamount() == 0)
                btnConfirmPayment.setHint("Free Entry");
            else
                btnConfirmPayment.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), Float.toString(deposit_Amount)));

        } else {
            // Private pots and users without bonus pay the whole fee from deposit and winnings, so
            // every bonus row is hidden.
            totalBonus.setVisibility(View.GONE);
            txt_bonus_available.setVisibility(View.GONE);
            txt_bonus_available_h.setVisibility(View.GONE);
            txt_bonus_available_last.setVisibility(View.GONE);
            txt_bonus_h.setVisibility(View.GONE);
            imgBinfo.setVisibility(View.GONE);

            deposit_Amount = carromPots.getBaseamount();
            totalDeposit.setText(String.format(totalBonus.getText().toString(), Common.get().formatAmountWithDecimal(carromPots.getBaseamount())));
            if (carromPots.getBaseamount() == 0)
                btnConfirmPayment.setHint("Free Entry");
            else
                btnConfirmPayment.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), Float.toString(carromPots.getBaseamount())));
        }

        txt_deposit_available.setText(String.format(txt_deposit_available.getText().toString(), Common.get().formatAmountForFloat(avilableBal)));
        entryFee.setText(String.format(txt_fees.getText().toString(), carromPots.getBaseamount()));
        txt_grand_total.setText(String.format(txt_grand_total.getText().toString(), Common.get().formatAmountWithDecimal(carromPots.getBaseamount())));

        imgBinfo.setOnClickListener(v -> {
            Tooltip.Builder builder = new Tooltip.Builder(v);

            String msg = "Bonus amount is calculated on the per squad basis.\n*Not applicable to private pots.";

            builder.setText(msg);
            builder.setCornerRadius(15f);
            builder.setCancelable(true);
            builder.setBackgroundColor(context.getResources().getColor(R.color.colorOrange));
            builder.setTextColor(context.getResources().getColor(R.color.white));
            builder.show();
        });


        // The split is computed at click time from deposit_Amount; the deposit balance read at
        // dialog build goes first, and the remainder is charged to winnings.
        btnConfirmPayment.setOnClickListener(v -> {

            depositDeductable = 0;
            winningDeductable = 0;
            if (depositAmt >= deposit_Amount) {
                depositDeductable = deposit_Amount;
                //winningdeductable remains 0
            } else {
                depositDeductable = depositAmt;
                winningDeductable = Common.floatRound(deposit_Amount - depositAmt);
            }

            // Offline, the dialog is closed and nothing is sent.
            if (!ConnectivityReceiver.isConnected()) {
                dialogFragment.dismiss();
                CustomToast.show_toast(context, "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
                return;
            }

            Common.get().showProgressDialog(context);

            viewModel.joinGames(
                    Common.get().getSharedPrefData("userId"),
                    "" + carromPots.getBaseamount(),
                    "" + winningDeductable,
                    "" + depositDeductable,
                    "" + totalBonusDeduction,
                    "" + carromPots.getPotId(),
                    gameMode,
                    potType,
                    "",
                    "",
                    ""
            ).observe(context, new Observer<GeneralResponse>() {

                @Override
                public void onChanged(GeneralResponse potPlayingData) {

                    Common.get().hideProgressDialog();

                    if (potPlayingData != null) {

                        if (potPlayingData.isSuccess()) {
                            Common.get().saveSharedPrefData("carrom_type_selected", gameMode);

                            // The connection state is read once for logging and then queried again
                            // before disconnecting.
                            boolean connected = SocketCarrom.get(context, Common.get().getSharedPrefData("carrom_type_selected")).isConnected();

                            L.d(ActivitySnakeLobby.class, "SocketConnection.get(context).isConnected(): " + connected);
                            if (SocketCarrom.get(context, Common.get().getSharedPrefData("carrom_type_selected")).isConnected()) {
                                SocketCarrom.get(context, Common.get().getSharedPrefData("carrom_type_selected")).disconnect();
                            }

                            Common.selectedCarromPotId = "";

                            Intent intent = new Intent(context, ServiceUpdateWallet.class);
                            intent.putExtra("success_pot_joined", true);
                            context.startService(intent);

                            String transactionId = potPlayingData.getTransactionId();
                            L.d(RepositoryLudo.class, "transactionId: " + transactionId);
                            Common.get().saveSharedPrefData("quiztransactionid", potPlayingData.getTransactionId());

                            Intent i = new Intent(context, ActivityCarromLobby.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            i.putExtra("potData", carromPots);
                            i.putExtra("transactionId", potPlayingData.getTransactionId()); //pass transactionId
                            i.putExtra("bonus", "" + totalBonusDeduction);
                            i.putExtra("deposit", "" + depositDeductable);
                            i.putExtra("winning", "" + winningDeductable);
                            i.putExtra("type", potType);

                            // Unlike joinAgain, this path leaves the current activity running
                            // after the lobby starts.
                            context.startActivity(i);

                        } else {
                            CustomToast.show_toast(context, potPlayingData.getMessage(), Toast.LENGTH_SHORT);
                        }
                    } else {
                        CustomToast.show_toast(context, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                    }

                    // The dialog closes after any response, whether the join succeeded, failed or
                    // came back null.
                    dialogFragment.dismiss();

                }
            });
        });


        // Passes the built view, a title, a label and the stored total balance, formatted with the
        // currency string, to the dialog fragment before showing it.
        dialogFragment.newInstance(view, "Confirmation", "Available Balance", String.format(context.getResources().getString(R.string.Rs_with_amount), Common.get().getSharedPrefData("totalAmount")));
        dialogFragment.show();
    }


    /**
     * Asks for a squad name, saves it through CallUpdateUserData and, once the server accepts it,
     * continues with showDialogAfterSquadDialog.
     */
    void showSAvaSqaudName() {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_create_squad, null, false);
        NewDialogFragment dialogFragment = new NewDialogFragment(context);

        dialogFragment.newInstance(view, "Set your Squad Name");
        dialogFragment.show();
        EditText edtSquadName = view.findViewById(R.id.edt_squad_name);
        Button btnSave = view.findViewById(R.id.btn_save);

        TextView txtsqaudError = view.findViewById(R.id.txt_sqaud_error);

        edtSquadName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any server error shown from an earlier attempt is hidden as soon as the text
                // changes.
                txtsqaudError.setVisibility(View.GONE);
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String name = edtSquadName.getText().toString();

                // Checks run in order: empty, under 6, over 12, then only letters, digits and
                // spaces; "abc" fails on length and "team_01" fails on the underscore.
                if (name.isEmpty()) {
                    edtSquadName.setError("Name Required!");
                    edtSquadName.requestFocus();
                } else if (name.length() < 6) {
                    edtSquadName.setError("Minimum 6 Characters!");
                    edtSquadName.requestFocus();
                } else if (name.length() > 12) {
                    edtSquadName.setError("Maximum 12 Characters!");
                    edtSquadName.requestFocus();
                } else if (!name.matches("[a-zA-Z0-9 ]*")) {
                    edtSquadName.setError("Special characters not allowed");
                    edtSquadName.requestFocus();
                } else {
                    Common.get().showProgressDialog(context);
                    // Uses the field's current text, which at this point has passed every check
                    // above.
                    new CallUpdateUserData(context, edtSquadName.getText().toString()).setOnTaskCompletionListener(new OnTaskCompletionListener() {
                        @Override
                        public void onError(Object message) {
                            Common.get().hideProgressDialog();

                            // Handler() with no argument posts to the current thread's looper; the
                            // 50 ms delay runs the shake and error display after
                            // hideProgressDialog.
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);
                                    edtSquadName.clearAnimation();
                                    shake.reset();
                                    edtSquadName.startAnimation(shake);

                                    // The error object is cast to UserDataResponse, so the call
                                    // must report errors with that type.
                                    UserDataResponse userDataResponse = (UserDataResponse) message;
                                    txtsqaudError.setText(userDataResponse.getMessage());
                                    txtsqaudError.setVisibility(View.VISIBLE);
                                }
                            }, 50);
                        }

                        @Override
                        public void onTaskCompleted(Object response) {
                            Common.get().hideProgressDialog();
                            UserDataResponse userDataResponse = (UserDataResponse) response;
                            // On a response with isSuccess false the progress dialog closes, but
                            // the name dialog stays open with no message shown.
                            if (userDataResponse.isSuccess()) {
                                dialogFragment.dismiss();
                                // The name is saved before the next step, so a later JoinCarrom
                                // for this user skips this dialog.
                                Common.get().saveSharedPrefData("team_name", edtSquadName.getText().toString());
                                showDialogAfterSquadDialog();
                            }

                        }

                    });
                }
            }
        });

    }
}
