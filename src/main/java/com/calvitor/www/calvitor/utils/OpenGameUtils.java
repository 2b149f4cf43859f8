package com.calvitor.www.calvitor.utils;

import androidx.appcompat.app.AppCompatActivity;

import com.calvitor.www.games.adapter.AdapterGames;
import com.calvitor.www.retrofit.dynamicLoad.GameDetail;

import java.util.List;

/**
 * Opens the game whose number is gameNo from a games list, the way a tap on its tile does: the
 * resource check of AdapterGames, then its game switch. A number not in the list opens nothing.
 */
public class OpenGameUtils {

    private final int gameNo;
    private final List<GameDetail> games;
    private final AppCompatActivity activity;

    public OpenGameUtils(int gameNo, List<GameDetail> games, AppCompatActivity activity) {
        this.gameNo = gameNo;
        this.games = games;
        this.activity = activity;
    }

    public void launchGame() {
        for (int i = 0; i < games.size(); i++) {
            if (games.get(i).getGameNo() == gameNo) {
                new AdapterGames(activity, activity, games).showResourceDownloadDialog(i);
                return;
            }
        }
    }
}
