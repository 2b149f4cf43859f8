/*
 * Base type holding the single FrameLayout of its layout. A subclass finds that view and passes it
 * to the protected constructor, which stores it in a final field.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityKycVerificationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  protected ActivityKycVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
  }
}
