/*
 * Holds typed references to the views of one layout, namely a card, a game-mode image and its
 * ConstraintLayout, a recycler and thirteen text views, along with six nested binding objects and
 * a nullable FeedData value. A subclass locates all of these and passes them by position to the
 * protected constructor. It also implements setFeedData, while getFeedData returns the stored
 * value.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSocialType7Binding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final android.widget.ImageView imgGameMode;

  /**
   * One of four fields of type ItemPreviewTeamBinding; each nested binding exposes its own views,
   * which are reached through it rather than through fields here.
   */
  @NonNull
  public final com.calvitor.www.calvitor.databinding.ItemPreviewTeamBinding playerSecond;

  /**
   * The game-mode image and its enclosing group are separate fields, so either can be changed
   * without the other.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutGameMode;

  @NonNull
  public final com.calvitor.www.calvitor.databinding.LayoutSocialHeaderBinding headerBinding;

  @NonNull
  public final com.calvitor.www.calvitor.databinding.LayoutSocialLikeShareBinding likeShareBinding;

  @NonNull
  public final com.calvitor.www.calvitor.databinding.ItemPreviewTeamBinding playerFirst;

  @NonNull
  public final com.calvitor.www.calvitor.databinding.ItemPreviewTeamBinding playerThird;

  @NonNull
  public final com.calvitor.www.calvitor.databinding.ItemPreviewTeamBinding playerFourth;

  /**
   * Nothing in this class sets an adapter or layout manager on this recycler.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerLiveFantasy;

  @NonNull
  public final android.widget.TextView txtTeamCount1;

  @NonNull
  public final android.widget.TextView txtTeamCount2;

  @NonNull
  public final android.widget.TextView txtTeamCount3;

  @NonNull
  public final android.widget.TextView txtTeamCount4;

  @NonNull
  public final android.widget.TextView txtTeamCount5;

  @NonNull
  public final android.widget.TextView txtGameMode;

  @NonNull
  public final android.widget.TextView txtMatchIs;

  @NonNull
  public final android.widget.TextView ownerNameText;

  @NonNull
  public final android.widget.TextView teamOneNameText;

  @NonNull
  public final android.widget.TextView teamOneCountText;

  @NonNull
  public final android.widget.TextView teamTwoNameText;

  @NonNull
  public final android.widget.TextView teamTwoCountText;

  @NonNull
  public final android.widget.TextView txtTimer;

  /**
   * Null until setFeedData stores a value; getFeedData returns that same reference.
   */
  @Bindable
  protected com.calvitor.www.retrofit.feed.FeedData mFeedData;

  /**
   * Parameters are matched only by position, and many share a type. The four
   * ItemPreviewTeamBinding arguments come as second, then first, third and fourth around the
   * header and like-share bindings, and thirteen TextView arguments follow, so a reordering would
   * compile but wire the wrong views.
   */
  protected LayoutSocialType7Binding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.cardview.widget.CardView cardView
      , android.widget.ImageView imgGameMode
      , com.calvitor.www.calvitor.databinding.ItemPreviewTeamBinding playerSecond
      , androidx.constraintlayout.widget.ConstraintLayout layoutGameMode
      , com.calvitor.www.calvitor.databinding.LayoutSocialHeaderBinding headerBinding
      , com.calvitor.www.calvitor.databinding.LayoutSocialLikeShareBinding likeShareBinding
      , com.calvitor.www.calvitor.databinding.ItemPreviewTeamBinding playerFirst
      , com.calvitor.www.calvitor.databinding.ItemPreviewTeamBinding playerThird
      , com.calvitor.www.calvitor.databinding.ItemPreviewTeamBinding playerFourth
      , androidx.recyclerview.widget.RecyclerView recyclerLiveFantasy
      , android.widget.TextView txtTeamCount1
      , android.widget.TextView txtTeamCount2
      , android.widget.TextView txtTeamCount3
      , android.widget.TextView txtTeamCount4
      , android.widget.TextView txtTeamCount5
      , android.widget.TextView txtGameMode
      , android.widget.TextView txtMatchIs
      , android.widget.TextView ownerNameText
      , android.widget.TextView teamOneNameText
      , android.widget.TextView teamOneCountText
      , android.widget.TextView teamTwoNameText
      , android.widget.TextView teamTwoCountText
      , android.widget.TextView txtTimer) {
    // The base constructor runs before any field here is assigned, so it cannot see these views.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgGameMode = imgGameMode;
    this.playerSecond = playerSecond;
    this.layoutGameMode = layoutGameMode;
    this.headerBinding = headerBinding;
    this.likeShareBinding = likeShareBinding;
    this.playerFirst = playerFirst;
    this.playerThird = playerThird;
    this.playerFourth = playerFourth;
    this.recyclerLiveFantasy = recyclerLiveFantasy;
    this.txtTeamCount1 = txtTeamCount1;
    this.txtTeamCount2 = txtTeamCount2;
    this.txtTeamCount3 = txtTeamCount3;
    this.txtTeamCount4 = txtTeamCount4;
    this.txtTeamCount5 = txtTeamCount5;
    this.txtGameMode = txtGameMode;
    this.txtMatchIs = txtMatchIs;
    this.ownerNameText = ownerNameText;
    this.teamOneNameText = teamOneNameText;
    this.teamOneCountText = teamOneCountText;
    this.teamTwoNameText = teamTwoNameText;
    this.teamTwoCountText = teamTwoCountText;
    this.txtTimer = txtTimer;
  }

  /**
   * Abstract; the implementing class decides which views the feed data updates and when.
   */
  public abstract void setFeedData(@Nullable com.calvitor.www.retrofit.feed.FeedData feedData);

  @Nullable
  public com.calvitor.www.retrofit.feed.FeedData getFeedData() {
    return mFeedData;
  }
}
