/*
 * Guides a player through joining a Speed Ludo pot. It makes sure a squad name exists, then splits
 * the entry fee between bonus and the non-bonus balance held in shared preferences. Depending on
 * the balance it shows a confirmation sheet, joins at once for a replayed pot, or shows an
 * insufficient-balance prompt. The constructor starts the flow; when no team name is saved it goes
 * through showSAvaSqaudName, which calls showDialogAfterSquadDialog once the name is stored. That
 * method fills the shared fee fields, and the confirmation sheet recomputes them, including after
 * coupon changes, before its confirm button hands them to joinGameWithoutApiCall. Both join paths
 * log an analytics event, start the wallet update service and open the Speed Ludo lobby with the
 * pot and the bonus, deposit and winnings amounts as string extras.
 */
package com.calvitor.www.common;

import android.annotation.SuppressLint;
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
import com.calvitor.www.Ludo.ActivitySpeedLudoLobby;
import com.calvitor.www.Ludo.SocketSpeedLudo;
import com.calvitor.www.common.Calls.CallUpdateUserData;
import com.calvitor.www.custom.L;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.Payment.ActivityPaymentOptions;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.Adapter.AdapterPotJoinCoupon;
import com.calvitor.www.calvitor.main.ActivityPayment;
import com.calvitor.www.calvitor.main.ActivityPot;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.calvitor.utils.PPStringUtils;
import com.calvitor.www.retrofit.ludo.LudoPot;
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
 * Holds the pot, the calling activity and the fee split as instance state, so one instance serves
 * one join attempt. The methods read and overwrite the same amount fields in the order the flow
 * runs, which makes that order matter.
 */
public class JoinSpeedLudoPot {
    /**
     * Set to true when a coupon would close the balance gap and the payment sheet is opened on
     * that basis.
     */
    boolean isCouponSelected = false;
    /**
     * Coupon entries given to the coupon adapter; showPaymentDialog appends an entry built from
     * the saved coupon preferences and sets the list on the pot.
     */
    List<PotCodeData> potCodeDataList = new ArrayList<>();
    /**
     * A single coupon object that is reused, filled from the coupon_min_amount, coupon_amount and
     * coupon_code preferences.
     */
    PotCodeData potCodeData = new PotCodeData();
    /**
     * Holds "1" while a coupon is selected in the sheet and "0" otherwise; it is forwarded to the
     * lobby as an extra.
     */
    String isDiscountCodeApply = "0";
    /**
     * Chooses joinAgain over the payment sheet when the balance suffices, and picks the analytics
     * event name. It is unboxed in conditions, so it must not be null.
     */
    Boolean isFromJoinAgain;
    AppCompatActivity context;
    String gameMode;
    LudoPot ludoPot;
    /**
     * Bonus part of the fee. It is capped at the bonusAmount preference and is zero when no bonus
     * applies.
     */
    float totalBonusDeduction = 0f;
    /**
     * Part of the fee not covered by bonus, paid from deposit first and then from winnings.
     */
    float deposit_Amount = 0f;
    /**
     * Deposit and winnings shares of deposit_Amount, recomputed just before each join and sent to
     * the lobby.
     */
    float depositDeductable = 0.0f;
    float winningDeductable = 0.0f;
    /**
     * "1" is reported as public and "2" as private; any other value is reported unchanged and also
     * saved as quiz_type_selected.
     */
    String potType;
    LudoViewModel viewModel;
    int[] previousDiscountJson;
    /**
     * Despite its name, holds depositAmount plus winnigamount, which the sheet shows as the
     * non-bonus balance.
     */
    double TotalBonus_Winning = 0;

    /**
     * Starts the flow at once, so creating an instance is enough to show the first dialog.
     * gameMode is fixed to "Speed Ludo", and joinAgain uses it to set the pot's game mode before
     * the lobby opens.
     */
    public JoinSpeedLudoPot(AppCompatActivity context, LudoPot ludoPot, String team, String potType, Boolean isFromJoinAgain) {
        this.context = context;
        this.ludoPot = ludoPot;
        this.gameMode = "Speed Ludo";
        this.potType = potType;
        this.isFromJoinAgain = isFromJoinAgain;
        viewModel = new ViewModelProvider(context).get(LudoViewModel.class);
        // An empty saved team name sends the player to the squad-name dialog first; that dialog's
        // success callback then continues to the fee check.
        if (Common.get().getSharedPrefData("team_name").equals("")) {
            showSAvaSqaudName();
        } else {
            showDialogAfterSquadDialog();
        }
    }

    /**
     * Joins without the confirmation sheet. It is reached from showDialogAfterSquadDialog when
     * isFromJoinAgain is true and the non-bonus balance covers deposit_Amount, and it relies on
     * deposit_Amount and totalBonusDeduction as that method left them.
     */
    void joinAgain() {
        // depositAmount must hold a parseable float, because Float.parseFloat throws on empty or
        // non-numeric text.
        Float depositAmount = Float.parseFloat(Common.get().getSharedPrefData("depositAmount"));
        // Reset first so that values from an earlier split can't leak into the extras sent to the
        // lobby.
        depositDeductable = 0.0f;
        winningDeductable = 0.0f;
        // Take the fee from the deposit balance first, the rest from winnings
        if (depositAmount >= deposit_Amount) {
            depositDeductable = deposit_Amount;
        } else {

            // Example: depositAmount 30 against deposit_Amount 50 gives depositDeductable 30 and
            // winningDeductable 20; with depositAmount 60 the whole 50 comes from deposit.
            depositDeductable = depositAmount;
            winningDeductable = Common.floatRound(deposit_Amount - depositAmount);


        }

        // When offline, nothing is launched: only a toast is shown, and the progress dialog is
        // never opened.
        if (ConnectivityReceiver.isConnected()) {
            Common.get().showProgressDialog(context);

            L.d(JoinSpeedLudoPot.class, "joinGames");


            // Any open Speed Ludo socket is closed before the lobby starts, so no connection from
            // an earlier game stays open.
            if (SocketSpeedLudo.get(context).isConnected()) {
                SocketSpeedLudo.get(context).disconnect();
            }


            // Parameters for the analytics event. Keys and string values are sent as written, so
            // renaming a key changes the reported data.
            HashMap<String, Object> quizChannelParam = new HashMap<>();
            quizChannelParam.put("pot_id", ludoPot.getPotId());
            quizChannelParam.put("bonus_joining", totalBonusDeduction);

            // Uses the first deductJson entry, or "0" when the list is empty; get(0) alone would
            // throw on an empty list.
            quizChannelParam.put("bonus_percentage", ludoPot.getDeductJson().size()>0 ? ludoPot.getDeductJson().get(0): "0");
            quizChannelParam.put("entry_fees", ludoPot.getBaseamount());

            quizChannelParam.put("discounted_base_amt", ludoPot.getDiscounted_base_amt());
            quizChannelParam.put("cohort_id", ludoPot.getCohort_id());

            quizChannelParam.put("winning_amount", ludoPot.getWinAmount());
            // Maps potType "1" to "public" and "2" to "private"; any other value, for example "3",
            // is reported as it is.
            String type = this.potType.equals("1") ? "public" : this.potType.equals("2") ? "private" : this.potType;
            quizChannelParam.put("Pot_Type", type);
            quizChannelParam.put("pot_category", this.potType);
            quizChannelParam.put("pot_size", ludoPot.getMaxUsers());
            quizChannelParam.put("number_of_winners", ludoPot.getNoOfWinners());

            quizChannelParam.put("Pot_code", ludoPot.getCode());
            quizChannelParam.put("Game_mode", gameMode);
            quizChannelParam.put("Coupon_Code", "NA");
            quizChannelParam.put("Discounted_Entry_fees", "NA");
            // The fromBridgeScreen and fromNativeDisplay preferences are read as booleans and
            // reported as "yes" or "no".
            if (Common.get().getSharedPrefBooleanData("fromBridgeScreen")) {
                quizChannelParam.put("From_BridgeScreen", "yes");
            } else {
                quizChannelParam.put("From_BridgeScreen", "no");
            }
            // A replay logs Play_Again, otherwise Pot_Joined is logged; only the Pot_Joined path
            // adds From_Native_Display.
            if (isFromJoinAgain) {
                ApplicationMain.getInstance().pushCleverTapEventNew("Play_Again", quizChannelParam);

            } else {
                if (Common.get().getSharedPrefBooleanData("fromNativeDisplay")) {
                    quizChannelParam.put("From_Native_Display", "yes");
                } else {
                    quizChannelParam.put("From_Native_Display", "no");
                }
                ApplicationMain.getInstance().pushCleverTapEventNew("Pot_Joined", quizChannelParam);
            }
            // Clears the static selected pot id once the join goes ahead.
            Common.selectedLudoPotID = "";


            // Signals the wallet update service through the success_pot_joined extra that a pot
            // was joined.
            Intent intent = new Intent(context, ServiceUpdateWallet.class);
            intent.putExtra("success_pot_joined", true);
            context.startService(intent);

            // With gameMode as the constructor sets it, the pot sent to the lobby gets game mode
            // 3.
            if (gameMode.equalsIgnoreCase("Speed Ludo"))
                ludoPot.setGameMode(3);

            // Amounts are passed as strings built by concatenation, so 5.0f becomes "5.0".
            // transactionId is empty because no payment is made here.
            Intent detailLauncherIntent = new Intent(context, ActivitySpeedLudoLobby.class);
            detailLauncherIntent.putExtra("potData", ludoPot);
            detailLauncherIntent.putExtra("transactionId", "");
            detailLauncherIntent.putExtra("bonus", "" + totalBonusDeduction);
            detailLauncherIntent.putExtra("deposit", "" + depositDeductable);
            detailLauncherIntent.putExtra("winning", "" + winningDeductable);
            detailLauncherIntent.putExtra("type", potType);

            context.startActivity(detailLauncherIntent);
            // Finishes the current activity after starting the lobby. joinGameWithoutApiCall does
            // not do this and leaves the activity running.
            context.finish();

        } else {
            CustomToast.show_toast(context, "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
        }
    }


    /**
     * Completes a join confirmed in the payment sheet. It uses depositDeductable,
     * winningDeductable, totalBonusDeduction and isDiscountCodeApply exactly as the confirm
     * handler and coupon callback left them, and sends no network request itself.
     */
    void joinGameWithoutApiCall() {
        // Closes the progress dialog that the confirm handler opened just before this call.
        Common.get().hideProgressDialog();


        if (SocketSpeedLudo.get(context).isConnected()) {
            SocketSpeedLudo.get(context).disconnect();
        }

        HashMap<String, Object> quizChannelParam = new HashMap<>();
        quizChannelParam.put("pot_id", ludoPot.getPotId());
        quizChannelParam.put("bonus_joining", totalBonusDeduction);
        // Unlike joinAgain, an empty deductJson is reported here as an empty string rather than
        // "0".
        quizChannelParam.put("bonus_percentage", ludoPot.getDeductJson().size()>0 ? ludoPot.getDeductJson().get(0) : "");

        quizChannelParam.put("entry_fees", ludoPot.getBaseamount());
        quizChannelParam.put("discounted_base_amt", ludoPot.getDiscounted_base_amt());
        quizChannelParam.put("cohort_id", ludoPot.getCohort_id());


        quizChannelParam.put("winning_amount", ludoPot.getWinAmount());
        String type = this.potType.equals("1") ? "public" : this.potType.equals("2") ? "private" : this.potType;
        quizChannelParam.put("Pot_Type", type);
        quizChannelParam.put("pot_category", this.potType);
        quizChannelParam.put("pot_size", ludoPot.getMaxUsers());
        quizChannelParam.put("number_of_winners", ludoPot.getNoOfWinners());


        // The Game_Mode name comes from AppConstants.gameNames: index 16 when the pot's game mode
        // is 3, index 6 otherwise. Both indexes must exist in that array.
        if (ludoPot.getGameMode() == 3)
            quizChannelParam.put("Game_Mode", AppConstants.gameNames[16]);
        else quizChannelParam.put("Game_Mode", AppConstants.gameNames[6]);


        quizChannelParam.put("Coupon_Code", "NA");
        quizChannelParam.put("Discounted_Entry_fees", "NA");
        // User_Id is read from preferences and is included only in this path's event, not in
        // joinAgain's.
        quizChannelParam.put("User_Id", Common.get().getSharedPrefData("userId"));

        if (Common.get().getSharedPrefBooleanData("fromBridgeScreen")) {
            quizChannelParam.put("From_BridgeScreen", "yes");
        } else {
            quizChannelParam.put("From_BridgeScreen", "no");
        }
        if (Common.get().getSharedPrefBooleanData("fromNativeDisplay")) {
            quizChannelParam.put("From_Native_Display", "yes");
        } else {
            quizChannelParam.put("From_Native_Display", "no");
        }

        // The same parameter map goes to both analytics calls, so both receive identical keys and
        // values.
        ApplicationMain.getInstance().pushCleverTapEventNew("Pot_Joined", quizChannelParam);
        ApplicationMain.getInstance().pushEvdezoEvent("Pot_Joined", quizChannelParam);

        Common.selectedLudoPotID = "";


        Intent intent = new Intent(context, ServiceUpdateWallet.class);
        intent.putExtra("success_pot_joined", true);
        context.startService(intent);

        // Saves the pot type as quiz_type_selected before the lobby starts.
        Common.get().saveSharedPrefData("quiz_type_selected", potType);

        Intent detailLauncherIntent = new Intent(context, ActivitySpeedLudoLobby.class);
        // REORDER_TO_FRONT brings a lobby instance already in the task to the front instead of
        // stacking a new one.
        detailLauncherIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        detailLauncherIntent.putExtra("potData", ludoPot);
        detailLauncherIntent.putExtra("transactionId", "");
        detailLauncherIntent.putExtra("bonus", "" + totalBonusDeduction);
        detailLauncherIntent.putExtra("deposit", "" + depositDeductable);
        detailLauncherIntent.putExtra("winning", "" + winningDeductable);
        detailLauncherIntent.putExtra("type", potType);
        // isDiscountCodeApply is "1" only if a coupon was selected in the sheet when confirm was
        // tapped.
        detailLauncherIntent.putExtra("isDiscountCodeApply", isDiscountCodeApply);

        context.startActivity(detailLauncherIntent);


    }

    /**
     * Opens the coupon list from the sheet's view-offer row.
     */
    void showCouponBottomSheet() {
        CouponCode couponCode = new CouponCode(context);
        couponCode.showDialog();
    }

    /**
     * Decides how the pot can be paid. It splits the fee into a bonus part, taken from the first
     * deductJson percent and capped at bonusAmount, and deposit_Amount. It then compares
     * deposit_Amount with the balance excluding bonus. The result is one of four outcomes: join at
     * once, open the payment sheet, open the sheet because a coupon would cover the gap, or show
     * the insufficient-balance prompt.
     */
    void showDialogAfterSquadDialog() {
        // TotalBonus stays 0 and is passed as the bonus to the insufficient-balance prompt in the
        // branches that use no bonus.
        Float TotalBonus = 0.0f;
        // Resets the shared fee fields, so a repeat call, such as one after the squad dialog,
        // starts from zero.
        totalBonusDeduction = 0f;
        String totalAmt = Common.get().getSharedPrefData("totalAmount");

        // bonusAmount and totalAmount must parse as floats. AvailAmt below is totalAmount minus
        // bonusAmount, the only part that can pay deposit_Amount.
        float BonusAvailable = Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"));
        float TotalDeposit = Float.parseFloat(Common.get().getSharedPrefData("totalAmount"));
        deposit_Amount = 0f;
        // A private pot takes no bonus, so only the balance other than bonus can pay it.
        if (BonusAvailable > 0 && ludoPot.getPrivate())
            totalAmt = "" + Common.floatRound(TotalDeposit - BonusAvailable);
        // Bonus applies only to a public pot with a positive bonus balance. A zero bonus or a
        // private pot falls to the later branches, which compare the whole fee with totalAmt.
        if (BonusAvailable > 0 && !ludoPot.getPrivate()) {
            float AvailAmt = Common.floatRound(TotalDeposit - BonusAvailable);
            // When bonusAmount is above zero, the first deductJson entry must parse as a float.
            // An empty list counts as 0 percent, matching the size check in joinAgain.
            Float discount = Common.firstDeductPercent(ludoPot.getDeductJson());
            Float discountPercent = discount;
            // Uses the discounted fee when the pot has one; the else branch applies the same logic
            // to the base amount.
            if (ludoPot.getDiscounted_base_amt() != null && !ludoPot.getDiscounted_base_amt().toString().isEmpty()) {
                // Example: a discounted fee of 100 at a deduct percent of 10 gives a bonus part of
                // 100 × 0.1 = 10 and a deposit_Amount of 90. String.valueOf turns 0.1f into "0.1",
                // so BigDecimal multiplies the printed value.
                float bonustToDeduct = Common.floatCiel(new BigDecimal(Float.parseFloat(ludoPot.getDiscounted_base_amt().toString())).multiply(new BigDecimal(String.valueOf(discountPercent / 100))).floatValue());
                deposit_Amount = ludoPot.getDiscounted_base_amt() - bonustToDeduct;
                // The bonus part can't exceed the available bonus; the rest moves to the deposit
                if (bonustToDeduct > BonusAvailable) {
                    // Example: a bonus part of 10 with bonusAmount 4 moves 6 to the deposit side,
                    // giving deposit_Amount 96 and bonus 4. The two still add up to the fee.
                    float difference_dep = bonustToDeduct - BonusAvailable;
                    deposit_Amount = Common.floatRound(deposit_Amount + difference_dep);
                    bonustToDeduct = BonusAvailable;
                }
                totalBonusDeduction = bonustToDeduct;
                // When the non-bonus balance covers deposit_Amount, a replay joins at once and a
                // new join first shows the confirmation sheet.
                if (deposit_Amount <= AvailAmt) {
                    if (isFromJoinAgain) {
                        joinAgain();

                    } else {
                        showPaymentDialog();
                    }
                } else if (Common.get().getSharedPrefBooleanData("is_cooupon_available") && (deposit_Amount >= Float.parseFloat(Common.get().getSharedPrefData("coupon_min_amount")))
                        && (AvailAmt + Float.parseFloat(Common.get().getSharedPrefData("coupon_amount")) >= ludoPot.getBaseamount())
                        && !ludoPot.getPrivate()
                ) {
                    // Reached when coupons are enabled, deposit_Amount is at least
                    // coupon_min_amount, AvailAmt plus coupon_amount reaches the base fee, and the
                    // pot is public. For example, AvailAmt 80 with a coupon of 25 covers a base of
                    // 100. The sheet opens here even when isFromJoinAgain is true.
                    isCouponSelected = true;
                    showPaymentDialog();
                } else {
                    // Amount to add. Example: deposit_Amount 96 against AvailAmt 95.5 gives 0.5,
                    // which is raised to 1, so the prompt never asks for less than 1.
                    float shortfall = deposit_Amount - AvailAmt;
                    if (shortfall < 1.0f) {
                        shortfall = 1.0f;
                    } else {
                        shortfall = Common.floatRound(shortfall);
                    }

                    // Hands off to JoinQuiz's prompt with the shortfall, deposit part, bonus part
                    // and base fee as strings, tagged fromLudo, and passes the capped bonus as a
                    // float.
                    JoinQuiz joinQuiz = new JoinQuiz(context);
                    joinQuiz.showInsufficientBalanceNewUI("" + shortfall, "" + deposit_Amount, "" + bonustToDeduct, "" + ludoPot.getBaseamount(), "fromLudo", totalBonusDeduction);


                }
            } else {
                // Same split on the base amount when the pot has no discounted fee; for example, a
                // base of 50 at 20 percent gives bonus 10 and deposit_Amount 40.
                float bonustToDeduct = Common.floatCiel(new BigDecimal(Float.parseFloat(ludoPot.getBaseamount().toString())).multiply(new BigDecimal(String.valueOf(discountPercent / 100))).floatValue());
                deposit_Amount = ludoPot.getBaseamount() - bonustToDeduct;
                if (bonustToDeduct > BonusAvailable) {
                    float difference_dep = bonustToDeduct - BonusAvailable;
                    deposit_Amount = Common.floatRound(deposit_Amount + difference_dep);
                    bonustToDeduct = BonusAvailable;
                }
                totalBonusDeduction = bonustToDeduct;

                if (deposit_Amount <= AvailAmt) {
                    if (isFromJoinAgain) {
                        joinAgain();
                    } else {
                        showPaymentDialog();
                    }
                } else if (Common.get().getSharedPrefBooleanData("is_cooupon_available")
                        && (deposit_Amount >= Float.parseFloat(Common.get().getSharedPrefData("coupon_min_amount")))
                        && (AvailAmt + Float.parseFloat(Common.get().getSharedPrefData("coupon_amount")) >= ludoPot.getBaseamount())
                        && !ludoPot.getPrivate()
                ) {
                    isCouponSelected = true;
                    showPaymentDialog();
                } else {
                    // Same minimum of 1 for the amount to add as in the discounted branch.
                    float shortfall = deposit_Amount - AvailAmt;
                    if (shortfall < 1.0f) {
                        shortfall = 1.0f;
                    } else {
                        shortfall = Common.floatRound(shortfall);
                    }
                    JoinQuiz joinQuiz = new JoinQuiz(context);
                    joinQuiz.showInsufficientBalanceNewUI("" + shortfall, "" + deposit_Amount, "" + bonustToDeduct, "" + ludoPot.getBaseamount(), "fromLudo", totalBonusDeduction);
                }
            }
        } else if (ludoPot.getDiscounted_base_amt() != null && !ludoPot.getDiscounted_base_amt().toString().isEmpty()) {

            // No bonus is used here, because either the bonus is zero or the pot is private. The
            // whole discounted fee becomes deposit_Amount, and totalBonusDeduction stays 0.
            deposit_Amount = ludoPot.getDiscounted_base_amt();

            // totalAmt is totalAmount, or totalAmount minus bonusAmount for a private pot with
            // bonus, as set above.
            if (Float.parseFloat(totalAmt) >= ludoPot.getDiscounted_base_amt()) {
                if (isFromJoinAgain) {
                    joinAgain();
                } else {
                    showPaymentDialog();
                }
            } else if (Common.get().getSharedPrefBooleanData("is_cooupon_available")
                    && (ludoPot.getDiscounted_base_amt() >= Float.parseFloat(Common.get().getSharedPrefData("coupon_min_amount")))
                    && (Float.parseFloat(totalAmt) + Float.parseFloat(Common.get().getSharedPrefData("coupon_amount")) >= ludoPot.getDiscounted_base_amt())
                    && !ludoPot.getPrivate()
            ) {
                // The coupon test uses the discounted fee on both sides; for example, totalAmt 60
                // plus a coupon of 20 covers a discounted fee of 75.
                isCouponSelected = true;
                showPaymentDialog();
            } else {
                // Whole discounted fee minus the balance, sent with "0" as the bonus part.
                float shortfall = ludoPot.getDiscounted_base_amt() - Float.parseFloat(totalAmt);
                if (shortfall < 1.0f) {
                    shortfall = 1.0f;
                } else {
                    shortfall = Common.floatRound(shortfall);
                }
                JoinQuiz joinQuiz = new JoinQuiz(context);
                joinQuiz.showInsufficientBalanceNewUI("" + shortfall, "" + deposit_Amount, "0", "" + ludoPot.getBaseamount(), "fromLudo", TotalBonus);

            }

        } else {

            // A pot with neither a discount nor a usable bonus: deposit_Amount is the base amount.
            deposit_Amount = ludoPot.getBaseamount();
            if (Float.parseFloat(totalAmt) >= ludoPot.getBaseamount()) {
                if (isFromJoinAgain) {
                    joinAgain();
                } else {
                    showPaymentDialog();
                }
            } else if (Common.get().getSharedPrefBooleanData("is_cooupon_available")
                    && (ludoPot.getBaseamount() >= Float.parseFloat(Common.get().getSharedPrefData("coupon_min_amount")))
                    && (Float.parseFloat(totalAmt) + Float.parseFloat(Common.get().getSharedPrefData("coupon_amount")) >= ludoPot.getBaseamount())
                    && !ludoPot.getPrivate()
            ) {
                isCouponSelected = true;
                showPaymentDialog();
            } else {
                float shortfall = ludoPot.getBaseamount() - Float.parseFloat(totalAmt);
                if (shortfall < 1.0f) {
                    shortfall = 1.0f;
                } else {
                    shortfall = Common.floatRound(shortfall);
                }

                JoinQuiz joinQuiz = new JoinQuiz(context);
                // deposit_Amount equals the base amount here, so it fills both the deposit and the
                // fee arguments.
                joinQuiz.showInsufficientBalanceNewUI("" + shortfall, "" + deposit_Amount, "0", "" + deposit_Amount, "fromLudo", TotalBonus);

            }

        }


    }

    /**
     * Builds an add-money dialog prefilled with totalAmt, and shows baseAmt and availBalance as
     * the deposit and bonus totals. Nothing is built while the activity is finishing.
     */
    void showInsufficientBalance(String totalAmt, String baseAmt, String availBalance) {
        if (!context.isFinishing()) {
            LayoutInflater layoutInflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View alertLayout = layoutInflater.inflate(R.layout.dialog_insufficient_balance, null, false);
            // Non-bonus balance is winnigamount plus depositAmount. The deposit figure shown below
            // then subtracts seriesAmount, for example 70 + 30 − 10 = 90.
            Float TotalDeposit = Common.floatRound(Float.parseFloat(Common.get().getSharedPrefData("winnigamount")) + Float.parseFloat(Common.get().getSharedPrefData("depositAmount")));
            Float BonusAvailable = Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"));
            Dialog builder = null;
            builder = new Dialog(context, R.style.DialogTheme);

            Button btnAdd = alertLayout.findViewById(R.id.btn_add_to_wallet);
            ImageView img_b_info = alertLayout.findViewById(R.id.img_b_info);
            TextView txt_available_bal = alertLayout.findViewById(R.id.txt_available_bal);
            TextView txt_entry_fee = alertLayout.findViewById(R.id.txt_entry_fee);
            TextView txt_total_dep = alertLayout.findViewById(R.id.txt_total_dep);
            TextView txt_discount = alertLayout.findViewById(R.id.txt_discount);
            TextView txt_discount_text = alertLayout.findViewById(R.id.txt_discount_text);
            TextView txt_total_bonus = alertLayout.findViewById(R.id.txt_total_bonus);
            TextView edt_amount = alertLayout.findViewById(R.id.edt_amount);
            TextView txt_series_text = alertLayout.findViewById(R.id.txt_series_text);
            TextView txt_series = alertLayout.findViewById(R.id.txt_series);
            TextView txt_deposit_available = alertLayout.findViewById(R.id.txt_deposit_available);
            TextView txt_bonus_available = alertLayout.findViewById(R.id.txt_bonus_available);
            TextView txt_bonus_available_h = alertLayout.findViewById(R.id.txt_bonus_available_h);
            TextView txt_bonus_available_last = alertLayout.findViewById(R.id.txt_bonus_available_last);
            TextView txt_bonus_h = alertLayout.findViewById(R.id.txt_bonus_h);


            txt_discount_text.setVisibility(View.GONE);
            txt_discount.setVisibility(View.GONE);

            txt_deposit_available.setText(String.format("\u20B9" + Common.floatRound(TotalDeposit - Float.parseFloat(Common.get().getSharedPrefData("seriesAmount")))));
            txt_bonus_available.setText(String.format("\u20B9" + BonusAvailable));


            // Bonus rows are hidden when no bonus is deducted; this reads the field as
            // showDialogAfterSquadDialog left it.
            if (totalBonusDeduction == 0) {
                txt_total_bonus.setVisibility(View.GONE);
                txt_bonus_available.setVisibility(View.GONE);
                txt_bonus_available_h.setVisibility(View.GONE);
                txt_bonus_available_last.setVisibility(View.GONE);
                txt_bonus_h.setVisibility(View.GONE);
                img_b_info.setVisibility(View.GONE);

            }

            // The series row needs both the is_series_bonus_applicable flag and a non-zero
            // seriesAmount; if either is missing, the row is hidden.
            if (Common.get().getSharedPrefBooleanData("is_series_bonus_applicable")){
                    if(Float.parseFloat(Common.get().getSharedPrefData("seriesAmount")) != 0) {
                        txt_series_text.setVisibility(View.VISIBLE);
                        txt_series.setVisibility(View.VISIBLE);
                        txt_series.setText(Common.get().getSharedPrefData("seriesAmount"));
                    } else {
                        txt_series_text.setVisibility(View.GONE);
                        txt_series.setVisibility(View.GONE);
                    }
            } else {
                txt_series_text.setVisibility(View.GONE);
                txt_series.setVisibility(View.GONE);
            }



            ludoPot.getBaseamount();

            txt_available_bal.setText(context.getResources().getString(R.string.Rs) + Common.get().getSharedPrefData("totalAmount"));
            txt_total_dep.setText(context.getResources().getString(R.string.Rs) + baseAmt);
            txt_total_bonus.setText(context.getResources().getString(R.string.Rs) + availBalance);
            // The entry fee shows the discounted fee when present, otherwise the base amount.
            if (ludoPot.getDiscounted_base_amt() != null && !ludoPot.getDiscounted_base_amt().toString().isEmpty()) {
                txt_entry_fee.setText(context.getResources().getString(R.string.Rs) + ludoPot.getDiscounted_base_amt());
            } else {
                txt_entry_fee.setText(context.getResources().getString(R.string.Rs) + ludoPot.getBaseamount());

            }

            builder.setContentView(alertLayout);
            // Prefills the amount field with the amount passed in.
            edt_amount.setText("" + totalAmt);


            img_b_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new Tooltip.Builder(view)
                            .setText("Bonus amount is calculated on the per squad basis.\n*Not applicable to private pots.")
                            .setCornerRadius(15f)
                            .setCancelable(true)
                            .setBackgroundColor(context.getResources().getColor(R.color.colorOrange))
                            .setTextColor(context.getResources().getColor(io.evdezo.R.color.white))
                            .show();
                }
            });


            edt_amount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            Dialog finalBuilder = builder;
            btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rejects empty text and any text starting with "0", so "0", "05" and "0.5"
                    // all show the toast.
                    if (edt_amount.getText().toString().isEmpty() || edt_amount.getText().toString().startsWith("0")) {
                        CustomToast.show_toast(context, alertLayout, "Please enter a valid amount to continue.", Toast.LENGTH_SHORT);
                    } else {
                        // The payment source is set before leaving. The Razorpay flag is checked first,
                        // then seamless_active picks between the two payment screens.
                        ActivityPot.sharedStringB = "fromLudo";
                        if (Common.get().getSharedPrefBooleanData("isRazorpaySdkEnable")) {
                            new RazorPayCheckout(context, edt_amount.getText().toString());
                        } else {
                            if (Common.get().getSharedPrefBooleanData("seamless_active")) {
                                Intent paymetDetail = new Intent(context, ActivityPaymentOptions.class);
                                paymetDetail.putExtra("amount", "" + edt_amount.getText().toString());
                                context.startActivity(paymetDetail);
                            } else {
                                Intent paymetDetail = new Intent(context, ActivityPayment.class);
                                paymetDetail.putExtra("amount", "" + edt_amount.getText().toString());
                                context.startActivity(paymetDetail);
                            }
                        }
                        // Dismissed only after a valid amount has started a payment path; invalid
                        // input keeps the dialog open.
                        finalBuilder.dismiss();
                    }
                }
            });

            builder.show();
            // The transparent window background lets the layout's own background show at the
            // dialog edges.
            builder.getWindow().setBackgroundDrawableResource(android.R.color.transparent);


        }
    }


    /**
     * Shows the confirmation bottom sheet and fills the fee breakdown from preferences and the
     * pot. It owns the final fee split: it resets and recomputes deposit_Amount and
     * totalBonusDeduction, and the coupon callback recomputes them on every selection change. The
     * confirm button then turns deposit_Amount into deposit and winnings parts and calls
     * joinGameWithoutApiCall.
     */
    void showPaymentDialog() {

        // All four balances must parse as floats. Totaldep (depositAmount) is captured now and
        // used by the confirm handler, so a later change to the preference doesn't affect the
        // split.
        float BonusAvailable = Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"));
        float TotalDeposit = Float.parseFloat(Common.get().getSharedPrefData("totalAmount"));
        float TotalWin = Float.parseFloat(Common.get().getSharedPrefData("winnigamount"));
        float Totaldep = Float.parseFloat(Common.get().getSharedPrefData("depositAmount"));

        BottomSheetDialog mBottomsheetPayment;
        LayoutInflater inflaterPayment = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        NewDialogFragment newDialogFragment = new NewDialogFragment(context);
        mBottomsheetPayment = new BottomSheetDialog(context);
        @SuppressLint("InflateParams") View paymentLayout = inflaterPayment.inflate(R.layout.dialog_pot_confirmation, null, false);
        mBottomsheetPayment.setContentView(paymentLayout);

        ConstraintLayout cons_coupon = paymentLayout.findViewById(R.id.cons_coupon);
        LinearLayout cons_multiple_join = paymentLayout.findViewById(R.id.cons_multiple_join);
        // cons_coupon stays hidden; coupons are shown through the separate coupon layout below.
        cons_coupon.setVisibility(View.GONE);


        Button btn_cancel = paymentLayout.findViewById(R.id.btn_cancel);
        LinearLayout layout_texts = paymentLayout.findViewById(R.id.layout_texts);
        LinearLayout lnr_view_offer = paymentLayout.findViewById(R.id.lnr_view_offer);

        Button btn_confirm_payment_new = paymentLayout.findViewById(R.id.btn_confirm);
        TextView txt_bottom = paymentLayout.findViewById(R.id.txt_bottom);
        TextView txt_note = paymentLayout.findViewById(R.id.txt_note);


        ConstraintLayout layoutSeries = paymentLayout.findViewById(R.id.layout_series_bonus);


        TextView txt_x = paymentLayout.findViewById(R.id.txt_x);
        TextView txt_no_of_squad_text = paymentLayout.findViewById(R.id.txt_no_of_squad_text);
        TextView txt_series_bonus_available = paymentLayout.findViewById(R.id.txt_series_bonus_available);
        TextView txt_total_series_bonus = paymentLayout.findViewById(R.id.txt_total_series_bonus);
        TextView txt_no_of_squad = paymentLayout.findViewById(R.id.txt_no_of_squad);

        TextView txt_bonus_h = paymentLayout.findViewById(R.id.txt_bonus_h);
        TextView txt_deposit_available_h = paymentLayout.findViewById(R.id.txt_deposit_available_h);
        TextView txt_deposit_available = paymentLayout.findViewById(R.id.txt_deposit_available);
        TextView txt_deposit_available_last = paymentLayout.findViewById(R.id.txt_deposit_available_last);

        TextView txt_bonus_available_h = paymentLayout.findViewById(R.id.txt_bonus_available_h);
        TextView txt_bonus_available = paymentLayout.findViewById(R.id.txt_bonus_available);
        TextView txt_bonus_available_last = paymentLayout.findViewById(R.id.txt_bonus_available_last);


        TextView txt_fees = paymentLayout.findViewById(R.id.txt_fees);
        TextView txt_total_fees = paymentLayout.findViewById(R.id.txt_total_fees);

        TextView txt_discount = paymentLayout.findViewById(R.id.txt_discount);
        TextView txt_discount_text = paymentLayout.findViewById(R.id.txt_discount_text);
        TextView txt_grand_total = paymentLayout.findViewById(R.id.txt_grand_total);
        TextView txt_discount_sub_text = paymentLayout.findViewById(R.id.txt_discount_sub_text);

        Button btn_confirm_payment = paymentLayout.findViewById(R.id.btn_confirm_payment);

        TextView txt_total_dep = paymentLayout.findViewById(R.id.txt_total_dep);
        TextView txt_total_bonus = paymentLayout.findViewById(R.id.txt_total_bonus);
        ImageView img_b_info = paymentLayout.findViewById(R.id.img_b_info);

        // Discount and squad-count rows are hidden, leaving a single total entry line.
        txt_discount.setVisibility(View.GONE);
        txt_discount_text.setVisibility(View.GONE);
        txt_discount_sub_text.setVisibility(View.GONE);
        txt_no_of_squad_text.setVisibility(View.GONE);
        txt_x.setVisibility(View.GONE);
        txt_fees.setVisibility(View.GONE);
        txt_no_of_squad.setText("Total Entry");


        txt_bonus_available.setText(String.format("\u20B9" + BonusAvailable));

        layout_texts.setVisibility(View.VISIBLE);

        ConstraintLayout constraintCoupon = paymentLayout.findViewById(R.id.coupon_layout_pot_confirmation);
        RecyclerView mCouponView = constraintCoupon.findViewById(R.id.recycler_coupon);
        mCouponView.setLayoutManager(new LinearLayoutManager(context));
        AdapterPotJoinCoupon couponAdapter;

        TextView txt_total_discount = constraintCoupon.findViewById(R.id.txt_total_discount_amount);


        // The coupon list shows only when coupons are enabled, coupon_min_amount is present and no
        // more than the base amount, and the pot is public. coupon_min_amount must be an integer
        // string, since Integer.parseInt throws on "10.5". The null check comes before parsing
        // because && stops at the first false test.
        if (Common.get().getSharedPrefBooleanData("is_cooupon_available")
                && Common.get().getSharedPrefData("coupon_min_amount") != null
                && (Integer.parseInt(Common.get().getSharedPrefData("coupon_min_amount")) <= ludoPot.getBaseamount())
                && !ludoPot.getPrivate()
        ) {

            // The reused PotCodeData is filled from the coupon preferences, appended to
            // potCodeDataList and set as the pot's coupon list, which the adapter reads.
            potCodeData.setMinAmount(Common.get().getSharedPrefData("coupon_min_amount"));
            potCodeData.setDiscountAmount(Common.get().getSharedPrefData("coupon_amount"));
            potCodeData.setCode(Common.get().getSharedPrefData("coupon_code"));
            potCodeDataList.add(potCodeData);
            ludoPot.setPotCodeData(potCodeDataList);

            constraintCoupon.setVisibility(View.VISIBLE);


            // The callback receives the coupon's adapter position, which indexes the pot's coupon
            // list to get its discount amount.
            couponAdapter = new AdapterPotJoinCoupon(ludoPot.getPotCodeData(), new AdapterPotJoinCoupon.ApplyCouponListener() {
                @Override
                public void onCouponSelectionChanged(boolean selected, int couponSelectedPosition) {
                    if (selected) {

                        // Shows the coupon value with a leading minus, using the Rs_with_amount
                        // format.
                        txt_total_discount.setText("- " + String.format(context.getResources().getString(R.string.Rs_with_amount), ludoPot.getPotCodeData().get(couponSelectedPosition).getDiscountAmount()));
                        txt_total_discount.setVisibility(View.VISIBLE);
                        // Marks the coupon as applied, so joinGameWithoutApiCall passes "1" to the
                        // lobby.
                        isDiscountCodeApply = "1";

                        if (ludoPot.getDiscounted_base_amt() != null && !ludoPot.getDiscounted_base_amt().toString().isEmpty()) {

                            // The pot amount becomes the fee minus the coupon value, for example a
                            // discounted fee of 100 and a coupon of 25 give 75. discountAmount
                            // must be an integer string for parseInt.
                            ludoPot.setAmount("" + (ludoPot.getDiscounted_base_amt() - Integer.parseInt(ludoPot.getPotCodeData().get(couponSelectedPosition).getDiscountAmount())));

                        } else {
                            ludoPot.setAmount("" + (ludoPot.getBaseamount() - Integer.parseInt(ludoPot.getPotCodeData().get(couponSelectedPosition).getDiscountAmount())));
                        }


                        // The split starts over from zero for the amount after the coupon.
                        totalBonusDeduction = 0f;
                        deposit_Amount = 0f;
                        // Non-bonus balance is depositAmount plus winnigamount, added as
                        // BigDecimal from their strings, so "30.10" plus "20.25" gives exactly
                        // 50.35.
                        TotalBonus_Winning = new BigDecimal(Common.get().getSharedPrefData("depositAmount")).add(new BigDecimal(Common.get().getSharedPrefData("winnigamount"))).doubleValue();
                        if (BonusAvailable > 0 && !ludoPot.getPrivate()) {
                            Float discount = Common.firstDeductPercent(ludoPot.getDeductJson());
                            // Share paid from the deposit side; a deduct percent of 10 leaves 90.
                            Float discountPercent = 100 - discount;

                            if (ludoPot.getDiscounted_base_amt() != null && !ludoPot.getDiscounted_base_amt().toString().isEmpty()) {
                                // Both branches apply the same formula to the amount after the
                                // coupon (getAmount). Example: amount 75 at 90 percent gives 67.5
                                // before floatFloor.
                                deposit_Amount = Common.floatFloor(new BigDecimal(ludoPot.getAmount().toString()).multiply(new BigDecimal(String.valueOf(discountPercent / 100))).floatValue());
                                // The bonus part is whatever the deposit part leaves of the
                                // amount, so the two add up to it before the cap, up to
                                // floatRound.
                                totalBonusDeduction = Common.floatRound(Float.parseFloat(ludoPot.getAmount()) - deposit_Amount);
                            } else {
                                deposit_Amount = Common.floatFloor(new BigDecimal(ludoPot.getAmount().toString()).multiply(new BigDecimal(String.valueOf(discountPercent / 100))).floatValue());
                                totalBonusDeduction = Common.floatRound(Float.parseFloat(ludoPot.getAmount()) - deposit_Amount);
                            }


                            // Bonus beyond bonusAmount moves to the deposit side through
                            // BigDecimal built from Float.toString. Example: bonus 8 with 3
                            // available and deposit 67 becomes deposit 72 and bonus 3.
                            if (BonusAvailable < totalBonusDeduction) {
                                deposit_Amount = new BigDecimal(Float.toString(totalBonusDeduction)).subtract(new BigDecimal(Float.toString(BonusAvailable))).add(new BigDecimal(Float.toString(deposit_Amount))).floatValue();
                                totalBonusDeduction = BonusAvailable;
                            }

                            txt_total_dep.setText(String.format("\u20B9" + Common.get().formatAmountWithDecimal(deposit_Amount)));
                            txt_total_bonus.setText(String.format("\u20B9" + Common.get().formatAmountWithDecimal(totalBonusDeduction)));

                            // Bonus rows are shown only when some bonus is deducted, and are made
                            // visible again when a later selection deducts bonus.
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

                            // An amount string of "0" gives the Free Entry hint; otherwise the
                            // hint shows deposit_Amount in the button_entry_fee format.
                            if (ludoPot.getAmount().equals("0")) {
                                btn_confirm_payment_new.setHint("Free Entry");

                            } else {
                                btn_confirm_payment_new.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), deposit_Amount));

                            }
                        } else {
                            // No usable bonus, so the whole amount after the coupon is paid from
                            // deposit and winnings.
                            txt_total_bonus.setVisibility(View.GONE);
                            txt_bonus_available.setVisibility(View.GONE);
                            txt_bonus_available_h.setVisibility(View.GONE);
                            txt_bonus_available_last.setVisibility(View.GONE);
                            txt_bonus_h.setVisibility(View.GONE);
                            img_b_info.setVisibility(View.GONE);

                            if (ludoPot.getDiscounted_base_amt() != null && !ludoPot.getDiscounted_base_amt().toString().isEmpty()) {
                                deposit_Amount = Float.parseFloat(ludoPot.getAmount());

                                txt_total_dep.setText(String.format("\u20B9" + Common.get().formatAmountWithDecimal(deposit_Amount)));
                                if (ludoPot.getAmount().equals("0")) {
                                    btn_confirm_payment_new.setHint("Free Entry");

                                } else {
                                    btn_confirm_payment_new.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), ludoPot.getAmount()));

                                }
                            } else {
                                deposit_Amount = Float.parseFloat(ludoPot.getAmount());
                                txt_total_dep.setText(String.format("\u20B9" + Common.get().formatAmountWithDecimal(deposit_Amount)));
                                if (ludoPot.getAmount().equals("0")) {
                                    btn_confirm_payment_new.setHint("Free Entry");

                                } else {
                                    btn_confirm_payment_new.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), ludoPot.getAmount()));

                                }

                            }
                        }


                        // The fee row keeps the fee before the coupon while the grand total shows
                        // the amount after it, so the difference between them is the coupon value.
                        txt_deposit_available.setText(String.format("\u20B9" + Common.get().formatAmountForFloat(TotalBonus_Winning)));
                        if (ludoPot.getDiscounted_base_amt() != null && !ludoPot.getDiscounted_base_amt().toString().isEmpty()) {
                            txt_total_fees.setText(String.format("\u20B9" + ludoPot.getDiscounted_base_amt()));
                            txt_grand_total.setText(String.format("\u20B9" + Common.get().formatAmountWithDecimal(ludoPot.getAmount())));

                        } else {
                            txt_total_fees.setText(String.format("\u20B9" + ludoPot.getBaseamount()));
                            txt_grand_total.setText(String.format("\u20B9" + Common.get().formatAmountWithDecimal(ludoPot.getAmount())));

                        }

                    } else {

                        // Deselecting undoes the coupon: the flag returns to "0" and the pot
                        // amount is reset to the base amount.
                        txt_total_discount.setVisibility(View.GONE);
                        isDiscountCodeApply = "0";

                        ludoPot.setAmount("" + ludoPot.getBaseamount());

                        // The split is then recomputed as when the sheet first opened, from the
                        // discounted or base fee rather than from getAmount.
                        totalBonusDeduction = 0f;
                        deposit_Amount = 0f;
                        TotalBonus_Winning = new BigDecimal(Common.get().getSharedPrefData("depositAmount")).add(new BigDecimal(Common.get().getSharedPrefData("winnigamount"))).doubleValue();
                        if (BonusAvailable > 0 && !ludoPot.getPrivate()) {
                            Float discount = Common.firstDeductPercent(ludoPot.getDeductJson());
                            Float discountPercent = 100 - discount;

                            if (ludoPot.getDiscounted_base_amt() != null && !ludoPot.getDiscounted_base_amt().toString().isEmpty()) {
                                deposit_Amount = Common.floatFloor(new BigDecimal(ludoPot.getDiscounted_base_amt().toString()).multiply(new BigDecimal(String.valueOf(discountPercent / 100))).floatValue());
                                totalBonusDeduction = Common.floatRound(ludoPot.getDiscounted_base_amt() - deposit_Amount);
                            } else {
                                deposit_Amount = Common.floatFloor(new BigDecimal(ludoPot.getBaseamount().toString()).multiply(new BigDecimal(String.valueOf(discountPercent / 100))).floatValue());
                                totalBonusDeduction = Common.floatRound(ludoPot.getBaseamount() - deposit_Amount);
                            }

                            if (BonusAvailable < totalBonusDeduction) {
                                deposit_Amount = new BigDecimal(Float.toString(totalBonusDeduction)).subtract(new BigDecimal(Float.toString(BonusAvailable))).add(new BigDecimal(Float.toString(deposit_Amount))).floatValue();
                                totalBonusDeduction = BonusAvailable;
                            }

                            txt_total_dep.setText(String.format("\u20B9" + Common.get().formatAmountWithDecimal(deposit_Amount)));
                            txt_total_bonus.setText(String.format("\u20B9" + Common.get().formatAmountWithDecimal(totalBonusDeduction)));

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
                                btn_confirm_payment_new.setHint("Free Entry");

                            } else {
                                btn_confirm_payment_new.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), deposit_Amount));

                            }
                        } else {
                            txt_total_bonus.setVisibility(View.GONE);
                            txt_bonus_available.setVisibility(View.GONE);
                            txt_bonus_available_h.setVisibility(View.GONE);
                            txt_bonus_available_last.setVisibility(View.GONE);
                            txt_bonus_h.setVisibility(View.GONE);
                            img_b_info.setVisibility(View.GONE);

                            if (ludoPot.getDiscounted_base_amt() != null && !ludoPot.getDiscounted_base_amt().toString().isEmpty()) {
                                deposit_Amount = ludoPot.getDiscounted_base_amt();

                                txt_total_dep.setText(String.format("\u20B9" + Common.get().formatAmountWithDecimal(ludoPot.getDiscounted_base_amt())));
                                if (ludoPot.getDiscounted_base_amt() == 0) {
                                    btn_confirm_payment_new.setHint("Free Entry");

                                } else {
                                    btn_confirm_payment_new.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), ludoPot.getDiscounted_base_amt()));


                                }
                            } else {
                                deposit_Amount = ludoPot.getBaseamount();

                                txt_total_dep.setText(String.format("\u20B9" + Common.get().formatAmountWithDecimal(ludoPot.getBaseamount())));
                                if (ludoPot.getBaseamount() == 0) {
                                    btn_confirm_payment_new.setHint("Free Entry");

                                } else {
                                    btn_confirm_payment_new.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), ludoPot.getBaseamount()));


                                }

                            }
                        }


                        txt_deposit_available.setText(String.format("\u20B9" + Common.get().formatAmountForFloat(TotalBonus_Winning)));
                        if (ludoPot.getDiscounted_base_amt() != null && !ludoPot.getDiscounted_base_amt().toString().isEmpty()) {
                            txt_total_fees.setText(String.format("\u20B9" + ludoPot.getDiscounted_base_amt()));
                            txt_grand_total.setText(String.format("\u20B9" + Common.get().formatAmountWithDecimal(ludoPot.getDiscounted_base_amt())));

                        } else {
                            txt_total_fees.setText(String.format("\u20B9" + ludoPot.getBaseamount()));
                            txt_grand_total.setText(String.format("\u20B9" + Common.get().formatAmountWithDecimal(ludoPot.getBaseamount())));

                        }
                    }
                }
            });
            // The adapter is attached only in the coupon branch; otherwise the coupon layout is
            // hidden.
            mCouponView.setAdapter(couponAdapter);
        } else {
            constraintCoupon.setVisibility(View.GONE);
        }

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomsheetPayment.dismiss();
            }
        });


        // The bannedStates preference fills the %s in the note.
        txt_note.setText(String.format("By joining this pot, you accept CalviTor T&C's and confirm that you are not a resident of %s. Bonus for every squad entry may change.", Common.get().getSharedPrefData("bannedStates")));

        // Opening the sheet overwrites whatever showDialogAfterSquadDialog put in the fee fields.
        // This split is the one used on confirm unless a coupon change recomputes it.
        totalBonusDeduction = 0f;
        deposit_Amount = 0f;
        TotalBonus_Winning = new BigDecimal(Common.get().getSharedPrefData("depositAmount")).add(new BigDecimal(Common.get().getSharedPrefData("winnigamount"))).doubleValue();
        if (BonusAvailable > 0 && !ludoPot.getPrivate()) {
            Float discount = Common.firstDeductPercent(ludoPot.getDeductJson());
            // Same split as the coupon callback, but on the fee itself. Example: a fee of 100 at a
            // deduct percent of 10 gives deposit_Amount 90 and bonus 10; with bonusAmount 4 it
            // becomes deposit 96 and bonus 4.
            Float discountPercent = 100 - discount;

            if (ludoPot.getDiscounted_base_amt() != null && !ludoPot.getDiscounted_base_amt().toString().isEmpty()) {
                deposit_Amount = Common.floatFloor(new BigDecimal(ludoPot.getDiscounted_base_amt().toString()).multiply(new BigDecimal(String.valueOf(discountPercent / 100))).floatValue());
                totalBonusDeduction = Common.floatRound(ludoPot.getDiscounted_base_amt() - deposit_Amount);
            } else {
                deposit_Amount = Common.floatFloor(new BigDecimal(ludoPot.getBaseamount().toString()).multiply(new BigDecimal(String.valueOf(discountPercent / 100))).floatValue());
                totalBonusDeduction = Common.floatRound(ludoPot.getBaseamount() - deposit_Amount);
            }


            // Bonus can't exceed what is available; the shortfall is paid from the deposit
            if (BonusAvailable < totalBonusDeduction) {
                deposit_Amount = new BigDecimal(Float.toString(totalBonusDeduction)).subtract(new BigDecimal(Float.toString(BonusAvailable))).add(new BigDecimal(Float.toString(deposit_Amount))).floatValue();
                totalBonusDeduction = BonusAvailable;
            }

            txt_total_dep.setText(String.format("\u20B9" + Common.get().formatAmountWithDecimal(deposit_Amount)));
            txt_total_bonus.setText(String.format("\u20B9" + Common.get().formatAmountWithDecimal(totalBonusDeduction)));

            if (totalBonusDeduction == 0) {
                txt_total_bonus.setVisibility(View.GONE);
                txt_bonus_available.setVisibility(View.GONE);
                txt_bonus_available_h.setVisibility(View.GONE);
                txt_bonus_available_last.setVisibility(View.GONE);
                txt_bonus_h.setVisibility(View.GONE);
                img_b_info.setVisibility(View.GONE);

            }

            if (ludoPot.getBaseamount() == 0) {
                btn_confirm_payment_new.setHint("Free Entry");

            } else {
                btn_confirm_payment_new.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), deposit_Amount));

            }
        } else {
            // A private pot or no bonus balance: the full fee is deposit_Amount and the bonus rows
            // are hidden.
            txt_total_bonus.setVisibility(View.GONE);
            txt_bonus_available.setVisibility(View.GONE);
            txt_bonus_available_h.setVisibility(View.GONE);
            txt_bonus_available_last.setVisibility(View.GONE);
            txt_bonus_h.setVisibility(View.GONE);
            img_b_info.setVisibility(View.GONE);

            if (ludoPot.getDiscounted_base_amt() != null && !ludoPot.getDiscounted_base_amt().toString().isEmpty()) {
                deposit_Amount = ludoPot.getDiscounted_base_amt();

                txt_total_dep.setText(String.format("\u20B9" + Common.get().formatAmountWithDecimal(ludoPot.getDiscounted_base_amt())));
                if (ludoPot.getDiscounted_base_amt() == 0) {
                    btn_confirm_payment_new.setHint("Free Entry");

                } else {
                    btn_confirm_payment_new.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), ludoPot.getDiscounted_base_amt()));

                }
            } else {
                deposit_Amount = ludoPot.getBaseamount();

                txt_total_dep.setText(String.format("\u20B9" + Common.get().formatAmountWithDecimal(ludoPot.getBaseamount())));
                if (ludoPot.getBaseamount() == 0) {
                    btn_confirm_payment_new.setHint("Free Entry");

                } else {
                    btn_confirm_payment_new.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), ludoPot.getBaseamount()));

                }

            }
        }


        // The available line shows deposit plus winnings and leaves the bonus out.
        txt_deposit_available.setText(String.format("\u20B9" + Common.get().formatAmountForFloat(TotalBonus_Winning)));
        if (ludoPot.getDiscounted_base_amt() != null && !ludoPot.getDiscounted_base_amt().toString().isEmpty()) {
            txt_total_fees.setText(String.format("\u20B9" + ludoPot.getDiscounted_base_amt()));
            txt_grand_total.setText(String.format("\u20B9" + Common.get().formatAmountWithDecimal(ludoPot.getDiscounted_base_amt())));

        } else {
            txt_total_fees.setText(String.format("\u20B9" + ludoPot.getBaseamount()));
            txt_grand_total.setText(String.format("\u20B9" + Common.get().formatAmountWithDecimal(ludoPot.getBaseamount())));

        }

        img_b_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Tooltip.Builder(view)
                        .setText("Bonus amount is calculated on the per squad basis.\n*Not applicable to private pots.")
                        .setCornerRadius(15f)
                        .setCancelable(true)
                        .setBackgroundColor(context.getResources().getColor(R.color.colorOrange))
                        .setTextColor(context.getResources().getColor(io.evdezo.R.color.white))
                        .show();
            }
        });

        // Final copies for the anonymous listener; finalTotalDeposit is depositAmount as it was
        // read when the sheet opened.
        BottomSheetDialog finalMBottomsheetPayment = mBottomsheetPayment;
        float finalTotalDeposit = Totaldep;
        btn_confirm_payment_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A state_id of "0" means no state is chosen. The state dialog is shown and the
                // click returns without joining, so the player must tap confirm again after
                // picking a state.
                if (Common.get().getSharedPrefData("state_id").equals("0")) {
                    StateValidation stateValidation = new StateValidation(context, new StateSelectionListener() {
                        @Override
                        public void onStateSelected(String state, String id) {
                            // Saves the chosen state, its id and the current time stamp, so the
                            // next tap passes the check.
                            Common.get().saveSharedPrefData("State", state);
                            Common.get().saveSharedPrefData("state_id", id);
                            Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                        }

                        @Override
                        public void onStateSelectionError() {
                            CustomToast.show_toast(context, "Could not select state", Snackbar.LENGTH_SHORT);
                            // On failure the state is reset to "0", so the next tap opens the
                            // dialog again.
                            Common.get().saveSharedPrefData("State", "0");
                            Common.get().saveSharedPrefData("state_id", "0");
                            Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                        }
                    });

                    stateValidation.showStateDialog();
                    return;
                }

                // The split uses deposit_Amount as the sheet or coupon callback last computed it.
                // Example: deposit_Amount 96 with depositAmount 60 gives 60 from deposit and 36
                // from winnings.
                depositDeductable = 0.0f;
                winningDeductable = 0.0f;
                // Take the fee from the deposit balance first, the rest from winnings
                if (finalTotalDeposit >= deposit_Amount) {
                    depositDeductable = deposit_Amount;
                } else {

                    depositDeductable = finalTotalDeposit;
                    winningDeductable = Common.floatRound(deposit_Amount - finalTotalDeposit);

                }


                if (ConnectivityReceiver.isConnected()) {
                    // Disabling the button for 200 ms stops a quick second tap from starting a
                    // second join.
                    btn_confirm_payment_new.setEnabled(false);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            btn_confirm_payment_new.setEnabled(true);
                        }
                    }, 200);

                    Common.get().showProgressDialog(context);

                    // Shows progress and hands over; joinGameWithoutApiCall hides it again before
                    // launching the lobby.
                    joinGameWithoutApiCall();

                    finalMBottomsheetPayment.dismiss();
                } else {
                    // When offline, the sheet closes without a join and the fee fields keep their
                    // values.
                    finalMBottomsheetPayment.dismiss();
                    CustomToast.show_toast(context, "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
                }


            }
        });

        lnr_view_offer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCouponBottomSheet();

            }
        });


        // The bottom line shows the full totalAmount, bonus included.
        txt_bottom.setText(String.format(context.getResources().getString(R.string.Rs_with_amount), Common.get().getSharedPrefData("totalAmount")));

        // Shown last, after every listener and text has been set.
        mBottomsheetPayment.show();

    }

    /**
     * Asks for a squad name, checks it locally and saves it through CallUpdateUserData. On success
     * it stores the name as team_name and continues with showDialogAfterSquadDialog; on failure
     * the dialog stays open.
     */
    void showSAvaSqaudName() {
        LayoutInflater inflater = LayoutInflater.from(context);

        @SuppressLint("InflateParams") View sqaudLayout = inflater.inflate(R.layout.dialog_create_squad, null, false);
        final NewDialogFragment newDialogFragment = new NewDialogFragment(context);
        newDialogFragment.newInstance(sqaudLayout, "Set your Squad Name");
        newDialogFragment.show();
        EditText edtSquadName = sqaudLayout.findViewById(R.id.edt_squad_name);
        Button btnSave = sqaudLayout.findViewById(R.id.btn_save);
        TextView txt_sqaud_error = sqaudLayout.findViewById(R.id.txt_sqaud_error);

        edtSquadName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Any edit hides the server error from the previous attempt.
                txt_sqaud_error.setVisibility(View.GONE);
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String squadName = edtSquadName.getText().toString();
                // Checks run in order and stop at the first failure: a name is required, it must
                // be 6 to 12 characters, and it may contain only letters, digits and spaces. For
                // example, "Team 7" passes, "Team" is too short, and "Team_Seven" fails the
                // character check.
                if (squadName.isEmpty()) {
                    edtSquadName.setError("Name Required!");
                    edtSquadName.requestFocus();
                } else if (squadName.length() < 6) {
                    edtSquadName.setError("Minimum 6 Characters!");
                    edtSquadName.requestFocus();
                } else if (squadName.length() > 12) {
                    edtSquadName.setError("Maximum 12 Characters!");
                    edtSquadName.requestFocus();
                } else if (!squadName.matches("[a-zA-Z0-9 ]*")) {
                    edtSquadName.setError("Special characters not allowed");
                    edtSquadName.requestFocus();
                } else {
                    // The progress dialog covers the network call, and both callbacks hide it.
                    Common.get().showProgressDialog(context);
                    CallUpdateUserData callUpdateUserData = new CallUpdateUserData(context, edtSquadName.getText().toString());
                    callUpdateUserData.setOnTaskCompletionListener(new OnTaskCompletionListener() {
                        @Override
                        public void onError(Object data) {
                            Common.get().hideProgressDialog();
                            final Handler handler = new Handler();
                            // The shake and error text run 50 ms later on the handler. data must
                            // be a UserDataResponse, because it is cast to read its message.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    final Animation animShake = AnimationUtils.loadAnimation(context, R.anim.shake);
                                    edtSquadName.clearAnimation();
                                    animShake.reset();
                                    edtSquadName.startAnimation(animShake);
                                    UserDataResponse userDataResponse = (UserDataResponse) data;
                                    txt_sqaud_error.setText(userDataResponse.getMessage());
                                    txt_sqaud_error.setVisibility(View.VISIBLE);
                                }
                            }, 50);
                        }

                        @Override
                        public void onTaskCompleted(Object data) {
                            Common.get().hideProgressDialog();
                            UserDataResponse userDataResponse = (UserDataResponse) data;
                            // Only a successful response closes the dialog and moves on; an
                            // unsuccessful one just hides the progress, leaving the dialog open
                            // with no message.
                            if (userDataResponse.isSuccess()) {
                                newDialogFragment.dismiss();
                                // team_name is saved before continuing, so a later join skips this
                                // dialog because the constructor finds a non-empty name.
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
