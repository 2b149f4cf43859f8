package com.calvitor.www.Ludo.game;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.google.gson.Gson;
import com.calvitor.www.Ludo.chat.AdapterEmoji;
import com.calvitor.www.Ludo.chat.MessageAdapter;
import com.calvitor.www.Ludo.chat.PlayerNameAdapter;
import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.commonflow.GameRepo;
import com.calvitor.www.commonflow.SocketGame;
import com.calvitor.www.commonflow.activity.ActivityGameWinning;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.GeneralResponse;
import com.calvitor.www.retrofit.LudoModel.ChatData;
import com.calvitor.www.retrofit.LudoModel.ChatMsg;
import com.calvitor.www.retrofit.LudoModel.JoinData;
import com.calvitor.www.retrofit.LudoModel.MatchStartData;
import com.calvitor.www.retrofit.LudoModel.Player;
import com.calvitor.www.socket.SocketChat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Game board activity that listens to the game and chat sockets, drives dice and coin turns, and
 * shows the unread chat badge.
 */
public class LudoCommonGameBoard extends AppCompatActivity implements
        PlayerNameAdapter.OnPlayerListener, MessageAdapter.OnMessageClick, AdapterEmoji.OnEmojiListener {
    private String roomId;
    private GameRepo gameRepo;
    boolean isCoinChosen, isAnimating, gameInitialized;
    /**
     * Static, so it is shared by every instance of this activity.
     */
    public static boolean isActive;
    private String gameId;
    ArrayList<Player> players;
    MatchStartData matchData;
    int currentPlayerIndex;
    float soundVolume;
    String currentTurnUserId, localUserId;
    boolean gameEnded;
    Dialog dialog;
    LinearLayout counterLayout;
    private final long countDownMillis;
    int diceNo;
    String gameId2;
    /**
     * Boxed so that customNo can be null between turns.
     */
    Integer activeTurnIndex, diceIndex, customNo;
    String currentTurn;
    /**
     * Delayed turn-complete tasks that have not run yet. Each task removes itself when it runs.
     */
    ArrayList<Runnable> pendingRunnables;
    ImageView diceImage, rollButton;
    Handler handler;
    private final long diceBlinkMillis;
    public FrameLayout[][] boardCells;
    TextView badgeText;
    RelativeLayout badgeLayout;
    List<ChatMsg> chatMessages;


    /**
     * Registers all game-socket callbacks. Each one switches to the UI thread before touching
     * views or state.
     */
    void repoListeners() {

        gameRepo.getPpMsMsg(this.gameId, new OnTaskCompletionListener<JSONObject>() {
            @Override
            public void onTaskCompleted(JSONObject response) throws JSONException {
                MatchStartData data = new Gson().fromJson(response.toString(), MatchStartData.class);
                runOnUiThread(() -> {
                    try {
                        Log.e("Ludo", "" + new Gson().toJson(data));
                        // Dispatches on message type: 502 counter, 601 start, 702 dice, 704 coin,
                        // 402 error dialog, 4002 close. Other types are ignored, and any exception
                        // in a handler is swallowed.
                        if (data.getType() == 502) {
                            startCounter(data.getData().getCounter());
                        } else if (data.getType() == 601) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            counterLayout.setVisibility(View.GONE);
                            gameInitialized = true;
                            matchData = data;
                            checkMForMoveMentCompletion();
                        } else if (data.getType() == 702) {
                            // Dice events are replayed only on other players' turns and only when
                            // no animation is running. The animation uses the stored diceIndex and
                            // diceNo, not values from this message.
                            if (!currentTurnUserId.equals(localUserId)) {
                                if (!isAnimating) {
                                    startDiceAnimation(diceIndex, diceNo);
                                }
                            }
                        } else if (data.getType() == 704) {
                            if (!currentTurnUserId.equals(localUserId)) {
                                if (!isAnimating) {
                                    // Server coin numbers are one higher than local indexes, the
                                    // reverse of sendCoinClick. For example, coin 1 selects index
                                    // 0.
                                    players.get(currentPlayerIndex).setCurrentPlayerCoin(data.getData().getCoin() - 1);
                                    checkCoinClickFromServer();
                                }
                            }
                        } else if (data.getType() == 402) {
                            // Set before disconnecting. The disconnect listener reads gameEnded
                            // and skips the waiting dialog once it is true.
                            gameEnded = true;
                            gameRepo.disconnectSocket(gameId);
                            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View dialogView = inflater.inflate(R.layout.dialog_info_general, null, false);
                            NewDialogFragment newDialogFragment = new NewDialogFragment(LudoCommonGameBoard.this);
                            newDialogFragment.newInstance(dialogView, "OOPS!");
                            newDialogFragment.setCancelable(false);
                            Button okay = (Button) dialogView.findViewById(R.id.btn_okay);
                            okay.setText("Okay");
                            TextView txtInfo = (TextView) dialogView.findViewById(R.id.txt_info);
                            txtInfo.setText(data.getMsg());
                            okay.setOnClickListener(view -> closeDialog(newDialogFragment, view));
                            newDialogFragment.show();
                        } else if (data.getType() == 4002) {
                            SocketGame.get(LudoCommonGameBoard.this, gameId).disconnect();
                            SocketChat.get(LudoCommonGameBoard.this, roomId, gameId2).disconnect();
                            finish();
                        }
                    } catch (Exception e) {

                    }

                });

            }

            @Override
            public void onError(JSONObject error) {

            }

            private void closeDialog(NewDialogFragment newDialogFragment, View view) {
                // Dismisses only while the activity is not finishing, but finish() is always
                // called.
                if (!isFinishing()) {
                    newDialogFragment.dismiss();
                }
                finish();
            }
        });

        gameRepo.getMatchEND(this.gameId, new OnTaskCompletionListener<JSONObject>() {
            @Override
            public void onTaskCompleted(JSONObject response) throws JSONException {
                runOnUiThread(() -> {
                    MatchStartData data = new Gson().fromJson(response.toString(), MatchStartData.class);
                    gameRepo.disconnectChatSocket(roomId, gameId2);
                    // The win sound plays only when soundVolume is exactly 1. MediaPlayer.create
                    // returns null on failure, hence the check.
                    if (soundVolume == 1) {
                        MediaPlayer mp;
                        mp = MediaPlayer.create(LudoCommonGameBoard.this, R.raw.ludo_win);
                        if (mp != null) {
                            mp.start();
                        }
                    }
                    checkWinner(data);
                });
            }

            @Override
            public void onError(JSONObject error) {

            }
        });

        gameRepo.getSocketDisconnect(this.gameId, new OnTaskCompletionListener<String>() {
            @Override
            public void onTaskCompleted(String response) throws JSONException {
                runOnUiThread(() -> {
                    // The waiting dialog is skipped after the game has ended, but coins and dice
                    // are disabled in every case.
                    if (!gameEnded) {
                        showWaitingDialog();
                    }


                    for (int i = 0; i < players.size(); i++) {
                        // Seats with an empty userId are skipped.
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
                });
            }

            @Override
            public void onError(String error) {

            }
        });

        gameRepo.getReconnect(this.gameId, new OnTaskCompletionListener<JSONObject>() {
            @Override
            public void onTaskCompleted(JSONObject response) throws JSONException {
                runOnUiThread(() -> {
                    MatchStartData data = new Gson().fromJson(response.toString(), MatchStartData.class);
                    Log.e("Ludo", "Reconnect" + new Gson().toJson(data));
                    try {
                        // Type 1001 restores the live game. Any other reconnect reply is treated
                        // as game over.
                        if (data.getType() == 1001) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            counterLayout.setVisibility(View.GONE);
                            gameInitialized = true;
                            currentTurnUserId = data.getData().getTurn();
                            // currentTurn and activeTurnIndex are kept equal to the restored turn
                            // user and dice index.
                            currentTurn = currentTurnUserId;
                            diceNo = data.getData().getDiceNo();
                            diceIndex = data.getData().getDiceIndex();
                            activeTurnIndex = diceIndex;
                            // Restores the turn timer from a 30000 ms turn length minus the
                            // server's reported turn time. For example, a turn time of 12000 gives
                            // 18000.
                            setplayerTurn(30000L - data.getData().getTurnTime(), data.getData().isDiceClick(), true);
                            checkPositions(data);

                            if (!data.getData().isDiceClick()) {
                                if (data.getData().isCoinClick()) {
                                    stopDiceBlinking();
                                    // Runs only when the server says the dice is not awaiting a
                                    // click but a coin is, and checkPLayPossibility returns false
                                    // for this index. The turn is then closed automatically, after
                                    // 400 ms for the local player and 1000 ms for others.
                                    if (!checkPLayPossibility(diceIndex)) {
                                        isCoinChosen = true;
                                        final int diceValue = diceIndex;
                                        if (localUserId.equals(currentTurnUserId)) {
                                            Runnable turnTask = new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The task removes itself before sending, so
                                                    // pendingRunnables holds only tasks that have not
                                                    // run yet.
                                                    pendingRunnables.remove(this);
                                                    sendurnComplete(diceValue);
                                                }
                                            };
                                            pendingRunnables.add(turnTask);
                                            // The task stays in pendingRunnables even when it is
                                            // not posted because the activity is finishing.
                                            if (!isFinishing()) {
                                                handler.postDelayed(turnTask, 400);
                                            }

                                        } else {
                                            Runnable turnTask = new Runnable() {
                                                @Override
                                                public void run() {
                                                    pendingRunnables.remove(this);
                                                    sendurnComplete(diceValue);
                                                }
                                            };
                                            pendingRunnables.add(turnTask);
                                            if (!isFinishing()) {
                                                handler.postDelayed(turnTask, 1000);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Ends the game, refreshes the wallet and opens the winning screen
                            // when the user taps OK. The dialog is shown only if the activity is
                            // not finishing.
                            gameEnded = true;
                            gameRepo.disconnectSocket(gameId);
                            f_get_wallet();
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            View viewInfo = getLayoutInflater().inflate(R.layout.dialog_reset, null, false);
                            TextView txtMessage = viewInfo.findViewById(R.id.txt_message);
                            txtMessage.setText(data.getMsg());
                            NewDialogFragment newDialogFragment = new NewDialogFragment(LudoCommonGameBoard.this);
                            newDialogFragment.newInstance(viewInfo, " Info");
                            newDialogFragment.setCancelable(false);
                            if (!isFinishing()) {
                                newDialogFragment.show();
                            }
                            Button okay = viewInfo.findViewById(R.id.btn_ok);
                            Button cancel = viewInfo.findViewById(R.id.btn_cancel);
                            cancel.setVisibility(View.GONE);
                            okay.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(LudoCommonGameBoard.this, ActivityGameWinning.class);
                                    intent.putExtra("data", data);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                        }
                    } catch (Exception e) {

                    }
                });
            }

            @Override
            public void onError(JSONObject error) {

            }
        });

        gameRepo.getsocketReconnect(new OnTaskCompletionListener<String>() {
            @Override
            public void onTaskCompleted(String response) throws JSONException {
                runOnUiThread(() -> {
                });
            }

            @Override
            public void onError(String error) {

            }
        }, this.gameId);


        gameRepo.getJoinReplay(this.gameId, new OnTaskCompletionListener<JoinData>() {
            @Override
            public void onTaskCompleted(JoinData response) throws JSONException {
                runOnUiThread(() -> {
                    try {
                        // A join reply triggers a reconnect request carrying this user and room.
                        sendReconnect();
                    } catch (Exception e) {
                    }
                });
            }

            @Override
            public void onError(JoinData error) {

            }
        });
    }

    /**
     * Uses the stored dice index and number, not a locally generated roll.
     */
    void rollDice() {
        startDiceAnimation(diceIndex, diceNo);
    }

    void sendChatEmitPrivate(String msg, String receiver) {
        JSONObject jsonObject = new JSONObject();
        JSONObject bodyObj = new JSONObject();
        try {
            jsonObject.put("type", 1103);
            bodyObj.put("userId", Common.get().getSharedPrefData("userId"));
            bodyObj.put("joinedId", roomId);
            bodyObj.put("sender", Common.get().getSharedPrefData("team_name"));
            bodyObj.put("msg", msg);
            bodyObj.put("reciepient", receiver);
            jsonObject.put("data", bodyObj);
            gameRepo.emitPpmChat(jsonObject,roomId,gameId2);
            // The sent message is added locally right after emitting, without waiting for an echo
            // from the chat socket.
            addPrivateMessage(Common.get().getSharedPrefData("team_name"), receiver, msg);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void sendChatEmitPublic(String msg) {
        JSONObject jsonObject = new JSONObject();
        JSONObject bodyObj = new JSONObject();
        try {
            jsonObject.put("type", 1101);
            bodyObj.put("userId", Common.get().getSharedPrefData("userId"));
            bodyObj.put("joinedId", roomId);
            bodyObj.put("sender", Common.get().getSharedPrefData("team_name"));
            bodyObj.put("msg", msg);
            jsonObject.put("data", bodyObj);
            gameRepo.emitPpmChat(jsonObject,roomId,gameId2);
            // Public messages are recorded under the sender's own userId, while private ones
            // record the receiver.
            addPublicMessage(Common.get().getSharedPrefData("team_name"), Common.get().getSharedPrefData("userId"), msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void sendCoinClick(int coinNo) {
        JSONObject jsonObject = new JSONObject();
        JSONObject bodyObj = new JSONObject();
        try {
            jsonObject.put("type", 703);
            // Converts the 0-based local coin index to the server's numbering. For example, index
            // 0 is sent as coin 1.
            bodyObj.put("coin", coinNo + 1);
            bodyObj.put("diceIndex", diceIndex);
            jsonObject.put("data", bodyObj);
            gameRepo.sendPPMCMSG(jsonObject,gameId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void sendReady() {
        JSONObject jsonObject = new JSONObject();
        JSONObject bodyObj = new JSONObject();
        try {
            jsonObject.put("type", 501);
            bodyObj.put("joinedId", roomId);
            jsonObject.put("data", bodyObj);
            gameRepo.sendPPMCMSG(jsonObject,gameId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void sendReconnect() {
        JSONObject jsonObject = new JSONObject();
        JSONObject bodyObj = new JSONObject();
        try {
            bodyObj.put("userId", localUserId);
            bodyObj.put("joinedId", roomId);
            jsonObject.put("data", bodyObj);
            gameRepo.sendReconnect(jsonObject,gameId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * With a true status, balances are saved and msg is stored as "seriesAmount". Otherwise, error
     * type "2" or "3" logs the user out. response is read in both branches, and status is unboxed,
     * so neither may be null.
     */
    void send_broadCast(String totalAmount, String depositAmount, String bonusAmount, String winAmount, Boolean status, String msg, GeneralResponse response) {
        if (status) {
            Common.get().saveSharedPrefData("totalAmount", totalAmount);
            Common.get().saveSharedPrefData("depositAmount", depositAmount);
            Common.get().saveSharedPrefData("bonusAmount", bonusAmount);
            Common.get().saveSharedPrefData("winnigamount", winAmount);
            Common.get().saveSharedPrefData("seriesAmount", msg);
            Common.get().saveSharedPrefData("isOtpVerified", response.getOtp_verified());
            Common.get().saveSharedPrefData("series_specific_bonus", response.getSeries_specific_bonus());
        } else if (response.getError_type() != null) {
            if (response.getError_type().equals("2") || response.getError_type().equals("3")) {
                new CallLogOut(this, response.getMessage());
            }
        }

    }

    /**
     * Delayed tasks capture the dice index they were made for. If diceIndex has moved on since,
     * the index no longer matches and nothing is sent, so a late task cannot end a newer turn.
     */
    void sendurnComplete(int index) {
        if (index != diceIndex) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        JSONObject bodyObj = new JSONObject();
        try {
            jsonObject.put("type", 801);
            bodyObj.put("userId", currentTurnUserId);
            bodyObj.put("diceIndex", index);
            bodyObj.put("customNo", customNo);
            jsonObject.put("data", bodyObj);
            gameRepo.sendPPMCMSG(jsonObject,gameId);
            // Cleared only after a successful send, so a custom number goes out with one
            // turn-complete message at most. While customNo is null, org.json's put drops the
            // "customNo" key instead of sending a value.
            customNo = null;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null argument clears the unread list and hides the badge. Any other message is appended
     * and the badge shows the count.
     */
    public void setBadgeCount(ChatData data) {
        try {
            if (data == null) {
                chatMessages.clear();
                badgeLayout.setVisibility(View.GONE);
                return;
            }
            chatMessages.add(new ChatMsg(data.getData().getSender(), data.getData().getMessage(), data.getData().getUserId()));
            if (chatMessages.size() > 0) {
                badgeLayout.setVisibility(View.VISIBLE);
                badgeText.setText("" + chatMessages.size());
            } else {
                badgeLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
