/*
 * Exposes eleven views of one layout as public final fields: two cards, two images, a
 * LinearLayout, a recycler and five text views. They are set once by the protected constructor
 * from views the subclass has found. The five TextView fields and the pairs of CardViews and
 * ImageViews share types, so the compiler cannot catch arguments given in the wrong order.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNewMySquadsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView bestSquadInfoCard;

  @NonNull
  public final android.widget.ImageView imgProfile;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mySquadList;

  @NonNull
  public final android.widget.ImageView nxtArrow;

  @NonNull
  public final android.widget.TextView txtNoTeams;

  @NonNull
  public final android.widget.TextView txtPoints;

  @NonNull
  public final android.widget.TextView txtRank;

  @NonNull
  public final android.widget.TextView txtSquadName;

  @NonNull
  public final android.widget.TextView txtTotalPoints;

  @NonNull
  public final androidx.cardview.widget.CardView userInfoCard;

  @NonNull
  public final android.widget.LinearLayout winnerInfoLayout;

  /**
   * Parameters come alphabetically by field name. bestSquadInfoCard and userInfoCard are both
   * CardViews, and imgProfile and nxtArrow are both ImageViews, so a swap between either pair
   * compiles silently.
   */
  protected FragmentNewMySquadsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.cardview.widget.CardView bestSquadInfoCard
      , android.widget.ImageView imgProfile
      , androidx.recyclerview.widget.RecyclerView mySquadList
      , android.widget.ImageView nxtArrow
      , android.widget.TextView txtNoTeams
      , android.widget.TextView txtPoints
      , android.widget.TextView txtRank
      , android.widget.TextView txtSquadName
      , android.widget.TextView txtTotalPoints
      , androidx.cardview.widget.CardView userInfoCard
      , android.widget.LinearLayout winnerInfoLayout) {
    // The base class is initialised first with the root and the field count. The eleven
    // assignments follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.bestSquadInfoCard = bestSquadInfoCard;
    this.imgProfile = imgProfile;
    this.mySquadList = mySquadList;
    this.nxtArrow = nxtArrow;
    this.txtNoTeams = txtNoTeams;
    this.txtPoints = txtPoints;
    this.txtRank = txtRank;
    this.txtSquadName = txtSquadName;
    this.txtTotalPoints = txtTotalPoints;
    this.userInfoCard = userInfoCard;
    this.winnerInfoLayout = winnerInfoLayout;
  }
}
