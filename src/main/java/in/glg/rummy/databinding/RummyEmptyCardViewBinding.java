/*
 * Gives typed references to the three card images of the rummy_empty_card_view layout, whose root
 * must be a LinearLayout. inflate inflates the layout, may add it to a parent, and passes the root
 * to bind. bind finds cardImageView, cardImageViewSelected and jokerCardImg in that order and
 * builds the instance, or throws a NullPointerException naming the first id it did not find.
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

public final class RummyEmptyCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final ImageView cardImageViewSelected;

  @NonNull
  public final ImageView jokerCardImg;

  private RummyEmptyCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cardImageView, @NonNull ImageView cardImageViewSelected,
      @NonNull ImageView jokerCardImg) {
    this.rootView = rootView;
    this.cardImageView = cardImageView;
    this.cardImageViewSelected = cardImageViewSelected;
    this.jokerCardImg = jokerCardImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyEmptyCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyEmptyCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the attach happens only through addView below, and only when
    // attachToParent is true and a parent is given.
    View root = inflater.inflate(R.layout.rummy_empty_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyEmptyCardViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // For example, if cardImageView is found but cardImageViewSelected is not, the break leaves
      // id at R.id.cardImageViewSelected and the message names that entry.
      id = R.id.cardImageView;
      ImageView cardImageView = rootView.findViewById(id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.cardImageViewSelected;
      ImageView cardImageViewSelected = rootView.findViewById(id);
      if (cardImageViewSelected == null) {
        break missingId;
      }

      id = R.id.jokerCardImg;
      ImageView jokerCardImg = rootView.findViewById(id);
      if (jokerCardImg == null) {
        break missingId;
      }

      // All three images are non-null here; the cast throws a ClassCastException if the root is
      // not a LinearLayout.
      return new RummyEmptyCardViewBinding((LinearLayout) rootView, cardImageView,
          cardImageViewSelected, jokerCardImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
