/*
 * Runs the withdrawal screen: the user picks one of four payout modes, coded "1" to "4" in
 * selectedMode, enters an amount and confirms it in a dialog before a withdrawMoney request is
 * sent. Session values, the per-mode notes list and block flags are read from shared preferences.
 * The withdraw click handler checks the minimum, the mode's maximum, the stored earned balance and
 * the block flags, in that order. After a reply, a lock expiry for the mode is stored under
 * withdraw_type_N, and startCountdown turns it into a CountDownTimer that keeps the button
 * disabled and shows the time left. Every mode switch sets selectedMode, calls startCountdown,
 * then the matching select method, which repaints the four option layouts and restarts that mode's
 * timer.
 */
package com.calvitor.www.calvitor.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvitor.www.Ludo.dialog.DialogUtils;
import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.Fragment;
import com.calvitor.www.common.ServiceUpdateWallet;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.main.Adapter.AdapterWithdrawNotes;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.GeneralResponse;
import com.calvitor.www.retrofit.WithdrawText;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The four modes share one withdraw button, one notes list and one countdown label on that button,
 * so each mode switch must repaint all four options and rebuild the lock state.
 */
public class FragmentWithdrawMoney extends Fragment {


    ImageView backImage, paytmTick, bankAccountTick, impsTick, paytmLogo,amazonPayTick,amazonPayLogo;
    RelativeLayout paytmLayout, bankAccountLayout, impsLayout,amazonPayLayout;
    Button withdrawButton;
    EditText amountEdit;
    LinearLayout paytmNotesLayout, bankNotesLayout, impsNotesLayout;
    /**
     * Current payout mode code: "1" goes with paytmLayout, "2" with bankAccountLayout, "3" with
     * impsLayout and "4" with amazonPayLayout. The amount limits, startCountdown and the
     * confirmation dialog all read it, so it must be set before any of them runs.
     */
    String selectedMode = "1";
    Space paytmSpace;
    /**
     * Per-mode lock countdowns, each rebuilt by startCountdown for its own mode and cancelled
     * whenever a countdown is rebuilt or the fragment is destroyed.
     */
    CountDownTimer paytmTimer;
    CountDownTimer bankTimer;
    CountDownTimer impsTimer;
    CountDownTimer amazonPayTimer;
    TextView timeDurationText, maximumAmountText, importantNoteText;
    RecyclerView notesList;
    LayoutInflater layoutInflater;
    /**
     * Raw JSON from the withDrawTextList preference, parsed once into withdrawTexts, which
     * showNotes filters by mode.
     */
    String withdrawTextJson;
    List<WithdrawText> withdrawTexts = new ArrayList<>();
    TextView impsText, bankText, transactionUnavailableText;
    ApiInterface apiInterface;
    /**
     * Session values read once in onCreateView and sent with every withdrawMoney request;
     * otpVerified is also updated after a successful reply that reports OTP verification.
     */
    String authToken, mobileNo, ppmId, otpVerified, apiKey,deviceId;
    /**
     * Kept so onDestroy can cancel a request still in flight.
     */
    Call<GeneralResponse> withdrawCall;
    AdapterWithdrawNotes notesAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is retained across configuration changes, so fields such as the timers and
        // withdrawCall stay with the same object while the view is rebuilt.
        setRetainInstance(true);
    }

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                             @androidx.annotation.Nullable ViewGroup container,
                             @androidx.annotation.Nullable Bundle savedInstanceState) {
        View v = layoutInflater.inflate(R.layout.fragment_withdraw_money, container, false);
        this.layoutInflater = layoutInflater;
        apiInterface = ApiClient.getClient(getContext());

        withdrawTextJson = Common.get().getSharedPrefData("withDrawTextList");

        backImage = v.findViewById(R.id.img_back);
        withdrawButton = v.findViewById(R.id.btn_withdraw);
        amountEdit = v.findViewById(R.id.edt_amount);
        importantNoteText = v.findViewById(R.id.txt_important_note);
        impsNotesLayout = v.findViewById(R.id.layout_imps_notes);
        paytmNotesLayout = v.findViewById(R.id.layout_paytm_notes);
        bankNotesLayout = v.findViewById(R.id.layout_bank_notes);
        amazonPayLayout = v.findViewById(R.id.layoutAmazonPay);
        paytmSpace = v.findViewById(R.id.space_paytm);
        impsLayout = v.findViewById(R.id.layoutImps);
        paytmLayout = v.findViewById(R.id.layoutPaytm);
        bankAccountLayout = v.findViewById(R.id.layoutBankAc);
        bankAccountTick = v.findViewById(R.id.img_bank_account);
        impsTick = v.findViewById(R.id.img_imps);
        paytmTick = v.findViewById(R.id.img_paytm);
        notesList = v.findViewById(R.id.notes_list);
        amazonPayLogo = v.findViewById(R.id.amazon_pay_logo);
        amazonPayTick = v.findViewById(R.id.img_amazon_tick);
        bankText = v.findViewById(R.id.txt_bank);
        impsText = v.findViewById(R.id.txt_imps);
        paytmLogo = v.findViewById(R.id.txt_paytm);
        maximumAmountText = v.findViewById(R.id.txt_maximum_amount);
        timeDurationText = v.findViewById(R.id.txt_time_duration);
        transactionUnavailableText = v.findViewById(R.id.txt_transaction_available);

        ppmId = Common.get().getSharedPrefData("ppmId");
        authToken = Common.get().getSharedPrefData("token");
        apiKey = Common.get().getSharedPrefData("key");
        mobileNo = Common.get().getSharedPrefData("mobileNo");
        otpVerified = Common.get().getSharedPrefData("isOtpVerified");

        // Starts from an empty list, so a missing or "null" value leaves no notes. If parsing
        // throws, the exception is caught before the assignment and the list stays empty.
        withdrawTexts.clear();
        Gson gson = new Gson();
        try {
            if (withdrawTextJson != null && !withdrawTextJson.equals("null")) {
                Type type = new TypeToken<ArrayList<WithdrawText>>() {
                }.getType();
                withdrawTexts = gson.fromJson(withdrawTextJson, type);
                Log.d("WithDrawDetails",new Gson().toJson(withdrawTexts));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The mode is set to "3", the default selection, before the countdown reads its expiry.
        selectedMode = "3";
        // startCountdown disables the button and builds the mode "3" timer. selectImps then paints
        // the selection and restarts that timer, so an expired lock ends in onFinish and
        // re-enables the button.
        startCountdown();
        selectImps();

        // Modes "1" and "4" are shown only when their enable flags are set. A hidden layout cannot
        // be tapped, so those modes cannot be selected.
        if (!Common.get().getSharedPrefBooleanData("isPaytmWithdrawEnable")) {
            paytmSpace.setVisibility(View.GONE);
            paytmLayout.setVisibility(View.GONE);
        }
        if (!Common.get().getSharedPrefBooleanData("isAmazonPayWithdrawEnable")) {
            amazonPayLayout.setVisibility(View.GONE);
        }

        // Each option follows the same order: set selectedMode, rebuild the countdown for it, then
        // repaint and show its notes. startCountdown reads selectedMode, so the assignment has to
        // come first.
        impsLayout.setOnClickListener(view -> {
            selectedMode = "3";
            startCountdown();
            selectImps();
        });

        bankAccountLayout.setOnClickListener(view -> {
            selectedMode = "2";
            startCountdown();
            selectBank();
        });

        paytmLayout.setOnClickListener(view -> {
            selectedMode = "1";
            startCountdown();
            selectPaytm();
        });

        amazonPayLayout.setOnClickListener(view -> {
            selectedMode = "4";
            startCountdown();
            selectAmazonPay();
        });


        // The checks run in a fixed order, and the first one that fails sets an error or shows a
        // dialog and stops. Example: 20,000 in mode "4" passes the 150 minimum but exceeds that
        // mode's 10,000 limit, so the field shows the 10,000 error. The same 20,000 in mode "1"
        // passes its 25,000 limit and is then compared with the stored earned balance.
        withdrawButton.setOnClickListener(view -> {
            String amount = amountEdit.getText().toString();
            if (amount.isEmpty()) {
                amountEdit.setError("Min Rs.150 needs be withdrawn");
                return;
            }
            // The field is parsed as a whole-number amount. The original string, not this number,
            // goes on to the dialog and the request.
            long withdrawAmount = Long.parseLong(amount);

            if (withdrawAmount < 150) {
                amountEdit.setError("Min Rs.150 needs be withdrawn");
            } else if (selectedMode.equals("3") && withdrawAmount > 100000) {
                amountEdit.setError("Max Rs.100,000 can be withdrawn");
            } else if (selectedMode.equals("1") && withdrawAmount > 25000) {
                amountEdit.setError("Max Rs.25,000 can be withdrawn");
            } else if (selectedMode.equals("2") && withdrawAmount > 200000) {
                amountEdit.setError("Max Rs.200,000 can be withdrawn");
            } else if (selectedMode.equals("4") && withdrawAmount > 10000) {
                amountEdit.setError("Max Rs.10,000 can be withdrawn");
            } else if (withdrawAmount > Float.parseFloat(Common.get().getSharedPrefData("winnigamount"))) {
                amountEdit.setError("Withdraw amount should be less than Earned Balance");
            } else if (Common.get().getSharedPrefBooleanData("is_kyc_block")) {
                DialogUtils.showIsKYCDialog(getActivity(), "Your kyc is blocked. Please contact customer support!");
            } else if (Common.get().getSharedPrefBooleanData("is_email_block")) {
                DialogUtils.showEmailDialog(getActivity(), "Your Email Id is blocked. Please contact our customer care.");
            } else if (Common.get().getSharedPrefBooleanData("is_withdraw_block")) {
                DialogUtils.showWithdrawDialog(getActivity(), "User withdrawal is blocked. Please contact our customer support.");
            } else {
                // Disabled while the confirmation dialog is open; the dialog's cancel button
                // re-enables it and confirm leads on to submitWithdrawal.
                withdrawButton.setEnabled(false);
                showConfirmationDialog(amount);
            }
        });

        // Returns to the previous entry on the fragment back stack.
        backImage.setOnClickListener(view -> getFragmentManager().popBackStack());

        return v;
    }


    /**
     * Locked look: disabled, red text on a bordered background, with the unavailable note shown.
     * The label is left as it is so a running countdown can write into it.
     */
    void disableWithdrawButton() {
        withdrawButton.setEnabled(false);
        withdrawButton.setTextColor(getResources().getColor(R.color.colorRedDark));
        withdrawButton.setBackgroundColor(getResources().getColor(R.color.white));
        withdrawButton.setBackground(getResources().getDrawable(R.drawable.background_transparent_wbord));
        transactionUnavailableText.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the usable look and resets the label to Withdraw, replacing any countdown text.
     */
    void enableWithdrawButton() {
        withdrawButton.setEnabled(true);
        transactionUnavailableText.setVisibility(View.GONE);
        withdrawButton.setText("Withdraw");
        withdrawButton.setTextColor(getResources().getColor(R.color.colorOrange));
        withdrawButton.setBackground(getResources().getDrawable(R.drawable.background_curved_orange1));
    }

    private void submitWithdrawal(String amount, String withdrawType) {
        // Without a connection, the method shows a toast and returns before any request is made or
        // progress dialog shown.
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(getActivity(), "Sorry! Not connected to internet", Toast.LENGTH_SHORT);
            return;
        }

        withdrawButton.setEnabled(false);
        Common.get().showProgressDialog(getActivity());
        // Sends the stored session values with the amount string and mode code; the call is kept
        // in withdrawCall so onDestroy can cancel it.
        withdrawCall = apiInterface.withdrawMoney(ppmId, authToken, apiKey, mobileNo, deviceId, amount, otpVerified, withdrawType);
        withdrawCall.enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                // On a network or conversion failure, the progress dialog is hidden and the button
                // re-enabled so the user can try again; no lock is stored.
                showServerError(t);
                Common.get().hideProgressDialog();
                withdrawButton.setEnabled(true);
            }

            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                // body() is null for a non-2xx reply or an empty body. In that case the progress
                // dialog is hidden, a server error is shown and the button is enabled again.
                GeneralResponse generalResponse = response.body();
                Common.get().hideProgressDialog();

                // Label for the analytics events; it stays empty for a mode code outside "1" to
                // "4".
                String modeValue = "";

                switch (withdrawType) {
                    case "1":
                        modeValue = "Paytm";
                        break;
                    case "2":
                        modeValue = "Bank";
                        break;
                    case "3":
                        modeValue = "IMPS";
                        break;
                    case "4":
                        modeValue = "AmazonPay";
                        break;
                }

                if (generalResponse != null) {
                    if (generalResponse.isSuccess()) {

                        trackWithdrawEvent(amount, modeValue, "Successful");

                        // Starts ServiceUpdateWallet once the withdrawal succeeds.
                        Intent intent = new Intent(getActivity(), ServiceUpdateWallet.class);
                        getActivity().startService(intent);

                        // When the reply marks OTP as verified, the flag is saved and the field
                        // updated so later requests send "1".
                        if (generalResponse.getOtp_verified() != null && generalResponse.getOtp_verified().equals("1")) {
                            Common.get().saveSharedPrefData("isOtpVerified", "1");
                            otpVerified = "1";
                        }

                        View newV = layoutInflater.inflate(R.layout.dialog_info_general, null, false);
                        NewDialogFragment newDialogFragment = new NewDialogFragment(getActivity());
                        newDialogFragment.newInstance(newV, "Success");
                        Button  okButton = newV.findViewById(R.id.btn_okay);
                        TextView infoText = newV.findViewById(R.id.txt_info);
                        infoText.setText(generalResponse.getMessage());
                        // OK closes the dialog and finishes the whole activity, not only this
                        // fragment.
                        okButton.setOnClickListener(view -> {
                            newDialogFragment.dismiss();
                            getActivity().finish();
                        });
                        // Resets the label before startCountdown below may overwrite it with
                        // countdown text.
                        withdrawButton.setText("Withdraw");
                        newDialogFragment.show();

                        // Example: a server time of 1,000,000 ms stores an expiry of 87,400,000,
                        // which is 86,400,000 ms, or 24 hours, later.
                        long now = Common.get().getServerDateTime();

                        // the next withdrawal of the same type opens 24 hours later
                        switch (withdrawType) {
                            case "1":
                                Common.get().saveSharedPrefData("withdraw_type_1", Long.toString(now + 24 * 60 * 60 * 1000));
                                break;
                            case "3":
                                Common.get().saveSharedPrefData("withdraw_type_3", Long.toString(now + 24 * 60 * 60 * 1000));
                                break;
                            case "4":
                                Common.get().saveSharedPrefData("withdraw_type_4", Long.toString(now + 24 * 60 * 60 * 1000));
                                break;
                        }

                        // Rebuilds the countdown from the new expiry. It uses selectedMode, which
                        // matches withdrawType unless the mode was changed after confirming.
                        startCountdown();
                    } else if (!generalResponse.isSuccess() && generalResponse.getError_code() != null && "4".equals(generalResponse.getError_type())) {
                        if (generalResponse.getError_code().equals("3") && generalResponse.getIs_kyc_block() == 1) {
                            Common.get().hideProgressDialog();
                            Common.get().saveSharedPrefBooleanData("is_kyc_block", generalResponse.getIs_kyc_block() == 1);
                            DialogUtils.showIsKYCDialog(getActivity(), generalResponse.getMessage());
                            trackWithdrawEvent(amount, modeValue, "Unsuccessful");
                        }
                    } else if (!generalResponse.isSuccess() && generalResponse.getError_code() != null && "5".equals(generalResponse.getError_type())) {
                        if (generalResponse.getError_code().equals("3") && generalResponse.getIs_withdraw_block() == 1) {
                            Common.get().hideProgressDialog();
                            Common.get().saveSharedPrefBooleanData("is_withdraw_block", generalResponse.getIs_withdraw_block() == 1);
                            DialogUtils.showWithdrawDialog(getActivity(), generalResponse.getMessage());
                            trackWithdrawEvent(amount, modeValue, "Unsuccessful");
                        }
                    } else if ("2".equals(generalResponse.getError_type()) || "3".equals(generalResponse.getError_type())) {
                        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View newV = inflater.inflate(R.layout.dialog_info_general, null, false);

                        NewDialogFragment newDialogFragment = new NewDialogFragment(getActivity());
                        newDialogFragment.newInstance(newV, "Please login to continue");
                        newDialogFragment.setCancelable(false);
                        newDialogFragment.show();
                        TextView infoText = newV.findViewById(R.id.txt_info);
                        Button  okButton = newV.findViewById(R.id.btn_okay);
                        infoText.setText(generalResponse.getMessage());
                        okButton.setOnClickListener(v -> {
                            newDialogFragment.dismiss();
                           Common.get().showProgressDialog(getActivity());
                           new CallLogOut(ActivityNavigationManage.getInstance(), generalResponse.getMessage(), FragmentWithdrawMoney.this);

                        });

                    } else {

                        // Any other reply is shown as a plain message, and then the mode is locked
                        // from the transaction time the server returns.
                        View newV = layoutInflater.inflate(R.layout.dialog_info_general, null, false);
                        NewDialogFragment newDialogFragment = new NewDialogFragment(getActivity());
                        newDialogFragment.newInstance(newV, "Withdraw");
                        Button  okButton = newV.findViewById(R.id.btn_okay);
                        TextView infoText = newV.findViewById(R.id.txt_info);
                        infoText.setText(generalResponse.getMessage());
                        okButton.setOnClickListener(view -> {
                            newDialogFragment.dismiss();
                        });
                        newDialogFragment.show();

                        // Stays 0 if the date is missing or cannot be parsed. Example: the stored
                        // expiry is then 86,400,000 ms after the epoch, already in the past, so
                        // startCountdown finishes at once and the button is enabled.
                        long diff = 0;
                        Common.get().getServerDateTime();
                        try {
                            // SimpleDateFormat and Calendar read the server date in the device's
                            // default time zone. The result is epoch milliseconds, the same unit
                            // as the stored expiries.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            String withdrawTxnDate = generalResponse.getTxn_date_time();
                            Calendar cal = Calendar.getInstance();
                            Date dt2 = simpleDateFormat.parse(withdrawTxnDate);
                            cal.setTime(dt2);
                            diff = cal.getTimeInMillis();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // lock this type until 24 hours after the server's last transaction
                        switch (withdrawType) {
                            case "1":
                                Common.get().saveSharedPrefData("withdraw_type_1", Long.toString(diff + 24 * 60 * 60 * 1000));
                                break;
                            // Mode "2" keeps no lock key, so nothing is stored for it.
                            case "2":
                                break;
                            case "3":
                                Common.get().saveSharedPrefData("withdraw_type_3", Long.toString(diff + 24 * 60 * 60 * 1000));
                                break;
                            case "4":
                                Common.get().saveSharedPrefData("withdraw_type_4", Long.toString(diff + 24 * 60 * 60 * 1000));
                                break;
                        }

                        startCountdown();
                    }

                } else {
                    // A reply with no body shows the error toast and re-enables the button, with
                    // no lock stored.
                    showServerError(null);
                    withdrawButton.setEnabled(true);
                }
            }
        });


    }

    /**
     * Shows the same generic toast for every failure; the throwable is not read.
     */
    void showServerError(Throwable t) {
        CustomToast.show_toast(getActivity(), "Server or Connection Error", Toast.LENGTH_LONG);
    }

    /**
     * Sends one Withdraw event, with the amount as a float, the mode label and the outcome, to
     * both analytics calls. Any exception, such as an amount that does not parse, is caught so
     * tracking never interrupts the withdrawal flow.
     */
    void trackWithdrawEvent(String amount, String modeValue, String status) {
        try {
            HashMap<String, Object> eventValue = new HashMap<>();
            eventValue.put("Amount", Float.parseFloat(amount));
            eventValue.put("mode", modeValue);
            eventValue.put("Status", status);
            eventValue.put("User_Id", Common.get().getSharedPrefData("userId"));
            ApplicationMain.getInstance().pushCleverTapEventNew("Withdraw", eventValue);
            ApplicationMain.getInstance().pushEvdezoEvent("Withdraw", eventValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Selects mode "4". The enable calls between the cancels leave the button enabled. When this
     * runs after startCountdown for mode "4", amazonPayTimer exists, so the button is disabled and
     * that timer restarted. A timer whose duration is zero or negative calls onFinish as soon as
     * it starts and re-enables the button.
     */
    void selectAmazonPay() {
        selectedMode = "4";
        importantNoteText.setText("Amazon Pay");
        if (paytmTimer != null) {
            paytmTimer.cancel();
        }
        enableWithdrawButton();
        if (bankTimer != null) {
            bankTimer.cancel();
        }
        enableWithdrawButton();
        if (impsTimer != null) {
            impsTimer.cancel();
        }
        enableWithdrawButton();
        if (amazonPayTimer != null) {
            disableWithdrawButton();
            amazonPayTimer.start();
        } else {
            enableWithdrawButton();
        }
        // Greys the other three options, highlights mode "4", then loads its notes.
        paytmLogo.setColorFilter(getResources().getColor(R.color.colorGrey));
        paytmTick.setImageResource(R.drawable.ic_verified_gray);
        paytmLayout.setBackground(getResources().getDrawable(R.drawable.background_transparent_wbord));
        bankText.setTextColor(getResources().getColor(R.color.colorGrey));
        bankAccountTick.setImageResource(R.drawable.ic_verified_gray);
        bankAccountLayout.setBackground(getResources().getDrawable(R.drawable.background_transparent_wbord));
        impsText.setTextColor(getResources().getColor(R.color.colorGrey));
        impsTick.setImageResource(R.drawable.ic_verified_gray);
        impsLayout.setBackground(getResources().getDrawable(R.drawable.background_transparent_wbord));
        amazonPayLogo.clearColorFilter();
        amazonPayTick.setImageResource(R.drawable.ic_check_box_selected);
        amazonPayLayout.setBackground(getResources().getDrawable(R.drawable.background_curved_orange));
        showNotes(selectedMode);
    }

    /**
     * Selects mode "2". startCountdown creates no timer for this mode; when bankTimer is null the
     * else branch leaves the button enabled, otherwise it is disabled and that timer restarted.
     */
    void selectBank() {
        selectedMode = "2";
        importantNoteText.setText("Bank");
        if (paytmTimer != null) {
            paytmTimer.cancel();
        }
        enableWithdrawButton();
        if (impsTimer != null) {
            impsTimer.cancel();
        }
        enableWithdrawButton();
        if (bankTimer != null) {
            disableWithdrawButton();
            bankTimer.start();
        } else {
            enableWithdrawButton();
        }
        paytmLogo.setColorFilter(getResources().getColor(R.color.colorGrey));
        paytmTick.setImageResource(R.drawable.ic_verified_gray);
        paytmLayout.setBackground(getResources().getDrawable(R.drawable.background_transparent_wbord));
        // Highlights mode "2" and greys the others; the notes are loaded between the repaint
        // steps, and that order does not change the result.
        bankText.setTextColor(getResources().getColor(R.color.colorOrange));
        bankAccountTick.setImageResource(R.drawable.ic_check_box_selected);
        bankAccountLayout.setBackground(getResources().getDrawable(R.drawable.background_curved_orange));
        showNotes(selectedMode);
        impsText.setTextColor(getResources().getColor(R.color.colorGrey));
        impsTick.setImageResource(R.drawable.ic_verified_gray);
        impsLayout.setBackground(getResources().getDrawable(R.drawable.background_transparent_wbord));
        amazonPayLogo.setColorFilter(getResources().getColor(R.color.colorGrey));
        amazonPayTick.setImageResource(R.drawable.ic_verified_gray);
        amazonPayLayout.setBackground(getResources().getDrawable(R.drawable.background_transparent_wbord));
    }

    /**
     * Selects mode "3", following the same steps as selectAmazonPay with impsTimer instead.
     */
    void selectImps() {
        selectedMode = "3";
        importantNoteText.setText("Imps");
        if (paytmTimer != null) {
            paytmTimer.cancel();
        }
        enableWithdrawButton();
        if (bankTimer != null) {
            bankTimer.cancel();
        }
        enableWithdrawButton();

        // impsTimer was created by startCountdown just before, so start() here begins its
        // countdown again from the full duration.
        if (impsTimer != null) {
            disableWithdrawButton();
            impsTimer.start();
        } else {
            enableWithdrawButton();
        }
        paytmLogo.setColorFilter(getResources().getColor(R.color.colorGrey));
        paytmTick.setImageResource(R.drawable.ic_verified_gray);
        paytmLayout.setBackground(getResources().getDrawable(R.drawable.background_transparent_wbord));
        bankText.setTextColor(getResources().getColor(R.color.colorGrey));
        bankAccountTick.setImageResource(R.drawable.ic_verified_gray);
        bankAccountLayout.setBackground(getResources().getDrawable(R.drawable.background_transparent_wbord));
        impsText.setTextColor(getResources().getColor(R.color.colorOrange));
        impsTick.setImageResource(R.drawable.ic_check_box_selected);
        impsLayout.setBackground(getResources().getDrawable(R.drawable.background_curved_orange));
        showNotes(selectedMode);
        amazonPayLogo.setColorFilter(getResources().getColor(R.color.colorGrey));
        amazonPayTick.setImageResource(R.drawable.ic_verified_gray);
        amazonPayLayout.setBackground(getResources().getDrawable(R.drawable.background_transparent_wbord));
    }

    /**
     * Selects mode "1", following the same steps with paytmTimer.
     */
    void selectPaytm() {
        selectedMode = "1";
        importantNoteText.setText("Paytm");
        if (bankTimer != null) {
            bankTimer.cancel();
        }
        enableWithdrawButton();
        if (impsTimer != null) {
            impsTimer.cancel();
        }
        enableWithdrawButton();

        if (paytmTimer != null) {
            disableWithdrawButton();
            paytmTimer.start();
        } else {
            enableWithdrawButton();
        }

        paytmLogo.clearColorFilter();
        paytmTick.setImageResource(R.drawable.ic_check_box_selected);
        paytmLayout.setBackground(getResources().getDrawable(R.drawable.background_curved_orange));
        showNotes(selectedMode);
        bankText.setTextColor(getResources().getColor(R.color.colorGrey));
        bankAccountTick.setImageResource(R.drawable.ic_verified_gray);
        bankAccountLayout.setBackground(getResources().getDrawable(R.drawable.background_transparent_wbord));
        impsText.setTextColor(getResources().getColor(R.color.colorGrey));
        impsTick.setImageResource(R.drawable.ic_verified_gray);
        impsLayout.setBackground(getResources().getDrawable(R.drawable.background_transparent_wbord));
        amazonPayLogo.setColorFilter(getResources().getColor(R.color.colorGrey));
        amazonPayTick.setImageResource(R.drawable.ic_verified_gray);
        amazonPayLayout.setBackground(getResources().getDrawable(R.drawable.background_transparent_wbord));
    }

    /**
     * Shows the notes of the first entry whose type equals the mode number; with no match the
     * adapter gets an empty list. Example: mode "3" picks the first entry whose getType() is 3. A
     * non-numeric mode or a failure while reading the list is caught and leaves the previous
     * adapter in place.
     */
    void showNotes(String withdrawType) {
        try {

            List<String> notes = new ArrayList<>();
            for (int i = 0; i < withdrawTexts.size(); i++) {
                if (withdrawTexts.get(i).getType() == Integer.parseInt(withdrawType)) {
                    notes.addAll(withdrawTexts.get(i).getNotes());
                    break;
                }
            }

            // Each call sets a new adapter, replacing the previous mode's notes.
            notesAdapter = new AdapterWithdrawNotes(getContext(), notes);
            notesList.setAdapter(notesAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a non-cancelable dialog whose title and fee notes depend on selectedMode. A mode
     * outside "1" to "4" leaves the dialog without a title set through newInstance.
     */
    void showConfirmationDialog(final String amount) {
        View newV = layoutInflater.inflate(R.layout.dialog_withdrawal_confirmation, null, false);
        final NewDialogFragment newDialogFragment = new NewDialogFragment(getActivity());
        newDialogFragment.setCancelable(false);
        TextView amountText = newV.findViewById(R.id.txt_amount);
        TextView noteText = newV.findViewById(R.id.txt_note);
        Button cancelButton = newV.findViewById(R.id.btn_cancel);
        Button confirmButton = newV.findViewById(R.id.btn_confirm);
        // Shows the amount string exactly as typed, after the currency string resource.
        amountText.setText(getResources().getString(R.string.Rs) + amount);
        switch (selectedMode) {
            case "1":
                newDialogFragment.newInstance(newV, "PAYTM WITHDRAWAL");
                noteText.setText("-   Maximum withdrawal of Rs. 25,000 is allowed per day.\n" +
                        "-   For any withdrawal amount, a flat 1% of the total transaction amount will be levied per transaction.\n" +
                        "-   Only one transaction can be made in 24 hrs.");
                break;
            case "4":
                newDialogFragment.newInstance(newV, "AMAZONPAY WITHDRAWAL");
                noteText.setText("-   Maximum withdrawal of Rs. 10,000 is allowed per day.\n" +
                        "-   For any withdrawal amount, a flat 1% of the total transaction amount will be levied per transaction.\n" +
                        "-   To use this feature user must get this KYC verified on the Contoso portal.\n" +
                        "-   Only one transaction can be made in 24 hrs.");
                break;
            case "2":
                newDialogFragment.newInstance(newV, "BANK WITHDRAWAL");
                noteText.setText("-   Withdrawal will be done in 1 to 2 working days." +
                        "\n-   Rs. 10 transaction charges are levied if the withdrawn amount is above Rs. 9,999.\n");
                break;
            case "3":
                newDialogFragment.newInstance(newV, "IMPS WITHDRAWAL");
                noteText.setText("-   Withdrawal will be done in a maximum of 24 hrs.\n" +
                        "-   Rs. 5 transaction charges are levied on the withdrawn amount up to Rs. 1,000.\n" +
                        "\n-   Rs. 10 transaction charges are levied if the withdrawn amount is from Rs. 1,001 to Rs. 50,000.\n" +
                        "\n-   Rs. 15 transaction charges are levied if the withdrawn amount is from Rs. 50,000 to Rs. 1,00,000.\n");
                break;
        }


        // Cancel re-enables the withdraw button that the click handler disabled.
        cancelButton.setOnClickListener(view -> {
            withdrawButton.setEnabled(true);
            newDialogFragment.dismiss();
        });


        // Confirm records a Withdraw_Initiated event with the raw amount string and mode code. It
        // then submits with selectedMode as it stands when confirm is tapped.
        confirmButton.setOnClickListener(view -> {
            newDialogFragment.dismiss();

            HashMap<String, Object> eventValue = new HashMap<>();
            eventValue.put("Amount", amount);
            eventValue.put("Mode", selectedMode);
            eventValue.put("User_Id", Common.get().getSharedPrefData("userId"));
            ApplicationMain.getInstance().pushCleverTapEventNew("Withdraw_Initiated", eventValue);
            ApplicationMain.getInstance().pushEvdezoEvent("Withdraw_Initiated", eventValue);

            submitWithdrawal(amount, selectedMode);

        });

        newDialogFragment.show();

    }

    /**
     * Rebuilds the lock countdown for the selected mode. The remaining time is the stored expiry
     * (milliseconds on the server clock) minus the current server time. The button is disabled
     * first. Only a timer's onFinish or the mode "2" branch enables it again.
     */
    void startCountdown() {
        disableWithdrawButton();
        long now, diff = 0;
        // Cancelling all four timers first means at most one countdown object is running when this
        // method returns.
        cancelCountdowns();

        switch (selectedMode) {
            case "1":
                now = Common.get().getServerDateTime();
                diff = lockExpiry("withdraw_type_1");

                // The duration is the expiry minus the server time. Example: an expiry of
                // 87,400,000 and a time of 1,000,000 give 86,400,000 ms. With no stored lock the
                // expiry is 0 and the duration is negative, so start() calls onFinish at once and
                // enables the button.
                paytmTimer = new CountDownTimer(diff - now, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                        // Splits the remaining milliseconds into days, hours, minutes and seconds,
                        // then folds the days into hours. Example: 90,061,000 ms is 1 day, 1 hour,
                        // 1 minute and 1 second, shown as "25h : 1m : 1s ".
                        long diff = millisUntilFinished;
                        long days = TimeUnit.MILLISECONDS.toDays(diff);
                        diff -= TimeUnit.DAYS.toMillis(days);
                        long hours = TimeUnit.MILLISECONDS.toHours(diff);
                        diff -= TimeUnit.HOURS.toMillis(hours);
                        long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);
                        diff -= TimeUnit.MINUTES.toMillis(minutes);
                        long seconds = TimeUnit.MILLISECONDS.toSeconds(diff);

                        withdrawButton.setText((hours + (days * 24)) + "h : " + minutes + "m : " + seconds + "s ");
                    }

                    @Override
                    public void onFinish() {
                        // When the lock runs out, the button becomes usable and its label returns
                        // to Withdraw.
                        enableWithdrawButton();
                    }
                }.start();
                break;
            case "2":
                // Mode "2" has no lock, so the button is enabled straight away.
                enableWithdrawButton();

                break;
            case "3":
                now = Common.get().getServerDateTime();
                diff = lockExpiry("withdraw_type_3");

                // Same computation as mode "1", using the withdraw_type_3 expiry.
                impsTimer = new CountDownTimer(diff - now, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        long diff = millisUntilFinished;
                        long days = TimeUnit.MILLISECONDS.toDays(diff);
                        diff -= TimeUnit.DAYS.toMillis(days);
                        long hours = TimeUnit.MILLISECONDS.toHours(diff);
                        diff -= TimeUnit.HOURS.toMillis(hours);
                        long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);
                        diff -= TimeUnit.MINUTES.toMillis(minutes);
                        long seconds = TimeUnit.MILLISECONDS.toSeconds(diff);
                        withdrawButton.setText((hours + (days * 24)) + "h : " + minutes + "m : " + seconds + "s ");
                    }

                    @Override
                    public void onFinish() {
                        enableWithdrawButton();
                    }
                }.start();
                break;
            case "4":
                now = Common.get().getServerDateTime();
                diff = lockExpiry("withdraw_type_4");

                // Same computation again, using the withdraw_type_4 expiry.
                amazonPayTimer = new CountDownTimer(diff - now, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        long diff = millisUntilFinished;
                        long days = TimeUnit.MILLISECONDS.toDays(diff);
                        diff -= TimeUnit.DAYS.toMillis(days);
                        long hours = TimeUnit.MILLISECONDS.toHours(diff);
                        diff -= TimeUnit.HOURS.toMillis(hours);
                        long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);
                        diff -= TimeUnit.MINUTES.toMillis(minutes);
                        long seconds = TimeUnit.MILLISECONDS.toSeconds(diff);
                        withdrawButton.setText((hours + (days * 24)) + "h : " + minutes + "m : " + seconds + "s ");
                    }

                    @Override
                    public void onFinish() {
                        enableWithdrawButton();
                    }
                }.start();
                break;
        }

    }

    /** The stored lock expiry of a withdraw type; none stored yet means no lock. */
    private long lockExpiry(String key) {
        String stored = Common.get().getSharedPrefData(key);
        // Example: a stored "87400000" returns 87,400,000; an empty string returns 0, which
        // startCountdown treats as an expired lock.
        return stored.isEmpty() ? 0 : Long.parseLong(stored);
    }

    /**
     * Cancels a withdrawal request still in flight, and any lock countdown, when the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        if (withdrawCall != null) {
            withdrawCall.cancel();
        }
        cancelCountdowns();
        super.onDestroy();
    }

    /** Stops every mode's lock countdown. */
    private void cancelCountdowns() {
        if (paytmTimer != null) {
            paytmTimer.cancel();
        }
        if (bankTimer != null) {
            bankTimer.cancel();
        }
        if (impsTimer != null) {
            impsTimer.cancel();
        }
        if (amazonPayTimer != null) {
            amazonPayTimer.cancel();
        }
    }


}
