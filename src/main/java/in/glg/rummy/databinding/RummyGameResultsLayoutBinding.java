/*
 * Binds the rummy_game_results_layout screen: a ListView for result rows; labels for the game id,
 * table id, timer and a version number; a leave-table button; close and split image views; a joker
 * image; and the split container. inflate loads the layout, using the parent only for layout
 * params, then hands the root to bind. bind resolves ten ids in a fixed order and either returns a
 * holder with final fields or throws an exception naming the first absent id.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class RummyGameResultsLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot returns it so it can be added to a window or a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLeaveTableGameResult;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView gameIdTv;

  @NonNull
  public final ImageView gameJockerIv;

  @NonNull
  public final ListView gameResultsLv;

  @NonNull
  public final TextView gameTimer;

  @NonNull
  public final ImageView splitBtn;

  @NonNull
  public final LinearLayout splitLayout;

  @NonNull
  public final TextView tableIdTv;

  @NonNull
  public final TextView versionNumberGs;

  /**
   * Private, so a holder exists only after bind has found all ten child views.
   */
  private RummyGameResultsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLeaveTableGameResult, @NonNull ImageView closeBtn,
      @NonNull TextView gameIdTv, @NonNull ImageView gameJockerIv,
      @NonNull ListView gameResultsLv, @NonNull TextView gameTimer, @NonNull ImageView splitBtn,
      @NonNull LinearLayout splitLayout, @NonNull TextView tableIdTv,
      @NonNull TextView versionNumberGs) {
    this.rootView = rootView;
    this.btnLeaveTableGameResult = btnLeaveTableGameResult;
    this.closeBtn = closeBtn;
    this.gameIdTv = gameIdTv;
    this.gameJockerIv = gameJockerIv;
    this.gameResultsLv = gameResultsLv;
    this.gameTimer = gameTimer;
    this.splitBtn = splitBtn;
    this.splitLayout = splitLayout;
    this.tableIdTv = tableIdTv;
    this.versionNumberGs = versionNumberGs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyGameResultsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyGameResultsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root, not parent. If attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.rummy_game_results_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyGameResultsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step records its id before the lookup, so the break that leaves this block carries the
    // first missing id to the exception below.
    missingId: {
      id = R.id.btn_leave_table_game_result;
      Button btnLeaveTableGameResult = rootView.findViewById(id);
      if (btnLeaveTableGameResult == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.game_id_tv;
      TextView gameIdTv = rootView.findViewById(id);
      if (gameIdTv == null) {
        break missingId;
      }

      id = R.id.game_jocker_iv;
      ImageView gameJockerIv = rootView.findViewById(id);
      if (gameJockerIv == null) {
        break missingId;
      }

      id = R.id.game_results_lv;
      // Only the ListView is located here; this binding sets no adapter or rows on it.
      ListView gameResultsLv = rootView.findViewById(id);
      if (gameResultsLv == null) {
        break missingId;
      }

      id = R.id.game_timer;
      TextView gameTimer = rootView.findViewById(id);
      if (gameTimer == null) {
        break missingId;
      }

      id = R.id.split_btn;
      ImageView splitBtn = rootView.findViewById(id);
      if (splitBtn == null) {
        break missingId;
      }

      id = R.id.split_layout;
      // splitLayout is a nested LinearLayout found by id, unlike the root, which is cast directly.
      LinearLayout splitLayout = rootView.findViewById(id);
      if (splitLayout == null) {
        break missingId;
      }

      id = R.id.table_id_tv;
      TextView tableIdTv = rootView.findViewById(id);
      if (tableIdTv == null) {
        break missingId;
      }

      id = R.id.versionNumber_gs;
      TextView versionNumberGs = rootView.findViewById(id);
      if (versionNumberGs == null) {
        break missingId;
      }

      // Every argument is non-null here because each lookup above either succeeded or broke out.
      // The cast fails if the root is not a LinearLayout.
      return new RummyGameResultsLayoutBinding((LinearLayout) rootView, btnLeaveTableGameResult,
          closeBtn, gameIdTv, gameJockerIv, gameResultsLv, gameTimer, splitBtn, splitLayout,
          tableIdTv, versionNumberGs);
    }
    // Converts the failed id into its resource name so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // If several ids are missing, only the first in the order above appears in this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
