/*
 * Binds the rummy_join_table_confirm_dialog layout, a LinearLayout root holding thirteen views.
 * These are join, cancel and two player-count buttons, a close image, three container layouts, and
 * five text views for the title, game type, bet and buy-in amounts. Both inflate overloads lead
 * into bind, which resolves all thirteen ids in a fixed order before calling the private
 * constructor, so a returned object never holds a null field. Callers reach the views through the
 * public final fields, which are set once and never reassigned.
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

public final class RummyJoinTableConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSixMaxPlayer;

  @NonNull
  public final Button btnTwoMaxPlayer;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageView icClosePopup;

  @NonNull
  public final Button joinBtn;

  /**
   * The container views are bound as LinearLayout, so the layout must declare these three ids on
   * LinearLayouts. Otherwise the assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout llBetLayout;

  @NonNull
  public final LinearLayout llBuyinLayout;

  @NonNull
  public final LinearLayout llPlayerVariantBtnLayout;

  @NonNull
  public final TextView tvBetAmount;

  @NonNull
  public final TextView tvBuyInAmount;

  /**
   * A second text view for the buy-in amount, bound from its own tvBuyInAmountUI id, so it is a
   * different view from tvBuyInAmount.
   */
  @NonNull
  public final TextView tvBuyInAmountUI;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvHeaderTitle;

  private RummyJoinTableConfirmDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSixMaxPlayer, @NonNull Button btnTwoMaxPlayer, @NonNull Button cancelBtn,
      @NonNull ImageView icClosePopup, @NonNull Button joinBtn, @NonNull LinearLayout llBetLayout,
      @NonNull LinearLayout llBuyinLayout, @NonNull LinearLayout llPlayerVariantBtnLayout,
      @NonNull TextView tvBetAmount, @NonNull TextView tvBuyInAmount,
      @NonNull TextView tvBuyInAmountUI, @NonNull TextView tvGameType,
      @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.btnSixMaxPlayer = btnSixMaxPlayer;
    this.btnTwoMaxPlayer = btnTwoMaxPlayer;
    this.cancelBtn = cancelBtn;
    this.icClosePopup = icClosePopup;
    this.joinBtn = joinBtn;
    this.llBetLayout = llBetLayout;
    this.llBuyinLayout = llBuyinLayout;
    this.llPlayerVariantBtnLayout = llPlayerVariantBtnLayout;
    this.tvBetAmount = tvBetAmount;
    this.tvBuyInAmount = tvBuyInAmount;
    this.tvBuyInAmountUI = tvBuyInAmountUI;
    this.tvGameType = tvGameType;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyJoinTableConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the dialog tree is returned unattached and the caller decides where
    // it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyJoinTableConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is used only for the addView check. The inflater always gets false, so root
    // is the dialog's LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.rummy_join_table_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyJoinTableConfirmDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null. For instance, a layout lacking
    // join_btn reports that id even if later views such as tv_header_title are also absent.
    missingId: {
      Button btnSixMaxPlayer = rootView.findViewById(R.id.btn_six_max_player);
      if (btnSixMaxPlayer == null) {
        id = R.id.btn_six_max_player;
        break missingId;
      }

      Button btnTwoMaxPlayer = rootView.findViewById(R.id.btn_two_max_player);
      if (btnTwoMaxPlayer == null) {
        id = R.id.btn_two_max_player;
        break missingId;
      }

      Button cancelBtn = rootView.findViewById(R.id.cancel_btn);
      if (cancelBtn == null) {
        id = R.id.cancel_btn;
        break missingId;
      }

      ImageView icClosePopup = rootView.findViewById(R.id.ic_close_popup);
      if (icClosePopup == null) {
        id = R.id.ic_close_popup;
        break missingId;
      }

      Button joinBtn = rootView.findViewById(R.id.join_btn);
      if (joinBtn == null) {
        id = R.id.join_btn;
        break missingId;
      }

      LinearLayout llBetLayout = rootView.findViewById(R.id.ll_bet_layout);
      if (llBetLayout == null) {
        id = R.id.ll_bet_layout;
        break missingId;
      }

      LinearLayout llBuyinLayout = rootView.findViewById(R.id.ll_buyin_layout);
      if (llBuyinLayout == null) {
        id = R.id.ll_buyin_layout;
        break missingId;
      }

      LinearLayout llPlayerVariantBtnLayout = rootView.findViewById(R.id.ll_player_variant_btn_layout);
      if (llPlayerVariantBtnLayout == null) {
        id = R.id.ll_player_variant_btn_layout;
        break missingId;
      }

      TextView tvBetAmount = rootView.findViewById(R.id.tvBetAmount);
      if (tvBetAmount == null) {
        id = R.id.tvBetAmount;
        break missingId;
      }

      TextView tvBuyInAmount = rootView.findViewById(R.id.tvBuyInAmount);
      if (tvBuyInAmount == null) {
        id = R.id.tvBuyInAmount;
        break missingId;
      }

      TextView tvBuyInAmountUI = rootView.findViewById(R.id.tvBuyInAmountUI);
      if (tvBuyInAmountUI == null) {
        id = R.id.tvBuyInAmountUI;
        break missingId;
      }

      TextView tvGameType = rootView.findViewById(R.id.tvGameType);
      if (tvGameType == null) {
        id = R.id.tvGameType;
        break missingId;
      }

      TextView tvHeaderTitle = rootView.findViewById(R.id.tv_header_title);
      if (tvHeaderTitle == null) {
        id = R.id.tv_header_title;
        break missingId;
      }

      // This is reached only when all thirteen lookups succeeded; the root cast happens here,
      // last.
      return new RummyJoinTableConfirmDialogBinding((LinearLayout) rootView, btnSixMaxPlayer,
          btnTwoMaxPlayer, cancelBtn, icClosePopup, joinBtn, llBetLayout, llBuyinLayout,
          llPlayerVariantBtnLayout, tvBetAmount, tvBuyInAmount, tvBuyInAmountUI, tvGameType,
          tvHeaderTitle);
    }
    // id is always set before any break, so it names exactly the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
