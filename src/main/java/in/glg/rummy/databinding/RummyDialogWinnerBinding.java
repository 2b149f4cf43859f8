/*
 * Gives typed references to the close image, list and top bar of the rummy_dialog_winner layout,
 * whose root must be a RelativeLayout. inflate inflates the layout, may add it to a parent, and
 * hands the root to bind. bind finds the three views in order and builds the instance, or throws a
 * NullPointerException naming the first missing id.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class RummyDialogWinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView popUpCloseBtn;

  @NonNull
  public final ListView splitWinnerLv;

  @NonNull
  public final LinearLayout winnerTopBar;

  private RummyDialogWinnerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView popUpCloseBtn, @NonNull ListView splitWinnerLv,
      @NonNull LinearLayout winnerTopBar) {
    this.rootView = rootView;
    this.popUpCloseBtn = popUpCloseBtn;
    this.splitWinnerLv = splitWinnerLv;
    this.winnerTopBar = winnerTopBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyDialogWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyDialogWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the addView below attaches
    // the root, so a non-null parent is required.
    View root = inflater.inflate(R.layout.rummy_dialog_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * R.id.popUpCloseBtn is the same id constant the results dialog binding uses; each bind searches
   * only the subtree of its own root, so the two never pick up each other's view.
   */
  @NonNull
  public static RummyDialogWinnerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.popUpCloseBtn;
      ImageView popUpCloseBtn = rootView.findViewById(id);
      if (popUpCloseBtn == null) {
        break missingId;
      }

      id = R.id.split_winner_lv;
      ListView splitWinnerLv = rootView.findViewById(id);
      if (splitWinnerLv == null) {
        break missingId;
      }

      id = R.id.winner_top_bar;
      LinearLayout winnerTopBar = rootView.findViewById(id);
      if (winnerTopBar == null) {
        break missingId;
      }

      // Reached only if all three views were found; the cast throws a ClassCastException if the
      // root is not a RelativeLayout.
      return new RummyDialogWinnerBinding((RelativeLayout) rootView, popUpCloseBtn, splitWinnerLv,
          winnerTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
