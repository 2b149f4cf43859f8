package com.calvitor.www.snake.game;

import android.animation.Animator;
import android.os.Handler;

/**
 * Finishes a coin move for turn slot pos once its animation ends: checks for captures, then ends
 * the turn.
 */
class GameBoard$21 implements Animator.AnimatorListener {
   final Player player;
   final int pos;
   final GameBoard gameBoard;

   GameBoard$21(GameBoard board, Player player, int pos) {
      this.gameBoard = board;
      this.player = player;
      this.pos = pos;
   }

   @Override
   public void onAnimationStart(Animator animator) {
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      // Stops the stream stored in soundStreamId as soon as the animation ends.
      gameBoard.soundPool.stop(gameBoard.soundStreamId);
      gameBoard.getCoinImage(this.player, false).clearAnimation();
      // The landing is resolved 100 ms later.
      new Handler().postDelayed(new Runnable() {
         @Override
         public void run() {
            boolean captured = false;
            gameBoard.getCoinImage(player, false).setVisibility(8);
            gameBoard.getCoinImage(player, false).clearAnimation();

            // An opponent coin on the landing cell is sent back to cell 1
            if (gameBoard.currentPlayer == 1) {
               // Seat 1 checks players[1]'s coins and seat 2 checks players[0]'s. Cell 1 never
               // captures, and both coins can be captured at once. Ladders and snakes are not
               // checked here.
               if (gameBoard.players[1].getCoinAPos() == player.getCurrentPos() && player.getCurrentPos() != 1) {
                  gameBoard.soundPool.play(gameBoard.soundIds[5], gameBoard.soundVolume, gameBoard.soundVolume, 1, 0, 1.0F);
                  gameBoard.players[1].setCurrentPlayerCoin(0);
                  gameBoard.players[1].updatePosValDirect(1);
                  gameBoard.movePieceTo(gameBoard.players[1], true, false, gameBoard.activePlayers.get(0).getIndex(), pos);
                  gameBoard.soundStreamId = gameBoard.soundPool.play(gameBoard.soundIds[6], gameBoard.soundVolume, gameBoard.soundVolume, 1, 0, 1.0F);
                  captured = true;
               }

               if (gameBoard.players[1].getCoinBPos() == player.getCurrentPos() && player.getCurrentPos() != 1) {
                  gameBoard.soundPool.play(gameBoard.soundIds[5], gameBoard.soundVolume, gameBoard.soundVolume, 1, 0, 1.0F);
                  gameBoard.players[1].setCurrentPlayerCoin(1);
                  gameBoard.players[1].updatePosValDirect(1);
                  gameBoard.movePieceTo(gameBoard.players[1], true, false, gameBoard.activePlayers.get(0).getIndex(), pos);
                  gameBoard.soundStreamId = gameBoard.soundPool.play(gameBoard.soundIds[6], gameBoard.soundVolume, gameBoard.soundVolume, 1, 0, 1.0F);
                  captured = true;
               }
            } else if (gameBoard.currentPlayer == 2) {
               if (gameBoard.players[0].getCoinAPos() == player.getCurrentPos() && player.getCurrentPos() != 1) {
                  gameBoard.soundPool.play(gameBoard.soundIds[5], gameBoard.soundVolume, gameBoard.soundVolume, 1, 0, 1.0F);
                  gameBoard.players[0].setCurrentPlayerCoin(0);
                  gameBoard.players[0].updatePosValDirect(1);
                  gameBoard.movePieceTo(gameBoard.players[0], true, false, gameBoard.activePlayers.get(0).getIndex(), pos);
                  gameBoard.soundStreamId = gameBoard.soundPool.play(gameBoard.soundIds[6], gameBoard.soundVolume, gameBoard.soundVolume, 1, 0, 1.0F);
                  captured = true;
               }

               if (gameBoard.players[0].getCoinBPos() == player.getCurrentPos() && player.getCurrentPos() != 1) {
                  gameBoard.soundPool.play(gameBoard.soundIds[5], gameBoard.soundVolume, gameBoard.soundVolume, 1, 0, 1.0F);
                  gameBoard.players[0].setCurrentPlayerCoin(1);
                  gameBoard.players[0].updatePosValDirect(1);
                  gameBoard.movePieceTo(gameBoard.players[0], true, false, gameBoard.activePlayers.get(0).getIndex(), pos);
                  gameBoard.soundStreamId = gameBoard.soundPool.play(gameBoard.soundIds[6], gameBoard.soundVolume, gameBoard.soundVolume, 1, 0, 1.0F);
                  captured = true;
               }
            }

            // The player's view is shown again before the capture return, so it is visible in both
            // cases.
            player.getView().setVisibility(0);
            // After a capture the dice stay disabled, skipTurnSend is left as it is, and the turn
            // is not ended here.
            if (captured) {
               return;
            }

            gameBoard.binding.diceButton.setEnabled(true);
            // Clearing the flag lets GameBoard$25 apply the positions it is holding back.
            gameBoard.skipTurnSend = false;
            gameBoard.endTurnWithDelay(pos);
         }
      }, 100L);
   }

   @Override
   public void onAnimationCancel(Animator animator) {
   }

   @Override
   public void onAnimationRepeat(Animator animator) {
   }
}
