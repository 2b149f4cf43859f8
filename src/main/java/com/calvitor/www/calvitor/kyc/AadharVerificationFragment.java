/*
 * Collects Aadhaar details for KYC in one of two flows, chosen by the is_manual flag of the
 * KycData the host activity provides. onCreateView reads that data, a scan key and the stored
 * credentials, then enables, fills or hides fields and shows remark tooltips according to the
 * verification state. In the manual flow, attaching runs a permission check, then a file picker,
 * then a confirmation in onActivityResult that stores a base64 image; save validates the inputs,
 * uploads the file and only then calls submitManualKyc. In the scan flow, attaching opens a scan
 * screen, onScanComplete stores the results, and save calls uploadKycDetails. Both flows end in
 * showResultDialog.
 */
package com.calvitor.www.calvitor.kyc;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.InputType;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.calvitor.www.common.Calls.CallUploadFile;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.ImageUtils;
import com.zennetia.android.sdk.scanid.util.Document;
import com.zennetia.android.sdk.scanid.response.OctusResult;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.custom.L;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.FragmentAadharVerificationBinding;
import com.calvitor.www.calvitor.main.ActivityKycNew1;
import com.calvitor.www.calvitor.utils.FileUtils;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.GeneralResponse;
import com.calvitor.www.retrofit.KYCResponse;
import com.calvitor.www.retrofit.KycData;
import com.calvitor.www.retrofit.SubmitKycResponse;
import com.tooltip.Tooltip;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AadharVerificationFragment extends Fragment implements DocumentScanListener {

    FragmentAadharVerificationBinding binding;
    ApiInterface apiService;
    KycData kycData;

    String documentType;
    String frontPhotoData, backPhotoData;
    String ocrData;
    String documentNumber;
    String address, fullName;

    String ppmId, key, token;

    /**
     * Read from the host activity in onCreateView and sent as the "key" extra to the scan screen.
     */
    private String octusKey = "";

    /**
     * Holds is_manual from kycData. Save takes the manual path only for "1" and attach takes the
     * scan path only for "0", so any other value sends save down the scan path and attach down the
     * file path.
     */
    String isManual = null;
    /**
     * Used both for the permission request and for the picker; onActivityResult does not check
     * which request code came back.
     */
    private final int requestCode = 30;
    String fileName;

    /**
     * Base64 of the picked image. Empty means nothing is attached yet, and validateInputs rejects
     * it.
     */
    String compressedImage = "";
    CallUploadFile uploadCall;

    /**
     * Sets the shared step to 1 and then launches an implicit intent by action name. Any exception
     * from startActivity, such as no activity handling the action, is caught and printed.
     */
    private void openKycScreen() {
        try {
            KycVerificationActivity.currentStep = 1;
            Intent intent = new Intent("com.calvitor.www.calvitor.OPEN");
            intent.putExtra("key", octusKey);
            intent.putExtra("step", 1);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compresses the image at the path, then encodes it with Base64.DEFAULT, which wraps lines and
     * ends with a newline that trim removes. If encoding fails, the result is "", which
     * validateInputs treats as no attachment.
     */
    private String encodeImageBase64(String path) {
        byte[] imageBytes = ImageUtils.compressImage(path);

        String encodeString = "";
        try {
            encodeString = Base64.encodeToString(imageBytes, Base64.DEFAULT).trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encodeString;
    }

    /**
     * Whitespace counts as empty, so "  " returns true.
     */
    public static boolean isNullOrEmpty(String target) {
        return target == null || target.trim().length() == 0;
    }

    /**
     * Disabling the field and setting TYPE_NULL together block both focus edits and the soft
     * keyboard, so the filled values stay as shown.
     */
    private void disableInputFields() {
        binding.aadharNoEdit.setEnabled(false);
        binding.aadharNoEdit.setInputType(InputType.TYPE_NULL);
        binding.fullNameEdit.setEnabled(false);
        binding.fullNameEdit.setInputType(InputType.TYPE_NULL);
    }

    /**
     * Each field check applies only while that field is enabled, so locked prefilled fields always
     * pass. An empty number gets the first error and then fails the length check, since 0 != 12;
     * for example "12345" fails because its length is 5.
     */
    private boolean validateInputs() {
        if (binding.aadharNoEdit.isEnabled() && binding.aadharNoEdit.getText().toString().isEmpty()){
            binding.aadharNoEdit.setError("Please enter Aadhaar Number");
            binding.aadharNoEdit.requestFocus();
        }
        if (binding.aadharNoEdit.isEnabled() && binding.aadharNoEdit.getText().toString().length() != 12){
            binding.aadharNoEdit.setError("Please enter valid Aadhaar Number");
            binding.aadharNoEdit.requestFocus();
            return false;
        }
        if (binding.fullNameEdit.isEnabled() && binding.fullNameEdit.getText().toString().isEmpty()){
            binding.fullNameEdit.setError("Please enter Name");
            binding.fullNameEdit.requestFocus();
            return false;
        }
        if (compressedImage != null && compressedImage.isEmpty()){
            CustomToast.show_toast(getActivity(), "Please select Aadhar soft copy", Toast.LENGTH_SHORT);
            return false;
        }
        return true;
    }

    /**
     * Looks up the provider's DISPLAY_NAME column for the picked content URI and reads it from the
     * first row.
     */
    private String getDisplayName(ContentResolver contentResolver, Uri uri) {

        Cursor cursor = contentResolver.query(uri, null, null, null, null);
        int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        cursor.moveToFirst();
        String fileName = cursor.getString(nameIndex);
        cursor.close();
        return fileName;
    }

    /**
     * Below API 23 nothing is requested. Otherwise the answer arrives in
     * onRequestPermissionsResult.
     */
    private void requestStoragePermission(int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
        }
    }

    /**
     * The dialog cannot be cancelled by back or by an outside touch, so its OK button is the only
     * way out. On success with non-null data, OK returns RESULT_OK with the "kyc_result" extra and
     * finishes the host activity; otherwise OK only dismisses.
     */
    private void showResultDialog(boolean kycStatus, String message, final KycData kycData) {

        LayoutInflater layoutInflaterAndroid = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams")
        View mView = layoutInflaterAndroid.inflate(R.layout.dialog_info_general, null, false);
        final NewDialogFragment dialog = new NewDialogFragment(getActivity());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.newInstance(mView, "kyc submitted successfully");
        TextView info = mView.findViewById(R.id.txt_info);
        if (kycStatus) {
            dialog.newInstance(mView, "kyc submitted successfully");
            info.setText("Your details have been submitted successfully. This page will be updated as per the status of your KYC. Thank you for your patience.");
        } else {
            dialog.newInstance(mView, "kyc error!");
            info.setText(message);

        }
        Button btnSubmit = mView.findViewById(R.id.btn_okay);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (kycStatus && kycData != null) {
                    Intent intent = new Intent();
                    intent.putExtra("kyc_result", kycData);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            }
        });

        dialog.show();
    }

    private void openFilePicker(int reqCode) {
        String[] mimeTypes = {"image/*"};
        Intent intentOne = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intentOne.setType(mimeTypes[0]);
            intentOne.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        } else {
            String mimeTpyes = "";
            for (int i = 0; i < mimeTypes.length; i++) {
                mimeTpyes += mimeTypes[i] + "|";
            }
            intentOne.setType(mimeTpyes.substring(0, mimeTpyes.length() - 1));
        }
        intentOne.setAction(Intent.ACTION_GET_CONTENT);

// Always show the chooser (if there are multiple options available)
        startActivityForResult(Intent.createChooser(intentOne, "Complete action using"), reqCode);
    }

    /**
     * Sends the scanned document to uploadKycNew. Credentials are read again from shared
     * preferences here instead of from the fields, and fullName must be non-null because it is
     * trimmed.
     */
    private void uploadKycDetails(final boolean show, String documentType,
                                  String frontPhotoData,
                                  String backPhotoData,
                                  String ocrData,
                                  String ifsc_code,
                                  String name_share,
                                  String documentNumber,
                                  String address,
                                  String pincode,
                                  String state,
                                  String fullName,
                                  String file_name) {

        String ppmId = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");

        String type;
        // Maps the document type to a request code: ADR gives "1", PAN gives "2", and anything
        // else gives "3".
        if (documentType.equals(Document.ADR.toString())) {
            type = "1";
        } else if (documentType.equals(Document.PAN.toString())) {
            type = "2";
        } else {
            type = "3";
        }

        L.d(ActivityKycNew1.class, "type " + type);
        L.d(ActivityKycNew1.class, "front_image_data " + frontPhotoData);
        L.d(ActivityKycNew1.class, "back_image_data " + backPhotoData);
        L.d(ActivityKycNew1.class, "ocr_data " + ocrData);

        // The progress dialog is hidden in both callbacks, so every path out of the call clears
        // it.
        Common.get().showProgressDialog(getActivity());
        Call<KYCResponse> call = apiService.uploadKycNew(ppmId, token, key, type, frontPhotoData, backPhotoData, ocrData, ifsc_code, name_share, documentNumber, address, pincode, state, fullName.trim(), file_name);
        call.enqueue(new Callback<KYCResponse>() {
            @Override
            public void onFailure(Call<KYCResponse> call, Throwable e) {
                Common.get().hideProgressDialog();
                String message = e.getMessage();
                L.d(ActivityKycNew1.class, "api response error: " + message);
                CustomToast.show_toast(getActivity(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                // Save is re-enabled after a network failure only when the shared step is 3.
                if (KycVerificationActivity.currentStep == 3)
                    binding.saveButton.setEnabled(true);
            }

            @Override
            public void onResponse(Call<KYCResponse> call, Response<KYCResponse> response) {
                Common.get().hideProgressDialog();
                // Gson turns the body into JSON (or "null" when there is none) only for the log
                // line that follows.
                String apiResponse = new Gson().toJson(response.body(), KYCResponse.class);
                L.d(ActivityKycNew1.class, "api response: " + apiResponse);
                KYCResponse kyc = response.body();
                if (kyc != null) {
                    if (kyc.isSuccess()) {
                        // With show false, a successful response changes nothing on screen. With
                        // show true, it stores the returned data, locks the attach control, saves
                        // aadhar_verified and shows the success dialog.
                        if (show) {

                            kycData = kyc.getKyc_data();

                            binding.attachAadharText.setEnabled(false);
                            Common.get().saveSharedPrefData("aadhar_verified", kyc.getKyc_data().getAadhar_verified());
                            showResultDialog(kyc.isSuccess(), kyc.getMessage(), kycData);
                        }
                    } else {
                        // A failed response shows the server message together with the kycData
                        // held before the call.
                        showResultDialog(kyc.isSuccess(), kyc.getMessage(), kycData);
                    }
                } else {
                    CustomToast.show_toast(getActivity(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * Sends the typed name and number as document type "1", with the five remaining fields empty.
     * It uses the credentials read in onCreateView.
     */
    void submitManualKyc() {

        String nameOnDocument = binding.fullNameEdit.getText().toString().trim();
        String documentNumber = binding.aadharNoEdit.getText().toString().trim();

        Common.get().showProgressDialog(getActivity());

        Call<SubmitKycResponse> responseCall = apiService.submitManualKYCDetails(ppmId, token, key, "1", nameOnDocument, documentNumber, "", "", "", "", "");

        responseCall.enqueue(new Callback<SubmitKycResponse>() {
            @Override
            public void onResponse(Call<SubmitKycResponse> call, Response<SubmitKycResponse> response) {
                SubmitKycResponse kycResponse = response.body();
                Common.get().hideProgressDialog();

                if (kycResponse != null) {
                    // Save is disabled only on success, but aadhar_verified is saved and the
                    // dialog is shown whether or not the call succeeded.
                    if (kycResponse.getSuccess()) {
                        binding.saveButton.setEnabled(false);
                    }

                    Common.get().saveSharedPrefData("aadhar_verified", kycResponse.getKycData().getAadhar_verified());
                    showResultDialog(kycResponse.getSuccess(), kycResponse.getMessage(), kycResponse.getKycData());

                } else {
                    CustomToast.show_toast(getActivity(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<SubmitKycResponse> call, Throwable t) {
                // Shows a generic error toast, then clears the progress dialog.
                showConnectionError(t);
                Common.get().hideProgressDialog();
            }
        });
    }

    /**
     * From API 23 the storage permission must be granted at runtime before the picker opens; older
     * versions grant it at install, so the picker opens directly.
     */
    void requestFileAttachment() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PackageManager.PERMISSION_DENIED == getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                requestStoragePermission(requestCode);
            } else {
                openFilePicker(requestCode);
            }
        } else {
            openFilePicker(requestCode);
        }
    }

    void showConnectionError(Throwable e) {
        CustomToast.show_toast(getActivity(), "Server or Connection Error", Toast.LENGTH_LONG);
    }

    /**
     * Ignores any result other than RESULT_OK, then asks the user to confirm the picked file by
     * its display name. The MIME type is checked only when OK is pressed, not before the dialog is
     * shown.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode != Activity.RESULT_OK)
            return;
        if (intent != null) {
            final String mimeType = getActivity().getContentResolver().getType(intent.getData());

            final String name = getDisplayName(getActivity().getContentResolver(), intent.getData());
            LayoutInflater layoutInflaterAndroid = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams")
            View mView = layoutInflaterAndroid.inflate(R.layout.dialog_info_general, null, false);
            TextView info = mView.findViewById(R.id.txt_info);
            Button cancel = mView.findViewById(R.id.btn_cancel);
            Button ok = mView.findViewById(R.id.btn_okay);
            info.setText(String.format("Are you sure you want to attach %1$s?", name));
            cancel.setVisibility(View.VISIBLE);
            final NewDialogFragment dialog = new NewDialogFragment(getActivity());
            dialog.newInstance(mView, "confirmation");
            dialog.setCancelable(false);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only PNG and JPEG types are accepted; for example "image/gif" gets the
                    // unsupported-type toast and leaves the earlier attachment as it was.
                    if (mimeType != null && (mimeType.equals("image/png") || mimeType.equals("image/jpeg") || mimeType.equals("image/jpg"))) {
                        try {
                            // Goes through a File from FileUtils so that encodeImageBase64 gets a
                            // path to compress. Any failure keeps the earlier compressedImage and
                            // fileName.
                            File file = FileUtils.from(getContext(), intent.getData());
                            String paths = file.getAbsolutePath();
                            compressedImage = encodeImageBase64(paths);
                            fileName = name;
                            binding.attachAadharText.setText(name);
                        } catch (Exception e) {
                            e.printStackTrace();
                            CustomToast.show_toast(getActivity(), "Could not attach file", Toast.LENGTH_SHORT);
                        }
                    } else {
                        CustomToast.show_toast(getActivity(), "Only .png and .jpeg files are supported", Toast.LENGTH_SHORT);
                    }
                    // Dismissed on every OK path, whether the attachment worked or not.
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host must be a KycVerificationActivity with non-null KycData and a non-null
        // aadhar_verified value, because the state checks below call equals on it directly.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_aadhar_verification, container, false);
        KycVerificationActivity.currentStep = 1;
        kycData = ((KycVerificationActivity) getActivity()).getKycData();
        octusKey = ((KycVerificationActivity) getActivity()).getOctusKey();
        isManual = kycData.getIs_manual();
        apiService = ApiClient.getClient(getActivity());

        ppmId = Common.get().getSharedPrefData("ppmId");
        key = Common.get().getSharedPrefData("key");
        token = Common.get().getSharedPrefData("token");

        // In any of these four states the stored name and number are shown locked and save is
        // hidden, so nothing can be submitted again.
        if (kycData.getAadhar_verified().equals(VerificationState.UPLOADED.value)
                || kycData.getAadhar_verified().equals(VerificationState.VERIFIED.value)
                || kycData.getAadhar_verified().equals(VerificationState.MANUAL.value)
                || kycData.getAadhar_verified().equals(VerificationState.ON_HOLD.value)) {
            binding.fullNameEdit.setText(kycData.getAadhar_name());
            binding.aadharNoEdit.setText(kycData.getAadhar_number());
            disableInputFields();
            binding.saveButton.setVisibility(View.GONE);
        }
        // Compared without regard to case here, unlike the other state checks.
        if (kycData.getAadhar_verified().equalsIgnoreCase(VerificationState.VERIFIED.value)) {
            binding.attachAadharText.setVisibility(View.GONE);
        }

        // In scan mode the fields are always locked, because onScanComplete fills them. The attach
        // text loses its icon and instead starts the scan.
        if (kycData.getIs_manual() != null && kycData.getIs_manual().equals("0")) {
            disableInputFields();
            binding.attachAadharText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            binding.attachAadharText.setText("Scan your Aadhar Card");

//            using automate
            binding.instructionText.setText(getResources().getString(R.string.automate_aadhar_msg));
        } else {
//            using manual
            binding.instructionText.setText(getResources().getString(R.string.manual_msg));
            binding.attachAadharText.setText("Attach your Aadhar card copy");

            // MANUAL is missing from this list, so in that state the attach text stays visible
            // even though save is hidden.
            if (kycData.getAadhar_verified().equals(VerificationState.UPLOADED.value) ||
                    kycData.getAadhar_verified().equals(VerificationState.VERIFIED.value) ||
                    kycData.getAadhar_verified().equals(VerificationState.ON_HOLD.value)) {
                binding.attachAadharText.setVisibility(View.GONE);
            }
        }

        // In scan mode, an uploaded, rejected or on-hold state shows the server remark as a
        // tooltip when one exists, then refills and locks the fields and hides save.
        if ("0".equals(kycData.getIs_manual())) { // using automate
            if (kycData.getAadhar_verified().equals(VerificationState.UPLOADED.value) || kycData.getAadhar_verified().equals(VerificationState.REJECTED.value) || kycData.getAadhar_verified().equals(VerificationState.ON_HOLD.value)) {
                if (!isNullOrEmpty(kycData.getRemark())) {
                    showtip(kycData.getRemark());
                }
                binding.fullNameEdit.setText(kycData.getAadhar_name());
                binding.aadharNoEdit.setText(kycData.getAadhar_number());
                disableInputFields();
                binding.saveButton.setVisibility(View.GONE);
            }
        } else if ("1".equals(kycData.getIs_manual())) { // using manual
            // In manual mode, a rejected state only shows the remark; the fields and save stay
            // usable so the user can resubmit.
            if (kycData.getAadhar_verified().equals(VerificationState.REJECTED.value)) {
                if (!isNullOrEmpty(kycData.getRemark())) {
                    showtip(kycData.getRemark());
                }
            }
        }

        // isManual == 0 && verificationState ==3
        if ("0".equals(isManual) && kycData.getAadhar_verified().equals(VerificationState.REJECTED.value)) {
            disableInputFields();
            binding.attachAadharText.setVisibility(View.GONE);
        }

        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if ("1".equalsIgnoreCase(isManual)) {
                    if (validateInputs())
                        uploadAndSubmit();
                } else {
                    // All seven scan values are set only by onScanComplete, so pressing save
                    // before a scan always shows "Insufficient Data".
                    if (isNullOrEmpty(documentType)
                            || isNullOrEmpty(frontPhotoData)
                            || isNullOrEmpty(backPhotoData)
                            || isNullOrEmpty(ocrData)
                            || isNullOrEmpty(documentNumber)
                            || isNullOrEmpty(address)
                            || isNullOrEmpty(fullName)) {
                        CustomToast.show_toast(getActivity(), "Insufficient Data", Toast.LENGTH_SHORT);
                    } else
                        uploadKycDetails(true, documentType, frontPhotoData, backPhotoData, ocrData, "", "", documentNumber, address, "", "", fullName, "");
                }


            }
        });

        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        binding.attachAadharText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the scan screen only for "0"; any other value goes to the file attachment
                // path.
                if ("0".equalsIgnoreCase(isManual)) {
                    openKycScreen();
                } else {
                    requestFileAttachment();
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // When permission is granted, clicking attach again reruns its isManual branch; in manual
        // mode it now reaches the picker, since the check passes.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            binding.attachAadharText.performClick();
        } else {
            CustomToast.show_toast(getActivity(), "Could not attach file", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Stores the scan results for the save button. The two photos come from the "frontPhoto" and
     * "backPhoto" intent extras, not from the result object.
     */
    @Override
    public void onScanComplete(OctusResult octusResult, Intent data) {
        documentType = octusResult.getDocumentType();
        String firstName = octusResult.getName1();
        String lastName = octusResult.getName2();
        String documentNo = octusResult.getDocumentNumber1();
        String dob = octusResult.getDateOfBirth();
        String addressString_1 = octusResult.getAddress1();
        String addressString_2 = octusResult.getAddress2();
        String addressString_3 = octusResult.getAddress3();
        String addressString_4 = octusResult.getAddress4();
        String imagefront = octusResult.getPhoto1();
        String imageBack = octusResult.getPhoto2();

        frontPhotoData = data.getStringExtra("frontPhoto").trim();
        backPhotoData = data.getStringExtra("backPhoto").trim();
        // The field shows first and last name with a space between them, but the value sent is
        // reset below with no space, so "A" and "B" show "A B" and send "AB".
        fullName = firstName + " " + lastName;

        binding.aadharNoEdit.setText(documentNo.trim());
        binding.fullNameEdit.setText(fullName);

        DateFormat inputDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        DateFormat outputDateFormat = new SimpleDateFormat("dd-MM-yyyy");

        fullName = firstName + lastName;
        final Gson gson = new Gson();
        ocrData = gson.toJson(octusResult, OctusResult.class);
        // ocrData is the whole result written as Gson JSON, then Base64 encoded and trimmed of its
        // trailing newline.
        ocrData = Base64.encodeToString(ocrData.getBytes(), Base64.DEFAULT).trim();
        documentNumber = documentNo;
        // The four address lines are joined with no separator.
        address = addressString_1 + addressString_2 + addressString_3 + addressString_4;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Uploads the picked file with its name and base64 data, and submitManualKyc runs only once
     * the upload reports completion. On error, only the server message is shown and nothing is
     * submitted.
     */
    void uploadAndSubmit() {
        uploadCall = new CallUploadFile((AppCompatActivity) getActivity(), "", "", "", "", fileName, compressedImage);

        uploadCall.setOnTaskCompletionListener(new OnTaskCompletionListener<GeneralResponse>() {
            @Override
            public void onError(GeneralResponse response) {
                CustomToast.show_toast(getActivity(), response.getMessage(), Toast.LENGTH_SHORT);
            }

            @Override
            public void onTaskCompleted(GeneralResponse response) {
                submitManualKyc();
            }
        });
    }

    /**
     * Anchors a cancelable tooltip with the remark text to the name field, in white text on
     * orange.
     */
    public void showtip(String tooltipMessage) {
        new Tooltip.Builder(binding.fullNameEdit)
                .setText(tooltipMessage)
                .setCornerRadius(15f)
                .setCancelable(true)
                .setBackgroundColor(getResources().getColor(R.color.colorOrange))
                .setTextColor(getResources().getColor(R.color.white))
                .show();
    }

}
