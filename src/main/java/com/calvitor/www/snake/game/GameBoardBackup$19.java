package com.calvitor.www.snake.game;

import android.animation.Animator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.calvitor.www.snake.game.animation.YoYo;
import com.calvitor.www.snake.game.animation.ZoomInAnimator;

/**
 * When the watched animation starts, this plays a 300 ms zoom-in on the current player's token,
 * and GameBoardBackup$19$1 layers a bounce on top. The player field is read only by that inner
 * listener.
 */
class GameBoardBackup$19 implements Animator.AnimatorListener {
   final GameBoardBackup board;
   final Player player;

   GameBoardBackup$19(GameBoardBackup board, Player player) {
      this.board = board;
      this.player = player;
   }

   public void onAnimationStart(Animator animator) {
      YoYo.with(new ZoomInAnimator()).duration(300L).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).withListener(new GameBoardBackup$19$1(this)).playOn(this.board.getTokenImage(this.board.currentPlayerList.get(0), false));
   }

   public void onAnimationEnd(Animator animator) {
   }

   public void onAnimationCancel(Animator animator) {
   }

   public void onAnimationRepeat(Animator animator) {
   }
}
