package com.calvitor.www.snake.game;

import com.calvitor.www.retrofit.LudoModel.MatchStartData;
import com.calvitor.www.retrofit.LudoModel.UserData;

class SllCommonGameBoard$25$1 implements Runnable {
    final SllCommonGameBoard$25 owner;
    final MatchStartData matchStart;

    SllCommonGameBoard$25$1(SllCommonGameBoard$25 o, MatchStartData matchStart) {
        owner = o; this.matchStart = matchStart;
    }

    @Override
    public void run() {
        // Positions from the match data are applied only while no move is in progress. Otherwise
        // handleMatchStart receives the data again.
        if(!owner.board.isGameOver){
            for (UserData userData : matchStart.getData().getUsers()) {
                for (Player player : owner.board.players) {
                    // Users are matched by user id, and users with no matching player are ignored.
                    if (userData.getUserId().equals(player.getUserId())) {
                        player.setCoinAPos(userData.getCoinAPosition());
                        player.setCoinBPos(userData.getCoinBPosition());
                        // Positions are set on this thread, while the coin placement on the board
                        // runs on the UI thread.
                        owner.board.runOnUiThread(() -> applyPlayerUpdate(player));
                    }
                }
            }

            owner.board.changePlayer4(Boolean.FALSE);
            owner.board.startTurn(29000, 32000);
        }else{
            owner.handleMatchStart(matchStart);
        }
    }

    private void applyPlayerUpdate(Player player) {
        // Update UI for each player coin here
        owner.board.placeCoinsOnBlocks(player);
    }
}
