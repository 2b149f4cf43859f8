/*
 * Animates token moves on a snake-and-ladder board and settles where each token lands. It also
 * applies game data from the server to the shared board. The three factory overrides give the
 * board a TokenStep walk, a zoom/bounce listener pair and a move-end listener. TokenStep moves the
 * token one cell per post through the shared animPos, then StepLanding handles ladders, snakes,
 * opponent captures and the end of the turn. MoveEndListener and MoveLanding run the same capture
 * check after a single animated move. While a token is moving, the shared skipTurnSend flag is
 * set, so GameDataListener hands incoming data to GameDataRetry, which polls every 30 ms until the
 * flag clears.
 */
package com.calvitor.www.snake.game;

import android.animation.Animator;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.calvitor.www.carrom.animation.BounceInAnimator;
import com.calvitor.www.carrom.animation.YoYo;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.commonflow.ZoomInAnimator;
import com.calvitor.www.custom.L;
import com.calvitor.www.retrofit.ludo.GameData;
import com.calvitor.www.retrofit.ludo.UserData;
import com.google.gson.Gson;

import org.json.JSONException;

/**
 * An older Snake & Ladder board that nothing starts: its coin steps, landings, move listeners and
 * game-data listener, on the board the snake screens share. Its server messages (the send
 * methods) are not in the first commit, so it stays abstract.
 */
abstract class GameBoardBackup extends SnakeLadderBoard {

    /**
     * Builds a fresh TokenStep for each walk, so no walk state carries over between moves. The
     * returning flag becomes backward, which picks the snap animation, 25 ms steps and a
     * decreasing animPos. TokenStep reads board.animPos without setting it, so animPos must
     * already hold the first cell to draw when the walk is posted.
     */
    @Override
    Runnable newCoinWalk(int usersIndex, Player player, boolean returning) {
        return new TokenStep(this, usersIndex, player, returning);
    }

    @Override
    Animator.AnimatorListener newZoomInListener(Player player) {
        // Every call returns a new ZoomListener bound to this board and the given player.
        return new ZoomListener(this, player);
    }

    @Override
    Animator.AnimatorListener newMoveEndListener(Player player, int usersIndex) {
        // usersIndex becomes the listener's slot, which MoveLanding later passes to
        // endTurnWithDelay and movePieceTo.
        return new MoveEndListener(this, player, usersIndex);
    }

    /**
     * Steps the token one cell per run and reposts itself until animPos reaches the player's
     * current cell.
     */
    static class TokenStep implements Runnable {
       final GameBoardBackup board;
       /**
        * User index this walk belongs to; each run compares it with currentUsersIndex and drops
        * the walk once the turn has moved on.
        */
       final int slot;
       final Player player;
       /**
        * True for a walk toward lower cells, which is faster and uses the snap animation instead
        * of the bounce.
        */
       final boolean backward;

       TokenStep(GameBoardBackup board, int slot, Player player, boolean backward) {
          this.board = board;
          this.slot = slot;
          this.player = player;
          this.backward = backward;
       }

       /**
        * Each run draws the coin at animPos, then either reposts itself and moves animPos one
        * cell, or, once animPos equals the player's current cell, posts StepLanding 300 ms later.
        * For a forward walk with animPos 5 and target 8, the runs draw 5, 6, 7 and 8, reposting
        * 300 ms apart, and landing follows 300 ms after cell 8 is drawn.
        */
       public void run() {
          // Stays set while stepping, so incoming game data is deferred (see GameDataListener).
          this.board.skipTurnSend = true;
          // The turn changed while this walk was running, so the walk stops here. Clearing the
          // flag lets deferred game data apply, and hiding the coin image removes the half-drawn
          // token. There is no repost and no landing.
          if (this.slot != this.board.currentUsersIndex) {
             this.board.skipTurnSend = false;
             this.board.getCoinImage(this.player, false).setVisibility(View.GONE);
          } else {
             if (this.backward) {
                this.board.animateCoinSnap(this.board.animPos, this.player);
             } else {
                this.board.animateCoinBounce(this.board.animPos, this.player);
             }

             if (this.board.animPos != this.player.getCurrentPos()) {
                if (this.backward) {
                    // The repost is queued before animPos changes, but it runs only after this
                    // method returns, so the next run sees the updated cell.
                    this.board.animHandler.postDelayed(this, 25L);
                } else {
                    this.board.animHandler.postDelayed(this, 300L);
                }

                if (this.backward) {
                    this.board.animPos--;
                } else {
                    this.board.animPos++;
                }
             } else {
                // At the end of a backward walk, the roll button is re-enabled and the stream in
                // soundStreamId is stopped. Capture code stores that stream when it sends a coin
                // back. The turn timer is then restarted.
                if (this.backward) {
                   this.board.binding.imageView1.setEnabled(true);
                   this.board.soundPool.stop(this.board.soundStreamId);
                   this.board.startTurnTimer(29000L, 32000L);
                }

                (new Handler()).postDelayed(new StepLanding(this), 300L);
             }

          }
       }
    }

    /**
     * Settles a finished TokenStep walk: finish cell, ladders, snakes, then captures. Only the
     * last of these ends the turn on its own.
     */
    static class StepLanding implements Runnable {
       final TokenStep step;

       StepLanding(TokenStep step) {
          this.step = step;
       }

       public void run() {
          // Set when a ladder, snake or capture applies; it decides whether the turn ends at the
          // bottom.
          boolean isSpecialCellHit = false;
          // Cleared first so deferred game data can go through, unless a ladder or snake below
          // sets the flag again.
          this.step.board.skipTurnSend = false;
          this.step.board.getCoinImage(this.step.player, false).setVisibility(View.GONE);
          this.step.player.getView().setVisibility(View.VISIBLE);
          // Cell 100 is the finish. The turn ends at once, and no ladder, snake or capture check
          // runs. Confetti plays only when both coins are on 100; otherwise toggleButton is
          // clicked and unchecked again 300 ms later by ShineReset.
          if (this.step.player.getCurrentPos() == 100) {
             this.step.board.endTurnWithDelay(this.step.slot);
             this.step.board.binding.imageView1.setEnabled(true);
             if (this.step.player.getCoinAPos() == 100 && this.step.player.getCoinBPos() == 100) {
                this.step.board.showConfetti();
             } else {
                this.step.board.toggleButton.performClick();
                (new Handler()).postDelayed(new ShineReset(this), 300L);
             }

          } else {
             // Each pair is {landing cell, destination}. With a pair {4, 14}, landing on 4 moves
             // activePlayers.get(0) to 14 and animates it with startTranslation(..., true, slot).
             // The first matching pair wins because of the break.
             int[][] pairs = this.step.board.ladderCells;
             int len = pairs.length;
             int i;
             for(i = 0; i < len; ++i) {
                int[] pair = pairs[i];
                if (this.step.player.getCurrentPos() == pair[0]) {
                   this.step.board.skipTurnSend = true;
                   this.step.board.activePlayers.get(0).updatePosValDirect(pair[1]);
                   this.step.board.startTranslation(this.step.board.activePlayers.get(0), true, this.step.slot);
                   this.step.board.placePlayerOnBoard(this.step.board.activePlayers.get(0));
                   isSpecialCellHit = true;
                   break;
                }
             }

             // Snakes are checked even when a ladder matched, and step.player.getCurrentPos() is
             // read again at that point. The same update runs as for a ladder, but with false
             // passed to startTranslation.
             pairs = this.step.board.snakeCells;
             len = pairs.length;

             for(i = 0; i < len; ++i) {
                int[] pair = pairs[i];
                if (this.step.player.getCurrentPos() == pair[0]) {
                   this.step.board.skipTurnSend = true;
                   this.step.board.activePlayers.get(0).updatePosValDirect(pair[1]);
                   this.step.board.startTranslation(this.step.board.activePlayers.get(0), false, this.step.slot);
                   this.step.board.placePlayerOnBoard(this.step.board.activePlayers.get(0));
                   isSpecialCellHit = true;
                   break;
                }
             }

             // After a ladder or snake, skipTurnSend stays set and the capture check, the roll button and
             // the turn end are all skipped for this landing.
             if (isSpecialCellHit) {
                return;
             }

             // Landing on an opponent coin sends that coin back to the start
             if (this.step.board.currentPlayer == 1) {
                // For currentPlayer 1 the opponent is players[1]; for currentPlayer 2 it is players[0]. Coins on
                // cell 1 are never captured. Both coins are checked independently, so two opponent
                // coins on the landing cell are both sent back.
                if (this.step.board.players[1].getCoinAPos() == this.step.player.getCurrentPos() && this.step.player.getCurrentPos() != 1) {
                   // soundIds[5] plays once per captured coin. The stream id of soundIds[6] is
                   // kept in soundStreamId so that TokenStep and MoveEndListener can stop it
                   // later. Coin index 0 is set here for coin A and 1 in the next branch for coin
                   // B, before the coin is put back on cell 1.
                   this.step.board.soundPool.play(this.step.board.soundIds[5], this.step.board.soundVolume, this.step.board.soundVolume, 1, 0, 1.0F);
                   this.step.board.players[1].setCurrentPlayerCoin(0);
                   this.step.board.players[1].updatePosValDirect(1);
                   this.step.board.movePieceTo(this.step.board.players[1], true, false, this.step.board.activePlayers.get(0).getIndex(), this.step.slot);
                   this.step.board.soundStreamId = this.step.board.soundPool.play(this.step.board.soundIds[6], this.step.board.soundVolume, this.step.board.soundVolume, 1, 0, 1.0F);
                   isSpecialCellHit = true;
                }

                if (this.step.board.players[1].getCoinBPos() == this.step.player.getCurrentPos() && this.step.player.getCurrentPos() != 1) {
                   this.step.board.soundPool.play(this.step.board.soundIds[5], this.step.board.soundVolume, this.step.board.soundVolume, 1, 0, 1.0F);
                   this.step.board.players[1].setCurrentPlayerCoin(1);
                   this.step.board.players[1].updatePosValDirect(1);
                   this.step.board.movePieceTo(this.step.board.players[1], true, false, this.step.board.activePlayers.get(0).getIndex(), this.step.slot);
                   this.step.board.soundStreamId = this.step.board.soundPool.play(this.step.board.soundIds[6], this.step.board.soundVolume, this.step.board.soundVolume, 1, 0, 1.0F);
                   isSpecialCellHit = true;
                }
             } else if (this.step.board.currentPlayer == 2) {
                if (this.step.board.players[0].getCoinAPos() == this.step.player.getCurrentPos() && this.step.player.getCurrentPos() != 1) {
                   this.step.board.soundPool.play(this.step.board.soundIds[5], this.step.board.soundVolume, this.step.board.soundVolume, 1, 0, 1.0F);
                   this.step.board.players[0].setCurrentPlayerCoin(0);
                   this.step.board.players[0].updatePosValDirect(1);
                   this.step.board.movePieceTo(this.step.board.players[0], true, false, this.step.board.activePlayers.get(0).getIndex(), this.step.slot);
                   this.step.board.soundStreamId = this.step.board.soundPool.play(this.step.board.soundIds[6], this.step.board.soundVolume, this.step.board.soundVolume, 1, 0, 1.0F);
                   isSpecialCellHit = true;
                }

                if (this.step.board.players[0].getCoinBPos() == this.step.player.getCurrentPos() && this.step.player.getCurrentPos() != 1) {
                   this.step.board.soundPool.play(this.step.board.soundIds[5], this.step.board.soundVolume, this.step.board.soundVolume, 1, 0, 1.0F);
                   this.step.board.players[0].setCurrentPlayerCoin(1);
                   this.step.board.players[0].updatePosValDirect(1);
                   this.step.board.movePieceTo(this.step.board.players[0], true, false, this.step.board.activePlayers.get(0).getIndex(), this.step.slot);
                   this.step.board.soundStreamId = this.step.board.soundPool.play(this.step.board.soundIds[6], this.step.board.soundVolume, this.step.board.soundVolume, 1, 0, 1.0F);
                   isSpecialCellHit = true;
                }
             }

             // Only a plain landing re-enables the roll button and ends the turn here. After a
             // capture, neither happens in this method.
             if (!isSpecialCellHit) {
                this.step.board.binding.imageView1.setEnabled(true);
                this.step.board.endTurnWithDelay(this.step.slot);
             }

          }
       }
    }

    /**
     * Runs 300 ms after StepLanding clicks toggleButton on a finished coin and unchecks it, so the
     * button is off again afterwards.
     */
    static class ShineReset implements Runnable {
       final StepLanding landing;

       ShineReset(StepLanding landing) {
          this.landing = landing;
       }

       public void run() {
          this.landing.step.board.toggleButton.setChecked(false);
       }
    }

    /**
     * When the watched animation starts, this plays a 300 ms zoom-in on the current player's token,
     * and BounceListener layers a bounce on top. The player field is read only by that inner
     * listener.
     */
    static class ZoomListener implements Animator.AnimatorListener {
       final GameBoardBackup board;
       /**
        * Not read by this class itself; BounceListener reaches it through its zoom field to clear
        * the animation at the end.
        */
       final Player player;

       ZoomListener(GameBoardBackup board, Player player) {
          this.board = board;
          this.player = player;
       }

       public void onAnimationStart(Animator animator) {
          // The zoom plays on the coin of activePlayers.get(0), not on the stored player. Both
          // pivot arguments are Float.MAX_VALUE, and the bounce listener is attached before playOn
          // starts the animation.
          YoYo.with(new ZoomInAnimator()).duration(300L).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).withListener(new BounceListener(this)).playOn(this.board.getCoinImage(this.board.activePlayers.get(0), false));
       }

       /**
        * The zoom needs no cleanup here; BounceListener clears the token animation when the bounce
        * ends.
        */
       public void onAnimationEnd(Animator animator) {
       }

       public void onAnimationCancel(Animator animator) {
       }

       public void onAnimationRepeat(Animator animator) {
       }
    }

    /**
     * Chained from the zoom-in in ZoomListener. It bounces the current player's token as the
     * zoom starts.
     */
    static class BounceListener implements Animator.AnimatorListener {
       /**
        * Gives access to the board and the stored player of the ZoomListener that created this
        * listener.
        */
       final ZoomListener zoom;

       BounceListener(ZoomListener zoom) {
          this.zoom = zoom;
       }

       /**
        * Clears the animation on the listened player's token, which may not be the
        * activePlayers.get(0) token the bounce played on.
        */
       public void onAnimationEnd(Animator animator) {
          this.zoom.board.getCoinImage(this.zoom.player, false).clearAnimation();
       }

       public void onAnimationStart(Animator animator) {
          // Starts together with the zoom, with the same 300 ms duration and interpolator, so the
          // two effects overlap on one coin image.
          YoYo.with(new BounceInAnimator()).duration(300L).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).playOn(this.zoom.board.getCoinImage(this.zoom.board.activePlayers.get(0), false));
       }

       /**
        * Cancel and repeat need no handling; only start and end do work here.
        */
       public void onAnimationCancel(Animator animator) {
       }

       public void onAnimationRepeat(Animator animator) {
       }
    }

    /**
     * When the animation ends, this stops the stored sound stream, clears the token animation and
     * settles the landing 100 ms later in MoveLanding.
     */
    static class MoveEndListener implements Animator.AnimatorListener {
       final GameBoardBackup board;
       /**
        * The token whose coin image is cleared and hidden, and whose current cell is checked for
        * captures.
        */
       final Player player;
       /**
        * User index of the move; it is passed on to endTurnWithDelay and to movePieceTo for any
        * capture.
        */
       final int slot;

       MoveEndListener(GameBoardBackup board, Player player, int slot) {
          this.board = board;
          this.player = player;
          this.slot = slot;
       }

       public void onAnimationStart(Animator animator) {
       }

       public void onAnimationEnd(Animator animator) {
          // Stops the stream last stored in soundStreamId. If no capture has stored one since the
          // last stop, this stops an older or finished stream.
          this.board.soundPool.stop(this.board.soundStreamId);
          this.board.getCoinImage(this.player, false).clearAnimation();
          (new Handler()).postDelayed(new MoveLanding(this), 100L);
       }

       public void onAnimationCancel(Animator animator) {
       }

       public void onAnimationRepeat(Animator animator) {
       }
    }

    /**
     * Settles a move that ended through MoveEndListener. Unlike StepLanding, it checks only
     * captures, with no finish cell, ladders or snakes.
     */
    static class MoveLanding implements Runnable {
       final MoveEndListener moveEnd;

       MoveLanding(MoveEndListener moveEnd) {
          this.moveEnd = moveEnd;
       }

       public void run() {
          boolean isSpecialCellHit = false;
          // The moving coin image is hidden and its animation cleared before the player's own view
          // is shown again below.
          this.moveEnd.board.getCoinImage(this.moveEnd.player, false).setVisibility(View.GONE);
          this.moveEnd.board.getCoinImage(this.moveEnd.player, false).clearAnimation();
          // Landing on an opponent coin sends that coin back to the start
          if (this.moveEnd.board.currentPlayer == 1) {
             // This mirrors StepLanding. The opponent is players[1] for currentPlayer 1 and
             // players[0] for currentPlayer 2, and coins on cell 1 are never captured. Both coins are
             // checked, so two may be sent back at once.
             if (this.moveEnd.board.players[1].getCoinAPos() == this.moveEnd.player.getCurrentPos() && this.moveEnd.player.getCurrentPos() != 1) {
                this.moveEnd.board.soundPool.play(this.moveEnd.board.soundIds[5], this.moveEnd.board.soundVolume, this.moveEnd.board.soundVolume, 1, 0, 1.0F);
                this.moveEnd.board.players[1].setCurrentPlayerCoin(0);
                this.moveEnd.board.players[1].updatePosValDirect(1);
                this.moveEnd.board.movePieceTo(this.moveEnd.board.players[1], true, false, this.moveEnd.board.activePlayers.get(0).getIndex(), this.moveEnd.slot);
                this.moveEnd.board.soundStreamId = this.moveEnd.board.soundPool.play(this.moveEnd.board.soundIds[6], this.moveEnd.board.soundVolume, this.moveEnd.board.soundVolume, 1, 0, 1.0F);
                isSpecialCellHit = true;
             }

             if (this.moveEnd.board.players[1].getCoinBPos() == this.moveEnd.player.getCurrentPos() && this.moveEnd.player.getCurrentPos() != 1) {
                this.moveEnd.board.soundPool.play(this.moveEnd.board.soundIds[5], this.moveEnd.board.soundVolume, this.moveEnd.board.soundVolume, 1, 0, 1.0F);
                this.moveEnd.board.players[1].setCurrentPlayerCoin(1);
                this.moveEnd.board.players[1].updatePosValDirect(1);
                this.moveEnd.board.movePieceTo(this.moveEnd.board.players[1], true, false, this.moveEnd.board.activePlayers.get(0).getIndex(), this.moveEnd.slot);
                this.moveEnd.board.soundStreamId = this.moveEnd.board.soundPool.play(this.moveEnd.board.soundIds[6], this.moveEnd.board.soundVolume, this.moveEnd.board.soundVolume, 1, 0, 1.0F);
                isSpecialCellHit = true;
             }
          } else if (this.moveEnd.board.currentPlayer == 2) {
             if (this.moveEnd.board.players[0].getCoinAPos() == this.moveEnd.player.getCurrentPos() && this.moveEnd.player.getCurrentPos() != 1) {
                this.moveEnd.board.soundPool.play(this.moveEnd.board.soundIds[5], this.moveEnd.board.soundVolume, this.moveEnd.board.soundVolume, 1, 0, 1.0F);
                this.moveEnd.board.players[0].setCurrentPlayerCoin(0);
                this.moveEnd.board.players[0].updatePosValDirect(1);
                this.moveEnd.board.movePieceTo(this.moveEnd.board.players[0], true, false, this.moveEnd.board.activePlayers.get(0).getIndex(), this.moveEnd.slot);
                this.moveEnd.board.soundStreamId = this.moveEnd.board.soundPool.play(this.moveEnd.board.soundIds[6], this.moveEnd.board.soundVolume, this.moveEnd.board.soundVolume, 1, 0, 1.0F);
                isSpecialCellHit = true;
             }

             if (this.moveEnd.board.players[0].getCoinBPos() == this.moveEnd.player.getCurrentPos() && this.moveEnd.player.getCurrentPos() != 1) {
                this.moveEnd.board.soundPool.play(this.moveEnd.board.soundIds[5], this.moveEnd.board.soundVolume, this.moveEnd.board.soundVolume, 1, 0, 1.0F);
                this.moveEnd.board.players[0].setCurrentPlayerCoin(1);
                this.moveEnd.board.players[0].updatePosValDirect(1);
                this.moveEnd.board.movePieceTo(this.moveEnd.board.players[0], true, false, this.moveEnd.board.activePlayers.get(0).getIndex(), this.moveEnd.slot);
                this.moveEnd.board.soundStreamId = this.moveEnd.board.soundPool.play(this.moveEnd.board.soundIds[6], this.moveEnd.board.soundVolume, this.moveEnd.board.soundVolume, 1, 0, 1.0F);
                isSpecialCellHit = true;
             }
          }

          // The player view is shown whether or not a capture happened, so the token stays visible
          // while a captured coin moves back.
          this.moveEnd.player.getView().setVisibility(View.VISIBLE);
          // skipTurnSend is cleared only when there was no capture, so game-data updates stay deferred
          // after a capture.
          if (!isSpecialCellHit) {
             this.moveEnd.board.binding.imageView1.setEnabled(true);
             this.moveEnd.board.skipTurnSend = false;
             this.moveEnd.board.endTurnWithDelay(this.moveEnd.slot);
          }

       }
    }

    /**
     * Receives game data for the board; only responses with isStatus() true are applied, on the UI
     * thread.
     */
    static class GameDataListener implements OnTaskCompletionListener<GameData> {
       final GameBoardBackup board;

       GameDataListener(GameBoardBackup board) {
          this.board = board;
       }

       private void updatePlayerViewOnUi(Player playerOnUi) {
          this.board.placePlayerOnBoard(playerOnUi);
       }

       /**
        * Closes the waiting dialog, records whose turn it is, redraws lives and seats the dice.
        * Then one of three things happens: the game starts, positions are applied, or the update
        * is deferred while a token moves.
        */
       private void handleGameData(GameData data) {
          // waitingDialog is not cleared after cancel, so later responses cancel it and reset
          // full-screen mode again.
          if (this.board.waitingDialog != null) {
             this.board.waitingDialog.cancel();
             this.board.setToFullScreenMode();
          }

          // TokenStep compares its slot with this value on every run, so a change here stops any
          // walk that is in progress.
          this.board.currentUsersIndex = data.getUsersIndex();
          this.board.backAllowed = true;
          this.board.binding.linearLayout11.setVisibility(View.GONE);
          // toArray takes a copy of the user list; the loop below uses only that array.
          UserData[] users = data.getUsers().toArray(new UserData[0]);
          int userCount = users.length;

          int i;
          for(i = 0; i < userCount; ++i) {
             UserData userData = users[i];
             // Lives go to linearLayout4 for the local user, matched against the stored "userId", and
             // to linearLayout5 for every other user.
             if (userData.getUserId().equals(Common.get().getSharedPrefData("userId"))) {
                // Each user's timeout count is drawn as lives. The last argument is 1 for the
                // local user's row and 2 for the other row.
                this.board.drawLives(userData.getTimeOutCnt(), this.board.binding.linearLayout4, 1);
             } else {
                this.board.drawLives(userData.getTimeOutCnt(), this.board.binding.linearLayout5, 2);
             }
          }

          // When data.getUserId() is the local user, localSeat is 1 and players[0] takes the dice and
          // index; otherwise localSeat is 2 and players[1] does. The other player gets -99 for both.
          if (data.getUserId().equals(Common.get().getSharedPrefData("userId"))) {
             this.board.localSeat = 1;
             this.board.players[0].setDiceNo(data.getDiceNo());
             this.board.players[0].setIndex(data.getIndex());
             this.board.players[1].setDiceNo(-99);
             this.board.players[1].setIndex(-99);
          } else {
             this.board.localSeat = 2;
             this.board.players[1].setDiceNo(data.getDiceNo());
             this.board.players[1].setIndex(data.getIndex());
             this.board.players[0].setDiceNo(-99);
             this.board.players[0].setIndex(-99);
          }

          // Only the first response after waiting picks the turn from data.getUserId(). currentPlayer is
          // 1-based, hence players[currentPlayer - 1].
          if (this.board.gameNotStarted) {
             if (data.getUserId().equals(Common.get().getSharedPrefData("userId"))) {
                this.board.currentPlayer = 1;
             } else {
                this.board.currentPlayer = 2;
             }

             this.board.setActivePlayer(this.board.players[this.board.currentPlayer - 1]);
             this.board.gameNotStarted = false;
             this.board.startTurnTimer(29000L, 32000L);
             this.board.refreshState();
          } else if (!this.board.skipTurnSend) {
             // Each UserData is matched to a Player by userId over all pairs. Both coin positions
             // are copied, and each matched player is redrawn on the UI thread. A player with no
             // matching user keeps its old positions.
             users = data.getUsers().toArray(new UserData[0]);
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

             // After positions are applied, the turn switches and the timer restarts with the same
             // 29000 and 32000 values used everywhere else here.
             this.board.changePlayer2(false);
             this.board.startTurnTimer(29000L, 32000L);
          } else {
             // A token is still moving, so this update is retried later with the same data.
             this.scheduleGameDataUpdate(data);
          }

       }

       /**
        * new Handler() binds to the calling thread's Looper. The calls here come from UI-thread
        * code, so retries run on the UI thread, 30 ms apart.
        */
       void scheduleGameDataUpdate(GameData data) {
          (new Handler()).postDelayed(new GameDataRetry(this, data), 30L);
       }

       public void onTaskCompleted(GameData data) throws JSONException {
          // Gson is used here only to turn the data into text for the debug log.
          String gameDataStr = (new Gson()).toJson(data);
          L.d(GameBoardBackup.class, "gameData: " + gameDataStr);
          // Responses with status false are logged but otherwise dropped; onError does nothing
          // either.
          if (data.isStatus()) {
             this.board.runOnUiThread(() -> {
                this.handleGameData(data);
             });
          }

       }

       public void onError(GameData gameData) {
       }
    }

    /**
     * Holds one deferred game-data response until no token is moving. It applies only positions
     * and the turn change, because lives, dice and seats were already set by handleGameData.
     */
    static class GameDataRetry implements Runnable {
       final GameDataListener listener;
       final GameData gameData;

       GameDataRetry(GameDataListener listener, GameData gameData) {
          this.listener = listener;
          this.gameData = gameData;
       }

       private void updatePlayerView(Player player) {
          this.listener.board.placePlayerOnBoard(player);
       }

       public void run() {
          // Retries every 30 ms for as long as skipTurnSend stays true.
          if (!this.listener.board.skipTurnSend) {
             // Repeats the position update of handleGameData's second branch. The gameNotStarted
             // check is not made again, since it was passed before this retry was scheduled.
             UserData[] users = this.gameData.getUsers().toArray(new UserData[0]);
             int userCount = users.length;

             for(int i = 0; i < userCount; ++i) {
                UserData lgUser = users[i];
                Player[] boardPlayers = this.listener.board.players;
                int playerCount = boardPlayers.length;

                for(int j = 0; j < playerCount; ++j) {
                   Player player = boardPlayers[j];
                   if (lgUser.getUserId().equals(player.getUserId())) {
                      player.setCoinAPos(lgUser.getCoinAPosition());
                      player.setCoinBPos(lgUser.getCoinBPosition());
                      this.listener.board.runOnUiThread(() -> {
                         this.updatePlayerView(player);
                      });
                   }
                }
             }

             this.listener.board.changePlayer2(false);
             // Restarts the turn timer with the same values as the direct path, once the deferred
             // positions are in.
             this.listener.board.startTurnTimer(29000L, 32000L);
          } else {
             // A token is still moving; try again shortly
             this.listener.scheduleGameDataUpdate(this.gameData);
          }

       }
    }
}
