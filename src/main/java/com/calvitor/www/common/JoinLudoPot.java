/*
 * Runs the join flow for one ludo pot from inside an activity. Construction first makes sure a
 * squad name is saved, then works out how the entry fee splits between the bonus balance and the
 * deposit-plus-winnings balance, all read from shared preferences. When the balance falls short,
 * the shortfall goes to JoinQuiz's insufficient-balance prompt. Otherwise a first join shows a
 * confirmation bottom sheet with an optional coupon, and a join-again goes straight to joinAgain.
 * The split lives in fields that showDialogAfterSquadDialog, showPaymentDialog and its coupon
 * listener overwrite in turn, and both join methods pass it to ActivityLudoLobby as string extras.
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
import com.calvitor.www.Ludo.ActivityLudoLobby;
import com.calvitor.www.Ludo.SocketLudo;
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

public class JoinLudoPot {
    /**
     * The activity that hosts every dialog, inflater, service start and activity launch here;
     * joinAgain also finishes it once the lobby is started.
     */
    AppCompatActivity context;
    LudoPot ludoPot;
    String gameMode;
    /**
     * Shared fee split: totalBonusDeduction is the bonus share and deposit_Amount the share paid
     * from deposit and winnings. depositDeductable and winningDeductable divide deposit_Amount
     * between those two balances just before a join. Each method that recomputes them resets them
     * to 0 first.
     */
    float totalBonusDeduction=0, deposit_Amount=0,depositDeductable=0,winningDeductable=0;
    /**
     * Set to true where a public pot can be joined only by adding the stored coupon.
     */
    boolean isCouponSelected = false;
    /**
     * Coupon entries shown in the confirmation sheet, filled from preference values in
     * showPaymentDialog and attached to the pot so the adapter and its listener look entries up by
     * the same position.
     */
    List<PotCodeData> potCodeDataList = new ArrayList<>();
    PotCodeData potCodeData = new PotCodeData();
    /**
     * "1" while a coupon is ticked in the confirmation sheet and "0" otherwise;
     * joinGameWithoutApiCall passes it to the lobby as a string extra.
     */
    String isDiscountCodeApply = "0";
    String potType;
    Boolean isFromJoinAgain;
    LudoViewModel viewModel;
    /**
     * Deposit plus winnings, added as BigDecimal from the preference strings and shown as the
     * non-bonus balance in the confirmation sheet.
     */
    double TotalBonus_Winning = 0;

    /**
     * All the work starts from this constructor, so a caller only has to create the object: it
     * fixes the game mode label and then opens either the squad-name dialog or the fee check.
     */
    public JoinLudoPot(AppCompatActivity context, LudoPot ludoPot, String gameMode, String potType,Boolean isFromJoinAgain) {
        this.context=context;
        this.ludoPot=ludoPot;
        // A pot whose own game mode is 3 is always labelled "Speed Ludo", whatever label the
        // caller passed; any other mode, or a null one, keeps the caller's label.
        if (ludoPot.getGameMode() != null && !ludoPot.getGameMode().toString().isEmpty() && ludoPot.getGameMode().intValue() == 3) {
            this.gameMode = "Speed Ludo";
        } else {
            this.gameMode = gameMode;
        }
        this.potType=potType;
        this.isFromJoinAgain=isFromJoinAgain;
        // Obtained from the activity's ViewModelProvider, so it is the LudoViewModel instance
        // scoped to that activity.
        viewModel = new ViewModelProvider(context).get(LudoViewModel.class);

        // check squad name
        if(Common.get().getSharedPrefData("team_name").equals("")){
            // With no saved team_name the squad dialog comes first, and it calls
            // showDialogAfterSquadDialog itself once a name is saved; otherwise the fee check runs
            // straight away.
            showSAvaSqaudName();
        }else{
            showDialogAfterSquadDialog();
        }

    }

    /**
     * Join-again path, reached from showDialogAfterSquadDialog only when isFromJoinAgain is true
     * and the balance covers the fee, so no confirmation sheet is shown. It relies on
     * totalBonusDeduction and deposit_Amount as that method left them.
     */
    void joinAgain(){
        // Despite the local name, this reads the deposit balance stored under depositAmount; the
        // deposit share is taken from it first and any rest from winnings.
        Float BonusAvailable = Float.parseFloat(Common.get().getSharedPrefData("depositAmount"));
        depositDeductable = 0;
        winningDeductable = 0;

        // For example, a deposit share of 47 with 30 in deposit gives depositDeductable 30 and
        // winningDeductable 17; with 50 in deposit it gives 47 and 0.
        if(BonusAvailable >= deposit_Amount){
            depositDeductable = deposit_Amount;
        }
        else
        {
            depositDeductable = BonusAvailable;
            winningDeductable = Common.floatRound(deposit_Amount - BonusAvailable);
        }
        // When offline the method returns after only the split fields have changed: no progress
        // dialog, analytics, service or lobby launch.
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(context,"Oops! Not connected to Internet!",Toast.LENGTH_LONG);
            return;
        }

        Common.get().showProgressDialog(context);

        L.d(JoinLudoPot.class, "joinGames");
        // Any open ludo socket is closed before the lobby opens.
        if (SocketLudo.get(context).isConnected()) {
            SocketLudo.get(context).disconnect();
        }
        //create Hashmap to set data
        HashMap<String, Object> propertyMap = new HashMap<>();
        propertyMap.put("pot_id",ludoPot.getPotId());
        propertyMap.put("bonus_joining",totalBonusDeduction);
        // The first deductJson entry is sent as the bonus percentage, or the string "0" when the
        // list is empty.
        propertyMap.put("bonus_percentage",ludoPot.getDeductJson().size()>0?ludoPot.getDeductJson().get(0):"0");
        propertyMap.put("entry_fees",ludoPot.getBaseamount());
        propertyMap.put("discounted_base_amt",ludoPot.getDiscounted_base_amt());
        propertyMap.put("cohort_id",ludoPot.getCohort_id());
        propertyMap.put("winning_amount",ludoPot.getWinAmount());
        // Pot type "1" is reported as public and "2" as private; any other value is sent as it is.
        propertyMap.put("Pot_Type",(potType.equals("1")?"public":potType.equals("2")?"private":potType));
        propertyMap.put("pot_category",potType);
        propertyMap.put("pot_size",ludoPot.getMaxUsers());
        propertyMap.put("number_of_winners",ludoPot.getNoOfWinners());
        propertyMap.put("Pot_code",ludoPot.getCode());
        propertyMap.put("Game_mode", gameMode);
        propertyMap.put("Coupon_Code", "NA");
        propertyMap.put("Discounted_Entry_fees", "NA");
        if (Common.get().getSharedPrefBooleanData("fromBridgeScreen")){
            propertyMap.put("From_BridgeScreen", "yes");
        }else{
            propertyMap.put("From_BridgeScreen", "no");
        }
        // A join-again is reported as Play_Again without the native-display flag; a first join is
        // reported as Pot_Joined with it.
        if(isFromJoinAgain){
            ApplicationMain.getInstance().pushCleverTapEventNew("Play_Again", propertyMap);
        } else {
            if (Common.get().getSharedPrefBooleanData("fromNativeDisplay")) {
                propertyMap.put("From_Native_Display", "yes");
            } else {
                propertyMap.put("From_Native_Display", "no");
            }
            ApplicationMain.getInstance().pushCleverTapEventNew("Pot_Joined",propertyMap);
        }
        // The pot is being joined now, so the selected ludo pot id is cleared.
        Common.selectedLudoPotID = "";
        // The wallet update service is started with success_pot_joined set, so the balances can be
        // refreshed after the join.
        Intent serviceIntent = new Intent(context, ServiceUpdateWallet.class);
        serviceIntent.putExtra("success_pot_joined",true);
        context.startService(serviceIntent);

        // The label may have come from the caller rather than from the pot, so mode 3 is written
        // back to make the pot sent to the lobby agree with the "Speed Ludo" label.
        if (gameMode.equalsIgnoreCase("Speed Ludo")) {
            ludoPot.setGameMode(3);
        }

        // The lobby gets the pot and the bonus, deposit and winning shares, each turned into a
        // string by concatenation, plus an empty transaction id and the pot type.
        Intent intent = new Intent(context, ActivityLudoLobby.class);
        intent.putExtra("potData", ludoPot);
        intent.putExtra("transactionId", "");
        intent.putExtra("bonus", totalBonusDeduction+"");
        intent.putExtra("deposit", depositDeductable+"");
        intent.putExtra("winning", winningDeductable+"");
        intent.putExtra("type", potType);
        context.startActivity(intent);
        // The current activity is finished after the lobby starts, so Back does not return to it;
        // joinGameWithoutApiCall leaves its activity open.
        context.finish();
    }
    /**
     * First-join path, called from the confirm button of the payment sheet after that click has
     * set depositDeductable and winningDeductable. It sends the same core analytics as joinAgain
     * and opens the lobby.
     */
    void joinGameWithoutApiCall() {
        // Hides the progress dialog that the confirm click showed just before calling this method.
        Common.get().hideProgressDialog();
        if (SocketLudo.get(context).isConnected()) {
            SocketLudo.get(context).disconnect();
        }
        //create Hashmap to set data
        HashMap<String, Object> propertyMap = new HashMap<>();
        propertyMap.put("pot_id", ludoPot.getPotId());
        propertyMap.put("bonus_joining", totalBonusDeduction);
        propertyMap.put("bonus_percentage", ludoPot.getDeductJson().size() > 0 ? ludoPot.getDeductJson().get(0) : "");
        propertyMap.put("entry_fees", ludoPot.getBaseamount());
        propertyMap.put("discounted_base_amt", ludoPot.getDiscounted_base_amt());
        propertyMap.put("cohort_id", ludoPot.getCohort_id());
        propertyMap.put("winning_amount", ludoPot.getWinAmount());
        propertyMap.put("Pot_Type", (potType.equals("1") ? "public" : potType.equals("2") ? "private" : potType));
        propertyMap.put("pot_category", potType);
        propertyMap.put("pot_size", ludoPot.getMaxUsers());
        propertyMap.put("number_of_winners", ludoPot.getNoOfWinners());

        // The Game_Mode value is taken from AppConstants.gameNames, index 16 for pot mode 3 and
        // index 6 otherwise, instead of from the gameMode label.
        if(ludoPot.getGameMode() != null && ludoPot.getGameMode().intValue() == 3) {
            propertyMap.put("Game_Mode", AppConstants.gameNames[16]);
        } else {
            propertyMap.put("Game_Mode", AppConstants.gameNames[6]);
        }
        propertyMap.put("Coupon_Code", "NA");
        propertyMap.put("Discounted_Entry_fees", "NA");
        propertyMap.put("User_Id", Common.get().getSharedPrefData("userId"));
        if (Common.get().getSharedPrefBooleanData("fromBridgeScreen")) {
            propertyMap.put("From_BridgeScreen", "yes");
        } else {
            propertyMap.put("From_BridgeScreen", "no");
        }
        if (Common.get().getSharedPrefBooleanData("fromNativeDisplay")) {
            propertyMap.put("From_Native_Display", "yes");
        } else {
            propertyMap.put("From_Native_Display", "no");
        }
        ApplicationMain.getInstance().pushCleverTapEventNew("Pot_Joined",propertyMap);
        // The same property map is also pushed as a Pot_Joined event to a second analytics call.
        ApplicationMain.getInstance().pushEvdezoEvent("Pot_Joined", propertyMap);

        Common.selectedLudoPotID = "";
        Intent serviceIntent = new Intent(context, ServiceUpdateWallet.class);
        serviceIntent.putExtra("success_pot_joined",true);
        context.startService(serviceIntent);
        // The pot type is stored under quiz_type_selected before the lobby opens.
        Common.get().saveSharedPrefData("quiz_type_selected",potType);

        Intent intent = new Intent(context, ActivityLudoLobby.class);
        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an already running lobby in this task to the front
        // instead of starting another instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("potData", ludoPot);
        intent.putExtra("transactionId", "");
        intent.putExtra("bonus", totalBonusDeduction+"");
        intent.putExtra("deposit", depositDeductable+"");
        intent.putExtra("winning", winningDeductable+"");
        intent.putExtra("type", potType);

        // Only this path tells the lobby whether a coupon was applied; joinAgain sends no such
        // extra.
        intent.putExtra("isDiscountCodeApply", isDiscountCodeApply);

        context.startActivity(intent);
    }
    /**
     * Opened from the "view offer" row of the payment sheet; the coupon dialog is built from the
     * activity alone and gets no pot data from here.
     */
    void showCouponBottomSheet(){
        CouponCode couponCode= new CouponCode(context);
        couponCode.showDialog();
    }
    int[] previousDiscountJson;
    /**
     * Decides whether the user can pay for the pot. It computes the bonus and deposit shares of
     * the fee (the discounted fee when one is set), compares the deposit share with the balance
     * that is not bonus, and then shows the insufficient-balance prompt, the confirmation sheet or
     * joins again at once.
     */
    void showDialogAfterSquadDialog(){
        // Both shares are reset first because the squad dialog may call this method after the
        // constructor, and a previous split must not carry over.
        totalBonusDeduction = 0;
        String TotalAmount;
        // TotalAmount stays a string because it is parsed again in each comparison below; the
        // bonus and total balances are parsed once here.
        TotalAmount = Common.get().getSharedPrefData("totalAmount");
        float BonusAvailable = Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"));
        Float TotalAvailable = Float.parseFloat(Common.get().getSharedPrefData("totalAmount"));
        deposit_Amount = 0;
        // A private pot takes no bonus, so only the balance other than bonus can pay it.
        if (BonusAvailable > 0 && ludoPot.getPrivate())
            TotalAmount = "" + Common.floatRound(TotalAvailable - BonusAvailable);
        /*bonus*/
        if (BonusAvailable > 0 && !ludoPot.getPrivate()) {
            // if bonus available
            float payableAmount = Common.floatRound(TotalAvailable - BonusAvailable);
            Float bonusPercentage, bonusPercentageCalculated;
            // The first deductJson entry is taken as a percentage, so 10 means 10%; an empty
            // list counts as 0 percent.
            bonusPercentage = Common.firstDeductPercent(ludoPot.getDeductJson());
            if (ludoPot.getDiscounted_base_amt() != null && !ludoPot.getDiscounted_base_amt().toString().isEmpty()) {
                // when discount amount
                Float totalDiscountAmount = Float.parseFloat(ludoPot.getDiscounted_base_amt().toString());
                // The fee is multiplied by the percent divided by 100, given to BigDecimal as the
                // printed float string, so for example 10 becomes "0.1" and a fee of 50 gives a
                // bonus share of 5.
                bonusPercentageCalculated = new BigDecimal(totalDiscountAmount).multiply(new BigDecimal(String.valueOf(bonusPercentage/100))).floatValue();
                totalBonusDeduction = Common.floatCiel(bonusPercentageCalculated);
                // intValue drops any fraction of the fee before the bonus share is taken off, so a
                // fee of 50 with a bonus share of 5 leaves a deposit share of 45.
                deposit_Amount = (ludoPot.getDiscounted_base_amt().intValue()) - totalBonusDeduction;
            } else {
                // when no discount amount
                Float totalDiscountAmount = Float.parseFloat(ludoPot.getBaseamount().toString());
                bonusPercentageCalculated = new BigDecimal(totalDiscountAmount).multiply(new BigDecimal(String.valueOf(bonusPercentage/100))).floatValue();
                totalBonusDeduction = Common.floatCiel(bonusPercentageCalculated);
                deposit_Amount = (ludoPot.getBaseamount().intValue()) - totalBonusDeduction;
            }

            // bonus beyond the available balance is paid from deposit instead
            if (totalBonusDeduction > BonusAvailable) {
                // For example, with a bonus share of 5 but only 3 in bonus balance, the missing 2
                // moves to the deposit share (45 becomes 47), fraction and all.
                deposit_Amount = Common.floatRound(deposit_Amount + (totalBonusDeduction - BonusAvailable));
            } else {
                // When the bonus balance covers the share, the local balance is set to the share,
                // so the next line leaves the deduction equal to the smaller of share and balance.
                BonusAvailable = totalBonusDeduction;
            }
            totalBonusDeduction = BonusAvailable;
            // The deposit share is compared with the total balance minus all bonus. For example, a
            // total of 40 with 3 bonus leaves 37, which cannot pay a deposit share of 47, while a
            // total of 60 leaves 57, which can.
            if(deposit_Amount > payableAmount){
                if (Common.get().getSharedPrefBooleanData("is_cooupon_available")){
                    // A coupon applies only when the deposit share reaches the stored coupon
                    // minimum, so below it the shortfall prompt is shown directly.
                    if (deposit_Amount < Float.parseFloat(Common.get().getSharedPrefData("coupon_min_amount"))){
                        // The shortfall is never below 1: a gap of 0.4 is shown as 1, and a gap of
                        // 10 (47 against 37) stays 10.
                        float extraBonusAmount = deposit_Amount - payableAmount;
                        if(extraBonusAmount < 1) {
                            extraBonusAmount = 1;
                        }
                        extraBonusAmount = Common.floatRound(extraBonusAmount);
                        new JoinQuiz(context).showInsufficientBalanceNewUI(String.valueOf(extraBonusAmount), String.valueOf(deposit_Amount), String.valueOf(BonusAvailable), String.valueOf(ludoPot.getBaseamount()),"fromLudo",totalBonusDeduction);
                    }else{
                        // The coupon amount is added to the non-bonus balance and checked against
                        // the whole part of the undiscounted base fee.
                        if ((Float.parseFloat(Common.get().getSharedPrefData("coupon_amount")) + payableAmount) >= ludoPot.getBaseamount().intValue()){
                            if (!ludoPot.getPrivate()) {
                                isCouponSelected = true;
                                showPaymentDialog();
                            } else {
                                float extraBonusAmount = deposit_Amount - payableAmount;
                                if(extraBonusAmount < 1) {
                                    extraBonusAmount = 1;
                                }
                                extraBonusAmount = Common.floatRound(extraBonusAmount);
                                new JoinQuiz(context).showInsufficientBalanceNewUI(String.valueOf(extraBonusAmount), String.valueOf(deposit_Amount), String.valueOf(BonusAvailable), String.valueOf(ludoPot.getBaseamount()),"fromLudo",totalBonusDeduction);
                            }
                        } else {
                            float extraBonusAmount = deposit_Amount - payableAmount;
                            if(extraBonusAmount < 1) {
                                extraBonusAmount = 1;
                            }
                            extraBonusAmount = Common.floatRound(extraBonusAmount);
                            new JoinQuiz(context).showInsufficientBalanceNewUI(String.valueOf(extraBonusAmount), String.valueOf(deposit_Amount), String.valueOf(BonusAvailable), String.valueOf(ludoPot.getBaseamount()),"fromLudo",totalBonusDeduction);
                        }
                    }
                } else {
                    // No coupon is stored, so the shortfall prompt gets the deposit share, the
                    // bonus used and the base fee along with the gap.
                    float extraBonusAmount = deposit_Amount - payableAmount;
                    if(extraBonusAmount < 1) {
                        extraBonusAmount = 1;
                    }
                    extraBonusAmount = Common.floatRound(extraBonusAmount);
                    new JoinQuiz(context).showInsufficientBalanceNewUI(String.valueOf(extraBonusAmount), String.valueOf(deposit_Amount), String.valueOf(BonusAvailable), String.valueOf(ludoPot.getBaseamount()),"fromLudo",totalBonusDeduction);
                }
            } else {
                // The balance covers the deposit share: a first join shows the confirmation sheet,
                // and a join-again skips it and joins at once.
                if (!isFromJoinAgain) {
                    showPaymentDialog();
                } else {
                    joinAgain();
                }
            }
        } else {
            // Without bonus, or for a private pot, the whole fee is the deposit share and is
            // compared with TotalAmount, which for a private pot excludes any bonus.
            if (ludoPot.getDiscounted_base_amt() != null && !ludoPot.getDiscounted_base_amt().toString().isEmpty()) {
                deposit_Amount = (ludoPot.getDiscounted_base_amt().intValue());
                // For example, a total of 30 against a discounted fee of 40 is short by 10 and
                // goes into the coupon checks; a total of 40 or more goes on to join.
                if (Float.parseFloat(TotalAmount) < ludoPot.getDiscounted_base_amt().intValue()) {
                    if (Common.get().getSharedPrefBooleanData("is_cooupon_available")) {
                        // The coupon needs the discounted fee to reach the stored minimum amount.
                        if (ludoPot.getDiscounted_base_amt().intValue() >= Float.parseFloat(Common.get().getSharedPrefData("coupon_min_amount"))) {
                            // With a coupon of 15, a total of 30 gives 45, which covers a fee of
                            // 40, so a public pot continues with the coupon marked as selected.
                            if ((Float.parseFloat(TotalAmount) + Float.parseFloat(Common.get().getSharedPrefData("coupon_amount"))) >= ludoPot.getDiscounted_base_amt().intValue()) {
                                if (!ludoPot.getPrivate()) {
                                    isCouponSelected = true;
                                    showPaymentDialog();
                                } else {
                                    // The shortfall is the fee's whole part minus the total, at
                                    // least 1, and the prompt gets "0" bonus and a bonus deduction
                                    // of 0.
                                    float extraBonusAmount = ludoPot.getDiscounted_base_amt().intValue() - Float.parseFloat(TotalAmount);
                                    if(extraBonusAmount < 1) {
                                        extraBonusAmount = 1;
                                    }
                                    extraBonusAmount = Common.floatRound(extraBonusAmount);
                                    new JoinQuiz(context).showInsufficientBalanceNewUI(String.valueOf(extraBonusAmount), String.valueOf(deposit_Amount), "0", String.valueOf(ludoPot.getBaseamount()),"fromLudo", 0f);
                                }
                            } else {
                                float extraBonusAmount = ludoPot.getDiscounted_base_amt().intValue() - Float.parseFloat(TotalAmount);
                                if(extraBonusAmount < 1) {
                                    extraBonusAmount = 1;
                                }
                                extraBonusAmount = Common.floatRound(extraBonusAmount);
                                new JoinQuiz(context).showInsufficientBalanceNewUI(String.valueOf(extraBonusAmount), String.valueOf(deposit_Amount), "0", String.valueOf(ludoPot.getBaseamount()),"fromLudo", 0f);
                            }
                        } else {
                            float extraBonusAmount = ludoPot.getDiscounted_base_amt().intValue() - Float.parseFloat(TotalAmount);
                            if(extraBonusAmount < 1) {
                                extraBonusAmount = 1;
                            }
                            extraBonusAmount = Common.floatRound(extraBonusAmount);
                            new JoinQuiz(context).showInsufficientBalanceNewUI(String.valueOf(extraBonusAmount), String.valueOf(deposit_Amount), "0", String.valueOf(ludoPot.getBaseamount()),"fromLudo", 0f);
                        }
                    } else {
                        float extraBonusAmount = ludoPot.getDiscounted_base_amt().intValue() - Float.parseFloat(TotalAmount);
                        if(extraBonusAmount < 1) {
                            extraBonusAmount = 1;
                        }
                        extraBonusAmount = Common.floatRound(extraBonusAmount);
                        new JoinQuiz(context).showInsufficientBalanceNewUI(String.valueOf(extraBonusAmount), String.valueOf(deposit_Amount), "0", String.valueOf(ludoPot.getBaseamount()),"fromLudo", 0f);
                    }
                } else {
                    // The total covers the discounted fee, so the flow carries on without any
                    // coupon.
                    if (!isFromJoinAgain) {
                        showPaymentDialog();
                    } else {
                        joinAgain();
                    }
                }
            } else {
                // No discounted fee is set, so the whole part of the base fee is the deposit
                // share, and the same coupon checks run against it.
                deposit_Amount = ludoPot.getBaseamount().intValue();
                // For example, a base fee of 25 against a total of 20 is short by 5; a total of 25
                // or more goes on to join.
                if (Float.parseFloat(TotalAmount) < ludoPot.getBaseamount().intValue()) {
                    if (Common.get().getSharedPrefBooleanData("is_cooupon_available")) {
                        if (ludoPot.getBaseamount().intValue() >= Float.parseFloat(Common.get().getSharedPrefData("coupon_min_amount"))) {
                            if ((Float.parseFloat(TotalAmount) + Float.parseFloat(Common.get().getSharedPrefData("coupon_amount"))) >= ludoPot.getBaseamount().intValue()) {
                                if (!ludoPot.getPrivate()) {
                                    isCouponSelected = true;
                                    showPaymentDialog();
                                } else {
                                    float extraBonusAmount = ludoPot.getBaseamount().intValue() - Float.parseFloat(TotalAmount);
                                    if(extraBonusAmount < 1) {
                                        extraBonusAmount = 1;
                                    }
                                    extraBonusAmount = Common.floatRound(extraBonusAmount);
                                    // In this branch deposit_Amount equals the whole part of the
                                    // base fee, so it is passed as the fee argument too.
                                    new JoinQuiz(context).showInsufficientBalanceNewUI(String.valueOf(extraBonusAmount), String.valueOf(deposit_Amount), "0", String.valueOf(deposit_Amount),"fromLudo", 0f);
                                }
                            } else {
                                float extraBonusAmount = ludoPot.getBaseamount().intValue() - Float.parseFloat(TotalAmount);
                                if(extraBonusAmount < 1) {
                                    extraBonusAmount = 1;
                                }
                                extraBonusAmount = Common.floatRound(extraBonusAmount);
                                new JoinQuiz(context).showInsufficientBalanceNewUI(String.valueOf(extraBonusAmount), String.valueOf(deposit_Amount), "0", String.valueOf(deposit_Amount),"fromLudo", 0f);
                            }
                        } else {
                            float extraBonusAmount = ludoPot.getBaseamount().intValue() - Float.parseFloat(TotalAmount);
                            if(extraBonusAmount < 1) {
                                extraBonusAmount = 1;
                            }
                            extraBonusAmount = Common.floatRound(extraBonusAmount);
                            new JoinQuiz(context).showInsufficientBalanceNewUI(String.valueOf(extraBonusAmount), String.valueOf(deposit_Amount), "0", String.valueOf(deposit_Amount),"fromLudo", 0f);
                        }
                    } else {
                        float extraBonusAmount = ludoPot.getBaseamount().intValue() - Float.parseFloat(TotalAmount);
                        if(extraBonusAmount < 1) {
                            extraBonusAmount = 1;
                        }
                        extraBonusAmount = Common.floatRound(extraBonusAmount);
                        new JoinQuiz(context).showInsufficientBalanceNewUI(String.valueOf(extraBonusAmount), String.valueOf(deposit_Amount), "0", String.valueOf(deposit_Amount),"fromLudo", 0f);
                    }
                } else {
                    if (!isFromJoinAgain) {
                        showPaymentDialog();
                    } else {
                        joinAgain();
                    }
                }
            }
        }
    }

    /**
     * Builds an insufficient-balance dialog from the layout, showing balances, the fee split
     * passed in and an amount field filled with ExtraAmount. Adding to the wallet opens a payment
     * screen for that amount. Nothing is shown once the activity is finishing.
     */
    void showInsufficientBalance(String ExtraAmount, String TotalPrice, String BonusPrice) {
        if (!context.isFinishing()) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View convertView = inflater.inflate(R.layout.dialog_insufficient_balance, null, false);

            // Winnings and deposit are added to give the balance that is not bonus; the bonus
            // balance is read on its own.
            final Float ActualBalance = Common.floatRound(Float.parseFloat(Common.get().getSharedPrefData("winnigamount")) + Float.parseFloat(Common.get().getSharedPrefData("depositAmount")));
            final Float BonusAvailable = Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"));

            final Dialog dialogInsufficientBalance = new Dialog(context, R.style.DialogTheme);

            Button btnAddToWallet = convertView.findViewById(R.id.btn_add_to_wallet);
            ImageView img_b_info = convertView.findViewById(R.id.img_b_info);
            final TextView txt_available_bal = convertView.findViewById(R.id.txt_available_bal);
            final TextView txt_entry_fee = convertView.findViewById(R.id.txt_entry_fee);
            final TextView txt_total_dep = convertView.findViewById(R.id.txt_total_dep);
            final TextView txtDiscount = convertView.findViewById(R.id.txt_discount);
            final TextView txtDiscountText = convertView.findViewById(R.id.txt_discount_text);
            final TextView txt_total_bonus = convertView.findViewById(R.id.txt_total_bonus);
            final TextView edt_amount = convertView.findViewById(R.id.edt_amount);
            final TextView txt_series_text = convertView.findViewById(R.id.txt_series_text);
            final TextView txt_series = convertView.findViewById(R.id.txt_series);

            final TextView txt_deposit_available = convertView.findViewById(R.id.txt_deposit_available);
            final TextView txt_bonus_available = convertView.findViewById(R.id.txt_bonus_available);
            final TextView txt_bonus_available_h = convertView.findViewById(R.id.txt_bonus_available_h);
            final TextView txt_bonus_available_last = convertView.findViewById(R.id.txt_bonus_available_last);
            final TextView txt_bonus_h = convertView.findViewById(R.id.txt_bonus_h);

            txtDiscountText.setVisibility(View.GONE);
            txtDiscount.setVisibility(View.GONE);
            // The shown deposit balance leaves out the series amount; for example, winnings 20 and
            // deposit 30 with series 5 show ₹45.
            txt_deposit_available.setText(String.format("\u20b9"+Common.floatRound(ActualBalance - Float.parseFloat(Common.get().getSharedPrefData("seriesAmount")))));
            txt_bonus_available.setText(String.format("\u20b9" + BonusAvailable));
            // The bonus rows and info icon are hidden when the last computed split took no bonus.
            if (totalBonusDeduction == 0) {
                txt_total_bonus.setVisibility(View.GONE);
                txt_bonus_available.setVisibility(View.GONE);
                txt_bonus_available_h.setVisibility(View.GONE);
                txt_bonus_available_last.setVisibility(View.GONE);
                txt_bonus_h.setVisibility(View.GONE);
                img_b_info.setVisibility(View.GONE);
            }
            // The series row appears only when the series bonus flag is set and the stored series
            // amount is not zero.
            if (Common.get().getSharedPrefBooleanData("is_series_bonus_applicable") && Float.parseFloat(Common.get().getSharedPrefData("seriesAmount")) != 0) {
                txt_series_text.setVisibility(View.VISIBLE);
                txt_series.setVisibility(View.VISIBLE);
                txt_series.setText(Common.get().getSharedPrefData("seriesAmount"));
            } else {
                txt_series_text.setVisibility(View.GONE);
                txt_series.setVisibility(View.GONE);
            }
            ludoPot.getBaseamount();
            // The available balance row shows the stored totalAmount string, while TotalPrice and
            // BonusPrice fill the deposit and bonus share rows.
            txt_available_bal.setText(context.getResources().getString(R.string.Rs) + Common.get().getSharedPrefData("totalAmount"));
            txt_total_dep.setText(context.getResources().getString(R.string.Rs) + TotalPrice);
            txt_total_bonus.setText(context.getResources().getString(R.string.Rs) + BonusPrice);
            // The entry fee row shows the discounted fee when one is set, or the base fee
            // otherwise.
            if (ludoPot.getDiscounted_base_amt() != null && !ludoPot.getDiscounted_base_amt().toString().isEmpty()){
                txt_entry_fee.setText(context.getResources().getString(R.string.Rs) + ludoPot.getDiscounted_base_amt());
            } else {
                txt_entry_fee.setText(context.getResources().getString(R.string.Rs) + ludoPot.getBaseamount());
            }
            edt_amount.setText(ExtraAmount + "");
            dialogInsufficientBalance.setContentView(convertView);

            img_b_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new Tooltip.Builder(view)
                            .setText(("Bonus amount is calculated on the per squad basis.\n*Not applicable to private pots."))
                            .setCornerRadius(15f)
                            .setCancelable(true)
                            .setBackgroundColor(context.getResources().getColor(R.color.colorOrange))
                            .setTextColor(context.getResources().getColor(io.evdezo.R.color.white))
                            .show();
                }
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


            btnAddToWallet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // An empty amount or one starting with "0", such as "0" or "05", is refused
                    // with a toast, and the dialog stays open.
                    if (!edt_amount.getText().toString().isEmpty() && !edt_amount.getText().toString().startsWith("0")) {
                        // The payment source is set before the payment screen opens so that the payment
                        // flow knows it started from ludo.
                        ActivityPot.sharedStringB = "fromLudo";
                        // When the SDK flag is set, the amount is given to the checkout object
                        // built here. Otherwise seamless_active chooses between the payment
                        // options screen and the plain payment screen, each getting the amount as
                        // a string extra.
                        if(Common.get().getSharedPrefBooleanData("isRazorpaySdkEnable")){
                            RazorPayCheckout razorPayCheckout = new RazorPayCheckout(context,edt_amount.getText().toString());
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
                        // The dialog closes only after a payment route has been started.
                        dialogInsufficientBalance.dismiss();
                    } else {
                        CustomToast.show_toast(context, convertView, "Please enter a valid amount to continue.", Toast.LENGTH_SHORT);
                    }
                }
            });

            dialogInsufficientBalance.show();
            dialogInsufficientBalance.getWindow().setBackgroundDrawableResource(
                    android.R.color.transparent
            );
        }
    }
    /**
     * Builds and shows the confirmation bottom sheet for a first join. It fills the fee, bonus and
     * deposit rows, optionally offers the stored coupon, and joins on confirm. The sheet
     * recomputes totalBonusDeduction and deposit_Amount itself, replacing what
     * showDialogAfterSquadDialog set.
     */
    void showPaymentDialog() {
        // These balances are read once when the sheet opens; the coupon listener and the confirm
        // click use the same values even if preferences change while the sheet is showing.
        Float BonusAvailable = Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"));
        Float.parseFloat(Common.get().getSharedPrefData("totalAmount"));
        Float.parseFloat(Common.get().getSharedPrefData("winnigamount"));
        Float TotalDeposit = Float.parseFloat(Common.get().getSharedPrefData("depositAmount"));
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        new NewDialogFragment(context);
        BottomSheetDialog mBottomsheetPayment = new BottomSheetDialog(context);
        View convertView = layoutInflater.inflate(R.layout.dialog_pot_confirmation, null, false);

        mBottomsheetPayment.setContentView(convertView);

        ConstraintLayout cons_coupon = convertView.findViewById(R.id.cons_coupon);
        LinearLayout cons_multiple_join = convertView.findViewById(R.id.cons_multiple_join);
        // The coupon row of this layout stays hidden; the coupon list is shown through
        // coupon_layout_pot_confirmation below instead.
        cons_coupon.setVisibility(View.GONE);
        Button btn_cancel = convertView.findViewById(R.id.btn_cancel);
        LinearLayout layout_texts = convertView.findViewById(R.id.layout_texts);
        LinearLayout lnr_view_offer = convertView.findViewById(R.id.lnr_view_offer);
        Button btn_confirm_payment_new = convertView.findViewById(R.id.btn_confirm);
        TextView txt_bottom = convertView.findViewById(R.id.txt_bottom);
        TextView txt_note = convertView.findViewById(R.id.txt_note);
        ConstraintLayout layout_series_bonus = convertView.findViewById(R.id.layout_series_bonus);

        TextView txt_x = convertView.findViewById(R.id.txt_x);
        TextView txtNoOfSquadText = convertView.findViewById(R.id.txt_no_of_squad_text);
        TextView txt_series_bonus_available = convertView.findViewById(R.id.txt_series_bonus_available);
        TextView txt_total_series_bonus = convertView.findViewById(R.id.txt_total_series_bonus);
        TextView txtNoOfSquad = convertView.findViewById(R.id.txt_no_of_squad);

        TextView txt_bonus_h = convertView.findViewById(R.id.txt_bonus_h);
        TextView txt_deposit_available_h = convertView.findViewById(R.id.txt_deposit_available_h);
        TextView txt_deposit_available = convertView.findViewById(R.id.txt_deposit_available);
        TextView txt_deposit_available_last = convertView.findViewById(R.id.txt_deposit_available_last);
        TextView txt_bonus_available_h = convertView.findViewById(R.id.txt_bonus_available_h);
        TextView txt_bonus_available = convertView.findViewById(R.id.txt_bonus_available);
        TextView txt_bonus_available_last = convertView.findViewById(R.id.txt_bonus_available_last);
        TextView txt_fees = convertView.findViewById(R.id.txt_fees);
        TextView txt_total_fees = convertView.findViewById(R.id.txt_total_fees);
        TextView txtDiscount = convertView.findViewById(R.id.txt_discount);
        TextView txtDiscountText = convertView.findViewById(R.id.txt_discount_text);
        TextView txt_grand_total = convertView.findViewById(R.id.txt_grand_total);
        TextView txt_discount_sub_text = convertView.findViewById(R.id.txt_discount_sub_text);
        Button btn_confirm_payment = convertView.findViewById(R.id.btn_confirm_payment);
        TextView txt_total_dep = convertView.findViewById(R.id.txt_total_dep);
        TextView txt_total_bonus = convertView.findViewById(R.id.txt_total_bonus);
        ImageView img_b_info = convertView.findViewById(R.id.img_b_info);


        txtDiscountText.setVisibility(View.GONE);
        txtDiscount.setVisibility(View.GONE);
        txt_discount_sub_text.setVisibility(View.GONE);
        txtNoOfSquadText.setVisibility(View.GONE);
        txt_x.setVisibility(View.GONE);
        txt_fees.setVisibility(View.GONE);
        // The squad count row is hidden and its label becomes "Total Entry", since a ludo pot is
        // joined with a single entry here.
        txtNoOfSquad.setText("Total Entry");
        txt_bonus_available.setText(String.format("\u20b9" + BonusAvailable));
        layout_texts.setVisibility(View.VISIBLE);

        ConstraintLayout coupon_layout_pot_confirmation = convertView.findViewById(R.id.coupon_layout_pot_confirmation);
        RecyclerView recycler_coupon = coupon_layout_pot_confirmation.findViewById(R.id.recycler_coupon);
        recycler_coupon.setLayoutManager(new LinearLayoutManager(context));

        TextView txt_total_discount_amount = coupon_layout_pot_confirmation.findViewById(R.id.txt_total_discount_amount);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomsheetPayment.dismiss();
            }
        });

        // The banned states text comes from the bannedStates preference as stored.
        txt_note.setText("By joining this pot, you accept CalviTor T&C's and confirm that you are not a resident of " + Common.get().getSharedPrefData("bannedStates") + ". Bonus for every squad entry may change.");

        // The coupon list appears only when a coupon is flagged, a minimum amount is stored, the
        // pot's base fee reaches that minimum and the pot is public; in every other case the
        // coupon layout is hidden.
        if (Common.get().getSharedPrefBooleanData("is_cooupon_available")){
            if (Common.get().getSharedPrefData("coupon_min_amount") != null){
                String minAmount = Common.get().getSharedPrefData("coupon_min_amount");
                // The stored minimum must be a whole-number string, since Integer.parseInt throws
                // NumberFormatException for a value such as "49.5".
                int nunMinAmount = Integer.parseInt(minAmount);
                if (nunMinAmount <= ludoPot.getBaseamount().intValue()) {
                    if (!ludoPot.getPrivate()) {
                        // The single potCodeData object is filled from the stored coupon minimum,
                        // discount and code, and the field list is attached to the pot for the
                        // adapter.
                        potCodeData.setMinAmount(Common.get().getSharedPrefData("coupon_min_amount"));
                        potCodeData.setDiscountAmount(Common.get().getSharedPrefData("coupon_amount"));
                        potCodeData.setCode(Common.get().getSharedPrefData("coupon_code"));

                        potCodeDataList.add(potCodeData);
                        ludoPot.setPotCodeData(potCodeDataList);

                        coupon_layout_pot_confirmation.setVisibility(View.VISIBLE);

                        AdapterPotJoinCoupon adapterPotJoinCoupon = new AdapterPotJoinCoupon(ludoPot.getPotCodeData(), new AdapterPotJoinCoupon.ApplyCouponListener() {
                            @Override
                            public void onCouponSelectionChanged(boolean isSelected, int position) {
                                if(isSelected){
                                    // Ticking a coupon shows its discount and recomputes the split
                                    // on the reduced amount. Unticking restores the normal fee and
                                    // recomputes as the sheet first did.
                                    txt_total_discount_amount.setText("- " + String.format(context.getResources().getString(R.string.Rs_with_amount), ludoPot.getPotCodeData().get(position).getDiscountAmount()));
                                    txt_total_discount_amount.setVisibility(View.VISIBLE);
                                    isDiscountCodeApply = "1";
                                    if (ludoPot.getDiscounted_base_amt() != null && !ludoPot.getDiscounted_base_amt().toString().isEmpty()){
                                        // The discount is taken off the fee's whole part and
                                        // stored as the pot amount string; with a base fee of 50
                                        // and a discount of 10 it becomes "40". The discount must
                                        // be a whole-number string for Integer.parseInt.
                                        ludoPot.setAmount(""+(ludoPot.getDiscounted_base_amt().intValue()-Integer.parseInt(ludoPot.getPotCodeData().get(position).getDiscountAmount())));
                                    } else {
                                        ludoPot.setAmount(""+(ludoPot.getBaseamount().intValue()-Integer.parseInt(ludoPot.getPotCodeData().get(position).getDiscountAmount())));
                                    }
                                    // Bonus Amount
                                    totalBonusDeduction = 0;
                                    deposit_Amount = 0;
                                    // Deposit and winnings are added as BigDecimal from the stored
                                    // strings, so "10.10" and "0.20" give exactly 10.30 before the
                                    // result is turned into a double.
                                    TotalBonus_Winning =  (new BigDecimal(Common.get().getSharedPrefData("depositAmount")).add(new BigDecimal(Common.get().getSharedPrefData("winnigamount")))).doubleValue();
                                    if (BonusAvailable > 0 && !ludoPot.getPrivate()) {
                                        // if bonus available
                                        Float bonusPercentage, maxPercentage;
                                        maxPercentage = 100f;
                                        // percentage paid from deposit
                                        bonusPercentage = maxPercentage - Float.valueOf(Common.firstDeductPercent(ludoPot.getDeductJson()));

                                        if(ludoPot.getDiscounted_base_amt() != null && !ludoPot.getDiscounted_base_amt().toString().isEmpty()){
                                            // when discount amount
                                            float totalDiscountAmount = Common.floatFloor(new BigDecimal(ludoPot.getAmount().toString()).multiply(new BigDecimal(String.valueOf(bonusPercentage/100))).floatValue());
                                            deposit_Amount = totalDiscountAmount;
                                            totalBonusDeduction = Common.floatRound(Float.parseFloat(ludoPot.getAmount()) - deposit_Amount);
                                        } else {
                                            // when no discount amount
                                            float totalDiscountAmount = Common.floatFloor(new BigDecimal(ludoPot.getAmount().toString()).multiply(new BigDecimal(String.valueOf(bonusPercentage/100))).floatValue());
                                            deposit_Amount = totalDiscountAmount;
                                            totalBonusDeduction = Common.floatRound(Float.parseFloat(ludoPot.getAmount())- deposit_Amount);
                                        }
                                        // if bonus available less from total bonus
                                        if(BonusAvailable < totalBonusDeduction){
                                            deposit_Amount = new BigDecimal(Float.toString(totalBonusDeduction)).subtract(new BigDecimal(Float.toString(BonusAvailable))).add(new BigDecimal(Float.toString(deposit_Amount))).floatValue();
                                            totalBonusDeduction = BonusAvailable;
                                        }
                                        txt_total_dep.setText(String.format("\u20b9" + Common.get().formatAmountWithDecimal(deposit_Amount)));
                                        txt_total_bonus.setText(String.format("\u20b9" + Common.get().formatAmountWithDecimal(totalBonusDeduction)));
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
                                        // A coupon that brings the amount string to "0" labels the
                                        // button as free entry; otherwise the label shows the
                                        // deposit share.
                                        if (ludoPot.getAmount().equals("0")) {
                                            btn_confirm_payment_new.setHint("Free Entry");
                                        } else {
                                            btn_confirm_payment_new.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), (Object) deposit_Amount));
                                        }
                                    } else {
                                        txt_total_bonus.setVisibility(View.GONE);
                                        txt_bonus_available.setVisibility(View.GONE);
                                        txt_bonus_available_h.setVisibility(View.GONE);
                                        txt_bonus_available_last.setVisibility(View.GONE);
                                        txt_bonus_h.setVisibility(View.GONE);
                                        img_b_info.setVisibility(View.GONE);
                                        if (ludoPot.getDiscounted_base_amt() != null && !ludoPot.getDiscounted_base_amt().toString().isEmpty()) {
                                            // when discount amount
                                            deposit_Amount = Float.parseFloat(ludoPot.getAmount());
                                            txt_total_dep.setText(String.format("\u20b9" + Common.get().formatAmountWithDecimal(deposit_Amount)));
                                            if (ludoPot.getAmount().equals("0")) {
                                                btn_confirm_payment_new.setHint("Free Entry");
                                            } else {
                                                btn_confirm_payment_new.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), (Object) ludoPot.getAmount()));
                                            }
                                        } else {
                                            // when no discount amount
                                            deposit_Amount = Float.parseFloat(ludoPot.getAmount());
                                            txt_total_dep.setText(String.format("\u20b9" + Common.get().formatAmountWithDecimal(deposit_Amount)));
                                            if (ludoPot.getAmount().equals("0")) {
                                                btn_confirm_payment_new.setHint("Free Entry");
                                            } else {
                                                btn_confirm_payment_new.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), (Object) ludoPot.getAmount()));
                                            }
                                        }
                                    }
                                    // The available balance row shows deposit plus winnings and
                                    // never the bonus.
                                    txt_deposit_available.setText(String.format("\u20b9" + Common.get().formatAmountForFloat((TotalBonus_Winning))));

                                    if (ludoPot.getDiscounted_base_amt() != null && !ludoPot.getDiscounted_base_amt().toString().isEmpty()) {
                                        // when discount amount
                                        txt_total_fees.setText(String.format("\u20b9" + ludoPot.getDiscounted_base_amt()));
                                        // The fee row keeps the fee before the coupon while the
                                        // grand total shows the reduced amount, so the gap between
                                        // the two is the discount.
                                        txt_grand_total.setText(String.format("\u20b9" + Common.get().formatAmountWithDecimal(ludoPot.getAmount())));
                                    } else {
                                        // when no discount amount
                                        txt_total_fees.setText(String.format("\u20b9" + ludoPot.getBaseamount()));
                                        txt_grand_total.setText(String.format("\u20b9" + Common.get().formatAmountWithDecimal(ludoPot.getAmount())));
                                    }
                                } else {
                                    // Unticking clears the discount flag and sets the pot amount
                                    // back to the base fee string, then recomputes the split from
                                    // the discounted or base fee exactly like the initial pass
                                    // below.
                                    txt_total_discount_amount.setVisibility(View.GONE);
                                    isDiscountCodeApply = "0";
                                    ludoPot.setAmount(""+ludoPot.getBaseamount());
                                    // Bonus Amount
                                    totalBonusDeduction = 0;
                                    deposit_Amount = 0;
                                    TotalBonus_Winning =  (new BigDecimal(Common.get().getSharedPrefData("depositAmount")).add(new BigDecimal(Common.get().getSharedPrefData("winnigamount")))).doubleValue();
                                    if (BonusAvailable > 0 && !ludoPot.getPrivate()) {
                                        // if bonus available
                                        Float bonusPercentage, maxPercentage;
                                        maxPercentage = 100f;
                                        // percentage paid from deposit
                                        bonusPercentage = maxPercentage - Float.valueOf(Common.firstDeductPercent(ludoPot.getDeductJson()));

                                        if(ludoPot.getDiscounted_base_amt() != null && !ludoPot.getDiscounted_base_amt().toString().isEmpty()){
                                            // when discount amount
                                            float totalDiscountAmount = Common.floatFloor(new BigDecimal(ludoPot.getDiscounted_base_amt().toString()).multiply(new BigDecimal(String.valueOf(bonusPercentage/100))).floatValue());
                                            deposit_Amount = totalDiscountAmount;
                                            totalBonusDeduction = Common.floatRound(ludoPot.getDiscounted_base_amt().intValue() - deposit_Amount);
                                        } else {
                                            // when no discount amount
                                            float totalDiscountAmount = Common.floatFloor(new BigDecimal(ludoPot.getBaseamount().toString()).multiply(new BigDecimal(String.valueOf(bonusPercentage/100))).floatValue());
                                            deposit_Amount = totalDiscountAmount;
                                            totalBonusDeduction = Common.floatRound(ludoPot.getBaseamount().intValue() - deposit_Amount);
                                        }
                                        // if bonus available less from total bonus
                                        if(BonusAvailable < totalBonusDeduction){
                                            deposit_Amount = new BigDecimal(Float.toString(totalBonusDeduction)).subtract(new BigDecimal(Float.toString(BonusAvailable))).add(new BigDecimal(Float.toString(deposit_Amount))).floatValue();
                                            totalBonusDeduction = BonusAvailable;
                                        }
                                        txt_total_dep.setText(String.format("\u20b9" + Common.get().formatAmountWithDecimal(deposit_Amount)));
                                        txt_total_bonus.setText(String.format("\u20b9" + Common.get().formatAmountWithDecimal(totalBonusDeduction)));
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
                                        if (ludoPot.getBaseamount().intValue() == 0) {
                                            btn_confirm_payment_new.setHint("Free Entry");
                                        } else {
                                            btn_confirm_payment_new.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), (Object) deposit_Amount));
                                        }
                                    } else {
                                        txt_total_bonus.setVisibility(View.GONE);
                                        txt_bonus_available.setVisibility(View.GONE);
                                        txt_bonus_available_h.setVisibility(View.GONE);
                                        txt_bonus_available_last.setVisibility(View.GONE);
                                        txt_bonus_h.setVisibility(View.GONE);
                                        img_b_info.setVisibility(View.GONE);
                                        if (ludoPot.getDiscounted_base_amt() != null && !ludoPot.getDiscounted_base_amt().toString().isEmpty()) {
                                            // when discount amount
                                            deposit_Amount = ludoPot.getDiscounted_base_amt().intValue();
                                            txt_total_dep.setText(String.format("\u20b9" + Common.get().formatAmountWithDecimal(ludoPot.getDiscounted_base_amt())));
                                            if (ludoPot.getDiscounted_base_amt().intValue() == 0) {
                                                btn_confirm_payment_new.setHint("Free Entry");
                                            } else {
                                                btn_confirm_payment_new.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), (Object) ludoPot.getDiscounted_base_amt()));
                                            }
                                        } else {
                                            // when no discount amount
                                            deposit_Amount = ludoPot.getBaseamount().intValue();
                                            txt_total_dep.setText(String.format("\u20b9" + Common.get().formatAmountWithDecimal(ludoPot.getBaseamount())));
                                            if (ludoPot.getBaseamount().intValue() == 0) {
                                                btn_confirm_payment_new.setHint("Free Entry");
                                            } else {
                                                btn_confirm_payment_new.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), (Object) ludoPot.getBaseamount()));
                                            }
                                        }
                                    }
                                    txt_deposit_available.setText(String.format("\u20b9" + Common.get().formatAmountForFloat((TotalBonus_Winning))));

                                    if (ludoPot.getDiscounted_base_amt() != null && !ludoPot.getDiscounted_base_amt().toString().isEmpty()) {
                                        // when discount amount
                                        txt_total_fees.setText(String.format("\u20b9" + ludoPot.getDiscounted_base_amt()));
                                        txt_grand_total.setText(String.format("\u20b9" + Common.get().formatAmountWithDecimal(ludoPot.getDiscounted_base_amt())));
                                    } else {
                                        // when no discount amount
                                        txt_total_fees.setText(String.format("\u20b9" + ludoPot.getBaseamount()));
                                        txt_grand_total.setText(String.format("\u20b9" + Common.get().formatAmountWithDecimal(ludoPot.getBaseamount())));
                                    }
                                }
                            }
                        });
                        recycler_coupon.setAdapter(adapterPotJoinCoupon);

                    } else {
                        coupon_layout_pot_confirmation.setVisibility(View.GONE);
                    }
                } else {
                    coupon_layout_pot_confirmation.setVisibility(View.GONE);
                }
            } else {
                coupon_layout_pot_confirmation.setVisibility(View.GONE);
            }

        } else {
            coupon_layout_pot_confirmation.setVisibility(View.GONE);
        }


        // The initial split runs after the coupon list is wired, so the sheet opens with no coupon
        // applied. It takes the deposit share first and leaves the rest as bonus, while
        // showDialogAfterSquadDialog took the bonus share first.
        totalBonusDeduction = 0;
        deposit_Amount = 0;
        // Computed again here so the balance row is set even when no coupon listener ever fires.
        TotalBonus_Winning =  (new BigDecimal(Common.get().getSharedPrefData("depositAmount")).add(new BigDecimal(Common.get().getSharedPrefData("winnigamount")))).doubleValue();

        // Bonus is applied only to public pots here, matching the tooltip text.
        if (BonusAvailable > 0 && !ludoPot.getPrivate()) {
            // if bonus available
            Float bonusPercentage, maxPercentage;
            maxPercentage = 100f;
            // percentage paid from deposit
            bonusPercentage = maxPercentage - Float.valueOf(Common.firstDeductPercent(ludoPot.getDeductJson()));

            if(ludoPot.getDiscounted_base_amt() != null && !ludoPot.getDiscounted_base_amt().toString().isEmpty()){
                // when discount amount
                float totalDiscountAmount = Common.floatFloor(new BigDecimal(ludoPot.getDiscounted_base_amt().toString()).multiply(new BigDecimal(String.valueOf(bonusPercentage/100))).floatValue());
                deposit_Amount = totalDiscountAmount;
                totalBonusDeduction = Common.floatRound(ludoPot.getDiscounted_base_amt().intValue() - deposit_Amount);
            } else {
                // when no discount amount
                float totalDiscountAmount = Common.floatFloor(new BigDecimal(ludoPot.getBaseamount().toString()).multiply(new BigDecimal(String.valueOf(bonusPercentage/100))).floatValue());
                deposit_Amount = totalDiscountAmount;
                totalBonusDeduction = Common.floatRound(ludoPot.getBaseamount().intValue() - deposit_Amount);
            }
            // if bonus available less from total bonus
            if(BonusAvailable < totalBonusDeduction){
                deposit_Amount = new BigDecimal(Float.toString(totalBonusDeduction)).subtract(new BigDecimal(Float.toString(BonusAvailable))).add(new BigDecimal(Float.toString(deposit_Amount))).floatValue();
                totalBonusDeduction = BonusAvailable;
            }
            // Both shares are shown through formatAmountWithDecimal, and the bonus rows disappear
            // when the bonus share works out to 0.
            txt_total_dep.setText(String.format("\u20b9" + Common.get().formatAmountWithDecimal(deposit_Amount)));
            txt_total_bonus.setText(String.format("\u20b9" + Common.get().formatAmountWithDecimal(totalBonusDeduction)));
            if (totalBonusDeduction == 0) {
                txt_total_bonus.setVisibility(View.GONE);
                txt_bonus_available.setVisibility(View.GONE);
                txt_bonus_available_h.setVisibility(View.GONE);
                txt_bonus_available_last.setVisibility(View.GONE);
                txt_bonus_h.setVisibility(View.GONE);
                img_b_info.setVisibility(View.GONE);
            }
            // Free entry is decided by the base fee's whole part here, so a 0 fee shows "Free
            // Entry" instead of the deposit share.
            if (ludoPot.getBaseamount().intValue() == 0) {
                btn_confirm_payment_new.setHint("Free Entry");
            } else {
                btn_confirm_payment_new.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), (Object) deposit_Amount));
            }
        } else {
            txt_total_bonus.setVisibility(View.GONE);
            txt_bonus_available.setVisibility(View.GONE);
            txt_bonus_available_h.setVisibility(View.GONE);
            txt_bonus_available_last.setVisibility(View.GONE);
            txt_bonus_h.setVisibility(View.GONE);
            img_b_info.setVisibility(View.GONE);
            // The discounted fee, when set, is the whole deposit share; otherwise the base fee is.
            if (ludoPot.getDiscounted_base_amt() != null && !ludoPot.getDiscounted_base_amt().toString().isEmpty()) {
                // when discount amount
                deposit_Amount = ludoPot.getDiscounted_base_amt().intValue();
                txt_total_dep.setText(String.format("\u20b9" + Common.get().formatAmountWithDecimal(ludoPot.getDiscounted_base_amt())));
                if (ludoPot.getDiscounted_base_amt().intValue() == 0) {
                    btn_confirm_payment_new.setHint("Free Entry");
                } else {
                    btn_confirm_payment_new.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), (Object) ludoPot.getDiscounted_base_amt()));
                }
            } else {
                // when no discount amount
                deposit_Amount = ludoPot.getBaseamount().intValue();
                txt_total_dep.setText(String.format("\u20b9" + Common.get().formatAmountWithDecimal(ludoPot.getBaseamount())));
                if (ludoPot.getBaseamount().intValue() == 0) {
                    btn_confirm_payment_new.setHint("Free Entry");
                } else {
                    btn_confirm_payment_new.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), (Object) ludoPot.getBaseamount()));
                }
            }
        }
        // The available balance row shows deposit plus winnings, computed above.
        txt_deposit_available.setText(String.format("\u20b9" + Common.get().formatAmountForFloat((TotalBonus_Winning))));

        // The fee row and grand total show the same fee when no coupon is ticked: the discounted
        // fee if set, else the base fee.
        if (ludoPot.getDiscounted_base_amt() != null && !ludoPot.getDiscounted_base_amt().toString().isEmpty()) {
            // when discount amount
            txt_total_fees.setText(String.format("\u20b9" + ludoPot.getDiscounted_base_amt()));
            txt_grand_total.setText(String.format("\u20b9" + Common.get().formatAmountWithDecimal(ludoPot.getDiscounted_base_amt())));
        } else {
            // when no discount amount
            txt_total_fees.setText(String.format("\u20b9" + ludoPot.getBaseamount()));
            txt_grand_total.setText(String.format("\u20b9" + Common.get().formatAmountWithDecimal(ludoPot.getBaseamount())));
        }

        img_b_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Tooltip.Builder(view)
                        .setText(("Bonus amount is calculated on the per squad basis.\n*Not applicable to private pots."))
                        .setCornerRadius(15f)
                        .setCancelable(true)
                        .setBackgroundColor(context.getResources().getColor(R.color.colorOrange))
                        .setTextColor(context.getResources().getColor(io.evdezo.R.color.white))
                        .show();
            }
        });

        // Confirm joins only when a state is saved; otherwise it opens the state picker and does
        // not join, so the user has to tap again.
        btn_confirm_payment_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker saves the chosen state name, id and a timestamp. On error it stores
                // "0" for both, so the next tap prompts again.
                if (Common.get().getSharedPrefData("state_id").equals("0")) {
                    new StateValidation(context, new StateSelectionListener() {
                        @Override
                        public void onStateSelected(String stateName, String stateId) {
                            Common.get().saveSharedPrefData("State", stateName);
                            Common.get().saveSharedPrefData("state_id", stateId);
                            Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());

                        }

                        @Override
                        public void onStateSelectionError() {
                            CustomToast.show_toast(context, "Could not select state", Snackbar.LENGTH_SHORT);
                            Common.get().saveSharedPrefData("State", "0");
                            Common.get().saveSharedPrefData("state_id", "0");
                            Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());

                        }
                    }).showStateDialog();
                } else {
                    // The deposit share is split across the balances just before joining. With a
                    // deposit share of 47 and 30 in deposit, 30 comes from deposit and 17 from
                    // winnings; with 50 in deposit, all 47 comes from deposit.
                    depositDeductable = 0;
                    winningDeductable = 0;
                    if (TotalDeposit >= deposit_Amount) {
                        depositDeductable = deposit_Amount;
                    } else {
                        depositDeductable = TotalDeposit;
                        winningDeductable = Common.floatRound(deposit_Amount - TotalDeposit);
                    }

                    // When offline, the sheet is closed and a toast is shown; the split fields are
                    // already set, but nothing is joined.
                    if (!ConnectivityReceiver.isConnected()) {
                        mBottomsheetPayment.dismiss();
                        CustomToast.show_toast(context, "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
                        return;
                    }
                    // The button is disabled for 200 ms to absorb a quick second tap on the same
                    // sheet.
                    btn_confirm_payment_new.setEnabled(false);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            btn_confirm_payment_new.setEnabled(true);
                        }
                    }, 200);

                    // The progress dialog shown here is hidden again at the start of
                    // joinGameWithoutApiCall.
                    Common.get().showProgressDialog(context);

                    // The join reads depositDeductable, winningDeductable, totalBonusDeduction and
                    // isDiscountCodeApply as they stand at this moment, including any coupon
                    // choice.
                    joinGameWithoutApiCall();
                    mBottomsheetPayment.dismiss();
                }
            }
        });

        // The "view offer" row opens the separate coupon dialog; it does not change the split
        // shown in this sheet.
        lnr_view_offer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCouponBottomSheet();
            }
        });

        // The bottom text shows the stored totalAmount string formatted as a rupee amount.
        txt_bottom.setText(String.format(context.getResources().getString(R.string.Rs_with_amount), Common.get().getSharedPrefData("totalAmount")));
        mBottomsheetPayment.show();

    }

    /**
     * Asks for a squad name in a dialog, checks it locally and sends it through
     * CallUpdateUserData. On success it saves the name and carries on to the fee check, so the
     * join flow resumes from here.
     */
    void showSAvaSqaudName() {
        View convertView2 = LayoutInflater.from(context).inflate(R.layout.dialog_create_squad, null,false);
        NewDialogFragment newDialogFragment = new NewDialogFragment(context);
        // The dialog is built around the inflated layout with its title before the views inside
        // are looked up.
        newDialogFragment.newInstance(convertView2,"Set your Squad Name");
        newDialogFragment.show();

        final EditText edtSquadName = convertView2.findViewById(R.id.edt_squad_name);
        Button buttonCreateSquad = convertView2.findViewById(R.id.btn_save);
        final TextView txtSqaudError = convertView2.findViewById(R.id.txt_sqaud_error);

        // Typing hides the server error text, so an old error does not stay on screen after the
        // name is edited.
        edtSquadName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                txtSqaudError.setVisibility(View.GONE);
            }
        });
        buttonCreateSquad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String new_squad_name = edtSquadName.getText().toString();

                // The checks run in order: empty, shorter than 6, longer than 12, then characters;
                // only the first failing one is shown. For example "Ab 12" has 5 characters and
                // fails the minimum.
                if (new_squad_name.isEmpty()) {
                    edtSquadName.setError("Name Required!");
                    edtSquadName.requestFocus();
                }
                else if (new_squad_name.length() < 6) {
                    edtSquadName.setError("Minimum 6 Characters!");
                    edtSquadName.requestFocus();
                }
                else if (new_squad_name.length() > 12) {
                    edtSquadName.setError("Maximum 12 Characters!");
                    edtSquadName.requestFocus();
                }
                else if(!new_squad_name.matches("[a-zA-Z0-9 ]*"))
                {
                    // Only letters, digits and spaces match, so "Team_One" passes both length
                    // checks but is refused here.
                    edtSquadName.setError("Special characters not allowed");
                    edtSquadName.requestFocus();
                }
                else {
                    Common.get().showProgressDialog(context);
                    // The name is read again from the field for the request; the progress dialog
                    // stays up until one of the callbacks runs.
                    CallUpdateUserData callUpdateUserData = new CallUpdateUserData(context, edtSquadName.getText().toString());
                    callUpdateUserData.setOnTaskCompletionListener(new OnTaskCompletionListener() {
                        @Override
                        public void onTaskCompleted(Object mJsonObject) {
                            Common.get().hideProgressDialog();

                            // The completion result is cast straight to UserDataResponse; a false
                            // isSuccess only hides progress and leaves the dialog open with no
                            // message.
                            UserDataResponse jsonObject = (UserDataResponse) mJsonObject;
                            boolean status_temp = jsonObject.isSuccess();
                            if(status_temp) {
                                newDialogFragment.dismiss();
                                // Once team_name is stored, later constructions skip this dialog,
                                // because the constructor checks that value.
                                Common.get().saveSharedPrefData("team_name",edtSquadName.getText().toString());

                                showDialogAfterSquadDialog();
                            }
                        }

                        @Override
                        public void onError(Object jsonObject) {
                            Common.get().hideProgressDialog();
                            // After 50 ms the field shakes and the server message is shown under
                            // it.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);
                                    edtSquadName.clearAnimation();
                                    shake.reset();
                                    edtSquadName.startAnimation(shake);

                                    // The error object is cast to UserDataResponse, so the error
                                    // callback must receive that type for the message to be read.
                                    UserDataResponse jsonObject_temp = (UserDataResponse) jsonObject;
                                    txtSqaudError.setText(jsonObject_temp.getMessage());
                                    txtSqaudError.setVisibility(View.VISIBLE);
                                }
                            }, 50);
                        }
                    });
                }
            }
        });
    }
}
