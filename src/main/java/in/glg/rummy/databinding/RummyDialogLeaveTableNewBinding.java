/*
 * Holds typed references to the views of the leave-table dialog layout: a drop-move checkbox and
 * its container, header and message texts, yes and no buttons, and a close image. Callers get an
 * instance from either inflate overload, which builds the layout and hands it to bind, or call
 * bind directly on a view already inflated from that layout. bind looks up all seven views by id
 * in a fixed order and builds the object only when every one is found; getRoot then returns the
 * outer LinearLayout that contains them.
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

public final class RummyDialogLeaveTableNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDropMove;

  @NonNull
  public final TextView dialogMsgTv;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final LinearLayout llDropMoveConfirmation;

  @NonNull
  public final Button noBtn;

  @NonNull
  public final ImageView popUpCloseBtn;

  @NonNull
  public final Button yesBtn;

  private RummyDialogLeaveTableNewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbDropMove, @NonNull TextView dialogMsgTv, @NonNull TextView headerTv,
      @NonNull LinearLayout llDropMoveConfirmation, @NonNull Button noBtn,
      @NonNull ImageView popUpCloseBtn, @NonNull Button yesBtn) {
    this.rootView = rootView;
    this.cbDropMove = cbDropMove;
    this.dialogMsgTv = dialogMsgTv;
    this.headerTv = headerTv;
    this.llDropMoveConfirmation = llDropMoveConfirmation;
    this.noBtn = noBtn;
    this.popUpCloseBtn = popUpCloseBtn;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyDialogLeaveTableNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is built without layout params from any
    // container and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyDialogLeaveTableNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it; attaching is
    // done by addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.rummy_dialog_leave_table_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyDialogLeaveTableNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block past the constructor call, with id still holding
    // the id that failed; because lookups run in the listed order, only the first missing view is
    // reported.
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

      id = R.id.header_tv;
      TextView headerTv = rootView.findViewById(id);
      if (headerTv == null) {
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

      id = R.id.yes_btn;
      Button yesBtn = rootView.findViewById(id);
      if (yesBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new RummyDialogLeaveTableNewBinding((LinearLayout) rootView, cbDropMove, dialogMsgTv,
          headerTv, llDropMoveConfirmation, noBtn, popUpCloseBtn, yesBtn);
    }
    // Reached only by a break; turns the numeric id into its full resource name so the exception
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
