/*
 * Gives typed access to the views of the rummy_dialog_leave_table layout: a title, a message, a
 * CheckBox, a LinearLayout container, yes and no Buttons and a close image. inflate passes the new
 * tree to bind, which looks up the seven children by ID and builds the binding only if all are
 * found.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class RummyDialogLeaveTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById is generic, so bind assigns the view under cb_drop_move to CheckBox; any other
   * view type there throws ClassCastException.
   */
  @NonNull
  public final CheckBox cbDropMove;

  @NonNull
  public final TextView dialogMsgTv;

  @NonNull
  public final LinearLayout llDropMoveConfirmation;

  @NonNull
  public final Button noBtn;

  @NonNull
  public final ImageView popUpCloseBtn;

  @NonNull
  public final TextView tvTitleLeave;

  @NonNull
  public final Button yesBtn;

  private RummyDialogLeaveTableBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbDropMove, @NonNull TextView dialogMsgTv,
      @NonNull LinearLayout llDropMoveConfirmation, @NonNull Button noBtn,
      @NonNull ImageView popUpCloseBtn, @NonNull TextView tvTitleLeave, @NonNull Button yesBtn) {
    this.rootView = rootView;
    this.cbDropMove = cbDropMove;
    this.dialogMsgTv = dialogMsgTv;
    this.llDropMoveConfirmation = llDropMoveConfirmation;
    this.noBtn = noBtn;
    this.popUpCloseBtn = popUpCloseBtn;
    this.tvTitleLeave = tvTitleLeave;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyDialogLeaveTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is given, so there are no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyDialogLeaveTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attachment is left to addView. An attachToParent of
    // true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.rummy_dialog_leave_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyDialogLeaveTableBinding bind(@NonNull View rootView) {
    int id;
    // cb_drop_move is checked first, then the rest in order. With cb_drop_move and yes_btn both
    // absent, bind stops at cb_drop_move and only that ID appears in the message.
    missingId: {
      id = R.id.cb_drop_move;
      CheckBox cbDropMove = rootView.findViewById(id);
      if (cbDropMove == null) {
        break missingId;
      }

      id = R.id.dialog_msg_tv;
      TextView dialogMsgTv = rootView.findViewById(id);
      if (dialogMsgTv == null) {
        break missingId;
      }

      id = R.id.ll_drop_move_confirmation;
      LinearLayout llDropMoveConfirmation = rootView.findViewById(id);
      if (llDropMoveConfirmation == null) {
        break missingId;
      }

      id = R.id.no_btn;
      Button noBtn = rootView.findViewById(id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.popUpCloseBtn;
      ImageView popUpCloseBtn = rootView.findViewById(id);
      if (popUpCloseBtn == null) {
        break missingId;
      }

      id = R.id.tv_title_leave;
      TextView tvTitleLeave = rootView.findViewById(id);
      if (tvTitleLeave == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      Button yesBtn = rootView.findViewById(id);
      if (yesBtn == null) {
        break missingId;
      }

      // After seven successful lookups the root must still be a LinearLayout, or the cast throws
      // ClassCastException.
      return new RummyDialogLeaveTableBinding((LinearLayout) rootView, cbDropMove, dialogMsgTv,
          llDropMoveConfirmation, noBtn, popUpCloseBtn, tvTitleLeave, yesBtn);
    }
    // getResourceName gives a name of the form package:id/entry, such as one ending in
    // id/tv_title_leave, so the error shows the ID as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
