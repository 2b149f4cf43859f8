/*
 * Holds typed references to two LinearLayouts and three SwitchCompat toggles of one layout, with
 * no bindable variables, so callers read and change the views directly rather than through a data
 * object.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLudoSettingsMenuBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout exitLayout;

  @NonNull
  public final android.widget.LinearLayout muteChatLayout;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat muteChatSwitch;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat soundSwitch;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat vibrateSwitch;

  /**
   * Parameters are assigned to the final fields as given; the three SwitchCompat parameters share
   * one type, so their order must match the subclass's call.
   */
  protected LayoutLudoSettingsMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout exitLayout
      , android.widget.LinearLayout muteChatLayout
      , androidx.appcompat.widget.SwitchCompat muteChatSwitch
      , androidx.appcompat.widget.SwitchCompat soundSwitch
      , androidx.appcompat.widget.SwitchCompat vibrateSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitLayout = exitLayout;
    this.muteChatLayout = muteChatLayout;
    this.muteChatSwitch = muteChatSwitch;
    this.soundSwitch = soundSwitch;
    this.vibrateSwitch = vibrateSwitch;
  }
}
