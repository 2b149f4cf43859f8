package com.calvitor.www.snake.game;

import android.animation.Animator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.calvitor.www.snake.game.animation.BounceInAnimator;
import com.calvitor.www.snake.game.animation.YoYo;

/**
 * Attached to the zoom-in from $19. The bounce starts together with the zoom on the same image.
 */
class SllCommonGameBoard$19$1 implements Animator.AnimatorListener {
    final SllCommonGameBoard$19 owner;

    SllCommonGameBoard$19$1(SllCommonGameBoard$19 o) { owner = o; }

    @Override
    public void onAnimationStart(Animator animator) {
        YoYo.with(new BounceInAnimator())
                .duration(300)
                .pivot(Float.MAX_VALUE,Float.MAX_VALUE)
                .interpolate(new AccelerateDecelerateInterpolator())
                .playOn(owner.board.getCoinImageView(owner.board.currentPlayerList.get(0),false));
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // This clears owner.player's image, while the bounce played on currentPlayerList.get(0)'s
        // image.
        owner.board.getCoinImageView(owner.player,false).clearAnimation();
    }

    @Override
    public void onAnimationCancel(Animator animator) {}

    @Override
    public void onAnimationRepeat(Animator animator) {}
}
