package com.calvitor.www.Ludo.game;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.calvitor.www.Ludo.chat.AdapterEmoji;
import com.calvitor.www.Ludo.chat.MessageAdapter;
import com.calvitor.www.Ludo.chat.PlayerNameAdapter;
import com.calvitor.www.commonflow.GameRepo;
import com.calvitor.www.commonflow.activity.ActivityGameWinning;
import com.calvitor.www.retrofit.LudoModel.MatchStartData;
import com.calvitor.www.retrofit.LudoModel.Player;
import com.calvitor.www.retrofit.LudoModel.UserData;
import java.util.ArrayList;

/**
 * Ludo board screen that applies server match state to the local players, picks or highlights the
 * coin that can move after a roll, and hands off to the result screen when the game ends.
 */
public class LudoCommonGameBoard extends AppCompatActivity implements
        PlayerNameAdapter.OnPlayerListener, MessageAdapter.OnMessageClick,
        AdapterEmoji.OnEmojiListener {

    private final long countDownMillis;
    private GameRepo gameRepo;
    String roomId, localUserId;
    private String gameId;
    ArrayList<Player> players;
    int diceNo, diceSides;
    boolean isCoinChosen;
    ArrayList<Runnable> pendingRunnables;
    /**
     * Holds the server's kill-route flag, rewritten on every position sync. It is static, so all
     * instances of this screen share it. The move checks read it to decide whether position 99 and
     * overshooting coins count.
     */
    public static boolean isActive;
    String currentTurnUserId;
    int currentPlayerIndex;
    boolean diceRollDisabled;
    ImageView animImage;
    Handler handler;

    public FrameLayout[][] boardCells;

    /**
     * Returns true when the current player has a legal move, and false when the roll is wasted.
     * When exactly one coin can move, it schedules that coin's click after 500 ms instead of
     * waiting for a tap. Otherwise it highlights every movable coin, but only on the local user's
     * turn. The player is read from currentPlayerIndex, while playerIndex is only forwarded to
     * checkCoinClick.
     */
    boolean checkPLayPossibility(final int playerIndex) {

        boolean movable = false;
        if (diceRollDisabled) {
            return false;
        }

        Player localPlayer = players.get(currentPlayerIndex);

        // Case 1: Coin A movable
        if (((localPlayer.getCoinAPos() > 0 && localPlayer.getCoinAPos() + diceNo <= Player.firstPlayerMoves.length) ||
                (isActive && localPlayer.getCoinAPos() == 99)) &&
                ((localPlayer.getCoinBPos() == 0 && diceNo != diceSides) ||
                        (localPlayer.getCoinBPos() + diceNo > Player.firstPlayerMoves.length && isActive && localPlayer.getCoinBPos() != 99 && localPlayer.getCoinBPos() > 0)) &&
                ((localPlayer.getCoinCPos() == 0 && diceNo != diceSides) ||
                        (localPlayer.getCoinCPos() + diceNo > Player.firstPlayerMoves.length && isActive && localPlayer.getCoinCPos() != 99 && localPlayer.getCoinCPos() > 0)) &&
                ((localPlayer.getCoinDPos() == 0 && diceNo != diceSides) ||
                        (localPlayer.getCoinDPos() + diceNo > Player.firstPlayerMoves.length && isActive && localPlayer.getCoinDPos() != 99 && localPlayer.getCoinDPos() > 0))) {

            // This uses a fresh Handler rather than the field, so the auto-click is not tracked in
            // pendingRunnables.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkCoinClick(0, playerIndex);
                }
            }, 500);
            return true;
        }

        // Case 2: Coin B movable
        if (((localPlayer.getCoinBPos() > 0 && localPlayer.getCoinBPos() + diceNo <= Player.firstPlayerMoves.length) ||
                (isActive && localPlayer.getCoinBPos() == 99)) &&
                ((localPlayer.getCoinAPos() == 0 && diceNo != diceSides) ||
                        (localPlayer.getCoinAPos() + diceNo > Player.firstPlayerMoves.length && isActive && localPlayer.getCoinAPos() != 99 && localPlayer.getCoinAPos() > 0)) &&
                ((localPlayer.getCoinCPos() == 0 && diceNo != diceSides) ||
                        (localPlayer.getCoinCPos() + diceNo > Player.firstPlayerMoves.length && isActive && localPlayer.getCoinCPos() != 99 && localPlayer.getCoinCPos() > 0)) &&
                ((localPlayer.getCoinDPos() == 0 && diceNo != diceSides) ||
                        (localPlayer.getCoinDPos() + diceNo > Player.firstPlayerMoves.length && isActive && localPlayer.getCoinDPos() != 99 && localPlayer.getCoinDPos() > 0))) {

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkCoinClick(1, playerIndex);
                }
            }, 500);
            return true;
        }

        // Case 3: Coin C movable
        if (((localPlayer.getCoinCPos() > 0 && localPlayer.getCoinCPos() + diceNo <= Player.firstPlayerMoves.length) ||
                (isActive && localPlayer.getCoinCPos() == 99)) &&
                ((localPlayer.getCoinBPos() == 0 && diceNo != diceSides) ||
                        (localPlayer.getCoinBPos() + diceNo > Player.firstPlayerMoves.length && isActive && localPlayer.getCoinBPos() != 99 && localPlayer.getCoinBPos() > 0)) &&
                ((localPlayer.getCoinAPos() == 0 && diceNo != diceSides) ||
                        (localPlayer.getCoinAPos() + diceNo > Player.firstPlayerMoves.length && isActive && localPlayer.getCoinAPos() != 99 && localPlayer.getCoinAPos() > 0)) &&
                ((localPlayer.getCoinDPos() == 0 && diceNo != diceSides) ||
                        (localPlayer.getCoinDPos() + diceNo > Player.firstPlayerMoves.length && isActive && localPlayer.getCoinDPos() != 99 && localPlayer.getCoinDPos() > 0))) {

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkCoinClick(2, playerIndex);
                }
            }, 500);
            return true;
        }

        // Case 4: Coin D movable
        if (((localPlayer.getCoinDPos() > 0 && localPlayer.getCoinDPos() + diceNo <= Player.firstPlayerMoves.length) ||
                (isActive && localPlayer.getCoinDPos() == 99)) &&
                ((localPlayer.getCoinBPos() == 0 && diceNo != diceSides) ||
                        (localPlayer.getCoinBPos() + diceNo > Player.firstPlayerMoves.length && isActive && localPlayer.getCoinBPos() != 99 && localPlayer.getCoinBPos() > 0)) &&
                ((localPlayer.getCoinCPos() == 0 && diceNo != diceSides) ||
                        (localPlayer.getCoinCPos() + diceNo > Player.firstPlayerMoves.length && isActive && localPlayer.getCoinCPos() != 99 && localPlayer.getCoinCPos() > 0)) &&
                ((localPlayer.getCoinAPos() == 0 && diceNo != diceSides) ||
                        (localPlayer.getCoinAPos() + diceNo > Player.firstPlayerMoves.length && isActive && localPlayer.getCoinAPos() != 99 && localPlayer.getCoinAPos() > 0))) {

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkCoinClick(3, playerIndex);
                }
            }, 500);
            return true;
        }

        // All coins at home and no top dice value: nothing can move
        if (localPlayer.getCoinAPos() == 0 && localPlayer.getCoinBPos() == 0 &&
                localPlayer.getCoinCPos() == 0 && localPlayer.getCoinDPos() == 0 && diceNo != diceSides) {
            return movable;
        }


        // Top dice value: a coin at home may start
        if (diceNo == diceSides) {
            // On a top roll, when the other three coins would all overshoot and none is at 99, the
            // single home coin is the only choice and is auto-selected. The next three blocks do
            // the same for B, C and D.
            if (localPlayer.getCoinDPos() + diceNo > Player.firstPlayerMoves.length &&
                    localPlayer.getCoinBPos() + diceNo > Player.firstPlayerMoves.length &&
                    localPlayer.getCoinCPos() + diceNo > Player.firstPlayerMoves.length &&
                    localPlayer.getCoinAPos() == 0 && localPlayer.getCoinBPos() != 99 &&
                    localPlayer.getCoinDPos() != 99 && localPlayer.getCoinCPos() != 99) {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkCoinClick(0, playerIndex);
                    }
                }, 500);
                return true;
            }

            if (localPlayer.getCoinAPos() + diceNo > Player.firstPlayerMoves.length &&
                    localPlayer.getCoinCPos() + diceNo > Player.firstPlayerMoves.length &&
                    localPlayer.getCoinDPos() + diceNo > Player.firstPlayerMoves.length &&
                    localPlayer.getCoinBPos() == 0 && localPlayer.getCoinAPos() != 99 &&
                    localPlayer.getCoinCPos() != 99 && localPlayer.getCoinDPos() != 99) {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkCoinClick(1, playerIndex);
                    }
                }, 500);
                return true;
            }

            if (localPlayer.getCoinAPos() + diceNo > Player.firstPlayerMoves.length &&
                    localPlayer.getCoinBPos() + diceNo > Player.firstPlayerMoves.length &&
                    localPlayer.getCoinDPos() + diceNo > Player.firstPlayerMoves.length &&
                    localPlayer.getCoinCPos() == 0 && localPlayer.getCoinAPos() != 99 &&
                    localPlayer.getCoinBPos() != 99 && localPlayer.getCoinDPos() != 99) {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkCoinClick(2, playerIndex);
                    }
                }, 500);
                return true;
            }

            if (localPlayer.getCoinAPos() + diceNo > Player.firstPlayerMoves.length &&
                    localPlayer.getCoinBPos() + diceNo > Player.firstPlayerMoves.length &&
                    localPlayer.getCoinCPos() + diceNo > Player.firstPlayerMoves.length &&
                    localPlayer.getCoinDPos() == 0 && localPlayer.getCoinAPos() != 99 &&
                    localPlayer.getCoinBPos() != 99 && localPlayer.getCoinCPos() != 99) {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkCoinClick(3, playerIndex);
                    }
                }, 500);
                return true;
            }

            // Here home coins (pos 0) also pass, because 0 + diceNo always fits the track, so a
            // top roll highlights them.
            if (localPlayer.getCoinAPos() + diceNo <= Player.firstPlayerMoves.length ||
                    localPlayer.getCoinAPos() == 99) {
                if (currentTurnUserId.equals(localUserId)) {
                    // Highlight ids run 1 to 4, while checkCoinClick takes 0 to 3. In a two-player
                    // game the second player is passed as index 2.
                    localPlayer.startHighlight(1, currentPlayerIndex, players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
                }
                movable = true;
            }

            if (localPlayer.getCoinBPos() + diceNo <= Player.firstPlayerMoves.length ||
                    localPlayer.getCoinBPos() == 99) {
                if (currentTurnUserId.equals(localUserId)) {
                    localPlayer.startHighlight(2, currentPlayerIndex, players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
                }
                movable = true;
            }
            if (localPlayer.getCoinCPos() + diceNo <= Player.firstPlayerMoves.length ||
                    localPlayer.getCoinCPos() == 99) {
                if (currentTurnUserId.equals(localUserId)) {
                    localPlayer.startHighlight(3, currentPlayerIndex, players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
                }
                movable = true;
            }
            // Coin D is checked last. If it can't move, the result so far is returned; if it can,
            // D is highlighted and the method falls through to return true.
            if (localPlayer.getCoinDPos() + diceNo > Player.firstPlayerMoves.length &&
                    localPlayer.getCoinDPos() != 99) {
                return movable;
            }
            if (currentTurnUserId.equals(localUserId)) {
                localPlayer.startHighlight(4, currentPlayerIndex, players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
            }
        } else {
            // Any other dice value: only coins already on the board may move
            if ((localPlayer.getCoinAPos() > 0 && localPlayer.getCoinAPos() + diceNo <= Player.firstPlayerMoves.length) ||
                    localPlayer.getCoinAPos() == 99) {
                if (currentTurnUserId.equals(localUserId)) {
                    localPlayer.startHighlight(1, currentPlayerIndex, players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
                }
                movable = true;
            }

            if ((localPlayer.getCoinBPos() > 0 && localPlayer.getCoinBPos() + diceNo <= Player.firstPlayerMoves.length) ||
                    localPlayer.getCoinBPos() == 99) {
                if (currentTurnUserId.equals(localUserId)) {
                    localPlayer.startHighlight(2, currentPlayerIndex, players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
                }
                movable = true;
            }

            if (localPlayer.getCoinCPos() > 0 &&
                    (localPlayer.getCoinCPos() + diceNo <= Player.firstPlayerMoves.length || localPlayer.getCoinCPos() == 99)) {
                if (currentTurnUserId.equals(localUserId)) {
                    localPlayer.startHighlight(3, currentPlayerIndex, players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
                }
                movable = true;
            }

            // D at home or overshooting returns what A to C decided.
            if (localPlayer.getCoinDPos() <= 0 ||
                    (localPlayer.getCoinDPos() + diceNo > Player.firstPlayerMoves.length && localPlayer.getCoinDPos() != 99)) {
                return movable;
            }
            if (currentTurnUserId.equals(localUserId)) {
                localPlayer.startHighlight(4, currentPlayerIndex, players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
            }
        }


        return true;
    }


    /**
     * Applies the server's match snapshot to the local players: chance counters, the kill-route
     * flag, each coin's begin and safe-route flags, and its position, then checks each player for
     * a win. Any exception aborts the rest of the sync and is sent to Crashlytics with the whole
     * payload serialized to JSON.
     */
    void checkPositions(MatchStartData matchData) {

        try {
            setFutureChanceCount(0, matchData.getData().getNextThree());
            geAnimView().setVisibility(View.GONE);

            // This must be set before the coin loop, because the place-0 mapping below depends on
            // it.
            isActive = matchData.getData().isKillRoute();
            for (int i = 0; i < players.size(); i++) {
                final Player players_data = players.get(i);

                for (UserData user : matchData.getData().getUsers()) {

                    // Server users with an empty id are ignored, and players with no matching user
                    // keep their current coins.
                    if (!user.getUserId().isEmpty() && user.getUserId().equals(players_data.userId)) {
                        setChanceCount(i, user.getTimeoutCnt());
                        for (int j = 0; j < user.getPosition().size(); j++) {


                            // Server coin numbers 1 to 4 map to local coin indices 0 to 3. Other
                            // numbers are ignored.
                            switch (user.getPosition().get(j).getCoin()) {
                                case 1:

                                    players_data.setCoinABegin(user.getPosition().get(j).isBegin());
                                    players_data.setCoinASafeRoute(user.getPosition().get(j).isSafeRoute());


                                    // For coin A, place 0 with begin set under kill route becomes
                                    // the special position 99. Any other place 0 sends the coin
                                    // home. Non-zero places are applied as they are.
                                    if (isActive && user.getPosition().get(j).getPlace() == 0 && user.getPosition().get(j).isBegin()) {
                                        updateCoinFromServer(i, players_data.getCoinAPos(), 99, 0);
                                    } else if (isActive && !user.getPosition().get(j).isBegin() && user.getPosition().get(j).getPlace() == 0) {
                                        coinToHomeFromserver(i, players_data.getCoinAPos(), user.getPosition().get(j).getPlace(), 0);
                                    } else if (!isActive && user.getPosition().get(j).getPlace() == 0) {
                                        coinToHomeFromserver(i, players_data.getCoinAPos(), user.getPosition().get(j).getPlace(), 0);
                                    } else {
                                        updateCoinFromServer(i, players_data.getCoinAPos(), user.getPosition().get(j).getPlace(), 0);
                                    }
                                    break;
                                case 2:

                                    players_data.setCoinBBegin(user.getPosition().get(j).isBegin());
                                    players_data.setCoinBSafeRoute(user.getPosition().get(j).isSafeRoute());


                                    // Coin B uses the same mapping as coin A.
                                    if (isActive && user.getPosition().get(j).getPlace() == 0 && user.getPosition().get(j).isBegin()) {
                                        updateCoinFromServer(i, players_data.getCoinBPos(), 99, 1);
                                    } else if (isActive && !user.getPosition().get(j).isBegin() && user.getPosition().get(j).getPlace() == 0) {
                                        coinToHomeFromserver(i, players_data.getCoinBPos(), user.getPosition().get(j).getPlace(), 1);
                                    } else if (!isActive && user.getPosition().get(j).getPlace() == 0) {
                                        coinToHomeFromserver(i, players_data.getCoinBPos(), user.getPosition().get(j).getPlace(), 1);
                                    } else {
                                        updateCoinFromServer(i, players_data.getCoinBPos(), user.getPosition().get(j).getPlace(), 1);
                                    }
                                    break;
                                case 3:

                                    players_data.setCoinCBegin(user.getPosition().get(j).isBegin());
                                    players_data.setCoinCSafeRoute(user.getPosition().get(j).isSafeRoute());


                                    if (isActive && user.getPosition().get(j).getPlace() == 0 && user.getPosition().get(j).isBegin()) {
                                        updateCoinFromServer(i, players_data.getCoinCPos(), 99, 2);
                                    } else if (isActive && !user.getPosition().get(j).isBegin() && user.getPosition().get(j).getPlace() == 0) {
                                        coinToHomeFromserver(i, players_data.getCoinCPos(), user.getPosition().get(j).getPlace(), 2);
                                    } else if (!isActive && !user.getPosition().get(j).isBegin() && user.getPosition().get(j).getPlace() == 0) {
                                        coinToHomeFromserver(i, players_data.getCoinCPos(), user.getPosition().get(j).getPlace(), 2);
                                    } else {
                                        updateCoinFromServer(i, players_data.getCoinCPos(), user.getPosition().get(j).getPlace(), 2);
                                    }
                                    break;
                                case 4:

                                    players_data.setCoinDBegin(user.getPosition().get(j).isBegin());
                                    players_data.setCoinDSafeRoute(user.getPosition().get(j).isSafeRoute());


                                    if (isActive && user.getPosition().get(j).getPlace() == 0 && user.getPosition().get(j).isBegin()) {
                                        updateCoinFromServer(i, players_data.getCoinDPos(), 99, 3);
                                    } else if (isActive && !user.getPosition().get(j).isBegin() && user.getPosition().get(j).getPlace() == 0) {
                                        coinToHomeFromserver(i, players_data.getCoinDPos(), user.getPosition().get(j).getPlace(), 3);
                                    } else if (!isActive && !user.getPosition().get(j).isBegin() && user.getPosition().get(j).getPlace() == 0) {
                                        coinToHomeFromserver(i, players_data.getCoinDPos(), user.getPosition().get(j).getPlace(), 3);
                                    } else {
                                        updateCoinFromServer(i, players_data.getCoinDPos(), user.getPosition().get(j).getPlace(), 3);
                                    }
                                    break;
                            }
                        }


                        // The gate is updated only after all of this player's coins are placed,
                        // and only under kill route.
                        if (isActive) {
                            changePlayerGate(i, players_data);
                        }

                    }
                }


                // Every local player is checked, including those the snapshot did not match.
                checkWinner(i);
            }
        } catch (Exception e) {

            // The custom key is overwritten on each failure, so only the latest payload is kept.
            FirebaseCrashlytics.getInstance().setCustomKey("Check positions", e + "" + new Gson().toJson(matchData));
            FirebaseCrashlytics.getInstance().recordException(e);

        }

    }



    /**
     * Ends the game. It disconnects the socket first so no further events reach this screen, then
     * opens the result screen with the final match data as the "data" extra. Finishing this
     * activity keeps Back from returning to the board.
     */
    void checkWinner(MatchStartData obj) {

        gameRepo.disconnectSocket(gameId); // Disconnect from socket when game ends
        Intent in = new Intent(LudoCommonGameBoard.this, ActivityGameWinning.class);
        f_get_wallet();
        in.putExtra("data", obj);
        startActivity(in);

        this.finish();

    }


    /**
     * Polls every 30 ms until a coin is chosen, then reports the turn as complete for play_id
     * after 2 s.
     */
    void checktimeoutForMovement(final int play_id) {

        if (isCoinChosen) {

            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // Each runnable removes itself when it runs, so pendingRunnables holds only
                    // callbacks that are still queued.
                    pendingRunnables.remove(this);
                    sendurnComplete(play_id);
                }
            };
            pendingRunnables.add(runnable);
            // While the screen is finishing, the runnable is listed but never posted, which ends
            // the polling chain.
            if (!isFinishing()) {
                handler.postDelayed(runnable, 1000 * 2);
            }
        } else {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    pendingRunnables.remove(this);
                    checktimeoutForMovement(play_id);
                }
            };
            pendingRunnables.add(runnable);
            if (!isFinishing()) {
                handler.postDelayed(runnable, 30);
            }
        }
    }

}
