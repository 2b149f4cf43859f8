/*
 * Holds the two ImageViews of a rummy_game_results_rummy_item layout, a card image and a joker
 * image, under a LinearLayout root. inflate passes the inflated root to bind, which looks up both
 * ids in order and throws if either is missing.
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

public final class RummyGameResultsRummyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final ImageView gameResultsJokerCardImg;

  private RummyGameResultsRummyItemBinding(@NonNull LinearLayout rootView,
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
  public static RummyGameResultsRummyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyGameResultsRummyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns this item's root rather than the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.rummy_game_results_rummy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyGameResultsRummyItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If cardImageView is missing, the break leaves id at R.id.cardImageView and the joker lookup
    // never runs. If only the joker image is missing, id names game_results_jokerCardImg.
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

      // Both images were found. The root cast throws ClassCastException if the item's root is not
      // a LinearLayout.
      return new RummyGameResultsRummyItemBinding((LinearLayout) rootView, cardImageView,
          gameResultsJokerCardImg);
    }
    // getResourceName gives the readable resource name of whichever of the two ids failed, and it
    // is used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
