/*
 * Exposes thirty-two views of one layout as public final fields, set once through the protected
 * constructor. Several types repeat: eight CardViews, ten TextViews, four ImageViews, and two each
 * of ConstraintLayout and LinearLayout. The field type alone therefore cannot tell the compiler
 * which view belongs where. Each field must be passed in the position the constructor declares.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPotBinding extends ViewDataBinding {
  /**
   * Typed as the Material AppBarLayout, so callers get its own methods without a cast.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final android.widget.ImageView baannerImg;

  /**
   * This is the first of eight CardView fields. Because they share a type, a swapped pair in the
   * subclass's call would go unnoticed at compile time.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cardAmount;

  @NonNull
  public final androidx.cardview.widget.CardView cardTwo;

  @NonNull
  public final androidx.cardview.widget.CardView cardImg;

  @NonNull
  public final androidx.cardview.widget.CardView cardSix;

  @NonNull
  public final androidx.cardview.widget.CardView cardPotFilter;

  @NonNull
  public final androidx.cardview.widget.CardView cardFour;

  @NonNull
  public final androidx.cardview.widget.CardView cardSeven;

  @NonNull
  public final androidx.cardview.widget.CardView cardSort;

  /**
   * consTop and consBottom are both ConstraintLayouts, so their constructor arguments can be
   * swapped without a compile error.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout consTop;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout consBottom;

  /**
   * A Guideline draws nothing and only positions other views inside a ConstraintLayout. It is
   * exposed like any other view.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;

  @NonNull
  public final android.widget.ImageView imgFilter;

  @NonNull
  public final android.widget.ImageView imgOffers;

  @NonNull
  public final android.widget.ImageView imgTrophy;

  /**
   * lnrFirst and lnrSecond share the LinearLayout type, so argument order is the only thing that
   * tells them apart.
   */
  @NonNull
  public final android.widget.LinearLayout lnrFirst;

  @NonNull
  public final android.widget.LinearLayout lnrSecond;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Typed as the shimmer library's ShimmerFrameLayout, so callers can use that class's own methods
   * directly.
   */
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerPot;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  /**
   * This is the first of ten TextView fields. Like the cards, they depend on argument order alone
   * to reach the right views.
   */
  @NonNull
  public final android.widget.TextView txtOne;

  @NonNull
  public final android.widget.TextView txtTwo;

  @NonNull
  public final android.widget.TextView txtGetDiscou;

  @NonNull
  public final android.widget.TextView txtH;

  @NonNull
  public final android.widget.TextView txtNum;

  @NonNull
  public final android.widget.TextView txtOnYour;

  @NonNull
  public final android.widget.TextView txtSeven;

  @NonNull
  public final android.widget.TextView txtPrivatePotDesc;

  @NonNull
  public final android.widget.TextView txtNine;

  @NonNull
  public final android.widget.TextView txtValid;

  /**
   * Declared as a plain View, so only View methods such as setVisibility can be used on it without
   * a cast.
   */
  @NonNull
  public final android.view.View layoutError;

  /**
   * Takes the thirty-two views in field declaration order, not alphabetically: cardTwo comes
   * before cardImg, and txtOne before txtTwo. Any call to this constructor must follow that exact
   * sequence.
   */
  protected FragmentPotBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.appbar.AppBarLayout appBar
      , android.widget.ImageView baannerImg
      , androidx.cardview.widget.CardView cardAmount
      , androidx.cardview.widget.CardView cardTwo
      , androidx.cardview.widget.CardView cardImg
      , androidx.cardview.widget.CardView cardSix
      , androidx.cardview.widget.CardView cardPotFilter
      , androidx.cardview.widget.CardView cardFour
      , androidx.cardview.widget.CardView cardSeven
      , androidx.cardview.widget.CardView cardSort
      , androidx.constraintlayout.widget.ConstraintLayout consTop
      , androidx.constraintlayout.widget.ConstraintLayout consBottom
      , androidx.constraintlayout.widget.Guideline guideline
      , android.widget.ImageView imgFilter
      , android.widget.ImageView imgOffers
      , android.widget.ImageView imgTrophy
      , android.widget.LinearLayout lnrFirst
      , android.widget.LinearLayout lnrSecond
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , com.facebook.shimmer.ShimmerFrameLayout shimmerPot
      , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
      , android.widget.TextView txtOne
      , android.widget.TextView txtTwo
      , android.widget.TextView txtGetDiscou
      , android.widget.TextView txtH
      , android.widget.TextView txtNum
      , android.widget.TextView txtOnYour
      , android.widget.TextView txtSeven
      , android.widget.TextView txtPrivatePotDesc
      , android.widget.TextView txtNine
      , android.widget.TextView txtValid
      , android.view.View layoutError) {
    // Runs the base constructor first, then stores every view. No field is reassigned afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.baannerImg = baannerImg;
    this.cardAmount = cardAmount;
    this.cardTwo = cardTwo;
    this.cardImg = cardImg;
    this.cardSix = cardSix;
    this.cardPotFilter = cardPotFilter;
    this.cardFour = cardFour;
    this.cardSeven = cardSeven;
    this.cardSort = cardSort;
    this.consTop = consTop;
    this.consBottom = consBottom;
    this.guideline = guideline;
    this.imgFilter = imgFilter;
    this.imgOffers = imgOffers;
    this.imgTrophy = imgTrophy;
    this.lnrFirst = lnrFirst;
    this.lnrSecond = lnrSecond;
    this.recyclerView = recyclerView;
    this.shimmerPot = shimmerPot;
    this.swipeRefresh = swipeRefresh;
    this.txtOne = txtOne;
    this.txtTwo = txtTwo;
    this.txtGetDiscou = txtGetDiscou;
    this.txtH = txtH;
    this.txtNum = txtNum;
    this.txtOnYour = txtOnYour;
    this.txtSeven = txtSeven;
    this.txtPrivatePotDesc = txtPrivatePotDesc;
    this.txtNine = txtNine;
    this.txtValid = txtValid;
    this.layoutError = layoutError;
  }
}
