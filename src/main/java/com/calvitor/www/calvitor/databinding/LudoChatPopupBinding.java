/*
 * Base binding for a chat popup layout that exposes four RecyclerViews, a message EditText and a
 * send ImageView as final fields. The constructor only records the views it receives, so the class
 * holds no chat data or listeners of its own. Whatever fills the lists or handles the send image
 * works on these fields after construction.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LudoChatPopupBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView chatMsgListPublic;

  @NonNull
  public final android.widget.EditText edtMessage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView emojiRecycler;

  @NonNull
  public final android.widget.ImageView imgSend;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView playerNameRecycler;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView staticMessageRecycler;

  /**
   * Views arrive in alphabetical field order, which differs from their slot numbers in the
   * subclass.
   */
  protected LudoChatPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView chatMsgListPublic
      , android.widget.EditText edtMessage
      , androidx.recyclerview.widget.RecyclerView emojiRecycler
      , android.widget.ImageView imgSend
      , androidx.recyclerview.widget.RecyclerView playerNameRecycler
      , androidx.recyclerview.widget.RecyclerView staticMessageRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMsgListPublic = chatMsgListPublic;
    this.edtMessage = edtMessage;
    this.emojiRecycler = emojiRecycler;
    this.imgSend = imgSend;
    this.playerNameRecycler = playerNameRecycler;
    this.staticMessageRecycler = staticMessageRecycler;
  }
}
