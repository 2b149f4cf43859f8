/*
 * Declares typed references for a three-place ranking block: for each place a background icon, a
 * circular avatar, an image, a trophy, name and amount text views, and two plain views. It also
 * holds a FeedData slot. The constructor stores whatever views it is given; which inflated view
 * fills each field, and what setFeedData does, is left to the subclass.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.common.CircleImageView;
import com.calvitor.www.retrofit.feed.FeedData;

public abstract class LayoutTop3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundIcon1;

  @NonNull
  public final ImageView backgroundIcon2;

  @NonNull
  public final ImageView backgroundIcon3;

  @NonNull
  public final CircleImageView imgFirst;

  @NonNull
  public final CircleImageView imgSecond;

  @NonNull
  public final CircleImageView imgThird;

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
  public final TextView txtFirstName;

  @NonNull
  public final TextView txtFirstAmount;

  @NonNull
  public final TextView txtSecondName;

  @NonNull
  public final TextView txtSecondAmount;

  @NonNull
  public final TextView txtThirdName;

  @NonNull
  public final TextView txtThirdAmount;

  /**
   * The six plain View fields are typed only as View, so a caller cannot rely on any
   * widget-specific method on them.
   */
  @NonNull
  public final View txtViewSquadThird;

  @NonNull
  public final View txtViewSquadFirst;

  @NonNull
  public final View txtViewSquadSecond;

  @NonNull
  public final View viewSquadThird;

  @NonNull
  public final View viewSquadFirst;

  @NonNull
  public final View viewSquadSecond;

  /**
   * Protected, so the subclass can store the feed data here from setFeedData.
   */
  protected FeedData mFeedData;

  /**
   * Each argument is stored in the field of the same name. Because matching is by name, the order
   * of the assignments below does not matter.
   */
  protected LayoutTop3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundIcon1, ImageView backgroundIcon2, ImageView backgroundIcon3,
      CircleImageView imgFirst, CircleImageView imgSecond, CircleImageView imgThird,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView firstTrophy,
      ImageView secondTrophy, ImageView thirdTrophy, TextView txtFirstName, TextView txtFirstAmount,
      TextView txtSecondName, TextView txtSecondAmount, TextView txtThirdName, TextView txtThirdAmount,
      View txtViewSquadThird, View txtViewSquadFirst, View txtViewSquadSecond, View viewSquadThird,
      View viewSquadFirst, View viewSquadSecond) {
    // _localFieldCount tells the base class how many observed fields to track. The implementation
    // in this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundIcon1 = backgroundIcon1;
    this.backgroundIcon2 = backgroundIcon2;
    this.backgroundIcon3 = backgroundIcon3;
    this.imgFirst = imgFirst;
    this.imgSecond = imgSecond;
    this.imgThird = imgThird;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstTrophy = firstTrophy;
    this.secondTrophy = secondTrophy;
    this.thirdTrophy = thirdTrophy;
    this.txtFirstName = txtFirstName;
    this.txtFirstAmount = txtFirstAmount;
    this.txtSecondName = txtSecondName;
    this.txtSecondAmount = txtSecondAmount;
    this.txtThirdName = txtThirdName;
    this.txtThirdAmount = txtThirdAmount;
    this.txtViewSquadFirst = txtViewSquadFirst;
    this.txtViewSquadThird = txtViewSquadThird;
    this.txtViewSquadSecond = txtViewSquadSecond;
    this.viewSquadThird = viewSquadThird;
    this.viewSquadFirst = viewSquadFirst;
    this.viewSquadSecond = viewSquadSecond;
  }

  /**
   * Each subclass decides whether setting the feed data also marks the binding dirty and schedules
   * a rebind.
   */
  public abstract void setFeedData(@Nullable FeedData feedData);
}
