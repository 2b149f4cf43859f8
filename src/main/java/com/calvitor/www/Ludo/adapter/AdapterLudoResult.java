/*
 * Binds a list of UserData results to adapter_quiz_result rows. Each row shows the name, rank,
 * prize and a circular avatar, hides the points fields, and adds extra views on winner rows. The
 * first time a position is bound, its row slides in from the left or right in turns. Top margins
 * come from two counters that carry over from one bind to the next, so the margin a row gets
 * depends on the order in which rows are bound. Tapping a row opens either the user's own profile
 * screen or the opponent profile screen, chosen by comparing user ids.
 */
package com.calvitor.www.Ludo.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.CircleTransform;
import com.calvitor.www.common.Common;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.AdapterQuizResultBinding;
import com.calvitor.www.calvitor.main.ActivityNavigationManage;
import com.calvitor.www.calvitor.main.ActivityOpponentProfile;
import com.calvitor.www.retrofit.LudoModel.UserData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Adapter of Ludo Result
 */
public class AdapterLudoResult extends RecyclerView.Adapter<AdapterLudoResult.Holder> {

    private final Context context;
    private final ArrayList<UserData> results;
    /**
     * Highest position already animated; setAnimation only animates positions above it, and
     * starting at -1 lets position 0 animate.
     */
    private int lastAnimatedPosition = -1;

    /**
     * Whether the last margin decision started a winner block; kept across onBindViewHolder calls
     * together with rowsSinceWinner, so rebinding rows out of order when scrolling back can give
     * different margins than the first pass.
     */
    Boolean winnerRowActive = false;
    int rowsSinceWinner = 0;

    public AdapterLudoResult(Context context, ArrayList<UserData> result, Boolean animate) {
        this.context = context;
        this.results = result;
        // Passing Boolean.FALSE turns animations off, because no position can exceed
        // Integer.MAX_VALUE; null or TRUE leaves them on.
        if (Boolean.FALSE.equals(animate)) lastAnimatedPosition = Integer.MAX_VALUE;
    }


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterQuizResultBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_quiz_result, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        int totalItems = results.size();

        // The cast assumes the card's parent gives it margin-based params; this same object is
        // changed below and applied by requestLayout.
        ViewGroup.MarginLayoutParams lp =
                (ViewGroup.MarginLayoutParams) holder.binding.rootCard.getLayoutParams();

        holder.binding.txtPointH.setVisibility(View.GONE);
        holder.binding.txtPoints.setVisibility(View.GONE);
        if (results.get(position).isWinner()) {
            holder.binding.txtWinner.setVisibility(View.VISIBLE);
            holder.binding.txtWonAmount.setVisibility(View.VISIBLE);
            holder.binding.imgWin.setVisibility(View.VISIBLE);
        } else {
            holder.binding.txtWinner.setVisibility(View.GONE);
            holder.binding.txtWonAmount.setVisibility(View.GONE);
            holder.binding.imgWin.setVisibility(View.GONE);
        }

        holder.binding.txtPlayerName.setText(results.get(position).getUserName());
        // The prize text is the Rs string resource followed directly by getWinAmt, with no
        // separator.
        holder.binding.txtWonAmount.setText(context.getResources().getString(R.string.Rs) + results.get(position).getWinAmt());
        // Winners get a "#" before the rank; other rows show the rank text as it is.
        if (results.get(position).isWinner())
            holder.binding.txtRank.setText("#" + results.get(position).getRank());
        else
            holder.binding.txtRank.setText(results.get(position).getRank());

        // Picasso loads the image URI, crops it with CircleTransform and shows the placeholder
        // drawable until the image arrives.
        Picasso.get()
                .load(Uri.parse(results.get(position).getUserImage()))
                .transform(new CircleTransform())
                .placeholder(context.getResources().getDrawable(R.drawable.placeholder))
                .into(holder.binding.playerImg);

        // Animation runs before the margin logic so that the early returns below cannot skip it.
        setAnimation(holder.itemView, position);

        // A winner that arrives while no block is open starts a block with a 130 px margin.
        // Example with rows W, L, L, L: W gets 130 and count 0, the next two rows get counts 1 and
        // 2 and keep 130, and the fourth row (count 3, not a winner) falls through to 10 with the
        // count reset to 0.
        if (!winnerRowActive && results.get(position).isWinner()) {
            winnerRowActive = true;
            rowsSinceWinner = 0;
            lp.setMargins(0, 130, 0, 0);
            holder.binding.rootCard.requestLayout();
        } else {
            // A winner that arrives while the count becomes 1 or 2 takes the branch below, keeping
            // 130 without restarting the count.
            rowsSinceWinner++;

            // Keep margin for first two rows after winner
            if (winnerRowActive && (rowsSinceWinner == 1 || rowsSinceWinner == 2)) {
                lp.setMargins(0, 130, 0, 0);
                holder.binding.rootCard.requestLayout();
                return;
            }

            // After 2 rows, allow immediate new winner
            if (rowsSinceWinner > 2 && results.get(position).isWinner()) {
                rowsSinceWinner = 0;
                winnerRowActive = true;
                lp.setMargins(0, 130, 0, 0);
                holder.binding.rootCard.requestLayout();
                return;
            }

            // Back to normal layout
            winnerRowActive = false;
            rowsSinceWinner = 0;
            lp.setMargins(0, 10, 0, 0);
            holder.binding.rootCard.requestLayout();
        }
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        AdapterQuizResultBinding binding;

        public Holder(AdapterQuizResultBinding bind) {
            super(bind.getRoot());

            this.binding = bind;

            bind.rootCard.setOnClickListener(v -> {
                // The position is read at click time, so the tap uses the entry the row currently
                // shows.
                String userId = results.get(getAdapterPosition()).getUserId();
                // If the row is the user's own id from shared preferences, the navigation screen
                // opens with action "profile" and isFinish true; otherwise the opponent profile
                // opens with that userId.
                if (Common.get().getSharedPrefData("userId").equals(userId)) {
                    Intent intent = new Intent(context, ActivityNavigationManage.class);
                    intent.putExtra("action", "profile");
                    intent.putExtra("isFinish", true);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, ActivityOpponentProfile.class);
                    intent.putExtra("userId", userId);
                    context.startActivity(intent);
                }
            });
        }

    }

    //*************************** open Animate Row ********************************//

    private void setAnimation(View viewToAnimate, int position) {
        // Even positions slide in from the left and odd ones from the right; rows scrolled back
        // into view have lower positions and are not animated again.
        if (position > lastAnimatedPosition) {
            Animation anim;

            if (position % 2 == 0) {
                anim = AnimationUtils.loadAnimation(context, R.anim.slide_in_left);
            } else {
                anim = AnimationUtils.loadAnimation(context, R.anim.slide_in_right);
            }
            viewToAnimate.startAnimation(anim);
            lastAnimatedPosition = position;
        }
    }
}
