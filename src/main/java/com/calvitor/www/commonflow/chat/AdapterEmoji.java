/*
 * Shows a list of emoji images and reports a tapped image's index to the OnEmojiListener passed
 * in. The index refers to the list given to the constructor, so the listener must read that same
 * list to find the emoji.
 */
package com.calvitor.www.commonflow.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.CustomEmojiLayoutBinding;
import com.calvitor.www.Ludo.chat.EmojiClass;

import java.util.List;

public class AdapterEmoji extends RecyclerView.Adapter<AdapterEmoji.EmojiHolder> {
    Context context;
    List<EmojiClass> emojiList;
    OnEmojiListener onEmojiListener;

    public AdapterEmoji(Context context,List<EmojiClass> emojiList,OnEmojiListener emojiListener) {
        this.context = context;
        this.emojiList = emojiList;
        this.onEmojiListener = emojiListener;
    }



    @Override
    public int getItemCount() {
        return emojiList.size();
    }

    @Override
    public void onBindViewHolder(EmojiHolder holder, int position) {
        holder.binding.emojiImage.setImageResource(emojiList.get(position).getImage());
        // position is captured at bind time, so a tap reports the index the row had when it was
        // last bound.
        holder.binding.emojiImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEmojiListener.onEmojiClick(position);
            }
        });
    }

    @Override
    public EmojiHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CustomEmojiLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.custom_emoji_layout, parent, false);
        return new EmojiHolder(binding);
    }
    public class EmojiHolder extends RecyclerView.ViewHolder {
        CustomEmojiLayoutBinding binding;
        public EmojiHolder(CustomEmojiLayoutBinding itemmView) {
            super(itemmView.getRoot());
            binding = itemmView;
        }
    }

    /**
     * Callback receiving the list index of the tapped emoji.
     */
    public interface OnEmojiListener{
        void onEmojiClick(int position);
    }
}
