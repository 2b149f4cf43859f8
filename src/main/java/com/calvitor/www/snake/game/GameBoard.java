/*
 * Binds the shared Snake & Ladder board to the match socket held by RepositoryLudo. onCreate seats
 * the players from the intent, registers one listener per server event and then either asks for
 * the turn in play or reports ready. The send overrides route the board's dice, coin, turn-end and
 * exit actions to the repository. CoinWalk steps a coin one cell per run on animHandler, then
 * handles a finish at cell 100, a ladder, a snake or a capture; MoveEndListener does the capture
 * check after a piece-move animation. The skipTurnSend flag is shared by these animations and
 * GameDataListener: while it is true, server coin positions wait in scheduleUpdate.
 */
package com.calvitor.www.snake.game;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.common.ServiceUpdateWallet;
import com.calvitor.www.custom.L;
import com.calvitor.www.retrofit.ludo.GameData;
import com.calvitor.www.retrofit.ludo.StartData;
import com.calvitor.www.retrofit.ludo.UserData;
import com.calvitor.www.snake.ActivitySnakeResult;
import com.calvitor.www.snake.repo.RepositoryLudo;
import com.calvitor.www.carrom.animation.YoYo;
import com.calvitor.www.carrom.animation.BounceInAnimator;
import com.calvitor.www.commonflow.ZoomInAnimator;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The Snake & Ladder board of the snake pots, started by ActivitySnakeLobby once a match starts.
 * It plays over the lobby's socket (RepositoryLudo): the server names the player in turn and the
 * dice number ("receivedDice"), each side reports its roll, its coin and the end of its turn, and
 * "matchEnd" leads to ActivitySnakeResult.
 */
public class GameBoard extends SnakeLadderBoard {

    /**
     * One shared instance taken from getInstance(getApplication()); every listener, every send
     * override and the teardown in showResult go through it.
     */
    RepositoryLudo repository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "players" extra must be present, because the loop does not check for null. Each
        // player is seated with both coin positions and its usersIndex, so a board opened during a
        // match starts from the saved positions.
        ArrayList<UserData> users = getIntent().getParcelableArrayListExtra("players");
        for (UserData user : users) {
            addPlayer(user.getUserId(), user.getUserName(), user.getUserImage(), user.getCoinAPosition(), user.getCoinBPosition(), user.getUsersIndex());
        }
        repository = RepositoryLudo.getInstance(getApplication());
        // The main turn message; GameDataListener acts only on data whose status is true.
        repository.getReceivedDice(new GameDataListener(this));
        repository.getGlobalDiceClick(new OnTaskCompletionListener<GameData>() {
            @Override
            public void onTaskCompleted(GameData data) {
                // The local user's own roll comes back here as well and is skipped, because it is
                // already shown; view work is posted with runOnUiThread because the callback may
                // arrive off the main thread.
                if (!data.getUserId().equals(localUserId)) runOnUiThread(() -> showOpponentDice(data.getDiceNo()));
            }

            @Override
            public void onError(GameData data) {
            }
        });
        repository.getCoinMovedGlobal(new OnTaskCompletionListener<GameData>() {
            @Override
            public void onTaskCompleted(GameData data) {
                // Replays the opponent's move with the coin and dice number it sent; moves echoed
                // back for this user are ignored.
                if (!data.getUserId().equals(localUserId)) runOnUiThread(() -> moveOpponentCoin(data.getCoin(), data.getDiceNo()));
            }

            @Override
            public void onError(GameData data) {
            }
        });
        repository.getMatchStartCounter(new OnTaskCompletionListener<JSONObject>() {
            @Override
            public void onTaskCompleted(JSONObject counter) {
                // Shows the pre-match countdown text; if the JSON has no "counter", optString
                // returns an empty string.
                runOnUiThread(() -> binding.textView1.setText(counter.optString("counter")));
            }

            @Override
            public void onError(JSONObject counter) {
            }
        });
        repository.getMatchEnd(new OnTaskCompletionListener<StartData>() {
            @Override
            public void onTaskCompleted(StartData endData) {
                // showResult ignores repeats, so a second matchEnd does nothing.
                runOnUiThread(() -> showResult(endData));
            }

            @Override
            public void onError(StartData endData) {
            }
        });
        repository.getSocketDisconnect(new OnTaskCompletionListener<Boolean>() {
            @Override
            public void onTaskCompleted(Boolean disconnected) {
                runOnUiThread(() -> {
                    // After the match has ended, a dropped socket is expected and no dialog is
                    // shown; the next handled turn message cancels this dialog.
                    if (!gameEnded) showWaitingDialog();
                });
            }

            @Override
            public void onError(Boolean disconnected) {
            }
        });
        // After a reconnect the server is told which room this user is in again
        repository.getConnectStatus(new OnTaskCompletionListener<JSONObject>() {
            @Override
            public void onTaskCompleted(JSONObject status) throws JSONException {
                // potData is sent as the boolean true, not as pot details; roomId and localUserId
                // name the seat to restore.
                JSONObject rejoin = new JSONObject();
                rejoin.put("potData", true);
                rejoin.put("roomId", roomId);
                rejoin.put("userId", localUserId);
                repository.sendReconnect(rejoin);
            }

            @Override
            public void onError(JSONObject status) {
            }
        });
        // The lobby's socket is reused when it is still connected, so a second connection is
        // opened only after it has dropped.
        if (!repository.isSocketConnected()) repository.connectSocket();
        // A board opened after the match started (the lobby was paused, or a rejoin) asks for
        // the turn in play; a fresh one says it is ready
        if (getIntent().getBooleanExtra("isFromReconnect", false) || getIntent().getBooleanExtra("isCheckGameStatus", false)) {
            // The answer presumably arrives as a received-dice message handled by
            // GameDataListener, because the board starts with gameNotStarted set.
            repository.getCurrentStatus();
        } else {
            repository.sendReady();
        }
    }

    /**
     * gameEnded is set before anything else so a later disconnect shows no waiting dialog and a
     * repeated call returns at once. The repository instance is torn down, a wallet refresh is
     * started with success_pot_joined, and the result screen gets the users and pot details from
     * the end message.
     */
    void showResult(StartData endData) {
        if (gameEnded) return;
        gameEnded = true;
        repository.DestroyInsatance();
        Intent wallet = new Intent(this, ServiceUpdateWallet.class);
        wallet.putExtra("success_pot_joined", true);
        startService(wallet);
        Intent intent = new Intent(this, ActivitySnakeResult.class);
        intent.putParcelableArrayListExtra("users", endData.getUsers());
        intent.putExtra("potData", endData.getPotDetails());
        startActivity(intent);
        finish();
    }

    @Override
    void onOpponentSilent() {
        repository.getCurrentStatus();
    }

    /**
     * The four send hooks below and sendExit forward the board's actions unchanged to the
     * repository's matching socket calls.
     */
    @Override
    void sendDice(GameData data) {
        repository.clickedDice(data);
    }

    @Override
    void sendCoin(GameData data) {
        repository.clickedCoin(data);
    }

    @Override
    void sendTurnComplete(GameData data) {
        repository.turnCompleted(data);
    }

    @Override
    void sendExit() {
        repository.sendExit();
    }

    @Override
    Runnable newCoinWalk(int usersIndex, Player player, boolean returning) {
        return new CoinWalk(this, usersIndex, player, returning);
    }

    @Override
    Animator.AnimatorListener newZoomInListener(Player player) {
        return new ZoomInListener(this, player);
    }

    @Override
    Animator.AnimatorListener newMoveEndListener(Player player, int usersIndex) {
        return new MoveEndListener(this, player, usersIndex);
    }

    /**
     * A self-reposting walk of one coin. pos holds the mover's usersIndex, not a cell number, and
     * the cell being drawn is gameBoard.animPos. When forward is true each run draws a snap, waits
     * 25 ms and decrements animPos; when it is false each run draws a bounce, waits 300 ms and
     * increments animPos.
     */
    static class CoinWalk implements Runnable {
       final int pos;
       final Player player;
       final boolean forward;
       final GameBoard gameBoard;

       CoinWalk(GameBoard board, int pos, Player player, boolean forward) {
          this.gameBoard = board;
          this.pos = pos;
          this.player = player;
          this.forward = forward;
       }

       @Override
       public void run() {
          // While this flag is true, GameDataListener holds back received positions.
          gameBoard.skipTurnSend = true;
          // When the server has moved the turn to another index, the walk stops: the flag is
          // cleared, the coin image is hidden and nothing is reposted.
          if (this.pos != gameBoard.currentUsersIndex) {
             gameBoard.skipTurnSend = false;
             gameBoard.getCoinImage(this.player, false).setVisibility(View.GONE);
          } else {
             if (this.forward) {
                gameBoard.animateCoinSnap(gameBoard.animPos, this.player);
             } else {
                gameBoard.animateCoinBounce(gameBoard.animPos, this.player);
             }

             // Step one cell per run until the coin reaches the player's position
             if (gameBoard.animPos != this.player.getCurrentPos()) {
                // Example, forward with animPos 12 and current position 9: runs draw 12, 11, 10
                // and 9, decrementing after each of the first three; the fourth finds them equal
                // and ends the walk.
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
                // At the last cell of a forward walk the dice is re-enabled, the looping move
                // sound is stopped and the turn timer restarts with the same 29 s and 32 s used on
                // every turn start.
                if (this.forward) {
                   gameBoard.binding.imageView1.setEnabled(true);
                   gameBoard.soundPool.stop(gameBoard.soundStreamId);
                   gameBoard.startTurnTimer(29000L, 32000L);
                }

                // The landing is resolved 300 ms after the last step, in a fixed order: finish,
                // ladder, snake, capture, plain end of turn.
                new Handler().postDelayed(new Runnable() {
                   @Override
                   public void run() {
                      boolean captured = false;
                      gameBoard.skipTurnSend = false;
                      gameBoard.getCoinImage(player, false).setVisibility(View.GONE);
                      player.getView().setVisibility(View.VISIBLE);
                      // Cell 100 ends the turn at once with no ladder, snake or capture check.
                      // With both coins home the win is shown; otherwise toggleButton is clicked
                      // and unchecked again 300 ms later.
                      if (player.getCurrentPos() == 100) {
                         gameBoard.endTurnWithDelay(pos);
                         gameBoard.binding.imageView1.setEnabled(true);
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

                         return;
                      }

                      boolean moved = false;
                      // Each cell is a {from, to} pair. A landing on from moves the active player
                      // to to; the flag is set again so held server positions keep waiting through
                      // the new translation. The ladder form passes true to startTranslation.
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

                      // Same as ladders but startTranslation gets false. This loop runs even after
                      // a ladder matched, and it checks the position after the ladder update.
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

                      // After a ladder or snake, neither the dice nor the turn end is handled
                      // here.
                      if (moved) {
                         return;
                      }

                      // An opponent coin on the landing cell is sent back to cell 1
                      if (gameBoard.currentPlayer == 1) {
                         // currentPlayer 1 makes players[1] the opponent and 2 makes players[0]
                         // the opponent; both opponent coins are checked, so two coins on the
                         // landing cell are both sent home. Cell 1 is exempt. The second sound's
                         // stream id is kept so MoveEndListener can stop it.
                         if (gameBoard.players[1].getCoinAPos() == player.getCurrentPos() && player.getCurrentPos() != 1) {
                            gameBoard.soundPool.play(gameBoard.soundIds[5], gameBoard.soundVolume, gameBoard.soundVolume, 1, 0, 1.0F);
                            gameBoard.players[1].setCurrentPlayerCoin(0);
                            gameBoard.players[1].updatePosValDirect(1);
                            gameBoard.movePieceTo(gameBoard.players[1], true, false, gameBoard.activePlayers.get(0).getIndex(), pos);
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

                      // After a capture, the dice stays disabled and the turn is not ended here.
                      if (captured) {
                         return;
                      }

                      // A plain landing re-enables the dice and ends the mover's turn after a
                      // delay.
                      gameBoard.binding.imageView1.setEnabled(true);
                      gameBoard.endTurnWithDelay(pos);
                   }
                }, 300L);
             }
          }
       }
    }

    /**
     * Plays effects on the active player's coin image when the animation it listens to starts: a
     * 300 ms zoom-in, and when that zoom starts, a 300 ms bounce-in on the same image. The zoom's
     * end clears this listener's player's coin image animation; the outer end, cancel and repeat
     * do nothing.
     */
    static class ZoomInListener implements Animator.AnimatorListener {
       final Player player;
       final GameBoard gameBoard;

       ZoomInListener(GameBoard board, Player player) {
          this.gameBoard = board;
          this.player = player;
       }

       @Override
       public void onAnimationStart(Animator animator) {
          YoYo.with(new ZoomInAnimator()).duration(300L).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).withListener(new Animator.AnimatorListener() {
             @Override
             public void onAnimationStart(Animator animator) {
                YoYo.with(new BounceInAnimator()).duration(300L).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).playOn(gameBoard.getCoinImage(gameBoard.activePlayers.get(0), false));
             }

             @Override
             public void onAnimationEnd(Animator animator) {
                gameBoard.getCoinImage(player, false).clearAnimation();
             }

             @Override
             public void onAnimationCancel(Animator animator) {
             }

             @Override
             public void onAnimationRepeat(Animator animator) {
             }
          }).playOn(gameBoard.getCoinImage(gameBoard.activePlayers.get(0), false));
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

    /**
     * Resolves a landing after a piece-move animation ends. It stops the stream in soundStreamId,
     * then waits 100 ms before hiding the coin image and checking for captures the same way
     * CoinWalk does.
     */
    static class MoveEndListener implements Animator.AnimatorListener {
       final Player player;
       final int pos;
       final GameBoard gameBoard;

       MoveEndListener(GameBoard board, Player player, int pos) {
          this.gameBoard = board;
          this.player = player;
          this.pos = pos;
       }

       @Override
       public void onAnimationStart(Animator animator) {
       }

       @Override
       public void onAnimationEnd(Animator animator) {
          gameBoard.soundPool.stop(gameBoard.soundStreamId);
          gameBoard.getCoinImage(this.player, false).clearAnimation();
          new Handler().postDelayed(new Runnable() {
             @Override
             public void run() {
                boolean captured = false;
                gameBoard.getCoinImage(player, false).setVisibility(View.GONE);
                gameBoard.getCoinImage(player, false).clearAnimation();

                // An opponent coin on the landing cell is sent back to cell 1
                if (gameBoard.currentPlayer == 1) {
                   if (gameBoard.players[1].getCoinAPos() == player.getCurrentPos() && player.getCurrentPos() != 1) {
                      gameBoard.soundPool.play(gameBoard.soundIds[5], gameBoard.soundVolume, gameBoard.soundVolume, 1, 0, 1.0F);
                      gameBoard.players[1].setCurrentPlayerCoin(0);
                      gameBoard.players[1].updatePosValDirect(1);
                      gameBoard.movePieceTo(gameBoard.players[1], true, false, gameBoard.activePlayers.get(0).getIndex(), pos);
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

                // The player's view is shown before the capture return, unlike CoinWalk, which
                // returns earlier in its own finish, ladder and snake cases.
                player.getView().setVisibility(View.VISIBLE);
                // On a capture the flag is left as it is, so held positions keep waiting.
                if (captured) {
                   return;
                }

                gameBoard.binding.imageView1.setEnabled(true);
                // Clearing the flag lets GameDataListener apply the positions it is holding back.
                gameBoard.skipTurnSend = false;
                gameBoard.endTurnWithDelay(pos);
             }
          }, 100L);
       }

       @Override
       public void onAnimationCancel(Animator animator) {
       }

       @Override
       public void onAnimationRepeat(Animator animator) {
       }
    }

    /**
     * Logs each received message as JSON through Gson, then handles only those whose status is
     * true, on the UI thread.
     */
    static class GameDataListener implements OnTaskCompletionListener<GameData> {
       final GameBoard gameBoard;

       GameDataListener(GameBoard board) {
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
          // Closes the disconnect dialog, since a turn message shows the link is back.
          if (gameBoard.waitingDialog != null) {
             gameBoard.waitingDialog.cancel();
             gameBoard.setToFullScreenMode();
          }

          // CoinWalk compares its mover's index with this value, so a new index stops a walk still
          // running for the previous mover.
          gameBoard.currentUsersIndex = data.getUsersIndex();
          gameBoard.backAllowed = true;
          gameBoard.binding.linearLayout11.setVisibility(View.GONE);

          // Time-outs are drawn as lives: the local user's in linearLayout4 as side 1, and every
          // other user's in linearLayout5 as side 2.
          for (UserData user : data.getUsers()) {
             if (user.getUserId().equals(Common.get().getSharedPrefData("userId"))) {
                gameBoard.drawLives(user.getTimeOutCnt(), gameBoard.binding.linearLayout4, 1);
                continue;
             }
             gameBoard.drawLives(user.getTimeOutCnt(), gameBoard.binding.linearLayout5, 2);
          }

          // The side the message names gets the dice number and index; the other side gets -99 in
          // both. localSeat is 1 when the message names this user and 2 otherwise, so it changes
          // with every turn.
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

          // The first handled message only picks and activates the side in turn and starts the
          // timer; coin positions are not copied from it, so the board keeps the positions from
          // the intent.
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
          // new Handler() uses the calling thread's looper; handleGameData runs on the UI thread,
          // so retries run there. The same data object is retried with no limit, and each message
          // that arrives during a move starts its own retry chain.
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
                   scheduleUpdate(data);
                }
             }
          }, 30L);
       }

       /**
        * Errors from the received-dice channel are ignored.
        */
       @Override
       public void onError(GameData data) {
       }
    }
}
