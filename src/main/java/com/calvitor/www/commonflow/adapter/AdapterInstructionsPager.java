/*
 * Shows instruction items as pages that each hold either an image loaded with Glide or a video
 * played with ExoPlayer. Binding only sets which view is visible. A player is built when a video
 * row attaches to the window and is released when it detaches or is recycled, so a player exists
 * only while its video row is attached.
 */
package com.calvitor.www.commonflow.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ItemStickCricketInstructionBinding;
import com.calvitor.www.retrofit.ludo.LudoPotData;

import java.util.List;
import java.util.Objects;

public class AdapterInstructionsPager extends RecyclerView.Adapter<AdapterInstructionsPager.viewHolder> {
    private final List<LudoPotData.InfoUrl> list;

    public AdapterInstructionsPager(List<LudoPotData.InfoUrl> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * The cast requires a LinearLayoutManager, and requireNonNull throws if no layout manager is
     * set before the adapter is attached; recycling children on detach sends rows through
     * onViewRecycled, which releases their players.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).setRecycleChildrenOnDetach(true);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_stick_cricket_instruction, parent, false));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull viewHolder holder) {
        super.onViewAttachedToWindow(holder);
        final int currentPosition = holder.getAdapterPosition();
        final LudoPotData.InfoUrl infoUrl = list.get(currentPosition);
        if (infoUrl.getType().equals("video")) {
            // A new player is built only when the view has none or its player is paused, which
            // avoids stacking a second player on a row that is already playing.
            if (holder.binding.playerView.getPlayer() == null || !holder.binding.playerView.getPlayer().isPlaying()) {
                holder.playVideo(infoUrl);
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull viewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Releasing on detach stops a video as soon as its page scrolls out of view.
        holder.releasePlayer();
    }

    @Override
    public void onViewRecycled(@NonNull viewHolder holder) {
        super.onViewRecycled(holder);
        holder.releasePlayer();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        private final ItemStickCricketInstructionBinding binding;

        viewHolder(ItemStickCricketInstructionBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        /**
         * Video rows only switch views here and get no player; a type other than "image" or
         * "video" leaves both views as the row last had them.
         */
        public void bind(LudoPotData.InfoUrl item) {
            if (item.getType().equals("image")) {
                binding.imageView.setVisibility(View.VISIBLE);
                binding.playerView.setVisibility(View.GONE);
                Glide.with(binding.imageView).load(item.getUrl()).into(binding.imageView);
            } else if (item.getType().equals("video")) {
                binding.imageView.setVisibility(View.GONE);
                binding.playerView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Each call builds a fresh SimpleExoPlayer that only releasePlayer frees.
         */
        public void playVideo(LudoPotData.InfoUrl item) {
            binding.imageView.setVisibility(View.GONE);
            binding.playerView.setVisibility(View.VISIBLE);

            DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory()
                    .setUserAgent("agent");
            MediaItem mediaItem = MediaItem.fromUri(item.getUrl());
            ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(httpFactory).createMediaSource(mediaItem);

            SimpleExoPlayer mPlayer = new SimpleExoPlayer.Builder(binding.getRoot().getContext()).build();
            mPlayer.setMediaItem(videoSource.getMediaItem());
            binding.playerView.setPlayer(mPlayer);
            mPlayer.prepare();
            // With playWhenReady set after prepare, playback starts on its own once enough media
            // has buffered.
            mPlayer.setPlayWhenReady(true);
        }

        /**
         * Clearing the view's player after release makes getPlayer return null, so the next attach
         * builds a new player, and a second call finds nothing to release.
         */
        public void releasePlayer() {
            Player player = binding.playerView.getPlayer();
            if (player != null) {
                player.stop();
                player.release();
                binding.playerView.setPlayer(null);
            }
        }
    }
}
