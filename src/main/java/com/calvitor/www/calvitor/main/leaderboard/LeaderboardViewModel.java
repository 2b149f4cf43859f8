/*
 * Exposes the two leaderboard fetches to the UI by forwarding them to the shared LeaderBoardRepo.
 * Each call starts a new request and returns a new LiveData, so a screen should call once per load
 * and observe that result.
 */
package com.calvitor.www.calvitor.main.leaderboard;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.calvitor.www.retrofit.leaderboard.LeaderBoardGameRankResponse;
import com.calvitor.www.retrofit.leaderboard.LeaderBoardRankResponse;

public class LeaderboardViewModel extends AndroidViewModel {

    private final LeaderBoardRepo repository;

    public LeaderboardViewModel(Application application) {
        super(application);
        // Getting the repository here also refreshes its stored credentials from shared
        // preferences.
        repository = LeaderBoardRepo.getInstance(application);
    }

    public LiveData<LeaderBoardGameRankResponse> getGameRankResponse(String gameID, String week) {
        return repository.getGameLeaderBoardRank(gameID, week);
    }

    public LiveData<LeaderBoardRankResponse> getRankResponse(String offset, String limit) {
        return repository.getLeaderBoardRank(offset, limit);
    }
}
