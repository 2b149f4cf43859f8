package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the email registration screen's views as public final fields, assigned once in the
 * constructor.
 */
public abstract class ActivityRegisterEmailBinding extends ViewDataBinding {
    public final Button submitButton;
    public final ConstraintLayout mainLayout;
    public final EditText inputFirst;
    public final EditText inputSecond;
    public final EditText inputThird;
    public final Guideline guideTop;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final ImageView iconThird;
    public final Guideline guideMiddle;
    public final RelativeLayout contentLayout;
    public final Guideline guideBottom;
    public final TextInputLayout inputLayout;
    public final TextView labelFirst;
    public final TextView labelSecond;
    public final TextView labelThird;
    public final TextView labelFourth;
    public final TextView labelFifth;
    public final TextView labelSixth;
    public final TextView labelSeventh;
    public final TextView labelEighth;

    /**
     * Callers pass views positionally in this exact order, so argument order decides which view
     * each field holds. Same-typed neighbours such as the three EditTexts or the eight labels can
     * be swapped without any type error.
     */
    protected ActivityRegisterEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button submitButton, ConstraintLayout mainLayout, EditText inputFirst,
        EditText inputSecond, EditText inputThird, Guideline guideTop, ImageView iconFirst,
        ImageView iconSecond, ImageView iconThird, Guideline guideMiddle,
        RelativeLayout contentLayout, Guideline guideBottom, TextInputLayout inputLayout,
        TextView labelFirst, TextView labelSecond, TextView labelThird,
        TextView labelFourth, TextView labelFifth, TextView labelSixth,
        TextView labelSeventh, TextView labelEighth) {
        // The observed-field count is handed to the base binding before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.mainLayout = mainLayout;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.inputThird = inputThird;
        this.guideTop = guideTop;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.guideMiddle = guideMiddle;
        this.contentLayout = contentLayout;
        this.guideBottom = guideBottom;
        this.inputLayout = inputLayout;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.labelFifth = labelFifth;
        this.labelSixth = labelSixth;
        this.labelSeventh = labelSeventh;
        this.labelEighth = labelEighth;
    }
}
