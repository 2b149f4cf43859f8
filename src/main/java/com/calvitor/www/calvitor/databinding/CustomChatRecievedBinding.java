/*
 * Holds final references to a message bubble's ConstraintLayout and its message and time
 * TextViews, which a subclass supplies once through the protected constructor after mapping the
 * layout.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CustomChatRecievedBinding extends ViewDataBinding {

    @NonNull

    public final ConstraintLayout bubbleLayout;
    @NonNull

    public final TextView messageText;
    @NonNull

    public final TextView timeText;
    /**
     * The order is bubbleLayout, messageText, timeText; the two TextViews share a type, so
     * swapping them would still compile.
     */
    protected CustomChatRecievedBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ConstraintLayout bubbleLayout, TextView messageText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleLayout = bubbleLayout;
    this.messageText = messageText;
    this.timeText = timeText;
  }

}
