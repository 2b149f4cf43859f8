/*
 * Abstract binding for the new leaderboard layout. It holds 32 public final fields, one for each
 * exposed view, all filled once by the protected constructor after ViewDataBinding has stored the
 * component, root view and local field count. Unlike the bridge screen binding it declares no
 * inflate methods, so instances come from a subclass constructor.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentLeaderBoardNewBinding extends ViewDataBinding {

  /**
   * Four of the btn fields, btnCompleted, btnGames, btnLive and btnSports, are RelativeLayouts;
   * only btnOkay is a Button. A click listener works on all five, but Button-only calls apply to
   * btnOkay alone.
   */
  @NonNull public final RelativeLayout btnCompleted;

  @NonNull public final RelativeLayout btnGames;

  @NonNull public final RelativeLayout btnLive;

  @NonNull public final Button btnOkay;

  @NonNull public final RelativeLayout btnSports;

  @NonNull public final ConstraintLayout consProfile;

  @NonNull public final RecyclerView fantasyList;

  @NonNull public final RecyclerView gameList;

  @NonNull public final ImageView imgBack;

  /**
   * imgEdit uses the de.hdodenhof CircleImageView imported above. imgUser below uses the app's own
   * class with the same simple name, which is why its full name is written out.
   */
  @NonNull public final CircleImageView imgEdit;

  @NonNull public final ImageView imgHighlight;

  @NonNull public final ImageView imgHighlightCompleted;

  @NonNull public final ImageView imgInfo;

  @NonNull public final ImageView imgNotification;

  @NonNull public final com.calvitor.www.common.CircleImageView imgUser;

  @NonNull public final LinearLayout layoutSkip;

  @NonNull public final LinearLayout lnrFilter;

  @NonNull public final LinearLayout lnrGamesType;

  @NonNull public final RecyclerView modeList;

  @NonNull public final Space space;

  @NonNull public final SwipeRefreshLayout swipeRefresh;

  @NonNull public final ConstraintLayout toolbar;

  @NonNull public final TextView txtCaption;

  @NonNull public final TextView txtComingSoon;

  @NonNull public final TextView txtCompleted;

  @NonNull public final TextView txtGames;

  @NonNull public final TextView txtLive;

  @NonNull public final TextView txtNoData;

  @NonNull public final TextView txtSkip;

  @NonNull public final TextView txtSports;

  /**
   * viewMain and viewLine are plain Views, so only View methods apply to them without a cast.
   */
  @NonNull public final View viewMain;

  @NonNull public final View viewLine;

  /**
   * Views arrive by position, and many share a type: eight TextViews, five ImageViews, four
   * RelativeLayouts, three RecyclerViews and three LinearLayouts among them. A subclass that
   * passes two of the same type in the wrong order still compiles and binds the wrong view.
   */
  protected FragmentLeaderBoardNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnCompleted, RelativeLayout btnGames,
      RelativeLayout btnLive, Button btnOkay, RelativeLayout btnSports,
      ConstraintLayout consProfile, RecyclerView fantasyList, RecyclerView gameList,
      ImageView imgBack, CircleImageView imgEdit, ImageView imgHighlight,
      ImageView imgHighlightCompleted, ImageView imgInfo, ImageView imgNotification,
      com.calvitor.www.common.CircleImageView imgUser, LinearLayout layoutSkip, LinearLayout lnrFilter,
      LinearLayout lnrGamesType, RecyclerView modeList, Space space,
      SwipeRefreshLayout swipeRefresh, ConstraintLayout toolbar, TextView txtCaption,
      TextView txtComingSoon, TextView txtCompleted, TextView txtGames, TextView txtLive,
      TextView txtNoData, TextView txtSkip, TextView txtSports, View viewMain, View viewLine) {
    // The parent constructor runs first, so every view field is assigned only after the base
    // binding state is in place.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompleted = btnCompleted;
    this.btnGames = btnGames;
    this.btnLive = btnLive;
    this.btnOkay = btnOkay;
    this.btnSports = btnSports;
    this.consProfile = consProfile;
    this.fantasyList = fantasyList;
    this.gameList = gameList;
    this.imgBack = imgBack;
    this.imgEdit = imgEdit;
    this.imgHighlight = imgHighlight;
    this.imgHighlightCompleted = imgHighlightCompleted;
    this.imgInfo = imgInfo;
    this.imgNotification = imgNotification;
    this.imgUser = imgUser;
    this.layoutSkip = layoutSkip;
    this.lnrFilter = lnrFilter;
    this.lnrGamesType = lnrGamesType;
    this.modeList = modeList;
    this.space = space;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.txtCaption = txtCaption;
    this.txtComingSoon = txtComingSoon;
    this.txtCompleted = txtCompleted;
    this.txtGames = txtGames;
    this.txtLive = txtLive;
    this.txtNoData = txtNoData;
    this.txtSkip = txtSkip;
    this.txtSports = txtSports;
    this.viewMain = viewMain;
    this.viewLine = viewLine;
  }
}
