/*
 * Declares the binding for a team preview item. It exposes the player ImageView and the background
 * View as final references and holds one bindable TeamPlayerData, which the subclass stores
 * through setTeamPlayerData and getTeamPlayerData returns.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPreviewTeamBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgPlayer;

  @NonNull
  public final android.view.View viewTeamBackground;

  @Bindable
  protected com.calvitor.www.retrofit.viewstanding.TeamPlayerData mTeamPlayerData;

  protected ItemPreviewTeamBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imgPlayer
      , android.view.View viewTeamBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPlayer = imgPlayer;
    this.viewTeamBackground = viewTeamBackground;
  }

  /**
   * The value may be null; implementations store it in mTeamPlayerData and schedule a rebind.
   */
  public abstract void setTeamPlayerData(@Nullable com.calvitor.www.retrofit.viewstanding.TeamPlayerData teamPlayerData);

  @Nullable
  public com.calvitor.www.retrofit.viewstanding.TeamPlayerData getTeamPlayerData() {
    return mTeamPlayerData;
  }
}
