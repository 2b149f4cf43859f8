/*
 * Defines the match-state contract that Game and the board use, along with the turn, pot type,
 * mode, queen and game-state enums it works with.
 */
package com.calvitor.carrom.manager;

import com.calvitor.carrom.model.NextTurnUserDataListener;
import com.calvitor.carrom.views.Puck;

import java.util.List;
import java.util.Set;

public interface IGameManager {

    boolean allPiecesPotted(List<Puck> currentPuckList);

    GameState getCurrentGameState();

    GameMode getGameMode();

    PotType getMyPotType();

    QueenState getQueenState();

    Turn getTurn();

    void initializeGame(NextTurnUserDataListener nextTurnUserDataListener, String userId);

    boolean isGameInitialized();

    /**
     * queenCheck adds the red puck as a qualifying piece.
     */
    boolean isMyPiecePotted(Set<IGameManager.PotType> pocketTypes, boolean queenCheck);

    Set<Puck> lastPottedOpponentPucks();

    Set<Puck> lastPottedPlayerPucks();

    /**
     * Classifies a set of pucks into pot types and may advance the queen state.
     */
    Set<IGameManager.PotType> potType(Set<Puck> potSet);

    void puckPotted(Puck pucks);

    void setCurrentGameState(GameState gameState);

    void setGameInitialized(boolean b);

    void setGameMode(GameMode gameModeServer);

    void setOpponentPotType(PotType potType);

    void setPlayerPotType(PotType potType);

    void setQueenState(QueenState queenState);

    void setTurn(Turn turn);

    void setTurn(NextTurnUserDataListener nextTurnUserDataListener, String userId);

    void setWinningAmount(int winningprize);

    enum Turn {
        PLAYER,
        OPPONENT
    }

    /**
     * NO_PUCK marks an empty potted set, so a classification is never empty.
     */
    enum PotType {
        STRIKER,
        WHITE_PUCK,
        BLACK_PUCK,
        RED_PUCK,
        NO_PUCK
    }

    enum GameMode {
        REGULAR,
        FREESTYLE
    }

    /**
     * In GameManager the queen moves NOT_COVERED, then WAITING_FOR_COVER when red is potted, then
     * COVERED once an own piece is potted with it.
     */
    enum QueenState {
        NOT_COVERED,
        WAITING_FOR_COVER,
        COVERED
    }

    /**
     * GameManager treats PLAYER_WIN and OPPONENT_WIN as final states.
     */
    enum GameState {
        GAME_LOADING,
        PLAYER_IDLE,
        PLAYER_SETTING_STRIKER,
        PLAYER_TRIGGERED_STRIKER,
        OPPONENT_IDLE,
        OPPONENT_SETTING_STRIKER,
        OPPONENT_TRIGGERED_STRIKER,
        PLAYER_WIN,
        OPPONENT_WIN
    }
}
