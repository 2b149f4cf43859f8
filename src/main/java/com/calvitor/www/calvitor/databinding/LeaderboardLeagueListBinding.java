/*
 * Abstract holder exposing a league-list card as five final public view fields: the card, two
 * images and two text views, each set once in the constructor.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LeaderboardLeagueListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView crdMain;

  @NonNull
  public final android.widget.ImageView leagueInfo;

  @NonNull
  public final android.widget.TextView seriesDesc;

  @NonNull
  public final android.widget.ImageView seriesImage;

  @NonNull
  public final android.widget.TextView seriesName;

  /**
   * Parameters are in field-name order, not layout order, so a subclass must pass each view to its
   * matching name rather than by its position in the layout.
   */
  protected LeaderboardLeagueListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.cardview.widget.CardView crdMain
      , android.widget.ImageView leagueInfo
      , android.widget.TextView seriesDesc
      , android.widget.ImageView seriesImage
      , android.widget.TextView seriesName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crdMain = crdMain;
    this.leagueInfo = leagueInfo;
    this.seriesDesc = seriesDesc;
    this.seriesImage = seriesImage;
    this.seriesName = seriesName;
  }
}
