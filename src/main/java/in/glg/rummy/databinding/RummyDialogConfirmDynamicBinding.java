/*
 * Binds the rummy_dialog_confirm_dynamic hierarchy: a RelativeLayout root with a title TextView
 * and two Buttons, and the root also exposed as dialogConfirmMainLayout. inflate loads the layout
 * and passes the root to bind. bind casts the root first, then finds the three children by ID and
 * throws a NullPointerException naming the first one that is missing.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class RummyDialogConfirmDynamicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root returned by getRoot; bind assigns the cast root here rather than
   * searching by ID.
   */
  @NonNull
  public final RelativeLayout dialogConfirmMainLayout;

  @NonNull
  public final Button noBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yesBtn;

  /**
   * Only bind calls this, and it passes the root twice, once as rootView and once as
   * dialogConfirmMainLayout.
   */
  private RummyDialogConfirmDynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogConfirmMainLayout, @NonNull Button noBtn,
      @NonNull TextView title, @NonNull Button yesBtn) {
    this.rootView = rootView;
    this.dialogConfirmMainLayout = dialogConfirmMainLayout;
    this.noBtn = noBtn;
    this.title = title;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyDialogConfirmDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyDialogConfirmDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the dialog root itself while still using parent for
    // LayoutParams; attaching, when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.rummy_dialog_confirm_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyDialogConfirmDynamicBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong class throws ClassCastException
      // before any ID is checked. A null root passes the cast and fails at the first findViewById.
      RelativeLayout dialogConfirmMainLayout = (RelativeLayout) rootView;

      // Lookups stop at the first null. For example, if no_btn is present but title and yes_btn
      // are not, title is the ID that gets reported.
      id = R.id.no_btn;
      Button noBtn = rootView.findViewById(id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      Button yesBtn = rootView.findViewById(id);
      if (yesBtn == null) {
        break missingId;
      }

      return new RummyDialogConfirmDynamicBinding((RelativeLayout) rootView,
          dialogConfirmMainLayout, noBtn, title, yesBtn);
    }
    // id holds the ID of the lookup that failed, resolved to its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
