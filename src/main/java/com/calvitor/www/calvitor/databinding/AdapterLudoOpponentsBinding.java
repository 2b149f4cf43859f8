/*
 * Holds final references to the views of one opponent card: the invite button, player images, and
 * name and entry amount texts. The constructor assigns each once after handing the root and
 * component to ViewDataBinding.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.common.CircleImageView;

public abstract class AdapterLudoOpponentsBinding extends ViewDataBinding {
    @NonNull
    public final Button btnInvite;
    @NonNull
    public final CardView card;
    /**
     * imgPlayerSecond and imgPlayerSecondBlur share the CircleImageView type, so the constructor
     * order decides which view each field gets.
     */
    @NonNull
    public final CircleImageView imgPlayerSecond;
    @NonNull
    public final CircleImageView imgPlayerSecondBlur;
    @NonNull
    public final TextView txtEntryAmount;
    @NonNull
    public final TextView txtEntryAmtText;
    @NonNull
    public final TextView txtPlayerNameSecond;
    /**
     * The three TextView parameters can be swapped without a compile error, so callers must keep
     * this order.
     */
    protected AdapterLudoOpponentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnInvite
        , CardView card
        , CircleImageView imgPlayerSecond
        , CircleImageView imgPlayerSecondBlur
        , TextView txtEntryAmount
        , TextView txtEntryAmtText
        , TextView txtPlayerNameSecond
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnInvite = btnInvite;
        this.card = card;
        this.imgPlayerSecond = imgPlayerSecond;
        this.imgPlayerSecondBlur = imgPlayerSecondBlur;
        this.txtEntryAmount = txtEntryAmount;
        this.txtEntryAmtText = txtEntryAmtText;
        this.txtPlayerNameSecond = txtPlayerNameSecond;
    }
}
