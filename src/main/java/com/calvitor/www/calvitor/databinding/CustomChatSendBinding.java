/*
 * Exposes eight views of an inflated layout as public final fields: two LinearLayouts, two
 * ImageViews and four TextViews, set once by the subclass constructor. Field names pair them into
 * a sent group and a received group, each with a container, a name, a message and an emoji view.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomChatSendBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView oppPlayerName;

  @NonNull
  public final android.widget.TextView playerName;

  @NonNull
  public final android.widget.LinearLayout receivedChat;

  @NonNull
  public final android.widget.ImageView receiverEmoji;

  @NonNull
  public final android.widget.ImageView senderEmoji;

  @NonNull
  public final android.widget.LinearLayout sentChat;

  @NonNull
  public final android.widget.TextView txtReceivedMsg;

  @NonNull
  public final android.widget.TextView txtSendMsg;

  /**
   * Parameters run in alphabetical field order, so same-typed pairs such as receivedChat and
   * sentChat, or the four TextViews, can be swapped without a compile error.
   */
  protected CustomChatSendBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView oppPlayerName
      , android.widget.TextView playerName
      , android.widget.LinearLayout receivedChat
      , android.widget.ImageView receiverEmoji
      , android.widget.ImageView senderEmoji
      , android.widget.LinearLayout sentChat
      , android.widget.TextView txtReceivedMsg
      , android.widget.TextView txtSendMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oppPlayerName = oppPlayerName;
    this.playerName = playerName;
    this.receivedChat = receivedChat;
    this.receiverEmoji = receiverEmoji;
    this.senderEmoji = senderEmoji;
    this.sentChat = sentChat;
    this.txtReceivedMsg = txtReceivedMsg;
    this.txtSendMsg = txtSendMsg;
  }
}
