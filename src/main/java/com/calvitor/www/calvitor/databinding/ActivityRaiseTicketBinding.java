/*
 * Declares the view fields for the ticket-raising form and assigns each one once from constructor
 * parameters. A subclass finds and casts the views and must pass them in exactly this parameter
 * order. The base ViewDataBinding takes the binding component, the root and the observed-field
 * count.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRaiseTicketBinding extends ViewDataBinding {
    public final Button btnCheckRaisedTicket;
    public final Button btnSave;
    /**
     * Filled from the view with id et_discription in the implementing class.
     */
    public final EditText discriptionField;
    public final EditText emailField;
    /**
     * mainTopicText and subTopicText are typed as TextView although their ids are et_main_topic
     * and et_sub_topic. This works for an EditText too, because EditText extends TextView.
     */
    public final TextView mainTopicText;
    public final TextView subTopicText;
    /**
     * The implementing class fills guideLeft from slot 5 and guideRight from slot 4, in the
     * opposite order to their ids' slots.
     */
    public final Guideline guideLeft;
    public final Guideline guideRight;
    public final ImageView imgBack;
    public final LinearLayout supportLayout;
    public final TextView supportEmail;
    public final TextView addDescLabel;
    public final TextView attachAadharLabel;
    public final TextView attachDescLabel;
    public final TextView emailLabel;
    public final TextView emailInstructionLabel;
    public final TextView mainTopicLabel;
    public final TextView subTopicLabel;
    public final TextView emailTitleLabel;
    /**
     * Filled from txt_caption and passed as the last view parameter.
     */
    public final TextView captionText;

    /**
     * Twenty views are passed by position. Many are TextViews, so a misordered argument still
     * compiles but binds a field to the wrong view.
     */
    protected ActivityRaiseTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCheckRaisedTicket, Button btnSave, EditText discriptionField,
        EditText emailField, TextView mainTopicText, TextView subTopicText, Guideline guideLeft,
        Guideline guideRight, ImageView imgBack, LinearLayout supportLayout,
        TextView supportEmail, TextView addDescLabel, TextView attachAadharLabel,
        TextView attachDescLabel, TextView emailLabel, TextView emailInstructionLabel,
        TextView mainTopicLabel, TextView subTopicLabel, TextView emailTitleLabel,
        TextView captionText) {
        // The implementing class passes 0 here because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCheckRaisedTicket = btnCheckRaisedTicket;
        this.btnSave = btnSave;
        this.discriptionField = discriptionField;
        this.emailField = emailField;
        this.mainTopicText = mainTopicText;
        this.subTopicText = subTopicText;
        this.guideLeft = guideLeft;
        this.guideRight = guideRight;
        this.imgBack = imgBack;
        this.supportLayout = supportLayout;
        this.supportEmail = supportEmail;
        this.addDescLabel = addDescLabel;
        this.attachAadharLabel = attachAadharLabel;
        this.attachDescLabel = attachDescLabel;
        this.emailLabel = emailLabel;
        this.emailInstructionLabel = emailInstructionLabel;
        this.mainTopicLabel = mainTopicLabel;
        this.subTopicLabel = subTopicLabel;
        this.emailTitleLabel = emailTitleLabel;
        this.captionText = captionText;
    }
}
