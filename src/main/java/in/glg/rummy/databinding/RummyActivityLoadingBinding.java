/*
 * Gives typed access to the views of the rummy_activity_loading layout: an ImageView, a TextView,
 * a ProgressBar and a RelativeLayout, all under a LinearLayout root. Both inflate overloads
 * inflate the layout and delegate to bind. bind finds each view by id in a fixed order and
 * constructs the object only when none is missing. Otherwise it throws a NullPointerException
 * naming the first id not found.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class RummyActivityLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView llImg;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final RelativeLayout popUpBgLayout;

  /**
   * Private, so every instance passes through bind's checks; it only assigns the four views and
   * the root.
   */
  private RummyActivityLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView llImg,
      @NonNull TextView loadingTv, @NonNull ProgressBar loginProgress,
      @NonNull RelativeLayout popUpBgLayout) {
    this.rootView = rootView;
    this.llImg = llImg;
    this.loadingTv = loadingTv;
    this.loginProgress = loginProgress;
    this.popUpBgLayout = popUpBgLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params, ready for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's LinearLayout root rather than a
    // parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.rummy_activity_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyActivityLoadingBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The labeled block lets any failed lookup jump past the return with id still set. Example: if
    // llImg and loading_tv exist but login_progress does not, id holds R.id.login_progress and
    // pop_up_bg_layout is not searched.
    missingId: {
      id = R.id.llImg;
      ImageView llImg = rootView.findViewById(id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingTv = rootView.findViewById(id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.login_progress;
      ProgressBar loginProgress = rootView.findViewById(id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.pop_up_bg_layout;
      RelativeLayout popUpBgLayout = rootView.findViewById(id);
      if (popUpBgLayout == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast throws ClassCastException for a root that
      // is not a LinearLayout.
      return new RummyActivityLoadingBinding((LinearLayout) rootView, llImg, loadingTv,
          loginProgress, popUpBgLayout);
    }
    // getResourceName converts the failing id to its package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
