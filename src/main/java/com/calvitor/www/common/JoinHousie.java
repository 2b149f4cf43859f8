/*
 * Runs the join flow for one housie pot. It makes sure a squad name is saved, then splits the
 * pot's entry fee into bonus, deposit and winnings parts using balances cached in shared
 * preferences. Depending on the balance it shows a confirmation bottom sheet, opens an
 * insufficient-balance screen through JoinQuiz, or launches HousieStartActivity directly. The
 * constructor starts the flow; when no team name exists the squad-name dialog runs first and,
 * after a successful save, calls the same showDialogAfterSquadDialog used otherwise. The fields
 * totalBonusDeduction, deposit_Amount, depositDeductable and winningDeductable hold the current
 * split, and each calculation step or coupon toggle overwrites them, so the last writer decides
 * what the game screen receives.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvitor.www.Ludo.dialog.DialogUtils;
import com.calvitor.www.common.Calls.CallUpdateUserData;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.housie.activities.HousieStartActivity;
import com.calvitor.www.housie.models.Pots;
import com.calvitor.www.calvitor.Payment.ActivityPaymentOptions;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.Adapter.AdapterPotJoinCoupon;
import com.calvitor.www.calvitor.main.ActivityPayment;
import com.calvitor.www.calvitor.main.ActivityPot;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.calvitor.utils.PPStringUtils;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.pot.PotCodeData;
import com.calvitor.www.retrofit.user.UserDataResponse;
import com.calvitor.www.snake.viewmodels.LudoViewModel;
import com.google.android.material.snackbar.Snackbar;
import com.tooltip.Tooltip;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each instance handles one pot and starts its flow from the constructor, keeping the fee split in
 * instance fields that the dialog listeners read later.
 */
public class JoinHousie {

    private static JoinHousie joinHousie;

    /**
     * Host activity; used to build dialogs, start the wallet service and HousieStartActivity, and
     * finish itself when isFinish is set.
     */
    AppCompatActivity context;
    /**
     * Pot being joined; the coupon toggle rewrites its amount to the discounted fee, while
     * getBaseAmount stays the full fee.
     */
    Pots ludoPot;
    String gameMode;
    /**
     * Pot category string; "1" and "2" are reported as public and private in the join event, and
     * it is passed on as the "type" extra and saved as quiz_type_selected.
     */
    String potType;
    /**
     * When true, a sufficient balance skips the confirmation sheet and joins at once through
     * joinAgain; it is unboxed in if conditions, so it must not be null.
     */
    Boolean isFromJoinAgain;
    /**
     * Finishes the host activity after the game screen is launched; also unboxed, so null is not
     * allowed.
     */
    Boolean isFinish;
    /**
     * Bonus part of the entry fee, already capped by the user's bonus balance; sent as the "bonus"
     * extra.
     */
    float totalBonusDeduction = 0;
    /**
     * Part of the entry fee not covered by bonus; joinAgain and the confirm button split it
     * further between the deposit and winnings balances.
     */
    float deposit_Amount = 0;
    /**
     * Portion of deposit_Amount taken from the deposit balance; whatever that balance cannot cover
     * goes to winningDeductable.
     */
    float depositDeductable = 0;
    /**
     * Remainder of deposit_Amount charged to winnings; zero when the deposit balance covers it
     * all.
     */
    float winningDeductable = 0;
    ApiInterface apiInterfaceGeneral;
    LudoViewModel viewModel;
    /**
     * Passed to the insufficient-balance screens and stored in ActivityPot.sharedStringB before a
     * payment screen opens.
     */
    String selectedActivityForWallet;
    /**
     * Confirmation sheet created by showPaymentDialog; kept as a field so cancelDialog can dismiss
     * it from outside.
     */
    BottomSheetDialog bottomSheetDialog;
    NewDialogFragment paymentDialogFragment;
    boolean isCouponSelected = false;
    /**
     * Single coupon built from the coupon_* preferences; it is added to potCodeDataList, which is
     * then attached to the pot for the coupon list.
     */
    PotCodeData potCodeData = new PotCodeData();
    List<PotCodeData> potCodeDataList = new ArrayList<>();
    /**
     * "1" while the coupon is checked and "0" otherwise; sent as the isDiscountCodeApply extra.
     */
    String isDiscountCodeApply = "0";
    /**
     * Sum of the depositAmount and winnigamount preferences computed with BigDecimal and shown as
     * the available deposit; bonus is not part of it.
     */
    double TotalBonus_Winning = 0.0;

    /**
     * Stores the arguments and starts the flow at once, so nothing else has to be called after
     * construction. With no saved team_name, the squad-name dialog comes first and continues to
     * showDialogAfterSquadDialog after a successful save; otherwise the balance check runs right
     * away.
     */
    public JoinHousie(AppCompatActivity activity, Pots ludoPot, String mode, String potType, Boolean isFromJoinAgain,
                      Boolean isFinish, String selectedActivityForWallet) {
        this.context = activity;
        this.ludoPot = ludoPot;
        this.gameMode = mode;
        this.potType = potType;
        this.isFromJoinAgain = isFromJoinAgain;
        this.isFinish = isFinish;
        this.selectedActivityForWallet = selectedActivityForWallet;
        apiInterfaceGeneral = ApiClient.getClient(context);
        viewModel = new ViewModelProvider(activity).get(LudoViewModel.class);

        if (Common.get().getSharedPrefData("team_name").equals("")) {
            showSAvaSqaudName();
        } else {
            showDialogAfterSquadDialog();
        }
    }

    /**
     * Dismisses the confirmation sheet only if showPaymentDialog has created it and it is showing;
     * before that it does nothing.
     */
    public void cancelDialog() {
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing())
            bottomSheetDialog.dismiss();
    }

    /**
     * Rejoin path taken when the balance suffices and isFromJoinAgain is set; it relies on
     * deposit_Amount and totalBonusDeduction computed just before by showDialogAfterSquadDialog.
     * Example: deposit_Amount 47 with a deposit balance of 30 gives depositDeductable 30 and
     * winningDeductable 17, while a balance of 50 gives 47 and 0.
     */
    void joinAgain() {
        // The depositAmount preference must be a numeric string, since Float.parseFloat throws
        // otherwise.
        float amountFromPref = Float.parseFloat(Common.get().getSharedPrefData("depositAmount"));
        depositDeductable = 0;
        winningDeductable = 0;
        if (amountFromPref >= deposit_Amount) {
            depositDeductable = deposit_Amount;
        } else {
            depositDeductable = amountFromPref;
            winningDeductable = Common.floatRound(deposit_Amount - amountFromPref);
        }
        // Offline, only a toast is shown and nothing is started, so the caller stays on its
        // screen.
        if (ConnectivityReceiver.isConnected()) {
            HashMap<String, Object> pushEvent = new HashMap<String, Object>();
            pushEvent.put("SLL_Entry_Amount", ludoPot.getBaseAmount());
            pushEvent.put(" SLL_Winning_Amount", ludoPot.getWinAmount());
            pushEvent.put(" POT_ID", ludoPot.getmId());
            pushEvent.put(" Type", potType);
            // Records the join for analytics before the wallet refresh and the game screen start.
            ApplicationMain.getInstance().pushCleverTapEvent("SLL_pot_joined", pushEvent);
            // Clears the remembered pot selection because this pot is now being joined.
            Common.selectedHousiePotId = "";
            // Asks ServiceUpdateWallet to refresh balances, flagged as following a successful
            // join.
            Intent intent = new Intent(context, ServiceUpdateWallet.class);
            intent.putExtra("success_pot_joined", true);
            context.startService(intent);
            Common.get().saveSharedPrefData("quiz_type_selected", potType);
            // No transaction id is sent, and the split amounts travel as strings.
            Intent housieActivity = new Intent(context, HousieStartActivity.class);
            housieActivity.putExtra("potData", ludoPot);
            housieActivity.putExtra("transactionId", "");
            housieActivity.putExtra("bonus", "" + totalBonusDeduction);
            housieActivity.putExtra("deposit", "" + depositDeductable);
            housieActivity.putExtra("winning", "" + winningDeductable);
            housieActivity.putExtra("type", potType);
            context.startActivity(housieActivity);
            if (isFinish)
                context.finish();
        } else {
            CustomToast.show_toast(context, "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
        }
    }

    /**
     * Decides what happens once the squad name is known. It computes the bonus and deposit parts
     * of the entry fee, then shows the confirmation sheet, calls joinAgain, or opens the
     * insufficient-balance screen. Both branches compare the needed non-bonus amount with the
     * non-bonus balance.
     */
    void showDialogAfterSquadDialog() {
        totalBonusDeduction = 0;
        String amountFromPref = Common.get().getSharedPrefData("totalAmount");
        // The bonusAmount and totalAmount preferences must be numeric strings.
        float bonusAmountFromPref = Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"));
        amountFromPref = Common.get().getSharedPrefData("totalAmount");
        float availBalance = Float.parseFloat(amountFromPref);
        deposit_Amount = 0;
        // When bonus is available, totalAmount minus bonus is the balance that can pay the
        // non-bonus part.
        if (bonusAmountFromPref > 0) {
            availBalance = Common.floatRound(availBalance - bonusAmountFromPref);
            // Bonus part of the entry fee, capped by the bonus the user has; the rest is paid from deposit
            Float bonusPercent = Common.firstDeductPercent(ludoPot.getDeductJson());
            Float deposit = Float.parseFloat(ludoPot.getBaseAmount().toString());
            // Example: a base fee of 50 and a first deduct percent of 10 give 50 × 0.1 = 5.0,
            // passed through Common.floatCiel, so the bonus is 5 and deposit_Amount is 45.
            float totalBonus = Common.floatCiel((new BigDecimal(deposit).multiply(new BigDecimal(String.valueOf(bonusPercent / 100))).floatValue()));
            deposit_Amount = (float) (ludoPot.getBaseAmount() - totalBonus);
            // If the user has less bonus than that, the shortfall moves back to deposit: bonus 3
            // against 5 gives deposit_Amount 5 − 3 + 45 = 47 and totalBonus 3. Doing the sum in
            // BigDecimal over the float strings keeps binary float error out of it.
            if (totalBonus > bonusAmountFromPref) {
                deposit_Amount = (new BigDecimal(Float.toString(totalBonus)).subtract(new BigDecimal(Float.toString(bonusAmountFromPref))).add(new BigDecimal(Float.toString(deposit_Amount)))).floatValue();
                totalBonus = bonusAmountFromPref;
            }
            totalBonusDeduction = totalBonus;
            // Not enough non-bonus balance. The confirmation sheet is still shown so the coupon
            // can be applied, but only when a coupon exists, the deposit part reaches its minimum,
            // and coupon plus balance covers the full base fee. Otherwise the user is asked to add
            // money.
            if (deposit_Amount > availBalance) {
                if (Common.get().getSharedPrefBooleanData("is_cooupon_available") &&
                        deposit_Amount >= Float.parseFloat(Common.get().getSharedPrefData("coupon_min_amount")) &&
                        (Float.parseFloat(Common.get().getSharedPrefData("coupon_amount")) + availBalance) >= ludoPot.getBaseAmount()) {
                    isCouponSelected = true;
                    showPaymentDialog();
                } else {
                    // The amount to add is the shortfall, but at least 1: deposit 47 against a
                    // balance of 46.5 asks for 1, and against 40 it asks for 7.
                    float availBalanceToAdd = (deposit_Amount - availBalance) < 1 ? 1 : Common.floatRound(deposit_Amount - availBalance);
                    JoinQuiz joinQuiz = new JoinQuiz(context);
                    joinQuiz.showInsufficientBalanceNewUI(String.valueOf(availBalanceToAdd), String.valueOf(deposit_Amount), String.valueOf(totalBonus),
                            String.valueOf(ludoPot.getBaseAmount()), this.selectedActivityForWallet, totalBonusDeduction);
                }
            } else {
                // Enough balance: a first join sees the confirmation sheet, while a rejoin skips
                // it.
                if (!isFromJoinAgain)
                    showPaymentDialog();
                else {
                    joinAgain();
                }
            }
        } else {
            // No bonus: the whole base fee is the deposit part, and the full totalAmount is
            // compared against it.
            deposit_Amount = (float) ludoPot.getBaseAmount();
            if (Float.parseFloat(amountFromPref) < ludoPot.getBaseAmount()) {
                // Same coupon rule as the bonus branch, but measured against the base fee and the
                // full totalAmount.
                if (Common.get().getSharedPrefBooleanData("is_cooupon_available")
                        && ludoPot.getBaseAmount() >= Float.parseFloat(Common.get().getSharedPrefData("coupon_min_amount"))
                        && (Float.parseFloat(amountFromPref) + Float.parseFloat(Common.get().getSharedPrefData("coupon_amount"))) >= ludoPot.getBaseAmount()) {
                    isCouponSelected = true;
                    showPaymentDialog();
                } else {
                    // Shortfall rounded with the same floor of 1; zero bonus is passed because
                    // none is available.
                    float availBalanceToAdd = ((float) (ludoPot.getBaseAmount() - Float.parseFloat(amountFromPref))) < 1 ? 1 : Common.floatRound((float) (ludoPot.getBaseAmount() - Float.parseFloat(amountFromPref)));
                    JoinQuiz joinQuiz = new JoinQuiz(context);
                    joinQuiz.showInsufficientBalanceNewUI(String.valueOf(availBalanceToAdd), String.valueOf(deposit_Amount), "0",
                            String.valueOf(ludoPot.getBaseAmount()), this.selectedActivityForWallet, 0f);
                }
            } else {
                if (!isFromJoinAgain)
                    showPaymentDialog();
                else {
                    joinAgain();
                }
            }
        }
    }

    /**
     * Builds an insufficient-balance dialog from the given strings and the cached balances, and
     * lets the user start adding money. The amount field starts at availBalanceToAdd, and its text
     * watcher does nothing.
     */
    void showInsufficientBalance(String availBalanceToAdd, String deposit, String bonus) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_insufficient_balance, null, false);

        // Winnings plus deposit, rounded; the series amount is subtracted from this further down
        // for the deposit-available line.
        Float totalAvailable = Common.floatRound(Float.parseFloat(Common.get().getSharedPrefData("winnigamount"))
                + Float.parseFloat(Common.get().getSharedPrefData("depositAmount")));
        Float bonusAmount = Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"));

        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        Button btnAddToWallet = view.findViewById(R.id.btn_add_to_wallet);
        ImageView imgBonusInfo = view.findViewById(R.id.img_b_info);
        TextView txtAvailBal = view.findViewById(R.id.txt_available_bal);
        TextView txtEntryFee = view.findViewById(R.id.txt_entry_fee);
        TextView txtTotalDeposit = view.findViewById(R.id.txt_total_dep);
        TextView txtMultiplier = view.findViewById(R.id.txt_discount);
        TextView txtMultiplierText = view.findViewById(R.id.txt_discount_text);
        TextView txtTotalBonus = view.findViewById(R.id.txt_total_bonus);
        TextView edtAmount = view.findViewById(R.id.edt_amount);
        TextView txtSeriesText = view.findViewById(R.id.txt_series_text);
        TextView txtSeriesAmount = view.findViewById(R.id.txt_series);
        TextView txtDepositAvailable = view.findViewById(R.id.txt_deposit_available);
        TextView txtBonusAvailable = view.findViewById(R.id.txt_bonus_available);
        TextView txtBonusAvailableH = view.findViewById(R.id.txt_bonus_available_h);
        TextView txtBonusAvailableLast = view.findViewById(R.id.txt_bonus_available_last);
        TextView txtBonusHeading = view.findViewById(R.id.txt_bonus_h);

        // Multiplier rows are always hidden in this dialog.
        txtMultiplierText.setVisibility(View.GONE);
        txtMultiplier.setVisibility(View.GONE);

        // Series rows appear only when the flag is on and seriesAmount parses to something other
        // than zero.
        if (Common.get().getSharedPrefBooleanData("is_series_bonus_applicable")
                && Float.parseFloat(Common.get().getSharedPrefData("seriesAmount")) != 0) {
            txtSeriesText.setVisibility(View.VISIBLE);
            txtSeriesAmount.setVisibility(View.VISIBLE);
            txtSeriesAmount.setText(Common.get().getSharedPrefData("seriesAmount"));
        } else {
            txtSeriesText.setVisibility(View.GONE);
            txtSeriesAmount.setVisibility(View.GONE);
        }

        // Example: winnings 20 and deposit 30 with seriesAmount 5 show ₹45.
        txtDepositAvailable.setText(String.format("₹" + Common.floatRound(totalAvailable - Float.parseFloat(Common.get().getSharedPrefData("seriesAmount")))));
        txtBonusAvailable.setText(String.format("₹" + bonusAmount));

        // Bonus rows are hidden when the current split uses no bonus; this reads the
        // totalBonusDeduction field, not the bonus argument.
        if (totalBonusDeduction == 0) {
            txtTotalBonus.setVisibility(View.GONE);
            txtBonusAvailable.setVisibility(View.GONE);
            txtBonusAvailableH.setVisibility(View.GONE);
            txtBonusAvailableLast.setVisibility(View.GONE);
            txtBonusHeading.setVisibility(View.GONE);
            imgBonusInfo.setVisibility(View.GONE);
        }

        txtAvailBal.setText(context.getResources().getString(R.string.Rs) + Common.get().getSharedPrefData("totalAmount"));
        txtTotalDeposit.setText(context.getResources().getString(R.string.Rs) + deposit);
        txtTotalBonus.setText(context.getResources().getString(R.string.Rs) + bonus);
        txtEntryFee.setText(context.getResources().getString(R.string.Rs) + ludoPot.getBaseAmount());

        String str = "" + availBalanceToAdd;
        edtAmount.setText(str);
        imgBonusInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Tooltip.Builder(v).setText("Bonus amount is calculated on the per squad basis.\n*Not applicable to private pots.")
                        .setCornerRadius(15f)
                        .setCancelable(true)
                        .setBackgroundColor(context.getResources().getColor(R.color.colorOrange))
                        .setTextColor(context.getResources().getColor(io.evdezo.R.color.white))
                        .show();
            }
        });
        edtAmount.addTextChangedListener(new TextWatcher() {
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
            public void onClick(View v) {
                // Rejects an empty amount and any text starting with "0", which also rejects
                // values such as "0.5".
                if (!edtAmount.getText().toString().isEmpty() && !edtAmount.getText().toString().startsWith("0")) {
                    Intent intent;
                    // Stores selectedActivityForWallet in the static ActivityPot.sharedStringB
                    // before any payment screen opens.
                    ActivityPot.sharedStringB = selectedActivityForWallet;
                    // Picks one payment path from preference flags: the in-app checkout class when
                    // isRazorpaySdkEnable is set, the payment-options screen when seamless_active
                    // is set, and ActivityPayment otherwise. Each receives the amount text.
                    if (Common.get().getSharedPrefBooleanData("isRazorpaySdkEnable"))
                        new RazorPayCheckout(context, edtAmount.getText().toString());
                    else if (Common.get().getSharedPrefBooleanData("seamless_active")) {
                        intent = new Intent(context, ActivityPaymentOptions.class);
                        intent.putExtra("amount", "" + edtAmount.getText().toString());
                        context.startActivity(intent);
                    } else {
                        intent = new Intent(context, ActivityPayment.class);
                        intent.putExtra("amount", "" + edtAmount.getText().toString());
                        context.startActivity(intent);
                    }
                    // On a rejoin the host activity is finished as well as the dialog.
                    if (isFromJoinAgain)
                        context.finish();
                    dialog.dismiss();
                } else {
                    CustomToast.show_toast(context, view, "Please enter a valid amount to continue.", Toast.LENGTH_SHORT);
                }
            }
        });

        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Builds and shows the confirmation bottom sheet: it fills the balance and fee rows, offers
     * the stored coupon when it applies, and wires the confirm button that performs the join. The
     * split computed here when the sheet opens replaces whatever showDialogAfterSquadDialog left
     * in the fields, and toggling the coupon recomputes it again.
     */
    void showPaymentDialog() {
        // bonusAvailable and depositAmount are read once when the sheet opens; the listeners below
        // use these snapshots, not later preference values.
        float bonusAvailable = Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"));
        Float.parseFloat(Common.get().getSharedPrefData("totalAmount"));
        Float.parseFloat(Common.get().getSharedPrefData("winnigamount"));
        float depositAmount = Float.parseFloat(Common.get().getSharedPrefData("depositAmount"));

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        paymentDialogFragment = new NewDialogFragment(context);
        // A new sheet is made on every call and stored in the field that cancelDialog uses.
        bottomSheetDialog = new BottomSheetDialog(context);
        View dialogView = inflater.inflate(R.layout.dialog_pot_confirmation, null, false);
        bottomSheetDialog.setContentView(dialogView);


        ConstraintLayout cons_coupon = dialogView.findViewById(R.id.cons_coupon);
        LinearLayout cons_multiple_join = dialogView.findViewById(R.id.cons_multiple_join);
        // cons_coupon is hidden; the coupon list lives in coupon_layout_pot_confirmation instead.
        cons_coupon.setVisibility(View.GONE);
        ConstraintLayout couponLayout = dialogView.findViewById(R.id.coupon_layout_pot_confirmation);
        RecyclerView recycler_coupon = couponLayout.findViewById(R.id.recycler_coupon);
        recycler_coupon.setLayoutManager(new LinearLayoutManager(context));

        TextView txt_total_discount = couponLayout.findViewById(R.id.txt_total_discount_amount);

        Button btnCancel = dialogView.findViewById(R.id.btn_cancel);
        LinearLayout linearLayoutTexts = dialogView.findViewById(R.id.layout_texts);
        LinearLayout lnr_view_offer = dialogView.findViewById(R.id.lnr_view_offer);
        Button btn_confirm = dialogView.findViewById(R.id.btn_confirm);
        TextView txtBottom = dialogView.findViewById(R.id.txt_bottom);
        TextView txt_note = dialogView.findViewById(R.id.txt_note);
        ConstraintLayout layorDiscount = dialogView.findViewById(R.id.layout_series_bonus);
        TextView txtX = dialogView.findViewById(R.id.txt_x);
        TextView txtNo = dialogView.findViewById(R.id.txt_no_of_squad_text);
        TextView txtSeriesbonus = dialogView.findViewById(R.id.txt_series_bonus_available);
        TextView txtTotalSeriesBOnus = dialogView.findViewById(R.id.txt_total_series_bonus);
        TextView txtNoOfSquad = dialogView.findViewById(R.id.txt_no_of_squad);
        TextView txt_bonus_h = dialogView.findViewById(R.id.txt_bonus_h);
        TextView txt_deposit_available_h = dialogView.findViewById(R.id.txt_deposit_available_h);
        TextView txt_deposit_available = dialogView.findViewById(R.id.txt_deposit_available);
        TextView txt_deposit_available_last = dialogView.findViewById(R.id.txt_deposit_available_last);

        TextView txt_bonus_available_h = dialogView.findViewById(R.id.txt_bonus_available_h);
        TextView txt_bonus_available = dialogView.findViewById(R.id.txt_bonus_available);
        TextView txt_bonus_available_last = dialogView.findViewById(R.id.txt_bonus_available_last);

        TextView txtFees = dialogView.findViewById(R.id.txt_fees);
        TextView txtTotalFees = dialogView.findViewById(R.id.txt_total_fees);
        TextView txtDiscount = dialogView.findViewById(R.id.txt_discount);
        TextView txtDiscountText = dialogView.findViewById(R.id.txt_discount_text);
        TextView txtGrandTotal = dialogView.findViewById(R.id.txt_grand_total);
        TextView txtDiscountSubText = dialogView.findViewById(R.id.txt_discount_sub_text);
        Button btnConfirmPayment = dialogView.findViewById(R.id.btn_confirm_payment);
        TextView txt_total_dep = dialogView.findViewById(R.id.txt_total_dep);

        TextView txt_total_bonus = dialogView.findViewById(R.id.txt_total_bonus);
        ImageView imageView = dialogView.findViewById(R.id.img_b_info);

        txtDiscount.setVisibility(View.GONE);
        txtDiscountText.setVisibility(View.GONE);
        txtDiscountSubText.setVisibility(View.GONE);
        txtNo.setVisibility(View.GONE);
        txtX.setVisibility(View.GONE);
        txtFees.setVisibility(View.GONE);
        linearLayoutTexts.setVisibility(View.VISIBLE);

        btnCancel.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
        });
        // The bannedStates preference text is inserted into the note exactly as stored.
        txt_note.setText("By joining this pot, you accept ArenaPlay T&C's and confirm that you are not a resident of " + Common.get().getSharedPrefData("bannedStates") + ". Bonus for every squad entry may change.");

        txtNoOfSquad.setText("Total Entry");
        txt_bonus_available.setText(String.format("₹" + bonusAvailable));

        // The coupon is offered only when the flag is set and coupon_min_amount, which must parse
        // as an integer, does not exceed the base fee.
        if (Common.get().getSharedPrefBooleanData("is_cooupon_available")
                && Common.get().getSharedPrefData("coupon_min_amount") != null && Integer.parseInt(Common.get().getSharedPrefData("coupon_min_amount")) <= ludoPot.getBaseAmount()) {
            potCodeData.setMinAmount(Common.get().getSharedPrefData("coupon_min_amount"));
            potCodeData.setDiscountAmount(Common.get().getSharedPrefData("coupon_amount"));
            potCodeData.setCode(Common.get().getSharedPrefData("coupon_code"));
            // The coupon goes into the instance list, which then becomes the pot's coupon list
            // shown by the adapter.
            potCodeDataList.add(potCodeData);
            ludoPot.setPotCodeData(potCodeDataList);
            couponLayout.setVisibility(View.VISIBLE);
            recycler_coupon.setAdapter(new AdapterPotJoinCoupon(ludoPot.getPotCodeData(), new AdapterPotJoinCoupon.ApplyCouponListener() {

                @Override
                public void onCouponSelectionChanged(boolean isChecked, int position) {
                    // Checking the coupon lowers the pot's amount to the base fee minus the
                    // discount and redoes the bonus split on that amount; for example, base 50
                    // with discount 10 makes the amount 40.
                    if (isChecked) {
                        txt_total_discount.setText("- " + String.format(context.getResources().getString(R.string.Rs_with_amount),
                                ludoPot.getPotCodeData().get(position).getDiscountAmount()));
                        txt_total_discount.setVisibility(View.VISIBLE);
                        isDiscountCodeApply = "1";
                        // The discount is parsed as an integer, so coupon_amount must be a whole
                        // number.
                        ludoPot.setAmount("" + (ludoPot.getBaseAmount() - Integer.parseInt(ludoPot.getPotCodeData().get(position).getDiscountAmount())));

                        // Split fields are reset so the values below come only from the discounted
                        // amount.
                        totalBonusDeduction = 0;
                        deposit_Amount = 0;

                        TotalBonus_Winning = new BigDecimal(Common.get().getSharedPrefData("depositAmount")).add(new BigDecimal(Common.get().getSharedPrefData("winnigamount"))).doubleValue();
                        if (bonusAvailable > 0) {
                            Float bonusPercent = Common.firstDeductPercent(ludoPot.getDeductJson());
                            bonusPercent = 100 - bonusPercent;
                            // Here the deposit side is floored and bonus takes the remainder:
                            // amount 40 with deduct percent 10 uses 90%, giving deposit 36 and
                            // bonus 4; with only 3 bonus available, deposit becomes 37.
                            deposit_Amount = Common.floatFloor((new BigDecimal(ludoPot.getAmount().toString()).multiply(new BigDecimal(String.valueOf(bonusPercent / 100))).floatValue()));
                            totalBonusDeduction = Common.floatRound(Float.parseFloat(ludoPot.getAmount()) - deposit_Amount);
                            if (bonusAvailable < totalBonusDeduction) {
                                deposit_Amount = (new BigDecimal(Float.toString(totalBonusDeduction)).subtract(new BigDecimal(Float.toString(bonusAvailable))).add(new BigDecimal(Float.toString(deposit_Amount)))).floatValue();
                                totalBonusDeduction = bonusAvailable;
                            }

                            txt_total_dep.setText(String.format("₹" + Common.get().formatAmountWithDecimal(deposit_Amount)));
                            txt_total_bonus.setText(String.format("₹" + Common.get().formatAmountWithDecimal(totalBonusDeduction)));
                            if (totalBonusDeduction == 0) {
                                txt_total_bonus.setVisibility(View.GONE);
                                txt_bonus_available.setVisibility(View.GONE);
                                txt_bonus_available_h.setVisibility(View.GONE);
                                txt_bonus_available_last.setVisibility(View.GONE);
                                txt_bonus_h.setVisibility(View.GONE);
                                imageView.setVisibility(View.GONE);
                            } else {
                                txt_total_bonus.setVisibility(View.VISIBLE);
                                txt_bonus_available.setVisibility(View.VISIBLE);
                                txt_bonus_available_h.setVisibility(View.VISIBLE);
                                txt_bonus_available_last.setVisibility(View.VISIBLE);
                                txt_bonus_h.setVisibility(View.VISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                            }
                            // An amount of "0" after the discount means the entry is free;
                            // otherwise the button shows the deposit part.
                            if (ludoPot.getAmount().equals("0"))
                                btn_confirm.setHint("Free Entry");
                            else
                                btn_confirm.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), deposit_Amount));
                        } else {
                            txt_total_bonus.setVisibility(View.GONE);
                            txt_bonus_available.setVisibility(View.GONE);
                            txt_bonus_available_h.setVisibility(View.GONE);
                            txt_bonus_available_last.setVisibility(View.GONE);
                            txt_bonus_h.setVisibility(View.GONE);
                            imageView.setVisibility(View.GONE);
                            // Without bonus, the whole discounted amount is paid from deposit and
                            // winnings.
                            deposit_Amount = Float.parseFloat(ludoPot.getAmount());
                            txt_total_dep.setText(String.format("₹" + Common.get().formatAmountWithDecimal(deposit_Amount)));

                            if (ludoPot.getAmount().equals("0"))
                                btn_confirm.setHint("Free Entry");
                            else
                            btn_confirm.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), ludoPot.getAmount()));
                        }
                        txt_deposit_available.setText(String.format("₹" + Common.get().formatAmountForFloat(TotalBonus_Winning)));
                        txtTotalFees.setText(String.format("₹" + Common.get().formatAmountWithDecimal(ludoPot.getBaseAmount())));
                        // The grand total shows the discounted amount, while total fees keep the
                        // base fee.
                        txtGrandTotal.setText(String.format("₹" + Common.get().formatAmountWithDecimal(ludoPot.getAmount())));

                    } else {
                        // Unchecking restores the base fee as the amount and recomputes the same
                        // split the sheet showed when it opened.
                        txt_total_discount.setVisibility(View.GONE);
                        isDiscountCodeApply = "0";
                        ludoPot.setAmount("" + ludoPot.getBaseAmount());

                        totalBonusDeduction = 0;
                        deposit_Amount = 0;

                        TotalBonus_Winning = new BigDecimal(Common.get().getSharedPrefData("depositAmount")).add(new BigDecimal(Common.get().getSharedPrefData("winnigamount"))).doubleValue();
                        if (bonusAvailable > 0) {
                            Float bonusPercent = Common.firstDeductPercent(ludoPot.getDeductJson());
                            bonusPercent = 100 - bonusPercent;
                            deposit_Amount = Common.floatFloor((new BigDecimal(ludoPot.getBaseAmount().toString()).multiply(new BigDecimal(String.valueOf(bonusPercent / 100))).floatValue()));
                            totalBonusDeduction = Common.floatRound(ludoPot.getBaseAmount() - deposit_Amount);
                            if (bonusAvailable < totalBonusDeduction) {
                                deposit_Amount = (new BigDecimal(Float.toString(totalBonusDeduction)).subtract(new BigDecimal(Float.toString(bonusAvailable))).add(new BigDecimal(Float.toString(deposit_Amount)))).floatValue();
                                totalBonusDeduction = bonusAvailable;
                            }

                            txt_total_dep.setText(String.format("₹" + Common.get().formatAmountWithDecimal(deposit_Amount)));
                            txt_total_bonus.setText(String.format("₹" + Common.get().formatAmountWithDecimal(totalBonusDeduction)));
                            if (totalBonusDeduction == 0) {
                                txt_total_bonus.setVisibility(View.GONE);
                                txt_bonus_available.setVisibility(View.GONE);
                                txt_bonus_available_h.setVisibility(View.GONE);
                                txt_bonus_available_last.setVisibility(View.GONE);
                                txt_bonus_h.setVisibility(View.GONE);
                                imageView.setVisibility(View.GONE);
                            } else {
                                txt_total_bonus.setVisibility(View.VISIBLE);
                                txt_bonus_available.setVisibility(View.VISIBLE);
                                txt_bonus_available_h.setVisibility(View.VISIBLE);
                                txt_bonus_available_last.setVisibility(View.VISIBLE);
                                txt_bonus_h.setVisibility(View.VISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                            }
                            if (ludoPot.getBaseAmount() == 0)
                                btn_confirm.setHint("Free Entry");
                            else
                                btn_confirm.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), deposit_Amount));

                        } else {
                            txt_total_bonus.setVisibility(View.GONE);
                            txt_bonus_available.setVisibility(View.GONE);
                            txt_bonus_available_h.setVisibility(View.GONE);
                            txt_bonus_available_last.setVisibility(View.GONE);
                            txt_bonus_h.setVisibility(View.GONE);
                            imageView.setVisibility(View.GONE);
                            deposit_Amount = ludoPot.getBaseAmount();
                            txt_total_dep.setText(String.format("₹" + Common.get().formatAmountWithDecimal(ludoPot.getBaseAmount())));

                            if (ludoPot.getBaseAmount() == 0)
                                btn_confirm.setHint("Free Entry");
                            else
                            btn_confirm.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), ludoPot.getBaseAmount()));
                        }
                        txt_deposit_available.setText(String.format("₹" + Common.get().formatAmountForFloat(TotalBonus_Winning)));
                        txtTotalFees.setText(String.format("₹" + Common.get().formatAmountWithDecimal(ludoPot.getBaseAmount())));
                        txtGrandTotal.setText(String.format("₹" + Common.get().formatAmountWithDecimal(ludoPot.getBaseAmount())));
                    }
                }
            }));
        } else
            couponLayout.setVisibility(View.GONE);

        // Opening split. It overwrites the values from showDialogAfterSquadDialog: this one floors
        // the deposit part with Common.floatFloor and gives bonus the rest, whereas that method
        // passed the bonus part through Common.floatCiel.
        totalBonusDeduction = 0;
        deposit_Amount = 0;

        TotalBonus_Winning = new BigDecimal(Common.get().getSharedPrefData("depositAmount")).add(new BigDecimal(Common.get().getSharedPrefData("winnigamount"))).doubleValue();
        // Split the entry fee into a deposit part and a bonus part capped by the available bonus
        if (bonusAvailable > 0) {
            Float bonusPercent = Common.firstDeductPercent(ludoPot.getDeductJson());
            bonusPercent = 100 - bonusPercent;
            // Example: base 50 with deduct percent 10 uses 90%, giving deposit 45 and bonus 5;
            // with only 3 bonus, deposit becomes 5 − 3 + 45 = 47 and bonus 3.
            deposit_Amount = Common.floatFloor((new BigDecimal(ludoPot.getBaseAmount().toString()).multiply(new BigDecimal(String.valueOf(bonusPercent / 100))).floatValue()));
            totalBonusDeduction = Common.floatRound(ludoPot.getBaseAmount() - deposit_Amount);
            if (bonusAvailable < totalBonusDeduction) {
                deposit_Amount = (new BigDecimal(Float.toString(totalBonusDeduction)).subtract(new BigDecimal(Float.toString(bonusAvailable))).add(new BigDecimal(Float.toString(deposit_Amount)))).floatValue();
                totalBonusDeduction = bonusAvailable;
            }

            txt_total_dep.setText(String.format("₹" + Common.get().formatAmountWithDecimal(deposit_Amount)));
            txt_total_bonus.setText(String.format("₹" + Common.get().formatAmountWithDecimal(totalBonusDeduction)));
            if (totalBonusDeduction == 0) {
                txt_total_bonus.setVisibility(View.GONE);
                txt_bonus_available.setVisibility(View.GONE);
                txt_bonus_available_h.setVisibility(View.GONE);
                txt_bonus_available_last.setVisibility(View.GONE);
                txt_bonus_h.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
            }
            // A zero base fee shows Free Entry instead of an amount.
            if (ludoPot.getBaseAmount() == 0)
                btn_confirm.setHint("Free Entry");
            else
                btn_confirm.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), deposit_Amount));
        } else {
            // Without bonus, every bonus row is hidden and the full base fee is the deposit part.
            txt_total_bonus.setVisibility(View.GONE);
            txt_bonus_available.setVisibility(View.GONE);
            txt_bonus_available_h.setVisibility(View.GONE);
            txt_bonus_available_last.setVisibility(View.GONE);
            txt_bonus_h.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            deposit_Amount = (float) ludoPot.getBaseAmount();
            txt_total_dep.setText(String.format("₹" + Common.get().formatAmountWithDecimal(ludoPot.getBaseAmount())));
            if (ludoPot.getBaseAmount() == 0)
                btn_confirm.setHint("Free Entry");
            else
            btn_confirm.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), ludoPot.getBaseAmount()));
        }
        txt_deposit_available.setText(String.format("₹" + Common.get().formatAmountForFloat(TotalBonus_Winning)));
        txtTotalFees.setText(String.format("₹" + Common.get().formatAmountWithDecimal(ludoPot.getBaseAmount())));
        txtGrandTotal.setText(String.format("₹" + Common.get().formatAmountWithDecimal(ludoPot.getBaseAmount())));

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Tooltip.Builder(view).setText("Bonus amount is calculated on the per squad basis.\n*Not applicable to private pots.")
                        .setCornerRadius(15f)
                        .setCancelable(true)
                        .setBackgroundColor(context.getResources().getColor(R.color.colorOrange))
                        .setTextColor(context.getResources().getColor(io.evdezo.R.color.white))
                        .show();
            }
        });
        // Deposit balance snapshot from when the sheet opened; the click handler compares
        // deposit_Amount against it.
        float TotalDeposit = depositAmount;
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recomputed on each tap from the current deposit_Amount, so a coupon toggle made
                // after opening is reflected: deposit 47 with 30 on deposit gives 30 from deposit
                // and 17 from winnings.
                depositDeductable = 0;
                winningDeductable = 0;
                if (TotalDeposit >= deposit_Amount) {
                    depositDeductable = deposit_Amount;
                } else {
                    depositDeductable = TotalDeposit;
                    winningDeductable = Common.floatRound(deposit_Amount - TotalDeposit);
                }
                // Offline, the sheet closes with a toast and nothing is sent or started.
                if (!ConnectivityReceiver.isConnected()) {
                    bottomSheetDialog.dismiss();
                    CustomToast.show_toast(context, "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
                    return;
                }
                // Disables the button for 200 ms to absorb quick repeated taps.
                btn_confirm.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        btn_confirm.setEnabled(true);
                    }
                }, 200);

                HashMap<String, Object> pushEvent = new HashMap<String, Object>();
                pushEvent.put("pot_id", ludoPot.getmId());
                pushEvent.put("bonus_joining", totalBonusDeduction);
                // bonus_percentage is the first deduct entry, or "0" when the list is empty; the
                // coupon fields are always sent as NA from here.
                pushEvent.put("bonus_percentage", ludoPot.getDeductJson().size() > 0 ? ludoPot.getDeductJson().get(0) : "0");
                pushEvent.put("entry_fees", ludoPot.getBaseAmount());
                pushEvent.put("winning_amount", ludoPot.getWinAmount());
                // Pot type "1" is reported as public, "2" as private and any other value as is;
                // incremental pots report their size as Unlimited.
                pushEvent.put("Pot_Type", potType.equals("1") ? "public" : potType.equals("2") ? "private" : potType);
                pushEvent.put("pot_category", potType);
                pushEvent.put("pot_size", ludoPot.ismIncremental() ? "Unlimited" : ludoPot.getMaxUsers());
                pushEvent.put("number_of_winners", ludoPot.getNoOfWinners());
                pushEvent.put("Game_Mode", AppConstants.gameNames[5]);
                pushEvent.put("Coupon_Code", "NA");
                pushEvent.put("Discounted_Entry_fees", "NA");
                pushEvent.put("User_Id", Common.get().getSharedPrefData("userId"));
                if (Common.get().getSharedPrefBooleanData("fromBridgeScreen"))
                    pushEvent.put("From_BridgeScreen", "yes");
                else
                    pushEvent.put("From_BridgeScreen", "no");

                if (Common.get().getSharedPrefBooleanData("fromNativeDisplay"))
                    pushEvent.put("From_Native_Display", "yes");
                else
                    pushEvent.put("From_Native_Display", "no");

                // The same join event goes to two analytics calls, followed by a separate socket
                // event that always reports Connected.
                ApplicationMain.getInstance().pushCleverTapEventNew("Pot_Joined", pushEvent);
                ApplicationMain.getInstance().pushEvdezoEvent("Pot_Joined", pushEvent);

                HashMap<String, Object> pushEventSocket = new HashMap<String, Object>();
                pushEventSocket.put("Pot_Id", ludoPot.getmId());
                pushEventSocket.put("Entry_Fees", ludoPot.getBaseAmount());
                pushEventSocket.put("User_Id", Common.get().getSharedPrefData("userId"));
                pushEventSocket.put("Socket_Status", "Connected");
                ApplicationMain.getInstance().pushCleverTapEventNew("Socket_Joined", pushEventSocket);

                // Clears the remembered pot, asks ServiceUpdateWallet to refresh balances and
                // saves the pot type before the account checks below run.
                Common.selectedHousiePotId = "";
                Intent intent = new Intent(context, ServiceUpdateWallet.class);
                intent.putExtra("success_pot_joined", true);
                context.startService(intent);
                Common.get().saveSharedPrefData("quiz_type_selected", potType);
                // Account checks: a blocked KYC or email shows its dialog and stops, and a
                // state_id of "0" opens the state picker and stops. In each case the events and
                // wallet refresh above have already been sent and the game screen is not opened.
                // The sheet stays open, so the user taps confirm again after picking a state.
                if (Common.get().getSharedPrefBooleanData("is_kyc_block")) {
                    Common.get().hideProgressDialog();
                    DialogUtils.showIsKYCDialog(context, "Your kyc is blocked. Please contact customer support!");
                    return;
                } else if (Common.get().getSharedPrefBooleanData("is_email_block")) {
                    Common.get().hideProgressDialog();
                    DialogUtils.showEmailDialog(context, "Your Email Id is blocked. Please contact our customer care.");
                    return;
                } else if (Common.get().getSharedPrefData("state_id").equals("0")) {
                    StateValidation stateValidation = new StateValidation(context, new StateSelectionListener() {
                        @Override
                        public void onStateSelected(String stateName, String stateCode) {
                            Common.get().saveSharedPrefData("State", stateName);
                            Common.get().saveSharedPrefData("state_id", stateCode);
                            Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                        }

                        @Override
                        public void onStateSelectionError() {
                            CustomToast.show_toast(context, "Could not select state", Snackbar.LENGTH_SHORT);
                            // On failure state_id is saved as "0" again, so the next confirm asks
                            // for the state once more.
                            Common.get().saveSharedPrefData("State", "0");
                            Common.get().saveSharedPrefData("state_id", "0");
                            Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                        }
                    });
                    stateValidation.showStateDialog();
                    Common.get().hideProgressDialog();
                    return;
                }
                // All checks passed: the game screen gets the pot, the current split as strings,
                // the type and whether the coupon is applied.
                Intent housieActivity = new Intent(context, HousieStartActivity.class);
                housieActivity.putExtra("potData", ludoPot);
                housieActivity.putExtra("transactionId", "");
                housieActivity.putExtra("bonus", "" + totalBonusDeduction);
                housieActivity.putExtra("deposit", "" + depositDeductable);
                housieActivity.putExtra("winning", "" + winningDeductable);
                housieActivity.putExtra("type", potType);
                housieActivity.putExtra("isFrom", "Join");
                housieActivity.putExtra("isDiscountCodeApply", isDiscountCodeApply);
                context.startActivity(housieActivity);
                bottomSheetDialog.dismiss();
                if (isFinish)
                    context.finish();
            }
        });

        // The bottom line shows totalAmount from preferences as stored.
        txtBottom.setText(String.format(context.getResources().getString(R.string.Rs_with_amount), Common.get().getSharedPrefData("totalAmount")));

        bottomSheetDialog.show();

    }

    /**
     * Asks for a squad name before joining. Input is checked locally in order: non-empty, then 6
     * to 12 characters, then only letters, digits and spaces; a valid name is sent with
     * CallUpdateUserData. On success the name is saved as team_name and the flow continues with
     * showDialogAfterSquadDialog.
     */
    void showSAvaSqaudName() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_create_squad, null, false);
        NewDialogFragment dialogFragment = new NewDialogFragment(context);
        dialogFragment.newInstance(view, "Set your Squad Name");
        dialogFragment.show();
        EditText edtSquadName = view.findViewById(R.id.edt_squad_name);
        Button btnSave = view.findViewById(R.id.btn_save);
        TextView txt_sqaud_error = view.findViewById(R.id.txt_sqaud_error);

        edtSquadName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing hides the server error text left by the last failed save.
                txt_sqaud_error.setVisibility(View.GONE);
            }
        });
        btnSave.setOnClickListener(v -> {
            String name = edtSquadName.getText().toString();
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
                // The progress dialog is hidden in both callbacks.
                Common.get().showProgressDialog(context);
                CallUpdateUserData callUpdateUserData = new CallUpdateUserData(context, edtSquadName.getText().toString());
                callUpdateUserData.setOnTaskCompletionListener(new OnTaskCompletionListener() {
                    @Override
                    public void onError(Object object) {
                        Common.get().hideProgressDialog();
                        // The error UI is posted 50 ms later, and the shake is cleared and reset
                        // first so it replays on repeated failures. The error object is cast to
                        // UserDataResponse, so the call must report errors with that type.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);
                                edtSquadName.clearAnimation();
                                shake.reset();
                                edtSquadName.startAnimation(shake);
                                UserDataResponse errorObject = (((UserDataResponse) object));
                                txt_sqaud_error.setText(errorObject.getMessage());
                                txt_sqaud_error.setVisibility(View.VISIBLE);
                            }
                        }, 50);
                    }

                    @Override
                    public void onTaskCompleted(Object object) {
                        Common.get().hideProgressDialog();
                        // A completed call that is not successful hides the progress dialog but
                        // leaves the squad dialog open with no message.
                        if (((UserDataResponse) object).isSuccess()) {
                            dialogFragment.dismiss();
                            // The saved name is read from the field again at completion time.
                            Common.get().saveSharedPrefData("team_name", edtSquadName.getText().toString());
                            showDialogAfterSquadDialog();
                        }
                    }
                });
            }
        });
    }
}
