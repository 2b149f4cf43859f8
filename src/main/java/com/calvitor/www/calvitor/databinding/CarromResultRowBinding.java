/*
 * Holds final references to the views of a result row: player, rank, win and two arrow images,
 * name, score and amount texts, and a rematch text inside its own RelativeLayout. Here the root
 * ConstraintLayout is itself a public field, so callers reach the row's top view through this
 * class. The subclass fills every field once through the protected constructor.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CarromResultRowBinding extends ViewDataBinding {

    @NonNull

    public final ImageView imgArrow;
    @NonNull

    public final ImageView imgArrowBorder;
    @NonNull

    public final ImageView imgWin;
    @NonNull

    public final RelativeLayout lnrMain;
    @NonNull

    public final ImageView playerImg;
    @NonNull

    public final ImageView rank;
    /**
     * Receives the root of the row, slot 0 of the subclass's mapped array, not a child found by
     * id.
     */
    @NonNull

    public final ConstraintLayout rootLayout;
    @NonNull

    public final RelativeLayout rlRematchTxt;
    @NonNull

    public final TextView txtPlayerName;
    @NonNull

    public final TextView txtRematch;
    @NonNull

    public final TextView txtScore;
    @NonNull

    public final TextView txtScoreLeft;
    @NonNull

    public final TextView txtScoreMain;
    @NonNull

    public final TextView winningAmount;
    /**
     * Alphabetical parameter order; the subclass must pass rootLayout seventh, between rank and
     * rlRematchTxt.
     */
    protected CarromResultRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ImageView imgArrow, ImageView imgArrowBorder, ImageView imgWin, RelativeLayout lnrMain,
          ImageView playerImg, ImageView rank, ConstraintLayout rootLayout, RelativeLayout rlRematchTxt,
          TextView txtPlayerName, TextView txtRematch, TextView txtScore, TextView txtScoreLeft,
          TextView txtScoreMain, TextView winningAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.imgArrowBorder = imgArrowBorder;
    this.imgWin = imgWin;
    this.lnrMain = lnrMain;
    this.playerImg = playerImg;
    this.rank = rank;
    this.rootLayout = rootLayout;
    this.rlRematchTxt = rlRematchTxt;
    this.txtPlayerName = txtPlayerName;
    this.txtRematch = txtRematch;
    this.txtScore = txtScore;
    this.txtScoreLeft = txtScoreLeft;
    this.txtScoreMain = txtScoreMain;
    this.winningAmount = winningAmount;
  }

}
