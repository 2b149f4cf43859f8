package com.calvitor.www.snake.game;

class SllCommonGameBoard$18$1$1 implements Runnable {
    final SllCommonGameBoard$18$1 owner;

    SllCommonGameBoard$18$1$1(SllCommonGameBoard$18$1 o) { owner = o; }

    @Override public void run() {
        // Runs 300 ms after the shine button was clicked and turns it back off.
        owner.outer.board.shineButton.setChecked(false);
    }
}
