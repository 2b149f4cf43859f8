/*
 * Gives typed access to the message text, header text and update button of the
 * rummy_dialog_state_block layout, whose root must be a LinearLayout. Inflation follows the usual
 * binding path: inflate with attachToRoot false, optionally add the root to the parent, then bind.
 * Bind looks up all three ids in order and throws a NullPointerException naming the first one
 * absent.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class RummyDialogStateBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogMsgTv;

  @NonNull
  public final AppCompatTextView headerTv;

  @NonNull
  public final AppCompatTextView updateBtn;

  private RummyDialogStateBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogMsgTv, @NonNull AppCompatTextView headerTv,
      @NonNull AppCompatTextView updateBtn) {
    this.rootView = rootView;
    this.dialogMsgTv = dialogMsgTv;
    this.headerTv = headerTv;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyDialogStateBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyDialogStateBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only for layout parameters keeps the returned view the inflated root,
    // which bind expects. Setting attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.rummy_dialog_state_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyDialogStateBlockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_msg_tv;
      TextView dialogMsgTv = rootView.findViewById(id);
      if (dialogMsgTv == null) {
        break missingId;
      }

      id = R.id.header_tv;
      AppCompatTextView headerTv = rootView.findViewById(id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.update_btn;
      AppCompatTextView updateBtn = rootView.findViewById(id);
      if (updateBtn == null) {
        break missingId;
      }

      // The LinearLayout cast is not checked until here, so a layout with another root type fails
      // only after all three lookups succeed.
      return new RummyDialogStateBlockBinding((LinearLayout) rootView, dialogMsgTv, headerTv,
          updateBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
