/*
 * Abstract binding for a questions screen that exposes each view of its layout as a public final
 * field. The views are seven cards, a root container, four numbered ConstraintLayouts, two
 * RecyclerViews, sixteen numbered text views plus a score text, and two ImageView fields. It also
 * holds two ProgressbarQuizBinding objects. The constructor receives all of these from a subclass
 * and stores each one once, so none can be replaced afterwards.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Extends ViewDataBinding, which owns the root view and the rebind cycle; this class adds only the
 * references.
 */
public abstract class ActivityQuestionsBinding extends ViewDataBinding {
  public final ImageView imageFirst;

  public final ImageView layoutMultipleWinners;

  public final ConstraintLayout layoutFour;

  public final ConstraintLayout layoutOne;

  public final ConstraintLayout layoutRoot;

  public final ConstraintLayout layoutThree;

  public final ConstraintLayout layoutTwo;

  public final RecyclerView recyclerFirst;

  public final RecyclerView recyclerSecond;

  public final TextView textEighth;

  public final TextView textEleventh;

  public final TextView textFifteenth;

  public final TextView textFifth;

  public final TextView textFirst;

  public final TextView textFourteenth;

  public final TextView textFourth;

  public final TextView textNinth;

  public final TextView textSecond;

  public final TextView textSixteenthScore;

  public final TextView textSeventh;

  public final TextView textSixteenth;

  public final TextView textSixth;

  public final TextView textTenth;

  public final TextView textThird;

  public final TextView textThirteenth;

  public final TextView textTwelfth;

  public final CardView cardFirst;

  public final CardView cardSecond;

  public final CardView cardThird;

  public final CardView cardFourth;

  public final CardView cardFifth;

  public final CardView cardSixth;

  public final CardView cardSeventh;

  /**
   * Both progress fields are typed ProgressbarQuizBinding rather than as a view class, so their
   * views are reached through that type instead of directly.
   */
  public final ProgressbarQuizBinding progressFirst;

  public final ProgressbarQuizBinding progressSecond;

  /**
   * Subclasses must follow this positional order: cards, root, images, progress fields, layouts,
   * recyclers, then texts. The seven CardViews and the seventeen TextViews would silently swap if
   * they were passed out of order, because their types match.
   */
  protected ActivityQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardFirst, CardView cardSecond, CardView cardThird, CardView cardFourth,
      CardView cardFifth, CardView cardSixth, CardView cardSeventh,
      ConstraintLayout layoutRoot, ImageView imageFirst, ImageView layoutMultipleWinners,
      ProgressbarQuizBinding progressFirst, ProgressbarQuizBinding progressSecond,
      ConstraintLayout layoutOne, ConstraintLayout layoutTwo, ConstraintLayout layoutThree,
      ConstraintLayout layoutFour, RecyclerView recyclerFirst, RecyclerView recyclerSecond,
      TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth,
      TextView textFifth, TextView textSixth, TextView textSeventh, TextView textEighth,
      TextView textNinth, TextView textTenth, TextView textEleventh, TextView textTwelfth,
      TextView textThirteenth, TextView textFourteenth, TextView textFifteenth,
      TextView textSixteenth, TextView textSixteenthScore) {
    // Forwards the local field count to ViewDataBinding, which uses it to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.cardThird = cardThird;
    this.cardFourth = cardFourth;
    this.cardFifth = cardFifth;
    this.cardSixth = cardSixth;
    this.cardSeventh = cardSeventh;
    this.layoutRoot = layoutRoot;
    this.imageFirst = imageFirst;
    this.layoutMultipleWinners = layoutMultipleWinners;
    this.progressFirst = progressFirst;
    this.progressSecond = progressSecond;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.textNinth = textNinth;
    this.textTenth = textTenth;
    this.textEleventh = textEleventh;
    this.textTwelfth = textTwelfth;
    this.textThirteenth = textThirteenth;
    this.textFourteenth = textFourteenth;
    this.textFifteenth = textFifteenth;
    this.textSixteenth = textSixteenth;
    this.textSixteenthScore = textSixteenthScore;
  }
}
