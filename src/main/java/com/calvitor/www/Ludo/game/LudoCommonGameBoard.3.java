package com.calvitor.www.Ludo.game;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.calvitor.www.Ludo.chat.AdapterEmoji;
import com.calvitor.www.Ludo.chat.MessageAdapter;
import com.calvitor.www.Ludo.chat.PlayerNameAdapter;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.LudoModel.MatchStartData;
import com.calvitor.www.retrofit.LudoModel.Player;
import java.util.ArrayList;

/**
 * Game screen for a Ludo match. It also receives the chat callbacks for player names, message taps
 * and emoji picks.
 */
public class LudoCommonGameBoard extends AppCompatActivity implements PlayerNameAdapter.OnPlayerListener,MessageAdapter.OnMessageClick, AdapterEmoji.OnEmojiListener {

    Handler handler;
    MatchStartData matchData;
    ImageView iconView;
    private ConnectivityManager connectivityManager;
    private ConnectivityManager.NetworkCallback networkCallback;
    SoundPool soundPool;
    Dialog dialog;
    LinearLayout animBackLayout;
    LudoBoard board;
    ImageView overlayView;
    ImageView markerView;
    private final long timerDuration;
    private final long timerInterval;
    public FrameLayout[][] frameGrid;
    boolean isMoving;
    int currentSoundId;
    String statusText;
    boolean isAnimating;
    int diceNo;
    /**
     * A value of -99 means no dice index has been applied yet; checkMForMoveMentCompletion tests
     * for it.
     */
    Integer diceIndex;
    Integer activeTurnIndex;
    String currentTurnUserId;
    String currentTurn;
    ArrayList<Runnable> pendingRunnables;
    String localUserId;
    ArrayList<Player> players;
    float soundVolume;
    int currentPlayerIndex;
    boolean isCoinChosen;
    int animOffsetX;
    int animOffsetY;


    /**
     * Runs after the current player's coin has moved. A safe field, or no capture, only passes the
     * turn on after a delay. Otherwise every opposing coin on the same field is sent home, one 30
     * ms step at a time.
     */
    void checkForOtherCoinsInPos(){  //move coins to start position if cut
        Handler handlera = new Handler();
        Handler handlerb = new Handler();
        Handler handlerc = new Handler();
        Handler handlerd = new Handler();
        // One-element arrays let the posted Runnables change the countdown position. Each coin
        // letter has its own array and handler, so several captures animate side by side.
        int[] coinPos = {0};
        int[] coinPosB = {0};
        int[] coinPosC = {0};
        int[] coinPosD = {0};

        boolean isFound = false;
        // In a two-player match, player index 1 is looked up as seat 2. The same mapping is used
        // for every move-index lookup below.
        if (isSafeZone(players.get(currentPlayerIndex).getMoveIndex((players.size()==2 && currentPlayerIndex == 1) ? 2 : currentPlayerIndex))){
            // pass the turn on after a delay

            isCoinChosen = true;
            // Captured now so a later change to diceIndex does not alter the turn that gets
            // completed.
            int turnIndex = diceIndex;

            // The turn is passed after 1000 ms when it is the local user's, and after 1600 ms
            // otherwise.
            if (currentTurnUserId.equals(localUserId)){
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        pendingRunnables.remove(this);
                        sendurnComplete(turnIndex);
                    }
                };
                // The Runnable stays in pendingRunnables until it runs, even when the activity is
                // finishing and it is never posted.
                pendingRunnables.add(r);
                if (!isFinishing()) {
                    handler.postDelayed(r, 1000);
                }
            }
            else {
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        pendingRunnables.remove(this);
                        sendurnComplete(turnIndex);
                    }
                };
                pendingRunnables.add(r);
                if (!isFinishing()) {
                    handler.postDelayed(r, 1600);
                }
            }

            return;

        }
        // Seats with an empty user id are skipped, as is the mover. Both sides must be off
        // position 0 for a capture to count.
        for (int k = 0; k < players.size(); k++) {
            if (!players.get(k).getUserId().isEmpty() && k != currentPlayerIndex) {

                //cut coin A
                if (players.get(k).getCoinAPos() != 0 && players.get(currentPlayerIndex).getCoinPos() != 0) {
                    // A capture happens when the mover's board field equals the field this
                    // opponent coin is on.
                    if (players.get(currentPlayerIndex).getMoveIndex((players.size()==2 && currentPlayerIndex == 1) ? 2 : currentPlayerIndex) == players.get(k).getMoveIndex((players.size()==2 && k == 1) ? 2 : k, players.get(k).getCoinAPos())) {

                        coinPos[0] = players.get(k).getCoinAPos();
                        // The position before the capture is kept as the last position before the
                        // coin is reset to 0.
                        players.get(k).setCoinALastPos(coinPos[0]);



                        // Targeted field center crd
                        players.get(k).setCoinAPos(0);
                        players.get(k).getCoinAView(0, false).setVisibility(View.GONE);
                        FieldView targetField = board.fieldViews.get(players.get(currentPlayerIndex).getMoveIndex((players.size()==2 && currentPlayerIndex == 1) ? 2 : currentPlayerIndex));

                        geAnimView().clearAnimation();
                        geAnimView().setAnimation(null);
                        geAnimView(k);
                        // Duration 0 makes the animation layout jump at once to the capture
                        // field's centre, shifted by animOffsetX and animOffsetY.
                        animBackLayout.animate()
                                .x(getRect(targetField).exactCenterX() - animOffsetX)
                                .y(getRect(targetField).exactCenterY() - animOffsetY)
                                .setDuration(0)
                                .start();
                        // Only the first capture in a move stops the current move sound and plays
                        // the cut sound. The cut sound plays only at full volume (soundVolume 1).
                        if (!isFound) {
                            soundPool.stop(currentSoundId);
                            if (soundVolume == 1) {
                                MediaPlayer cut = MediaPlayer.create(this, R.raw.sl_cut);
                                if (cut != null) {
                                    cut.start();
                                }
                            }
                        }
                        int finalI = k;
                        // This is false only for the first coin captured in this call. It tells
                        // MovePlayerToStart whether another capture came before it.
                        boolean finalIsFound = isFound;
                        handlera.post(new Runnable() {
                            @Override
                            public void run() {

                                // The Runnable reposts itself every 30 ms until the position
                                // reaches 0. From position 3, MovePlayerToStart receives 3, 2, 1
                                // and then 0, and the final call does not repost.
                                if (coinPos[0] != 0) {
                                    handlera.postDelayed(this, 30);
                                }


                                MovePlayerToStart(finalI, 0, coinPos[0], finalIsFound);
                                // Position 99 is followed by 52, so the walk home jumps from 99
                                // straight to 52 and counts down from there.
                                if (coinPos[0] == 99) {
                                    coinPos[0] = 52;
                                } else {
                                    coinPos[0]--;
                                }
                            }
                        });

                        // Set after the capture is scheduled, so later captures in this call skip
                        // the sound and pass true.
                        isFound = true;

                    }
                }
                //cut coin B
                if (players.get(k).getCoinBPos() != 0 && players.get(currentPlayerIndex).getCoinPos() != 0) {
                    if (players.get(currentPlayerIndex).getMoveIndex((players.size()==2 && currentPlayerIndex == 1) ? 2 : currentPlayerIndex) == players.get(k).getMoveIndex((players.size()==2 && k == 1) ? 2 : k, players.get(k).getCoinBPos())){

                        coinPosB[0] = players.get(k).getCoinBPos();
                        players.get(k).setCoinBLastPos(coinPosB[0]);


                        players.get(k).setCoinBPos(0);
                        players.get(k).getCoinBView(0, false).setVisibility(View.GONE);

                        FieldView targetField = board.fieldViews.get(players.get(currentPlayerIndex).getMoveIndex((players.size()==2 && currentPlayerIndex == 1) ? 2 : currentPlayerIndex));

                        geAnimView(k);
                        animBackLayout.animate()
                                .x(getRect(targetField).exactCenterX() - animOffsetX)
                                .y(getRect(targetField).exactCenterY() - animOffsetY)
                                .setDuration(0)
                                .start();

                        geAnimView().clearAnimation();
                        geAnimView().setAnimation(null);


                        if (!isFound) {
                            soundPool.stop(currentSoundId);
                            if (soundVolume == 1) {
                                MediaPlayer cut = MediaPlayer.create(this, R.raw.sl_cut);
                                if (cut != null) {
                                    cut.start();
                                }
                            }
                        }
                        int finalI = k;
                        boolean finalIsFound1 = isFound;
                        handlerb.post(new Runnable() {
                            @Override
                            public void run() {

                                if (coinPosB[0] != 0) {
                                    handlerb.postDelayed(this, 30);
                                }

                                MovePlayerToStart(finalI, 1, coinPosB[0], finalIsFound1);
                                if (coinPosB[0] == 99) {
                                    coinPosB[0] = 52;
                                } else {
                                    coinPosB[0]--;
                                }
                            }
                        });

                        isFound = true;
                    }
                }
                //cut coin C
                if (players.get(k).getCoinCPos() != 0 && players.get(currentPlayerIndex).getCoinPos() != 0) {
                    if (players.get(currentPlayerIndex).getMoveIndex((players.size()==2 && currentPlayerIndex == 1) ? 2 : currentPlayerIndex) == players.get(k).getMoveIndex((players.size()==2 && k == 1) ? 2 : k,players.get(k).getCoinCPos())){
                        coinPosC[0] = players.get(k).getCoinCPos();
                        players.get(k).setCoinCLastPos(coinPosC[0]);

                        players.get(k).setCoinCPos(0);
                        players.get(k).getCoinCView(0, false).setVisibility(View.GONE);
                        FieldView targetField = board.fieldViews.get(players.get(currentPlayerIndex).getMoveIndex((players.size()==2 && currentPlayerIndex == 1) ? 2 : currentPlayerIndex));

                        geAnimView(k);
                        animBackLayout.animate()
                                .x(getRect(targetField).exactCenterX() - animOffsetX)
                                .y(getRect(targetField).exactCenterY() - animOffsetY)
                                .setDuration(0)
                                .start();

                        geAnimView().clearAnimation();
                        geAnimView().setAnimation(null);


                        if (!isFound) {
                            soundPool.stop(currentSoundId);
                            if (soundVolume == 1) {
                                MediaPlayer cut = MediaPlayer.create(this, R.raw.sl_cut);
                                cut.start();
                            }
                        }
                        int finalI = k;
                        boolean finalIsFound2 = isFound;
                        handlerc.post(new Runnable() {
                            @Override
                            public void run() {

                                if (coinPosC[0] != 0) {
                                    handlerc.postDelayed(this, 30);
                                }

                                MovePlayerToStart(finalI, 2, coinPosC[0], finalIsFound2);
                                if (coinPosC[0] == 99) {
                                    coinPosC[0] = 52;
                                } else {
                                    coinPosC[0]--;
                                }
                            }
                        });


                        isFound = true;
                    }
                }

                //cut coin D
                if (players.get(k).getCoinDPos() != 0 && players.get(currentPlayerIndex).getCoinPos() != 0) {
                    if (players.get(currentPlayerIndex).getMoveIndex((players.size()==2 && currentPlayerIndex == 1) ? 2 : currentPlayerIndex) == players.get(k).getMoveIndex((players.size()==2 && k == 1) ? 2 : k,players.get(k).getCoinDPos())){

                        coinPosD[0] = players.get(k).getCoinDPos();
                        players.get(k).setCoinDLastPos(coinPosD[0]);


                        // Targeted field center crd
                        players.get(k).setCoinDPos(0);
                        players.get(k).getCoinDView(0, false).setVisibility(View.GONE);
                        FieldView targetField = board.fieldViews.get(players.get(currentPlayerIndex).getMoveIndex((players.size()==2 && currentPlayerIndex == 1) ? 2 : currentPlayerIndex));


                        geAnimView(k);
                        animBackLayout.animate()
                                .x(getRect(targetField).exactCenterX() - animOffsetX)
                                .y(getRect(targetField).exactCenterY() - animOffsetY)
                                .setDuration(0)
                                .start();

                        geAnimView().clearAnimation();
                        geAnimView().setAnimation(null);
                        if (!isFound) {
                            soundPool.stop(currentSoundId);
                            if (soundVolume == 1) {
                                MediaPlayer cut = MediaPlayer.create(this, R.raw.sl_cut);
                                if (cut != null) {
                                    cut.start();
                                }
                            }
                        }
                        int finalI = k;
                        boolean finalIsFound4 = isFound;
                        handlerd.post(new Runnable() {
                            @Override
                            public void run() {

                                if (coinPosD[0] != 0) {
                                    handlerd.postDelayed(this, 30);
                                }

                                MovePlayerToStart(finalI, 3, coinPosD[0], finalIsFound4);
                                if (coinPosD[0] == 99) {
                                    coinPosD[0] = 52;
                                } else {
                                    coinPosD[0]--;
                                }
                            }
                        });


                        isFound = true;
                    }
                }
            }
        }
        // With no capture, the turn is passed here with the same 1000 ms and 1600 ms delays as the
        // safe-field case.
        if (!isFound){
            isCoinChosen = true;
            int turnIndex = diceIndex;
            if (currentTurnUserId.equals(localUserId)){
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        sendurnComplete(turnIndex);
                        pendingRunnables.remove(this);
                    }
                };
                pendingRunnables.add(r);
                if (!isFinishing()) {
                    handler.postDelayed(r, 1000);
                }
            }
            else {
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        sendurnComplete(turnIndex);
                        pendingRunnables.remove(this);
                    }
                };
                pendingRunnables.add(r);
                if (!isFinishing()) {
                    handler.postDelayed(r, 1600);
                }
            }
        }

    }

    /**
     * Applies the latest match data: dice number, dice index and whose turn it is. It then locks
     * all coins and checks positions. Until matchData is set, it retries every 30 ms with no
     * limit.
     */
    void checkMForMoveMentCompletion(){ //applies the latest match data, retrying until it has arrived

        if (matchData!=null) {

            diceNo = matchData.getData().getDiceNo();

            // On later updates, activeTurnIndex keeps the previous dice index before diceIndex
            // takes the new one. On the first update (-99), both take the new value.
            if (diceIndex!=-99) {
                activeTurnIndex= diceIndex;
                diceIndex = matchData.getData().getDiceIndex();
            }
            else {
                activeTurnIndex=diceIndex = matchData.getData().getDiceIndex();
            }

            // currentTurn holds the user whose turn is ending. Before any turn is known, it is the
            // new turn's user.
            if (currentTurnUserId.isEmpty()){
                currentTurn = matchData.getData().getTurn();
            }
            else {
                currentTurn = currentTurnUserId;
            }


            // Must come after currentTurn is set, because that step reads the old value.
            currentTurnUserId = matchData.getData().getTurn();



            // Coins of all occupied seats are disabled so no coin can be tapped while the move
            // plays out.
            isMoving = true;
            for (int k = 0; k <players.size(); k++) {

                if (!players.get(k).getUserId().isEmpty()) {
                players.get(k).getCoinAView(0, false).setEnabled(false);
                players.get(k).getCoinBView(0, false).setEnabled(false);
                players.get(k).getCoinCView(0, false).setEnabled(false);
                players.get(k).getCoinDView(0, false).setEnabled(false);
                }
            }

            // This is true only when the new turn belongs to the local user.
            isAnimating = currentTurnUserId.equals(localUserId);
            setplayerTurn(30000, true, false);


            // Runs last so that it sees the dice and turn fields already updated.
            checkPositions(matchData);
        } else {
            // Polls until matchData is set.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkMForMoveMentCompletion();
                }
            }, 30);
        }


    }

    public static boolean isActive;
    private final BroadcastReceiver networkReceiver;

    void checkNetwork() {
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // API 24 and above follow the default network. API 21 to 23 listen for any network with
        // the INTERNET capability. Older versions fall back to the CONNECTIVITY_ACTION broadcast.
        if (Build.VERSION.SDK_INT >= 21) {
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    networkGood();
                }

                // A network that is about to be lost is already reported as bad.
                @Override
                public void onLosing(Network network, int maxMsToLive) {
                    networkBad();
                }

                @Override
                public void onLost(Network network) {
                    networkBad();
                }

                @Override
                public void onUnavailable() {
                    networkBad();
                }
            };

            if (Build.VERSION.SDK_INT >= 24) {
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            }
            else {
                NetworkRequest request = new NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .build();
                connectivityManager.registerNetworkCallback(request, networkCallback);
            }
        }
        else {
            registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

}
