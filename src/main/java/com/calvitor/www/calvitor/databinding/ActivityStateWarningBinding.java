/*
 * Holds typed references to the views of the state warning screen. ActivityStateWarningBindingImpl
 * passes them once to the protected constructor, which keeps each in a public final field.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityStateWarningBinding extends ViewDataBinding {
  public final Button btnOkay;

  public final Guideline guideline4;

  public final ImageView imgCancel;

  public final ImageView imgLocation;

  public final TextView txt;

  public final TextView txtHelpdesk;

  public final TextView txtStates;

  /**
   * The view parameters follow this class's field order. A subclass that swaps two of the three
   * TextViews still compiles but binds the wrong text.
   */
  protected ActivityStateWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOkay, Guideline guideline4, ImageView imgCancel, ImageView imgLocation,
      TextView txt, TextView txtHelpdesk, TextView txtStates) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkay = btnOkay;
    this.guideline4 = guideline4;
    this.imgCancel = imgCancel;
    this.imgLocation = imgLocation;
    this.txt = txt;
    this.txtHelpdesk = txtHelpdesk;
    this.txtStates = txtStates;
  }
}
