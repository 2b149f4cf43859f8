/*
 * Runs a staged identity check screen: an Aadhaar card scan, then a PAN card scan, then bank
 * account entry with an optional passbook image, each sent to the server through uploadKyc. The
 * KycData from the intent runs through applyAadhaarStatus, which calls applyPanStatus, which calls
 * applyBankStatus; these lock finished fields and set currentStep, and the chain reruns on the
 * data returned by each successful full upload. currentStep is the shared state that picks the
 * document the scanner opens, decides which request fields a scan fills, and decides when the save
 * button comes back. Camera and storage permission results replay the click that asked for them.
 */
package com.calvitor.www.calvitor.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zennetia.android.sdk.scanid.callback.OctusResultCallback;
import com.zennetia.android.sdk.scanid.response.OctusResult;
import com.zennetia.android.sdk.scanid.settings.Octus;
import com.zennetia.android.sdk.scanid.settings.OctusConfig;
import com.zennetia.android.sdk.scanid.util.Country;
import com.zennetia.android.sdk.scanid.util.Document;
import com.zennetia.android.sdk.scanid.util.Utility;
import com.google.gson.Gson;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.ImageUtils;
import com.calvitor.www.custom.L;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityKycNewBinding;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.KYCResponse;
import com.calvitor.www.retrofit.KycData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the scanner result callback, so onScanSuccess and onScanFailure arrive here after
 * startScanner passes this activity to initialise.
 */
public class ActivityKycNew extends AppCompatActivity implements OctusResultCallback {
    private ActivityKycNewBinding binding;

    private ApiInterface apiService;
    /**
     * Current status record: first the intent's "data" parcel, then the kyc_data of each
     * successful full upload; validateBankDetails also reads its is_manual and bank codes.
     */
    private KycData kycData;
    /**
     * Scan button pressed last; once the camera permission is granted it is clicked again, so the
     * user gets back to the scan prompt without tapping twice.
     */
    private View viewClicked = null;
    /**
     * Comes from the intent extra "key" and is handed to the scanner config in startScanner.
     */
    private String licenseKey = "";
    /**
     * Set to the sendRequest flag of the last successful upload, so a successful failure report
     * leaves it false.
     */
    private boolean kycSaved;
    /**
     * Active stage: 1 scans Aadhaar, 2 scans PAN, 3 is bank entry, and 4 is set when the bank code
     * comes back "1" or "2". It starts at 1; the status chain and the scan buttons overwrite it.
     */
    private int currentStep = 1;
    /**
     * Base64 text of the attached passbook image; it stays empty until a PNG or JPEG is accepted
     * in onActivityResult, and only onSubmit sends it.
     */
    private String bankImageData = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The binding must exist before applyAadhaarStatus runs, because the status methods write
        // to its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_kyc_new);
        binding.imgBack.setOnClickListener(this::onBackClicked);
        apiService = ApiClient.getClient(this);

        // A missing "data" extra leaves kycData null, so the status call throws and lands in the
        // catch, which shows an error dialog whose OK button closes the screen.
        try {
            licenseKey = getIntent().getStringExtra("key");
            kycData = getIntent().getParcelableExtra("data");
            applyAadhaarStatus(kycData);


        } catch (Exception e) {
            showErrorDialog("Something went wrong!");
        }
        // These listeners sit outside the try, so they are attached even when applying the status
        // failed.
        binding.btnWallet.setOnClickListener(this::onExitClicked);
        binding.btnAadhar.setOnClickListener(this::onAadhaarScanClicked);
        binding.btnPan.setOnClickListener(this::onPanScanClicked);
        binding.edtAccountNumber.setOnClickListener(v -> {
        });
        binding.edtIfsc.setOnClickListener(v -> {
        });
        binding.edtPassbook.setOnClickListener(this::onAttachBankClicked);
        binding.btnSave.setOnClickListener(this::onSubmit);


    }

    /**
     * Sends only the bank fields and passbook image, with type CQL, which uploadKyc maps to
     * document number "3". The button stays disabled until validation fails or, at step 3, the
     * request is rejected or fails.
     */
    private void onSubmit(View view) {

        // The button is disabled before anything else so repeated taps cannot queue duplicate
        // uploads while one is in flight.
        binding.btnSave.setEnabled(false);


        if (validateBankDetails()) {
            uploadKyc(true, Document.CQL.toString(), "", "", "", binding.edtIfsc.getText().toString(), binding.edtAccountNumber.getText().toString(),
                    "", "", "", "", "", bankImageData);
        } else {
            binding.btnSave.setEnabled(true);
        }


    }

    /**
     * Request code 12399 comes from the camera request in startScanner and 3 from the storage
     * request in attachFile. Only the first grant result is checked, because each request asks for
     * a single permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 12399) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (viewClicked != null) {
                    // Replays the scan button, which shows the scan prompt again; from there
                    // onScanNow reaches startScanner, now with the permission held.
                    viewClicked.performClick();
                }
            } else {
                CustomToast.show_toast(this, "Camera permission required to scan documents!", Toast.LENGTH_SHORT);
            }
        } else if (requestCode == 3) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Clicking the passbook field reruns attachFile, which now goes straight to the
                // file picker.
                binding.edtPassbook.performClick();
            } else {
                CustomToast.show_toast(this, "Could not attach file", Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * Shows the error dialog for the step, whose OK button finishes the activity. When the
     * preference flag sendOcrErrorRequest is set, it also sends the scanner message as ocr_data
     * with sendRequest false, so the response does not change the screen.
     */
    @Override
    public void onScanFailure(String errorMessage) {
        L.d(ActivityKycNew.class, "Scan Failure: " + errorMessage);
        // At steps 3 and 4 the document stays CQL, which uploadKyc sends as type "3".
        Document document = Document.CQL;
        if (currentStep == 1) {
            document = Document.ADR;
            showErrorDialog("The uploaded aadhar card is not valid");
        } else if (currentStep == 2) {
            document = Document.PAN;
            showErrorDialog("The uploaded PAN card is not valid");
        }

        if (Common.get().getSharedPrefBooleanData("sendOcrErrorRequest"))
            uploadKyc(false, document.toString(), "", "", errorMessage,
                    binding.edtIfsc.getText().toString(), binding.edtAccountNumber.getText().toString(), "", "", "", "", "", "");
    }

    /**
     * Builds one upload from the scan: the images, the whole result as Base64 JSON, and the fields
     * for the current step, with the other document's fields left empty.
     */
    @Override
    public void onScanSuccess(OctusResult octusResult) {
        L.d(ActivityKycNew.class, "Scan Success: " + octusResult.toString());
        octusResult.getCode();
        String documentType = octusResult.getDocumentType();
        String name1 = octusResult.getName1();
        String name2 = octusResult.getName2();
        String documentNumber1 = octusResult.getDocumentNumber1();
        octusResult.getDocumentNumber2();
        String dateOfBirth = octusResult.getDateOfBirth();
        octusResult.getExpiryDate();
        octusResult.getGender();
        String address1 = octusResult.getAddress1();
        String address2 = octusResult.getAddress2();
        String address3 = octusResult.getAddress3();
        String address4 = octusResult.getAddress4();
        octusResult.getCity();
        octusResult.getState();
        octusResult.getCountry();
        octusResult.getIssuingCountry();
        octusResult.getFace();
        String idFrontPhotoPath = octusResult.getPhoto1();
        String idBackPhotoPath = octusResult.getPhoto2();
        octusResult.getBankAccountNumber();
        octusResult.getBankIfsCode();
        octusResult.getGSTN();
        octusResult.getAadhaarMaskStatus();
        octusResult.getMrzChecksumValidityStatus();

        L.d(ActivityKycNew.class, "idFrontPhotoPath: " + idFrontPhotoPath);
        String idFrontPhotoContent = "";
        String idBackPhotoContent = "";


        // The front photo is sent for both documents and the back photo only at step 1, which
        // matches the FRONT_BACK side requested for Aadhaar in onScanNow. A failed encode gives an
        // empty string.
        idFrontPhotoContent = encodeImage(idFrontPhotoPath);


        if (currentStep == 1) {
            // The number is trimmed for display only; aadhaarNo and panNo below use the untrimmed
            // value.
            binding.edtAdhaarNumber.setText(documentNumber1.trim());
            idBackPhotoContent = encodeImage(idBackPhotoPath);
        } else if (currentStep == 2) {
            binding.edtPan.setText(documentNumber1.trim());
        }

        // Changes the scanner's slash date to dashes, so 05/11/1990 becomes 05-11-1990; a null or
        // unparseable date becomes an empty string.
        String dob = dateOfBirth;
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat newSdf = new SimpleDateFormat("dd-MM-yyyy");
        Date date = null;
        try {
            date = dob != null ? sdf.parse(dob) : null;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        dob = date != null ? newSdf.format(date) : "";
        // The parts are joined with no separator, so "A" and "B" give "AB", and uploadKyc trims
        // the result. The four address lines are joined the same way.
        String fullName = name1 + name2;


        Gson gson = new Gson();
        // Gson serialises the whole result object, and the JSON is Base64-encoded, so the server
        // gets every field, including those read above without being used.
        String resultContent = gson.toJson(octusResult, OctusResult.class);

        String OCR_Result_Text_File_content = Base64.encodeToString(resultContent.getBytes(), Base64.DEFAULT);

        // Every scan upload also carries the bank fields, read from whatever the inputs hold at
        // that moment.
        String bankIFSCCode = binding.edtIfsc.getText().toString();
        String bankAccountNumber = binding.edtAccountNumber.getText().toString();
        // Only step 1 fills the Aadhaar number, and only step 2 fills the PAN number and date of
        // birth.
        String aadhaarNo = currentStep == 1 ? documentNumber1 : "";
        String addressText = address1 + address2 + address3 + address4;
        String panNo = currentStep == 2 ? documentNumber1 : "";
        String panDob = currentStep == 2 ? dob : "";

        // With sendRequest true, a successful response replaces kycData and reruns the status
        // chain.
        uploadKyc(true, documentType, idFrontPhotoContent, idBackPhotoContent, OCR_Result_Text_File_content,
                bankIFSCCode, bankAccountNumber, aadhaarNo, addressText, panNo, panDob, fullName, "");
    }

    /**
     * First link of the status chain. Codes "1", "2" and "3" lock the Aadhaar field, hide its scan
     * button and go on to applyPanStatus. Code "0" keeps step 1 open and stops there, "4" changes
     * nothing, and "5" hides the button and shows the remark. The remark dialog appears for "1",
     * "3" and "5", and its OK button closes the screen. A null code throws on equals.
     */
    private void applyAadhaarStatus(KycData kycData) {
        if (kycData.getAadhar_verified().equals("0")) {
            currentStep = 1;
            binding.edtAdhaarNumber.requestFocus();
            Common.get().hideKeyboard(this, binding.edtAccountNumber);
        } else if (kycData.getAadhar_verified().equals("1")) {
            binding.edtAdhaarNumber.setText(kycData.getAadhar_number());
            binding.edtAdhaarNumber.setEnabled(false);
            binding.edtPan.requestFocus();
            binding.btnAadhar.setVisibility(View.GONE);
            Common.get().hideKeyboard(this, binding.edtPan);
            showErrorDialog(kycData.getRemark());

            // A step set later in applyPanStatus or applyBankStatus overrides the one in effect
            // here.
            applyPanStatus(kycData);
        } else if (kycData.getAadhar_verified().equals("2")) {
            binding.edtAdhaarNumber.setText(kycData.getAadhar_number());
            binding.edtAdhaarNumber.setEnabled(false);
            binding.imgAadhaar.setEnabled(false);
            binding.imgAadhaar.setVisibility(View.VISIBLE);
            binding.imgAadhaar.setImageDrawable(getResources().getDrawable(R.drawable.ic_check));
            binding.edtPan.requestFocus();
            binding.btnAadhar.setVisibility(View.GONE);
            Common.get().hideKeyboard(this, binding.edtPan);

            applyPanStatus(kycData);
        } else if (kycData.getAadhar_verified().equals("3")) {
            // The step stays at 1, but the field is locked and the scan button hidden; the calls
            // further down the chain may move the step on.
            currentStep = 1;
            binding.edtAdhaarNumber.setEnabled(false);
            binding.edtAdhaarNumber.requestFocus();
            binding.btnAadhar.setVisibility(View.GONE);
            showErrorDialog(kycData.getRemark());
            Common.get().hideKeyboard(this, binding.edtAdhaarNumber);

            applyPanStatus(kycData);
        } else if (kycData.getAadhar_verified().equals("4")) {
            // nothing to update for status 4
        } else if (kycData.getAadhar_verified().equals("5")) {
            binding.btnAadhar.setVisibility(View.GONE);
            showErrorDialog(kycData.getRemark());
        }
    }

    /**
     * Last link, reached from applyPanStatus for PAN codes "1", "2" and "3", and the one that
     * settles currentStep. Code "0" opens bank entry only when PAN is "2". Codes "1" and "2" lock
     * the stored details at step 4. Code "4" opens entry with the passbook row. Code "3" locks the
     * inputs and sends focus back to a document whose code is also "3". For example, Aadhaar "2",
     * PAN "2" and bank "0" end at step 3 with the save button enabled.
     */
    private void applyBankStatus(KycData kycData) {
        if (kycData.getBank_verified().equals("0")) {
            if (kycData.getPan_verified().equals("2")) {
                currentStep = 3;
                binding.edtIfsc.setEnabled(true);
                binding.edtAccountNumber.setEnabled(true);
                binding.edtAccountNumber.requestFocus();
                binding.btnSave.setEnabled(true);
                Common.get().hideKeyboard(this, binding.edtAccountNumber);
            }
        } else if (kycData.getBank_verified().equals("1")) {
            binding.edtIfsc.setText(kycData.getBank_ifsc_code());
            binding.edtAccountNumber.setText(kycData.getBank_account_number());
            binding.edtIfsc.setEnabled(false);
            binding.edtAccountNumber.setEnabled(false);
            showErrorDialog(kycData.getRemark());
            currentStep = 4;
        } else if (kycData.getBank_verified().equals("2")) {
            binding.edtIfsc.setText(kycData.getBank_ifsc_code());
            binding.edtAccountNumber.setText(kycData.getBank_account_number());
            binding.edtIfsc.setEnabled(false);
            binding.edtAccountNumber.setEnabled(false);
            binding.imgBank.setVisibility(View.VISIBLE);
            binding.imgBank.setImageDrawable(getResources().getDrawable(R.drawable.ic_check));
            currentStep = 4;

        } else if (kycData.getBank_verified().equals("3")) {
            currentStep = 3;
            binding.edtIfsc.setEnabled(false);
            binding.edtAccountNumber.setEnabled(false);
            Common.get().hideKeyboard(this, binding.edtAccountNumber);
            showErrorDialog(kycData.getRemark());


            // The checks run in order, so when both documents are "3" the PAN check runs last and
            // the step ends at 2.
            if (kycData.getAadhar_verified().equals("3")) {
                currentStep = 1;
                binding.edtAdhaarNumber.requestFocus();
                Common.get().hideKeyboard(this, binding.edtAdhaarNumber);
            }

            if (kycData.getPan_verified().equals("3")) {
                currentStep = 2;
                binding.edtPan.requestFocus();
                Common.get().hideKeyboard(this, binding.edtPan);
            }
        } else if (kycData.getBank_verified().equals("4")) {
            // Code "4" is the only branch that shows the passbook row; validateBankDetails then
            // requires an attached image when is_manual is "2".
            currentStep = 3;
            binding.edtIfsc.setEnabled(true);
            binding.edtAccountNumber.setEnabled(true);
            binding.edtAccountNumber.requestFocus();
            binding.btnSave.setEnabled(true);
            binding.edtPassbook.setEnabled(true);
            binding.relPassbook2.setVisibility(View.VISIBLE);
            binding.txtPassDetails.setVisibility(View.VISIBLE);
            Common.get().hideKeyboard(this, binding.edtAccountNumber);
        } else if (kycData.getBank_verified().equals("5")) {
            showErrorDialog(kycData.getRemark());
        }
    }

    /**
     * Middle link. Code "0" opens the PAN scan at step 2, but only when Aadhaar is "2". Codes "1",
     * "2" and "3" lock the PAN field and go on to applyBankStatus. Code "4" does nothing, and "5"
     * hides the scan button and shows the remark.
     */
    private void applyPanStatus(KycData kycData) {
        if (kycData.getPan_verified().equals("0")) {

            if (kycData.getAadhar_verified().equals("2")) {
                currentStep = 2;
                binding.btnPan.setVisibility(View.VISIBLE);
                binding.edtPan.setEnabled(true);
                binding.edtPan.requestFocus();
                Common.get().hideKeyboard(this, binding.edtPan);
            }

        } else if (kycData.getPan_verified().equals("1")) {
            binding.edtPan.setText(kycData.getPan_number());
            binding.edtPan.setEnabled(false);
            binding.btnPan.setVisibility(View.GONE);

            showErrorDialog(kycData.getRemark());

            applyBankStatus(kycData);
        } else if (kycData.getPan_verified().equals("2")) {
            binding.edtPan.setText(kycData.getPan_number());
            binding.edtPan.setEnabled(false);
            binding.imgPan.setVisibility(View.VISIBLE);
            binding.imgPan.setImageDrawable(getResources().getDrawable(R.drawable.ic_check));
            binding.btnPan.setVisibility(View.GONE);

            applyBankStatus(kycData);

        } else if (kycData.getPan_verified().equals("3")) {
            // The step is 2 unless Aadhaar is also "3", in which case it is 1; applyBankStatus
            // below can still overwrite either value.
            currentStep = 2;
            binding.edtPan.setEnabled(false);
            binding.btnPan.setVisibility(View.GONE);
            Common.get().hideKeyboard(this, binding.edtPan);

            if (kycData.getAadhar_verified().equals("3")) {
                currentStep = 1;
                binding.edtAdhaarNumber.requestFocus();
                Common.get().hideKeyboard(this, binding.edtAdhaarNumber);
            }

            applyBankStatus(kycData);
            showErrorDialog(kycData.getRemark());

        } else if (kycData.getPan_verified().equals("4")) {
            // nothing to update for status 4
        } else if (kycData.getPan_verified().equals("5")) {
            binding.btnPan.setVisibility(View.GONE);
            showErrorDialog(kycData.getRemark());
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onExitClicked(View view) {
        finish();
    }


    /**
     * Records the button and the step before the prompt, so onScanNow picks the Aadhaar document
     * and the permission handler can replay this click.
     */
    private void onAadhaarScanClicked(View view) {
        viewClicked = binding.btnAadhar;
        currentStep = 1;

        showInfoDialog("Keep your Aadhar Card ready for scan");
    }

    /**
     * Same as the Aadhaar button, but step 2 makes onScanNow open the PAN scan.
     */
    private void onPanScanClicked(View view) {
        viewClicked = binding.btnPan;
        currentStep = 2;
        showInfoDialog("Keep your PAN Card ready for scan");
    }

    private void onAttachBankClicked(View view) {
        attachFile();
    }


    /**
     * Every error dialog ends the screen: it cannot be cancelled, and its OK button dismisses it
     * and calls finish. The status chain uses it for server remarks, so those close the activity
     * as well.
     */
    void showErrorDialog(String message) {
        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View myview = mInflater.inflate(R.layout.dialog_info_general, null, false);
        final NewDialogFragment newFragment = new NewDialogFragment(this);
        newFragment.newInstance(myview, "OOPS!");
        newFragment.setCancelable(false);
        newFragment.show();

        ((TextView) myview.findViewById(R.id.txt_info)).setText(message);
        ((Button) myview.findViewById(R.id.btn_okay)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newFragment.dismiss();
                finish();
            }
        });

    }

    /**
     * Scan Now goes to onScanNow, which reads the currentStep set by the scan button that was
     * clicked; Later only dismisses the dialog.
     */
    void showInfoDialog(String message) {
        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.dialog_info_general, null, false);
        final NewDialogFragment newFragment = new NewDialogFragment(this);
        newFragment.newInstance(view, "Info!");
        newFragment.setCancelable(false);
        newFragment.show();

        ((TextView) view.findViewById(R.id.txt_info)).setText(message);
        Button btnOkay = view.findViewById(R.id.btn_okay);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        btnCancel.setVisibility(View.VISIBLE);

        btnOkay.setText("Scan Now");
        btnCancel.setText("Later");

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newFragment.dismiss();

            }
        });
        btnOkay.setOnClickListener(v -> onScanNow(newFragment, v));

    }

    /**
     * Step 1 scans both sides of an Aadhaar card and step 2 only the front of a PAN card; at any
     * other step no scan starts and the dialog just closes.
     */
    private void onScanNow(NewDialogFragment newFragment, View view) {
        if (currentStep == 1)
            startScanner(Document.ADR, Utility.Side.FRONT_BACK);
        else if (currentStep == 2)
            startScanner(Document.PAN, Utility.Side.FRONT);

        newFragment.dismiss();
    }

    /**
     * From API 23 the camera permission is needed. Without it the request goes out with code 12399
     * and this call ends, leaving onRequestPermissionsResult to replay the scan button.
     */
    private void startScanner(Document document, Utility.Side side) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PackageManager.PERMISSION_GRANTED != checkSelfPermission(Manifest.permission.CAMERA)) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 12399);
                return;
            }
        }

        // The config sets country IN, automatic scan mode and unmasked Aadhaar numbers. Any
        // exception is caught and printed, so a failure here shows nothing to the user.
        try {
            Octus.setSdkConfig(new OctusConfig.Builder()
                    .setLicenseKey(licenseKey)
                    .showInstruction(false)
                    .setScanMode(Utility.ScanMode.AUTO)
                    .dataPointsAll(true)
                    .orientationFlat(false)
                    .setScanAlertType(Utility.Alert.VIBRATION)
                    .setLanguage(Utility.Language.EN)
                    .setDocumentCountry(Country.IN)
                    .setDocumentType(document)
                    .setDocumentSubType(Utility.SubType.OCR)
                    .setDocumentSide(side)
                    .aadhaarNumberMasked(false)
                    .build()).enableLogs().initialise(this, this);
        } catch (Exception ex) {
            ex.printStackTrace();
            L.d(ActivityKycNew.class, "sdk exception: " + ex.getLocalizedMessage());
        }
    }

    /**
     * -1 is the value of PackageManager.PERMISSION_DENIED. Request code 3 serves both the
     * permission request and the picker, and before API 23 the picker opens without a check.
     */
    void attachFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (-1 == this.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE))
                requestStoragePermission(3);
            else
                openFilePicker(3);
        } else
            openFilePicker(3);
    }

    private void requestStoragePermission(int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE};
            requestPermissions(PERMISSIONS_STORAGE, requestCode);
        }
    }

    private void openFilePicker(int requestCode) {

        String[] ext = {"application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/pdf", "image/*"};
        Intent intent = new Intent();
        String extentionsList = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, ext);
        } else {
            for (String s : ext) {
                extentionsList += s + "|";
            }
            extentionsList = extentionsList.substring(0, extentionsList.length() - 1);
            intent.setType(extentionsList);
        }
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Complete action using"), requestCode);
    }

    /**
     * The file name shown is the last segment of the URI path, so /external/images/media/42 gives
     * 42. After confirmation only PNG and JPEG MIME types are encoded, and the Word and PDF files
     * the picker offers are refused with a toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        if (data != null) {

            String mimeType = getContentResolver().getType(data.getData());
            String uriString = data.getData().getPath();
            String[] split = uriString.split("/");
            String filename = split[split.length - 1];

            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myview = inflater.inflate(R.layout.dialog_info_general, null, false);
            TextView txt_info = myview.findViewById(R.id.txt_info);
            Button btn_cancel = myview.findViewById(R.id.btn_cancel);
            Button btn_Ok = myview.findViewById(R.id.btn_okay);
            txt_info.setText(String.format("Are you sure you want to upload %1$s?", filename));
            btn_cancel.setVisibility(View.VISIBLE);

            final NewDialogFragment newFragment = new NewDialogFragment(this);
            newFragment.newInstance(myview, "confirmation");
            newFragment.setCancelable(false);
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    newFragment.dismiss();
                }
            });

            btn_Ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if ("image/png".equals(mimeType) || "image/jpeg".equals(mimeType) || "image/jpg".equals(mimeType)) {
                        try {

                            // If encoding fails, bankImageData is empty and the passbook field
                            // stays editable, so the user can attach a file again.
                            bankImageData = encodeImage(ActivityKyc.getPath(ActivityKycNew.this, data.getData()));

                            if (!bankImageData.isEmpty()) {
                                binding.imgPassbook.setVisibility(View.VISIBLE);
                                binding.imgPassbook.setEnabled(false);
                                binding.edtPassbook.setEnabled(false);
                                binding.edtPassbook.setText(filename.toString());
                                binding.imgPassbook.setVisibility(View.VISIBLE);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    } else {
                        CustomToast.show_toast(ActivityKycNew.this, "Only .png and .jpeg files are supported", Toast.LENGTH_SHORT);
                    }

                    newFragment.dismiss();


                }
            });

            newFragment.show();
        }
    }


    /**
     * Returns Base64 of ImageUtils.compressImage applied to the file, or an empty string with an
     * error toast if anything throws. The decoded bitmap itself is never encoded; decodeFile
     * returns null for a file it cannot decode, so the recycle call throws and the catch returns
     * the empty string.
     */
    private String encodeImage(String bitmapPath) {
        String base64Encoded = "";

        try {
            Bitmap bitmap = BitmapFactory.decodeFile(bitmapPath, new BitmapFactory.Options());
            L.d(ActivityKycNew.class, "Bitmap: " + bitmap);

            byte[] compressedImage = ImageUtils.compressImage(bitmapPath);
            bitmap.recycle();
            base64Encoded = Base64.encodeToString(compressedImage, Base64.DEFAULT);

        } catch (Exception e) {
            e.printStackTrace();
            CustomToast.show_toast(this, "Error fetching image", Toast.LENGTH_SHORT);
        }
        return base64Encoded;
    }


    /**
     * Posts one KYC request through Retrofit, using ppmId, token and key from shared preferences.
     * sendRequest decides what a successful response does: true reloads kycData and reruns the
     * status chain, false only stores false in kycSaved. name must be non-null because it is
     * trimmed; callers pass "" or a concatenation.
     */
    private void uploadKyc(boolean sendRequest, String documentType, String frontimage, String backimage, String ocr_data,
                           String ifsc_code, String bank_account, String aadhaar_no, String address, String pan, String dob, String name, String bank_image) {


        String ppmId = Common.get().getSharedPrefData("ppmId");
        String SecurityToken = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");

        // Only ADR and PAN get their own numbers, "1" and "2"; any other type string, including
        // CQL and other scanner document types, stays "3".
        String documentNumber = "3";
        if (documentType.equals(Document.ADR.toString())) {
            documentNumber = "1";
        } else if (documentType.equals(Document.PAN.toString())) {
            documentNumber = "2";
        }

        L.d(ActivityKycNew.class, "type " + documentNumber);
        L.d(ActivityKycNew.class, "front_image_data " + frontimage);
        L.d(ActivityKycNew.class, "back_image_data " + backimage);
        L.d(ActivityKycNew.class, "ocr_data " + ocr_data);

        // Both onResponse and onFailure hide this progress dialog.
        Common.get().showProgressDialog(this);
        Call<KYCResponse> registerCall = apiService.uploadKycNew(ppmId, SecurityToken, key, documentNumber,
                frontimage, backimage, ocr_data, ifsc_code, bank_account, aadhaar_no, address, pan, dob, name.trim(), bank_image);
        // enqueue runs the request off the main thread, and Retrofit delivers the callbacks on the
        // main thread, so they can update the views directly.
        registerCall.enqueue(new Callback<KYCResponse>() {
            @Override
            public void onResponse(Call<KYCResponse> call, Response<KYCResponse> response) {

                Common.get().hideProgressDialog();
                Gson gson = new Gson();
                String resomseString = gson.toJson(response.body(), KYCResponse.class);
                L.d(ActivityKycNew.class, "api response: " + resomseString);
                final KYCResponse kycResponse = response.body();
                if (kycResponse != null) {
                    if (kycResponse.isSuccess()) {
                        kycSaved = sendRequest;
                        if (sendRequest) {
                            kycData = kycResponse.getKyc_data();
                            // The server's kyc_data replaces the local copy, so the field locks
                            // and currentStep now follow the returned codes.
                            applyAadhaarStatus(kycData);
                        }
                    } else {
                        // A rejected request re-enables the submit button while at the bank step.
                        CustomToast.show_toast(ActivityKycNew.this, kycResponse.getMessage(), Toast.LENGTH_SHORT);
                        if (currentStep == 3) {
                            binding.btnSave.setEnabled(true);
                        }
                    }
                } else {
                    // Retrofit gives a null body for a non-2xx response, and that case is handled
                    // like a network failure.
                    CustomToast.show_toast(ActivityKycNew.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                    if (currentStep == 3) {
                        binding.btnSave.setEnabled(true);
                    }
                }
            }

            @Override
            public void onFailure(Call<KYCResponse> call, Throwable t) {
                Common.get().hideProgressDialog();
                L.d(ActivityKycNew.class, "api response error: " + t.getMessage());
                CustomToast.show_toast(ActivityKycNew.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);

                // Only step 3 re-enables save, because onSubmit is the only method that disables
                // it.
                if (currentStep == 3) {
                    binding.btnSave.setEnabled(true);
                }
            }
        });

    }


    /**
     * The checks run in order and stop at the first failure, which marks that field with an error
     * and focuses it. Locked fields are skipped, so once applyBankStatus disables the inputs only
     * the passbook check can fail.
     */
    private boolean validateBankDetails() {

        if (binding.edtAccountNumber.isEnabled() && binding.edtAccountNumber.getText().toString().isEmpty()) {
            binding.edtAccountNumber.setError("Please enter Account Number");
            binding.edtAccountNumber.requestFocus();
            return false;
        }
        // After the empty check, anything shorter than four characters is refused: "123" fails and
        // "1234" passes.
        if (binding.edtAccountNumber.isEnabled() && binding.edtAccountNumber.getText().toString().length() < 4) {
            binding.edtAccountNumber.setError("Please enter valid Account Number");
            binding.edtAccountNumber.requestFocus();
            return false;
        }


        if (binding.edtIfsc.isEnabled() && binding.edtIfsc.getText().toString().isEmpty()) {
            binding.edtIfsc.setError("Please enter IFSC Code");
            binding.edtIfsc.requestFocus();

            return false;
        }

        // The whole string must be eleven characters: four letters, a literal zero, then six
        // letters or digits. "ABCD0123456" passes, and "ABCD1123456" fails on the fifth character.
        if (binding.edtIfsc.isEnabled() && !binding.edtIfsc.getText().toString().matches("[A-Za-z]{4}0[A-Z0-9a-z]{6}")) {
            binding.edtIfsc.setError("Please enter valid IFSC Code");
            binding.edtIfsc.requestFocus();
            return false;
        }


        // The passbook image is required only when is_manual is "2" and the bank code is "4", the
        // case whose branch in applyBankStatus shows the passbook row.
        if (kycData.getIs_manual().equals("2") && kycData.getBank_verified().equals("4")) {
            if (bankImageData.isEmpty()) {
                binding.edtPassbook.setError("Attach Bank Details");
                binding.edtPassbook.requestFocus();
                return false;
            }
        }

        return true;
    }


}
