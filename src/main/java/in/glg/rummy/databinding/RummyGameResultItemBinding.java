/*
 * Gives typed access to the views of one rummy_game_result_item row: player name, status and count
 * labels, a waiting label, a RummyView for the cards, and three images. inflate loads the layout
 * and passes its root to bind, which checks each required child id in a fixed order and throws on
 * the first one missing. llContainer is not looked up by id; it is the root itself, so it and
 * getRoot return the same LinearLayout.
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
import in.glg.rummy.view.RummyView;

public final class RummyGameResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aiIv;

  @NonNull
  public final TextView gameResultsWaitingTv;

  @NonNull
  public final ImageView ivWinnerImg;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RummyView playerCardsView;

  @NonNull
  public final TextView playerCountTv;

  @NonNull
  public final TextView playerNameTv;

  @NonNull
  public final TextView playerStatusTv;

  @NonNull
  public final TextView playerTotalCountTv;

  @NonNull
  public final ImageView scIv;

  /**
   * Private, so instances come only through inflate or bind after every view has been found.
   */
  private RummyGameResultItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView aiIv,
      @NonNull TextView gameResultsWaitingTv, @NonNull ImageView ivWinnerImg,
      @NonNull LinearLayout llContainer, @NonNull RummyView playerCardsView,
      @NonNull TextView playerCountTv, @NonNull TextView playerNameTv,
      @NonNull TextView playerStatusTv, @NonNull TextView playerTotalCountTv,
      @NonNull ImageView scIv) {
    this.rootView = rootView;
    this.aiIv = aiIv;
    this.gameResultsWaitingTv = gameResultsWaitingTv;
    this.ivWinnerImg = ivWinnerImg;
    this.llContainer = llContainer;
    this.playerCardsView = playerCardsView;
    this.playerCountTv = playerCountTv;
    this.playerNameTv = playerNameTv;
    this.playerStatusTv = playerStatusTv;
    this.playerTotalCountTv = playerTotalCountTv;
    this.scIv = scIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyGameResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyGameResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the row's root rather than the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.rummy_game_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyGameResultItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup so that, after a break, it still holds the id of the view that
    // came back null.
    missingId: {
      id = R.id.ai_iv;
      ImageView aiIv = rootView.findViewById(id);
      if (aiIv == null) {
        break missingId;
      }

      id = R.id.game_results_waiting_tv;
      TextView gameResultsWaitingTv = rootView.findViewById(id);
      if (gameResultsWaitingTv == null) {
        break missingId;
      }

      id = R.id.iv_winner_img;
      ImageView ivWinnerImg = rootView.findViewById(id);
      if (ivWinnerImg == null) {
        break missingId;
      }

      // The root is reused as llContainer with no lookup and no null check. If the root is not a
      // LinearLayout, this cast throws ClassCastException before the remaining lookups run.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.player_cards_view;
      // findViewById's generic result is cast to RummyView on assignment, so a view with this id
      // of another class fails with ClassCastException rather than returning null.
      RummyView playerCardsView = rootView.findViewById(id);
      if (playerCardsView == null) {
        break missingId;
      }

      id = R.id.player_count_tv;
      TextView playerCountTv = rootView.findViewById(id);
      if (playerCountTv == null) {
        break missingId;
      }

      id = R.id.player_name_tv;
      TextView playerNameTv = rootView.findViewById(id);
      if (playerNameTv == null) {
        break missingId;
      }

      id = R.id.player_status_tv;
      TextView playerStatusTv = rootView.findViewById(id);
      if (playerStatusTv == null) {
        break missingId;
      }

      id = R.id.player_total_count_tv;
      TextView playerTotalCountTv = rootView.findViewById(id);
      if (playerTotalCountTv == null) {
        break missingId;
      }

      id = R.id.sc_iv;
      ImageView scIv = rootView.findViewById(id);
      if (scIv == null) {
        break missingId;
      }

      // All nine looked-up views exist at this point. rootView is cast again and passed in
      // alongside llContainer, which is the same object.
      return new RummyGameResultItemBinding((LinearLayout) rootView, aiIv, gameResultsWaitingTv,
          ivWinnerImg, llContainer, playerCardsView, playerCountTv, playerNameTv, playerStatusTv,
          playerTotalCountTv, scIv);
    }
    // Only the first missing view is named; any later missing ids go unreported until this one is
    // present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
