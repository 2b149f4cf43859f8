/*
 * Wraps the rummy_horiz_separator layout, whose RelativeLayout root has no child views bound, so
 * the binding only gives typed access to that root through getRoot.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class RummyHorizSeparatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private RummyHorizSeparatorBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyHorizSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyHorizSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate and done with addView, so bind always receives the
    // separator's own root.
    View root = inflater.inflate(R.layout.rummy_horiz_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyHorizSeparatorBinding bind(@NonNull View rootView) {
    // With no child ids to check, the only failure reported here is a null root, thrown as a
    // NullPointerException with the message rootView. A root that is not a RelativeLayout fails in
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RummyHorizSeparatorBinding((RelativeLayout) rootView);
  }
}
