/*
 * Wraps the root of rummy_points_sb_list_header, a layout that exposes no child views, so the
 * binding only types and returns that root. inflate inflates the layout and passes it to bind,
 * which wraps it after a null check.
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

public final class RummyPointsSbListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RummyPointsSbListHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyPointsSbListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyPointsSbListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rummy_points_sb_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyPointsSbListHeaderBinding bind(@NonNull View rootView) {
    // The check is explicit because the @NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, and any other type fails here with ClassCastException.
    return new RummyPointsSbListHeaderBinding((LinearLayout) rootView);
  }
}
