/*
 * Holds typed references to the KYC dashboard's views: three step sections, each with its own
 * status text, verify icon and arrow, plus the progress widgets and layout guidelines. A subclass
 * resolves the views and hands them to the protected constructor, which stores each one in a
 * public final field. The class is abstract and contains no binding logic.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityKycDashboardBinding extends ViewDataBinding {

    @NonNull
    public final Button btnWallet;

    /**
     * Each of the three ConstraintLayout sections below contains one step's views; the ids mapped
     * in the subclass place the Aadhar section first, PAN second and account third.
     */
    @NonNull
    public final ConstraintLayout clAadharVerification;

    @NonNull
    public final ConstraintLayout clAccountVerification;

    @NonNull
    public final ConstraintLayout clPanVerification;

    @NonNull
    public final CardView crdKycStep;

    /**
     * The Guideline fields are ConstraintLayout positioning helpers. They are exposed like every
     * other view, but nothing here reads them.
     */
    @NonNull
    public final Guideline guide1;

    @NonNull
    public final Guideline guideLeft1;

    @NonNull
    public final Guideline guideLeft2;

    @NonNull
    public final Guideline guideLeft3;

    @NonNull
    public final Guideline guideRight1;

    @NonNull
    public final Guideline guideRight2;

    @NonNull
    public final Guideline guideRight3;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView ivAadharVerify;

    @NonNull
    public final ImageView ivArrowAadhar;

    @NonNull
    public final ImageView ivArrowBank;

    @NonNull
    public final ImageView ivArrowPan;

    @NonNull
    public final ImageView ivBankVerify;

    @NonNull
    public final ImageView ivPanVerify;

    @NonNull
    public final LinearLayout llCompleteProgress;

    /**
     * A ProgressBar, separate from the tvProgress text, that reports overall KYC progress.
     */
    @NonNull
    public final ProgressBar progressKyc;

    /**
     * The two separators are held as plain View, so only View methods can be used on them without
     * a cast.
     */
    @NonNull
    public final View sepratorAadhar;

    @NonNull
    public final View sepratorPan;

    /**
     * Each status TextView pairs with the matching verification label and verify icon for the same
     * step.
     */
    @NonNull
    public final TextView tvAadharStatus;

    @NonNull
    public final TextView tvAadharVerification;

    @NonNull
    public final TextView tvBankStatus;

    @NonNull
    public final TextView tvBankVerification;

    @NonNull
    public final TextView tvCompleted;

    @NonNull
    public final TextView tvNeedHelp;

    @NonNull
    public final TextView tvPanStatus;

    @NonNull
    public final TextView tvPanVerification;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvStep1;

    @NonNull
    public final TextView tvStep2;

    @NonNull
    public final TextView tvStep3;

    @NonNull
    public final TextView tvSteps;

    @NonNull
    public final TextView txtCaption;

    /**
     * Parameters follow the field order, not the order of the subclass's slots. Many share a type
     * (seven Guidelines, fifteen TextViews), so a swap compiles but binds the wrong view.
     */
    protected ActivityKycDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnWallet, ConstraintLayout clAadharVerification, ConstraintLayout clAccountVerification
        , ConstraintLayout clPanVerification, CardView crdKycStep, Guideline guide1
        , Guideline guideLeft1, Guideline guideLeft2, Guideline guideLeft3, Guideline guideRight1
        , Guideline guideRight2, Guideline guideRight3, ImageView imgBack
        , ImageView ivAadharVerify, ImageView ivArrowAadhar, ImageView ivArrowBank
        , ImageView ivArrowPan, ImageView ivBankVerify, ImageView ivPanVerify
        , LinearLayout llCompleteProgress, ProgressBar progressKyc, View sepratorAadhar
        , View sepratorPan, TextView tvAadharStatus, TextView tvAadharVerification
        , TextView tvBankStatus, TextView tvBankVerification, TextView tvCompleted
        , TextView tvNeedHelp, TextView tvPanStatus, TextView tvPanVerification
        , TextView tvProgress, TextView tvStep1, TextView tvStep2
        , TextView tvStep3, TextView tvSteps, TextView txtCaption
    ) {
        // The local field count comes from the subclass, which passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWallet = btnWallet;
        this.clAadharVerification = clAadharVerification;
        this.clAccountVerification = clAccountVerification;
        this.clPanVerification = clPanVerification;
        this.crdKycStep = crdKycStep;
        this.guide1 = guide1;
        this.guideLeft1 = guideLeft1;
        this.guideLeft2 = guideLeft2;
        this.guideLeft3 = guideLeft3;
        this.guideRight1 = guideRight1;
        this.guideRight2 = guideRight2;
        this.guideRight3 = guideRight3;
        this.imgBack = imgBack;
        this.ivAadharVerify = ivAadharVerify;
        this.ivArrowAadhar = ivArrowAadhar;
        this.ivArrowBank = ivArrowBank;
        this.ivArrowPan = ivArrowPan;
        this.ivBankVerify = ivBankVerify;
        this.ivPanVerify = ivPanVerify;
        this.llCompleteProgress = llCompleteProgress;
        this.progressKyc = progressKyc;
        this.sepratorAadhar = sepratorAadhar;
        this.sepratorPan = sepratorPan;
        this.tvAadharStatus = tvAadharStatus;
        this.tvAadharVerification = tvAadharVerification;
        this.tvBankStatus = tvBankStatus;
        this.tvBankVerification = tvBankVerification;
        this.tvCompleted = tvCompleted;
        this.tvNeedHelp = tvNeedHelp;
        this.tvPanStatus = tvPanStatus;
        this.tvPanVerification = tvPanVerification;
        this.tvProgress = tvProgress;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.tvStep3 = tvStep3;
        this.tvSteps = tvSteps;
        this.txtCaption = txtCaption;
    }

}
