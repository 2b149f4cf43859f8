package com.calvitor.www.snake.game;

import android.os.Handler;
import android.view.View;

/**
 * Walks a coin image one cell per tick from board.targetPos to the player's position. It goes
 * forward at 300 ms per cell, or backward at 25 ms per cell when returning.
 */
class SllCommonGameBoard$18 implements Runnable {
    final SllCommonGameBoard board;
    final int usersIndex;
    final Player player;
    final boolean returning;

    SllCommonGameBoard$18(SllCommonGameBoard board, int usersIndex, Player player, boolean returning) {
        this.board = board; this.usersIndex = usersIndex; this.player = player; this.returning = returning;
    }

    @Override
    public void run() {
        board.isGameOver=true;
        // The callback belongs to another user's turn, so it hides the image and stops without
        // rescheduling.
        if(usersIndex!=board.currentUsersIndex){
            board.isGameOver=false;
            board.getCoinImageView(player,false).setVisibility(View.GONE);
            return;
        }
        if(returning){
            board. animateCoinReturn(board.targetPos, player);
        }else{
            board. animateBounceAt(board.targetPos, player);
        }
        // Step one cell per tick until the coin reaches the player's position
        if(board.targetPos!=player.getCurrentPos()){
            if(returning){
                board. animationHandler.postDelayed(this, 25);
            }else{
                board. animationHandler.postDelayed(this, 300);
            }
            // targetPos is changed after posting, but before the next tick runs, which then
            // animates the following cell.
            if(returning){
                board. targetPos--;
            }else{
                board. targetPos++;
            }
        }else{
            // A return walk ends a capture: the dice is re-enabled, the sound is stopped and a new
            // turn is started.
            if(returning) {
                board. binding.diceButton.setEnabled(true);
                board. soundPool.stop(board. soundStreamId);
                board. startTurn(29000L, 32000L);
            }
            Handler handler = new Handler();
            handler.postDelayed(new SllCommonGameBoard$18$1(this), 300);
        }
    }
}
