/*
 * Binds leaderboard entries to rows. On a new question a row shows its total score and a freshly
 * computed rank. Otherwise it keeps the rank saved on the item at its last bind and shows that
 * question's score or an X. The current user's row, found by the userId in shared preferences,
 * gets its own background, and players with flag 1 get a disconnected score background.
 */
package com.calvitor.www.quiz.ui.adapter;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.LayoutQuizLeaderboardBinding;
import com.calvitor.www.retrofit.quiz.LeaderBoardData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Leaderboard rows. Ranks are computed while binding, from the rows above in the list.
 */
public class AdapterLeaderBoard extends RecyclerView.Adapter<AdapterLeaderBoard.MyHolder> {

    ArrayList<LeaderBoardData> leaderBoard;
    /**
     * Taken from the parent in onCreateViewHolder, which RecyclerView runs before any bind, and
     * used for text colours.
     */
    Context context;
    /**
     * Static, so the rank counter and last score persist across adapter instances and rebinds.
     * Each bind sets them to the rank and score of the row being bound.
     */
    public static int rankCounter = 1;
    static float previousScore = 0f;

    public AdapterLeaderBoard(ArrayList<LeaderBoardData> leaderBoard) {
        this.leaderBoard = leaderBoard;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        LayoutQuizLeaderboardBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_quiz_leaderboard, parent, false);

        return new MyHolder(binding);
    }

    class MyHolder extends RecyclerView.ViewHolder {
        LayoutQuizLeaderboardBinding binding;

        public MyHolder(LayoutQuizLeaderboardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    @Override
    public int getItemCount() {
        return leaderBoard.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {

        LeaderBoardData board = leaderBoard.get(position);

        // The rank goes up only when the score drops below the previous row's score, so ties share
        // a rank. Scores 10, 10, 8 get ranks 1, 1, 2.
        rankCounter = rankAt(position);
        // Between questions the rank is not recomputed, so the shown rank changes only when a new
        // question arrives.
        if (board.isNewQuestion()) {
            board.setRank(Integer.toString(rankCounter));
        } else {
            board.setRank(Integer.toString(board.getPreviousRank()));
        }

        holder.binding.setLeaderBoard(board);

        previousScore = board.getTotalScore();

        Picasso.get().load(Uri.parse(board.getUserImage()))
                .placeholder(R.drawable.team_1_img)
                .into(holder.binding.userImage);

        if (board.getUserId().equals(Common.get().getSharedPrefData("userId"))) {

            holder.binding.mainLayout.setBackgroundResource(R.drawable.background_quiz_leaderboard_self);


        } else {
            holder.binding.mainLayout.setBackgroundResource(R.drawable.background_quiz_leaderboard);


        }

        // Flag 1 turns the avatar grey through zero saturation. Any other value removes the filter.
        if (board.getFlag() == 1) {
            //If disconnected
            holder.binding.scoreText.setBackgroundResource(R.drawable.background_quiz_text_disconnected);
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            holder.binding.userImage.setColorFilter(filter);
        } else {
            //If reconnected
            holder.binding.userImage.clearColorFilter();
        }

        if (board.isNewQuestion()) {
            holder.binding.scoreText.setText(Float.toString(board.getTotalScore()));

            // A row with flag 1 keeps the disconnected background set above. The score backgrounds
            // apply only to other rows.
            if (board.getFlag() != 1) {
                holder.binding.scoreText.setBackgroundResource(R.drawable.background_quiz_text);
            }

            holder.binding.scoreText.setTextColor(context.getResources().getColor(R.color.black));


        } else {

            holder.binding.scoreText.setTextColor(context.getResources().getColor(io.evdezo.R.color.white));


            // isStatus chooses the per-question result: true shows that question's score on the
            // correct background, false shows X on the wrong one.
            if (leaderBoard.get(position).isStatus()) {

                holder.binding.scoreText.setText(Float.toString(board.getScore()));

                if (board.getFlag() != 1) {
                    holder.binding.scoreText.setBackgroundResource(R.drawable.background_quiz_text_correct);
                }

            } else {

                holder.binding.scoreText.setText("X");

                if (board.getFlag() != 1) {
                    holder.binding.scoreText.setBackgroundResource(R.drawable.background_quiz_text_wrong);
                }

            }
        }

        // Saves the shown rank on the item, so binds between questions can reuse it.
        leaderBoard.get(position).setPreviousRank(Integer.parseInt(board.getRank()));
    }

    /**
     * Counts the drops in total score between neighbours from the top down to position, so ranks
     * only make sense when the list is ordered highest total first. Totals 12, 9, 9, 4 give rank 3
     * at position 3, with drops at 1 and 3 only. Each call walks every row above the one being
     * bound.
     */
    private int rankAt(int position) {
        int rank = 1;
        for (int i = 1; i <= position; i++) {
            if (leaderBoard.get(i).getTotalScore() < leaderBoard.get(i - 1).getTotalScore()) {
                rank++;
            }
        }
        return rank;
    }


}
