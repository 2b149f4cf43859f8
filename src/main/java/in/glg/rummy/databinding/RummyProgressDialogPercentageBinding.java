/*
 * Binds rummy_progress_dialog_percentage: a ProgressBar and two text views under a LinearLayout
 * root. inflate inflates the layout and hands it to bind. bind finds the three views by id and
 * constructs the binding only if all are present. Otherwise it throws with the first missing id's
 * resource name.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class RummyProgressDialogPercentageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only locates the ProgressBar and leaves its range and value as the layout sets them.
   * Callers update it, and percentTv, themselves.
   */
  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final TextView percentTv;

  @NonNull
  public final TextView tvMsgProgress;

  private RummyProgressDialogPercentageBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pBar, @NonNull TextView percentTv, @NonNull TextView tvMsgProgress) {
    this.rootView = rootView;
    this.pBar = pBar;
    this.percentTv = percentTv;
    this.tvMsgProgress = tvMsgProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyProgressDialogPercentageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyProgressDialogPercentageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives layout params for that parent while returning the inflated
    // root itself.
    View root = inflater.inflate(R.layout.rummy_progress_dialog_percentage, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyProgressDialogPercentageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A failed lookup leaves this block with id set, skipping the constructor and reaching the
    // throw.
    missingId: {
      id = R.id.pBar;
      ProgressBar pBar = rootView.findViewById(id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.percent_tv;
      TextView percentTv = rootView.findViewById(id);
      if (percentTv == null) {
        break missingId;
      }

      id = R.id.tv_msg_progress;
      TextView tvMsgProgress = rootView.findViewById(id);
      if (tvMsgProgress == null) {
        break missingId;
      }

      // All three lookups succeeded; the root must be a LinearLayout for this cast to succeed.
      return new RummyProgressDialogPercentageBinding((LinearLayout) rootView, pBar, percentTv,
          tvMsgProgress);
    }
    // Resolves the failed id to its resource name; for example, the name ends in
    // id/tv_msg_progress when that text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
