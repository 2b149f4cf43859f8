/*
 * Binds user_timer_layout, holding its LinearLayout root, a RummyTimerTextView and a
 * RelativeLayout. inflate creates the tree and calls bind, which returns a binding only if both
 * child IDs are found. Otherwise it throws NullPointerException naming the first missing ID.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;
import in.glg.rummy.view.RummyTimerTextView;

public final class UserTimerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RummyTimerTextView, so the view under player_timer_tv must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RummyTimerTextView playerTimerTv;

  @NonNull
  public final RelativeLayout timerRootLayout;

  private UserTimerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RummyTimerTextView playerTimerTv, @NonNull RelativeLayout timerRootLayout) {
    this.rootView = rootView;
    this.playerTimerTv = playerTimerTv;
    this.timerRootLayout = timerRootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserTimerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserTimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is kept as the return value by not letting inflate attach it; the optional
    // attach is done below.
    View root = inflater.inflate(R.layout.user_timer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserTimerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // player_timer_tv is checked before timer_root_layout, so when both are missing the message
    // names player_timer_tv.
    missingId: {
      id = R.id.player_timer_tv;
      RummyTimerTextView playerTimerTv = rootView.findViewById(id);
      if (playerTimerTv == null) {
        break missingId;
      }

      id = R.id.timer_root_layout;
      RelativeLayout timerRootLayout = rootView.findViewById(id);
      if (timerRootLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a wrong root type
      // surfaces as ClassCastException here.
      return new UserTimerLayoutBinding((LinearLayout) rootView, playerTimerTv, timerRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
