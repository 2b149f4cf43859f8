/*
 * Shows a game's screenshot URLs as RecyclerView cards. Each card is sized from its image's
 * orientation once Glide delivers the bitmap, and Picasso is used if setting up the Glide load
 * throws. Each holder keeps its current Glide target so that rebinding a recycled holder first
 * cancels the old load. When the GameDetail has a non-empty video URL, the card at position 0
 * shows a play overlay and opens the video player. The other cards then open the full-screen
 * viewer with a list shifted by one. Without a video, every card opens the viewer at its own
 * position.
 */
package com.calvitor.www.games.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calvitor.www.carrom.carromassets.ActivityImgFullScreen;
import com.calvitor.www.carrom.carromassets.ActivityVideoPlayer;
import com.calvitor.www.common.Common;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.CustomGameSsLayoutBinding;
import com.calvitor.www.retrofit.dynamicLoad.GameDetail;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class AdapterGameImg extends RecyclerView.Adapter<AdapterGameImg.SsGameHolder> {


    /**
     * Used for Glide, for Picasso resources, for dp-to-pixel conversion and for starting the
     * viewer activities.
     */
    Context context;
    /**
     * One card per URL; getItemCount and both image loaders index this list by adapter position.
     */
    List<String> images;
    /**
     * Read only by the overlay and click logic, for the video URL and the asset image list passed
     * to the viewers.
     */
    GameDetail gameDetail;


    public AdapterGameImg(Context context, List<String> images, GameDetail gameDetail) {
        this.context = context;
        this.images = images;
        this.gameDetail = gameDetail;
    }

    @Override
    public SsGameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CustomGameSsLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.custom_game_ss_layout, parent, false);
        return new SsGameHolder(binding);
    }

    @Override
    public void onBindViewHolder(SsGameHolder holder, int position) {

        try {

            // A recycled holder may still have a request running for its earlier position;
            // clearing it stops that late bitmap from landing on this card after the rebind.
            if (holder.imageTarget != null) {
                Glide.with(context).clear(holder.imageTarget);
            }
            // into() returns the target it was given, so the holder keeps a handle that the next
            // bind of this holder can clear.
            holder.imageTarget = Glide.with(context).asBitmap().load(images.get(position)).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Wider-than-tall images get a 210x110 dp card; square or taller images fall
                    // to the else branch and get 100x150 dp, so a 500x500 bitmap takes the
                    // portrait size.
                    if (resource.getWidth() > resource.getHeight()) {
                        int widthPixels = Common.get().convertDpToPixel(210, context);
                        int heightPixels = Common.get().convertDpToPixel(110, context);
                        // A new LayoutParams object replaces the card's existing one, so after
                        // this only the top and bottom parent constraints set below apply.
                        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(widthPixels, heightPixels);
                        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                        holder.binding.imageCard.setLayoutParams(params);
                    } else {
                        int widthPixels = Common.get().convertDpToPixel(100, context);
                        int heightPixels = Common.get().convertDpToPixel(150, context);
                        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(widthPixels, heightPixels);
                        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                        holder.binding.imageCard.setLayoutParams(params);
                    }
                    holder.binding.gameImageView.setImageBitmap(resource);
                }

                // When the load is cleared, the view drops the bitmap it was given.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    holder.binding.gameImageView.setImageDrawable(placeholder);
                }
            });
        } catch (Exception e) {
            // Fallback when the Glide call throws: Picasso loads the same URL into the image view
            // with the placeholder drawable.
            Picasso.get()
                    .load(images.get(position))
                    .placeholder(context.getResources().getDrawable(R.drawable.placeholder))
                    .into(holder.binding.gameImageView);
        }


        // GONE is set in every other case so that a recycled holder that last showed position 0
        // does not keep the play overlay.
        if (gameDetail.getGameVideo() != null && !gameDetail.getGameVideo().isEmpty()) {
            if (position == 0) {
                holder.binding.consPlay.setVisibility(View.VISIBLE);
            } else {
                holder.binding.consPlay.setVisibility(View.GONE);
            }
        } else {
            holder.binding.consPlay.setVisibility(View.GONE);
        }


        // A new listener is set on every bind, so it always uses the position and gameDetail of
        // the current binding.
        holder.binding.gameImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent;

                if (gameDetail.getGameVideo() != null && !gameDetail.getGameVideo().isEmpty()) {

                    if (position == 0) {
                        intent = new Intent(context, ActivityVideoPlayer.class);
                        intent.putExtra("videoUrl", gameDetail.getGameVideo());

                    } else {
                        ArrayList<String> imageData = new ArrayList<>();
                        imageData.addAll(gameDetail.getAssetsImages());
                        // Dropping the first asset matches the shift in the position extra: with
                        // assets [a, b, c] and a tap at position 2, the viewer gets [b, c] and
                        // index 1, which is c.
                        imageData.remove(0);

                        intent = new Intent(context, ActivityImgFullScreen.class);
                        intent.putExtra("position", position - 1);
                        intent.putExtra("gameVide", gameDetail.getGameVideo());
                        intent.putStringArrayListExtra("imageList", imageData);
                    }

                    context.startActivity(intent);
                } else {


                    intent = new Intent(context, ActivityImgFullScreen.class);
                    intent.putExtra("position", position);
                    // The cast requires the asset list to be an ArrayList at runtime.
                    intent.putStringArrayListExtra("imageList", (ArrayList<String>) gameDetail.getAssetsImages());
                    context.startActivity(intent);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Sized from images, while the click handler reads gameDetail's asset list.
        return images.size();
    }


    public class SsGameHolder extends RecyclerView.ViewHolder {

        CustomGameSsLayoutBinding binding;
        /**
         * Null until the first bind; afterwards it holds the target of the most recent Glide load
         * for this holder.
         */
        CustomTarget<Bitmap> imageTarget;

        public SsGameHolder(@NonNull CustomGameSsLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
