/*
 * Gives typed access to the single RummyTimerTextView inside the rummy_player_timer_box layout.
 * inflate creates that layout and passes it to bind. bind finds player_timer_tv and either wraps
 * it with the root or throws a NullPointerException naming the id.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;
import in.glg.rummy.view.RummyTimerTextView;

public final class RummyPlayerTimerBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RummyTimerTextView playerTimerTv;

  /**
   * Only bind calls this, with a timer view it has already checked for null.
   */
  private RummyPlayerTimerBoxBinding(@NonNull LinearLayout rootView,
      @NonNull RummyTimerTextView playerTimerTv) {
    this.rootView = rootView;
    this.playerTimerTv = playerTimerTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyPlayerTimerBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyPlayerTimerBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater for LayoutParams only. Attaching is done by hand, so bind
    // gets the inflated view, not the parent.
    View root = inflater.inflate(R.layout.rummy_player_timer_box, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyPlayerTimerBoxBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the throw after the labelled block can name the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.player_timer_tv;
      RummyTimerTextView playerTimerTv = rootView.findViewById(id);
      if (playerTimerTv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException even though the
      // lookup succeeded.
      return new RummyPlayerTimerBoxBinding((LinearLayout) rootView, playerTimerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
