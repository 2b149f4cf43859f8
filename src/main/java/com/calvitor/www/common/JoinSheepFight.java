/*
 * Runs the flow for joining a sheep-fight pot, from squad naming through fee calculation to
 * launching the game. The constructor asks for a squad name first if none is stored, then splits
 * the entry fee between bonus and cash balances read from shared preferences. Depending on
 * balance, the user gets a confirmation bottom sheet, an insufficient-balance screen, or, on the
 * join-again path, an immediate join. The fee-split fields and isDiscountCodeApply are written by
 * the fee calculation and the coupon toggle, then read by requestRoom when it sends the room
 * request through SheepViewModel, so they must be set before requestRoom runs. On a successful
 * response it pushes an event and starts ActivitySheepGame with the pot and room id.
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvitor.www.Ludo.dialog.DialogUtils;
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
import com.calvitor.www.retrofit.pot.PotCodeData;
import com.calvitor.www.retrofit.sheepfight.RequestRoomResponse;
import com.calvitor.www.retrofit.sheepfight.SheepPot;
import com.calvitor.www.retrofit.user.UserDataResponse;
import com.calvitor.www.sheepfight.ui.ActivitySheepGame;
import com.calvitor.www.sheepfight.viewmodels.SheepViewModel;
import com.google.android.material.snackbar.Snackbar;
import com.tooltip.Tooltip;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JoinSheepFight {
    /**
     * Hosting activity for every dialog, toast, LiveData observer and started intent; it is also
     * the ViewModel owner and is finished on the join-again path after the next screen starts.
     */
    AppCompatActivity context;
    /**
     * Pot being joined; its amount string is overwritten with the discounted fee when a coupon is
     * toggled on and reset to the base fee when toggled off, and the pot is passed to the game
     * screen as an extra.
     */
    SheepPot sheepPot;
    /**
     * potType is saved under "quiz_type_selected" before each room request; in the event map "1"
     * becomes "public", "2" becomes "private" and any other value is sent as is.
     */
    String gameMode, potType;
    SheepViewModel viewModel;
    /**
     * When true, a user with enough balance skips the confirmation sheet and goes straight to
     * joinAgain, and the hosting activity is finished after the game or payment screen is started.
     */
    Boolean isFromJoinAgain;
    /**
     * Fee split shared across methods: totalBonusDeduction is the part paid from bonus and
     * deposit_Amount the part paid from cash; depositDeductable and winningDeductable then split
     * deposit_Amount, taking from the deposit balance first and from winnings for the rest.
     * requestRoom sends all four as strings.
     */
    float totalBonusDeduction = 0, deposit_Amount = 0, depositDeductable = 0, winningDeductable = 0;
    /**
     * Set to true when the balance is short but the stored coupon amount would cover the fee, just
     * before the confirmation sheet opens.
     */
    boolean isCouponSelected = false;
    /**
     * Holds the stored coupon values copied from shared preferences in showPaymentDialog; the list
     * is attached to the pot so the coupon adapter can show it.
     */
    PotCodeData potCodeData = new PotCodeData();
    List<PotCodeData> potCodeDataList = new ArrayList<>();
    /**
     * "1" while a coupon is toggled on in the confirmation sheet, "0" otherwise; requestRoom then
     * sends the discounted amount and the saved coupon id, and parses this string into the
     * request's integer flag.
     */
    String isDiscountCodeApply = "0";
    /**
     * Holds deposit balance plus winnings balance, summed with BigDecimal from their stored
     * strings, and is shown as the available cash row.
     */
    double TotalBonus_Winning = 0;

    /**
     * Construction alone starts the whole flow, so creating an instance opens a dialog at once.
     */
    public JoinSheepFight(AppCompatActivity context, SheepPot sheepPot, String gameMode, String potType, Boolean isFromJoinAgain) {
        this.context = context;
        this.sheepPot = sheepPot;
        this.gameMode = gameMode;
        this.potType = potType;
        this.isFromJoinAgain = isFromJoinAgain;
        // The ViewModel is scoped to the hosting activity, so this object shares the activity's
        // SheepViewModel instance rather than creating its own.
        viewModel = new ViewModelProvider(context).get(SheepViewModel.class);
        // An empty stored team name routes through the squad name dialog, whose success handler
        // later calls showDialogAfterSquadDialog; otherwise the fee calculation runs at once.
        if (Common.get().getSharedPrefData("team_name").equals("")) {
            showSAvaSqaudName();
        } else {
            showDialogAfterSquadDialog();
        }
    }

    /*
     * Internally used when join the game again
     *
     */
    void joinAgain() {
        // Reads the deposit balance fresh and splits the cash share computed by
        // showDialogAfterSquadDialog. Example: deposit_Amount 40 and deposit balance 25 give
        // depositDeductable 25 and winningDeductable 15; with deposit balance 60 all 40 come from
        // deposit and winnings stay 0.
        float depositAmount = Float.parseFloat(Common.get().getSharedPrefData("depositAmount"));
        // Both parts are reset first so values from an earlier attempt cannot leak into this
        // request.
        depositDeductable = 0;
        winningDeductable = 0;
        if (depositAmount >= deposit_Amount) {
            depositDeductable = deposit_Amount;
        } else {
            depositDeductable = depositAmount;
            winningDeductable = Common.floatRound(deposit_Amount -depositAmount);
        }
        // Without a connection only a toast is shown and no request or wallet service starts.
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(context, "Oops! Not connected to Internet!", Toast.LENGTH_LONG);

        } else {
            Common.get().showProgressDialog(context);
            L.d(JoinSnakeLadder.class, "joinGames");
            // Clears the static selected pot id before the join request goes out.
            Common.selectedSheepPotId = "";
            // Starts the wallet update service with the pot-joined flag so it can act on the join.
            Intent intentStartService = new Intent(context, ServiceUpdateWallet.class);
            intentStartService.putExtra("success_pot_joined", true);
            context.startService(intentStartService);
            Common.get().saveSharedPrefData("quiz_type_selected", potType);
            // The join-again path never applies a coupon; requestRoom picks the coupon from
            // isDiscountCodeApply, not from this argument.
            requestRoom("");
        }
    }

    /*
     * Checks the KYC and email blocks and whether the user has selected a state,
     * then requests a room and opens the game.
     *
     */
    void requestRoom(String couponId) {

        // Local block flags are checked in order, KYC then email then state; each failed check
        // hides the progress dialog and shows its own dialog, so no request is sent in those
        // cases.
        if (Common.get().getSharedPrefBooleanData("is_kyc_block")) {
            Common.get().hideProgressDialog();
            DialogUtils.showIsKYCDialog(context, "Your kyc is blocked. Please contact customer support!");

        } else if (Common.get().getSharedPrefBooleanData("is_email_block")) {
            Common.get().hideProgressDialog();
            DialogUtils.showEmailDialog(context, "Your Email Id is blocked. Please contact our customer care.");

        } else if (Common.get().getSharedPrefData("state_id").equals("0")) {
            new StateValidation(context, new StateSelectionListener() {
                @Override
                public void onStateSelected(String selectedState, String stateId) {
                    Common.get().saveSharedPrefData("State", selectedState);
                    Common.get().saveSharedPrefData("state_id",stateId);
                    Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                }

                @Override
                public void onStateSelectionError() {
                    CustomToast.show_toast(context, "Could not select state", Snackbar.LENGTH_SHORT);
                    Common.get().saveSharedPrefData("State", "0");
                    Common.get().saveSharedPrefData("state_id","0");
                    Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                }
            }).showStateDialog();
            Common.get().hideProgressDialog();
        } else {
            Common.get().showProgressDialog(context);
            // The request defaults to the base fee. With a coupon on, the pot amount string
            // already holds the discounted fee set by the coupon toggle; for example base 50 and
            // coupon 10 make amount "40", so entry is 40 and coupon_id is sent as the code.
            int entry = sheepPot.getBaseamount();
            String couponCode = "";
            if (isDiscountCodeApply.equals("1")) {
                entry = Integer.parseInt(sheepPot.getAmount());
                couponCode = Common.get().getSharedPrefData("coupon_id");
            }

            // The split values and the base fee go out as strings. The observer is bound to the
            // activity's lifecycle, so onChanged runs on each emitted response while the activity
            // is alive.
            viewModel.requestRoom(sheepPot.getPotId() + "", null, entry,
                    totalBonusDeduction + "", depositDeductable + "", winningDeductable + "", Integer.parseInt(isDiscountCodeApply), sheepPot.getBaseamount() + "", couponCode).observe(context, new Observer<RequestRoomResponse>() {
                @Override
                public void onChanged(RequestRoomResponse requestRoomResponse) {
                    // The progress dialog is hidden before any branch, so each result path leaves
                    // it closed.
                    Common.get().hideProgressDialog();
                    // A response is acted on only when its error-handler value is empty; a
                    // non-empty one shows the server message, and a null response shows nothing.
                    if(requestRoomResponse != null && requestRoomResponse.getErrorHandler().isEmpty()) {

                        if(requestRoomResponse.getSuccess()) {

                            // After a successful request made with a coupon, the coupon is marked
                            // as no longer available so later joins do not offer it again.
                            if (isDiscountCodeApply.equals("1")) {
                                Common.get().saveSharedPrefBooleanData("is_cooupon_available", false);
                            }

                            // The server can still report a KYC or email block; the flag is saved
                            // so the next attempt stops at the local check without a request.
                            if (requestRoomResponse.getRoomData().getIs_kyc_block() == 1) {
                                Common.get().hideProgressDialog();
                                Common.get().saveSharedPrefBooleanData("is_kyc_block", requestRoomResponse.getRoomData().getIs_kyc_block() == 1 ? true : false);
                                DialogUtils.showIsKYCDialog(context, requestRoomResponse.getMessage());
                            } else if (requestRoomResponse.getRoomData().getIs_email_block() == 1) {
                                Common.get().hideProgressDialog();
                                Common.get().saveSharedPrefBooleanData("is_email_block", requestRoomResponse.getRoomData().getIs_email_block() == 1 ? true : false);
                                DialogUtils.showEmailDialog(context, requestRoomResponse.getMessage());
                            } else if (!requestRoomResponse.getRoomData().isIs_state_valid()) {
                                new StateValidation(context, new StateSelectionListener() {
                                    @Override
                                    public void onStateSelected(String selectedState, String stateId) {
                                        Common.get().saveSharedPrefData("State", selectedState);
                                        Common.get().saveSharedPrefData("state_id",stateId);
                                        Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                                    }

                                    @Override
                                    public void onStateSelectionError() {
                                        CustomToast.show_toast(context, "Could not select state", Snackbar.LENGTH_SHORT);
                                        Common.get().saveSharedPrefData("State", "0");
                                        Common.get().saveSharedPrefData("state_id","0");
                                        Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                                    }
                                }).showStateDialog();
                                Common.get().hideProgressDialog();
                            } else {
                                // Event properties for a successful join; coupon and discounted
                                // fee are always sent as "NA" here, even when a coupon was used.
                                HashMap<String, Object> PotMap = new HashMap<>();
                                PotMap.put("pot_id", sheepPot.getPotId());
                                PotMap.put("bonus_joining", totalBonusDeduction);
                                // The first deduction entry when present, otherwise the string
                                // "0".
                                PotMap.put("bonus_percentage", sheepPot.getDeductJson().size() > 0 ? (sheepPot.getDeductJson().get(0)) : "0");
                                PotMap.put("entry_fees", sheepPot.getBaseamount());
                                PotMap.put("winning_amount", sheepPot.getWinAmount());
                                PotMap.put("Pot_Type", potType.equals("1") ? "public" : potType.equals("2") ? "private" : potType);
                                PotMap.put("pot_category", potType);
                                PotMap.put("pot_size", sheepPot.getMaxUsers());
                                PotMap.put("number_of_winners", sheepPot.getNoOfWinners());
                                PotMap.put("Game_Mode", AppConstants.gameNames[3]);
                                PotMap.put("Coupon_Code", "NA");
                                PotMap.put("Discounted_Entry_fees", "NA");
                                PotMap.put("User_Id", Common.get().getSharedPrefData("userId"));
                                if (Common.get().getSharedPrefBooleanData("fromBridgeScreen")) {
                                    PotMap.put("From_BridgeScreen", "yes");
                                } else {
                                    PotMap.put("From_BridgeScreen", "no");
                                }
                                // Join-again joins go out as "Play_Again" without the
                                // native-display flag; first joins go out as "Pot_Joined" with it.
                                if (isFromJoinAgain) {
                                    ApplicationMain.getInstance().pushCleverTapEventNew("Play_Again", PotMap);
                                } else {
                                    if (Common.get().getSharedPrefBooleanData("fromNativeDisplay")) {
                                        PotMap.put("From_Native_Display", "yes");
                                    } else {
                                        PotMap.put("From_Native_Display", "no");
                                    }
                                    ApplicationMain.getInstance().pushCleverTapEventNew("Pot_Joined", PotMap);
                                }
                                Intent i = new Intent(context, ActivitySheepGame.class);
                                // REORDER_TO_FRONT brings an existing game activity forward
                                // instead of stacking a new copy when one is already in the task.
                                i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                i.putExtra("potData", sheepPot);
                                // The room version is passed as a string extra under the cache
                                // version key, next to the pot and room id.
                                i.putExtra("sheep_cache_version", requestRoomResponse.getRoomData().getVersion() + "");
                                i.putExtra("roomId", requestRoomResponse.getRoomData().getRoomId());
                                context.startActivity(i);
                                // On join-again the hosting activity is closed so back navigation
                                // does not return to it.
                                if (isFromJoinAgain) {
                                    context.finish();
                                }
                            }
                        }
                        else
                        {
                            // A response flagged unsuccessful shows the server message and starts
                            // nothing.
                            CustomToast.show_toast(context,requestRoomResponse.getMessage(), Toast.LENGTH_SHORT);
                        }
                    }
                    else if (requestRoomResponse != null)
                    {
                        CustomToast.show_toast(context,requestRoomResponse.getMessage(),Toast.LENGTH_SHORT);
                    }
                }
            });
        }
    }

    /*
     * called when user taps on view offers
     *
     */
    void showCouponBottomSheet() {
        // Opens the coupon dialog; it does not change isDiscountCodeApply or the fee split here.
        new CouponCode(context).showDialog();
    }

    /*
     * calculate the total amount & bonus deductable from wallet
     *
     */
    void showDialogAfterSquadDialog() {
        // Resets the split fields before recomputing from the current stored balances, so nothing
        // from a previous run is reused.
        totalBonusDeduction = 0;
        String availableBal = Common.get().getSharedPrefData("totalAmount");
        float bonus_balance = Float.parseFloat((Common.get().getSharedPrefData("bonusAmount")));
        float totalAmt = Float.parseFloat(Common.get().getSharedPrefData("totalAmount"));
        deposit_Amount = 0;
        // With any bonus balance, part of the fee is charged to bonus; otherwise the full fee is
        // charged to cash in the else branch.
        if (bonus_balance > 0) {
            // Cash available for joining is total minus bonus, i.e. deposit plus winnings.
            float winningPlusDeposit = Common.floatRound(totalAmt - bonus_balance);
            // The first deduction entry is the bonus percentage of the entry fee; an empty list
            // counts as 0 percent.
            Float bonusPer = Common.firstDeductPercent(sheepPot.getDeductJson());
            float bonusDeduction = bonusPer;
            float entryFeesBonusPercentage = Float.parseFloat(sheepPot.getBaseamount().toString());
            // The fee goes into BigDecimal and the percentage factor is built from its string
            // form, so the product avoids most float multiplication error before conversion back
            // to float.
            BigDecimal entryFeesBonus = new BigDecimal(entryFeesBonusPercentage);
            BigDecimal multiply = new BigDecimal(String.valueOf(bonusDeduction / 100));
            entryFeesBonus = entryFeesBonus.multiply(multiply);

            // Example: base 50 and bonus percentage 10 give a product of 5; if that stays 5,
            // deposit_Amount is 45 and up to 5 can come from bonus.
            float entryFeesBonusInRound = Common.floatCiel(entryFeesBonus.floatValue());
            deposit_Amount = sheepPot.getBaseamount() - entryFeesBonusInRound;
            // When bonus balance is smaller than the bonus share, the gap moves to cash: with
            // share 5 and bonus balance 3, deposit_Amount becomes 47 and totalBonusDeduction 3.
            if (entryFeesBonusInRound > bonus_balance) {
                deposit_Amount = Common.floatRound(deposit_Amount + (entryFeesBonusInRound - bonus_balance));
                totalBonusDeduction = bonus_balance;
            } else {
                totalBonusDeduction = entryFeesBonusInRound;
            }

            // The cash share is compared with deposit plus winnings; only a shortfall leads to the
            // coupon check or the insufficient-balance screen.
            if (deposit_Amount > winningPlusDeposit) {
                // A stored coupon is used when it is flagged available, the cash share meets its
                // minimum, and coupon amount plus cash covers the whole base fee; the sheet then
                // opens and the user can apply it there.
                if (Common.get().getSharedPrefBooleanData("is_cooupon_available") && deposit_Amount >= Float.parseFloat(Common.get().getSharedPrefData("coupon_min_amount")) && Float.parseFloat(Common.get().getSharedPrefData("coupon_amount")) + winningPlusDeposit >= sheepPot.getBaseamount()) {
                    isCouponSelected = true;
                    showPaymentDialog();
                } else {
                    // The amount to add is the shortfall, raised to at least 1. Example: cash
                    // share 47 with 30 cash gives 17; a shortfall of 0.4 becomes 1.
                    float toBeDeposited = deposit_Amount - winningPlusDeposit;
                    if (toBeDeposited < 1) {
                        toBeDeposited = 1;
                    } else {
                        toBeDeposited = Common.floatRound(toBeDeposited);
                    }
                    // Hands the top-up amount, cash share, bonus share and base fee to JoinQuiz's
                    // balance screen with the sheep-fight source tag.
                    new JoinQuiz(context).showInsufficientBalanceNewUI(String.valueOf(toBeDeposited), String.valueOf(deposit_Amount), String.valueOf(totalBonusDeduction), String.valueOf(sheepPot.getBaseamount()), "fromSheepFight",totalBonusDeduction);
                }
            } else if (isFromJoinAgain == false){
                showPaymentDialog();
            }else {
                joinAgain();
            }
        } else {
            // No bonus balance, so the whole base fee is the cash share and is compared with the
            // total balance string.
            deposit_Amount = sheepPot.getBaseamount();
            if (Float.parseFloat(availableBal) < sheepPot.getBaseamount()) {
                // Same coupon rule as the bonus branch, using total balance: for example base 50,
                // balance 42 and coupon 10 qualify, provided the coupon minimum is at most 50 and
                // the coupon is flagged available.
                if (Common.get().getSharedPrefBooleanData("is_cooupon_available") && sheepPot.getBaseamount() >= Float.parseFloat(Common.get().getSharedPrefData("coupon_min_amount")) && Float.parseFloat(availableBal) + Float.parseFloat(Common.get().getSharedPrefData("coupon_amount")) >= sheepPot.getBaseamount()) {
                    isCouponSelected = true;
                    showPaymentDialog();
                } else {
                    // Shortfall is base fee minus total balance with the same minimum of 1; base
                    // 50 and balance 35 give 15.
                    float toBeDeposited = sheepPot.getBaseamount() - Float.parseFloat(availableBal);
                    if (toBeDeposited < 1) {
                        toBeDeposited = 1;
                    } else {
                        toBeDeposited = Common.floatRound(toBeDeposited);
                    }
                    // No bonus is used in this branch, so the bonus share is passed as "0" and 0f.
                    new JoinQuiz(context).showInsufficientBalanceNewUI(String.valueOf(toBeDeposited), String.valueOf(deposit_Amount), "0", String.valueOf(sheepPot.getBaseamount()), "fromSheepFight",0f);
                }
            } else if (isFromJoinAgain == false){
                showPaymentDialog();
            }else {
                joinAgain();
            }
        }
    }

    /*
     * shows an alert if user has insufficient balance in his wallet and then launch the payment gateway
     *
     */
    void showInsufficientBalance(String amount, String deposit, String bonus) {
        // Builds a centred dialog offering a top-up of the given amount, with the fee breakdown
        // passed in as strings.
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = mInflater.inflate(R.layout.dialog_insufficient_balance, null, false);
        // Cash available is winnings plus deposit; the series amount is subtracted from it before
        // display.
        Float TotalDeposit = Common.floatRound(Float.parseFloat(Common.get().getSharedPrefData("winnigamount")) + Float.parseFloat(Common.get().getSharedPrefData("depositAmount")));
        Float TotalBonus = Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"));
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        Button btnAddToWallet = mView.findViewById(R.id.btn_add_to_wallet);
        ImageView img_b_info = mView.findViewById(R.id.img_b_info);
        TextView txt_available_bal = mView.findViewById(R.id.txt_available_bal);
        TextView txt_entry_fee = mView.findViewById(R.id.txt_entry_fee);
        TextView txt_total_dep = mView.findViewById(R.id.txt_total_dep);
        TextView txt_discount = mView.findViewById(R.id.txt_discount);
        TextView txt_discount_text = mView.findViewById(R.id.txt_discount_text);
        TextView txt_total_bonus = mView.findViewById(R.id.txt_total_bonus);
        TextView edt_amount = mView.findViewById(R.id.edt_amount);
        TextView txt_series_text = mView.findViewById(R.id.txt_series_text);
        TextView txt_series = mView.findViewById(R.id.txt_series);
        TextView txt_deposit_available = mView.findViewById(R.id.txt_deposit_available);
        TextView txt_bonus_available = mView.findViewById(R.id.txt_bonus_available);
        TextView txt_bonus_available_h = mView.findViewById(R.id.txt_bonus_available_h);
        TextView txt_bonus_available_last = mView.findViewById(R.id.txt_bonus_available_last);
        TextView txt_bonus_h = mView.findViewById(R.id.txt_bonus_h);
        txt_discount_text.setVisibility(View.GONE);
        txt_discount.setVisibility(View.GONE);
        // The series row appears only when the series flag is set and the stored series amount is
        // non-zero.
        if (Common.get().getSharedPrefBooleanData("is_series_bonus_applicable") && Float.parseFloat(Common.get().getSharedPrefData("seriesAmount")) != 0) {
            txt_series_text.setVisibility(View.VISIBLE);
            txt_series.setVisibility(View.VISIBLE);
            txt_series.setText(Common.get().getSharedPrefData("seriesAmount"));
        } else {
            txt_series_text.setVisibility(View.GONE);
            txt_series.setVisibility(View.GONE);
        }
        // Shown cash is winnings plus deposit minus series amount: 30 cash with 5 series shows 25.
        txt_deposit_available.setText(String.format("\u20b9" + Common.floatRound(TotalDeposit - Float.parseFloat(Common.get().getSharedPrefData("seriesAmount"))), ""));
        txt_bonus_available.setText(String.format("\u20b9" + TotalBonus, ""));
        // When no bonus is applied to this join, every bonus row and its info icon are hidden.
        if (totalBonusDeduction == 0) {
            txt_total_bonus.setVisibility(View.GONE);
            txt_bonus_available.setVisibility(View.GONE);
            txt_bonus_available_h.setVisibility(View.GONE);
            txt_bonus_available_last.setVisibility(View.GONE);
            txt_bonus_h.setVisibility(View.GONE);
            img_b_info.setVisibility(View.GONE);
        }
        txt_available_bal.setText(context.getResources().getString(R.string.Rs) + Common.get().getSharedPrefData("totalAmount"));
        txt_total_dep.setText(context.getResources().getString(R.string.Rs) + deposit);
        txt_total_bonus.setText(context.getResources().getString(R.string.Rs) + bonus);
        txt_entry_fee.setText(context.getResources().getString(R.string.Rs) + sheepPot.getBaseamount());
        // The top-up field starts with the shortfall passed in by the caller.
        edt_amount.setText(amount + "");
        // The info icon shows a cancelable tooltip explaining how bonus is applied.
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The content view is set before the button listener and show so the dialog uses this
        // layout.
        dialog.setContentView(mView);
        btnAddToWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejects an empty field and any amount starting with "0", so "0" and "05" are
                // both refused.
                if (edt_amount.getText().toString().isEmpty() || edt_amount.getText().toString().startsWith("0")) {
                    CustomToast.show_toast(context, mView, "Please enter a valid amount to continue.", Toast.LENGTH_SHORT);
                } else {
                    // Static marker read elsewhere to know the payment started from the
                    // sheep-fight flow.
                    ActivityPot.sharedStringB = "fromSheepFight";
                    // Payment screen is chosen by stored flags: the SDK checkout when enabled,
                    // else the payment-options screen when seamless mode is active, else the plain
                    // payment screen; each receives the entered amount.
                    if (Common.get().getSharedPrefBooleanData("isRazorpaySdkEnable")) {
                        new RazorPayCheckout(context, edt_amount.getText().toString());
                    }
                    else
                    {
                        if(Common.get().getSharedPrefBooleanData("seamless_active"))
                        {
                            Intent intent = new Intent(context, ActivityPaymentOptions.class);
                            intent.putExtra("amount", "" + edt_amount.getText().toString());
                            context.startActivity(intent);
                        }
                        else
                        {
                            Intent intent = new Intent(context, ActivityPayment.class);
                            intent.putExtra("amount", "" + edt_amount.getText().toString());
                            context.startActivity(intent);
                        }
                    }
                    // Join-again callers are closed once payment starts; the dialog is dismissed
                    // in every case.
                    if (isFromJoinAgain) {
                        context.finish();
                    }
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
        // The window background is made transparent after show, letting the layout's own
        // background shape show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /*
     * shows an payment confirmation bottom sheet
     * after confirming payment call request room API
     */
    void showPaymentDialog() {
        // Bonus balance is read once here; the coupon callback later reuses this value, so a
        // balance change while the sheet is open is not reflected.
        float BonusAvailable = Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"));
        Float.parseFloat(Common.get().getSharedPrefData("totalAmount"));
        Float.parseFloat(Common.get().getSharedPrefData("winnigamount"));
        // Deposit balance snapshot used when the confirm button splits the cash share between
        // deposit and winnings.
        float depositAmount = Float.parseFloat(Common.get().getSharedPrefData("depositAmount"));

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        new NewDialogFragment(context);
        BottomSheetDialog mBottomsheetPayment = new BottomSheetDialog(context);
        View mView = mInflater.inflate(R.layout.dialog_pot_confirmation, null, false);
        mBottomsheetPayment.setContentView(mView);
        ConstraintLayout cons_coupon = mView.findViewById(R.id.cons_coupon);
        LinearLayout cons_multiple_join = mView.findViewById(R.id.cons_multiple_join);
        // The coupon-code entry section is always hidden; only the stored coupon list below can
        // appear.
        cons_coupon.setVisibility(View.GONE);
        ConstraintLayout coupon_layout_pot_confirmation = mView.findViewById(R.id.coupon_layout_pot_confirmation);
        RecyclerView recycler_coupon = coupon_layout_pot_confirmation.findViewById(R.id.recycler_coupon);
        recycler_coupon.setLayoutManager(new LinearLayoutManager(context));
        TextView txt_total_discount_amount = coupon_layout_pot_confirmation.findViewById(R.id.txt_total_discount_amount);
        Button btn_cancel = mView.findViewById(R.id.btn_cancel);
        LinearLayout layout_texts = mView.findViewById(R.id.layout_texts);
        LinearLayout lnr_view_offer = mView.findViewById(R.id.lnr_view_offer);
        Button btn_confirm = mView.findViewById(R.id.btn_confirm);
        TextView txt_bottom = mView.findViewById(R.id.txt_bottom);
        TextView txt_note = mView.findViewById(R.id.txt_note);
        ConstraintLayout layout_series_bonus = mView.findViewById(R.id.layout_series_bonus);
        TextView txt_x = mView.findViewById(R.id.txt_x);
        TextView txt_no_of_squad_text = mView.findViewById(R.id.txt_no_of_squad_text);
        TextView txt_series_bonus_available = mView.findViewById(R.id.txt_series_bonus_available);
        TextView txt_total_series_bonus = mView.findViewById(R.id.txt_total_series_bonus);
        TextView txt_no_of_squad = mView.findViewById(R.id.txt_no_of_squad);
        TextView txt_bonus_h = mView.findViewById(R.id.txt_bonus_h);
        TextView txt_deposit_available_h = mView.findViewById(R.id.txt_deposit_available_h);
        TextView txt_deposit_available = mView.findViewById(R.id.txt_deposit_available);
        TextView txt_deposit_available_last = mView.findViewById(R.id.txt_deposit_available_last);
        TextView txt_bonus_available_h = mView.findViewById(R.id.txt_bonus_available_h);
        TextView txt_bonus_available = mView.findViewById(R.id.txt_bonus_available);
        TextView txt_bonus_available_last = mView.findViewById(R.id.txt_bonus_available_last);
        TextView txt_fees = mView.findViewById(R.id.txt_fees);
        TextView txt_total_fees = mView.findViewById(R.id.txt_total_fees);
        TextView txt_discount = mView.findViewById(R.id.txt_discount);
        TextView txt_discount_text = mView.findViewById(R.id.txt_discount_text);
        TextView txt_grand_total = mView.findViewById(R.id.txt_grand_total);
        TextView txt_discount_sub_text = mView.findViewById(R.id.txt_discount_sub_text);
        Button btn_confirm_payment = mView.findViewById(R.id.btn_confirm_payment);
        TextView txt_total_dep = mView.findViewById(R.id.txt_total_dep);
        TextView txt_total_bonus = mView.findViewById(R.id.txt_total_bonus);
        ImageView img_b_info = mView.findViewById(R.id.img_b_info);

        txt_discount.setVisibility(View.GONE);
        txt_discount_text.setVisibility(View.GONE);
        txt_discount_sub_text.setVisibility(View.GONE);
        // Squad count and multiplier rows are hidden, leaving a single total entry row.
        txt_no_of_squad_text.setVisibility(View.GONE);
        txt_x.setVisibility(View.GONE);
        txt_fees.setVisibility(View.GONE);
        txt_no_of_squad.setText("Total Entry");
        txt_bonus_available.setText(String.format("\u20b9" + BonusAvailable, ""));

        layout_texts.setVisibility(View.VISIBLE);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomsheetPayment.dismiss();
            }
        });

        // The terms note includes the stored list of banned states.
        txt_note.setText("By joining this pot, you accept CalviTor T&C's and confirm that you are not a resident of " + Common.get().getSharedPrefData("bannedStates") + ". Bonus for every squad entry may change.");

        // The stored coupon is listed only when flagged available and its minimum, parsed as an
        // integer, is at most the base fee; for example minimum 30 with base 50 qualifies.
        if (Common.get().getSharedPrefBooleanData("is_cooupon_available") && Common.get().getSharedPrefData("coupon_min_amount") != null && Integer.parseInt(Common.get().getSharedPrefData("coupon_min_amount")) <= sheepPot.getBaseamount()) {
            potCodeData.setMinAmount(Common.get().getSharedPrefData("coupon_min_amount"));
            potCodeData.setDiscountAmount(Common.get().getSharedPrefData("coupon_amount"));
            potCodeData.setCode(Common.get().getSharedPrefData("coupon_code"));
            // The coupon is appended to the list on each sheet shown, and the pot's coupon list is
            // replaced by this list.
            potCodeDataList.add(potCodeData);
            sheepPot.setPotCodeData(potCodeDataList);
            coupon_layout_pot_confirmation.setVisibility(View.VISIBLE);
            List<PotCodeData> data = sheepPot.getPotCodeData();

            // Toggling a coupon recomputes the whole split and every amount row for either the
            // discounted or the base fee.
            recycler_coupon.setAdapter(new AdapterPotJoinCoupon(data, new AdapterPotJoinCoupon.ApplyCouponListener() {
                @Override
                public void onCouponSelectionChanged(boolean isApplied, int pos) {
                    if (isApplied) {
                        // The discount row shows the selected coupon's amount with a leading
                        // minus.
                        txt_total_discount_amount.setText("- " + String.format(context.getResources().getString(R.string.Rs_with_amount), (sheepPot.getPotCodeData().get(pos).getDiscountAmount()), ""));
                        txt_total_discount_amount.setVisibility(View.VISIBLE);
                        isDiscountCodeApply = "1";
                        // Discounted fee is base minus coupon amount, stored back as the pot's
                        // amount string: base 50 and coupon 10 give "40".
                        sheepPot.setAmount("" + (sheepPot.getBaseamount() - Integer.parseInt(sheepPot.getPotCodeData().get(pos).getDiscountAmount())));
                        totalBonusDeduction = 0;
                        deposit_Amount = 0;
                        TotalBonus_Winning = new BigDecimal(Common.get().getSharedPrefData("depositAmount")).add(new BigDecimal(Common.get().getSharedPrefData("winnigamount"))).doubleValue();
                        if (BonusAvailable > 0) {
                            // Here the cash share is computed first from the remaining percentage
                            // and the bonus takes the rest. Example: amount 40, bonus percentage
                            // 10 give 40 × 0.9 = 36 cash and 4 bonus.
                            float BonusPercentage = Common.firstDeductPercent(sheepPot.getDeductJson());
                            float BonusPercentage1 = 100 - BonusPercentage;
                            BigDecimal entryFeesDeposit = new BigDecimal(sheepPot.getAmount().toString());
                            BigDecimal MULTIPLY = new BigDecimal(String.valueOf(BonusPercentage1 / 100));
                            entryFeesDeposit = entryFeesDeposit.multiply(MULTIPLY);
                            deposit_Amount = Common.floatFloor(entryFeesDeposit.floatValue());
                            totalBonusDeduction = Common.floatRound(Float.parseFloat(sheepPot.getAmount()) - deposit_Amount);
                            // If bonus balance is below the bonus share, the gap moves to cash:
                            // with share 4 and balance 3, cash becomes 37 and bonus 3.
                            if (BonusAvailable < totalBonusDeduction) {
                                deposit_Amount = Common.floatRound(deposit_Amount + (totalBonusDeduction - BonusAvailable));
                                totalBonusDeduction = BonusAvailable;
                            }
                            txt_total_dep.setText(String.format("\u20b9" + Common.get().formatAmountWithDecimal(deposit_Amount), ""));
                            txt_total_bonus.setText(String.format("\u20b9" + Common.get().formatAmountWithDecimal(totalBonusDeduction), ""));
                            // Bonus rows are re-shown or hidden on each toggle, since an earlier
                            // toggle may have hidden them.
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
                            // A discounted amount of exactly "0" turns the button hint into Free
                            // Entry; otherwise the hint shows the cash share.
                            if (sheepPot.getAmount().equals("0")) {
                                btn_confirm.setHint("Free Entry");
                            } else {
                                btn_confirm.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), deposit_Amount));
                            }
                        } else {
                            txt_total_bonus.setVisibility(View.GONE);
                            txt_bonus_available.setVisibility(View.GONE);
                            txt_bonus_available_h.setVisibility(View.GONE);
                            txt_bonus_available_last.setVisibility(View.GONE);
                            txt_bonus_h.setVisibility(View.GONE);
                            img_b_info.setVisibility(View.GONE);
                            // Without bonus balance the whole discounted amount is the cash share,
                            // and the hint shows the amount string.
                            deposit_Amount = Float.parseFloat(sheepPot.getAmount());
                            txt_total_dep.setText(String.format("\u20b9" + Common.get().formatAmountWithDecimal(deposit_Amount), ""));
                            if (sheepPot.getAmount().equals("0")) {
                                btn_confirm.setHint("Free Entry");
                            } else {
                                btn_confirm.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), sheepPot.getAmount()));
                            }
                        }
                        txt_deposit_available.setText(String.format("\u20b9" + Common.get().formatAmountForFloat(TotalBonus_Winning), ""));
                        txt_total_fees.setText(String.format("\u20b9" + Common.get().formatAmountWithDecimal(sheepPot.getBaseamount()), ""));
                        // Grand total shows the discounted amount while the fees row keeps the
                        // base fee.
                        txt_grand_total.setText(String.format("\u20b9" + Common.get().formatAmountWithDecimal(sheepPot.getAmount()), ""));
                    } else {
                        // Untoggling restores the base fee as the amount string and recomputes the
                        // split exactly as the initial pass below.
                        txt_total_discount_amount.setVisibility(View.GONE);
                        isDiscountCodeApply = "0";
                        // The amount string must be reset because requestRoom reads it only when
                        // isDiscountCodeApply is "1", and a later toggle recalculates from it.
                        sheepPot.setAmount("" + sheepPot.getBaseamount());
                        totalBonusDeduction = 0;
                        deposit_Amount = 0;
                        TotalBonus_Winning = new BigDecimal(Common.get().getSharedPrefData("depositAmount")).add(new BigDecimal(Common.get().getSharedPrefData("winnigamount"))).doubleValue();
                        if (BonusAvailable > 0) {
                            float BonusPercentage = Common.firstDeductPercent(sheepPot.getDeductJson());
                            float BonusPercentage1 = 100 - BonusPercentage;
                            BigDecimal entryFeesDeposit = new BigDecimal(sheepPot.getBaseamount().toString());
                            BigDecimal MULTIPLY = new BigDecimal(String.valueOf(BonusPercentage1 / 100));
                            entryFeesDeposit = entryFeesDeposit.multiply(MULTIPLY);
                            deposit_Amount = Common.floatFloor(entryFeesDeposit.floatValue());
                            totalBonusDeduction = Common.floatRound(sheepPot.getBaseamount() - deposit_Amount);
                            if (BonusAvailable < totalBonusDeduction) {
                                deposit_Amount = Common.floatRound(deposit_Amount + (totalBonusDeduction - BonusAvailable));
                                totalBonusDeduction = BonusAvailable;
                            }
                            txt_total_dep.setText(String.format("\u20b9" + Common.get().formatAmountWithDecimal(deposit_Amount), ""));
                            txt_total_bonus.setText(String.format("\u20b9" + Common.get().formatAmountWithDecimal(totalBonusDeduction), ""));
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
                            if (sheepPot.getBaseamount() == 0) {
                                btn_confirm.setHint("Free Entry");
                            } else {
                                btn_confirm.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), deposit_Amount));
                            }
                        } else {
                            txt_total_bonus.setVisibility(View.GONE);
                            txt_bonus_available.setVisibility(View.GONE);
                            txt_bonus_available_h.setVisibility(View.GONE);
                            txt_bonus_available_last.setVisibility(View.GONE);
                            txt_bonus_h.setVisibility(View.GONE);
                            img_b_info.setVisibility(View.GONE);
                            deposit_Amount = sheepPot.getBaseamount();
                            txt_total_dep.setText(String.format("\u20b9" + Common.get().formatAmountWithDecimal(sheepPot.getBaseamount()), ""));
                            if (sheepPot.getBaseamount() == 0) {
                                btn_confirm.setHint("Free Entry");
                            } else {
                                btn_confirm.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), sheepPot.getBaseamount()));
                            }
                        }
                        txt_deposit_available.setText(String.format("\u20b9" + Common.get().formatAmountForFloat(TotalBonus_Winning), ""));
                        txt_total_fees.setText(String.format("\u20b9" + Common.get().formatAmountWithDecimal(sheepPot.getBaseamount()), ""));
                        txt_grand_total.setText(String.format("\u20b9" + Common.get().formatAmountWithDecimal(sheepPot.getBaseamount()), ""));
                    }
                }
            }));

        } else {
            coupon_layout_pot_confirmation.setVisibility(View.GONE);
        }

        // Initial split for the base fee, run every time the sheet opens whether or not a coupon
        // is listed; the coupon callback only runs later on user taps.
        totalBonusDeduction = 0;
        deposit_Amount = 0;
        TotalBonus_Winning = new BigDecimal(Common.get().getSharedPrefData("depositAmount")).add(new BigDecimal(Common.get().getSharedPrefData("winnigamount"))).doubleValue();
        if (BonusAvailable > 0) {
            // Same cash-first rule as the coupon callback: base 50 at 10 percent gives cash 45 and
            // bonus 5, or cash 47 and bonus 3 when bonus balance is 3.
            float BonusPercentage = Common.firstDeductPercent(sheepPot.getDeductJson());
            float BonusPercentage1 = 100 - BonusPercentage;
            BigDecimal entryFeesDeposit = new BigDecimal(sheepPot.getBaseamount().toString());
            BigDecimal MULTIPLY = new BigDecimal(String.valueOf(BonusPercentage1 / 100));
            entryFeesDeposit = entryFeesDeposit.multiply(MULTIPLY);
            deposit_Amount = Common.floatFloor(entryFeesDeposit.floatValue());
            totalBonusDeduction = Common.floatRound(sheepPot.getBaseamount() - deposit_Amount);
            if (BonusAvailable < totalBonusDeduction) {
                deposit_Amount = Common.floatRound(deposit_Amount + (totalBonusDeduction - BonusAvailable));
                totalBonusDeduction = BonusAvailable;
            }
            txt_total_dep.setText(String.format("\u20b9" + Common.get().formatAmountWithDecimal(deposit_Amount), ""));
            txt_total_bonus.setText(String.format("\u20b9" + Common.get().formatAmountWithDecimal(totalBonusDeduction), ""));
            // Only hides bonus rows; they start visible from the layout, so nothing needs to
            // re-show them here.
            if (totalBonusDeduction == 0) {
                txt_total_bonus.setVisibility(View.GONE);
                txt_bonus_available.setVisibility(View.GONE);
                txt_bonus_available_h.setVisibility(View.GONE);
                txt_bonus_available_last.setVisibility(View.GONE);
                txt_bonus_h.setVisibility(View.GONE);
                img_b_info.setVisibility(View.GONE);
            }
            // A zero base fee shows Free Entry; otherwise the hint carries the cash share.
            if (sheepPot.getBaseamount() == 0) {
                btn_confirm.setHint("Free Entry");
            } else {
                btn_confirm.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), deposit_Amount));
            }
        } else {
            // With no bonus balance all bonus rows are hidden and the full base fee is charged to
            // cash.
            txt_total_bonus.setVisibility(View.GONE);
            txt_bonus_available.setVisibility(View.GONE);
            txt_bonus_available_h.setVisibility(View.GONE);
            txt_bonus_available_last.setVisibility(View.GONE);
            txt_bonus_h.setVisibility(View.GONE);
            img_b_info.setVisibility(View.GONE);
            deposit_Amount = sheepPot.getBaseamount();
            txt_total_dep.setText(String.format("\u20b9" + Common.get().formatAmountWithDecimal(sheepPot.getBaseamount()), ""));
            if (sheepPot.getBaseamount() == 0) {
                btn_confirm.setHint("Free Entry");
            } else {
                btn_confirm.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), sheepPot.getBaseamount()));
            }
        }
        txt_deposit_available.setText(String.format("\u20b9" + Common.get().formatAmountForFloat(TotalBonus_Winning), ""));
        txt_total_fees.setText(String.format("\u20b9" + Common.get().formatAmountWithDecimal(sheepPot.getBaseamount()), ""));
        txt_grand_total.setText(String.format("\u20b9" + Common.get().formatAmountWithDecimal(sheepPot.getBaseamount()), ""));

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

        // Local copies for the click listener: the sheet to dismiss and the deposit balance read
        // when the sheet was built.
        BottomSheetDialog confirmDialog = mBottomsheetPayment;
        float TotalDeposit = depositAmount;
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Splits the current cash share, including any coupon recalculation: cash 45 with
                // deposit 30 gives depositDeductable 30 and winningDeductable 15.
                depositDeductable = 0;
                winningDeductable = 0;
                if (TotalDeposit >= deposit_Amount)
                {
                    depositDeductable = deposit_Amount;
                }
                else
                {
                    depositDeductable = TotalDeposit;
                    winningDeductable = Common.floatRound(deposit_Amount - TotalDeposit);
                }
                // Offline, the sheet closes with a toast and nothing is requested.
                if (!ConnectivityReceiver.isConnected()) {
                    confirmDialog.dismiss();
                    CustomToast.show_toast(context, "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
                } else {
                    // The button is disabled for 200 ms to absorb repeated taps before the request
                    // starts.
                    btn_confirm.setEnabled(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            btn_confirm.setEnabled(true);
                        }
                    }, 200);
                    Common.selectedSheepPotId = "";
                    Intent intentStartService = new Intent(context, ServiceUpdateWallet.class);
                    intentStartService.putExtra("success_pot_joined", true);
                    context.startService(intentStartService);
                    Common.get().saveSharedPrefData("quiz_type_selected", potType);
                    // The sheet is dismissed before the request so the progress dialog and any
                    // follow-up dialog are not hidden behind it.
                    mBottomsheetPayment.dismiss();
                    // An empty coupon id is passed; whether the coupon applies depends on
                    // isDiscountCodeApply set by the toggle.
                    requestRoom("");
                }
            }
        });

        lnr_view_offer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCouponBottomSheet();
            }
        });
        // Footer shows the stored total balance formatted with the currency resource.
        txt_bottom.setText(String.format(context.getResources().getString(R.string.Rs_with_amount), Common.get().getSharedPrefData("totalAmount"), ""));
        mBottomsheetPayment.show();
    }

    /*
     * To get the squad name from user and save it
     *
     */
    void showSAvaSqaudName() {
        // The dialog must save a squad name before any fee calculation runs; the flow resumes only
        // after a successful save.
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_create_squad, null, false);
        NewDialogFragment newDialogFragment = new NewDialogFragment(context);
        newDialogFragment.newInstance(mView, "Set your Squad Name");
        newDialogFragment.show();
        EditText edt_squad_name = mView.findViewById(R.id.edt_squad_name);
        Button btn_save = mView.findViewById(R.id.btn_save);
        TextView txt_sqaud_error = mView.findViewById(R.id.txt_sqaud_error);
        edt_squad_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit hides the server error shown after a failed save.
                txt_sqaud_error.setVisibility(View.GONE);
            }
        });
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure: empty, under 6, over 12, then
                // only letters, digits and spaces. "Ab 12" fails the minimum and "Squad#1" fails
                // the pattern.
                String name = edt_squad_name.getText().toString();
                if (name.isEmpty()) {
                    edt_squad_name.setError("Name Required!");
                    edt_squad_name.requestFocus();
                } else if (name.length() < 6) {
                    edt_squad_name.setError("Minimum 6 Characters!");
                    edt_squad_name.requestFocus();
                } else if (name.length() > 12) {
                    edt_squad_name.setError("Maximum 12 Characters!");
                    edt_squad_name.requestFocus();
                } else if (!name.matches("[a-zA-Z0-9 ]*")) {
                    edt_squad_name.setError("Special characters not allowed");
                    edt_squad_name.requestFocus();
                } else {
                    Common.get().showProgressDialog(context);
                    // Sends the entered name to the user update call with a progress dialog shown
                    // until either callback runs.
                    new CallUpdateUserData(context, edt_squad_name.getText().toString()).setOnTaskCompletionListener(new OnTaskCompletionListener() {
                        @Override
                        public void onError(Object object) {
                            Common.get().hideProgressDialog();
                            // After a short 50 ms delay the field shakes and the server message
                            // from the error object appears under it.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);
                                    edt_squad_name.clearAnimation();
                                    shake.reset();
                                    edt_squad_name.startAnimation(shake);
                                    // The error object is cast to UserDataResponse, so the call
                                    // must deliver that type on error as well as on completion.
                                    UserDataResponse data = (UserDataResponse) object;
                                    txt_sqaud_error.setText(data.getMessage());
                                    txt_sqaud_error.setVisibility(View.VISIBLE);
                                }
                            }, 50);
                        }

                        @Override
                        public void onTaskCompleted(Object object) {
                            Common.get().hideProgressDialog();
                            UserDataResponse data = (UserDataResponse) object;
                            // Only a successful response saves the team name locally, closes the
                            // dialog and continues to the fee calculation; an unsuccessful
                            // completion leaves the dialog open with no message.
                            if (data.isSuccess()) {
                                newDialogFragment.dismiss();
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
