/*
 * Collects a bank account number and IFSC code, optionally with a passbook image, and submits them
 * to the KYC API through Retrofit. When the view is created it takes the KYC record from the
 * hosting KycVerificationActivity and reads ppmId, token and key from shared preferences. It then
 * uses the record's is_manual value and bank_verified state to prefill, lock or hide the inputs.
 * Save validates the fields and then takes one of three paths chosen by is_manual: a direct post,
 * a post that includes the passbook, or a file upload followed by a manual-details post. A result
 * dialog reports the server message, and on success with KYC data it returns that data to the
 * activity and finishes it.
 */
package com.calvitor.www.calvitor.kyc;

import android.Manifest;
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
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.calvitor.www.common.Calls.CallUploadFile;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.ImageUtils;
import com.zennetia.android.sdk.scanid.util.Document;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.custom.L;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.FragmentBankVerificationBinding;
import com.calvitor.www.calvitor.main.ActivityKycNew1;
import com.calvitor.www.calvitor.main.ActivityNavigationManage;
import com.calvitor.www.calvitor.utils.FileUtils;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.GeneralResponse;
import com.calvitor.www.retrofit.KYCResponse;
import com.calvitor.www.retrofit.KycData;
import com.calvitor.www.retrofit.SubmitKycResponse;
import com.tooltip.Tooltip;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BankVerificationFragment extends Fragment {
    FragmentBankVerificationBinding binding;
    private ApiInterface apiInterface;
    /**
     * Holds the record's is_manual value, which selects the save path and whether the passbook
     * link can be used. It stays null until onViewCreated runs.
     */
    String isManual = null;


    /**
     * Display name of the last attachment the user confirmed. uploadPassbook passes it as the
     * upload's file name.
     */
    String fileName = "";

    /**
     * Used both as the permission request code and as the picker request code. Neither result
     * handler checks which code came back.
     */
    private final int storageRequestCode =32;
    /**
     * Value encodeImage returns when Base64 encoding throws.
     */
    private final String placeholder = "";
    /**
     * Base64 passbook image, empty until an attachment is confirmed. Save refuses modes "1" and
     * "2" while this is blank.
     */
    String passbookImageData = "";
    /**
     * Set from the host activity in onViewCreated. A successful uploadKycDocument response
     * replaces it with the server's kyc_data.
     */
    KycData kycData;
    CallUploadFile uploadCall;
    boolean submitting;
    Call<SubmitKycResponse> submitKycCall;
/**
 * Cached once in onViewCreated and used by submitManualDetails. uploadKycDocument reads its own
 * copies from preferences on each call.
 */
String ppmId,token,apiKey;
LayoutInflater layoutInflater;
    /**
     * Compresses the image at path f through ImageUtils, then Base64-encodes it with DEFAULT
     * flags, which insert line breaks. The trim removes the trailing newline. Any exception during
     * encoding yields placeholder instead of a partial result.
     */
    private String encodeImage(final String f) {
        byte[] image;
        final String encoded;

        image = ImageUtils.compressImage(f);
        try {
            encoded = (Base64.encodeToString(image , Base64.DEFAULT)).trim();

        } catch (Exception e) {
            e.printStackTrace();
            return placeholder;
        }

        return encoded;
    }

    /**
     * Checks the account number first and then the IFSC code. Each check runs only while its field
     * is enabled, so locked fields are never checked, but their text is still stored. The first
     * failure sets the field error, focuses it and returns false. Every check that passes writes
     * its value to shared preferences, so a valid account number is stored even when the IFSC
     * check fails.
     */
    private boolean validateBankInputs() {
        if (binding.bankNoEdit.isEnabled() && binding.bankNoEdit.getText().toString().isEmpty()) {
            binding.bankNoEdit.setError("Please enter Account Number");
            binding.bankNoEdit.requestFocus();
            binding.bankNoEdit.addTextChangedListener(new TextWatcher() {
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
            return false;
        }else if(binding.bankNoEdit.isEnabled() &&binding.bankNoEdit.getText().toString().length()<4){
            binding.bankNoEdit.setError("Please enter valid Account Number");
            binding.bankNoEdit.requestFocus();
            binding.bankNoEdit.addTextChangedListener(new TextWatcher() {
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
            return false;
        } else {
            Common.get().saveSharedPrefData("bankAccountNumber",binding.bankNoEdit.getText().toString());
        }

        if (binding.ifscEdit.isEnabled() && binding.ifscEdit.getText().toString().isEmpty()) {
            binding.ifscEdit.setError("Please enter IFSC Code");
            binding.ifscEdit.requestFocus();
            return false;
        } else if (binding.ifscEdit.isEnabled() && !binding.ifscEdit.getText().toString().matches("[A-Za-z]{4}0[A-Z0-9a-z]{6}")) {
            binding.ifscEdit.setError("Please enter valid IFSC Code");
            binding.ifscEdit.requestFocus();
            return false;
        } else {
            Common.get().saveSharedPrefData("ifscCode", binding.ifscEdit.getText().toString());
        }
        return true;
    }

    /**
     * Returns true for null, for "" and for whitespace-only text such as "  ".
     */
    public static boolean isNullOrEmpty(String str) {
        if(str != null && !str.trim().isEmpty())
            return false;
        return true;
    }

    /**
     * Queries the content provider for the URI's DISPLAY_NAME column, reads it from the first row
     * and closes the cursor before returning.
     */
    private String getFileName(ContentResolver cr, Uri uri) {

        Cursor metaCursor = cr.query(uri, null, null, null, null);
        int nameIndex = metaCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        metaCursor.moveToFirst();
        String fileName = metaCursor.getString(nameIndex);
        metaCursor.close();

        return fileName;
    }

    /**
     * On API 23 and above, asks for READ_EXTERNAL_STORAGE using mode as the request code, and the
     * answer arrives in onRequestPermissionsResult. Below API 23 it does nothing, and callers open
     * the picker directly.
     */
    private void requestStoragePermission(int mode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Request the permission
            final String[] permissionName = new String[1];
            permissionName[0] = Manifest.permission.READ_EXTERNAL_STORAGE;
            requestPermissions(permissionName, mode);
        }
    }

    /**
     * Shows a dialog that can't be cancelled or dismissed by touching outside. Success shows fixed
     * text, and failure shows the server message. The kycData parameter shadows the field, so the
     * OK button acts on the data passed in.
     */
    private void showResultDialog(final boolean success, String message, KycData kycData) {
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = layoutInflater.inflate(R.layout.dialog_info_general, null, false);

        final NewDialogFragment dialog = new NewDialogFragment(getActivity());
        dialog.newInstance(view, "kyc submitted successfully");

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView txtMessage = view.findViewById(R.id.txt_info);

        if (success) {
            dialog.newInstance(view, "kyc submitted successfully");
            txtMessage.setText("Your details have been submitted successfully. This page will be updated as per the status of your KYC. Thank you for your patience.");
        } else {
            dialog.newInstance(view, "kyc error!");
            txtMessage.setText(message);
        }

        Button okay = view.findViewById(R.id.btn_okay);

        okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Only a success that carries data finishes the activity with RESULT_OK and the
                // record under "kyc_result". Any other outcome just closes the dialog and leaves
                // the user on the form to retry.
                if (success && kycData != null) {
                    Intent intent = new Intent();
                    intent.putExtra("kyc_result", kycData);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            }
        });

        dialog.show();
    }

    /**
     * Opens ACTION_GET_CONTENT through a chooser, using mode as the request code. The list offers
     * Word, PDF and image types, but the confirmation step later accepts only PNG and JPEG.
     */
    private void openFilePicker(int mode) {
        String[] mimeTypes = {"application/msword","application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .doc & .docx
                "application/pdf",
                "image/*"};

        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.setType("*/*"); // intent type to filter application based on your requirement
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        } else {

            String mimeTypesStr = "";

            for (int I = 0; I < mimeTypes.length; I++) {
                mimeTypesStr += mimeTypes[I] + "|";
            }

            mimeTypesStr = mimeTypesStr.substring(0, mimeTypesStr.length() - 1);
            intent.setType(mimeTypesStr);
        }
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Complete action using"), mode);
    }


    /**
     * Maps type to a document code, reads the credentials from preferences, shows a progress
     * dialog and enqueues uploadKycNew. type and adrType must not be null, because equals and trim
     * are called on them. Every caller in this class passes CQL as the type and "" as adrType.
     */
    private void uploadKycDocument(boolean submitting, String type, String front, String back, String ocrData, String IFSC, String bankNumber, String name, String dob, String gender, String number, String adrType, String passbook) {


        String ppmId = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String apiKey = Common.get().getSharedPrefData("key");
        String docType = "";
        // ADR maps to "1" and PAN to "2". Anything else, including the CQL this fragment sends,
        // maps to "3", the same code that submitManualDetails posts.
        if (type.equals(Document.ADR.toString())) {
            docType = "1";
        } else if (type.equals(Document.PAN.toString())) {
            docType = "2";

        } else {
            docType = "3";
        }


        L.d(ActivityKycNew1.class,"type "+ docType);
        L.d(ActivityKycNew1.class,"front_image_data "+ front);

           L.d(ActivityKycNew1.class,"back_image_data "+ back);

           L.d(ActivityKycNew1.class,"ocr_data "+ ocrData);


        // Both callbacks hide this dialog before doing anything else.
        Common.get().showProgressDialog(getActivity());
            Call<KYCResponse> upload = apiInterface.uploadKycNew(ppmId, token, apiKey, docType, front, back, ocrData, IFSC, bankNumber, name, dob, gender, number, adrType.trim(),passbook);



            upload.enqueue(new Callback<KYCResponse>() {
                @Override
                public void onResponse(Call<KYCResponse> call, Response<KYCResponse> response) {

                    Common.get().hideProgressDialog();

                    // Serialises the body only for logging. A null body logs as "null".
                    String postResult = new Gson().toJson(response.body(), KYCResponse.class);
                    L.d(ActivityKycNew1.class,"api response: "+postResult);

                    KYCResponse dto = response.body();
                    // Retrofit gives a null body for non-2xx responses and empty replies, and both
                    // show the generic toast.
                    if (dto == null) {

                        CustomToast.show_toast(getActivity(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);

                    } else {
                        if (dto.isSuccess()) {
                            // Stores the argument into the field and branches on it. Because save
                            // always passes true, a success stores kyc_data, saves its
                            // bank_verified and shows the dialog. That success path calls
                            // getBank_verified on kyc_data, so kyc_data must be present.
                            if (BankVerificationFragment.this.submitting = submitting) {
                                BankVerificationFragment.this.kycData = dto.getKyc_data();
                                Common.get().saveSharedPrefData("bank_verified", dto.getKyc_data().getBank_verified());
                                showResultDialog(dto.isSuccess(), dto.getMessage(), dto.getKyc_data());
                            }

                        } else {
                            // On failure the server message is shown, and the dialog won't finish
                            // the activity.
                            showResultDialog(dto.isSuccess(), dto.getMessage(), dto.getKyc_data());
                        }
                    }
                }

                @Override
                public void onFailure(Call<KYCResponse> call, Throwable t) {
                    Common.get().hideProgressDialog();

                    String msg = t.getMessage();
                    L.d(ActivityKycNew1.class,"api response error: "+msg);

                        CustomToast.show_toast(getActivity(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);

                        // Save is re-enabled here only when the activity's static mode equals 3.
                        if(KycVerificationActivity.mode == 3) {
                            binding.saveButton.setEnabled(true);
                        }

                }

            });


    }

    /**
     * Posts document code "3" with the trimmed account number and IFSC code, blanks for the other
     * fields, and the cached credentials. In this class it runs only after the passbook upload
     * completes.
     */
    void submitManualDetails() {
        String ifsc=binding.ifscEdit.getText().toString().trim();
        String bankNumber=binding.bankNoEdit.getText().toString().trim();

        Common.get().showProgressDialog(getActivity());
        submitKycCall = apiInterface.submitManualKYCDetails(ppmId, token, apiKey, "3", "", "", "", "", "", bankNumber, ifsc);
        submitKycCall.enqueue(new Callback<SubmitKycResponse>() {

            @Override
            public void onFailure(Call<SubmitKycResponse> call, Throwable t) {
                // Shows a fixed message and ignores the throwable. Both callbacks hide the
                // progress dialog.
                showConnectionError(t);
                Common.get().hideProgressDialog();

            }

            @Override
            public void onResponse(Call<SubmitKycResponse> call, Response<SubmitKycResponse> response) {
                SubmitKycResponse dto = response.body();
                Common.get().hideProgressDialog();

                if(dto != null) {

                    // Only a success locks the button, which stops a second submission. Either way
                    // the returned bank_verified, when present, is stored and the dialog shown.
                    if(dto.getSuccess()) {
                        binding.saveButton.setEnabled(false);
                    }
                    if (dto.getKycData() != null) {
                        Common.get().saveSharedPrefData("bank_verified", dto.getKycData().getBank_verified());
                    }
                    showResultDialog(dto.getSuccess(), dto.getMessage(), dto.getKycData());
                } else {
                    // A null body, such as one from a non-2xx reply, gets the generic toast and
                    // leaves the button enabled.
                    CustomToast.show_toast(getActivity(),"Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                }

            }
        });
    }

    /**
     * On API 23 and above, permission is requested only while it is denied, and a granted state
     * goes straight to the picker. Older versions grant permissions at install, so the picker
     * opens directly.
     */
    void checkStoragePermissionAndPick() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PackageManager.PERMISSION_DENIED == getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                requestStoragePermission(storageRequestCode);

            } else {
                openFilePicker(storageRequestCode);
            }
        } else {
            openFilePicker(storageRequestCode);
        }
    }

    void showConnectionError(Throwable t) {
        CustomToast.show_toast(getActivity(), "Server or Connection Error", Toast.LENGTH_LONG);
    }

    /**
     * Ignores cancelled or data-less results and does not look at requestCode. It reads the MIME
     * type and display name before asking the user to confirm.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        if (resultCode != Activity.RESULT_OK)
            return;


        if (resultData == null)
            return;
        String mimeType = getActivity().getContentResolver().getType(resultData.getData());
        String fileName = getFileName(getActivity().getContentResolver(), resultData.getData());


        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View layoutDialog = layoutInflater.inflate(R.layout.dialog_info_general, null, false);
        //  User interactivity
        TextView txtInfoText;
        Button btnCancel;
        Button btnProceed;

        txtInfoText = layoutDialog.findViewById(R.id.txt_info);
        btnCancel = layoutDialog.findViewById(R.id.btn_cancel);
        btnProceed = layoutDialog.findViewById(R.id.btn_okay);

        // %1$s inserts the picked file's display name into the question.
        txtInfoText.setText(String.format("Are you sure you want to attach %1$s?", fileName));

        btnCancel.setVisibility(View.VISIBLE);

        //  Add Dialog in fragment
        NewDialogFragment sweetAlertDialog = new NewDialogFragment(getActivity());
        // The dialog can't be cancelled, so the user has to tap Cancel or Proceed.
        sweetAlertDialog.newInstance(layoutDialog, "confirmation");
        sweetAlertDialog.setCancelable(false);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sweetAlertDialog.dismiss();
            }
        });

        btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // The type is checked only after Proceed. A null type or anything other than png,
                // jpeg or jpg, e.g. application/pdf, gets a toast and nothing is stored.
                if (mimeType == null || (!mimeType.equals("image/png") && !mimeType.equals("image/jpeg") && !mimeType.equals("image/jpg"))) {
                    CustomToast.show_toast(getActivity(), "Only .png and .jpeg files are supported", Toast.LENGTH_SHORT);
                } else {
                    try {

                        // The image is copied and encoded only in modes "1" and "2". In any other
                        // mode a valid image is accepted silently without being stored.
                        if("1".equals(isManual) ||"2".equals(isManual)) {
                            // Copies the content URI into a File so ImageUtils can compress it by
                            // path. Any exception keeps the earlier attachment and shows "Could
                            // not attach file".
                            File file = FileUtils.from(getContext(), resultData.getData());
                            passbookImageData = encodeImage(file.getAbsolutePath());
                            // The field is qualified because the local fileName shadows it.
                            BankVerificationFragment.this.fileName = fileName;
                            binding.attachPassbookText.setText(fileName);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        CustomToast.show_toast(getActivity(), "Could not attach file", Toast.LENGTH_SHORT);
                    }
                }


                // Runs after every branch, so the dialog always closes.
                sweetAlertDialog.dismiss();

            }
        });
        //  Show Dialog
        sweetAlertDialog.show();



    }

    /**
     * Inflates the data-binding layout and wires only the back arrow. The listeners that depend on
     * kycData are attached in onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bank_verification, container, false);


        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });



        return binding.getRoot();
    }

    /**
     * On a grant, clicking the attach link runs checkStoragePermissionAndPick again, which now
     * opens the picker. A denial, or an empty result from an interrupted request, shows a toast.
     * requestCode is not checked.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,  String[] permissions,  int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            binding.attachPassbookText.performClick();
        } else {
            CustomToast.show_toast(getActivity(), "Could not attach file", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Disables both fields and sets TYPE_NULL so no keyboard opens. Being disabled also makes
     * validateBankInputs skip them.
     */
    private void disableAccountFields() {
        binding.ifscEdit.setEnabled(false);
        binding.ifscEdit.setInputType(InputType.TYPE_NULL);
        binding.bankNoEdit.setEnabled(false);
        binding.bankNoEdit.setInputType(InputType.TYPE_NULL);
    }

    /**
     * The host must be a KycVerificationActivity whose KYC data and bank_verified value are both
     * non-null, because of the cast and the equals calls. The state checks below only hide or lock
     * views, and none of them shows one again.
     */
    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        kycData = ((KycVerificationActivity)getActivity()).getKycData();
        apiInterface = ApiClient.getClient(getActivity());
        isManual=kycData.getIs_manual();
        ppmId=Common.get().getSharedPrefData("ppmId");
        apiKey=Common.get().getSharedPrefData("key");
        token=Common.get().getSharedPrefData("token");


        layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // UPLOADED, VERIFIED or ON_HOLD prefill and lock the fields and hide both attach and save
        // in every mode.
        if (kycData.getBank_verified().equals(VerificationState.UPLOADED.value) || kycData.getBank_verified().equals(VerificationState.VERIFIED.value) || kycData.getBank_verified().equals(VerificationState.ON_HOLD.value)) {

            binding.bankNoEdit.setText(kycData.getBank_account_number());
            binding.ifscEdit.setText(kycData.getBank_ifsc_code());
            disableAccountFields();
            binding.attachPassbookText.setVisibility(View.GONE);
            binding.saveButton.setVisibility(View.GONE);
        }




        // Mode "0" never offers a passbook attachment.
        if ("0".equalsIgnoreCase(isManual)) {

            binding.attachPassbookText.setVisibility(View.GONE);
        } else if ("1".equalsIgnoreCase(isManual) && (kycData.getBank_verified().equals(VerificationState.UPLOADED.value) || kycData.getBank_verified().equals(VerificationState.VERIFIED.value) || kycData.getBank_verified().equals(VerificationState.ON_HOLD.value))) {

            binding.attachPassbookText.setVisibility(View.GONE);
            binding.saveButton.setVisibility(View.GONE);
        }


        // In mode "0", UPLOADED, REJECTED or ON_HOLD prefill and lock the fields and hide save.
        if ("0".equals(kycData.getIs_manual())) {
            if (kycData.getBank_verified().equals(VerificationState.UPLOADED.value) || kycData.getBank_verified().equals(VerificationState.REJECTED.value) || kycData.getBank_verified().equals(VerificationState.ON_HOLD.value)) {

                binding.bankNoEdit.setText(kycData.getBank_account_number());
                binding.ifscEdit.setText(kycData.getBank_ifsc_code());
                disableAccountFields();

                binding.saveButton.setVisibility(View.GONE);
            }

        } else if ("1".equals(kycData.getIs_manual())) {
            // In mode "1", a rejection with a remark shows the remark as a tooltip and leaves the
            // fields editable for resubmission.
            if (kycData.getBank_verified().equals(VerificationState.REJECTED.value) && !isNullOrEmpty(kycData.getRemark())) {
                showtip(kycData.getRemark());
            }
        }


        // Mode "0" shows the remark for the same three states, but only when it is not blank.
        if ("0".equals(kycData.getIs_manual()) && (kycData.getBank_verified().equals(VerificationState.UPLOADED.value) || kycData.getBank_verified().equals(VerificationState.REJECTED.value) || kycData.getBank_verified().equals(VerificationState.ON_HOLD.value)) && !isNullOrEmpty(kycData.getRemark())) {
            showtip(kycData.getRemark());
        }


        // A mode "0" rejection locks everything and hides save, so resubmission can't happen from
        // this screen.
        if ("0".equals(isManual) && kycData.getBank_verified().equals(VerificationState.REJECTED.value)) {
            disableAccountFields();
            binding.attachPassbookText.setVisibility(View.GONE);
            binding.bankNoEdit.setText(kycData.getBank_account_number());
            binding.ifscEdit.setText(kycData.getBank_ifsc_code());
            binding.saveButton.setVisibility(View.GONE);
        }



        binding.ifscEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String currentString = s.toString();

                // setText fires afterTextChanged again, but the second pass sees uppercase text
                // and stops, so there is no loop. For example, "abcd" becomes "ABCD" with the
                // cursor moved to the end.
                if (!currentString.equals(currentString.toUpperCase())) {
                    currentString = currentString.toUpperCase();
                    binding.ifscEdit.setText(currentString);
                    binding.ifscEdit.setSelection(binding.ifscEdit.getText().length());
                }
            }
        });
        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every save path requires validation first. A failure leaves the error on the
                // offending field.
                if (validateBankInputs()) {

                    // Mode "1" works in two steps: uploadPassbook sends the file, then
                    // submitManualDetails posts the numbers. Mode "0" posts the numbers without a
                    // passbook.
                    if("1".equals(isManual)) {
                        if(BankVerificationFragment.isNullOrEmpty(BankVerificationFragment.this.passbookImageData)) {
                            CustomToast.show_toast(getContext(), "Please select Passbook soft copy", Toast.LENGTH_SHORT);
                        } else {
                           uploadPassbook();
                        }
                    } else if("0".equals(isManual))

                    uploadKycDocument(true,Document.CQL.toString(), "", "", "",binding.ifscEdit.getText().toString(),
                                binding.bankNoEdit.getText().toString(), "", "", "", "", "", "");

                     else if ("2".equals(isManual)) {

                            // Mode "2" sends the Base64 passbook inline as the last argument of a
                            // single request. Any other is_manual value does nothing after
                            // validation.
                            if(BankVerificationFragment.isNullOrEmpty(BankVerificationFragment.this.passbookImageData)) {
                                CustomToast.show_toast(getContext(), "Please select Passbook soft copy", Toast.LENGTH_SHORT);
                            } else {

                                uploadKycDocument(true,Document.CQL.toString(), "", "", "", binding.ifscEdit.getText().toString(),
                                        binding.bankNoEdit.getText().toString(), "", "", "", "", "", passbookImageData);

                            }

                    }


                }
            }
        });

        // Attaching always goes through the permission check before the picker opens.
        binding.attachPassbookText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkStoragePermissionAndPick();

            }
        });


    }

    /**
     * Creates the upload with the attachment's name and Base64 data. Completion chains into
     * submitManualDetails, while an error shows the server message and stops the chain. No
     * progress dialog appears until submitManualDetails shows one.
     */
    void uploadPassbook() {

        uploadCall = new CallUploadFile(ActivityNavigationManage.getInstance(), fileName, passbookImageData, "", "", "", "");

        uploadCall.setOnTaskCompletionListener(new OnTaskCompletionListener<GeneralResponse>() {
            @Override
            public void onError(GeneralResponse value) {
                CustomToast.show_toast(getActivity(), value.getMessage(), Toast.LENGTH_SHORT);
            }

            @Override
            public void onTaskCompleted(GeneralResponse value) {

                submitManualDetails();

            }
        });


    }


    /**
     * Anchors a cancellable tooltip with rounded corners, an orange background and white text to
     * the IFSC field.
     */
    public void showtip(String message){
        new Tooltip.Builder(binding.ifscEdit)
                .setText(message)

                .setCornerRadius(15f)

                .setCancelable(true)

                .setBackgroundColor(getResources().getColor(R.color.colorOrange))
                .setTextColor(getResources().getColor(R.color.white))

                .show();
    }

}
