package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of an update dialog layout: three buttons, a button row, a progress row with its
 * bar and text, a RecyclerView and two RelativeLayout sections. All ten are final and set once in
 * the constructor. No data variables exist, so any change to them happens in code that uses these
 * fields directly.
 */
public abstract class UpdateAvailableBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnOkay;

  @NonNull
  public final android.widget.Button btnRemindLater;

  @NonNull
  public final android.widget.Button btnUpdateNow;

  @NonNull
  public final android.widget.LinearLayout linearLayoutProgress;

  @NonNull
  public final android.widget.LinearLayout lnrBtnLayout;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView progressText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerUpdateAvailable;

  @NonNull
  public final android.widget.RelativeLayout relativeUpdateAvailable;

  @NonNull
  public final android.widget.RelativeLayout relativeUpdatedSuccessfully;

  /**
   * Views arrive in alphabetical field order. UpdateAvailableBindingImpl takes each from its own
   * slot, for example btnOkay from bindings[10] and relativeUpdateAvailable from bindings[1].
   */
  protected UpdateAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button btnOkay
      , android.widget.Button btnRemindLater
      , android.widget.Button btnUpdateNow
      , android.widget.LinearLayout linearLayoutProgress
      , android.widget.LinearLayout lnrBtnLayout
      , android.widget.ProgressBar progressBar
      , android.widget.TextView progressText
      , androidx.recyclerview.widget.RecyclerView recyclerUpdateAvailable
      , android.widget.RelativeLayout relativeUpdateAvailable
      , android.widget.RelativeLayout relativeUpdatedSuccessfully) {
    // The super call must come first. The fields are final, so this is the only place they are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkay = btnOkay;
    this.btnRemindLater = btnRemindLater;
    this.btnUpdateNow = btnUpdateNow;
    this.linearLayoutProgress = linearLayoutProgress;
    this.lnrBtnLayout = lnrBtnLayout;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.recyclerUpdateAvailable = recyclerUpdateAvailable;
    this.relativeUpdateAvailable = relativeUpdateAvailable;
    this.relativeUpdatedSuccessfully = relativeUpdatedSuccessfully;
  }
}
