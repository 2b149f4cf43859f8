/*
 * Base binding for a quiz list card that exposes seventeen views as final, non-null fields: a
 * CardView, five LinearLayouts, ten TextViews and one ImageView. The constructor stores each
 * argument in the field of the same name and passes the component, root and field count to
 * ViewDataBinding. Callers set text, images and visibility through these fields; the class itself
 * sets no content.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NewAdapterOnlineQuizBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout actionContainer;

  @NonNull
  public final android.widget.TextView actionText;

  /**
   * The subclass fills this field from slot 0, the root of the mapped tree, so it is the same view
   * as the binding's root.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final android.widget.LinearLayout detailsLayout;

  @NonNull
  public final android.widget.LinearLayout footerLayout;

  @NonNull
  public final android.widget.TextView footerText1;

  @NonNull
  public final android.widget.TextView footerText2;

  @NonNull
  public final android.widget.TextView footerText3;

  @NonNull
  public final android.widget.LinearLayout headerLayout;

  @NonNull
  public final android.widget.ImageView iconImage;

  /**
   * The info texts are numbered 1, 3, 4 and 5; there is no infoText2 field.
   */
  @NonNull
  public final android.widget.TextView infoText1;

  @NonNull
  public final android.widget.TextView infoText3;

  @NonNull
  public final android.widget.TextView infoText4;

  @NonNull
  public final android.widget.TextView infoText5;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final android.widget.LinearLayout timerLayout;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Seventeen views in alphabetical order; the subclass must pass them in exactly this sequence.
   */
  protected NewAdapterOnlineQuizBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout actionContainer
      , android.widget.TextView actionText
      , androidx.cardview.widget.CardView cardView
      , android.widget.LinearLayout detailsLayout
      , android.widget.LinearLayout footerLayout
      , android.widget.TextView footerText1
      , android.widget.TextView footerText2
      , android.widget.TextView footerText3
      , android.widget.LinearLayout headerLayout
      , android.widget.ImageView iconImage
      , android.widget.TextView infoText1
      , android.widget.TextView infoText3
      , android.widget.TextView infoText4
      , android.widget.TextView infoText5
      , android.widget.TextView subtitleText
      , android.widget.LinearLayout timerLayout
      , android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.actionText = actionText;
    this.cardView = cardView;
    this.detailsLayout = detailsLayout;
    this.footerLayout = footerLayout;
    this.footerText1 = footerText1;
    this.footerText2 = footerText2;
    this.footerText3 = footerText3;
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.infoText1 = infoText1;
    this.infoText3 = infoText3;
    this.infoText4 = infoText4;
    this.infoText5 = infoText5;
    this.subtitleText = subtitleText;
    this.timerLayout = timerLayout;
    this.titleText = titleText;
  }
}
