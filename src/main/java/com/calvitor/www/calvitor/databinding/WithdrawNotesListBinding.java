/*
 * Exposes one TextView from a list-item layout. It is set once in the constructor from the slot
 * that WithdrawNotesListBindingImpl maps to it.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WithdrawNotesListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView notesText;

  protected WithdrawNotesListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView notesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notesText = notesText;
  }
}
