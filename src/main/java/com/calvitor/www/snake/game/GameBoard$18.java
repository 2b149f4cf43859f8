package com.calvitor.www.snake.game;

import android.os.Handler;

/**
 * Moves the coin of the player in turn slot pos one cell per run, reposting itself until animPos
 * equals the player's current position. It then resolves the landing.
 */
class GameBoard$18 implements Runnable {
   final int pos;
   final Player player;
   final boolean forward;
   final GameBoard gameBoard;

   GameBoard$18(GameBoard board, int pos, Player player, boolean forward) {
      this.gameBoard = board;
      this.pos = pos;
      this.player = player;
      this.forward = forward;
   }

   @Override
   public void run() {
      // While this flag is true, GameBoard$25 holds back received positions.
      gameBoard.skipTurnSend = true;
      // If the turn has passed to another user, drop the animation, hide the coin image and
      // release the flag.
      if (this.pos != gameBoard.currentUsersIndex) {
         gameBoard.skipTurnSend = false;
         gameBoard.getCoinImage(this.player, false).setVisibility(8);
      } else {
         if (this.forward) {
            gameBoard.animateCoinSnap(gameBoard.animPos, this.player);
         } else {
            gameBoard.animateCoinBounce(gameBoard.animPos, this.player);
         }

         // Step one cell per run until the coin reaches the player's position
         if (gameBoard.animPos != this.player.getCurrentPos()) {
            // Forward steps repost every 25 ms and backward steps every 300 ms. The next run sees
            // animPos after the change below. Going forward from 10 to 7 snaps at 10, 9, 8 and 7.
            if (this.forward) {
               gameBoard.animHandler.postDelayed(this, 25L);
            } else {
               gameBoard.animHandler.postDelayed(this, 300L);
            }

            if (this.forward) {
               --gameBoard.animPos;
            } else {
               ++gameBoard.animPos;
            }
         } else {
            // Only a forward move re-enables the dice, stops the stored sound and restarts the
            // timer here.
            if (this.forward) {
               gameBoard.binding.diceButton.setEnabled(true);
               gameBoard.soundPool.stop(gameBoard.soundStreamId);
               gameBoard.startTurnTimer(29000L, 32000L);
            }

            // The landing is resolved 300 ms after the last step.
            new Handler().postDelayed(new Runnable() {
               @Override
               public void run() {
                  boolean captured = false;
                  gameBoard.skipTurnSend = false;
                  gameBoard.getCoinImage(player, false).setVisibility(8);
                  player.getView().setVisibility(0);
                  // Reaching 100 ends the turn. Confetti plays only when both coins are at 100.
                  // Otherwise the toggle is clicked and then unchecked 300 ms later.
                  if (player.getCurrentPos() == 100) {
                     gameBoard.endTurnWithDelay(pos);
                     gameBoard.binding.diceButton.setEnabled(true);
                     if (player.getCoinAPos() == 100 && player.getCoinBPos() == 100) {
                        gameBoard.showConfetti();
                     } else {
                        gameBoard.toggleButton.performClick();
                        new Handler().postDelayed(new Runnable() {
                           @Override
                           public void run() {
                              gameBoard.toggleButton.setChecked(false);
                           }
                        }, 300L);
                     }

                     // At 100 no ladder, snake or capture is checked.
                     return;
                  }

                  boolean moved = false;
                  // Ladders are checked before snakes, and the first matching cell wins. cell[0]
                  // is the entry cell and cell[1] the destination. The first active player is
                  // moved, and the flag is set again for the new move.
                  for (int[] cell : gameBoard.ladderCells) {
                     if (player.getCurrentPos() == cell[0]) {
                        gameBoard.skipTurnSend = true;
                        gameBoard.activePlayers.get(0).updatePosValDirect(cell[1]);
                        gameBoard.startTranslation(gameBoard.activePlayers.get(0), true, pos);
                        gameBoard.placePlayerOnBoard(gameBoard.activePlayers.get(0));
                        moved = true;
                        break;
                     }
                  }

                  for (int[] cell : gameBoard.snakeCells) {
                     if (player.getCurrentPos() == cell[0]) {
                        gameBoard.skipTurnSend = true;
                        gameBoard.activePlayers.get(0).updatePosValDirect(cell[1]);
                        gameBoard.startTranslation(gameBoard.activePlayers.get(0), false, pos);
                        gameBoard.placePlayerOnBoard(gameBoard.activePlayers.get(0));
                        moved = true;
                        break;
                     }
                  }

                  // After a ladder or snake move the turn is not ended here.
                  if (moved) {
                     return;
                  }

                  // An opponent coin on the landing cell is sent back to cell 1
                  if (gameBoard.currentPlayer == 1) {
                     // Seat 1 checks players[1]'s coins and seat 2 checks players[0]'s. Cell 1
                     // never captures, and both opponent coins can be sent back by one landing.
                     if (gameBoard.players[1].getCoinAPos() == player.getCurrentPos() && player.getCurrentPos() != 1) {
                        gameBoard.soundPool.play(gameBoard.soundIds[5], gameBoard.soundVolume, gameBoard.soundVolume, 1, 0, 1.0F);
                        gameBoard.players[1].setCurrentPlayerCoin(0);
                        gameBoard.players[1].updatePosValDirect(1);
                        // The coin index (A is 0, B is 1) is chosen before that coin's position is
                        // set to 1 and moved.
                        gameBoard.movePieceTo(gameBoard.players[1], true, false, gameBoard.activePlayers.get(0).getIndex(), pos);
                        // Keeping this stream id lets a later stop of soundStreamId end it.
                        gameBoard.soundStreamId = gameBoard.soundPool.play(gameBoard.soundIds[6], gameBoard.soundVolume, gameBoard.soundVolume, 1, 0, 1.0F);
                        captured = true;
                     }

                     if (gameBoard.players[1].getCoinBPos() == player.getCurrentPos() && player.getCurrentPos() != 1) {
                        gameBoard.soundPool.play(gameBoard.soundIds[5], gameBoard.soundVolume, gameBoard.soundVolume, 1, 0, 1.0F);
                        gameBoard.players[1].setCurrentPlayerCoin(1);
                        gameBoard.players[1].updatePosValDirect(1);
                        gameBoard.movePieceTo(gameBoard.players[1], true, false, gameBoard.activePlayers.get(0).getIndex(), pos);
                        gameBoard.soundStreamId = gameBoard.soundPool.play(gameBoard.soundIds[6], gameBoard.soundVolume, gameBoard.soundVolume, 1, 0, 1.0F);
                        captured = true;
                     }
                  } else if (gameBoard.currentPlayer == 2) {
                     if (gameBoard.players[0].getCoinAPos() == player.getCurrentPos() && player.getCurrentPos() != 1) {
                        gameBoard.soundPool.play(gameBoard.soundIds[5], gameBoard.soundVolume, gameBoard.soundVolume, 1, 0, 1.0F);
                        gameBoard.players[0].setCurrentPlayerCoin(0);
                        gameBoard.players[0].updatePosValDirect(1);
                        gameBoard.movePieceTo(gameBoard.players[0], true, false, gameBoard.activePlayers.get(0).getIndex(), pos);
                        gameBoard.soundStreamId = gameBoard.soundPool.play(gameBoard.soundIds[6], gameBoard.soundVolume, gameBoard.soundVolume, 1, 0, 1.0F);
                        captured = true;
                     }

                     if (gameBoard.players[0].getCoinBPos() == player.getCurrentPos() && player.getCurrentPos() != 1) {
                        gameBoard.soundPool.play(gameBoard.soundIds[5], gameBoard.soundVolume, gameBoard.soundVolume, 1, 0, 1.0F);
                        gameBoard.players[0].setCurrentPlayerCoin(1);
                        gameBoard.players[0].updatePosValDirect(1);
                        gameBoard.movePieceTo(gameBoard.players[0], true, false, gameBoard.activePlayers.get(0).getIndex(), pos);
                        gameBoard.soundStreamId = gameBoard.soundPool.play(gameBoard.soundIds[6], gameBoard.soundVolume, gameBoard.soundVolume, 1, 0, 1.0F);
                        captured = true;
                     }
                  }

                  // After a capture the dice stay disabled and the turn is not ended here.
                  if (captured) {
                     return;
                  }

                  // Only a plain landing re-enables the dice and ends the turn.
                  gameBoard.binding.diceButton.setEnabled(true);
                  gameBoard.endTurnWithDelay(pos);
               }
            }, 300L);
         }
      }
   }
}
