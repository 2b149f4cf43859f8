/*
 * Binds the settings list item layout, exposing its icon and its RummyTextView title as final
 * fields. inflate creates the view tree with or without a parent and then calls bind, which
 * searches the root and its descendants for each id in turn. When every child is found, bind
 * builds the binding around the root; otherwise it throws with the name of the first id that was
 * not found.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;
import in.glg.rummy.view.RummyTextView;

public final class SettingsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView settingsListItemIv;

  @NonNull
  public final RummyTextView settingsListItemTitle;

  private SettingsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView settingsListItemIv, @NonNull RummyTextView settingsListItemTitle) {
    this.rootView = rootView;
    this.settingsListItemIv = settingsListItemIv;
    this.settingsListItemTitle = settingsListItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and only added to the parent afterwards when asked, so a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.settings_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.settings_list_item_iv;
      ImageView settingsListItemIv = rootView.findViewById(id);
      if (settingsListItemIv == null) {
        break missingId;
      }

      id = R.id.settings_list_item_title;
      // findViewById is generic, so this assignment casts the found view to RummyTextView; a view
      // with this id but of another class throws ClassCastException instead of breaking out.
      RummyTextView settingsListItemTitle = rootView.findViewById(id);
      if (settingsListItemTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SettingsListItemBinding((LinearLayout) rootView, settingsListItemIv,
          settingsListItemTitle);
    }
    // getResourceName gives the package:type/entry name of the id recorded before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
