/*
 * Binds the views of the rummy_game_settings_new layout to typed fields: two spinners, a close
 * image, and four buttons that switch sounds and vibration on and off. Callers either inflate the
 * layout through one of the inflate methods or wrap an already inflated tree with bind. Both paths
 * end in bind, the only caller of the private constructor. The root must be a LinearLayout and
 * each of the seven child views must exist, or binding fails before any object is built.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class RummyGameSettingsNewBinding implements ViewBinding {
  /**
   * Holds the same view that bind cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner pointsRummySpinner;

  @NonNull
  public final Spinner poolsRummySpinner;

  @NonNull
  public final ImageView popUpCloseBtn;

  @NonNull
  public final Button soundsOffBtn;

  @NonNull
  public final Button soundsOnBtn;

  @NonNull
  public final Button vibrationOffBtn;

  @NonNull
  public final Button vibrationOnBtn;

  private RummyGameSettingsNewBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner pointsRummySpinner, @NonNull Spinner poolsRummySpinner,
      @NonNull ImageView popUpCloseBtn, @NonNull Button soundsOffBtn, @NonNull Button soundsOnBtn,
      @NonNull Button vibrationOffBtn, @NonNull Button vibrationOnBtn) {
    this.rootView = rootView;
    this.pointsRummySpinner = pointsRummySpinner;
    this.poolsRummySpinner = poolsRummySpinner;
    this.popUpCloseBtn = popUpCloseBtn;
    this.soundsOffBtn = soundsOffBtn;
    this.soundsOnBtn = soundsOnBtn;
    this.vibrationOffBtn = vibrationOffBtn;
    this.vibrationOnBtn = vibrationOnBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyGameSettingsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so this calls the three-argument overload with
    // attachToParent false, and the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyGameSettingsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, but the inflater
    // is always told not to attach. When attaching is asked for, addView does it separately, so
    // bind sees the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.rummy_game_settings_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyGameSettingsNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup below stores the id of the first absent view and breaks out of this block. For
    // example, if pools_rummy_spinner is missing, the search stops there and the remaining five
    // views are never looked up.
    missingId: {
      Spinner pointsRummySpinner = rootView.findViewById(R.id.points_rummy_spinner);
      if (pointsRummySpinner == null) {
        id = R.id.points_rummy_spinner;
        break missingId;
      }

      Spinner poolsRummySpinner = rootView.findViewById(R.id.pools_rummy_spinner);
      if (poolsRummySpinner == null) {
        id = R.id.pools_rummy_spinner;
        break missingId;
      }

      ImageView popUpCloseBtn = rootView.findViewById(R.id.pop_up_close_btn);
      if (popUpCloseBtn == null) {
        id = R.id.pop_up_close_btn;
        break missingId;
      }

      Button soundsOffBtn = rootView.findViewById(R.id.sounds_off_btn);
      if (soundsOffBtn == null) {
        id = R.id.sounds_off_btn;
        break missingId;
      }

      Button soundsOnBtn = rootView.findViewById(R.id.sounds_on_btn);
      if (soundsOnBtn == null) {
        id = R.id.sounds_on_btn;
        break missingId;
      }

      Button vibrationOffBtn = rootView.findViewById(R.id.vibration_off_btn);
      if (vibrationOffBtn == null) {
        id = R.id.vibration_off_btn;
        break missingId;
      }

      Button vibrationOnBtn = rootView.findViewById(R.id.vibration_on_btn);
      if (vibrationOnBtn == null) {
        id = R.id.vibration_on_btn;
        break missingId;
      }

      return new RummyGameSettingsNewBinding((LinearLayout) rootView, pointsRummySpinner,
          poolsRummySpinner, popUpCloseBtn, soundsOffBtn, soundsOnBtn, vibrationOffBtn,
          vibrationOnBtn);
    }
    // This is reached only after a break; the numeric id is turned into its resource name so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
