/*
 * Wraps the no-internet dialog layout, giving direct access to its heading and message texts and
 * its OK button. inflate builds the layout and optionally adds it to a parent before calling bind.
 * bind resolves the three views in the order heading, message, ok_btn and only then constructs the
 * object around the root LinearLayout.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class RummyDialogNoInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button okBtn;

  private RummyDialogNoInternetBinding(@NonNull LinearLayout rootView, @NonNull TextView heading,
      @NonNull TextView message, @NonNull Button okBtn) {
    this.rootView = rootView;
    this.heading = heading;
    this.message = message;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyDialogNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyDialogNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rummy_dialog_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyDialogNoInternetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each check breaks out of this block on the first null, leaving id on the failed lookup; for
    // example, if message and ok_btn are both missing, the error names message.
    missingId: {
      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      return new RummyDialogNoInternetBinding((LinearLayout) rootView, heading, message, okBtn);
    }
    // Runs only after a break; getResourceName gives the full resource name used in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
