package com.calvitor.www.snake.game;

import android.animation.Animator;
import android.os.Handler;

/**
 * When a coin animation ends, it stops the current sound stream. After 100 ms it hands over to
 * $21$1 for the capture check.
 */
class SllCommonGameBoard$21 implements Animator.AnimatorListener {
    final SllCommonGameBoard board;
    final Player player;
    final int index;

    SllCommonGameBoard$21(SllCommonGameBoard board, Player player, int index) {
        this.board = board; this.player = player; this.index = index;
    }

    @Override
    public void onAnimationStart(Animator animator) {}

    @Override
    public void onAnimationEnd(Animator animator) {
        board.soundPool.stop(board.soundStreamId);
        board.getCoinImageView(player, false).clearAnimation();

        Handler handler = new Handler();
        handler.postDelayed(new SllCommonGameBoard$21$1(this), 100);
    }

    @Override
    public void onAnimationCancel(Animator animator) {}

    @Override
    public void onAnimationRepeat(Animator animator) {}
}
