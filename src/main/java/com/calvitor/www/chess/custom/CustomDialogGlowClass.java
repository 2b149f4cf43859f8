/*
 * Shows a full-screen dialog with a transparent window background, takes its texts and button
 * visibility from a CustomDialogDataModel, and passes button taps to an ICustomDialogCallback. The
 * constructor only stores its arguments. The views are inflated and filled in onCreate, which runs
 * when the dialog first shows. A tap on either wired button then calls the callback and dismisses
 * the dialog.
 */
package com.calvitor.www.chess.custom;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.calvitor.www.calvitor.R;

public class CustomDialogGlowClass extends Dialog implements
        android.view.View.OnClickListener {

    private final Activity activity;
    ICustomDialogCallback callback;
    CustomDialogDataModel dataModel;

    private TextView titleText, descriptionText, negativeButton, positiveButton;
    /**
     * dataModel must be non-null by the time the dialog shows, because onCreate reads it without a
     * check; callback may be null.
     */
    public CustomDialogGlowClass(Activity a, CustomDialogDataModel dataModel, ICustomDialogCallback callback) {
        super(a);
        this.activity = a;
        this.callback = callback;
        this.dataModel = dataModel;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.negativeButton:
                if(callback!=null) {
                    callback.onNegativeButtonClickListener();
                }
                break;
            case R.id.positiveButton:
                if(callback!=null) {
                    callback.onPositiveButtonClickListener();
                }
                break;
        }
        // Runs after either branch, so the callback fires while the dialog is still showing, and
        // the dialog closes on every click.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.custom_dialog_glow);
        titleText = findViewById(R.id.txtTitle);
        descriptionText = findViewById(R.id.description);
        negativeButton = findViewById(R.id.negativeButton);
        positiveButton = findViewById(R.id.positiveButton);
        negativeButton.setOnClickListener(this);
        positiveButton.setOnClickListener(this);

        titleText.setText(dataModel.getTitle());
        descriptionText.setText(dataModel.getDescription());
        negativeButton.setText(dataModel.getNegativeButtonName());
        positiveButton.setText(dataModel.getPositiveButtonName());

        // GONE removes the button from the layout instead of leaving a blank gap. The flags are
        // read only here, so model changes made after the first show do not reach the dialog.
        if(dataModel.isHideNegativeButton()){
            negativeButton.setVisibility(View.GONE);
        }
        if(dataModel.isHidePositiveButton()){
            positiveButton.setVisibility(View.GONE);
        }
    }
}
