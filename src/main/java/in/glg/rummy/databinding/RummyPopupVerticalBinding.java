/*
 * Binds rummy_popup_vertical: the same arrow images, ScrollView and tracks LinearLayout as the
 * horizontal popup, plus a discard image, all under a RelativeLayout root. inflate inflates the
 * layout and passes its root to bind. bind looks up the five views in a fixed order and builds the
 * binding only when all of them exist. The first missing id is reported by name in a
 * NullPointerException.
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
 * Fields are final and non-null, and are set once by the private constructor from bind.
 */
public final class RummyPopupVerticalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final ImageView arrowUp;

  /**
   * discardIv is the one view the horizontal popup binding lacks. bind requires it too, so the
   * vertical layout must keep the discard_iv id.
   */
  @NonNull
  public final ImageView discardIv;

  @NonNull
  public final ScrollView scroller;

  @NonNull
  public final LinearLayout tracks;

  private RummyPopupVerticalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowDown, @NonNull ImageView arrowUp, @NonNull ImageView discardIv,
      @NonNull ScrollView scroller, @NonNull LinearLayout tracks) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.arrowUp = arrowUp;
    this.discardIv = discardIv;
    this.scroller = scroller;
    this.tracks = tracks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyPopupVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyPopupVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params and does not attach, so the returned root is the
    // popup's own RelativeLayout.
    View root = inflater.inflate(R.layout.rummy_popup_vertical, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyPopupVerticalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each null lookup breaks out with id holding the failing id, and the fixed order decides
    // which one is reported when several are missing.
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

      id = R.id.discard_iv;
      ImageView discardIv = rootView.findViewById(id);
      if (discardIv == null) {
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

      // All five lookups succeeded; the root must be a RelativeLayout for this cast to succeed.
      return new RummyPopupVerticalBinding((RelativeLayout) rootView, arrowDown, arrowUp, discardIv,
          scroller, tracks);
    }
    // Converts the numeric id to a resource name for the message; for example, it ends in
    // id/discard_iv when the discard image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
