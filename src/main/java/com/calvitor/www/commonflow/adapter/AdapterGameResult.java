/*
 * Binds player result rows from a list of UserData into carrom_result_row views, showing a win
 * badge, score text, and on winner lists a rank badge and winning amount. The texts and
 * visibilities chosen depend on three things: whether the player won, whether gameMode is "39",
 * and the isWinnerList flag. Rows slide in from alternating sides the first time each position
 * appears, tracked by lastPosition. Tapping a row opens the user's own profile screen or an
 * opponent profile, depending on whether the row's userId matches the one in shared preferences.
 */
package com.calvitor.www.commonflow.adapter;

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

import com.calvitor.www.common.Common;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.CarromResultRowBinding;
import com.calvitor.www.calvitor.main.ActivityNavigationManage;
import com.calvitor.www.calvitor.main.ActivityOpponentProfile;
import com.calvitor.www.retrofit.LudoModel.UserData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterGameResult extends RecyclerView.Adapter<AdapterGameResult.Holder> {
    private final Context context;

    private final ArrayList<UserData> data;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate, and scrolling back
     * to earlier rows does not replay their slide-in.
     */
    private int lastPosition = -1;
    Boolean isShowSpace = false;
    int SpaceCounter = 0;
    /**
     * Set from the constructor's isShowSpace argument; it picks the score layout for mode "39"
     * winners and enables the rank and amount block at the end of onBindViewHolder.
     */
    boolean isWinnerList = false;
    /**
     * Compared with "39" on every bind, so a null value passed to the constructor makes equals
     * throw.
     */
    String gameMode = "";


    public AdapterGameResult(Context context, ArrayList<UserData> data, Boolean isShowSpace, String gameMode) {
        this.context = context;
        this.data = data;
        this.isWinnerList = isShowSpace;
        this.gameMode = gameMode;

    }

    /**
     * Even positions slide in from the left and odd ones from the right; for example binding
     * position 3 after 2 plays slide_in_right and sets lastPosition to 3.
     */
    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            Animation animation;
            if (position % 2 == 0) {
                animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_left);
            } else {
                animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_right);
            }
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // Every branch below sets the visibility of each score view because holders are reused,
        // and a value left from an earlier row would otherwise stay on screen.
        if (data.get(position).isWinner()) {
            holder.binding.imgWin.setVisibility(View.VISIBLE);

            if (gameMode.equals("39")) {
                if (isWinnerList) {
                    // A winner list with one entry puts the score on two lines in txtScore; with
                    // several entries the score goes in txtScoreMain as "Score: N".
                    if (data.size() == 1) {
                        holder.binding.txtScore.setText("Score" + "\n" + data.get(position).getTotalScore());
                        holder.binding.txtScore.setVisibility(View.VISIBLE);
                        holder.binding.txtScoreMain.setVisibility(View.GONE);
                    } else {
                        holder.binding.txtScore.setVisibility(View.GONE);
                        holder.binding.txtScoreMain.setVisibility(View.VISIBLE);
                        holder.binding.txtScoreMain.setText("Score: " + data.get(position).getTotalScore());
                    }
                } else {
                    holder.binding.txtScore.setText("Score" + "\n" + data.get(position).getTotalScore());
                    holder.binding.txtScore.setVisibility(View.VISIBLE);
                    holder.binding.txtScoreMain.setVisibility(View.GONE);
                }
            } else {
                holder.binding.txtScore.setVisibility(View.GONE);
                holder.binding.txtScoreMain.setVisibility(View.GONE);
            }

            holder.binding.txtScoreLeft.setVisibility(View.GONE);


        } else {
            // In mode "39" a negative total score is read as a player who left, so -1 shows the
            // quit message instead of a score.
            if (gameMode.equals("39")) {
                if (data.get(position).getTotalScore() < 0) {
                    holder.binding.txtScoreLeft.setText("Opponent has quit the game");
                } else {
                    holder.binding.txtScoreLeft.setText("Score" + "\n" + data.get(position).getTotalScore());
                }
                holder.binding.txtScoreLeft.setVisibility(View.VISIBLE);

                // INVISIBLE keeps the badge's space in mode "39" so losing rows line up with
                // winning rows, while other modes use GONE.
                holder.binding.imgWin.setVisibility(View.INVISIBLE);
            } else {
                holder.binding.txtScoreLeft.setVisibility(View.GONE);
                holder.binding.imgWin.setVisibility(View.GONE);

            }
            holder.binding.txtScore.setVisibility(View.GONE);
            holder.binding.txtScoreMain.setVisibility(View.GONE);
        }
        holder.binding.txtPlayerName.setText(data.get(position).getUserName());
        // Picasso shows the placeholder drawable while the user image loads.
        Picasso.get().load(Uri.parse(data.get(position).getUserImage())).placeholder(context.getResources().getDrawable(R.drawable.placeholder)).into(holder.binding.playerImg);


        setAnimation(holder.itemView, position);

        // A single-entry winner list returns before the rank block, so rank and winningAmount keep
        // whatever state the layout gives them.
        if (isWinnerList) {
            if (data.size() == 1) {
                return;
            }
            // getRank is parsed with Integer.parseInt, so a non-numeric rank throws
            // NumberFormatException; only winners ranked 1 or 2 get a badge and amount, and every
            // other row hides both.
            if (data.get(position).isWinner() && Integer.parseInt(data.get(position).getRank()) == 1) {
                holder.binding.rank.setImageDrawable(context.getResources().getDrawable(R.drawable.rank1));
                holder.binding.rank.setVisibility(View.VISIBLE);
                holder.binding.winningAmount.setText(data.get(position).getWinAmt());
                holder.binding.winningAmount.setVisibility(View.VISIBLE);
            } else if (data.get(position).isWinner() && Integer.parseInt(data.get(position).getRank()) == 2) {
                holder.binding.rank.setImageDrawable(context.getResources().getDrawable(R.drawable.rank2));
                holder.binding.rank.setVisibility(View.VISIBLE);
                holder.binding.winningAmount.setText(data.get(position).getWinAmt());
                holder.binding.winningAmount.setVisibility(View.VISIBLE);
            } else {
                holder.binding.rank.setVisibility(View.GONE);
                holder.binding.winningAmount.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CarromResultRowBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.carrom_result_row, parent, false);
        return new Holder(itemBinding);
    }

    /**
     * The click listener is set once per holder and reads getAdapterPosition at click time, so it
     * follows the row the holder currently shows after recycling.
     */
    public class Holder extends RecyclerView.ViewHolder {
        CarromResultRowBinding binding;

        public Holder(CarromResultRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.rootLayout.setOnClickListener(view -> {
                String itemUserId = data.get(getAdapterPosition()).getUserId();
                // The current user's row opens the navigation screen with action "profile" and
                // isFinish true, and any other row opens the opponent profile with that user's id.
                if (Common.get().getSharedPrefData("userId").equals(itemUserId)) {
                    Intent intent = new Intent(context, ActivityNavigationManage.class);
                    intent.putExtra("action", "profile");
                    intent.putExtra("isFinish", true);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, ActivityOpponentProfile.class);
                    intent.putExtra("userId", itemUserId);
                    context.startActivity(intent);


                }
            });
        }
    }
}
