/*
 * Shows one of four chat message lists in a RecyclerView, picked by selectedChatPosition. Every
 * row uses one layout that holds both a sent bubble and a received bubble. onBindViewHolder
 * compares the message's user id with the stored "userId" preference to show one bubble and hide
 * the other. setEmoji then swaps the text for an image when the message equals an emoji code.
 * updateList changes which list is read and rebinds every row. The lists are kept by reference, so
 * changes the caller makes to them appear after a notify call.
 */
package com.calvitor.www.commonflow.chat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.CustomChatRecievedBinding;
import com.calvitor.www.calvitor.databinding.CustomChatSendBinding;
import com.calvitor.www.Ludo.chat.EmojiClass;
import com.calvitor.www.retrofit.LudoModel.ChatMsg;
import com.calvitor.www.retrofit.LudoModel.UserData;

import java.util.ArrayList;
import java.util.List;

public class AdapterChatList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * List read when selectedChatPosition is 0; only its rows show a name label, "You" for own
     * messages or the sender's name for others.
     */
    private final List<ChatMsg> mMessageList;
    /**
     * Lists read when selectedChatPosition is 1, 2 and 3; their rows hide both name labels.
     */
    private final List<ChatMsg> mMessageList1;
    private final List<ChatMsg> mMessageList2;
    private final List<ChatMsg> mMessageList3;
    private final Context mContext;
    /**
     * Chooses which of the four lists getItemCount and onBindViewHolder read; 0 to 3 each match
     * one list, and updateList changes it.
     */
    int selectedChatPosition;

    private static final int VIEW_TYPE_MESSAGE_SENT = 1;
    private static final int VIEW_TYPE_MESSAGE_RECEIVED = 2;
    /**
     * Code/image pairs that setEmoji compares message text against.
     */
    List<EmojiClass> emojiList;

    private int viewType;
    boolean isPublicChat;
    int position;
    ArrayList<UserData> chatUsersList, tempUsersList;

    /**
     * The lists are stored as given, not copied, so later edits by the caller show once the
     * adapter is notified.
     */
    public AdapterChatList(Context mContext, List<ChatMsg> mMessageList, boolean isPublicChat, ArrayList<ChatMsg> mMessageList1, ArrayList<ChatMsg> mMessageList2, ArrayList<ChatMsg> mMessageList3, int selectedChatPosition, ArrayList<UserData> chatUsersList,int viewType,List<EmojiClass> emojiList) {
        this.mContext = mContext;
        this.mMessageList = mMessageList;
        this.isPublicChat = isPublicChat;
        this.mMessageList1 = mMessageList1;
        this.mMessageList2 = mMessageList2;
        this.mMessageList3 = mMessageList3;
        this.selectedChatPosition = selectedChatPosition;
        this.chatUsersList = chatUsersList;
        this.viewType = viewType;
        this.emojiList = emojiList;
    }
    /**
     * color is a string resource id whose text must be a colour Color.parseColor accepts, such as
     * "#RRGGBB", or parseColor throws IllegalArgumentException; MULTIPLY makes white areas take
     * the colour while black stays black.
     */
    public static void setDrawableFilterColor(Context context, int color, Drawable drawable) {
        int colorFilter = Color.parseColor(context.getResources().getString(color));
        drawable.setColorFilter(new PorterDuffColorFilter(colorFilter, PorterDuff.Mode.MULTIPLY));
    }

    /**
     * viewType is ignored and the combined send layout is always inflated; whether a row shows as
     * sent or received is decided at bind time, and attachToParent is false because RecyclerView
     * adds the view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CustomChatSendBinding binding = DataBindingUtil.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.custom_chat_send, parent, false);
        return new SendMessageHolder(binding);
    }


    /**
     * The count follows the list selectedChatPosition chooses; e.g. with value 2 and five messages
     * in mMessageList2, five rows are shown.
     */
    @Override
    public int getItemCount() {
        switch (selectedChatPosition) {
            case 0:
                return mMessageList.size();
            case 1:
                return mMessageList1.size();
            case 2:
                return mMessageList2.size();
            case 3:
                return mMessageList3.size();
            default:
                return -1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates no other holder type.
        SendMessageHolder sendHolder = ((SendMessageHolder) holder);

        // The four cases repeat the same steps on their own list; since rows are recycled, both
        // bubbles' visibility is set on every bind so nothing an earlier message showed is left
        // behind.
        switch (selectedChatPosition) {
            case 0:
                // On an empty list both bubbles are hidden.
                if (mMessageList.size() != 0) {
                    // A message counts as sent by this user when its user id equals the stored
                    // "userId" preference; equals is called on the message's id, so that id must
                    // be non-null.
                    if (mMessageList.get(position).getUserId().equals(Common.get().getSharedPrefData("userId"))) {
                        sendHolder.binding.receivedChat.setVisibility(View.GONE);
                        sendHolder.binding.sentChat.setVisibility(View.VISIBLE);
                        sendHolder.binding.txtSendMsg.setVisibility(View.VISIBLE);
                        sendHolder.binding.playerName.setVisibility(View.VISIBLE);
                        sendHolder.binding.txtSendMsg.setText(mMessageList.get(position).getMessage());
                        // Own messages in the first list are labelled "You" rather than with a
                        // sender name.
                        sendHolder.binding.playerName.setText("You");
                    } else {
                        sendHolder.binding.sentChat.setVisibility(View.GONE);
                        sendHolder.binding.receivedChat.setVisibility(View.VISIBLE);
                        sendHolder.binding.txtReceivedMsg.setVisibility(View.VISIBLE);
                        sendHolder.binding.oppPlayerName.setVisibility(View.VISIBLE);
                        sendHolder.binding.txtReceivedMsg.setText(mMessageList.get(position).getMessage());
                        sendHolder.binding.oppPlayerName.setText(mMessageList.get(position).getSender());
                    }
                    // Runs after the text is set so that an emoji match can blank that text again.
                    setEmoji(sendHolder, mMessageList.get(position));
                } else {
                    sendHolder.binding.sentChat.setVisibility(View.GONE);
                    sendHolder.binding.receivedChat.setVisibility(View.GONE);
                }
                break;
            case 1:
                if (mMessageList1.size() != 0) {
                    if (mMessageList1.get(position).getUserId().equals(Common.get().getSharedPrefData("userId"))) {
                        sendHolder.binding.receivedChat.setVisibility(View.GONE);
                        sendHolder.binding.sentChat.setVisibility(View.VISIBLE);
                        sendHolder.binding.txtSendMsg.setVisibility(View.VISIBLE);
                        // Name labels are hidden for lists 1 to 3, unlike the first list.
                        sendHolder.binding.playerName.setVisibility(View.GONE);
                        sendHolder.binding.txtSendMsg.setText(mMessageList1.get(position).getMessage());
                    } else {
                        sendHolder.binding.sentChat.setVisibility(View.GONE);
                        sendHolder.binding.receivedChat.setVisibility(View.VISIBLE);
                        sendHolder.binding.txtReceivedMsg.setVisibility(View.VISIBLE);
                        sendHolder.binding.oppPlayerName.setVisibility(View.GONE);
                        sendHolder.binding.txtReceivedMsg.setText(mMessageList1.get(position).getMessage());
                    }
                    setEmoji(sendHolder, mMessageList1.get(position));
                } else {
                    sendHolder.binding.sentChat.setVisibility(View.GONE);
                    sendHolder.binding.receivedChat.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (mMessageList2.size() != 0) {
                    if (mMessageList2.get(position).getUserId().equals(Common.get().getSharedPrefData("userId"))) {
                        sendHolder.binding.receivedChat.setVisibility(View.GONE);
                        sendHolder.binding.sentChat.setVisibility(View.VISIBLE);
                        sendHolder.binding.txtSendMsg.setVisibility(View.VISIBLE);
                        sendHolder.binding.playerName.setVisibility(View.GONE);
                        sendHolder.binding.txtSendMsg.setText(mMessageList2.get(position).getMessage());
                    } else {
                        sendHolder.binding.sentChat.setVisibility(View.GONE);
                        sendHolder.binding.receivedChat.setVisibility(View.VISIBLE);
                        sendHolder.binding.txtReceivedMsg.setVisibility(View.VISIBLE);
                        sendHolder.binding.oppPlayerName.setVisibility(View.GONE);
                        sendHolder.binding.txtReceivedMsg.setText(mMessageList2.get(position).getMessage());
                    }
                    setEmoji(sendHolder, mMessageList2.get(position));
                } else {
                    sendHolder.binding.sentChat.setVisibility(View.GONE);
                    sendHolder.binding.receivedChat.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (mMessageList3.size() != 0) {
                    if (mMessageList3.get(position).getUserId().equals(Common.get().getSharedPrefData("userId"))) {
                        sendHolder.binding.receivedChat.setVisibility(View.GONE);
                        sendHolder.binding.sentChat.setVisibility(View.VISIBLE);
                        sendHolder.binding.txtSendMsg.setVisibility(View.VISIBLE);
                        sendHolder.binding.playerName.setVisibility(View.GONE);
                        sendHolder.binding.txtSendMsg.setText(mMessageList3.get(position).getMessage());
                    } else {
                        sendHolder.binding.sentChat.setVisibility(View.GONE);
                        sendHolder.binding.receivedChat.setVisibility(View.VISIBLE);
                        sendHolder.binding.txtReceivedMsg.setVisibility(View.VISIBLE);
                        sendHolder.binding.oppPlayerName.setVisibility(View.GONE);
                        sendHolder.binding.txtReceivedMsg.setText(mMessageList3.get(position).getMessage());
                    }
                    setEmoji(sendHolder, mMessageList3.get(position));
                } else {
                    sendHolder.binding.sentChat.setVisibility(View.GONE);
                    sendHolder.binding.receivedChat.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Switches the list shown and rebinds every row; e.g. updateList(1) makes getItemCount return
     * mMessageList1.size().
     */
    public void updateList(int position) {
        selectedChatPosition = position;
        notifyDataSetChanged();
    }

    public void updateViewType(int viewType) {
        this.viewType = viewType;
        notifyDataSetChanged();
    }

    /**
     * Holds the binding of the combined layout, giving access to both the sent and the received
     * views of a row.
     */
    private class SendMessageHolder extends RecyclerView.ViewHolder {
        CustomChatSendBinding binding;

        public SendMessageHolder(CustomChatSendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class RecievedMesageHolder extends RecyclerView.ViewHolder {

        CustomChatRecievedBinding binding;

        public RecievedMesageHolder(CustomChatRecievedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    // A message whose text is an emoji code is shown as the emoji image instead of text.
    private void setEmoji(SendMessageHolder holder, ChatMsg message) {
        // The side is chosen by the same user id test as onBindViewHolder, so the image goes into
        // the bubble that is visible. The loop hides the emoji view at each non-matching entry and
        // stops at the first match; e.g. with codes A, B, C and the message B, entry A hides the
        // view, then B shows B's image and the loop ends.
        if (message.getUserId().equals(Common.get().getSharedPrefData("userId"))) {
            for (int i = 0; i < emojiList.size(); i++) {
                if (emojiList.get(i).getCode().equals(message.getMessage())) {
                    // The text is cleared so only the image shows in the bubble.
                    holder.binding.txtSendMsg.setText("");
                    holder.binding.senderEmoji.setVisibility(View.VISIBLE);
                    holder.binding.senderEmoji.setImageResource(emojiList.get(i).getImage());
                    break;
                } else {
                    holder.binding.senderEmoji.setVisibility(View.GONE);
                }
            }
        } else {
            for (int i = 0; i < emojiList.size(); i++) {
                if (emojiList.get(i).getCode().equals(message.getMessage())) {
                    // Same steps as the sent side, applied to the received bubble's text and emoji
                    // view.
                    holder.binding.txtReceivedMsg.setText("");
                    holder.binding.receiverEmoji.setVisibility(View.VISIBLE);
                    holder.binding.receiverEmoji.setImageResource(emojiList.get(i).getImage());
                    break;
                } else {
                    holder.binding.receiverEmoji.setVisibility(View.GONE);
                }
            }
        }
    }


}
