/*
 * Gives typed, ready-found references to every view in the rummy_dialog_tournament_filter layout,
 * so callers need no repeated lookups. A caller gets an instance either from inflate, which
 * inflates the layout and may add it to a parent, or from bind on a view that is already inflated.
 * Both paths end in bind, the only code that runs the lookups and calls the private constructor.
 * bind throws a NullPointerException naming the first id it cannot find, so an instance exists
 * only when all views were found. The root view also serves as the popup filter layout field.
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
 * Immutable once built: every field is final and is set once by the constructor, and only bind
 * calls the constructor.
 */
public final class RummyDialogTournamentFilterBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind makes it the same object as
   * llPopupFilterLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClearAll;

  @NonNull
  public final Button btnFilterApply;

  @NonNull
  public final ImageView ivCloseFilterLayout;

  @NonNull
  public final LinearLayout llFilterBest2;

  @NonNull
  public final LinearLayout llFilterBest3;

  @NonNull
  public final LinearLayout llFilterEntryTypeAll;

  @NonNull
  public final LinearLayout llFilterEntryTypeCash;

  @NonNull
  public final LinearLayout llFilterEntryTypeFree;

  @NonNull
  public final LinearLayout llFilterEntryTypeLoyality;

  @NonNull
  public final LinearLayout llFilterHigh;

  @NonNull
  public final LinearLayout llFilterLow;

  @NonNull
  public final LinearLayout llFilterMedium;

  @NonNull
  public final LinearLayout llFilterStatusAll;

  @NonNull
  public final LinearLayout llFilterStatusCancelled;

  @NonNull
  public final LinearLayout llFilterStatusCompleted;

  @NonNull
  public final LinearLayout llFilterStatusUpcoming;

  @NonNull
  public final LinearLayout llFilterUltraLow;

  /**
   * Not looked up by id: bind assigns the root view cast to LinearLayout, so this field and
   * getRoot() return one object.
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
  public final TextView tvEntryTypeAll;

  @NonNull
  public final TextView tvEntryTypeCash;

  @NonNull
  public final TextView tvEntryTypeFree;

  @NonNull
  public final TextView tvEntryTypeLoyality;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvMedium;

  @NonNull
  public final TextView tvStatusAll;

  @NonNull
  public final TextView tvStatusCancelled;

  @NonNull
  public final TextView tvStatusCompleted;

  @NonNull
  public final TextView tvStatusUpcoming;

  @NonNull
  public final TextView tvUltraLow;

  /**
   * Private so that instances come only from bind, which checks each view for null first; the
   * constructor only stores the arguments in order and checks nothing itself.
   */
  private RummyDialogTournamentFilterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnClearAll, @NonNull Button btnFilterApply,
      @NonNull ImageView ivCloseFilterLayout, @NonNull LinearLayout llFilterBest2,
      @NonNull LinearLayout llFilterBest3, @NonNull LinearLayout llFilterEntryTypeAll,
      @NonNull LinearLayout llFilterEntryTypeCash, @NonNull LinearLayout llFilterEntryTypeFree,
      @NonNull LinearLayout llFilterEntryTypeLoyality, @NonNull LinearLayout llFilterHigh,
      @NonNull LinearLayout llFilterLow, @NonNull LinearLayout llFilterMedium,
      @NonNull LinearLayout llFilterStatusAll, @NonNull LinearLayout llFilterStatusCancelled,
      @NonNull LinearLayout llFilterStatusCompleted, @NonNull LinearLayout llFilterStatusUpcoming,
      @NonNull LinearLayout llFilterUltraLow, @NonNull LinearLayout llPopupFilterLayout,
      @NonNull LinearLayout llSelectDealPartFilter, @NonNull LinearLayout llSelectEntryFeeFilter,
      @NonNull LinearLayout llSelectPlayersPartFilter,
      @NonNull LinearLayout llSelectPoolPartFilter, @NonNull LinearLayout tempTopPart,
      @NonNull TextView titleTv, @NonNull TextView tvBestOf2, @NonNull TextView tvBestOf3,
      @NonNull TextView tvEntryTypeAll, @NonNull TextView tvEntryTypeCash,
      @NonNull TextView tvEntryTypeFree, @NonNull TextView tvEntryTypeLoyality,
      @NonNull TextView tvHigh, @NonNull TextView tvLow, @NonNull TextView tvMedium,
      @NonNull TextView tvStatusAll, @NonNull TextView tvStatusCancelled,
      @NonNull TextView tvStatusCompleted, @NonNull TextView tvStatusUpcoming,
      @NonNull TextView tvUltraLow) {
    this.rootView = rootView;
    this.btnClearAll = btnClearAll;
    this.btnFilterApply = btnFilterApply;
    this.ivCloseFilterLayout = ivCloseFilterLayout;
    this.llFilterBest2 = llFilterBest2;
    this.llFilterBest3 = llFilterBest3;
    this.llFilterEntryTypeAll = llFilterEntryTypeAll;
    this.llFilterEntryTypeCash = llFilterEntryTypeCash;
    this.llFilterEntryTypeFree = llFilterEntryTypeFree;
    this.llFilterEntryTypeLoyality = llFilterEntryTypeLoyality;
    this.llFilterHigh = llFilterHigh;
    this.llFilterLow = llFilterLow;
    this.llFilterMedium = llFilterMedium;
    this.llFilterStatusAll = llFilterStatusAll;
    this.llFilterStatusCancelled = llFilterStatusCancelled;
    this.llFilterStatusCompleted = llFilterStatusCompleted;
    this.llFilterStatusUpcoming = llFilterStatusUpcoming;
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
    this.tvEntryTypeAll = tvEntryTypeAll;
    this.tvEntryTypeCash = tvEntryTypeCash;
    this.tvEntryTypeFree = tvEntryTypeFree;
    this.tvEntryTypeLoyality = tvEntryTypeLoyality;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvMedium = tvMedium;
    this.tvStatusAll = tvStatusAll;
    this.tvStatusCancelled = tvStatusCancelled;
    this.tvStatusCompleted = tvStatusCompleted;
    this.tvStatusUpcoming = tvStatusUpcoming;
    this.tvUltraLow = tvUltraLow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyDialogTournamentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout parameters for the root from the XML, so
    // the container the caller later adds it to decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyDialogTournamentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so here the parent only
    // supplies the root's layout parameters and addView does the attaching. A true attachToParent
    // therefore needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.rummy_dialog_tournament_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after any attach, so a missing view throws while the root is already inside
    // the parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout whose subtree holds every id below. Otherwise
   * the cast throws a ClassCastException or a lookup ends in the NullPointerException.
   */
  @NonNull
  public static RummyDialogTournamentFilterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // A labeled block used as a forward jump: any break skips the return and falls through to the
    // exception after the block.
    missingId: {
      // id is set before each lookup so that, on a break, it names exactly the view that failed.
      // For example, if btn_clear_all is present and btn_filter_apply is absent, the second check
      // breaks and leaves id equal to R.id.btn_filter_apply. Checks run in the order written, so
      // only the first missing view is reported.
      id = R.id.btn_clear_all;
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

      id = R.id.ll_filter_entry_type_all;
      LinearLayout llFilterEntryTypeAll = rootView.findViewById(id);
      if (llFilterEntryTypeAll == null) {
        break missingId;
      }

      id = R.id.ll_filter_entry_type_cash;
      LinearLayout llFilterEntryTypeCash = rootView.findViewById(id);
      if (llFilterEntryTypeCash == null) {
        break missingId;
      }

      id = R.id.ll_filter_entry_type_free;
      LinearLayout llFilterEntryTypeFree = rootView.findViewById(id);
      if (llFilterEntryTypeFree == null) {
        break missingId;
      }

      id = R.id.ll_filter_entry_type_loyality;
      LinearLayout llFilterEntryTypeLoyality = rootView.findViewById(id);
      if (llFilterEntryTypeLoyality == null) {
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

      id = R.id.ll_filter_status_all;
      LinearLayout llFilterStatusAll = rootView.findViewById(id);
      if (llFilterStatusAll == null) {
        break missingId;
      }

      id = R.id.ll_filter_status_cancelled;
      LinearLayout llFilterStatusCancelled = rootView.findViewById(id);
      if (llFilterStatusCancelled == null) {
        break missingId;
      }

      id = R.id.ll_filter_status_completed;
      LinearLayout llFilterStatusCompleted = rootView.findViewById(id);
      if (llFilterStatusCompleted == null) {
        break missingId;
      }

      id = R.id.ll_filter_status_upcoming;
      LinearLayout llFilterStatusUpcoming = rootView.findViewById(id);
      if (llFilterStatusUpcoming == null) {
        break missingId;
      }

      id = R.id.ll_filter_ultra_low;
      LinearLayout llFilterUltraLow = rootView.findViewById(id);
      if (llFilterUltraLow == null) {
        break missingId;
      }

      // Needs no null check because the root is a non-null parameter; if the root is some other
      // view type, this cast throws a ClassCastException instead of breaking out.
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

      id = R.id.temp_top_part;
      LinearLayout tempTopPart = rootView.findViewById(id);
      if (tempTopPart == null) {
        break missingId;
      }

      // findViewById returns the first match in the subtree, so if title_tv appears more than once
      // in the layout, only one of those views is bound.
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

      id = R.id.tv_entry_type_all;
      TextView tvEntryTypeAll = rootView.findViewById(id);
      if (tvEntryTypeAll == null) {
        break missingId;
      }

      id = R.id.tv_entry_type_cash;
      TextView tvEntryTypeCash = rootView.findViewById(id);
      if (tvEntryTypeCash == null) {
        break missingId;
      }

      id = R.id.tv_entry_type_free;
      TextView tvEntryTypeFree = rootView.findViewById(id);
      if (tvEntryTypeFree == null) {
        break missingId;
      }

      id = R.id.tv_entry_type_loyality;
      TextView tvEntryTypeLoyality = rootView.findViewById(id);
      if (tvEntryTypeLoyality == null) {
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

      id = R.id.tv_status_all;
      TextView tvStatusAll = rootView.findViewById(id);
      if (tvStatusAll == null) {
        break missingId;
      }

      id = R.id.tv_status_cancelled;
      TextView tvStatusCancelled = rootView.findViewById(id);
      if (tvStatusCancelled == null) {
        break missingId;
      }

      id = R.id.tv_status_completed;
      TextView tvStatusCompleted = rootView.findViewById(id);
      if (tvStatusCompleted == null) {
        break missingId;
      }

      id = R.id.tv_status_upcoming;
      TextView tvStatusUpcoming = rootView.findViewById(id);
      if (tvStatusUpcoming == null) {
        break missingId;
      }

      id = R.id.tv_ultra_low;
      TextView tvUltraLow = rootView.findViewById(id);
      if (tvUltraLow == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; this second cast of rootView repeats the one
      // made for llPopupFilterLayout.
      return new RummyDialogTournamentFilterBinding((LinearLayout) rootView, btnClearAll,
          btnFilterApply, ivCloseFilterLayout, llFilterBest2, llFilterBest3, llFilterEntryTypeAll,
          llFilterEntryTypeCash, llFilterEntryTypeFree, llFilterEntryTypeLoyality, llFilterHigh,
          llFilterLow, llFilterMedium, llFilterStatusAll, llFilterStatusCancelled,
          llFilterStatusCompleted, llFilterStatusUpcoming, llFilterUltraLow, llPopupFilterLayout,
          llSelectDealPartFilter, llSelectEntryFeeFilter, llSelectPlayersPartFilter,
          llSelectPoolPartFilter, tempTopPart, titleTv, tvBestOf2, tvBestOf3, tvEntryTypeAll,
          tvEntryTypeCash, tvEntryTypeFree, tvEntryTypeLoyality, tvHigh, tvLow, tvMedium,
          tvStatusAll, tvStatusCancelled, tvStatusCompleted, tvStatusUpcoming, tvUltraLow);
    }
    // getResourceName turns the failing int id into a name of the form package:type/entry, for
    // example ending in id/btn_filter_apply in the case traced above, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers can rely on the @NonNull result and on every
    // public field being non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
