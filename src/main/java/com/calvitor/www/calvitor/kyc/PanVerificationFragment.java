/*
 * Runs the PAN card step of KYC. onViewCreated reads the host activity's KycData and its is_manual
 * flag, then picks one of two modes. In scan mode the fields are locked and onScanComplete fills
 * them from an OctusResult. In manual mode the user types the details and attaches an image
 * through the system picker, which onActivityResult handles. Saving in scan mode posts the scanned
 * values through uploadKyc. In manual mode validateFields gates uploadPanImage, and its completion
 * listener calls submitManualKyc. Both submission paths end in showResultDialog, which hands the
 * new KycData back to the activity on success.
 */
package com.calvitor.www.calvitor.kyc;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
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
import com.calvitor.www.calvitor.databinding.FragmentPanVerificationBinding;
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PanVerificationFragment extends Fragment implements DocumentScanListener {

    /**
     * Set in onCreateView and used by all later view code, so nothing may touch it before the view
     * exists.
     */
    FragmentPanVerificationBinding binding;

    /**
     * Scan results written by onScanComplete and checked by the save button before uploadKyc is
     * called; they stay null until a scan completes, so saving in scan mode before that shows
     * "Insufficient Data".
     */
    String documentType;
    String frontPhoto;
    String ocrData; //base64 encoded ocr result
    String dateOfBirth;
    String fullName;
    String documentNumber;

    /**
     * Read from shared preferences in onViewCreated and sent with submitManualKyc; uploadKyc reads
     * its own fresh copies instead.
     */
    String ppmId;
    String token;
    String sessionKey;

    private ApiInterface apiInterface;

    /**
     * Key handed to the scanner intent under the "key" extra.
     */
    private String octusKey = "";

    /**
     * "0" selects scan mode and "1" manual mode. A null value sends the save button down the scan
     * branch but sends the attach link to the file picker, because each check compares against a
     * different literal.
     */
    String isManual = null;
    /**
     * Reset to today's date every time the date field is tapped, so the picker does not reopen on
     * the previous choice.
     */
    int selectedDay, selectedMonth, selectedYear;
    CallUploadFile uploadTask;
    private boolean uploadSuccess;

    KycData kycData;
    /**
     * Both start empty and are filled only after the user confirms an image in onActivityResult;
     * validateFields refuses to continue while imageData is still empty.
     */
    String attachedFileName = "", imageData = "";



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_pan_verification,container,false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The casts require the host to be a KycVerificationActivity; any other host throws
        // ClassCastException here.
        kycData = ((KycVerificationActivity) getActivity()).getKycData();
        KycVerificationActivity.currentStep = 2;
        octusKey = ((KycVerificationActivity) getActivity()).getOctusKey();
        isManual = kycData.getIs_manual();
        apiInterface = ApiClient.getClient(getActivity());

        // The keys "ppmId", "key" and "token" must already be saved in shared preferences for the
        // API calls to authenticate.
        ppmId = Common.get().getSharedPrefData("ppmId");
        sessionKey = Common.get().getSharedPrefData("key");
        token = Common.get().getSharedPrefData("token");


        // The save button shows for any status outside UPLOADED, VERIFIED, MANUAL and ON_HOLD. For
        // example, "3" (REJECTED) keeps the button and leaves the fields editable. Any of the four
        // locked codes instead fills the fields with the stored values and makes them read-only.
        if (!kycData.getPan_verified().equals(VerificationState.UPLOADED.value) &&
                !kycData.getPan_verified().equals(VerificationState.VERIFIED.value) &&
                !kycData.getPan_verified().equals(VerificationState.MANUAL.value) &&
                !kycData.getPan_verified().equals(VerificationState.ON_HOLD.value)){
            binding.btnSave.setVisibility(View.VISIBLE); }
        else{
            binding.etFullName.setText(kycData.getFull_name());
            binding.etPanNo.setText(kycData.getPan_number());
            binding.etDob.setText(kycData.getDob());

            //Disable input fields
            disableInputFields();
            binding.tvAttachPanCard.setVisibility(View.GONE);
            binding.btnSave.setVisibility(View.GONE);
        }


        // In scan mode, REJECTED is locked as well, which overrides the first block and hides the
        // save button again. The server remark, when present, is shown as a tooltip.
        if ("0".equals(kycData.getIs_manual())) {
            if (kycData.getPan_verified().equals(VerificationState.UPLOADED.value) ||
                    kycData.getPan_verified().equals(VerificationState.REJECTED.value) ||
                    kycData.getPan_verified().equals(VerificationState.ON_HOLD.value)) {
                if (!isNullOrEmpty(kycData.getRemark())) {
                    showtip(kycData.getRemark());
                }

                //Disable input fields
                disableInputFields();
                binding.tvAttachPanCard.setVisibility(View.GONE);
                binding.btnSave.setVisibility(View.GONE);

                binding.etFullName.setText(kycData.getFull_name());
                binding.etPanNo.setText(kycData.getPan_number());
                binding.etDob.setText(kycData.getDob());
            }
        }else {
            // In manual mode a rejection only shows the remark and leaves the fields editable, so
            // the user can correct and resubmit.
            if("1".equals(kycData.getIs_manual()) && kycData.getPan_verified().equals(VerificationState.REJECTED.value)){
                if (!isNullOrEmpty(kycData.getRemark())) {
                    showtip(kycData.getRemark());
                }
            }
        }

        // Scan mode always disables the fields, since their values must come from the scanner, and
        // strips the attach link's icon. Manual mode hides the attach link once the document is
        // uploaded, verified or on hold.
        if(kycData.getIs_manual() != null && kycData.getIs_manual().equals("0")) {
            disableInputFields();
            binding.tvAttachPanCard.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            binding.tvAttachPanCard.setText("Scan your PAN card");
            binding.tvInstruction.setText(getResources().getString(R.string.automate_pan_msg));
        }else{
            binding.tvInstruction.setText(getResources().getString(R.string.manual_msg));
            binding.tvAttachPanCard.setText("Attach your PAN card copy");

            if(kycData.getPan_verified().equals(VerificationState.UPLOADED.value) ||
                    kycData.getPan_verified().equals(VerificationState.VERIFIED.value) ||
                    kycData.getPan_verified().equals(VerificationState.ON_HOLD.value)){
                binding.tvAttachPanCard.setVisibility(View.GONE);
            }

        }
        binding.etPanNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Forces uppercase as the user types, which the PAN regex in validateFields needs.
                // setText fires this watcher again, but the second pass finds the text already
                // uppercase, so it stops after one round. For example, "abcde" becomes "ABCDE"
                // with the cursor moved to the end.
                String value = editable.toString();

                if (!value.equals(value.toUpperCase())) {
                    String uppercaseValue = value.toUpperCase();
                    binding.etPanNo.setText(uppercaseValue);
                    binding.etPanNo.setSelection(binding.etPanNo.getText().length());
                }
            }
        });

        binding.etFullName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same uppercase rule for the name. The re-entrant call ends because the second
                // pass sees no lowercase letters.
                String value = editable.toString();

                if (!value.equals(value.toUpperCase())) {
                    String uppercaseValue = value.toUpperCase();
                    binding.etFullName.setText(uppercaseValue);
                    binding.etFullName.setSelection(binding.etFullName.getText().length());
                }
            }
        });


        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Manual mode validates, uploads the image and
                // only then submits the details. Scan mode needs every value set by
                // onScanComplete; whitespace-only counts as missing.
                if ("1".equalsIgnoreCase(isManual)) {
                    if (validateFields()) {
                        uploadPanImage();
                    }
                }
                else {
                    if (isNullOrEmpty(documentType) || isNullOrEmpty(frontPhoto) || isNullOrEmpty(ocrData)
                            || isNullOrEmpty(documentNumber) || isNullOrEmpty(dateOfBirth)|| isNullOrEmpty(fullName)
                    ) {

                        CustomToast.show_toast(getActivity(), "Insufficient Data", Toast.LENGTH_SHORT);
                    }
                    else {
                        // Scan values are passed in uploadKyc's positional slots: documentNumber
                        // as idNumber and documentType as the type. The back image, pin, address
                        // and OTP slots go empty, and uploadWithoutImage is true, so a success
                        // updates the screen and shows the result dialog.
                        uploadKyc(true, documentType, frontPhoto, "", ocrData, "", "", "", "", documentNumber, dateOfBirth, fullName, "");
                    }
                }
            }
        });

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        binding.tvAttachPanCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Scan mode opens the scanner; every other value of isManual, null included, opens
                // the file picker.
                if("0".equalsIgnoreCase(isManual))
                    openOctusScanner();
                else
                    pickDocument();
            }
        });

        binding.etDob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Calendar cal = Calendar.getInstance();
                selectedYear = cal.get(Calendar.YEAR);
                selectedMonth = cal.get(Calendar.MONTH);
                selectedDay = cal.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePicker = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        Calendar myCalendar = Calendar.getInstance();
                        myCalendar.set(Calendar.YEAR, year);
                        myCalendar.set(Calendar.MONTH, monthOfYear);
                        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        // Calendar months are zero-based, so a pick of 5 March 2000 arrives as
                        // monthOfYear 2 and is written as "2000-03-05".
                        String reportDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(myCalendar.getTime());

                        binding.etDob.setText(reportDate);
                        selectedDay = dayOfMonth;
                        selectedMonth = monthOfYear;
                        selectedYear = year;
                    }

                }, selectedYear, selectedMonth, selectedDay);


                //Setting minimum age required(18+)
                Calendar maxAgeCalendar = Calendar.getInstance();

                // The latest selectable date is today minus 18 years, so birth dates less than 18
                // years back cannot be picked.
                maxAgeCalendar.add(Calendar.YEAR, -18);
                datePicker.getDatePicker().setMaxDate(maxAgeCalendar.getTimeInMillis());

                datePicker.show();
            }
        });

    }

    private void openOctusScanner() {
        try {
            // The step is set again before launching, and the intent is resolved by its action
            // string alone. Any launch failure, such as no activity handling that action, is
            // caught and only printed. Scan values come back through onScanComplete.
            KycVerificationActivity.currentStep = 2;
            Intent intent = new Intent("com.calvitor.www.calvitor.OPEN");
            intent.putExtra("key",octusKey);
            intent.putExtra("step", 2);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Trimming makes whitespace-only input count as empty: null, "" and "  " all return true.
     */
    public static boolean isNullOrEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }


    void uploadPanImage()
    {
         // Sends the image chosen in onActivityResult under its display name. On success the
         // listener calls submitManualKyc, so the typed details are posted only after the image
         // upload succeeds. On error it shows the server's message.
         uploadTask = new CallUploadFile((AppCompatActivity) getActivity(), "", "", attachedFileName, imageData, "", "");
        uploadTask.setOnTaskCompletionListener(new OnTaskCompletionListener<GeneralResponse>() {
            @Override
            public void onTaskCompleted(GeneralResponse response) {
                submitManualKyc();
            }

            @Override
            public void onError(GeneralResponse data) {
                CustomToast.show_toast(getActivity(),data.getMessage(), Toast.LENGTH_SHORT);
            }
        });
    }

    private String encodeImageToBase64(String imgPath) {
        // ImageUtils.compressImage supplies the bytes to encode. Base64.DEFAULT wraps lines with
        // newlines, and trim removes the trailing one. Any failure returns "", which
        // validateFields then reports as a missing image.
        byte[] b = ImageUtils.compressImage(imgPath);
        String strBase64;
        try {
            strBase64 = Base64.encodeToString(b, Base64.DEFAULT).trim();

        } catch (Exception e) {
            e.printStackTrace();
            strBase64 = "";
        }
        return strBase64;
    }

    @Override
    public void onScanComplete(OctusResult result, Intent customIntent) {
        // Only the document type, name1, document number, date of birth and the front photo extra
        // feed later steps; name1 alone becomes the full name.
        documentType = result.getDocumentType();
        String name1 = result.getName1();
        String name2 = result.getName2();
        String document_number1 = result.getDocumentNumber1();
        String dobString = result.getDateOfBirth();
        String address1 = result.getAddress1();
        String address2 = result.getAddress2();
        String address3 = result.getAddress3();
        String address4 = result.getAddress4();
        String photo1 = result.getPhoto1();
        String photo2 = result.getPhoto2();
        // The front photo arrives as a string extra on the custom intent, not inside the
        // OctusResult.
        frontPhoto = customIntent.getStringExtra("frontPhoto").trim();
        fullName = name1;


        binding.etPanNo.setText(document_number1.trim());
        binding.etFullName.setText(fullName);

        // Reformats the scanner's date, for example "05/03/2000" becomes "05-03-2000". If parsing
        // throws for any reason, dobString keeps the value exactly as the scanner returned it.
        SimpleDateFormat input = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy");
        try {
            Date oneWayTripDate = input.parse(dobString);
            dobString = (dobString != null) ? output.format(oneWayTripDate) : null;

        } catch (ParseException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }

        // The whole result is serialised to JSON and then Base64-encoded, so it can travel as a
        // single text field in the upload.
        Gson gson = new Gson();
        String json = gson.toJson(result, OctusResult.class);

        byte[] bytes = json.getBytes();
        ocrData = Base64.encodeToString(bytes, Base64.DEFAULT).trim();
        // The stored number is the raw scanner value, while the PAN field shows the trimmed one.
        documentNumber = document_number1;
        dateOfBirth = dobString;

        binding.etDob.setText(dateOfBirth);

    }


    public void showtip(String remark) {
        // The tooltip is anchored to the date-of-birth instruction view and can be dismissed by
        // tapping.
        new Tooltip.Builder(binding.tvDobInst)
                .setText(remark)
                .setCornerRadius(15f)
                .setCancelable(true)
                .setBackgroundColor(getResources().getColor(R.color.colorOrange))
                .setTextColor(getResources().getColor(R.color.white))
                .show();
    }

    void submitManualKyc() {
        // Values are read from the fields at send time, so edits made after validation but before
        // the image upload finishes are the ones submitted.
        final String panDetails = binding.etPanNo.getText().toString().trim();
        final String fulname= binding.etFullName.getText().toString().trim();
        final String dobString = binding.etDob.getText().toString().trim();

        Common.get().showProgressDialog(getActivity());
        // "2" is the same PAN type code that uploadKyc derives for Document.PAN. The empty strings
        // fill the slots that belong to other document types.
        Call<SubmitKycResponse> callKYC = apiInterface.submitManualKYCDetails(ppmId, token, sessionKey, "2", "", "", panDetails,
                fulname, dobString, "","");
        callKYC.enqueue(new Callback<SubmitKycResponse>() {
            @Override
            public void onResponse(Call<SubmitKycResponse> call, Response<SubmitKycResponse> response) {
                // A null body, which covers error statuses and empty replies, shows a generic
                // toast. Otherwise the dialog shows for both outcomes, and on success the save
                // button is disabled and the new status is stored under "pan_verified".
                SubmitKycResponse data = response.body();
                Common.get().hideProgressDialog();
                if (data != null) {
                    LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                    if (data.getSuccess()) {
                        binding.btnSave.setEnabled(false);
                        Common.get().saveSharedPrefData("pan_verified", data.getKycData().getPan_verified());
                    }
                    showResultDialog(data.getSuccess(), data.getMessage(), data.getKycData());
                } else {
                    CustomToast.show_toast(getActivity(),"Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<SubmitKycResponse> call, Throwable t) {
                // The throwable is not shown to the user; only a generic connection message
                // appears.
                showConnectionError(t);
                Common.get().hideProgressDialog();
            }
        });
    }


    //Uploads the scanned document details
    private void uploadKyc(boolean uploadWithoutImage, String type, String front_image_data, String back_image_data, String ocr_data, String pin, String dob, String address, String full_name, String idNumber, String dateOfBirth, String fullName, String aadhaar_otp) {
        // Credentials are re-read here rather than taken from the fields set in onViewCreated.
        String ppmId = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String sessionKey = Common.get().getSharedPrefData("key");

        String typeKeyWord="";

        // Maps the scanned type to the server code: ADR gives "1", PAN gives "2", and any other
        // value, such as an unrecognised type, gives "3".
        if(type.equals(Document.ADR.toString()))
            typeKeyWord = "1";
        else if(type.equals(Document.PAN.toString()))
            typeKeyWord = "2";
        else
            typeKeyWord = "3";

        L.d(ActivityKycNew1.class, "type "+ typeKeyWord);
        L.d(ActivityKycNew1.class, "front_image_data "+ front_image_data);
        L.d(ActivityKycNew1.class, "back_image_data "+ back_image_data);
        L.d(ActivityKycNew1.class, "ocr_data "+ ocr_data);

        Common.get().showProgressDialog(getActivity());
        // fullName must be non-null because it is trimmed here; the save button checks this before
        // calling.
        Call<KYCResponse> kycResponseCall = apiInterface.uploadKycNew(ppmId, token, sessionKey, typeKeyWord, front_image_data, back_image_data, ocr_data, pin, dob, address, full_name, idNumber, dateOfBirth, fullName.trim(), aadhaar_otp);
        kycResponseCall.enqueue(new Callback<KYCResponse>() {
            @Override
            public void onResponse(Call<KYCResponse> call, Response<KYCResponse> response) {
                Common.get().hideProgressDialog();
                Gson gson = new Gson();
                String apiResponse = gson.toJson(response.body(), KYCResponse.class);
                L.d(ActivityKycNew1.class, "api response: " + apiResponse);
                KYCResponse data = response.body();
                if (data != null) {
                    if (data.isSuccess()) {
                        // With uploadWithoutImage false, a success changes nothing on screen and
                        // shows no dialog. The save button always passes true.
                        uploadSuccess = uploadWithoutImage;
                        if (uploadWithoutImage) {
                            kycData = data.getKyc_data();

                            binding.tvAttachPanCard.setEnabled(false);
                            Common.get().saveSharedPrefData("pan_verified", data.getKyc_data().getPan_verified());
                            showResultDialog(data.isSuccess(), data.getMessage(), kycData);
                        }
                    }
                    else{
                        // A rejected upload shows the server message with the current kycData, and
                        // the dialog does not close the activity for a failure.
                        showResultDialog(data.isSuccess(), data.getMessage(), kycData);
                    }
                } else {
                  CustomToast.show_toast(getActivity(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<KYCResponse> call, Throwable t) {
                // The failure message is only logged; the user sees the generic toast.
                Common.get().hideProgressDialog();
                String message = t.getMessage();
                L.d(ActivityKycNew1.class, "api response error: " + message);
                CustomToast.show_toast(getActivity(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
            }
        });
    }

    void pickDocument() {
        // From API 23 storage read access is a runtime permission. Below that it is granted at
        // install, so the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCheck = getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                openFilePicker(PERMISSION_REQUEST_CODE);
            } else {
                // The answer arrives in onRequestPermissionsResult.
                requestStoragePermission(PERMISSION_REQUEST_CODE);
            }
        } else {
            openFilePicker(PERMISSION_REQUEST_CODE);
        }
    }

    private void requestStoragePermission(int requestCode) {
        // Guarded again because requestPermissions exists only from API 23.
        if (Build.VERSION.SDK_INT >= 23) { //Android is 6.0 or higher
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
        }
    }

    /**
     * Used as both the permission request code and the picker request code; neither callback
     * checks it.
     */
    private final int PERMISSION_REQUEST_CODE = 31;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // On a grant it re-clicks the attach link, which now passes the permission check and opens
        // the picker. An empty result, as when the request is interrupted, counts as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            binding.tvAttachPanCard.performClick();
        } else {
            CustomToast.show_toast(getActivity(), "Could not attach file", Toast.LENGTH_SHORT);
        }
    }

    private void openFilePicker(int requestCode) {
        // The picker offers Word, PDF and image types, but onActivityResult accepts only PNG and
        // JPEG at confirmation.
        final String[] mimeTypes = {"application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/pdf", "image/*"};

        Intent intent = new Intent();
        // From KitKat the list goes in EXTRA_MIME_TYPES with a wildcard type. Older versions join
        // the list with "|" and drop the last bar, so "a|b|" becomes "a|b".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        } else {
            String mimeTypesStr = "";
            for (String mimeType : mimeTypes) {
                mimeTypesStr += mimeType + "|";
            }
            intent.setType(mimeTypesStr.substring(0, mimeTypesStr.length() - 1));
        }
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Complete action using"), requestCode);
    }

    private String getDisplayName(ContentResolver contentResolver, Uri uri) {
        // Reads the DISPLAY_NAME column from the first row the provider returns for the uri.
        Cursor returnCursor = contentResolver.query(uri, null, null, null, null);
        int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        returnCursor.moveToFirst();
        String fileName = returnCursor.getString(nameIndex);
        returnCursor.close();
        return fileName;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a non-OK code, and the existing attachment is kept.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (data != null) {
            // The provider's MIME type may be null, and the okay handler then rejects the file.
            String type = getActivity().getContentResolver().getType(data.getData());
            String displayName = getDisplayName(getActivity().getContentResolver(), data.getData());
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.dialog_info_general, null, false);
            TextView txtInfo = view.findViewById(R.id.txt_info);
            Button btnCancel = view.findViewById(R.id.btn_cancel);
            Button btnOkay = view.findViewById(R.id.btn_okay);
            txtInfo.setText(String.format("Are you sure you want to attach %1$s?", displayName));
            btnCancel.setVisibility(View.VISIBLE);

            NewDialogFragment dialog = new NewDialogFragment(getActivity());
            dialog.newInstance(view, "confirmation");
            dialog.setCancelable(false);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            btnOkay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only image/png, image/jpeg and image/jpg are accepted. Anything else shows a
                    // toast and leaves any earlier attachment in place.
                    if (type != null && (type.equals("image/png") || type.equals("image/jpeg") || type.equals("image/jpg"))) {

                        try {
                            File resumeAttach;
                            // The uri is resolved to a File so compressImage can read it by path.
                            // Name and data are stored together, so a failure leaves both at their
                            // previous values.
                            resumeAttach = FileUtils.from(getContext(), data.getData());
                            imageData = encodeImageToBase64(resumeAttach.getAbsolutePath());
                            attachedFileName = displayName;
                            binding.tvAttachPanCard.setText(displayName);

                        } catch (Exception e) {
                            e.printStackTrace();
                            CustomToast.show_toast(getActivity(), "Could not attach file", Toast.LENGTH_SHORT);
                        }

                    } else {
                        CustomToast.show_toast(getActivity(), "Only .png and .jpeg files are supported", Toast.LENGTH_SHORT);
                    }
                    // The dialog closes whether or not the file was accepted.
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    private void disableInputFields(){
        // Disabling the field and setting TYPE_NULL keeps the keyboard from opening on a locked
        // field. validateFields skips any field that is disabled.
        binding.etPanNo.setEnabled(false);
        binding.etPanNo.setInputType(InputType.TYPE_NULL);

        binding.etFullName.setEnabled(false);
        binding.etFullName.setInputType(InputType.TYPE_NULL);

        binding.etDob.setEnabled(false);
        binding.etDob.setInputType(InputType.TYPE_NULL);

    }

    /**
     * Checks in order: PAN format, then name, then date, then PAN presence, then the attached
     * image. It stops at the first failure with an error on the field or a toast.
     */
    private boolean validateFields()
    {
        if(binding.etPanNo.isEnabled()) {
            // Requires five uppercase letters, four digits and one uppercase letter: "ABCDE1234F"
            // passes, while "ABCD1234F" and "abcde1234f" fail.
            if (!binding.etPanNo.getText().toString().matches("[A-Z]{5}[0-9]{4}[A-Z]{1}")) {
                binding.etPanNo.setError("Please enter valid Pan Number");
                binding.etPanNo.requestFocus();
                binding.etPanNo.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });
                return false;
            }
        }
        // The PAN text is saved to preferences before the remaining checks run, even when the
        // field is disabled.
        Common.get().saveSharedPrefData("PanNumber", binding.etPanNo.getText().toString());
        if(binding.etFullName.isEnabled()){
            if(binding.etFullName.getText().toString().isEmpty())
            {
                binding.etFullName.setError("Please enter Full Name");
                binding.etFullName.requestFocus();
                return false;
            }
        }
        if(binding.etDob.isEnabled()){
            if(binding.etDob.getText().toString().isEmpty())
            {
                CustomToast.show_toast(getActivity(), "Please select Date of Birth", Toast.LENGTH_SHORT);
                return false;
            }
        }

        //Pan number
            if(binding.etPanNo.isEnabled()) {
                if (binding.etPanNo.getText().toString().isEmpty()) {
                    binding.etPanNo.setError("Please enter Pan Number");
                    binding.etPanNo.requestFocus();
                    binding.etPanNo.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    return false;
                }
            }



         //Pan image copy
        if(imageData != null && imageData.isEmpty())
        {
            CustomToast.show_toast(getActivity(), "Please upload Pan soft copy", Toast.LENGTH_SHORT);
            return false;
        }


        return true;
    }


    /**
     * The kycData parameter shadows the field. On success, Okay returns it to the caller as
     * "kyc_result" with RESULT_OK and finishes the activity, but only when it is non-null. On
     * failure Okay just dismisses the dialog.
     */
    private void showResultDialog(boolean success, String message, final KycData kycData) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_info_general, null, false);
        final NewDialogFragment dialog = new NewDialogFragment(getActivity());
        TextView txtInfo = view.findViewById(R.id.txt_info);

        Button btnOkay = view.findViewById(R.id.btn_okay);

        if (success) {
            dialog.newInstance(view, "kyc submitted successfully");
            txtInfo.setText("Your details have been submitted successfully. This page will be updated as per the status of your KYC. Thank you for your patience.");
        } else {
            dialog.newInstance(view, ("kyc error!"));
            txtInfo.setText(message);
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        btnOkay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();

                if (success) {
                    if (kycData != null) {
                        Intent intent = new Intent();
                        intent.putExtra("kyc_result", kycData);
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    }
                }
            }
        });
        dialog.show();
    }


    void showConnectionError(Throwable t)
    {
        // The throwable's details are not shown; every failure shows the same message.
        CustomToast.show_toast(getActivity(),"Server or Connection Error", Toast.LENGTH_LONG);

    }


}
