/*
 * Tracks the local player's match state: turn, mode, pot colours, scores, queen state and overall
 * GameState, and pushes score and queen changes to the HUD callback. setTurn(data, userId) applies
 * each server turn message, picking whose turn it is, each side's colour, scores and queen flags.
 * puckPotted sorts potted pucks into player and opponent sets, and potType classifies a set while
 * advancing the queen state. Once a win state is set, setCurrentGameState and setTurn leave it
 * unchanged.
 */
package com.calvitor.carrom.manager;

import com.calvitor.carrom.model.NextTurnUserDataListener;
import com.calvitor.carrom.model.UsersList;
import com.calvitor.carrom.util.GameUtils;
import com.calvitor.carrom.util.Log;
import com.calvitor.carrom.views.BlackPuck;
import com.calvitor.carrom.views.IHudCallback;
import com.calvitor.carrom.views.Puck;
import com.calvitor.carrom.views.RedPuck;
import com.calvitor.carrom.views.Striker;
import com.calvitor.carrom.views.WhitePuck;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GameManager implements IGameManager {
    private Turn turn;
    private GameMode gameMode;
    private PotType playerPotType;
    /**
     * Hold the last totals pushed to the HUD through updateScore.
     */
    private int playerScore = 0, opponentScore = 0;
    private boolean gameInitialized = false;
    private IHudCallback hudCallback;
    private List<UsersList> usersList;
    /**
     * Potted-puck sets fill through puckPotted and are returned as-is by lastPottedPlayerPucks and
     * lastPottedOpponentPucks.
     */
    private Set<Puck> playerPuckSet;
    private Set<Puck> opponentPuckSet;
    private QueenState queenState;
    private GameState gameState;

    public GameManager(List<UsersList> usersList, String userId, IHudCallback callback) {
        this.hudCallback = callback;
        playerPuckSet = new HashSet<>();
        opponentPuckSet = new HashSet<>();
        queenState = QueenState.NOT_COVERED;
        for (UsersList data : usersList)
            if (userId.equals(data.getUserId())) {

            }
        // Starts in GAME_LOADING, so Game draws nothing until a turn message changes the state.
        gameState = GameState.GAME_LOADING;
    }

    @Override
    public boolean allPiecesPotted(List<Puck> gamePuckList) {
        int whiteTotal = 0;
        int blackTotal = 0;
        for (Puck puck : gamePuckList) {
            if (puck.isPotted()) {
                if (puck instanceof WhitePuck) {
                    whiteTotal += 1;
                } else if (puck instanceof BlackPuck) {
                    blackTotal += 1;
                }
            }
        }
        Log.d(GameManager.class.getSimpleName(), "White Piece = " + whiteTotal + " Black Piece = " + blackTotal);
        // With a null playerPotType in REGULAR, the black count is used because null is not
        // WHITE_PUCK.
        return gameMode == GameMode.REGULAR ? playerPotType == PotType.WHITE_PUCK ? (whiteTotal >= 9) : (blackTotal >= 9) :
                (whiteTotal >= 9) && (blackTotal >= 9);
    }

    @Override
    public GameState getCurrentGameState() {
        return gameState;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public PotType getMyPotType() {
        return playerPotType;
    }

    @Override
    public QueenState getQueenState() {
        return queenState;
    }

    @Override
    public Turn getTurn() {
        return turn;
    }

    @Override
    public void initializeGame(NextTurnUserDataListener data, String userId) {
        setTurn(data, userId);
    }

    public boolean isGameInitialized() {
        return gameInitialized;
    }

    @Override
    public boolean isMyPiecePotted(Set<PotType> pocketTypes, boolean queenCheck) {
        boolean piecesPotted = pocketTypes.contains(PotType.WHITE_PUCK) || pocketTypes.contains(PotType.BLACK_PUCK);

        return (piecesPotted && gameMode == GameMode.FREESTYLE) || (piecesPotted && pocketTypes.contains(playerPotType) && gameMode == GameMode.REGULAR) || (queenCheck && pocketTypes.contains(PotType.RED_PUCK));
    }

    @Override
    public Set<Puck> lastPottedOpponentPucks() {
        return opponentPuckSet;
    }

    @Override
    public Set<Puck> lastPottedPlayerPucks() {
        return playerPuckSet;
    }

    /**
     * In REGULAR a white or black puck goes to the set matching the player's colour; otherwise,
     * including red and every FREESTYLE puck, any non-striker joins the player set. The striker is
     * never stored.
     */
    public void puckPotted(Puck pucks) {
        if (pucks instanceof WhitePuck && gameMode == GameMode.REGULAR) {
            if (playerPotType == PotType.WHITE_PUCK) {
                playerPuckSet.add(pucks);
            } else {
                opponentPuckSet.add(pucks);
            }
        } else if (pucks instanceof BlackPuck && gameMode == GameMode.REGULAR) {
            if (playerPotType == PotType.BLACK_PUCK) {
                playerPuckSet.add(pucks);
            } else {
                opponentPuckSet.add(pucks);
            }
        } else if (!(pucks instanceof Striker)) {
            playerPuckSet.add(pucks);
        }
        // Called only for its side effect on queenState; the returned types are discarded.
        potType(playerPuckSet);
    }

    @Override
    public Set<PotType> potType(Set<Puck> potSet) {
        Set<PotType> potTypeSet = new HashSet<>();
        if (potSet.isEmpty()) {
            potTypeSet.add(PotType.NO_PUCK);
        } else {
            for (Puck puck : potSet) {
                if (puck instanceof Striker) {
                    potTypeSet.add(PotType.STRIKER);
                } else if (puck instanceof RedPuck) {
                    queenState = QueenState.WAITING_FOR_COVER;
                    potTypeSet.add(PotType.RED_PUCK);
                } else if (puck instanceof WhitePuck) {
                    potTypeSet.add(PotType.WHITE_PUCK);
                } else if (puck instanceof BlackPuck) {
                    potTypeSet.add(PotType.BLACK_PUCK);
                }
            }
            if (potTypeSet.size() > 1 && queenState == QueenState.WAITING_FOR_COVER) {
                if ((isMyPiecePotted(potTypeSet, false))) {
                    queenState = QueenState.COVERED;
                }
            }
        }
        return potTypeSet;
    }

    @Override
    public void setCurrentGameState(GameState gameState) {
        // PLAYER_WIN and OPPONENT_WIN are terminal: later state changes are ignored.
        if (this.gameState != GameState.PLAYER_WIN && this.gameState != GameState.OPPONENT_WIN) {
            this.gameState = gameState;
        }
    }

    @Override
    public void setGameInitialized(boolean gameInitialized) {
        this.gameInitialized = gameInitialized;
    }

    @Override
    public void setGameMode(GameMode gameModeServer) {
        gameMode = gameModeServer;

    }

    @Override
    public void setOpponentPotType(PotType potType) {

    }

    @Override
    public void setPlayerPotType(PotType potType) {
        playerPotType = potType;
    }

    @Override
    public void setQueenState(QueenState queenState) {
        // Only COVERED reaches the HUD, credited to whoever holds the current turn.
        this.queenState = queenState;
        if (queenState == QueenState.COVERED) {
            if (turn == Turn.PLAYER) {
                hudCallback.onQueenPottedByPlayer(true);
            } else {
                hudCallback.onQueenPottedByOpponent(true);
            }
        }
    }

    @Override
    public void setTurn(Turn turn) {
        this.turn = turn;
    }

    @Override
    public void setTurn(NextTurnUserDataListener data, String userId) {
        // After a win nothing is applied. A finished match with winner index not -1 sets the win
        // state from the user at that index, compared ignoring case, and stops before any turn
        // handling.
        if (gameState != GameState.PLAYER_WIN && gameState != GameState.OPPONENT_WIN) {
            if (data.isMatchEnd() && (data.getWhoIsTheWinner() != -1)) {
                //GameOver
                if (userId.equalsIgnoreCase(data.getUsersLists().get(data.getWhoIsTheWinner()).getUserId())) {
                    gameState = GameState.PLAYER_WIN;
                } else {
                    gameState = GameState.OPPONENT_WIN;
                }
                Log.d(GameManager.class.getSimpleName(), gameState.name());
                return;
            }
            // Logs the state as it stood before this message is applied.
            Log.d(GameManager.class.getSimpleName(), gameState.name());
            usersList = data.getUsersLists();
            if (usersList != null && data.getNextUsersId() != null && userId != null) {
                int nextTurnIndex = GameUtils.getNextTurnUserIndex(data.getNextUsersId(), data.getUsersLists());
                UsersList nextTurnUserLocal = usersList.get(nextTurnIndex);
                // The other seat is index 1 when the next index is 0, otherwise 0, so two seats
                // are assumed.
                UsersList nextTurnUserRemote = usersList.get(nextTurnIndex == 0 ? 1 : 0);
                if (userId.equals(nextTurnUserLocal.getUserId())) {
                    // "YOUR TURN" is shown only when the turn moves to the player, not when it
                    // stays with them.
                    if (this.turn != Turn.PLAYER) {
                        hudCallback.onMessageFromGame(IHudCallback.MessageType.Your_Turn, "YOUR TURN", null);
                    }
                    this.turn = Turn.PLAYER;
                    gameState = GameState.PLAYER_IDLE;
                    if (gameMode == GameMode.REGULAR) {
                        // User type "W", ignoring case, gives the local player white; anything
                        // else gives black.
                        if ("W".equalsIgnoreCase(nextTurnUserLocal.getUserType())) {
                            playerPotType = PotType.WHITE_PUCK;
                            PotType opponentPotType = PotType.BLACK_PUCK;
                        } else {
                            playerPotType = PotType.BLACK_PUCK;
                            PotType opponentPotType = PotType.WHITE_PUCK;
                        }
                    }

                    // The first argument true means opponent: the remote seat's total goes to the
                    // opponent and the local seat's total to the player.
                    updateScore(true, nextTurnUserRemote.getTotalScore());
                    updateScore(false, nextTurnUserLocal.getTotalScore());
                    // At most one side is flagged as holding the queen, local first; if neither
                    // holds it, both HUD flags are cleared.
                    if (nextTurnUserLocal.isPocketQueen()) {
                        hudCallback.onQueenPottedByPlayer(nextTurnUserLocal.isPocketQueen());
                    } else if (nextTurnUserRemote.isPocketQueen()) {
                        hudCallback.onQueenPottedByOpponent(nextTurnUserRemote.isPocketQueen());
                    } else {
                        hudCallback.onQueenPottedByOpponent(false);
                        hudCallback.onQueenPottedByPlayer(false);
                    }

                } else {
                    // Here the next-turn seat is the opponent, so seats swap roles: the next-turn
                    // total becomes the opponent score, and the other seat's total the player
                    // score.
                    this.turn = Turn.OPPONENT;
                    gameState = GameState.OPPONENT_IDLE;
                    updateScore(false, nextTurnUserRemote.getTotalScore());
                    updateScore(true, nextTurnUserLocal.getTotalScore());

                    if (gameMode == GameMode.REGULAR) {
                        // The opponent's "W" type gives the local player black, and any other type
                        // gives white.
                        if ("W".equalsIgnoreCase(nextTurnUserLocal.getUserType())) {
                            PotType opponentPotType = PotType.WHITE_PUCK;
                            playerPotType = PotType.BLACK_PUCK;
                        } else {
                            PotType opponentPotType = PotType.BLACK_PUCK;
                            playerPotType = PotType.WHITE_PUCK;
                        }
                    }


                    // The queen flags also swap: the other seat's flag goes to the player and the
                    // next-turn seat's flag goes to the opponent.
                    if (nextTurnUserRemote.isPocketQueen()) {
                        hudCallback.onQueenPottedByPlayer(nextTurnUserRemote.isPocketQueen());
                    } else if (nextTurnUserLocal.isPocketQueen()) {
                        hudCallback.onQueenPottedByOpponent(nextTurnUserLocal.isPocketQueen());
                    } else {
                        hudCallback.onQueenPottedByOpponent(false);
                        hudCallback.onQueenPottedByPlayer(false);
                    }

                }
            }
        }
    }

    /**
     * Stores the total and forwards it to the matching HUD score callback.
     */
    public void updateScore(boolean isOpponent, int totalScore) {
        if (isOpponent) {
            opponentScore = totalScore;
            hudCallback.onOpponentScoreUpdate(totalScore);
        } else {
            playerScore = totalScore;
            hudCallback.onPlayerScoreUpdate(totalScore);
        }
    }

    @Override
    public void setWinningAmount(int winningprize) {

    }
}
