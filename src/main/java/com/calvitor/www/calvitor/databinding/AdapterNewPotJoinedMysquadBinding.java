/*
 * Holds typed, read-only references to the views of one inflated layout, so code filling that
 * layout can reach each view without searching the tree. The only way in is the protected
 * constructor. A subclass such as AdapterNewPotJoinedMysquadBindingImpl finds the views, casts
 * them and passes them in parameter order. The constructor hands the component, root and field
 * count to ViewDataBinding, then copies each view into its matching field. Nothing here observes
 * data or rebinds; the fields are set once and never change.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Declared abstract, so it is only built through a subclass that supplies the found views; that
 * subclass also handles dirty flags and rebinding.
 */
public abstract class AdapterNewPotJoinedMysquadBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from slot 12, the view with id abc_lay, cast to RelativeLayout.
   */
  @NonNull
  public final android.widget.RelativeLayout abcLay;
  /**
   * Typed as a LinearLayout and taken from slot 6 (id btn_fees), so code must treat it as a
   * container and not cast it to a Button.
   */
  @NonNull
  public final android.widget.LinearLayout btnFees;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cashRankLayout;
  @NonNull
  public final android.widget.RelativeLayout cashwonJoinRl;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout consFirst;
  /**
   * The CardView from slot 1, the first entry in the subclass's id table.
   */
  @NonNull
  public final androidx.cardview.widget.CardView crdMain;
  @NonNull
  public final android.widget.TextView firstLabel;
  @NonNull
  public final android.widget.ImageView imgConfirm;
  /**
   * Taken from slot 34 (id img_entry_type).
   */
  @NonNull
  public final android.widget.ImageView imgEntryType;
  @NonNull
  public final android.widget.ImageView imgPointH;
  @NonNull
  public final android.widget.ImageView imgPotCompressedInfo;
  /**
   * Taken from slot 23 (id img_prize).
   */
  @NonNull
  public final android.widget.ImageView imgPrize;
  @NonNull
  public final android.widget.LinearLayout linearLayout;
  @NonNull
  public final android.widget.LinearLayout linearLayoutProgress;
  @NonNull
  public final android.widget.LinearLayout linearSquadDetails;
  @NonNull
  public final android.widget.LinearLayout linearTxtConfirmed;
  @NonNull
  public final android.widget.LinearLayout linearViewInviteJoin1;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lnrBifur;
  /**
   * lnrCashWon and lnrCashWon1 are separate views with separate ids, filled from slots 38 and 58.
   * The same holds for the other pairs ending in 1 or 2, such as lnrJoinMoreSquad at 40, 59 and
   * 55, so changing one does not touch its twin.
   */
  @NonNull
  public final android.widget.LinearLayout lnrCashWon;
  @NonNull
  public final android.widget.LinearLayout lnrCashWon1;
  @NonNull
  public final android.widget.LinearLayout lnrCheckStanding;
  @NonNull
  public final android.widget.LinearLayout lnrCheckStanding1;
  @NonNull
  public final android.widget.LinearLayout lnrConfirm;
  @NonNull
  public final android.widget.LinearLayout lnrEntries;
  @NonNull
  public final android.widget.LinearLayout lnrHeading;
  @NonNull
  public final android.widget.LinearLayout lnrInviteMoreFriends;
  @NonNull
  public final android.widget.LinearLayout lnrInviteMoreFriends1;
  @NonNull
  public final android.widget.LinearLayout lnrInviteMoreFriends2;
  @NonNull
  public final android.widget.LinearLayout lnrJoinMoreSquad;
  @NonNull
  public final android.widget.LinearLayout lnrJoinMoreSquad1;
  @NonNull
  public final android.widget.LinearLayout lnrJoinMoreSquad2;
  @NonNull
  public final android.widget.LinearLayout lnrPrivatePot;
  @NonNull
  public final android.widget.LinearLayout lnrPrivatePot1;
  @NonNull
  public final android.widget.LinearLayout lnrPrize;
  @NonNull
  public final android.widget.LinearLayout lnrSquadLayout;
  @NonNull
  public final android.widget.TextView playType;
  /**
   * Taken from slot 20 (id progress_bar).
   */
  @NonNull
  public final android.widget.ProgressBar progressBar;
  /**
   * RecyclerView from slot 73 (id rc_squads). The binding only holds the reference, so the adapter
   * and layout manager must be set by the code using this object.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcSquads;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout singleWinnerLayout;
  /**
   * A platform android.widget.Switch from slot 8 (id switch_squad). It is not a SwitchCompat, so
   * casting it to that class would fail.
   */
  @NonNull
  public final android.widget.Switch switchSquad;
  @NonNull
  public final android.widget.TextView tvFeesText;
  /**
   * Filled from the id txt_cash_Won at slot 39, whose mixed case differs from the other ids in the
   * table.
   */
  @NonNull
  public final android.widget.TextView txtCashWon;
  @NonNull
  public final android.widget.TextView txtConfirm;
  @NonNull
  public final android.widget.TextView txtEntryFee;
  @NonNull
  public final android.widget.TextView txtEntryType;
  /**
   * Taken from slot 16 (id txt_member_count).
   */
  @NonNull
  public final android.widget.TextView txtMemberCount;
  @NonNull
  public final android.widget.TextView txtPointH;
  @NonNull
  public final android.widget.TextView txtPotCompressed;
  @NonNull
  public final android.widget.TextView txtPrivateCode;
  @NonNull
  public final android.widget.TextView txtPrivateCode1;
  @NonNull
  public final android.widget.TextView txtPrizeMoney;
  @NonNull
  public final android.widget.TextView txtRankH;
  @NonNull
  public final android.widget.TextView txtSquadCount;
  @NonNull
  public final android.widget.TextView txtSquads;
  @NonNull
  public final android.widget.TextView txtStanding;
  @NonNull
  public final android.widget.TextView txtStanding1;
  @NonNull
  public final android.widget.TextView txtStandingCheck;
  @NonNull
  public final android.widget.TextView txtStandingCheck1;
  @NonNull
  public final android.widget.TextView txtStandingInvite;
  @NonNull
  public final android.widget.TextView txtTextBonus1;
  @NonNull
  public final android.widget.TextView txtWinCash;
  @NonNull
  public final android.widget.TextView txtWinCashH;
  /**
   * txtWinner (slot 51) and winnerLabel (slot 28) are distinct TextViews with different ids.
   */
  @NonNull
  public final android.widget.TextView txtWinner;
  @NonNull
  public final android.widget.TextView txtWinnerPercent;
  @NonNull
  public final android.widget.TextView txtWinning;
  /**
   * These plain View fields, view1 through viewsOne, come from slots 41, 48, 64, 44, 61, 56 and 54
   * in declaration order. They are held only as View, so they expose no text or image setters.
   */
  @NonNull
  public final android.view.View view1;
  @NonNull
  public final android.view.View view2;
  @NonNull
  public final android.view.View view21;
  @NonNull
  public final android.view.View view4;
  @NonNull
  public final android.view.View view41;
  @NonNull
  public final android.view.View viewA;
  @NonNull
  public final android.view.View viewsOne;
  @NonNull
  public final android.widget.TextView winnerLabel;
  /**
   * winnerPercent (slot 27) and txtWinnerPercent (slot 15) are distinct TextViews with different
   * ids.
   */
  @NonNull
  public final android.widget.TextView winnerPercent;
  @NonNull
  public final android.widget.LinearLayout winnerPercentLayout;
  /**
   * Last in the parameter list, filled from slot 75. A field added after it must also be appended
   * to this constructor and to the subclass's super call at the same position.
   */
  @NonNull
  public final android.widget.LinearLayout winningTextLayout;

  /**
   * This constructor will initialize all of the final fields
   * and ensure a {@link androidx.databinding.ViewDataBinding} is created for them.
   *
   * @param  bindingComponent The binding components
   * @param  root             The root view of your layout.
   * @param  localFieldCount  The number of fields that needed a binding.
   */
  protected AdapterNewPotJoinedMysquadBinding(Object bindingComponent, View root,
      int localFieldCount, android.widget.RelativeLayout abcLay,
      android.widget.LinearLayout btnFees,
      androidx.constraintlayout.widget.ConstraintLayout cashRankLayout,
      android.widget.RelativeLayout cashwonJoinRl,
      androidx.constraintlayout.widget.ConstraintLayout consFirst,
      androidx.cardview.widget.CardView crdMain, android.widget.TextView firstLabel,
      android.widget.ImageView imgConfirm, android.widget.ImageView imgEntryType,
      android.widget.ImageView imgPointH, android.widget.ImageView imgPotCompressedInfo,
      android.widget.ImageView imgPrize, android.widget.LinearLayout linearLayout,
      android.widget.LinearLayout linearLayoutProgress,
      android.widget.LinearLayout linearSquadDetails,
      android.widget.LinearLayout linearTxtConfirmed,
      android.widget.LinearLayout linearViewInviteJoin1,
      androidx.constraintlayout.widget.ConstraintLayout lnrBifur,
      android.widget.LinearLayout lnrCashWon, android.widget.LinearLayout lnrCashWon1,
      android.widget.LinearLayout lnrCheckStanding, android.widget.LinearLayout lnrCheckStanding1,
      android.widget.LinearLayout lnrConfirm, android.widget.LinearLayout lnrEntries,
      android.widget.LinearLayout lnrHeading, android.widget.LinearLayout lnrInviteMoreFriends,
      android.widget.LinearLayout lnrInviteMoreFriends1,
      android.widget.LinearLayout lnrInviteMoreFriends2,
      android.widget.LinearLayout lnrJoinMoreSquad,
      android.widget.LinearLayout lnrJoinMoreSquad1,
      android.widget.LinearLayout lnrJoinMoreSquad2,
      android.widget.LinearLayout lnrPrivatePot, android.widget.LinearLayout lnrPrivatePot1,
      android.widget.LinearLayout lnrPrize, android.widget.LinearLayout lnrSquadLayout,
      android.widget.TextView playType, android.widget.ProgressBar progressBar,
      androidx.recyclerview.widget.RecyclerView rcSquads,
      androidx.constraintlayout.widget.ConstraintLayout singleWinnerLayout,
      android.widget.Switch switchSquad, android.widget.TextView tvFeesText,
      android.widget.TextView txtCashWon, android.widget.TextView txtConfirm,
      android.widget.TextView txtEntryFee, android.widget.TextView txtEntryType,
      android.widget.TextView txtMemberCount, android.widget.TextView txtPointH,
      android.widget.TextView txtPotCompressed, android.widget.TextView txtPrivateCode,
      android.widget.TextView txtPrivateCode1, android.widget.TextView txtPrizeMoney,
      android.widget.TextView txtRankH, android.widget.TextView txtSquadCount,
      android.widget.TextView txtSquads, android.widget.TextView txtStanding,
      android.widget.TextView txtStanding1, android.widget.TextView txtStandingCheck,
      android.widget.TextView txtStandingCheck1, android.widget.TextView txtStandingInvite,
      android.widget.TextView txtTextBonus1, android.widget.TextView txtWinCash,
      android.widget.TextView txtWinCashH, android.widget.TextView txtWinner,
      android.widget.TextView txtWinnerPercent, android.widget.TextView txtWinning,
      android.view.View view1, android.view.View view2, android.view.View view21,
      android.view.View view4, android.view.View view41, android.view.View viewA,
      android.view.View viewsOne, android.widget.TextView winnerLabel,
      android.widget.TextView winnerPercent, android.widget.LinearLayout winnerPercentLayout,
      android.widget.LinearLayout winningTextLayout) {
    // localFieldCount is passed through unchanged; the subclass supplies 0, so no observable
    // fields are tracked for this binding.
    super(bindingComponent, root, localFieldCount);
    // Assignments follow parameter order, and the subclass's super call must match it argument for
    // argument. Many parameters share a type such as LinearLayout or TextView, so a swap still
    // compiles but wires the wrong view to a field.
    this.abcLay = abcLay;
    // Each parameter is stored as given with no null check, so the @NonNull promise rests on the
    // caller passing a found view.
    this.btnFees = btnFees;
    this.cashRankLayout = cashRankLayout;
    this.cashwonJoinRl = cashwonJoinRl;
    this.consFirst = consFirst;
    this.crdMain = crdMain;
    this.firstLabel = firstLabel;
    this.imgConfirm = imgConfirm;
    this.imgEntryType = imgEntryType;
    this.imgPointH = imgPointH;
    this.imgPotCompressedInfo = imgPotCompressedInfo;
    this.imgPrize = imgPrize;
    this.linearLayout = linearLayout;
    this.linearLayoutProgress = linearLayoutProgress;
    this.linearSquadDetails = linearSquadDetails;
    this.linearTxtConfirmed = linearTxtConfirmed;
    this.linearViewInviteJoin1 = linearViewInviteJoin1;
    this.lnrBifur = lnrBifur;
    this.lnrCashWon = lnrCashWon;
    this.lnrCashWon1 = lnrCashWon1;
    this.lnrCheckStanding = lnrCheckStanding;
    this.lnrCheckStanding1 = lnrCheckStanding1;
    this.lnrConfirm = lnrConfirm;
    this.lnrEntries = lnrEntries;
    this.lnrHeading = lnrHeading;
    this.lnrInviteMoreFriends = lnrInviteMoreFriends;
    this.lnrInviteMoreFriends1 = lnrInviteMoreFriends1;
    this.lnrInviteMoreFriends2 = lnrInviteMoreFriends2;
    this.lnrJoinMoreSquad = lnrJoinMoreSquad;
    this.lnrJoinMoreSquad1 = lnrJoinMoreSquad1;
    this.lnrJoinMoreSquad2 = lnrJoinMoreSquad2;
    this.lnrPrivatePot = lnrPrivatePot;
    this.lnrPrivatePot1 = lnrPrivatePot1;
    this.lnrPrize = lnrPrize;
    this.lnrSquadLayout = lnrSquadLayout;
    this.playType = playType;
    this.progressBar = progressBar;
    this.rcSquads = rcSquads;
    this.singleWinnerLayout = singleWinnerLayout;
    this.switchSquad = switchSquad;
    this.tvFeesText = tvFeesText;
    this.txtCashWon = txtCashWon;
    this.txtConfirm = txtConfirm;
    this.txtEntryFee = txtEntryFee;
    this.txtEntryType = txtEntryType;
    this.txtMemberCount = txtMemberCount;
    this.txtPointH = txtPointH;
    this.txtPotCompressed = txtPotCompressed;
    this.txtPrivateCode = txtPrivateCode;
    this.txtPrivateCode1 = txtPrivateCode1;
    this.txtPrizeMoney = txtPrizeMoney;
    this.txtRankH = txtRankH;
    this.txtSquadCount = txtSquadCount;
    this.txtSquads = txtSquads;
    this.txtStanding = txtStanding;
    this.txtStanding1 = txtStanding1;
    this.txtStandingCheck = txtStandingCheck;
    this.txtStandingCheck1 = txtStandingCheck1;
    this.txtStandingInvite = txtStandingInvite;
    this.txtTextBonus1 = txtTextBonus1;
    this.txtWinCash = txtWinCash;
    this.txtWinCashH = txtWinCashH;
    this.txtWinner = txtWinner;
    this.txtWinnerPercent = txtWinnerPercent;
    this.txtWinning = txtWinning;
    this.view1 = view1;
    this.view2 = view2;
    this.view21 = view21;
    this.view4 = view4;
    this.view41 = view41;
    this.viewA = viewA;
    this.viewsOne = viewsOne;
    this.winnerLabel = winnerLabel;
    this.winnerPercent = winnerPercent;
    this.winnerPercentLayout = winnerPercentLayout;
    this.winningTextLayout = winningTextLayout;
  }

}
