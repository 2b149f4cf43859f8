/*
 * Runs a three-step KYC screen (Aadhaar scan, PAN scan, then bank details) whose state comes from
 * a KycData object passed in the launch intent, with status strings "0" to "5" per step. The
 * status cascades through applyAadharStatus, applyPanStatus and applyBankStatus. Together they set
 * currentStep, canProceed and which fields are editable. Scans are done by a separate KYC module
 * started through an implicit intent, and its result comes back through onNewIntent. Scan results
 * and bank details are sent with uploadKycNew, and a successful reply re-applies the returned
 * status. When that module is missing or its version differs from kyc_version_code, an AsyncTask
 * downloads an ABI-specific APK into the app files directory and starts the package installer.
 */
package com.calvitor.www.calvitor.main;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.ImageUtils;
import com.zennetia.android.sdk.scanid.util.Document;
import com.zennetia.android.sdk.scanid.response.OctusResult;
import com.calvitor.www.custom.L;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityKycNewBinding;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.KYCResponse;
import com.calvitor.www.retrofit.KycData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Expects a "key" string extra and a parcelable "data" KycData extra in its launch intent.
 * onCreate applies the KycData extra before any listener can fire.
 */
public class ActivityKycNew1 extends AppCompatActivity {
    /**
     * Serves both as the permission request code and as the startActivityForResult code for the
     * file picker, although onActivityResult never checks the request code.
     */
    private final int fileRequestCode = 3;
    /**
     * Permission request code used by updateApk. Its handler in onRequestPermissionsResult starts
     * the download without reading grantResults.
     */
    private final int updatePermissionRequestCode = 47345345;
    /**
     * Created in showDownloadProgress and dismissed in DownloadFileAsync.onPostExecute.
     */
    Dialog progressDialog;
    private ActivityKycNewBinding binding;
    private ApiInterface apiInterface;
    /**
     * 1 means Aadhaar, 2 means PAN and 3 means bank entry. The bank status sets 4 when its status
     * is "1" or "2". It decides which field a scan fills, which document type a failed scan
     * reports, and whether a failed upload re-enables the save button.
     */
    private int currentStep = 1;
    /**
     * Scan button that onRequestPermissionsResult clicks again once request 12399 is granted.
     */
    private View pendingView = null;
    /**
     * Receives the status flag of the last successful upload.
     */
    private boolean kycVerified = false;
    private KycData kycData;
    /**
     * Taken from the launch intent and forwarded to the KYC module. uploadKyc sends a different
     * key read from shared preferences.
     */
    private String key = "";
    /**
     * Holds the Base64 text of the attached passbook image, not a file path. An empty value means
     * nothing is attached, which validateBankDetails rejects when is_manual is "2" and bank status
     * is "4".
     */
    private String bankDocPath = "";
    /**
     * Cleared or set by the status methods. onCreate reads it after they run to decide whether to
     * check the KYC module.
     */
    boolean canProceed = true;
    /**
     * Assigned in showDownloadProgress and updated from onProgressUpdate, so a download must be
     * started through that method.
     */
    ProgressBar progressBar;
    TextView percentText;
    /**
     * App-private files directory where kyc.apk is written, checked and deleted.
     */
    File privateDir;
    /**
     * Primary device ABI, matched by substring against the download URL resources in
     * DownloadFileAsync.
     */
    String abiName;

    private void onBankAttachClick(View view) {
        openFilePickerWithPermission();
    }

    /**
     * Disables save before validating so a second tap cannot send twice. Save is re-enabled here
     * on a validation failure, or by uploadKyc's callbacks on a failed upload while currentStep is
     * 3.
     */
    private void onSubmitClick(View view) {
        binding.btnSave.setEnabled(false);
        if (validateBankDetails()) {



            // Sends only the bank fields and the attachment. The CQL document maps to docType "3".
            // Status true makes a successful reply re-run the status cascade with the returned
            // kyc_data.
            uploadKyc(true, Document.CQL.toString(), "", "", "", binding.edtIfsc.getText().toString(), binding.edtAccountNumber.getText().toString(), "", "", "", "", "", bankDocPath);

        } else {

            binding.btnSave.setEnabled(true);

        }
    }

    /**
     * Steps 1 and 2 both hand off to the KYC module, which reads the step from the intent extra.
     * Any other step only closes the dialog.
     */
    private void onScanDialogAction(NewDialogFragment dialogFragment, View view) {
        if (currentStep == 1) {
            launchKycActivity();
        } else if (currentStep == 2) {
            launchKycActivity();
        }
        dialogFragment.dismiss();
    }

    /**
     * Below Android M nothing is requested, so no onRequestPermissionsResult callback follows.
     */
    private void requestStoragePermission(int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
        }
    }

    /**
     * The result comes back to onActivityResult. On KitKat and later the allowed types go in
     * EXTRA_MIME_TYPES with a wildcard type. Before KitKat they are joined into one type string.
     */
    private void launchFilePicker(int code) {
        //allowed document and image types
        String[] extraMimeTypes = new String[]{"application/msword", "application/vnd" + "" +
                ".openxmlformats-officedocument.wordprocessingml.document", "application/pdf", "image/*"};
        //allows to select data and return it
        Intent intent = new Intent();
        //from kitkat on, the types are passed as an extra

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, extraMimeTypes);
        } else {
            String mimeTypes = "";
            for (int i = 0; i < extraMimeTypes.length; i++) {
                mimeTypes += extraMimeTypes[i] + "|";
            }
            // Drops the trailing "|" left by the loop.
            intent.setType(mimeTypes.substring(0,
                    mimeTypes.length() - 1));
        }
        intent.setAction(Intent.ACTION_GET_CONTENT);
        Intent chooser = Intent.createChooser(intent, "Complete action using");
        startActivityForResult(chooser, code);
    }

    /**
     * Reads the session ids from shared preferences and maps the document enum name to docType. It
     * shows the shared progress dialog and enqueues the request, and every callback path hides
     * that dialog again. Only a successful reply with status true stores the returned kyc_data and
     * re-applies it from applyAadharStatus down. Error replies show the server message. Null
     * bodies and network failures show a generic toast.
     */
    private void uploadKyc(boolean status, String document, String photo1, String photo2,
                           String responseData,
                           String ifsc, String bankNumber, String aadharNumber, String address,
                           String panNumber, String dob, String panName, String bankDoc) {
        String ppmId = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        // This local shadows the key field, so the server receives the preference value and not
        // the intent extra.
        String key = Common.get().getSharedPrefData("key");
        String docType;
        // Compared by enum name. onScanSuccess passes the scanner's document type string, so a
        // type matching neither ADR nor PAN is sent as "3". For example, "ADR" gives "1", "PAN"
        // gives "2" and anything else gives "3".
        if (document.equals(Document.ADR.toString())) {
            docType = "1";
        } else if (document.equals(Document.PAN.toString())) {
            docType = "2";
        } else {
            docType = "3";
        }
        L.d(ActivityKycNew1.class, "type " + docType);
        L.d(ActivityKycNew1.class, "front_image_data " + photo1);
        L.d(ActivityKycNew1.class, "back_image_data " + photo2);
        L.d(ActivityKycNew1.class, "ocr_data " + responseData);
        Common.get().showProgressDialog(this);
        apiInterface
                .uploadKycNew(ppmId, token, key, docType, photo1,
                        photo2, responseData, ifsc, bankNumber, aadharNumber, address, panNumber, dob, panName.trim(), bankDoc)
                .enqueue(new Callback<KYCResponse>() {
                    @Override
                    public void onResponse(Call<KYCResponse> call,
                                           Response<KYCResponse> response) {
                        Common.get().hideProgressDialog();
                        // Only for logging. A null body serializes as the text "null" and is
                        // handled just below.
                        String data = new Gson().toJson(response.body(), KYCResponse.class);
                        L.d(ActivityKycNew1.class, "api response: " + data);

                        KYCResponse resp = response.body();
                        if (resp != null) {
                            if (resp.isSuccess()) {
                                // Stored even when status is false. In that case the returned
                                // kyc_data is not applied, so a scan-failure report never changes
                                // the screen.
                                kycVerified = status;
                                if (status) {
                                    kycData = resp.getKyc_data();
                                    applyAadharStatus(kycData);
                                }
                            } else {
                                CustomToast.show_toast(ActivityKycNew1.this,
                                        resp.getMessage(), Toast.LENGTH_SHORT);
                                // Only the bank step disabled save before uploading, so only that
                                // step needs it turned back on.
                                if (currentStep == 3) {
                                    binding.btnSave.setEnabled(true);
                                }
                            }
                        } else {
                            CustomToast.show_toast(ActivityKycNew1.this,
                                    "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                            if (currentStep == 3) {
                                binding.btnSave.setEnabled(true);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<KYCResponse> call, Throwable t) {
                        Common.get().hideProgressDialog();
                        String msg = t.getMessage();
                        L.d(ActivityKycNew1.class, "api response error: " + msg);
                        CustomToast.show_toast(ActivityKycNew1.this,
                                "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                        if (currentStep == 3) {
                            binding.btnSave.setEnabled(true);
                        }
                    }
                });
    }

    /**
     * Always parses into the scan result type, whatever T is. The caller casts the result, so a
     * different T would fail only at that cast.
     */
    public static <T> T convertStringToObj(String jsonString) {
        Gson gson = new Gson();
        Type type = new TypeToken<OctusResult>() {
        }.getType();
        return gson.fromJson(jsonString, type);
    }

    /**
     * Besides reporting presence, it writes the installed module's versionName into txtVersion as
     * a side effect of checkKycModule.
     */
    private boolean isPackageInstalled(String packagename) {
        PackageManager pm = getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            if (pi.versionName != null) {
                binding.txtVersion.setText(pi.versionName);
            }
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Starts the module by action name with the field key and the current step. If no activity
     * handles the action, the exception is logged and the screen stays unchanged. onNewIntent
     * later reads the module's "isSuccess" and "result" extras.
     */
    private void launchKycActivity() {
        try {
            Intent intent = new Intent("com.calvitor.www.calvitor.OPEN");
            intent.putExtra("key", key);
            intent.putExtra("step", this.currentStep);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            String exceptionValue = e.getLocalizedMessage();
            L.d(ActivityKycNew1.class, "sdk exception: " + (exceptionValue));
        }
    }

    /**
     * Statuses "1", "2" and "3" continue into applyPanStatus, which can continue into
     * applyBankStatus, so later steps may override currentStep set here. A value outside "0" to
     * "5" changes nothing. A null status throws, which onCreate catches but the upload callback
     * does not.
     */
    private void applyAadharStatus(final KycData kycData) {
        if (kycData.getAadhar_verified().equals("0")) {
            // Status "0" keeps the user on the Aadhaar step and evaluates neither PAN nor bank.
            currentStep = 1;
            this.canProceed = false;
            binding.edtAdhaarNumber.requestFocus();
            Common.get().hideKeyboard(this, binding.edtAccountNumber);
        } else if (kycData.getAadhar_verified().equals("1")) {

            binding.edtAdhaarNumber.setText(kycData.getAadhar_number());
            binding.edtAdhaarNumber.setEnabled(false);
            binding.edtPan.requestFocus();
            this.canProceed = false;
            binding.btnAadhar.setVisibility(View.GONE);
            Common.get().hideKeyboard(this, binding.edtPan);
            // showInfoDialog finishes the activity when OK is pressed, so this status ends the
            // screen after the remark is read.
            showInfoDialog(kycData.getRemark());
            applyPanStatus(kycData);
        } else if (kycData.getAadhar_verified().equals("2")) {

            binding.edtAdhaarNumber.setText(kycData.getAadhar_number());
            binding.edtAdhaarNumber.setEnabled(false);
            binding.imgAadhaar.setEnabled(false);
            // Only status "2" marks Aadhaar done with the check icon and sets canProceed to true,
            // and applyPanStatus may then clear it.
            this.canProceed = true;
            binding.imgAadhaar.setVisibility(View.VISIBLE);
            binding.imgAadhaar.setImageDrawable(getResources().getDrawable(R.drawable.ic_check));
            binding.edtPan.requestFocus();
            binding.btnAadhar.setVisibility(View.GONE);
            Common.get().hideKeyboard(this, binding.edtPan);
            applyPanStatus(kycData);
        } else if (kycData.getAadhar_verified().equals("3")) {

            // Sets step 1, but applyPanStatus and applyBankStatus may move it. With Aadhaar "3",
            // PAN "3" and bank "3" the steps go 2, 1, 3, 1, 2, so the final step is 2.
            currentStep = 1;
            this.canProceed = false;

            binding.edtAdhaarNumber.setEnabled(false);
            binding.edtAdhaarNumber.requestFocus();
            binding.btnAadhar.setVisibility(View.GONE);
            showInfoDialog(kycData.getRemark());
            Common.get().hideKeyboard(this, binding.edtAdhaarNumber);
            applyPanStatus(kycData);
        } else if (kycData.getAadhar_verified().equals("4")) {
            // Status "4" changes only canProceed and leaves every field as it was.
            this.canProceed = false;

        } else if (kycData.getAadhar_verified().equals("5")) {
            binding.btnAadhar.setVisibility(View.GONE);
            this.canProceed = false;
            showInfoDialog(kycData.getRemark());

        }
    }

    /**
     * Reached only from applyPanStatus. It reads the Aadhaar and PAN status again to choose which
     * step keeps focus when something was rejected.
     */
    private void applyBankStatus(KycData kycData) {
        if (kycData.getBank_verified().equals("0")) {

            // Bank entry opens only after PAN status "2". Otherwise status "0" leaves the bank
            // fields as the layout set them.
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

            showInfoDialog(kycData.getRemark());
            // Statuses "1" and "2" both lock the filled bank fields and move past the bank step to
            // 4.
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

            // Rejected bank details lock the fields and show the remark. A rejected earlier step
            // then takes the step back. The PAN check runs last, so it wins when both are "3".
            currentStep = 3;
            binding.edtIfsc.setEnabled(false);
            binding.edtAccountNumber.setEnabled(false);
            Common.get().hideKeyboard(this, binding.edtAccountNumber);

            showInfoDialog(kycData.getRemark());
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

            // Status "4" reopens bank entry and also shows the passbook attachment rows that
            // validateBankDetails may require.
            currentStep = 3;
            binding.edtIfsc.setEnabled(true);
            binding.edtAccountNumber.setEnabled(true);
            binding.edtAccountNumber.requestFocus();
            binding.btnSave.setEnabled(true);
            binding.edtPassbook.setEnabled(true);
            binding.relPassbook2.setVisibility(View.VISIBLE);
            binding.relPassbook.setVisibility(View.VISIBLE);

            Common.get().hideKeyboard(this, binding.edtAccountNumber);
        } else if (kycData.getBank_verified().equals("5")) {

            showInfoDialog(kycData.getRemark());

        }
    }

    /**
     * Called only from applyAadharStatus for Aadhaar statuses "1", "2" and "3". Statuses "1", "2"
     * and "3" here continue into applyBankStatus.
     */
    private void applyPanStatus(KycData kycData) {
        if (kycData.getPan_verified().equals("0")) {
            this.canProceed = false;
            // The PAN step opens only once Aadhaar has status "2". Otherwise currentStep keeps the
            // value applyAadharStatus gave it.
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
            this.canProceed = false;

            showInfoDialog(kycData.getRemark());

            applyBankStatus(kycData);

        } else if (kycData.getPan_verified().equals("2")) {

            binding.edtPan.setText(kycData.getPan_number());
            this.canProceed = true;
            binding.edtPan.setEnabled(false);
            binding.imgPan.setVisibility(View.VISIBLE);
            binding.imgPan.setImageDrawable(getResources().getDrawable(R.drawable.ic_check));
            binding.btnPan.setVisibility(View.GONE);
            // PAN status "2" keeps canProceed true, and bank status "0" then opens the bank
            // fields.
            applyBankStatus(kycData);


        } else if (kycData.getPan_verified().equals("3")) {
            currentStep = 2;
            this.canProceed = false;

            binding.edtPan.setEnabled(false);
            binding.btnPan.setVisibility(View.GONE);
            Common.get().hideKeyboard(this, binding.edtPan);

            // Moves back to step 1 when Aadhaar was also rejected, before applyBankStatus can move
            // it again.
            if (kycData.getAadhar_verified().equals("3")) {
                currentStep = 1;
                binding.edtAdhaarNumber.requestFocus();
                Common.get().hideKeyboard(this, binding.edtAdhaarNumber);
            }
            applyBankStatus(kycData);
            // Shown after applyBankStatus, so a bank remark dialog may already be open beneath
            // this one.
            showInfoDialog(kycData.getRemark());
        } else if (kycData.getPan_verified().equals("4")) {
            this.canProceed = false;

        } else if (kycData.getPan_verified().equals("5")) {

            binding.btnPan.setVisibility(View.GONE);
            this.canProceed = false;
            showInfoDialog(kycData.getRemark());

        }
    }

    /**
     * The decoded bitmap is only logged and recycled. The returned text is the Base64 of
     * ImageUtils.compressImage's bytes. If the file cannot be decoded, decodeFile returns null,
     * recycle throws, and the method toasts and returns "". Callers treat "" as no attachment.
     */
    private String encodeImageToBase64(final String path) {
        String imgStr = "";
        try {

            Bitmap bitmap = BitmapFactory.decodeFile(path, new BitmapFactory.Options());
            String str = String.valueOf(bitmap);
            L.d(ActivityKycNew1.class, "Bitmap: " + str);
            byte[] imageBytes = ImageUtils.compressImage(path);
            bitmap.recycle();
            imgStr = Base64.encodeToString(imageBytes, Base64.DEFAULT)
                    .trim();

        } catch (Exception e) {
            e.printStackTrace();
            CustomToast.show_toast(ActivityKycNew1.this,
                    "Error fetching image", Toast.LENGTH_SHORT);
        }
        return imgStr;
    }

    /**
     * Returns 0 when the package is absent. checkKycModule compares the result with
     * kyc_version_code.
     */
    private int getPackageVersionCode(String packageName) {
        PackageManager pm = getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }

    }

    /**
     * Checks run in order and stop at the first failure, which gets the error text and focus. A
     * disabled field skips its checks, so locked bank fields always pass. For example, an account
     * number "123" fails the length check because it has fewer than 4 characters.
     */
    private boolean validateBankDetails() {
        if (binding.edtAccountNumber.isEnabled() &&
                binding.edtAccountNumber.getText().toString().isEmpty()) {
            binding.edtAccountNumber.
                    setError("Please enter Account Number");
            binding.edtAccountNumber.requestFocus();
            return false;
        }else if (binding.edtAccountNumber.isEnabled() &&
                (binding.edtAccountNumber.getText().toString().length() < 4)) {
            binding.edtAccountNumber.
                    setError("Please enter valid Account Number");
            binding.edtAccountNumber.requestFocus();
            return false;
        }else if (binding.edtIfsc.isEnabled() &&
                binding.edtIfsc.getText().toString().isEmpty()) {
            binding.edtIfsc.
                    setError("Please enter IFSC Code");
            binding.edtIfsc.requestFocus();
            return false;
        }else if (binding.edtIfsc.isEnabled() && !
                (binding.edtIfsc.getText().toString().matches("[A-Za-z]{4}0[A-Z0-9a-z]{6}"))) {
            binding.edtIfsc.
                    setError("Please enter valid IFSC Code");
            binding.edtIfsc.requestFocus();
            return false;
        }else if (kycData.getIs_manual()
                .equals("2") && kycData.getBank_verified()
                .equals("4") && bankDocPath.isEmpty()) {
            binding.edtPassbook.
                    setError("Attach Bank Details");
            binding.edtPassbook.requestFocus();
            return false;
        }
        return true;
    }

    /*AadharCard Layout*/
    private void onAadharScanClick(View view) {
        // Checks the module first, which may start a permission request or a download. The step is
        // still set so "Scan Now" sends the right step.
        ensureKycModule();
        pendingView = binding.btnAadhar;
        // Must be set before the instruction dialog, because onScanDialogAction and the returning
        // scan result both read currentStep.
        currentStep = 1;
        showScanInstructions("Keep your Aadhar Card ready for scan");
    }

    /*Pan Card Layout*/
    private void onPanScanClick(View view) {
        ensureKycModule();
        pendingView = binding.btnPan;
        currentStep = 2;
        showScanInstructions("Keep your PAN Card ready for scan");
    }

    /**
     * Not cancelable, and OK both dismisses and finishes the activity, so every status remark and
     * scan-failure message ends this screen once acknowledged.
     */
    void showInfoDialog(String message) {
        View view = ((LayoutInflater) Objects.requireNonNull(getSystemService(LAYOUT_INFLATER_SERVICE))).inflate(R.layout.dialog_info_general, null, false);
        NewDialogFragment dialog = new NewDialogFragment(this);
        dialog.newInstance(view, "OOPS!");
        dialog.setCancelable(false);
        dialog.show();

        TextView txt_info = view.findViewById(R.id.txt_info);
        Button btn_okay = view.findViewById(R.id.btn_okay);
        txt_info.setText(message);
        btn_okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
    }

    /**
     * "Later" only closes the dialog. "Scan Now" goes through onScanDialogAction, which launches
     * the module and then dismisses.
     */
    void showScanInstructions(String message) {
        View view = ((LayoutInflater) Objects.requireNonNull(getSystemService(LAYOUT_INFLATER_SERVICE))).inflate(R.layout.dialog_info_general, null, false);
        NewDialogFragment dialog = new NewDialogFragment(this);
        dialog.newInstance(view, "Info!");
        dialog.setCancelable(false);
        dialog.show();

        TextView txt_info = view.findViewById(R.id.txt_info);
        Button btn_okay = view.findViewById(R.id.btn_okay);
        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_cancel.setVisibility(View.VISIBLE);
        btn_okay.setText("Scan Now");
        btn_cancel.setText("Later");
        txt_info.setText(message);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_okay.setOnClickListener(v -> onScanDialogAction(dialog, v));
    }

    /**
     * dirName is not used. It only makes sure privateDir exists before the APK is written there.
     */
    public void checkAndCreateDirectory(String dirName) {
        if (!privateDir.exists()) {
            privateDir.mkdirs();

        }

    }

    /**
     * Not installed leads to a download. Installed with a version code different from
     * kyc_version_code also leads to a download. A matching version deletes any leftover kyc.apk.
     * The return value is the state before any download, so ensureKycModule sees false while a
     * first install is still pending.
     */
    boolean checkKycModule() {
        boolean isInstalled = isPackageInstalled("com.calvitor.www.calvitor.kyc");
        if (!isInstalled) {
            updateApk(false);
        } else {
            if (this.kycData.getKyc_version_code() != getPackageVersionCode("com.calvitor.www.calvitor.kyc")) {

                updateApk(true);
            } else {
                File file = new File(privateDir, "kyc.apk");
                if (file.exists()) {
                    file.delete();
                }
            }
        }
        return isInstalled;
    }

    /**
     * SUPPORTED_ABIS lists the preferred ABI first, and that entry is used.
     */
    public String getAbi() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return Build.SUPPORTED_ABIS[0];
        } else {
            return Build.CPU_ABI;
        }
    }

    //Opening the File Picker
    void openFilePickerWithPermission() {
        // When permission is missing, the picker opens later through onRequestPermissionsResult,
        // which clicks the passbook field again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PackageManager.PERMISSION_GRANTED == checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                launchFilePicker(fileRequestCode);
            } else {
                requestStoragePermission(fileRequestCode);
            }
        } else {
            launchFilePicker(fileRequestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //checks for if file was selected or cancelled
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        } else {
            final String type = getContentResolver().getType(data.getData());
            // The shown name is the last segment of the URI path, so a path "/a/b/photo.jpg" is
            // shown as "photo.jpg".
            final String[] split = data.getData().getPath().split("/");
            String path = split[split.length - 1];

            View view = ((LayoutInflater) Objects.requireNonNull(getSystemService(LAYOUT_INFLATER_SERVICE))).inflate(R.layout.dialog_info_general, null, false);

            TextView txt_info = view.findViewById(R.id.txt_info);
            Button btn_cancel = view.findViewById(R.id.btn_cancel);
            Button btn_okay = view.findViewById(R.id.btn_okay);
            txt_info.setText(String.format("Are you sure you want to attach %1$s?", path));
            btn_cancel.setVisibility(View.VISIBLE);
            NewDialogFragment dialog = new NewDialogFragment(this);
            dialog.newInstance(view, "confirmation");
            dialog.setCancelable(false);
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            btn_okay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String actualPath;
                    // The type check runs only after the user confirms. Word and PDF files, which
                    // the picker offers, end at the toast below.
                    if ("image/png".equals(type) || "image/jpeg".equals(type) || "image/jpg".equals(type)) {
                        try {
                            actualPath = ActivityKyc.getPath(ActivityKycNew1.this, data.getData());
                            // Stores the Base64 text, not the path. An empty result leaves the
                            // passbook field editable so another file can be picked.
                            bankDocPath = encodeImageToBase64(actualPath);
                            if (!bankDocPath.isEmpty()) {
                                binding.imgPassbook.setVisibility(View.VISIBLE);
                                binding.imgPassbook.setEnabled(false);
                                binding.edtPassbook.setEnabled(false);
                                binding.edtPassbook.setText(path);
                                binding.imgPassbook.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        CustomToast.show_toast(ActivityKycNew1.this,
                                "Only .png and .jpeg files are supported", Toast.LENGTH_SHORT);
                    }
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        privateDir = getFilesDir();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_kyc_new);
        binding.btnWallet.setOnClickListener(v -> finish());
        apiInterface = ApiClient.getClient(this);
        abiName = getAbi();
        for (int i = 0; i < AppConstants.emptyStrings.length; i++) {
            if (AppConstants.emptyStrings[i].equals(abiName)) {
                abiName = AppConstants.emptyStrings[i];
                break;
            }

        }
        Log.d("arch_name", abiName);
        try {
            key = this.getIntent().getStringExtra("key");
            this.kycData = getIntent().getParcelableExtra("data");
            applyAadharStatus(kycData);
        } catch (Exception e) {
            showInfoDialog("Something went wrong!");
        }
        /*OnClick Listeners:*/
        binding.imgBack.setOnClickListener(view -> finish());
        binding.btnAadhar.setOnClickListener(view -> onAadharScanClick(view));
        binding.btnPan.setOnClickListener(view -> onPanScanClick(view));
        binding.edtAccountNumber.setOnClickListener(view -> { //No-op click listener for the account number field.
            return;
        });
        binding.edtIfsc.setOnClickListener(view -> { //No-op click listener for the IFSC field.
            return;
        });
        binding.edtPassbook.setOnClickListener(view -> onBankAttachClick(view));
        binding.btnSave.setOnClickListener(view -> onSubmitClick(view));
        // In automatic mode (is_manual "0"), a status that left canProceed false prompts the
        // module check right away instead of waiting for a scan tap.
        if (kycData != null) {
            if (kycData.getIs_manual() != null) {
                if (kycData.getIs_manual().equals("0")) {
                    if (!canProceed) {
                        ensureKycModule();

                    }
                }
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        boolean isSuccess = intent.getBooleanExtra("isSuccess", false);
        if (isSuccess) {
            OctusResult octusResult = (OctusResult) convertStringToObj(intent.getStringExtra("result"));
            onScanSuccess(octusResult, intent);
        } else {
            onScanFailure(intent.getStringExtra("result"));

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 12399 is not made in this class. When granted, it replays the scan button stored
        // in pendingView.
        if (requestCode == 12399) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (pendingView != null) {
                    pendingView.performClick();
                }
            } else {
                CustomToast.show_toast(ActivityKycNew1.this,
                        "Camera permission required to scan documents!",
                        Toast.LENGTH_SHORT);
            }
        } else if (requestCode == fileRequestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Clicking the field again re-runs openFilePickerWithPermission, which now finds
                // the permission granted and opens the picker.
                binding.edtPassbook.performClick();
            } else {
                CustomToast.show_toast(ActivityKycNew1.this,
                        "Could not attach file", Toast.LENGTH_SHORT);
            }
        } else if (requestCode == updatePermissionRequestCode) {
            // the apk is stored in the app files directory, which needs no storage permission
            checkAndCreateDirectory("/calvitor");
            showDownloadProgress();
        }
    }


    /**
     * The step chooses both the document reported and the dialog, which finishes the activity on
     * OK. Steps other than 1 and 2 report CQL and show nothing. The report is sent only when the
     * "sendOcrErrorRequest" preference is true, with status false so the reply does not change the
     * screen.
     */
    public void onScanFailure(String msg) {
        L.d(ActivityKycNew1.class,
                "Scan Failure: " + msg);


        Enum doc = Document.CQL;
        if (currentStep == 1) {
            doc = Document.ADR;
            showInfoDialog("The uploaded aadhar card is not valid");
        } else if (currentStep == 2) {
            doc = Document.PAN;
            showInfoDialog("The uploaded PAN card is not valid");
        }


        boolean sendOcrErrorRequest = Common
                .get().getSharedPrefBooleanData("sendOcrErrorRequest");
        if (sendOcrErrorRequest) {
            uploadKyc(false, doc.toString(), "", "", msg,
                    binding.edtIfsc.getText().toString(), binding.edtAccountNumber.getText().toString(), "", "", "", "", "", "");
        }

    }

    /**
     * Reads the "frontPhoto" extra always and the "backPhoto" extra only on step 1. Calling trim
     * on a missing extra throws. The scanner's document type decides the server docType in
     * uploadKyc. Aadhaar uploads carry the number and name. PAN uploads carry the number and date
     * of birth.
     */
    public void onScanSuccess(OctusResult octusResult, Intent intent) {
        String modeType = octusResult.getDocumentType();
        String firstName = octusResult.getName1();
        String lastName = octusResult.getName2();
        String documentNumber1 = octusResult.getDocumentNumber1();
        // Despite its name, this holds the date of birth, which is sent as the PAN date.
        String docValidTo = octusResult.getDateOfBirth();
        String address1 = octusResult.getAddress1();
        String address2 = octusResult.getAddress2();
        String address3 = octusResult.getAddress3();
        String address4 = octusResult.getAddress4();
        String photo1 = octusResult.getPhoto1();
        String photo2 = octusResult.getPhoto2();
        String frontBase64 = intent.getStringExtra("frontPhoto").trim();
        String backBase64 = "";
        String name = "";
        if (currentStep == 1) {
            binding.edtAdhaarNumber.setText(documentNumber1.trim());
            backBase64 = intent.getStringExtra("backPhoto").trim();
            name = firstName + " " + lastName;
        } else if (currentStep == 2) {
            binding.edtPan.setText(documentNumber1.trim());
            backBase64 = "";
        }
        // Converts a date such as "15/08/1990" into "15-08-1990". If parsing fails, including on
        // null, the exception is caught and the original text is sent unchanged.
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy");
        try {
            Date date = inputFormat.parse(docValidTo);
            if (docValidTo != null) {
                docValidTo = outputFormat.format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // PAN scans reach here with an empty name, so the two name parts are joined without a
        // space. For example, "A" and "B" give "AB".
        if (name.isEmpty()) {
            name = firstName + lastName;
        }

        String gsonResult = new Gson().toJson(octusResult, OctusResult.class);
        // The whole scan result is sent as Base64 of its JSON form.
        gsonResult = Base64.encodeToString(gsonResult.getBytes(), Base64.DEFAULT).trim();
        String accountNumber = binding.edtAccountNumber.getText().toString();
        String ifsc = binding.edtIfsc.getText().toString();
        String panDob = "",
                panNumber = "",
                aadharNumber = "";
        if (currentStep == 1) {
            aadharNumber = documentNumber1;
        }
        if (currentStep == 2) {
            panNumber = documentNumber1;
            panDob = docValidTo;
        }
        String bankDB = "";
        // Address lines are joined with no separator between them.
        String address = address1 + address2
                + address3 + address4;
        uploadKyc(true,
                modeType, frontBase64, backBase64, gsonResult, ifsc, accountNumber, aadharNumber,
                address, panNumber, panDob, name, bankDB);
    }

    /**
     * Exists for the side effects of checkKycModule, which may request permission or start a
     * download. The installed flag changes nothing here.
     */
    void ensureKycModule() {
        boolean isInstalled = checkKycModule();
        if (isInstalled) {

        }

    }

    /**
     * Must run on the main thread, because it creates the dialog and the views that
     * onProgressUpdate writes to before the task can publish. The string passed to execute is not
     * read by doInBackground.
     */
    void showDownloadProgress() {
        View view = ((LayoutInflater) Objects.requireNonNull(getSystemService(LAYOUT_INFLATER_SERVICE))).inflate(R.layout.download_apk, null, false);
        progressDialog = new Dialog(ActivityKycNew1.this, R.style.DialogTheme);
        progressDialog.setContentView(view);
        progressBar = view.findViewById(R.id.progress_bar);
        TextView txt_info = view.findViewById(R.id.txt_info);

        progressBar.setMax(100);
        progressBar.setProgress(0);

        percentText = view.findViewById(R.id.txt_updating_percent);
        txt_info.setText("Please wait.Downloading Kyc.Please do not close ....");
        new DownloadFileAsync().execute("fileURL");
        progressDialog.setCancelable(false);
        progressDialog.show();
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * When permission is denied on M or later, the request is made and the download continues from
     * onRequestPermissionsResult. When denied below M, nothing happens. The isUpdating flag does
     * not change the behavior.
     */
    void updateApk(boolean isUpdating) {
        if (ContextCompat.checkSelfPermission(ActivityKycNew1.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, updatePermissionRequestCode);
            }
        } else {
            checkAndCreateDirectory("/calvitor");
            showDownloadProgress();
        }

    }

    /**
     * Returns "" on success, "404", a "Server returned HTTP" message, an exception's text, or null
     * when cancelled. onPostExecute tells success apart only by the empty string.
     */
    class DownloadFileAsync extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... aurl) {
            int count;
            HttpURLConnection connection = null;
            InputStream input = null;
            OutputStream output = null;
            try {
                String url;
                // The first download URL resource whose text contains abiName wins, in the order
                // arm64-v8a, armeabi-v7a, x86, x86_64. If none match, the universal URL is used.
                // Each choice appends kyc_version_code and ".apk".
                if (!getResources()
                        .getString(R.string.url_kyc_apk_download_arm64_v8a).contains(abiName)) {
                    if (!getResources()
                            .getString(R.string.url_kyc_apk_download_armeabi_v7a).contains(abiName)) {
                        if (!getResources()
                                .getString(R.string.url_kyc_apk_download_x86).contains(abiName)) {
                            if (getResources()
                                    .getString(R.string.url_kyc_apk_download_x86_64).contains(abiName)) {
                                url = getResources()
                                        .getString(R.string.url_kyc_apk_download_x86_64) +
                                        kycData.getKyc_version_code()
                                        +".apk";

                            } else {
                                url = getResources()
                                        .getString(R.string.url_kyc_apk_download_universal) +
                                        kycData.getKyc_version_code()
                                        +".apk";
                            }

                        } else {
                            url = getResources()
                                    .getString(R.string.url_kyc_apk_download_x86) +
                                    kycData.getKyc_version_code()
                                    +".apk";
                        }

                    } else {
                        url = getResources()
                                .getString(R.string.url_kyc_apk_download_armeabi_v7a) +
                                kycData.getKyc_version_code()
                                +".apk";

                    }

                } else {
                    url = getResources()
                            .getString(R.string.url_kyc_apk_download_arm64_v8a) +
                            kycData.getKyc_version_code()
                            +".apk";
                }
                URL apkUrl = new URL(url);
                connection = (HttpURLConnection) apkUrl.openConnection();
                connection.connect();
                // A 404 is reported separately, but onPostExecute treats it like any other
                // non-empty result.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_NOT_FOUND) {
                    return "404";
                }

                // expect HTTP 200 OK, so we don't mistakenly save error report
                // instead of the file
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return "Server returned HTTP " + connection.getResponseCode()
                            + " " + connection.getResponseMessage();
                }

                // this will be useful to display download percentage
                // might be -1: server did not report the length
                int fileLength = connection.getContentLength();

                // download the file
                input = connection.getInputStream();
                // Overwrites any earlier kyc.apk in the private directory.
                File file = new File(privateDir, "kyc.apk");
                output = new FileOutputStream(file);

                byte data[] = new byte[4096];
                long total = 0;
                // Reads in 4096-byte chunks until end of stream. total is a long so total * 100
                // cannot overflow. For example, 500,000 of 2,000,000 bytes publishes 25.
                while ((count = input.read(data)) != -1) {
                    // stop if the task was cancelled
                    if (isCancelled()) {
                        input.close();
                        // Returns without closing output here, but the finally block closes it. A
                        // partly written kyc.apk is left behind, and AsyncTask skips onPostExecute
                        // after a cancel.
                        return null;
                    }
                    total += count;
                    // publishing the progress....
                    if (fileLength > 0) // only if total length is known
                        publishProgress("" + (int) (total * 100 / fileLength));
                    output.write(data, 0, count);
                }
            } catch (Exception e) {
                // The exception text becomes the result, which onPostExecute shows only as a
                // generic failure toast.
                return e.toString();
            } finally {
                try {
                    if (output != null)
                        output.close();
                    if (input != null)
                        input.close();
                } catch (IOException ignored) {
                }

                if (connection != null)
                    connection.disconnect();
            }
            // The empty string is the success marker that onPostExecute checks before installing.
            return "";
        }


        @Override
        protected void onPostExecute(String result) {
            progressDialog.dismiss();
            File file = new File(privateDir, "kyc.apk");

            if (result != null && !"".equals(result)) {
                CustomToast.show_toast(ActivityKycNew1.this, "Unable to download KYC module. Please try again.", Toast.LENGTH_SHORT);
            }
            if (file.exists() && "".equals(result)) {
                // From Android N a content URI from FileProvider is used, with read permission
                // granted to the installer. The authority string must match the provider declared
                // for this app.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    Uri apkURI = FileProvider.getUriForFile(ActivityKycNew1.this,
                            "com.calvitor.www.calvitor", file);
                    Intent installIntent = new Intent(Intent.ACTION_INSTALL_PACKAGE);

                    installIntent.setData(apkURI);
                    installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    startActivity(installIntent);
                } else {
                    // Older versions use a file URI, so the file is made readable by all users
                    // before the installer is started in a new task.
                    file.setReadable(true, false);
                    Uri apkURI = Uri.fromFile(file);
                    Intent installIntent = new Intent(Intent.ACTION_VIEW);
                    installIntent.setDataAndType(
                            apkURI, "application/vnd.android.package-archive");
                    installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(installIntent);
                }
            }
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            progressBar.setProgress(Integer.parseInt(progress[0]));
            percentText.setText(Integer.parseInt(progress[0]) + "%");
        }
    }
}
