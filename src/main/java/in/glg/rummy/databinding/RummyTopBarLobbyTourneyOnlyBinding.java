/*
 * Gives typed access to the views of the lobby top bar layout, whose root must be a LinearLayout:
 * the cash and free switch buttons with their labels, the add-cash area, the balance text, the
 * header title and several menu containers. The static inflate methods create the view tree and
 * pass its root to bind. bind resolves all fifteen children by id and builds the object only when
 * every one exists. A single missing view aborts binding with a NullPointerException that names
 * its resource, so the layout and this class have to keep the same ids and view types.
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

/**
 * Holds no state beyond the final view references, so an instance is tied to one inflated view
 * tree and is never rebound to another.
 */
public final class RummyTopBarLobbyTourneyOnlyBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; unlike the other fields it is private and
   * reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cashSwitchBtn;

  @NonNull
  public final Button freeSwitchBtn;

  @NonNull
  public final ImageView ivAddCashHeader;

  @NonNull
  public final ImageView ivDownArrowHeader;

  @NonNull
  public final LinearLayout llAddCashHeaderLobbyTourney;

  @NonNull
  public final LinearLayout llCashFreeSwitchBtnContainer;

  @NonNull
  public final LinearLayout llHeaderPrivateTableName;

  @NonNull
  public final LinearLayout llHowToPlayRummy;

  @NonNull
  public final LinearLayout llProfileMenu;

  @NonNull
  public final ImageView privateClubMenuIcon;

  /**
   * Despite its name this is a child found by id, not the binding's root; it is a different object
   * from the one getRoot returns.
   */
  @NonNull
  public final LinearLayout rootAddCash;

  @NonNull
  public final TextView tvBalanceHeaderLobbyTourney;

  @NonNull
  public final TextView tvCashFreeSwitchCashLebel;

  @NonNull
  public final TextView tvCashFreeSwitchFreeLebel;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Private, so callers can only obtain an instance through bind, which guarantees that every
   * argument is non-null.
   */
  private RummyTopBarLobbyTourneyOnlyBinding(@NonNull LinearLayout rootView,
      @NonNull Button cashSwitchBtn, @NonNull Button freeSwitchBtn,
      @NonNull ImageView ivAddCashHeader, @NonNull ImageView ivDownArrowHeader,
      @NonNull LinearLayout llAddCashHeaderLobbyTourney,
      @NonNull LinearLayout llCashFreeSwitchBtnContainer,
      @NonNull LinearLayout llHeaderPrivateTableName, @NonNull LinearLayout llHowToPlayRummy,
      @NonNull LinearLayout llProfileMenu, @NonNull ImageView privateClubMenuIcon,
      @NonNull LinearLayout rootAddCash, @NonNull TextView tvBalanceHeaderLobbyTourney,
      @NonNull TextView tvCashFreeSwitchCashLebel, @NonNull TextView tvCashFreeSwitchFreeLebel,
      @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.cashSwitchBtn = cashSwitchBtn;
    this.freeSwitchBtn = freeSwitchBtn;
    this.ivAddCashHeader = ivAddCashHeader;
    this.ivDownArrowHeader = ivDownArrowHeader;
    this.llAddCashHeaderLobbyTourney = llAddCashHeaderLobbyTourney;
    this.llCashFreeSwitchBtnContainer = llCashFreeSwitchBtnContainer;
    this.llHeaderPrivateTableName = llHeaderPrivateTableName;
    this.llHowToPlayRummy = llHowToPlayRummy;
    this.llProfileMenu = llProfileMenu;
    this.privateClubMenuIcon = privateClubMenuIcon;
    this.rootAddCash = rootAddCash;
    this.tvBalanceHeaderLobbyTourney = tvBalanceHeaderLobbyTourney;
    this.tvCashFreeSwitchCashLebel = tvCashFreeSwitchCashLebel;
    this.tvCashFreeSwitchFreeLebel = tvCashFreeSwitchFreeLebel;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyTopBarLobbyTourneyOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no layout params from a container, for callers that add it
    // somewhere themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyTopBarLobbyTourneyOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so layout params can be derived from it, but never lets the inflater
    // attach. The explicit addView below does that only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.rummy_top_bar_lobby_tourney_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyTopBarLobbyTourneyOnlyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The label lets any failed lookup jump past the constructor call to the error path while id
    // still holds the id being checked.
    missingId: {
      id = R.id.cash_switch_btn;
      // The local's declared type must match the class of the view in the layout; a different
      // class causes a ClassCastException here instead of the missing-view error.
      Button cashSwitchBtn = rootView.findViewById(id);
      if (cashSwitchBtn == null) {
        break missingId;
      }

      id = R.id.free_switch_btn;
      Button freeSwitchBtn = rootView.findViewById(id);
      if (freeSwitchBtn == null) {
        break missingId;
      }

      id = R.id.iv_add_cash_header;
      ImageView ivAddCashHeader = rootView.findViewById(id);
      if (ivAddCashHeader == null) {
        break missingId;
      }

      id = R.id.iv_down_arrow_header;
      ImageView ivDownArrowHeader = rootView.findViewById(id);
      if (ivDownArrowHeader == null) {
        break missingId;
      }

      id = R.id.ll_add_cash_header_lobby_tourney;
      LinearLayout llAddCashHeaderLobbyTourney = rootView.findViewById(id);
      if (llAddCashHeaderLobbyTourney == null) {
        break missingId;
      }

      id = R.id.ll_cash_free_switch_btn_container;
      LinearLayout llCashFreeSwitchBtnContainer = rootView.findViewById(id);
      if (llCashFreeSwitchBtnContainer == null) {
        break missingId;
      }

      id = R.id.ll_header_private_table_name;
      LinearLayout llHeaderPrivateTableName = rootView.findViewById(id);
      if (llHeaderPrivateTableName == null) {
        break missingId;
      }

      id = R.id.ll_how_to_play_rummy;
      LinearLayout llHowToPlayRummy = rootView.findViewById(id);
      if (llHowToPlayRummy == null) {
        break missingId;
      }

      id = R.id.ll_profile_menu;
      LinearLayout llProfileMenu = rootView.findViewById(id);
      if (llProfileMenu == null) {
        break missingId;
      }

      id = R.id.private_club_menu_icon;
      ImageView privateClubMenuIcon = rootView.findViewById(id);
      if (privateClubMenuIcon == null) {
        break missingId;
      }

      id = R.id.root_add_cash;
      // Looked up by id like the other containers, so the layout needs a descendant with this id;
      // the root's own id is never relied upon.
      LinearLayout rootAddCash = rootView.findViewById(id);
      if (rootAddCash == null) {
        break missingId;
      }

      id = R.id.tv_balance_header_lobby_tourney;
      TextView tvBalanceHeaderLobbyTourney = rootView.findViewById(id);
      if (tvBalanceHeaderLobbyTourney == null) {
        break missingId;
      }

      id = R.id.tv_cash_free_switch_cash_lebel;
      TextView tvCashFreeSwitchCashLebel = rootView.findViewById(id);
      if (tvCashFreeSwitchCashLebel == null) {
        break missingId;
      }

      id = R.id.tv_cash_free_switch_free_lebel;
      TextView tvCashFreeSwitchFreeLebel = rootView.findViewById(id);
      if (tvCashFreeSwitchFreeLebel == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = rootView.findViewById(id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast of the root throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new RummyTopBarLobbyTourneyOnlyBinding((LinearLayout) rootView, cashSwitchBtn,
          freeSwitchBtn, ivAddCashHeader, ivDownArrowHeader, llAddCashHeaderLobbyTourney,
          llCashFreeSwitchBtnContainer, llHeaderPrivateTableName, llHowToPlayRummy, llProfileMenu,
          privateClubMenuIcon, rootAddCash, tvBalanceHeaderLobbyTourney, tvCashFreeSwitchCashLebel,
          tvCashFreeSwitchFreeLebel, tvHeaderTitle);
    }
    // getResourceName turns the failing id into a readable name such as package:id/entry for the
    // message. This is why id must be set before each lookup rather than after.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
