/*
 * Exposes final references to the eighteen text views of a rules bottom sheet, mostly heading and
 * content pairs, plus a constraint layout. Every field is assigned once in the protected
 * constructor, which a subclass calls after locating each view in the inflated tree.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BottomsheetSoccersRulesBinding extends ViewDataBinding {
  public final TextView txtFormatContent;

  public final TextView txtFormationContent;

  public final TextView txtGamelosContent;

  public final TextView txtGameplayContent;

  public final TextView txtGamewinContent;

  public final TextView txtHowtoplayContent;

  public final TextView txtNotesContent;

  public final TextView txtStartingGame;

  public final TextView txtStartingGameContent;

  public final TextView txtTimerContent;

  public final TextView txtTitleFormat;

  public final TextView txtTitleFormation;

  public final TextView txtTitleGamelos;

  public final TextView txtTitleGameplay;

  public final TextView txtTitleGamewin;

  /**
   * This field's name and its id, txt_title_howtolaunch, are worded differently from the content
   * field txtHowtoplayContent. Search for each name separately when tracing either view.
   */
  public final TextView txtTitleHowtolaunch;

  public final TextView txtTitleNotes;

  public final TextView txtTitleTimer;

  /**
   * Last in both field and parameter order, after the text fields, which are sorted alphabetically
   * by name.
   */
  public final ConstraintLayout rootLayout;

  /**
   * Nineteen views arrive by position, and eighteen share the TextView type, so a swapped pair
   * compiles yet binds a view to the wrong field. The only int parameter is the observable field
   * count handed to ViewDataBinding.
   */
  protected BottomsheetSoccersRulesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtFormatContent, TextView txtFormationContent,
      TextView txtGamelosContent, TextView txtGameplayContent, TextView txtGamewinContent,
      TextView txtHowtoplayContent, TextView txtNotesContent, TextView txtStartingGame,
      TextView txtStartingGameContent, TextView txtTimerContent, TextView txtTitleFormat,
      TextView txtTitleFormation, TextView txtTitleGamelos, TextView txtTitleGameplay,
      TextView txtTitleGamewin, TextView txtTitleHowtolaunch, TextView txtTitleNotes,
      TextView txtTitleTimer, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtFormatContent = txtFormatContent;
    this.txtFormationContent = txtFormationContent;
    this.txtGamelosContent = txtGamelosContent;
    this.txtGameplayContent = txtGameplayContent;
    this.txtGamewinContent = txtGamewinContent;
    this.txtHowtoplayContent = txtHowtoplayContent;
    this.txtNotesContent = txtNotesContent;
    this.txtStartingGame = txtStartingGame;
    this.txtStartingGameContent = txtStartingGameContent;
    this.txtTimerContent = txtTimerContent;
    this.txtTitleFormat = txtTitleFormat;
    this.txtTitleFormation = txtTitleFormation;
    this.txtTitleGamelos = txtTitleGamelos;
    this.txtTitleGameplay = txtTitleGameplay;
    this.txtTitleGamewin = txtTitleGamewin;
    this.txtTitleHowtolaunch = txtTitleHowtolaunch;
    this.txtTitleNotes = txtTitleNotes;
    this.txtTitleTimer = txtTitleTimer;
    this.rootLayout = rootLayout;
  }
}
