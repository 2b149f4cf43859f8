/*
 * Gives typed access to the logo, progress bar and two text views of the rummy_activity_json
 * layout, whose root is a LinearLayout. Instances come only from bind, reached directly or through
 * either inflate overload. bind looks up iv_logo, pBar, tv_json and tv_loading_text in that order
 * and throws on the first one missing.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class RummyActivityJsonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final TextView tvJson;

  @NonNull
  public final TextView tvLoadingText;

  private RummyActivityJsonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ProgressBar pBar, @NonNull TextView tvJson, @NonNull TextView tvLoadingText) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.pBar = pBar;
    this.tvJson = tvJson;
    this.tvLoadingText = tvLoadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyActivityJsonBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyActivityJsonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is this layout's own LinearLayout; the optional
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rummy_activity_json, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyActivityJsonBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves it naming the view that was absent.
    // Example: a missing tv_json ends the search there, and tv_loading_text is never looked up.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = rootView.findViewById(id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.tv_json;
      TextView tvJson = rootView.findViewById(id);
      if (tvJson == null) {
        break missingId;
      }

      id = R.id.tv_loading_text;
      TextView tvLoadingText = rootView.findViewById(id);
      if (tvLoadingText == null) {
        break missingId;
      }

      // Runs only after all four views were found; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new RummyActivityJsonBinding((LinearLayout) rootView, ivLogo, pBar, tvJson,
          tvLoadingText);
    }
    // The integer id is turned into its resource name so the NullPointerException message says
    // which required view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
