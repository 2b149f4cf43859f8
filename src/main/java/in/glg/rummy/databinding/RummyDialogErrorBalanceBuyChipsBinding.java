/*
 * Holds typed references to the views of the rummy_dialog_error_balance_buy_chips layout: two
 * buttons, a close image, two text views and the root container. Callers inflate through either
 * inflate overload or pass an existing tree to bind. bind does one lookup per child and stops at
 * the first missing one with a NullPointerException naming its resource, so callers get either a
 * full holder or none.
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

public final class RummyDialogErrorBalanceBuyChipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView dialogMsgTv;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final ImageView popUpCloseBtn;

  /**
   * Refers to the same object as rootView, because bind takes it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlDialogLowBalanceMainContainer;

  @NonNull
  public final TextView tvAddRestAmountMsg;

  private RummyDialogErrorBalanceBuyChipsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancel, @NonNull TextView dialogMsgTv, @NonNull Button okBtn,
      @NonNull ImageView popUpCloseBtn, @NonNull RelativeLayout rlDialogLowBalanceMainContainer,
      @NonNull TextView tvAddRestAmountMsg) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dialogMsgTv = dialogMsgTv;
    this.okBtn = okBtn;
    this.popUpCloseBtn = popUpCloseBtn;
    this.rlDialogLowBalanceMainContainer = rlDialogLowBalanceMainContainer;
    this.tvAddRestAmountMsg = tvAddRestAmountMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyDialogErrorBalanceBuyChipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyDialogErrorBalanceBuyChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Attaching happens next through
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rummy_dialog_error_balance_buy_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyDialogErrorBalanceBuyChipsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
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

      id = R.id.popUpCloseBtn;
      ImageView popUpCloseBtn = rootView.findViewById(id);
      if (popUpCloseBtn == null) {
        break missingId;
      }

      // No lookup and no break: the root itself is this container. The cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout rlDialogLowBalanceMainContainer = (RelativeLayout) rootView;

      // This is checked last, so when cancel and tv_add_rest_amount_msg are both missing, the
      // error names cancel.
      id = R.id.tv_add_rest_amount_msg;
      TextView tvAddRestAmountMsg = rootView.findViewById(id);
      if (tvAddRestAmountMsg == null) {
        break missingId;
      }

      return new RummyDialogErrorBalanceBuyChipsBinding((RelativeLayout) rootView, cancel,
          dialogMsgTv, okBtn, popUpCloseBtn, rlDialogLowBalanceMainContainer, tvAddRestAmountMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
