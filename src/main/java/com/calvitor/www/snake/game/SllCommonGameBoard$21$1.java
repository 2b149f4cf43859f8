package com.calvitor.www.snake.game;

import android.view.View;

class SllCommonGameBoard$21$1 implements Runnable {
    final SllCommonGameBoard$21 owner;

    SllCommonGameBoard$21$1(SllCommonGameBoard$21 o) { owner = o; }

    @Override
    public void run() {
        // Runs 100 ms after the animation ends. It swaps the moving image for the player's view,
        // sends back an opponent coin sharing the cell, and otherwise releases the dice.
        Boolean isCoinMoved = false;
        owner.board.getCoinImageView(owner.player, false).setVisibility(View.GONE);
        owner.board.getCoinImageView(owner.player, false).clearAnimation();
        // An opponent coin on the same cell is sent back to cell 1
        if (owner.board.activePlayerNo == 1) {
            // Cell 1 is exempt. Coins A and B are tested separately, so both go back if both share
            // the cell.
            if (owner.board.players[1].getCoinAPos() == owner.player.getCurrentPos() && owner.player.getCurrentPos()!=1) {
                owner.board.soundPool.play(owner.board.soundIds[5], owner.board.soundVolume, owner.board.soundVolume, 1, 0, 1f);
                // The coin is selected before its position is reset to 1.
                owner.board.players[1].setCurrentPlayerCoin(0);
                owner.board.players[1].updatePosValDirect(1);
                owner.board.animateCoinMove(owner.board.players[1], true, false, owner.board.currentPlayerList.get(0).getIndex(), owner.index);

                // The stream id is kept so it can be stopped when the return walk ends.
                owner.board.soundStreamId = owner.board.soundPool.play(owner.board.soundIds[6], owner.board.soundVolume, owner.board.soundVolume, 1, 0, 1f);
                isCoinMoved = true;
            }
            if (owner.board.players[1].getCoinBPos() == owner.player.getCurrentPos() && owner.player.getCurrentPos()!=1) {
                owner.board.soundPool.play(owner.board.soundIds[5], owner.board.soundVolume, owner.board.soundVolume, 1, 0, 1f);
                owner.board.players[1].setCurrentPlayerCoin(1);
                owner.board.players[1].updatePosValDirect(1);
                owner.board.animateCoinMove(owner.board.players[1], true, false, owner.board.currentPlayerList.get(0).getIndex(), owner.index);
                owner.board.soundStreamId = owner.board.soundPool.play(owner.board.soundIds[6], owner.board.soundVolume, owner.board.soundVolume, 1, 0, 1f);
                isCoinMoved = true;
            }
        } else if (owner.board.activePlayerNo == 2) {
            if (owner.board.players[0].getCoinAPos() == owner.player.getCurrentPos() && owner.player.getCurrentPos()!=1) {
                owner.board.soundPool.play(owner.board.soundIds[5], owner.board.soundVolume, owner.board.soundVolume, 1, 0, 1f);
                owner.board.players[0].setCurrentPlayerCoin(0);
                owner.board.players[0].updatePosValDirect(1);
                owner.board.animateCoinMove(owner.board.players[0], true, false, owner.board.currentPlayerList.get(0).getIndex(), owner.index);

                owner.board.soundStreamId = owner.board.soundPool.play(owner.board.soundIds[6], owner.board.soundVolume, owner.board.soundVolume, 1, 0, 1f);
                isCoinMoved = true;
            }
            if (owner.board.players[0].getCoinBPos() == owner.player.getCurrentPos() && owner.player.getCurrentPos()!=1) {
                owner.board.soundPool.play(owner.board.soundIds[5], owner.board.soundVolume, owner.board.soundVolume, 1, 0, 1f);
                owner.board.players[0].setCurrentPlayerCoin(1);
                owner.board.players[0].updatePosValDirect(1);
                owner.board.animateCoinMove(owner.board.players[0], true, false, owner.board.currentPlayerList.get(0).getIndex(), owner.index);
                owner.board.soundStreamId = owner.board.soundPool.play(owner.board.soundIds[6], owner.board.soundVolume, owner.board.soundVolume, 1, 0, 1f);
                isCoinMoved = true;
            }
        }

        owner.player.getView().setVisibility(View.VISIBLE);
        // isGameOver is cleared and the dice re-enabled only when no capture started. Otherwise
        // the return walk does this when it finishes.
        if (!isCoinMoved) {
            owner.board.binding.diceButton.setEnabled(true);
            owner.board.isGameOver = false;
            owner.board.scheduleCoinMove(owner.index);
        }
    }
}
