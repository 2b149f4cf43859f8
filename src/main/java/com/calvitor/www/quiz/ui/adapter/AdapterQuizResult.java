/*
 * Shows a quiz leaderboard in which each row has a player's name, score, rank and round avatar,
 * plus winner marks and a won amount or "#respect". A row slides in from the left or right the
 * first time its position is bound, and lastAnimatedPosition records how far that has gone. Each
 * row's top margin comes from winnerSeen and nonWinnerStreak, which change on every bind, so the
 * margins depend on the order in which rows are bound and not only on position. Tapping a row
 * opens the user's own profile or the opponent's profile.
 */
package com.calvitor.www.quiz.ui.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.calvitor.www.calvitor.databinding.AdapterQuizResultBinding;
import com.calvitor.www.calvitor.main.ActivityNavigationManage;
import com.calvitor.www.calvitor.main.ActivityOpponentProfile;
import com.calvitor.www.retrofit.quiz.LeaderBoardData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterQuizResult extends RecyclerView.Adapter<AdapterQuizResult.Holder> {

    /**
     * Shared between binds together with nonWinnerStreak, and drives the top-margin choice in
     * onBindViewHolder.
     */
    Boolean winnerSeen = false;
    private int lastAnimatedPosition = -1;

    private final ArrayList<LeaderBoardData> leaderBoard;
    private final Context context;


    public AdapterQuizResult(Context context, ArrayList<LeaderBoardData> leaderBoard, Boolean withReaction) {
        this.context = context;
        this.leaderBoard = leaderBoard;
    }

    private void setAnimation(View viewToAnimate, int position) {


        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastAnimatedPosition) {
            Animation animation;
            // Even positions slide in from the left and odd positions from the right.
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
    public int getItemCount() {
        return leaderBoard.size();
    }

    public class Holder extends RecyclerView.ViewHolder  {

        AdapterQuizResultBinding binding;

        public Holder(AdapterQuizResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.mainLayout.setOnClickListener(view -> {

                String myId = Common.get().getSharedPrefData("userId");
                // The position is read when the row is clicked, not when it is bound, so it
                // matches the row's current place in the list.
                String userId = leaderBoard.get(getAdapterPosition()).getUserId();
                if(myId.equals(userId)){

                    Intent intent = new Intent(context, ActivityNavigationManage.class);
                    intent.putExtra("action", "profile");
                    intent.putExtra("isFinish", true);
                    context.startActivity(intent);

                }else{
                    Intent intent = new Intent(context, ActivityOpponentProfile.class);
                    intent.putExtra("userId", userId);
                    context.startActivity(intent);

                }

            });

        }



    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {


        int items = leaderBoard.size();
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) holder.binding.rootCard.getLayoutParams();

        if(leaderBoard.get(position).getWinner()){
            holder.binding.txtWinner.setVisibility(View.VISIBLE);
            holder.binding.txtWonAmount.setVisibility(View.VISIBLE);
            holder.binding.imgWin.setVisibility(View.VISIBLE);
            holder.binding.txtPoints.setText(leaderBoard.get(position).getTotalScore()+"");

        }else{
            holder.binding.txtWinner.setVisibility(View.GONE);
            holder.binding.txtWonAmount.setVisibility(View.GONE);
            holder.binding.imgWin.setVisibility(View.GONE);

        }

        holder.binding.txtPlayerName.setText(leaderBoard.get(position).getUserName());
        holder.binding.txtPoints.setText(leaderBoard.get(position).getTotalScore()+"");


        //        Won Amount
        if(leaderBoard.get(position).getWon() > 0){
            // No space is added, so a prize of 50 shows as "<currency>50".
            holder.binding.txtWonAmount.setText(context.getResources().getString(R.string.Rs)+""+leaderBoard.get(position).getWon());
        }else{
            holder.binding.txtWonAmount.setText("#respect");
        }

        holder.binding.txtRank.setText("#"+leaderBoard.get(position).getRank());

        // Picasso crops the loaded avatar to a circle and shows the placeholder until the image
        // arrives.
        Picasso.get().load(Uri.parse(leaderBoard.get(position).getUserImage())).
                transform(new CircleTransform()).
                placeholder(context.getResources().getDrawable(R.drawable.placeholder)).
                into(holder.binding.playerImg);
        setAnimation(holder.itemView, position);

        // In bind order W, N, N, N (winner, then non-winners), the first W sets winnerSeen and
        // gets 130 px. The next two rows raise the streak to 1 and 2 and also get 130. The fourth
        // row has streak 3, so it falls to the last branch, which resets both fields and uses 10
        // px.
        if(!winnerSeen && leaderBoard.get(position).getWinner()){
            winnerSeen = true;
            nonWinnerStreak = 0;
            layoutParams.setMargins(0, 130, 0, 0);
            holder.binding.rootCard.requestLayout();
        }else{

            nonWinnerStreak++;
            if(winnerSeen && (nonWinnerStreak == 1 || nonWinnerStreak == 2)){
                layoutParams.setMargins(0, 130, 0, 0);
                holder.binding.rootCard.requestLayout();
            }else if (nonWinnerStreak > 2 && leaderBoard.get(position).getWinner()){
                nonWinnerStreak = 0;
                winnerSeen = true;
                layoutParams.setMargins(0, 130, 0, 0);
                holder.binding.rootCard.requestLayout();
            }
            else{
                winnerSeen = false;
                nonWinnerStreak= 0;
                layoutParams.setMargins(0, 10, 0, 0);
                holder.binding.rootCard.requestLayout();
            }

        }

    }
    /**
     * Counts the rows bound since the last reset and decides whether a row after a winner still
     * gets the large margin.
     */
    int nonWinnerStreak = 0;

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {


        AdapterQuizResultBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_quiz_result, parent, false);
        return new Holder(itemBinding);
    }
}
