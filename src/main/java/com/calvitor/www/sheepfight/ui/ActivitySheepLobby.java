/*
 * Runs the lobby screen for one sheep-fight pot. It reads the pot from the launching intent. A
 * retry tap re-checks account blocks and the saved state, refreshes the wallet, and works out how
 * the entry fee splits into bonus, deposit and winning money. checkBalance stores that split in
 * three string fields that requestRoom then sends through the view model, so checkBalance must run
 * first. A successful room reply opens the game screen and closes the lobby, while a shortfall
 * opens a dialog that routes the user to a payment screen.
 */
package com.calvitor.www.sheepfight.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.calvitor.www.Ludo.dialog.DialogUtils;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.common.RazorPayCheckout;
import com.calvitor.www.common.ServiceUpdateWallet;
import com.calvitor.www.common.StateSelectionListener;
import com.calvitor.www.common.StateValidation;
import com.calvitor.www.custom.L;
import com.calvitor.www.calvitor.Payment.ActivityPaymentOptions;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivitySheepLobbyBinding;
import com.calvitor.www.calvitor.main.ActivityPayment;
import com.calvitor.www.calvitor.main.ActivityPot;
import com.calvitor.www.calvitor.utils.PPStringUtils;
import com.calvitor.www.retrofit.sheepfight.SheepPot;
import com.calvitor.www.sheepfight.repo.RepositorySheepFight;
import com.calvitor.www.sheepfight.viewmodels.SheepViewModel;
import com.calvitor.www.snake.ActivitySnakeLobby;
import com.google.android.material.snackbar.Snackbar;
import com.tooltip.Tooltip;

import java.math.BigDecimal;

import org.json.JSONException;

/**
 * Acts as its own click listener; onCreate must finish before any click, since the handlers read
 * the binding, the view model and the pot.
 */
public class ActivitySheepLobby extends AppCompatActivity implements View.OnClickListener {
    /**
     * Pot received under "potData"; its base amount, deduct list, id and win amount drive every
     * fee calculation and room request.
     */
    SheepPot pot;
    SheepViewModel viewModel;
    /**
     * Cleared to empty in checkAndJoin just before each room request.
     */
    private String pendingCode = "";
    /**
     * These three fields are set by checkBalance as Float.toString text, e.g. "5.0", and passed
     * unchanged to the room request; they stay empty until checkBalance has run once.
     */
    private String bonusAmount = "";
    private String depositAmount = "";
    private String winningAmount = "";
    ActivitySheepLobbyBinding binding;
    private RepositorySheepFight repository;

    /**
     * Both labels route to onClick below, which dispatches on the tapped view's id.
     */
    void setClickListeners() {
        binding.secondLabel.setOnClickListener(this::onClick);
        binding.thirdLabel.setOnClickListener(this::onClick);
    }

    /**
     * Reads the serialized pot and uses the label's current text as a format template, filling it
     * with the pot's win amount; the binding must already exist, so this runs after
     * setContentView.
     */
    void getIntents() {
        pot = (SheepPot) getIntent().getSerializableExtra("potData");
        binding.fourthLabel.setText(String.format(binding.fourthLabel.getText().toString(), pot.getWinAmount()));
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created first because setClickListeners and getIntents both use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sheep_lobby);
        // Scoped to this activity, so the same view model instance is returned across
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(SheepViewModel.class);
        repository = RepositorySheepFight.getInstance(getApplication());
        setClickListeners();
        getIntents();
    }

    /**
     * Dispatches by view id: retry starts the join flow and select-pot closes the lobby; any other
     * id does nothing.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.txt_retry) {
            // Retry joining the pot
            checkAndJoin();
        } else if (i == R.id.txt_select_pot) {
            // Navigate back
            this.finish();


        }
    }

    /**
     * Runs the gates in order: KYC block, email block, then missing state (state_id "0"), and only
     * after all three asks for a fresh wallet. The first gate hit ends the attempt with a dialog,
     * so the user must tap retry again after resolving it.
     */
    void checkAndJoin() {
        if (Common.get().getSharedPrefBooleanData("is_kyc_block")) {
            Common.get().hideProgressDialog();
            DialogUtils.showIsKYCDialog(ActivitySheepLobby.this, "Your kyc is blocked. Please contact customer support!");

        } else if (Common.get().getSharedPrefBooleanData("is_email_block")) {
            Common.get().hideProgressDialog();
            DialogUtils.showEmailDialog(ActivitySheepLobby.this, "Your Email Id is blocked. Please contact our customer care.");

        } else if (Common.get().getSharedPrefData("state_id").equals("0")) {

            // Saving the chosen state and id lets the next attempt pass the "0" check; on error
            // both go back to "0" so the dialog appears again next time, and Previous_date is
            // stamped either way.
            StateSelectionListener listener = new StateSelectionListener() {
                @Override
                public void onStateSelected(String state, String stateId) {
                    Common.get().saveSharedPrefData("State", state);
                    Common.get().saveSharedPrefData("state_id", stateId);
                    Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                }

                @Override
                public void onStateSelectionError() {
                    CustomToast.show_toast(ActivitySheepLobby.this, "Could not select state", Snackbar.LENGTH_SHORT);
                    Common.get().saveSharedPrefData("State", "0");
                    Common.get().saveSharedPrefData("state_id", "0");
                    Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());

                }
            };

            StateValidation stateValidation = new StateValidation(this, listener);
            stateValidation.showStateDialog();
            // Hides any spinner left from an earlier step while the state dialog is open.
            Common.get().hideProgressDialog();

        } else {
            // The wallet refresh completes asynchronously, so the join decision is made only
            // inside this callback, after the stored amounts have been updated.
            ServiceUpdateWallet.f_get_wallet(this, new OnTaskCompletionListener<Boolean>() {
                @Override
                public void onTaskCompleted(Boolean aBoolean) throws JSONException {

                    // checkBalance runs even when the refresh reported failure, so the split
                    // fields are refreshed on every completed call.
                    boolean isSufficient = checkBalance();
                    L.d(ActivitySnakeLobby.class, "isSufficient: " + isSufficient);
                    String responseString = String.valueOf(aBoolean);
                    L.d(ActivitySnakeLobby.class, "aBoolean: " + responseString);

                    // The room is requested only when both the balance check and the refresh
                    // result are true.
                    if (isSufficient && aBoolean) {

                        // request server here to join pot
                        Intent intent1;
                        // Starts ServiceUpdateWallet as a service, flagged with
                        // success_pot_joined, before the room request goes out.
                        intent1 = new Intent(ActivitySheepLobby.this, ServiceUpdateWallet.class);
                        intent1.putExtra("success_pot_joined", true);
                        startService(intent1);
                        pendingCode = "";
                        requestRoom("");
                    } else {
                        // Reached with enough balance only when the refresh failed; a shortfall
                        // already has its own dialog from checkBalance, so no toast is added for
                        // it.
                        if (isSufficient)
                            CustomToast.show_toast(ActivitySheepLobby.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                    }
                }

                @Override
                public void onError(Boolean aBoolean) {

                }
            });

        }
    }

    /**
     * Repeats checkAndJoin's gates against the current preferences, then asks the view model for a
     * room using the split from the last checkBalance call. The server reply can carry its own
     * block and state flags, which are handled below with the same dialogs.
     */
    void requestRoom(String pendingCode) {

        if (Common.get().getSharedPrefBooleanData("is_kyc_block")) {
            Common.get().hideProgressDialog();
            DialogUtils.showIsKYCDialog(ActivitySheepLobby.this, "Your kyc is blocked. Please contact customer support!");
        } else if (Common.get().getSharedPrefBooleanData("is_email_block")) {
            Common.get().hideProgressDialog();
            DialogUtils.showEmailDialog(ActivitySheepLobby.this, "Your Email Id is blocked. Please contact our customer care.");

        } else if (Common.get().getSharedPrefData("state_id").equals("0")) {

            StateSelectionListener listener = new StateSelectionListener() {
                @Override
                public void onStateSelected(String state, String stateId) {
                    Common.get().saveSharedPrefData("State", state);
                    Common.get().saveSharedPrefData("state_id", stateId);
                    Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                }

                @Override
                public void onStateSelectionError() {
                    CustomToast.show_toast(ActivitySheepLobby.this, "Could not select state", Snackbar.LENGTH_SHORT);
                    Common.get().saveSharedPrefData("State", "0");
                    Common.get().saveSharedPrefData("state_id", "0");
                    Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                }
            };

            StateValidation stateValidation = new StateValidation(this, listener);
            stateValidation.showStateDialog();
            Common.get().hideProgressDialog();

        } else {
            // The spinner shown here is hidden as soon as the observed reply arrives.
            Common.get().showProgressDialog(getApplicationContext());
            // Observing with the activity as lifecycle owner delivers the reply only while the
            // activity is started, and the observer is removed when it is destroyed.
            viewModel.requestRoom("" + pot.getPotId(), null, pot.getBaseamount(),
                            "" + bonusAmount, "" + depositAmount, "" + winningAmount, Integer.parseInt(""),
                            "" + pot.getBaseamount(), "0")
                    .observe(this, createRoomResponse -> {
                        Common.get().hideProgressDialog();
                        // A null reply or a non-empty error handler falls to the generic toast at
                        // the end; only a clean reply reaches the success flag.
                        if (createRoomResponse != null && createRoomResponse.getErrorHandler().isEmpty()) {
                            if (createRoomResponse.getSuccess()) {

                                // Saving the server's block flag makes the next checkAndJoin stop
                                // at its first gates without contacting the server.
                                if (createRoomResponse.getRoomData().getIs_kyc_block() == 1) {

                                    Common.get().hideProgressDialog();
                                    Common.get().saveSharedPrefBooleanData("is_kyc_block", createRoomResponse.getRoomData().getIs_kyc_block() == 1);
                                    DialogUtils.showIsKYCDialog(ActivitySheepLobby.this, createRoomResponse.getMessage());
                                } else if (createRoomResponse.getRoomData().getIs_email_block() == 1) {
                                    Common.get().hideProgressDialog();
                                    Common.get().saveSharedPrefBooleanData("is_email_block", createRoomResponse.getRoomData().getIs_email_block() == 1);
                                    DialogUtils.showEmailDialog(ActivitySheepLobby.this, createRoomResponse.getMessage());
                                } else if (!createRoomResponse.getRoomData().isIs_state_valid()) {

                                    StateSelectionListener listener = new StateSelectionListener() {
                                        @Override
                                        public void onStateSelected(String state, String stateId) {
                                            Common.get().saveSharedPrefData("State", state);
                                            Common.get().saveSharedPrefData("state_id", stateId);
                                            Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                                        }

                                        @Override
                                        public void onStateSelectionError() {
                                            CustomToast.show_toast(ActivitySheepLobby.this, "Could not select state", Snackbar.LENGTH_SHORT);
                                            Common.get().saveSharedPrefData("State", "0");
                                            Common.get().saveSharedPrefData("state_id", "0");
                                           Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                                        }
                                    };

                                    // Inside this lambda, this still means the activity, because
                                    // Java lambdas do not rebind this.
                                    StateValidation stateValidation = new StateValidation(this, listener);
                                    stateValidation.showStateDialog();
                                    Common.get().hideProgressDialog();
                                } else {
                                    // The only path to the game: passes the room version as text,
                                    // the same pot and the new room id, then finishes the lobby so
                                    // Back does not return to it.
                                    Intent intent = new Intent(ActivitySheepLobby.this, ActivitySheepGame.class);
                                    intent.putExtra("sheep_cache_version", "" + createRoomResponse.getRoomData().getVersion());
                                    intent.putExtra("potData", pot);
                                    intent.putExtra("roomId", createRoomResponse.getRoomData().getRoomId());
                                    startActivity(intent);
                                    ActivitySheepLobby.this.finish();

                                }
                            } else {
                                CustomToast.show_toast(ActivitySheepLobby.this, createRoomResponse.getMessage(), Toast.LENGTH_SHORT);
                            }

                        } else {
                            // Uses the reply's own message when a reply exists, otherwise a fixed
                            // fallback text.
                            CustomToast.show_toast(ActivitySheepLobby.this, createRoomResponse != null ? createRoomResponse.getMessage()
                                    : "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                        }
                    });
        }
    }


    /**
     * Reads depositAmount, totalAmount and bonusAmount from preferences, which must hold numeric
     * text, and decides whether the wallet covers the pot's base amount. When any bonus is held,
     * the first deductJson entry is the percent of the base payable from bonus; otherwise the
     * whole base must come from totalAmount. It returns false after showing the shortfall dialog,
     * but the split fields are still written.
     */
    boolean checkBalance() {
        float totalDeposit = Float.parseFloat(Common.get().getSharedPrefData("depositAmount"));
        String totalWalletAmount = Common.get().getSharedPrefData("totalAmount");
        float bonusAvailable = Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"));
        float deposit = Float.parseFloat(Common.get().getSharedPrefData("totalAmount"));
        boolean isSufficient = true;
        float winning = 0;
        float entryFee;

        L.d(ActivitySnakeLobby.class, "TotalDeposit: " + totalDeposit);
        L.d(ActivitySnakeLobby.class, "TotalWalletAmount: " + totalWalletAmount);
        L.d(ActivitySnakeLobby.class, "BonusAvailable: " + bonusAvailable);

        // check sufficient amount in wallet
        if (bonusAvailable > 0) {
            // balance without bonus
            float availableBalance = Common.floatRound(deposit - bonusAvailable);
            // Example: base 50 with deduct 20 gives a raw bonus part of 50 × 0.20 = 10, which then
            // passes through Common.floatCiel; the entry fee is 50 minus that result.
            Float deductPercent = Float.parseFloat(String.valueOf(pot.getDeductJson().get(0)));
            float bonusAmountDeduct = Common.floatCiel(new BigDecimal(Float.parseFloat(pot.getBaseamount().toString()))
                    .multiply(new BigDecimal(String.valueOf(deductPercent / 100f))).floatValue());
            entryFee = pot.getBaseamount() - bonusAmountDeduct;

            // bonus part above the available bonus is paid from the balance
            if (bonusAmountDeduct > bonusAvailable) {
                // If only 5 bonus is held against a bonus part of 10, the missing 5 moves onto the
                // fee, so 40 becomes 45 and the bonus used drops to 5.
                entryFee = Common.floatRound(entryFee + (bonusAmountDeduct - bonusAvailable));
                bonusAmountDeduct = bonusAvailable;
            }
            // Compares against the balance minus the bonus, so bonus money never counts toward the
            // cash part; the dialog gets the shortfall, that balance and the bonus used.
            if (entryFee > availableBalance) {
                showInsufficientBalance(String.valueOf(entryFee - availableBalance), String.valueOf(availableBalance), String.valueOf(bonusAmountDeduct));
                isSufficient = false;
            }
        } else {
            // Without bonus, the full base amount is the fee, checked against the whole wallet
            // total; for example, 30 held for a 50 pot gives a shortfall of 20.
            entryFee = pot.getBaseamount();
            if (Float.parseFloat(totalWalletAmount) < pot.getBaseamount()) {
                float pendingAmount = Common.floatRound(pot.getBaseamount() - Float.parseFloat(totalWalletAmount));
                showInsufficientBalance(String.valueOf(pendingAmount), String.valueOf(deposit), "0");
                isSufficient = false;
            }
        }


        // for deduct amount
        float totalAmount = entryFee;
        Float.parseFloat(totalWalletAmount);
        if (bonusAvailable > 0) {
            // Recomputes the cash share from the complementary percent: with 20 deducted, 80
            // percent of 50 is 40 before floatCiel, which leaves a bonus share of 10.
            Float deductPercent = 100 - Float.parseFloat(String.valueOf(pot.getDeductJson().get(0)));
            totalAmount = Common.floatCiel(new BigDecimal(Float.parseFloat(pot.getBaseamount().toString()))
                    .multiply(new BigDecimal(deductPercent / 100f)).floatValue());
            float bonusAmount2 = Common.floatRound(pot.getBaseamount() - totalAmount);


            // When the bonus held is below the share, the gap is added to cash (5 held gives 40 +
            // 5 = 45, and the bonus stays 5); otherwise the bonus sent is capped at the share.
            if (bonusAvailable < bonusAmount2) {
                totalAmount = Common.floatRound(totalAmount + (bonusAmount2 - bonusAvailable));
            } else {
                bonusAvailable = bonusAmount2;
            }
        } else {
            bonusAvailable = 0;
        }
        // Cash comes from deposit first and the rest from winnings: 30 deposit against 45 keeps
        // deposit at 30 with winning 15, while 60 deposit becomes 45 with winning 0.
        if (totalDeposit >= totalAmount) {
            totalDeposit = totalAmount;
        } else {
            winning = totalAmount - totalDeposit;
        }
        // requestRoom sends these strings, so they always reflect the most recent call.
        this.bonusAmount = Float.toString(bonusAvailable);
        this.depositAmount = Float.toString(totalDeposit);
        this.winningAmount = Float.toString(winning);

        L.d(ActivitySnakeLobby.class, "bonus: " + this.bonusAmount);
        L.d(ActivitySnakeLobby.class, "deposit: " + this.depositAmount);
        L.d(ActivitySnakeLobby.class, "winning: " + this.winningAmount);

        return isSufficient;
    }

    /**
     * Builds the shortfall dialog. amount prefills the top-up field, totalDepositt fills the
     * total-deposit row and discountAmount fills the total-bonus row; the entry-fee row always
     * shows the full base amount.
     */
    void showInsufficientBalance(String amount, String totalDepositt, String discountAmount) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final View layout = inflater.inflate(R.layout.dialog_insufficient_balance, null, false);
        final Dialog dialog = new Dialog(ActivitySheepLobby.this, R.style.DialogTheme);
        Button addToWalletBtn = layout.findViewById(R.id.btn_add_to_wallet);
        ImageView info = layout.findViewById(R.id.img_b_info);
        TextView availaleBalnce = layout.findViewById(R.id.txt_available_bal);
        TextView entryFee = layout.findViewById(R.id.txt_entry_fee);

        TextView totalDeposit = layout.findViewById(R.id.txt_total_dep);
        TextView bonusDiscount = layout.findViewById(R.id.txt_discount);
        TextView discountText = layout.findViewById(R.id.txt_discount_text);
        TextView totalBonus = layout.findViewById(R.id.txt_total_bonus);
        EditText edtAmount = layout.findViewById(R.id.edt_amount);

        TextView seriesTextView = layout.findViewById(R.id.txt_series_text);
        TextView series = layout.findViewById(R.id.txt_series);


        // The discount rows are hidden on every path here.
        discountText.setVisibility(View.GONE);
        bonusDiscount.setVisibility(View.GONE);
        // The series row shows only when the flag is set and seriesAmount parses to a nonzero
        // integer, so the stored value must be integer text.
        if (Common.get().getSharedPrefBooleanData("is_series_bonus_applicable")) {
            if (Integer.parseInt(Common.get().getSharedPrefData("seriesAmount")) != 0) {
                seriesTextView.setVisibility(View.VISIBLE);
                series.setVisibility(View.VISIBLE);
                series.setText(Common.get().getSharedPrefData("seriesAmount"));
            } else {
                seriesTextView.setVisibility(View.GONE);
                series.setVisibility(View.GONE);
            }
        } else {
            seriesTextView.setVisibility(View.GONE);
            series.setVisibility(View.GONE);
        }

        pot.getBaseamount();
        // Shows the raw stored total, not the balance-minus-bonus figure that checkBalance
        // compared against.
        availaleBalnce.setText(getResources().getString(R.string.Rs) + Common.get().getSharedPrefData("totalAmount"));
        totalDeposit.setText(getResources().getString(R.string.Rs) + totalDepositt);
        totalBonus.setText(getResources().getString(R.string.Rs) + discountAmount);
        entryFee.setText(getResources().getString(R.string.Rs) + pot.getBaseamount());

        edtAmount.setText(amount + "");

        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a tooltip anchored to the info icon, which the user can dismiss with a
                // tap.
                new Tooltip.Builder(v)
                        .setText("Bonus amount is calculated on the per squad basis.\n*Not applicable to private pots.")
                        .setCornerRadius(15f)
                        .setCancelable(true)
                        .setBackgroundColor(getResources().getColor(R.color.colorOrange))
                        .setTextColor(getResources().getColor(io.evdezo.R.color.white))
                        .show();

            }
        });

        edtAmount.addTextChangedListener(new TextWatcher() {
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

        dialog.setContentView(layout);
        addToWalletBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejects empty input and any text starting with "0", so "0", "05" and "0.5" are
                // refused while "50" passes.
                if (!edtAmount.getText().toString().isEmpty() && !edtAmount.getText().toString().startsWith("0")) {

                    Intent intent = null;
                    // Records the sheep-fight origin in a static field on ActivityPot before any
                    // payment route starts.
                    ActivityPot.sharedStringB = "fromSheepFight";
                    // Routes in a fixed priority: the in-app checkout when it is enabled, else the
                    // payment options screen when seamless_active is set, else the plain payment
                    // screen. The checkout route starts no intent, hence the null check below.
                    if (Common.get().getSharedPrefBooleanData("isRazorpaySdkEnable")) {
                        new RazorPayCheckout(ActivitySheepLobby.this, edtAmount.getText().toString() + "");
                    } else if (Common.get().getSharedPrefBooleanData("seamless_active")) {
                        intent = new Intent(ActivitySheepLobby.this, ActivityPaymentOptions.class);
                        intent.putExtra("amount", edtAmount.getText().toString() + "");
                    } else {
                        intent = new Intent(ActivitySheepLobby.this, ActivityPayment.class);
                        intent.putExtra("amount", edtAmount.getText().toString() + "");
                    }
                    if (intent != null) {
                        startActivity(intent);
                    }
                    // The dialog closes after every accepted amount, whichever route was taken.
                    dialog.dismiss();
                } else {
                    CustomToast.show_toast(ActivitySheepLobby.this, layout, "Please enter a valid amount to continue.", Toast.LENGTH_SHORT);
                }
            }
        });
        dialog.show();
        // Clears the window background so only the inflated layout's own background is visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

}
