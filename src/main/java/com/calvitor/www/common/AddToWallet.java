/*
 * Builds the bottom sheets through which a signed-in user adds money to the wallet, and shows a
 * login prompt instead when the "skipped" preference is not "0". The amount to pay is held in
 * sAmount, which the preset radio buttons, the amount field's watcher, the intent's "amount" extra
 * and the first-deposit rows all write. The add button validates that amount and hands it to
 * startPayment, which opens a Razorpay checkout or one of two payment activities. Coupon state is
 * kept on the shared Common object (isApply, couponCode, offerId, heading); list taps, the server
 * check behind the apply button, the remove link and first-deposit rows change it, and
 * startPayment reads it. getCouponCode fetches the offers asynchronously into offerList,
 * offerListDisplay and four parallel first-deposit lists, which the two adapters read. showDialog
 * has to run first, because it binds the view fields that the other methods and callbacks use.
 */
package com.calvitor.www.common;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.calvitor.www.Ludo.dialog.DialogUtils;
import com.calvitor.www.custom.L;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.Payment.ActivityPaymentOptions;
import com.calvitor.www.calvitor.Payment.ActivityPaymentWebView;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.login.ActivityLoginMain;
import com.calvitor.www.calvitor.main.ActivityPayment;
import com.calvitor.www.calvitor.main.AdapterAddToWalletCouponCd;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.main.FragmentWallet;
import com.calvitor.www.calvitor.utils.PPStringUtils;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.user.CheckOfferCodeResponse;
import com.calvitor.www.retrofit.user.CheckOfferData;
import com.calvitor.www.retrofit.user.FirstDepoOfferData;
import com.calvitor.www.retrofit.user.OfferData;
import com.calvitor.www.retrofit.user.UserOfferResponse;
import com.calvitor.www.retrofit.wallet.BonusExpiryData;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddToWallet {
    private Context con;
    AdapterAddToWalletCouponCd adapterWalletCouponCd;
    public ConstraintLayout layoutCouponCodeApplied, layoutEnterCouponCd;
    TextView txtCouponCode, txtError, txtGetOff, txtCouponAvail;
    /**
     * Called with the cleared coupon code after the applied coupon is removed; the remove handler
     * checks it for null first.
     */
    onRemovedCouponListner listner;
    private Activity context;
    Boolean isCouponCodeAmtApplied;
    ProgressBar couponProgress;
    /**
     * The pending deposit amount as typed text; "" means no amount is chosen yet, and startPayment
     * resets it to "" after each payment.
     */
    private String sAmount = "";
    /**
     * True opens the sheet on the balance summary with an add-cash button; false opens it straight
     * on amount entry. Constructors that take no flag keep true.
     */
    private boolean showInfo = true;
    private String dep_amt;
    /**
     * The sheet currently on screen. showDialog, showNewUi and showPaymentCoponDialog each replace
     * it, so back buttons and startPayment dismiss whichever sheet was opened last.
     */
    private CustomBottomSheetDialog newDialogFragment;
    Call<UserOfferResponse> userOfferDetails;
    ApiInterface apiInterface;
    /**
     * Index in offerListDisplay of the last coupon tapped in the list, so the remove handler can
     * clear that row's applied flag; it stays 0 until a row is tapped.
     */
    int position;
    CardView coupon_code_card, card_first_depo;
    public TextView txtHaveCoupunCode;
    UserOfferResponse userOfferResponse;
    RadioButton rbtn_1, rbtn_2, rbtn_3;
    /**
     * Every offer from the last fetch. The apply button searches this list, while the coupon list
     * shows offerListDisplay, which holds only the offers that are not third-party.
     */
    ArrayList<OfferData> offerList = new ArrayList<>();
    ArrayList<OfferData> offerListDisplay = new ArrayList<>();
    ArrayList<BonusExpiryData> bonusExpiryData;
    /**
     * These four lists are rebuilt together, one entry per first-deposit offer, so the same index
     * in each refers to the same offer.
     */
    ArrayList<FirstDepoOfferData> keyIsFirstDeposit = new ArrayList<>();

    ArrayList<String> couponCodeList = new ArrayList<>();
    ArrayList<String> offerIdList = new ArrayList<>();
    ArrayList<String> headingList = new ArrayList<>();

    RecyclerView recCouponCode, recycler_first_deposit, recycler_cashback_offers;
    String moneyToAddStr = "";
    AdapterFirstDeposit adapterFirstDeposit;
    EditText edtMoney;
    private final int isCodeApplied = 0;
    ActivityPaymentWebView activityPaymentWebView = new ActivityPaymentWebView();
    String depositAmt = "";
    /**
     * view1 is the root of the showDialog sheet and view2 the root of the showNewUi sheet; checked
     * radio buttons are looked up under them.
     */
    View view, view1, view2, depositView;
    /**
     * The checked radio id seen by the showNewUi add button; a first-deposit row sets it to -1.
     */
    int integer;
    OfferData offerData;

    /**
     * Every constructor builds the ApiInterface from the activity it receives, so that activity
     * has to be present when the object is created.
     */
    public AddToWallet(boolean showInfo, Activity context) {
        this.showInfo = showInfo;
        this.context = context;
        apiInterface = ApiClient.getClient(context);
    }

    public AddToWallet(Activity context) {
        this.context = context;
        apiInterface = ApiClient.getClient(context);
    }

    public AddToWallet(boolean showInfo, Activity context, OfferData offerData) {
        this.showInfo = showInfo;
        this.context = context;
        apiInterface = ApiClient.getClient(context);
        this.offerData = offerData;
    }

    /**
     * Keeps the caller's list itself, and getCouponCode later clears and refills that same object,
     * so the caller sees the fetched offers in its own list.
     */
    public AddToWallet(boolean showInfo, Activity context, ArrayList<OfferData> offerList) {
        this.showInfo = showInfo;
        this.context = context;
        apiInterface = ApiClient.getClient(context);
        this.offerList = offerList;
    }

    FragmentWallet fragmentWallet;

    /**
     * The activity is taken from the fragment now, so the fragment must already be attached when
     * this runs.
     */
    public AddToWallet(FragmentWallet fragmentWallet) {
        this.fragmentWallet = fragmentWallet;
        this.context = this.fragmentWallet.getActivity();
        apiInterface = ApiClient.getClient(context);
    }

    /**
     * Opens the full add-money sheet, or the login prompt when "skipped" is not "0". A non-empty
     * amt is shown in the amount field and becomes the pending amount.
     */
    public void showDialog(String amt) {
        if (Common.get().getSharedPrefData("skipped").equals("0")) {
            // The launching intent is read before the views are bound. Its "amount" extra seeds
            // sAmount, and a non-empty amt replaces it further down.
            Intent intent = context.getIntent();
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view1 = inflater.inflate(R.layout.dialog_add_wallet, null, false);
            // A new bottom sheet is built on every call, and the field now points at it.
            newDialogFragment = new CustomBottomSheetDialog(context);
            newDialogFragment.setContentView(view1);
            newDialogFragment.show();

            LinearLayout lnr_wallet_info = view1.findViewById(R.id.lnr_wallet_info);
            LinearLayout lnr_add_amount = view1.findViewById(R.id.lnr_add_amount);
            RadioGroup radioGroup = view1.findViewById(R.id.rbtn_group);
            edtMoney = view1.findViewById(R.id.edt_money);
            Button btnAddToWallet = view1.findViewById(R.id.btn_add_money);
            TextView txtBalance = view1.findViewById(R.id.txt_balance);
            TextView txtDepBal = view1.findViewById(R.id.txt_deposite_bal);
            TextView txtWin = view1.findViewById(R.id.txt_total_winnings);
            TextView txtBonus = view1.findViewById(R.id.txt_bonus);
            Button btnBack = view1.findViewById(R.id.btn_back);
            LinearLayout btnAddCash = view1.findViewById(R.id.btn_add_cash);
            card_first_depo = view1.findViewById(R.id.card_first_depo);
            recycler_first_deposit = view1.findViewById(R.id.recycler_first_deposit);
            coupon_code_card = view1.findViewById(R.id.coupon_code_card);
            txtHaveCoupunCode = view1.findViewById(R.id.txt_have_coupun_code);
            layoutEnterCouponCd = view1.findViewById(R.id.layout_enter_coupon_cd);
            EditText edtEnterCouponCd = view1.findViewById(R.id.edt_enter_coupon_cd);
            Button btnApply = view1.findViewById(R.id.btn_apply);
            recCouponCode = view1.findViewById(R.id.rec_coupon_code);
            txtError = view1.findViewById(R.id.txt_error);
            txtCouponAvail = view1.findViewById(R.id.txt_coupon_avail);
            layoutCouponCodeApplied = view1.findViewById(R.id.layout_coupon_cd_applied);
            txtCouponCode = view1.findViewById(R.id.txt_coupon_code);
            view = view1.findViewById(R.id.view_have_coupun_code);
            depositView = view1.findViewById(R.id.depositView);
            TextView txtRemove = view1.findViewById(R.id.txt_remove);
            txtGetOff = view1.findViewById(R.id.txt_get_off);
            couponProgress = view1.findViewById(R.id.coupon_progress);
            rbtn_1 = view1.findViewById(R.id.rbtn_1);
            rbtn_2 = view1.findViewById(R.id.rbtn_2);
            rbtn_3 = view1.findViewById(R.id.rbtn_3);
            // The offers are requested before the first-deposit adapter exists. The response
            // arrives later through a callback, and by then this method has created the adapter
            // that the callback notifies.
            getCouponCode();
            adapterFirstDeposit = new AdapterFirstDeposit(context);
            recycler_first_deposit.setHasFixedSize(true);
            LinearLayoutManager HorizontalLayout
                    = new LinearLayoutManager(
                    FacebookSdk.getApplicationContext());
            recycler_first_deposit.setLayoutManager(
                    HorizontalLayout);
            recycler_first_deposit.setAdapter(adapterFirstDeposit);
            // The card starts visible; getCouponCode hides it together with depositView when the
            // response has no first-deposit offers.
            card_first_depo.setVisibility(View.VISIBLE);
            if (intent != null) {
                if (context.getIntent().hasExtra("amount")) {
                    sAmount = context.getIntent().getStringExtra("amount");
                }
            }
            // The three preset buttons uncheck one another by hand. Each also installs a new
            // first-deposit adapter, whose selection starts at -1, so choosing a preset clears any
            // selected deposit row. The label has the R.string.Rs text removed and is trimmed, so
            // that text followed by " 500" gives "500".
            rbtn_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        rbtn_2.setChecked(false);
                        rbtn_3.setChecked(false);
                        adapterFirstDeposit = new AdapterFirstDeposit(context);
                        recycler_first_deposit.setAdapter(adapterFirstDeposit);
                        moneyToAddStr = rbtn_1.getText().toString().replace(context.getResources().getString(R.string.Rs), "").trim();
                        sAmount = moneyToAddStr;
                    }
                }
            });
            rbtn_2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        rbtn_1.setChecked(false);
                        rbtn_3.setChecked(false);
                        adapterFirstDeposit = new AdapterFirstDeposit(context);
                        recycler_first_deposit.setAdapter(adapterFirstDeposit);
                        moneyToAddStr = rbtn_2.getText().toString().replace(context.getResources().getString(R.string.Rs), "").trim();
                        sAmount = moneyToAddStr;
                    }
                }
            });
            rbtn_3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        rbtn_1.setChecked(false);
                        rbtn_2.setChecked(false);
                        adapterFirstDeposit = new AdapterFirstDeposit(context);
                        recycler_first_deposit.setAdapter(adapterFirstDeposit);
                        moneyToAddStr = rbtn_3.getText().toString().replace(context.getResources().getString(R.string.Rs), "").trim();
                        sAmount = moneyToAddStr;
                    }
                }
            });
            // Both branches give the two containers the same LayoutTransition with parent
            // animation turned off, so only those containers animate when their visibility
            // changes.
            if (showInfo) {
                btnBack.setVisibility(View.GONE);
                btnAddCash.setVisibility(View.VISIBLE);
                LayoutTransition layoutTransition = new LayoutTransition();
                layoutTransition.setAnimateParentHierarchy(false);
                lnr_wallet_info.setLayoutTransition(layoutTransition);
                lnr_add_amount.setLayoutTransition(layoutTransition);
                lnr_wallet_info.setVisibility(View.VISIBLE);
                btnAddToWallet.setVisibility(View.GONE);
                lnr_add_amount.setVisibility(View.GONE);
            } else {
                btnAddCash.setVisibility(View.GONE);
                btnBack.setVisibility(View.VISIBLE);
                LayoutTransition layoutTransition = new LayoutTransition();
                layoutTransition.setAnimateParentHierarchy(false);
                lnr_wallet_info.setLayoutTransition(layoutTransition);
                lnr_add_amount.setLayoutTransition(layoutTransition);
                lnr_wallet_info.setVisibility(View.GONE);
                btnAddToWallet.setVisibility(View.VISIBLE);
                lnr_add_amount.setVisibility(View.VISIBLE);
            }

            // A preset amount clears any radio choice and fills the field. The watcher is attached
            // further down, so sAmount is set here directly.
            if (amt != null) {
                // The watcher is attached further down, so setting the text here does not reach
                // sAmount, and sAmount is set directly.
                if (!amt.equals("")) {
                    radioGroup.clearCheck();
                    edtMoney.setText(amt);
                    sAmount = amt;
                }
            }

            // The four balances come from shared preferences and are formatted into the
            // R.string.Rs_with_amount pattern.
            txtBalance.setText(String.format(context.getResources().getString(R.string.Rs_with_amount), Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("totalAmount"))));
            txtDepBal.setText(String.format(context.getResources().getString(R.string.Rs_with_amount), Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("depositAmount"))));
            txtWin.setText(String.format(context.getResources().getString(R.string.Rs_with_amount), Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("winnigamount"))));
            txtBonus.setText(String.format(context.getResources().getString(R.string.Rs_with_amount), Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("bonusAmount"))));

            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    newDialogFragment.dismiss();
                }
            });

            // Add cash closes this sheet and opens the newer amount sheet, passing the same preset
            // amount.
            btnAddCash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    btnAddCash.setVisibility(View.GONE);
                    btnBack.setVisibility(View.GONE);
                    lnr_wallet_info.setVisibility(View.GONE);
                    lnr_add_amount.setVisibility(View.GONE);
                    newDialogFragment.dismiss();
                    showNewUi(amt);
                }
            });

            // Any text change clears the radio choice and replaces sAmount with the field's text.
            // This includes a setText("") from a first-deposit row, so that row has to assign its
            // amount after clearing the field.
            edtMoney.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        radioGroup.clearCheck();
                        sAmount = s.toString();
                    } catch (Exception e) {
                    }

                }
            });

            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                }
            });

            // The checks run in order: the KYC block, then the state, then the amount. The sheet
            // is dismissed when a KYC or state dialog opens or a payment starts. A state_id of
            // "0" means no state is saved yet. In
            // that case only the state dialog opens, and the user must tap again to pay.
            btnAddToWallet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A KYC block stops the flow before the state or the amount is checked.
                    if (Common.get().getSharedPrefBooleanData("is_kyc_block")) {
                        newDialogFragment.dismiss();
                        DialogUtils.showIsKYCDialog(context, "Your kyc is blocked. Please contact customer support!");
                    } else {
                        // Choosing a state only saves it; the user has to tap add again to pay. A
                        // selection error saves "0" again, which keeps this branch active on the
                        // next tap.
                        if (Common.get().getSharedPrefData("state_id").equals("0")) {
                            StateValidation stateValidation = new StateValidation(context, new StateSelectionListener() {
                                @Override
                                public void onStateSelected(String state, String id) {
                                    Common.get().saveSharedPrefData("State", state);
                                    Common.get().saveSharedPrefData("state_id", id);
                                    Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                                }

                                @Override
                                public void onStateSelectionError() {
                                    CustomToast.show_toast(context, "Could not select state", Snackbar.LENGTH_SHORT);
                                    Common.get().saveSharedPrefData("State", "0");
                                    Common.get().saveSharedPrefData("state_id", "0");
                                    Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                                }
                            });

                            newDialogFragment.dismiss();
                            stateValidation.showStateDialog();

                            return;
                        }

                        // If a preset is checked and no amount is pending, the label is parsed and
                        // used. Otherwise the text is validated: "" needs an amount, "abc" is
                        // invalid, "0" or "-5" must be above zero, "5" is refused only when the
                        // utm source contains "greedygames", and "5" from any other source goes to
                        // payment.
                        int checkedId = radioGroup.getCheckedRadioButtonId();
                        String samt = sAmount;
                        L.d(AddToWallet.class, "samt " + samt);
                        if (checkedId != -1 && (sAmount == null || sAmount.isEmpty())) {
                            RadioButton rb = view1.findViewById(radioGroup.getCheckedRadioButtonId());
                            sAmount = rb.getText().toString().replace(context.getResources().getString(R.string.Rs), "").trim();
                            startPayment(sAmount, btnAddToWallet);
                        } else {
                            if (sAmount.equals("")) {
                                edtMoney.setError("Amount Required!");
                            } else {
                                Float rupeesFloat;
                                try {
                                    rupeesFloat = Float.parseFloat(sAmount);
                                } catch (Exception e) {
                                    edtMoney.setError("Invalid Amount!");
                                    return;
                                }
                                if (rupeesFloat <= 0) {
                                    edtMoney.setError("Amount Should be greater than zero");
                                    return;
                                }
                                if (rupeesFloat < 10 && Common.get().getUtmSource().contains("greedygames")) {
                                    edtMoney.setError("Amount Should be at least ten");
                                    return;
                                }
                                startPayment(sAmount, btnAddToWallet);
                            }
                        }
                    }
                }
            });
            // Moves the cursor to the end of any preset amount.
            edtMoney.setSelection(edtMoney.getText().length());
            // Shows the code entry box and fetches the offer list again, so the suggestions
            // reflect the server's current offers.
            txtHaveCoupunCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    coupon_code_card.setVisibility(View.GONE);
                    txtHaveCoupunCode.setVisibility(View.GONE);
                    layoutEnterCouponCd.setVisibility(View.VISIBLE);
                    getCouponCode();
                }
            });
            // Restores a coupon confirmed earlier from the shared Common state, so a reopened
            // sheet still shows it as applied.
            if (Common.get().isApply == 1 && !Common.get().couponCode.equals("")) {
                layoutCouponCodeApplied.setVisibility(View.VISIBLE);
                if (Common.get().heading.trim().isEmpty()) {
                    txtGetOff.setVisibility(View.GONE);
                } else {
                    txtGetOff.setVisibility(View.VISIBLE);
                    txtGetOff.setText(Common.get().heading);
                }
                // The code is shown after two leading spaces, matching the other places that set
                // this label.
                txtCouponCode.setText("  " + Common.get().couponCode);
                view.setVisibility(View.GONE);
                txtHaveCoupunCode.setVisibility(View.GONE);
                coupon_code_card.setVisibility(View.GONE);

            } else {
                txtHaveCoupunCode.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
                layoutCouponCodeApplied.setVisibility(View.GONE);
                layoutEnterCouponCd.setVisibility(View.GONE);
                txtGetOff.setVisibility(View.GONE);
            }

            // Removal clears all four shared coupon fields and unmarks the row last tapped in the
            // list. The listener then receives the cleared code, which is "".
            txtRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Common.get().isApply = 0;
                    Common.get().couponCode = "";
                    Common.get().offerId = "";
                    Common.get().heading = "";
                    // offerListDisplay is only filled in the same step that builds
                    // adapterWalletCouponCd, so a non-empty list means the adapter exists.
                    if (offerListDisplay.size() > 0) {
                        offerListDisplay.get(position).setApplied(false);
                        adapterWalletCouponCd.notifyDataSetChanged();
                    }
                    txtHaveCoupunCode.setVisibility(View.VISIBLE);
                    layoutCouponCodeApplied.setVisibility(View.GONE);
                    layoutEnterCouponCd.setVisibility(View.GONE);
                    view.setVisibility(View.VISIBLE);
                    if (edtMoney.getText().toString().equals("")) {
                        edtMoney.setError("Amount Required!");
                    }
                    if (listner != null) {
                        listner.onClick(Common.get().couponCode);
                    }
                }
            });

            // Looks for an exact match in the full offer list, and the last match wins. A listed
            // code, or an unlisted one of at least 8 characters, goes to the server check. For
            // example, an unlisted "SAVE5" is refused here, while an unlisted "ABCDEFGH" is sent
            // with an empty OfferData.
            btnApply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Common common = Common.get();
                    common.hideKeyboard(context, edtEnterCouponCd);
                    String couponCode = edtEnterCouponCd.getText().toString();
                    boolean isAvailable = false;
                    int pos = -1;
                    OfferData offerData = new OfferData();
                    for (int i = 0; i < offerList.size(); i++) {
                        if (offerList.get(i).getCode().equals(couponCode) && !couponCode.isEmpty()) {
                            offerData = offerList.get(i);
                            isAvailable = true;
                            pos = i;
                        }
                    }
                    if (!isAvailable && couponCode.length() < 8) {
                        edtEnterCouponCd.setError("Invalid Code");
                    } else {
                        // check code from API
                        common.couponCode = couponCode;
                        // offerId and heading are only filled for listed codes; for unlisted ones
                        // the server response provides the offer id.
                        if (isAvailable) {
                            common.offerId = offerList.get(pos).getOffer_id();
                            common.heading = offerList.get(pos).getHeading();
                        }
                        txtError.setVisibility(View.GONE);
                        getCheckOfferCodeData(couponCode, offerData);

                    }
                }
            });

        } else {
            // Without a signed-in user, only a login prompt is shown. Okay opens the login screen
            // and finishes this activity along with the activities below it in its task.
            LayoutInflater inflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.dialog_to_login, null, false);
            Button btnOkay = view.findViewById(R.id.btn_okay);
            Button btnCancel = view.findViewById(R.id.btn_cancel);
            NewDialogFragment newDialogFragment = new NewDialogFragment(context);
            newDialogFragment.newInstance(view, "please login");
            newDialogFragment.show();
            btnOkay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ActivityLoginMain.class);
                    context.startActivity(intent);
                    context.finishAffinity();
                    newDialogFragment.dismiss();
                }
            });
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    newDialogFragment.dismiss();
                }
            });
        }
    }

    /**
     * Asks the server whether couponCode is valid, sending the offer fields of offerData (an empty
     * OfferData for unlisted codes). On success the coupon is marked applied; a rejection, an
     * empty body or a network failure clears all four shared coupon fields and explains the
     * problem in a dialog.
     */
    private void getCheckOfferCodeData(String couponCode, OfferData offerData) {
        String ppmId = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");
        String sportMode = Common.get().getSelectedSportMode();
        Call<CheckOfferCodeResponse> checkOfferCodeResponseCall = apiInterface.getCheckOfferCode(ppmId, token, key, sportMode, couponCode, offerData.getOffer_id(), offerData.isIs_third_party_offer(), offerData.getOffer_limit(), offerData.getIs_global(), offerData.getIs_date_applicable());
        checkOfferCodeResponseCall.enqueue(new Callback<CheckOfferCodeResponse>() {
            @Override
            public void onResponse(Call<CheckOfferCodeResponse> call, Response<CheckOfferCodeResponse> response) {
                CheckOfferCodeResponse checkOfferCodeResponse = response.body();
                if (checkOfferCodeResponse != null) {
                    if (checkOfferCodeResponse.isSuccess()) {
                        layoutCouponCodeApplied.setVisibility(View.VISIBLE);
                        Common.get().isApply = 1;
                        // The offer id from the server replaces any id taken from the local list,
                        // and the heading is then looked up by that id. If no listed offer
                        // matches, heading keeps its earlier value.
                        Common.get().offerId = checkOfferCodeResponse.getOffer_data().getOffer_id();
                        for (int i = 0; i < offerList.size(); i++) {
                            if (offerList.get(i).getOffer_id().equals(Common.get().offerId)) {
                                Common.get().heading = offerList.get(i).getHeading();
                            }
                        }
                        // An empty heading hides the label instead of leaving a blank line.
                        if (Common.get().heading.trim().isEmpty()) {
                            txtGetOff.setVisibility(View.GONE);
                        } else {
                            txtGetOff.setVisibility(View.VISIBLE);
                        }
                        txtGetOff.setText(Common.get().heading);
                        txtCouponCode.setText("  " + Common.get().couponCode);
                        layoutEnterCouponCd.setVisibility(View.GONE);
                        recCouponCode.setVisibility(View.GONE);
                        txtCouponAvail.setVisibility(View.GONE);
                    } else {
                        // A rejection shows the server's message; the other two failure paths show
                        // a fixed message.
                        Common.get().isApply = 0;
                        Common.get().couponCode = "";
                        Common.get().offerId = "";
                        Common.get().heading = "";
                        layoutCouponCodeApplied.setVisibility(View.GONE);
                        showInfoDialog(checkOfferCodeResponse.getMessage());
                    }
                } else {
                    Common.get().isApply = 0;
                    Common.get().couponCode = "";
                    Common.get().offerId = "";
                    Common.get().heading = "";
                    layoutCouponCodeApplied.setVisibility(View.GONE);
                    showInfoDialog("Unable to reach what you are looking for. We are working on it. Please try again later.");
                }
            }

            @Override
            public void onFailure(Call<CheckOfferCodeResponse> call, Throwable t) {
                Common.get().isApply = 0;
                Common.get().couponCode = "";
                Common.get().offerId = "";
                Common.get().heading = "";
                layoutCouponCodeApplied.setVisibility(View.GONE);
                showInfoDialog("Unable to reach what you are looking for. We are working on it. Please try again later.");

            }
        });

    }

    /**
     * Fetches the user's offers, shows a spinner until the reply arrives, and fills both the
     * coupon list and the first-deposit list from one response. It uses couponProgress and the
     * coupon views, which only showDialog binds.
     */
    private void getCouponCode() {
        couponProgress.setVisibility(View.VISIBLE);
        String ppmId = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");
        String sportMode = Common.get().getSelectedSportMode();
        userOfferDetails = apiInterface.getUserOffers(ppmId, token, key, sportMode, "");
        userOfferDetails.enqueue(new Callback<UserOfferResponse>() {
            @Override
            public void onResponse(Call<UserOfferResponse> call, Response<UserOfferResponse> response) {
                userOfferResponse = response.body();
                couponProgress.setVisibility(View.GONE);
                if (userOfferResponse != null) {
                    if (userOfferResponse.isSuccess() && userOfferResponse.getOffer_data() != null
                            && userOfferResponse.getOffer_data().size() > 0) {
                        try {
                            recCouponCode.setVisibility(View.VISIBLE);
                            view.setVisibility(View.VISIBLE);
                            // Clearing before adding keeps repeated fetches, such as those from
                            // the have-coupon tap, from duplicating entries.
                            offerList.clear();
                            offerList.addAll(response.body().getOffer_data());
                            offerListDisplay.clear();
                            // Third-party offers stay in offerList so typed codes can match them,
                            // but they are left out of the displayed list.
                            for (int j = 0; j < offerList.size(); j++) {
                                if (!offerList.get(j).isIs_third_party_offer()) {
                                    offerListDisplay.add(offerList.get(j));
                                }
                            }
                            // txtError is shown instead of the heading when every offer is
                            // third-party.
                            if (offerListDisplay.size() > 0) {
                                txtError.setVisibility(View.GONE);
                                txtCouponAvail.setVisibility(View.VISIBLE);
                            } else {
                                txtError.setVisibility(View.VISIBLE);
                                txtCouponAvail.setVisibility(View.GONE);
                            }
                            generateUsersOfferList();

                        } catch (Exception e) {
                            txtCouponAvail.setVisibility(View.GONE);
                            txtError.setVisibility(View.VISIBLE);
                            String str = String.valueOf(e);
                            L.d(AddToWallet.class, "excepyion " + str);
                        }
                    } else {
                        txtCouponAvail.setVisibility(View.GONE);
                    }
                    //Get First Deposit Offer Codes
                    if (userOfferResponse.isSuccess() && userOfferResponse.getFirst_deposit_offers() != null
                            && userOfferResponse.getFirst_deposit_offers().size() > 0) {
                        try {
                            keyIsFirstDeposit.clear();
                            couponCodeList.clear();
                            offerIdList.clear();
                            headingList.clear();
                            for (int j = 0; j < response.body().getFirst_deposit_offers().size(); j++) {
                                keyIsFirstDeposit.add(response.body().getFirst_deposit_offers().get(j));
                                couponCodeList.add(response.body().getFirst_deposit_offers().get(j).getOffer_code());
                                offerIdList.add(response.body().getFirst_deposit_offers().get(j).getOffer_id());
                                headingList.add(response.body().getFirst_deposit_offers().get(j).getHeading());
                            }
                            adapterFirstDeposit.notifyDataSetChanged();

                        } catch (Exception e) {

                        }

                    } else {
                        // Without first-deposit offers, the card and its separator are hidden.
                        card_first_depo.setVisibility(View.GONE);
                        depositView.setVisibility(View.GONE);
                    }

                } else {
                    txtCouponAvail.setVisibility(View.GONE);
                    txtError.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<UserOfferResponse> call, Throwable t) {
                t.toString();
                couponProgress.setVisibility(View.GONE);
                txtCouponAvail.setVisibility(View.GONE);
                txtError.setVisibility(View.VISIBLE);
            }
        });
    }

    private void generateCheckOfferCodeList(ArrayList<CheckOfferData> listData) {
    }

    /**
     * Shows message in a general info dialog titled "Status" that closes on okay.
     */
    void showInfoDialog(String message) {
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewTsAndCs = inflater.inflate(R.layout.dialog_info_general, null, false);
        NewDialogFragment newDialogFragment = new NewDialogFragment(context);
        newDialogFragment.newInstance(viewTsAndCs, "Status");
        TextView txtInfo = viewTsAndCs.findViewById(R.id.txt_info);
        txtInfo.setText(message);
        Button btnOkay = viewTsAndCs.findViewById(R.id.btn_okay);
        btnOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newDialogFragment.dismiss();
            }
        });
        newDialogFragment.show();

    }

    /**
     * Opens the newer amount sheet and rebinds edtMoney, the preset buttons and the first-deposit
     * views to it, so the shared callbacks and the adapter now work on this sheet. It has no
     * coupon entry box, and getCouponCode here still updates the coupon views that showDialog
     * bound.
     */
    void showNewUi(String amt) {
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view2 = inflater.inflate(R.layout.dialog_add_to_wallet_new_ui, null, false);
        newDialogFragment = new CustomBottomSheetDialog(context);
        newDialogFragment.setContentView(view2);
        newDialogFragment.show();
        RadioGroup radioGroup = view2.findViewById(R.id.rbtn_group);
        edtMoney = view2.findViewById(R.id.edt_money);
        Button btnAddToWallet = view2.findViewById(R.id.btn_add_money);
        TextView txtBalance = view2.findViewById(R.id.txt_balance);
        ImageView btnBack = view2.findViewById(R.id.btn_back);
        card_first_depo = view2.findViewById(R.id.card_first_depo);
        recycler_first_deposit = view2.findViewById(R.id.recycler_first_deposit);
        recycler_cashback_offers = view2.findViewById(R.id.recycler_cashback_offers);
        rbtn_1 = view2.findViewById(R.id.rbtn_1);
        rbtn_2 = view2.findViewById(R.id.rbtn_2);
        rbtn_3 = view2.findViewById(R.id.rbtn_3);

        // On this layout, showInfo only decides whether the back button is visible.
        if (showInfo) {
            btnBack.setVisibility(View.GONE);
            LayoutTransition layoutTransition = new LayoutTransition();
            layoutTransition.setAnimateParentHierarchy(false);
        } else {
            btnBack.setVisibility(View.VISIBLE);
            LayoutTransition layoutTransition = new LayoutTransition();
            layoutTransition.setAnimateParentHierarchy(false);
        }

        if (amt != null) {
            if (!amt.equals("")) {
                radioGroup.clearCheck();
                edtMoney.setText(amt);
            }
        }
        txtBalance.setText(String.format(context.getResources().getString(R.string.Rs_with_amount), Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("totalAmount"))));

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newDialogFragment.dismiss();
            }
        });

        // The offers are fetched again for this sheet, and a new first-deposit adapter is attached
        // to its recycler.
        getCouponCode();
        adapterFirstDeposit = new AdapterFirstDeposit(context);
        recycler_first_deposit.setHasFixedSize(true);
        LinearLayoutManager HorizontalLayout
                = new LinearLayoutManager(
                FacebookSdk.getApplicationContext());
        recycler_first_deposit.setLayoutManager(
                HorizontalLayout);
        recycler_first_deposit.setAdapter(adapterFirstDeposit);
        card_first_depo.setVisibility(View.VISIBLE);
        // Same preset handling as in showDialog: the buttons uncheck one another, a new adapter
        // clears the deposit selection, and the label without the R.string.Rs text becomes the
        // amount.
        rbtn_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbtn_2.setChecked(false);
                    rbtn_3.setChecked(false);
                    adapterFirstDeposit = new AdapterFirstDeposit(context);
                    recycler_first_deposit.setAdapter(adapterFirstDeposit);
                    moneyToAddStr = rbtn_1.getText().toString().replace(context.getResources().getString(R.string.Rs), "").trim();
                    sAmount = moneyToAddStr;
                }
            }
        });
        rbtn_2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbtn_1.setChecked(false);
                    rbtn_3.setChecked(false);
                    adapterFirstDeposit = new AdapterFirstDeposit(context);
                    recycler_first_deposit.setAdapter(adapterFirstDeposit);
                    moneyToAddStr = rbtn_2.getText().toString().replace(context.getResources().getString(R.string.Rs), "").trim();
                    sAmount = moneyToAddStr;
                }
            }
        });
        rbtn_3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbtn_1.setChecked(false);
                    rbtn_2.setChecked(false);
                    adapterFirstDeposit = new AdapterFirstDeposit(context);
                    recycler_first_deposit.setAdapter(adapterFirstDeposit);
                    moneyToAddStr = rbtn_3.getText().toString().replace(context.getResources().getString(R.string.Rs), "").trim();
                    sAmount = moneyToAddStr;
                }
            }
        });

        // As in showDialog, typing clears the preset choice and replaces the pending amount.
        edtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    radioGroup.clearCheck();
                    sAmount = s.toString();
                } catch (Exception e) {
                }

            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            }
        });

        // Same order of checks as in showDialog: KYC block, then a missing state, then amount
        // validation before payment.
        btnAddToWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Common.get().getSharedPrefBooleanData("is_kyc_block")) {
                    newDialogFragment.dismiss();
                    DialogUtils.showIsKYCDialog(context, "Your kyc is blocked. Please contact customer support!");
                } else {
                    if (Common.get().getSharedPrefData("state_id").equals("0")) {
                        StateValidation stateValidation = new StateValidation(context, new StateSelectionListener() {
                            @Override
                            public void onStateSelected(String state, String id) {
                                Common.get().saveSharedPrefData("State", state);
                                Common.get().saveSharedPrefData("state_id", id);
                                Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                            }

                            @Override
                            public void onStateSelectionError() {
                                CustomToast.show_toast(context, "Could not select state", Snackbar.LENGTH_SHORT);
                                Common.get().saveSharedPrefData("State", "0");
                                Common.get().saveSharedPrefData("state_id", "0");
                                Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                            }
                        });

                        newDialogFragment.dismiss();
                        stateValidation.showStateDialog();

                        return;
                    }

                    // The checked id is saved to the field, which a first-deposit row can also
                    // reset to -1.
                    integer = radioGroup.getCheckedRadioButtonId();
                    if (integer != -1 && sAmount.isEmpty()) {
                        RadioButton rb = view2.findViewById(radioGroup.getCheckedRadioButtonId());
                        sAmount = rb.getText().toString().replace(context.getResources().getString(R.string.Rs), "").trim();
                        startPayment(sAmount, btnAddToWallet);
                    } else {
                        if (sAmount.equals("")) {
                            edtMoney.setError("Amount Required!");
                        } else {
                            Float rupeesFloat;
                            try {
                                rupeesFloat = Float.parseFloat(sAmount);
                            } catch (Exception e) {
                                edtMoney.setError("Invalid Amount!");
                                return;
                            }
                            if (rupeesFloat <= 0) {
                                edtMoney.setError("Amount Should be greater than zero");
                                return;
                            }
                            if (rupeesFloat < 10 && Common.get().getUtmSource().contains("greedygames")) {
                                edtMoney.setError("Amount Should be at least ten");
                                return;
                            }
                            startPayment(sAmount, btnAddToWallet);
                        }
                    }
                }
            }
        });
        edtMoney.setSelection(edtMoney.getText().length());
    }


    /**
     * Same as showDialog with no preset amount; "" skips the preset branch.
     */
    public void showDialog() {
        showDialog("");
    }

    /**
     * Builds the coupon list over offerListDisplay. A tap copies the offer's code, id and heading
     * into Common and shows it as applied without a server check, and isApply is left as it is.
     */
    private void generateUsersOfferList() {
        adapterWalletCouponCd = new AdapterAddToWalletCouponCd(offerListDisplay, new AdapterAddToWalletCouponCd.onGetAmount() {
            @Override
            public void onClick(OfferData data, int position) {
                Common.get().couponCode = data.getCode();
                Common.get().offerId = data.getOffer_id();
                Common.get().heading = data.getHeading();
                // The tapped index is kept so the remove handler can unmark that row later.
                AddToWallet.this.position = position;
                recCouponCode.setVisibility(View.GONE);
                txtCouponAvail.setVisibility(View.GONE);
                layoutCouponCodeApplied.setVisibility(View.VISIBLE);
                txtCouponCode.setText("  " + Common.get().couponCode);
                txtGetOff.setText(data.getHeading());
                if (data.getHeading().trim().isEmpty()) {
                    txtGetOff.setVisibility(View.GONE);
                } else {
                    txtGetOff.setVisibility(View.VISIBLE);
                }
            }

        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recCouponCode.setLayoutManager(linearLayoutManager);
        recCouponCode.setAdapter(adapterWalletCouponCd);
    }

    /**
     * Lists the first-deposit offers with a single selection held in selectedPosition. Choosing a
     * row makes its deposit amount the pending amount and its offer the current coupon. A new
     * instance starts with nothing selected, which the preset buttons use to clear the selection.
     */
    private class AdapterFirstDeposit extends RecyclerView.Adapter<AdapterFirstDeposit.ViewHolder> {
        public AdapterFirstDeposit() {
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            CheckBox cb_radio;
            public TextView tv_deposit_amt, tv_cashback_amt, tv_cashback_percentage;
            View view1;
            public RelativeLayout relativeLayout;
            LinearLayout linear_first_depo;

            public ViewHolder(View itemView) {
                super(itemView);

                cb_radio = itemView.findViewById(R.id.cb_radio);
                tv_deposit_amt = itemView.findViewById(R.id.tv_deposit_amt);
                tv_cashback_amt = itemView.findViewById(R.id.tv_cashback_amt);
                tv_cashback_percentage = itemView.findViewById(R.id.tv_cashback_percentage);
                view1 = itemView.findViewById(R.id.view1);
                linear_first_depo = itemView.findViewById(R.id.linear_first_depo);

                // Tapping anywhere on the row toggles its checkbox.
                linear_first_depo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cb_radio.performClick();
                    }
                });

                cb_radio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            cb_radio.setCompoundDrawables(null, null, check, null);
                            // The row's current position indexes all four parallel lists below.
                            selectedPosition = getAdapterPosition();
                            // The preset buttons are unchecked so the deposit row is the only
                            // choice left.
                            if (rbtn_1 != null && rbtn_2 != null && rbtn_3 != null) {
                                rbtn_1.setChecked(false);
                                rbtn_2.setChecked(false);
                                rbtn_3.setChecked(false);
                            }
                            // The field is cleared first because its watcher would overwrite
                            // sAmount with "". Assigning the deposit amount afterwards makes that
                            // amount the one that counts.
                            edtMoney.setText("");
                            AddToWallet.this.integer = -1;
                            AddToWallet.this.sAmount = keyIsFirstDeposit.get(selectedPosition).getDeposit_amount();
                            Common.get().couponCode = AddToWallet.this.couponCodeList.get(selectedPosition);
                            Common.get().offerId = AddToWallet.this.offerIdList.get(selectedPosition);
                            Common.get().heading = AddToWallet.this.headingList.get(selectedPosition);
                            depositAmt = AddToWallet.this.sAmount;
                        } else {
                            cb_radio.setCompoundDrawables(null, null, uncheck, null);
                        }

                        // The full redraw moves the check mark from the previous row. It is
                        // skipped while the list scrolls or computes layout, since RecyclerView
                        // rejects data-change notifications during layout.
                        if (recycler_first_deposit.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                                && !recycler_first_deposit.isComputingLayout()) {
                            notifyDataSetChanged();
                        }

                    }
                });


            }
        }

        /**
         * -1 means no deposit row is selected.
         */
        private int selectedPosition = -1;
        /**
         * Both drawables are shared by every row of this adapter, and onBindViewHolder sets their
         * bounds.
         */
        Drawable check = FacebookSdk.getApplicationContext().getResources().getDrawable(R.drawable.ic_check_box_selected);
        Drawable uncheck = FacebookSdk.getApplicationContext().getResources().getDrawable(R.drawable.background_checkbox_circle_grey_border);

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_first_deposit_items, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // setCompoundDrawables draws with the bounds already set on the drawable, so both are
            // given 60 by 60 pixel bounds before use.
            check.setBounds(0, 0, 60, 60);
            uncheck.setBounds(0, 0, 60, 60);
            holder.cb_radio.setCompoundDrawables(null, null, uncheck, null);

            holder.tv_deposit_amt.setText("₹ " + keyIsFirstDeposit.get(position).getDeposit_amount());
            // The last row hides its view1 separator.
            if (position == keyIsFirstDeposit.size() - 1) {
                holder.view1.setVisibility(View.GONE);
            } else {
                holder.view1.setVisibility(View.VISIBLE);
            }
            if (keyIsFirstDeposit.get(position).getCashback_amount() != null) {
                // The percentage is cashback divided by deposit, times 100, shown without
                // decimals. For example, 50 on 200 gives 25 and shows "(25%)", and 100 on 300
                // gives 33.33 and shows "(33%)".
                float cashback_amt = Float.parseFloat(keyIsFirstDeposit.get(position).getCashback_amount()) / Float.parseFloat(keyIsFirstDeposit.get(position).getDeposit_amount()) * 100;
                holder.tv_cashback_amt.setText("₹ " + keyIsFirstDeposit.get(position).getCashback_amount());
                holder.tv_cashback_percentage.setText("(" + String.format("%.0f", cashback_amt) + "%)");
            } else {
                holder.tv_cashback_amt.setText("NA");
                holder.tv_cashback_percentage.setText("NA");
            }
            // Binding restores the checked state from selectedPosition. When setChecked changes
            // the state, it runs the row listener above.
            if (position == selectedPosition) {
                holder.cb_radio.setCompoundDrawables(null, null, check, null);
                holder.cb_radio.setChecked(true);
            } else {
                holder.cb_radio.setCompoundDrawables(null, null, uncheck, null);
                holder.cb_radio.setChecked(false);
            }
        }

        /**
         * The constructor in use stores the context in the outer class's con field.
         */
        public AdapterFirstDeposit(Context context) {
            con = context;
        }

        @Override
        public int getItemCount() {
            return keyIsFirstDeposit.size();
        }

    }

    /**
     * Shows the coupon sheet with only a back button for a signed-in user, and otherwise the same
     * login prompt as showDialog.
     */
    public void showPaymentCoponDialog() {
        if (Common.get().getSharedPrefData("skipped").equals("0")) {
            LayoutInflater inflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.dialog_add_coupon, null, false);
            Button btnBack = view.findViewById(R.id.btn_back);
            newDialogFragment = new CustomBottomSheetDialog(context);
            newDialogFragment.setContentView(view);
            newDialogFragment.show();
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    newDialogFragment.dismiss();
                }
            });

        } else {
            LayoutInflater inflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.dialog_to_login, null, false);
            Button btnOkay = view.findViewById(R.id.btn_okay);
            Button btnCancel = view.findViewById(R.id.btn_cancel);
            NewDialogFragment newDialogFragment = new NewDialogFragment(context);
            newDialogFragment.newInstance(view, "please login");
            newDialogFragment.show();
            btnOkay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ActivityLoginMain.class);
                    context.startActivity(intent);
                    context.finishAffinity();
                    newDialogFragment.dismiss();
                }
            });
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    newDialogFragment.dismiss();
                }
            });
        }
    }

    /**
     * Logs a Deposit_Initiated event to both analytics services, then starts payment through
     * Razorpay, the payment-options screen or the payment screen, depending on two preference
     * flags. The callers pass sAmount as amt, and the payment screens receive the trimmed sAmount
     * together with the current offer code and id.
     */
    void startPayment(String amt, Button button) {
        HashMap<String, Object> map = new HashMap<>();
        // amt has to parse as a float, which the callers' validation ensures before calling.
        map.put("Amount", Float.parseFloat(amt));
        map.put("Mode", "NA");
        map.put("Coupon_Code", "NA");
        map.put("User_Id", Common.get().getSharedPrefData("userId"));
        ApplicationMain.getInstance().pushCleverTapEventNew("Deposit_Initiated", map);
        ApplicationMain.getInstance().pushEvdezoEvent("Deposit_Initiated", map);

        ActivityOptionsCompat options =
                ActivityOptionsCompat.makeSceneTransitionAnimation(context, button,
                        "");

        if (Common.get().getSharedPrefBooleanData("isRazorpaySdkEnable")) {
            // The activity is cast to AppCompatActivity, so this path requires one.
            new RazorPayCheckout((AppCompatActivity) context, sAmount);
        } else {
            if (Common.get().getSharedPrefBooleanData("seamless_active")) {
                // Both activity paths send the same extras, and isCouponCodeAmtApplied is always
                // true.
                Intent i = new Intent(context, ActivityPaymentOptions.class);
                i.putExtra("isCouponCodeAmtApplied", true);
                i.putExtra("amount", sAmount.trim());
                i.putExtra("offer_code", Common.get().couponCode);
                i.putExtra("offer_id", Common.get().offerId);
                context.startActivity(i, options.toBundle());
            } else {
                Intent intent = new Intent(context, ActivityPayment.class);
                intent.putExtra("isCouponCodeAmtApplied", true);
                intent.putExtra("amount", sAmount.trim());
                intent.putExtra("offer_code", Common.get().couponCode);
                intent.putExtra("offer_id", Common.get().offerId);
                context.startActivity(intent, options.toBundle());
            }
        }
        // The sheet is closed and the pending amount is cleared, so the next sheet starts with no
        // leftover amount.
        newDialogFragment.dismiss();
        sAmount = "";

    }

    /**
     * Callback that the remove link uses to report the coupon code after removal.
     */
    public interface onRemovedCouponListner {
        void onClick(String code);
    }
}
