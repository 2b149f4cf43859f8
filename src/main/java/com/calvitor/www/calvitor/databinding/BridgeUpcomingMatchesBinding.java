/*
 * Carries final references to the views of a card: a CardView, two ConstraintLayout sections, five
 * ImageViews, team and series TextViews, and a timer area made of a ConstraintLayout, a
 * RelativeLayout and a TextView. The subclass maps these views from the inflated tree and passes
 * them through the protected constructor, and the fields never change after that.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BridgeUpcomingMatchesBinding extends ViewDataBinding {

    @NonNull

    public final ConstraintLayout consTeam;
    @NonNull

    public final ConstraintLayout consTileBg;
    @NonNull

    public final CardView crdMain;
    @NonNull

    public final ImageView img1;
    @NonNull

    public final ImageView img2;
    @NonNull

    public final ImageView imgBgTile;
    @NonNull

    public final ImageView imgTeam1;
    @NonNull

    public final ImageView imgTeam2;
    @NonNull

    public final TextView matchTimer;
    @NonNull

    public final ConstraintLayout rlTimer;
    @NonNull

    public final RelativeLayout rlTimerBg;
    @NonNull

    public final TextView seriesName;
    @NonNull

    public final TextView team1Name;
    @NonNull

    public final TextView team2Name;
    /**
     * Fourteen view parameters in alphabetical order; because img1, img2, imgTeam1 and imgTeam2
     * share a type, a subclass that passes them in the wrong position still compiles but binds the
     * wrong image.
     */
    protected BridgeUpcomingMatchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ConstraintLayout consTeam, ConstraintLayout consTileBg, CardView crdMain, ImageView img1,
          ImageView img2, ImageView imgBgTile, ImageView imgTeam1, ImageView imgTeam2, TextView matchTimer,
          ConstraintLayout rlTimer, RelativeLayout rlTimerBg, TextView seriesName, TextView team1Name,
          TextView team2Name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTeam = consTeam;
    this.consTileBg = consTileBg;
    this.crdMain = crdMain;
    this.img1 = img1;
    this.img2 = img2;
    this.imgBgTile = imgBgTile;
    this.imgTeam1 = imgTeam1;
    this.imgTeam2 = imgTeam2;
    this.matchTimer = matchTimer;
    this.rlTimer = rlTimer;
    this.rlTimerBg = rlTimerBg;
    this.seriesName = seriesName;
    this.team1Name = team1Name;
    this.team2Name = team2Name;
  }

}
