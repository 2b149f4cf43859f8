/*
 * Shows the players who joined a quiz room as avatars with names, sliding each row in from
 * alternating sides the first time its position comes up. Players marked as having left get a
 * grayscale image and an overlay. The current user, matched against the userId kept in shared
 * preferences through Common, is labelled "You". Images load through Picasso with a circular
 * transform and a placeholder.
 */
package com.calvitor.www.quiz.ui.adapter;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.CircleTransform;
import com.calvitor.www.common.Common;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.AdapterFindingPlayerItemBinding;
import com.calvitor.www.retrofit.quiz.QuizJoinedPlayerData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterFindingPlayer extends RecyclerView.Adapter<AdapterFindingPlayer.Holder> {

    private final ArrayList<QuizJoinedPlayerData> players;
    private final Context context;

    public AdapterFindingPlayer(Context context, ArrayList<QuizJoinedPlayerData> players) {
        this.context = context;
        this.players = players;
    }
    /**
     * Highest position animated so far. It starts at -1 so position 0 animates, and rows that
     * scroll back into view at lower positions are not animated again.
     */
    private int lastAnimatedPosition = -1;

    private void setAnimation(View viewToAnimate, int position) {
        // Example: binding positions 0, 1, 2 slides them in left, right, left. Rebinding position
        // 1 afterwards fails 1 > 2, so it stays still.
        if (position > lastAnimatedPosition) {
            Animation animation;
            if (position % 2 == 0) {
                animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_left);
            } else {
                animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_right);
            }
            viewToAnimate.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterFindingPlayerItemBinding binding
                = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_finding_player_item, parent, false);
        return new Holder(binding);

    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        int size = players.size();

        setAnimation(holder.itemView, position);

        // Both branches set the filter and overlay because holders are reused and would otherwise
        // keep another player's state.
        if (players.get(position).getLeft()) {
            // Apply gray-out effect for players who left
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);

            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            holder.binding.playerImage.setColorFilter(filter);
            holder.binding.disabledOverlay.setVisibility(View.VISIBLE);
        } else {
            // Remove filter for active players
            holder.binding.playerImage.clearColorFilter();
            holder.binding.disabledOverlay.setVisibility(View.GONE);
        }

        // equals is called on the player's id, so that id must not be null. A stored value that is
        // null simply never matches.
        if (players.get(position).getUserId().equals(Common.get().getSharedPrefData("userId"))) {
            holder.binding.playerName.setText("You");
        } else {
            holder.binding.playerName.setText(players.get(position).getUserName());
        }

        // Picasso replaces any earlier request on the same reused ImageView and shows the
        // placeholder until this image loads.
        Picasso.get().load(Uri.parse(players.get(position).getUserImage()))
                .transform(new CircleTransform())
                .placeholder(context.getResources().getDrawable(R.drawable.placeholder))
                .into(holder.binding.playerImage);
    }






    @Override
    public int getItemCount() {
        return players.size();
    }

    /**
     * Holds the item binding so binds reach the image, name and overlay directly.
     */
    public class Holder extends RecyclerView.ViewHolder{
        AdapterFindingPlayerItemBinding binding;
        public Holder(AdapterFindingPlayerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
