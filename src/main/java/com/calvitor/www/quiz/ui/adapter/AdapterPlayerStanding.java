/*
 * Binds each player's final standing: rank, points, avatar, name, a win line for winners and a
 * collapsible grid of per-answer scores. The grid is a nested adapter built on each bind from the
 * player's answer list, colouring scores above zero green and the rest red. Tapping the avatar
 * opens the user's own profile screen or the opponent's profile, depending on whether the row's
 * user id matches the one in shared preferences. Each bind resets the row to collapsed, and a new
 * click listener tracks the expand state from there.
 */
package com.calvitor.www.quiz.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.CircleTransform;
import com.calvitor.www.common.Common;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.AdapterPlayerScoreBinding;
import com.calvitor.www.calvitor.databinding.AdapterPlayerStandingBinding;
import com.calvitor.www.calvitor.main.ActivityNavigationManage;
import com.calvitor.www.calvitor.main.ActivityOpponentProfile;
import com.calvitor.www.retrofit.quiz.quizStandingPlayerData;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class AdapterPlayerStanding extends RecyclerView.Adapter<AdapterPlayerStanding.ViewHolder> {

    private final Context context;
    private final List<quizStandingPlayerData.Data> standingData;

    public AdapterPlayerStanding(Context context, List<quizStandingPlayerData.Data> standingData) {
        this.context = context;
        this.standingData = standingData;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterPlayerStandingBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.adapter_player_standing,
                parent,
                false
        );
        return new ViewHolder(binding);
    }

    /**
     * Zero duration with fillAfter makes the arrow jump to the angle and stay there. Each call
     * rotates from 0, so 0 resets the arrow and 180 flips it.
     */
    private void rotateImage(float angle, ImageView image) {
        final RotateAnimation rotate = new RotateAnimation(0, angle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(0);
        rotate.setFillAfter(true);
        image.startAnimation(rotate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        quizStandingPlayerData.Data playerData = standingData.get(position);

        // Counts the answers in the list, or 0 when the list is null.
        holder.binding.totalQuestionsText.setText("Total Questions "+(playerData.getAns_lists() != null ? playerData.getAns_lists().size() : 0));
        // The grid is built on every bind with a non-empty answer list; otherwise the no-scores
        // view is shown. The span count equals the number of
        // answers, so all answers sit on one row.
        if (playerData.getAns_lists()!=null && playerData.getAns_lists().size()>0) {
            holder.scoreAdapter = new AdapterScore(playerData.getAns_lists());
            holder.layoutManager = new GridLayoutManager(context, playerData.getAns_lists().size());
            holder.binding.scoreRecyclerView.setLayoutManager(holder.layoutManager);
            holder.binding.scoreRecyclerView.setAdapter(holder.scoreAdapter);
            holder.binding.noScoresView.setVisibility(View.GONE);
        } else {
            // Dropping the adapter clears a recycled holder's old grid before the empty view
            // shows.
            holder.binding.scoreRecyclerView.setAdapter(null);
            holder.binding.noScoresView.setVisibility(View.VISIBLE);
        }

        holder.binding.rankText.setText(playerData.getRank() + "");
        holder.binding.totalPointsText.setText(playerData.getTotal_points() + "");

        // Both Picasso caches are skipped, so the avatar is fetched from the network on every bind
        // and passed through CircleTransform.
        Picasso.get().load(Uri.parse(playerData.getUser_image()))
                .transform(new CircleTransform())
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .placeholder(context.getResources().getDrawable(R.drawable.ic_profile))
                .into(holder.binding.profileImage);

        // User ids are compared as strings with the stored userId. A match shows the self badge
        // and a blue name.
        if (String.valueOf(playerData.getUser_id()).equals(Common.get().getSharedPrefData("userId"))) {

            holder.binding.userNameText.setText(playerData.getUser_name().trim());
            holder.binding.selfBadge.setVisibility(View.VISIBLE);

            holder.binding.userNameText.setTextColor(context.getResources().getColor(R.color.colorTextBlue));

        } else {
            holder.binding.selfBadge.setVisibility(View.GONE);
            holder.binding.userNameText.setText(playerData.getUser_name().trim());
            holder.binding.userNameText.setTextColor(context.getResources().getColor(R.color.colorCountryName));

        }

        if (playerData.getIs_winner() == 1) {
            // A winner whose amount string is 0 gets a congratulation line instead of a money
            // amount. Otherwise the currency string is put in front of the amount.
            if (playerData.getWinamount().equals("0")) {
                holder.binding.winText.setText("Congratulations");
            } else {
                holder.binding.winText.setText("Won " + context.getResources().getString(R.string.Rs) + playerData.getWinamount());
            }

            holder.binding.winLayout.setVisibility(View.VISIBLE);

            holder.binding.winText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.winText.setVisibility(View.GONE);

            holder.binding.winLayout.setVisibility(View.GONE);

        }

        // Recycled holders start collapsed, to match the new listener's expanded flag, which
        // starts false.
        holder.binding.scoreLayout.setVisibility(View.GONE);
        rotateImage(0, holder.binding.arrowImage);
        holder.binding.expandButton.setOnClickListener(new View.OnClickListener() {
            // State held by this listener only. A fresh listener is set on each bind, so the flag
            // never carries over from the row this holder showed before.
            boolean expanded = false;

            @Override
            public void onClick(View v) {
                if (expanded) {
                    expanded = false;

                    holder.binding.scoreLayout.setVisibility(View.GONE);
                    rotateImage(0, holder.binding.arrowImage);
                } else {
                    expanded = true;

                    holder.binding.scoreLayout.setVisibility(View.VISIBLE);
                    rotateImage(180, holder.binding.arrowImage);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return standingData.size();
    }



    public class ViewHolder extends RecyclerView.ViewHolder {
        AdapterPlayerStandingBinding binding;
        GridLayoutManager layoutManager;
        AdapterScore scoreAdapter;

        public ViewHolder(AdapterPlayerStandingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.profileImage.setOnClickListener(view -> {
                // Looks up the position at click time, so the opened profile belongs to the row
                // the holder shows now.
                String user_id = standingData.get(getAdapterPosition()).getUser_id();

                // The user's own row opens the navigation screen with the profile action and
                // isFinish set. Other rows open the opponent profile with their user id.
                if (Common.get().getSharedPrefData("userId").equals(user_id)) {
                    Intent intent = new Intent(context, ActivityNavigationManage.class);
                    intent.putExtra("action", "profile");
                    intent.putExtra("isFinish", true);
                    context.startActivity(intent);
                } else {
                    Intent intent1 = new Intent(context, ActivityOpponentProfile.class);
                    intent1.putExtra("userId", user_id);
                    context.startActivity(intent1);
                }
            });
        }
    }

    /**
     * An inner class, not static, so it can use the outer adapter's context for colours.
     */
    class AdapterScore extends RecyclerView.Adapter<AdapterScore.HolderScore> {
        ArrayList<quizStandingPlayerData.scoreData> scores;

        AdapterScore(ArrayList<quizStandingPlayerData.scoreData> scores) {
            this.scores = scores;
        }

        @Override
        public int getItemCount() {
            return scores.size();
        }

        @NonNull
        @Override
        public HolderScore onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            AdapterPlayerScoreBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.adapter_player_score,
                    parent,
                    false
            );
            return new HolderScore(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull HolderScore holder, final int position) {
            // The float score is joined to a string, so a score of 2 shows as 2.0.
            holder.binding.txtScore.setText(scores.get(position).getScore() + "");

            // Only scores above zero count as correct. Zero and negative scores are coloured red.
            if (scores.get(position).getScore() > 0.0f) {
                //Correct answer
                Common.get().ChangeGradientBackground(holder.binding.txtScore, context.getResources().getColor(R.color.colorGreen));
            } else {
                //Wrong answer
                Common.get().ChangeGradientBackground(holder.binding.txtScore, context.getResources().getColor(R.color.colorRed));
            }

        }

        class HolderScore extends RecyclerView.ViewHolder {
            AdapterPlayerScoreBinding binding;

            public HolderScore(AdapterPlayerScoreBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }


}
