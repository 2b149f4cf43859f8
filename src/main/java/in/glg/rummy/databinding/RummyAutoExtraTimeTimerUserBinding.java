/*
 * Binds a layout whose LinearLayout root holds one TextView under player_auto_timer_tv. Callers
 * reach it through inflate or through bind on an existing tree. bind throws a NullPointerException
 * naming that ID when it is absent.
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

public final class RummyAutoExtraTimeTimerUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same ID name as the field in RummyAutoExtraTimeTimerBinding but is typed as a plain
   * TextView. Any TextView subclass under that ID therefore binds here.
   */
  @NonNull
  public final TextView playerAutoTimerTv;

  private RummyAutoExtraTimeTimerUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView playerAutoTimerTv) {
    this.rootView = rootView;
    this.playerAutoTimerTv = playerAutoTimerTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyAutoExtraTimeTimerUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyAutoExtraTimeTimerUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rummy_auto_extra_time_timer_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyAutoExtraTimeTimerUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.player_auto_timer_tv;
      TextView playerAutoTimerTv = (TextView) rootView.findViewById(id);
      if (playerAutoTimerTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after the child was
      // found.
      return new RummyAutoExtraTimeTimerUserBinding((LinearLayout) rootView, playerAutoTimerTv);
    }
    // The ID is resolved to its full package:type/entry name only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
