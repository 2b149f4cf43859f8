/*
 * Holds typed references to the views of the rummy_dialog_game_filter layout: two buttons, a close
 * image, the ll_filter_* and ll_select_* containers, a few other containers and the tv_* text
 * views, all under a LinearLayout root. The two inflate overloads build the view tree and pass its
 * root to bind, and bind can also take a tree inflated elsewhere. bind looks up each child once,
 * in a fixed order. It either returns a holder with every field set or throws a
 * NullPointerException naming the first absent id, so code using the fields never needs null
 * checks.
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

public final class RummyDialogGameFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClearAll;

  @NonNull
  public final Button btnFilterApply;

  @NonNull
  public final ImageView ivCloseFilterLayout;

  /**
   * Each ll_filter_* and tv_* field is looked up by its own id; bind does not link any container
   * to any text view.
   */
  @NonNull
  public final LinearLayout llFilter101;

  @NonNull
  public final LinearLayout llFilter201;

  @NonNull
  public final LinearLayout llFilterBest2;

  @NonNull
  public final LinearLayout llFilterBest3;

  @NonNull
  public final LinearLayout llFilterHigh;

  @NonNull
  public final LinearLayout llFilterLow;

  @NonNull
  public final LinearLayout llFilterMedium;

  @NonNull
  public final LinearLayout llFilterPlayer2;

  @NonNull
  public final LinearLayout llFilterPlayer6;

  @NonNull
  public final LinearLayout llFilterUltraLow;

  /**
   * Not a separate child: bind sets it to the root itself, so it and rootView are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llPopupFilterLayout;

  @NonNull
  public final LinearLayout llSelectDealPartFilter;

  @NonNull
  public final LinearLayout llSelectEntryFeeFilter;

  @NonNull
  public final LinearLayout llSelectPlayersPartFilter;

  @NonNull
  public final LinearLayout llSelectPoolPartFilter;

  @NonNull
  public final LinearLayout tempTopPart;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvBestOf2;

  @NonNull
  public final TextView tvBestOf3;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvMedium;

  @NonNull
  public final TextView tvPlayer2;

  @NonNull
  public final TextView tvPlayer6;

  @NonNull
  public final TextView tvPool101;

  @NonNull
  public final TextView tvPool201;

  @NonNull
  public final TextView tvUltraLow;

  /**
   * Private, so instances come only from bind, which passes views that were all found. Many
   * parameters share a type, so a swapped pair would still compile; the order must match the call
   * at the end of bind.
   */
  private RummyDialogGameFilterBinding(@NonNull LinearLayout rootView, @NonNull Button btnClearAll,
      @NonNull Button btnFilterApply, @NonNull ImageView ivCloseFilterLayout,
      @NonNull LinearLayout llFilter101, @NonNull LinearLayout llFilter201,
      @NonNull LinearLayout llFilterBest2, @NonNull LinearLayout llFilterBest3,
      @NonNull LinearLayout llFilterHigh, @NonNull LinearLayout llFilterLow,
      @NonNull LinearLayout llFilterMedium, @NonNull LinearLayout llFilterPlayer2,
      @NonNull LinearLayout llFilterPlayer6, @NonNull LinearLayout llFilterUltraLow,
      @NonNull LinearLayout llPopupFilterLayout, @NonNull LinearLayout llSelectDealPartFilter,
      @NonNull LinearLayout llSelectEntryFeeFilter, @NonNull LinearLayout llSelectPlayersPartFilter,
      @NonNull LinearLayout llSelectPoolPartFilter, @NonNull LinearLayout tempTopPart,
      @NonNull TextView titleTv, @NonNull TextView tvBestOf2, @NonNull TextView tvBestOf3,
      @NonNull TextView tvHigh, @NonNull TextView tvLow, @NonNull TextView tvMedium,
      @NonNull TextView tvPlayer2, @NonNull TextView tvPlayer6, @NonNull TextView tvPool101,
      @NonNull TextView tvPool201, @NonNull TextView tvUltraLow) {
    // The constructor only stores references and sets no listeners or state, so wiring behaviour
    // to these views is left to callers.
    this.rootView = rootView;
    this.btnClearAll = btnClearAll;
    this.btnFilterApply = btnFilterApply;
    this.ivCloseFilterLayout = ivCloseFilterLayout;
    this.llFilter101 = llFilter101;
    this.llFilter201 = llFilter201;
    this.llFilterBest2 = llFilterBest2;
    this.llFilterBest3 = llFilterBest3;
    this.llFilterHigh = llFilterHigh;
    this.llFilterLow = llFilterLow;
    this.llFilterMedium = llFilterMedium;
    this.llFilterPlayer2 = llFilterPlayer2;
    this.llFilterPlayer6 = llFilterPlayer6;
    this.llFilterUltraLow = llFilterUltraLow;
    this.llPopupFilterLayout = llPopupFilterLayout;
    this.llSelectDealPartFilter = llSelectDealPartFilter;
    this.llSelectEntryFeeFilter = llSelectEntryFeeFilter;
    this.llSelectPlayersPartFilter = llSelectPlayersPartFilter;
    this.llSelectPoolPartFilter = llSelectPoolPartFilter;
    this.tempTopPart = tempTopPart;
    this.titleTv = titleTv;
    this.tvBestOf2 = tvBestOf2;
    this.tvBestOf3 = tvBestOf3;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvMedium = tvMedium;
    this.tvPlayer2 = tvPlayer2;
    this.tvPlayer6 = tvPlayer6;
    this.tvPool101 = tvPool101;
    this.tvPool201 = tvPool201;
    this.tvUltraLow = tvUltraLow;
  }

  /**
   * Returns LinearLayout instead of View, so callers can use LinearLayout methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyDialogGameFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the root's own
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyDialogGameFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the root passed to bind is the layout's own LinearLayout and
    // not the parent. Attaching is done by addView below, which throws on a null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rummy_dialog_game_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyDialogGameFilterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is overwritten before each lookup, and the block is left by break on the first null, so
    // the exception names the earliest missing view in this order. For example, if tv_high and
    // tv_low are both absent, tv_high is checked first and is the one reported.
    missingId: {
      id = R.id.btn_clear_all;
      // findViewById searches the root and all its descendants. The assignment casts to Button, so
      // a view of another class under this id throws ClassCastException instead of the
      // missing-view error.
      Button btnClearAll = rootView.findViewById(id);
      if (btnClearAll == null) {
        break missingId;
      }

      id = R.id.btn_filter_apply;
      Button btnFilterApply = rootView.findViewById(id);
      if (btnFilterApply == null) {
        break missingId;
      }

      id = R.id.iv_close_filter_layout;
      ImageView ivCloseFilterLayout = rootView.findViewById(id);
      if (ivCloseFilterLayout == null) {
        break missingId;
      }

      // If an id occurs more than once in the tree, the field gets whichever match findViewById
      // returns first; nothing here checks for duplicates.
      id = R.id.ll_filter_101;
      LinearLayout llFilter101 = rootView.findViewById(id);
      if (llFilter101 == null) {
        break missingId;
      }

      id = R.id.ll_filter_201;
      LinearLayout llFilter201 = rootView.findViewById(id);
      if (llFilter201 == null) {
        break missingId;
      }

      id = R.id.ll_filter_best_2;
      LinearLayout llFilterBest2 = rootView.findViewById(id);
      if (llFilterBest2 == null) {
        break missingId;
      }

      id = R.id.ll_filter_best_3;
      LinearLayout llFilterBest3 = rootView.findViewById(id);
      if (llFilterBest3 == null) {
        break missingId;
      }

      id = R.id.ll_filter_high;
      LinearLayout llFilterHigh = rootView.findViewById(id);
      if (llFilterHigh == null) {
        break missingId;
      }

      id = R.id.ll_filter_low;
      LinearLayout llFilterLow = rootView.findViewById(id);
      if (llFilterLow == null) {
        break missingId;
      }

      id = R.id.ll_filter_medium;
      LinearLayout llFilterMedium = rootView.findViewById(id);
      if (llFilterMedium == null) {
        break missingId;
      }

      id = R.id.ll_filter_player_2;
      LinearLayout llFilterPlayer2 = rootView.findViewById(id);
      if (llFilterPlayer2 == null) {
        break missingId;
      }

      id = R.id.ll_filter_player_6;
      LinearLayout llFilterPlayer6 = rootView.findViewById(id);
      if (llFilterPlayer6 == null) {
        break missingId;
      }

      id = R.id.ll_filter_ultra_low;
      LinearLayout llFilterUltraLow = rootView.findViewById(id);
      if (llFilterUltraLow == null) {
        break missingId;
      }

      // There is no lookup or break for the root container, so its place in the sequence never
      // affects which id is reported. id still holds ll_filter_ultra_low, whose lookup has already
      // succeeded.
      LinearLayout llPopupFilterLayout = (LinearLayout) rootView;

      id = R.id.ll_select_deal_part_filter;
      LinearLayout llSelectDealPartFilter = rootView.findViewById(id);
      if (llSelectDealPartFilter == null) {
        break missingId;
      }

      id = R.id.ll_select_entry_fee_filter;
      LinearLayout llSelectEntryFeeFilter = rootView.findViewById(id);
      if (llSelectEntryFeeFilter == null) {
        break missingId;
      }

      id = R.id.ll_select_players_part_filter;
      LinearLayout llSelectPlayersPartFilter = rootView.findViewById(id);
      if (llSelectPlayersPartFilter == null) {
        break missingId;
      }

      id = R.id.ll_select_pool_part_filter;
      LinearLayout llSelectPoolPartFilter = rootView.findViewById(id);
      if (llSelectPoolPartFilter == null) {
        break missingId;
      }

      // temp_top_part is required like every other child; removing it from the layout makes every
      // bind of this layout throw.
      id = R.id.temp_top_part;
      LinearLayout tempTopPart = rootView.findViewById(id);
      if (tempTopPart == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_best_of_2;
      TextView tvBestOf2 = rootView.findViewById(id);
      if (tvBestOf2 == null) {
        break missingId;
      }

      id = R.id.tv_best_of_3;
      TextView tvBestOf3 = rootView.findViewById(id);
      if (tvBestOf3 == null) {
        break missingId;
      }

      id = R.id.tv_high;
      TextView tvHigh = rootView.findViewById(id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TextView tvLow = rootView.findViewById(id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_medium;
      TextView tvMedium = rootView.findViewById(id);
      if (tvMedium == null) {
        break missingId;
      }

      id = R.id.tv_player_2;
      TextView tvPlayer2 = rootView.findViewById(id);
      if (tvPlayer2 == null) {
        break missingId;
      }

      id = R.id.tv_player_6;
      TextView tvPlayer6 = rootView.findViewById(id);
      if (tvPlayer6 == null) {
        break missingId;
      }

      id = R.id.tv_pool_101;
      TextView tvPool101 = rootView.findViewById(id);
      if (tvPool101 == null) {
        break missingId;
      }

      id = R.id.tv_pool_201;
      TextView tvPool201 = rootView.findViewById(id);
      if (tvPool201 == null) {
        break missingId;
      }

      id = R.id.tv_ultra_low;
      TextView tvUltraLow = rootView.findViewById(id);
      if (tvUltraLow == null) {
        break missingId;
      }

      // The arguments are positional and mostly LinearLayout or TextView, so this list must stay
      // in step with the constructor's parameter order. The root is passed twice, once as rootView
      // and once as llPopupFilterLayout.
      return new RummyDialogGameFilterBinding((LinearLayout) rootView, btnClearAll, btnFilterApply,
          ivCloseFilterLayout, llFilter101, llFilter201, llFilterBest2, llFilterBest3, llFilterHigh,
          llFilterLow, llFilterMedium, llFilterPlayer2, llFilterPlayer6, llFilterUltraLow,
          llPopupFilterLayout, llSelectDealPartFilter, llSelectEntryFeeFilter,
          llSelectPlayersPartFilter, llSelectPoolPartFilter, tempTopPart, titleTv, tvBestOf2,
          tvBestOf3, tvHigh, tvLow, tvMedium, tvPlayer2, tvPlayer6, tvPool101, tvPool201,
          tvUltraLow);
    }
    // Reached only through a break, so id here is always the id whose lookup returned null.
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
