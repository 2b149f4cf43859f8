/*
 * Gives typed access to the views of the rummy_dialog_join_tourney layout. These are a header, a
 * message, tourney name, entry fee and start time texts, a menu icon, a close image, and yes and
 * no Buttons. inflate builds the tree and passes its root to bind, which looks up the nine
 * children by ID and returns a binding only if every one is present. The fields are final and are
 * set once in the private constructor.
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

public final class RummyDialogJoinTourneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogMsgTv;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final Button noBtn;

  @NonNull
  public final ImageView popUpCloseBtn;

  @NonNull
  public final TextView tvDialogHeader;

  @NonNull
  public final TextView tvEntryFee;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTourneyName;

  @NonNull
  public final Button yesBtn;

  private RummyDialogJoinTourneyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogMsgTv, @NonNull ImageView menuIcon, @NonNull Button noBtn,
      @NonNull ImageView popUpCloseBtn, @NonNull TextView tvDialogHeader,
      @NonNull TextView tvEntryFee, @NonNull TextView tvStartTime, @NonNull TextView tvTourneyName,
      @NonNull Button yesBtn) {
    this.rootView = rootView;
    this.dialogMsgTv = dialogMsgTv;
    this.menuIcon = menuIcon;
    this.noBtn = noBtn;
    this.popUpCloseBtn = popUpCloseBtn;
    this.tvDialogHeader = tvDialogHeader;
    this.tvEntryFee = tvEntryFee;
    this.tvStartTime = tvStartTime;
    this.tvTourneyName = tvTourneyName;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyDialogJoinTourneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyDialogJoinTourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives layout params that match parent, while the explicit addView
    // decides attachment. An attachToParent of true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.rummy_dialog_join_tourney, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyDialogJoinTourneyBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in the order below, and the first null jumps past the return with id
    // still set to that view's ID.
    missingId: {
      id = R.id.dialog_msg_tv;
      TextView dialogMsgTv = rootView.findViewById(id);
      if (dialogMsgTv == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIcon = rootView.findViewById(id);
      if (menuIcon == null) {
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

      id = R.id.tv_dialog_header;
      TextView tvDialogHeader = rootView.findViewById(id);
      if (tvDialogHeader == null) {
        break missingId;
      }

      // IDs are matched exactly as declared, mixed case included, so tv_entryFee and tv_startTime
      // must keep that spelling in the layout.
      id = R.id.tv_entryFee;
      TextView tvEntryFee = rootView.findViewById(id);
      if (tvEntryFee == null) {
        break missingId;
      }

      id = R.id.tv_startTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_tourney_name;
      TextView tvTourneyName = rootView.findViewById(id);
      if (tvTourneyName == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      Button yesBtn = rootView.findViewById(id);
      if (yesBtn == null) {
        break missingId;
      }

      // When all nine views are found, the root must also be a LinearLayout, or the cast throws
      // ClassCastException.
      return new RummyDialogJoinTourneyBinding((LinearLayout) rootView, dialogMsgTv, menuIcon,
          noBtn, popUpCloseBtn, tvDialogHeader, tvEntryFee, tvStartTime, tvTourneyName, yesBtn);
    }
    // If tv_entryFee were missing, the first five lookups would pass and the message would carry
    // the resource name ending in id/tv_entryFee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
