/*
 * Gives typed access to the views of the buy-in popup layout, whose root must be a LinearLayout. A
 * caller either inflates the layout, which hands the new root to bind, or passes an already
 * inflated root straight to bind. bind looks up each required child by id and builds the object
 * only when all of them are found. Otherwise it throws, naming the first id that was missing, so a
 * layout edit that drops or renames a view fails at bind time rather than later.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class RummyTableActivityBuyInPopupBinding implements ViewBinding {
  /**
   * The same LinearLayout that was passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceValueTv;

  @NonNull
  public final TextView betValueTv;

  @NonNull
  public final EditText buyInValueTv;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button joinBtn;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot() refer to
   * the same view object.
   */
  @NonNull
  public final LinearLayout llMainContainerBuyChips;

  @NonNull
  public final TextView maxBuyValueTv;

  @NonNull
  public final TextView minBuyValueTv;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvMaxbuyinSlider;

  @NonNull
  public final TextView tvMinbuyinSlider;

  private RummyTableActivityBuyInPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balanceValueTv, @NonNull TextView betValueTv,
      @NonNull EditText buyInValueTv, @NonNull Button cancelBtn, @NonNull Button joinBtn,
      @NonNull LinearLayout llMainContainerBuyChips, @NonNull TextView maxBuyValueTv,
      @NonNull TextView minBuyValueTv, @NonNull SeekBar seekBar, @NonNull TextView tvMaxbuyinSlider,
      @NonNull TextView tvMinbuyinSlider) {
    this.rootView = rootView;
    this.balanceValueTv = balanceValueTv;
    this.betValueTv = betValueTv;
    this.buyInValueTv = buyInValueTv;
    this.cancelBtn = cancelBtn;
    this.joinBtn = joinBtn;
    this.llMainContainerBuyChips = llMainContainerBuyChips;
    this.maxBuyValueTv = maxBuyValueTv;
    this.minBuyValueTv = minBuyValueTv;
    this.seekBar = seekBar;
    this.tvMaxbuyinSlider = tvMaxbuyinSlider;
    this.tvMinbuyinSlider = tvMinbuyinSlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyTableActivityBuyInPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from any container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyTableActivityBuyInPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it; attaching is
    // always false in this call. When attachToParent is true, the addView below does the
    // attaching, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.rummy_table_activity_buy_in_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyTableActivityBuyInPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in field order, so if both bet_value_tv and seek_bar are absent, the exception
    // names bet_value_tv.
    missingId: {
      id = R.id.balance_value_tv;
      // findViewById searches the root and all of its descendants, so a matching view nested at
      // any depth passes this check.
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

      // The root doubles as this container, so it needs no lookup or null check. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llMainContainerBuyChips = (LinearLayout) rootView;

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

      id = R.id.tv_maxbuyin_slider;
      TextView tvMaxbuyinSlider = rootView.findViewById(id);
      if (tvMaxbuyinSlider == null) {
        break missingId;
      }

      id = R.id.tv_minbuyin_slider;
      TextView tvMinbuyinSlider = rootView.findViewById(id);
      if (tvMinbuyinSlider == null) {
        break missingId;
      }

      return new RummyTableActivityBuyInPopupBinding((LinearLayout) rootView, balanceValueTv,
          betValueTv, buyInValueTv, cancelBtn, joinBtn, llMainContainerBuyChips, maxBuyValueTv,
          minBuyValueTv, seekBar, tvMaxbuyinSlider, tvMinbuyinSlider);
    }
    // Converts the numeric id into its full resource name (package:type/entry), so the message
    // names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
