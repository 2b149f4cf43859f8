/*
 * Binds one row of rummy_prize_list_adapter_item, exposing its root and three text views. inflate
 * inflates the layout and passes the root to bind. bind takes llLevMain straight from the root
 * without a lookup, then finds the three text views by id in order. If any of them is missing,
 * bind throws with that id's resource name instead of returning a binding.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

/**
 * Created only through inflate or bind, and holds final, non-null references.
 */
public final class RummyPrizeListAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both. Changes
   * made through either reference affect the same view.
   */
  @NonNull
  public final LinearLayout llLevMain;

  @NonNull
  public final TextView playerTv;

  @NonNull
  public final TextView positionTv;

  @NonNull
  public final TextView prizeAmountTv;

  private RummyPrizeListAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLevMain, @NonNull TextView playerTv, @NonNull TextView positionTv,
      @NonNull TextView prizeAmountTv) {
    this.rootView = rootView;
    this.llLevMain = llLevMain;
    this.playerTv = playerTv;
    this.positionTv = positionTv;
    this.prizeAmountTv = prizeAmountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyPrizeListAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyPrizeListAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so a row created for a RecyclerView gets that
    // parent's layout params while the adapter attaches it.
    View root = inflater.inflate(R.layout.rummy_prize_list_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyPrizeListAdapterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Taken from the root directly instead of by id, so this step can never trigger the
      // missing-view check. If the root is not a LinearLayout, it throws ClassCastException
      // instead.
      LinearLayout llLevMain = (LinearLayout) rootView;

      // id is first assigned here, so any failure reported below names one of the three text
      // views.
      id = R.id.player_tv;
      TextView playerTv = rootView.findViewById(id);
      if (playerTv == null) {
        break missingId;
      }

      id = R.id.position_tv;
      TextView positionTv = rootView.findViewById(id);
      if (positionTv == null) {
        break missingId;
      }

      id = R.id.prizeAmount_tv;
      TextView prizeAmountTv = rootView.findViewById(id);
      if (prizeAmountTv == null) {
        break missingId;
      }

      return new RummyPrizeListAdapterItemBinding((LinearLayout) rootView, llLevMain, playerTv,
          positionTv, prizeAmountTv);
    }
    // Builds the message from the resource name of the failed id; for example, the name ends in
    // id/prizeAmount_tv when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
