package com.calvitor.www.snake.game;

import android.os.Handler;
import android.view.View;

/**
 * Runs 300 ms after the coin image reaches the player's cell. It handles cell 100, ladders, snakes
 * and opponent captures, then calls scheduleCoinMove if nothing else moves.
 */
class SllCommonGameBoard$18$1 implements Runnable {
    final SllCommonGameBoard$18 outer;

    SllCommonGameBoard$18$1(SllCommonGameBoard$18 o) { outer = o; }

    @Override
    public void run() {
        // Cleared after the walk. The ladder and snake branches set it again while the coin
        // travels on.
        outer.board.isGameOver =false;
        // The moving image is swapped for the player's own view at the landing cell.
        outer.board.getCoinImageView(outer.player,false).setVisibility(View.GONE);
        outer.player.getView().setVisibility(View.VISIBLE);
        Boolean isCoinMoved=false;

        // Confetti shows only once both coins are at 100. With one coin there, the shine button is
        // clicked and then unchecked 300 ms later.
        if(outer.player.getCurrentPos()==100){
            outer.board.scheduleCoinMove(outer.usersIndex);
            outer.board.binding.diceButton.setEnabled(true);
            if(outer.player.getCoinAPos()==100 && outer.player.getCoinBPos()==100){
                outer.board.showWinConfetti();
            }else {
                outer.board.shineButton.performClick();

                Handler handler = new Handler();
                handler.postDelayed(new SllCommonGameBoard$18$1$1(this), 300);
            }
        }else {

            // Coin stopped at the foot of a ladder: move it up
            for (int[] ladder : outer.board.ladders) {
                // Each entry is {from, to}. The loop stops at the first matching entry.
                if (outer.player.getCurrentPos() == ladder[0]) {
                    outer.board.isGameOver=true;
                    // The position is set before startTranslation so the animation runs toward the
                    // new cell. TRUE here and FALSE for snakes is the only difference between the
                    // two branches.
                    outer.board.currentPlayerList.get(0).updatePosValDirect(ladder[1]);
                    outer.board.startTranslation(outer.board.currentPlayerList.get(0),Boolean.TRUE,outer.usersIndex);
                    outer.board.arrangeCoinsInBlock(outer.board.currentPlayerList.get(0));
                    isCoinMoved = true;
                    break;
                }
            }
            // Coin stopped on a snake's head: move it down
            for (int[] snake : outer.board.snakes) {
                if (outer.player.getCurrentPos() == snake[0]) {
                    outer.board.isGameOver=true;
                    outer.board.currentPlayerList.get(0).updatePosValDirect(snake[1]);
                    outer.board.startTranslation(outer.board.currentPlayerList.get(0),Boolean.FALSE,outer.usersIndex);
                    outer.board.arrangeCoinsInBlock(outer.board.currentPlayerList.get(0));
                    isCoinMoved = true;
                    break;
                }
            }
            // An opponent coin on the same cell is sent back to cell 1
            if(!isCoinMoved) {
                // With activePlayerNo 1, players[1]'s coins are checked; with 2, players[0]'s. Any
                // other value captures nothing.
                if(outer.board.activePlayerNo==1){
                    // Cell 1 is exempt, so coins at the start are never sent back. Coins A and B
                    // are checked separately, so both go back if they share the cell.
                    if (outer.board.players[1].getCoinAPos() == outer.player.getCurrentPos() && outer.player.getCurrentPos()!=1) {
                        outer.board.soundPool.play(outer.board.soundIds[5], outer.board.soundVolume, outer.board.soundVolume, 1, 0, 1f);
                        // The coin is selected before updatePosValDirect(1), so the reset applies
                        // to that coin.
                        outer.board.players[1].setCurrentPlayerCoin(0);
                        outer.board.players[1].updatePosValDirect(1);
                        outer.board.animateCoinMove(outer.board.players[1], true, false,outer.board.currentPlayerList.get(0).getIndex(), outer.usersIndex);

                        // The stream id is kept so the sound can be stopped when the return walk
                        // ends.
                        outer.board.soundStreamId = outer.board.soundPool.play(outer.board.soundIds[6], outer.board.soundVolume, outer.board.soundVolume, 1, 0, 1f);
                        isCoinMoved = true;
                    }
                    if (outer.board.players[1].getCoinBPos() == outer.player.getCurrentPos() && outer.player.getCurrentPos()!=1) {
                        outer.board.soundPool.play(outer.board.soundIds[5], outer.board.soundVolume, outer.board.soundVolume, 1, 0, 1f);
                        outer.board.players[1].setCurrentPlayerCoin(1);
                        outer.board.players[1].updatePosValDirect(1);
                        outer.board.animateCoinMove(outer.board.players[1], true, false,outer.board.currentPlayerList.get(0).getIndex(), outer.usersIndex);
                        outer.board.soundStreamId = outer.board.soundPool.play(outer.board.soundIds[6], outer.board.soundVolume, outer.board.soundVolume, 1, 0, 1f);
                        isCoinMoved = true;
                    }   
                }else if(outer.board.activePlayerNo==2){
                    if (outer.board.players[0].getCoinAPos() == outer.player.getCurrentPos() && outer.player.getCurrentPos()!=1) {
                        outer.board.soundPool.play(outer.board.soundIds[5], outer.board.soundVolume, outer.board.soundVolume, 1, 0, 1f);
                        outer.board.players[0].setCurrentPlayerCoin(0);
                        outer.board.players[0].updatePosValDirect(1);
                        outer.board.animateCoinMove(outer.board.players[0], true, false, outer.board.currentPlayerList.get(0).getIndex(), outer.usersIndex);

                        outer.board.soundStreamId = outer.board.soundPool.play(outer.board.soundIds[6], outer.board.soundVolume, outer.board.soundVolume, 1, 0, 1f);
                        isCoinMoved = true;
                    }
                    if (outer.board.players[0].getCoinBPos() == outer.player.getCurrentPos() && outer.player.getCurrentPos()!=1) {
                        outer.board.soundPool.play(outer.board.soundIds[5], outer.board.soundVolume, outer.board.soundVolume, 1, 0, 1f);
                        outer.board.players[0].setCurrentPlayerCoin(1);
                        outer.board.players[0].updatePosValDirect(1);
                        outer.board.animateCoinMove(outer.board.players[0], true, false, outer.board.currentPlayerList.get(0).getIndex(), outer.usersIndex);
                        outer.board.soundStreamId = outer.board.soundPool.play(outer.board.soundIds[6], outer.board.soundVolume, outer.board.soundVolume, 1, 0, 1f);
                        isCoinMoved = true;
                    }
                }
            }
            // While a ladder, snake or capture is moving a coin, the dice stays disabled here.
            if(!isCoinMoved) {
                outer.board.binding.diceButton.setEnabled(true);
                outer.board.scheduleCoinMove(outer.usersIndex);


            }
        }
    }
}
