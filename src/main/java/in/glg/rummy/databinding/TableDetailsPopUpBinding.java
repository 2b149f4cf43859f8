/*
 * Binds the table details popup layout, exposing twelve views over a LinearLayout root: four value
 * texts, an editable buy-in field, four buttons, a close image, a nested button row and a seek
 * bar. The inflate overloads create the tree and call bind, which looks up the twelve ids in a
 * fixed order and builds the binding only if all are found. The first absent id stops the search
 * and is reported by resource name. Fields are final and set once in the constructor.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class TableDetailsPopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceValueTv;

  @NonNull
  public final TextView betValueTv;

  @NonNull
  public final Button btnSixMaxPlayer;

  @NonNull
  public final Button btnTwoMaxPlayer;

  /**
   * Despite its name this field is an EditText, so it accepts user input rather than only
   * displaying text.
   */
  @NonNull
  public final EditText buyInValueTv;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageView icClosePopup;

  @NonNull
  public final Button joinBtn;

  /**
   * A LinearLayout inside the root, distinct from rootView, holding its own children.
   */
  @NonNull
  public final LinearLayout llPlayerVariantBtnLayout;

  @NonNull
  public final TextView maxBuyValueTv;

  @NonNull
  public final TextView minBuyValueTv;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Several neighbouring parameters share a type, for example betValueTv and balanceValueTv or
   * maxBuyValueTv and minBuyValueTv, so a reordered call still compiles but binds fields to the
   * wrong views.
   */
  private TableDetailsPopUpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balanceValueTv, @NonNull TextView betValueTv,
      @NonNull Button btnSixMaxPlayer, @NonNull Button btnTwoMaxPlayer,
      @NonNull EditText buyInValueTv, @NonNull Button cancelBtn, @NonNull ImageView icClosePopup,
      @NonNull Button joinBtn, @NonNull LinearLayout llPlayerVariantBtnLayout,
      @NonNull TextView maxBuyValueTv, @NonNull TextView minBuyValueTv, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.balanceValueTv = balanceValueTv;
    this.betValueTv = betValueTv;
    this.btnSixMaxPlayer = btnSixMaxPlayer;
    this.btnTwoMaxPlayer = btnTwoMaxPlayer;
    this.buyInValueTv = buyInValueTv;
    this.cancelBtn = cancelBtn;
    this.icClosePopup = icClosePopup;
    this.joinBtn = joinBtn;
    this.llPlayerVariantBtnLayout = llPlayerVariantBtnLayout;
    this.maxBuyValueTv = maxBuyValueTv;
    this.minBuyValueTv = minBuyValueTv;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableDetailsPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableDetailsPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached with the parent only supplying layout params; a true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.table_details_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableDetailsPopUpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each id is stored before its lookup, so whichever check breaks out leaves id naming the view
    // that failed.
    missingId: {
      // Lookups run in this order; if only seek_bar were absent, the eleven earlier lookups would
      // succeed and the message would name seek_bar.
      id = R.id.balance_value_tv;
      TextView balanceValueTv = rootView.findViewById(id);
      if (balanceValueTv == null) {
        break missingId;
      }

      id = R.id.bet_value_tv;
      TextView betValueTv = rootView.findViewById(id);
      if (betValueTv == null) {
        break missingId;
      }

      id = R.id.btn_six_max_player;
      Button btnSixMaxPlayer = rootView.findViewById(id);
      if (btnSixMaxPlayer == null) {
        break missingId;
      }

      id = R.id.btn_two_max_player;
      Button btnTwoMaxPlayer = rootView.findViewById(id);
      if (btnTwoMaxPlayer == null) {
        break missingId;
      }

      id = R.id.buy_in_value_tv;
      // The found view is cast to EditText on assignment; a plain TextView with this id throws
      // ClassCastException instead of breaking out.
      EditText buyInValueTv = rootView.findViewById(id);
      if (buyInValueTv == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.ic_close_popup;
      ImageView icClosePopup = rootView.findViewById(id);
      if (icClosePopup == null) {
        break missingId;
      }

      id = R.id.join_btn;
      Button joinBtn = rootView.findViewById(id);
      if (joinBtn == null) {
        break missingId;
      }

      id = R.id.ll_player_variant_btn_layout;
      // The search covers the root and all its descendants, so this nested layout is found like
      // any other child.
      LinearLayout llPlayerVariantBtnLayout = rootView.findViewById(id);
      if (llPlayerVariantBtnLayout == null) {
        break missingId;
      }

      id = R.id.max_buy_value_tv;
      TextView maxBuyValueTv = rootView.findViewById(id);
      if (maxBuyValueTv == null) {
        break missingId;
      }

      id = R.id.min_buy_value_tv;
      TextView minBuyValueTv = rootView.findViewById(id);
      if (minBuyValueTv == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException.
      return new TableDetailsPopUpBinding((LinearLayout) rootView, balanceValueTv, betValueTv,
          btnSixMaxPlayer, btnTwoMaxPlayer, buyInValueTv, cancelBtn, icClosePopup, joinBtn,
          llPlayerVariantBtnLayout, maxBuyValueTv, minBuyValueTv, seekBar);
    }
    // Builds the message from the resource name of the id that failed, not its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
