/*
 * Sends all game traffic through four overridable hooks: emit, emitReconnect, disconnectGame and
 * listen. A subclass that overrides them moves the board to another game socket, while chat still
 * closes through LudoRepo. Socket events arrive through listeners wrapped by onUi and run on the
 * UI thread. onGameMessage dispatches by message type, onReconnectReply restores or ends a match,
 * and checkWinner or showInfo close the screen. Outgoing messages are built by message as a type
 * plus a data object.
 */
package com.calvitor.www.Ludo.game;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calvitor.www.Ludo.ActivityLudoWinning;
import com.calvitor.www.Ludo.LudoRepo;
import com.calvitor.www.Ludo.dialog.DialogUtils;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.common.ServiceUpdateWallet;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.retrofit.LudoModel.JoinData;
import com.calvitor.www.retrofit.LudoModel.MatchStartData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The board ActivityLudoLobby opens when its match starts (extras "data", "Joined", "token",
 * "potdata", "isChatEnabled", "chatMsg", "isFromReconnect"). It is LudoCommonGameBoard's board,
 * coins, turns, timers, chat and settings, played on the lobby's Ludo game socket (LudoRepo)
 * instead of the common-flow one; the result opens ActivityLudoWinning, which offers the rematch.
 */
public class ActivityLudoBoard extends LudoCommonGameBoard {

    /** The board on screen, whose home cells hold the coin highlights (Player). */
    public static LudoCommonGameBoard getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // rollDice runs first. The 701 message carries diceNo and diceIndex as they stand after
        // it, and is sent only when the local user holds the turn and rolling is not disabled.
        diceImage.setOnClickListener(v -> {
            rollDice();
            if (currentTurnUserId.equals(localUserId) && !diceRollDisabled) {
                emit(message(701, "diceNo", diceNo, "diceIndex", diceIndex));
            }
        });
    }

    /** The game socket's messages (ppmc_msg) and the reconnect request. */
    void emit(JSONObject msg) {
        LudoRepo.getInstance(getApplication()).sendPPMCMSG(msg);
    }

    void emitReconnect(JSONObject msg) {
        LudoRepo.getInstance(getApplication()).sendReconnect(msg);
    }

    void disconnectGame() {
        LudoRepo.getInstance(getApplication()).disconnectSocket();
    }

    /** Registers the listeners of the game socket's events. */
    void listen(OnTaskCompletionListener<MatchStartData> game, OnTaskCompletionListener<MatchStartData> end,
                OnTaskCompletionListener<String> disconnect, OnTaskCompletionListener<MatchStartData> reconnect,
                OnTaskCompletionListener<JoinData> joinReply) {
        // The argument order is game, end, disconnect, reconnect, join reply; overrides must
        // register the same five listeners.
        LudoRepo repo = LudoRepo.getInstance(getApplication());
        repo.getPpMcMsg(game);
        repo.getMatchEND(end);
        repo.getSocketDisconnect(disconnect);
        repo.getReconnect(reconnect);
        repo.getJoinReplay(joinReply);
    }

    @Override
    void repoListeners() {
        // The end handler closes the chat socket, plays the win sound only when soundVolume is 1
        // (released when it completes), then calls checkWinner. A join reply just triggers
        // sendReconnect.
        listen(onUi(this::onGameMessage), onUi(data -> {
            LudoRepo.getInstance(getApplication()).disconnectChatSocket(roomId, gameId2);
            if (soundVolume == 1) {
                MediaPlayer win = MediaPlayer.create(this, R.raw.ludo_win);
                if (win != null) {
                    win.setOnCompletionListener(MediaPlayer::release);
                    win.start();
                }
            }
            checkWinner(data);
        }), onUi(reason -> {
            // On disconnect, the waiting dialog shows unless the game has ended. Coins of every
            // seated player (non-empty user id) and the dice are disabled until a reconnect reply
            // restores play.
            if (!gameEnded) showWaitingDialog();
            for (int i = 0; i < players.size(); i++) {
                if (!players.get(i).getUserId().isEmpty()) {
                    players.get(i).getCoinAView(0, false).setEnabled(false);
                    players.get(i).getCoinBView(0, false).setEnabled(false);
                    players.get(i).getCoinCView(0, false).setEnabled(false);
                    players.get(i).getCoinDView(0, false).setEnabled(false);
                    players.get(i).stopHighlights();
                }
            }
            diceImage.setEnabled(false);
            stopDiceBlinking();
        }), onUi(this::onReconnectReply), onUi(data -> sendReconnect()));
    }

    /** 502 counter, 601 turn, 702 a roll, 704 a coin move, 402 error, 4002 left. */
    void onGameMessage(MatchStartData data) {
        int type = data.getType();
        if (type == 502) {
            startCounter(data.getData().getCounter());
        } else if (type == 601) {
            if (dialog != null) dialog.dismiss();
            counterLayout.setVisibility(View.GONE);
            gameInitialized = true;
            matchData = data;
            checkMForMoveMentCompletion();
        } else if ((type == 702 || type == 704) && !currentTurnUserId.equals(localUserId) && !isAnimating) {
            if (type == 702) {
                diceNo = data.getData().getDiceNo();
                diceIndex = data.getData().getDiceIndex();
                startDiceAnimation(diceIndex, diceNo);
            } else {
                // The server numbers coins from 1, matching sendCoinClick, so coin 3 selects index
                // 2.
                players.get(currentPlayerIndex).setCurrentPlayerCoin(data.getData().getCoin() - 1);
                checkCoinClickFromServer();
            }
        } else if (type == 402) {
            gameEnded = true;
            disconnectGame();
            showInfo(data.getMsg());
        } else if (type == 4002) {
            disconnectGame();
            LudoRepo.getInstance(getApplication()).disconnectChatSocket(roomId, gameId2);
            finish();
        }
    }

    /** 1001 restores the running match; any other reply ends it and offers the result. */
    void onReconnectReply(MatchStartData data) {
        // Any type other than 1001 ends the match: the game socket closes, the wallet refreshes,
        // and OK opens the result screen with this reply.
        if (data.getType() != 1001) {
            gameEnded = true;
            disconnectGame();
            f_get_wallet();
            if (dialog != null) dialog.dismiss();
            View info = getLayoutInflater().inflate(R.layout.dialog_reset, null, false);
            ((TextView) info.findViewById(R.id.txt_message)).setText(data.getMsg());
            NewDialogFragment fragment = new NewDialogFragment(this);
            fragment.newInstance(info, " Info");
            fragment.setCancelable(false);
            if (!isFinishing()) fragment.show();
            info.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
            info.findViewById(R.id.btn_ok).setOnClickListener(v -> {
                startActivity(new Intent(this, ActivityLudoWinning.class).putExtra("data", data));
                finish();
            });
            return;
        }
        if (dialog != null) dialog.dismiss();
        counterLayout.setVisibility(View.GONE);
        gameInitialized = true;
        currentTurn = currentTurnUserId = data.getData().getTurn();
        diceNo = data.getData().getDiceNo();
        activeTurnIndex = diceIndex = data.getData().getDiceIndex();
        // The turn timer starts at 30000 less the reported turn time. For example, 12000 leaves
        // 18000.
        setplayerTurn(30000L - data.getData().getTurnTime(), data.getData().isDiceClick(), true);
        checkPositions(data);
        // The dice were rolled but no coin was chosen yet. If no coin can move, the turn is
        // completed after 400 ms for the local player or 1000 ms otherwise.
        if (!data.getData().isDiceClick() && data.getData().isCoinClick()) {
            stopDiceBlinking();
            if (!checkPLayPossibility(diceIndex)) {
                isCoinChosen = true;
                final int turn = diceIndex;
                Runnable complete = new Runnable() {
                    @Override
                    public void run() {
                        // The runnable removes itself from pendingRunnables when it runs. Because
                        // the dice index is captured, sendurnComplete drops it if a newer roll has
                        // changed diceIndex.
                        pendingRunnables.remove(this);
                        sendurnComplete(turn);
                    }
                };
                pendingRunnables.add(complete);
                if (!isFinishing()) handler.postDelayed(complete, localUserId.equals(currentTurnUserId) ? 400 : 1000);
            }
        }
    }

    @Override
    void MatchExit() {
        // Confirming sends 4001 for this room; cancelling restores full-screen mode.
        DialogUtils.showExitMatchDialog(this, "If you exit you will loose the game",
                () -> emit(message(4001, "joinedId", roomId)), this::setToFullScreenMode);
    }

    @Override
    void sendCoinClick(int coinNo) {
        // Converts the 0-based coin index to the server's 1-based number.
        emit(message(703, "coin", coinNo + 1, "diceIndex", diceIndex));
    }

    @Override
    void sendReady() {
        emit(message(501, "joinedId", roomId));
    }

    @Override
    void sendReconnect() {
        // Unlike message, the reconnect body has no type, only data with userId and joinedId.
        JSONObject body = new JSONObject();
        try {
            body.put("data", new JSONObject().put("userId", localUserId).put("joinedId", roomId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        emitReconnect(body);
    }

    @Override
    void sendurnComplete(int index) {
        // A completion for a stale dice index is dropped. customNo is cleared after sending, so it
        // goes out with one completion only.
        if (index != diceIndex) return;
        emit(message(801, "userId", currentTurnUserId, "diceIndex", index, "customNo", customNo));
        customNo = null;
    }

    /** The match is over: the wallet is refreshed and the result screen shows who won. */
    @Override
    void checkWinner(MatchStartData obj) {
        // The game socket closes before the wallet refresh and the wallet service start. The
        // result screen then gets the end data, and this board finishes.
        disconnectGame();
        f_get_wallet();
        startService(new Intent(this, ServiceUpdateWallet.class).putExtra("success_pot_joined", true));
        startActivity(new Intent(this, ActivityLudoWinning.class).putExtra("data", obj));
        finish();
    }

    @Override
    void waitingTimeOut() {
        // The dialog is hidden, not dismissed, before the notice is shown.
        if (dialog != null && dialog.isShowing()) dialog.hide();
        disconnectGame();
        showInfo("Your previous joined game was canceled/completed. Join a new pot to play!");
    }

    /** A one-button notice that closes the board. */
    private void showInfo(String text) {
        View view = getLayoutInflater().inflate(R.layout.dialog_info_general, null, false);
        NewDialogFragment fragment = new NewDialogFragment(this);
        fragment.newInstance(view, "OOPS!");
        fragment.setCancelable(false);
        Button okay = view.findViewById(R.id.btn_okay);
        okay.setText("Okay");
        ((TextView) view.findViewById(R.id.txt_info)).setText(text);
        okay.setOnClickListener(v -> {
            if (!isFinishing()) fragment.dismiss();
            finish();
        });
        // OK dismisses the notice when the activity is not finishing, then finishes it.
        if (!isFinishing()) fragment.show();
    }

    /** {"type":type,"data":{key:value,...}}; a null value leaves its key out. */
    static JSONObject message(int type, Object... keyValues) {
        JSONObject msg = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            // Arguments must alternate String key and value. An odd count throws
            // ArrayIndexOutOfBoundsException, which is not caught. For example, message(701,
            // "diceNo", 4, "diceIndex", 2) gives {"type":701,"data":{"diceNo":4,"diceIndex":2}}.
            for (int i = 0; i < keyValues.length; i += 2) data.put((String) keyValues[i], keyValues[i + 1]);
            msg.put("type", type).put("data", data);
        } catch (JSONException e) {
            // On a JSONException the partly built message is still returned.
            e.printStackTrace();
        }
        return msg;
    }

    interface OnEvent<T> {
        void on(T data) throws JSONException;
    }

    /** A listener that handles each event on the UI thread. */
    <T> OnTaskCompletionListener<T> onUi(OnEvent<T> handler) {
        return new OnTaskCompletionListener<T>() {
            @Override
            public void onTaskCompleted(T data) {
                // Exceptions from the handler are printed and not rethrown, and error callbacks
                // are ignored.
                runOnUiThread(() -> {
                    try {
                        handler.on(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void onError(T error) {
            }
        };
    }
}
