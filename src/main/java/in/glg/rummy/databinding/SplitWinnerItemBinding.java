/*
 * Binds the split winner list item layout, exposing its prize money text and winner name text as
 * final fields over a LinearLayout root. The inflate overloads create the view tree and call bind,
 * which finds both children by id and builds the binding. If either is absent, bind throws a
 * NullPointerException naming the first id it could not find.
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

public final class SplitWinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView prizeMoneyTv;

  @NonNull
  public final TextView winnerName;

  /**
   * Both children are TextView, so swapping the two arguments compiles but shows each value in the
   * other field's view.
   */
  private SplitWinnerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView prizeMoneyTv, @NonNull TextView winnerName) {
    this.rootView = rootView;
    this.prizeMoneyTv = prizeMoneyTv;
    this.winnerName = winnerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitWinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitWinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag leaves attachment to the addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.split_winner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitWinnerItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // prize_money_tv is searched first, so when both ids are absent the message names it.
      id = R.id.prize_money_tv;
      TextView prizeMoneyTv = rootView.findViewById(id);
      if (prizeMoneyTv == null) {
        break missingId;
      }

      id = R.id.winner_name;
      TextView winnerName = rootView.findViewById(id);
      if (winnerName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SplitWinnerItemBinding((LinearLayout) rootView, prizeMoneyTv, winnerName);
    }
    // getResourceName converts the recorded id into its readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
