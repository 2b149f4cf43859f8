/*
 * Wraps the rummy_game_results_header layout, which exposes no child views, so the binding holds
 * only its LinearLayout root and does no id lookups.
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

public final class RummyGameResultsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RummyGameResultsHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyGameResultsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyGameResultsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the header's root instead of parent. Parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rummy_game_results_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyGameResultsHeaderBinding bind(@NonNull View rootView) {
    // With no children to find, the only check is on rootView itself. The cast below then requires
    // the root to be a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new RummyGameResultsHeaderBinding((LinearLayout) rootView);
  }
}
