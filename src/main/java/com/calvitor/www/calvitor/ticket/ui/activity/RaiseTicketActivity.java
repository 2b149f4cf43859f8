/*
 * Screen for raising a support ticket. It loads topics on creation, lets the user pick a main
 * topic and then a sub topic from bottom sheets, optionally attaches a PNG or JPEG image, and
 * submits everything through RaiseTicketViewModel. Choices are held as indices into topics, with
 * -1 meaning none, and picking a different main topic rebuilds the sub-topic adapter and clears
 * the sub-topic choice. Attaching goes through a permission check, the system picker, a
 * confirmation dialog, and then compression and Base64 encoding. On a successful submit the screen
 * either opens ticket history or resets the form, depending on whether an email was already saved.
 */
package com.calvitor.www.calvitor.ticket.ui.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.OpenableColumns;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvitor.www.Ludo.dialog.DialogUtils;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.ImageUtils;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityRaiseTicketBinding;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.ticket.model.TopicData;
import com.calvitor.www.calvitor.ticket.model.TopicsResponse;
import com.calvitor.www.calvitor.ticket.ui.adapter.MainTopicAdapter;
import com.calvitor.www.calvitor.ticket.ui.adapter.SubTopicAdapter;
import com.calvitor.www.calvitor.ticket.viewmodel.RaiseTicketViewModel;
import com.calvitor.www.calvitor.utils.FileUtils;
import com.calvitor.www.retrofit.BasicResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RaiseTicketActivity extends AppCompatActivity {

    private ActivityRaiseTicketBinding binding;
    private RaiseTicketViewModel viewModel;

    /**
     * Index into topics and index into that topic's sub-topic list; -1 means nothing is chosen,
     * which validateForm and onSubTopicClick test for.
     */
    private int selectedTopicPos = -1;
    private int selectedSubTopicPos = -1;

    private SubTopicAdapter subTopicAdapter;
    private MainTopicAdapter mainTopicAdapter;

    private final int permissionRequestCode = 36;
    private final int filePickRequestCode = 37;
    /**
     * Base64 image and its display name sent with the ticket; both stay empty when nothing is
     * attached, and resetForm empties them again.
     */
    private String encodedImage = "";
    private String attachedFileName = "";
    /**
     * Name of the picked file while the confirmation dialog is open; it becomes attachedFileName
     * only after onFileSelected encodes the image.
     */
    private String pendingFileName = "";

    private List<TopicData> topics = new ArrayList<>();

    /**
     * True when preferences hold a non-empty email; it decides which view supplies the email and
     * where the user goes after a successful submit.
     */
    private boolean hasSavedEmail = false;
    private final String invalidChars = "\"\\'*;<>^`{|}~\\\\#";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_raise_ticket);
        viewModel = ViewModelProviders.of(this).get(RaiseTicketViewModel.class);
        // mainTopicAdapter is only created inside the response handler of this load, when the
        // topic fetch succeeds.
        loadTopics();
        binding.imgBack.setOnClickListener(view -> onBackPressed());

        // Strips characters listed in invalidChars from the description input
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                // Stays true only if no character in the inserted range is blocked, so unchanged
                // input costs no copy.
                boolean keepOriginal = true;
                StringBuilder sb = new StringBuilder(end - start);
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    // Concatenating with "" turns the char into a String for contains.
                    if(invalidChars.contains(""+c)){
                        keepOriginal = false;
                    } else {
                        sb.append(c);
                    }
                }

                // Returning null tells the framework to accept the source as is; returning sb
                // replaces it, so pasting "a;b" inserts "ab".
                if (keepOriginal){
                    return null;
                } else {
                    return sb;
                }
            }
        };

        // setFilters replaces any filters already on the field, so this filter is the only one
        // afterwards.
        binding.discriptionField.setFilters(new InputFilter[]{filter});

        binding.mainTopicText.setOnClickListener(view -> showMainTopicSheet());
        binding.subTopicText.setOnClickListener(this::onSubTopicClick);
        binding.btnCheckRaisedTicket.setOnClickListener(this::onHistoryClick);
        binding.attachAadharLabel.setOnClickListener(this::onAttachClick);

        // A missing or empty saved email shows the editable field and instruction; otherwise the
        // saved email is shown read-only in emailLabel.
        if(Common.get().getSharedPrefData("email")==null||Common.get().getSharedPrefData("email").isEmpty()){
            binding.emailField.setVisibility(View.VISIBLE);
            binding.emailLabel.setVisibility(View.GONE);
            binding.emailInstructionLabel.setVisibility(View.VISIBLE);
            hasSavedEmail=false;
        } else {
            binding.emailField.setVisibility(View.GONE);
            binding.emailLabel.setVisibility(View.VISIBLE);
            binding.emailLabel.setText(Common.get().getSharedPrefData("email"));
            binding.emailInstructionLabel.setVisibility(View.GONE);
            hasSavedEmail = true;
        }

        binding.btnSave.setOnClickListener(this::onSubmitClick );
        binding.supportEmail.setOnClickListener(this::onContactEmailClick);
    }

    private void showMainTopicSheet() {
        BottomSheetDialog bottomSheet = new BottomSheetDialog(RaiseTicketActivity.this);
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_ticket_topic, null);

        RecyclerView recyclerView = view.findViewById(R.id.rv_topics);
        Button doneBtn = view.findViewById(R.id.btn_filter_ok);
        TextView header = view.findViewById(R.id.txt_header);
        header.setText(R.string.select_main_topic);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Passes the current index (-1 when none) to the adapter before it is attached, so the
        // sheet opens with the existing choice.
        mainTopicAdapter.selectItem(selectedTopicPos);
        recyclerView.setAdapter(mainTopicAdapter);
        // The sheet's Done button commits whatever the adapter holds as selected and closes the
        // sheet.
        doneBtn.setOnClickListener(v->onMainTopicSelected(bottomSheet,v));

        bottomSheet.setContentView(view);
        bottomSheet.show();
    }

    private void showSubTopicSheet() {
        BottomSheetDialog bottomSheet = new BottomSheetDialog(RaiseTicketActivity.this);
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_ticket_topic, null);

        RecyclerView recyclerView = view.findViewById(R.id.rv_topics);
        Button doneBtn = view.findViewById(R.id.btn_filter_ok);
        TextView header = view.findViewById(R.id.txt_header);
        header.setText(R.string.select_sub_topic);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        subTopicAdapter.selectItem(selectedSubTopicPos);
        recyclerView.setAdapter(subTopicAdapter);
        doneBtn.setOnClickListener(v->onSubTopicSelected(bottomSheet,v));

        bottomSheet.setContentView(view);
        bottomSheet.show();
    }

    /**
     * Only a changed index updates the label; the sheet is cancelled either way.
     */
    private void onSubTopicSelected(BottomSheetDialog bottomSheet, View v) {
        if (selectedSubTopicPos != subTopicAdapter.getSelectedSubTopicPos()) {
            selectedSubTopicPos = subTopicAdapter.getSelectedSubTopicPos();
            // Resolves the name through the currently selected main topic's list, so
            // selectedTopicPos must already be valid; onSubTopicClick only opens this sheet when
            // it is.
            String subTopicName = topics.get(selectedTopicPos).getSubTopic().get(selectedSubTopicPos).getSubTopicName();
            binding.subTopicText.setText(subTopicName);
            binding.subTopicText.setTextColor(getResources().getColor(R.color.black));
        }
        bottomSheet.cancel();
    }

    private void openFilePicker() {

        String[] mimeTypes =
                {"image/*",};


        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.setType(mimeTypes[0]);
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        } else {
            String mimeTypesStr = "";
            for (int i = 0; i < 1; i++) {
                mimeTypesStr += mimeTypes[i] + "|";
            }
            intent.setType(mimeTypesStr.substring(0, mimeTypesStr.length() - 1));
        }

        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Complete action using"), filePickRequestCode);
    }

    /**
     * From Marshmallow on, storage reads need a runtime grant; a grant comes back through
     * onRequestPermissionsResult, which re-clicks the attach label to reach the picker.
     */
    private void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PackageManager.PERMISSION_DENIED == checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, permissionRequestCode);
            } else {
                openFilePicker();
            }
        } else {
            openFilePicker();
        }
    }

    /**
     * Base64.DEFAULT wraps lines with newlines, and trim drops the trailing one; if encoding
     * throws, the result is an empty string, which means no attachment.
     */
    private String compressAndEncode(String filePath) {
        byte[] encPhoto = ImageUtils.compressImage(filePath);
        String encImage = "";
        try {
            encImage = Base64.encodeToString(encPhoto, Base64.DEFAULT).trim();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return encImage;
    }


    private void loadTopics() {
        Common.get().showProgressDialog(this);
        // The observer is tied to this activity's lifecycle, and handleTopicsResponse hides the
        // progress dialog shown just above.
        viewModel.getTicketTopics().observe(this, this::handleTopicsResponse);
    }

    /**
     * Checks run in order and only the first failure is toasted; the description is trimmed, so
     * whitespace alone is rejected, and an attachment is never required.
     */
    private boolean validateForm() {
        if (selectedTopicPos == -1) {
            CustomToast.show_toast(this, "Please select main topic", Toast.LENGTH_SHORT);
            return false;
        }

        if (selectedSubTopicPos == -1) {
            CustomToast.show_toast(this, "Please select sub topic", Toast.LENGTH_SHORT);
            return false;
        }

        if (binding.discriptionField.getText().toString().trim().equals("")) {
            CustomToast.show_toast(this, "Please explain your query in the description field", Toast.LENGTH_SHORT);
            return false;
        }

        if(hasSavedEmail){
            if(binding.emailLabel.getText().toString().trim().isEmpty()){
                CustomToast.show_toast(this, "Email is empty", Toast.LENGTH_SHORT);
                return false;
            }
        } else {
            if(binding.emailField.getText().toString().trim().isEmpty()){
                CustomToast.show_toast(this, "Please enter email", Toast.LENGTH_SHORT);
                return false;
            }
        }

        return true;
    }

    private void handleTopicsResponse(TopicsResponse topicsResponse) {

        Common.get().hideProgressDialog();
        // Topics are stored and the main adapter is built only when success is set and data is
        // present; otherwise a dialog is shown whose callback finishes the activity.
        if (topicsResponse.getSuccess() && topicsResponse.getData() != null) {
            topics = topicsResponse.getData();
            mainTopicAdapter = new MainTopicAdapter(RaiseTicketActivity.this, topics);
        } else {
            DialogUtils.showExitActivityDialog(RaiseTicketActivity.this, topicsResponse.getMessage(), () -> finish());
        }
    }

    private void onFileSelected(String mimeType, Intent data, NewDialogFragment updatePinDialog, View v) {
        // Only these three MIME types are accepted; anything else gets a toast, and any earlier
        // attachment is kept.
        if ("image/png".equals(mimeType) || "image/jpeg".equals(mimeType) || "image/jpg".equals(mimeType)) {
            try {
                File file = FileUtils.from(RaiseTicketActivity.this, data.getData());
                encodedImage = compressAndEncode(file.getAbsolutePath());
                // The pending name is promoted only after encoding returns, so an exception leaves
                // the previous attachment and label in place.
                attachedFileName = pendingFileName;
                binding.attachAadharLabel.setText(attachedFileName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            CustomToast.show_toast(this, "Only .png and .jpeg files are supported", Toast.LENGTH_SHORT);
        }
        // The confirmation dialog is dismissed on every path.
        updatePinDialog.dismiss();
    }

    private void  onSubTopicClick(View v) {
        // The sub-topic adapter only exists after a main topic is chosen, so the sheet is blocked
        // until then.
        if (selectedTopicPos != -1) {
            showSubTopicSheet();
        } else {
            CustomToast.show_toast(this, "Please select Main topic", Toast.LENGTH_SHORT);
        }
    }

    private void onHistoryClick(View v) {
        startActivity(new Intent(this, TicketHistoryActivity.class));
    }

    private void onAttachClick(View v) {
        requestStoragePermission();
    }

    /**
     * Success needs both the success flag and error code 0; a null body gets a generic toast, and
     * every branch hides the progress dialog.
     */
    private void handleUploadResponse(BasicResponse basicResponse) {
        if (basicResponse != null) {
            if (basicResponse.getSuccess() && basicResponse.getErrorCode() == 0) {
                Common.get().hideProgressDialog();
                resetForm();
                // With a saved email, opens history with isTicketRaised, which
                // TicketHistoryActivity turns into a confirmation toast; CLEAR_TOP closes
                // activities above an existing history screen in the task.
                if(hasSavedEmail){
                    Intent intent = new Intent(this, TicketHistoryActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("isTicketRaised",true);
                    startActivity(intent);
                    finish();
                } else {
                    CustomToast.show_toast(this,"Ticket submitted successfully",Toast.LENGTH_SHORT);
                }
            } else {
                Common.get().hideProgressDialog();
                CustomToast.show_toast(this, basicResponse.getMessage(), Toast.LENGTH_SHORT);
            }
        } else {
            Common.get().hideProgressDialog();
            CustomToast.show_toast(this, "Failed to Raise ticket", Toast.LENGTH_SHORT);
        }
    }

    private void onContactEmailClick(View v) {
        Intent email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "helpdesk@support.example", null));

        startActivity(Intent.createChooser(email, "Send email..."));
    }

    private void onMainTopicSelected(BottomSheetDialog bottomSheet, View v) {
        // A new adapter is only built when the chosen index changes, so reopening the sheet and
        // pressing Done without a change keeps the sub-topic choice.
        if (selectedTopicPos != mainTopicAdapter.getSelectedTopicPos()) {
            selectedTopicPos = mainTopicAdapter.getSelectedTopicPos();
            subTopicAdapter = new SubTopicAdapter(RaiseTicketActivity.this, topics.get(selectedTopicPos).getSubTopic());
            subTopicAdapter.setSubTopicList(topics.get(selectedTopicPos).getSubTopic());
            binding.mainTopicText.setText(topics.get(selectedTopicPos).getTopicName());
            binding.mainTopicText.setTextColor(getResources().getColor(R.color.black));
            // The old sub-topic index would point into a different list, so it is cleared together
            // with its label.
            selectedSubTopicPos = -1;
            binding.subTopicText.setText("--Select your sub topic--");
            binding.subTopicText.setTextColor(getResources().getColor(R.color.colorGrey));
            subTopicAdapter.notifyDataSetChanged();
        }
        bottomSheet.cancel();
    }

    private void   onSubmitClick(View v) {
        // Disables the button for 500 ms to absorb double taps; it is re-enabled whatever the
        // outcome of this click.
        binding.btnSave.setEnabled(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.btnSave.setEnabled(true);
            }
        }, 500);

        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(this, "Sorry! Not connected to internet", Toast.LENGTH_SHORT);
        } else {
            if (validateForm()) {
                HashMap<String, Object> eventAttributes = new HashMap<>();
                eventAttributes.put("User_Id", Common.get().getSharedPrefData("userId"));
                // Analytics event carrying the user id and the server time converted to a date
                // string.
                eventAttributes.put("Time", Common.get().getConvertMillisToDateTime(Common.get().getServerDateTime()));
                ApplicationMain.getInstance().pushCleverTapEventNew("Ticket_Submitted", eventAttributes);

                // Takes the email from whichever view onCreate made visible.
                String email=hasSavedEmail? binding.emailLabel.getText().toString():binding.emailField.getText().toString();
                String topicName = topics.get(selectedTopicPos).getTopicName();
                String topicId = topics.get(selectedTopicPos).getTopicId();
                String subTopicName = topics.get(selectedTopicPos).getSubTopic().get(selectedSubTopicPos).getSubTopicName();
                String subTopicId = topics.get(selectedTopicPos).getSubTopic().get(selectedSubTopicPos).getSubTopicId();
                Common.get().showProgressDialog(this);
                // Each submit observes its own LiveData, which receives one result from the
                // repository.
                viewModel.uploadTicket(topicId, email,
                        subTopicId, binding.discriptionField.getText().toString(),
                        attachedFileName, encodedImage, topicName, subTopicName).observe(this, this::handleUploadResponse);
            }
        }
    }

    /**
     * Restores the placeholder texts, the -1 indices and an empty attachment; the email views are
     * left as they are.
     */
    private void resetForm(){
        binding.mainTopicText.setText("--Select your main topic--");
        binding.mainTopicText.setTextColor(getResources().getColor(R.color.colorGrey));
        binding.subTopicText.setText("--Select your sub topic--");
        binding.subTopicText.setTextColor(getResources().getColor(R.color.colorGrey));
        selectedTopicPos=-1;
        selectedSubTopicPos=-1;
        binding.discriptionField.setText("");
        binding.attachAadharLabel.setText("Attach your Issue soft copy");
        encodedImage = "";
        attachedFileName = "";
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On a grant, clicking the attach label runs requestStoragePermission again, which now
        // finds the permission and opens the picker.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            binding.attachAadharLabel.performClick();
        } else {
            CustomToast.show_toast(this, "Permission Denied.", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Starts from the URI's last path segment and replaces it with DISPLAY_NAME when the column
     * exists and a row is present; the cursor is closed in finally.
     */
    private String getFileName(ContentResolver contentResolver, Uri uri) {
        Cursor returnCursor = contentResolver.query(uri, null,
                null, null, null);
        String fileName = uri.getLastPathSegment();
        if (returnCursor == null) {
            return fileName;
        }
        try {
            int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            if (nameIndex != -1 && returnCursor.moveToFirst()) {
                fileName = returnCursor.getString(nameIndex);
            }
        } finally {
            returnCursor.close();
        }
        return fileName;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks change nothing; a null intent is skipped as well.
        if (resultCode != RESULT_OK)
            return;
        if (data != null) {
            // The MIME type comes from the content resolver, not from the file name, and is
            // checked later in onFileSelected.
            String mimetype = getContentResolver().getType(data.getData());
            // The name is held as pending until the user confirms, so the dialog text can show it.
            pendingFileName = getFileName(getContentResolver(), data.getData());

            LayoutInflater layouInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View vw = layouInflater.inflate(R.layout.dialog_info_general, null, false);

            TextView tvGeneralInfo = vw.findViewById(R.id.txt_info);
            Button btnCancel = vw.findViewById(R.id.btn_cancel);
            Button btnOkay = vw.findViewById(R.id.btn_okay);
            // %1$s is a positional argument, filled with the pending file name.
            tvGeneralInfo.setText(String.format("Are you sure you want to attach %1$s?", pendingFileName));

            btnCancel.setVisibility(View.VISIBLE);

            NewDialogFragment clickDialog = new NewDialogFragment(RaiseTicketActivity.this);
            clickDialog.newInstance(vw, "confirmation");
            // Not cancelable, so only Cancel or Okay closes it; Cancel leaves pendingFileName
            // unused.
            clickDialog.setCancelable(false);

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickDialog.dismiss();
                }
            });

            btnOkay.setOnClickListener(v->onFileSelected(mimetype,data,clickDialog,v));
            clickDialog.show();
        }
    }
}
