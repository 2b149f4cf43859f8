/*
 * Receives game events for the HUD: score changes for both sides, turn start, queen potting by
 * either side, and typed messages.
 */
package com.calvitor.carrom.views;

public interface IHudCallback {
    public enum MessageType {
        Your_Turn, Foul
    }

    void onPlayerScoreUpdate(int score);
    void onOpponentScoreUpdate(int score);
    void onTurnStarted(boolean isMyTurn);
    void onQueenPottedByPlayer(boolean potted);
    void onQueenPottedByOpponent(boolean potted);
    void onMessageFromGame(MessageType messageType, String title, String message);
}
