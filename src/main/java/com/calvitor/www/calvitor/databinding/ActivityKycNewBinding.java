/*
 * Holds typed references to the views of the KYC entry screen: number inputs and upload rows for
 * Aadhaar, PAN and the bank account, plus message texts, a rejection comment area, a loader and a
 * toolbar. A subclass resolves each view and passes it to the protected constructor, which stores
 * it in a public final field. The class is abstract and contains no binding logic.
 */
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

public abstract class ActivityKycNewBinding extends ViewDataBinding {

    /**
     * The buttons are btnPan, btnWallet, btnSave and btnAadhar. There is no btnSecond field,
     * although edtPan exists.
     */
    @NonNull
    public final Button btnAadhar;

    @NonNull
    public final Button btnPan;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final Button btnWallet;

    /**
     * The five EditText fields hold the account number, Aadhaar number, IFSC, PAN and passbook
     * entries.
     */
    @NonNull
    public final EditText edtAccountNumber;

    @NonNull
    public final EditText edtAdhaarNumber;

    @NonNull
    public final EditText edtIfsc;

    @NonNull
    public final EditText edtPan;

    @NonNull
    public final EditText edtPassbook;

    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View guideline;

    @NonNull
    public final ImageView imgAadhaar;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgBank;

    @NonNull
    public final ImageView imgPan;

    @NonNull
    public final ImageView imgPassbook;

    @NonNull
    public final ImageView imgSearchIfsc;

    /**
     * linearAadhaar, linearAccount and linearPan each group one document's inputs. The lnr fields
     * below hold each document's upload row.
     */
    @NonNull
    public final LinearLayout linearAadhaar;

    @NonNull
    public final LinearLayout linearAccount;

    @NonNull
    public final LinearLayout linearPan;

    @NonNull
    public final LinearLayout linearRejectComment;

    @NonNull
    public final LinearLayout lnrAadharUpload;

    @NonNull
    public final LinearLayout lnrAccountUpload;

    @NonNull
    public final LinearLayout lnrPanCardUpload;

    /**
     * A dots loader view from an external library, not an Android framework widget.
     */
    @NonNull
    public final LinearDotsLoader loader;

    /**
     * relPassbook and toolbar are both ConstraintLayouts, so swapping their arguments would compile
     * and bind each to the other's view.
     */
    @NonNull
    public final ConstraintLayout relPassbook;

    /**
     * Unlike relPassbook, this is a RelativeLayout, so the two cannot be swapped without a cast
     * error.
     */
    @NonNull
    public final RelativeLayout relPassbook2;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView txtAadharAttach;

    @NonNull
    public final TextView txtAccNumber;

    @NonNull
    public final TextView txtAccountAttach;

    @NonNull
    public final TextView txtCaption;

    /**
     * The three message texts each sit beside one document: Aadhaar, bank and PAN.
     */
    @NonNull
    public final TextView txtMsgAdhaar;

    @NonNull
    public final TextView txtMsgBank;

    @NonNull
    public final TextView txtMsgPan;

    @NonNull
    public final TextView txtPanCardAttach;

    @NonNull
    public final TextView txtPassDetails;

    /**
     * Shown inside linearRejectComment.
     */
    @NonNull
    public final TextView txtRejectComment;

    @NonNull
    public final TextView txtVersion;

    /**
     * Parameters follow the field order. There are several groups of the same type, such as five
     * EditTexts and eleven TextViews, so the subclass must pass views in exactly this order or
     * each field binds to another view without any error.
     */
    protected ActivityKycNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnAadhar, Button btnPan, Button btnSave, Button btnWallet
        , EditText edtAccountNumber, EditText edtAdhaarNumber, EditText edtIfsc, EditText edtPan
        , EditText edtPassbook, View guideline, ImageView imgAadhaar, ImageView imgBack
        , ImageView imgBank, ImageView imgPan, ImageView imgPassbook, ImageView imgSearchIfsc
        , LinearLayout linearAadhaar, LinearLayout linearAccount, LinearLayout linearPan
        , LinearLayout linearRejectComment, LinearLayout lnrAadharUpload, LinearLayout lnrAccountUpload
        , LinearLayout lnrPanCardUpload, LinearDotsLoader loader, ConstraintLayout relPassbook
        , RelativeLayout relPassbook2, ConstraintLayout toolbar, TextView txtAadharAttach, TextView txtAccNumber
        , TextView txtAccountAttach, TextView txtCaption, TextView txtMsgAdhaar, TextView txtMsgBank
        , TextView txtMsgPan, TextView txtPanCardAttach, TextView txtPassDetails, TextView txtRejectComment
        , TextView txtVersion
    ) {
        // The local field count passes straight through to the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAadhar = btnAadhar;
        this.btnPan = btnPan;
        this.btnSave = btnSave;
        this.btnWallet = btnWallet;
        this.edtAccountNumber = edtAccountNumber;
        this.edtAdhaarNumber = edtAdhaarNumber;
        this.edtIfsc = edtIfsc;
        this.edtPan = edtPan;
        this.edtPassbook = edtPassbook;
        this.guideline = guideline;
        this.imgAadhaar = imgAadhaar;
        this.imgBack = imgBack;
        this.imgBank = imgBank;
        this.imgPan = imgPan;
        this.imgPassbook = imgPassbook;
        this.imgSearchIfsc = imgSearchIfsc;
        this.linearAadhaar = linearAadhaar;
        this.linearAccount = linearAccount;
        this.linearPan = linearPan;
        this.linearRejectComment = linearRejectComment;
        this.lnrAadharUpload = lnrAadharUpload;
        this.lnrAccountUpload = lnrAccountUpload;
        this.lnrPanCardUpload = lnrPanCardUpload;
        this.loader = loader;
        this.relPassbook = relPassbook;
        this.relPassbook2 = relPassbook2;
        this.toolbar = toolbar;
        this.txtAadharAttach = txtAadharAttach;
        this.txtAccNumber = txtAccNumber;
        this.txtAccountAttach = txtAccountAttach;
        this.txtCaption = txtCaption;
        this.txtMsgAdhaar = txtMsgAdhaar;
        this.txtMsgBank = txtMsgBank;
        this.txtMsgPan = txtMsgPan;
        this.txtPanCardAttach = txtPanCardAttach;
        this.txtPassDetails = txtPassDetails;
        this.txtRejectComment = txtRejectComment;
        this.txtVersion = txtVersion;
    }

}
