package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLudoSettingsMenuBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout exitLayout;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat hideChatSwitch;

  @NonNull
  public final android.widget.LinearLayout muteChatLayout;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat soundSwitch;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat vibrateSwitch;

  protected LayoutLudoSettingsMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout exitLayout
      , androidx.appcompat.widget.SwitchCompat hideChatSwitch
      , android.widget.LinearLayout muteChatLayout
      , androidx.appcompat.widget.SwitchCompat soundSwitch
      , androidx.appcompat.widget.SwitchCompat vibrateSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitLayout = exitLayout;
    this.hideChatSwitch = hideChatSwitch;
    this.muteChatLayout = muteChatLayout;
    this.soundSwitch = soundSwitch;
    this.vibrateSwitch = vibrateSwitch;
  }
}
