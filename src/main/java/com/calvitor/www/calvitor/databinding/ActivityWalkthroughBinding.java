/*
 * Exposes the named views of this layout as public final fields filled once by the constructor.
 * Besides plain views it holds topLayoutBinding, the binding object of an included layout, through
 * which that layout's own views are reached.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWalkthroughBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSendChallenge;

  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final android.widget.ImageView imgImage;

  @NonNull
  public final android.widget.LinearLayout lnrDetailPoints;

  @NonNull
  public final android.widget.LinearLayout lnrWalkthroughMain;

  /**
   * A binding object, not a View; the containing binding invalidates and executes it along with
   * itself.
   */
  @NonNull
  public final com.calvitor.www.calvitor.databinding.LayoutWalkthroughTopBinding topLayoutBinding;

  @NonNull
  public final android.widget.TextView txtLive;

  @NonNull
  public final android.widget.TextView txtMatch;

  /**
   * Arguments are stored unchanged in the same-named fields, in alphabetical order of name, so a
   * subclass must pass them in that order.
   */
  protected ActivityWalkthroughBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button btnSendChallenge
      , android.widget.ImageView imgBack
      , android.widget.ImageView imgImage
      , android.widget.LinearLayout lnrDetailPoints
      , android.widget.LinearLayout lnrWalkthroughMain
      , com.calvitor.www.calvitor.databinding.LayoutWalkthroughTopBinding topLayoutBinding
      , android.widget.TextView txtLive
      , android.widget.TextView txtMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendChallenge = btnSendChallenge;
    this.imgBack = imgBack;
    this.imgImage = imgImage;
    this.lnrDetailPoints = lnrDetailPoints;
    this.lnrWalkthroughMain = lnrWalkthroughMain;
    this.topLayoutBinding = topLayoutBinding;
    this.txtLive = txtLive;
    this.txtMatch = txtMatch;
  }
}
