/*
 * Binds the fourteen required views of the tournament_adapter_item_new layout to public fields of
 * one object. The inflate methods create the tree, optionally add its root to a parent, and always
 * end in bind, which can also be called directly on a tree built elsewhere. bind looks the IDs up
 * in field order inside the given root. The first one not found ends the search with a
 * NullPointerException naming that ID. Otherwise all views reach the private constructor, so a
 * returned binding holds no null field.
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

public final class TournamentAdapterItemNewBinding implements ViewBinding {
  /**
   * Always the view handed to bind, cast to LinearLayout. getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cashPrizeTv;

  @NonNull
  public final TextView entryTv;

  @NonNull
  public final ImageView ivCup;

  @NonNull
  public final ImageView ivDetails;

  /**
   * Declared as a TextView, and bind assigns its lookup to a TextView variable, so the view under
   * this ID must be a TextView or a subclass.
   */
  @NonNull
  public final TextView ivEntryFee;

  @NonNull
  public final TextView joinTv;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llJoin;

  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final TextView playersTv;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView tvTid;

  @NonNull
  public final TextView tvTourneyDetails;

  @NonNull
  public final TextView tvTourneyName;

  /**
   * Reached only from bind, after every lookup has returned a view. Fields are final and are set
   * once here.
   */
  private TournamentAdapterItemNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cashPrizeTv, @NonNull TextView entryTv, @NonNull ImageView ivCup,
      @NonNull ImageView ivDetails, @NonNull TextView ivEntryFee, @NonNull TextView joinTv,
      @NonNull LinearLayout llDetails, @NonNull LinearLayout llJoin,
      @NonNull LinearLayout llMainLayout, @NonNull TextView playersTv,
      @NonNull TextView startTimeTv, @NonNull TextView tvTid, @NonNull TextView tvTourneyDetails,
      @NonNull TextView tvTourneyName) {
    this.rootView = rootView;
    this.cashPrizeTv = cashPrizeTv;
    this.entryTv = entryTv;
    this.ivCup = ivCup;
    this.ivDetails = ivDetails;
    this.ivEntryFee = ivEntryFee;
    this.joinTv = joinTv;
    this.llDetails = llDetails;
    this.llJoin = llJoin;
    this.llMainLayout = llMainLayout;
    this.playersTv = playersTv;
    this.startTimeTv = startTimeTv;
    this.tvTid = tvTid;
    this.tvTourneyDetails = tvTourneyDetails;
    this.tvTourneyName = tvTourneyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentAdapterItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentAdapterItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflate result as this layout's root even when parent is given. Attaching is
    // done by addView, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tournament_adapter_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TournamentAdapterItemNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out here with id set to the last ID tried, which bypasses the
    // return and reaches the throw.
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

      id = R.id.ivCup;
      ImageView ivCup = rootView.findViewById(id);
      if (ivCup == null) {
        break missingId;
      }

      id = R.id.iv_details;
      ImageView ivDetails = rootView.findViewById(id);
      if (ivDetails == null) {
        break missingId;
      }

      id = R.id.ivEntryFee;
      // The lookup result is assigned to a TextView, so a view of another class under this ID
      // raises ClassCastException here rather than a NullPointerException.
      TextView ivEntryFee = rootView.findViewById(id);
      if (ivEntryFee == null) {
        break missingId;
      }

      id = R.id.join_tv;
      TextView joinTv = rootView.findViewById(id);
      if (joinTv == null) {
        break missingId;
      }

      id = R.id.llDetails;
      LinearLayout llDetails = rootView.findViewById(id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.llJoin;
      LinearLayout llJoin = rootView.findViewById(id);
      if (llJoin == null) {
        break missingId;
      }

      // If the root itself carries this ID, findViewById returns the root, and llMainLayout then
      // equals rootView.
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

      id = R.id.tvTid;
      TextView tvTid = rootView.findViewById(id);
      if (tvTid == null) {
        break missingId;
      }

      id = R.id.tvTourneyDetails;
      TextView tvTourneyDetails = rootView.findViewById(id);
      if (tvTourneyDetails == null) {
        break missingId;
      }

      id = R.id.tvTourneyName;
      TextView tvTourneyName = rootView.findViewById(id);
      if (tvTourneyName == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout. Otherwise this cast throws ClassCastException
      // after all fourteen lookups have passed.
      return new TournamentAdapterItemNewBinding((LinearLayout) rootView, cashPrizeTv, entryTv,
          ivCup, ivDetails, ivEntryFee, joinTv, llDetails, llJoin, llMainLayout, playersTv,
          startTimeTv, tvTid, tvTourneyDetails, tvTourneyName);
    }
    // Example: if tvTid is missing, the eleven lookups before it succeed and id still holds
    // R.id.tvTid. getResourceName turns it into a package:id/tvTid string, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
