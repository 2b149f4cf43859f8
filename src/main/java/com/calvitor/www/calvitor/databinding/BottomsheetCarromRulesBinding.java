/*
 * Exposes final references to the text views of a rules bottom sheet, mostly headings paired with
 * their content, together with a constraint layout. The fields are set only through the protected
 * constructor, which a subclass calls after locating every view in the inflated tree.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BottomsheetCarromRulesBinding extends ViewDataBinding {
  public final TextView txtGameplayContent;

  public final TextView txtSpeedContent;

  public final TextView txtSpeedRules;

  public final TextView txtStartingGame;

  public final TextView txtStartingGameContent;

  public final TextView txtTitleGameplay;

  public final TextView txtTitleRules;

  public final TextView txtTitleSpeed;

  public final TextView txtTitleSpeedNew;

  public final ConstraintLayout rootLayout;

  /**
   * Ten views are passed by position, and nine of them share the TextView type. Swapping two
   * arguments would still compile but would bind a heading to a content field.
   */
  protected BottomsheetCarromRulesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtGameplayContent, TextView txtSpeedContent,
      TextView txtSpeedRules, TextView txtStartingGame, TextView txtStartingGameContent,
      TextView txtTitleGameplay, TextView txtTitleRules, TextView txtTitleSpeed,
      TextView txtTitleSpeedNew, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtGameplayContent = txtGameplayContent;
    this.txtSpeedContent = txtSpeedContent;
    this.txtSpeedRules = txtSpeedRules;
    this.txtStartingGame = txtStartingGame;
    this.txtStartingGameContent = txtStartingGameContent;
    this.txtTitleGameplay = txtTitleGameplay;
    this.txtTitleRules = txtTitleRules;
    this.txtTitleSpeed = txtTitleSpeed;
    this.txtTitleSpeedNew = txtTitleSpeedNew;
    this.rootLayout = rootLayout;
  }
}
