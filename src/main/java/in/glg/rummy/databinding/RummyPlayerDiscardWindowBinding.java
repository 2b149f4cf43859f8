/*
 * Gives typed access to the rummy_player_discard_window layout: a GridView and a close ImageView.
 * The inflate overloads inflate the layout and pass it to bind. bind finds player_discard_gv, then
 * pop_up_close_btn, and throws a NullPointerException naming the first one it cannot find.
 * Otherwise it returns an object holding both views and the root.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class RummyPlayerDiscardWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView playerDiscardGv;

  @NonNull
  public final ImageView popUpCloseBtn;

  /**
   * bind calls this only after both lookups return non-null views.
   */
  private RummyPlayerDiscardWindowBinding(@NonNull LinearLayout rootView,
      @NonNull GridView playerDiscardGv, @NonNull ImageView popUpCloseBtn) {
    this.rootView = rootView;
    this.playerDiscardGv = playerDiscardGv;
    this.popUpCloseBtn = popUpCloseBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyPlayerDiscardWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyPlayerDiscardWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for LayoutParams but does not attach, so it returns the new
    // view. Attaching happens below if asked for.
    View root = inflater.inflate(R.layout.rummy_player_discard_window, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyPlayerDiscardWindowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // If player_discard_gv is found but pop_up_close_btn is not, the break leaves id at
    // R.id.pop_up_close_btn, and that name goes into the exception.
    missingId: {
      id = R.id.player_discard_gv;
      GridView playerDiscardGv = rootView.findViewById(id);
      if (playerDiscardGv == null) {
        break missingId;
      }

      id = R.id.pop_up_close_btn;
      ImageView popUpCloseBtn = rootView.findViewById(id);
      if (popUpCloseBtn == null) {
        break missingId;
      }

      return new RummyPlayerDiscardWindowBinding((LinearLayout) rootView, playerDiscardGv,
          popUpCloseBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
