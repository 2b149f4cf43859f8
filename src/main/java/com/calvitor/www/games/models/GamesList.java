/*
 * Holds one game's display data: a name, a description, and int values for image, mode, text
 * colour, card background and side image, set in the constructor and read through getters.
 */
package com.calvitor.www.games.models;

public class GamesList {

    public String gameName;
    String gameDescription;
    /**
     * These ints and gameName are public and non-final, so callers can change them directly
     * without going through the getters; gameDescription has package access.
     */
    public int image, gameMode, textColor, cardBg, sideImage;

    /**
     * The argument order puts gameDescription last, after the five ints, unlike the field order.
     */
    public GamesList(String gameName, int image, int gameMode, int textColor, int cardBg, int sideImage, String gameDescription) {
        this.gameName = gameName;
        this.image = image;
        this.gameMode = gameMode;
        this.textColor = textColor;
        this.cardBg = cardBg;
        this.sideImage = sideImage;
        this.gameDescription = gameDescription;
    }

    public int getCardBg() {
        return cardBg;
    }

    public String getGameDescription() {
        return gameDescription;
    }

    public int getGameMode() {
        return gameMode;
    }

    public String getGameName() {
        return gameName;
    }

    public int getImage() {
        return image;
    }

    public int getSideImage() {
        return sideImage;
    }

    public int getTextColor() {
        return textColor;
    }
}
