/*
 * Gives calling code typed, final handles to 21 TextViews and two ConstraintLayouts of one layout,
 * so each text block can be reached without a lookup by id. A subclass finds the views once, when
 * the layout is bound, and passes them to the protected constructor, which stores each in its
 * field. The class holds no layout variables, only view references plus the state the data binding
 * base class keeps.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Kept abstract so that construction goes through a subclass that has already mapped the views;
 * after that the fields are read directly and are never reassigned.
 */
public abstract class BottomsheetSpeedludoRulesBinding extends ViewDataBinding {

    @NonNull

    public final TextView gameContent;
    @NonNull

    public final TextView txtBonus;
    @NonNull

    public final TextView txtBonusContent;
    @NonNull

    public final TextView txtBonusRollsContent;
    @NonNull

    public final TextView txtDiceroll;
    @NonNull

    public final TextView txtDicerollContent;
    @NonNull

    public final TextView txtGameplayContent;
    @NonNull

    public final TextView txtNote;
    @NonNull

    public final TextView txtNoteContent;
    @NonNull

    public final TextView txtRulesOnDismissal;
    @NonNull

    public final TextView txtRulesOnDismissalContent;
    @NonNull

    public final TextView txtSpeedNote;
    @NonNull

    public final TextView txtSpeedNoteContent;
    @NonNull

    public final TextView txtStartingGame;
    @NonNull

    public final TextView txtStartingGameContent;
    @NonNull

    public final TextView txtTie;
    @NonNull

    public final TextView txtTieContent;
    @NonNull

    public final TextView txtTitleBonus;
    @NonNull

    public final TextView txtTitleGameplay;
    @NonNull

    public final TextView txtTitleWinning;
    @NonNull

    public final TextView txtWinningDesc;
    /**
     * These two are typed as ConstraintLayout, not TextView; the subclass casts the mapped views
     * to these types, so the layout must keep them as ConstraintLayouts or construction fails with
     * a ClassCastException.
     */
    @NonNull

    public final ConstraintLayout viewAllDiceRoll;
    @NonNull

    public final ConstraintLayout viewAllWinner;
    /**
     * Parameters come in the same alphabetical order as the fields, not in the order of the view
     * slots; a subclass must pass each view in exactly this position, because two TextViews
     * swapped here would still compile but point the fields at the wrong text.
     */
    protected BottomsheetSpeedludoRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
          TextView gameContent, TextView txtBonus, TextView txtBonusContent, TextView txtBonusRollsContent,
          TextView txtDiceroll, TextView txtDicerollContent, TextView txtGameplayContent, TextView txtNote,
          TextView txtNoteContent, TextView txtRulesOnDismissal, TextView txtRulesOnDismissalContent,
          TextView txtSpeedNote, TextView txtSpeedNoteContent, TextView txtStartingGame, TextView txtStartingGameContent,
          TextView txtTie, TextView txtTieContent, TextView txtTitleBonus, TextView txtTitleGameplay,
          TextView txtTitleWinning, TextView txtWinningDesc, ConstraintLayout viewAllDiceRoll,
          ConstraintLayout viewAllWinner) {
    // The base class is set up first with the binding component, the root view and the count of
    // observed fields, which the subclass passes as zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.gameContent = gameContent;
    this.txtBonus = txtBonus;
    this.txtBonusContent = txtBonusContent;
    this.txtBonusRollsContent = txtBonusRollsContent;
    this.txtDiceroll = txtDiceroll;
    this.txtDicerollContent = txtDicerollContent;
    this.txtGameplayContent = txtGameplayContent;
    this.txtNote = txtNote;
    this.txtNoteContent = txtNoteContent;
    this.txtRulesOnDismissal = txtRulesOnDismissal;
    this.txtRulesOnDismissalContent = txtRulesOnDismissalContent;
    this.txtSpeedNote = txtSpeedNote;
    this.txtSpeedNoteContent = txtSpeedNoteContent;
    this.txtStartingGame = txtStartingGame;
    this.txtStartingGameContent = txtStartingGameContent;
    this.txtTie = txtTie;
    this.txtTieContent = txtTieContent;
    this.txtTitleBonus = txtTitleBonus;
    this.txtTitleGameplay = txtTitleGameplay;
    this.txtTitleWinning = txtTitleWinning;
    this.txtWinningDesc = txtWinningDesc;
    this.viewAllDiceRoll = viewAllDiceRoll;
    this.viewAllWinner = viewAllWinner;
  }

}
