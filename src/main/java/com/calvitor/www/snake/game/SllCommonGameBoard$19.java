package com.calvitor.www.snake.game;

import android.animation.Animator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.calvitor.www.snake.game.animation.YoYo;
import com.calvitor.www.snake.game.animation.ZoomInAnimator;

/**
 * Only the start callback acts. It zooms the image of currentPlayerList.get(0) in for 300 ms and
 * chains the $19$1 listener onto it.
 */
class SllCommonGameBoard$19 implements Animator.AnimatorListener {
    final SllCommonGameBoard board;
    final Player player;

    SllCommonGameBoard$19(SllCommonGameBoard board, Player player) { this.board = board; this.player = player; }

    @Override
    public void onAnimationStart(Animator animator) {
        YoYo.with(new ZoomInAnimator())
                .duration(300)
                .pivot(Float.MAX_VALUE,Float.MAX_VALUE)
                .interpolate(new AccelerateDecelerateInterpolator())
                .withListener(new SllCommonGameBoard$19$1(this))
                .playOn(board.getCoinImageView(board.currentPlayerList.get(0),false));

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
