/*
 * Shows a three-step KYC dashboard (Aadhar, PAN, bank) built from a KycData passed in the
 * launching intent, and keeps each row's text, icon, arrow and enabled state in step with the
 * server's verification states. onCreate and onActivityResult both run the three update*Status
 * methods, which chain from one step to the next and end in updateProgress; updateButtonStates
 * then decides which rows can be opened. Tapping a row opens KycVerificationActivity for that
 * step, and the KycData it returns redraws the screen. For non-manual flows that are not yet
 * verified, checkKycModule compares the installed KYC package with the version code in KycData.
 * When the package is missing or out of date, it downloads a per-ABI APK into the app files
 * directory on a background task and passes it to the system installer.
 */
package com.calvitor.www.calvitor.kyc;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.calvitor.www.common.CustomToast;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityKycDashboardBinding;
import com.calvitor.www.calvitor.main.ActivityNavigationManage;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.KycData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

/**
 * Acts as the click listener for the three step rows, so onClick tells them apart by view id.
 */
public class KycDashboardActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityKycDashboardBinding binding;
    private KycData kycData;
    private ApiInterface apiInterface;
    /**
     * Token from the launching intent's "key" extra; it is only passed on to
     * KycVerificationActivity.
     */
    private String key = "";
    /**
     * Starts true and is rewritten by each status method that matches a known state. After
     * onCreate it holds the value set by the last updatePanStatus run, because updateBankStatus
     * never sets it. It is read once, to decide whether the module check runs.
     */
    boolean isVerified = true;
    Dialog downloadDialog;
    ProgressBar progressBar;
    TextView percentText;
    /**
     * Set to the app's private files directory in onCreate; the downloaded module is always
     * written to, installed from and deleted as "kyc.apk" inside it.
     */
    File kycDir;
    /**
     * Request code that onRequestPermissionsResult matches to resume the download after the
     * storage prompt.
     */
    private final int storagePermissionRequestCode = 47345345;
    /**
     * Request code shared by startActivityForResult in onClick and the check in onActivityResult.
     */
    private final int kycRequestCode = 333;
    double progressPercent = 0;
    /**
     * Device ABI name from getAbi; DownloadFileAsync uses it to choose the download URL.
     */
    String abiName;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from a step screen started by onClick is handled; any other
        // result leaves the dashboard as it was.
        if (requestCode == kycRequestCode && resultCode == Activity.RESULT_OK) {
            // The field is replaced before the status updates run, because the arrow helpers read
            // the field rather than the parameter.
            kycData = data.getParcelableExtra("kyc_result");
            updateAadharStatus(kycData);
            updatePanStatus(kycData);
            updateBankStatus(kycData);
            // Buttons are re-gated only in the non-manual flow. In the manual flow the rows keep
            // the all-enabled state they were given in onCreate.
            if ("0".equals(kycData.getIs_manual()))
                updateButtonStates(kycData);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_kyc_dashboard);
        binding.clAadharVerification.setOnClickListener(this);
        binding.clPanVerification.setOnClickListener(this);
        binding.clAccountVerification.setOnClickListener(this);
        binding.imgBack.setOnClickListener(view -> onBackPressed());
        // Must be set before checkKycModule or the download runs, since both resolve kyc.apk
        // against it.
        kycDir = this.getFilesDir();
        binding.btnWallet.setOnClickListener(view -> onBackPressed());
        apiInterface = ApiClient.getClient(this);
        abiName = getAbi();
        for (int i = 0; i < AppConstants.emptyStrings.length; i++) {
            if(AppConstants.emptyStrings[i].equals(abiName)){
               abiName = AppConstants.emptyStrings[i];
               break;
            }
        }
        Log.d("arch_name",abiName);
        // A missing "data" extra leaves kycData null, so updateAadharStatus throws. The catch
        // shows the error dialog, whose button finishes the activity, and the null checks below
        // skip the rest.
        try {
            key = getIntent().getStringExtra("key");
            kycData = getIntent().getParcelableExtra("data");
            updateAadharStatus(kycData);
            updatePanStatus(kycData);
            updateBankStatus(kycData);

        } catch (Exception ex) {
            showErrorDialog("Something went wrong!");
        }

        // Runs only for the automatic flow while isVerified is false. Example: Aadhar VERIFIED and
        // PAN NOT_UPLOADED leave isVerified false, so the module check runs.
        if (kycData != null && kycData.getIs_manual() != null && kycData.getIs_manual().equals("0") && !isVerified) {
            ensureKycModule();
        }

        binding.tvNeedHelp.setOnClickListener(this::onContactUsClick);
        if (kycData != null) {
            updateButtonStates(kycData);
        }
    }

    private void onContactUsClick(View view) {
        Intent intent = new Intent(this, ActivityNavigationManage.class);
        intent.putExtra("isFinish", true);
        intent.putExtra("action", "contactus");
        startActivity(intent);
    }

    /**
     * Unlocks the steps in order in the automatic flow (is_manual "0"). PAN opens only after
     * Aadhar is verified, and bank only after both are. Example: Aadhar VERIFIED and PAN UPLOADED
     * enable PAN but disable bank. The Aadhar row is not changed in this branch. In any other flow
     * all three rows are enabled.
     */
    private void updateButtonStates(KycData kycData) {
        if ("0".equals(kycData.getIs_manual())) {
            if (kycData.getAadhar_verified().equalsIgnoreCase(VerificationState.VERIFIED.value)) {
                binding.clPanVerification.setEnabled(true);
            } else {
                binding.clPanVerification.setEnabled(false);
                binding.clAccountVerification.setEnabled(false);
            }
            if (kycData.getAadhar_verified().equalsIgnoreCase(VerificationState.VERIFIED.value) && kycData.getPan_verified().equalsIgnoreCase(VerificationState.VERIFIED.value)) {
                binding.clAccountVerification.setEnabled(true);
            } else {
                binding.clAccountVerification.setEnabled(false);
            }
        } else {
            binding.clAadharVerification.setEnabled(true);
            binding.clPanVerification.setEnabled(true);
            binding.clAccountVerification.setEnabled(true);
        }
    }

    /**
     * Adds 33.33 for each verified step and rounds for display. One step gives 33%, two give 66.66
     * and show 67%, and all three give 99.99 and show 100%.
     */
    private void updateProgress(KycData kycData) {
        double progress = 0;
        if (kycData.getAadhar_verified().equalsIgnoreCase(VerificationState.VERIFIED.value)) {
            progress = progress + 33.33;

        }
        if (kycData.getPan_verified().equalsIgnoreCase(VerificationState.VERIFIED.value)) {
            progress = progress + 33.33;

        }
        if (kycData.getBank_verified().equalsIgnoreCase(VerificationState.VERIFIED.value)) {
            progress = progress + 33.33;
        }
        binding.progressKyc.setProgress((int) Math.round(progress));
        binding.tvProgress.setText((int) Math.round(progress) + "%");
    }

    /**
     * Sets the Aadhar row's label, colour and icon from the Aadhar state. UPLOADED and VERIFIED
     * also run updatePanStatus, which can run updateBankStatus, so later rows may be drawn more
     * than once and their tracking events sent again. MANUAL and ON_HOLD only log an event and
     * clear isVerified, leaving the row's text and arrow unchanged. Any unknown state changes
     * nothing except the progress bar.
     */
    private void updateAadharStatus(KycData kycData) {
        if (kycData.getAadhar_verified().equals(VerificationState.NOT_UPLOADED.value)) {
            isVerified = false;

            if ("0".equals(kycData.getIs_manual())) {
                // The automatic flow shows an estimated duration instead of "Not Uploaded".
                binding.tvAadharStatus.setText("Takes about 45s");
            } else {
                binding.tvAadharStatus.setText("Not Uploaded");
            }

            updateAadharArrow(true);
            trackAadharEvent("Not_Uploaded", kycData.getAadhar_verified());
        } else if (kycData.getAadhar_verified().equals(VerificationState.UPLOADED.value)) {
            isVerified = false;
            updateAadharArrow(true);
            binding.tvAadharStatus.setText("In Review");
            binding.tvAadharStatus.setTextColor(getResources().getColor(R.color.colorReferOrange));
            binding.ivAadharVerify.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_in_review));
            trackAadharEvent("In_Review", kycData.getAadhar_verified());
            updatePanStatus(kycData); // update the status of rest of the steps
        } else if (kycData.getAadhar_verified().equals(VerificationState.VERIFIED.value)) {
            isVerified = true;
            progressPercent = progressPercent + 33.33;
            updatePanStatus(kycData); // update the status of rest of the steps
            binding.tvAadharStatus.setText("Verified");
            binding.ivAadharVerify.setImageDrawable(getResources().getDrawable(R.drawable.ic_check));
            binding.tvAadharStatus.setTextColor(getResources().getColor(R.color.colorGreen));
            updateAadharArrow(true);

            trackAadharEvent("Verified", kycData.getAadhar_verified());
        } else if (kycData.getAadhar_verified().equals(VerificationState.REJECTED.value)) {
            isVerified = false;
            binding.tvAadharStatus.setText("Rejected");
            trackAadharEvent("Rejected", kycData.getAadhar_verified());
            updateAadharArrow(true);
        } else if (kycData.getAadhar_verified().equals(VerificationState.MANUAL.value)) {
            trackAadharEvent("Manual", kycData.getAadhar_verified());
            isVerified = false;
        } else if (kycData.getAadhar_verified().equals(VerificationState.ON_HOLD.value)) {
            trackAadharEvent("Hold", kycData.getAadhar_verified());
            isVerified = false;
        }
        // Runs for every Aadhar state, so the progress bar always reflects all three steps after
        // this call.
        updateProgress(kycData);
    }

    /**
     * status true draws the row as reachable (black text, forward arrow) and false draws it greyed
     * out. The false case only appears in the automatic flow; any other is_manual value always
     * draws it as reachable. It reads the kycData field, so that field must not be null.
     */
    void updateAadharArrow(boolean status) {
        //update arrow color
        if ("0".equalsIgnoreCase(kycData.getIs_manual())) {
            if (status) {
                binding.tvAadharVerification.setTextColor(getResources().getColor(R.color.black));
                binding.ivArrowAadhar.setImageDrawable(getResources().getDrawable(R.drawable.ic_forward_arrow));
            } else {
                binding.tvAadharVerification.setTextColor(getResources().getColor(R.color.refer_indicator_select_color));
                binding.ivArrowAadhar.setImageDrawable(getResources().getDrawable(R.drawable.ic_foraward_arrow_disabled));
            }
        } else {
            binding.tvAadharVerification.setTextColor(getResources().getColor(R.color.black));
            binding.ivArrowAadhar.setImageDrawable(getResources().getDrawable(R.drawable.ic_forward_arrow));
        }
    }

    /**
     * Sets the PAN row's label, colour and icon from the PAN state. UPLOADED and VERIFIED continue
     * to updateBankStatus. NOT_UPLOADED greys out the arrow until Aadhar is verified. Every
     * matched state also logs a Step_2_Pan event; REJECTED is logged as "Blocked".
     */
    private void updatePanStatus(KycData kycData) {
        if (kycData.getPan_verified().equals(VerificationState.NOT_UPLOADED.value)) {
            isVerified = false;

            if ("0".equals(kycData.getIs_manual())) {
                binding.tvPanStatus.setText("Takes about 45s");
            } else {
                binding.tvPanStatus.setText("Not Uploaded");
            }

            // Links the PAN arrow to the previous step, the same rule updateButtonStates uses to
            // enable this row.
            if (kycData.getAadhar_verified().equals(VerificationState.VERIFIED.value)) {
                updatePanArrow(true);
            } else {
                updatePanArrow(false);
            }
            trackPanEvent("Not_Uploaded", kycData.getPan_verified());
        } else if (kycData.getPan_verified().equals(VerificationState.UPLOADED.value)) {
            isVerified = false;
            binding.tvPanStatus.setText("In Review");
            binding.tvPanStatus.setTextColor(getResources().getColor(R.color.colorReferOrange));
            binding.ivPanVerify.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_in_review));
            updateBankStatus(kycData);
            updatePanArrow(true);
            trackPanEvent("In_Review", kycData.getPan_verified());
        } else if (kycData.getPan_verified().equals(VerificationState.VERIFIED.value)) {
            isVerified = true;
            progressPercent = progressPercent + 33.33;
            binding.tvPanStatus.setText("Verified");
            binding.ivPanVerify.setImageDrawable(getResources().getDrawable(R.drawable.ic_check));
            binding.tvPanStatus.setTextColor(getResources().getColor(R.color.colorGreen));
            updateBankStatus(kycData);
            updatePanArrow(true);
            trackPanEvent("Verified", kycData.getPan_verified());
        } else if (kycData.getPan_verified().equals(VerificationState.REJECTED.value)) {
            isVerified = false;
            binding.tvPanStatus.setText("Rejected");
            updatePanArrow(true);
            trackPanEvent("Blocked", kycData.getPan_verified());
        } else if (kycData.getPan_verified().equals(VerificationState.MANUAL.value)) {
            isVerified = false;
            binding.tvPanStatus.setText("Manual");

            trackPanEvent("Manual", kycData.getPan_verified());
            updatePanArrow(true);
        } else if (kycData.getPan_verified().equals(VerificationState.ON_HOLD.value)) {
            binding.tvPanStatus.setText("On Hold");
            isVerified = false;

            trackPanEvent("Hold", kycData.getPan_verified());
            updatePanArrow(true);
        }
    }

    /**
     * Same drawing rules as updateAadharArrow, applied to the PAN row. It also reads the kycData
     * field.
     */
    void updatePanArrow(boolean status) {
        //set arrow color
        if ("0".equalsIgnoreCase(kycData.getIs_manual())) {
            if (status) {
                binding.tvPanVerification.setTextColor(getResources().getColor(R.color.black));
                binding.ivArrowPan.setImageDrawable(getResources().getDrawable(R.drawable.ic_forward_arrow));
            } else {
                binding.tvPanVerification.setTextColor(getResources().getColor(R.color.refer_indicator_select_color));
                binding.ivArrowPan.setImageDrawable(getResources().getDrawable(R.drawable.ic_foraward_arrow_disabled));
            }
        } else {
            binding.tvPanVerification.setTextColor(getResources().getColor(R.color.black));
            binding.ivArrowPan.setImageDrawable(getResources().getDrawable(R.drawable.ic_forward_arrow));
        }
    }

    /**
     * Sets the bank row's label, colour and icon from the bank state. This is the end of the chain
     * and it never changes isVerified. Its arrow is greyed out only while NOT_UPLOADED and PAN is
     * not yet verified.
     */
    private void updateBankStatus(KycData kycData) {
        if (kycData.getBank_verified().equals(VerificationState.NOT_UPLOADED.value)) {
            if ("0".equals(kycData.getIs_manual())) {
                binding.tvBankStatus.setText("Takes about 45s");
            } else {
                binding.tvBankStatus.setText("Not Uploaded");
            }
            if (kycData.getPan_verified().equals(VerificationState.VERIFIED.value)) {
                updateBankArrow(true);
            } else {
                updateBankArrow(false);
            }
            trackBankEvent("Not_Uploaded", kycData.getBank_verified());
        } else if (kycData.getBank_verified().equals(VerificationState.UPLOADED.value)) {
            updateBankArrow(true);
            binding.tvBankStatus.setText("In Review");
            binding.tvBankStatus.setTextColor(getResources().getColor(R.color.colorReferOrange));
            binding.ivBankVerify.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_in_review));
            trackBankEvent("In_Review", kycData.getBank_verified());
        } else if (kycData.getBank_verified().equals(VerificationState.VERIFIED.value)) {
            progressPercent = progressPercent + 33.33;
            binding.tvBankStatus.setTextColor(getResources().getColor(R.color.colorGreen));
            binding.tvBankStatus.setText("Verified");
            binding.ivBankVerify.setImageDrawable(getResources().getDrawable(R.drawable.ic_check));
            updateBankArrow(true);
            trackBankEvent("Verified", kycData.getBank_verified());
        } else if (kycData.getBank_verified().equals(VerificationState.REJECTED.value)) {
            binding.tvBankStatus.setText("Rejected");
            trackBankEvent("Blocked", kycData.getBank_verified());
            updateBankArrow(true);
        } else if (kycData.getBank_verified().equals(VerificationState.MANUAL.value)) {
            updateBankArrow(true);
            trackBankEvent("Manual", kycData.getBank_verified());
            binding.tvBankStatus.setText("Manual");
        } else if (kycData.getBank_verified().equals(VerificationState.ON_HOLD.value)) {
            updateBankArrow(true);
            trackBankEvent("Hold", kycData.getBank_verified());
            binding.tvBankStatus.setText("On Hold");
        }
    }

    //set arrow color
    void updateBankArrow(boolean status) {
        if ("0".equalsIgnoreCase(kycData.getIs_manual())) {
            if (status) {
                binding.tvBankVerification.setTextColor(getResources().getColor(R.color.black));
                binding.ivArrowBank.setImageDrawable(getResources().getDrawable(R.drawable.ic_forward_arrow));
            } else {
                binding.tvBankVerification.setTextColor(getResources().getColor(R.color.refer_indicator_select_color));
                binding.ivArrowBank.setImageDrawable(getResources().getDrawable(R.drawable.ic_foraward_arrow_disabled));
            }
        } else {
            binding.tvBankVerification.setTextColor(getResources().getColor(R.color.black));
            binding.ivArrowBank.setImageDrawable(getResources().getDrawable(R.drawable.ic_forward_arrow));
        }
    }


    @Override
    public void onClick(View view) {
        // Each row sends its step code ("1" Aadhar, "2" PAN, "3" bank) with the current kycData
        // and key. The result returns through onActivityResult under kycRequestCode.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.cl_aadhar_verification:
                intent = KycVerificationActivity.getIntentKycVerification(this, "1", kycData, key);
                break;

            case R.id.cl_pan_verification:
                intent = KycVerificationActivity.getIntentKycVerification(this, "2", kycData, key);
                break;

            case R.id.cl_account_verification:
                intent = KycVerificationActivity.getIntentKycVerification(this, "3", kycData, key);
                break;
        }
        startActivityForResult(intent, kycRequestCode);
    }

    /**
     * Sends a one-entry map (state label to raw state value) under the step's event name to both
     * of ApplicationMain's event pushes. The PAN and bank versions below work the same way under
     * their own event names.
     */
    void trackAadharEvent(String key, String value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        ApplicationMain.getInstance().pushCleverTapEventNew("Step_1_Aadhar", map);
        ApplicationMain.getInstance().pushEvdezoEvent("Step_1_Aadhar", map);
    }

    void trackPanEvent(String key, String value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        ApplicationMain.getInstance().pushCleverTapEventNew("Step_2_Pan", map);
        ApplicationMain.getInstance().pushEvdezoEvent("Step_2_Pan", map);
    }

    void trackBankEvent(String key, String value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        ApplicationMain.getInstance().pushCleverTapEventNew("Step_3_Bank", map);
        ApplicationMain.getInstance().pushEvdezoEvent("Step_3_Bank", map);
    }


    //ensure kyc Module is downloaded
    void ensureKycModule() {

        // checkKycModule starts any needed download or removes a stale file itself; its return
        // value only reports whether the package was installed.
        if (checkKycModule()) {

        } else {
        }
    }


    /**
     * Three cases. If the KYC package is absent, a download starts. If it is installed with a
     * version code different from KycData's kyc_version_code, a download starts. If the versions
     * are equal, a leftover kyc.apk is deleted. Example: installed version 5 with server version 6
     * leads to updateApk(true).
     */
    boolean checkKycModule() {
        boolean installedStatus = isPackageInstalled("com.calvitor.www.calvitor.kyc");
        if (!installedStatus) {
            updateApk(false);
        } else {
            int removeStatus = getInstalledVersionCode("com.calvitor.www.calvitor.kyc");
            if (kycData.getKyc_version_code() != removeStatus) {
                // show dialog to download from server
                updateApk(true);
            } else {
                // remove apk if exists
                File mainFile = new File(kycDir, "kyc.apk");
                if (mainFile.exists()) {
                    mainFile.delete();
                }
            }
        }
        return installedStatus;
    }

    /**
     * Uses the NameNotFoundException from getPackageInfo as the "not installed" signal.
     */
    private boolean isPackageInstalled(String packagename) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns 0 when the package is missing, so the result can always be compared with the
     * server's version code.
     */
    private int getInstalledVersionCode(String packagename) {
        PackageManager pm = this.getPackageManager();
        try {
            PackageInfo mainPackageInfo = pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return mainPackageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    void updateApk(boolean flag) {


        // When storage permission is denied on Android 6 or later, the download waits for
        // onRequestPermissionsResult. Otherwise the directory check runs and the progress dialog
        // starts the download at once.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        storagePermissionRequestCode);
            }
        } else {

            checkAndCreateDirectory("/calvitor");
            showDownloadProgress();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == storagePermissionRequestCode) {
            // the apk is stored in the app files directory, which needs no storage permission
            checkAndCreateDirectory("/calvitor");
            showDownloadProgress();
        }
    }

    /**
     * Only ensures that kycDir exists; the dirName argument does not affect which directory is
     * created.
     */
    public void checkAndCreateDirectory(String dirName) {
        if (!kycDir.exists()) {
            kycDir.mkdirs();
        }
    }

    /**
     * Returns the device's preferred ABI: the first entry of SUPPORTED_ABIS on Lollipop and later,
     * or CPU_ABI on older releases.
     */
    public String getAbi() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return Build.SUPPORTED_ABIS[0];
        } else {
            return Build.CPU_ABI;
        }
    }


    /**
     * progressBar and percentText are stored in fields before the task starts, because
     * onProgressUpdate writes to them. The dialog cannot be cancelled and is dismissed only in
     * onPostExecute.
     */
    void showDownloadProgress() {

        View view = ((LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.download_apk, null, false);
        downloadDialog = new Dialog(this, R.style.DialogTheme);
        downloadDialog.setContentView(view);
        progressBar = view.findViewById(R.id.progress_bar);
        TextView infoText = view.findViewById(R.id.txt_info);
        progressBar.setMax(100);
        progressBar.setProgress(0);
        percentText = view.findViewById(R.id.txt_updating_percent);
        infoText.setText("Please wait.Downloading Kyc.Please do not close ....");
        new DownloadFileAsync().execute("fileURL");
        downloadDialog.setCancelable(false);
        downloadDialog.show();
        downloadDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }


    /**
     * Downloads the module APK off the main thread. doInBackground returns "" on success, null if
     * cancelled, or a non-empty error text. onPostExecute uses that result to choose between
     * installing and cleaning up.
     */
    class DownloadFileAsync extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... sUrl) {
            InputStream input = null;
            OutputStream output = null;
            HttpURLConnection connection = null;
            try {
                String url;
                // The first URL string that contains abiName wins. The checks run in the order
                // arm64-v8a, armeabi-v7a, x86, x86_64, then universal as a fallback, so the order
                // matters when one ABI name is a substring of another. The version code and ".apk"
                // are appended; for example, version 12 gives base + "12.apk".
                if (getResources().getString(R.string.url_kyc_apk_download_arm64_v8a).contains(abiName)) {
                    url = getResources().getString(R.string.url_kyc_apk_download_arm64_v8a) + kycData.getKyc_version_code() + ".apk";
                } else if (getResources().getString(R.string.url_kyc_apk_download_armeabi_v7a).contains(abiName)) {
                    url = getResources().getString(R.string.url_kyc_apk_download_armeabi_v7a) + kycData.getKyc_version_code() + ".apk";
                } else if (getResources().getString(R.string.url_kyc_apk_download_x86).contains(abiName)) {
                    url = getResources().getString(R.string.url_kyc_apk_download_x86) + kycData.getKyc_version_code() + ".apk";
                } else if(getResources().getString(R.string.url_kyc_apk_download_x86_64).contains(abiName)) {
                    url = getResources().getString(R.string.url_kyc_apk_download_x86_64) + kycData.getKyc_version_code() + ".apk";
                }else {
                    url = getResources().getString(R.string.url_kyc_apk_download_universal) + kycData.getKyc_version_code() + ".apk";
                }

                URL url2 = new URL(url);
                connection = (HttpURLConnection) url2.openConnection();
                connection.connect();
                // expect HTTP 200 OK, so we don't mistakenly save error report
                // instead of the file
                if (connection.getResponseCode() == HttpURLConnection.HTTP_NOT_FOUND) {
                    return "404";
                } else if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return "Server returned HTTP " + connection.getResponseCode()
                            + " " + connection.getResponseMessage();
                }

                // this will be useful to display download percentage
                // might be -1: server did not report the length
                int fileLength = connection.getContentLength();

                // download the file
                input = connection.getInputStream();

                // Each download overwrites kyc.apk in kycDir, so only one copy exists at a time.
                File mainFile = new File(kycDir, "kyc.apk");
                output = new FileOutputStream(mainFile);


                byte[] data = new byte[4096];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    // stop if the task has been cancelled
                    if (isCancelled()) {
                        input.close();
                        // null tells onPostExecute to delete the partial file without showing a
                        // toast.
                        return null;
                    }
                    total += count;
                    // publishing the progress....
                    if (fileLength > 0) // only if total length is known
                        publishProgress("" + (int) (total * 100 / fileLength));
                    output.write(data, 0, count);
                }
                // Only checked when the server reported a length; an early end with an unknown
                // length still counts as success.
                if (fileLength > 0 && total != fileLength) {
                    return "Incomplete download: " + total + " of " + fileLength + " bytes";
                }
            } catch (Exception e) {
                // Any exception becomes a non-empty result and is treated as a failure after the
                // streams are closed in the finally block.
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
            // The empty string is the only success value that onPostExecute accepts.
            return "";
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // Runs on the main thread with the whole-number percentage published by
            // doInBackground.
            progressBar.setProgress(Integer.parseInt(progress[0]));
            percentText.setText(Integer.parseInt(progress[0]) + "%");
        }

        @Override
        protected void onPostExecute(String result) {
            downloadDialog.dismiss();

            // Install the downloaded kyc apk if the download completed.

            File mainFile = new File(kycDir, "kyc.apk");
            // A null (cancelled) or non-empty (error) result deletes whatever was written. The
            // toast appears only for errors.
            if (result == null || !result.isEmpty()) {
                if (mainFile.exists()) {
                    mainFile.delete();
                }
                if (result != null) {
                    CustomToast.show_toast(KycDashboardActivity.this, "Unable to download KYC module. Please try again.", Toast.LENGTH_LONG);
                }
                return;
            }
            if (mainFile.exists()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // On Android 7 and later the file is shared through FileProvider with a
                    // temporary read grant. The authority string must match the provider declared
                    // for the app.
                    Uri apkUri = FileProvider.getUriForFile(KycDashboardActivity.this, "com.calvitor.www.calvitor", mainFile);
                    Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                    intent.setData(apkUri);
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(intent);
                } else {
                    mainFile.setReadable(true, false);
                    Uri uri = Uri.fromFile(mainFile);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * The OK button closes the dialog and finishes the activity, so any error shown here ends the
     * dashboard.
     */
    void showErrorDialog(String msg) {
        View view = ((LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_info_general, null, false);
        NewDialogFragment dialog = new NewDialogFragment(this);

        dialog.newInstance(view, "OOPS!");
        dialog.setCancelable(false);
        dialog.show();
        TextView info = view.findViewById(R.id.txt_info);
        // The text is set after show() on the same inflated view, so the dialog displays this
        // message.
        info.setText(msg);
        Button btnOkay = view.findViewById(R.id.btn_okay);
        btnOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
    }
}
