/*
 * Shows emoji images from a list of EmojiClass entries and reports taps to an OnEmojiListener.
 * Each bind sets the image resource and attaches a new click listener. That listener passes the
 * position that was bound, not the emoji itself, so the receiver must index the same list to find
 * out which emoji was chosen.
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
import com.calvitor.www.calvitor.databinding.CustomEmojiLayoutBinding;

import java.util.List;

public class AdapterEmoji extends RecyclerView.Adapter<AdapterEmoji.EmojiHolder> {

    Context context;
    List<EmojiClass> emojis;
    OnEmojiListener listener;

    public AdapterEmoji(Context context, List<EmojiClass> emojis, OnEmojiListener listener) {
        this.context = context;
        this.emojis = emojis;
        this.listener = listener;
    }

    public class EmojiHolder extends RecyclerView.ViewHolder {
        CustomEmojiLayoutBinding binding;

        public EmojiHolder(CustomEmojiLayoutBinding bind) {
            super(bind.getRoot());
            this.binding = bind;
        }
    }

    @NonNull
    @Override
    public EmojiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CustomEmojiLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.custom_emoji_layout, parent, false);
        return new EmojiHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull EmojiHolder holder, int position) {
        // getImage returns a drawable resource id, so it is set directly as the image resource.
        holder.binding.emojiImage.setImageResource(emojis.get(position).getImage());
        holder.binding.emojiImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured at bind time; if the list changes without a rebind, the
                // reported index refers to the old order.
                listener.onEmojiClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return emojis.size();
    }

    public interface OnEmojiListener {
        void onEmojiClick(int position);
    }
}
