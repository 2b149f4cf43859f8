package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.agrawalsuneet.dotsloader.loaders.LinearDotsLoader;

/**
 * Holds final references to the 38 views with ids in the KYC layout. There are no variables, only
 * views.
 */
public abstract class ActivityKycNewBinding extends ViewDataBinding {

    /**
     * The buttons are btnScanPan, btnClose, btnSubmit and btnScanAadhaar. There is no btnSecond field,
     * although edtPanNumber exists.
     */
    @NonNull
    public final Button btnScanAadhaar;

    @NonNull
    public final Button btnScanPan;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final EditText edtAccountNumber;

    @NonNull
    public final EditText edtAadhaarNumber;

    @NonNull
    public final EditText edtIfscCode;

    @NonNull
    public final EditText edtPanNumber;

    @NonNull
    public final EditText edtThird;

    /**
     * Typed as plain View, so callers have to cast it to get a more specific type.
     */
    @NonNull
    public final View headerId;

    @NonNull
    public final ImageView imgAadhaarVerified;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView imgBankVerified;

    @NonNull
    public final ImageView imgPanVerified;

    @NonNull
    public final ImageView imgAttachmentCheck;

    @NonNull
    public final ImageView imgSign;

    @NonNull
    public final LinearLayout llAccount;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final LinearLayout llBackGlobalAadhar;

    @NonNull
    public final LinearLayout llButtons;

    @NonNull
    public final LinearLayout llFrontGlobalAadhar;

    @NonNull
    public final LinearLayout layoutBankAttachment;

    @NonNull
    public final LinearLayout llRules;

    /**
     * The layout view with this id must be a LinearDotsLoader from the dotsloader library, or the
     * cast into this field fails.
     */
    @NonNull
    public final LinearDotsLoader loader;

    /**
     * mainLayout and toolbar are both ConstraintLayouts, so swapping their arguments would compile
     * and bind each to the other's view.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final RelativeLayout rlToolbar;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView txtBack;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final TextView txtAttachBank;

    @NonNull
    public final TextView txtInfo;

    @NonNull
    public final TextView txtKycStatus;

    @NonNull
    public final TextView txtBankAttachmentHint;

    @NonNull
    public final TextView txtRetry;

    @NonNull
    public final TextView txtRules;

    @NonNull
    public final TextView txtSelfie;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtWallet;

    /**
     * Parameters follow field order. Eleven are TextViews, seven are LinearLayouts, six are
     * ImageViews and five are EditTexts. A same-type argument in the wrong position compiles but
     * binds the wrong view.
     */
    protected ActivityKycNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnScanAadhaar, Button btnScanPan, Button btnSubmit, Button btnClose
        , EditText edtAccountNumber, EditText edtAadhaarNumber, EditText edtIfscCode, EditText edtPanNumber
        , EditText edtThird, View headerId, ImageView imgAadhaarVerified, ImageView btnBack
        , ImageView imgBankVerified, ImageView imgPanVerified, ImageView imgAttachmentCheck, ImageView imgSign
        , LinearLayout llAccount, LinearLayout llBack, LinearLayout llBackGlobalAadhar
        , LinearLayout llButtons, LinearLayout llFrontGlobalAadhar, LinearLayout layoutBankAttachment
        , LinearLayout llRules, LinearDotsLoader loader, ConstraintLayout mainLayout
        , RelativeLayout rlToolbar, ConstraintLayout toolbar, TextView txtBack, TextView txtDescription
        , TextView txtAttachBank, TextView txtInfo, TextView txtKycStatus, TextView txtBankAttachmentHint
        , TextView txtRetry, TextView txtRules, TextView txtSelfie, TextView txtTitle
        , TextView txtWallet
    ) {
        // The superclass must be set up before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnScanAadhaar = btnScanAadhaar;
        this.btnScanPan = btnScanPan;
        this.btnSubmit = btnSubmit;
        this.btnClose = btnClose;
        this.edtAccountNumber = edtAccountNumber;
        this.edtAadhaarNumber = edtAadhaarNumber;
        this.edtIfscCode = edtIfscCode;
        this.edtPanNumber = edtPanNumber;
        this.edtThird = edtThird;
        this.headerId = headerId;
        this.imgAadhaarVerified = imgAadhaarVerified;
        this.btnBack = btnBack;
        this.imgBankVerified = imgBankVerified;
        this.imgPanVerified = imgPanVerified;
        this.imgAttachmentCheck = imgAttachmentCheck;
        this.imgSign = imgSign;
        this.llAccount = llAccount;
        this.llBack = llBack;
        this.llBackGlobalAadhar = llBackGlobalAadhar;
        this.llButtons = llButtons;
        this.llFrontGlobalAadhar = llFrontGlobalAadhar;
        this.layoutBankAttachment = layoutBankAttachment;
        this.llRules = llRules;
        this.loader = loader;
        this.mainLayout = mainLayout;
        this.rlToolbar = rlToolbar;
        this.toolbar = toolbar;
        this.txtBack = txtBack;
        this.txtDescription = txtDescription;
        this.txtAttachBank = txtAttachBank;
        this.txtInfo = txtInfo;
        this.txtKycStatus = txtKycStatus;
        this.txtBankAttachmentHint = txtBankAttachmentHint;
        this.txtRetry = txtRetry;
        this.txtRules = txtRules;
        this.txtSelfie = txtSelfie;
        this.txtTitle = txtTitle;
        this.txtWallet = txtWallet;
    }

}
