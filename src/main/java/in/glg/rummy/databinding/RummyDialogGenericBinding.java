/*
 * Gives typed access to the views of the rummy_dialog_generic layout: a message TextView, an OK
 * Button and two ImageViews. Both inflate overloads build the tree and pass its root to bind,
 * which looks up each child by ID and returns a binding only once all four are found.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class RummyDialogGenericBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogMsgTv;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final ImageView popUpCloseBtn;

  @NonNull
  public final ImageView successIv;

  private RummyDialogGenericBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogMsgTv, @NonNull Button okBtn, @NonNull ImageView popUpCloseBtn,
      @NonNull ImageView successIv) {
    this.rootView = rootView;
    this.dialogMsgTv = dialogMsgTv;
    this.okBtn = okBtn;
    this.popUpCloseBtn = popUpCloseBtn;
    this.successIv = successIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyDialogGenericBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyDialogGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root layout params that suit parent without
    // attaching it. An attachToParent of true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.rummy_dialog_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyDialogGenericBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID of the first missing view,
    // and that view's resource name goes into the exception message.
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

      id = R.id.success_iv;
      ImageView successIv = rootView.findViewById(id);
      if (successIv == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or the cast throws ClassCastException.
      return new RummyDialogGenericBinding((LinearLayout) rootView, dialogMsgTv, okBtn,
          popUpCloseBtn, successIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
