/*
 * Abstract binding holding final references to the 23 views of its layout: a CardView root, six
 * LinearLayouts, fourteen TextViews and two ImageViews. Its one constructor forwards the
 * component, root and local field count to ViewDataBinding, then assigns each view parameter to
 * the field of the same name. Nothing here reads data or writes to the views; the public fields
 * are the only access it gives to them.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class QuizViewStandingCompletedBinding extends ViewDataBinding {
  /**
   * Set from bindings[3], the slot the subclass's ID table gives R.id.date_text. Every field here
   * is final and is assigned exactly once, in the constructor.
   */
  @NonNull
  public final android.widget.TextView dateText;

  @NonNull
  public final android.widget.LinearLayout detailsLayout;

  @NonNull
  public final android.widget.ImageView emptyImage;

  @NonNull
  public final android.widget.LinearLayout emptyLayout;

  @NonNull
  public final android.widget.TextView emptyText;

  @NonNull
  public final android.widget.TextView entryFeeText;

  @NonNull
  public final android.widget.TextView firstText;

  @NonNull
  public final android.widget.LinearLayout footerLayout;

  @NonNull
  public final android.widget.LinearLayout listLayout;

  /**
   * This is the one field that is the layout root itself, bindings[0] in the subclass, and so it
   * is the view whose tag the subclass clears.
   */
  @NonNull
  public final androidx.cardview.widget.CardView mainCard;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView pointsText;

  @NonNull
  public final android.widget.LinearLayout prizeLayout;

  @NonNull
  public final android.widget.TextView rankLabelText;

  @NonNull
  public final android.widget.TextView rankText;

  @NonNull
  public final android.widget.LinearLayout scoreLayout;

  @NonNull
  public final android.widget.TextView scoreText;

  @NonNull
  public final android.widget.TextView secondText;

  @NonNull
  public final android.widget.TextView statusText;

  @NonNull
  public final android.widget.TextView thirdText;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.ImageView trophyImage;

  @NonNull
  public final android.widget.TextView winningsText;

  /**
   * Parameters follow the field order, not the slot order. Most of them share the type TextView or
   * LinearLayout, so two swapped arguments of the same type would still compile but would bind the
   * wrong view.
   */
  protected QuizViewStandingCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView dateText
      , android.widget.LinearLayout detailsLayout
      , android.widget.ImageView emptyImage
      , android.widget.LinearLayout emptyLayout
      , android.widget.TextView emptyText
      , android.widget.TextView entryFeeText
      , android.widget.TextView firstText
      , android.widget.LinearLayout footerLayout
      , android.widget.LinearLayout listLayout
      , androidx.cardview.widget.CardView mainCard
      , android.widget.TextView nameText
      , android.widget.TextView pointsText
      , android.widget.LinearLayout prizeLayout
      , android.widget.TextView rankLabelText
      , android.widget.TextView rankText
      , android.widget.LinearLayout scoreLayout
      , android.widget.TextView scoreText
      , android.widget.TextView secondText
      , android.widget.TextView statusText
      , android.widget.TextView thirdText
      , android.widget.TextView titleText
      , android.widget.ImageView trophyImage
      , android.widget.TextView winningsText) {
    // The super call must come before any field assignment. The @NonNull promise on the fields
    // holds only if the caller passes non-null views.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.detailsLayout = detailsLayout;
    this.emptyImage = emptyImage;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.entryFeeText = entryFeeText;
    this.firstText = firstText;
    this.footerLayout = footerLayout;
    this.listLayout = listLayout;
    this.mainCard = mainCard;
    this.nameText = nameText;
    this.pointsText = pointsText;
    this.prizeLayout = prizeLayout;
    this.rankLabelText = rankLabelText;
    this.rankText = rankText;
    this.scoreLayout = scoreLayout;
    this.scoreText = scoreText;
    this.secondText = secondText;
    this.statusText = statusText;
    this.thirdText = thirdText;
    this.titleText = titleText;
    this.trophyImage = trophyImage;
    this.winningsText = winningsText;
  }
}
