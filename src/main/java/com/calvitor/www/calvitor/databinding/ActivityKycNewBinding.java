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
     * The buttons are btnFirst, btnThird, btnFourth and btnFifth. There is no btnSecond field,
     * although edtSecond exists.
     */
    @NonNull
    public final Button btnFifth;

    @NonNull
    public final Button btnFirst;

    @NonNull
    public final Button btnFourth;

    @NonNull
    public final Button btnThird;

    @NonNull
    public final EditText edtFifth;

    @NonNull
    public final EditText edtFirst;

    @NonNull
    public final EditText edtFourth;

    @NonNull
    public final EditText edtSecond;

    @NonNull
    public final EditText edtThird;

    /**
     * Typed as plain View, so callers have to cast it to get a more specific type.
     */
    @NonNull
    public final View headerId;

    @NonNull
    public final ImageView imgDone;

    @NonNull
    public final ImageView imgMen;

    @NonNull
    public final ImageView imgSelfie;

    @NonNull
    public final ImageView imgSettings;

    @NonNull
    public final ImageView imgShowImg;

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
    public final LinearLayout llPan;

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
    public final TextView txtFront;

    @NonNull
    public final TextView txtInfo;

    @NonNull
    public final TextView txtKycStatus;

    @NonNull
    public final TextView txtNote;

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
        , Button btnFifth, Button btnFirst, Button btnFourth, Button btnThird
        , EditText edtFifth, EditText edtFirst, EditText edtFourth, EditText edtSecond
        , EditText edtThird, View headerId, ImageView imgDone, ImageView imgMen
        , ImageView imgSelfie, ImageView imgSettings, ImageView imgShowImg, ImageView imgSign
        , LinearLayout llAccount, LinearLayout llBack, LinearLayout llBackGlobalAadhar
        , LinearLayout llButtons, LinearLayout llFrontGlobalAadhar, LinearLayout llPan
        , LinearLayout llRules, LinearDotsLoader loader, ConstraintLayout mainLayout
        , RelativeLayout rlToolbar, ConstraintLayout toolbar, TextView txtBack, TextView txtDescription
        , TextView txtFront, TextView txtInfo, TextView txtKycStatus, TextView txtNote
        , TextView txtRetry, TextView txtRules, TextView txtSelfie, TextView txtTitle
        , TextView txtWallet
    ) {
        // The superclass must be set up before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFifth = btnFifth;
        this.btnFirst = btnFirst;
        this.btnFourth = btnFourth;
        this.btnThird = btnThird;
        this.edtFifth = edtFifth;
        this.edtFirst = edtFirst;
        this.edtFourth = edtFourth;
        this.edtSecond = edtSecond;
        this.edtThird = edtThird;
        this.headerId = headerId;
        this.imgDone = imgDone;
        this.imgMen = imgMen;
        this.imgSelfie = imgSelfie;
        this.imgSettings = imgSettings;
        this.imgShowImg = imgShowImg;
        this.imgSign = imgSign;
        this.llAccount = llAccount;
        this.llBack = llBack;
        this.llBackGlobalAadhar = llBackGlobalAadhar;
        this.llButtons = llButtons;
        this.llFrontGlobalAadhar = llFrontGlobalAadhar;
        this.llPan = llPan;
        this.llRules = llRules;
        this.loader = loader;
        this.mainLayout = mainLayout;
        this.rlToolbar = rlToolbar;
        this.toolbar = toolbar;
        this.txtBack = txtBack;
        this.txtDescription = txtDescription;
        this.txtFront = txtFront;
        this.txtInfo = txtInfo;
        this.txtKycStatus = txtKycStatus;
        this.txtNote = txtNote;
        this.txtRetry = txtRetry;
        this.txtRules = txtRules;
        this.txtSelfie = txtSelfie;
        this.txtTitle = txtTitle;
        this.txtWallet = txtWallet;
    }

}
