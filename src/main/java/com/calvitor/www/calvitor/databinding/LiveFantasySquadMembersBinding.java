/*
 * Base binding for a squad member row that holds four ImageViews and three TextViews as final,
 * non-null fields. The constructor stores each view exactly as passed, so callers reach the row's
 * widgets through these fields instead of searching the view tree. The binding component, root and
 * field count go to the view-data base class unchanged.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LiveFantasySquadMembersBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgCapStar;

  @NonNull
  public final android.widget.ImageView imgGems;

  @NonNull
  public final android.widget.ImageView imgPoint;

  @NonNull
  public final android.widget.ImageView imgTeam;

  @NonNull
  public final android.widget.TextView playerCategoryText;

  @NonNull
  public final android.widget.TextView playerNameText;

  @NonNull
  public final android.widget.TextView pointText;

  /**
   * The parameter order must match the field list, because the subclass relies on it when it casts
   * its mapped slots.
   */
  protected LiveFantasySquadMembersBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imgCapStar
      , android.widget.ImageView imgGems
      , android.widget.ImageView imgPoint
      , android.widget.ImageView imgTeam
      , android.widget.TextView playerCategoryText
      , android.widget.TextView playerNameText
      , android.widget.TextView pointText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCapStar = imgCapStar;
    this.imgGems = imgGems;
    this.imgPoint = imgPoint;
    this.imgTeam = imgTeam;
    this.playerCategoryText = playerCategoryText;
    this.playerNameText = playerNameText;
    this.pointText = pointText;
  }
}
