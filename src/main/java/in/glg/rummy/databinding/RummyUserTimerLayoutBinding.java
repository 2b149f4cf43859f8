/*
 * Wraps the rummy_user_timer_layout tree, exposing its LinearLayout root and the TextView
 * playerTimerTv. Inflation always goes through bind, which requires player_timer_tv under the root
 * and a LinearLayout root. An instance exists only after both checks pass, and its fields never
 * change afterwards.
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

public final class RummyUserTimerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView playerTimerTv;

  private RummyUserTimerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView playerTimerTv) {
    this.rootView = rootView;
    this.playerTimerTv = playerTimerTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyUserTimerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyUserTimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rummy_user_timer_layout, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, so parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyUserTimerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.player_timer_tv;
      TextView playerTimerTv = rootView.findViewById(id);
      if (playerTimerTv == null) {
        break missingId;
      }

      return new RummyUserTimerLayoutBinding((LinearLayout) rootView, playerTimerTv);
    }
    // Runs only when player_timer_tv was not found. getResourceName turns the int id into its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
