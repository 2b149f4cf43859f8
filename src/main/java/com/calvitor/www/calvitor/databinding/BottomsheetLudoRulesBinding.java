/*
 * Exposes final references to the fifteen text views of a rules bottom sheet, mostly heading and
 * content pairs, plus a constraint layout. A subclass locates the views and passes them to the
 * protected constructor in parameter order. That constructor is the only place the fields are
 * assigned.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BottomsheetLudoRulesBinding extends ViewDataBinding {
  public final TextView gameContent;

  public final TextView txtBonusContent;

  public final TextView txtGameplayContent;

  public final TextView txtKillingPlayer;

  public final TextView txtKillingPlayerContent;

  public final TextView txtNote;

  public final TextView txtNoteContent;

  public final TextView txtRulesOnDismissal;

  public final TextView txtRulesOnDismissalContent;

  public final TextView txtStartingGame;

  public final TextView txtStartingGameContent;

  public final TextView txtTitleBonus;

  public final TextView txtTitleGameplay;

  public final TextView txtTitleWinning;

  public final TextView txtWinningDesc;

  /**
   * The text fields are ordered alphabetically by name, with this field last. The subclass must
   * pass its arguments in exactly that order.
   */
  public final ConstraintLayout rootLayout;

  /**
   * Sixteen view arguments are stored as given, and fifteen share the TextView type. The compiler
   * therefore cannot catch two of them passed in swapped positions.
   */
  protected BottomsheetLudoRulesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView gameContent, TextView txtBonusContent,
      TextView txtGameplayContent, TextView txtKillingPlayer, TextView txtKillingPlayerContent,
      TextView txtNote, TextView txtNoteContent, TextView txtRulesOnDismissal,
      TextView txtRulesOnDismissalContent, TextView txtStartingGame,
      TextView txtStartingGameContent, TextView txtTitleBonus, TextView txtTitleGameplay,
      TextView txtTitleWinning, TextView txtWinningDesc, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameContent = gameContent;
    this.txtBonusContent = txtBonusContent;
    this.txtGameplayContent = txtGameplayContent;
    this.txtKillingPlayer = txtKillingPlayer;
    this.txtKillingPlayerContent = txtKillingPlayerContent;
    this.txtNote = txtNote;
    this.txtNoteContent = txtNoteContent;
    this.txtRulesOnDismissal = txtRulesOnDismissal;
    this.txtRulesOnDismissalContent = txtRulesOnDismissalContent;
    this.txtStartingGame = txtStartingGame;
    this.txtStartingGameContent = txtStartingGameContent;
    this.txtTitleBonus = txtTitleBonus;
    this.txtTitleGameplay = txtTitleGameplay;
    this.txtTitleWinning = txtTitleWinning;
    this.txtWinningDesc = txtWinningDesc;
    this.rootLayout = rootLayout;
  }
}
