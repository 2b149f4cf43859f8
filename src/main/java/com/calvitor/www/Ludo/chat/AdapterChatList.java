/*
 * Shows chat messages from one of four lists, chosen by listMode, using one custom_chat_send row
 * that contains both a sent bubble and a received bubble. Each bind compares the message's user id
 * with the userId in shared preferences to show one bubble and hide the other. Sender names appear
 * only in mode 0, as "You" or the message's sender. After the text is set, bindEmojiMessage swaps
 * it for an image when the message equals an emoji code. updateList changes the mode and redraws,
 * and getItemCount reports the size of the list for the current mode.
 */
package com.calvitor.www.Ludo.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.CustomChatSendBinding;
import com.calvitor.www.retrofit.LudoModel.ChatMsg;
import com.calvitor.www.retrofit.LudoModel.UserData;

import java.util.ArrayList;
import java.util.List;

public class AdapterChatList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor's messages goes to textMessages, its textMessages argument goes to
     * secondMessages, and emojiMessages goes to thirdMessages, so field names do not match
     * parameter names.
     */
    private final List<ChatMsg> textMessages, pendingMessages, secondMessages, thirdMessages;
    List<EmojiClass> emojis;

    private final Context context;
    boolean showSenderNames;
    ArrayList<UserData> users;

    // selects which of the four message lists (0-3) is shown
    int listMode;
    private int currentFilter;

    public AdapterChatList(Context context, List<ChatMsg> messages, boolean showSenderNames, ArrayList<ChatMsg> pendingMessages, ArrayList<ChatMsg> textMessages, ArrayList<ChatMsg> emojiMessages, int listMode, ArrayList<UserData> users, int currentFilter, List<EmojiClass> emojis) {
        this.context = context;
        this.textMessages = messages;
        this.showSenderNames = showSenderNames;
        this.pendingMessages = pendingMessages;
        this.secondMessages = textMessages;
        this.thirdMessages = emojiMessages;
        this.listMode = listMode;
        this.users = users;
        this.currentFilter = currentFilter;
        this.emojis = emojis;
    }

    private class SendMessageHolder extends RecyclerView.ViewHolder {
        CustomChatSendBinding binding;

        public SendMessageHolder(CustomChatSendBinding bind) {
            super(bind.getRoot());

            this.binding = bind;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater comes from the adapter's context rather than from the parent view.
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Every row uses this one layout, and viewType is ignored.
        CustomChatSendBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.custom_chat_send, parent, false);
        return new SendMessageHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates SendMessageHolder.
        SendMessageHolder sendMessageHolder = (SendMessageHolder) holder;

        // Each case applies the same logic to a different list; a listMode outside 0 to 3 leaves
        // the row as it was last bound.
        switch (listMode) {
            case 0:
                // For an empty list, both bubbles are hidden instead of reading a message.
                if (textMessages.size() != 0) {
                    // Own messages use the sent bubble with the label "You"; all others use the
                    // received bubble labelled with getSender.
                    if (textMessages.get(position).getUserId().equals((Common.get().getSharedPrefData("userId")))) {
                        sendMessageHolder.binding.receivedChat.setVisibility(View.GONE);
                        sendMessageHolder.binding.sentChat.setVisibility(View.VISIBLE);
                        sendMessageHolder.binding.txtSendMsg.setVisibility(View.VISIBLE);
                        sendMessageHolder.binding.playerName.setVisibility(View.VISIBLE);
                        sendMessageHolder.binding.txtSendMsg.setText(textMessages.get(position).getMessage());
                        sendMessageHolder.binding.playerName.setText("You");
                    } else {
                        sendMessageHolder.binding.sentChat.setVisibility(View.GONE);
                        sendMessageHolder.binding.receivedChat.setVisibility(View.VISIBLE);
                        sendMessageHolder.binding.txtReceivedMsg.setVisibility(View.VISIBLE);
                        sendMessageHolder.binding.oppPlayerName.setVisibility(View.VISIBLE);
                        sendMessageHolder.binding.txtReceivedMsg.setText(textMessages.get(position).getMessage());
                        sendMessageHolder.binding.oppPlayerName.setText(textMessages.get(position).getSender());
                    }
                    // The emoji pass runs after the text is set so that it can clear the text when
                    // the message is an emoji code.
                    bindEmojiMessage(sendMessageHolder, textMessages.get(position));
                } else {
                    sendMessageHolder.binding.sentChat.setVisibility(View.GONE);
                    sendMessageHolder.binding.receivedChat.setVisibility(View.GONE);
                }
                break;
            case 1:
                // Modes 1 to 3 use the same bubble choice as mode 0 but hide both name labels.
                if (pendingMessages.size() != 0) {
                    if (pendingMessages.get(position).getUserId().equals((Common.get().getSharedPrefData("userId")))) {
                        sendMessageHolder.binding.receivedChat.setVisibility(View.GONE);
                        sendMessageHolder.binding.sentChat.setVisibility(View.VISIBLE);
                        sendMessageHolder.binding.txtSendMsg.setVisibility(View.VISIBLE);
                        sendMessageHolder.binding.playerName.setVisibility(View.GONE);
                        sendMessageHolder.binding.txtSendMsg.setText(pendingMessages.get(position).getMessage());
                    } else {
                        sendMessageHolder.binding.sentChat.setVisibility(View.GONE);
                        sendMessageHolder.binding.receivedChat.setVisibility(View.VISIBLE);
                        sendMessageHolder.binding.txtReceivedMsg.setVisibility(View.VISIBLE);
                        sendMessageHolder.binding.oppPlayerName.setVisibility(View.GONE);
                        sendMessageHolder.binding.txtReceivedMsg.setText(pendingMessages.get(position).getMessage());
                    }
                    bindEmojiMessage(sendMessageHolder, pendingMessages.get(position));
                } else {
                    sendMessageHolder.binding.sentChat.setVisibility(View.GONE);
                    sendMessageHolder.binding.receivedChat.setVisibility(View.GONE);
                }
                break;

            case 2:
                if (secondMessages.size() != 0) {
                    if (secondMessages.get(position).getUserId().equals((Common.get().getSharedPrefData("userId")))) {
                        sendMessageHolder.binding.receivedChat.setVisibility(View.GONE);
                        sendMessageHolder.binding.sentChat.setVisibility(View.VISIBLE);
                        sendMessageHolder.binding.txtSendMsg.setVisibility(View.VISIBLE);
                        sendMessageHolder.binding.playerName.setVisibility(View.GONE);
                        sendMessageHolder.binding.txtSendMsg.setText(secondMessages.get(position).getMessage());

                    } else {
                        sendMessageHolder.binding.sentChat.setVisibility(View.GONE);
                        sendMessageHolder.binding.receivedChat.setVisibility(View.VISIBLE);
                        sendMessageHolder.binding.txtReceivedMsg.setVisibility(View.VISIBLE);
                        sendMessageHolder.binding.oppPlayerName.setVisibility(View.GONE);
                        sendMessageHolder.binding.txtReceivedMsg.setText(secondMessages.get(position).getMessage());
                    }
                    bindEmojiMessage(sendMessageHolder, secondMessages.get(position));
                } else {
                    sendMessageHolder.binding.sentChat.setVisibility(View.GONE);
                    sendMessageHolder.binding.receivedChat.setVisibility(View.GONE);
                }
                break;

            case 3:
                if (thirdMessages.size() != 0) {
                    if (thirdMessages.get(position).getUserId().equals((Common.get().getSharedPrefData("userId")))) {
                        sendMessageHolder.binding.receivedChat.setVisibility(View.GONE);
                        sendMessageHolder.binding.sentChat.setVisibility(View.VISIBLE);
                        sendMessageHolder.binding.txtSendMsg.setVisibility(View.VISIBLE);
                        sendMessageHolder.binding.playerName.setVisibility(View.GONE);
                        sendMessageHolder.binding.txtSendMsg.setText(thirdMessages.get(position).getMessage());

                    } else {
                        sendMessageHolder.binding.sentChat.setVisibility(View.GONE);
                        sendMessageHolder.binding.receivedChat.setVisibility(View.VISIBLE);
                        sendMessageHolder.binding.txtReceivedMsg.setVisibility(View.VISIBLE);
                        sendMessageHolder.binding.oppPlayerName.setVisibility(View.GONE);
                        sendMessageHolder.binding.txtReceivedMsg.setText(thirdMessages.get(position).getMessage());
                    }
                    bindEmojiMessage(sendMessageHolder, thirdMessages.get(position));
                } else {
                    sendMessageHolder.binding.sentChat.setVisibility(View.GONE);
                    sendMessageHolder.binding.receivedChat.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Searches emojis in order for a code equal to the message text. On the first match it clears
     * the bubble text, shows that emoji's image and stops. Every entry checked before a match
     * hides the emoji view, so a plain-text message ends with it hidden; an empty emoji list
     * leaves its visibility as it was. Example: with codes [A, B] and message B, index 0 hides the
     * view and index 1 shows B's image.
     */
    private void bindEmojiMessage(SendMessageHolder sendMessageHolder, ChatMsg chatMsg) {
        if (chatMsg.getUserId().equals((Common.get().getSharedPrefData("userId")))) {
            for (int i = 0; i < emojis.size(); i++) {
                if (emojis.get(i).getCode().equals(chatMsg.getMessage())) {
                    sendMessageHolder.binding.txtSendMsg.setText("");
                    sendMessageHolder.binding.senderEmoji.setVisibility(View.VISIBLE);
                    sendMessageHolder.binding.senderEmoji.setImageResource(emojis.get(i).getImage());
                    break;
                } else {
                    sendMessageHolder.binding.senderEmoji.setVisibility(View.GONE);
                }
            }
        } else {
            // Same search for messages from other users, using the received bubble's text and
            // emoji views.
            for (int i = 0; i < emojis.size(); i++) {
                if (emojis.get(i).getCode().equals(chatMsg.getMessage())) {
                    sendMessageHolder.binding.txtReceivedMsg.setText("");
                    sendMessageHolder.binding.receiverEmoji.setVisibility(View.VISIBLE);
                    sendMessageHolder.binding.receiverEmoji.setImageResource(emojis.get(i).getImage());
                    break;
                } else {
                    sendMessageHolder.binding.receiverEmoji.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the same mode-to-list mapping as onBindViewHolder, so positions stay
        // in range of the list being read.
        switch (listMode) {
            case 0:
                return textMessages.size();
            case 1:
                return pendingMessages.size();
            case 2:
                return secondMessages.size();
            case 3:
                return thirdMessages.size();

        }
        return -1;
    }

    /**
     * Only the mode changes; the lists are held by reference, so changes the caller made to them
     * also show after the redraw.
     */
    public void updateList(int newFilter) {
        listMode = newFilter;
        notifyDataSetChanged();
    }
}
