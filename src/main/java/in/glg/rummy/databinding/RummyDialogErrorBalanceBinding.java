/*
 * Holds typed references to the message text, OK button and close image of the
 * rummy_dialog_error_balance layout, so callers reach these views without their own lookups. Both
 * inflate overloads end in bind, and bind can also be called on a tree inflated elsewhere. bind
 * looks up the three views once and throws if any is absent, so a returned instance never holds a
 * null view.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class RummyDialogErrorBalanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogMsgTv;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final ImageView popUpCloseBtn;

  private RummyDialogErrorBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogMsgTv, @NonNull Button okBtn, @NonNull ImageView popUpCloseBtn) {
    this.rootView = rootView;
    this.dialogMsgTv = dialogMsgTv;
    this.okBtn = okBtn;
    this.popUpCloseBtn = popUpCloseBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyDialogErrorBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyDialogErrorBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the layout's own view and not the
    // parent. A given parent still supplies layout params, and attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.rummy_dialog_error_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyDialogErrorBalanceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id keeps the last id tried, so if both ok_btn and popUpCloseBtn are missing, only ok_btn is
    // named.
    missingId: {
      id = R.id.dialog_msg_tv;
      TextView dialogMsgTv = rootView.findViewById(id);
      if (dialogMsgTv == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.popUpCloseBtn;
      ImageView popUpCloseBtn = rootView.findViewById(id);
      if (popUpCloseBtn == null) {
        break missingId;
      }

      return new RummyDialogErrorBalanceBinding((RelativeLayout) rootView, dialogMsgTv, okBtn,
          popUpCloseBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
