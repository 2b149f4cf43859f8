/*
 * Runs the steps for joining a quiz pot from an activity. The full constructor first asks for a
 * squad name when the saved team_name is empty. It then splits the pot's entry fee between the
 * bonus balance and the deposit-plus-winnings balance, all read from shared preferences. When the
 * balance covers the fee, or a saved coupon would make it do so, a confirmation bottom sheet
 * opens; a join-again request with enough balance skips the sheet and joins at once. Otherwise an
 * add-money sheet opens, with preset amounts and first-deposit offers fetched from the offers API,
 * and leads to a payment screen. deposit_Amount, totalBonusDeduction, depositDeductable and
 * winningDeductable are fields shared across these steps, so each dialog resets and recomputes
 * them before the join methods read them.
 */
package com.calvitor.www.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvitor.www.common.Calls.CallLogOut;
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
import com.calvitor.www.quiz.ui.ActivityFindingPeople;
import com.calvitor.www.quiz.viewmodels.QuizMainPageViewModel;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.pot.PotCodeData;
import com.calvitor.www.retrofit.quiz.QuizPotList;
import com.calvitor.www.retrofit.user.FirstDepoOfferData;
import com.calvitor.www.retrofit.user.OfferData;
import com.calvitor.www.retrofit.user.UserDataResponse;
import com.calvitor.www.retrofit.user.UserOfferResponse;
import com.tooltip.Tooltip;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each instance holds the state of one join attempt for one pot, covering the computed split, the
 * sheet's views and the pending offers call.
 */
public class JoinQuiz {

    /**
     * Add-money label showing the amount about to be paid; the text watcher, the preset buttons
     * and the first-deposit rows all rewrite it.
     */
    TextView tv_amt_to_add;
    /**
     * Amount input of the add-money sheet; TextView is enough for the setText, setError and
     * text-watcher calls made on it.
     */
    TextView edt_amount;
    /**
     * Amount read from the last checked preset button with the R.string.Rs text removed; it is
     * copied into sAmount.
     */
    String moneyToAddStr = "";
    /**
     * Replaced by a fresh instance whenever a first-deposit row is checked, which drops this
     * list's checked row.
     */
    AdapterCashbackOffers adapterCashbackOffers;
    /**
     * Replaced by a fresh instance when a preset or a cashback row is checked, which drops this
     * list's checked row and so the offer choice.
     */
    AdapterFirstDeposit adapterFirstDeposit;
    /**
     * Both lists are found in the add-money sheet's view; the adapters' listeners read their
     * scroll and layout state before refreshing.
     */
    RecyclerView recycler_first_deposit, recycler_cashback_offers;
    /**
     * Shown when the add-money sheet opens; getCouponCode hides it when the call fails or brings
     * no first-deposit offers.
     */
    CardView card_first_depo;
    /**
     * Preset amount buttons; each one's listener unchecks the other two, and checking a
     * first-deposit row unchecks all three.
     */
    RadioButton rbtn_1, rbtn_2, rbtn_3;
    /**
     * Rebuilt on each offer response: the entries of ctofferList first, then every API offer that
     * is not third-party.
     */
    ArrayList<OfferData> offerList = new ArrayList<>();
    /**
     * Its entries are copied to the front of offerList each time a response arrives.
     */
    ArrayList<OfferData> ctofferList = new ArrayList<>();

    /**
     * Non-third-party entries of offerList, rebuilt after each successful offer response.
     */
    ArrayList<OfferData> offerListDisplay = new ArrayList<>();

    /**
     * Last offer response body; getCouponCode returns early when it is null.
     */
    UserOfferResponse userOfferResponse;

    /**
     * Rows of AdapterFirstDeposit; a checked row reads couponCodeList, offerIdList and headingList
     * at the same position.
     */
    ArrayList<FirstDepoOfferData> keyIsFirstDeposit = new ArrayList<>();

    /**
     * Filled with each first-deposit offer's code, next to offerIdList and headingList with its id
     * and heading.
     */
    ArrayList<String> couponCodeList = new ArrayList<>();
    ArrayList<String> offerIdList = new ArrayList<>();
    ArrayList<String> headingList = new ArrayList<>();

    /**
     * Text amount to pay: seeded from sAmt, then overwritten by typing, a preset or a
     * first-deposit row, and reset to empty once startPayment has used it.
     */
    private String sAmount = "";

    /**
     * Set to true in showDialogAfterSquadDialog just before the confirmation sheet opens on the
     * strength of the saved coupon.
     */
    boolean isCouponSelected = false;
    /**
     * Built in showInsufficientBalanceNewUI before its getCouponCode call; getCouponCode needs it
     * set first.
     */
    ApiInterface apiInterface;
    Call<UserOfferResponse> userOfferDetails;
    /**
     * One coupon entry filled from the coupon_* preferences in showPaymentDialog.
     */
    PotCodeData potCodeData = new PotCodeData();


    /**
     * Coupon list attached to potData; each showPaymentDialog run on a coupon-eligible pot appends
     * potCodeData to it.
     */
    List<PotCodeData> potCodeDataList = new ArrayList<>();

    /**
     * Bonus used toward the entry fee; showDialogAfterSquadDialog, showPaymentDialog and the
     * coupon listener reset it to 0 and recompute it.
     */
    Float totalBonusDeduction = 0f;
    /**
     * Part of the fee left after bonus, to be paid from deposit and winnings.
     */
    Float deposit_Amount = 0f;
    /**
     * Split of deposit_Amount: the deposit balance pays first and winnings pay the rest; joinAgain
     * or the confirm button sets both before the join reads them.
     */
    Float depositDeductable = 0f;
    Float winningDeductable = 0f;

    /**
     * Taken from the activity's ViewModelProvider, so it is the instance scoped to that activity.
     */
    private QuizMainPageViewModel viewModel;
    /**
     * Set only by the AdapterFirstDeposit constructor that takes a Context.
     */
    Context con;

    /**
     * Activity used to inflate the sheets, show toasts, start the wallet service and open screens;
     * joinAgain also finishes it.
     */
    AppCompatActivity context;
    /**
     * potList is the refer pot when one is given, else the same as potData; potData supplies fees,
     * deduct percentages and question count, and the coupon listener changes its amount.
     */
    QuizPotList potList, potData;
    /**
     * "1" maps to historical in events and in quiz_type_selected; any other value maps to online.
     */
    String type;
    String gameMode;
    /**
     * "1" is sent as public and "2" as private; any other value goes into the event as it is.
     */
    String potType;
    /**
     * Unboxed in if tests, so it must be non-null; when true and the balance suffices, joinAgain
     * runs without the confirmation sheet.
     */
    Boolean isFromJoinAgain;

    /**
     * "1" while a coupon is applied in the confirmation sheet and "0" otherwise; it is forwarded
     * to ActivityFindingPeople.
     */
    String isDiscountCodeApply = "0";
    /**
     * Holds depositAmount plus winnigamount, summed as BigDecimal from the saved strings and shown
     * as the deposit available.
     */
    double TotalBonus_Winning = 0.00;


    /**
     * Sets only the activity; potData and the other fields stay null, so the dialog and join
     * methods need the full constructor.
     */
    public JoinQuiz(AppCompatActivity context) {
        this.context = context;
    }

    /**
     * Starts the flow at once: once the fields are stored, the squad-name dialog or the fee split
     * runs.
     */
    public JoinQuiz(AppCompatActivity context, QuizPotList potData, String type, String gameMode, String potType, QuizPotList potDataForRefer, Boolean isFromJoinAgain) {

        this.context = context;
        // Without a separate refer pot, potList and potData point to the same object.
        if (potDataForRefer == null) {
            this.potList = potData;

        } else {
            this.potList = potDataForRefer;

        }
        this.potData = potData;
        this.type = type;
        this.gameMode = gameMode;
        this.potType = potType;

        this.isFromJoinAgain = isFromJoinAgain;

        viewModel = new ViewModelProvider(context).get(QuizMainPageViewModel.class);


        // A saved team name skips the squad dialog; otherwise that dialog calls
        // showDialogAfterSquadDialog after a successful save.
        if (Common.get().getSharedPrefData("team_name").equals("")) {
            showSAvaSqaudName();
        } else {
            showDialogAfterSquadDialog();
        }

    }

    /**
     * Fetches the user's offers for the selected sport mode and fills offerList, offerListDisplay
     * and the first-deposit lists. The call is queued asynchronously, and Retrofit on Android runs
     * the callback on the main thread after this method returns. So the adapters that
     * showInsufficientBalanceNewUI creates right after this call exist by the time
     * notifyDataSetChanged runs.
     */
    void getCouponCode() {
        String ppmId = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");
        userOfferDetails = apiInterface.getUserOffers(ppmId, token, key, Common.get().getSelectedSportMode(), "");
        userOfferDetails.enqueue(new retrofit2.Callback<UserOfferResponse>() {

            // On a network failure only the first-deposit card is hidden; the offer lists keep
            // their previous contents.
            @Override
            public void onFailure(Call<UserOfferResponse> call, Throwable t) {
                t.toString();
                card_first_depo.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(Call<UserOfferResponse> call, Response<UserOfferResponse> response) {
                try {
                    String url = String.valueOf(call.request().url());
                    L.d(ServiceUpdateWallet.class, "" + url);
                    // Retrofit returns a null body for unsuccessful HTTP responses, and the next
                    // check then returns without touching the lists or the card.
                    userOfferResponse = response.body();

                    if (userOfferResponse == null)
                        return;

                    // On success with offers, offerList is rebuilt from ctofferList followed by
                    // every API offer whose third-party flag is false.
                    if (userOfferResponse.isSuccess() && userOfferResponse.getOffer_data() != null && userOfferResponse.getOffer_data().size() > 0) {
                        try {
                            offerList.clear();
                            offerList.addAll(ctofferList);
                            for (int i = 0; i < response.body().getOffer_data().size(); i++) {
                                //third party offers are not added to offerList
                                if (!response.body().getOffer_data().get(i).isIs_third_party_offer())
                                    offerList.add(response.body().getOffer_data().get(i));

                            }

                            // This second filter also drops third-party entries that came in from
                            // ctofferList, which the first loop copied in without checking.
                            offerListDisplay.clear();
                            for (int i = 0; i < offerList.size(); i++) {
                                if (!offerList.get(i).isIs_third_party_offer())
                                    offerListDisplay.add(offerList.get(i));
                            }
                        } catch (Exception e) {
                            Log.d("Exception", "" + e);
                        }

                    } else if (!userOfferResponse.isSuccess() && userOfferResponse.getError_type().equals("2") && userOfferResponse.getError_code().equals("2")) {
                        // An error response whose error_type and error_code are both "2" passes
                        // the server message to CallLogOut; the first-deposit check below still
                        // runs after it.
                        new CallLogOut(context, userOfferResponse.getMessage());

                    } else {
                        // Any other failure leaves offerList holding only the ctofferList entries.
                        offerList.clear();
                        offerList.addAll(ctofferList);
                    }

                    // First-deposit offers are read only from a successful response that has a
                    // non-empty list; in every other case the card is hidden.
                    if (userOfferResponse.isSuccess() && userOfferResponse.getFirst_deposit_offers() != null && userOfferResponse.getFirst_deposit_offers().size() > 0) {

                        try {
                            keyIsFirstDeposit.clear();
                            // Each offer goes into keyIsFirstDeposit, and its code, id and heading
                            // go into the parallel lists that a row click indexes by the same
                            // position.
                            for (int j = 0; j < response.body().getFirst_deposit_offers().size(); j++) {
                                keyIsFirstDeposit.add(response.body().getFirst_deposit_offers().get(j));
                                couponCodeList.add(response.body().getFirst_deposit_offers().get(j).getOffer_code());
                                offerIdList.add(response.body().getFirst_deposit_offers().get(j).getOffer_id());
                                headingList.add(response.body().getFirst_deposit_offers().get(j).getHeading());
                            }
                            // The cashback adapter has a fixed row count, so refreshing it only
                            // rebinds its three rows.
                            adapterFirstDeposit.notifyDataSetChanged();
                            adapterCashbackOffers.notifyDataSetChanged();
                        } catch (Exception e) {
                        }
                    } else {
                        card_first_depo.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.getMessage();
                    Log.d("getMessage", "" + e.getMessage());

                }

            }

        });
    }

    /**
     * Rejoins without the confirmation sheet, using the deposit_Amount that
     * showDialogAfterSquadDialog has just computed. It splits that amount, checks the connection,
     * pushes a Play_Again or Pot_Joined event, refreshes the wallet, opens ActivityFindingPeople
     * and finishes this activity.
     */
    void joinAgain() {

        // The saved depositAmount must parse as a float; any other text throws here.
        Float totalDeposit = Float.parseFloat(Common.get().getSharedPrefData("depositAmount"));
        winningDeductable = 0.0f;
        depositDeductable = 0.0f;
        // The deposit balance pays first and winnings cover the rest; for example, deposit_Amount
        // 30 against a saved depositAmount of 20 gives depositDeductable 20 and winningDeductable
        // 10, the latter passed through Common.floatRound.
        if (totalDeposit >= deposit_Amount) {
            depositDeductable = deposit_Amount;
        } else {
            depositDeductable = totalDeposit;
            winningDeductable = (Common.floatRound(deposit_Amount - totalDeposit));
        }

        // When offline, the method returns before any event or navigation, though the split fields
        // already hold their new values.
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(context, "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
            return;
        }

        // Event fields describe the pot; bonus_percentage is the first deductJson entry, or "0"
        // when the list is empty.
        HashMap<String, Object> eventMap = new HashMap<String, Object>();
        eventMap.put("pot_id", potData.getPot_id());
        eventMap.put("bonus_joining", totalBonusDeduction);
        eventMap.put("bonus_percentage", potData.getDeductJson().size() > 0 ? potData.getDeductJson().get(0) : "0");
        eventMap.put("entry_fees", potData.getBaseAmount());
        eventMap.put("winning_amount", potData.getWinAmount());
        // Maps potType "1" to public and "2" to private; other values are sent unchanged.
        eventMap.put("Pot_Type", potType.equals("1") ? "public" : potType.equals("2") ? "private" : potType);
        eventMap.put("pot_category", type.equals("1") ? "Historical" : "Online");
        eventMap.put("pot_size", potData.getMaxUsers());
        eventMap.put("number_of_winners", potData.getNoOfWinners());
        eventMap.put("Game_Mode", AppConstants.gameNames[0]);
        eventMap.put("Coupon_Code", "NA");
        eventMap.put("Discounted_Entry_fees", "NA");
        if (Common.get().getSharedPrefBooleanData("fromBridgeScreen")) {
            eventMap.put("From_BridgeScreen", "yes");
        } else {
            eventMap.put("From_BridgeScreen", "no");
        }
        // A join-again sends Play_Again without the native-display field; a first join sends
        // Pot_Joined and adds that field.
        if (isFromJoinAgain) {
            ApplicationMain.getInstance().pushCleverTapEventNew("Play_Again", eventMap);

        } else {
            if (Common.get().getSharedPrefBooleanData("fromNativeDisplay")) {
                eventMap.put("From_Native_Display", "yes");
            } else {
                eventMap.put("From_Native_Display", "no");
            }
            ApplicationMain.getInstance().pushCleverTapEventNew("Pot_Joined", eventMap);

        }

        // Clears the shared selected pot id once the join goes ahead.
        Common.selectedQuizPotId = "";

        //Update wallet balance
        Intent intent1 = new Intent(context, ServiceUpdateWallet.class);
        // The success_pot_joined extra marks this wallet refresh as the result of a join.
        intent1.putExtra("success_pot_joined", true);
        context.startService(intent1);

        // Saves the quiz kind as historical for type "1" and online otherwise.
        Common.get().saveSharedPrefData("quiz_type_selected", type.equals("1") ? "historical" : "online");

        // Amounts travel as strings built from the Float fields, for example "10.0" for a winning
        // part of 10.
        Intent intent = new Intent(context, ActivityFindingPeople.class);
        intent.putExtra("potData", potData);
        intent.putExtra("PotdataFOrRefer", potList);
        intent.putExtra("bonus", "" + totalBonusDeduction);
        intent.putExtra("deposit", "" + depositDeductable);
        intent.putExtra("winning", "" + winningDeductable);
        intent.putExtra("type", "" + type);
        intent.putExtra("no_of_questions", potData.getNo_of_questions());
        context.startActivity(intent);

        // Finishing removes this activity, so going back from the finding screen does not return
        // to it.
        context.finish();

    }

    /**
     * Joins after the confirmation sheet. It hides the progress dialog shown by the confirm button
     * and logs the join through both pushCleverTapEventNew and pushEvdezoEvent. It then opens
     * ActivityFindingPeople. It reads depositDeductable and winningDeductable, so the confirm
     * handler must set them first. Unlike joinAgain, it leaves the current activity open and also
     * forwards gameMode and isDiscountCodeApply.
     */
    void joinGameWithoutApiCall() {

        Common.get().hideProgressDialog();

        /*Evdezo Manual Event*/
        HashMap<String, Object> eventMap = new HashMap<String, Object>();
        eventMap.put("pot_id", potData.getPot_id());
        eventMap.put("bonus_joining", totalBonusDeduction);
        eventMap.put("bonus_percentage", potData.getDeductJson().size() > 0 ? potData.getDeductJson().get(0) : "0");
        eventMap.put("Entry_Fees", potData.getBaseAmount());
        eventMap.put("winning_amount", potData.getWinAmount());
        eventMap.put("Pot_Type", potType.equals("1") ? "public" : potType.equals("2") ? "private" : potType);
        eventMap.put("pot_category", type.equals("1") ? "Historical" : "Online");
        eventMap.put("pot_size", potData.getMaxUsers());
        eventMap.put("No_Of_Winners", potData.getNoOfWinners());
        // Unlike joinAgain's event, this one carries User_Id and uses the keys Entry_Fees and
        // No_Of_Winners.
        eventMap.put("User_Id", Common.get().getSharedPrefData("userId"));
        eventMap.put("Game_Mode", AppConstants.gameNames[0]);
        eventMap.put("Coupon_Code", "NA");
        eventMap.put("Discounted_Entry_fees", "NA");

        if (Common.get().getSharedPrefBooleanData("fromBridgeScreen")) {
            eventMap.put("From_BridgeScreen", "yes");
        } else {
            eventMap.put("From_BridgeScreen", "no");
        }

        if (Common.get().getSharedPrefBooleanData("fromNativeDisplay")) {
            eventMap.put("From_Native_Display", "yes");
        } else {
            eventMap.put("From_Native_Display", "no");
        }

        ApplicationMain.getInstance().pushCleverTapEventNew("Pot_Joined", eventMap);
        ApplicationMain.getInstance().pushEvdezoEvent("Pot_Joined", eventMap);


        // Clears the shared selected pot id, as joinAgain does.
        Common.selectedQuizPotId = "";

        //Update wallet balance
        Intent intent1 = new Intent(context, ServiceUpdateWallet.class);
        intent1.putExtra("success_pot_joined", true);
        context.startService(intent1);

        // Stores the quiz kind the same way joinAgain does, before the finding screen opens.
        Common.get().saveSharedPrefData("quiz_type_selected", type.equals("1") ? "historical" : "online");

        Intent intent = new Intent(context, ActivityFindingPeople.class);
        intent.putExtra("potData", potData);
        intent.putExtra("PotdataFOrRefer", potList);
        intent.putExtra("bonus", "" + totalBonusDeduction);
        intent.putExtra("deposit", "" + depositDeductable);
        intent.putExtra("winning", "" + winningDeductable);
        intent.putExtra("type", "" + type);
        intent.putExtra("gameMode", gameMode);
        intent.putExtra("no_of_questions", potData.getNo_of_questions());
        intent.putExtra("isDiscountCodeApply", isDiscountCodeApply);
        context.startActivity(intent);

    }

    /**
     * Opens the CouponCode sheet on the same activity; the confirmation sheet's view-offer row
     * calls it.
     */
    void showCouponBottomSheet() {
        CouponCode couponCode = new CouponCode(context);
        couponCode.showDialog();
    }

    /**
     * Chooses the next screen from the saved balances. It reads totalAmount and bonusAmount, works
     * out how much of the fee bonus may pay, and compares the rest with what deposit and winnings
     * can cover. The result is the confirmation sheet, a direct joinAgain, or the add-money sheet
     * with the shortfall.
     */
    void showDialogAfterSquadDialog() {
        totalBonusDeduction = 0f;

        String userTotalBalance = Common.get().getSharedPrefData("totalAmount");
        Float userTotalBonus = Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"));
        // totalAmount is read as the whole balance including bonus, since bonus is subtracted from
        // it below to get what deposit and winnings can pay.
        Float userTotalDeposit_Winning = Float.parseFloat(Common.get().getSharedPrefData("totalAmount"));
        deposit_Amount = 0f;

        // With some bonus the fee is split; with none, the whole base amount must come from
        // totalAmount.
        if (userTotalBonus > 0) {

            //calculate how much user can use bonus to join this pot
            Float remainingAmount = Common.floatRound(userTotalDeposit_Winning - userTotalBonus);

            // An empty potData.getDeductJson() counts as 0 percent.
            Float deductPercentage = Common.firstDeductPercent(potData.getDeductJson());
            Float usablePercentage = Float.valueOf(100 - deductPercentage);
            // Bonus may pay deductPercentage of the base fee; the percentage goes through
            // String.valueOf into BigDecimal, so 0.1f multiplies as 0.1 and not as its binary
            // expansion, and the product then passes through Common.floatCiel.
            Float usableBonusPointsLocal = Common.floatCiel(new BigDecimal(Float.parseFloat(potData.getBaseAmount().toString()))
                    .multiply(new BigDecimal(String.valueOf(deductPercentage / 100))).floatValue());

            // Example: base 50 with a first deduct entry of 10 gives a bonus share of 5, so
            // deposit_Amount starts at 45.
            deposit_Amount = potData.getBaseAmount() - usableBonusPointsLocal;

            // When the user holds less bonus than the pot allows, the gap moves to deposit; with
            // the 5 above and a bonus of 3, deposit_Amount becomes 45 + 2 = 47 after
            // Common.floatRound, and totalBonusDeduction becomes 3.
            if (usableBonusPointsLocal > userTotalBonus) {
                deposit_Amount = Common.floatRound((deposit_Amount + ((usableBonusPointsLocal) - userTotalBonus)));
                totalBonusDeduction = userTotalBonus;

            } else {
                totalBonusDeduction = usableBonusPointsLocal;
            }

            // Deposit and winnings cannot cover deposit_Amount, so the fee cannot be paid without
            // a coupon or a top-up.
            if (deposit_Amount > remainingAmount) {

                // The coupon path needs the coupon flag, deposit_Amount at least
                // coupon_min_amount, and the remaining balance plus coupon_amount reaching the
                // full base fee; for example, remaining 40 with a coupon of 15 covers a base of
                // 50.
                if (Common.get().getSharedPrefBooleanData("is_cooupon_available") && deposit_Amount >= Float.parseFloat(Common.get().getSharedPrefData("coupon_min_amount"))
                        && ((remainingAmount + Float.parseFloat(Common.get().getSharedPrefData("coupon_amount"))) >= potData.getBaseAmount())) {
                    // open payment dailog

                    isCouponSelected = true;
                    showPaymentDialog();

                } else {

                    // open deposit amount dialog
                    Float amount_to_add = Float.valueOf(deposit_Amount - remainingAmount);
                    // The top-up suggested is the shortfall, raised to at least 1; for example, 47
                    // due against 46.5 available gives 0.5, so 1 is offered.
                    if (amount_to_add < 1) {
                        amount_to_add = Float.valueOf(1);
                    } else {
                        amount_to_add = Common.floatRound(amount_to_add);
                    }
                    String fromActiviy = "fromQuiz";
                    // Passes the top-up, the deposit part, the bonus part and the base fee as
                    // strings, with the bonus again as a Float so the sheet can hide bonus rows
                    // when it is 0.
                    showInsufficientBalanceNewUI(String.valueOf(amount_to_add), String.valueOf(deposit_Amount), String.valueOf(totalBonusDeduction), String.valueOf(potData.getBaseAmount()), fromActiviy, totalBonusDeduction);

                }
            } else {
                // Enough balance: a first join goes through the confirmation sheet, and a
                // join-again joins straight away.
                if (!isFromJoinAgain)
                    showPaymentDialog();
                else
                    joinAgain();
            }
        } else {
            // Without bonus, the full base amount is due from deposit and winnings.
            deposit_Amount = Float.valueOf(potData.getBaseAmount());
            if (Float.parseFloat(userTotalBalance) < potData.getBaseAmount()) {
                // Same coupon test as above, measured against the base fee and the whole saved
                // totalAmount.
                if (Common.get().getSharedPrefBooleanData("is_cooupon_available") && potData.getBaseAmount() >= Float.parseFloat(Common.get().getSharedPrefData("coupon_min_amount")) && ((Float.parseFloat(userTotalBalance) + Float.parseFloat(Common.get().getSharedPrefData("coupon_amount"))) >= potData.getBaseAmount())) {
                    // open payment dailog

                    isCouponSelected = true;
                    showPaymentDialog();

                } else {
                    // Shortfall of totalAmount against the base fee, again raised to at least 1.
                    Float deficitAmount = Float.valueOf(potData.getBaseAmount() - Float.parseFloat(userTotalBalance));
                    if (deficitAmount < 1) {
                        deficitAmount = Float.valueOf(1);
                    } else {
                        deficitAmount = Common.floatRound(deficitAmount);
                    }
                    // A zero here makes the add-money sheet hide all bonus rows.
                    Float entryFees = Float.valueOf(0);
                    String fromActiviy = "fromQuiz";
                    // Holds the plain number; the sheet puts the R.string.Rs text in front when it
                    // shows it.
                    String entryFeeWithSymbol = String.valueOf(potData.getBaseAmount());
                    showInsufficientBalanceNewUI(String.valueOf(deficitAmount), String.valueOf(potData.getBaseAmount()), "0", entryFeeWithSymbol, fromActiviy, entryFees);
                }
            } else {
                if (!isFromJoinAgain)
                    showPaymentDialog();
                else
                    joinAgain();
            }
        }
    }


    /**
     * Three fixed rows of deposit and cashback amounts, whatever the data. Checking one replaces
     * the first-deposit adapter, which clears that list's choice, and records the row in
     * selectedPosition so a rebind shows only that row checked.
     */
    private class AdapterCashbackOffers extends RecyclerView.Adapter<AdapterCashbackOffers.ViewHolder> {
        ArrayList<?> listdata = new ArrayList<>();

        /**
         * Both drawables come from the application context held by FacebookSdk and are shared by
         * every row.
         */
        Drawable check = FacebookSdk.getApplicationContext().getResources().getDrawable(R.drawable.ic_check_box_selected);

        Drawable uncheck = FacebookSdk.getApplicationContext().getResources().getDrawable(R.drawable.background_checkbox_circle_grey_border);

        private int selectedPosition = -1;

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            // setCompoundDrawables uses each drawable's own bounds, so they are fixed at 60 by 60
            // pixels before use.
            check.setBounds(0, 0, 60, 60);
            uncheck.setBounds(0, 0, 60, 60);

            holder.cb_radio_cashback.setCompoundDrawables(null, null, uncheck, null);

            // Row texts depend only on position; positions 0 to 2 each get their own fixed deposit
            // and cashback pair.
            if (position == 0) {
                holder.tv_deposit_amt.setText("₹1500");
                holder.tv_cashback_amt.setText("₹30");
            }

            if (position == 1) {
                holder.tv_deposit_amt.setText("₹1200");
                holder.tv_cashback_amt.setText("₹600");
            }
            if (position == 2) {
                holder.tv_deposit_amt.setText("₹2020");
                holder.tv_cashback_amt.setText("₹900");
            }

            // Holders are rebound, so the checked state is set every time from selectedPosition;
            // setChecked here can fire the holder's listener.
            if (position == selectedPosition) {
                holder.cb_radio_cashback.setCompoundDrawables(null, null, check, null);
                holder.cb_radio_cashback.setChecked(true);
            } else {
                holder.cb_radio_cashback.setCompoundDrawables(null, null, uncheck, null);
                holder.cb_radio_cashback.setChecked(false);
            }

        }

        /**
         * Each position is its own view type, so a holder is never rebound to a different
         * position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View listItem = layoutInflater.inflate(R.layout.list_cashback_offer, parent, false);
            ViewHolder viewHolder = new ViewHolder(listItem);
            return viewHolder;
        }

        @Override
        public int getItemCount() {
            // Always three rows; the texts set in onBindViewHolder cover exactly positions 0 to 2.
            return 3;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            CheckBox cb_radio_cashback;
            public TextView tv_deposit_amt,tv_cashback_amt;
            public RelativeLayout relativeLayout;

            public ViewHolder(View itemView) {
                super(itemView);

                cb_radio_cashback = itemView.findViewById(R.id.cb_radio_cashback);
                tv_deposit_amt = itemView.findViewById(R.id.tv_deposit_amt);
                tv_cashback_amt = itemView.findViewById(R.id.tv_cashback_amt);

                // Checking a row swaps in a new first-deposit adapter, which drops that list's
                // choice, and records the row as selected.
                cb_radio_cashback.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            adapterFirstDeposit = new AdapterFirstDeposit();

                            recycler_first_deposit.setAdapter(adapterFirstDeposit);
                            cb_radio_cashback.setCompoundDrawables(null, null, check, null);
                            selectedPosition = getAdapterPosition();

                        } else {
                            cb_radio_cashback.setCompoundDrawables(null, null, uncheck, null);
                        }

                        // When setChecked fires this during binding, the list is computing layout,
                        // and RecyclerView throws if notified then, so the refresh waits for an
                        // idle, settled list.
                        if (recycler_cashback_offers.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !recycler_cashback_offers.isComputingLayout()) {
                            notifyDataSetChanged();
                        }
                    }
                });
            }

        }

    }

    /**
     * One row per first-deposit offer in keyIsFirstDeposit. Checking a row makes that offer's
     * deposit the amount to pay, unchecks the preset buttons, resets the cashback list, and copies
     * the offer's code, id and heading into Common for startPayment.
     */
    private class AdapterFirstDeposit extends RecyclerView.Adapter<AdapterFirstDeposit.ViewHolder> {

        Drawable check = FacebookSdk.getApplicationContext().getResources().getDrawable(R.drawable.ic_check_box_selected);

        Drawable uncheck = FacebookSdk.getApplicationContext().getResources().getDrawable(R.drawable.background_checkbox_circle_grey_border);

        private int selectedPosition = -1;

        /**
         * Stores the given context in the outer con field; the no-argument constructor leaves it
         * as it was.
         */
        public AdapterFirstDeposit(Context context) {
            con = context;
        }

        public AdapterFirstDeposit() {

        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            // Bounds are required because setCompoundDrawables does not size the drawables itself.
            check.setBounds(0, 0, 60, 60);
            uncheck.setBounds(0, 0, 60, 60);

            holder.cb_radio.setCompoundDrawables(null, null, uncheck, null);

            // Deposit and cashback amounts are strings from the API and are shown as they come.
            holder.tv_deposit_amt.setText("₹ " + keyIsFirstDeposit.get(position).getDeposit_amount());



            // The last row hides its view1 separator.
            if (position == keyIsFirstDeposit.size() - 1) {
                holder.view1.setVisibility(View.GONE);
            }

            // Cashback percent is cashback over deposit times 100, shown with no decimals; for
            // example, 100 on 500 shows "(20%)". Both strings must parse as floats.
            if (keyIsFirstDeposit.get(position).getCashback_amount() != null) {

                float cashback_amount_percentage = Float.parseFloat(keyIsFirstDeposit.get(position).getCashback_amount()) / Float.parseFloat(keyIsFirstDeposit.get(position).getDeposit_amount()) * 100;

                holder.tv_cashback_amt.setText("₹ " + keyIsFirstDeposit.get(position).getCashback_amount());
                holder.tv_cashback_percentage.setText("(" + String.format("%.0f", cashback_amount_percentage) + "%)");
            } else {
                holder.tv_cashback_amt.setText("NA");
                holder.tv_cashback_percentage.setText("NA");
            }
            // The checked state is restored from selectedPosition on every bind, since holders are
            // reused.
            if (position == selectedPosition) {
                holder.cb_radio.setCompoundDrawables(null, null, check, null);
                holder.cb_radio.setChecked(true);
            } else {
                holder.cb_radio.setCompoundDrawables(null, null, uncheck, null);
                holder.cb_radio.setChecked(false);
            }

        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View listItem = layoutInflater.inflate(R.layout.list_first_deposit_items, parent, false);
            ViewHolder viewHolder = new ViewHolder(listItem);
            return viewHolder;
        }

        @Override
        public int getItemCount() {
            return keyIsFirstDeposit.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            CheckBox cb_radio;
            public TextView tv_deposit_amt,tv_cashback_percentage;
            public TextView tv_cashback_amt;
            public RelativeLayout relativeLayout;
            View view1;

            LinearLayout linear_first_depo;

            public ViewHolder(View itemView) {
                super(itemView);

                cb_radio = itemView.findViewById(R.id.cb_radio);
                tv_deposit_amt = itemView.findViewById(R.id.tv_deposit_amt);
                tv_cashback_amt = itemView.findViewById(R.id.tv_cashback_amt);
                tv_cashback_percentage = itemView.findViewById(R.id.tv_cashback_percentage);
                view1 = itemView.findViewById(R.id.view1);

                linear_first_depo = itemView.findViewById(R.id.linear_first_depo);
                // A tap anywhere on the row clicks the checkbox, which toggles it and runs the
                // listener below.
                linear_first_depo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cb_radio.performClick();
                    }
                });

                cb_radio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // A checked row sets sAmount and the amount label to the offer's deposit,
                        // and stores the offer code and id that startPayment sends. Unchecking the
                        // presets changes nothing else, since their listeners act only on a check.
                        if (isChecked) {
                            cb_radio.setCompoundDrawables(null, null, check, null);
                            selectedPosition = getAdapterPosition();
                            rbtn_1.setChecked(false);
                            rbtn_2.setChecked(false);
                            rbtn_3.setChecked(false);
                            tv_amt_to_add.setText(context.getResources().getString(R.string.Rs) + keyIsFirstDeposit.get(selectedPosition).getDeposit_amount());
                            sAmount = keyIsFirstDeposit.get(selectedPosition).getDeposit_amount();
                            adapterCashbackOffers = new AdapterCashbackOffers();

                            recycler_cashback_offers.setAdapter(adapterCashbackOffers);
                            Common.get().couponCode = couponCodeList.get(selectedPosition);
                            Common.get().offerId = offerIdList.get(selectedPosition);
                            Common.get().heading = headingList.get(selectedPosition);
                        } else {
                            cb_radio.setCompoundDrawables(null, null, uncheck, null);
                        }

                        // Same guard as the cashback list: a refresh is skipped while setChecked
                        // runs inside a bind.
                        if (recycler_first_deposit.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !recycler_first_deposit.isComputingLayout()) {
                            notifyDataSetChanged();
                        }
                    }
                });
            }

        }

    }

    /**
     * Builds the add-money sheet. sAmt is the suggested top-up, depositWinningAmount and entryFees
     * are the texts shown for the fee, and selActivityWallet goes into ActivityPot.sharedStringB
     * when paying. A finalBonusToDeduct of 0 hides every bonus row. The sheet starts the offers
     * call and wires the presets, the first-deposit list and the pay button.
     */
    public void showInsufficientBalanceNewUI(String sAmt, String depositWinningAmount, String totalBonus, String entryFees, String selActivityWallet, Float finalBonusToDeduct) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final BottomSheetDialog mBottomsheetPayment = new BottomSheetDialog(context);

        View view = inflater.inflate(R.layout.insufficient_balance_bottomsheet, null, false);

        // Winnings plus deposit; seriesAmount is subtracted from it below to show the deposit
        // available.
        Float totalDeposit_Winning = Common.floatRound(Float.parseFloat(Common.get().getSharedPrefData("winnigamount")) + Float.parseFloat(Common.get().getSharedPrefData("depositAmount")));
        Float totalBonus_Winning = Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"));

        tv_amt_to_add = view.findViewById(R.id.tv_amt_to_add);

        // Must exist before getCouponCode runs a few steps below.
        apiInterface = ApiClient.getClient(FacebookSdk.getApplicationContext());


        TextView txt_balance = view.findViewById(R.id.txt_balance);
        edt_amount = view.findViewById(R.id.edt_amount);
        TextView txt_total_fees = view.findViewById(R.id.tvEntryFees);
        TextView txt_grand_total = view.findViewById(R.id.tvDepositWinningsAmt);
        TextView txt_deposit_available = view.findViewById(R.id.txt_deposit_available);
        TextView txt_discount = view.findViewById(R.id.txt_discount);
        TextView txt_discount_label = view.findViewById(R.id.txt_discount_text);

        RadioGroup rbtn_group = view.findViewById(R.id.rbtn_group);

        ImageView img_down = view.findViewById(R.id.img_down);

        card_first_depo = view.findViewById(R.id.card_first_depo);

        ImageView img_b_info = view.findViewById(R.id.img_b_info);

        TextView txt_series_text = view.findViewById(R.id.txt_series_text);
        TextView txt_series = view.findViewById(R.id.txt_series);

        TextView txt_bonus_available = view.findViewById(R.id.txt_bonus_available);
        TextView txt_bonus_available_h = view.findViewById(R.id.txt_bonus_available_h);
        TextView txt_bonus_available_last = view.findViewById(R.id.txt_bonus_available_last);
        TextView txt_bonus_h = view.findViewById(R.id.txt_bonus_h);
        TextView txt_total_bonus = view.findViewById(R.id.txt_total_bonus);

        Button btn_add_to_wallet = view.findViewById(R.id.btn_add_to_wallet);


        recycler_first_deposit = view.findViewById(R.id.recycler_first_deposit);
        recycler_cashback_offers = view.findViewById(R.id.recycler_cashback_offers);

        rbtn_1 = view.findViewById(R.id.rbtn_1);
        rbtn_2 = view.findViewById(R.id.rbtn_2);
        rbtn_3 = view.findViewById(R.id.rbtn_3);

        img_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomsheetPayment.dismiss();
            }
        });


        // The field is filled before the watcher is added, so this setText does not reach
        // afterTextChanged; sAmount is therefore set directly below.
        edt_amount.setText("" + sAmt);
        tv_amt_to_add.setText(context.getResources().getString(R.string.Rs) + sAmt);
        txt_total_bonus.setText(context.getResources().getString(R.string.Rs) + totalBonus);

        this.sAmount = sAmt;

        edt_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing makes the trimmed field text the amount to pay, replacing any preset or
                // offer amount chosen earlier.
                sAmount = s.toString().trim();
                tv_amt_to_add.setText(context.getResources().getString(R.string.Rs) + sAmount);
            }
        });
        tv_amt_to_add.setText(context.getResources().getString(R.string.Rs) + edt_amount.getText().toString());

        btn_add_to_wallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This checks the field itself, not sAmount: an empty field or one starting with
                // "0", such as "05" or "0.5", is rejected even when a preset or offer is chosen.
                if (edt_amount.getText().toString().isEmpty() || edt_amount.getText().toString().startsWith("0")) {
                    CustomToast.show_toast(context, view, "Please enter a valid amount to continue.", Toast.LENGTH_SHORT);
                    return;
                }

                // The wallet source, "fromQuiz" from this class's calls, is stored in a static
                // field of ActivityPot before payment starts.
                ActivityPot.sharedStringB = selActivityWallet;

                L.d(JoinQuiz.class, "before if sAmt " + sAmount);
                // getCheckedRadioButtonId gives -1 when no preset is checked.
                int integer = rbtn_group.getCheckedRadioButtonId();
                L.d(JoinQuiz.class, "integer 1" + integer);

                // The amount paid is sAmount, which comes from sAmt, the typed field, a preset or a
                // first-deposit offer. A checked preset's label is read only when sAmount is empty.
                if (integer != -1 && sAmount.isEmpty()) {
                    L.d(JoinQuiz.class, "integer 2" + integer);
                    RadioButton radioButton = view.findViewById(rbtn_group.getCheckedRadioButtonId());
                    sAmount = radioButton.getText().toString().replace(context.getResources().getString(R.string.Rs), "").trim();

                    startPayment(sAmount, btn_add_to_wallet);
                } else if (sAmount.equals("")) {
                    // No preset and no amount: the field shows an error.
                    edt_amount.setError("Amount Required!");
                } else {
                    Float sAmount1;
                    try {
                        // Text that does not parse shows an error and returns, leaving the sheet
                        // open.
                        sAmount1 = Float.parseFloat(sAmount);
                    } catch (Exception e) {
                        edt_amount.setError("Invalid Amount!");
                        String messg = String.valueOf(e);
                        L.d(JoinQuiz.class, "exception " + messg);
                        return;
                    }
                    // Zero or negative amounts are refused before any payment starts.
                    if (sAmount1 <= 0) {
                        edt_amount.setError("Amount Should be greater than zero");
                        return;
                    }
                    // For one UTM source the minimum is 10; for example, 5 is refused there but
                    // accepted for other sources.
                    if (sAmount1 < 10 && Common.get().getUtmSource().contains("greedygames")) {
                        edt_amount.setError("Amount Should be at least ten");
                        return;
                    }
                    L.d(JoinQuiz.class, "sAmt " + sAmount);
                    startPayment(sAmount, btn_add_to_wallet);
                }

                // The sheet closes after a payment has started, or after the empty-amount error;
                // the returns above keep it open.
                mBottomsheetPayment.dismiss();
            }
        });

        // The add-money sheet never shows a discount.
        txt_discount.setVisibility(View.GONE);
        txt_discount_label.setVisibility(View.GONE);
        txt_balance.setText(context.getResources().getString(R.string.Rs) + Common.get().getSharedPrefData("totalAmount"));
        txt_total_fees.setText(context.getResources().getString(R.string.Rs) + entryFees);
        txt_grand_total.setText(context.getResources().getString(R.string.Rs) + depositWinningAmount);
        // Example: winnings 20 and deposit 30 with a seriesAmount of 5 show ₹45.
        txt_deposit_available.setText(String.format("₹" + Common.floatRound(totalDeposit_Winning - Float.parseFloat(Common.get().getSharedPrefData("seriesAmount")))));
        txt_bonus_available.setText(String.format("₹" + totalBonus_Winning) + ")");


        // A zero bonus to deduct hides the bonus total, its labels and the info icon.
        if (finalBonusToDeduct == 0) {
            txt_total_bonus.setVisibility(View.GONE);
            txt_bonus_available.setVisibility(View.GONE);
            txt_bonus_available_h.setVisibility(View.GONE);
            txt_bonus_available_last.setVisibility(View.GONE);
            txt_bonus_h.setVisibility(View.GONE);
            img_b_info.setVisibility(View.GONE);
        }

        // The series row shows only when the series flag is set and seriesAmount is not 0.
        if (Common.get().getSharedPrefBooleanData("is_series_bonus_applicable") && Float.parseFloat(Common.get().getSharedPrefData("seriesAmount")) != 0) {
            txt_series_text.setVisibility(View.VISIBLE);
            txt_series.setVisibility(View.VISIBLE);
            txt_series.setText(Common.get().getSharedPrefData("seriesAmount"));
        } else {
            txt_series_text.setVisibility(View.GONE);
            txt_series.setVisibility(View.GONE);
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

        // The offers call runs in the background; its callback later fills the first-deposit list
        // or hides its card.
        getCouponCode();

        // Both adapters are created after the call is queued, and the callback refreshes them once
        // it arrives.
        adapterFirstDeposit = new AdapterFirstDeposit(context);

        adapterCashbackOffers = new AdapterCashbackOffers();

        // Rows do not change the list's size, so RecyclerView can skip remeasuring it on data
        // changes.
        recycler_first_deposit.setHasFixedSize(true);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        recycler_first_deposit.setLayoutManager(layoutManager1);
        recycler_first_deposit.setAdapter(adapterFirstDeposit);


        recycler_cashback_offers.setHasFixedSize(true);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        recycler_cashback_offers.setLayoutManager(layoutManager2);
        recycler_cashback_offers.setAdapter(adapterCashbackOffers);


        // Shown by default; getCouponCode hides it when no first-deposit offers come back.
        card_first_depo.setVisibility(View.VISIBLE);

        // Presets exclude each other by hand: a checked one unchecks the other two, resets the
        // first-deposit list, clears the offer code and id, and makes its own label, without the
        // R.string.Rs text, the amount to pay.
        rbtn_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    rbtn_2.setChecked(false);
                    rbtn_3.setChecked(false);

                    adapterFirstDeposit = new AdapterFirstDeposit(context);

                    recycler_first_deposit.setAdapter(adapterFirstDeposit);
                    Common.get().couponCode = "";
                    Common.get().offerId = "";
                    moneyToAddStr = rbtn_1.getText().toString().replace(context.getResources().getString(R.string.Rs), "").trim();
                    tv_amt_to_add.setText(context.getResources().getString(R.string.Rs) + moneyToAddStr);
                    sAmount = moneyToAddStr;

                }
            }
        });

        // Same as the first preset, with this button's label as the amount.
        rbtn_2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    rbtn_1.setChecked(false);
                    rbtn_3.setChecked(false);

                    adapterFirstDeposit = new AdapterFirstDeposit(context);
                    recycler_first_deposit.setAdapter(adapterFirstDeposit);
                    Common.get().couponCode = "";
                    Common.get().offerId = "";
                    moneyToAddStr = rbtn_2.getText().toString().replace(context.getResources().getString(R.string.Rs), "").trim();
                    tv_amt_to_add.setText(context.getResources().getString(R.string.Rs) + moneyToAddStr);
                    sAmount = moneyToAddStr;

                }
            }
        });

        // Same as the first preset, with this button's label as the amount.
        rbtn_3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    rbtn_1.setChecked(false);
                    rbtn_2.setChecked(false);

                    adapterFirstDeposit = new AdapterFirstDeposit(context);
                    recycler_first_deposit.setAdapter(adapterFirstDeposit);
                    Common.get().couponCode = "";
                    Common.get().offerId = "";
                    moneyToAddStr = rbtn_3.getText().toString().replace(context.getResources().getString(R.string.Rs), "").trim();
                    tv_amt_to_add.setText(context.getResources().getString(R.string.Rs) + moneyToAddStr);
                    sAmount = moneyToAddStr;

                }
            }
        });


        // The content view must be set first, because BottomSheetBehavior.from needs the parent
        // that setContentView gives the view; the peek height is 1400 pixels.
        mBottomsheetPayment.setContentView(view);
        BottomSheetBehavior<View> mBottomsheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        mBottomsheetBehavior.setPeekHeight(1400);

        mBottomsheetPayment.show();
    }


    /**
     * Builds the confirmation sheet. It splits the base fee between bonus and deposit plus
     * winnings, and when the pot qualifies it offers the saved coupon, whose listener redoes the
     * split on the discounted amount. The confirm button turns deposit_Amount into deposit and
     * winning parts and calls joinGameWithoutApiCall.
     */
    void showPaymentDialog() {
        // Balances are read once when the sheet opens; later wallet changes do not reach this
        // sheet or its confirm button.
        Float BonusAvailable = Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"));
        Float TotalBonus = Float.parseFloat(Common.get().getSharedPrefData("totalAmount"));
        Float Winning = Float.parseFloat(Common.get().getSharedPrefData("winnigamount"));
        Float TotalDeposit = Float.parseFloat(Common.get().getSharedPrefData("depositAmount"));
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final BottomSheetDialog mBottomsheetPayment = new BottomSheetDialog(context);

        NewDialogFragment newDialogFragment = new NewDialogFragment(context);
        View view = inflater.inflate(R.layout.dialog_pot_confirmation, null, false);
        mBottomsheetPayment.setContentView(view);

        ConstraintLayout cons_coupon = view.findViewById(R.id.cons_coupon);
        LinearLayout cons_multiple_join = view.findViewById(R.id.cons_multiple_join);
        // The separate coupon row stays hidden; the coupon list below is used instead.
        cons_coupon.setVisibility(View.GONE);

        ConstraintLayout coupon_layout = view.findViewById(R.id.coupon_layout_pot_confirmation);
        RecyclerView recycler_coupon = coupon_layout.findViewById(R.id.recycler_coupon);
        recycler_coupon.setLayoutManager(new LinearLayoutManager(context));

        TextView txt_total_discount = coupon_layout.findViewById(R.id.txt_total_discount_amount);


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
        TextView txt_deposit_available_last = view.findViewById(R.id.txt_deposit_available_last);
        TextView txt_bonus_available_h = view.findViewById(R.id.txt_bonus_available_h);
        TextView txt_bonus_available = view.findViewById(R.id.txt_bonus_available);
        TextView txt_bonus_available_last = view.findViewById(R.id.txt_bonus_available_last);
        TextView txt_fees = view.findViewById(R.id.txt_fees);
        TextView txt_total_fees = view.findViewById(R.id.txt_total_fees);
        TextView txt_discount = view.findViewById(R.id.txt_discount);
        TextView txt_discount_label = view.findViewById(R.id.txt_discount_text);
        TextView txt_grand_total = view.findViewById(R.id.txt_grand_total);
        TextView txt_discount_sub = view.findViewById(R.id.txt_discount_sub_text);
        Button btn_confirm_payment = view.findViewById(R.id.btn_confirm_payment);
        TextView txt_total_dep = view.findViewById(R.id.txt_total_dep);
        TextView txt_total_bonus = view.findViewById(R.id.txt_total_bonus);
        ImageView img_b_info = view.findViewById(R.id.img_b_info);

        txt_discount.setVisibility(View.GONE);
        txt_discount_label.setVisibility(View.GONE);
        txt_discount_sub.setVisibility(View.GONE);
        txt_no_of_squad_text.setVisibility(View.GONE);
        txt_x.setVisibility(View.GONE);
        txt_fees.setVisibility(View.GONE);
        // The label is fixed to "Total Entry", while the squad count and multiplier texts stay
        // hidden.
        txt_no_of_squad.setText("Total Entry");
        txt_bonus_available.setText(String.format("₹" + BonusAvailable));

        layout_texts.setVisibility(View.VISIBLE);


        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomsheetPayment.dismiss();
            }
        });

        // The note names the states saved in bannedStates.
        txt_note.setText(("By joining this pot, you accept CalviTor T&C's and confirm that you are not a resident of " + Common.get().getSharedPrefData("bannedStates")) + ". Bonus for every squad entry may change.");

        // The pot qualifies when the coupon flag is set and coupon_min_amount is at most the base
        // fee; that preference must hold an integer string, since Integer.parseInt reads it.
        if (Common.get().getSharedPrefBooleanData("is_cooupon_available") && (Common.get().getSharedPrefData("coupon_min_amount") != null) && (Integer.parseInt(Common.get().getSharedPrefData("coupon_min_amount")) <= potData.getBaseAmount())) {

            // store coupon code in potData

            potCodeData.setMinAmount(Common.get().getSharedPrefData("coupon_min_amount"));
            // The coupon's minimum, discount and code come from preferences and are attached to
            // potData as its coupon list.
            potCodeData.setDiscountAmount(Common.get().getSharedPrefData("coupon_amount"));
            potCodeData.setCode(Common.get().getSharedPrefData("coupon_code"));
            potCodeDataList.add(potCodeData);
            potData.setPotCodeData(potCodeDataList);
            coupon_layout.setVisibility(View.VISIBLE);


            // Called when the user selects or deselects the coupon. Selecting it sets the amount
            // to the base fee minus the discount and redoes the split on that amount; deselecting
            // restores the base fee and redoes the split as when the sheet opened.
            AdapterPotJoinCoupon.ApplyCouponListener applyCouponListener = new AdapterPotJoinCoupon.ApplyCouponListener() {

                @Override
                public void onCouponSelectionChanged(boolean isAllowed, int position) {
                    if (isAllowed) {
                        txt_total_discount.setText("- " + String.format(context.getResources().getString(R.string.Rs_with_amount), potData.getPotCodeData().get(position).getDiscountAmount()));
                        txt_total_discount.setVisibility(View.VISIBLE);
                        isDiscountCodeApply = "1";
                        // The discount must be an integer string; for example, base 50 with
                        // discount 10 makes the payable amount 40.
                        potData.setAmount("" + (potData.getBaseAmount() - Integer.parseInt(potData.getPotCodeData().get(position).getDiscountAmount())));
                        totalBonusDeduction = 0f;
                        deposit_Amount = 0f;
                        TotalBonus_Winning = new BigDecimal(Common.get().getSharedPrefData("depositAmount")).add(new BigDecimal(Common.get().getSharedPrefData("winnigamount"))).doubleValue();


                        if (BonusAvailable > 0) {

                            Float deductPercentage = Common.firstDeductPercent(potData.getDeductJson());
                            Float usablePercentage = Float.valueOf(100 - deductPercentage);
                            // Deposit takes the non-bonus share of the discounted amount, passed
                            // through Common.floatFloor; with 40 and a deduct of 10, 40 × 0.9 =
                            // 36.
                            deposit_Amount = Common.floatFloor(new BigDecimal(potData.getAmount().toString())
                                    .multiply(new BigDecimal(String.valueOf(usablePercentage / 100))).floatValue());

                            // Bonus takes the rest of the discounted amount; 40 − 36 = 4 in the
                            // example.
                            totalBonusDeduction = Common.floatRound(Float.parseFloat(potData.getAmount()) - deposit_Amount);

                            // Bonus beyond what the user holds moves to deposit; holding 2 turns
                            // 36 and 4 into 38 and 2.
                            if (BonusAvailable < totalBonusDeduction) {
                                deposit_Amount = new BigDecimal(Float.toString(totalBonusDeduction)).subtract(new
                                        BigDecimal(Float.toString(BonusAvailable))).add(new
                                        BigDecimal(Float.toString(deposit_Amount))).floatValue();
                                totalBonusDeduction = BonusAvailable;
                            }
                            // Shows the new split; the confirm button later reads deposit_Amount
                            // as set here.
                            txt_total_dep.setText(String.format("₹" + Common.get().formatAmountWithDecimal(deposit_Amount.floatValue())));

                            txt_total_bonus.setText(String.format("₹" + Common.get().formatAmountWithDecimal(totalBonusDeduction.floatValue())));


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
                            if (potData.getAmount().equals("0")) {
                                btn_confirm.setHint("Free Entry");
                            } else {
                                btn_confirm.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), deposit_Amount));
                            }
                        } else {
                            // Without bonus, the whole discounted amount is due from deposit and
                            // winnings.
                            txt_total_bonus.setVisibility(View.GONE);
                            txt_bonus_available.setVisibility(View.GONE);
                            txt_bonus_available_h.setVisibility(View.GONE);
                            txt_bonus_available_last.setVisibility(View.GONE);
                            txt_bonus_h.setVisibility(View.GONE);
                            img_b_info.setVisibility(View.GONE);

                            deposit_Amount = Float.parseFloat(potData.getAmount());
                            txt_total_dep.setText(String.format("₹" + Common.get().formatAmountWithDecimal(potData.getAmount())));

                            if (potData.getAmount().equals("0")) {

                                btn_confirm.setHint("Free Entry");
                            } else {

                                btn_confirm.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), potData.getAmount()));
                            }
                        }

                        // The fee row keeps the base amount, while the grand total shows the
                        // discounted amount.
                        txt_deposit_available.setText(String.format("₹" + Common.get().formatAmountForFloat(TotalBonus_Winning)));
                        txt_total_fees.setText(String.format("₹" + Common.get().formatAmountWithDecimal(potData.getBaseAmount())));
                        txt_grand_total.setText(String.format("₹" + Common.get().formatAmountWithDecimal(potData.getAmount())));
                    } else {
                        // Deselecting clears the discount flag and restores the base fee as
                        // potData's amount.
                        txt_total_discount.setVisibility(View.GONE);
                        isDiscountCodeApply = "0";
                        potData.setAmount("" + potData.getBaseAmount());
                        totalBonusDeduction = 0f;
                        deposit_Amount = 0f;
                        TotalBonus_Winning = new BigDecimal(Common.get().getSharedPrefData("depositAmount")).add(new BigDecimal(Common.get().getSharedPrefData("winnigamount"))).doubleValue();
                        if (BonusAvailable > 0) {

                            Float deductPercentage = Common.firstDeductPercent(potData.getDeductJson());
                            Float usablePercentage = Float.valueOf(100 - deductPercentage);
                            // Same split as when the sheet first opens, on the full base fee.
                            deposit_Amount = Common.floatFloor(new BigDecimal(potData.getBaseAmount().toString())
                                    .multiply(new BigDecimal(String.valueOf(usablePercentage / 100))).floatValue());

                            totalBonusDeduction = Common.floatRound(potData.getBaseAmount() - deposit_Amount);

                            if (BonusAvailable < totalBonusDeduction) {
                                deposit_Amount = new BigDecimal(Float.toString(totalBonusDeduction)).subtract(new
                                        BigDecimal(Float.toString(BonusAvailable))).add(new
                                        BigDecimal(Float.toString(deposit_Amount))).floatValue();
                                totalBonusDeduction = BonusAvailable;
                            }

                            txt_total_dep.setText(String.format("₹" + Common.get().formatAmountWithDecimal(deposit_Amount.floatValue())));
                            txt_total_bonus.setText(String.format("₹" + Common.get().formatAmountWithDecimal(totalBonusDeduction.floatValue())));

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
                            if (potData.getBaseAmount() == 0) {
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


                            // No bonus: deposit_Amount is the full base fee.
                            deposit_Amount = Float.valueOf(potData.getBaseAmount());
                            txt_total_dep.setText(String.format("₹" + Common.get().formatAmountWithDecimal(potData.getBaseAmount())));

                            if (potData.getBaseAmount() == 0) {

                                btn_confirm.setHint("Free Entry");
                            } else {

                                btn_confirm.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), potData.getBaseAmount()));

                            }
                        }

                        txt_deposit_available.setText(String.format("₹" + Common.get().formatAmountForFloat(TotalBonus_Winning)));
                        txt_total_fees.setText(String.format("₹" + Common.get().formatAmountWithDecimal(potData.getBaseAmount())));
                        txt_grand_total.setText(String.format("₹" + Common.get().formatAmountWithDecimal(potData.getBaseAmount())));

                    }
                }
            };
            // The coupon list shows potData's coupon entries and reports each selection change to
            // the listener above.
            AdapterPotJoinCoupon adapterPotJoinCoupon = new AdapterPotJoinCoupon(potData.getPotCodeData(), applyCouponListener);

            recycler_coupon.setAdapter(adapterPotJoinCoupon);

        } else {
            // Pots below the coupon minimum, or with no coupon, show no coupon list.
            coupon_layout.setVisibility(View.GONE);
        }

        // The sheet opens with no coupon applied, so the split starts from the full base fee; the
        // listener redoes it only when the coupon selection changes.
        totalBonusDeduction = 0f;
        deposit_Amount = 0f;
        TotalBonus_Winning = new BigDecimal(Common.get().getSharedPrefData("depositAmount")).add(new BigDecimal(Common.get().getSharedPrefData("winnigamount"))).doubleValue();


        // Example: base 50 with a deduct of 20 gives deposit 50 × 0.8 = 40 through
        // Common.floatFloor and bonus 10; holding only 6 bonus makes them 44 and 6.
        if (BonusAvailable > 0) {

            Float deductPercentage = Common.firstDeductPercent(potData.getDeductJson());
            Float usablePercentage = Float.valueOf(100 - deductPercentage);
            deposit_Amount = Common.floatFloor(new BigDecimal(potData.getBaseAmount().toString())
                    .multiply(new BigDecimal(String.valueOf(usablePercentage / 100))).floatValue());

            totalBonusDeduction = Common.floatRound(potData.getBaseAmount() - deposit_Amount);

            if (BonusAvailable < totalBonusDeduction) {
                deposit_Amount = new BigDecimal(Float.toString(totalBonusDeduction)).subtract(new
                        BigDecimal(Float.toString(BonusAvailable))).add(new
                        BigDecimal(Float.toString(deposit_Amount))).floatValue();
                totalBonusDeduction = BonusAvailable;
            }
            txt_total_dep.setText(String.format("₹" + Common.get().formatAmountWithDecimal(deposit_Amount.floatValue())));

            txt_total_bonus.setText(String.format("₹" + Common.get().formatAmountWithDecimal(totalBonusDeduction.floatValue())));

            // A zero bonus part hides the bonus rows; unlike the listener, this path never shows
            // them again.
            if (totalBonusDeduction == 0) {
                txt_total_bonus.setVisibility(View.GONE);
                txt_bonus_available.setVisibility(View.GONE);
                txt_bonus_available_h.setVisibility(View.GONE);
                txt_bonus_available_last.setVisibility(View.GONE);
                txt_bonus_h.setVisibility(View.GONE);
                img_b_info.setVisibility(View.GONE);
            }
            // A zero base fee labels the button as a free entry instead of showing an amount.
            if (potData.getBaseAmount() == 0) {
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


            // No bonus: the whole base fee is due from deposit and winnings.
            deposit_Amount = Float.valueOf(potData.getBaseAmount());
            txt_total_dep.setText(String.format("₹" + Common.get().formatAmountWithDecimal(potData.getBaseAmount())));

            if (potData.getBaseAmount() == 0) {

                btn_confirm.setHint("Free Entry");
            } else {

                btn_confirm.setHint(String.format(context.getResources().getString(R.string.button_entry_fee), potData.getBaseAmount()));

            }
        }

        // The grand total starts at the base fee; the coupon listener changes it when a discount
        // is applied.
        txt_deposit_available.setText(String.format("₹" + Common.get().formatAmountForFloat(TotalBonus_Winning)));
        txt_total_fees.setText(String.format("₹" + Common.get().formatAmountWithDecimal(potData.getBaseAmount())));
        txt_grand_total.setText(String.format("₹" + Common.get().formatAmountWithDecimal(potData.getBaseAmount())));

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

        // Splits deposit_Amount, whether from the opening split or the coupon listener, into
        // deposit and winning parts, then joins.
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                depositDeductable = 0.0f;
                winningDeductable = 0.0f;

                // Example: 44 due with 30 on deposit gives depositDeductable 30 and
                // winningDeductable 14.
                if (TotalDeposit >= deposit_Amount) {
                    depositDeductable = deposit_Amount;
                } else {
                    depositDeductable = TotalDeposit;
                    winningDeductable = (Common.floatRound(deposit_Amount - TotalDeposit));
                }

                // Offline, the sheet closes with a toast and no join happens.
                if (!ConnectivityReceiver.isConnected()) {
                    mBottomsheetPayment.dismiss();
                    CustomToast.show_toast(context, "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
                    return;
                }
                // The button is disabled for 200 ms so a quick second tap does not join twice.
                btn_confirm.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        btn_confirm.setEnabled(true);
                    }
                }, 200);
                // joinGameWithoutApiCall hides this progress dialog as its first step.
                Common.get().showProgressDialog(context);

                joinGameWithoutApiCall();
                mBottomsheetPayment.dismiss();
            }
        });

        // The view-offer row opens the coupon sheet on top of this one.
        lnr_view_offer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCouponBottomSheet();
            }
        });

        // The bottom text shows the saved totalAmount.
        txt_bottom.setText(String.format(context.getResources().getString(R.string.Rs_with_amount), Common.get().getSharedPrefData("totalAmount")));

        mBottomsheetPayment.show();
    }

    /**
     * Asks for a squad name before the first join. A valid name is sent with CallUpdateUserData;
     * on success it is saved as team_name and the flow goes on to showDialogAfterSquadDialog.
     */
    void showSAvaSqaudName() {

        LayoutInflater inflater = LayoutInflater.from(context);
        View alertLayout = inflater.inflate(R.layout.dialog_create_squad, null, false);

        NewDialogFragment newDialogFragment = new NewDialogFragment(context);
        newDialogFragment.newInstance(alertLayout, "Set your Squad Name");
        newDialogFragment.show();

        final EditText edtSquadName = alertLayout.findViewById(R.id.edt_squad_name);
        Button button = alertLayout.findViewById(R.id.btn_save);
        TextView txt_sqaud_error = alertLayout.findViewById(R.id.txt_sqaud_error);


        edtSquadName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit hides the last server error.
                txt_sqaud_error.setVisibility(View.GONE);
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String squadName = edtSquadName.getText().toString();

                // Checks run in order: empty, fewer than 6 characters, more than 12, then only
                // letters, digits and spaces; for example, "Ab 12" fails on length and "Team#1"
                // fails only on characters.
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

                    // The progress dialog stays up until one of the two callbacks below hides it.
                    Common.get().showProgressDialog(context);

                    CallUpdateUserData callUpdateUserData = new CallUpdateUserData(context, edtSquadName.getText().toString());

                    callUpdateUserData.setOnTaskCompletionListener(new OnTaskCompletionListener() {
                        @Override
                        public void onError(Object response) {
                            Common.get().hideProgressDialog();

                            // After 50 ms the field shakes and the server message is shown; the
                            // response is cast to UserDataResponse.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Animation shakeanimation = AnimationUtils.loadAnimation(context, R.anim.shake);

                                    edtSquadName.clearAnimation();

                                    shakeanimation.reset();

                                    edtSquadName.startAnimation(shakeanimation);
                                    UserDataResponse errorMessage = (UserDataResponse) response;
                                    txt_sqaud_error.setText(errorMessage.getMessage());
                                    txt_sqaud_error.setVisibility(View.VISIBLE);
                                }
                            }, 50);
                        }

                        @Override
                        public void onTaskCompleted(Object response) {

                            Common.get().hideProgressDialog();
                            UserDataResponse userData = (UserDataResponse) response;
                            // Only a successful save closes the dialog; an unsuccessful response
                            // just hides the progress and leaves the dialog open.
                            if (userData.isSuccess()) {

                                newDialogFragment.dismiss();
                                // The saved name makes later constructors skip this dialog.
                                Common.get().saveSharedPrefData("team_name", edtSquadName.getText().toString());
                                showDialogAfterSquadDialog();
                            }

                        }
                    });
                }
            }
        });
    }

    /**
     * Pushes a Deposit_Initiated event, then opens the payment route chosen by flags: the
     * RazorPayCheckout when isRazorpaySdkEnable is set, else ActivityPaymentOptions when
     * seamless_active is set, else ActivityPayment. The event uses the amount argument, while the
     * screens use the sAmount field; every call here passes sAmount, so both match.
     */
    void startPayment(String amount, Button view) {

        HashMap<String, Object> eventMap = new HashMap<String, Object>();
        // The amount must parse as a float, or this throws before any screen opens.
        eventMap.put("Amount", Float.parseFloat(amount));
        eventMap.put("Mode", "NA");
        eventMap.put("Coupon_Code", "NA");
        eventMap.put("User_Id", Common.get().getSharedPrefData("userId"));

        ApplicationMain.getInstance().pushCleverTapEventNew("Deposit_Initiated", eventMap);
        ApplicationMain.getInstance().pushEvdezoEvent("Deposit_Initiated", eventMap);


        // The pressed button is the shared element of the scene transition used to launch the
        // payment screen.
        ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(context, view, "");


        if (Common.get().getSharedPrefBooleanData("isRazorpaySdkEnable")) {
            // The constructor gets the activity and sAmount; nothing else here uses the instance.
            RazorPayCheckout razorPay = new RazorPayCheckout(context, sAmount);
        } else if (Common.get().getSharedPrefBooleanData("seamless_active")) {

            // The payment screen gets the amount and any offer code and id chosen from the
            // first-deposit list; a preset leaves both empty.
            Intent intent = new Intent(context, ActivityPaymentOptions.class);
            intent.putExtra("isCouponCodeAmtApplied", true);
            intent.putExtra("amount", sAmount.trim());
            intent.putExtra("offer_code", Common.get().couponCode);
            intent.putExtra("offer_id", Common.get().offerId);
            context.startActivity(intent, activityOptionsCompat.toBundle());
        } else {

            // Same extras as the payment-options path, sent to ActivityPayment instead.
            Intent intent = new Intent(context, ActivityPayment.class);
            intent.putExtra("isCouponCodeAmtApplied", true);
            intent.putExtra("amount", sAmount.trim());
            intent.putExtra("offer_code", Common.get().couponCode);
            intent.putExtra("offer_id", Common.get().offerId);
            context.startActivity(intent, activityOptionsCompat.toBundle());
        }

        // Cleared so a later tap without new input is caught by the empty-amount checks.
        sAmount = "";

    }
}
