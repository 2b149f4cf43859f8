/*
 * Declares typed view references for a card with a header, a like/share bar, a feed text view and
 * win-amount text views, plus a FeedData slot for a subclass to bind from. The constructor only
 * stores the views it is handed; finding them in the inflated tree is left to the subclass.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.retrofit.feed.FeedData;

public abstract class LayoutSocialType6Binding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LayoutSocialHeaderBinding headerBinding;

  @NonNull
  public final LayoutSocialLikeShareBinding likeShareBinding;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView feedTextView;

  @NonNull
  public final TextView winAmountText;

  @NonNull
  public final TextView winCashText;

  /**
   * Protected, so the implementing class can read it while binding. Nothing in this class assigns
   * it.
   */
  protected FeedData mFeedData;

  /**
   * _localFieldCount tells the base class how many observed fields to track. Each of the other
   * eight arguments is stored in the field of the same name.
   */
  protected LayoutSocialType6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayout linearLayout, LayoutSocialHeaderBinding headerBinding,
      LayoutSocialLikeShareBinding likeShareBinding, ConstraintLayout constraintLayout,
      TextView feedTextView, TextView winAmountText, TextView winCashText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.linearLayout = linearLayout;
    this.headerBinding = headerBinding;
    this.likeShareBinding = likeShareBinding;
    this.constraintLayout = constraintLayout;
    this.feedTextView = feedTextView;
    this.winAmountText = winAmountText;
    this.winCashText = winCashText;
  }
}
