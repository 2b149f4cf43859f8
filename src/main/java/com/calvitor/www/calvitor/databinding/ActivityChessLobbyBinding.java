/*
 * Declares typed, non-null references to the chess lobby screen's views for
 * ActivityChessLobbyBindingImpl to supply, including the binding of an included progress layout.
 * The protected constructor passes the binding component, root and observed-field count to
 * ViewDataBinding and stores each reference once. No values are bound here.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChessLobbyBinding extends ViewDataBinding {
  @NonNull
  public final Button tryAgainButton;

  @NonNull
  public final Button tryPotButton;

  @NonNull
  public final ImageView coinImage;

  @NonNull
  public final ImageView vsImage;

  /**
   * This is the binding of the included progressbar_chess layout, not a View. The subclass
   * registers it with setContainedBinding, so its invalidation and rebinds follow this binding's.
   */
  @NonNull
  public final ProgressbarChessBinding progressBinding;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final LinearLayout searchingLayout;

  @NonNull
  public final LinearLayout counterLayout;

  /**
   * Filled from the view with id txt_amount; winningHeadingText comes from txt_winning_h.
   */
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final TextView netConnectivityText;

  @NonNull
  public final TextView playersText;

  @NonNull
  public final TextView searchingText;

  @NonNull
  public final TextView startingGameText;

  @NonNull
  public final TextView user1Text;

  @NonNull
  public final TextView user2Text;

  @NonNull
  public final TextView winningHeadingText;

  /**
   * Filled from the view with id user_1; user2Image comes from user_2.
   */
  @NonNull
  public final ImageView user1Image;

  @NonNull
  public final ImageView user2Image;

  /**
   * Parameters are matched by position. ActivityChessLobbyBindingImpl passes twenty casts in
   * exactly this order with a field count of 1, so any change to the list must also be made in
   * that call.
   */
  protected ActivityChessLobbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button tryAgainButton, Button tryPotButton, ImageView coinImage, ImageView vsImage,
      ProgressbarChessBinding progressBinding, LinearLayout bottomLayout, LinearLayout retryLayout,
      LinearLayout searchingLayout, LinearLayout counterLayout, TextView amountText,
      TextView counterText, TextView netConnectivityText, TextView playersText,
      TextView searchingText, TextView startingGameText, TextView user1Text, TextView user2Text,
      TextView winningHeadingText, ImageView user1Image, ImageView user2Image) {
    // The superclass is set up before any final field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tryAgainButton = tryAgainButton;
    this.tryPotButton = tryPotButton;
    this.coinImage = coinImage;
    this.vsImage = vsImage;
    this.progressBinding = progressBinding;
    this.bottomLayout = bottomLayout;
    this.retryLayout = retryLayout;
    this.searchingLayout = searchingLayout;
    this.counterLayout = counterLayout;
    this.amountText = amountText;
    this.counterText = counterText;
    this.netConnectivityText = netConnectivityText;
    this.playersText = playersText;
    this.searchingText = searchingText;
    this.startingGameText = startingGameText;
    this.user1Text = user1Text;
    this.user2Text = user2Text;
    this.winningHeadingText = winningHeadingText;
    this.user1Image = user1Image;
    this.user2Image = user2Image;
  }
}
