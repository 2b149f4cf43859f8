/*
 * Runs one online two-coin Snake & Ladder match on top of the shared board. It seats the players
 * from the intent, registers game-socket listeners, connects if needed, and announces readiness.
 * Turn messages go through MatchDataListener, which seats the first turn at once and defers later
 * ones through DeferredUpdate until no coin is moving. Each move is a chain of posted runnables
 * and animator listeners that share skipTurnSend, animPos, currentUsersIndex and soundStreamId:
 * CoinWalk, then LandingCheck, then for a ladder or snake a slide ending in MoveEndListener and
 * CaptureCheck, or for a capture a backward CoinWalk. Each chain ends with endTurnWithDelay.
 */
package com.calvitor.www.snake.game;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Toast;

import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.common.ServiceUpdateWallet;
import com.calvitor.www.commonflow.GameRepo;
import com.calvitor.www.commonflow.activity.ActivityGameWinning;
import com.calvitor.www.retrofit.LudoModel.MatchStartData;
import com.calvitor.www.retrofit.LudoModel.UserData;
import com.calvitor.www.retrofit.ludo.GameData;
import com.calvitor.www.carrom.animation.YoYo;
import com.calvitor.www.carrom.animation.BounceInAnimator;
import com.calvitor.www.commonflow.ZoomInAnimator;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The two-coin Snake & Ladder board of the common-flow game 12, started by ActivityGameLobby (and
 * by ActivityGameWinning for a rematch). It plays over the game socket (GameRepo): "ppms_msg"
 * brings the counter, the turn (player, dice number, positions) and the opponent's coin,
 * "receivedDice" the opponent's roll, and "match_end" leads to ActivityGameWinning.
 */
public class SllCommonGameBoard extends SnakeLadderBoard {

    /**
     * Every send and every listener on this repository is keyed by gameMode, so all calls of one
     * match must use the same value.
     */
    GameRepo gameRepo;
    String gameMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gameMode = getIntent().getStringExtra("gameMode");
        // With no "gameMode" extra the board runs as game 12.
        if (gameMode == null) gameMode = "12";
        // Each user is seated through addPlayer, which puts the local user in players[0] and turns
        // a stored position of 0 into cell 1.
        ArrayList<UserData> users = getIntent().getParcelableArrayListExtra("players");
        for (UserData user : users) {
            addPlayer(user.getUserId(), user.getUserName(), user.getUserImage(), user.getCoinAPosition(), user.getCoinBPosition(), user.getUsersIndex());
        }
        gameRepo = GameRepo.getInstance(getApplication());
        // The listener is a static nested class that holds the board in a transient field, so the
        // repository never reaches the activity through an inner-class reference.
        gameRepo.getPpMcMsgSLL(gameMode, new MatchDataListener(this));
        gameRepo.getReceivedDice(gameMode, new OnTaskCompletionListener<GameData>() {
            @Override
            public void onTaskCompleted(GameData data) {
                // The local user's own roll is ignored here because rollDice has already shown it
                // on imageView1.
                if (!data.getUserId().equals(localUserId)) runOnUiThread(() -> showOpponentDice(data.getDiceNo()));
            }

            @Override
            public void onError(GameData data) {
            }
        });
        gameRepo.getMatchEND(gameMode, new OnTaskCompletionListener<JSONObject>() {
            @Override
            public void onTaskCompleted(JSONObject end) {
                // The end message is mapped by Gson onto MatchStartData and handed to the result
                // screen on the UI thread.
                MatchStartData data = new Gson().fromJson(end.toString(), MatchStartData.class);
                runOnUiThread(() -> showResult(data));
            }

            @Override
            public void onError(JSONObject end) {
            }
        });
        gameRepo.getSSLSocketDisconnect(gameMode, new OnTaskCompletionListener<Boolean>() {
            @Override
            public void onTaskCompleted(Boolean disconnected) {
                runOnUiThread(() -> {
                    // A drop after the game has ended shows nothing. The waiting dialog stays up
                    // until takeTurnData cancels it on the next turn.
                    if (!gameEnded) showWaitingDialog();
                });
            }

            @Override
            public void onError(Boolean disconnected) {
            }
        });
        gameRepo.getsocketReconnect(new OnTaskCompletionListener<String>() {
            @Override
            public void onTaskCompleted(String reconnected) {
                // After a reconnect the board rejoins the room rather than re-announcing itself
                // with 501.
                sendMessage(-1);
            }

            @Override
            public void onError(String reconnected) {
            }
        }, gameMode);
        // All listeners are registered before the socket is connected and before 501 is sent.
        if (!gameRepo.isSocketConnected(gameMode)) gameRepo.connectSocket(gameMode);
        sendMessage(501);
    }

    /** 501 says the board is ready; -1 rejoins the room (the server answers with the turn). */
    void sendMessage(int type) {
        // The message has the form {"data":{"userId","joinedId"},"type"}. The rejoin message
        // leaves out "type" and goes through sendReconnect instead of sendPPMCMSG.
        try {
            JSONObject data = new JSONObject();
            data.put("userId", localUserId);
            data.put("joinedId", roomId);
            JSONObject message = new JSONObject();
            message.put("data", data);
            if (type == -1) {
                gameRepo.sendReconnect(message, gameMode);
            } else {
                message.put("type", type);
                gameRepo.sendPPMCMSG(message, gameMode);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void showResult(MatchStartData data) {
        // gameEnded makes this run at most once. The same flag also stops endTurnWithDelay, the
        // turn timer and the waiting dialog.
        if (gameEnded) return;
        gameEnded = true;
        // The socket is closed before the wallet service and the winning screen start.
        gameRepo.disconnectSocket(gameMode);
        Intent wallet = new Intent(this, ServiceUpdateWallet.class);
        wallet.putExtra("success_pot_joined", true);
        startService(wallet);
        Intent intent = new Intent(this, ActivityGameWinning.class);
        intent.putExtra("data", data);
        startActivity(intent);
        // finish() removes the board from the back stack, so back from the result screen does not
        // return to a finished match.
        finish();
    }

    @Override
    void onOpponentSilent() {
        // The opponent's turn timer has expired, so the board rejoins and lets the server resend
        // the current turn.
        sendMessage(-1);
    }

    @Override
    void sendDice(GameData data) {
        gameRepo.clickedDice(data, gameMode);
    }

    @Override
    void sendCoin(GameData data) {
        gameRepo.clickedCoin(data, gameMode);
    }

    /** Type 801 ends a turn, with the positions both players' coins now hold. */
    @Override
    void sendTurnComplete(GameData data) {
        try {
            JSONObject message = new JSONObject();
            message.put("type", 801);
            // GameData goes through Gson and is parsed back into a JSONObject so that "data" nests
            // as an object and not as a quoted string.
            message.put("data", new JSONObject(new Gson().toJson(data)));
            gameRepo.sendPPMCMSG(message, gameMode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    void sendExit() {
        gameRepo.sendExit(gameMode);
    }

    @Override
    Runnable newCoinWalk(int usersIndex, Player player, boolean returning) {
        // The base class's movePieceTo posts this runnable to animHandler to walk a coin cell by
        // cell.
        return new CoinWalk(this, usersIndex, player, returning);
    }

    @Override
    Animator.AnimatorListener newZoomInListener(Player player) {
        // startTranslation attaches this to the ladder or snake slide so the coin zooms and
        // bounces as the slide starts.
        return new ZoomInListener(this, player);
    }

    @Override
    Animator.AnimatorListener newMoveEndListener(Player player, int usersIndex) {
        // startTranslation also attaches this. When the slide ends it leads to CaptureCheck, which
        // ends the turn.
        return new MoveEndListener(this, player, usersIndex);
    }

    /**
     * Handles "ppms_msg" on the UI thread: 502 counts down to the start, 601 is a turn (its player,
     * dice number and dice index, and every coin's position), 704 the opponent's coin and 402 a
     * game that cannot go on.
     */
    static class MatchDataListener implements OnTaskCompletionListener<MatchStartData> {
        // GameRepo logs its listeners through Gson, which must not walk into the activity
        final transient SllCommonGameBoard board;

        MatchDataListener(SllCommonGameBoard board) {
            this.board = board;
        }

        @Override
        public void onTaskCompleted(MatchStartData data) {
            // All board fields and views are read and changed on the UI thread only.
            board.runOnUiThread(() -> {
                if (data.getType() == 502) {
                    // A 502 message only updates the countdown text. It does not change the turn
                    // state.
                    board.binding.textView1.setText(String.valueOf(data.getData().getCounter()));
                } else if (data.getType() == 601) {
                    handleMatchStart(data);
                } else if (data.getType() == 704 && !board.localUserId.equals(data.getData().getUserId())) {
                    board.moveOpponentCoin(data.getData().getCoin(), data.getData().getDiceNo());
                } else if (data.getType() == 402) {
                    Toast.makeText(board, data.getMsg(), Toast.LENGTH_LONG).show();
                    // A 402 message closes the board without going through showResult, so no
                    // wallet update and no winning screen follow.
                    board.finish();
                }
            });
        }

        // The first turn seats the player in turn; later turns wait until no coin is moving
        void handleMatchStart(MatchStartData matchStart) {
            MatchStartData.Data data = matchStart.getData();
            // takeTurnData records the seat this turn names in localSeat and gives it the dice
            // number and dice index. The other seat gets -99 for both.
            board.takeTurnData(data.getUserId(), data.getUsersIndex(), data.getDiceNo(), data.getIndex());
            for (UserData user : data.getUsers()) {
                boolean local = user.getUserId().equals(board.localUserId);
                // The local user's missed turns go to linearLayout4, and the opponent's to
                // linearLayout5.
                board.drawLives(user.getTimeOutCnt(), local ? board.binding.linearLayout4 : board.binding.linearLayout5, local ? 1 : 2);
            }
            if (board.gameNotStarted) {
                // On the first turn nothing is animating, so the named seat becomes the current
                // player at once. Its timer runs 29 s for the local seat or 32 s for the opponent.
                board.currentPlayer = board.localSeat;
                board.setActivePlayer(board.players[board.currentPlayer - 1]);
                board.gameNotStarted = false;
                board.startTurnTimer(29000L, 32000L);
                board.refreshState();
            } else {
                // This runs on the UI thread, so the new Handler posts to the main looper. If a
                // move is still running, DeferredUpdate calls back here, which in effect re-checks
                // every 30 ms and re-applies takeTurnData each time.
                new Handler().postDelayed(new DeferredUpdate(this, matchStart), 30L);
            }
        }

        @Override
        public void onError(MatchStartData data) {
        }
    }

    /**
     * Walks a coin image one cell per tick from board.animPos to the player's position. It goes
     * forward at 300 ms per cell, or backward at 25 ms per cell when returning.
     */
    static class CoinWalk implements Runnable {
        final SllCommonGameBoard board;
        final int usersIndex;
        final Player player;
        final boolean returning;

        CoinWalk(SllCommonGameBoard board, int usersIndex, Player player, boolean returning) {
            this.board = board; this.usersIndex = usersIndex; this.player = player; this.returning = returning;
        }

        @Override
        public void run() {
            // While this flag is true, rollDice refuses to roll and DeferredUpdate holds back the
            // next turn.
            board.skipTurnSend=true;
            // A tick left over from an earlier turn only hides the moving image and stops walking.
            if(usersIndex!=board.currentUsersIndex){
                board.skipTurnSend=false;
                board.getCoinImage(player,false).setVisibility(View.GONE);
                return;
            }
            if(returning){
                // A coin going back jumps cell by cell without the bounce sound. A forward move
                // hops with the jump sound on each cell.
                board. animateCoinSnap(board.animPos, player);
            }else{
                board. animateCoinBounce(board.animPos, player);
            }
            // Step one cell per tick until the coin reaches the player's position
            if(board.animPos!=player.getCurrentPos()){
                if(returning){
                    board. animHandler.postDelayed(this, 25);
                }else{
                    board. animHandler.postDelayed(this, 300);
                }
                // animPos is changed after posting, but before the next tick runs, which then
                // animates the following cell.
                if(returning){
                    board. animPos--;
                }else{
                    board. animPos++;
                }
            }else{
                // A return walk is the tail end of a capture. It re-enables the dice, stops the
                // losing sound stored in soundStreamId, and restarts the turn timer that the
                // capture interrupted.
                if(returning) {
                    board. binding.imageView1.setEnabled(true);
                    board. soundPool.stop(board. soundStreamId);
                    board. startTurnTimer(29000L, 32000L);
                }
                Handler handler = new Handler();
                // Both forward and return walks end in LandingCheck, which then decides whether
                // the turn is over.
                handler.postDelayed(new LandingCheck(this), 300);
            }
        }
    }

    /**
     * Runs 300 ms after the coin image reaches the player's cell. It handles cell 100, ladders, snakes
     * and opponent captures, then calls endTurnWithDelay if nothing else moves.
     */
    static class LandingCheck implements Runnable {
        final CoinWalk outer;

        LandingCheck(CoinWalk o) { outer = o; }

        @Override
        public void run() {
            // The walk is over, so the moving image gives way to the coin's own view in its cell.
            outer.board.skipTurnSend =false;
            outer.board.getCoinImage(outer.player,false).setVisibility(View.GONE);
            outer.player.getView().setVisibility(View.VISIBLE);
            Boolean isCoinMoved=false;

            if(outer.player.getCurrentPos()==100){
                // Reaching cell 100 ends the turn without checking ladders, snakes or captures.
                outer.board.endTurnWithDelay(outer.usersIndex);
                outer.board.binding.imageView1.setEnabled(true);
                // Confetti plays only when both coins are home. A single coin at 100 only flashes
                // the shine toggle, which ShineReset unchecks 300 ms later.
                if(outer.player.getCoinAPos()==100 && outer.player.getCoinBPos()==100){
                    outer.board.showConfetti();
                }else {
                    outer.board.toggleButton.performClick();

                    Handler handler = new Handler();
                    handler.postDelayed(new ShineReset(this), 300);
                }
            }else {

                // Coin stopped at the foot of a ladder: move it up
                for (int[] ladder : outer.board.ladderCells) {
                    if (outer.player.getCurrentPos() == ladder[0]) {
                        outer.board.skipTurnSend=true;
                        // The player in turn is moved straight to the ladder top, for example from
                        // 28 to 84. skipTurnSend stays true until CaptureCheck clears it after the
                        // slide.
                        outer.board.activePlayers.get(0).updatePosValDirect(ladder[1]);
                        // The slide's MoveEndListener leads to CaptureCheck, so captures on the
                        // ladder top are checked there and not here.
                        outer.board.startTranslation(outer.board.activePlayers.get(0),Boolean.TRUE,outer.usersIndex);
                        outer.board.placePlayerOnBoard(outer.board.activePlayers.get(0));
                        isCoinMoved = true;
                        break;
                    }
                }
                // Coin stopped on a snake's head: move it down
                for (int[] snake : outer.board.snakeCells) {
                    // The tables share no cell between ladder feet, ladder tops and snake heads.
                    // So at most one of the two loops can match, for example the snake from 98
                    // down to 78.
                    if (outer.player.getCurrentPos() == snake[0]) {
                        outer.board.skipTurnSend=true;
                        outer.board.activePlayers.get(0).updatePosValDirect(snake[1]);
                        outer.board.startTranslation(outer.board.activePlayers.get(0),Boolean.FALSE,outer.usersIndex);
                        outer.board.placePlayerOnBoard(outer.board.activePlayers.get(0));
                        isCoinMoved = true;
                        break;
                    }
                }
                // An opponent coin on the same cell is sent back to cell 1
                if(!isCoinMoved) {
                    // With currentPlayer 1, players[1]'s coins are checked; with 2, players[0]'s. Any
                    // other value captures nothing.
                    if(outer.board.currentPlayer==1){
                        if (outer.board.players[1].getCoinAPos() == outer.player.getCurrentPos() && outer.player.getCurrentPos()!=1) {
                            outer.board.soundPool.play(outer.board.soundIds[5], outer.board.soundVolume, outer.board.soundVolume, 1, 0, 1f);
                            // setCurrentPlayerCoin picks coin A (0) or B (1), so the position
                            // update and walk below apply to that coin only.
                            outer.board.players[1].setCurrentPlayerCoin(0);
                            outer.board.players[1].updatePosValDirect(1);
                            // The captured coin walks backward from its last cell to cell 1 under
                            // this turn's usersIndex. Its CoinWalk and LandingCheck then finish
                            // the turn.
                            outer.board.movePieceTo(outer.board.players[1], true, false,outer.board.activePlayers.get(0).getIndex(), outer.usersIndex);

                            // The losing sound's stream id is kept so the return walk can stop it
                            // when the coin arrives.
                            outer.board.soundStreamId = outer.board.soundPool.play(outer.board.soundIds[6], outer.board.soundVolume, outer.board.soundVolume, 1, 0, 1f);
                            isCoinMoved = true;
                        }
                        // This is checked separately from coin A, so both opponent coins on the
                        // landing cell are sent back. Cell 1 is never a capture.
                        if (outer.board.players[1].getCoinBPos() == outer.player.getCurrentPos() && outer.player.getCurrentPos()!=1) {
                            outer.board.soundPool.play(outer.board.soundIds[5], outer.board.soundVolume, outer.board.soundVolume, 1, 0, 1f);
                            outer.board.players[1].setCurrentPlayerCoin(1);
                            outer.board.players[1].updatePosValDirect(1);
                            outer.board.movePieceTo(outer.board.players[1], true, false,outer.board.activePlayers.get(0).getIndex(), outer.usersIndex);
                            outer.board.soundStreamId = outer.board.soundPool.play(outer.board.soundIds[6], outer.board.soundVolume, outer.board.soundVolume, 1, 0, 1f);
                            isCoinMoved = true;
                        }   
                    }else if(outer.board.currentPlayer==2){
                        // Seat 2 moving captures the local user's coins on the landing cell under
                        // the same rules.
                        if (outer.board.players[0].getCoinAPos() == outer.player.getCurrentPos() && outer.player.getCurrentPos()!=1) {
                            outer.board.soundPool.play(outer.board.soundIds[5], outer.board.soundVolume, outer.board.soundVolume, 1, 0, 1f);
                            outer.board.players[0].setCurrentPlayerCoin(0);
                            outer.board.players[0].updatePosValDirect(1);
                            outer.board.movePieceTo(outer.board.players[0], true, false, outer.board.activePlayers.get(0).getIndex(), outer.usersIndex);

                            outer.board.soundStreamId = outer.board.soundPool.play(outer.board.soundIds[6], outer.board.soundVolume, outer.board.soundVolume, 1, 0, 1f);
                            isCoinMoved = true;
                        }
                        if (outer.board.players[0].getCoinBPos() == outer.player.getCurrentPos() && outer.player.getCurrentPos()!=1) {
                            outer.board.soundPool.play(outer.board.soundIds[5], outer.board.soundVolume, outer.board.soundVolume, 1, 0, 1f);
                            outer.board.players[0].setCurrentPlayerCoin(1);
                            outer.board.players[0].updatePosValDirect(1);
                            outer.board.movePieceTo(outer.board.players[0], true, false, outer.board.activePlayers.get(0).getIndex(), outer.usersIndex);
                            outer.board.soundStreamId = outer.board.soundPool.play(outer.board.soundIds[6], outer.board.soundVolume, outer.board.soundVolume, 1, 0, 1f);
                            isCoinMoved = true;
                        }
                    }
                }
                // When a ladder, snake or capture has started another move, that move ends the
                // turn later. Ending it here as well would send the turn twice, and the turnSent
                // flag in endTurnWithDelay only blocks a repeat within the same turn index.
                if(!isCoinMoved) {
                    outer.board.binding.imageView1.setEnabled(true);
                    outer.board.endTurnWithDelay(outer.usersIndex);


                }
            }
        }
    }

    static class ShineReset implements Runnable {
        final LandingCheck owner;

        ShineReset(LandingCheck o) { owner = o; }

        @Override public void run() {
            // This undoes the performClick from LandingCheck, so the shine shows for 300 ms.
            owner.outer.board.toggleButton.setChecked(false);
        }
    }

    /**
     * Only the start callback acts. It zooms the image of activePlayers.get(0) in for 300 ms and
     * chains the BounceInListener onto it.
     */
    static class ZoomInListener implements Animator.AnimatorListener {
        final SllCommonGameBoard board;
        final Player player;

        ZoomInListener(SllCommonGameBoard board, Player player) { this.board = board; this.player = player; }

        @Override
        public void onAnimationStart(Animator animator) {
            // Float.MAX_VALUE is passed for both pivot coordinates. The zoom runs for 300 ms on
            // the moving image of the player in turn.
            YoYo.with(new ZoomInAnimator())
                    .duration(300)
                    .pivot(Float.MAX_VALUE,Float.MAX_VALUE)
                    .interpolate(new AccelerateDecelerateInterpolator())
                    .withListener(new BounceInListener(this))
                    .playOn(board.getCoinImage(board.activePlayers.get(0),false));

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
     * Attached to the zoom-in of ZoomInListener. The bounce starts together with the zoom on the same image.
     */
    static class BounceInListener implements Animator.AnimatorListener {
        final ZoomInListener owner;

        BounceInListener(ZoomInListener o) { owner = o; }

        @Override
        public void onAnimationStart(Animator animator) {
            // The bounce also lasts 300 ms and plays on the same image as the zoom.
            YoYo.with(new BounceInAnimator())
                    .duration(300)
                    .pivot(Float.MAX_VALUE,Float.MAX_VALUE)
                    .interpolate(new AccelerateDecelerateInterpolator())
                    .playOn(owner.board.getCoinImage(owner.board.activePlayers.get(0),false));
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            // This clears owner.player's image, while the bounce played on activePlayers.get(0)'s
            // image.
            owner.board.getCoinImage(owner.player,false).clearAnimation();
        }

        @Override
        public void onAnimationCancel(Animator animator) {}

        @Override
        public void onAnimationRepeat(Animator animator) {}
    }

    /**
     * When a coin animation ends, it stops the current sound stream. After 100 ms it hands over to
     * CaptureCheck for the capture check.
     */
    static class MoveEndListener implements Animator.AnimatorListener {
        final SllCommonGameBoard board;
        final Player player;
        final int index;

        MoveEndListener(SllCommonGameBoard board, Player player, int index) {
            this.board = board; this.player = player; this.index = index;
        }

        @Override
        public void onAnimationStart(Animator animator) {}

        @Override
        public void onAnimationEnd(Animator animator) {
            // This stops the climb or slide sound that startTranslation stored in soundStreamId.
            board.soundPool.stop(board.soundStreamId);
            board.getCoinImage(player, false).clearAnimation();

            Handler handler = new Handler();
            // The 100 ms gap lets the slide settle before CaptureCheck hides the moving image.
            handler.postDelayed(new CaptureCheck(this), 100);
        }

        @Override
        public void onAnimationCancel(Animator animator) {}

        @Override
        public void onAnimationRepeat(Animator animator) {}
    }

    static class CaptureCheck implements Runnable {
        final MoveEndListener owner;

        CaptureCheck(MoveEndListener o) { owner = o; }

        @Override
        public void run() {
            Boolean isCoinMoved = false;
            // The moving image is hidden before the capture check, and the coin's own view is
            // shown again further down.
            owner.board.getCoinImage(owner.player, false).setVisibility(View.GONE);
            owner.board.getCoinImage(owner.player, false).clearAnimation();
            // An opponent coin on the same cell is sent back to cell 1
            if (owner.board.currentPlayer == 1) {
                if (owner.board.players[1].getCoinAPos() == owner.player.getCurrentPos() && owner.player.getCurrentPos()!=1) {
                    owner.board.soundPool.play(owner.board.soundIds[5], owner.board.soundVolume, owner.board.soundVolume, 1, 0, 1f);
                    owner.board.players[1].setCurrentPlayerCoin(0);
                    owner.board.players[1].updatePosValDirect(1);
                    owner.board.movePieceTo(owner.board.players[1], true, false, owner.board.activePlayers.get(0).getIndex(), owner.index);

                    owner.board.soundStreamId = owner.board.soundPool.play(owner.board.soundIds[6], owner.board.soundVolume, owner.board.soundVolume, 1, 0, 1f);
                    isCoinMoved = true;
                }
                if (owner.board.players[1].getCoinBPos() == owner.player.getCurrentPos() && owner.player.getCurrentPos()!=1) {
                    owner.board.soundPool.play(owner.board.soundIds[5], owner.board.soundVolume, owner.board.soundVolume, 1, 0, 1f);
                    owner.board.players[1].setCurrentPlayerCoin(1);
                    owner.board.players[1].updatePosValDirect(1);
                    owner.board.movePieceTo(owner.board.players[1], true, false, owner.board.activePlayers.get(0).getIndex(), owner.index);
                    owner.board.soundStreamId = owner.board.soundPool.play(owner.board.soundIds[6], owner.board.soundVolume, owner.board.soundVolume, 1, 0, 1f);
                    isCoinMoved = true;
                }
            } else if (owner.board.currentPlayer == 2) {
                if (owner.board.players[0].getCoinAPos() == owner.player.getCurrentPos() && owner.player.getCurrentPos()!=1) {
                    owner.board.soundPool.play(owner.board.soundIds[5], owner.board.soundVolume, owner.board.soundVolume, 1, 0, 1f);
                    owner.board.players[0].setCurrentPlayerCoin(0);
                    owner.board.players[0].updatePosValDirect(1);
                    owner.board.movePieceTo(owner.board.players[0], true, false, owner.board.activePlayers.get(0).getIndex(), owner.index);

                    owner.board.soundStreamId = owner.board.soundPool.play(owner.board.soundIds[6], owner.board.soundVolume, owner.board.soundVolume, 1, 0, 1f);
                    isCoinMoved = true;
                }
                if (owner.board.players[0].getCoinBPos() == owner.player.getCurrentPos() && owner.player.getCurrentPos()!=1) {
                    owner.board.soundPool.play(owner.board.soundIds[5], owner.board.soundVolume, owner.board.soundVolume, 1, 0, 1f);
                    owner.board.players[0].setCurrentPlayerCoin(1);
                    owner.board.players[0].updatePosValDirect(1);
                    owner.board.movePieceTo(owner.board.players[0], true, false, owner.board.activePlayers.get(0).getIndex(), owner.index);
                    owner.board.soundStreamId = owner.board.soundPool.play(owner.board.soundIds[6], owner.board.soundVolume, owner.board.soundVolume, 1, 0, 1f);
                    isCoinMoved = true;
                }
            }

            owner.player.getView().setVisibility(View.VISIBLE);
            // skipTurnSend is cleared and the dice re-enabled only when no capture started. Otherwise
            // the return walk does this when it finishes.
            if (!isCoinMoved) {
                owner.board.binding.imageView1.setEnabled(true);
                owner.board.skipTurnSend = false;
                owner.board.endTurnWithDelay(owner.index);
            }
        }
    }

    static class DeferredUpdate implements Runnable {
        final MatchDataListener owner;
        final MatchStartData matchStart;

        DeferredUpdate(MatchDataListener o, MatchStartData matchStart) {
            owner = o; this.matchStart = matchStart;
        }

        @Override
        public void run() {
            // Server positions are applied only when no coin is moving, so a running animation
            // never has its coin repositioned under it.
            if(!owner.board.skipTurnSend){
                for (UserData userData : matchStart.getData().getUsers()) {
                    for (Player player : owner.board.players) {
                        if (userData.getUserId().equals(player.getUserId())) {
                            // The server's coin positions replace the local ones for the player
                            // whose userId matches. No new Player is created.
                            player.setCoinAPos(userData.getCoinAPosition());
                            player.setCoinBPos(userData.getCoinBPosition());
                            owner.board.runOnUiThread(() -> applyPlayerUpdate(player));
                        }
                    }
                }

                // changePlayer2(false) makes the seat named by takeTurnData the current player,
                // plays the change sound, and reopens the dice if it is seat 1.
                owner.board.changePlayer2(Boolean.FALSE);
                owner.board.startTurnTimer(29000, 32000);
            }else{
                // A coin is still moving, so the turn data is applied again and another 30 ms
                // retry is scheduled.
                owner.handleMatchStart(matchStart);
            }
        }

        private void applyPlayerUpdate(Player player) {
            // Update UI for each player coin here
            owner.board.refreshPlayer(player);
        }
    }
}
