/*
 * Wraps the inflated rummy_game_info_new layout so callers get typed references to its eleven
 * RummyTextView labels and its close ImageView instead of looking them up again. Both inflate
 * overloads load the layout and pass its root to bind. bind looks up every child by id and stops
 * at the first one that is absent. Otherwise it builds a holder whose fields are final. bind can
 * also be called directly on a view that is already inflated, but the root must be a LinearLayout
 * because bind casts it.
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

public final class RummyGameInfoNewBinding implements ViewBinding {
  /**
   * This is the exact view given to bind, kept private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RummyTextView entryFeeTv;

  @NonNull
  public final RummyTextView extraTimeTv;

  @NonNull
  public final RummyTextView firstDropTv;

  @NonNull
  public final RummyTextView fullCountTv;

  @NonNull
  public final RummyTextView gameInfoGameIdTv;

  @NonNull
  public final RummyTextView gameInfoGameTypeTv;

  @NonNull
  public final RummyTextView gameInfoGameVariantTv;

  @NonNull
  public final RummyTextView gameInfoTableIdTv;

  @NonNull
  public final RummyTextView maxTimeTv;

  @NonNull
  public final RummyTextView middleDropTv;

  @NonNull
  public final RummyTextView moveTimeTv;

  @NonNull
  public final ImageView popUpCloseBtn;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private RummyGameInfoNewBinding(@NonNull LinearLayout rootView,
      @NonNull RummyTextView entryFeeTv, @NonNull RummyTextView extraTimeTv,
      @NonNull RummyTextView firstDropTv, @NonNull RummyTextView fullCountTv,
      @NonNull RummyTextView gameInfoGameIdTv, @NonNull RummyTextView gameInfoGameTypeTv,
      @NonNull RummyTextView gameInfoGameVariantTv, @NonNull RummyTextView gameInfoTableIdTv,
      @NonNull RummyTextView maxTimeTv, @NonNull RummyTextView middleDropTv,
      @NonNull RummyTextView moveTimeTv, @NonNull ImageView popUpCloseBtn) {
    this.rootView = rootView;
    this.entryFeeTv = entryFeeTv;
    this.extraTimeTv = extraTimeTv;
    this.firstDropTv = firstDropTv;
    this.fullCountTv = fullCountTv;
    this.gameInfoGameIdTv = gameInfoGameIdTv;
    this.gameInfoGameTypeTv = gameInfoGameTypeTv;
    this.gameInfoGameVariantTv = gameInfoGameVariantTv;
    this.gameInfoTableIdTv = gameInfoTableIdTv;
    this.maxTimeTv = maxTimeTv;
    this.middleDropTv = middleDropTv;
    this.moveTimeTv = moveTimeTv;
    this.popUpCloseBtn = popUpCloseBtn;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static RummyGameInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyGameInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attach is false so that
    // inflate returns the layout's own root rather than the parent, which is what bind needs. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.rummy_game_info_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyGameInfoNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that failed. For
    // example, if entry_fee_tv is found but extra_time_tv is not, the exception names
    // extra_time_tv and the ten later ids are never checked.
    missingId: {
      id = R.id.entry_fee_tv;
      // findViewById searches rootView and all its descendants, so these views may be nested at
      // any depth in the layout.
      RummyTextView entryFeeTv = rootView.findViewById(id);
      if (entryFeeTv == null) {
        break missingId;
      }

      id = R.id.extra_time_tv;
      RummyTextView extraTimeTv = rootView.findViewById(id);
      if (extraTimeTv == null) {
        break missingId;
      }

      id = R.id.first_drop_tv;
      RummyTextView firstDropTv = rootView.findViewById(id);
      if (firstDropTv == null) {
        break missingId;
      }

      id = R.id.full_count_tv;
      RummyTextView fullCountTv = rootView.findViewById(id);
      if (fullCountTv == null) {
        break missingId;
      }

      id = R.id.game_info_game_id_tv;
      RummyTextView gameInfoGameIdTv = rootView.findViewById(id);
      if (gameInfoGameIdTv == null) {
        break missingId;
      }

      id = R.id.game_info_game_type_tv;
      RummyTextView gameInfoGameTypeTv = rootView.findViewById(id);
      if (gameInfoGameTypeTv == null) {
        break missingId;
      }

      id = R.id.game_info_game_variant_tv;
      RummyTextView gameInfoGameVariantTv = rootView.findViewById(id);
      if (gameInfoGameVariantTv == null) {
        break missingId;
      }

      id = R.id.game_info_table_id_tv;
      RummyTextView gameInfoTableIdTv = rootView.findViewById(id);
      if (gameInfoTableIdTv == null) {
        break missingId;
      }

      id = R.id.max_time_tv;
      RummyTextView maxTimeTv = rootView.findViewById(id);
      if (maxTimeTv == null) {
        break missingId;
      }

      id = R.id.middle_drop_tv;
      RummyTextView middleDropTv = rootView.findViewById(id);
      if (middleDropTv == null) {
        break missingId;
      }

      id = R.id.move_time_tv;
      RummyTextView moveTimeTv = rootView.findViewById(id);
      if (moveTimeTv == null) {
        break missingId;
      }

      id = R.id.pop_up_close_btn;
      ImageView popUpCloseBtn = rootView.findViewById(id);
      if (popUpCloseBtn == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // bound view is not a LinearLayout.
      return new RummyGameInfoNewBinding((LinearLayout) rootView, entryFeeTv, extraTimeTv,
          firstDropTv, fullCountTv, gameInfoGameIdTv, gameInfoGameTypeTv, gameInfoGameVariantTv,
          gameInfoTableIdTv, maxTimeTv, middleDropTv, moveTimeTv, popUpCloseBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message can be
    // read.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is thrown here, a layout that drops or renames one of these ids fails when it
    // is bound rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
