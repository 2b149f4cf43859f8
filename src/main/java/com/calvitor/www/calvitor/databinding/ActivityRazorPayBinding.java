/*
 * Declares the view fields of the payment result layout and assigns each one once from constructor
 * parameters. A subclass finds and casts 22 views and passes them in parameter order. The base
 * ViewDataBinding receives the binding component, the root and the observed-field count.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRazorPayBinding extends ViewDataBinding {
    public final TextView backMessage;
    public final Button btnBack;
    public final ImageView btnCopyIcon;
    public final Button btnDone;
    public final Button btnTryAgain;
    public final ConstraintLayout mainPaymentLayout;
    public final ConstraintLayout receiptLayout;
    /**
     * guideFirst, guideSecond and guideThird are Guidelines. The implementing class fills them
     * from guide_1, guide_2 and guide_3.
     */
    public final Guideline guideFirst;
    public final Guideline guideSecond;
    public final Guideline guideThird;
    public final ConstraintLayout amountBlockLayout;
    /**
     * Typed as ConstraintLayout, although the implementing class fills it from lnr_btns_failed.
     * amountBlockLayout likewise comes from lnr_amt_block.
     */
    public final ConstraintLayout failedButtonsLayout;
    public final LinearLayout successLayout;
    public final TextView paidLabel;
    public final TextView successDescription;
    public final ImageView successCheckIcon;
    /**
     * Filled from the view with id textView7.
     */
    public final TextView timeLabel;
    public final TextView amountText;
    public final TextView successText;
    public final TextView transactionIdText;
    public final TextView transactionTimeText;
    /**
     * Declared as a plain View, so the implementing class accepts any view type for view5 without
     * a narrower cast.
     */
    public final View dividerView;

    /**
     * The 22 views are positional. Same-typed neighbours such as the three Buttons btnDone,
     * btnTryAgain and btnBack compile in any order, so order must be checked by hand.
     */
    protected ActivityRazorPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView backMessage, Button btnBack, ImageView btnCopyIcon, Button btnDone,
        Button btnTryAgain, ConstraintLayout mainPaymentLayout,
        ConstraintLayout receiptLayout, Guideline guideFirst, Guideline guideSecond,
        Guideline guideThird, ConstraintLayout amountBlockLayout,
        ConstraintLayout failedButtonsLayout, LinearLayout successLayout,
        TextView paidLabel, TextView successDescription, ImageView successCheckIcon,
        TextView timeLabel, TextView amountText, TextView successText,
        TextView transactionIdText, TextView transactionTimeText, View dividerView) {
        // The implementing class passes 0 observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.backMessage = backMessage;
        this.btnBack = btnBack;
        this.btnCopyIcon = btnCopyIcon;
        this.btnDone = btnDone;
        this.btnTryAgain = btnTryAgain;
        this.mainPaymentLayout = mainPaymentLayout;
        this.receiptLayout = receiptLayout;
        this.guideFirst = guideFirst;
        this.guideSecond = guideSecond;
        this.guideThird = guideThird;
        this.amountBlockLayout = amountBlockLayout;
        this.failedButtonsLayout = failedButtonsLayout;
        this.successLayout = successLayout;
        this.paidLabel = paidLabel;
        this.successDescription = successDescription;
        this.successCheckIcon = successCheckIcon;
        this.timeLabel = timeLabel;
        this.amountText = amountText;
        this.successText = successText;
        this.transactionIdText = transactionIdText;
        this.transactionTimeText = transactionTimeText;
        this.dividerView = dividerView;
    }
}
