/*
 * Binds the views of the rummy_tournament_adapter_item layout to typed final fields, so a caller
 * reaches each one without its own lookup. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up twenty-two child ids in a fixed order and calls the private
 * constructor only once all of them are found. A missing id stops the lookups at that point and
 * throws a NullPointerException naming it. getRoot returns the same LinearLayout that bind
 * received, and the binding sets no text or state on any view.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class RummyTournamentAdapterItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree: the exact view handed to bind, after its cast. getRoot returns it
   * unchanged, and only the private constructor sets it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cashPrizeTv;

  @NonNull
  public final TextView cashPrizeTv1;

  @NonNull
  public final TextView entryTv;

  @NonNull
  public final ImageView ivLargeCupIcon;

  /**
   * Typed as AppCompatTextView, unlike the sibling TextView fields. If the view found under
   * join_tv is not an AppCompatTextView, the assignment in bind throws a ClassCastException rather
   * than the missing-id error.
   */
  @NonNull
  public final AppCompatTextView joinTv;

  @NonNull
  public final TextView joinTv1;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final LinearLayout llMainLayout1;

  @NonNull
  public final TextView playersTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView startTimeTv1;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tourneyNameTv;

  @NonNull
  public final TextView tvJoinedPlayer;

  @NonNull
  public final TextView tvRateIconBet;

  @NonNull
  public final TextView tvRegistrationClose;

  @NonNull
  public final TextView tvStartDay;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTotalPlayer;

  @NonNull
  public final TextView tvWinners;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked non-null before it is stored. The argument order must match the single call in bind.
   */
  private RummyTournamentAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cashPrizeTv, @NonNull TextView cashPrizeTv1, @NonNull TextView entryTv,
      @NonNull ImageView ivLargeCupIcon, @NonNull AppCompatTextView joinTv,
      @NonNull TextView joinTv1, @NonNull LinearLayout llDetails, @NonNull LinearLayout llMainLayout,
      @NonNull LinearLayout llMainLayout1, @NonNull TextView playersTv,
      @NonNull ProgressBar progressBar, @NonNull TextView startTimeTv,
      @NonNull TextView startTimeTv1, @NonNull TextView statusTv, @NonNull TextView tourneyNameTv,
      @NonNull TextView tvJoinedPlayer, @NonNull TextView tvRateIconBet,
      @NonNull TextView tvRegistrationClose, @NonNull TextView tvStartDay,
      @NonNull TextView tvStartTime, @NonNull TextView tvTotalPlayer,
      @NonNull TextView tvWinners) {
    this.rootView = rootView;
    this.cashPrizeTv = cashPrizeTv;
    this.cashPrizeTv1 = cashPrizeTv1;
    this.entryTv = entryTv;
    this.ivLargeCupIcon = ivLargeCupIcon;
    this.joinTv = joinTv;
    this.joinTv1 = joinTv1;
    this.llDetails = llDetails;
    this.llMainLayout = llMainLayout;
    this.llMainLayout1 = llMainLayout1;
    this.playersTv = playersTv;
    this.progressBar = progressBar;
    this.startTimeTv = startTimeTv;
    this.startTimeTv1 = startTimeTv1;
    this.statusTv = statusTv;
    this.tourneyNameTv = tourneyNameTv;
    this.tvJoinedPlayer = tvJoinedPlayer;
    this.tvRateIconBet = tvRateIconBet;
    this.tvRegistrationClose = tvRegistrationClose;
    this.tvStartDay = tvStartDay;
    this.tvStartTime = tvStartTime;
    this.tvTotalPlayer = tvTotalPlayer;
    this.tvWinners = tvWinners;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container shapes the root's layout params and the root is not
   * attached anywhere. The caller adds getRoot to a container itself.
   */
  @NonNull
  public static RummyTournamentAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, since parent.addView is then called
   * on it. With false, a null parent is accepted.
   */
  @NonNull
  public static RummyTournamentAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, because attaching inside inflate would
    // return the parent instead of the layout root, and bind needs the root. Here parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.rummy_tournament_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all twenty-two ids. findViewById also matches rootView
   * itself, and rootView must be a LinearLayout because of the cast at the end.
   */
  @NonNull
  public static RummyTournamentAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out past the return to the throw below. id is set
    // before each findViewById, so it names the first missing view, and lookups after it are never
    // tried.
    missingId: {
      id = R.id.cashPrize_tv;
      TextView cashPrizeTv = rootView.findViewById(id);
      if (cashPrizeTv == null) {
        break missingId;
      }

      id = R.id.cashPrize_tv1;
      TextView cashPrizeTv1 = rootView.findViewById(id);
      if (cashPrizeTv1 == null) {
        break missingId;
      }

      id = R.id.entry_tv;
      TextView entryTv = rootView.findViewById(id);
      if (entryTv == null) {
        break missingId;
      }

      id = R.id.iv_large_cup_icon;
      ImageView ivLargeCupIcon = rootView.findViewById(id);
      if (ivLargeCupIcon == null) {
        break missingId;
      }

      id = R.id.join_tv;
      AppCompatTextView joinTv = rootView.findViewById(id);
      if (joinTv == null) {
        break missingId;
      }

      id = R.id.join_tv1;
      TextView joinTv1 = rootView.findViewById(id);
      if (joinTv1 == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = rootView.findViewById(id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.llMainLayout;
      LinearLayout llMainLayout = rootView.findViewById(id);
      if (llMainLayout == null) {
        break missingId;
      }

      id = R.id.llMainLayout1;
      LinearLayout llMainLayout1 = rootView.findViewById(id);
      if (llMainLayout1 == null) {
        break missingId;
      }

      id = R.id.players_tv;
      TextView playersTv = rootView.findViewById(id);
      if (playersTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.startTime_tv;
      TextView startTimeTv = rootView.findViewById(id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.startTime_tv1;
      TextView startTimeTv1 = rootView.findViewById(id);
      if (startTimeTv1 == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tourney_name_tv;
      TextView tourneyNameTv = rootView.findViewById(id);
      if (tourneyNameTv == null) {
        break missingId;
      }

      id = R.id.tv_joined_player;
      TextView tvJoinedPlayer = rootView.findViewById(id);
      if (tvJoinedPlayer == null) {
        break missingId;
      }

      id = R.id.tv_rate_icon_bet;
      TextView tvRateIconBet = rootView.findViewById(id);
      if (tvRateIconBet == null) {
        break missingId;
      }

      id = R.id.tv_registration_close;
      TextView tvRegistrationClose = rootView.findViewById(id);
      if (tvRegistrationClose == null) {
        break missingId;
      }

      id = R.id.tv_start_day;
      TextView tvStartDay = rootView.findViewById(id);
      if (tvStartDay == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_total_player;
      TextView tvTotalPlayer = rootView.findViewById(id);
      if (tvTotalPlayer == null) {
        break missingId;
      }

      id = R.id.tv_winners;
      TextView tvWinners = rootView.findViewById(id);
      if (tvWinners == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. If rootView is not a LinearLayout, this cast
      // throws a ClassCastException even though all ids were found.
      return new RummyTournamentAdapterItemBinding((LinearLayout) rootView, cashPrizeTv,
          cashPrizeTv1, entryTv, ivLargeCupIcon, joinTv, joinTv1, llDetails, llMainLayout,
          llMainLayout1, playersTv, progressBar, startTimeTv, startTimeTv1, statusTv, tourneyNameTv,
          tvJoinedPlayer, tvRateIconBet, tvRegistrationClose, tvStartDay, tvStartTime, tvTotalPlayer,
          tvWinners);
    }
    // Turns the int id back into its package:type/entry resource name. For example, if entry_tv is
    // the first missing id, the message ends with id/entry_tv after the resource package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
