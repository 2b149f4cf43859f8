/*
 * Binds the top_filter_bar_tourney layout, whose root is a LinearLayout, to an object exposing its
 * two check boxes as cashCb and freeCb. inflate builds the tree and calls bind, which looks up
 * both boxes in order and throws a NullPointerException naming the first ID it cannot find.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class TopFilterBarTourneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cashCb;

  @NonNull
  public final CheckBox freeCb;

  private TopFilterBarTourneyBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cashCb,
      @NonNull CheckBox freeCb) {
    this.rootView = rootView;
    this.cashCb = cashCb;
    this.freeCb = freeCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopFilterBarTourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopFilterBarTourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned instead of the parent because attachToRoot is false. Any
    // attaching is then done by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.top_filter_bar_tourney, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopFilterBarTourneyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Example: if only free_cb is missing, cashCb is found, id is reassigned to R.id.free_cb, and
    // the break leads to the message for free_cb.
    missingId: {
      id = R.id.cash_cb;
      CheckBox cashCb = rootView.findViewById(id);
      if (cashCb == null) {
        break missingId;
      }

      id = R.id.free_cb;
      CheckBox freeCb = rootView.findViewById(id);
      if (freeCb == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new TopFilterBarTourneyBinding((LinearLayout) rootView, cashCb, freeCb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
