/*
 * Holds typed references to the views of one pot list-item layout, so other code can reach each
 * widget without looking it up by id. The class is abstract: AdapterPotsNewBindingImpl has
 * ViewDataBinding.mapBindings collect the views into an array, casts each slot and passes it to
 * this constructor, which stores it in a public final field. No values are bound from data here,
 * so any text, visibility or listener on these views must be set through the fields.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * <p>CAUTION: Generated code - DO NOT modify by hand.</p>
 */
public abstract class AdapterPotsNewBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor and never reassigned; for example abcLayout receives
   * the view the subclass found under R.id.abc_lay, array slot 15.
   */
  @NonNull
  public final LinearLayout abcLayout;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final LinearLayout feesButton;

  @NonNull
  public final ConstraintLayout inviteButton;

  @NonNull
  public final ConstraintLayout joinButton;

  /**
   * discountLayout is typed RelativeLayout here, while AdapterPotsNewSingleViewBinding declares a
   * field of the same name as LinearLayout, so code shared by the two bindings can only treat it
   * as a View.
   */
  @NonNull
  public final RelativeLayout discountLayout;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final ConstraintLayout freeEntryTextLayout;

  @NonNull
  public final ImageView confirmImage;

  @NonNull
  public final ImageView entryTypeImage;

  @NonNull
  public final ImageView prizeImage;

  /**
   * potItemLayout is filled from array slot 0, the one slot with no entry in the subclass's id
   * table, so it is the root view that mapBindings located by its binding tag rather than by id.
   */
  @NonNull
  public final LinearLayout potItemLayout;

  @NonNull
  public final LinearLayout discountBifurLayout;

  @NonNull
  public final LinearLayout freeEntryLayout;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final LinearLayout squadDetailsLayout;

  @NonNull
  public final LinearLayout confirmedTextLayout;

  @NonNull
  public final LinearLayout bonusLayout;

  @NonNull
  public final LinearLayout discountContainer;

  @NonNull
  public final LinearLayout entriesLayout;

  @NonNull
  public final LinearLayout freeEntryNewLayout;

  /**
   * potItemContainer is not the root: it comes from slot 1, which the subclass registers for
   * R.id.lnr_pot_item, and it is typed ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout potItemContainer;

  @NonNull
  public final LinearLayout prizeLayout;

  @NonNull
  public final LinearLayout timingLayout;

  @NonNull
  public final LinearLayout timingLayout2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout singleWinnerLayout;

  @NonNull
  public final TextView feesText;

  @NonNull
  public final TextView slashText;

  @NonNull
  public final TextView winnersOutOfText;

  @NonNull
  public final TextView bonusPercentText;

  @NonNull
  public final TextView cashWonText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView discountAvailableText;

  @NonNull
  public final TextView entryFeeText;

  @NonNull
  public final TextView entryTypeText;

  @NonNull
  public final TextView confirmAlwaysText;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final TextView memberCountText;

  @NonNull
  public final TextView oldEntryText;

  @NonNull
  public final TextView potClosingText;

  @NonNull
  public final TextView potClosingText2;

  @NonNull
  public final TextView potTimingText;

  @NonNull
  public final TextView potTimingText2;

  @NonNull
  public final TextView prizeMoneyText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView squadsText;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView winText;

  @NonNull
  public final TextView winCashText;

  @NonNull
  public final TextView winnerPercentText;

  @NonNull
  public final TextView winningText;

  /**
   * cashRankView is the only field typed as plain View, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View cashRankView;

  @NonNull
  public final TextView winnerLabel;

  @NonNull
  public final TextView winnerPercent;

  @NonNull
  public final LinearLayout winnerPercentLayout;

  @NonNull
  public final LinearLayout winningTextLayout;

  /**
   * Parameters are positional and many share a type, so the caller must keep this exact order.
   * Swapping two TextView arguments still compiles but wires each field to the other's widget.
   * Changing which array slot feeds a parameter can throw ClassCastException at runtime if the
   * view in that slot has a different type.
   */
  protected AdapterPotsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout abcLayout, LinearLayout amountLayout, LinearLayout feesButton,
      ConstraintLayout inviteButton, ConstraintLayout joinButton, RelativeLayout discountLayout,
      TextView firstLabel, ConstraintLayout freeEntryTextLayout, ImageView confirmImage,
      ImageView entryTypeImage, ImageView prizeImage, LinearLayout potItemLayout,
      LinearLayout discountBifurLayout, LinearLayout freeEntryLayout, LinearLayout progressLayout,
      LinearLayout squadDetailsLayout, LinearLayout confirmedTextLayout, LinearLayout bonusLayout,
      LinearLayout discountContainer, LinearLayout entriesLayout, LinearLayout freeEntryNewLayout,
      ConstraintLayout potItemContainer, LinearLayout prizeLayout, LinearLayout timingLayout,
      LinearLayout timingLayout2, ProgressBar progressBar, ConstraintLayout singleWinnerLayout,
      TextView feesText, TextView slashText, TextView winnersOutOfText, TextView bonusPercentText,
      TextView cashWonText, TextView confirmText, TextView discountAvailableText,
      TextView entryFeeText, TextView entryTypeText, TextView confirmAlwaysText, TextView inviteText,
      TextView memberCountText, TextView oldEntryText, TextView potClosingText,
      TextView potClosingText2, TextView potTimingText, TextView potTimingText2,
      TextView prizeMoneyText, TextView rankText, TextView squadsText, TextView text,
      TextView winText, TextView winCashText, TextView winnerPercentText, TextView winningText,
      View cashRankView, TextView winnerLabel, TextView winnerPercent,
      LinearLayout winnerPercentLayout, LinearLayout winningTextLayout) {
    // The super call must come first; it passes the binding component, the root and the count of
    // observable local fields, which the subclass gives as 0 because the layout declares no
    // variables.
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are stored as given; the @NonNull annotations are not checked at runtime, so a
    // null passed in would be kept in the field.
    this.abcLayout = abcLayout;
    this.amountLayout = amountLayout;
    this.feesButton = feesButton;
    this.inviteButton = inviteButton;
    this.joinButton = joinButton;
    this.discountLayout = discountLayout;
    this.firstLabel = firstLabel;
    this.freeEntryTextLayout = freeEntryTextLayout;
    this.confirmImage = confirmImage;
    this.entryTypeImage = entryTypeImage;
    this.prizeImage = prizeImage;
    this.potItemLayout = potItemLayout;
    this.discountBifurLayout = discountBifurLayout;
    this.freeEntryLayout = freeEntryLayout;
    this.progressLayout = progressLayout;
    this.squadDetailsLayout = squadDetailsLayout;
    this.confirmedTextLayout = confirmedTextLayout;
    this.bonusLayout = bonusLayout;
    this.discountContainer = discountContainer;
    this.entriesLayout = entriesLayout;
    this.freeEntryNewLayout = freeEntryNewLayout;
    this.potItemContainer = potItemContainer;
    this.prizeLayout = prizeLayout;
    this.timingLayout = timingLayout;
    this.timingLayout2 = timingLayout2;
    this.progressBar = progressBar;
    this.singleWinnerLayout = singleWinnerLayout;
    this.feesText = feesText;
    this.slashText = slashText;
    this.winnersOutOfText = winnersOutOfText;
    this.bonusPercentText = bonusPercentText;
    this.cashWonText = cashWonText;
    this.confirmText = confirmText;
    this.discountAvailableText = discountAvailableText;
    this.entryFeeText = entryFeeText;
    this.entryTypeText = entryTypeText;
    this.confirmAlwaysText = confirmAlwaysText;
    this.inviteText = inviteText;
    this.memberCountText = memberCountText;
    this.oldEntryText = oldEntryText;
    this.potClosingText = potClosingText;
    this.potClosingText2 = potClosingText2;
    this.potTimingText = potTimingText;
    this.potTimingText2 = potTimingText2;
    this.prizeMoneyText = prizeMoneyText;
    this.rankText = rankText;
    this.squadsText = squadsText;
    this.text = text;
    this.winText = winText;
    this.winCashText = winCashText;
    this.winnerPercentText = winnerPercentText;
    this.winningText = winningText;
    this.cashRankView = cashRankView;
    this.winnerLabel = winnerLabel;
    this.winnerPercent = winnerPercent;
    this.winnerPercentLayout = winnerPercentLayout;
    this.winningTextLayout = winningTextLayout;
  }
}
