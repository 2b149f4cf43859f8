/*
 * Gives typed access to the settings header layout, whose two image views are looked up once and
 * kept as final fields. The inflate overloads create the view tree and delegate to bind, which is
 * also usable on its own for an existing view. Lookups stop at the first absent id, which is
 * turned into a readable resource name and thrown as a NullPointerException.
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

public final class SettingsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerInnerMenuIv;

  @NonNull
  public final ImageView headerSettingsIv;

  private SettingsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView headerInnerMenuIv, @NonNull ImageView headerSettingsIv) {
    this.rootView = rootView;
    this.headerInnerMenuIv = headerInnerMenuIv;
    this.headerSettingsIv = headerSettingsIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; attachment happens only through the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.settings_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in this order, so if both ids are absent only header_inner_menu_iv is
      // reported.
      id = R.id.header_inner_menu_iv;
      ImageView headerInnerMenuIv = rootView.findViewById(id);
      if (headerInnerMenuIv == null) {
        break missingId;
      }

      id = R.id.header_settings_iv;
      ImageView headerSettingsIv = rootView.findViewById(id);
      if (headerSettingsIv == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout, otherwise a ClassCastException is thrown.
      return new SettingsHeaderBinding((LinearLayout) rootView, headerInnerMenuIv,
          headerSettingsIv);
    }
    // Converts the failing id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
