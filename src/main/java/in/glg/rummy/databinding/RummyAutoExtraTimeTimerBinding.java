/*
 * Binds a layout whose LinearLayout root holds one RummyTimerTextView child. Callers reach it
 * through inflate, which loads the layout resource, or through bind on an existing tree. bind
 * finds that single child, or throws a NullPointerException naming its ID when it is absent.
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

public final class RummyAutoExtraTimeTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RummyTimerTextView rather than TextView, so the view under player_auto_timer_tv must
   * be that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final RummyTimerTextView playerAutoTimerTv;

  private RummyAutoExtraTimeTimerBinding(@NonNull LinearLayout rootView,
      @NonNull RummyTimerTextView playerAutoTimerTv) {
    this.rootView = rootView;
    this.playerAutoTimerTv = playerAutoTimerTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyAutoExtraTimeTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyAutoExtraTimeTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rummy_auto_extra_time_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyAutoExtraTimeTimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.player_auto_timer_tv;
      RummyTimerTextView playerAutoTimerTv = (RummyTimerTextView) rootView.findViewById(id);
      if (playerAutoTimerTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RummyAutoExtraTimeTimerBinding((LinearLayout) rootView, playerAutoTimerTv);
    }
    // Reached only through the break, when player_auto_timer_tv was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
