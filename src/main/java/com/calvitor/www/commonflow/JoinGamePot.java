/*
 * Takes a player into a game pot. It makes sure a squad name is stored, splits the pot's entry fee
 * between bonus balance and other balance, and then shows a confirmation sheet, shows a top-up
 * dialog, or joins at once. The constructor starts the flow, and the squad-name dialog continues
 * into showDialogAfterSquadDialog. That method chooses among showPaymentDialog,
 * showInsufficientBalance and joinAgain. The fee split is kept in instance fields that these
 * methods overwrite and that the two join methods read and pass to ActivityGameLobby as string
 * extras. Wallet balances are read again from shared-preference strings on each use, never cached
 * here.
 */
package com.calvitor.www.commonflow;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import com.calvitor.www.common.Calls.CallUpdateUserData;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CouponCode;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.common.RazorPayCheckout;
import com.calvitor.www.common.ServiceUpdateWallet;
import com.calvitor.www.commonflow.activity.ActivityGameLobby;
import com.calvitor.www.custom.L;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.Payment.ActivityPaymentOptions;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.Adapter.AdapterPotJoinCoupon;
import com.calvitor.www.calvitor.main.ActivityPayment;
import com.calvitor.www.calvitor.main.ActivityPot;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.retrofit.ludo.LudoPot;
import com.calvitor.www.retrofit.pot.PotCodeData;
import com.calvitor.www.retrofit.user.UserDataResponse;
import com.calvitor.www.snake.viewmodels.LudoViewModel;
import com.tooltip.Tooltip;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each instance handles one join attempt for one pot. The public constructor is the only entry
 * point, and it shows UI at once, so building an instance is enough to start the flow.
 */
public class JoinGamePot {

    /**
     * This activity hosts every dialog, starts the lobby and the wallet service, and is finished
     * by joinAgain.
     */
    AppCompatActivity context;
    LudoPot ludoPot;
    /**
     * Bonus part of the entry fee from the latest split. It stays zero when no bonus is used, and
     * it is sent as the "bonus" extra and the "bonus_joining" event value.
     */
    float totalBonusDeduction = 0;
    String gameMode, potType;
    /**
     * deposit_Amount is the part of the fee that bonus does not cover. depositDeductable and
     * winningDeductable then split that part, drawing on the deposit balance first and taking any
     * remainder from winnings.
     */
    float deposit_Amount = 0, depositDeductable = 0, winningDeductable = 0;
    /**
     * The coupon built from preferences in showPaymentDialog is added to this list, and the list
     * is then attached to the pot for the coupon adapter.
     */
    PotCodeData potCodeData = new PotCodeData();
    List<PotCodeData> potCodeDataList = new ArrayList<>();
    /**
     * Set to "1" while a coupon is selected in the sheet and back to "0" when it is deselected.
     * Only joinGameWithoutApiCall passes it to the lobby.
     */
    String isDiscountCodeApply = "0";
    LudoViewModel viewModel;
    /**
     * Holds the sum of the depositAmount and winnigamount preferences, added with BigDecimal. It
     * is shown as the available balance in the confirmation sheet.
     */
    double TotalBonus_Winning=0;
    /**
     * Set to true only when showDialogAfterSquadDialog takes the coupon route into the
     * confirmation sheet.
     */
    boolean isCouponSelected = false;
    /**
     * This boxed flag is unboxed in if statements, so it must not be null. When true, a sufficient
     * balance leads straight to joinAgain with no confirmation sheet.
     */
    Boolean isFromJoinAgain;

    /**
     * Stores the arguments and then picks the first step. An empty stored team_name opens the
     * squad-name dialog, which calls showDialogAfterSquadDialog only after the server accepts the
     * name. Any other value goes straight to the fee check.
     */
    public JoinGamePot(AppCompatActivity context, LudoPot ludoPot, String gameMode, String potType, Boolean isFromJoinAgain) {


        this.context = context;
        this.ludoPot = ludoPot;
        this.gameMode = gameMode;
        this.potType = potType;
        this.isFromJoinAgain = isFromJoinAgain;
        Log.d("gameMode", gameMode + " ");
        // ViewModelProvider is scoped to the activity, so this returns the same LudoViewModel
        // instance that other owners of that activity receive.
        viewModel = new ViewModelProvider(this.context).get(LudoViewModel.class);


        // The stored value is compared with equals, so getSharedPrefData must return a non-null
        // string here.
        if (Common.get().getSharedPrefData("team_name").equals("")) {
            showSAvaSqaudName();
        } else {
            showDialogAfterSquadDialog();
        }
    }

    /**
     * Play-again join. It reuses the deposit_Amount that showDialogAfterSquadDialog just computed
     * and splits it between deposit and winnings. After a connectivity check it sends a
     * "Play_Again" event, starts the wallet service, opens the lobby and finishes this activity.
     */
    void joinAgain() {
        // The stored deposit balance must parse as a float; any other text throws
        // NumberFormatException before anything else happens.
        Float depositAmount = Float.parseFloat(Common.get().getSharedPrefData("depositAmount"));

        depositDeductable = 0;
        winningDeductable = 0;

        // Deposit is used first. For example, with a deposit balance of 30 and a deposit_Amount of
        // 47, depositDeductable becomes 30 and winningDeductable becomes 17.
        if (depositAmount >= deposit_Amount) {
            depositDeductable = deposit_Amount;
        } else {
            depositDeductable = depositAmount;
            winningDeductable = Common.floatRound(deposit_Amount - depositAmount);
        }

        // The check comes after the split but before any side effect, so when offline the method
        // only shows a toast and leaves the socket, service and screen as they were.
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(context, "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
            return;
        }


        Common.get().showProgressDialog(context);
        L.d(JoinGamePot.class, "joinGames");
        // Closes any connected socket for this game mode before the lobby opens; the lobby
        // receives only the intent extras from here.
        if (SocketGame.get(context, gameMode).isConnected())
            SocketGame.get(context, gameMode).disconnect();

        // Event properties describing the joined pot, sent below as a single map.
        HashMap<String, Object> param = new HashMap<>();
        param.put("pot_id", ludoPot.getPotId());
        param.put("bonus_joining", totalBonusDeduction);

        // Uses the first entry of the deduct list as the bonus percentage, or "0" when the list is
        // empty.
        param.put("bonus_percentage", ludoPot.getDeductJson().size() > 0 ? ludoPot.getDeductJson().get(0) : "0");
        param.put("entry_fees", ludoPot.getBaseamount());
        param.put("winning_amount", ludoPot.getWinAmount());

        // Maps pot type "1" to "public" and "2" to "private"; any other value is sent unchanged.
        param.put("Pot_Type", potType.equals("1") ? "public" :
                potType.equals("2") ? "private" : potType);

        param.put("pot_category", potType);
        param.put("pot_size", ludoPot.getMaxUsers());
        param.put("number_of_winners", ludoPot.getNoOfWinners());
        param.put("Pot_code", ludoPot.getCode());

        // Only mode "28" is translated to a name from AppConstants.gameNames; every other mode is
        // sent as its raw code.
        if (gameMode.equals("28")) {
            param.put("Game_Mode", AppConstants.gameNames[8]);
        } else {
            param.put("Game_Mode", gameMode);
        }

        param.put("Coupon_Code", "NA");
        param.put("Discounted_Entry_fees", "NA");

        if (Common.get().getSharedPrefBooleanData("fromBridgeScreen")) {
            param.put("From_BridgeScreen", "yes");
        } else {
            param.put("From_BridgeScreen", "no");
        }


        // The flag picks the event name. From_Native_Display is added only to the "Pot_Joined"
        // event, never to "Play_Again".
        if (isFromJoinAgain){
            ApplicationMain.getInstance().pushCleverTapEventNew("Play_Again",param);
        }else {
            if(Common.get().getSharedPrefBooleanData("fromNativeDisplay")){
                param.put("From_Native_Display", "yes");
            }else{
                param.put("From_Native_Display", "no");
            }

            ApplicationMain.getInstance().pushCleverTapEventNew("Pot_Joined",param);
        }

        // Clears the static pot selection once the join goes ahead.
        Common.selectedLudoPotID = "";

        // start the service and update wallet of player.
        Intent i = new Intent(context, ServiceUpdateWallet.class);
        // The success_pot_joined extra is the only data the wallet service receives from this
        // call.
        i.putExtra("success_pot_joined", true);
        context.startService(i);

        // Amounts travel as strings made by concatenation, so a float of 47 arrives as "47.0".
        // transactionId is always empty on this path.
        Intent intent = new Intent(context, ActivityGameLobby.class);
        intent.putExtra("potData", ludoPot);
        intent.putExtra("transactionId", "");
        intent.putExtra("bonus", "" + totalBonusDeduction);
        intent.putExtra("deposit", "" + depositDeductable);
        intent.putExtra("gameMode", "" + gameMode);
        intent.putExtra("winning", "" + winningDeductable);
        intent.putExtra("type", potType);
        context.startActivity(intent);
        // Finishing removes this activity from the back stack, so pressing Back in the lobby does
        // not return here.
        context.finish();

    }

    /**
     * First-join path, called from the confirm button in showPaymentDialog after that handler has
     * set depositDeductable and winningDeductable. It builds the same event map as joinAgain but
     * with a wider mode mapping, stores the pot type, and opens the lobby without finishing this
     * activity. It runs no connectivity check of its own, because the caller has already done it.
     */
    void joinGameWithoutApiCall() {
        // Closes the progress dialog that the confirm handler opened just before this call.
        Common.get().hideProgressDialog();

        if (SocketGame.get(context, gameMode).isConnected())
            SocketGame.get(context, gameMode).disconnect();

        HashMap<String, Object> param = new HashMap<>();
        param.put("pot_id", ludoPot.getPotId());
        param.put("bonus_joining", totalBonusDeduction);


        // Unlike joinAgain, an empty deduct list is sent here as an empty string rather than "0".
        param.put("bonus_percentage", ludoPot.getDeductJson().size() > 0 ? ludoPot.getDeductJson().get(0) : "");
        param.put("entry_fees", ludoPot.getBaseamount());
        param.put("winning_amount", ludoPot.getWinAmount());
        param.put("Pot_Type", potType.equals("1") ? "public" :
                potType.equals("2") ? "private" : potType);
        param.put("pot_category", potType);
        param.put("pot_size", ludoPot.getMaxUsers());
        param.put("number_of_winners", ludoPot.getNoOfWinners());

        // Translates known mode codes into AppConstants.gameNames entries. A mode with no matching
        // case gets no Game_Mode key at all.
        switch (gameMode) {
            case "24":
                param.put("Game_Mode", AppConstants.gameNames[6]);
                break;

            case "28":
                param.put("Game_Mode", AppConstants.gameNames[8]);
                break;

            case "32":
                param.put("Game_Mode", AppConstants.gameNames[10]);
                break;
            case "33":
                param.put("Game_Mode", AppConstants.gameNames[11]);
                break;
            case "34":
                param.put("Game_Mode", AppConstants.gameNames[12]);
                break;
            case "35":
                param.put("Game_Mode", AppConstants.gameNames[13]);
                break;
            case "37":
                param.put("Game_Mode", AppConstants.gameNames[14]);
                break;
            case "39":
                param.put("Game_Mode", AppConstants.gameNames[15]);
                break;
            case "44":
                param.put("Game_Mode", AppConstants.gameNames[16]);
                break;
            case "12":
                param.put("Game_Mode", AppConstants.gameNames[1]);
                break;
            case "18":
                param.put("Game_Mode", AppConstants.gameNames[2]);
                break;
        }


        param.put("Coupon_Code", "NA");
        param.put("Discounted_Entry_fees", "NA");

        if (Common.get().getSharedPrefBooleanData("fromBridgeScreen")) {
            param.put("From_BridgeScreen", "yes");
        } else {
            param.put("From_BridgeScreen", "no");
        }

        if(Common.get().getSharedPrefBooleanData("fromNativeDisplay")){
            param.put("From_Native_Display", "yes");
        }else{
            param.put("From_Native_Display", "no");
        }

        ApplicationMain.getInstance().pushCleverTapEventNew("Pot_Joined",param);

        Common.selectedLudoPotID = "";

        // start the service and update wallet of player.
        Intent i = new Intent(context, ServiceUpdateWallet.class);
        i.putExtra("success_pot_joined", true);
        context.startService(i);

        // Stores the pot type under quiz_type_selected before the lobby starts.
        Common.get().saveSharedPrefData("quiz_type_selected", potType);

        Intent intent = new Intent(context, ActivityGameLobby.class);
        // With REORDER_TO_FRONT, a lobby already in the task is brought forward instead of a new
        // one being created; in that case the extras arrive through onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        intent.putExtra("potData", ludoPot);
        intent.putExtra("transactionId", "");
        intent.putExtra("bonus", totalBonusDeduction + "");
        intent.putExtra("deposit", depositDeductable + "");
        intent.putExtra("winning", winningDeductable + "");
        intent.putExtra("gameMode", "" + gameMode);
        intent.putExtra("type", potType);
        // Tells the lobby whether the sheet had a coupon selected when the user confirmed.
        intent.putExtra("isDiscountCodeApply", isDiscountCodeApply);
        context.startActivity(intent);

    }

    /**
     * Opens the CouponCode dialog from the view-offer link; nothing from that dialog flows back
     * into this class.
     */
    void showCouponBottomSheet() {

        new CouponCode(context).showDialog();
    }

    /**
     * Chooses the next step from the balances in preferences. It computes the bonus part and the
     * rest of the fee, compares the rest with the non-bonus balance, and then opens the
     * confirmation sheet, the coupon sheet or the top-up dialog, or joins directly on play-again.
     * Any balance preference that does not parse as a float throws before any dialog is shown.
     */
    void showDialogAfterSquadDialog() {
        String totalAmount = Common.get().getSharedPrefData("totalAmount");
        float bonusAmount = Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"));
        float totalBalance = Float.parseFloat(Common.get().getSharedPrefData("totalAmount"));

        // Both split fields are reset, so a value left from an earlier run cannot leak into this
        // decision.
        totalBonusDeduction = 0;
        deposit_Amount = 0;

        // A private pot takes no bonus, so only the balance other than bonus can pay it.
        if (bonusAmount > 0 && ludoPot.getPrivate())
            totalAmount = "" + Common.floatRound(totalBalance - bonusAmount);
        // The bonus split applies only to public pots while the bonus balance is positive.
        if (bonusAmount > 0 && !ludoPot.getPrivate()) {
            // Non-bonus balance, meaning the total balance minus bonus. Only this amount can pay
            // the non-bonus part of the fee.
            float depositAmount = Common.floatRound(totalBalance - bonusAmount);

            // An empty getDeductJson() counts as 0 percent.
            Float BonusPercentage = Common.firstDeductPercent(ludoPot.getDeductJson());

            // part of the entry fee that may be paid from bonus
            Float bonus_deduction = Common.floatCiel((new BigDecimal(Float.parseFloat(ludoPot.getBaseamount().toString())).multiply(new BigDecimal(BonusPercentage / 100))).floatValue());

            // For example, a base fee of 50 with a 10 percent bonus part gives bonus_deduction 5
            // and deposit_Amount 45.
            deposit_Amount = ludoPot.getBaseamount() - bonus_deduction;

            // When the bonus balance is smaller than the bonus part, the difference moves to the
            // deposit side. With a bonus balance of 3, that makes deposit_Amount 47 and
            // bonus_deduction 3.
            if (bonus_deduction > bonusAmount) {
                deposit_Amount = Common.floatRound(deposit_Amount + (bonus_deduction - bonusAmount));
                bonus_deduction = bonusAmount;
            }

            totalBonusDeduction = bonus_deduction;

            // The non-bonus part exceeds the non-bonus balance, so the user either needs a coupon
            // or must top up.
            if (deposit_Amount > depositAmount) {

                // The coupon route needs an available coupon, a fee part at or above
                // coupon_min_amount, and a coupon value that, together with the non-bonus balance,
                // covers the whole base fee. For example, a balance of 40 plus a coupon of 10
                // covers a base of 50.
                if (Common.get().getSharedPrefBooleanData("is_cooupon_available")) {
                    if (deposit_Amount >= Float.parseFloat(Common.get().getSharedPrefData("coupon_min_amount")) && Float.parseFloat(Common.get().getSharedPrefData("coupon_amount")) + (depositAmount) >= ludoPot.getBaseamount()) {
                        if (!ludoPot.getPrivate()) {
                            isCouponSelected = true;
                            showPaymentDialog();
                            // Returning here keeps the insufficient-balance dialog from also
                            // opening.
                            return;
                        }
                    }
                }

                // The shortfall is clamped to at least 1. For example, 47 minus 40 gives "7.0",
                // while a shortfall of 0.4 becomes 1.
                float finalPay = (deposit_Amount - depositAmount);
                finalPay = finalPay < 1 ? 1 : Common.floatRound(finalPay);

                showInsufficientBalance(String.valueOf(finalPay), String.valueOf(deposit_Amount), totalBonusDeduction + "");
            } else {
                // On a first join the confirmation sheet opens; on play-again the join runs at
                // once.
                if (!isFromJoinAgain){
                    showPaymentDialog();
                }
                else {
                    joinAgain();
                }

            }
        } else {
            // Without bonus, or on a private pot, the whole base fee is charged against the balance.
            deposit_Amount = ludoPot.getBaseamount();
            // For a public pot this is the full balance. For a private pot with bonus, it is the
            // balance after the bonus has been subtracted above. For example, a balance of 30
            // against a base of 50 leaves a shortfall of 20.
            if (Float.parseFloat(totalAmount) < ludoPot.getBaseamount()) {

                if (Common.get().getSharedPrefBooleanData("is_cooupon_available")) {
                    // Same coupon test as in the bonus branch, but here both the minimum check and
                    // the coverage check use the full base fee and totalAmount.
                    if (ludoPot.getBaseamount() >= Float.parseFloat(Common.get().getSharedPrefData("coupon_min_amount")) && Float.parseFloat(totalAmount) + Float.parseFloat(Common.get().getSharedPrefData("coupon_amount")) >= ludoPot.getBaseamount()) {
                        if (!ludoPot.getPrivate()) {
                            isCouponSelected = true;
                            showPaymentDialog();
                            return;
                        }
                    }
                }

                float finalPay = (ludoPot.getBaseamount() - Float.parseFloat(totalAmount));
                finalPay = finalPay < 1 ? 1 : Common.floatRound(finalPay);

                // The bonus argument is "0" because no bonus is used on this branch.
                showInsufficientBalance(String.valueOf(finalPay), String.valueOf(deposit_Amount), "0");
            } else {
                if (!isFromJoinAgain){
                    showPaymentDialog();
                }
                else {
                    joinAgain();
                }

            }
        }
    }

    /**
     * Builds the top-up dialog. It shows the balances, entry fee and bonus split, and fills the
     * amount field with finalPay. The add button checks the amount and starts one of three payment
     * routes. The method does not rejoin the pot after payment.
     */
    void showInsufficientBalance(String finalPay, String entryFee, String totalBonus) {
        // Showing a dialog on a finishing activity can fail with a window token error, so in that
        // case the whole dialog is skipped.
        if (!context.isFinishing()) {
            LayoutInflater layoutInflaterAndroid = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View insufficientBalance = layoutInflaterAndroid.inflate(R.layout.dialog_insufficient_balance, null, false);

            Float TotalDeposit = Float.parseFloat(Common.get().getSharedPrefData("depositAmount"));
            Float TotalWinning = Float.parseFloat(Common.get().getSharedPrefData("winnigamount"));
            // Deposit plus winnings, rounded. The bonus balance is shown in a separate row.
            Float TotalDeposit_Winning_Bonus = Common.floatRound(TotalDeposit + TotalWinning);

            Float TotalBonus = Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"));

            Dialog mBottomSheetDialog = new Dialog(context, R.style.DialogTheme);
            Button btn_add_to_wallet = insufficientBalance.findViewById(R.id.btn_add_to_wallet);
            ImageView img_b_info = insufficientBalance.findViewById(R.id.img_b_info);
            TextView txt_available_bal = insufficientBalance.findViewById(R.id.txt_available_bal);
            TextView txt_entry_fee = insufficientBalance.findViewById(R.id.txt_entry_fee);
            TextView txt_total_dep = insufficientBalance.findViewById(R.id.txt_total_dep);
            TextView txt_discount = insufficientBalance.findViewById(R.id.txt_discount);
            TextView txt_txt_discount_text = insufficientBalance.findViewById(R.id.txt_discount_text);
            TextView txt_total_bonus = insufficientBalance.findViewById(R.id.txt_total_bonus);
            TextView edt_amount = insufficientBalance.findViewById(R.id.edt_amount);
            TextView txt_txt_series_text = insufficientBalance.findViewById(R.id.txt_series_text);
            TextView txt_series = insufficientBalance.findViewById(R.id.txt_series);
            TextView txt_deposit_available = insufficientBalance.findViewById(R.id.txt_deposit_available);
            TextView txt_bonus_available = insufficientBalance.findViewById(R.id.txt_bonus_available);
            TextView txt_bonus_available_h = insufficientBalance.findViewById(R.id.txt_bonus_available_h);
            TextView txt_bonus_available_last = insufficientBalance.findViewById(R.id.txt_bonus_available_last);
            TextView txt_bonus_h = insufficientBalance.findViewById(R.id.txt_bonus_h);

            txt_txt_discount_text.setVisibility(View.GONE);
            txt_discount.setVisibility(View.GONE);

            // The layout text is used as a format template. The value shown is deposit plus
            // winnings minus seriesAmount; for example, 30 + 10 − 5 shows 35.
            txt_deposit_available.setText(String.format(txt_deposit_available.getText().toString(), Common.floatRound(TotalDeposit_Winning_Bonus - Float.parseFloat(Common.get().getSharedPrefData("seriesAmount")))));
            txt_bonus_available.setText(String.format(txt_bonus_available.getText().toString(), TotalBonus));

            // This check reads the field rather than the totalBonus argument. The two always agree
            // as showDialogAfterSquadDialog calls this method, because the non-bonus branch leaves
            // the field at 0.
            if (totalBonusDeduction == 0) {
                txt_total_bonus.setVisibility(View.GONE);
                txt_bonus_available.setVisibility(View.GONE);
                txt_bonus_available_h.setVisibility(View.GONE);
                txt_bonus_available_last.setVisibility(View.GONE);
                txt_bonus_h.setVisibility(View.GONE);
                img_b_info.setVisibility(View.GONE);
            }

            // The series rows appear only when the flag is set and seriesAmount parses to a value
            // other than zero.
            if (Common.get().getSharedPrefBooleanData("is_series_bonus_applicable") && Float.parseFloat(Common.get().getSharedPrefData("seriesAmount")) != 0) {
                txt_txt_series_text.setVisibility(View.VISIBLE);
                txt_series.setVisibility(View.VISIBLE);
                txt_series.setText(Common.get().getSharedPrefData("seriesAmount"));

            } else {
                txt_txt_series_text.setVisibility(View.GONE);
                txt_series.setVisibility(View.GONE);
            }

            // Every money row is prefixed with the Rs string resource. The available balance is
            // the raw totalAmount preference.
            txt_available_bal.setText(context.getResources().getString(R.string.Rs) + Common.get().getSharedPrefData("totalAmount"));
            txt_total_dep.setText(context.getResources().getString(R.string.Rs) + entryFee);
            txt_total_bonus.setText(context.getResources().getString(R.string.Rs) + totalBonus);
            txt_entry_fee.setText(context.getResources().getString(R.string.Rs) + ludoPot.getBaseamount());
            edt_amount.setText("" + finalPay);


            img_b_info.setOnClickListener(v -> {
                new Tooltip.Builder(v)
                        .setText("Bonus amount is calculated on the per squad basis.\n*Not applicable to private pots.")
                        .setCornerRadius(15F)
                        .setCancelable(true)
                        .setBackgroundColor(context.getResources().getColor(R.color.colorOrange))
                        .setTextColor(context.getResources().getColor(io.evdezo.R.color.white)).show();
            });

            edt_amount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });


            mBottomSheetDialog.setContentView(insufficientBalance);


            btn_add_to_wallet.setOnClickListener(v -> {
                {

                    // Text that is empty or starts with "0" is refused, so "0", "05" and "0.5" all
                    // fail. A prefilled value such as "7.0" passes.
                    if (edt_amount.getText().toString().isEmpty() || edt_amount.getText().toString().startsWith("0")) {
                        CustomToast.show_toast(context, insufficientBalance, "Please enter a valid amount to continue.", Toast.LENGTH_SHORT);
                        return;
                    }

                    // Sets the static marker on ActivityPot before any payment screen opens.
                    ActivityPot.sharedStringB = "fromLudo";

                    // The routes are tried in order: the checkout flag first, then seamless_active
                    // for ActivityPaymentOptions, and ActivityPayment otherwise. Each route
                    // receives the entered amount as a string.
                    if (Common.get().getSharedPrefBooleanData("isRazorpaySdkEnable")) {
                        new RazorPayCheckout(context, edt_amount.getText().toString());
                    } else {
                        if (Common.get().getSharedPrefBooleanData("seamless_active")) {
                            Intent intent = new Intent(context, ActivityPaymentOptions.class);
                            intent.putExtra("amount", "" + edt_amount.getText().toString());
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, ActivityPayment.class);
                            intent.putExtra("amount", "" + edt_amount.getText().toString());
                            context.startActivity(intent);
                        }
                    }

                    // The dialog closes once a checkout or payment screen has been started.
                    mBottomSheetDialog.dismiss();

                }

            });
            mBottomSheetDialog.show();
            // getWindow is non-null once the content is set, and the transparent window lets the
            // layout's own background show.
            mBottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        }
    }

    /**
     * Confirmation sheet for a first join. When a coupon applies, it sets up a coupon list whose
     * callback recomputes the fee split. It then computes the split without a coupon and fills the
     * rows. Finally it wires the confirm button to split the non-bonus part between deposit and
     * winnings and hand off to joinGameWithoutApiCall.
     */
    void showPaymentDialog() {
        Float TotalBonus = Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"));
        Float TotalDeposit = Float.parseFloat(Common.get().getSharedPrefData("totalAmount"));
        Float TotalWinning = Float.parseFloat(Common.get().getSharedPrefData("winnigamount"));
        // Deposit balance captured when the sheet opens; the confirm handler later uses this copy
        // rather than rereading the preference.
        float TotalDeposit_coupon = Float.parseFloat(Common.get().getSharedPrefData("depositAmount"));

        LayoutInflater layoutInflaterAndroid = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        new NewDialogFragment(context);
        BottomSheetDialog mBottomsheetPayment = new BottomSheetDialog(context);

        View dialogView = layoutInflaterAndroid.inflate(R.layout.dialog_pot_confirmation, null, false);
        mBottomsheetPayment.setContentView(dialogView);

        Button btnConfirmPayment = dialogView.findViewById(R.id.btn_confirm);
        ImageView img_b_info = dialogView.findViewById(R.id.img_b_info);
        TextView txt_total_dep = dialogView.findViewById(R.id.txt_total_dep);
        TextView txt_bonus_h = dialogView.findViewById(R.id.txt_bonus_h);
        TextView txt_deposit_available_h = dialogView.findViewById(R.id.txt_deposit_available_h);
        TextView txt_deposit_available = dialogView.findViewById(R.id.txt_deposit_available);
        TextView txt_bonus_available = dialogView.findViewById(R.id.txt_bonus_available);
        TextView txt_bonus_available_last = dialogView.findViewById(R.id.txt_bonus_available_last);
        TextView txt_bonus_available_h = dialogView.findViewById(R.id.txt_bonus_available_h);
        TextView txt_total_fees = dialogView.findViewById(R.id.txt_total_fees);
        TextView txt_total_bonus = dialogView.findViewById(R.id.txt_total_bonus);
        TextView txt_fees = dialogView.findViewById(R.id.txt_fees);
        TextView txt_note = dialogView.findViewById(R.id.txt_note);
        TextView txt_x = dialogView.findViewById(R.id.txt_x);
        TextView txt_series_bonus_available = dialogView.findViewById(R.id.txt_series_bonus_available);
        TextView txt_no_of_squad = dialogView.findViewById(R.id.txt_no_of_squad);
        TextView txt_no_of_squad_text = dialogView.findViewById(R.id.txt_no_of_squad_text);
        TextView txt_total_series_bonus = dialogView.findViewById(R.id.txt_total_series_bonus);
        TextView txt_bottom = dialogView.findViewById(R.id.txt_bottom);
        ConstraintLayout cons_coupon = dialogView.findViewById(R.id.cons_coupon);
        ConstraintLayout layout_series_bonus = dialogView.findViewById(R.id.layout_series_bonus);
        LinearLayout renewLayout = dialogView.findViewById(R.id.layout_texts);
        LinearLayout lnr_view_offer = dialogView.findViewById(R.id.lnr_view_offer);
        LinearLayout cons_multiple_join = dialogView.findViewById(R.id.cons_multiple_join);

        // The coupon row inside the confirmation layout stays hidden; coupons are shown through
        // the separate coupon layout below.
        cons_coupon.setVisibility(View.GONE);

        // Format templates read before the rows are first filled, so later updates can reuse them.
        final String totalDepFormat = txt_total_dep.getText().toString();
        final String totalBonusFormat = txt_total_bonus.getText().toString();
        final String depositAvailableFormat = txt_deposit_available.getText().toString();

        ConstraintLayout coupon_layout_pot_confirmation = dialogView.findViewById(R.id.coupon_layout_pot_confirmation);
        // The coupon list is a vertical RecyclerView inside the coupon layout.
        RecyclerView recycler_coupon = coupon_layout_pot_confirmation.findViewById(R.id.recycler_coupon);
        recycler_coupon.setLayoutManager(new LinearLayoutManager(context));
        TextView txt_total_discount_amount = coupon_layout_pot_confirmation.findViewById(R.id.txt_total_discount_amount);
        Button btn_cancel = dialogView.findViewById(R.id.btn_cancel);

        TextView txt_discount = dialogView.findViewById(R.id.txt_discount);
        TextView txt_discount_text = dialogView.findViewById(R.id.txt_discount_text);
        TextView txt_grand_total = dialogView.findViewById(R.id.txt_grand_total);

        TextView txt_discount_sub_text = dialogView.findViewById(R.id.txt_discount_sub_text);

        // The discount and squad-count rows start hidden, and nothing in this method shows them
        // again.
        txt_discount.setVisibility(View.GONE);
        txt_discount_text.setVisibility(View.GONE);
        txt_discount_sub_text.setVisibility(View.GONE);
        txt_no_of_squad_text.setVisibility(View.GONE);
        txt_x.setVisibility(View.GONE);
        txt_fees.setVisibility(View.GONE);

        txt_no_of_squad.setText("Total Entry");


        // The bonus-available template is filled once with the bonus balance; the coupon callback
        // only toggles this row's visibility.
        txt_bonus_available.setText(String.format(txt_bonus_available.getText().toString(), TotalBonus));

        renewLayout.setVisibility(View.VISIBLE);
        cons_multiple_join.setVisibility(View.GONE);

        btn_cancel.setOnClickListener(v -> {
            mBottomsheetPayment.dismiss();
        });

        // Coupons are offered only when the flag is set, the stored minimum is non-null and at
        // most the base fee, and the pot is public. The minimum is read with Integer.parseInt, so
        // a decimal value would throw.
        if (Common.get().getSharedPrefBooleanData("is_cooupon_available")) {
            if (Common.get().getSharedPrefData("coupon_min_amount") != null && Integer.parseInt(Common.get().getSharedPrefData("coupon_min_amount")) <= ludoPot.getBaseamount()) {
                if (!ludoPot.getPrivate()) {
                    potCodeData.setMinAmount(Common.get().getSharedPrefData("coupon_min_amount"));
                    potCodeData.setDiscountAmount(Common.get().getSharedPrefData("coupon_amount"));
                    potCodeData.setCode(Common.get().getSharedPrefData("coupon_code"));
                    // Adds the preference coupon to the list and attaches the list to the pot; the
                    // adapter then reads the list back from the pot.
                    potCodeDataList.add(potCodeData);
                    ludoPot.setPotCodeData(potCodeDataList);
                    coupon_layout_pot_confirmation.setVisibility(View.VISIBLE);

                    List<PotCodeData> potCodeDataList = ludoPot.getPotCodeData();

                    // The callback receives the selection state and an index into the pot's coupon
                    // list. Each branch resets and recomputes the whole split, so repeated taps
                    // always start from the same base.
                    recycler_coupon.setAdapter(new AdapterPotJoinCoupon(potCodeDataList, new AdapterPotJoinCoupon.ApplyCouponListener() {
                        @Override
                        public void onCouponSelectionChanged(boolean isSelected, int lastSelectedPosition) {
                            if (isSelected) {
                                // Shows the selected coupon's discount as a negative amount under
                                // the list.
                                txt_total_discount_amount.setText("- " + String.format(context.getResources().getString(R.string.Rs_with_amount), ludoPot.getPotCodeData().get(lastSelectedPosition).getDiscountAmount()));
                                txt_total_discount_amount.setVisibility(View.VISIBLE);
                                isDiscountCodeApply = "1";

                                // The discounted amount replaces the pot amount. For example, 50 −
                                // 10 gives 40. The discount is read with Integer.parseInt, so it
                                // must be a whole number.
                                ludoPot.setAmount(ludoPot.getBaseamount() - Integer.parseInt(ludoPot.getPotCodeData().get(lastSelectedPosition).getDiscountAmount()) + "");

                                totalBonusDeduction=0;
                                deposit_Amount=0;
                                // Deposit plus winnings again from preferences, added exactly with
                                // BigDecimal.
                                TotalBonus_Winning = Double.parseDouble(new BigDecimal(Common.get().getSharedPrefData("depositAmount")).add(new BigDecimal(Common.get().getSharedPrefData("winnigamount"))).toString());

                                if (TotalBonus > 0 && !ludoPot.getPrivate()) {
                                    // This value is the non-bonus share, 100 minus the first
                                    // deduct percent; for example, 10 percent gives 90.
                                    Float BonusPercentage = 100 - Float.valueOf(Common.firstDeductPercent(ludoPot.getDeductJson()));
                                    // On an amount of 40 with a 90 percent share, deposit_Amount
                                    // is floatFloor(36), and the line below gives a bonus part of
                                    // 4.
                                    deposit_Amount = Common.floatFloor(new BigDecimal(ludoPot.getAmount().toString()).multiply(new BigDecimal(String.valueOf(BonusPercentage / 100))).floatValue());

                                    totalBonusDeduction = Common.floatRound(Float.parseFloat(ludoPot.getAmount()) - (deposit_Amount));
                                    if (TotalBonus < totalBonusDeduction) {
                                        // The excess bonus moves to the deposit side. For example,
                                        // with a bonus part of 4 and a bonus balance of 3, deposit
                                        // becomes 4 − 3 + 36 = 37 and the bonus becomes 3.
                                        // Building each BigDecimal from Float.toString works on
                                        // the printed decimal values.
                                        deposit_Amount = (new BigDecimal(Float.toString(totalBonusDeduction)).subtract(new BigDecimal(Float.toString(TotalBonus))).add(new BigDecimal(Float.toString(deposit_Amount)))).floatValue();
                                        totalBonusDeduction = TotalBonus;
                                    }

                                    // The saved templates are used because the initial fill below
                                    // has already replaced the views' template text.
                                    txt_total_dep.setText(String.format(totalDepFormat, Common.get().formatAmountWithDecimal(deposit_Amount)));
                                    txt_total_bonus.setText(String.format(totalBonusFormat, Common.get().formatAmountWithDecimal(totalBonusDeduction)));

                                    // The note text combines fixed wording with the bannedStates
                                    // preference.
                                    String bannedStates = Common.get().getSharedPrefData("bannedStates");
                                    txt_note.setText("By joining this pot, you accept Velora T&C's and confirm that you are not a resident of " + bannedStates + ". Bonus for every squad entry may change.");

                                    // Both branches set the visibility explicitly, because an
                                    // earlier selection may have hidden or shown these rows.
                                    if (totalBonusDeduction == 0) {
                                        txt_total_bonus.setVisibility(View.GONE);
                                        txt_bonus_available.setVisibility(View.GONE);
                                        txt_bonus_available_h.setVisibility(View.GONE);
                                        txt_bonus_available_last.setVisibility(View.GONE);
                                        txt_bonus_h.setVisibility(View.GONE);
                                        img_b_info.setVisibility(View.GONE);
                                    } else {
                                        txt_total_bonus.setVisibility(View.VISIBLE);
                                        txt_bonus_available.setVisibility(View.VISIBLE);
                                        txt_bonus_available_h.setVisibility(View.VISIBLE);
                                        txt_bonus_available_last.setVisibility(View.VISIBLE);
                                        txt_bonus_h.setVisibility(View.VISIBLE);
                                        img_b_info.setVisibility(View.VISIBLE);
                                    }

                                    // Shows the free-entry hint when the discounted amount string
                                    // is exactly "0"; otherwise the hint carries the deposit part.
                                    if (ludoPot.getAmount().equals("0")) {
                                        btnConfirmPayment.setHint("Free Entry");
                                    } else {
                                        btnConfirmPayment.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), Float.toString(deposit_Amount)));
                                    }



                                } else {

                                    txt_total_bonus.setVisibility(View.GONE);
                                    txt_bonus_available.setVisibility(View.GONE);
                                    txt_bonus_available_h.setVisibility(View.GONE);
                                    txt_bonus_available_last.setVisibility(View.GONE);
                                    txt_bonus_h.setVisibility(View.GONE);
                                    img_b_info.setVisibility(View.GONE);
                                    // With no bonus, or on a private pot, the whole discounted
                                    // amount comes from the balance.
                                    deposit_Amount = Float.parseFloat(ludoPot.getAmount());
                                    txt_total_dep.setText(String.format(totalBonusFormat, Common.get().formatAmountWithDecimal(deposit_Amount)));
                                    if (ludoPot.getAmount().equals("0")) {
                                        btnConfirmPayment.setHint("Free Entry");
                                    } else {
                                        btnConfirmPayment.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), ludoPot.getAmount()));
                                    }
                                }

                                // The footer rows are refreshed on every selection: available
                                // balance, base fee and grand total.
                                txt_deposit_available.setText(String.format(depositAvailableFormat, Common.get().formatAmountForFloat(TotalBonus_Winning)));
                                txt_total_fees.setText(String.format(txt_fees.getText().toString(), ludoPot.getBaseamount()));
                                txt_grand_total.setText(String.format("\u20B9" + Common.get().formatAmountWithDecimal(ludoPot.getAmount())));

                            } else {
                                // Deselection restores the base fee as the amount and recomputes
                                // the split exactly as the initial fill below does.
                                txt_total_discount_amount.setVisibility(View.GONE);
                                isDiscountCodeApply = "0";
                                ludoPot.setAmount(ludoPot.getBaseamount() + "");

                                totalBonusDeduction=0;
                                deposit_Amount=0;
                                TotalBonus_Winning = Double.parseDouble(new BigDecimal(Common.get().getSharedPrefData("depositAmount")).add(new BigDecimal(Common.get().getSharedPrefData("winnigamount"))).toString());

                                if (TotalBonus > 0 && !ludoPot.getPrivate()) {
                                    Float BonusPercentage = 100 - Float.valueOf(Common.firstDeductPercent(ludoPot.getDeductJson()));
                                    deposit_Amount = Common.floatFloor(new BigDecimal(ludoPot.getBaseamount().toString()).multiply(new BigDecimal(String.valueOf(BonusPercentage / 100))).floatValue());

                                    totalBonusDeduction = Common.floatRound(ludoPot.getBaseamount() - (deposit_Amount));
                                    if (TotalBonus < totalBonusDeduction) {
                                        deposit_Amount = (new BigDecimal(Float.toString(totalBonusDeduction)).subtract(new BigDecimal(Float.toString(TotalBonus))).add(new BigDecimal(Float.toString(deposit_Amount)))).floatValue();
                                        totalBonusDeduction = TotalBonus;
                                    }

                                    txt_total_dep.setText(String.format(totalDepFormat, Common.get().formatAmountWithDecimal(deposit_Amount)));
                                    txt_total_bonus.setText(String.format(totalBonusFormat, Common.get().formatAmountWithDecimal(totalBonusDeduction)));

                                    String bannedStates = Common.get().getSharedPrefData("bannedStates");
                                    txt_note.setText("By joining this pot, you accept Velora T&C's and confirm that you are not a resident of " + bannedStates + ". Bonus for every squad entry may change.");

                                    if (totalBonusDeduction == 0) {
                                        txt_total_bonus.setVisibility(View.GONE);
                                        txt_bonus_available.setVisibility(View.GONE);
                                        txt_bonus_available_h.setVisibility(View.GONE);
                                        txt_bonus_available_last.setVisibility(View.GONE);
                                        txt_bonus_h.setVisibility(View.GONE);
                                        img_b_info.setVisibility(View.GONE);
                                    } else {
                                        txt_total_bonus.setVisibility(View.VISIBLE);
                                        txt_bonus_available.setVisibility(View.VISIBLE);
                                        txt_bonus_available_h.setVisibility(View.VISIBLE);
                                        txt_bonus_available_last.setVisibility(View.VISIBLE);
                                        txt_bonus_h.setVisibility(View.VISIBLE);
                                        img_b_info.setVisibility(View.VISIBLE);
                                    }

                                    if (ludoPot.getBaseamount() == 0) {
                                        btnConfirmPayment.setHint("Free Entry");
                                    } else {
                                        btnConfirmPayment.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), Float.toString(deposit_Amount)));
                                    }



                                } else {

                                    txt_total_bonus.setVisibility(View.GONE);
                                    txt_bonus_available.setVisibility(View.GONE);
                                    txt_bonus_available_h.setVisibility(View.GONE);
                                    txt_bonus_available_last.setVisibility(View.GONE);
                                    txt_bonus_h.setVisibility(View.GONE);
                                    img_b_info.setVisibility(View.GONE);
                                    deposit_Amount = ludoPot.getBaseamount();
                                    txt_total_dep.setText(String.format(totalBonusFormat, Common.get().formatAmountWithDecimal(ludoPot.getBaseamount())));
                                    if (ludoPot.getBaseamount() == 0) {
                                        btnConfirmPayment.setHint("Free Entry");
                                    } else {
                                        btnConfirmPayment.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), Float.toString(ludoPot.getBaseamount())));
                                    }
                                }

                                txt_deposit_available.setText(String.format(depositAvailableFormat, Common.get().formatAmountForFloat(TotalBonus_Winning)));
                                txt_total_fees.setText(String.format(txt_fees.getText().toString(), ludoPot.getBaseamount()));
                                txt_grand_total.setText(String.format("\u20B9"+Common.get().formatAmountWithDecimal(ludoPot.getBaseamount())));

                            }
                        }
                    }));

                } else {
                    coupon_layout_pot_confirmation.setVisibility(View.GONE);
                }
            } else {
                coupon_layout_pot_confirmation.setVisibility(View.GONE);
            }
        } else {
            coupon_layout_pot_confirmation.setVisibility(View.GONE);
        }

        // The initial split, with no coupon, starts from zero on the base fee. For example, a base
        // of 50, 10 percent bonus and a bonus balance of 3 gives deposit 47 and bonus 3.
        totalBonusDeduction = 0;
        deposit_Amount = 0;
        TotalBonus_Winning = Double.parseDouble(new BigDecimal(Common.get().getSharedPrefData("depositAmount")).add(new BigDecimal(Common.get().getSharedPrefData("winnigamount"))).toString());

        // split the entry fee between bonus and deposit, limited by the available bonus
        if (TotalBonus > 0 && !ludoPot.getPrivate()) {
            Float BonusPercentage = 100 - Float.valueOf(Common.firstDeductPercent(ludoPot.getDeductJson()));
            // Same non-bonus-share calculation as in the coupon callback, here on the undiscounted
            // base fee.
            deposit_Amount = Common.floatFloor(new BigDecimal(ludoPot.getBaseamount().toString()).multiply(new BigDecimal(String.valueOf(BonusPercentage / 100))).floatValue());

            totalBonusDeduction = Common.floatRound(ludoPot.getBaseamount() - (deposit_Amount));
            // When the bonus balance is smaller than the bonus part, the excess moves to the
            // deposit side and the bonus is capped at the balance.
            if (TotalBonus < totalBonusDeduction) {
                deposit_Amount = (new BigDecimal(Float.toString(totalBonusDeduction)).subtract(new BigDecimal(Float.toString(TotalBonus))).add(new BigDecimal(Float.toString(deposit_Amount)))).floatValue();
                totalBonusDeduction = TotalBonus;
            }

            // This first fill reads the format template directly from the view; after this the
            // view holds a value, which is why the callback uses the strings saved earlier.
            txt_total_dep.setText(String.format(txt_total_dep.getText().toString(), Common.get().formatAmountWithDecimal(deposit_Amount)));
            txt_total_bonus.setText(String.format(txt_total_bonus.getText().toString(), Common.get().formatAmountWithDecimal(totalBonusDeduction)));

            String bannedStates = Common.get().getSharedPrefData("bannedStates");
            txt_note.setText("By joining this pot, you accept Velora T&C's and confirm that you are not a resident of " + bannedStates + ". Bonus for every squad entry may change.");

            if (totalBonusDeduction == 0) {
                txt_total_bonus.setVisibility(View.GONE);
                txt_bonus_available.setVisibility(View.GONE);
                txt_bonus_available_h.setVisibility(View.GONE);
                txt_bonus_available_last.setVisibility(View.GONE);
                txt_bonus_h.setVisibility(View.GONE);
                img_b_info.setVisibility(View.GONE);
            }

            // The hint shows "Free Entry" for a zero base fee and otherwise shows the deposit part
            // as the fee.
            if (ludoPot.getBaseamount() == 0) {
                btnConfirmPayment.setHint("Free Entry");
            } else {
                btnConfirmPayment.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), Float.toString(deposit_Amount)));
            }

        } else {
            txt_total_bonus.setVisibility(View.GONE);
            txt_bonus_available.setVisibility(View.GONE);
            txt_bonus_available_h.setVisibility(View.GONE);
            txt_bonus_available_last.setVisibility(View.GONE);
            txt_bonus_h.setVisibility(View.GONE);
            img_b_info.setVisibility(View.GONE);
            // With no bonus, or on a private pot, the whole base fee is the deposit part.
            deposit_Amount = ludoPot.getBaseamount();
            txt_total_dep.setText(String.format(txt_total_bonus.getText().toString(), Common.get().formatAmountWithDecimal(ludoPot.getBaseamount())));
            if (ludoPot.getBaseamount() == 0) {
                btnConfirmPayment.setHint("Free Entry");
            } else {
                btnConfirmPayment.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), Float.toString(ludoPot.getBaseamount())));
            }
        }

        // Shows the available balance as deposit plus winnings, computed above.
        txt_deposit_available.setText(String.format(txt_deposit_available.getText().toString(), Common.get().formatAmountForFloat(TotalBonus_Winning)));
        // The fee row is filled from the hidden txt_fees template with the base fee.
        txt_total_fees.setText(String.format(txt_fees.getText().toString(), ludoPot.getBaseamount()));
        txt_grand_total.setText(String.format("\u20B9" + Common.get().formatAmountWithDecimal(ludoPot.getBaseamount())));


        img_b_info.setOnClickListener(v -> {
            new Tooltip.Builder(v)
                    .setText("Bonus amount is calculated on the per squad basis.\n*Not applicable to private pots.")
                    .setCornerRadius(15f)
                    .setCancelable(true)
                    .setBackgroundColor(context.getResources().getColor(R.color.colorOrange))
                    .setTextColor(context.getResources().getColor(io.evdezo.R.color.white)).show();
        });

        // An effectively final copy of the deposit balance captured at opening, so the click
        // lambda can use it.
        float finalTotalDeposit = TotalDeposit_coupon;
        btnConfirmPayment.setOnClickListener(v -> {
            // Reads deposit_Amount at click time, so a coupon chosen before confirming changes the
            // split.
            depositDeductable = 0;
            winningDeductable = 0;

            // take from deposit first, the rest from winnings
            if (finalTotalDeposit >= deposit_Amount) {
                depositDeductable = deposit_Amount;
            } else {
                depositDeductable = finalTotalDeposit;
                winningDeductable = Common.floatRound(deposit_Amount - finalTotalDeposit);
            }

            // When offline the sheet closes with a toast and no join happens; the split values
            // stay set but are not used.
            if (!ConnectivityReceiver.isConnected()) {
                mBottomsheetPayment.dismiss();
                CustomToast.show_toast(context, "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
                return;
            }

            // The button stays disabled for 200 ms, so a second tap inside that window does
            // nothing.
            btnConfirmPayment.setEnabled(false);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    btnConfirmPayment.setEnabled(true);
                }

            }, 200);


            // The progress dialog shown here is hidden again at the start of
            // joinGameWithoutApiCall.
            Common.get().showProgressDialog(context);
            joinGameWithoutApiCall();
            // The sheet is dismissed after the lobby has been started.
            mBottomsheetPayment.dismiss();

        });

        lnr_view_offer.setOnClickListener(v -> {
            showCouponBottomSheet();
        });

        // The bottom row shows the raw totalAmount preference.
        txt_bottom.setText(String.format(context.getResources().getString(R.string.Rs_with_amount), Common.get().getSharedPrefData("totalAmount")));
        mBottomsheetPayment.show();
    }

    /**
     * Squad-name dialog. The name is checked locally, then sent to the server through
     * CallUpdateUserData. Only a successful response saves the name and continues into the fee
     * check. A failed update leaves the dialog open with the server's message.
     */
    void showSAvaSqaudName() {
        View showView = LayoutInflater.from(context).inflate(R.layout.dialog_create_squad, null, false);
        NewDialogFragment dialogFragment = new NewDialogFragment(context);
        dialogFragment.newInstance(showView, "Set your Squad Name");
        dialogFragment.show();

        EditText edt_squad_name = showView.findViewById(R.id.edt_squad_name);
        Button btn_save = showView.findViewById(R.id.btn_save);
        TextView txt_sqaud_error = showView.findViewById(R.id.txt_sqaud_error);

        // Any edit hides the server error label, so an old message does not stay next to new text.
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

        // The checks run in order and stop at the first failure: empty, then fewer than 6
        // characters, then more than 12, then the allowed characters.
        btn_save.setOnClickListener(v -> {

            String str = edt_squad_name.getText().toString();
            if (str.isEmpty()) {
                edt_squad_name.setError("Name Required!");
                edt_squad_name.requestFocus();
            } else if (str.length() < 6) {
                edt_squad_name.setError("Minimum 6 Characters!");
                edt_squad_name.requestFocus();
            } else if (str.length() > 12) {
                edt_squad_name.setError("Maximum 12 Characters!");
                edt_squad_name.requestFocus();
            }else if (!str.matches("[a-zA-Z0-9 ]*")){
                edt_squad_name.setError("Special characters not allowed");
                edt_squad_name.requestFocus();
            }else {

                // The progress dialog is hidden in both callbacks.
                Common.get().showProgressDialog(context);
                // The name sent is the field text at the moment of the tap.
                new CallUpdateUserData(context, edt_squad_name.getText().toString()).setOnTaskCompletionListener(new OnTaskCompletionListener() {
                    @Override
                    public void onError(Object response) {
                        Common.get().hideProgressDialog();

                        // After a 50 ms delay the field shakes and the server's message appears.
                        // The response is cast to UserDataResponse, so any other type would throw
                        // ClassCastException.
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);
                                edt_squad_name.clearAnimation();
                                shake.reset();
                                edt_squad_name.startAnimation(shake);

                                UserDataResponse userDataResponse = (UserDataResponse) response;
                                txt_sqaud_error.setText(userDataResponse.getMessage());
                                txt_sqaud_error.setVisibility(View.VISIBLE);
                            }
                        }, 50);

                    }

                    @Override
                    public void onTaskCompleted(Object response) {

                        Common.get().hideProgressDialog();
                        UserDataResponse userDataResponse = (UserDataResponse) response;
                        // A response that is not a success only hides the progress dialog; the
                        // squad dialog stays open for another try.
                        if (userDataResponse.isSuccess()) {
                            dialogFragment.dismiss();
                            // Saving team_name means later instances skip this dialog, because the
                            // constructor checks the stored name.
                            Common.get().saveSharedPrefData("team_name", edt_squad_name.getText().toString());
                            showDialogAfterSquadDialog();
                        }
                    }
                });
            }
        });

    }

}
