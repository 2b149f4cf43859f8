/*
 * Binds the rummy_player_box layout, a RelativeLayout root, to typed fields for twenty-three child
 * views plus one nested binding for an included rating bar. inflate creates the tree and passes
 * its root to bind, which looks each child up by id in a fixed order. The rating bar is found as a
 * plain View and handed to RummyRatingBarViewBinding.bind, so its own children are resolved as
 * well. If any lookup returns null, bind throws a NullPointerException naming that id, so a
 * binding object exists only when every view was found.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import in.glg.rummy.R;

public final class RummyPlayerBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView autoPlayCountTv;

  @NonNull
  public final RelativeLayout autoPlayLayout;

  /**
   * Progress ring from the circularprogressbar library. If the view at this id is of another
   * class, the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final ImageView ivAvtar;

  @NonNull
  public final LinearLayout llPlayerContentLayout;

  @NonNull
  public final LinearLayout llPlayerPointRound;

  @NonNull
  public final LinearLayout llPlayerRankSquare;

  @NonNull
  public final ImageView playerBlockerIv;

  @NonNull
  public final ImageView playerCards;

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
  public final LinearLayout playerNameLayout;

  @NonNull
  public final TextView playerNameTv;

  @NonNull
  public final TextView playerNameTv1;

  /**
   * Typed as AppCompatTextView, unlike the plain TextView fields. The view at player_points_tv
   * must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView playerPointsTv;

  @NonNull
  public final TextView playerPointsTv1;

  @NonNull
  public final TextView playerRankTv;

  @NonNull
  public final TextView playerRankTv1;

  /**
   * Holds the binding of the included layout, not a View. The included root and its children are
   * reached through this object's own fields and its getRoot().
   */
  @NonNull
  public final RummyRatingBarViewBinding playerRatingBar;

  @NonNull
  public final ImageView playerSystemIv;

  @NonNull
  public final RelativeLayout playerWaitingIv;

  /**
   * Private; only bind calls it, after every argument has been checked for null.
   */
  private RummyPlayerBoxBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView autoPlayCountTv, @NonNull RelativeLayout autoPlayLayout,
      @NonNull CircularProgressBar circularProgressBar, @NonNull ImageView ivAvtar,
      @NonNull LinearLayout llPlayerContentLayout, @NonNull LinearLayout llPlayerPointRound,
      @NonNull LinearLayout llPlayerRankSquare, @NonNull ImageView playerBlockerIv,
      @NonNull ImageView playerCards, @NonNull ImageView playerDealerIv,
      @NonNull RelativeLayout playerDetailsRootLayout,
      @NonNull RelativeLayout playerDiscardDummyLayout, @NonNull RelativeLayout playerDropIv,
      @NonNull LinearLayout playerInfoBlock, @NonNull LinearLayout playerNameLayout,
      @NonNull TextView playerNameTv, @NonNull TextView playerNameTv1,
      @NonNull AppCompatTextView playerPointsTv, @NonNull TextView playerPointsTv1,
      @NonNull TextView playerRankTv, @NonNull TextView playerRankTv1,
      @NonNull RummyRatingBarViewBinding playerRatingBar, @NonNull ImageView playerSystemIv,
      @NonNull RelativeLayout playerWaitingIv) {
    this.rootView = rootView;
    this.autoPlayCountTv = autoPlayCountTv;
    this.autoPlayLayout = autoPlayLayout;
    this.circularProgressBar = circularProgressBar;
    this.ivAvtar = ivAvtar;
    this.llPlayerContentLayout = llPlayerContentLayout;
    this.llPlayerPointRound = llPlayerPointRound;
    this.llPlayerRankSquare = llPlayerRankSquare;
    this.playerBlockerIv = playerBlockerIv;
    this.playerCards = playerCards;
    this.playerDealerIv = playerDealerIv;
    this.playerDetailsRootLayout = playerDetailsRootLayout;
    this.playerDiscardDummyLayout = playerDiscardDummyLayout;
    this.playerDropIv = playerDropIv;
    this.playerInfoBlock = playerInfoBlock;
    this.playerNameLayout = playerNameLayout;
    this.playerNameTv = playerNameTv;
    this.playerNameTv1 = playerNameTv1;
    this.playerPointsTv = playerPointsTv;
    this.playerPointsTv1 = playerPointsTv1;
    this.playerRankTv = playerRankTv;
    this.playerRankTv1 = playerRankTv1;
    this.playerRatingBar = playerRatingBar;
    this.playerSystemIv = playerSystemIv;
    this.playerWaitingIv = playerWaitingIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyPlayerBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: no container layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyPlayerBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the call returns the player box root, not parent;
    // parent only supplies layout params. Attaching is then done explicitly when the flag is set.
    View root = inflater.inflate(R.layout.rummy_player_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyPlayerBoxBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Labelled block: each failed check breaks out with id naming the view just looked up.
    // Reaching the return means all twenty-four lookups succeeded.
    missingId: {
      id = R.id.auto_play_count_tv;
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

      id = R.id.player_blocker_iv;
      ImageView playerBlockerIv = rootView.findViewById(id);
      if (playerBlockerIv == null) {
        break missingId;
      }

      id = R.id.player_cards;
      ImageView playerCards = rootView.findViewById(id);
      if (playerCards == null) {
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

      id = R.id.player_name_tv1;
      TextView playerNameTv1 = rootView.findViewById(id);
      if (playerNameTv1 == null) {
        break missingId;
      }

      id = R.id.player_points_tv;
      AppCompatTextView playerPointsTv = rootView.findViewById(id);
      if (playerPointsTv == null) {
        break missingId;
      }

      id = R.id.player_points_tv_1;
      TextView playerPointsTv1 = rootView.findViewById(id);
      if (playerPointsTv1 == null) {
        break missingId;
      }

      id = R.id.player_rank_tv;
      TextView playerRankTv = rootView.findViewById(id);
      if (playerRankTv == null) {
        break missingId;
      }

      id = R.id.player_rank_tv_1;
      TextView playerRankTv1 = rootView.findViewById(id);
      if (playerRankTv1 == null) {
        break missingId;
      }

      id = R.id.player_rating_bar;
      // Fetched as a generic View because its children are resolved by the nested binding rather
      // than here.
      View playerRatingBar = rootView.findViewById(id);
      if (playerRatingBar == null) {
        break missingId;
      }
      // Delegates to the included layout's own bind; any exception it throws for a missing inner
      // view is not caught and propagates unchanged. This step runs before player_system_iv and
      // player_waiting_iv are checked, so a gap in either of those still discards the nested
      // binding just built.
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

      // Casting the root requires the layout's top view to be a RelativeLayout. Arguments must
      // follow constructor order; swapping two same-typed views here would still compile but bind
      // the wrong widgets.
      return new RummyPlayerBoxBinding((RelativeLayout) rootView, autoPlayCountTv, autoPlayLayout,
          circularProgressBar, ivAvtar, llPlayerContentLayout, llPlayerPointRound,
          llPlayerRankSquare, playerBlockerIv, playerCards, playerDealerIv, playerDetailsRootLayout,
          playerDiscardDummyLayout, playerDropIv, playerInfoBlock, playerNameLayout, playerNameTv,
          playerNameTv1, playerPointsTv, playerPointsTv1, playerRankTv, playerRankTv1,
          binding_playerRatingBar, playerSystemIv, playerWaitingIv);
    }
    // Turns the numeric id into its package:id/entry name. For example, a missing
    // player_waiting_iv is reported by that entry name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
