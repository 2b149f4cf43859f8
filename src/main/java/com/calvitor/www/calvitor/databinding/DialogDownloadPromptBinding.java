/*
 * Gives typed final fields for the eighteen views of a download prompt dialog: two images, seven
 * text views, a button, two lists, three progress bars and three container layouts. The
 * constructor stores each argument once in the field of the same name.
 * DialogDownloadPromptBindingImpl supplies the views it looked up by id.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDownloadPromptBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout appDownloadingLayout;

  @NonNull
  public final android.widget.ProgressBar assetProgressBar;

  @NonNull
  public final android.widget.TextView captionText;

  @NonNull
  public final android.widget.ImageView downImage;

  @NonNull
  public final android.widget.Button downloadButton;

  @NonNull
  public final android.widget.TextView downloadInfoText;

  @NonNull
  public final android.widget.ProgressBar downloadProgressBar;

  @NonNull
  public final android.widget.TextView downloadUpdatingPercentText;

  @NonNull
  public final android.widget.LinearLayout downloadingLayout;

  @NonNull
  public final android.widget.ImageView gameImage;

  @NonNull
  public final android.widget.LinearLayout gameSsLayout;

  /**
   * gameSsList and whatsNewList are the two RecyclerViews. Nothing here sets an adapter or layout
   * manager, so a caller has to set them before any items show.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView gameSsList;

  @NonNull
  public final android.widget.TextView headingText;

  @NonNull
  public final android.widget.TextView loadingText;

  /**
   * progressBar, assetProgressBar and downloadProgressBar share a type, so swapping two of them in
   * the constructor call would still build. DialogDownloadPromptBindingImpl lines them up by slots
   * 12, 14 and 17.
   */
  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView updatingPercentText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView whatsNewList;

  @NonNull
  public final android.widget.TextView whatsNewText;

  /**
   * Arguments are positional and many share a type, so the order here must match the order
   * DialogDownloadPromptBindingImpl passes them in. A reordered pair of TextViews would silently
   * swap fields.
   */
  protected DialogDownloadPromptBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout appDownloadingLayout
      , android.widget.ProgressBar assetProgressBar
      , android.widget.TextView captionText
      , android.widget.ImageView downImage
      , android.widget.Button downloadButton
      , android.widget.TextView downloadInfoText
      , android.widget.ProgressBar downloadProgressBar
      , android.widget.TextView downloadUpdatingPercentText
      , android.widget.LinearLayout downloadingLayout
      , android.widget.ImageView gameImage
      , android.widget.LinearLayout gameSsLayout
      , androidx.recyclerview.widget.RecyclerView gameSsList
      , android.widget.TextView headingText
      , android.widget.TextView loadingText
      , android.widget.ProgressBar progressBar
      , android.widget.TextView updatingPercentText
      , androidx.recyclerview.widget.RecyclerView whatsNewList
      , android.widget.TextView whatsNewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appDownloadingLayout = appDownloadingLayout;
    this.assetProgressBar = assetProgressBar;
    this.captionText = captionText;
    this.downImage = downImage;
    this.downloadButton = downloadButton;
    this.downloadInfoText = downloadInfoText;
    this.downloadProgressBar = downloadProgressBar;
    this.downloadUpdatingPercentText = downloadUpdatingPercentText;
    this.downloadingLayout = downloadingLayout;
    this.gameImage = gameImage;
    this.gameSsLayout = gameSsLayout;
    this.gameSsList = gameSsList;
    this.headingText = headingText;
    this.loadingText = loadingText;
    this.progressBar = progressBar;
    this.updatingPercentText = updatingPercentText;
    this.whatsNewList = whatsNewList;
    this.whatsNewText = whatsNewText;
  }
}
