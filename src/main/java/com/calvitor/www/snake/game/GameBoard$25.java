package com.calvitor.www.snake.game;

import android.os.Handler;

import com.google.gson.Gson;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.custom.L;
import com.calvitor.www.retrofit.ludo.GameData;
import com.calvitor.www.retrofit.ludo.UserData;

import org.json.JSONException;

/**
 * Applies received game data on the UI thread. Results whose status is false are ignored.
 */
class GameBoard$25 implements OnTaskCompletionListener<GameData> {
   final GameBoard gameBoard;

   GameBoard$25(GameBoard board) {
      this.gameBoard = board;
   }

   @Override
   public void onTaskCompleted(GameData data) throws JSONException {
      String json = new Gson().toJson(data);
      L.d(GameBoard.class, "getReceivedDice: " + json);
      if (data.isStatus()) {
         gameBoard.runOnUiThread(() -> handleGameData(data));
      }
   }

   private void handleGameData(GameData data) {
      if (gameBoard.waitingDialog != null) {
         gameBoard.waitingDialog.cancel();
         gameBoard.setToFullScreenMode();
      }

      gameBoard.currentUsersIndex = data.getUsersIndex();
      gameBoard.backAllowed = true;
      gameBoard.binding.waitingView.setVisibility(8);

      // The local user's timeout count is drawn in livesViewOne and every other user's in
      // livesViewTwo.
      for (UserData user : data.getUsers()) {
         if (user.getUserId().equals(Common.get().getSharedPrefData("userId"))) {
            gameBoard.drawLives(user.getTimeOutCnt(), gameBoard.binding.livesViewOne, 1);
            continue;
         }
         gameBoard.drawLives(user.getTimeOutCnt(), gameBoard.binding.livesViewTwo, 2);
      }

      // If data's user id is the local user, seat 1 takes the dice and index and seat 2 is set to
      // -99. Otherwise it is the reverse.
      if (data.getUserId().equals(Common.get().getSharedPrefData("userId"))) {
         gameBoard.localSeat = 1;
         gameBoard.players[0].setDiceNo(data.getDiceNo());
         gameBoard.players[0].setIndex(data.getIndex());
         gameBoard.players[1].setDiceNo(-99);
         gameBoard.players[1].setIndex(-99);
      } else {
         gameBoard.localSeat = 2;
         gameBoard.players[1].setDiceNo(data.getDiceNo());
         gameBoard.players[1].setIndex(data.getIndex());
         gameBoard.players[0].setDiceNo(-99);
         gameBoard.players[0].setIndex(-99);
      }

      // The first data received sets currentPlayer, which is 1-based, hence players[currentPlayer
      // - 1].
      if (gameBoard.gameNotStarted) {
         if (data.getUserId().equals(Common.get().getSharedPrefData("userId"))) {
            gameBoard.currentPlayer = 1;
         } else {
            gameBoard.currentPlayer = 2;
         }

         gameBoard.setActivePlayer(gameBoard.players[gameBoard.currentPlayer - 1]);
         gameBoard.gameNotStarted = false;
         gameBoard.startTurnTimer(29000L, 32000L);
         gameBoard.refreshState();
      } else if (!gameBoard.skipTurnSend) {
         for (UserData user : data.getUsers()) {
            for (Player player : gameBoard.players) {
               if (user.getUserId().equals(player.getUserId())) {
                  player.setCoinAPos(user.getCoinAPosition());
                  player.setCoinBPos(user.getCoinBPosition());
                  gameBoard.runOnUiThread(() -> gameBoard.refreshPlayer(player));
               }
            }
         }
         gameBoard.changePlayer2(false);
         gameBoard.startTurnTimer(29000L, 32000L);
      } else {
         this.scheduleUpdate(data);
      }
   }

   // Retries every 30 ms until the running move has finished, then applies the received positions
   void scheduleUpdate(final GameData data) {
      new Handler().postDelayed(new Runnable() {
         @Override
         public void run() {
            if (!gameBoard.skipTurnSend) {
               for (UserData user : data.getUsers()) {
                  for (Player player : gameBoard.players) {
                     if (user.getUserId().equals(player.getUserId())) {
                        player.setCoinAPos(user.getCoinAPosition());
                        player.setCoinBPos(user.getCoinBPosition());
                        gameBoard.runOnUiThread(() -> gameBoard.refreshPlayer(player));
                     }
                  }
               }
               gameBoard.changePlayer2(false);
               gameBoard.startTurnTimer(29000L, 32000L);
            } else {
               // Polls again for as long as skipTurnSend stays true.
               scheduleUpdate(data);
            }
         }
      }, 30L);
   }

   @Override
   public void onError(GameData data) {
   }
}
