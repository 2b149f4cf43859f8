/*
 * Holds direct references to the views of the rummy_players_info_new layout, so callers can reach
 * the prize, joined-player and waitlist views without repeated lookups. Either inflate overload
 * inflates the layout and passes its root to bind. bind looks up twenty-two child views by id in a
 * fixed order and hands them, with the root cast to LinearLayout, to the private constructor. If
 * any lookup fails, bind throws instead of returning a partly filled object. Every reference is
 * final, so a binding stays tied to the one view tree it was built from.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

/**
 * Instances exist only through inflate or bind, because the constructor is private.
 */
public final class RummyPlayersInfoNewBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot. bind casts the given view to LinearLayout, so
   * a layout whose root is another type fails at that cast with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is non-null once a binding exists, because bind throws rather than
   * construct one with a missing view.
   */
  @NonNull
  public final ImageView cashPrizeArrawImg;

  @NonNull
  public final TextView cashPrizeTv;

  @NonNull
  public final Button deregisterBtnPlayers;

  @NonNull
  public final ImageView joinedPlayerArrawImg;

  @NonNull
  public final TextView joinedPlayerTv;

  /**
   * This class sets no adapter on this RecyclerView or on prizeList and waitingPlayersList, so
   * whatever fills them has to be attached by callers.
   */
  @NonNull
  public final RecyclerView joinedPlayersList;

  @NonNull
  public final TextView joinedPlayersTv;

  @NonNull
  public final LinearLayout llJoinedPlayerContent;

  @NonNull
  public final LinearLayout llPrizeListContent;

  @NonNull
  public final LinearLayout llWaitlistContent;

  @NonNull
  public final TextView playerLabelTv;

  @NonNull
  public final TextView positionLabelTv;

  @NonNull
  public final TextView prizeAmountLabelTv;

  @NonNull
  public final RecyclerView prizeList;

  @NonNull
  public final Button registerBtnPlayers;

  @NonNull
  public final RelativeLayout rlCashPrizeLabel;

  @NonNull
  public final RelativeLayout rlJoinedPlayerLabel;

  @NonNull
  public final RelativeLayout rlWaitlistLabel;

  /**
   * Looked up by R.id.waitilist_arraw_img, and the field name keeps that id's spelling, so search
   * for it exactly as written.
   */
  @NonNull
  public final ImageView waitilistArrawImg;

  @NonNull
  public final RecyclerView waitingPlayersList;

  @NonNull
  public final TextView waitingPlayersTv;

  @NonNull
  public final TextView waitlistTv;

  /**
   * Stores each reference as given and does no checks of its own. It relies on bind having already
   * confirmed that every view exists.
   */
  private RummyPlayersInfoNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cashPrizeArrawImg, @NonNull TextView cashPrizeTv,
      @NonNull Button deregisterBtnPlayers, @NonNull ImageView joinedPlayerArrawImg,
      @NonNull TextView joinedPlayerTv, @NonNull RecyclerView joinedPlayersList,
      @NonNull TextView joinedPlayersTv, @NonNull LinearLayout llJoinedPlayerContent,
      @NonNull LinearLayout llPrizeListContent, @NonNull LinearLayout llWaitlistContent,
      @NonNull TextView playerLabelTv, @NonNull TextView positionLabelTv,
      @NonNull TextView prizeAmountLabelTv, @NonNull RecyclerView prizeList,
      @NonNull Button registerBtnPlayers, @NonNull RelativeLayout rlCashPrizeLabel,
      @NonNull RelativeLayout rlJoinedPlayerLabel, @NonNull RelativeLayout rlWaitlistLabel,
      @NonNull ImageView waitilistArrawImg, @NonNull RecyclerView waitingPlayersList,
      @NonNull TextView waitingPlayersTv, @NonNull TextView waitlistTv) {
    this.rootView = rootView;
    this.cashPrizeArrawImg = cashPrizeArrawImg;
    this.cashPrizeTv = cashPrizeTv;
    this.deregisterBtnPlayers = deregisterBtnPlayers;
    this.joinedPlayerArrawImg = joinedPlayerArrawImg;
    this.joinedPlayerTv = joinedPlayerTv;
    this.joinedPlayersList = joinedPlayersList;
    this.joinedPlayersTv = joinedPlayersTv;
    this.llJoinedPlayerContent = llJoinedPlayerContent;
    this.llPrizeListContent = llPrizeListContent;
    this.llWaitlistContent = llWaitlistContent;
    this.playerLabelTv = playerLabelTv;
    this.positionLabelTv = positionLabelTv;
    this.prizeAmountLabelTv = prizeAmountLabelTv;
    this.prizeList = prizeList;
    this.registerBtnPlayers = registerBtnPlayers;
    this.rlCashPrizeLabel = rlCashPrizeLabel;
    this.rlJoinedPlayerLabel = rlJoinedPlayerLabel;
    this.rlWaitlistLabel = rlWaitlistLabel;
    this.waitilistArrawImg = waitilistArrawImg;
    this.waitingPlayersList = waitingPlayersList;
    this.waitingPlayersTv = waitingPlayersTv;
    this.waitlistTv = waitlistTv;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, which is the view to add to a hierarchy
   * or set as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. The inflated root then gets no
   * LayoutParams derived from a parent.
   */
  @NonNull
  public static RummyPlayersInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static RummyPlayersInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit that parent. It
    // still returns the inflated root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.rummy_players_info_new, parent, false);
    // The view is attached before bind runs, so if bind then throws, the view has already been
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any existing view that contains all twenty-two ids, whether freshly inflated or
   * obtained elsewhere. findViewById searches the root and all its descendants.
   */
  @NonNull
  public static RummyPlayersInfoNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call. id still holds the
    // failing id, so the single throw after the block can report it.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, only the first one in
      // this sequence is reported.
      id = R.id.cash_prize_arraw_img;
      ImageView cashPrizeArrawImg = rootView.findViewById(id);
      if (cashPrizeArrawImg == null) {
        break missingId;
      }

      id = R.id.cash_prize_tv;
      TextView cashPrizeTv = rootView.findViewById(id);
      if (cashPrizeTv == null) {
        break missingId;
      }

      id = R.id.deregister_btn_players;
      Button deregisterBtnPlayers = rootView.findViewById(id);
      if (deregisterBtnPlayers == null) {
        break missingId;
      }

      id = R.id.joined_player_arraw_img;
      ImageView joinedPlayerArrawImg = rootView.findViewById(id);
      if (joinedPlayerArrawImg == null) {
        break missingId;
      }

      id = R.id.joined_player_tv;
      TextView joinedPlayerTv = rootView.findViewById(id);
      if (joinedPlayerTv == null) {
        break missingId;
      }

      id = R.id.joinedPlayersList;
      RecyclerView joinedPlayersList = rootView.findViewById(id);
      if (joinedPlayersList == null) {
        break missingId;
      }

      id = R.id.joinedPlayers_tv;
      TextView joinedPlayersTv = rootView.findViewById(id);
      if (joinedPlayersTv == null) {
        break missingId;
      }

      id = R.id.llJoinedPlayerContent;
      LinearLayout llJoinedPlayerContent = rootView.findViewById(id);
      if (llJoinedPlayerContent == null) {
        break missingId;
      }

      id = R.id.llPrizeListContent;
      LinearLayout llPrizeListContent = rootView.findViewById(id);
      if (llPrizeListContent == null) {
        break missingId;
      }

      id = R.id.llWaitlistContent;
      LinearLayout llWaitlistContent = rootView.findViewById(id);
      if (llWaitlistContent == null) {
        break missingId;
      }

      id = R.id.playerLabel_tv;
      TextView playerLabelTv = rootView.findViewById(id);
      if (playerLabelTv == null) {
        break missingId;
      }

      id = R.id.positionLabel_tv;
      TextView positionLabelTv = rootView.findViewById(id);
      if (positionLabelTv == null) {
        break missingId;
      }

      id = R.id.prizeAmountLabel_tv;
      TextView prizeAmountLabelTv = rootView.findViewById(id);
      if (prizeAmountLabelTv == null) {
        break missingId;
      }

      id = R.id.prizeList;
      RecyclerView prizeList = rootView.findViewById(id);
      if (prizeList == null) {
        break missingId;
      }

      id = R.id.register_btn_players;
      Button registerBtnPlayers = rootView.findViewById(id);
      if (registerBtnPlayers == null) {
        break missingId;
      }

      id = R.id.rl_cash_prize_label;
      RelativeLayout rlCashPrizeLabel = rootView.findViewById(id);
      if (rlCashPrizeLabel == null) {
        break missingId;
      }

      id = R.id.rl_joined_player_label;
      RelativeLayout rlJoinedPlayerLabel = rootView.findViewById(id);
      if (rlJoinedPlayerLabel == null) {
        break missingId;
      }

      id = R.id.rl_waitlist_label;
      RelativeLayout rlWaitlistLabel = rootView.findViewById(id);
      if (rlWaitlistLabel == null) {
        break missingId;
      }

      id = R.id.waitilist_arraw_img;
      ImageView waitilistArrawImg = rootView.findViewById(id);
      if (waitilistArrawImg == null) {
        break missingId;
      }

      id = R.id.waitingPlayersList;
      RecyclerView waitingPlayersList = rootView.findViewById(id);
      if (waitingPlayersList == null) {
        break missingId;
      }

      id = R.id.waitingPlayers_tv;
      TextView waitingPlayersTv = rootView.findViewById(id);
      if (waitingPlayersTv == null) {
        break missingId;
      }

      id = R.id.waitlist_tv;
      TextView waitlistTv = rootView.findViewById(id);
      if (waitlistTv == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null views.
      return new RummyPlayersInfoNewBinding((LinearLayout) rootView, cashPrizeArrawImg, cashPrizeTv,
          deregisterBtnPlayers, joinedPlayerArrawImg, joinedPlayerTv, joinedPlayersList,
          joinedPlayersTv, llJoinedPlayerContent, llPrizeListContent, llWaitlistContent,
          playerLabelTv, positionLabelTv, prizeAmountLabelTv, prizeList, registerBtnPlayers,
          rlCashPrizeLabel, rlJoinedPlayerLabel, rlWaitlistLabel, waitilistArrawImg,
          waitingPlayersList, waitingPlayersTv, waitlistTv);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name. For example,
    // the name ends in id/prizeList when that RecyclerView is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a binding that has
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
