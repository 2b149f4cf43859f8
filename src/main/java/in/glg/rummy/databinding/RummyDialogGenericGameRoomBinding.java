/*
 * Gives typed access to the views of the rummy_dialog_generic_game_room layout, whose root is a
 * ConstraintLayout. The root holds a message TextView, a header text, an OK control, a close image
 * and a Guideline. inflate hands the new tree to bind, which looks up the five children in order
 * and builds the binding only if each one exists. bind can also be called on its own for a tree
 * inflated elsewhere.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class RummyDialogGenericGameRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogMsgTv;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView headerTv;

  /**
   * Typed as AppCompatTextView rather than Button, so callers get this control as a text view.
   */
  @NonNull
  public final AppCompatTextView okBtn;

  @NonNull
  public final AppCompatImageView popUpCloseBtn;

  private RummyDialogGenericGameRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogMsgTv, @NonNull Guideline guideline,
      @NonNull AppCompatTextView headerTv, @NonNull AppCompatTextView okBtn,
      @NonNull AppCompatImageView popUpCloseBtn) {
    this.rootView = rootView;
    this.dialogMsgTv = dialogMsgTv;
    this.guideline = guideline;
    this.headerTv = headerTv;
    this.okBtn = okBtn;
    this.popUpCloseBtn = popUpCloseBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyDialogGenericGameRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyDialogGenericGameRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the one-argument form, parent only supplies layout params here. With attachToParent
    // true and parent null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.rummy_dialog_generic_game_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyDialogGenericGameRoomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. If both header_tv and ok_btn are
    // missing, the message names header_tv.
    missingId: {
      id = R.id.dialog_msg_tv;
      TextView dialogMsgTv = rootView.findViewById(id);
      if (dialogMsgTv == null) {
        break missingId;
      }

      // The Guideline is required like any visible view, so a layout without it fails to bind.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.header_tv;
      AppCompatTextView headerTv = rootView.findViewById(id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      AppCompatTextView okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.popUpCloseBtn;
      AppCompatImageView popUpCloseBtn = rootView.findViewById(id);
      if (popUpCloseBtn == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new RummyDialogGenericGameRoomBinding((ConstraintLayout) rootView, dialogMsgTv,
          guideline, headerTv, okBtn, popUpCloseBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
