/*
 * Wraps the rummy_meld_smart_correction layout, a HorizontalScrollView root holding one bound
 * LinearLayout, so callers can reach that inner layout through a field. Every inflation goes
 * through bind. bind throws a NullPointerException naming meld_view_root_layout if that view is
 * absent.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class RummyMeldSmartCorrectionBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * The only child bind looks up; finding it is the sole condition for constructing the binding.
   */
  @NonNull
  public final LinearLayout meldViewRootLayout;

  private RummyMeldSmartCorrectionBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout meldViewRootLayout) {
    this.rootView = rootView;
    this.meldViewRootLayout = meldViewRootLayout;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyMeldSmartCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyMeldSmartCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached, if asked, by addView. This way bind always
    // receives the HorizontalScrollView itself, not the parent.
    View root = inflater.inflate(R.layout.rummy_meld_smart_correction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyMeldSmartCorrectionBinding bind(@NonNull View rootView) {
    // Reports the resource name if the view is missing.
    int id;
    missingId: {
      id = R.id.meld_view_root_layout;
      LinearLayout meldViewRootLayout = rootView.findViewById(id);
      if (meldViewRootLayout == null) {
        break missingId;
      }

      // Requires the layout root to be a HorizontalScrollView; any other root type fails this cast
      // with ClassCastException.
      return new RummyMeldSmartCorrectionBinding((HorizontalScrollView) rootView,
          meldViewRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
