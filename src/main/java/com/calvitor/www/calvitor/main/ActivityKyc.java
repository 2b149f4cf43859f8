/*
 * Runs the KYC screen: it collects full name, date of birth, bank account number and IFSC, and
 * Aadhaar and PAN numbers, and uploads an image for each of the passbook, Aadhaar and PAN.
 * onCreate reads the session values and status flags from shared preferences and picks a path. It
 * opens the mobile-verification dialog while the OTP is unverified, opens the state picker while
 * state_id is "0", and otherwise restores each form section from its stored status. Phone
 * verification runs sendOtp, then a server check, then Firebase verifyPhoneNumber, whose callbacks
 * drive updateOtpState and signInWithCredential. Each attachment goes through a pick flag, the
 * permission check, the picker, a confirmation in onActivityResult, encodeImage and an upload
 * call; the upload result leaves the matching Base64 field in the state that validateForm checks
 * before submitKyc sends the text fields.
 */
package com.calvitor.www.calvitor.main;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.calvitor.www.common.Calls.CallGetStates;
import com.calvitor.www.common.Calls.CallUpdateUserData;
import com.calvitor.www.common.Calls.CallUploadFile;
import com.calvitor.www.common.Calls.CallUserData;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.ImageUtils;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.Adapter.AdapterSpinner;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.GeneralResponse;
import com.calvitor.www.retrofit.login.UserData;
import com.calvitor.www.retrofit.states.StateVO;
import com.calvitor.www.retrofit.states.StatesResponse;
import com.google.android.material.snackbar.Snackbar;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityKyc extends AppCompatActivity implements View.OnClickListener
{
    RelativeLayout ifscLayout;
    ProgressBar bankProgressBar;
    Button saveButton, walletButton;
    private Button verifyOtpButton, sendOtpButton, resendOtpButton, cancelButton, otpVerifiedButton;
    EditText accountNumberEdit, ifscEdit, aadhaarEdit,fullNameEdit, panEdit;
    CallUserData userDataCall;
    CallUpdateUserData updateUserDataCall;
    CallGetStates statesCall;
    CallUploadFile aadhaarUploadCall, panUploadCall, passbookUploadCall;
    Call<GeneralResponse> submitKycCall, submitCall;
    Spinner yearSpinner, monthSpinner, dateSpinner;
    private LinearLayout accountLayout, aadhaarLayout, panLayout, rejectCommentLayout;
    LinearLayout accountUploadLayout, aadhaarUploadLayout, panUploadLayout;
    ImageView passbookImage, ifscSearchImage, aadhaarImage, panImage, backImage;
    TextView bankMessageText, rejectCommentText, ifscBankNameText, aadhaarMessageText, panMessageText;
    private TextView enterMobileText, enterOtpText,verificationFailedText,otpVerifiedText;
    TextView accountAttachText,aadhaarAttachText,panAttachText;
    private EditText dialogMobileEdit, otpEdit;
    /**
     * Routing flags for the file picker. Each image click sets exactly one of them to true, and
     * both onActivityResult and onRequestPermissionsResult read them to decide which document the
     * result belongs to.
     */
    boolean isPassbookPick, isPanPick, isAadhaarPick;
    LayoutInflater layoutInflater;
    /**
     * defaultText is passed wherever a request slot or preference is meant to be left unchanged.
     * mobileNo holds the number being verified. verificationId arrives in onCodeSent and must be
     * set before a typed OTP can be checked. otpVerifiedFlag mirrors the "isOtpVerified"
     * preference.
     */
    String ppmId, key, token, mobileNo, verificationId,defaultText="",defaultError="error",otpVerifiedFlag;
    private FirebaseAuth firebaseAuth;
    private PhoneAuthProvider.ForceResendingToken resendToken;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks verificationCallbacks;
    /**
     * Step codes for updateOtpState. stepBusy is applied when a code is requested or sent,
     * stepOtpVerified on automatic verification, stepVerifyFailed when Firebase rejects the
     * request, stepIdle after a successful sign-in, and stepCodeSent after a failed sign-in.
     */
    private final int retryLimit=3,stepIdle=0,stepCodeSent=1,stepOtpVerified=2,stepVerifyFailed=3,stepBusy=4;
    private final String countryCode="+91";
    /**
     * Set to true once verifyPhoneNumber is started from sendOtp, and cleared when Firebase
     * completes verification by itself.
     */
    private boolean otpSentFlag=false;
    /**
     * Each list starts with a placeholder at index 0. validateForm treats position 0 as "not
     * selected", and the spinner listeners grey it out.
     */
    ArrayList<String> yearItems =new ArrayList<>();
    ArrayList<String> monthItems=new ArrayList<>();
    ArrayList<String> dayItems=new ArrayList<>();
    /**
     * Holds the most recent IFSC lookup so that onDestroy can cancel it. Each new lookup replaces
     * the reference.
     */
    AsyncTask bankNameTask;
    ApiInterface apiInterface;
    /**
     * Assigned only when the stored KYC state is already complete, and run once at the end of
     * onCreate.
     */
    Runnable kycCompletedRunnable;
    /**
     * Holds three states per document. A non-empty value is an encoded image waiting for upload.
     * An empty string means either that nothing is attached yet or that the upload succeeded. null
     * means the last upload failed, and validateForm then blocks submission until a new file is
     * attached.
     */
    String aadhaarBase64="",passbookBase64="",panBase64="";

    private void hideViews(View... views)
    {
        for(View v:views)
            v.setVisibility(View.GONE);
    }

    private void showViews(View... views)
    {
        for(View v:views)
            v.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike hideViews and showViews, null entries are skipped, so views that may not be inflated
     * yet can be passed safely.
     */
    private void disableViews(View... views)
    {
        for (View v: views)
        {
            if(v!=null)
                v.setEnabled(false);
        }
    }

    private void enableViews(View... views)
    {
        for (View v:views)
        {
            if(v!=null)
                v.setEnabled(true);
        }
    }

    /**
     * The throwable is ignored; the user sees the same generic message for every failure.
     */
    void onConnectionError(Throwable t){
        CustomToast.show_toast(ActivityKyc.this,"Server or Connection Error",Toast.LENGTH_LONG);
    }

    /**
     * Builds the state-list request and keeps it in statesCall so that onDestroy can cancel it.
     * When the list arrives, a non-cancelable dialog with a spinner is shown. Confirm sends only
     * the chosen state id through updateUserData, with every other slot blank. Cancel dismisses
     * the dialog and closes the whole screen, so the user must either pick a state or leave.
     */
    void loadStates(){
        statesCall=new CallGetStates(ActivityNavigationManage.getInstance());
        statesCall.setOnTaskCompletionListener(new OnTaskCompletionListener<StatesResponse>() {
            @Override
            public void onTaskCompleted(StatesResponse response) {
                ArrayList<StateVO> states = response.getStates();
                AdapterSpinner adapterSpinner = new AdapterSpinner(ActivityKyc.this, states, null);
                View view = layoutInflater.inflate(R.layout.dialog_states, null, false);
                NewDialogFragment dialog = new NewDialogFragment(ActivityKyc.this);
                dialog.newInstance(view, "select your state");
                Spinner stateSpinner = view.findViewById(R.id.spnr_state);
                Button confirmButton = view.findViewById(R.id.btn_confirm);
                Button cancelBtn = view.findViewById(R.id.btn_cancel);
                confirmButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The spinner adapter is built from the same states list, so the spinner
                        // position indexes it directly.
                        StateVO selectedState = states.get(stateSpinner.getSelectedItemPosition());
                        String stateId = selectedState.getId();
                        updateUserData(defaultText, defaultText, defaultText, defaultText, stateId,dialog);
                    }
                });
                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        finish();
                    }
                });
                stateSpinner.setAdapter(adapterSpinner);
                dialog.setCancelable(false);
                dialog.show();
            }

            @Override
            public void onError(StatesResponse model) {
                CustomToast.show_toast(ActivityNavigationManage.getInstance(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_LONG);
            }
        });
    }

    /**
     * Empty arguments mean "leave unchanged" on the local side. After a successful response, only
     * the non-empty name, phone and OTP flag are written to preferences; stateId goes only to the
     * server here. The dialog is dismissed only on success, so an error leaves the state picker
     * open for another try.
     */
    void updateUserData(String gamerId, String name, String phone, String verifyOtp, String stateId, NewDialogFragment dialog){
        updateUserDataCall=new CallUpdateUserData(ActivityKyc.this,gamerId,name,phone,verifyOtp,stateId,defaultText);
        updateUserDataCall.setOnTaskCompletionListener(new OnTaskCompletionListener() {
            @Override
            public void onTaskCompleted(Object model) {
                if(dialog!=null)
                    dialog.dismiss();
                if(!name.isEmpty())
                    Common.get().saveSharedPrefData("fullName",name);
                if(!phone.isEmpty())
                    Common.get().saveSharedPrefData("mobileNo",phone);
                if(!verifyOtp.isEmpty())
                    Common.get().saveSharedPrefData("isOtpVerified",verifyOtp);
            }

            @Override
            public void onError(Object model) {
                CustomToast.show_toast(ActivityKyc.this,"Unable to reach what you are looking for. We are working on it. Please try again later.",Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Sends the Aadhaar image in the last two string slots: the file name shown in
     * aadhaarMessageText, then the encoded data. The other slots are left as defaultText.
     * uploadPan and uploadPassbook use the middle and first pairs in the same way.
     */
    void uploadAadhaar(){
        aadhaarUploadCall=new CallUploadFile(ActivityNavigationManage.getInstance(), defaultText, defaultText, defaultText, defaultText,aadhaarMessageText.getText().toString(), aadhaarBase64);
        aadhaarUploadCall.setOnTaskCompletionListener(new OnTaskCompletionListener<GeneralResponse>()
        {
            @Override
            public void onTaskCompleted(GeneralResponse response)
            {
                // On success the icon becomes a green check and the picker is disabled. The Base64
                // field is then reset to empty, and because the icon is now disabled, validateForm
                // accepts the empty value as "uploaded".
                aadhaarImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_check));
                aadhaarImage.setColorFilter(getResources().getColor(R.color.colorGreen));
                aadhaarUploadLayout.setVisibility(View.GONE);
                aadhaarLayout.setVisibility(View.VISIBLE);
                aadhaarAttachText.setText("Successful: ");
                aadhaarAttachText.setTextColor(getResources().getColor(R.color.colorGreen));
                disableViews(aadhaarImage);
                aadhaarBase64=defaultText;
            }

            @Override
            public void onError(GeneralResponse response) {
                CustomToast.show_toast(ActivityKyc.this,response.getMessage(),Toast.LENGTH_SHORT);
                aadhaarImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_attachment_blue));
                aadhaarUploadLayout.setVisibility(View.GONE);
                // A failed upload sets the field to null, which makes validateForm reject the form
                // whatever the icon state, until a new file is picked and encoded.
                aadhaarBase64=null;
            }
        });
    }

    void uploadPan() {
        // Uses the middle slot pair: the PAN file name, then the encoded image.
        panUploadCall=new CallUploadFile(ActivityNavigationManage.getInstance(), defaultText, defaultText, panMessageText.getText().toString(), panBase64, defaultText, defaultText);
        panUploadCall.setOnTaskCompletionListener(new OnTaskCompletionListener<GeneralResponse>() {
            @Override
            public void onTaskCompleted(GeneralResponse response) {
                panImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_check));
                panImage.setColorFilter(getResources().getColor(R.color.colorGreen));
                panUploadLayout.setVisibility(View.GONE);
                panLayout.setVisibility(View.VISIBLE);
                panAttachText.setText("Successful: ");
                panAttachText.setTextColor(getResources().getColor(R.color.colorGreen));
                disableViews(panImage);
                // Same rule as Aadhaar: an empty value combined with a disabled icon means the
                // upload is done.
                panBase64=defaultText;
            }

            @Override
            public void onError(GeneralResponse response) {
                CustomToast.show_toast(ActivityKyc.this,response.getMessage(),Toast.LENGTH_SHORT);
                panImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_attachment_blue));
                panUploadLayout.setVisibility(View.GONE);
                panBase64=null;
            }
        });
    }

    void uploadPassbook() {
        // Uses the first slot pair: the passbook file name, then the encoded image.
        passbookUploadCall=new CallUploadFile(ActivityNavigationManage.getInstance(), bankMessageText.getText().toString(), passbookBase64, defaultText, defaultText, defaultText, defaultText);
        passbookUploadCall.setOnTaskCompletionListener(new OnTaskCompletionListener<GeneralResponse>() {
            @Override
            public void onTaskCompleted(GeneralResponse response) {
                passbookImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_check));
                passbookImage.setColorFilter(getResources().getColor(R.color.colorGreen));
                accountUploadLayout.setVisibility(View.GONE);
                accountLayout.setVisibility(View.VISIBLE);
                accountAttachText.setText("Successful: ");
                accountAttachText.setTextColor(getResources().getColor(R.color.colorGreen));
                disableViews(passbookImage);
                passbookBase64=defaultText;
            }

            @Override
            public void onError(GeneralResponse response) {
                CustomToast.show_toast(ActivityKyc.this,response.getMessage(),Toast.LENGTH_SHORT);
                passbookImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_attachment_blue));
                accountUploadLayout.setVisibility(View.GONE);
                passbookBase64=null;
            }
        });
    }

    /**
     * Sends only the text fields and date of birth; the images have already been uploaded
     * separately. The date is built from the spinner items as year-month-day, for example
     * "Y-05-07". That is valid only because validateForm has already rejected the placeholder
     * positions.
     */
    void submitKyc()
    {
        String date = yearSpinner.getSelectedItem()+ "-" + monthSpinner.getSelectedItem()+ "-" + dateSpinner.getSelectedItem();
        String fullname = fullNameEdit.getText().toString();
        String pan = panEdit.getText().toString();
        String accountno = accountNumberEdit.getText().toString();
        String aadhaar = aadhaarEdit.getText().toString();
        String ifsc = ifscEdit.getText().toString();

        // The progress dialog is hidden in both onResponse and onFailure, so every outcome clears
        // it.
        Common.get().showProgressDialog(this);
        submitCall= apiInterface.submitKYC(ppmId,token,key,fullname,pan,accountno,aadhaar,ifsc,date);
        submitCall.enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, retrofit2.Response<GeneralResponse> response)
            {
                final GeneralResponse obeServerResponse=response.body();
                Common.get().hideProgressDialog();
                // A null body means the HTTP call returned but carried no parsable response. This
                // case gets a generic toast instead of a dialog.
                if(obeServerResponse!=null) {
                    if (obeServerResponse.isSuccess()) {

                        // After a successful submission, all inputs and the save button are
                        // locked, and the attach and rejection rows are hidden. This matches the
                        // layout that the restore methods produce for status 0.
                        disableViews(fullNameEdit, dateSpinner, monthSpinner, yearSpinner, accountNumberEdit, ifscEdit, aadhaarEdit, panEdit,saveButton);
                        saveButton.setEnabled(false);
                        saveButton.setText("In Progress");

                        fullNameEdit.setBackground(getResources().getDrawable(R.drawable.background_recycler_item_disabled));
                        accountNumberEdit.setBackground(getResources().getDrawable(R.drawable.background_recycler_item_disabled));
                        ifscEdit.setBackground(getResources().getDrawable(R.drawable.background_recycler_item_disabled));
                        aadhaarEdit.setBackground(getResources().getDrawable(R.drawable.background_recycler_item_disabled));
                        panEdit.setBackground(getResources().getDrawable(R.drawable.background_recycler_item_disabled));
                        hideViews(aadhaarLayout,accountLayout,ifscLayout,panLayout,rejectCommentLayout);

                        View view = layoutInflater.inflate(R.layout.dialog_info_general, null, false);
                        final NewDialogFragment dialog = new NewDialogFragment(ActivityKyc.this);
                        dialog.newInstance(view, "kyc submitted successfully");
                        TextView text=view.findViewById(R.id.txt_info);
                        text.setText("Your details have been submitted successfully. This page will be updated as per the status of your KYC. Thank you for your patience.");
                        Button btn_okay = view.findViewById(R.id.btn_okay);
                        btn_okay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                        }
                    });
                    dialog.show();

                }
                else {
                        // On a rejected submission the fields stay editable, and the server's
                        // message is shown so the user can correct the data and resubmit.
                        View view = layoutInflater.inflate(R.layout.dialog_info_general, null, false);
                        final NewDialogFragment dialog = new NewDialogFragment(ActivityKyc.this);
                        dialog.newInstance(view, "kyc submission failed");
                        TextView text=view.findViewById(R.id.txt_info);
                        text.setText(obeServerResponse.getMessage());
                        Button btn_okay = view.findViewById(R.id.btn_okay);
                        btn_okay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
            }
                else
                {
                    CustomToast.show_toast(ActivityKyc.this,"Unable to reach what you are looking for. We are working on it. Please try again later.",Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                onConnectionError(t);
                Common.get().hideProgressDialog();
            }
        });
    }

    /**
     * Before API 23 the permission is granted at install time, so nothing is requested.
     */
    private void requestStoragePermission(int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, requestCode);
        }
    }

    /**
     * Uses 3 both as the picker request code and as the permission request code. Neither
     * onActivityResult nor onRequestPermissionsResult checks the code, because the pick flags
     * carry the routing instead.
     */
    void pickFileWithPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PackageManager.PERMISSION_GRANTED == checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE")) {
                openFilePicker(3);
            } else {
                requestStoragePermission(3);
            }
        } else {
            openFilePicker(3);
        }

    }

@Override
protected void onCreate(Bundle savedInstanceState)
{
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_kyc);
    ppmId=Common.get().getSharedPrefData("ppmId");
    key=Common.get().getSharedPrefData("key");
    token=Common.get().getSharedPrefData("token");
    layoutInflater=(LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    apiInterface= ApiClient.getClient(ActivityKyc.this);
    // The year list runs from eighteen years before the current year down to 1950, newest first.
    // If the current year is Y, the items are "Year", then Y-18, Y-19 and so on down to "1950", so
    // a user younger than eighteen cannot pick a birth year.
    int start = Calendar.getInstance().get(Calendar.YEAR) - 18;

    yearItems.add("Year");
    for (int i = start; i >= 1950; i--) {
        String a = Integer.toString(i);
        yearItems.add(a);
    }
    monthItems.add("Month");
    // Months and days are zero-padded ("01" to "09", then "10" onward). This lets
    // restoreAadhaarSection find the stored two-digit date parts with indexOf.
    for (int i = 1; i <= 12; i++) {
        if (i < 10) {
            String a = Integer.toString(i);
            a = "0" + a;
            monthItems.add(a);
        } else {
            String a = Integer.toString(i);
            monthItems.add(a);
        }
    }
    dayItems.add("Day");
    for (int i = 1; i <= 31; i++) {
        if (i < 10) {
            String a = Integer.toString(i);
            a = "0" + a;
            dayItems.add(a);
        } else {
            String a = Integer.toString(i);
            dayItems.add(a);
        }
    }


    accountLayout =findViewById(R.id.linear_account);
    ifscLayout =findViewById(R.id.linear_ifsc);
    aadhaarLayout =findViewById(R.id.linear_aadhaar);
    panLayout =findViewById(R.id.linear_pan);
    rejectCommentLayout =findViewById(R.id.linear_reject_comment);

    rejectCommentText =findViewById(R.id.txt_reject_comment);
    passbookImage=findViewById(R.id.img_passbook);
    ifscSearchImage =findViewById(R.id.img_search_ifsc);
    aadhaarImage=findViewById(R.id.img_aadhaar);
    panImage=findViewById(R.id.img_pan);

    fullNameEdit=findViewById(R.id.edt_fullname);
    accountNumberEdit =findViewById(R.id.edt_account_number);
    ifscEdit =findViewById(R.id.edt_ifsc);
    aadhaarEdit =findViewById(R.id.edt_adhaar_number);
    panEdit =findViewById(R.id.edt_pan);

    bankProgressBar=findViewById(R.id.progressbar_bank);
    dateSpinner =findViewById(R.id.spr_date);
    monthSpinner =findViewById(R.id.spr_month);
    yearSpinner =findViewById(R.id.spr_year);

    bankMessageText =findViewById(R.id.txt_msg_bank);
    ifscBankNameText =findViewById(R.id.txt_ifsc);
    aadhaarMessageText =findViewById(R.id.txt_msg_adhaar);
    panMessageText =findViewById(R.id.txt_msg_pan);

    saveButton=findViewById(R.id.btn_save);

    backImage=findViewById(R.id.img_back);
    walletButton=findViewById(R.id.btn_wallet);

    accountUploadLayout=findViewById(R.id.lnr_account_upload);
    aadhaarUploadLayout=findViewById(R.id.lnr_aadhar_upload);
    panUploadLayout=findViewById(R.id.lnr_pan_card_upload);
    accountAttachText=findViewById(R.id.txtAccountAttach);
    aadhaarAttachText=findViewById(R.id.txtAadharAttach);
    panAttachText=findViewById(R.id.txtPanCardAttach);
    backImage.setOnClickListener(new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            finish();
        }
    });

    walletButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    });

    ArrayAdapter<String> year_adapter = new ArrayAdapter<String>(this, R.layout.layout_radio_spinner, yearItems);
    ArrayAdapter<String> month_adapter = new ArrayAdapter<String>(this, R.layout.layout_radio_spinner, monthItems);
    ArrayAdapter<String> date_adapter = new ArrayAdapter<String>(this, R.layout.layout_radio_spinner, dayItems);

    year_adapter.setDropDownViewResource(R.layout.layout_spinner_kyc);
    month_adapter.setDropDownViewResource(R.layout.layout_spinner_kyc);
    date_adapter.setDropDownViewResource(R.layout.layout_spinner_kyc);

    yearSpinner.setAdapter(year_adapter);
    monthSpinner.setAdapter(month_adapter);
    dateSpinner.setAdapter(date_adapter);

    // Greys the placeholder and blackens a real choice. Any exception from casting or colouring
    // the selected view is swallowed here; the month and year listeners below have no such guard.
    dateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
    {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
        {
            try {

                if (position == 0) {
                    TextView selectedText = ((TextView) parent.getSelectedView());
                    selectedText.setTextColor(getResources().getColor(R.color.colorGrey));
                } else {

                    TextView selectedText = ((TextView) parent.getSelectedView());
                    selectedText.setTextColor(getResources().getColor(R.color.black));
                }
            }
            catch (Exception ignored) {

            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    });
    monthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (position == 0) {
                TextView selectedText = ((TextView) parent.getSelectedView());
                selectedText.setTextColor(getResources().getColor(R.color.colorGrey));
            } else {
                TextView selectedText = ((TextView) parent.getSelectedView());
                selectedText.setTextColor(getResources().getColor(R.color.black));
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    });

    yearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (position == 0) {
                TextView selectedText = ((TextView) parent.getSelectedView());
                selectedText.setTextColor(getResources().getColor(R.color.colorGrey));
            } else {
                TextView selectedText = ((TextView) parent.getSelectedView());
                selectedText.setTextColor(getResources().getColor(R.color.black));
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    });


    // Firebase is initialised before getInstance so that the phone-auth calls used by the mobile
    // dialog have an app to run against.
    FirebaseApp.initializeApp(getApplicationContext());
    firebaseAuth=FirebaseAuth.getInstance();
    firebaseAuth.useAppLanguage();

    // These callbacks are shared by the first send and by resends.
    verificationCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks()
    {
        @Override
        public void onCodeSent(String s, PhoneAuthProvider.ForceResendingToken forceResendingToken)
        {
            // The verification id and resend token are kept because the verify button needs the id
            // to build a credential, and the resend button needs the token to request another
            // code.
            verificationId=s;
            resendToken=forceResendingToken;
            ActivityKyc.this.updateOtpState(stepBusy,null,null);

        }

        @Override
        public void onVerificationCompleted(PhoneAuthCredential credential)
        {
            // Called when Firebase verifies the number without a typed code. The dialog is
            // switched to the verified view first, and then the credential is used to sign in.
            otpSentFlag=false;
            ActivityKyc.this.updateOtpState(stepOtpVerified,null,credential);
            signInWithCredential(credential);
        }

        @Override
        public void onVerificationFailed(FirebaseException e)
        {
            // An invalid-credential error is shown on the number field, and rate limiting shows a
            // toast. Any failure then returns the dialog to number entry through stepVerifyFailed.
            if (e instanceof FirebaseAuthInvalidCredentialsException) {
                dialogMobileEdit.setError(e.getMessage());
            } else if (e instanceof FirebaseTooManyRequestsException) {
                e.printStackTrace();
                CustomToast.show_toast(ActivityKyc.this, "Try Again Later!", Snackbar.LENGTH_SHORT);
            }
            ActivityKyc.this.updateOtpState(stepVerifyFailed, null, null);
        }
    };

    ifscEdit.addTextChangedListener(new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            // A lookup starts once the text reaches 10 characters, and again on every later change
            // while it stays at 10 or more. Typing an 11-character code therefore starts two
            // tasks, and only the last one is kept in bankNameTask.
            if (s.length() >= 10) {
                bankNameTask=new GetBankNameTask().execute("https://ifsc.razorpay.com/" + s);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    });

    // Validation also writes each valid value to preferences, so the restore methods have data
    // even if the submission later fails.
    saveButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (validateForm())
            {
                submitKyc();
            }
        }
    });

    // Each attach icon records which document is being picked before the permission and picker
    // flow starts. The result handlers only know the target through these flags.
    passbookImage.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            isPassbookPick = true;
            isPanPick = false;
            isAadhaarPick = false;
            pickFileWithPermission();

        }
    });

    aadhaarImage.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            isPassbookPick = false;
            isPanPick = false;
            isAadhaarPick = true;
            pickFileWithPermission();
        }
    });

    panImage.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            isPassbookPick = false;
            isPanPick = true;
            isAadhaarPick = false;
            pickFileWithPermission();
        }
    });
    // Routing runs only when "skipped" is "0"; any other value leaves the form in its default,
    // editable layout. The branches are checked in order: no number and unverified opens an empty
    // mobile dialog; a number but unverified opens a prefilled dialog; verified but no state opens
    // the state picker; anything else goes on to the KYC state.
    String skip=Common.get().getSharedPrefData("skipped");
    if(skip.equals("0"))
    {
        mobileNo=Common.get().getSharedPrefData("mobileNo");
        otpVerifiedFlag=Common.get().getSharedPrefData("isOtpVerified");
        if(mobileNo.equals("0") && otpVerifiedFlag.equals("0"))
        {
            showMobileDialog(defaultText);
        }
        else if(!mobileNo.equals("0") && otpVerifiedFlag.equals("0"))
        {
            showMobileDialog(mobileNo);
        }
        else if(Common.get().getSharedPrefData("state_id").equals("0"))
        {
            loadStates();
        }
        else
        {
            if(Common.get().getSharedPrefData("isKycCompleted").equals("1"))
            {
                // runOnUiThread is called from onCreate on the main thread, so the restore runs
                // immediately when kycCompletedRunnable.run() is reached at the end of onCreate.
                // All three sections are restored from their stored statuses before the save
                // button is locked.
                kycCompletedRunnable=new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                UserData userData=new UserData();
                                userData.setFull_name(Common.get().getSharedPrefData("fullName"));
                                restorePassbookSection();
                                restorePanSection();
                                restoreAadhaarSection();
                                hideViews(aadhaarLayout,accountLayout,ifscLayout,panLayout,rejectCommentLayout);
                                saveButton.setEnabled(false);
                                saveButton.setText("KYC Completed");
                            }
                        });
                    }
                };
            }
            else {
                // The completed flag is reset to "0" first and is set back to "1" only if all
                // three sections report status 1 after the user data is fetched.
                Common.get().saveSharedPrefData("isKycCompleted","0");
                userDataCall=new CallUserData(this,true);
                userDataCall.setOnTaskCompletionListener(new OnTaskCompletionListener<UserData>() {
                    @Override
                    public void onTaskCompleted(UserData model) {
                        rejectCommentText.setText(model.getRejection_approval_comment());
                        // Each restore method reads its status_* preference and must find an
                        // integer string there, or parseInt throws. Each one returns true only for
                        // status 1.
                        boolean panStatus = restorePanSection();
                        boolean passbookStatus = restorePassbookSection();
                        boolean aadhaarStatus = restoreAadhaarSection();
                        if(panStatus && passbookStatus && aadhaarStatus) {
                            Common.get().saveSharedPrefData("isKycCompleted","1");
                            saveButton.setEnabled(false);
                            saveButton.setText("KYC Completed");
                        }
                        else {
                            int passbookStatusFlag, panStatusFlag, aadhaarStatusFlag;
                            panStatusFlag = Integer.parseInt(Common.get().getSharedPrefData("status_pan"));
                            passbookStatusFlag = Integer.parseInt(Common.get().getSharedPrefData("status_passbook"));
                            aadhaarStatusFlag = Integer.parseInt(Common.get().getSharedPrefData("status_aadhar"));
                            // When all three statuses are 0, the save button is locked as "In
                            // Progress". Any other mix, such as one section at status 2, leaves it
                            // enabled so the rejected parts can be resubmitted.
                            if (panStatusFlag == 0 && aadhaarStatusFlag == 0 && passbookStatusFlag == 0) {
                                saveButton.setEnabled(false);
                                saveButton.setText("In Progress");
                            } else {
                                saveButton.setEnabled(true);
                            }
                        }
                    }

                    @Override
                    public void onError(UserData model) {

                    }
                });
            }
        }
    }
    // Null unless the "already completed" branch above assigned it.
    if(kycCompletedRunnable!=null)
        kycCompletedRunnable.run();
}

    /**
     * The dialog's views are stored in fields because onClick, updateOtpState and the Firebase
     * callbacks all toggle them after this method returns. They stay null until this method runs.
     * Cancel only closes the dialog and does not close the screen. The verified button persists
     * the number and OTP flag, then continues to the state picker if no state is stored yet.
     */
    private void showMobileDialog(String mobileDefault)
    {
        View view=layoutInflater.inflate(R.layout.dialog_mobile,null,false);
        NewDialogFragment dialog=new NewDialogFragment(this);
        dialog.newInstance(view,"verify mobile number");
        dialog.setCancelable(false);
        dialog.show();
        sendOtpButton=view.findViewById(R.id.btn_send_otp);
        resendOtpButton=view.findViewById(R.id.btn_resend_otp);
        verifyOtpButton=view.findViewById(R.id.btn_verify_otp);
        otpVerifiedButton=view.findViewById(R.id.btn_otp_verified);
        cancelButton=view.findViewById(R.id.btn_cancel);
        dialogMobileEdit=view.findViewById(R.id.edt_dialog_mobile);
        otpEdit=view.findViewById(R.id.edt_dialog_otp);
        enterMobileText=view.findViewById(R.id.txt_enter_mobile);
        enterOtpText=view.findViewById(R.id.txt_enter_otp);
        verificationFailedText=view.findViewById(R.id.txt_verfication_failed);
        otpVerifiedText=view.findViewById(R.id.txt_otp_verified);
        sendOtpButton.setOnClickListener(this);
        resendOtpButton.setOnClickListener(this);
        verifyOtpButton.setOnClickListener(this);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        otpVerifiedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.get().saveSharedPrefData("isOtpVerified","1");
                Common.get().saveSharedPrefData("mobileNo",mobileNo);
                otpVerifiedFlag="1";
                dialog.dismiss();
                String stateFlag=Common.get().getSharedPrefData("state_id");
                if (stateFlag.equals("0"))
                {
                    loadStates();
                }

            }
        });
        if(!mobileDefault.isEmpty())
            dialogMobileEdit.setText(mobileDefault);
    }

    /**
     * Requires exactly ten digits; "12345" or a number with spaces is rejected before any network
     * call. The server must approve the number first. Only then is mobileNo set and Firebase
     * verification started, with the +91 prefix and a 120-second timeout.
     */
    private void sendOtp()
    {
        final String mobileno=dialogMobileEdit.getText().toString();
        if (TextUtils.isEmpty(mobileno) || !mobileno.matches("[0-9]{10}"))
        {
            dialogMobileEdit.setError("Invalid Phone number");
            return;
        }
        Common.get().showProgressDialog(ActivityKyc.this);
        // Stored in submitKycCall so that onDestroy cancels this validation request.
        submitKycCall = apiInterface.validateMobileNo(ppmId,token,key,dialogMobileEdit.getText().toString());
        submitKycCall.enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                Common.get().hideProgressDialog();
                final GeneralResponse obeServerResponse = response.body();
                if (obeServerResponse != null) {
                    if (obeServerResponse.isSuccess()) {
                        updateOtpState(stepBusy,null,null);
                        mobileNo=mobileno;
                        PhoneAuthProvider.getInstance().verifyPhoneNumber("+91"+mobileno,120,TimeUnit.SECONDS,ActivityKyc.this,verificationCallbacks);
                        otpSentFlag=true;
                    } else {
                        // Any unsuccessful server answer is reported as the number already being
                        // registered.
                        dialogMobileEdit.setError("Already Registered!");
                        dialogMobileEdit.requestFocus();
                    }
                }else {
                    CustomToast.show_toast(ActivityKyc.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                Common.get().hideProgressDialog();
                CustomToast.show_toast(ActivityKyc.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
            }
        });
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btn_send_otp:
                sendOtp();
                break;

            // The resend button is disabled for the same 120 seconds as the verification timeout.
            // The number is re-read from the dialog field, which is hidden during stepBusy but
            // still holds the text that was sent.
            case R.id.btn_resend_otp:
                final String mobile = dialogMobileEdit.getText().toString();
                resendOtpButton.setEnabled(false);
                new CountDownTimer(120000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Formats the remaining time as minutes and leftover seconds. For example,
                        // 95000 ms gives 1 minute and 95 - 60 = 35 seconds, which is shown as "01
                        // : 35".
                        String time = String.format("%02d : %02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                        resendOtpButton.setText(time.toLowerCase());

                    }

                    @Override
                    public void onFinish() {
                        if (resendOtpButton != null) {
                            resendOtpButton.setText("Resend OTP".toUpperCase());
                            resendOtpButton.setEnabled(true);
                        }
                    }
                }.start();
                // Passing resendToken makes Firebase treat this as a resend of the earlier request
                // instead of a new one.
                PhoneAuthProvider.getInstance().verifyPhoneNumber("+91" + mobile,
                        120, TimeUnit.SECONDS, this,verificationCallbacks, resendToken);
                break;

            // A typed code is checked only after onCodeSent has provided verificationId. Before
            // that, the user is asked to wait.
            case R.id.btn_verify_otp:
                String otpString = otpEdit.getText().toString();
                if (TextUtils.isEmpty(otpString)) {
                    otpEdit.setError("Enter OTP!");
                }
                else if (verificationId == null) {
                    otpEdit.setError("Please wait for OTP");
                }
                else {
                    signInWithCredential(PhoneAuthProvider.getCredential(verificationId, otpString));
                }
        }
    }

    /**
     * Changes dialog visibility and persistence for each verification step. stepIdle and
     * stepOtpVerified both save the verified flag, send the phone number to the server with
     * verifyOtp "1", and switch to the verified view.
     */
    private void updateOtpState(int flag,FirebaseUser user,PhoneAuthCredential credential)
    {
        switch (flag)
        {
            case stepIdle:
                Common.get().saveSharedPrefData("isOtpVerified","1");
                otpVerifiedFlag="1";
                updateUserData(defaultText,defaultText,mobileNo,"1",defaultText,null);
                showViews(otpVerifiedButton,otpVerifiedText);
                hideViews(verifyOtpButton,resendOtpButton,otpEdit,enterOtpText,sendOtpButton,dialogMobileEdit,enterMobileText,verificationFailedText);
                break;

            // Reached after a failed sign-in. signInWithCredential disabled the verify button, so
            // it is re-enabled here for another try.
            case stepCodeSent:
                verifyOtpButton.setEnabled(true);
                break;

            case stepOtpVerified:
                Common.get().saveSharedPrefData("isOtpVerified","1");
                otpVerifiedFlag="1";
                updateUserData(defaultText,defaultText,mobileNo,"1",defaultText,null);
                showViews(otpVerifiedButton,otpVerifiedText);
                hideViews(verifyOtpButton,resendOtpButton,otpEdit,enterOtpText,sendOtpButton,dialogMobileEdit,enterMobileText,verificationFailedText);
                // With automatic verification there may be no SMS code. In that case the OTP field
                // gets a marker text instead, so the field is never left blank.
                if(credential!=null) {
                    if (credential.getSmsCode() != null)
                        otpEdit.setText(credential.getSmsCode());
                    else
                        otpEdit.setText("instant_validation");
                }
                break;

            // Returns to number entry so the user can correct the number and send again.
            case stepVerifyFailed:
                verifyOtpButton.setEnabled(true);
                showViews(sendOtpButton,dialogMobileEdit,enterMobileText,verificationFailedText);
                hideViews(verifyOtpButton,resendOtpButton,otpEdit,enterOtpText);
                break;

            // The cancel button is hidden here and no step shows it again, so once a code is
            // requested the dialog can only be left through the verified button.
            case stepBusy:
                showViews(verifyOtpButton,resendOtpButton,otpEdit,enterOtpText);
                hideViews(sendOtpButton,cancelButton,dialogMobileEdit,enterMobileText);
                break;
        }
    }

    /**
     * The verify button is disabled while the sign-in is pending, so a second tap cannot start a
     * parallel sign-in. The listener is registered with the activity, so it is tied to this
     * screen's lifecycle.
     */
    private void signInWithCredential(PhoneAuthCredential credential)
    {
        verifyOtpButton.setEnabled(false);
        firebaseAuth.signInWithCredential(credential).addOnCompleteListener(this, new OnCompleteListener<AuthResult>()
        {
            @Override
            public void onComplete(Task<AuthResult> task)
            {
                if (task.isSuccessful())
                {
                    FirebaseUser user=task.getResult().getUser();
                    ActivityKyc.this.updateOtpState(stepIdle,user,null);
                }
                else
                {
                    Log.e("firebase","signInWithCredential:failure",task.getException());
                    if(task.getException() instanceof FirebaseAuthInvalidCredentialsException)
                    {
                        otpEdit.setError("Invalid OTP");
                    }
                    // Every failure, not only a wrong code, returns to stepCodeSent so the user
                    // can retry with the same verificationId.
                    ActivityKyc.this.updateOtpState(stepCodeSent,null,null);
                }
            }
        });
    }

    private void openFilePicker(int request_flag) {
        String[] mimeTypes = {"application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document",  "application/pdf", "image/*"};

        Intent intent = new Intent();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        } else {
            String mimeTypesStr = "";
            for (String mimeType : mimeTypes)
                mimeTypesStr += mimeType + "|";
            intent.setType(mimeTypesStr.substring(0, mimeTypesStr.length() - 1));
        }

        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Complete action using"), request_flag);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Cancelled picks and empty results are ignored silently, and the pick flags stay set for
        // the next attempt.
        if (resultCode==RESULT_OK)
        {
            if(data!=null) {
                String type= getContentResolver().getType(data.getData());
                // An unknown MIME type becomes "", which fails the image check below.
                String mimetype= type!=null?type:"";
                String path=data.getData().getPath();
                // The displayed name is the last segment of the URI path. For a document URI such
                // as "/document/image:42", this gives "image:42", not a real file name.
                String[] pathArray=path.split("/");
                final String fileName = pathArray[pathArray.length - 1];
                layoutInflater=(LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view=layoutInflater.inflate(R.layout.dialog_info_general,null,false);
                TextView messageText=view.findViewById(R.id.txt_info);
                Button cancelBtn=view.findViewById(R.id.btn_cancel);
                Button okayBtn=view.findViewById(R.id.btn_okay);
                messageText.setText(String.format("Are you sure you want to attach %1$s?", fileName));
                cancelBtn.setVisibility(View.VISIBLE);
                final NewDialogFragment dialog=new NewDialogFragment(this);
                dialog.newInstance(view,"confirmation");
                dialog.setCancelable(false);
                cancelBtn.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        dialog.dismiss();
                    }
                });

                okayBtn.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                            // The target document comes from the pick flags set by the icon click.
                            // If none is set, okay only dismisses the dialog.
                            if (isAadhaarPick)
                            {
                                aadhaarUploadLayout.setVisibility(View.VISIBLE);
                                aadhaarLayout.setVisibility(View.GONE);
                                aadhaarMessageText.setText(fileName);
                                aadhaarMessageText.setTextColor(getResources().getColor(R.color.colorGray));
                                // The upload row is shown and the file name is written before the
                                // type check. The name text is what uploadAadhaar later sends as
                                // the file name.
                                if (mimetype.equals("image/png") || mimetype.equals("image/jpeg") || mimetype.equals("image/jpg")) {
                                    try {
                                        // getPath resolves the URI to a file path for compression.
                                        // Any failure in resolving, encoding or starting the
                                        // upload is caught here, and the attach row is restored.
                                        aadhaarBase64 = encodeImage(getPath(ActivityKyc.this, data.getData()));
                                        uploadAadhaar();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        aadhaarUploadLayout.setVisibility(View.GONE);
                                        aadhaarLayout.setVisibility(View.VISIBLE);
                                        CustomToast.show_toast(ActivityKyc.this, "Could not attach file", Toast.LENGTH_SHORT);
                                    }
                                }
                                else {
                                    CustomToast.show_toast(ActivityKyc.this, "Only .png and .jpeg files are supported", Toast.LENGTH_SHORT);
                                }
                            }
                            else if (isPassbookPick)
                            {
                                accountUploadLayout.setVisibility(View.VISIBLE);
                                accountLayout.setVisibility(View.GONE);
                                bankMessageText.setText(fileName);
                                bankMessageText.setTextColor(getResources().getColor(R.color.colorGray));
                                // Same flow as the Aadhaar branch, using the passbook fields and
                                // the account rows.
                                if (mimetype.equals("image/png") || mimetype.equals("image/jpeg") || mimetype.equals("image/jpg")) {
                                    try {
                                        passbookBase64 = encodeImage(getPath(ActivityKyc.this, data.getData()));
                                        uploadPassbook();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        accountUploadLayout.setVisibility(View.GONE);
                                        accountLayout.setVisibility(View.VISIBLE);
                                        CustomToast.show_toast(ActivityKyc.this, "Could not attach file", Toast.LENGTH_SHORT);
                                    }
                                }
                                else {
                                    CustomToast.show_toast(ActivityKyc.this, "Only .png and .jpeg files are supported", Toast.LENGTH_SHORT);
                                }
                            }
                            else if (isPanPick) {
                                panUploadLayout.setVisibility(View.VISIBLE);
                                panLayout.setVisibility(View.GONE);
                                panMessageText.setText(fileName);
                                panMessageText.setTextColor(getResources().getColor(R.color.colorGray));
                                // Same flow as the Aadhaar branch, using the PAN fields and rows.
                                if (mimetype.equals("image/png") || mimetype.equals("image/jpeg") || mimetype.equals("image/jpg")) {
                                    try {
                                        panBase64 = encodeImage(getPath(ActivityKyc.this, data.getData()));
                                        uploadPan();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        panUploadLayout.setVisibility(View.GONE);
                                        panLayout.setVisibility(View.VISIBLE);
                                        CustomToast.show_toast(ActivityKyc.this, "Could not attach file", Toast.LENGTH_SHORT);
                                    }
                                }
                                else {
                                    CustomToast.show_toast(ActivityKyc.this, "Only .png and .jpeg files are supported", Toast.LENGTH_SHORT);
                                }
                            }
                            dialog.dismiss();
                    }

                });
                dialog.show();
            }
        }
    }

    /**
     * The bytes come from ImageUtils.compressImage. Base64.DEFAULT wraps lines and ends with a
     * newline, so trim removes the trailing whitespace. Any exception during encoding yields an
     * empty string.
     */
    private String encodeImage(String path) {

        byte[] imageBytes = ImageUtils.compressImage(path);
        String encoded="";
        try {
            encoded = Base64.encodeToString(imageBytes, Base64.DEFAULT).trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encoded;
    }

    /**
     * Reads the MediaStore "_data" file-path column from the first matching row. It returns null
     * when there is no row, when the column is missing or when the query throws, and the cursor is
     * closed on every path.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        final String column = "_data";
        final String[] projection = {column};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                final int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } catch (Exception ignored) {
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    /**
     * The three authority checks select which branch of getPath decodes the document id.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * Turns a picker URI into a filesystem path, or returns null if it cannot.
     */
    public static String getPath(final Context context, final Uri uri) {
        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        if (isKitKat) {
            // A content URI that is not a document URI is queried for "_data" directly.
            if (!DocumentsContract.isDocumentUri(context, uri))
                return getDataColumn(context, uri, null, null);
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // For an external-storage id such as "primary:DCIM/a.jpg", the path becomes the
                // external storage directory plus "/DCIM/a.jpg". Ids on other volumes fall through
                // and return null.
                final String[] split = docId.split(":");
                final String type = split[0];
                if ("primary".equalsIgnoreCase(type))
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                // The downloads id must be numeric, or Long.valueOf throws. onActivityResult's
                // catch reports that as "Could not attach file".
                final Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                return getDataColumn(context, contentUri, null, null);
            } else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // A media id such as "image:42" selects the images collection and queries _id =
                // "42". Types other than image, video and audio leave contentUri null for the
                // query.
                final String[] split = docId.split(":");
                final String type = split[0];
                Uri contentUri = null;
                if ("image".equals(type))
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                 else if ("video".equals(type))
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                 else if ("audio".equals(type))
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                final String selection = "_id=?";
                final String[] selectionArgs = {split[1]};
                return getDataColumn(context, contentUri, selection, selectionArgs);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme()))
            return getDataColumn(context, uri, null, null);
         else if ("file".equalsIgnoreCase(uri.getScheme()))
            return uri.getPath();
        return null;
    }

    /**
     * Looks up a bank name for the typed IFSC. The progress bar replaces the name text while the
     * request is running.
     */
    private class GetBankNameTask extends AsyncTask<String, Integer, String>
    {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            bankProgressBar.setVisibility(View.VISIBLE);
            ifscBankNameText.setVisibility(View.INVISIBLE);
        }

        @Override
        protected String doInBackground(String... urls)
        {
            HttpURLConnection connection = null;
            int response_code;
            InputStream input;
            BufferedReader reader = null;
            String result = "";
            // A GET with 5-second connect and read timeouts. Only an HTTP 200 body is read, and
            // only its first line becomes the result. Other status codes and I/O errors leave the
            // result empty.
            try {
                URL url = new URL(urls[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.setReadTimeout(5000);
                connection.setConnectTimeout(5000);
                connection.connect();
                response_code = connection.getResponseCode();
                if (response_code == 200) {
                    input = connection.getInputStream();
                    InputStreamReader streamReader = new InputStreamReader(input);
                    reader = new BufferedReader(streamReader);
                    result = reader.readLine();
                    StringBuilder builder = new StringBuilder();
                    String inputString;
                    while ((inputString = reader.readLine()) != null) {
                        builder.append(inputString);
                    }
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (ProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The reader and connection are closed whether or not the request succeeded.
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException ignored) {
                    }
                }
                if (connection != null)
                    connection.disconnect();
            }
            return result;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {

        }

        @Override
        protected void onPostExecute(String s) {
            bankProgressBar.setVisibility(View.INVISIBLE);
            ifscBankNameText.setVisibility(View.VISIBLE);
            // The first line must be a complete JSON object with a "BANK" key. Otherwise, as with
            // an empty result, the placeholder text is shown.
            if (s != null && !s.equals("")) {
                try {
                    JSONObject bankObject = new JSONObject(s);
                    String bankName = bankObject.getString("BANK");
                    ifscBankNameText.setText(bankName);
                } catch (Exception e) {
                    ifscBankNameText.setText("Bank name will appear here");
                }
            } else {
                ifscBankNameText.setText("Bank name will appear here");
            }
        }
    }

    /**
     * Cancels every request and the lookup task this screen may have started. Fields that were
     * never assigned stay null and are skipped.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();

        if(userDataCall!=null)
            userDataCall.cancel();
        if(updateUserDataCall!=null)
            updateUserDataCall.cancel();
        if(statesCall!=null)
            statesCall.cancel();
        if(submitKycCall!=null)
            submitKycCall.cancel();
        if(submitCall!=null)
            submitCall.cancel();
        if(passbookUploadCall!=null)
            passbookUploadCall.cancel();
        if (aadhaarUploadCall!=null)
            aadhaarUploadCall.cancel();
        if(panUploadCall!=null)
            panUploadCall.cancel();
        if(bankNameTask!=null)
            bankNameTask.cancel(true);
    }

    /**
     * The request code is ignored. On a grant, the same icon click is replayed through
     * performClick, which re-enters pickFileWithPermission with the permission now held and opens
     * the picker. A denial shows the same message as a failed attach.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        if(grantResults.length>0 && grantResults[0]==PackageManager.PERMISSION_GRANTED)
        {
            if(isPassbookPick)
                passbookImage.performClick();
            else if(isPanPick)
                panImage.performClick();
            else if(isAadhaarPick)
                aadhaarImage.performClick();
        }
        else
        {
            CustomToast.show_toast(ActivityKyc.this, "Could not attach file",Toast.LENGTH_SHORT);
        }
    }

    /**
     * Checks fields top to bottom and stops at the first failure, saving each value to preferences
     * once its check passes. Fields disabled by the restore methods or by a successful submission
     * are skipped, because they hold data that has already been accepted.
     */
    boolean validateForm() {

        if (fullNameEdit.isEnabled()) {
            if (fullNameEdit.getText().toString().isEmpty()) {
                fullNameEdit.setError("Please enter Full Name");
                fullNameEdit.requestFocus();
                return false;
            }
        }
        Common.get().saveSharedPrefData("fullName",fullNameEdit.getText().toString());

        // && binds tighter than ||, so each spinner fails only when it is enabled and still on its
        // placeholder. For example, if the day is on position 0 but the date spinners are
        // disabled, the check passes.
        if (dateSpinner.isEnabled() && dateSpinner.getSelectedItemPosition() == 0 || monthSpinner.isEnabled() && monthSpinner.getSelectedItemPosition() == 0 || yearSpinner.isEnabled() && yearSpinner.getSelectedItemPosition() == 0) {
            CustomToast.show_toast(ActivityKyc.this, "Please select Date of Birth", Toast.LENGTH_SHORT);
            return false;
        }
        // Saves the chosen list positions. restoreAadhaarSection overwrites these keys with the
        // parts of the stored date of birth.
        Common.get().saveSharedPrefData("spinnerYear", Integer.toString(yearSpinner.getSelectedItemPosition()));
        Common.get().saveSharedPrefData("spinnerMonth", Integer.toString(monthSpinner.getSelectedItemPosition()));
        Common.get().saveSharedPrefData("spinnerDay", Integer.toString(dateSpinner.getSelectedItemPosition()));


        if (accountNumberEdit.isEnabled()) {
            if (accountNumberEdit.getText().toString().isEmpty()) {
                accountNumberEdit.setError("Please enter Account Number");
                accountNumberEdit.requestFocus();
                // Hides the attach icon until the next edit. Each failed validation adds another
                // watcher, and every one of them simply shows the icon again.
                hideViews(passbookImage);
                accountNumberEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (passbookImage.getVisibility() == View.GONE) {
                            showViews(passbookImage);
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                return false;
            }
        }

        if (accountNumberEdit.isEnabled()) {
            // Only a minimum of four characters is enforced; the content is not checked.
            if (accountNumberEdit.getText().toString().length() < 4) {
                accountNumberEdit.setError("Please enter valid Account Number");
                accountNumberEdit.requestFocus();
                hideViews(passbookImage);
                accountNumberEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (passbookImage.getVisibility() == View.GONE) {
                            showViews(passbookImage);
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                return false;
            }
        }

        Common.get().saveSharedPrefData("bankAccountNumber", accountNumberEdit.getText().toString());

        if (ifscEdit.isEnabled()) {
            if (ifscEdit.getText().toString().isEmpty()) {
                ifscEdit.setError("Please enter IFSC Code");
                ifscEdit.requestFocus();

                return false;
            }
        }

        if (ifscEdit.isEnabled()) {
            // Requires four letters, a literal zero, then six letters or digits. For example,
            // "ABCD0123456" passes, while "ABCD1123456" fails at the fifth character.
            if (ifscEdit.getText().toString().matches("[A-Za-z]{4}0[A-Z0-9a-z]{6}")) {
            } else {
                ifscEdit.setError("Please enter valid IFSC Code");
                ifscEdit.requestFocus();

                return false;
            }
        }

        Common.get().saveSharedPrefData("ifscCode", ifscEdit.getText().toString());

        if (aadhaarEdit.isEnabled()) {
            if (aadhaarEdit.getText().toString().isEmpty()) {
                aadhaarEdit.setError("Please enter Aadhaar Number");
                aadhaarEdit.requestFocus();

                hideViews(aadhaarImage);
                aadhaarEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (aadhaarImage.getVisibility() == View.GONE) {
                            showViews(aadhaarImage);
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                return false;
            }
        }

        if (aadhaarEdit.isEnabled()) {
            // Only the length is checked: exactly 12 characters.
            if (aadhaarEdit.getText().toString().length() != 12) {
                aadhaarEdit.setError("Please enter valid Aadhaar Number");
                aadhaarEdit.requestFocus();
                hideViews(aadhaarImage);
                aadhaarEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (aadhaarImage.getVisibility() == View.GONE) {
                            showViews(aadhaarImage);
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                return false;
            }
        }

        Common.get().saveSharedPrefData("AadhaarNumber", aadhaarEdit.getText().toString());

        if (panEdit.isEnabled()) {
            if (panEdit.getText().toString().isEmpty()) {
                panEdit.setError("Please enter Pan Number");
                panEdit.requestFocus();

                hideViews(panImage);
                panEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (panImage.getVisibility() == View.GONE) {
                            showViews(panImage);
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                return false;
            }
        }

        if (panEdit.isEnabled()) {
            // Requires five upper-case letters, four digits and one upper-case letter, for example
            // "ABCDE1234F". Lower-case input fails.
            if (panEdit.getText().toString().matches("[A-Z]{5}[0-9]{4}[A-Z]{1}")) {

            } else {
                panEdit.setError("Please enter valid Pan Number");
                panEdit.requestFocus();
                hideViews(panImage);

                panEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (panImage.getVisibility() == View.GONE) {
                            showViews(panImage);
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                return false;
            }
        }

        Common.get().saveSharedPrefData("PanNumber", panEdit.getText().toString());

        // null, meaning the last upload failed, always blocks submission. An empty value blocks
        // only while the icon is still enabled, meaning nothing has been uploaded. After a
        // successful upload the icon is disabled and the empty value passes.
        if (passbookBase64 == null || (passbookImage.isEnabled() && passbookBase64.isEmpty())) {
            CustomToast.show_toast(ActivityKyc.this, "Please attach Bank Passbook", Toast.LENGTH_SHORT);
            bankMessageText.setTextColor(Color.RED);
            return false;
        }

        if (aadhaarBase64 == null || (aadhaarImage.isEnabled() && aadhaarBase64.isEmpty())) {
            CustomToast.show_toast(ActivityKyc.this, "Please attach Adhaar Soft Copy", Toast.LENGTH_SHORT);
            aadhaarMessageText.setTextColor(Color.RED);
            return false;
        }

        if (panBase64 == null || (panImage.isEnabled() && panBase64.isEmpty())) {
            CustomToast.show_toast(ActivityKyc.this, "Please attach Pan Soft Copy", Toast.LENGTH_SHORT);
            panMessageText.setTextColor(Color.RED);
            return false;
        }

        return true;
    }

    /**
     * Rebuilds the PAN row, together with the full name, from "status_pan". Statuses 0 and 1 both
     * lock and refill the fields from preferences; 1 also shows a check icon and is the only value
     * that returns true. Status 2 unlocks the fields and shows the attach row and the rejection
     * comment. Any other value only enables the fields. The value must be an integer string.
     */
    boolean restorePanSection() {

        int panStatusFlag = Integer.parseInt(Common.get().getSharedPrefData("status_pan"));
        boolean flag = false;
        switch (panStatusFlag) {
            case 0:
                disableViews(panImage, panEdit, fullNameEdit);
                panEdit.setText(Common.get().getSharedPrefData("PanNumber"));
                panEdit.setBackground(getResources().getDrawable(R.drawable.background_recycler_item_disabled));
                fullNameEdit.setText(Common.get().getSharedPrefData("fullName"));
                fullNameEdit.setBackground(getResources().getDrawable(R.drawable.background_recycler_item_disabled));
                panImage.setImageDrawable(null);
                fullNameEdit.setText(Common.get().getSharedPrefData("fullName"));
                hideViews(panLayout);
                break;

            case 1: {
                disableViews(panImage, panEdit, fullNameEdit);
                panEdit.setText(Common.get().getSharedPrefData("PanNumber"));
                panEdit.setBackground(getResources().getDrawable(R.drawable.background_recycler_item_disabled));
                fullNameEdit.setText(Common.get().getSharedPrefData("fullName"));
                fullNameEdit.setBackground(getResources().getDrawable(R.drawable.background_recycler_item_disabled));
                panImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_check));
                fullNameEdit.setText(Common.get().getSharedPrefData("fullName"));
                hideViews(panLayout);
                flag = true;
                break;
            }

            case 2:
                enableViews(panImage, panEdit, fullNameEdit);
                showViews(panLayout, rejectCommentLayout);
                panEdit.setText(Common.get().getSharedPrefData("PanNumber"));
                panEdit.setBackground(getResources().getDrawable(R.drawable.background_transparent_wbord));
                fullNameEdit.setText(Common.get().getSharedPrefData("fullName"));
                fullNameEdit.setBackground(getResources().getDrawable(R.drawable.background_transparent_wbord));
                panImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_attachment_blue));
                fullNameEdit.setText(Common.get().getSharedPrefData("fullName"));

                break;

            default:
                enableViews(panImage, panEdit, fullNameEdit);
                panImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_attachment_blue));

        }

        return flag;
    }

    /**
     * The stored "dob" must contain at least three "-"-separated parts, or the index access
     * throws. The parts are copied into the spinner keys. In every status branch, the later
     * indexOf-based setSelection calls decide the final positions.
     */
    boolean restoreAadhaarSection() {
        int aadhaarStatusFlag = Integer.parseInt(Common.get().getSharedPrefData("status_aadhar"));
        String[] dobDate = Common.get().getSharedPrefData("dob").split("-");
        Common.get().saveSharedPrefData("spinnerDay", dobDate[2]);
        Common.get().saveSharedPrefData("spinnerMonth", dobDate[1]);
        Common.get().saveSharedPrefData("spinnerYear", dobDate[0]);
        boolean flag = false;
        switch (aadhaarStatusFlag) {
            case 0:
                disableViews(aadhaarImage, aadhaarEdit, dateSpinner, monthSpinner, yearSpinner);
                aadhaarImage.setImageDrawable(null);
                aadhaarEdit.setText(Common.get().getSharedPrefData("AadhaarNumber"));
                aadhaarEdit.setBackground(getResources().getDrawable(R.drawable.background_recycler_item_disabled));
                dateSpinner.setSelection(Integer.parseInt(Common.get().getSharedPrefData("spinnerDay")));
                monthSpinner.setSelection(Integer.parseInt(Common.get().getSharedPrefData("spinnerMonth")));
                yearSpinner.setSelection(Integer.parseInt(Common.get().getSharedPrefData("spinnerYear")));
                // Selects by the text of each part, so for "Y-05-07" the day is at index 7 and the
                // month at index 5 (index 0 is the placeholder), and the year is at index 1 +
                // (start - Y).
                dateSpinner.setSelection(dayItems.indexOf(dobDate[2]));
                monthSpinner.setSelection(monthItems.indexOf(dobDate[1]));
                yearSpinner.setSelection(yearItems.indexOf(dobDate[0]));
                hideViews(aadhaarLayout);
                break;

            case 1:
                disableViews(aadhaarImage, aadhaarEdit, dateSpinner, monthSpinner, yearSpinner);
                aadhaarImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_check));
                aadhaarEdit.setText(Common.get().getSharedPrefData("AadhaarNumber"));
                aadhaarEdit.setBackground(getResources().getDrawable(R.drawable.background_recycler_item_disabled));
                dateSpinner.setSelection(Integer.parseInt(Common.get().getSharedPrefData("spinnerDay")));
                monthSpinner.setSelection(Integer.parseInt(Common.get().getSharedPrefData("spinnerMonth")));
                yearSpinner.setSelection(Integer.parseInt(Common.get().getSharedPrefData("spinnerYear")));
                dateSpinner.setSelection(dayItems.indexOf(dobDate[2]));
                monthSpinner.setSelection(monthItems.indexOf(dobDate[1]));
                yearSpinner.setSelection(yearItems.indexOf(dobDate[0]));
                hideViews(aadhaarLayout);
                flag = true;
                break;

            case 2:
                enableViews(aadhaarImage, aadhaarEdit, dateSpinner, monthSpinner, yearSpinner);
                showViews(aadhaarLayout, rejectCommentLayout);
                aadhaarImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_attachment_blue));
                aadhaarEdit.setText(Common.get().getSharedPrefData("AadhaarNumber"));
                aadhaarEdit.setBackground(getResources().getDrawable(R.drawable.background_transparent_wbord));
                dateSpinner.setSelection(Integer.parseInt(Common.get().getSharedPrefData("spinnerDay")));
                monthSpinner.setSelection(Integer.parseInt(Common.get().getSharedPrefData("spinnerMonth")));
                yearSpinner.setSelection(Integer.parseInt(Common.get().getSharedPrefData("spinnerYear")));
                dateSpinner.setSelection(dayItems.indexOf(dobDate[2]));
                monthSpinner.setSelection(monthItems.indexOf(dobDate[1]));
                yearSpinner.setSelection(yearItems.indexOf(dobDate[0]));
                break;
            default:
                enableViews(aadhaarImage, aadhaarEdit, dateSpinner, monthSpinner, yearSpinner);
                aadhaarImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_attachment_blue));

        }
        return flag;
    }

    /**
     * Rebuilds the account number, IFSC and passbook rows from "status_passbook". Statuses 0 and 1
     * lock the fields and hide the account and IFSC rows; only 1 shows the check icon and returns
     * true. Status 2 unlocks the fields and shows those rows and the rejection comment. Any other
     * value only enables the fields.
     */
    boolean restorePassbookSection() {
        boolean flag = false;
        int passbookStatusFlag = Integer.parseInt(Common.get().getSharedPrefData("status_passbook"));
        switch (passbookStatusFlag) {
            case 0:
                disableViews(passbookImage, accountNumberEdit, ifscEdit);
                passbookImage.setImageDrawable(null);
                accountNumberEdit.setBackground(getResources().getDrawable(R.drawable.background_recycler_item_disabled));
                accountNumberEdit.setText(Common.get().getSharedPrefData("bankAccountNumber"));
                ifscEdit.setBackground(getResources().getDrawable(R.drawable.background_recycler_item_disabled));
                ifscEdit.setText(Common.get().getSharedPrefData("ifscCode"));
                hideViews(accountLayout,ifscLayout);
                break;

            case 1:
                disableViews(passbookImage, accountNumberEdit, ifscEdit);
                passbookImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_check));
                accountNumberEdit.setBackground(getResources().getDrawable(R.drawable.background_recycler_item_disabled));
                accountNumberEdit.setText(Common.get().getSharedPrefData("bankAccountNumber"));
                ifscEdit.setBackground(getResources().getDrawable(R.drawable.background_recycler_item_disabled));
                ifscEdit.setText(Common.get().getSharedPrefData("ifscCode"));
                hideViews(accountLayout,ifscLayout);
                flag = true;
                break;

            case 2:
                enableViews(passbookImage,accountNumberEdit,ifscEdit);
                showViews(accountLayout, ifscLayout, rejectCommentLayout);
                passbookImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_attachment_blue));
                accountNumberEdit.setBackground(getResources().getDrawable(R.drawable.background_transparent_wbord));
                accountNumberEdit.setText(Common.get().getSharedPrefData("bankAccountNumber"));
                ifscEdit.setBackground(getResources().getDrawable(R.drawable.background_transparent_wbord));
                ifscEdit.setText(Common.get().getSharedPrefData("ifscCode"));
                break;
            default:
                enableViews(passbookImage, accountNumberEdit, ifscEdit);
                passbookImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_attachment_blue));
        }
        return flag;
    }

}
