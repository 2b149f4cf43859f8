/*
 * Holds typed references to the rummy_dialog_gametype_cash_free_filter layout: cash and free
 * containers with their images and text views, a close image and a title, under a LinearLayout
 * root. A holder is made only by bind, which is reached directly or through either inflate
 * overload. bind finds each child once and throws on the first missing one, so every field of a
 * returned holder is set.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class RummyDialogGametypeCashFreeFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCashGame;

  @NonNull
  public final ImageView ivCloseGameTypeFilterLayout;

  @NonNull
  public final ImageView ivFreeGame;

  @NonNull
  public final LinearLayout llCashGame;

  @NonNull
  public final LinearLayout llFreeGame;

  /**
   * Same object as rootView, because bind takes it from the root and not from a lookup.
   */
  @NonNull
  public final LinearLayout llPopupFilterLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvCashGame;

  @NonNull
  public final TextView tvFreeGame;

  /**
   * The argument order must match the call at the end of bind. Several parameters share the
   * ImageView, LinearLayout or TextView type, so a swapped pair would compile and hold the wrong
   * view.
   */
  private RummyDialogGametypeCashFreeFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCashGame, @NonNull ImageView ivCloseGameTypeFilterLayout,
      @NonNull ImageView ivFreeGame, @NonNull LinearLayout llCashGame,
      @NonNull LinearLayout llFreeGame, @NonNull LinearLayout llPopupFilterLayout,
      @NonNull TextView titleTv, @NonNull TextView tvCashGame, @NonNull TextView tvFreeGame) {
    this.rootView = rootView;
    this.ivCashGame = ivCashGame;
    this.ivCloseGameTypeFilterLayout = ivCloseGameTypeFilterLayout;
    this.ivFreeGame = ivFreeGame;
    this.llCashGame = llCashGame;
    this.llFreeGame = llFreeGame;
    this.llPopupFilterLayout = llPopupFilterLayout;
    this.titleTv = titleTv;
    this.tvCashGame = tvCashGame;
    this.tvFreeGame = tvFreeGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyDialogGametypeCashFreeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyDialogGametypeCashFreeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always receives this layout's own root. A parent,
    // if given, only provides layout params; attaching is done by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.rummy_dialog_gametype_cash_free_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyDialogGametypeCashFreeFilterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Lookups follow the order below, and id is reset before each one, so the message names the
    // earliest missing view. If iv_free_game and tv_cash_game are both absent, iv_free_game is
    // reported.
    missingId: {
      id = R.id.iv_cash_game;
      ImageView ivCashGame = rootView.findViewById(id);
      if (ivCashGame == null) {
        break missingId;
      }

      id = R.id.iv_close_game_type_filter_layout;
      ImageView ivCloseGameTypeFilterLayout = rootView.findViewById(id);
      if (ivCloseGameTypeFilterLayout == null) {
        break missingId;
      }

      id = R.id.iv_free_game;
      ImageView ivFreeGame = rootView.findViewById(id);
      if (ivFreeGame == null) {
        break missingId;
      }

      id = R.id.ll_cash_game;
      LinearLayout llCashGame = rootView.findViewById(id);
      if (llCashGame == null) {
        break missingId;
      }

      id = R.id.ll_free_game;
      LinearLayout llFreeGame = rootView.findViewById(id);
      if (llFreeGame == null) {
        break missingId;
      }

      // This is the root itself, so no lookup or break is needed; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llPopupFilterLayout = (LinearLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_cash_game;
      TextView tvCashGame = rootView.findViewById(id);
      if (tvCashGame == null) {
        break missingId;
      }

      id = R.id.tv_free_game;
      TextView tvFreeGame = rootView.findViewById(id);
      if (tvFreeGame == null) {
        break missingId;
      }

      return new RummyDialogGametypeCashFreeFilterBinding((LinearLayout) rootView, ivCashGame,
          ivCloseGameTypeFilterLayout, ivFreeGame, llCashGame, llFreeGame, llPopupFilterLayout,
          titleTv, tvCashGame, tvFreeGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
