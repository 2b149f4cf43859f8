/*
 * Binds the R.layout.rummy_fragment_tourney_details_new view tree, whose root must be a
 * LinearLayout, to an object holding that root and one NestedScrollView found by the id nsView.
 * Both inflate overloads delegate to bind, which is the only caller of the private constructor.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class RummyFragmentTourneyDetailsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView nsView;

  private RummyFragmentTourneyDetailsNewBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView nsView) {
    this.rootView = rootView;
    this.nsView = nsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyFragmentTourneyDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyFragmentTourneyDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Asking to attach with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.rummy_fragment_tourney_details_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyFragmentTourneyDetailsNewBinding bind(@NonNull View rootView) {
    // The lookup breaks out with the id of the missing view.
    int id;
    // With a single lookup, the labeled block only serves to reach the shared throw that names the
    // missing id.
    missingId: {
      id = R.id.nsView;
      NestedScrollView nsView = rootView.findViewById(id);
      if (nsView == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root has another type, even when
      // nsView was found.
      return new RummyFragmentTourneyDetailsNewBinding((LinearLayout) rootView, nsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
