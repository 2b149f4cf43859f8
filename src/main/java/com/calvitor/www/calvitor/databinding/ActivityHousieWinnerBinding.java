/*
 * Abstract binding without view fields; the constructor forwards its three arguments to
 * ViewDataBinding and does nothing else.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHousieWinnerBinding extends ViewDataBinding {
  protected ActivityHousieWinnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
