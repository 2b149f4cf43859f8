/*
 * Binds the tournament_adapter_item layout's seven required child views to fields of one object,
 * with a LinearLayout as its root. inflate with a parent lets the parent supply layout params
 * without attaching unless asked, then passes the root to bind. bind resolves each ID inside that
 * root in a fixed order and stops at the first one missing, throwing a NullPointerException that
 * names it. Otherwise it builds the binding through the private constructor, so callers receive
 * either a fully populated object or an exception.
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

public final class TournamentAdapterItemBinding implements ViewBinding {
  /**
   * getRoot returns this view, which is the same object bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cashPrizeTv;

  @NonNull
  public final TextView entryTv;

  @NonNull
  public final TextView joinTv;

  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final TextView playersTv;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView statusTv;

  /**
   * Private, so the non-null annotations are kept by bind: it reaches this call only after all
   * seven lookups have found a view.
   */
  private TournamentAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cashPrizeTv, @NonNull TextView entryTv, @NonNull TextView joinTv,
      @NonNull LinearLayout llMainLayout, @NonNull TextView playersTv,
      @NonNull TextView startTimeTv, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.cashPrizeTv = cashPrizeTv;
    this.entryTv = entryTv;
    this.joinTv = joinTv;
    this.llMainLayout = llMainLayout;
    this.playersTv = playersTv;
    this.startTimeTv = startTimeTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets this layout's root and not the parent. When
    // attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.tournament_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TournamentAdapterItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // On each break, id holds the ID of the view not found, and that ID is the one reported after
    // the block.
    missingId: {
      id = R.id.cashPrize_tv;
      TextView cashPrizeTv = rootView.findViewById(id);
      if (cashPrizeTv == null) {
        break missingId;
      }

      id = R.id.entry_tv;
      TextView entryTv = rootView.findViewById(id);
      if (entryTv == null) {
        break missingId;
      }

      id = R.id.join_tv;
      TextView joinTv = rootView.findViewById(id);
      if (joinTv == null) {
        break missingId;
      }

      // findViewById also matches the root itself, so if the root carries the llMainLayout ID,
      // this field and rootView refer to the same view.
      id = R.id.llMainLayout;
      LinearLayout llMainLayout = rootView.findViewById(id);
      if (llMainLayout == null) {
        break missingId;
      }

      id = R.id.players_tv;
      TextView playersTv = rootView.findViewById(id);
      if (playersTv == null) {
        break missingId;
      }

      id = R.id.startTime_tv;
      TextView startTimeTv = rootView.findViewById(id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, or it throws ClassCastException after every lookup has
      // succeeded.
      return new TournamentAdapterItemBinding((LinearLayout) rootView, cashPrizeTv, entryTv, joinTv,
          llMainLayout, playersTv, startTimeTv, statusTv);
    }
    // Example: if status_tv is absent, the six earlier lookups pass and id is R.id.status_tv. The
    // message then ends with its package:id/status_tv name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
