package com.calvitor.www.snake.game;

import android.animation.Animator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.calvitor.www.snake.game.animation.BounceInAnimator;
import com.calvitor.www.snake.game.animation.YoYo;

/**
 * Chained from the zoom-in in GameBoardBackup$19. It bounces the current player's token as the
 * zoom starts.
 */
class GameBoardBackup$19$1 implements Animator.AnimatorListener {
   final GameBoardBackup$19 this$1;

   GameBoardBackup$19$1(GameBoardBackup$19 this$1) {
      this.this$1 = this$1;
   }

   /**
    * Clears the animation on the listened player's token, which may not be the
    * currentPlayerList.get(0) token the bounce played on.
    */
   public void onAnimationEnd(Animator animator) {
      this.this$1.board.getTokenImage(this.this$1.player, false).clearAnimation();
   }

   public void onAnimationStart(Animator animator) {
      YoYo.with(new BounceInAnimator()).duration(300L).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).playOn(this.this$1.board.getTokenImage(this.this$1.board.currentPlayerList.get(0), false));
   }

   public void onAnimationCancel(Animator animator) {
   }

   public void onAnimationRepeat(Animator animator) {
   }
}
