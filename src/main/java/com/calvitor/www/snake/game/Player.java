/*
 * Tracks one player's two tokens, A and B: their board positions, the position each held before
 * its last move, and a lazily built view for each. The currentPlayerCoin field (0 for A, anything
 * else for B) chooses which token the getView, getCurrentPos, getLastPos, getDrawable, updatePos
 * and updatePosValDirect methods act on. Tapping a token view selects that token and passes the
 * choice to the matching listener. startHighlight and hideHighlight need both getCoinAView and
 * getCoinBView to have run first, because they use the views those methods create.
 */
package com.calvitor.www.snake.game;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.calvitor.www.calvitor.R;

public class Player {
    ImageView highlightA, highlightB;
    View coinAView, coinBView;
    String userId, userName;
    int diceNo;
    /**
     * Token selector: 0 means token A; any other value means token B.
     */
    private int currentPlayerCoin = 0;
    int index;
    ImageView playerImage;
    Context context;
    onClickedCoinAListner coinAListener;
    onClickedCoinBListner coinBListener;

    /**
     * Rows are picked by playerNumber - 1, so the constructor id must be 1 to 4; column 0 is token
     * A's image and column 1 is token B's.
     */
    public final int[][] tokenDrawables = {
            {R.drawable.sl_token_red_a, R.drawable.sl_token_red_b},
            {R.drawable.sl_token_blue_a, R.drawable.sl_token_blue_b},
            {R.drawable.sl_token_yellow_a, R.drawable.sl_token_yellow_b},
            {R.drawable.sl_token_green_a, R.drawable.sl_token_green_b}
    };

    /**
     * A position of 0 means the token has not entered the board yet.
     */
    int coinAPos = 0;
    int coinBPos = 0;
    int usersIndex;
    /**
     * Starts at 1, and the update methods also store 1 when the token was at 0, so a last position
     * is never reported as 0.
     */
    int lastPosA = 1;
    int lastPosB = 1;
    private final int playerNumber;

    public Player(String userId, String userName, Context context, int id, onClickedCoinAListner coinAListener, onClickedCoinBListner coinBListener) {
        this.userId = userId;
        this.userName = userName;
        this.context = context;
        playerNumber = id;
        this.coinAListener = coinAListener;
        this.coinBListener = coinBListener;
    }

    int getLastPosCoinA() {
        return lastPosA;
    }

    @SuppressLint("ClickableViewAccessibility")
    View getCoinAView() {
        if (coinAView == null) {
            // The view is inflated without a parent, so explicit layout params are set further
            // down before it is added anywhere.
            coinAView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_player, null, false);
            highlightA = coinAView.findViewById(R.id.img_highlight);
            playerImage = coinAView.findViewById(R.id.img_player);
            Glide.with(context).load(R.raw.sl_highlight).into(highlightA);

           coinAView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // Selects token A before the listener runs, so the listener can read the new
                   // choice through getCurrentPos or getView.
                   currentPlayerCoin=0;
                   if (coinAListener != null) coinAListener.onClick(currentPlayerCoin);
               }
           });

            // playerImage is shared with getCoinBView and ends up pointing at whichever view was
            // built last.
            playerImage.setImageResource(tokenDrawables[playerNumber - 1][0]);
            // A fixed 100 by 100 pixel size, centred, for a LinearLayout parent.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(100, 100);
            layoutParams.gravity = Gravity.CENTER;
            coinAView.setLayoutParams(layoutParams);
        }
        // Runs on every call, including when the view is cached, so the returned view has no
        // animation still attached.
        coinAView.clearAnimation();
        return coinAView;
    }

    int getLastPosCoinB() {
        return lastPosB;
    }

    View getCoinBView() {
        if (coinBView == null) {
            coinBView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_player, null, false);
            highlightB = coinBView.findViewById(R.id.img_highlight);
            playerImage = coinBView.findViewById(R.id.img_player);
            Glide.with(context).load(R.raw.sl_highlight).into(highlightB);

            coinBView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentPlayerCoin = 1;
                    if (coinBListener != null) coinBListener.onClick(currentPlayerCoin);
                }
            });
            playerImage.setImageResource(tokenDrawables[playerNumber - 1][1]);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(100, 100);
            layoutParams.gravity = Gravity.CENTER;
            coinBView.setLayoutParams(layoutParams);
        }
        coinBView.clearAnimation();
        return coinBView;
    }

    void setCoinAPos(int pos) {
        // Saves the current spot as the previous one (1 if the token was at 0) before jumping to
        // pos.
        lastPosA = this.coinAPos != 0 ? this.coinAPos : 1;
        this.coinAPos = this.coinAPos != 0 ? this.coinAPos : 1;
        this.coinAPos = pos;
    }

    public int getCoinAPos() {
        return coinAPos;
    }

    public int getCoinBPos() {
        return coinBPos;
    }

    public int getCurrentPlayerCoin() {
        return currentPlayerCoin;
    }

    public int getCurrentPos() {
        return currentPlayerCoin == 0 ? getCoinAPos() : getCoinBPos();
    }

    public int getDiceNo() {
        return diceNo;
    }

    public int getDrawable() {
        return currentPlayerCoin == 0 ? tokenDrawables[playerNumber - 1][0] : tokenDrawables[playerNumber - 1][1];
    }

    public int getIndex() {
        return index;
    }

    public int getLastPos() {
        return currentPlayerCoin == 0 ? getLastPosCoinA() : getLastPosCoinB();
    }

    public String getUserId() {
        return userId;
    }

    public View getView() {
        return currentPlayerCoin == 0 ? getCoinAView() : getCoinBView();
    }

    void setCoinBPos(int pos) {
        lastPosB = this.coinBPos != 0 ? this.coinBPos : 1;
        this.coinBPos = this.coinBPos != 0 ? this.coinBPos : 1;
        this.coinBPos = pos;
    }

    public void hideHighlight() {
        // Disabling the views also stops them from taking taps until startHighlight enables them
        // again.
        coinAView.setEnabled(false);
        coinBView.setEnabled(false);
        highlightA.setVisibility(View.GONE);
        highlightB.setVisibility(View.GONE);
    }

    public void setCurrentPlayerCoin(int currentPlayerCoin) {
        this.currentPlayerCoin = currentPlayerCoin;
    }

    public void setDiceNo(int diceNo) {
        this.diceNo = diceNo;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setUsersIndex(int usersIndex) {
        this.usersIndex = usersIndex;
    }

    public void startHighlight() {
        highlightA.setVisibility(View.VISIBLE);
        highlightB.setVisibility(View.VISIBLE);
        coinAView.setEnabled(true);
        coinBView.setEnabled(true);
    }

    public void updatePos(int diceNo) {
        // Sends the move to whichever token is currently selected.
        if (currentPlayerCoin == 0) updatePosA(diceNo);
        else updatePosB(diceNo);
    }

    public void updatePosA(int diceNo) {
        // lastPosA is updated even when the move below is rejected. For example, from 97 with a
        // roll of 5, lastPosA becomes 97 and coinAPos stays 97.
        lastPosA = this.coinAPos != 0 ? this.coinAPos : 1;
        if (coinAPos == 0) {
            // A token at 0 enters the board directly on the rolled number, so a roll of 4 puts it
            // on 4.
            coinAPos = diceNo;
        } else {
            // A move that would pass 100 is ignored: 97 + 5 = 102, so the token stays put. 96 + 4
            // lands exactly on 100 and is allowed.
            if (coinAPos + diceNo > 100) return;
            coinAPos += diceNo;
            // Keeps a negative diceNo from leaving the token below 0. For example, 3 + -5 = -2 is
            // clamped to 0.
            if (coinAPos < 0) coinAPos = 0;
        }

    }

    public void updatePosB(int diceNo) {
        // Works the same way as updatePosA, but for token B.
        lastPosB = this.coinBPos != 0 ? this.coinBPos : 1;
        if (coinBPos == 0) {
            coinBPos = diceNo;
        } else {
            if (coinBPos + diceNo > 100) return;
            coinBPos += diceNo;
            if (coinBPos < 0) coinBPos = 0;
        }
    }

    /**
     * Moves the selected token straight to newPos, with no 100 limit or clamping, while still
     * recording its previous spot.
     */
    public void updatePosValDirect(int newPos) {
        if (currentPlayerCoin == 0) {
            setCoinAPos(newPos);
        } else {
            setCoinBPos(newPos);
        }
    }

    /**
     * Called with 0 when token A is tapped.
     */
    public interface onClickedCoinAListner {
        void onClick(int currentPlayerCoin);
    }

    /**
     * Called with 1 when token B is tapped.
     */
    public interface onClickedCoinBListner {
        void onClick(int currentPlayerCoin);
    }

}
