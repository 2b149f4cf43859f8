/*
 * Holds the one TextView with an id in a player score layout, set once by the protected
 * constructor that a subclass calls.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterPlayerScoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtScore;

  /**
   * The subclass passes the score view and the observable field count to this constructor.
   */
  protected AdapterPlayerScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtScore = txtScore;
  }
}
