/*
 * Binds the table_details_pop_up_old layout, exposing ten views over a LinearLayout root: value
 * texts, an editable buy-in field, two buttons, two seek bar range labels and an IndicatorSeekBar
 * from the com.warkiz.widget package. inflate creates the tree and delegates to bind, which
 * resolves the ten ids in order and builds the binding only if every one is found. Several ids
 * match those in the table_details_pop_up layout, but each lookup searches only the root passed
 * in, so the two layouts do not interfere.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.warkiz.widget.IndicatorSeekBar;

import in.glg.rummy.R;

public final class TableDetailsPopUpOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceValueTv;

  @NonNull
  public final TextView betValueTv;

  /**
   * An EditText despite its name, so its contents can be edited.
   */
  @NonNull
  public final EditText buyInValueTv;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button joinBtn;

  @NonNull
  public final TextView maxBuyValueTv;

  @NonNull
  public final TextView maxValSeekbar;

  @NonNull
  public final TextView minBuyValueTv;

  @NonNull
  public final TextView minValSeekbar;

  /**
   * Typed as the third-party IndicatorSeekBar, so a layout using the platform SeekBar under this
   * id fails the cast in bind.
   */
  @NonNull
  public final IndicatorSeekBar seekBarBuyIn;

  /**
   * maxBuyValueTv, maxValSeekbar, minBuyValueTv and minValSeekbar are all TextView, so their
   * argument order must match the field order or the fields point at the wrong views without any
   * compile error.
   */
  private TableDetailsPopUpOldBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balanceValueTv, @NonNull TextView betValueTv,
      @NonNull EditText buyInValueTv, @NonNull Button cancelBtn, @NonNull Button joinBtn,
      @NonNull TextView maxBuyValueTv, @NonNull TextView maxValSeekbar,
      @NonNull TextView minBuyValueTv, @NonNull TextView minValSeekbar,
      @NonNull IndicatorSeekBar seekBarBuyIn) {
    this.rootView = rootView;
    this.balanceValueTv = balanceValueTv;
    this.betValueTv = betValueTv;
    this.buyInValueTv = buyInValueTv;
    this.cancelBtn = cancelBtn;
    this.joinBtn = joinBtn;
    this.maxBuyValueTv = maxBuyValueTv;
    this.maxValSeekbar = maxValSeekbar;
    this.minBuyValueTv = minBuyValueTv;
    this.minValSeekbar = minValSeekbar;
    this.seekBarBuyIn = seekBarBuyIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableDetailsPopUpOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableDetailsPopUpOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so attachment follows only the caller's flag; a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.table_details_pop_up_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableDetailsPopUpOldBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id holds the id tried last, so when a break leaves this block the message can name that
    // view.
    missingId: {
      // Search order decides what is reported: if both cancel_btn and seek_bar_buy_in were absent,
      // only cancel_btn would be named because it is checked first.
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

      id = R.id.buy_in_value_tv;
      EditText buyInValueTv = rootView.findViewById(id);
      if (buyInValueTv == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.join_btn;
      Button joinBtn = rootView.findViewById(id);
      if (joinBtn == null) {
        break missingId;
      }

      id = R.id.max_buy_value_tv;
      TextView maxBuyValueTv = rootView.findViewById(id);
      if (maxBuyValueTv == null) {
        break missingId;
      }

      id = R.id.max_val_seekbar;
      TextView maxValSeekbar = rootView.findViewById(id);
      if (maxValSeekbar == null) {
        break missingId;
      }

      id = R.id.min_buy_value_tv;
      TextView minBuyValueTv = rootView.findViewById(id);
      if (minBuyValueTv == null) {
        break missingId;
      }

      id = R.id.min_val_seekbar;
      TextView minValSeekbar = rootView.findViewById(id);
      if (minValSeekbar == null) {
        break missingId;
      }

      id = R.id.seek_bar_buy_in;
      // findViewById is generic, so this assignment casts to IndicatorSeekBar and a view of
      // another class under this id throws ClassCastException.
      IndicatorSeekBar seekBarBuyIn = rootView.findViewById(id);
      if (seekBarBuyIn == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new TableDetailsPopUpOldBinding((LinearLayout) rootView, balanceValueTv, betValueTv,
          buyInValueTv, cancelBtn, joinBtn, maxBuyValueTv, maxValSeekbar, minBuyValueTv,
          minValSeekbar, seekBarBuyIn);
    }
    // getResourceName maps the failing id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
