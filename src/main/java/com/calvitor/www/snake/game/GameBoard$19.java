package com.calvitor.www.snake.game;

import android.animation.Animator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.calvitor.www.snake.game.animation.BounceInAnimator;
import com.calvitor.www.snake.game.animation.YoYo;
import com.calvitor.www.snake.game.animation.ZoomInAnimator;

/**
 * When the watched animation starts, the first active player's coin image zooms in over 300 ms.
 */
class GameBoard$19 implements Animator.AnimatorListener {
   final Player player;
   final GameBoard gameBoard;

   GameBoard$19(GameBoard board, Player player) {
      this.gameBoard = board;
      this.player = player;
   }

   @Override
   public void onAnimationStart(Animator animator) {
      YoYo.with(new ZoomInAnimator()).duration(300L).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).withListener(new Animator.AnimatorListener() {
         @Override
         public void onAnimationStart(Animator animator) {
            // The bounce starts together with the zoom, so both play on the same view at once.
            YoYo.with(new BounceInAnimator()).duration(300L).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).playOn(gameBoard.getCoinImage(gameBoard.activePlayers.get(0), false));
         }

         @Override
         public void onAnimationEnd(Animator animator) {
            // This clears the coin image of player, which is not necessarily the active player's
            // coin animated above.
            gameBoard.getCoinImage(player, false).clearAnimation();
         }

         @Override
         public void onAnimationCancel(Animator animator) {
         }

         @Override
         public void onAnimationRepeat(Animator animator) {
         }
      }).playOn(gameBoard.getCoinImage(gameBoard.activePlayers.get(0), false));
   }

   @Override
   public void onAnimationEnd(Animator animator) {
   }

   @Override
   public void onAnimationCancel(Animator animator) {
   }

   @Override
   public void onAnimationRepeat(Animator animator) {
   }
}
