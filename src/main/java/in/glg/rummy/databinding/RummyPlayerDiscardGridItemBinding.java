/*
 * Gives typed access to the two children of the rummy_player_discard_grid_item layout: a RummyView
 * and a TextView. The inflate overloads inflate that layout and pass the result to bind. bind
 * finds discard_player_cards_view, then discard_player_name_tv. An absent child ends the call with
 * a NullPointerException naming its id. Otherwise the private constructor stores both views
 * together with the root.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;
import in.glg.rummy.view.RummyView;

public final class RummyPlayerDiscardGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RummyView discardPlayerCardsView;

  @NonNull
  public final TextView discardPlayerNameTv;

  /**
   * Reached only from bind, which has already checked both views for null.
   */
  private RummyPlayerDiscardGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull RummyView discardPlayerCardsView, @NonNull TextView discardPlayerNameTv) {
    this.rootView = rootView;
    this.discardPlayerCardsView = discardPlayerCardsView;
    this.discardPlayerNameTv = discardPlayerNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyPlayerDiscardGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyPlayerDiscardGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but not attached to here, so the inflater returns the inflated view
    // itself, with LayoutParams built from the parent.
    View root = inflater.inflate(R.layout.rummy_player_discard_grid_item, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyPlayerDiscardGridItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.discard_player_cards_view;
      // The generic findViewById casts on assignment. If a view of a type other than RummyView
      // carries this id, the result is a ClassCastException, not a break.
      RummyView discardPlayerCardsView = rootView.findViewById(id);
      if (discardPlayerCardsView == null) {
        break missingId;
      }

      id = R.id.discard_player_name_tv;
      TextView discardPlayerNameTv = rootView.findViewById(id);
      if (discardPlayerNameTv == null) {
        break missingId;
      }

      return new RummyPlayerDiscardGridItemBinding((LinearLayout) rootView, discardPlayerCardsView,
          discardPlayerNameTv);
    }
    // id still holds whichever lookup failed. If only discard_player_name_tv is absent, the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
