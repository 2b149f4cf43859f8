package com.calvitor.www.snake.game;

import com.calvitor.www.retrofit.ludo.GameData;
import com.calvitor.www.retrofit.ludo.UserData;

/**
 * Retries the position sync from handleGameData 30 ms later, and keeps reposting itself while a
 * token is moving.
 */
class GameBoardBackup$25$1 implements Runnable {
   final GameBoardBackup$25 this$1;
   final GameData val$gameData;

   GameBoardBackup$25$1(GameBoardBackup$25 this$1, GameData gameData) {
      this.this$1 = this$1;
      this.val$gameData = gameData;
   }

   private void updatePlayerView(Player player) {
      this.this$1.board.placePlayerOnBoard(player);
   }

   public void run() {
      // Retries every 30 ms for as long as isLeaving stays true.
      if (!this.this$1.board.isLeaving) {
         UserData[] users = this.val$gameData.getUsers();
         int userCount = users.length;

         for(int i = 0; i < userCount; ++i) {
            UserData lgUser = users[i];
            Player[] boardPlayers = this.this$1.board.players;
            int playerCount = boardPlayers.length;

            for(int j = 0; j < playerCount; ++j) {
               Player player = boardPlayers[j];
               // Users are matched by userId. A user with no matching board player is skipped.
               if (lgUser.getUserId().equals(player.getUserId())) {
                  player.setCoinAPos(lgUser.getCoinAPosition());
                  player.setCoinBPos(lgUser.getCoinBPosition());
                  this.this$1.board.runOnUiThread(() -> {
                     this.updatePlayerView(player);
                  });
               }
            }
         }

         // The turn switch and the timer restart happen once, after all positions are copied.
         this.this$1.board.changePlayer3(false);
         this.this$1.board.startTurnTimers(29000L, 32000L);
      } else {
         // A token is still moving; try again shortly
         this.this$1.scheduleGameDataUpdate(this.val$gameData);
      }

   }
}
