/*
 * Gives typed access to the children of the rummy_player_box_user layout, so callers can reach
 * each one without looking it up again. An instance can only come from bind. Callers reach bind
 * either directly with a view they already have, or through the inflate overloads, which inflate
 * the layout first. bind finds each child by id and hands three of them to their own binding
 * classes; the private constructor only stores the results in final fields. If any child is
 * absent, a NullPointerException naming its id stops the process, so a returned object has every
 * field filled.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import in.glg.rummy.R;

public final class RummyPlayerBoxUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView autoPlayCountTv;

  @NonNull
  public final RelativeLayout autoPlayLayout;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final ImageView ivAvtar;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout llPlayerContentLayout;

  @NonNull
  public final LinearLayout llPlayerPointRound;

  @NonNull
  public final LinearLayout llPlayerRankSquare;

  @NonNull
  public final RummyAutoTimerChunksLayoutBinding player1AutoChunksRootAyout;

  @NonNull
  public final ImageView playerBlockerIv;

  @NonNull
  public final ImageView playerDealerIv;

  @NonNull
  public final RelativeLayout playerDetailsRootLayout;

  @NonNull
  public final RelativeLayout playerDiscardDummyLayout;

  @NonNull
  public final RelativeLayout playerDropIv;

  @NonNull
  public final LinearLayout playerInfoBlock;

  @NonNull
  public final RelativeLayout playerLeftIv;

  @NonNull
  public final LinearLayout playerNameLayout;

  @NonNull
  public final TextView playerNameTv;

  @NonNull
  public final TextView playerPointsTv;

  @NonNull
  public final TextView playerRankTv;

  @NonNull
  public final RummyRatingBarViewBinding playerRatingBar;

  @NonNull
  public final ImageView playerSystemIv;

  @NonNull
  public final RelativeLayout playerWaitingIv;

  @NonNull
  public final RelativeLayout rlPlayer4;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RummyUserTimerLayoutBinding timerRootAyout;

  /**
   * Only bind calls this, after every lookup has succeeded. It stores the arguments as given and
   * checks nothing.
   */
  private RummyPlayerBoxUserBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView autoPlayCountTv, @NonNull RelativeLayout autoPlayLayout,
      @NonNull CircularProgressBar circularProgressBar, @NonNull ImageView ivAvtar,
      @NonNull LinearLayout leftLayout, @NonNull LinearLayout llPlayerContentLayout,
      @NonNull LinearLayout llPlayerPointRound, @NonNull LinearLayout llPlayerRankSquare,
      @NonNull RummyAutoTimerChunksLayoutBinding player1AutoChunksRootAyout,
      @NonNull ImageView playerBlockerIv, @NonNull ImageView playerDealerIv,
      @NonNull RelativeLayout playerDetailsRootLayout,
      @NonNull RelativeLayout playerDiscardDummyLayout, @NonNull RelativeLayout playerDropIv,
      @NonNull LinearLayout playerInfoBlock, @NonNull RelativeLayout playerLeftIv,
      @NonNull LinearLayout playerNameLayout, @NonNull TextView playerNameTv,
      @NonNull TextView playerPointsTv, @NonNull TextView playerRankTv,
      @NonNull RummyRatingBarViewBinding playerRatingBar, @NonNull ImageView playerSystemIv,
      @NonNull RelativeLayout playerWaitingIv, @NonNull RelativeLayout rlPlayer4,
      @NonNull RelativeLayout rlRoot, @NonNull RummyUserTimerLayoutBinding timerRootAyout) {
    this.rootView = rootView;
    this.autoPlayCountTv = autoPlayCountTv;
    this.autoPlayLayout = autoPlayLayout;
    this.circularProgressBar = circularProgressBar;
    this.ivAvtar = ivAvtar;
    this.leftLayout = leftLayout;
    this.llPlayerContentLayout = llPlayerContentLayout;
    this.llPlayerPointRound = llPlayerPointRound;
    this.llPlayerRankSquare = llPlayerRankSquare;
    this.player1AutoChunksRootAyout = player1AutoChunksRootAyout;
    this.playerBlockerIv = playerBlockerIv;
    this.playerDealerIv = playerDealerIv;
    this.playerDetailsRootLayout = playerDetailsRootLayout;
    this.playerDiscardDummyLayout = playerDiscardDummyLayout;
    this.playerDropIv = playerDropIv;
    this.playerInfoBlock = playerInfoBlock;
    this.playerLeftIv = playerLeftIv;
    this.playerNameLayout = playerNameLayout;
    this.playerNameTv = playerNameTv;
    this.playerPointsTv = playerPointsTv;
    this.playerRankTv = playerRankTv;
    this.playerRatingBar = playerRatingBar;
    this.playerSystemIv = playerSystemIv;
    this.playerWaitingIv = playerWaitingIv;
    this.rlPlayer4 = rlPlayer4;
    this.rlRoot = rlRoot;
    this.timerRootAyout = timerRootAyout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyPlayerBoxUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyPlayerBoxUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater so it can build the root's LayoutParams from the XML, but
    // attachToRoot stays false. When attaching, LayoutInflater returns the parent instead of the
    // new view, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.rummy_player_box_user, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it. The
    // view is added after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a child view is absent, the exception comes after the root has
    // already been placed in the parent.
    return bind(root);
  }

  @NonNull
  public static RummyPlayerBoxUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break leaves the labelled block, skips the return and lands on the throw, with id holding
    // the id of the lookup that failed. For example, if auto_play_count_tv is found but
    // auto_play_layout is not, id is R.id.auto_play_layout when control reaches the throw.
    missingId: {
      id = R.id.auto_play_count_tv;
      // findViewById is generic, so the assignment casts the found view. A view of the wrong type
      // under this id throws ClassCastException rather than breaking out.
      TextView autoPlayCountTv = rootView.findViewById(id);
      if (autoPlayCountTv == null) {
        break missingId;
      }

      id = R.id.auto_play_layout;
      RelativeLayout autoPlayLayout = rootView.findViewById(id);
      if (autoPlayLayout == null) {
        break missingId;
      }

      id = R.id.circularProgressBar;
      CircularProgressBar circularProgressBar = rootView.findViewById(id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_avtar;
      ImageView ivAvtar = rootView.findViewById(id);
      if (ivAvtar == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.ll_player_content_layout;
      LinearLayout llPlayerContentLayout = rootView.findViewById(id);
      if (llPlayerContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_player_point_round;
      LinearLayout llPlayerPointRound = rootView.findViewById(id);
      if (llPlayerPointRound == null) {
        break missingId;
      }

      id = R.id.ll_player_rank_square;
      LinearLayout llPlayerRankSquare = rootView.findViewById(id);
      if (llPlayerRankSquare == null) {
        break missingId;
      }

      id = R.id.player_1_auto_chunks_root_ayout;
      View player1AutoChunksRootAyout = rootView.findViewById(id);
      if (player1AutoChunksRootAyout == null) {
        break missingId;
      }
      // The nested bind is called as soon as its view is found. Any exception it throws leaves
      // this method directly, so the later lookups never run.
      RummyAutoTimerChunksLayoutBinding binding_player1AutoChunksRootAyout = RummyAutoTimerChunksLayoutBinding.bind(player1AutoChunksRootAyout);

      id = R.id.player_blocker_iv;
      ImageView playerBlockerIv = rootView.findViewById(id);
      if (playerBlockerIv == null) {
        break missingId;
      }

      id = R.id.player_dealer_iv;
      ImageView playerDealerIv = rootView.findViewById(id);
      if (playerDealerIv == null) {
        break missingId;
      }

      id = R.id.player_details_root_layout;
      RelativeLayout playerDetailsRootLayout = rootView.findViewById(id);
      if (playerDetailsRootLayout == null) {
        break missingId;
      }

      id = R.id.player_discard_dummy_layout;
      RelativeLayout playerDiscardDummyLayout = rootView.findViewById(id);
      if (playerDiscardDummyLayout == null) {
        break missingId;
      }

      id = R.id.player_drop_iv;
      RelativeLayout playerDropIv = rootView.findViewById(id);
      if (playerDropIv == null) {
        break missingId;
      }

      id = R.id.player_info_block;
      LinearLayout playerInfoBlock = rootView.findViewById(id);
      if (playerInfoBlock == null) {
        break missingId;
      }

      id = R.id.player_left_iv;
      RelativeLayout playerLeftIv = rootView.findViewById(id);
      if (playerLeftIv == null) {
        break missingId;
      }

      id = R.id.player_name_layout;
      LinearLayout playerNameLayout = rootView.findViewById(id);
      if (playerNameLayout == null) {
        break missingId;
      }

      id = R.id.player_name_tv;
      TextView playerNameTv = rootView.findViewById(id);
      if (playerNameTv == null) {
        break missingId;
      }

      id = R.id.player_points_tv;
      TextView playerPointsTv = rootView.findViewById(id);
      if (playerPointsTv == null) {
        break missingId;
      }

      id = R.id.player_rank_tv;
      TextView playerRankTv = rootView.findViewById(id);
      if (playerRankTv == null) {
        break missingId;
      }

      id = R.id.player_rating_bar;
      View playerRatingBar = rootView.findViewById(id);
      if (playerRatingBar == null) {
        break missingId;
      }
      RummyRatingBarViewBinding binding_playerRatingBar = RummyRatingBarViewBinding.bind(playerRatingBar);

      id = R.id.player_system_iv;
      ImageView playerSystemIv = rootView.findViewById(id);
      if (playerSystemIv == null) {
        break missingId;
      }

      id = R.id.player_waiting_iv;
      RelativeLayout playerWaitingIv = rootView.findViewById(id);
      if (playerWaitingIv == null) {
        break missingId;
      }

      id = R.id.rl_player_4;
      RelativeLayout rlPlayer4 = rootView.findViewById(id);
      if (rlPlayer4 == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.timer_root_ayout;
      View timerRootAyout = rootView.findViewById(id);
      if (timerRootAyout == null) {
        break missingId;
      }
      RummyUserTimerLayoutBinding binding_timerRootAyout = RummyUserTimerLayoutBinding.bind(timerRootAyout);

      // All 26 lookups succeeded, so every argument passed here is non-null.
      return new RummyPlayerBoxUserBinding((RelativeLayout) rootView, autoPlayCountTv,
          autoPlayLayout, circularProgressBar, ivAvtar, leftLayout, llPlayerContentLayout,
          llPlayerPointRound, llPlayerRankSquare, binding_player1AutoChunksRootAyout,
          playerBlockerIv, playerDealerIv, playerDetailsRootLayout, playerDiscardDummyLayout,
          playerDropIv, playerInfoBlock, playerLeftIv, playerNameLayout, playerNameTv,
          playerPointsTv, playerRankTv, binding_playerRatingBar, playerSystemIv, playerWaitingIv,
          rlPlayer4, rlRoot, binding_timerRootAyout);
    }
    // getResourceName turns the numeric id into the form "package:id/entry". In the trace above,
    // that gives a message ending in id/auto_play_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
