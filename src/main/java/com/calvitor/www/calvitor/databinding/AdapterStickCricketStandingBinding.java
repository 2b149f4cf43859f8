/*
 * Exposes one ImageView and five TextViews of an inflated layout as public final fields, assigned
 * once from the subclass constructor so callers can fill images and text without id lookups.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterStickCricketStandingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgProfile;

  @NonNull
  public final android.widget.TextView txtPoints;

  @NonNull
  public final android.widget.TextView txtRank;

  @NonNull
  public final android.widget.TextView txtSquadName;

  @NonNull
  public final android.widget.TextView txtWinner;

  @NonNull
  public final android.widget.TextView txtWonAmount;

  /**
   * Arguments must come in alphabetical field order; five are TextViews, so a misplaced one still
   * compiles and binds text to the wrong view.
   */
  protected AdapterStickCricketStandingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imgProfile
      , android.widget.TextView txtPoints
      , android.widget.TextView txtRank
      , android.widget.TextView txtSquadName
      , android.widget.TextView txtWinner
      , android.widget.TextView txtWonAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.txtPoints = txtPoints;
    this.txtRank = txtRank;
    this.txtSquadName = txtSquadName;
    this.txtWinner = txtWinner;
    this.txtWonAmount = txtWonAmount;
  }
}
