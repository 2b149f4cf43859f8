/*
 * Holds typed references to the rummy_dialog_error_buychips layout: a button container, three
 * buttons, the message text and a close image, under a LinearLayout root. inflate turns the layout
 * into a view tree and hands it to bind. bind finds the six children in a fixed order and either
 * returns a holder with all of them or throws at the first one that is missing.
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

public final class RummyDialogErrorBuychipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final Button buychipsBtn;

  @NonNull
  public final TextView dialogMsgTv;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final Button okBtn2;

  @NonNull
  public final ImageView popUpCloseBtn;

  private RummyDialogErrorBuychipsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull Button buychipsBtn,
      @NonNull TextView dialogMsgTv, @NonNull Button okBtn, @NonNull Button okBtn2,
      @NonNull ImageView popUpCloseBtn) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.buychipsBtn = buychipsBtn;
    this.dialogMsgTv = dialogMsgTv;
    this.okBtn = okBtn;
    this.okBtn2 = okBtn2;
    this.popUpCloseBtn = popUpCloseBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyDialogErrorBuychipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyDialogErrorBuychipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater apply the parent's layout params to
    // the root. With the one-argument overload the parent is null, so those params are not
    // applied.
    View root = inflater.inflate(R.layout.rummy_dialog_error_buychips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyDialogErrorBuychipsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Lookups run in the order below, and id is overwritten before each one. The exception message
    // therefore reports the earliest missing id, e.g. buychips_btn before ok_btn2 if both are
    // absent.
    missingId: {
      id = R.id.button_layout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.buychips_btn;
      Button buychipsBtn = rootView.findViewById(id);
      if (buychipsBtn == null) {
        break missingId;
      }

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

      // ok_btn2 is a separate id from ok_btn, so both buttons must exist for bind to succeed.
      id = R.id.ok_btn2;
      Button okBtn2 = rootView.findViewById(id);
      if (okBtn2 == null) {
        break missingId;
      }

      id = R.id.popUpCloseBtn;
      ImageView popUpCloseBtn = rootView.findViewById(id);
      if (popUpCloseBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type ends here with ClassCastException,
      // not the missing-view message.
      return new RummyDialogErrorBuychipsBinding((LinearLayout) rootView, buttonLayout, buychipsBtn,
          dialogMsgTv, okBtn, okBtn2, popUpCloseBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
