package com.calvitor.www.snake.game;

import android.os.Handler;
import android.view.View;

/**
 * Steps the token one cell per run and reposts itself until lastMovedPos reaches the player's
 * current cell.
 */
class GameBoardBackup$18 implements Runnable {
   final GameBoardBackup board;
   final int slot;
   final Player player;
   final boolean backward;

   GameBoardBackup$18(GameBoardBackup board, int slot, Player player, boolean backward) {
      this.board = board;
      this.slot = slot;
      this.player = player;
      this.backward = backward;
   }

   public void run() {
      // Stays set while stepping, so incoming game data is deferred (see GameBoardBackup$25).
      this.board.isLeaving = true;
      // For any slot other than currentUsersIndex, the token is only hidden: no stepping and no
      // turn end.
      if (this.slot != this.board.currentUsersIndex) {
         this.board.isLeaving = false;
         this.board.getTokenImage(this.player, false).setVisibility(View.GONE);
      } else {
         if (this.backward) {
            this.board.animateTokenSnap(this.board.lastMovedPos, this.player);
         } else {
            this.board.animateBounce(this.board.lastMovedPos, this.player);
         }

         // Forward steps run 300 ms apart and backward steps 25 ms apart. For example, a forward
         // move from 5 to 8 animates 5, 6, 7 and 8 with three 300 ms waits, about 900 ms.
         if (this.board.lastMovedPos != this.player.getCurrentPos()) {
            if (this.backward) {
                this.board.moveHandler.postDelayed(this, 25L);
            } else {
                this.board.moveHandler.postDelayed(this, 300L);
            }

            if (this.backward) {
                this.board.lastMovedPos--;
            } else {
                this.board.lastMovedPos++;
            }
         } else {
            // Only a backward move re-enables rolling, stops the stored sound stream and restarts
            // the turn timers here.
            if (this.backward) {
               this.board.binding.rollButton.setEnabled(true);
               this.board.soundPool.stop(this.board.soundStreamId);
               this.board.startTurnTimers(29000L, 32000L);
            }

            (new Handler()).postDelayed(new GameBoardBackup$18$1(this), 300L);
         }

      }
   }
}
