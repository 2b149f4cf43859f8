package com.calvitor.www.snake.game;

import android.animation.Animator;
import android.os.Handler;

/**
 * When the animation ends, this stops the stored sound stream, clears the token animation and
 * settles the landing 100 ms later in GameBoardBackup$21$1.
 */
class GameBoardBackup$21 implements Animator.AnimatorListener {
   final GameBoardBackup board;
   final Player player;
   final int slot;

   GameBoardBackup$21(GameBoardBackup board, Player player, int slot) {
      this.board = board;
      this.player = player;
      this.slot = slot;
   }

   public void onAnimationStart(Animator animator) {
   }

   public void onAnimationEnd(Animator animator) {
      this.board.soundPool.stop(this.board.soundStreamId);
      this.board.getTokenImage(this.player, false).clearAnimation();
      (new Handler()).postDelayed(new GameBoardBackup$21$1(this), 100L);
   }

   public void onAnimationCancel(Animator animator) {
   }

   public void onAnimationRepeat(Animator animator) {
   }
}
