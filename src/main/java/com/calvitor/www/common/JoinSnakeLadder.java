/*
 * Runs one attempt to join a game pot from an activity, and construction starts it at once. If the
 * stored team_name is empty it first asks for a squad name; otherwise it goes straight to
 * splitting the entry fee between bonus balance and deposit-plus-winnings balance. When the
 * balance falls short it hands off to an insufficient-balance screen; when it is enough, a first
 * join gets a confirmation bottom sheet with an optional fee-lowering coupon, and a repeat join
 * joins at once. Both join paths split the non-bonus part between deposit and winnings, send an
 * analytics event, start ServiceUpdateWallet and open ActivitySnakeLobby with the amounts as
 * extras. The fee fields are shared mutable state: the balance check, the sheet, its coupon
 * callback and the confirm handler overwrite them in turn, and the join methods read whatever was
 * written last.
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
import com.calvitor.www.retrofit.ludo.LudoPot;
import com.calvitor.www.retrofit.pot.PotCodeData;
import com.calvitor.www.retrofit.user.UserDataResponse;
import com.calvitor.www.snake.ActivitySnakeLobby;
import com.calvitor.www.snake.viewmodels.LudoViewModel;
import com.calvitor.www.socket.SocketConnection;
import com.tooltip.Tooltip;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each instance serves a single join attempt, because the constructor itself opens the first
 * dialog; a new attempt needs a new instance.
 */
public class JoinSnakeLadder {

    /**
     * Activity used to inflate dialogs, read resources, start the wallet service and the lobby;
     * joinAgain also finishes it.
     */
    AppCompatActivity context;
    LudoPot ludoPot;
    /**
     * potType is sent as pot_category, mapped to public for "1" and private for "2" in Pot_Type,
     * saved as quiz_type_selected and passed to the lobby as type.
     */
    String gameMode, potType;
    /**
     * When true, a balance that covers the fee skips the confirmation sheet and calls joinAgain,
     * and that path reports the join as Play_Again instead of Pot_Joined.
     */
    Boolean isFromJoinAgain = false;
    LudoViewModel viewModel;
    /**
     * Fee split shared across methods: totalBonusDeduction is the part paid from bonus and
     * deposit_Amount the rest, while depositDeductable and winningDeductable split deposit_Amount
     * into deposit balance first and winnings for the remainder. Each is reset before it is
     * recomputed, so the lobby receives the values of the last computation.
     */
    float totalBonusDeduction = 0, deposit_Amount = 0, depositDeductable = 0, winningDeductable = 0;
    boolean isCouponSelected = false;
    /**
     * Single coupon entry filled from shared preferences in showPaymentDialog and added to
     * potCodeDataList, which is then set on the pot as the coupon list the adapter reads.
     */
    PotCodeData potCodeData = new PotCodeData();
    List<PotCodeData> potCodeDataList = new ArrayList<>();
    /**
     * String flag that is "1" while a coupon is selected in the sheet and "0" otherwise; only
     * joinGameWithoutApiCall passes it to the lobby.
     */
    String isDiscountCodeApply = "0";
    /**
     * Sum of the depositAmount and winnigamount preferences, shown in the sheet as the available
     * non-bonus balance.
     */
    double TotalBonus_Winning = 0;

    /**
     * Starts the flow immediately and opens dialogs, so it must be built on the main thread of a
     * live activity. With an empty stored team_name, the squad-name dialog runs first and calls
     * showDialogAfterSquadDialog only after a successful save.
     */
    public JoinSnakeLadder(AppCompatActivity context, LudoPot ludoPot, String gameMode, String potType, Boolean isFromJoinAgain) {
        this.context = context;
        this.ludoPot = ludoPot;
        this.gameMode = gameMode;
        this.potType = potType;
        this.isFromJoinAgain = isFromJoinAgain;
        // Scoped to the activity, so this is the same LudoViewModel instance that other code in
        // that activity gets from its provider.
        viewModel = new ViewModelProvider(context).get(LudoViewModel.class);

        if (Common.get().getSharedPrefData("team_name").equals("")) {
            showSAvaSqaudName();
        } else {
            showDialogAfterSquadDialog();
        }
    }

    /**
     * Repeat-join path that reaches the lobby without the confirmation sheet, using deposit_Amount
     * and totalBonusDeduction as set by showDialogAfterSquadDialog. Unlike joinGameWithoutApiCall,
     * it finishes the calling activity, sends the event only to CleverTap and passes no coupon
     * flag.
     */
    void joinAgain() {
        // Read fresh from preferences on each call; a non-numeric stored value makes parseFloat
        // throw NumberFormatException before anything else happens.
        Float depositValue = Float.parseFloat(Common.get().getSharedPrefData("depositAmount"));

        depositDeductable = 0;
        winningDeductable = 0;

        // Deposit balance is used first and winnings cover any shortfall; for example,
        // deposit_Amount 47 with 30 in deposit gives depositDeductable 30 and winningDeductable
        // 17.
        if (depositValue >= deposit_Amount) {
            depositDeductable = deposit_Amount;
        } else {
            depositDeductable = depositValue;
            winningDeductable = Common.floatRound(deposit_Amount - depositValue);
        }

        // Offline, only a toast is shown: no event is sent, the wallet is not refreshed and no
        // screen changes.
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(context, "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
        } else {
            Common.get().showProgressDialog(context);
            L.d(JoinSnakeLadder.class, "joinGames");
            // Any open connection on SocketConnection.get is closed before the lobby is opened.
            if (SocketConnection.get(context).isConnected()) {
                SocketConnection.get(context).disconnect();
            }
            HashMap<String, Object> eventValue = new HashMap<String, Object>();
            eventValue.put("pot_id", ludoPot.getPotId());
            eventValue.put("bonus_joining", totalBonusDeduction);
            // bonus_percentage is the first deduct entry, or "0" when the list is empty.
            eventValue.put("bonus_percentage", ludoPot.getDeductJson().size() > 0 ? ludoPot.getDeductJson().get(0) : "0");
            eventValue.put("entry_fees", ludoPot.getBaseamount());
            eventValue.put("winning_amount", ludoPot.getWinAmount());
            // Maps "1" to public and "2" to private; any other value is sent unchanged.
            eventValue.put("Pot_Type", potType.equals("1") ? "public" : potType.equals("2") ? "private" : potType);
            eventValue.put("pot_category", potType);
            eventValue.put("pot_size", ludoPot.getMaxUsers());
            eventValue.put("number_of_winners", ludoPot.getNoOfWinners());
            eventValue.put("Pot_code", ludoPot.getCode());
            eventValue.put("Game_Mode", AppConstants.gameNames[1]);
            eventValue.put("Coupon_Code", "NA");
            eventValue.put("Discounted_Entry_fees", "NA");

            if (Common.get().getSharedPrefBooleanData("fromBridgeScreen"))
                eventValue.put("From_BridgeScreen", "yes");
            else
                eventValue.put("From_BridgeScreen", "no");

            // Repeat joins are reported as Play_Again without the From_Native_Display flag; first
            // joins add that flag and are reported as Pot_Joined.
            if (isFromJoinAgain) {
                ApplicationMain.getInstance().pushCleverTapEventNew("Play_Again", eventValue);
            } else {
                if (Common.get().getSharedPrefBooleanData("fromNativeDisplay"))
                    eventValue.put("From_Native_Display", "yes");
                else
                    eventValue.put("From_Native_Display", "no");

                ApplicationMain.getInstance().pushCleverTapEventNew("Pot_Joined", eventValue);
            }
            // Clears the static selected pot ID in Common, asks ServiceUpdateWallet to refresh
            // with success_pot_joined set, and saves potType as quiz_type_selected, all before the
            // lobby starts.
            Common.selectedSLLPotID = "";
            Intent intent = new Intent(context, ServiceUpdateWallet.class);
            intent.putExtra("success_pot_joined", true);
            context.startService(intent);
            Common.get().saveSharedPrefData("quiz_type_selected", potType);


            // REORDER_TO_FRONT brings an existing lobby instance forward instead of stacking a new
            // one. The extras carry the pot and the bonus, deposit and winnings parts as strings
            // such as "3.0", with an empty transactionId.
            Intent intent1 = new Intent(context, ActivitySnakeLobby.class);
            intent1.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent1.putExtra("potData", this.ludoPot);
            intent1.putExtra("transactionId", "");
            intent1.putExtra("bonus", "" + totalBonusDeduction);
            intent1.putExtra("deposit", "" + depositDeductable);
            intent1.putExtra("winning", "" + winningDeductable);
            intent1.putExtra("type", potType);
            context.startActivity(intent1);
            // Closing the calling activity leaves the lobby on top; joinGameWithoutApiCall does
            // not do this.
            context.finish();
        }
    }

    /**
     * Join path used by the sheet's confirm button, which sets depositDeductable and
     * winningDeductable just before calling it. It hides the progress dialog the button showed,
     * sends Pot_Joined with User_Id to both analytics services, refreshes the wallet and opens the
     * lobby, leaving the calling activity open under it.
     */
    void joinGameWithoutApiCall() {

        Common.get().hideProgressDialog();
        // The connection state is logged first, then any open connection is closed before the
        // lobby starts.
        boolean isConnected = SocketConnection.get(context).isConnected();
        L.d(ActivitySnakeLobby.class, "SocketConnection.get(context).isConnected(): " + isConnected);
        if (SocketConnection.get(context).isConnected()) {
            SocketConnection.get(context).disconnect();
        }
        HashMap<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("pot_id", ludoPot.getPotId());
        eventValue.put("bonus_joining", totalBonusDeduction);
        // On this path an empty deduct list gives an empty string rather than "0".
        eventValue.put("bonus_percentage", ludoPot.getDeductJson().size() > 0 ? ludoPot.getDeductJson().get(0) : "");
        eventValue.put("entry_fees", ludoPot.getBaseamount());
        eventValue.put("winning_amount", ludoPot.getWinAmount());
        eventValue.put("Pot_Type", potType.equals("1") ? "public" : potType.equals("2") ? "private" : potType);
        eventValue.put("pot_category", potType);
        eventValue.put("pot_size", ludoPot.getMaxUsers());
        eventValue.put("number_of_winners", ludoPot.getNoOfWinners());
        eventValue.put("Game_Mode", AppConstants.gameNames[1]);
        eventValue.put("Coupon_Code", "NA");
        eventValue.put("Discounted_Entry_fees", "NA");
        eventValue.put("User_Id", Common.get().getSharedPrefData("userId"));

        if (Common.get().getSharedPrefBooleanData("fromBridgeScreen"))
            eventValue.put("From_BridgeScreen", "yes");
        else
            eventValue.put("From_BridgeScreen", "no");

        if (Common.get().getSharedPrefBooleanData("fromNativeDisplay"))
            eventValue.put("From_Native_Display", "yes");
        else
            eventValue.put("From_Native_Display", "no");

            // From this path Pot_Joined goes to both CleverTap and Evdezo.
            ApplicationMain.getInstance().pushCleverTapEventNew("Pot_Joined", eventValue);
            ApplicationMain.getInstance().pushEvdezoEvent("Pot_Joined", eventValue);

        // Same static pot ID reset, wallet refresh and quiz_type_selected save as in joinAgain.
        Common.selectedSLLPotID = "";
        Intent intent = new Intent(context, ServiceUpdateWallet.class);
        intent.putExtra("success_pot_joined", true);
        context.startService(intent);
        Common.get().saveSharedPrefData("quiz_type_selected", potType);


        Intent intent1 = new Intent(context, ActivitySnakeLobby.class);
        intent1.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent1.putExtra("potData", this.ludoPot);
        intent1.putExtra("transactionId", "");
        intent1.putExtra("bonus", "" + totalBonusDeduction);
        intent1.putExtra("deposit", "" + depositDeductable);
        intent1.putExtra("winning", "" + winningDeductable);
        intent1.putExtra("type", potType);
        // Only this path passes isDiscountCodeApply to the lobby, so a coupon selected in the
        // sheet travels with the join.
        intent1.putExtra("isDiscountCodeApply", isDiscountCodeApply);
        context.startActivity(intent1);
    }

    /**
     * Opens the separate CouponCode dialog with only the activity, so it has no reference to this
     * object's coupon list or fee fields.
     */
    void showCouponBottomSheet() {
        new CouponCode(context).showDialog();
    }

    /**
     * Decides the next step from the stored balances. Bonus may cover at most the pot's deduct
     * percentage of the fee and at most the bonus actually held, and the rest, deposit_Amount,
     * must fit in the total balance minus bonus. If it does not fit, a coupon large enough to
     * close the gap leads to the sheet; otherwise JoinQuiz's insufficient-balance screen shows the
     * shortfall. If it fits, a first join gets the sheet and a repeat join calls joinAgain.
     */
    void showDialogAfterSquadDialog() {
        totalBonusDeduction = 0;
        // tempAmount starts as the whole balance and is read only on the no-bonus branch below.
        String tempAmount = Common.get().getSharedPrefData("totalAmount");
        float bonusAmount = Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"));
        float totalAmount = Float.parseFloat(Common.get().getSharedPrefData("totalAmount"));

        deposit_Amount = 0;

        // A private pot takes no bonus, so only the balance other than bonus can pay it.
        if (bonusAmount > 0 && ludoPot.getPrivate())
            tempAmount = "" + Common.floatRound(totalAmount - bonusAmount);
        if (bonusAmount > 0 && !ludoPot.getPrivate()) {

            // Worked example with fee 50, deduct 10 percent, total 100 and bonus 3: the non-bonus
            // balance is 97, bonusAmt is 5 and deposit_Amount starts at 45. Because 5 exceeds the
            // 3 held, the 2 missing moves back onto the deposit part, giving deposit_Amount 47 and
            // totalBonusDeduction 3.
            float depositAmount = Common.floatRound(totalAmount - bonusAmount);
            // The first getDeductJson() value is the percentage of the fee that bonus may cover;
            // an empty list counts as 0 percent.
            Float calculatedBonus = Common.firstDeductPercent(ludoPot.getDeductJson());
            float total = Float.parseFloat(ludoPot.getBaseamount().toString());
            BigDecimal bigDecimal = new BigDecimal(total);
            // BigDecimal multiplies the fee by percent/100, and the product passes through
            // Common.floatCiel to give the bonus share.
            Float bonusAmt = Common.floatCiel(bigDecimal.multiply(new BigDecimal(calculatedBonus / 100)).floatValue());
            deposit_Amount = ludoPot.getBaseamount() - bonusAmt;
            // If the bonus held is below the allowed share, the gap moves onto deposit_Amount;
            // otherwise bonus is cut to the allowed share. Either way totalBonusDeduction stays
            // within both limits.
            if (bonusAmt > bonusAmount) {
                float diff = bonusAmt - bonusAmount;
                deposit_Amount = Common.floatRound(deposit_Amount + diff);
            } else {
                bonusAmount = bonusAmt;
            }
            totalBonusDeduction = bonusAmount;

            // A coupon can rescue a shortfall only if coupons are enabled, deposit_Amount is at
            // least the coupon minimum, the coupon amount plus the non-bonus balance reaches the
            // full fee, and the pot is public. For example, fee 50, balance 45 and coupon 10 pass
            // the last test, since 55 >= 50.
            if (deposit_Amount > depositAmount) {
                if (Common.get().getSharedPrefBooleanData("is_cooupon_available") && deposit_Amount >= Float.parseFloat(Common.get().getSharedPrefData("coupon_min_amount")) && (Float.parseFloat(Common.get().getSharedPrefData("coupon_amount")) + depositAmount) >= ludoPot.getBaseamount() && !ludoPot.getPrivate()) {
                    isCouponSelected = true;
                    showPaymentDialog();
                } else {
                    // The shortfall asked for is at least 1, so a gap of 0.4 is shown as 1, while
                    // larger gaps such as 12.3 go through Common.floatRound.
                    float diff = deposit_Amount - depositAmount;
                    if (diff < 1) diff = 1f;
                    else diff = Common.floatRound(diff);
                    new JoinQuiz(context).showInsufficientBalanceNewUI(String.valueOf(diff), String.valueOf(deposit_Amount), String.valueOf(bonusAmount),
                            String.valueOf(ludoPot.getBaseamount()), "fromSLL", totalBonusDeduction);
                }
            } else {
                // First joins confirm through showPaymentDialog, which recomputes the split
                // itself; repeat joins skip confirmation and join with the split computed here.
                if (!isFromJoinAgain)
                    showPaymentDialog();
                else {
                    joinAgain();
                }
            }
        } else {
            // No usable bonus, either none held or a private pot: the full fee must come from
            // tempAmount, which for a private pot with bonus excludes that bonus.
            deposit_Amount = ludoPot.getBaseamount();
            if (Float.parseFloat(tempAmount) < ludoPot.getBaseamount()) {
                // Same coupon test as above, but against tempAmount and the full fee.
                if (Common.get().getSharedPrefBooleanData("is_cooupon_available") && ludoPot.getBaseamount() >= Float.parseFloat(Common.get().getSharedPrefData("coupon_min_amount")) && (Float.parseFloat(tempAmount) + Float.parseFloat(Common.get().getSharedPrefData("coupon_amount"))) >= ludoPot.getBaseamount() && !ludoPot.getPrivate()) {
                    isCouponSelected = true;
                    showPaymentDialog();
                } else {
                    float diff = ludoPot.getBaseamount() - Float.parseFloat(tempAmount);
                    if (diff < 1) diff = 1f;
                    else diff = Common.floatRound(diff);
                    // No bonus part is passed, so the screen gets "0" bonus and a zero deduction.
                    new JoinQuiz(context).showInsufficientBalanceNewUI(String.valueOf(diff), String.valueOf(deposit_Amount), "0",
                            String.valueOf(ludoPot.getBaseamount()), "fromSLL", 0f);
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
     * Shows a dialog listing the available balance, the fee, and the deposit and bonus parts
     * passed in, with an amount field prefilled with value. Its button sends that amount to one of
     * three payment routes chosen by preferences. Bonus rows are hidden when totalBonusDeduction
     * is 0, so the dialog reflects whatever split was computed last.
     */
    void showInsufficientBalance(String value, String depositAmount, String bonus) {
        // Create custom dialog object
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_insufficient_balance, null, false);
        // Deposit plus winnings; the deposit row subtracts seriesAmount from this, so 60 + 40 - 10
        // shows ₹90.
        Float totalAmt = Common.floatRound(Float.parseFloat(Common.get().getSharedPrefData("winnigamount")) +
                Float.parseFloat(Common.get().getSharedPrefData("depositAmount")));
        Float totalBonus = Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"));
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
        TextView txt_deposit_available_sqaud = view.findViewById(R.id.txt_deposit_available);
        TextView txt_bonus_available = view.findViewById(R.id.txt_bonus_available);
        TextView txt_bonus_available_h = view.findViewById(R.id.txt_bonus_available_h);
        TextView txt_bonus_available_last = view.findViewById(R.id.txt_bonus_available_last);
        TextView txt_bonus_h = view.findViewById(R.id.txt_bonus_h);

        txt_discount_text.setVisibility(View.GONE);
        txt_discount.setVisibility(View.GONE);

        txt_deposit_available_sqaud.setText(String.format("₹" + Common.floatRound(totalAmt - Float.parseFloat(Common.get().getSharedPrefData("seriesAmount")))));
        txt_bonus_available.setText(String.format("₹" + totalBonus));

        if (totalBonusDeduction == 0) {
            txt_total_bonus.setVisibility(View.GONE);
            txt_bonus_available.setVisibility(View.GONE);
            txt_bonus_available_h.setVisibility(View.GONE);
            txt_bonus_available_last.setVisibility(View.GONE);
            txt_bonus_h.setVisibility(View.GONE);
            img_b_info.setVisibility(View.GONE);
        }

        // Series rows appear only when the flag is set and seriesAmount is non-zero; a non-numeric
        // seriesAmount makes parseFloat throw.
        if (Common.get().getSharedPrefBooleanData("is_series_bonus_applicable") && Float.parseFloat(Common.get().getSharedPrefData("seriesAmount")) != 0) {
            txt_series_text.setVisibility(View.VISIBLE);
            txt_series.setVisibility(View.VISIBLE);
            txt_series.setText(Common.get().getSharedPrefData("seriesAmount"));
        } else {
            txt_series_text.setVisibility(View.GONE);
            txt_series.setVisibility(View.GONE);
        }

        txt_available_bal.setText(context.getResources().getString(R.string.Rs) + Common.get().getSharedPrefData("totalAmount"));
        txt_total_dep.setText(context.getResources().getString(R.string.Rs) + depositAmount);
        txt_total_bonus.setText(context.getResources().getString(R.string.Rs) + bonus);
        txt_entry_fee.setText(context.getResources().getString(R.string.Rs) + ludoPot.getBaseamount());
        edt_amount.setText("" + value);

        img_b_info.setOnClickListener(v -> {
            new Tooltip.Builder(v)
                    .setText("Bonus amount is calculated on the per squad basis.\n*Not applicable to private pots.").setCornerRadius(15f)
                    .setCancelable(true)
                    .setBackgroundColor(context.getResources().getColor(R.color.colorOrange))
                    .setTextColor(context.getResources().getColor(io.evdezo.R.color.white))
                    .show();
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
        btn_add_to_wallet.setOnClickListener(v -> {
            // Amounts that are empty or start with "0" are refused, so "0", "050" and "0.5" are
            // all rejected.
            if (edt_amount.getText().toString().isEmpty() || edt_amount.getText().toString().startsWith("0")) {
                CustomToast.show_toast(context, view, "Please enter a valid amount to continue.", Toast.LENGTH_SHORT);
            } else {
                // A static field on ActivityPot marks the payment as coming from this flow before
                // any payment screen starts.
                ActivityPot.sharedStringB = "fromSLL";
                // Razorpay checkout takes priority; otherwise seamless_active picks
                // ActivityPaymentOptions over ActivityPayment, and both receive the amount as a
                // string extra.
                if (Common.get().getSharedPrefBooleanData("isRazorpaySdkEnable"))
                    new RazorPayCheckout(context, edt_amount.getText().toString());
                else {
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
                dialog.dismiss();
            }

        });
        dialog.show();
        // The window exists once the dialog is shown, and its background is then made transparent.
        dialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
    }

    /**
     * Builds the confirmation bottom sheet and recomputes the fee split on its own terms: the
     * deposit part is the floored share left after the deduct percentage, and bonus covers the
     * rest up to the bonus held. For a public pot with coupons enabled and a fee that meets the
     * coupon minimum, a one-item coupon list is shown, and selecting or clearing it redoes the
     * split on the discounted or full fee. Confirm splits deposit_Amount across deposit and
     * winnings and calls joinGameWithoutApiCall.
     */
    void showPaymentDialog() {
        // Balances are read once when the sheet opens. The confirm handler compares against this
        // TotalDeposit even if the preferences change while the sheet is open.
        float bonus = Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"));
        Float totalAmt = Float.parseFloat(Common.get().getSharedPrefData("totalAmount"));
        Float winnings = Float.parseFloat(Common.get().getSharedPrefData("winnigamount"));
        float TotalDeposit = Float.parseFloat(Common.get().getSharedPrefData("depositAmount"));

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final BottomSheetDialog mBottomsheetPayment = new BottomSheetDialog(context);
        new NewDialogFragment(context);
        View bottomSheetPaymentLayout = inflater.inflate(R.layout.dialog_pot_confirmation, null, false);
        mBottomsheetPayment.setContentView(bottomSheetPaymentLayout);

        ConstraintLayout cons_coupon = bottomSheetPaymentLayout.findViewById(R.id.cons_coupon);
        LinearLayout cons_multiple_join = bottomSheetPaymentLayout.findViewById(R.id.cons_multiple_join);
        cons_coupon.setVisibility(View.GONE);

        ConstraintLayout couponLayout = bottomSheetPaymentLayout.findViewById(R.id.coupon_layout_pot_confirmation);
        RecyclerView recycler_coupon = couponLayout.findViewById(R.id.recycler_coupon);
        recycler_coupon.setLayoutManager(new LinearLayoutManager(context));
        TextView txt_total_discount_amount = couponLayout.findViewById(R.id.txt_total_discount_amount);

        Button btn_cancel = bottomSheetPaymentLayout.findViewById(R.id.btn_cancel);
        LinearLayout layout_texts = bottomSheetPaymentLayout.findViewById(R.id.layout_texts);
        LinearLayout lnr_view_offer = bottomSheetPaymentLayout.findViewById(R.id.lnr_view_offer);
        Button btn_confirm = bottomSheetPaymentLayout.findViewById(R.id.btn_confirm);
        TextView txt_bottom = bottomSheetPaymentLayout.findViewById(R.id.txt_bottom);
        TextView txt_note = bottomSheetPaymentLayout.findViewById(R.id.txt_note);

        ConstraintLayout layout_series_bonus = bottomSheetPaymentLayout.findViewById(R.id.layout_series_bonus);


        TextView edt_mutiple_squad_x = bottomSheetPaymentLayout.findViewById(R.id.txt_x);
        TextView edt_mutiple_squad_joinin = bottomSheetPaymentLayout.findViewById(R.id.txt_no_of_squad_text);

        TextView txt_series_bonus_available = bottomSheetPaymentLayout.findViewById(R.id.txt_series_bonus_available);
        TextView txt_total_series_bonus = bottomSheetPaymentLayout.findViewById(R.id.txt_total_series_bonus);
        TextView txt_no_of_squad = bottomSheetPaymentLayout.findViewById(R.id.txt_no_of_squad);


        TextView txt_bonus_h = bottomSheetPaymentLayout.findViewById(R.id.txt_bonus_h);
        TextView txt_deposit_available_h = bottomSheetPaymentLayout.findViewById(R.id.txt_deposit_available_h);
        TextView txt_deposit_available = bottomSheetPaymentLayout.findViewById(R.id.txt_deposit_available);
        TextView txt_deposit_available_last = bottomSheetPaymentLayout.findViewById(R.id.txt_deposit_available_last);
        TextView txt_bonus_available_h = bottomSheetPaymentLayout.findViewById(R.id.txt_bonus_available_h);
        TextView txt_bonus_available = bottomSheetPaymentLayout.findViewById(R.id.txt_bonus_available);
        TextView txt_bonus_available_last = bottomSheetPaymentLayout.findViewById(R.id.txt_bonus_available_last);
        TextView txt_fees = bottomSheetPaymentLayout.findViewById(R.id.txt_fees);
        TextView txt_total_fees = bottomSheetPaymentLayout.findViewById(R.id.txt_total_fees);
        TextView txt_discount = bottomSheetPaymentLayout.findViewById(R.id.txt_discount);
        TextView txt_discount_text = bottomSheetPaymentLayout.findViewById(R.id.txt_discount_text);
        TextView txt_grand_total = bottomSheetPaymentLayout.findViewById(R.id.txt_grand_total);
        TextView txt_discount_sub_text = bottomSheetPaymentLayout.findViewById(R.id.txt_discount_sub_text);
        TextView txt_total_dep = bottomSheetPaymentLayout.findViewById(R.id.txt_total_dep);
        TextView txt_total_bonus = bottomSheetPaymentLayout.findViewById(R.id.txt_total_bonus);
        ImageView img_b_info = bottomSheetPaymentLayout.findViewById(R.id.img_b_info);


        txt_discount.setVisibility(View.GONE);
        txt_discount_text.setVisibility(View.GONE);
        txt_discount_sub_text.setVisibility(View.GONE);
        edt_mutiple_squad_joinin.setVisibility(View.GONE);
        edt_mutiple_squad_x.setVisibility(View.GONE);
        txt_fees.setVisibility(View.GONE);
        txt_no_of_squad.setText("Total Entry");
        txt_bonus_available.setText(String.format("₹" + bonus));

        layout_texts.setVisibility(View.VISIBLE);

        // Dismiss bottom dialog
        btn_cancel.setOnClickListener(view -> mBottomsheetPayment.dismiss());

        // The banned-states text comes from preferences and is inserted as is.
        txt_note.setText("By joining this pot, you accept Arcadia T&C's and confirm that you are not a resident of "
                + Common.get().getSharedPrefData("bannedStates") + ". Bonus for every squad entry may change.");

        // The coupon block needs the flag, a stored minimum that parses as an int no greater than
        // the fee, and a public pot; a decimal minimum such as "10.5" makes Integer.parseInt
        // throw.
        if (Common.get().getSharedPrefBooleanData("is_cooupon_available")
                && Common.get().getSharedPrefData("coupon_min_amount") != null
                && Integer.parseInt(Common.get().getSharedPrefData("coupon_min_amount")) <= ludoPot.getBaseamount()
                && !ludoPot.getPrivate()) {
            potCodeData.setMinAmount(Common.get().getSharedPrefData("coupon_min_amount"));
            potCodeData.setDiscountAmount(Common.get().getSharedPrefData("coupon_amount"));
            potCodeData.setCode(Common.get().getSharedPrefData("coupon_code"));
            // The coupon built from preferences is appended to potCodeDataList, and that list is
            // set on the pot; the adapter then reads it back through getPotCodeData.
            potCodeDataList.add(potCodeData);
            ludoPot.setPotCodeData(potCodeDataList);
            couponLayout.setVisibility(View.VISIBLE);
            List<PotCodeData> potCodeData = ludoPot.getPotCodeData();
            recycler_coupon.setAdapter(new AdapterPotJoinCoupon(potCodeData, new AdapterPotJoinCoupon.ApplyCouponListener() {
                @Override
                public void onCouponSelectionChanged(boolean isSelected, int position) {
                    // Selecting sets the pot's amount to the fee minus the discount (50 - 10 gives
                    // 40) and redoes the split on that amount; the discount string must parse as
                    // an int.
                    if (isSelected) {
                        txt_total_discount_amount.setText("- " + String.format(context.getResources().getString(R.string.Rs_with_amount), ludoPot.getPotCodeData().get(position).getDiscountAmount()));
                        txt_total_discount_amount.setVisibility(View.VISIBLE);
                        isDiscountCodeApply = "1";
                        ludoPot.setAmount("" + (ludoPot.getBaseamount() - Integer.parseInt(ludoPot.getPotCodeData().get(position).getDiscountAmount())));
                        totalBonusDeduction = 0;
                        deposit_Amount = 0;
                        TotalBonus_Winning = new BigDecimal(Common.get().getSharedPrefData("depositAmount")).add(new BigDecimal(Common.get().getSharedPrefData("winnigamount"))).doubleValue();
                        if (bonus > 0 && !ludoPot.getPrivate()) {
                            Float calculatedBonus = Float.valueOf(Common.firstDeductPercent(ludoPot.getDeductJson()));
                            Float d = 100.0F - calculatedBonus;
                            // The deposit part is the floored share left after the deduct
                            // percentage. d/100 goes through String.valueOf, so BigDecimal holds
                            // its decimal text such as "0.9" rather than the float's binary
                            // expansion.
                            deposit_Amount = Common.floatFloor(new BigDecimal(ludoPot.getAmount().toString()).multiply(new BigDecimal(String.valueOf(d / 100))).floatValue());
                            totalBonusDeduction = Common.floatRound(Float.parseFloat(ludoPot.getAmount()) - deposit_Amount);
                            if (bonus < totalBonusDeduction) {
                                // If the bonus held is below the bonus part, the difference moves
                                // to deposit; with bonus part 5 and 3 held, deposit becomes 45 +
                                // (5 - 3) = 47 and totalBonusDeduction becomes 3.
                                deposit_Amount = new BigDecimal(Float.toString(totalBonusDeduction)).subtract(new BigDecimal(Float.toString(bonus))).add(new BigDecimal(Float.toString(deposit_Amount))).floatValue();
                                totalBonusDeduction = bonus;

                            }
                            txt_total_dep.setText(String.format("₹" + Common.get().formatAmountWithDecimal(deposit_Amount)));
                            txt_total_bonus.setText(String.format("₹" + Common.get().formatAmountWithDecimal(totalBonusDeduction)));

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
                            if (ludoPot.getAmount().equals("0")) {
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

                            // Private pot or no bonus held: the whole discounted amount is paid
                            // from deposit and winnings.
                            deposit_Amount = Float.parseFloat(ludoPot.getAmount());
                            txt_total_dep.setText(String.format("₹" + Common.get().formatAmountWithDecimal(deposit_Amount)));
                            if (ludoPot.getAmount().equals("0")) {
                                btn_confirm.setHint("Free Entry");
                            } else {
                                btn_confirm.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), ludoPot.getAmount()));
                            }
                        }
                        txt_deposit_available.setText(String.format("₹" + Common.get().formatAmountForFloat(TotalBonus_Winning)));
                        txt_total_fees.setText(String.format("₹" + ludoPot.getBaseamount()));
                        txt_grand_total.setText(String.format("₹" + Common.get().formatAmountWithDecimal(ludoPot.getAmount())));

                    } else {
                        // Clearing the coupon restores the amount to the full fee and redoes the
                        // same split on it, so the fields match the sheet's opening state.
                        txt_total_discount_amount.setVisibility(View.GONE);
                        isDiscountCodeApply = "0";
                        ludoPot.setAmount("" + ludoPot.getBaseamount());
                        totalBonusDeduction = 0;
                        deposit_Amount = 0;
                        TotalBonus_Winning = new BigDecimal(Common.get().getSharedPrefData("depositAmount")).add(new BigDecimal(Common.get().getSharedPrefData("winnigamount"))).doubleValue();
                        if (bonus > 0 && !ludoPot.getPrivate()) {
                            Float calculatedBonus = Float.valueOf(Common.firstDeductPercent(ludoPot.getDeductJson()));
                            Float d = 100.0F - calculatedBonus;
                            deposit_Amount = Common.floatFloor(new BigDecimal(ludoPot.getBaseamount().toString()).multiply(new BigDecimal(String.valueOf(d / 100))).floatValue());
                            totalBonusDeduction = Common.floatRound(ludoPot.getBaseamount() - deposit_Amount);
                            if (bonus < totalBonusDeduction) {
                                deposit_Amount = new BigDecimal(Float.toString(totalBonusDeduction)).subtract(new BigDecimal(Float.toString(bonus))).add(new BigDecimal(Float.toString(deposit_Amount))).floatValue();
                                totalBonusDeduction = bonus;

                            }
                            txt_total_dep.setText(String.format("₹" + Common.get().formatAmountWithDecimal(deposit_Amount)));
                            txt_total_bonus.setText(String.format("₹" + Common.get().formatAmountWithDecimal(totalBonusDeduction)));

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

                            deposit_Amount = ludoPot.getBaseamount();
                            txt_total_dep.setText(String.format("₹" + Common.get().formatAmountWithDecimal(ludoPot.getBaseamount())));
                            if (ludoPot.getBaseamount() == 0) {
                                btn_confirm.setHint("Free Entry");
                            } else {
                                btn_confirm.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), ludoPot.getBaseamount()));
                            }
                        }
                        txt_deposit_available.setText(String.format("₹" + Common.get().formatAmountForFloat(TotalBonus_Winning)));
                        txt_total_fees.setText(String.format("₹" + ludoPot.getBaseamount()));
                        txt_grand_total.setText(String.format("₹" + Common.get().formatAmountWithDecimal(ludoPot.getBaseamount())));
                    }
                }
            }));
        } else {
            couponLayout.setVisibility(View.GONE);
        }
        // Initial split for the sheet. It runs after the coupon setup and before any selection,
        // and overwrites the values left by showDialogAfterSquadDialog; fee 50, 10 percent and
        // bonus 3 again give deposit 47 and bonus 3.
        totalBonusDeduction = 0;
        deposit_Amount = 0;
        TotalBonus_Winning = new BigDecimal(Common.get().getSharedPrefData("depositAmount")).add(new BigDecimal(Common.get().getSharedPrefData("winnigamount"))).doubleValue();

        if (bonus > 0 && !ludoPot.getPrivate()) {
            Float calculatedBonus = Float.valueOf(Common.firstDeductPercent(ludoPot.getDeductJson()));
            Float d = 100.0F - calculatedBonus;
            deposit_Amount = Common.floatFloor(new BigDecimal(ludoPot.getBaseamount().toString()).multiply(new BigDecimal(String.valueOf(d / 100))).floatValue());
            totalBonusDeduction = Common.floatRound(ludoPot.getBaseamount() - deposit_Amount);

            // The same shortfall rule as in the coupon callback: missing bonus moves to deposit
            // and bonus is cut to what is held.
            if (bonus < totalBonusDeduction) {
                deposit_Amount = new BigDecimal(Float.toString(totalBonusDeduction)).subtract(new BigDecimal(Float.toString(bonus))).add(new BigDecimal(Float.toString(deposit_Amount))).floatValue();
                totalBonusDeduction = bonus;
            }
            txt_total_dep.setText(String.format("₹" + Common.get().formatAmountWithDecimal(deposit_Amount)));
            txt_total_bonus.setText(String.format("₹" + Common.get().formatAmountWithDecimal(totalBonusDeduction)));
            if (totalBonusDeduction == 0) {
                txt_total_bonus.setVisibility(View.GONE);
                txt_bonus_available.setVisibility(View.GONE);
                txt_bonus_available_h.setVisibility(View.GONE);
                txt_bonus_available_last.setVisibility(View.GONE);
                txt_bonus_h.setVisibility(View.GONE);
                img_b_info.setVisibility(View.GONE);
            }
            if (ludoPot.getBaseamount() == 0) {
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

            // Without usable bonus, the whole fee is the deposit part.
            deposit_Amount = ludoPot.getBaseamount();
            txt_total_dep.setText(String.format("₹" + Common.get().formatAmountWithDecimal(ludoPot.getBaseamount())));
            if (ludoPot.getBaseamount() == 0) {
                btn_confirm.setHint("Free Entry");
            } else {
                btn_confirm.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), ludoPot.getBaseamount()));
            }
        }
        txt_deposit_available.setText(String.format("₹" + Common.get().formatAmountForFloat(TotalBonus_Winning)));
        txt_total_fees.setText(String.format("₹" + ludoPot.getBaseamount()));
        txt_grand_total.setText(String.format("₹" + Common.get().formatAmountWithDecimal(ludoPot.getBaseamount())));

        img_b_info.setOnClickListener(v -> {
            new Tooltip.Builder(v)
                    .setText("Bonus amount is calculated on the per squad basis.\n*Not applicable to private pots.").setCornerRadius(15f)
                    .setCancelable(true)
                    .setBackgroundColor(context.getResources().getColor(R.color.colorOrange))
                    .setTextColor(context.getResources().getColor(io.evdezo.R.color.white))
                    .show();
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The split on confirm uses deposit_Amount as last set by the initial split or the
                // coupon callback: deposit balance first, then winnings for the rest, so 47 with
                // TotalDeposit 30 gives 30 and 17.
                depositDeductable = 0;
                winningDeductable = 0;

                if (TotalDeposit >= deposit_Amount) {
                    depositDeductable = deposit_Amount;
                } else {
                    depositDeductable = TotalDeposit;
                    winningDeductable = Common.floatRound(deposit_Amount - TotalDeposit);
                }

                // Offline, the sheet closes and a toast is shown without joining.
                if (!ConnectivityReceiver.isConnected()) {
                    mBottomsheetPayment.dismiss();
                    CustomToast.show_toast(context, "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
                } else {
                    // The button is disabled for 200 ms, so a second tap within that time does
                    // nothing.
                    btn_confirm.setEnabled(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            btn_confirm.setEnabled(true);
                        }
                    }, 200);
                    // The progress dialog is shown here and hidden again at the start of
                    // joinGameWithoutApiCall.
                    Common.get().showProgressDialog(context);
                    joinGameWithoutApiCall();
                    mBottomsheetPayment.dismiss();

                }
            }
        });

        lnr_view_offer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCouponBottomSheet();
            }
        });

        // The footer shows the stored total balance text as is.
        txt_bottom.setText(String.format(context.getResources().getString(R.string.Rs_with_amount), Common.get().getSharedPrefData("totalAmount")));
        mBottomsheetPayment.show();
    }


    /**
     * Asks for a squad name in a NewDialogFragment and saves it with CallUpdateUserData. Only a
     * successful response stores team_name and continues to showDialogAfterSquadDialog, so the
     * join flow stays paused until then.
     */
    void showSAvaSqaudName() {
        // Create custom dialog object
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_create_squad, null, false);
        NewDialogFragment newDialogFragment = new NewDialogFragment(context);
        newDialogFragment.newInstance(view, "Set your Squad Name");
        newDialogFragment.show();
        EditText edt_squad_name = view.findViewById(R.id.edt_squad_name);
        Button btn_save = view.findViewById(R.id.btn_save);
        TextView txt_sqaud_error = view.findViewById(R.id.txt_sqaud_error);

        edt_squad_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any server error message is hidden as soon as the text changes.
                txt_sqaud_error.setVisibility(View.GONE);
            }
        });
        btn_save.setOnClickListener(v -> {
            String sqaud_name = edt_squad_name.getText().toString();
            // Checks run in order and stop at the first failure: empty, under 6, over 12, then any
            // character other than letters, digits and space. For example, "ab cd12" passes, and
            // "ab_cd12" fails only the last check.
            if (sqaud_name.isEmpty()) {
                edt_squad_name.setError("Name Required!");
                edt_squad_name.requestFocus();
            } else if (sqaud_name.length() < 6) {
                edt_squad_name.setError("Minimum 6 Characters!");
                edt_squad_name.requestFocus();
            } else if (sqaud_name.length() > 12) {
                edt_squad_name.setError("Maximum 12 Characters!");
                edt_squad_name.requestFocus();
            } else if (!sqaud_name.matches("[a-zA-Z0-9 ]*")) {
                edt_squad_name.setError("Special characters not allowed");
                edt_squad_name.requestFocus();
            } else {
                Common.get().showProgressDialog(context);
                // The progress dialog shown here is hidden in both callbacks.
                new CallUpdateUserData(context, edt_squad_name.getText().toString()).setOnTaskCompletionListener(new OnTaskCompletionListener() {
                    @Override
                    public void onError(Object response) {
                        Common.get().hideProgressDialog();
                        // After 50 ms the field shakes and the response's message is shown; the
                        // response is cast to UserDataResponse, so onError must receive that type.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Animation animShake = AnimationUtils.loadAnimation(context, R.anim.shake);
                                edt_squad_name.clearAnimation();
                                animShake.reset();
                                edt_squad_name.startAnimation(animShake);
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
                        // An unsuccessful response leaves the dialog open with no message. A
                        // successful one closes it, saves the name so later constructions skip
                        // this dialog, and resumes the join flow.
                        if (userDataResponse.isSuccess()) {
                            newDialogFragment.dismiss();
                            Common.get().saveSharedPrefData("team_name", edt_squad_name.getText().toString());
                            showDialogAfterSquadDialog();

                        }
                    }
                });
            }
        });
    }
}
