/*
 * Stores the typed views of a quiz result row and passes the binding component, root view and
 * observable field count up to ViewDataBinding. Each field is final and assigned once in the
 * constructor, in parameter order. The subclass chooses which mapped view fills each field. With
 * no data variables, any content reaches these views by writing to the fields directly.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Holds eleven views of a quiz result row.
 */
public abstract class AdapterQuizResultBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgWin;
  @NonNull
  public final androidx.cardview.widget.CardView rootCard;
  @NonNull
  public final android.widget.ImageView playerImg;
  @NonNull
  public final android.widget.RelativeLayout rlHeader;
  /**
   * The subclass fills this field from slot 0, the layout root, while rootCard holds slot 1.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
  @NonNull
  public final android.widget.TextView txtPlayerName;
  @NonNull
  public final android.widget.TextView txtPointH;
  @NonNull
  public final android.widget.TextView txtPoints;
  @NonNull
  public final android.widget.TextView txtRank;
  @NonNull
  public final android.widget.TextView txtWinner;
  @NonNull
  public final android.widget.TextView txtWonAmount;
  /**
   * The int is the number of observable fields to track, and the subclass passes 0.
   */
  protected AdapterQuizResultBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imgWin
      , androidx.cardview.widget.CardView rootCard
      , android.widget.ImageView playerImg
      , android.widget.RelativeLayout rlHeader
      , androidx.constraintlayout.widget.ConstraintLayout mainLayout
      , android.widget.TextView txtPlayerName
      , android.widget.TextView txtPointH
      , android.widget.TextView txtPoints
      , android.widget.TextView txtRank
      , android.widget.TextView txtWinner
      , android.widget.TextView txtWonAmount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgWin = imgWin;
    this.rootCard = rootCard;
    this.playerImg = playerImg;
    this.rlHeader = rlHeader;
    this.mainLayout = mainLayout;
    this.txtPlayerName = txtPlayerName;
    this.txtPointH = txtPointH;
    this.txtPoints = txtPoints;
    this.txtRank = txtRank;
    this.txtWinner = txtWinner;
    this.txtWonAmount = txtWonAmount;
  }
}
