/*
 * Gives typed access to the two image views of the rummy_player_discard_cards_item layout. An
 * instance comes only from bind, which the inflate overloads call after inflating the layout. bind
 * finds cardImageView first and game_results_jokerCardImg second. The first one that cannot be
 * found ends bind with a NullPointerException naming that id.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class RummyPlayerDiscardCardsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final ImageView gameResultsJokerCardImg;

  /**
   * Only bind calls this, with two views it has already found. It just stores them.
   */
  private RummyPlayerDiscardCardsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cardImageView, @NonNull ImageView gameResultsJokerCardImg) {
    this.rootView = rootView;
    this.cardImageView = cardImageView;
    this.gameResultsJokerCardImg = gameResultsJokerCardImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyPlayerDiscardCardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyPlayerDiscardCardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's LayoutParams, but the inflated
    // view is attached by hand. That way bind receives the new view, not the parent.
    View root = inflater.inflate(R.layout.rummy_player_discard_cards_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyPlayerDiscardCardsItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // If cardImageView is present but game_results_jokerCardImg is not, the break leaves id at
    // R.id.game_results_jokerCardImg, and the message names that entry.
    missingId: {
      id = R.id.cardImageView;
      ImageView cardImageView = rootView.findViewById(id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.game_results_jokerCardImg;
      ImageView gameResultsJokerCardImg = rootView.findViewById(id);
      if (gameResultsJokerCardImg == null) {
        break missingId;
      }

      return new RummyPlayerDiscardCardsItemBinding((LinearLayout) rootView, cardImageView,
          gameResultsJokerCardImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
