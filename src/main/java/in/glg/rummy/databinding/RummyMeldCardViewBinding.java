/*
 * Binds the rummy_meld_card_view layout to typed fields for its eleven child views and its
 * RelativeLayout root. Both inflate overloads create the view tree and pass it to bind. bind looks
 * up each child by resource id in a fixed order and builds the binding only when all eleven are
 * found. If any is absent it throws a NullPointerException naming the first missing id. Callers
 * then read the public final fields directly and place getRoot() on screen.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;
import in.glg.rummy.view.RummyMeldView;
import in.glg.rummy.view.RummyView;

public final class RummyMeldCardViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView gameIdTv;

  @NonNull
  public final ImageView gameJockerIv;

  @NonNull
  public final TextView gameTimer;

  @NonNull
  public final TextView invalidShowTv;

  @NonNull
  public final Button meldCancelBtn;

  @NonNull
  public final RummyMeldView meldMeldView;

  @NonNull
  public final RummyView meldRummyView;

  @NonNull
  public final Button meldYesBtn;

  @NonNull
  public final TextView tableIdTv;

  @NonNull
  public final TextView versionNumberMs;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private RummyMeldCardViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn,
      @NonNull TextView gameIdTv, @NonNull ImageView gameJockerIv, @NonNull TextView gameTimer,
      @NonNull TextView invalidShowTv, @NonNull Button meldCancelBtn,
      @NonNull RummyMeldView meldMeldView, @NonNull RummyView meldRummyView,
      @NonNull Button meldYesBtn, @NonNull TextView tableIdTv, @NonNull TextView versionNumberMs) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.gameIdTv = gameIdTv;
    this.gameJockerIv = gameJockerIv;
    this.gameTimer = gameTimer;
    this.invalidShowTv = invalidShowTv;
    this.meldCancelBtn = meldCancelBtn;
    this.meldMeldView = meldMeldView;
    this.meldRummyView = meldRummyView;
    this.meldYesBtn = meldYesBtn;
    this.tableIdTv = tableIdTv;
    this.versionNumberMs = versionNumberMs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyMeldCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyMeldCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and is never allowed to attach. The call
    // therefore returns the layout's own root rather than parent, and attaching is decided
    // separately by the flag below.
    View root = inflater.inflate(R.layout.rummy_meld_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyMeldCardViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Labelled block: a failed lookup breaks out to the throw below while id still holds the
    // failed resource id; success returns from inside the block. For example, if close_btn
    // resolves but game_id_tv does not, id equals R.id.game_id_tv when the throw runs.
    missingId: {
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

      id = R.id.game_timer;
      TextView gameTimer = rootView.findViewById(id);
      if (gameTimer == null) {
        break missingId;
      }

      id = R.id.invalid_show_tv;
      TextView invalidShowTv = rootView.findViewById(id);
      if (invalidShowTv == null) {
        break missingId;
      }

      id = R.id.meld_cancel_btn;
      Button meldCancelBtn = rootView.findViewById(id);
      if (meldCancelBtn == null) {
        break missingId;
      }

      id = R.id.meld_meld_view;
      RummyMeldView meldMeldView = rootView.findViewById(id);
      if (meldMeldView == null) {
        break missingId;
      }

      id = R.id.meld_rummy_view;
      RummyView meldRummyView = rootView.findViewById(id);
      if (meldRummyView == null) {
        break missingId;
      }

      id = R.id.meld_yes_btn;
      Button meldYesBtn = rootView.findViewById(id);
      if (meldYesBtn == null) {
        break missingId;
      }

      id = R.id.table_id_tv;
      TextView tableIdTv = rootView.findViewById(id);
      if (tableIdTv == null) {
        break missingId;
      }

      id = R.id.versionNumber_ms;
      TextView versionNumberMs = rootView.findViewById(id);
      if (versionNumberMs == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast with
      // ClassCastException instead of the missing-view error.
      return new RummyMeldCardViewBinding((RelativeLayout) rootView, closeBtn, gameIdTv,
          gameJockerIv, gameTimer, invalidShowTv, meldCancelBtn, meldMeldView, meldRummyView,
          meldYesBtn, tableIdTv, versionNumberMs);
    }
    // Converts the numeric id to its package:id/entry resource name, so the message names the
    // layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
