package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.common.CircleImageView;
import com.calvitor.www.retrofit.feed.FeedData;

/**
 * Base for the top-3 block: 24 view references, eight per place — background icon, user icon,
 * image, trophy, name, amount text, bottom view and main view.
 */
public abstract class LayoutTop3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundIcon1;

  @NonNull
  public final ImageView backgroundIcon2;

  @NonNull
  public final ImageView backgroundIcon3;

  @NonNull
  public final CircleImageView userIcon1;

  @NonNull
  public final CircleImageView userIcon2;

  @NonNull
  public final CircleImageView userIcon3;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView firstTrophy;

  @NonNull
  public final ImageView secondTrophy;

  @NonNull
  public final ImageView thirdTrophy;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final TextView firstWon;

  @NonNull
  public final TextView secondName;

  @NonNull
  public final TextView secondWon;

  @NonNull
  public final TextView thirdName;

  @NonNull
  public final TextView thirdWon;

  @NonNull
  public final View firstBottomView;

  @NonNull
  public final View thirdBottomView;

  @NonNull
  public final View secondBottomView;

  @NonNull
  public final View thirdMainView;

  @NonNull
  public final View firstMainView;

  @NonNull
  public final View secondMainView;

  /**
   * Feed item for this block, held for the implementation.
   */
  protected FeedData mFeedData;

  /**
   * The View arguments come in third, first, second order for the bottom views and again for the
   * main views, unlike the field order. Callers must pass them positionally in that order.
   */
  protected LayoutTop3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundIcon1, ImageView backgroundIcon2, ImageView backgroundIcon3,
      CircleImageView userIcon1, CircleImageView userIcon2, CircleImageView userIcon3,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView firstTrophy,
      ImageView secondTrophy, ImageView thirdTrophy, TextView firstName, TextView firstWon,
      TextView secondName, TextView secondWon, TextView thirdName, TextView thirdWon,
      View thirdBottomView, View firstBottomView, View secondBottomView, View thirdMainView,
      View firstMainView, View secondMainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundIcon1 = backgroundIcon1;
    this.backgroundIcon2 = backgroundIcon2;
    this.backgroundIcon3 = backgroundIcon3;
    this.userIcon1 = userIcon1;
    this.userIcon2 = userIcon2;
    this.userIcon3 = userIcon3;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstTrophy = firstTrophy;
    this.secondTrophy = secondTrophy;
    this.thirdTrophy = thirdTrophy;
    this.firstName = firstName;
    this.firstWon = firstWon;
    this.secondName = secondName;
    this.secondWon = secondWon;
    this.thirdName = thirdName;
    this.thirdWon = thirdWon;
    this.thirdBottomView = thirdBottomView;
    this.firstBottomView = firstBottomView;
    this.secondBottomView = secondBottomView;
    this.thirdMainView = thirdMainView;
    this.firstMainView = firstMainView;
    this.secondMainView = secondMainView;
  }

  /**
   * Takes the feed item; null is allowed.
   */
  public abstract void setFeedData(@Nullable FeedData feedData);
}
