/*
 * Holds typed, read-only references to the views of one layout, set once by the protected
 * constructor and never changed. A subclass supplies the views in parameter order. The constructor
 * passes the component, root and field count to ViewDataBinding, then copies each view into its
 * matching field.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterOnlineQuizViewStandingBinding extends ViewDataBinding {
  /**
   * Stored from its own parameter, separate from the root argument given to ViewDataBinding; which
   * view it holds depends on what the subclass passes.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final android.widget.TextView rankText;

  @NonNull
  public final android.widget.LinearLayout contentLayout;
  @NonNull
  public final androidx.cardview.widget.CardView cardView;
  @NonNull
  public final android.widget.LinearLayout infoLayout;
  @NonNull
  public final android.widget.TextView nameText;
  @NonNull
  public final android.widget.TextView scoreText;
  @NonNull
  public final android.widget.TextView pointsText;
  @NonNull
  public final android.widget.TextView priceText;
  @NonNull
  public final android.widget.ImageView iconImage;
  @NonNull
  public final android.widget.TextView timeText;
  @NonNull
  public final android.widget.TextView dateText;
  /**
   * Held only as a plain View, so it exposes no text or image setters.
   */
  @NonNull
  public final android.view.View dividerView;
  @NonNull
  public final android.widget.TextView statusText;
  @NonNull
  public final android.widget.TextView countText;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
  @NonNull
  public final android.widget.TextView actionText;
  @NonNull
  public final android.widget.ImageView badgeImage;

  /**
   * This constructor will initialize all of the final fields
   * and ensure a {@link androidx.databinding.ViewDataBinding} is created for them.
   *
   * @param  bindingComponent The binding components
   * @param  root             The root view of your layout.
   * @param  localFieldCount  The number of fields that needed a binding.
   */
  protected AdapterOnlineQuizViewStandingBinding(Object bindingComponent, View root,
      int localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      android.widget.TextView rankText,
      android.widget.LinearLayout contentLayout,
      androidx.cardview.widget.CardView cardView, android.widget.LinearLayout infoLayout,
      android.widget.TextView nameText, android.widget.TextView scoreText,
      android.widget.TextView pointsText, android.widget.TextView priceText,
      android.widget.ImageView iconImage, android.widget.TextView timeText,
      android.widget.TextView dateText, android.view.View dividerView,
      android.widget.TextView statusText, android.widget.TextView countText,
      androidx.constraintlayout.widget.ConstraintLayout footerLayout,
      android.widget.TextView actionText, android.widget.ImageView badgeImage) {
    // localFieldCount goes straight to ViewDataBinding; this class keeps no copy of it.
    super(bindingComponent, root, localFieldCount);
    // Parameters are assigned in declared order. Several share the TextView type, so a subclass
    // passing them out of order still compiles but puts views in the wrong fields. No null check
    // is made, so @NonNull relies on the caller.
    this.rootLayout = rootLayout;
    this.rankText = rankText;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.scoreText = scoreText;
    this.pointsText = pointsText;
    this.priceText = priceText;
    this.iconImage = iconImage;
    this.timeText = timeText;
    this.dateText = dateText;
    this.dividerView = dividerView;
    this.statusText = statusText;
    this.countText = countText;
    this.footerLayout = footerLayout;
    this.actionText = actionText;
    this.badgeImage = badgeImage;
  }

}
