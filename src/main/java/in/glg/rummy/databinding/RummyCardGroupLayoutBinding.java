/*
 * Wraps the root of the rummy_card_group_layout resource, which must be a RelativeLayout, and
 * exposes nothing beyond it through getRoot. inflate loads the layout and passes the root to bind,
 * which only validates and casts it.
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

public final class RummyCardGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private RummyCardGroupLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyCardGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyCardGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rummy_card_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyCardGroupLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups to dereference rootView, this check is what rejects null; a root of
    // another class fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RummyCardGroupLayoutBinding((RelativeLayout) rootView);
  }
}
