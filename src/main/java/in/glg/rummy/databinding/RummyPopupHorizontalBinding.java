/*
 * Binds rummy_popup_horizontal, whose RelativeLayout root holds two arrow images, a ScrollView and
 * a LinearLayout named tracks. inflate inflates the layout and calls bind. bind looks up the four
 * views by id and constructs the binding only when every one is found. Otherwise it throws with
 * the resource name of the first missing id.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

/**
 * Uses the same ids as RummyPopupVerticalBinding (arrow_down, arrow_up, scroller and tracks), so
 * these views carry the same field names in both bindings.
 */
public final class RummyPopupHorizontalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final ImageView arrowUp;

  /**
   * bind finds scroller and tracks anywhere under the root. How they nest is set by the layout,
   * not checked here.
   */
  @NonNull
  public final ScrollView scroller;

  @NonNull
  public final LinearLayout tracks;

  private RummyPopupHorizontalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowDown, @NonNull ImageView arrowUp, @NonNull ScrollView scroller,
      @NonNull LinearLayout tracks) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.arrowUp = arrowUp;
    this.scroller = scroller;
    this.tracks = tracks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyPopupHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyPopupHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching yields parent-specific layout params while still returning
    // the inflated root for bind.
    View root = inflater.inflate(R.layout.rummy_popup_horizontal, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyPopupHorizontalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A failed lookup breaks out with id still set, which skips the constructor and reaches the
    // throw below.
    missingId: {
      id = R.id.arrow_down;
      ImageView arrowDown = rootView.findViewById(id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.arrow_up;
      ImageView arrowUp = rootView.findViewById(id);
      if (arrowUp == null) {
        break missingId;
      }

      id = R.id.scroller;
      ScrollView scroller = rootView.findViewById(id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.tracks;
      LinearLayout tracks = rootView.findViewById(id);
      if (tracks == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a RelativeLayout or this
      // cast throws.
      return new RummyPopupHorizontalBinding((RelativeLayout) rootView, arrowDown, arrowUp, scroller,
          tracks);
    }
    // Reports the failing id by name; for example, the name ends in id/tracks when that
    // LinearLayout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
