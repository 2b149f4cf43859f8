/*
 * Gives typed references to the check image and title text of one rummy_drop_dowm_item row, whose
 * root must be a LinearLayout. inflate inflates the row, may add it to a parent, and calls bind.
 * bind finds both views by id or throws a NullPointerException naming the first missing one.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class RummyDropDowmItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkboxIv;

  @NonNull
  public final TextView titleTv;

  private RummyDropDowmItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkboxIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.checkboxIv = checkboxIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyDropDowmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyDropDowmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the row's layout parameters; with attachToParent true, the row is
    // added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rummy_drop_dowm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyDropDowmItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.checkbox_iv;
      ImageView checkboxIv = rootView.findViewById(id);
      if (checkboxIv == null) {
        break missingId;
      }

      // title_tv is also looked up by the tournament filter binding; the lookup covers only this
      // row's subtree, so each row binds its own title.
      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a missing view is reported before a
      // wrong root type would be.
      return new RummyDropDowmItemBinding((LinearLayout) rootView, checkboxIv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
