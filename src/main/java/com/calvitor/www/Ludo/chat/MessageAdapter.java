/*
 * Lists text messages as tappable rows and reports the tapped row's index to an OnMessageClick
 * listener. Each bind sets the text and a new click listener that captures the position. Item ids
 * and view types both equal the position.
 */
package com.calvitor.www.Ludo.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.LayoutCustomMessageTextBinding;

import java.util.ArrayList;

/**
 * Messages in Ludo.
 */

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.NewViewHolder> {
    /**
     * The empty list created here is replaced by the constructor argument.
     */
    ArrayList<String> messages = new ArrayList<>();
    OnMessageClick listener;
    private final Context context;


    class NewViewHolder extends RecyclerView.ViewHolder {

        LayoutCustomMessageTextBinding binding;

        public NewViewHolder(LayoutCustomMessageTextBinding bind) {
            super(bind.getRoot());

            this.binding = bind;
        }
    }


    public MessageAdapter(Context context, ArrayList<String> messages, OnMessageClick listener) {
        this.context = context;
        this.messages = messages;
        this.listener = listener;
    }

    @Override
    public NewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the row's root layout parameters are not resolved
        // against the RecyclerView.
        LayoutCustomMessageTextBinding binding = DataBindingUtil.inflate(layoutInflater,R.layout.layout_custom_message_text, null, false);
        return new NewViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull NewViewHolder holder, int position) {

        holder.binding.messageText.setText(messages.get(position));
        holder.binding.messageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound.
                listener.onMessageClickListener(position);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives every row its own view type, so a holder is never reused at a
     * different position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }


    public interface OnMessageClick {
        /**
         * Receives the row position, despite the parameter name.
         */
        void onMessageClickListener(int text);
    }
}
