/*
 * Hands the repository's HTTP lookups to UI code as LiveData, each method a direct pass-through to
 * RepositoryLudo with no caching, so every call starts a new request and returns a new LiveData
 * object.
 */
package com.calvitor.www.snake.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.calvitor.www.retrofit.ludo.CodeValidateResponse;
import com.calvitor.www.retrofit.quiz.QuizAuthResponseData;
import com.calvitor.www.retrofit.sll.LeaderBoardResponse;
import com.calvitor.www.retrofit.sll.SLLPotData;
import com.calvitor.www.snake.repo.RepositoryLudo;

public class LudoViewModel extends AndroidViewModel {
    private final RepositoryLudo repository;

    public LudoViewModel(Application application) {
        super(application);
        // getInstance also reloads the repository's cached credentials from shared preferences, so
        // they are current as of this view model's creation.
        repository = RepositoryLudo.getInstance(application);
    }

    public LiveData<CodeValidateResponse> checkCode(String code) {
        LiveData<CodeValidateResponse> codeValidateResponse = repository.validateCode(code);
        return codeValidateResponse;
    }

    public LiveData<QuizAuthResponseData> checkUserLudo() {
        LiveData<QuizAuthResponseData> data = repository.checkUserLudo();
        return data;
    }

    public LiveData<LeaderBoardResponse> getLeaderBoardDurations() {
        LiveData<LeaderBoardResponse> leaderBoardResponse = repository.getLeaderBoardDurations();
        return leaderBoardResponse;
    }

    public LiveData<SLLPotData> getSLLudoPots(String matchType, String timer, String board) {
        LiveData<SLLPotData> ludoPots = repository.getPotData(matchType, timer, board);
        return ludoPots;
    }
}
