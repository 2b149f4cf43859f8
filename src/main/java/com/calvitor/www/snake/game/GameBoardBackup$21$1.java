package com.calvitor.www.snake.game;

import android.view.View;

class GameBoardBackup$21$1 implements Runnable {
   final GameBoardBackup$21 this$1;

   GameBoardBackup$21$1(GameBoardBackup$21 this$1) {
      this.this$1 = this$1;
   }

   /**
    * Settles a landing with no snake or ladder check: it only handles opponent captures, then the
    * turn end.
    */
   public void run() {
      boolean isSpecialCellHit = false;
      // The token image is hidden, and the player's own view is shown again below.
      this.this$1.board.getTokenImage(this.this$1.player, false).setVisibility(View.GONE);
      this.this$1.board.getTokenImage(this.this$1.player, false).clearAnimation();
      // Landing on an opponent coin sends that coin back to the start
      if (this.this$1.board.turnSlot == 1) {
         // This mirrors GameBoardBackup$18$1. The opponent is players[1] for turnSlot 1 and
         // players[0] for turnSlot 2, and coins on cell 1 are never captured. Both coins are
         // checked, so two may be sent back at once.
         if (this.this$1.board.players[1].getCoinAPos() == this.this$1.player.getCurrentPos() && this.this$1.player.getCurrentPos() != 1) {
            this.this$1.board.soundPool.play(this.this$1.board.soundIds[5], this.this$1.board.soundVolume, this.this$1.board.soundVolume, 1, 0, 1.0F);
            // 0 selects coin A and 1 selects coin B before that coin's position is reset to 1.
            this.this$1.board.players[1].setCurrentPlayerCoin(0);
            this.this$1.board.players[1].updatePosValDirect(1);
            this.this$1.board.animatePlayerMove(this.this$1.board.players[1], true, false, this.this$1.board.currentPlayerList.get(0).getIndex(), this.this$1.slot);
            this.this$1.board.soundStreamId = this.this$1.board.soundPool.play(this.this$1.board.soundIds[6], this.this$1.board.soundVolume, this.this$1.board.soundVolume, 1, 0, 1.0F);
            isSpecialCellHit = true;
         }

         if (this.this$1.board.players[1].getCoinBPos() == this.this$1.player.getCurrentPos() && this.this$1.player.getCurrentPos() != 1) {
            this.this$1.board.soundPool.play(this.this$1.board.soundIds[5], this.this$1.board.soundVolume, this.this$1.board.soundVolume, 1, 0, 1.0F);
            this.this$1.board.players[1].setCurrentPlayerCoin(1);
            this.this$1.board.players[1].updatePosValDirect(1);
            this.this$1.board.animatePlayerMove(this.this$1.board.players[1], true, false, this.this$1.board.currentPlayerList.get(0).getIndex(), this.this$1.slot);
            this.this$1.board.soundStreamId = this.this$1.board.soundPool.play(this.this$1.board.soundIds[6], this.this$1.board.soundVolume, this.this$1.board.soundVolume, 1, 0, 1.0F);
            isSpecialCellHit = true;
         }
      } else if (this.this$1.board.turnSlot == 2) {
         if (this.this$1.board.players[0].getCoinAPos() == this.this$1.player.getCurrentPos() && this.this$1.player.getCurrentPos() != 1) {
            this.this$1.board.soundPool.play(this.this$1.board.soundIds[5], this.this$1.board.soundVolume, this.this$1.board.soundVolume, 1, 0, 1.0F);
            this.this$1.board.players[0].setCurrentPlayerCoin(0);
            this.this$1.board.players[0].updatePosValDirect(1);
            this.this$1.board.animatePlayerMove(this.this$1.board.players[0], true, false, this.this$1.board.currentPlayerList.get(0).getIndex(), this.this$1.slot);
            this.this$1.board.soundStreamId = this.this$1.board.soundPool.play(this.this$1.board.soundIds[6], this.this$1.board.soundVolume, this.this$1.board.soundVolume, 1, 0, 1.0F);
            isSpecialCellHit = true;
         }

         if (this.this$1.board.players[0].getCoinBPos() == this.this$1.player.getCurrentPos() && this.this$1.player.getCurrentPos() != 1) {
            this.this$1.board.soundPool.play(this.this$1.board.soundIds[5], this.this$1.board.soundVolume, this.this$1.board.soundVolume, 1, 0, 1.0F);
            this.this$1.board.players[0].setCurrentPlayerCoin(1);
            this.this$1.board.players[0].updatePosValDirect(1);
            this.this$1.board.animatePlayerMove(this.this$1.board.players[0], true, false, this.this$1.board.currentPlayerList.get(0).getIndex(), this.this$1.slot);
            this.this$1.board.soundStreamId = this.this$1.board.soundPool.play(this.this$1.board.soundIds[6], this.this$1.board.soundVolume, this.this$1.board.soundVolume, 1, 0, 1.0F);
            isSpecialCellHit = true;
         }
      }

      // The view is shown again whether or not a capture happened.
      this.this$1.player.getView().setVisibility(View.VISIBLE);
      // isLeaving is cleared only when there was no capture, so game-data updates stay deferred
      // after a capture.
      if (!isSpecialCellHit) {
         this.this$1.board.binding.rollButton.setEnabled(true);
         this.this$1.board.isLeaving = false;
         this.this$1.board.scheduleTurnEnd(this.this$1.slot);
      }

   }
}
