/*
 * Binds the tourney_prize_info_new layout: a LinearLayout root plus twenty-nine child views, made
 * up of twenty text views, four image views, two buttons and three nested linear layouts. inflate
 * builds the tree and passes it to bind, and bind can also wrap a tree inflated elsewhere. bind
 * looks up the children in the order the fields are declared. It returns a binding only when every
 * lookup succeeds; otherwise it throws NullPointerException naming the first absent ID, so callers
 * never hold a partly filled binding.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class TourneyPrizeInfoNewBinding implements ViewBinding {
  /**
   * This field is private. Callers reach it through getRoot, which narrows the ViewBinding return
   * type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceTv;

  /**
   * Held as a LinearLayout, so the view carrying completed_ll_info must be one. Any other View
   * type throws ClassCastException at the assignment in bind, not the missing-ID exception.
   */
  @NonNull
  public final LinearLayout completedLlInfo;

  /**
   * This and registerBtnInfo are both held as Buttons. No listener is attached in this class, so
   * click handling is left to whoever holds the binding.
   */
  @NonNull
  public final Button deregisterBtnInfo;

  @NonNull
  public final TextView entryFeeTv;

  /**
   * The three icon views and ivCompleteTourney are held only as ImageView references. Setting
   * images or visibility on them is left to callers.
   */
  @NonNull
  public final ImageView icTournamentCup;

  @NonNull
  public final ImageView icTournamentPlayers;

  @NonNull
  public final ImageView icTournamentTimer;

  @NonNull
  public final ImageView ivCompleteTourney;

  @NonNull
  public final TextView joinedTv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llStartsInContainer;

  @NonNull
  public final TextView playersWinnersCount;

  @NonNull
  public final TextView regClosesTv;

  @NonNull
  public final Button registerBtnInfo;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tidTv;

  @NonNull
  public final TextView timeBetweenLevelsTv;

  @NonNull
  public final TextView tournamentStatusText;

  @NonNull
  public final TextView tourneyTime;

  @NonNull
  public final TextView tourneyTimeDayTv;

  @NonNull
  public final TextView tvPlayers;

  @NonNull
  public final TextView tvStartDayTourney;

  /**
   * The start time is split across four separate text views for day, hour, minute and second. Each
   * one must be present for bind to succeed.
   */
  @NonNull
  public final TextView tvStartHourTourney;

  @NonNull
  public final TextView tvStartMinTourney;

  @NonNull
  public final TextView tvStartSecTourney;

  @NonNull
  public final TextView tvTotalPrizeMoney;

  @NonNull
  public final TextView tvTourneyCompTime;

  @NonNull
  public final TextView yourRankTv;

  /**
   * The constructor is private, so the only way to get an instance is bind, directly or through
   * inflate, and only after all twenty-nine lookups have returned non-null.
   */
  private TourneyPrizeInfoNewBinding(@NonNull LinearLayout rootView, @NonNull TextView balanceTv,
      @NonNull LinearLayout completedLlInfo, @NonNull Button deregisterBtnInfo,
      @NonNull TextView entryFeeTv, @NonNull ImageView icTournamentCup,
      @NonNull ImageView icTournamentPlayers, @NonNull ImageView icTournamentTimer,
      @NonNull ImageView ivCompleteTourney, @NonNull TextView joinedTv,
      @NonNull TextView levelTv, @NonNull LinearLayout llDetails,
      @NonNull LinearLayout llStartsInContainer, @NonNull TextView playersWinnersCount,
      @NonNull TextView regClosesTv, @NonNull Button registerBtnInfo,
      @NonNull TextView statusTv, @NonNull TextView tidTv, @NonNull TextView timeBetweenLevelsTv,
      @NonNull TextView tournamentStatusText, @NonNull TextView tourneyTime,
      @NonNull TextView tourneyTimeDayTv, @NonNull TextView tvPlayers,
      @NonNull TextView tvStartDayTourney, @NonNull TextView tvStartHourTourney,
      @NonNull TextView tvStartMinTourney, @NonNull TextView tvStartSecTourney,
      @NonNull TextView tvTotalPrizeMoney, @NonNull TextView tvTourneyCompTime,
      @NonNull TextView yourRankTv) {
    this.rootView = rootView;
    this.balanceTv = balanceTv;
    this.completedLlInfo = completedLlInfo;
    this.deregisterBtnInfo = deregisterBtnInfo;
    this.entryFeeTv = entryFeeTv;
    this.icTournamentCup = icTournamentCup;
    this.icTournamentPlayers = icTournamentPlayers;
    this.icTournamentTimer = icTournamentTimer;
    this.ivCompleteTourney = ivCompleteTourney;
    this.joinedTv = joinedTv;
    this.levelTv = levelTv;
    this.llDetails = llDetails;
    this.llStartsInContainer = llStartsInContainer;
    this.playersWinnersCount = playersWinnersCount;
    this.regClosesTv = regClosesTv;
    this.registerBtnInfo = registerBtnInfo;
    this.statusTv = statusTv;
    this.tidTv = tidTv;
    this.timeBetweenLevelsTv = timeBetweenLevelsTv;
    this.tournamentStatusText = tournamentStatusText;
    this.tourneyTime = tourneyTime;
    this.tourneyTimeDayTv = tourneyTimeDayTv;
    this.tvPlayers = tvPlayers;
    this.tvStartDayTourney = tvStartDayTourney;
    this.tvStartHourTourney = tvStartHourTourney;
    this.tvStartMinTourney = tvStartMinTourney;
    this.tvStartSecTourney = tvStartSecTourney;
    this.tvTotalPrizeMoney = tvTotalPrizeMoney;
    this.tvTourneyCompTime = tvTourneyCompTime;
    this.yourRankTv = yourRankTv;
  }

  /**
   * Returns the same root instance on every call, never a copy or a new inflation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourneyPrizeInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root gets no layout parameters from a parent and
    // is attached nowhere; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourneyPrizeInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always done unattached here, even when the caller asks to attach. The view
    // handed to bind is then the layout's own root, not the parent container.
    View root = inflater.inflate(R.layout.tourney_prize_info_new, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call,
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourneyPrizeInfoNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // set to the ID that failed. All twenty-nine checks share one throw site.
    missingId: {
      id = R.id.balance_tv;
      TextView balanceTv = rootView.findViewById(id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.completed_ll_info;
      LinearLayout completedLlInfo = rootView.findViewById(id);
      if (completedLlInfo == null) {
        break missingId;
      }

      // findViewById is generic, so the cast to Button happens at this assignment. A view of
      // another type under deregister_btn_info throws ClassCastException here.
      id = R.id.deregister_btn_info;
      Button deregisterBtnInfo = rootView.findViewById(id);
      if (deregisterBtnInfo == null) {
        break missingId;
      }

      id = R.id.entryFee_tv;
      TextView entryFeeTv = rootView.findViewById(id);
      if (entryFeeTv == null) {
        break missingId;
      }

      id = R.id.ic_tournament_cup;
      ImageView icTournamentCup = rootView.findViewById(id);
      if (icTournamentCup == null) {
        break missingId;
      }

      id = R.id.ic_tournament_players;
      ImageView icTournamentPlayers = rootView.findViewById(id);
      if (icTournamentPlayers == null) {
        break missingId;
      }

      id = R.id.ic_tournament_timer;
      ImageView icTournamentTimer = rootView.findViewById(id);
      if (icTournamentTimer == null) {
        break missingId;
      }

      id = R.id.iv_complete_tourney;
      ImageView ivCompleteTourney = rootView.findViewById(id);
      if (ivCompleteTourney == null) {
        break missingId;
      }

      id = R.id.joined_tv;
      TextView joinedTv = rootView.findViewById(id);
      if (joinedTv == null) {
        break missingId;
      }

      // The level_tv ID also appears in the tourney levels item binding. findViewById searches
      // only within rootView and its descendants, so the two layouts do not interfere.
      id = R.id.level_tv;
      TextView levelTv = rootView.findViewById(id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.llDetails;
      LinearLayout llDetails = rootView.findViewById(id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.ll_starts_in_container;
      LinearLayout llStartsInContainer = rootView.findViewById(id);
      if (llStartsInContainer == null) {
        break missingId;
      }

      id = R.id.players_winners_count;
      TextView playersWinnersCount = rootView.findViewById(id);
      if (playersWinnersCount == null) {
        break missingId;
      }

      id = R.id.regCloses_tv;
      TextView regClosesTv = rootView.findViewById(id);
      if (regClosesTv == null) {
        break missingId;
      }

      id = R.id.register_btn_info;
      Button registerBtnInfo = rootView.findViewById(id);
      if (registerBtnInfo == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tid_tv;
      TextView tidTv = rootView.findViewById(id);
      if (tidTv == null) {
        break missingId;
      }

      id = R.id.timeBetweenLevels_tv;
      TextView timeBetweenLevelsTv = rootView.findViewById(id);
      if (timeBetweenLevelsTv == null) {
        break missingId;
      }

      id = R.id.tournament_status_text;
      TextView tournamentStatusText = rootView.findViewById(id);
      if (tournamentStatusText == null) {
        break missingId;
      }

      id = R.id.tourney_time;
      TextView tourneyTime = rootView.findViewById(id);
      if (tourneyTime == null) {
        break missingId;
      }

      id = R.id.tourney_time_day_tv;
      TextView tourneyTimeDayTv = rootView.findViewById(id);
      if (tourneyTimeDayTv == null) {
        break missingId;
      }

      id = R.id.tv_players;
      TextView tvPlayers = rootView.findViewById(id);
      if (tvPlayers == null) {
        break missingId;
      }

      id = R.id.tv_start_day_tourney;
      TextView tvStartDayTourney = rootView.findViewById(id);
      if (tvStartDayTourney == null) {
        break missingId;
      }

      id = R.id.tv_start_hour_tourney;
      TextView tvStartHourTourney = rootView.findViewById(id);
      if (tvStartHourTourney == null) {
        break missingId;
      }

      id = R.id.tv_start_min_tourney;
      TextView tvStartMinTourney = rootView.findViewById(id);
      if (tvStartMinTourney == null) {
        break missingId;
      }

      id = R.id.tv_start_sec_tourney;
      TextView tvStartSecTourney = rootView.findViewById(id);
      if (tvStartSecTourney == null) {
        break missingId;
      }

      id = R.id.tvTotalPrizeMoney;
      TextView tvTotalPrizeMoney = rootView.findViewById(id);
      if (tvTotalPrizeMoney == null) {
        break missingId;
      }

      id = R.id.tv_tourney_comp_time;
      TextView tvTourneyCompTime = rootView.findViewById(id);
      if (tvTourneyCompTime == null) {
        break missingId;
      }

      id = R.id.yourRank_tv;
      TextView yourRankTv = rootView.findViewById(id);
      if (yourRankTv == null) {
        break missingId;
      }

      // The root is cast only after all twenty-nine lookups pass. A tree with every ID present but
      // a non-LinearLayout root therefore fails with ClassCastException rather than
      // NullPointerException.
      return new TourneyPrizeInfoNewBinding((LinearLayout) rootView, balanceTv, completedLlInfo,
          deregisterBtnInfo, entryFeeTv, icTournamentCup, icTournamentPlayers, icTournamentTimer,
          ivCompleteTourney, joinedTv, levelTv, llDetails, llStartsInContainer, playersWinnersCount,
          regClosesTv, registerBtnInfo, statusTv, tidTv, timeBetweenLevelsTv, tournamentStatusText,
          tourneyTime, tourneyTimeDayTv, tvPlayers, tvStartDayTourney, tvStartHourTourney,
          tvStartMinTourney, tvStartSecTourney, tvTotalPrizeMoney, tvTourneyCompTime, yourRankTv);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, if
    // entryFee_tv is the first one missing, the message ends in id/entryFee_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, so a caller that wants to recover from a
    // layout without these views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
