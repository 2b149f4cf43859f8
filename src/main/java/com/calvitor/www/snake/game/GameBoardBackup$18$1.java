package com.calvitor.www.snake.game;

import android.os.Handler;
import android.view.View;

/**
 * Runs 300 ms after the stepping token reaches the player's current cell, and settles the landing:
 * finish, ladder, snake, capture or plain end of turn.
 */
class GameBoardBackup$18$1 implements Runnable {
   final GameBoardBackup$18 this$0;

   GameBoardBackup$18$1(GameBoardBackup$18 this$0) {
      this.this$0 = this$0;
   }

   public void run() {
      boolean isSpecialCellHit = false;
      // Cleared here and set again only if a ladder or snake starts another move, so deferred
      // game-data updates can apply once nothing is moving.
      this.this$0.board.isLeaving = false;
      this.this$0.board.getTokenImage(this.this$0.player, false).setVisibility(View.GONE);
      this.this$0.player.getView().setVisibility(View.VISIBLE);
      // Cell 100 ends this coin's run. The turn ends and rolling is re-enabled whether or not the
      // other coin is home.
      if (this.this$0.player.getCurrentPos() == 100) {
         this.this$0.board.scheduleTurnEnd(this.this$0.slot);
         this.this$0.board.binding.rollButton.setEnabled(true);
         // Confetti plays only when both coins are at 100; otherwise the shine button flashes.
         if (this.this$0.player.getCoinAPos() == 100 && this.this$0.player.getCoinBPos() == 100) {
            this.this$0.board.playWinConfetti();
         } else {
            this.this$0.board.shineButton.performClick();
            (new Handler()).postDelayed(new GameBoardBackup$18$1$1(this), 300L);
         }

      } else {
         // Ladders are checked before snakes. The first pair whose pair[0] equals the current cell
         // moves the current player to pair[1].
         int[][] pairs = this.this$0.board.ladderPairs;
         int len = pairs.length;
         int i;
         for(i = 0; i < len; ++i) {
            int[] pair = pairs[i];
            if (this.this$0.player.getCurrentPos() == pair[0]) {
               this.this$0.board.isLeaving = true;
               this.this$0.board.currentPlayerList.get(0).updatePosValDirect(pair[1]);
               // true here marks a ladder climb; the snake branch passes false.
               this.this$0.board.startTranslation(this.this$0.board.currentPlayerList.get(0), true, this.this$0.slot);
               this.this$0.board.movePlayerView(this.this$0.board.currentPlayerList.get(0));
               isSpecialCellHit = true;
               break;
            }
         }

         pairs = this.this$0.board.snakePairs;
         len = pairs.length;

         for(i = 0; i < len; ++i) {
            int[] pair = pairs[i];
            if (this.this$0.player.getCurrentPos() == pair[0]) {
               this.this$0.board.isLeaving = true;
               this.this$0.board.currentPlayerList.get(0).updatePosValDirect(pair[1]);
               this.this$0.board.startTranslation(this.this$0.board.currentPlayerList.get(0), false, this.this$0.slot);
               this.this$0.board.movePlayerView(this.this$0.board.currentPlayerList.get(0));
               isSpecialCellHit = true;
               break;
            }
         }

         // After a ladder or snake, isLeaving stays set and the capture check, the roll button and
         // the turn end are all skipped for this landing.
         if (isSpecialCellHit) {
            return;
         }

         // Landing on an opponent coin sends that coin back to the start
         if (this.this$0.board.turnSlot == 1) {
            // For turnSlot 1 the opponent is players[1]; for turnSlot 2 it is players[0]. Coins on
            // cell 1 are never captured. Both coins are checked independently, so two opponent
            // coins on the landing cell are both sent back.
            if (this.this$0.board.players[1].getCoinAPos() == this.this$0.player.getCurrentPos() && this.this$0.player.getCurrentPos() != 1) {
               this.this$0.board.soundPool.play(this.this$0.board.soundIds[5], this.this$0.board.soundVolume, this.this$0.board.soundVolume, 1, 0, 1.0F);
               // 0 selects coin A before its position is reset to 1; the coin B branch passes 1.
               this.this$0.board.players[1].setCurrentPlayerCoin(0);
               this.this$0.board.players[1].updatePosValDirect(1);
               this.this$0.board.animatePlayerMove(this.this$0.board.players[1], true, false, this.this$0.board.currentPlayerList.get(0).getIndex(), this.this$0.slot);
               // Keeping the stream id lets the later soundPool.stop(soundStreamId) calls cut this
               // sound off.
               this.this$0.board.soundStreamId = this.this$0.board.soundPool.play(this.this$0.board.soundIds[6], this.this$0.board.soundVolume, this.this$0.board.soundVolume, 1, 0, 1.0F);
               isSpecialCellHit = true;
            }

            if (this.this$0.board.players[1].getCoinBPos() == this.this$0.player.getCurrentPos() && this.this$0.player.getCurrentPos() != 1) {
               this.this$0.board.soundPool.play(this.this$0.board.soundIds[5], this.this$0.board.soundVolume, this.this$0.board.soundVolume, 1, 0, 1.0F);
               this.this$0.board.players[1].setCurrentPlayerCoin(1);
               this.this$0.board.players[1].updatePosValDirect(1);
               this.this$0.board.animatePlayerMove(this.this$0.board.players[1], true, false, this.this$0.board.currentPlayerList.get(0).getIndex(), this.this$0.slot);
               this.this$0.board.soundStreamId = this.this$0.board.soundPool.play(this.this$0.board.soundIds[6], this.this$0.board.soundVolume, this.this$0.board.soundVolume, 1, 0, 1.0F);
               isSpecialCellHit = true;
            }
         } else if (this.this$0.board.turnSlot == 2) {
            if (this.this$0.board.players[0].getCoinAPos() == this.this$0.player.getCurrentPos() && this.this$0.player.getCurrentPos() != 1) {
               this.this$0.board.soundPool.play(this.this$0.board.soundIds[5], this.this$0.board.soundVolume, this.this$0.board.soundVolume, 1, 0, 1.0F);
               this.this$0.board.players[0].setCurrentPlayerCoin(0);
               this.this$0.board.players[0].updatePosValDirect(1);
               this.this$0.board.animatePlayerMove(this.this$0.board.players[0], true, false, this.this$0.board.currentPlayerList.get(0).getIndex(), this.this$0.slot);
               this.this$0.board.soundStreamId = this.this$0.board.soundPool.play(this.this$0.board.soundIds[6], this.this$0.board.soundVolume, this.this$0.board.soundVolume, 1, 0, 1.0F);
               isSpecialCellHit = true;
            }

            if (this.this$0.board.players[0].getCoinBPos() == this.this$0.player.getCurrentPos() && this.this$0.player.getCurrentPos() != 1) {
               this.this$0.board.soundPool.play(this.this$0.board.soundIds[5], this.this$0.board.soundVolume, this.this$0.board.soundVolume, 1, 0, 1.0F);
               this.this$0.board.players[0].setCurrentPlayerCoin(1);
               this.this$0.board.players[0].updatePosValDirect(1);
               this.this$0.board.animatePlayerMove(this.this$0.board.players[0], true, false, this.this$0.board.currentPlayerList.get(0).getIndex(), this.this$0.slot);
               this.this$0.board.soundStreamId = this.this$0.board.soundPool.play(this.this$0.board.soundIds[6], this.this$0.board.soundVolume, this.this$0.board.soundVolume, 1, 0, 1.0F);
               isSpecialCellHit = true;
            }
         }

         // After a capture, the roll button stays disabled and no turn end is scheduled here.
         if (!isSpecialCellHit) {
            this.this$0.board.binding.rollButton.setEnabled(true);
            this.this$0.board.scheduleTurnEnd(this.this$0.slot);
         }

      }
   }
}
