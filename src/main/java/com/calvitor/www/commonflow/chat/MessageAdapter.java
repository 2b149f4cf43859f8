/*
 * Shows a list of strings, one clickable text row each. A tap hands the row's index to the
 * OnMessageClick given at construction, and the receiver reads the text from its own list by that
 * index.
 */
package com.calvitor.www.commonflow.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.LayoutCustomMessageTextBinding;

import java.util.ArrayList;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.NewViewHolder> {
    private final Context context;
    /**
     * Replaced by the constructor's list; the adapter shows that same list object rather than a
     * copy.
     */
    ArrayList<String> messageList = new ArrayList<>();
    OnMessageClick onMessageClick;

    public MessageAdapter(Context context, ArrayList<String> messageList, OnMessageClick onMessageClick) {
        this.context = context;
        this.messageList = messageList;
        this.onMessageClick = onMessageClick;
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    @Override
    public void onBindViewHolder(NewViewHolder holder, int position) {
        holder.messageTextBinding.messageText.setText(messageList.get(position));
        holder.messageTextBinding.messageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time.
                onMessageClick.onMessageClickListener(position);
            }
        });

    }

    @Override
    public NewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the inflater does not turn the root view's layout_width and
        // layout_height into layout params.
        LayoutCustomMessageTextBinding messageTextBinding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.layout_custom_message_text, null, false);
        return new NewViewHolder(messageTextBinding);
    }

    /**
     * Ids equal positions, so any two rows always have different ids.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every position gets its own view type, so RecyclerView only reuses a holder for the same
     * position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class NewViewHolder extends RecyclerView.ViewHolder {
        LayoutCustomMessageTextBinding messageTextBinding;

        public NewViewHolder(LayoutCustomMessageTextBinding itemView) {
            super(itemView.getRoot());
            messageTextBinding = itemView;
        }


    }

    /**
     * Callback receiving the index of the tapped text row.
     */
    public interface OnMessageClick {
        void onMessageClickListener(int position);
    }
}
