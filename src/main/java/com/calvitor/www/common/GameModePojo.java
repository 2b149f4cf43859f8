/*
 * Mutable holder pairing an image int, a mode label and a boxed gameModes number that may be null.
 * The constructor takes them in image, label, number order. Each field has a plain getter and
 * setter.
 */
package com.calvitor.www.common;

public class GameModePojo {
    Integer gameModes;
    String game_mode;
    int image;


    public GameModePojo(int image, String game_mode, Integer gameModes){
        this.image = image;
        this.game_mode = game_mode;
        this.gameModes = gameModes;
    }

    public Integer getGameModes() {
        return gameModes;
    }

    public String getGame_mode() {
        return game_mode;
    }

    public int getImage() {
        return image;
    }

    public void setGameModes(Integer gameModes) {
        this.gameModes = gameModes;
    }

    public void setGame_mode(String game_mode) {
        this.game_mode = game_mode;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
