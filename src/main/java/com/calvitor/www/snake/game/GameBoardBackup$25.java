package com.calvitor.www.snake.game;

import android.os.Handler;
import android.view.View;

import com.google.gson.Gson;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.custom.L;
import com.calvitor.www.retrofit.ludo.GameData;
import com.calvitor.www.retrofit.ludo.UserData;

import org.json.JSONException;

/**
 * Handles each game-data response. It closes the reconnect dialog, updates lives, records which
 * slot rolled, and then either starts the first turn or syncs coin positions.
 */
class GameBoardBackup$25 implements OnTaskCompletionListener<GameData> {
   final GameBoardBackup board;

   GameBoardBackup$25(GameBoardBackup board) {
      this.board = board;
   }

   private void updatePlayerViewOnUi(Player playerOnUi) {
      this.board.placePlayerOnBoard(playerOnUi);
   }

   private void handleGameData(GameData data) {
      if (this.board.reconnectDialog != null) {
         this.board.reconnectDialog.cancel();
         this.board.setToFullScreenMode();
      }

      this.board.currentUsersIndex = data.getUsersIndex();
      this.board.isGameStarted = true;
      this.board.binding.waitingLayout.setVisibility(View.GONE);
      UserData[] users = data.getUsers();
      int userCount = users.length;

      int i;
      for(i = 0; i < userCount; ++i) {
         UserData userData = users[i];
         // Lives go to myLivesLayout for the local user, matched against the stored "userId", and
         // to opponentLivesLayout for every other user.
         if (userData.getUserId().equals(Common.get().getSharedPrefData("userId"))) {
            this.board.updateLives(userData.getTimeOutCnt(), this.board.binding.myLivesLayout, 1);
         } else {
            this.board.updateLives(userData.getTimeOutCnt(), this.board.binding.opponentLivesLayout, 2);
         }
      }

      // When data.getUserId() is the local user, mySlot is 1 and players[0] takes the dice and
      // index; otherwise mySlot is 2 and players[1] does. The other player gets -99 for both.
      if (data.getUserId().equals(Common.get().getSharedPrefData("userId"))) {
         this.board.mySlot = 1;
         this.board.players[0].setDiceNo(data.getDiceNo());
         this.board.players[0].setIndex(data.getIndex());
         this.board.players[1].setDiceNo(-99);
         this.board.players[1].setIndex(-99);
      } else {
         this.board.mySlot = 2;
         this.board.players[1].setDiceNo(data.getDiceNo());
         this.board.players[1].setIndex(data.getIndex());
         this.board.players[0].setDiceNo(-99);
         this.board.players[0].setIndex(-99);
      }

      // Only the first response after waiting picks the turn from data.getUserId(). turnSlot is
      // 1-based, hence players[turnSlot - 1].
      if (this.board.isWaitingStart) {
         if (data.getUserId().equals(Common.get().getSharedPrefData("userId"))) {
            this.board.turnSlot = 1;
         } else {
            this.board.turnSlot = 2;
         }

         this.board.setCurrentPlayer(this.board.players[this.board.turnSlot - 1]);
         this.board.isWaitingStart = false;
         this.board.startTurnTimers(29000L, 32000L);
         this.board.onTurnChanged();
      } else if (!this.board.isLeaving) {
         users = data.getUsers();
         userCount = users.length;

         for(i = 0; i < userCount; ++i) {
            UserData lgUser = users[i];
            Player[] boardPlayers = this.board.players;
            int playerCount = boardPlayers.length;

            for(int j = 0; j < playerCount; ++j) {
               Player player = boardPlayers[j];
               if (lgUser.getUserId().equals(player.getUserId())) {
                  player.setCoinAPos(lgUser.getCoinAPosition());
                  player.setCoinBPos(lgUser.getCoinBPosition());
                  this.board.runOnUiThread(() -> {
                     this.updatePlayerViewOnUi(player);
                  });
               }
            }
         }

         this.board.changePlayer3(false);
         this.board.startTurnTimers(29000L, 32000L);
      } else {
         this.scheduleGameDataUpdate(data);
      }

   }

   void scheduleGameDataUpdate(GameData data) {
      (new Handler()).postDelayed(new GameBoardBackup$25$1(this, data), 30L);
   }

   /**
    * The whole response is logged as JSON first. Only responses with status true are handled, on
    * the UI thread; other responses and onError are ignored.
    */
   public void onTaskCompleted(GameData data) throws JSONException {
      String gameDataStr = (new Gson()).toJson(data);
      L.d(GameBoardBackup.class, "gameData: " + gameDataStr);
      if (data.isStatus()) {
         this.board.runOnUiThread(() -> {
            this.handleGameData(data);
         });
      }

   }

   public void onError(GameData gameData) {
   }
}
