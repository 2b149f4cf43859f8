/*
 * Holds the sc_card_view tree's LinearLayout root and five views inside it: four ImageViews and
 * the RelativeLayout cardViewRootLayout. inflate builds the tree and passes its root to bind. bind
 * resolves autoPlayIv, cardImageView, cardImageViewSelected, card_view_root_layout and
 * jokerCardImg in that order, stopping at the first absent one with a NullPointerException.
 * Nothing is stored until all five are found and the root cast succeeds.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class ScCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView autoPlayIv;

  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final ImageView cardImageViewSelected;

  /**
   * Despite its id, this is not what getRoot returns. The root must be a LinearLayout, so once
   * bind succeeds this RelativeLayout is a different view found inside the tree.
   */
  @NonNull
  public final RelativeLayout cardViewRootLayout;

  @NonNull
  public final ImageView jokerCardImg;

  private ScCardViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView autoPlayIv,
      @NonNull ImageView cardImageView, @NonNull ImageView cardImageViewSelected,
      @NonNull RelativeLayout cardViewRootLayout, @NonNull ImageView jokerCardImg) {
    this.rootView = rootView;
    this.autoPlayIv = autoPlayIv;
    this.cardImageView = cardImageView;
    this.cardImageViewSelected = cardImageViewSelected;
    this.cardViewRootLayout = cardViewRootLayout;
    this.jokerCardImg = jokerCardImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the inflater returns the card layout's root, which bind needs.
    // parent, if given, only shapes the layout params.
    View root = inflater.inflate(R.layout.sc_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.autoPlayIv;
      ImageView autoPlayIv = rootView.findViewById(id);
      if (autoPlayIv == null) {
        break missingId;
      }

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

      id = R.id.card_view_root_layout;
      RelativeLayout cardViewRootLayout = rootView.findViewById(id);
      if (cardViewRootLayout == null) {
        break missingId;
      }

      // jokerCardImg is checked last, so an error naming it means the four earlier ids were all
      // found.
      id = R.id.jokerCardImg;
      ImageView jokerCardImg = rootView.findViewById(id);
      if (jokerCardImg == null) {
        break missingId;
      }

      return new ScCardViewBinding((LinearLayout) rootView, autoPlayIv, cardImageView,
          cardImageViewSelected, cardViewRootLayout, jokerCardImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
